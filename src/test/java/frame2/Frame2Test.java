/*
 * Drives the applet through its window as a user would, then checks model state and rendered
 * pixels. Each test builds a fresh Frame2 inside a MainFrame, waits until the button panel shows,
 * and disposes the frame afterwards. Mouse events and button clicks run on the event dispatch
 * thread through onEdt, so each test reads state only after its action has been handled. Screen
 * positions come from model coordinates: x is shifted by CENTER_x and y is flipped about CENTER_y.
 */
package frame2;

import static org.junit.Assert.*;

import com.sun.j3d.utils.applet.MainFrame;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the program does, driven as a user drives it: the lists and buttons of ButtonPanel and
 * mouse events on drawingPanel, in the window that Frame2.main opens.
 */
public class Frame2Test {

	Frame2 applet;
	MainFrame frame;
	drawingPanel d;
	ButtonPanel b;

	@Before
	public void open() throws Exception {
		applet = new Frame2();
		// The 1200 by 600 window matches the size of the image that render paints into.
		frame = new MainFrame(applet, 1200, 600);
		// MainFrame starts the applet on its own thread.
		for (int i = 0; i < 200 && (applet.bPanel == null || !applet.bPanel.isShowing()); i++) Thread.sleep(50);
		d = applet.dPanel;
		b = applet.bPanel;
	}

	@After
	public void close() throws Exception {
		// Disposes the window on the event thread after each test.
		onEdt(() -> frame.dispose());
	}

	static void onEdt(Runnable r) throws Exception {
		// invokeAndWait blocks until r has run on the event dispatch thread, so the next statement
		// sees its effects; it throws if called from that thread itself.
		EventQueue.invokeAndWait(r);
	}

	void mouse(int id, int x, int y) throws Exception {
		// Builds a left-button event with no modifiers and a click count of 1, and dispatches it
		// straight to the panel, so its listeners run at once.
		onEdt(() -> d.dispatchEvent(new MouseEvent(d, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	/** Clicks the point at fraction t along edge i, where it is drawn now. */
	void clickEdge(int i, double t) throws Exception {
		// The picked point is interpolated between the edge's end vertices in model space, and z
		// is dropped.
		Vector3D a = d.model.vertex[d.model.edges[i].a], e = d.model.vertex[d.model.edges[i].b];
		// For example, with t = 0.5 between model x 0 and 100, the click lands at screen x 50 +
		// CENTER_x; screen y grows downward, so model y is subtracted from CENTER_y.
		int x = (int) Math.round(a.x + t * (e.x - a.x)) + drawingPanel.CENTER_x;
		int y = drawingPanel.CENTER_y - (int) Math.round(a.y + t * (e.y - a.y));
		// The press is what picks, as the miss test shows by picking with a press alone; the
		// release ends the gesture.
		mouse(MouseEvent.MOUSE_PRESSED, x, y);
		mouse(MouseEvent.MOUSE_RELEASED, x, y);
	}

	/** The cube cut through the middle of three of its upright edges. */
	void cutCube() throws Exception {
		// Midpoints of edges 9, 8 and 10 fix the cutting plane; threeClicksOnEdgesCutTheSolid
		// checks the state each pick leaves.
		clickEdge(9, 0.5);
		clickEdge(8, 0.5);
		clickEdge(10, 0.5);
	}

	void click(JButton button) throws Exception {
		onEdt(() -> button.doClick());
	}

	BufferedImage render() throws Exception {
		// Paints into an offscreen image through update, so pixels can be checked without reading
		// the screen.
		BufferedImage img = new BufferedImage(1200, 600, BufferedImage.TYPE_INT_RGB);
		onEdt(() -> d.update(img.getGraphics()));
		return img;
	}

	static double length(double dx, double dy, double dz) {
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Test
	public void startShowsTheButtonsAndTheCubeWithTheCrosshairAtTheCentre() throws Exception {
		assertTrue(frame.isShowing());
		assertSame(d, b.drawPanel);
		assertEquals(0, d.currModel);
		assertTrue(d.model.defaultModel instanceof Cube);
		for (java.awt.Component c : new java.awt.Component[] {b.List1, b.List2, b.fillPlane, b.showCS, b.fillObject,
				b.showCut, b.ZoomIn, b.ZoomOut, b.undo}) {
			assertSame(b, c.getParent());
			assertTrue(c.isShowing());
		}
		// The crosshair is expected in red at the exact centre pixel, on top of the cube.
		assertEquals(Color.red.getRGB(), render().getRGB(drawingPanel.CENTER_x, drawingPanel.CENTER_y));
	}

	@Test
	public void firstListChoosesThePrismsAndClearsTheSecondList() throws Exception {
		// Entries 1 to 7 of the first list map to models 0 to 6, and entry 0 of either list is not
		// a model; preselecting entry 3 of the second list makes its reset to 0 observable.
		for (int entry = 1; entry <= 7; entry++) {
			int e = entry;
			onEdt(() -> b.List2.setSelectedIndex(3));
			onEdt(() -> b.List1.setSelectedIndex(e));
			assertEquals(entry - 1, d.currModel);
			assertEquals(entry - 1, d.model.model);
			assertEquals(e, b.List1.getSelectedIndex());
			assertEquals(0, b.List2.getSelectedIndex());
		}
		assertTrue(d.model.defaultModel instanceof Cylinder);
	}

	@Test
	public void secondListChoosesThePyramidsAndClearsTheFirstList() throws Exception {
		for (int entry = 1; entry <= 6; entry++) {
			int e = entry;
			onEdt(() -> b.List1.setSelectedIndex(2));
			onEdt(() -> b.List2.setSelectedIndex(e));
			// Pyramid entries follow the seven prisms: entry 1 is model 7 and entry 6 is model 12.
			assertEquals(entry + 6, d.currModel);
			assertEquals(e, b.List2.getSelectedIndex());
			assertEquals(0, b.List1.getSelectedIndex());
		}
		assertTrue(d.model.defaultModel instanceof Cone);
	}

	@Test
	public void dragTurnsTheModelOnlyPastTenPixelsAndCarriesTheNearSideAlong() throws Exception {
		Object3DGroup m = d.model;
		int near = 0;
		// Takes the vertex with the largest z, the one nearest the viewer, because a turn about y
		// moves its x the furthest.
		for (int i = 1; i < m.numPoint; i++) if (m.vertex[i].z > m.vertex[near].z) near = i;
		double x0 = m.vertex[near].x;
		mouse(MouseEvent.MOUSE_PRESSED, 900, 500);
		mouse(MouseEvent.MOUSE_DRAGGED, 900, 500);
		mouse(MouseEvent.MOUSE_DRAGGED, 909, 500);
		// A drag of nine pixels leaves the model exactly as it was.
		assertEquals(x0, m.vertex[near].x, 0);
		mouse(MouseEvent.MOUSE_DRAGGED, 929, 500); // 20 pixels right: 5 degrees about y
		// This allows 20 units of slack around x0 + 5, and the next line requires that the near
		// side moved right, with the drag.
		assertEquals(x0 + 5, m.vertex[near].x, 20);
		assertTrue(m.vertex[near].x > x0 + 5);
		mouse(MouseEvent.MOUSE_RELEASED, 929, 500);

		double y1 = m.vertex[near].y;
		mouse(MouseEvent.MOUSE_PRESSED, 900, 500);
		mouse(MouseEvent.MOUSE_DRAGGED, 900, 500);
		mouse(MouseEvent.MOUSE_DRAGGED, 900, 480); // 20 pixels up
		mouse(MouseEvent.MOUSE_RELEASED, 900, 480);
		// A drag 20 pixels up must lift the near vertex by more than 5 units.
		assertTrue(m.vertex[near].y > y1 + 5);
	}

	@Test
	public void threeClicksOnEdgesCutTheSolid() throws Exception {
		clickEdge(9, 0.5);
		// Each pick advances pointPicked and sets a flag in turn (point, then line, then plane);
		// after the third pick the panel stops taking clicks.
		assertEquals(1, d.model.pointPicked);
		assertTrue(d.model.withPoint);
		clickEdge(8, 0.5);
		assertEquals(2, d.model.pointPicked);
		assertTrue(d.model.withLine);
		clickEdge(10, 0.5);
		Object3DGroup m = d.model;
		assertEquals(3, m.pointPicked);
		assertTrue(m.withPlane);
		assertTrue(d.mouseClickDisable);
		// The plane is parallel to the top and bottom edges: those give no cut point.
		assertEquals(4, m.numCut);
		assertEquals(4, m.polygonPt);
		// Every cut point and each clicked point must lie within Plane3D.TOLERANCE of the plane.
		for (Vector3D p : m.cutPt) assertTrue(m.plane.contains(p));
		for (Vector3D p : new Vector3D[] {m.clickPt1, m.clickPt2, m.clickPt3}) assertTrue(m.plane.contains(p));
	}

	@Test
	public void aCutThroughCornersListsEachCornerOnce() throws Exception {
		// Corners 1, 3 and 6 span the plane x - y + z = 100 of the model; each is met by three edges.
		Object3DGroup m = d.model;
		for (int corner : new int[] {1, 3, 6}) {
			Vector3D v = m.vertex[corner];
			// Rounding to whole pixels puts each click within half a pixel of the corner.
			int x = (int) Math.round(v.x) + drawingPanel.CENTER_x, y = drawingPanel.CENTER_y - (int) Math.round(v.y);
			mouse(MouseEvent.MOUSE_PRESSED, x, y);
			mouse(MouseEvent.MOUSE_RELEASED, x, y);
		}
		assertEquals(3, m.pointPicked);
		// Three edges meet at each corner, yet numCut is 3 and vertexIsCut marks only these
		// corners.
		assertEquals(3, m.numCut);
		for (int i = 0; i < m.numPoint; i++) assertEquals(i == 1 || i == 3 || i == 6, m.vertexIsCut[i]);
	}

	@Test
	public void aMissNearAnEdgeLineLeavesTheNextPicksAlone() throws Exception {
		Object3DGroup m = d.model;
		clickEdge(5, -0.2); // on the line of edge 5, past its end: no pick
		assertEquals(0, m.pointPicked);
		Vector3D corner = m.vertex[1];
		// A bare press on corner 1 counts as the first pick, so the earlier miss left no partial
		// state behind.
		mouse(MouseEvent.MOUSE_PRESSED, (int) corner.x + drawingPanel.CENTER_x, drawingPanel.CENTER_y - (int) corner.y);
		clickEdge(5, 0.5);
		assertEquals(2, m.pointPicked);
		// clickPt1 holds the corner's exact coordinates, not the truncated pixel position of the
		// press.
		assertEquals(corner.x, m.clickPt1.x, 0);
		assertEquals(corner.y, m.clickPt1.y, 0);
		assertEquals(corner.z, m.clickPt1.z, 0);
	}

	@Test
	public void cutPointsGoOnceAroundTheCentreIncludingOneStraightBelowIt() throws Exception {
		Vector3D[] pts = {new Vector3D(0, 10, 0), new Vector3D(-10, -5, 0), new Vector3D(10, -5, 0), new Vector3D(0, -10, 0)};
		// The four points average to (0, 0), so point 3 lies exactly below the centre; the
		// expected order runs top, left, bottom, right.
		assertArrayEquals(new int[] {0, 1, 3, 2}, d.model.sortIntersec(pts));
	}

	@Test
	public void clicksOffTheEdgesPickNothing() throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, drawingPanel.CENTER_x, drawingPanel.CENTER_y);
		mouse(MouseEvent.MOUSE_PRESSED, 1100, 50);
		// Neither the centre pixel nor the far corner of the panel lies on an edge, so neither
		// press picks and clickPt1 stays null.
		assertEquals(0, d.model.pointPicked);
		assertNull(d.model.clickPt1);
	}

	@Test
	public void fillPlaneTogglesOnlyAfterThreePoints() throws Exception {
		click(b.fillPlane);
		// Before three picks, the button has no effect.
		assertFalse(d.model.isFill);
		cutCube();
		click(b.fillPlane);
		assertTrue(d.model.isFill);
		BufferedImage img = render();
		int x = 0, y = 0;
		// The mean of the four cut polygon corners lies inside that convex polygon, so its pixel
		// must be yellow once the polygon is filled.
		for (int i = 0; i < 4; i++) { x += d.model.polygonx[i]; y += d.model.polygony[i]; }
		assertEquals(Color.yellow.getRGB(), img.getRGB(x / 4 + drawingPanel.CENTER_x, y / 4 + drawingPanel.CENTER_y));
		click(b.fillPlane);
		assertFalse(d.model.isFill);
	}

	@Test
	public void crossSectionShowsTheCutFaceOnItsTrueSides() throws Exception {
		click(b.showCS);
		assertFalse(d.model.showTransplane);
		cutCube();
		click(b.showCS);
		Object3DGroup m = d.model;
		assertTrue(m.showTransplane);
		for (int i = 0; i < m.numCut; i++) {
			// Neighbours in seq order are compared with their flattened copies in transPt: each
			// side keeps its length and both ends share one z, so the face is laid flat.
			Vector3D p = m.cutPt[m.seq[i]], q = m.cutPt[m.seq[(i + 1) % m.numCut]];
			Vector3D tp = m.transPt[m.seq[i]], tq = m.transPt[m.seq[(i + 1) % m.numCut]];
			// the clicks fall on whole pixels, so the cut is level only to within a pixel
			assertEquals(length(p.x - q.x, p.y - q.y, p.z - q.z), length(tp.x - tq.x, tp.y - tq.y, 0), 0.01);
			assertEquals(tp.z, tq.z, 0.01);
		}
		// drawn beside the model, at every zoom
		click(b.ZoomIn);
		click(b.ZoomIn);
		double right = 0;
		for (Vector3D v : m.vertex) right = Math.max(right, v.x);
		// After two zoom steps, every x of the flattened face still lies to the right of the
		// model's rightmost vertex.
		for (int x : m.transx) assertTrue(x > right);
		click(b.showCS);
		assertFalse(m.showTransplane);
	}

	@Test
	public void fillObjectShadesTheFacetsAndLeavesHiddenPointsOut() throws Exception {
		Object3DGroup m = d.model;
		int hidden = 0;
		// The vertex with the smallest z is farthest from the viewer, and its pixel is expected in
		// the hidden-point colour.
		for (int i = 1; i < m.numPoint; i++) if (m.vertex[i].z < m.vertex[hidden].z) hidden = i;
		int hx = (int) m.vertex[hidden].x + drawingPanel.CENTER_x, hy = drawingPanel.CENTER_y - (int) m.vertex[hidden].y;
		Color hiddenPoint = new Color(139, 131, 120);
		assertEquals(hiddenPoint.getRGB(), render().getRGB(hx, hy));
		// Only the far corner is hidden: no corner is hidden by the facets it belongs to.
		for (int i = 0; i < m.numPoint; i++) assertEquals(i != hidden, m.vertexVisible[i]);
		click(b.fillObject);
		assertTrue(m.fillObject);
		BufferedImage img = render();
		// Once filled, the hidden corner is covered, and the pixel 30 to the right of and below
		// the centre shows a yellowish face: high red and green, low blue.
		assertNotEquals(hiddenPoint.getRGB(), img.getRGB(hx, hy));
		Color face = new Color(img.getRGB(drawingPanel.CENTER_x + 30, drawingPanel.CENTER_y + 30));
		assertTrue(face.getRed() > 150 && face.getGreen() > 150 && face.getBlue() < 100);
		click(b.fillObject);
		assertFalse(m.fillObject);

		// the 12-sided prism's cap in view is shaded by its outward normal
		onEdt(() -> b.List1.setSelectedIndex(6));
		click(b.fillObject);
		Object3DGroup p = d.model;
		// The test takes vertices 0 and 12 as matching corners of the two caps, so their
		// normalised difference is the axis, and takes vertices 12 to 23 as the cap in view, whose
		// mean is its centre.
		Vector3D a = p.vertex[0], e = p.vertex[12];
		double len = length(e.x - a.x, e.y - a.y, e.z - a.z), x = 0, y = 0;
		for (int i = 12; i < 24; i++) { x += p.vertex[i].x / 12; y += p.vertex[i].y / 12; }
		Color cap = p.getFacetColor(new Vector3D((e.x - a.x) / len, (e.y - a.y) / len, (e.z - a.z) / len));
		assertEquals(cap.getRGB(), render().getRGB((int) x + drawingPanel.CENTER_x, drawingPanel.CENTER_y - (int) y));
	}

	@Test
	public void showCutDrawsTheTwoPiecesApartAlongTheNormal() throws Exception {
		click(b.showCut);
		assertFalse(d.showCut);
		cutCube();
		click(b.showCut);
		assertTrue(d.showCut);
		Object3DGroup m = d.model;
		CutObject3D c = m.cutobj;
		Vector3D n = m.plane.normal;
		int second = m.numPoint + m.numCut; // the first vertex of the second piece
		for (int i = 0; i < second; i++) {
			// Each vertex of the first piece pairs with the one numPoint + numCut further on. A
			// gap of 100 along the normal and a full distance of 100 mean the pieces moved apart
			// purely along the normal.
			Vector3D p = c.vertex[i], q = c.vertex[second + i];
			assertEquals(100, Math.abs((p.x - q.x) * n.x + (p.y - q.y) * n.y + (p.z - q.z) * n.z), 1e-6);
			assertEquals(100, length(p.x - q.x, p.y - q.y, p.z - q.z), 1e-6);
		}
		// each piece, as its edges draw it, lies wholly on its own side of the plane
		int[] side = new int[2];
		// side keeps the first nonzero planePosition seen for each piece; every later vertex of
		// that piece must match it, and the two pieces must lie on opposite sides.
		for (int i = 0; i < c.numEdge; i++) {
			for (int v : new int[] {c.edges[i].a, c.edges[i].b}) {
				int piece = v < second ? 0 : 1, s = m.plane.planePosition(c.vertex[v]);
				assertNotEquals(0, s);
				if (side[piece] == 0) side[piece] = s;
				assertEquals(side[piece], s);
			}
		}
		assertEquals(-side[0], side[1]);
		click(b.showCut);
		assertFalse(d.showCut);
	}

	@Test
	public void zoomStepsStayBetweenOneAndFive() throws Exception {
		// ZOOM_STEP starts at 3 and is held between 1 and 5. One step in scales by 1.1 and one
		// step out by 0.9, and clicks at a bound do nothing. From 3, one in gives 4 (x*1.1), five
		// more reach 5 after one (x*1.1^2), and six outs go from 5 to 1, which is four scalings by
		// 0.9.
		Vector3D v = d.model.vertex[0];
		double x = v.x;
		assertEquals(3, d.ZOOM_STEP);
		click(b.ZoomIn);
		assertEquals(x * 1.1, v.x, 1e-9);
		for (int i = 0; i < 5; i++) click(b.ZoomIn);
		assertEquals(5, d.ZOOM_STEP);
		assertEquals(x * 1.1 * 1.1, v.x, 1e-9);
		for (int i = 0; i < 6; i++) click(b.ZoomOut);
		assertEquals(1, d.ZOOM_STEP);
		assertEquals(x * 1.1 * 1.1 * Math.pow(0.9, 4), v.x, 1e-9);
	}

	@Test
	public void undoRebuildsTheModelInItsPresetView() throws Exception {
		// start is a copy because zoom and turns move the vertex objects in place, as the zoom
		// test shows on v.
		Vector3D v = d.model.vertex[3], start = new Vector3D(v.x, v.y, v.z);
		cutCube();
		click(b.ZoomIn);
		click(b.undo);
		Object3DGroup m = d.model;
		// Undo clears the picks and flags, takes clicks again, resets the zoom step to 3 and
		// restores the preset view; a new pick then counts as the first.
		assertEquals(0, m.pointPicked);
		assertFalse(m.withPlane);
		assertNull(m.clickPt1);
		assertFalse(d.mouseClickDisable);
		assertEquals(3, d.ZOOM_STEP);
		assertEquals(start.x, m.vertex[3].x, 1e-9);
		assertEquals(start.y, m.vertex[3].y, 1e-9);
		assertEquals(start.z, m.vertex[3].z, 1e-9);
		clickEdge(9, 0.5);
		assertEquals(1, m.pointPicked);
	}

	@Test
	public void buttonsShowTheirOverIconWhileThePointerIsOnThem() throws Exception {
		JButton[] buttons = {b.fillPlane, b.showCS, b.fillObject, b.showCut, b.ZoomIn, b.ZoomOut, b.undo};
		Object[] out = {applet.fillPlane, applet.showCS, applet.fill_out, applet.showCut, applet.ZoomIn, applet.ZoomOut, applet.undo};
		Object[] over = {applet.fillPlane_over, applet.showCS_over, applet.fill_over, applet.showCut_over,
				applet.ZoomIn_over, applet.ZoomOut_over, applet.undo_over};
		// Each button shows its out icon, switches to its over icon on MOUSE_ENTERED and back on
		// MOUSE_EXITED; assertSame checks the exact icon objects the applet holds.
		for (int i = 0; i < buttons.length; i++) {
			JButton button = buttons[i];
			assertSame(out[i], button.getIcon());
			onEdt(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false)));
			assertSame(over[i], button.getIcon());
			onEdt(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_EXITED, 0, 0, 500, 5, 0, false)));
			assertSame(out[i], button.getIcon());
		}
	}
}
