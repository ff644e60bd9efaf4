/*
 * Holds a shape's counts, vertices, edges and facet vertex-index lists.
 */
package frame2;

public class Object3D {
		int numVertice;
		int numEdge;
		int numFacet;
		Vector3D[] vertex;
		Edge[] edges;
		int[][] ifacet;
		int modelType = 0;
}
