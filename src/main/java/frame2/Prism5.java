/*
 * Builds a pentagonal prism in the constructor: five unit-circle points 72° apart at +z and their
 * copies at -z, passed through a Matrix3D, then 15 edges and 7 facets given as indices into
 * vertex.
 */
package frame2;

public class Prism5 extends Object3D { 
	
	Prism5() {
		numVertice = 10;
		numEdge = 15;
		numFacet = 7;
		vertex = new Vector3D[numVertice];

		double alpha = 1.256637061435917; // 2π/5
		// sqrt(2 - 2cos α) is the pentagon side, about 1.176, so height is about 3.527 (three
		// sides) and z is about 1.763. Vertex 1 is then (0.309, 0.951, 1.763).
		double height = 3.0 * Math.sqrt(2 - 2 * Math.cos(alpha));
		double z = height / 2.0;

		vertex[0] = new Vector3D(1, 0, z);
		vertex[1] = new Vector3D(Math.cos(alpha), Math.sin(alpha), z);
		vertex[2] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), z);
		vertex[3] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), z);
		vertex[4] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), z);

		// Vertex i + 5 lies directly below vertex i.
		vertex[5] = new Vector3D(1, 0, -z);
		vertex[6] = new Vector3D(Math.cos(alpha), Math.sin(alpha), -z);
		vertex[7] = new Vector3D(Math.cos(2 * alpha), Math.sin(2 * alpha), -z);
		vertex[8] = new Vector3D(Math.cos(3 * alpha), Math.sin(3 * alpha), -z);
		vertex[9] = new Vector3D(Math.cos(4 * alpha), Math.sin(4 * alpha), -z);

		Matrix3D mat = new Matrix3D();
		double scaleFac = 70.0;
		mat.setScale(scaleFac, scaleFac, scaleFac);

		for (int i = 0; i < numVertice; i++) {
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x;
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}

		edges = new Edge[numEdge];

		// Edges 0-4 walk the top ring downward, 5-9 walk the bottom ring upward, and 10-14 join
		// each i to i + 5.
		edges[0] = new Edge(0, 4);
		edges[1] = new Edge(4, 3);
		edges[2] = new Edge(3, 2);
		edges[3] = new Edge(2, 1); 
		edges[4] = new Edge(1, 0); 
		edges[5] = new Edge(5, 6);
		edges[6] = new Edge(6, 7);
		edges[7] = new Edge(7, 8); 
		edges[8] = new Edge(8, 9);
		edges[9] = new Edge(9, 5); 
		edges[10] = new Edge(1, 6); 
		edges[11] = new Edge(2, 7);
		edges[12] = new Edge(3, 8); 
		edges[13] = new Edge(4, 9); 
		edges[14] = new Edge(0, 5);
		 
		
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
		int[] ifacet0 = { 0, 1, 2, 3, 4 };
		int[] ifacet1 = { 5, 6, 7, 8, 9 };
		// Each side quad uses top vertices i and i+1 with their bottom copies; the last wraps
		// through top 4 and 0 with bottom 9 and 5.
		int[] ifacet2 = { 0, 1, 6, 5 };
		int[] ifacet3 = { 1, 2, 7, 6 };
		int[] ifacet4 = { 2, 7, 8, 3 };
		int[] ifacet5 = { 3, 8, 9, 4 };
		int[] ifacet6 = { 9, 5, 0, 4 };

		ifacet[0] = ifacet0;
		ifacet[1] = ifacet1;
		ifacet[2] = ifacet2;
		ifacet[3] = ifacet3;
		ifacet[4] = ifacet4;
		ifacet[5] = ifacet5;
		ifacet[6] = ifacet6;
	}
}
