package frame2;

/**
 * A polygon in the screen plane, with double coordinates.
 */
public class Polygon2D {

	/** A point nearer an edge than this lies on it, not inside. */
	static final double TOLERANCE = 1e-6;

	int npoints;
	double[] xpoints, ypoints;

	public Polygon2D(double[] x, double[] y, int n) {
		npoints = n;
		xpoints = x;
		ypoints = y;
	}

	/***************************************************
	 * 	post: true only for a point strictly inside; a point on an edge or at a corner is not.
	 ***************************************************/
	public boolean isInternal(double x, double y) {
		boolean inside = false;
		for (int i=0, j=npoints - 1; i<npoints; j=i++) {
			double dx = xpoints[j] - xpoints[i], dy = ypoints[j] - ypoints[i];
			double t = (dx == 0 && dy == 0) ? 0 : ((x - xpoints[i])*dx + (y - ypoints[i])*dy) / (dx*dx + dy*dy);
			t = Math.max(0, Math.min(1, t));
			if (Math.hypot(xpoints[i] + t*dx - x, ypoints[i] + t*dy - y) < TOLERANCE) return false; // on this edge
			// even-odd rule: count the edges that a ray toward +x crosses
			if ((ypoints[i] > y) != (ypoints[j] > y)
					&& x < xpoints[i] + (y - ypoints[i]) * (xpoints[j] - xpoints[i]) / (ypoints[j] - ypoints[i]))
				inside = !inside;
		}
		return inside;
	}
}
