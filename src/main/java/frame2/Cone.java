/*
 * Builds a cone by sampling a parametric surface on a 20 x 2 grid, scaling it by 120, then wiring
 * edges and facets for a 19-sided base and an apex. getValueAt gives the point for each (u, v);
 * grid point (i, j) is stored at index i + j*20.
 */
package frame2;

public class Cone extends Object3D{

	double radius = 1, height = 5; 
	/**
	 * Read from the fields at initialization, so params is {1, 5} and vMin, vMax become -2.5 and
	 * 2.5.
	 */
	double[] params = {radius, height};
	int  uSteps = 19, vSteps = 1;

	double uStep, vStep;
	double uMin = -Math.PI, uMax = Math.PI;
	double vMin = -params[1]/2, vMax = params[1]/2;
			
	Cone()
	{
		
		// uStep is 2π/19 and vStep is 5, so v takes only -2.5 and 2.5.
		uStep=(uMax-uMin)/uSteps;
		vStep=(vMax-vMin)/vSteps;
		
		numVertice = (uSteps+1)*(vSteps+1) ;
		System.out.println("vertex: "+numVertice);
		numFacet = 20;
		
		vertex = new Vector3D[numVertice];
		
		// u runs from -π to π inclusive, so i=19 lands on the same point as i=0; the ring
		// therefore uses vertices 0-18.
		for(int i=0; i<uSteps+1; i++) {
            for(int j=0; j<vSteps+1; j++) {

            	vertex[i+(j*(uSteps+1))] = getValueAt(uMin+(i*uStep), vMin+(j*vStep));
            }
        }
		
		Matrix3D mat = new Matrix3D();
        double scaleFac = 120;
        mat.setScale(scaleFac,scaleFac,scaleFac);

        for(int i=0; i<numVertice; i++) {
            Vector3D result = mat.nTransform(vertex[i]);
            vertex[i].x = result.x;
            vertex[i].y = result.y;
            vertex[i].z = result.z;
       }
       
		
		numEdge = 38;
		edges = new Edge[numEdge];
		for(int i=0; i<18 ; i++)
		{
			edges[i] = new Edge(i, i+1);
		}
		edges[18] = new Edge(18, 0);// closes the base ring
		for(int i=0; i<19 ; i++)
		{
			edges[i+19] = new Edge(i, 20);// side edges to the apex (vertex 20)
		}
		
		

		
        ifacet = new int[numFacet][];
		
		// Facet 0 is the base polygon; facets 1-19 are triangles (i, 20, i+1) fanning to the apex,
		// the last wrapping back to 0.
		int[] ifacet0={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18};
		
		int[] ifacet1={0,20,1};
		int[] ifacet2={1,20,2};
		int[] ifacet3={2,20,3};
		int[] ifacet4={3,20,4};
		int[] ifacet5={4,20,5};
		int[] ifacet6={5,20,6};
		int[] ifacet7={6,20,7};
		int[] ifacet8={7,20,8};
		int[] ifacet9={8,20,9};
		int[] ifacet10={9,20,10};
		int[] ifacet11={10,20,11};
		int[] ifacet12={11,20,12};
		int[] ifacet13={12,20,13};
		int[] ifacet14={13,20,14};
		int[] ifacet15={14,20,15};
		int[] ifacet16={15,20,16};
		int[] ifacet17={16,20,17};
		int[] ifacet18={17,20,18};
		int[] ifacet19={18,20,0};
	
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
	
	public Vector3D getValueAt(double u, double v)
	{
		
		// factorv falls linearly with v: at v=-2.5 it is 1, giving the unit base circle at z=1.25;
		// at v=2.5 it is 0, so every j=1 vertex, index 20 included, is the apex (0, 0, -1.25)
		// before scaling.
		double factorv = (-params[0]/params[1]) * v + params[0]/2;
		return new Vector3D(
				factorv * params[0] * Math.cos(u),
				factorv * params[0] * Math.sin(u),
				-v/2
				);
	}
}
