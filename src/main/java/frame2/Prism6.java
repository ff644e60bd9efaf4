/*
 * Builds a hexagonal prism as indexed geometry. Twelve corners are placed on two unit-radius
 * hexagons, one at +z and one at -z, and scaled in place by 80. They are then joined by edges and
 * facets that refer to them only by their index into vertex. The counts set first size the vertex,
 * edges and ifacet arrays, so a count must change together with its list.
 */
package frame2;

public class Prism6 extends Object3D {
    Prism6() {
        // Normalen der Grundflaeche = z-Achse; Eck. PolygonS bei x = 1
        // Seitenflaechen (parallffl.) von x = -1...1
        numVertice = 12;
        numEdge = 18;
        numFacet = 8;
        vertex = new Vector3D[numVertice];

        double alpha = Math.PI / 3.0;
        // sqrt(2 - 2cos(alpha)) is the chord between neighbouring corners on the unit circle,
        // which is exactly 1 for 60 degrees. So height is 3 times the side length and z = 1.5.
        double height = 3 * Math.sqrt((2 - 2 * Math.cos(alpha)));
        double z = height / 2;

        vertex[0] = new Vector3D(1, 0, z);
        vertex[1] = new Vector3D(Math.cos(alpha), Math.sin(alpha), z);
        vertex[2] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), z);
        vertex[3] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), z);
        vertex[4] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), z);
        vertex[5] = new Vector3D(Math.cos(5 * alpha), Math.sin(5 * alpha), z);

        vertex[6] = new Vector3D(1, 0, -z);
        vertex[7] = new Vector3D(Math.cos(alpha), Math.sin(alpha), -z);
        vertex[8] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), -z);
        vertex[9] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), -z);
        vertex[10] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), -z);
        vertex[11] = new Vector3D(Math.cos(5 * alpha), Math.sin(5 * alpha), -z);


        // Skalieren
        Matrix3D mat = new Matrix3D();
        double s_fac = 80;
        mat.setScale(s_fac, s_fac, s_fac);
        // The scaled components are written back into the existing vertex objects. With factor 80
        // the hexagons get radius 80 and lie at z = ±120.
        for (int i = 0; i < numVertice; ++i) {
            Vector3D v_scal = mat.nTransform(vertex[i]);
            vertex[i].x = v_scal.x;
            vertex[i].y = v_scal.y;
            vertex[i].z = v_scal.z;
        }


        edges = new Edge[numEdge];
        // Edges 0-5 close the top ring in the order 0-5-4-3-2-1-0 and edges 6-11 close the bottom
        // ring. Edges 12-17 join each top corner i to bottom corner i + 6.
        edges[0] = new Edge(0, 5);
        edges[1] = new Edge(5, 4);
        edges[2] = new Edge(4, 3);
        edges[3] = new Edge(3, 2);
        edges[4] = new Edge(2, 1);
        edges[5] = new Edge(1, 0);
        edges[6] = new Edge(6, 7);
        edges[7] = new Edge(7, 8);
        edges[8] = new Edge(8, 9);
        edges[9] = new Edge(9, 10);
        edges[10] = new Edge(10, 11);
        edges[11] = new Edge(11, 6);
        edges[12] = new Edge(0, 6);
        edges[13] = new Edge(1, 7);
        edges[14] = new Edge(2, 8);
        edges[15] = new Edge(3, 9);
        edges[16] = new Edge(4, 10);
        edges[17] = new Edge(5, 11);

        ifacet = new int[numFacet][];

        // Facets 0 and 1 are the two hexagons. Facets 2-7 are the six rectangular sides, and each
        // names two neighbouring top corners and the matching bottom corners.
        int[] ifacet0 = { 0, 1, 2, 3, 4, 5 };
        int[] ifacet1 = { 6, 7, 8, 9, 10, 11 };
        int[] ifacet2 = { 0, 1, 7, 6 };
        int[] ifacet3 = { 1, 2, 8, 7 };
        int[] ifacet4 = { 2, 3, 9, 8 };
        int[] ifacet5 = { 3, 9, 10, 4 };
        int[] ifacet6 = { 4, 10, 11, 5 };
        int[] ifacet7 = { 0, 6, 11, 5 };
        ifacet[0] = ifacet0;
        ifacet[1] = ifacet1;
        ifacet[2] = ifacet2;
        ifacet[3] = ifacet3;
        ifacet[4] = ifacet4;
        ifacet[5] = ifacet5;
        ifacet[6] = ifacet6;
        ifacet[7] = ifacet7;
    }
}
