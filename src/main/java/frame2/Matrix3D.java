package frame2;

/**
 * A 3 by 3 linear transform. Each rotation is applied after what the matrix already holds, and a
 * positive angle, in degrees, turns clockwise seen from the positive end of its axis.
 */
public class Matrix3D {

	double[][] m = new double[3][3];

	public Matrix3D() {
		reset();
	}

	/***************************************************
	 * 	post: the matrix is the identity.
	 ***************************************************/
	public void reset() {
		for (int i=0; i<3; i++)
			for (int j=0; j<3; j++) m[i][j] = (i == j) ? 1 : 0;
	}

	public void setScale(double sx, double sy, double sz) {
		multiply(new double[][] {{sx, 0, 0}, {0, sy, 0}, {0, 0, sz}});
	}

	/** (y, z) becomes (y cos t + z sin t, -y sin t + z cos t). */
	public void xRotateBy(double degrees) {
		double c = Math.cos(Math.toRadians(degrees)), s = Math.sin(Math.toRadians(degrees));
		multiply(new double[][] {{1, 0, 0}, {0, c, s}, {0, -s, c}});
	}

	/** (x, z) becomes (x cos t - z sin t, x sin t + z cos t). */
	public void yRotateBy(double degrees) {
		double c = Math.cos(Math.toRadians(degrees)), s = Math.sin(Math.toRadians(degrees));
		multiply(new double[][] {{c, 0, -s}, {0, 1, 0}, {s, 0, c}});
	}

	/** (x, y) becomes (x cos t + y sin t, -x sin t + y cos t). */
	public void zRotateBy(double degrees) {
		double c = Math.cos(Math.toRadians(degrees)), s = Math.sin(Math.toRadians(degrees));
		multiply(new double[][] {{c, s, 0}, {-s, c, 0}, {0, 0, 1}});
	}

	/***************************************************
	 *	pre: r is a 3 by 3 transform.
	 * 	post: the matrix is r after what it held before.
	 ***************************************************/
	private void multiply(double[][] r) {
		double[][] p = new double[3][3];
		for (int i=0; i<3; i++)
			for (int j=0; j<3; j++)
				p[i][j] = r[i][0] * m[0][j] + r[i][1] * m[1][j] + r[i][2] * m[2][j];
		m = p;
	}

	/***************************************************
	 * 	post: return a new vector, the matrix applied to v; v is left as it was.
	 ***************************************************/
	public Vector3D nTransform(Vector3D v) {
		return new Vector3D(m[0][0] * v.x + m[0][1] * v.y + m[0][2] * v.z,
				m[1][0] * v.x + m[1][1] * v.y + m[1][2] * v.z,
				m[2][0] * v.x + m[2][1] * v.y + m[2][2] * v.z);
	}
}
