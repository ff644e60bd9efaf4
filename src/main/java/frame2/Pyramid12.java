/*
 * Builds a pyramid over a regular twelve-sided base from twelve points on the unit circle at -z
 * and an apex at +z. The points are scaled in place by 120 and tied together by edges and facets
 * given as indices. numVertice, numEdge and numFacet size the arrays filled below, so the counts
 * and the lists must stay in step.
 */
package frame2;

public class Pyramid12 extends Object3D {
    Pyramid12() {
        numVertice = 13;
        numEdge = 24;
        numFacet = 13;

        double alpha = Math.PI / 6;
        // For 30 degrees the chord sqrt(2 - 2cos(alpha)) is about 0.518, so height is about 1.035.
        // z takes the whole height, not half of it, so the apex sits about 2.07 above the base.
        double height = 2 * Math.sqrt((2 - 2 * Math.cos(alpha)));
        double z = height;
        vertex = new Vector3D[numVertice];

        vertex[0] = new Vector3D(1, 0, -z);
        vertex[1] = new Vector3D(Math.cos(alpha), Math.sin(alpha), -z);
        vertex[2] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), -z);
        vertex[3] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), -z);
        vertex[4] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), -z);
        vertex[5] = new Vector3D(Math.cos(5 * alpha), Math.sin(5 * alpha), -z);

        vertex[6] = new Vector3D(Math.cos(6 * alpha), Math.sin(6 * alpha), -z);
        vertex[7] = new Vector3D(Math.cos(7 * alpha), Math.sin(7 * alpha), -z);

        vertex[8] = new Vector3D(Math.cos(8 * alpha), Math.sin(8 * alpha), -z);
        vertex[9] = new Vector3D(Math.cos(9 * alpha), Math.sin(9 * alpha), -z);
        vertex[10] = new Vector3D(Math.cos(10 * alpha), Math.sin(10 * alpha), -z);
        vertex[11] = new Vector3D(Math.cos(11 * alpha), Math.sin(11 * alpha), -z);

        vertex[12] = new Vector3D(0, 0, z);

        // Skalieren

        Matrix3D mat = new Matrix3D();
        double s_fac = 120;
        mat.setScale(s_fac, s_fac, s_fac);
        // The scaled components are copied back into each vertex. With factor 120 the base radius
        // becomes 120 and z becomes about ±124.
        for (int i = 0; i < numVertice; ++i) {
            Vector3D v_scal = mat.nTransform(vertex[i]);
            vertex[i].x = v_scal.x;
            vertex[i].y = v_scal.y;
            vertex[i].z = v_scal.z;
        }

        edges = new Edge[numEdge];
        // Edges 0-10 join each base corner to the next one, and edge 11 closes the ring back to 0.
        // Edges 12-23 run from corner i to the apex, index 12.
        for (int i = 0; i < 11; i++) {
            edges[i] = new Edge(i, i + 1);
        }
        edges[11] = new Edge(11, 0);

        for (int i = 0; i < 12; i++) {
            edges[i + 12] = new Edge(i, 12);
        }

        ifacet = new int[numFacet][];

        // Facets 0-11 are triangles from corner i through the apex to corner i + 1, with corner 11
        // wrapping to 0. Facet 12 lists all twelve corners as the base.
        int[] ifacet0 = { 0, 12, 1 };
        int[] ifacet1 = { 1, 12, 2};
        int[] ifacet2 = { 2, 12, 3 };
        int[] ifacet3 = { 3, 12, 4 };
        int[] ifacet4 = { 4, 12, 5 };
        int[] ifacet5 = { 5, 12, 6};
        int[] ifacet6 = { 6, 12, 7 };
        int[] ifacet7 = { 7, 12, 8};
        int[] ifacet8 = { 8, 12, 9};
        int[] ifacet9 = { 9, 12, 10};
        int[] ifacet10 = { 10, 12, 11};
        int[] ifacet11 = { 11, 12, 0 };
        int[] ifacet12 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

        ifacet[0] = ifacet0;
        ifacet[1] = ifacet1;
        ifacet[2] = ifacet2;
        ifacet[3] = ifacet3;
        ifacet[4] = ifacet4;
        ifacet[5] = ifacet5;
        ifacet[6] = ifacet6;
        ifacet[7] = ifacet7;
        ifacet[8] = ifacet8;
        ifacet[9] = ifacet9;
        ifacet[10] = ifacet10;
        ifacet[11] = ifacet11;
        ifacet[12] = ifacet12;
    }
}
