/*
 * Builds a unit box wireframe with one corner at the origin, filling the inherited vertex and edge
 * arrays; no facets are set.
 */
package frame2;

public class Box extends Object3D{

	double length = 1, width = 1, height = 1; 
	
	Box()
	{
		numVertice = 8;
		numEdge = 12;
		
		vertex = new Vector3D[numVertice];
		
		// Fields are initialized before this body runs, so all three sizes are 1 here; vertices
		// 0-3 lie at z=0 and 4-7 repeat them at z=height.
		vertex[0] = new Vector3D( 0, 0     , 0.0);
		vertex[1] = new Vector3D( length, 0, 0.0);
		vertex[2] = new Vector3D( length, width, 0.0);
		vertex[3] = new Vector3D( 0, width, 0.0);
		vertex[4] = new Vector3D( 0, 0     , height);
		vertex[5] = new Vector3D( length, 0, height);
		vertex[6] = new Vector3D( length, width, height);
		vertex[7] = new Vector3D( 0, width, height);
		
		
		edges = new Edge[numEdge];
		// Edges 0-3 ring the bottom face, 4-7 the top, and 8-11 join each bottom corner to the one
		// above it.
		edges[0] = new Edge(0,3);
		edges[1] = new Edge(3,2);
		edges[2] = new Edge(2,1);
		edges[3] = new Edge(1,0);
		edges[4] = new Edge(4,5);
		edges[5] = new Edge(5,6);
		edges[6] = new Edge(6,7);
		edges[7] = new Edge(7,4);
		edges[8] = new Edge(1,5);
		edges[9] = new Edge(4,0);
		edges[10] = new Edge(2,6);
		edges[11] = new Edge(3,7);
	}
}
