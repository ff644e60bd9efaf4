package frame2;

/**
 * The line through a and b, and the segment between them.
 */
public class Line3D {

	/** Largest distance at which a computed point still counts as on the segment. */
	static final double TOLERANCE = 0.01;

	Vector3D a, b;

	public Line3D(Vector3D a, Vector3D b) {
		this.a = a;
		this.b = b;
	}

	/***************************************************
	 * 	post: whether p lies on the segment from a to b, within TOLERANCE; false when p is NaN.
	 ***************************************************/
	public boolean segmentContains(Vector3D p) {
		double dx = b.x - a.x, dy = b.y - a.y, dz = b.z - a.z;
		double len2 = dx*dx + dy*dy + dz*dz;
		double t = (len2 == 0) ? 0 : ((p.x - a.x)*dx + (p.y - a.y)*dy + (p.z - a.z)*dz) / len2;
		double ex = a.x + t*dx - p.x, ey = a.y + t*dy - p.y, ez = a.z + t*dz - p.z;
		double len = Math.sqrt(len2);
		return Math.sqrt(ex*ex + ey*ey + ez*ez) <= TOLERANCE && t*len >= -TOLERANCE && (t - 1)*len <= TOLERANCE;
	}

	/***************************************************
	 *	pre: l1 and l2 have been created.
	 * 	post: return the point of l2 nearest to l1, their crossing where they meet; a point of NaN
	 *	coordinates when they are parallel.
	 ***************************************************/
	public static Vector3D getIntersectionPoint(Line3D l1, Line3D l2) {
		double ux = l1.b.x - l1.a.x, uy = l1.b.y - l1.a.y, uz = l1.b.z - l1.a.z;
		double vx = l2.b.x - l2.a.x, vy = l2.b.y - l2.a.y, vz = l2.b.z - l2.a.z;
		double wx = l1.a.x - l2.a.x, wy = l1.a.y - l2.a.y, wz = l1.a.z - l2.a.z;
		double uu = ux*ux + uy*uy + uz*uz, uv = ux*vx + uy*vy + uz*vz, vv = vx*vx + vy*vy + vz*vz;
		double uw = ux*wx + uy*wy + uz*wz, vw = vx*wx + vy*wy + vz*wz;
		double denom = uu*vv - uv*uv;
		if (denom <= 1e-12 * uu * vv) return new Vector3D(Double.NaN, Double.NaN, Double.NaN);
		double t = (uu*vw - uv*uw) / denom;
		return new Vector3D(l2.a.x + t*vx, l2.a.y + t*vy, l2.a.z + t*vz);
	}
}
