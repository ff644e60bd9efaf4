/*
 * Builds a pentagonal pyramid from five base corners on the unit circle at -z and an apex at +z.
 * The points are scaled in place by 120 and joined by ten edges and six facets that index into
 * vertex. The counts set first size the arrays filled below.
 */
package frame2;

public class Pyramid5 extends Object3D {
    Pyramid5() {
        numVertice = 6;
        numEdge = 10;
        numFacet = 6;

        double alpha = 2 * Math.PI / 5;
        // For 72 degrees the side length sqrt(2 - 2cos(alpha)) is about 1.176, so height is about
        // 1.763 and z is about 0.882. After scaling by 120, z is about ±106.
        double height = 1.5 * Math.sqrt((2 - 2 * Math.cos(alpha)));
        double z = height / 2;
        vertex = new Vector3D[numVertice];

        vertex[0] = new Vector3D(1, 0, -z);
        vertex[1] = new Vector3D(Math.cos(alpha), Math.sin(alpha), -z);
        vertex[2] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), -z);
        vertex[3] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), -z);
        vertex[4] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), -z);
        vertex[5] = new Vector3D(0, 0, z);

        // Skalieren

        Matrix3D mat = new Matrix3D();
        double s_fac = 120;
        mat.setScale(s_fac, s_fac, s_fac);
        for (int i = 0; i < numVertice; ++i) {
            Vector3D v_scal = mat.nTransform(vertex[i]);
            vertex[i].x = v_scal.x;
            vertex[i].y = v_scal.y;
            vertex[i].z = v_scal.z;
        }

        edges = new Edge[numEdge];
        // Edges 0-4 close the base ring in descending order, 0-4-3-2-1-0. Edges 5-9 link each
        // corner to the apex, index 5.
        edges[0] = new Edge(0, 4);
        edges[1] = new Edge(4, 3);
        edges[2] = new Edge(3, 2);
        edges[3] = new Edge(2, 1);
        edges[4] = new Edge(1, 0);
        edges[5] = new Edge(0, 5);
        edges[6] = new Edge(1, 5);
        edges[7] = new Edge(2, 5);
        edges[8] = new Edge(3, 5);
        edges[9] = new Edge(4, 5);

        ifacet = new int[numFacet][];

        // Side triangles go corner, apex, next corner, with corner 4 wrapping to 0. Facet 5 lists
        // the five corners as the base.
        int[] ifacet0 = { 0, 5, 1 };
        int[] ifacet1 = { 1, 5, 2 };
        int[] ifacet2 = { 2, 5, 3 };
        int[] ifacet3 = { 3, 5, 4 };
        int[] ifacet4 = { 4, 5, 0 };
        int[] ifacet5 = { 0, 1, 2, 3, 4 };

        ifacet[0] = ifacet0;
        ifacet[1] = ifacet1;
        ifacet[2] = ifacet2;
        ifacet[3] = ifacet3;
        ifacet[4] = ifacet4;
        ifacet[5] = ifacet5;
    }
}
