package frame2;

/**
 * The plane through three points, with the unit normal along (p2 - p1) x (p3 - p1).
 */
public class Plane3D {

	/** Largest distance at which a point still counts as on the plane. */
	static final double TOLERANCE = 0.01;

	Vector3D normal;
	double d; // normal . p for every point p of the plane

	public Plane3D(Vector3D p1, Vector3D p2, Vector3D p3) {
		double ux = p2.x - p1.x, uy = p2.y - p1.y, uz = p2.z - p1.z;
		double vx = p3.x - p1.x, vy = p3.y - p1.y, vz = p3.z - p1.z;
		double nx = uy*vz - uz*vy, ny = uz*vx - ux*vz, nz = ux*vy - uy*vx;
		double len = Math.sqrt(nx*nx + ny*ny + nz*nz);
		normal = new Vector3D(nx/len, ny/len, nz/len);
		d = normal.x*p1.x + normal.y*p1.y + normal.z*p1.z;
	}

	private Plane3D(Vector3D normal, double d) {
		this.normal = normal;
		this.d = d;
	}

	public Plane3D copy() {
		return new Plane3D(new Vector3D(normal.x, normal.y, normal.z), d);
	}

	private double distance(Vector3D p) {
		return normal.x*p.x + normal.y*p.y + normal.z*p.z - d;
	}

	public boolean contains(Vector3D p) {
		return Math.abs(distance(p)) <= TOLERANCE;
	}

	/***************************************************
	 * 	post: 1 on the side the normal points to, -1 on the other, 0 on the plane.
	 ***************************************************/
	public int planePosition(Vector3D p) {
		if (contains(p)) return 0;
		return (distance(p) > 0) ? 1 : -1;
	}

	/***************************************************
	 *	pre: line and plane have been created.
	 * 	post: where the unbounded line meets the plane; a point of NaN coordinates when the line
	 *	is parallel to it.
	 ***************************************************/
	public static Vector3D getIntersectionPoint(Line3D line, Plane3D plane) {
		double dx = line.b.x - line.a.x, dy = line.b.y - line.a.y, dz = line.b.z - line.a.z;
		double along = plane.normal.x*dx + plane.normal.y*dy + plane.normal.z*dz;
		if (Math.abs(along) < 1e-12) return new Vector3D(Double.NaN, Double.NaN, Double.NaN);
		double t = -plane.distance(line.a) / along;
		return new Vector3D(line.a.x + t*dx, line.a.y + t*dy, line.a.z + t*dz);
	}
}
