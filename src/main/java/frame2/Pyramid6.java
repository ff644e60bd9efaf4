/*
 * Builds a hexagonal pyramid from six base corners on the unit circle at -z and an apex at +z. The
 * points are scaled in place by 120 and joined by twelve edges and seven facets that refer to
 * vertex by index. The counts assigned first fix the array sizes, so any added point, edge or
 * facet needs its count raised too.
 */
package frame2;

public class Pyramid6 extends Object3D {
    Pyramid6() {
        numVertice = 7;
        numEdge = 12;
        numFacet = 7;
        vertex = new Vector3D[numVertice];

        double alpha = Math.PI/3;
        // For 60 degrees the side length sqrt(2 - 2cos(alpha)) is exactly 1, so height is 2 and z
        // is 1. Scaling by 120 then puts the base at z = -120 and the apex at +120.
        double height = 2 * Math.sqrt(2 - 2 * Math.cos(alpha));
        double z = height / 2;

        vertex[0] = new Vector3D(1, 0, -z);
        vertex[1] = new Vector3D(Math.cos(alpha), Math.sin(alpha), -z);
        vertex[2] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), -z);
        vertex[3] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), -z);
        vertex[4] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), -z);
        vertex[5] = new Vector3D(Math.cos(5 * alpha), Math.sin(5 * alpha), -z);
        vertex[6] = new Vector3D(0, 0, z);

        // Skalieren

        Matrix3D mat = new Matrix3D();
        double s_fac = 120;
        mat.setScale(s_fac, s_fac, s_fac);
        // Each scaled component is copied back into the same vertex object, so the array keeps its
        // instances.
        for (int i = 0; i < numVertice; ++i) {
            Vector3D v_scal = mat.nTransform(vertex[i]);
            vertex[i].x = v_scal.x;
            vertex[i].y = v_scal.y;
            vertex[i].z = v_scal.z;
        }

        edges = new Edge[numEdge];
        // Edges 0-5 close the base ring as 0-5-4-3-2-1-0. Edges 6-11 connect each corner to the
        // apex, index 6.
        edges[0] = new Edge(0, 5);
        edges[1] = new Edge(5, 4);
        edges[2] = new Edge(4, 3);
        edges[3] = new Edge(3, 2);
        edges[4] = new Edge(2, 1);
        edges[5] = new Edge(1, 0);
        edges[6] = new Edge(0, 6);
        edges[7] = new Edge(1, 6);
        edges[8] = new Edge(2, 6);
        edges[9] = new Edge(3, 6);
        edges[10] = new Edge(4, 6);
        edges[11] = new Edge(5, 6);

        ifacet = new int[numFacet][];

        // Facets 0-5 are triangles from corner i through the apex to corner i + 1, with corner 5
        // wrapping to 0. Facet 6 is the hexagonal base.
        int[] ifacet0 = { 0, 6, 1 };
        int[] ifacet1 = { 1, 6, 2 };
        int[] ifacet2 = { 2, 6, 3 };
        int[] ifacet3 = { 3, 6, 4 };
        int[] ifacet4 = { 4, 6, 5 };
        int[] ifacet5 = { 5, 6, 0 };
        int[] ifacet6 = { 0, 1, 2, 3, 4, 5 };

        ifacet[0] = ifacet0;
        ifacet[1] = ifacet1;
        ifacet[2] = ifacet2;
        ifacet[3] = ifacet3;
        ifacet[4] = ifacet4;
        ifacet[5] = ifacet5;
        ifacet[6] = ifacet6;
    }
}
