/*
 * Builds a 12-sided prism in the constructor: two rings of 12 unit-circle points π/6 apart, passed
 * through a Matrix3D, then joined by 36 edges and 14 facets (two caps plus 12 side quads) that
 * store indices into vertex.
 */
package frame2;

public class Prism12 extends Object3D {

	Prism12() {
		numVertice = 24;
		numEdge = 36;
		numFacet = 14;
		vertex = new Vector3D[numVertice];

		double alpha = 0.523598775598298; // π/6
		// sqrt(2 - 2cos α) is the chord between neighbouring ring points, about 0.518, so height
		// is about 1.553. Because z = height, the rings sit at ±1.553 before scaling, twice height
		// apart.
		double height = 3 * Math.sqrt(2 - 2 * Math.cos(alpha));
		double z = height;

		// Vertex k lies at angle kα on the top ring; vertex 1 is (0.866, 0.5, 1.553).
		vertex[0] = new Vector3D(1, 0, z);
		vertex[1] = new Vector3D(Math.cos(alpha), Math.sin(alpha), z);
		vertex[2] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), z);
		vertex[3] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), z);
		vertex[4] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), z);
		vertex[5] = new Vector3D(Math.cos(5 * alpha), Math.sin(5 * alpha), z);
		vertex[6] = new Vector3D(Math.cos(6 * alpha), Math.sin(6 * alpha), z);
		vertex[7] = new Vector3D(Math.cos(7 * alpha), Math.sin(7 * alpha), z);
		vertex[8] = new Vector3D(Math.cos(8 * alpha), Math.sin(8 * alpha), z);
		vertex[9] = new Vector3D(Math.cos(9 * alpha), Math.sin(9 * alpha), z);
		vertex[10] = new Vector3D(Math.cos(10 * alpha), Math.sin(10 * alpha), z);
		vertex[11] = new Vector3D(Math.cos(11 * alpha), Math.sin(11 * alpha), z);

		// Vertex k + 12 sits directly below vertex k, which the side edges and quads rely on.
		vertex[12] = new Vector3D(1, 0, -z);
		vertex[13] = new Vector3D(Math.cos(alpha), Math.sin(alpha), -z);
		vertex[14] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), -z);
		vertex[15] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), -z);
		vertex[16] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), -z);
		vertex[17] = new Vector3D(Math.cos(5 * alpha), Math.sin(5 * alpha), -z);
		vertex[18] = new Vector3D(Math.cos(6 * alpha), Math.sin(6 * alpha), -z);
		vertex[19] = new Vector3D(Math.cos(7 * alpha), Math.sin(7 * alpha), -z);
		vertex[20] = new Vector3D(Math.cos(8 * alpha), Math.sin(8 * alpha), -z);
		vertex[21] = new Vector3D(Math.cos(9 * alpha), Math.sin(9 * alpha), -z);
		vertex[22] = new Vector3D(Math.cos(10 * alpha), Math.sin(10 * alpha), -z);
		vertex[23] = new Vector3D(Math.cos(11 * alpha), Math.sin(11 * alpha), -z);

		Matrix3D mat = new Matrix3D();
		double scaleFac = 80.0;
		mat.setScale(scaleFac, scaleFac, scaleFac);

		for (int i = 0; i < numVertice; i++) {
			// The transformed result is copied back field by field, so each vertex keeps its own
			// Vector3D object.
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x;
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}

		edges = new Edge[numEdge];

		// Edges 0-11 close the top ring, 12-23 close the bottom ring, and 24-35 join each top
		// vertex k to k + 12.
		for (int i = 0; i < 11; i++) {
			edges[i] = new Edge(i, i + 1);
		}
		edges[11] = new Edge(11, 0); // 0-11
		for (int i = 12; i < 23; i++) {
			edges[i] = new Edge(i, i + 1);
		}
		edges[23] = new Edge(23, 12); // 12-23
		for (int i = 0; i < 12; i++) {
			edges[24 + i] = new Edge(i, i + 12);
		}

		/**
		 * 
		 * 例：（0,6,11）与（6,11,0）为同一面顶点(因为绕向相同)
		 * ，即公式中的(i,j,k)，(j,k,i),(k,i,j)为同一个面，但是(i,k,j)不是。
		 * 如果这是长方体的一个面的顶点序列，并且z轴正方向为外法线的正方向，
		 * 如果这是观察者能见面的顶点排序，则依此序为顶点序时应该是逆时针
		 * （在投影到屏幕坐标系中的顺时针）。
		 * 
		 */

		// 面
		ifacet = new int[numFacet][];
		int[] ifacet0 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
		// The bottom cap lists its ring in the reverse order of the top cap, so the two caps wind
		// in opposite directions when seen from one side.
		int[] ifacet1 = { 12, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13 };
		// Side quad k is (k, k+12, k+13, k+1); the last one wraps through 23, 12 and 0.
		int[] ifacet2 = { 0, 12, 13, 1 };
		int[] ifacet3 = { 1, 13, 14, 2 };
		int[] ifacet4 = { 2, 14, 15, 3 };
		int[] ifacet5 = { 3, 15, 16, 4 };
		int[] ifacet6 = { 4, 16, 17, 5 };
		int[] ifacet7 = { 5, 17, 18, 6 };
		int[] ifacet8 = { 6, 18, 19, 7 };
		int[] ifacet9 = { 7, 19, 20, 8 };
		int[] ifacet10 = { 8, 20, 21, 9 };
		int[] ifacet11 = { 9, 21, 22, 10 };
		int[] ifacet12 = { 10, 22, 23, 11 };
		int[] ifacet13 = { 11, 23, 12, 0 };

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
		ifacet[13] = ifacet13;
	}
}
