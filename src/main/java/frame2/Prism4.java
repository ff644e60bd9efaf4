/*
 * Builds a square prism in the constructor: a 2-by-2 square at z = +1.5 and its copy at -1.5,
 * passed through a Matrix3D, then 12 edges and 6 facets indexing into vertex.
 */
package frame2;

public class Prism4 extends Object3D {   
      
	Prism4() { 
		numVertice = 8;
		numEdge = 12;
		numFacet = 6;
		
		double height = 3.0;
		double z = height / 2.0;
		
		vertex = new Vector3D[numVertice];
		// Top corners run (-1,-1), (-1,1), (1,1), (1,-1), and vertex i + 4 repeats corner i on the
		// bottom, so edges 8-11 are (i, i+4).
		vertex[0] = new Vector3D(-1,-1, z);
		vertex[1] = new Vector3D(-1,1, z);
		vertex[2] = new Vector3D(1,1, z);
		vertex[3] = new Vector3D(1,-1, z);
		
		vertex[4] = new Vector3D(-1,-1, -z);
		vertex[5] = new Vector3D(-1,1, -z);
		vertex[6] = new Vector3D(1,1, -z);
		vertex[7] = new Vector3D(1,-1, -z);
		
		Matrix3D mat = new Matrix3D();
		double scaleFac = 60;
		mat.setScale(scaleFac, scaleFac, scaleFac);
		
		for(int i=0; i<numVertice; i++) {
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x;
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}
		
		edges = new Edge[numEdge];
		
		edges[0] = new Edge(0, 1);
		edges[1] = new Edge(1, 2);
		edges[2] = new Edge(2, 3);
		edges[3] = new Edge(3, 0);   //0-3
		edges[4] = new Edge(4, 5);
		edges[5] = new Edge(5, 6);
		edges[6] = new Edge(6, 7);
		edges[7] = new Edge(7, 4);	//4-7
		edges[8] = new Edge(0, 4);
		edges[9] = new Edge(1, 5);
		edges[10] = new Edge(2, 6);
		edges[11] = new Edge(3, 7);
		
		/**
		 * 
		 * 例：（0,6,11）与（6，11，0）为同一面顶点(因为绕向相同)，即公式中的(i,j,k)，(j,k,i),(k,i,j)为同一个面，
		 * 但是(i,k,j)不是。    
		 * 如果这是长方体的一个面的顶点序列，并且z轴正方向为外法线的正方向，
		 * 如果这是观察者能见面的顶点排序，则依此序为顶点序时应该是逆时针（在投影到屏幕坐标系中的顺时针）。
		 * 
		 */ 
		
		//面  
	    ifacet = new int[numFacet][];
	    int[] ifacet0 = {0,1,2,3}; 
	    int[] ifacet1 = {4,5,6,7}; 
	    // Among the side facets, 2 is the x = -1 face, 3 the y = -1 face, 4 the y = 1 face and 5
	    // the x = 1 face.
	    int[] ifacet2 = {0,4,5,1};
	    int[] ifacet3 = {0,4,7,3}; 
	    int[] ifacet4 = {1,5,6,2}; 
	    int[] ifacet5 = {2,6,7,3}; 

	    ifacet[0] = ifacet0;  
	    ifacet[1] = ifacet1;  
	    ifacet[2] = ifacet2;  
	    ifacet[3] = ifacet3; 
	    ifacet[4] = ifacet4;  
	    ifacet[5] = ifacet5; 
	}
}
