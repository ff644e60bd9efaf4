/*
 * Builds a three-sided pyramid from three base corners on the unit circle at -z and an apex at +z.
 * The points are scaled in place by 120 and linked by six edges and four triangular facets indexed
 * into vertex.
 */
package frame2;

public class Pyramid3 extends Object3D {
     Pyramid3() {
         numVertice = 4;
         numEdge = 6;
         numFacet = 4;

         // z = sqrt(3)/2, about 0.866, so the apex is sqrt(3) above the base, which equals the
         // side length of the unit-circle triangle. After scaling z is about ±104.
         double height = Math.sqrt(3);
         double z = height / 2;
         vertex = new Vector3D[numVertice];

         vertex[0] = new Vector3D(1, 0, -z);
         vertex[1] = new Vector3D(-0.5, Math.sqrt(3) / 2, -z);
         vertex[2] = new Vector3D(-0.5, -Math.sqrt(3) / 2, -z);
         vertex[3] = new Vector3D(0, 0, z);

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
         edges[0] = new Edge(0, 2);
         edges[1] = new Edge(2, 1);
         edges[2] = new Edge(1, 0);
         edges[3] = new Edge(0, 3);
         edges[4] = new Edge(1, 3);
         edges[5] = new Edge(2, 3);

         ifacet = new int[numFacet][];

         int[] ifacet0 = { 0, 2, 3 };
         int[] ifacet1 = { 1, 2, 3 };
         int[] ifacet2 = { 0, 1, 3 };
         int[] ifacet3 = { 0, 1, 2 };

         ifacet[0] = ifacet0;
          ifacet[1] = ifacet1;
          ifacet[2] = ifacet2;
          ifacet[3] = ifacet3;
     }
}
