/*
 * Builds a 16-sided cylinder wireframe of radius 80 and half-height 120. It samples two rings from
 * getValueAt, replaces the top ring with a copy of the bottom ring at positive z, and scales
 * everything by 80. It then fills the edge and facet index arrays inherited from Object3D.
 */
package frame2;

public class Cylinder extends Object3D{
	
	double radius = 1;
	double height = 3;
	/**
	 * Filled from radius and height when the object is built; later changes to those fields do not
	 * reach params.
	 */
	double params[] = {radius,height}; 
	int uSteps = 16;                            //number of divisions for first parameter
	int vSteps = 1;                          //number of divisions for second parameter
	double uMin = -Math.PI;double uMax = Math.PI;                                  //range of values for first parameter
	/**
	 * v runs from -1.5 to 1.5, so with vSteps 1 there are exactly two rings of 17 points each.
	 */
	double vMin = -params[1]/2;double vMax = params[1]/2;
	double uStep = (uMax-uMin)/uSteps;
	double vStep = (vMax-vMin)/vSteps;
	Cylinder(){
		modelType = Object3DGroup.CYLINDER;
		// (16+1)*(1+1)=34 vertices: bottom ring 0..16 and top ring 17..33; indices 16 and 33
		// repeat the seam, and no edge or facet uses them.
		numVertice = (uSteps+1)*(vSteps+1);
		numEdge = 48;
		numFacet = 18;
		
		vertex = new Vector3D[numVertice];
		for(int i=0;i<uSteps+1;i++) {
			for(int j=0;j<vSteps+1;j++) {
				vertex[i+j*(uSteps+1)] = getValueAt(uMin+i*uStep,vMin+j*vStep);
			}
		}
		// getValueAt collapses the top ring onto the axis, so indices 17..32 are rebuilt from the
		// bottom ring with z made positive.
		for(int i =0;i<16;i++) {
			vertex[i+17] = new Vector3D(vertex[i].x,vertex[i].y,Math.abs(vertex[i].z));
		}
		
		
		vertex[33].x = vertex[17].x;
		vertex[33].y = vertex[17].y;
		vertex[33].z = vertex[17].z;
		
		Matrix3D mat = new Matrix3D();
		double scaleFac = 80;
		mat.setScale(scaleFac,scaleFac,scaleFac);
		// Scaling by 80 turns vertex[0], (-1, ~0, -1.5), into (-80, ~0, -120).
		for(int i=0;i<numVertice;i++) {
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x; ///transform
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}
		
		// Edges 0..15 close the bottom ring, edges 16..31 close the top ring (vertices 17..32),
		// and edges 32..47 join each bottom vertex to the vertex 17 above it.
		edges = new Edge[numEdge];
		for(int i=0;i<=14;i++) {
			edges[i] = new Edge(i,i+1);
		}
			edges[15] = new Edge(15,0);
		for(int i=17;i<=31;i++) {
			edges[i-1] = new Edge(i,i+1);
		}
			edges[31] = new Edge(32,17);
		
		
		for(int i=0;i<16;i++) {
			edges[32+i]= new Edge(i,i+17); 
		}
		
		// Facets 0 and 1 are the caps; facets 2..17 are side quads, each joining two neighbours on
		// the bottom ring to the two vertices above them.
		ifacet = new int[numFacet][];

		int ifacet0[]= {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
		int ifacet1[]= {17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32};
		int ifacet2[]= {1,18,19,2};
		int ifacet3[]= {2,19,20,3};
		int ifacet4[]= {3,20,21,4};
		int ifacet5[]= {4,21,22,5};
		int ifacet6[]= {5,22,23,6};
		int ifacet7[]= {6,23,24,7};
		int ifacet8[]= {7,24,25,8};
		int ifacet9[]= {8,25,26,9};
		int ifacet10[]= {9,26,27,10};
		int ifacet11[]= {10,27,28,11};
		int ifacet12[]= {11,28,29,12};
		int ifacet13[]= {12,29,30,13};
		int ifacet14[]= {13,30,31,14};
		int ifacet15[]= {14,31,32,15};
		int ifacet16[]= {15,32,17,0};
		int ifacet17[]= {0,17,18,1};
		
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
	}

	
	
	/**
	 * The radius is scaled by factorv, which falls linearly from 1 at v=-1.5 to 0 at v=1.5, so
	 * these points form a cone that the constructor reshapes into a cylinder.
	 */
	public Vector3D getValueAt(double u, double v){//a funct of parameters u v to 3D vect		
		double factorv = (-params[0]/params[1])*v + (params[0]/2);	
		return new Vector3D(factorv*params[0]*Math.cos(u),factorv*params[0]*Math.sin(u),v);
}
}
