/*
 * Builds an 18-sided closed cylinder in the constructor. A 19-by-2 grid from getValueAt gives the
 * lower ring, and the upper ring is rebuilt by mirroring it in z. Every vertex then goes through a
 * Matrix3D prepared with setScale, after which edges and ifacet store indices into vertex.
 */
package frame2;

public class Cylinder_18 extends Object3D {

	double radius = 1.0;
	double height = 5.0;
	/**
	 * Field initializers run top to bottom, so params must stay above vMin and vMax. It copies
	 * radius and height once, so later changes to those two fields never reach it.
	 */
	double[] params = { radius, height };

	int uSteps = 18;
	int vSteps = 1;

	double uMin = -Math.PI;
	double uMax = Math.PI;
	double vMin = -params[1] / 2;
	double vMax = params[1] / 2;

	double uStep = (uMax - uMin) / uSteps;
	double vStep = (vMax - vMin) / vSteps;

	Cylinder_18() { // grid
		modelType = Object3DGroup.CYLINDER;
		// There are 38 vertices in two rows of 19. The 54 edges are 18 per ring plus 18 sides, and
		// the 20 facets are two caps plus 18 side quads.
		numVertice = (uSteps + 1) * (vSteps + 1);
		numEdge = 3 * 18;
		numFacet = 20;
		vertex = new Vector3D[numVertice];

		for (int i = 0; i < (uSteps + 1); ++i) {
			for (int j = 0; j < (vSteps + 1); ++j) {
				// Column i, row j lands at i + 19j, so row v = -2.5 fills 0-18 and row v = 2.5
				// fills 19-37. Column 18 (u = π) repeats column 0 (u = -π) up to rounding.
				vertex[i + j * (uSteps + 1)] = getValueAt(uMin + i * uStep, vMin + j * vStep);
			}
		}

		for (int i = 0; i < 18; i++) { // 顶点数组19-36
			// getValueAt gives zero radius on the upper row, so those 18 points are overwritten.
			// For example, vertex 0 at (-1, ~0, -2.5) yields vertex 19 at (-1, ~0, 2.5).
			vertex[i + 19] = new Vector3D(vertex[i].x, vertex[i].y, Math.abs(vertex[i].z));
		}
		vertex[37].x = vertex[19].x;
		vertex[37].y = vertex[19].y;
		vertex[37].z = vertex[19].z;

		Matrix3D mat = new Matrix3D();
		double scaleFac = 80;
		mat.setScale(scaleFac, scaleFac, scaleFac);
		for (int i = 0; i < numVertice; i++) {
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x;
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}

		edges = new Edge[numEdge];
		for (int i = 0; i <= 16; i++) { // 上底面 0-17
			edges[i] = new Edge(i, i + 1);
		}
		edges[17] = new Edge(17, 0);
		for (int i = 19; i <= 35; i++) { // 下底面 18-35
			edges[i - 1] = new Edge(i, i + 1);
		}
		edges[35] = new Edge(36, 19);
		for (int i = 0; i < 18; i++) { // 侧面 36-53
			edges[36 + i] = new Edge(i, i + 19);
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
		int[] ifacet0 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 };
		int[] ifacet1 = { 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36 };
		int[] ifacet2 = { 1, 20, 21, 2 };
		int[] ifacet3 = { 2, 21, 22, 3 };
		int[] ifacet4 = { 3, 22, 23, 4 };
		int[] ifacet5 = { 4, 23, 24, 5 };
		int[] ifacet6 = { 5, 24, 25, 6 };
		int[] ifacet7 = { 6, 25, 26, 7 };
		int[] ifacet8 = { 7, 26, 27, 8 };
		int[] ifacet9 = { 8, 27, 28, 9 };
		int[] ifacet10 = { 9, 28, 29, 10 };
		int[] ifacet11 = { 10, 29, 30, 11 };
		int[] ifacet12 = { 11, 30, 31, 12 };
		int[] ifacet13 = { 12, 31, 32, 13 };
		int[] ifacet14 = { 13, 32, 33, 14 };
		int[] ifacet15 = { 14, 33, 34, 15 };
		int[] ifacet16 = { 15, 34, 35, 16 };
		int[] ifacet17 = { 16, 35, 36, 17 };
		// Closes the last side strip through vertex 19 and vertex 18, which shares vertex 0's
		// position up to rounding.
		int[] ifacet18 = { 17, 36, 19, 18 };
		int[] ifacet19 = { 0, 19, 20, 1 };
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
		ifacet[14] = ifacet14;
		ifacet[15] = ifacet15;
		ifacet[16] = ifacet16;
		ifacet[17] = ifacet17;
		ifacet[18] = ifacet18;
		ifacet[19] = ifacet19;
	}

	public Vector3D getValueAt(double u, double v) {
		// factorv = r/2 - (r/h)·v runs from 1 at v = -2.5 to 0 at v = 2.5, so this alone traces a
		// cone. For example, u = 0 and v = -2.5 give (1, 0, -2.5).
		double factorv = -params[0] / params[1] * v + params[0] / 2;
		return new Vector3D(factorv * params[0] * Math.cos(u), factorv * params[0] * Math.sin(u), v);
	}
}
