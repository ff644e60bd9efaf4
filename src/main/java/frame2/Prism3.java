/*
 * Builds a triangular prism in the constructor: a unit-circumradius triangle at -z and a copy at
 * +z, passed through a Matrix3D and joined by 9 edges and 5 facets given as indices into vertex.
 */
package frame2;

public class Prism3 extends Object3D {

	Prism3() { // 初始化正三棱柱，给vertex[], edges[], ifacet[]
		numVertice = 6;
		numEdge = 9;
		numFacet = 5;

		// The side length is √3, so z = 1.5√3 ≈ 2.598 makes the total height 3√3, three times the
		// side, before scaling.
		double z = 1.5 * Math.sqrt(3);

		vertex = new Vector3D[numVertice];
		vertex[0] = new Vector3D(1, 0, -z);
		vertex[1] = new Vector3D(-0.5, Math.sqrt(3.0) / 2.0, -z);
		vertex[2] = new Vector3D(-0.5, -Math.sqrt(3.0) / 2.0, -z);
		// Vertex i + 3 is directly above vertex i; edges 6-8 and the side quads pair them this
		// way.
		vertex[3] = new Vector3D(1, 0, z);
		vertex[4] = new Vector3D(-0.5, Math.sqrt(3.0) / 2.0, z);
		vertex[5] = new Vector3D(-0.5, -Math.sqrt(3.0) / 2.0, z);

		Matrix3D mat = new Matrix3D();
		double scaleFac = 55.0;
		mat.setScale(scaleFac, scaleFac, scaleFac); // 放大到相同倍数

		for (int i = 0; i < numVertice; i++) {
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x;
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}

		edges = new Edge[numEdge];

		edges[0] = new Edge(0, 2);
		edges[1] = new Edge(2, 1);
		edges[2] = new Edge(1, 0);
		edges[3] = new Edge(3, 4);
		edges[4] = new Edge(4, 5);
		edges[5] = new Edge(5, 3);
		edges[6] = new Edge(1, 4);
		edges[7] = new Edge(0, 3);
		edges[8] = new Edge(2, 5);

		/**
		 * 
		 * 例：（0,6,11）与（6，11，0）为同一面顶点(因为绕向相同)
		 * ，即公式中的(i,j,k)，(j,k,i),(k,i,j)为同一个面，但是(i,k,j)不是。
		 * 如果这是长方体的一个面的顶点序列，并且z轴正方向为外法线的正方向，
		 * 如果这是观察者能见面的顶点排序，则依此序为顶点序时应该是逆时针
		 * （在投影到屏幕坐标系中的顺时针）。
		 * 
		 */

		// 面
		ifacet = new int[numFacet][];
		int[] ifacet0 =  {0, 1, 2};
		int[] ifacet1 = {3, 4, 5};
		int[] ifacet2 =  {0, 3, 5, 2};
		int[] ifacet3 =  {0, 3, 4, 1};
		int[] ifacet4 =  {5, 2, 1, 4};

		ifacet[0] = ifacet0;
		ifacet[1] = ifacet1;
		ifacet[2] = ifacet2;
		ifacet[3] = ifacet3;
		ifacet[4] = ifacet4;
	}
}
