/*
 * Builds a square pyramid with base corners at x, y = ±1 and z = -1 and the apex at z = +1. All
 * points are scaled in place by 100, giving ±100, and are joined by eight edges and five facets
 * given as indices into vertex.
 */
package frame2;

public class Pyramid4 extends Object3D {
    Pyramid4() {
        numVertice = 5;
        numEdge = 8;
        numFacet = 5;

        double height = 2;
        double z = height / 2;
        vertex = new Vector3D[numVertice];

        vertex[0] = new Vector3D(-1, -1, -z);
        vertex[1] = new Vector3D(1, -1, -z);
        vertex[2] = new Vector3D(1, 1, -z);
        vertex[3] = new Vector3D(-1, 1, -z);
        vertex[4] = new Vector3D(0, 0, z);
        // Skalieren

        Matrix3D mat = new Matrix3D();
        double s_fac = 100;
        mat.setScale(s_fac, s_fac, s_fac);

        for (int i = 0; i < numVertice; ++i) {
            Vector3D v_scal = mat.nTransform(vertex[i]);
            vertex[i].x = v_scal.x;
            vertex[i].y = v_scal.y;
            vertex[i].z = v_scal.z;
        }

        edges = new Edge[numEdge];
        // Edges 0-3 trace the base ring 0-3-2-1-0. Edges 4-7 run from each base corner to the
        // apex, index 4.
        edges[0] = new Edge(0, 3);
        edges[1] = new Edge(3, 2);
        edges[2] = new Edge(2, 1);
        edges[3] = new Edge(1, 0);
        edges[4] = new Edge(1, 4);
        edges[5] = new Edge(2, 4);
        edges[6] = new Edge(3, 4);
        edges[7] = new Edge(0, 4);

        ifacet = new int[numFacet][];

        // Facets 0-3 are side triangles ordered as corner, apex, next corner. Facet 4 is the
        // square base.
        int[] ifacet0 = { 0, 4, 1 };
        int[] ifacet1 = { 1, 4, 2 };
        int[] ifacet2 = { 2, 4, 3 };
        int[] ifacet3 = { 3, 4, 0 };
        int[] ifacet4 = { 0, 1, 2, 3 };

        ifacet[0] = ifacet0;
        ifacet[1] = ifacet1;
        ifacet[2] = ifacet2;
        ifacet[3] = ifacet3;
        ifacet[4] = ifacet4;
    }

}
