/*
 * Builds a 200-unit cube centred on the origin with eight corners, twelve edges and six
 * four-vertex faces.
 */
package frame2;

public class Cube extends Object3D{

	
	Cube()
	{
		numVertice = 8;
		numEdge = 12;
		numFacet = 6;
		
		vertex = new Vector3D[numVertice];
		
		// Indices are assigned out of order: 2-5 have y=100 and 0, 1, 6 and 7 have y=-100.
		vertex[2] = new Vector3D(-100,  100,    100);
		vertex[3] = new Vector3D( 100,  100,    100);
		vertex[4] = new Vector3D(-100,  100,   -100);
		vertex[5] = new Vector3D( 100,  100,   -100);
		vertex[0] = new Vector3D( 100, -100,    100);
		vertex[1] = new Vector3D(-100, -100,    100);
		vertex[6] = new Vector3D( 100, -100,   -100);
		vertex[7] = new Vector3D(-100, -100,   -100);

		
		
		edges = new Edge[numEdge];
		edges[0] = new Edge(0,1);
		edges[1] = new Edge(6,7);
		edges[2] = new Edge(0,6);
		edges[3] = new Edge(1,7);
		edges[4] = new Edge(2,3);
		edges[5] = new Edge(4,5);
		edges[6] = new Edge(2,4);
		edges[7] = new Edge(3,5);
		edges[8] = new Edge(1,2);
		edges[9] = new Edge(0,3);
		edges[10] = new Edge(7, 4);
		edges[11] = new Edge(6,5);
		
		ifacet = new int[numFacet][];
		
		// Face 0 lies at z=100, 1 at x=100, 2 at x=-100, 3 at z=-100, 4 at y=100 and 5 at y=-100.
		int[] ifacet0={0,1,2,3};
		int[] ifacet1={0,3,5,6};
		int[] ifacet2={1,2,4,7};
		int[] ifacet3={4,5,6,7};
		int[] ifacet4={2,4,5,3};
		int[] ifacet5={1,7,6,0};
		
		
		ifacet[0] = ifacet0;		
		ifacet[1] = ifacet1;
		ifacet[2] = ifacet2;
		ifacet[3] = ifacet3;
		ifacet[4] = ifacet4;
		ifacet[5] = ifacet5;
		
	}
}
