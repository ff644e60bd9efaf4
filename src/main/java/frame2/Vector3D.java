package frame2;

/**
 * A point or direction in model space: y points up and larger z is nearer the viewer.
 */
public class Vector3D {

	/** Two points closer than this on every axis count as the same point, as in vertexIsCut. */
	static final double TOLERANCE = 0.01;

	public double x, y, z;

	public Vector3D(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/***************************************************
	 *	pre: v has been created.
	 * 	post: v itself is moved by (dx, dy, dz).
	 ***************************************************/
	public static void translateBy(Vector3D v, double dx, double dy, double dz) {
		v.x += dx;
		v.y += dy;
		v.z += dz;
	}

	/**
	 * Computed points differ in their last digits, so points within TOLERANCE on every axis are
	 * equal. A cut point reached from several edges is then listed once.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Vector3D)) return false;
		Vector3D v = (Vector3D) o;
		return Math.abs(x - v.x) < TOLERANCE && Math.abs(y - v.y) < TOLERANCE && Math.abs(z - v.z) < TOLERANCE;
	}
}
