/*
 * Holds one edge as two indices into an Object3D's vertex array.
 */
package frame2;

public class Edge {

	public int a, b;

	public Edge(int A, int B) {
		this.a = A;
		this.b = B;
	}
}
