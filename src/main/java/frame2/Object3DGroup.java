package frame2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.util.ArrayList;

/**
 * Holds a working copy of one default model together with its projected facets, up to three
 * clicked points and the cutting plane they define. pointPicked counts accepted clicks, from 0 to
 * 3.
 */
public class Object3DGroup{
	// ************************************************ Class Variables **************************************************
	// ------------------------------------------------ State of click point ----------------------------------------------------------
	int numPoint, numEdge;
	Vector3D vertex[];
	Edge edges[];	
	int numFacet = 0;
	Polygon2D facet[] = null; // projection of facet
	boolean withPoint = false; // click point
	boolean withLine = false; // click line
	boolean withPlane = false; // click plane
	boolean isFill = false; // click for fill
	boolean showTransplane = false; // click for transparent plane
	boolean fillObject = false; // fill the facets of the 3D object
	int pointPicked = 0;
	Vector3D clickPt1;
	Vector3D clickPt2;
	Vector3D clickPt3;	
	// ------------------------------------------------ End of state of click point ----------------------------------------------------
	
	
	// ------------------------------------------------ Class for find interaction of plane and object ---------------------------------
	int numCut = 0;
	Vector3D cutPt[] = null;	
	int seq[] = null; // sorted cutting points
	int polygonPt = 0;
	int polygonx[] = null, polygony[] = null; // the cutting polygon
	CutObject3D cutobj; // calculate the polygon of cutting model
	Plane3D plane;
	Vector3D[] transPt;
	int transx[], transy[]; // the transparent plane
	ArrayList<Vector3D> list = null; // the list for cutting points
	// ------------------------------------------------ End of class for find interaction of plane and object ---------------------------

	// ------------------------------------------------ Default Model ----------------------------------------------------------
	Object3D defaultModel;
	public static final int CUBE = 0;
	public static final int PRISM3 = 1;
	public static final int PRISM4 = 2;
	public static final int PRISM5 = 3;
	public static final int PRISM6 = 4;
	public static final int PRISM12 = 5;
	public static final int CYLINDER = 6;
	public static final int PYRAMID3 = 7;
	public static final int PYRAMID4 = 8;
	public static final int PYRAMID5 = 9;
	public static final int PYRAMID6 = 10;
	public static final int PYRAMID12 = 11;
	public static final int CONE = 12;
	// ------------------------------------------------ End of Default Model ----------------------------------------------------------
	
	int clickPt1Edge = -1, clickPt2Edge = -1; // 點1,點2 所在的邊索引值, 初始值給 -1 表示尚未初始化
	boolean vertexIsCut[] = null; // 那些頂點是切割平面切到的	
	int EdgeWithCutPoint[] = null; // 哪些邊有被切割平面切到	
	boolean edgeFront[] = null; // 邊是否要通通顯示	
	boolean vertexVisible[] = null; // 頂點是否通通可視化, 預設為可視
	public static final Color backEdgeColor = new Color(179,179,179); // 立體圖形背面的邊線顏色	
	
	Point center = new Point(); // the center point of 3 points 
	int model; // the index for model

    /**
     * Any value other than CUBE .. CONE leaves defaultModel null, and reading numVertice then
     * throws NullPointerException.
     */
    Object3DGroup(int model) {
		
		if (model == CUBE) defaultModel = new Cube();							
		else if (model == PRISM3) defaultModel = new Prism3();
		else if (model == PRISM4) defaultModel = new Prism4();
		else if (model == PRISM5) defaultModel = new Prism5();
		else if (model == PRISM6) defaultModel = new Prism6();
		else if (model == PRISM12) defaultModel = new Prism12();
		
		else if (model == PYRAMID3) defaultModel = new Pyramid3();
		else if (model == PYRAMID4) defaultModel = new Pyramid4();
		else if (model == PYRAMID5) defaultModel = new Pyramid5();
		else if (model == PYRAMID6) defaultModel = new Pyramid6();
		else if (model == PYRAMID12) defaultModel = new Pyramid12();
		else if (model == CONE) defaultModel = new Cone();
		
		else if (model == CYLINDER) defaultModel = new Cylinder();				
		
		this.model = model;
	    numPoint = defaultModel.numVertice ; 
	    numEdge = defaultModel.numEdge ; 
	    numFacet = defaultModel.numFacet ; 
	    
		// vertex and edge
	    vertex = new Vector3D[defaultModel.numVertice];	    
	    for (int i=0; i<defaultModel.numVertice; i++)
	    {
	    	Vector3D t = defaultModel.vertex[i];	    	
	    	// The vertices are copied so transforms move only this object's vertices, and the
	    	// default model keeps its own.
	    	vertex[i] = new Vector3D(t.x, t.y, t.z); // copy the vertex of default model
	    }
	    	    
	    edges = new Edge[defaultModel.numEdge]; // copy edge	    
	    for (int i=0; i<defaultModel.numEdge; i++)
	    {
	    	Edge e = defaultModel.edges[i];
	    	edges[i] = new Edge(e.a, e.b);
	    }
	    
	    // calculate the project of facet
	    facet = new Polygon2D[defaultModel.numFacet];
		// Facet polygons keep only x and y, which is the projection onto the screen along z.
		for(int i = 0; i < defaultModel.numFacet; i++) {
			double[] x = createArrayX(defaultModel.ifacet[i]); 
			double[] y = createArrayY(defaultModel.ifacet[i]);
			facet[i] = new Polygon2D(x, y, defaultModel.ifacet[i].length);    	
	    }
	}
	
	/***************************************************
	 *	pre: obj has been created.
	 * 	post: reset the click and cutting state.
	 ***************************************************/	
	public void initialize() {
		// fillObject is not reset, so the drawing mode survives a reset.
		pointPicked = 0;
		clickPt1Edge = -1;
		clickPt2Edge = -1;
		clickPt1 = null;
		clickPt2 = null;
		clickPt3 = null;
		cutobj = null;
		plane = null;
		numCut = 0;
		cutPt = null;
		seq = null;
		polygonPt = 0;
		polygonx = null;
		polygony = null;
		transx = null; 
		transy = null;
		withPoint = false;
		withLine = false;
		withPlane = false;
		isFill = false;
		showTransplane = false;		
	}

	/***************************************************
	 * 	pre: this object has been created.
	 * 	post: the object is painted.
	 ***************************************************/	
	public void draw(Graphics backg) {				
		// The cut face is filled first so the edges and points drawn afterwards appear on top.
		if (withPlane && isFill) { // the cutting plane
			backg.setColor(Color.YELLOW);
			backg.fillPolygon(polygonx, polygony, polygonPt);
		}
		
		backg.setColor(Color.BLACK);	
		// Order matters here. fixEdgeFront reallocates vertexVisible with every entry true (apart
		// from two entries of a cylinder). fixVertexVisible only ever clears flags, so it must
		// run second, and both must run on every draw because the vertices move between frames.
		fixEdgeFront(); // decide which edges are visible
		fixVertexVisible();
		
		// ----- filling the facet, decide visibility of each edge -----
		if (fillObject){ // true if filling the 3d object						
			for (int facetIndex = 0; facetIndex < numFacet; facetIndex++) {
				if (!containInvisibleVertex(facetIndex)) {
					// A facet is filled only when none of its vertices is hidden and all of its
					// edges are front.
					if (polygonIsFront(facetIndex)) { // 當該多邊形的所有邊都是front時才畫							
						// to claculate the color of this facet
						Vector3D p1 = vertex[defaultModel.ifacet[facetIndex][0]];
						Vector3D p2 = vertex[defaultModel.ifacet[facetIndex][1]];
						Vector3D p3 = vertex[defaultModel.ifacet[facetIndex][2]];
						// The shade comes from the normal of the plane through the facet's first
						// three vertices.
						Plane3D facet3D = new Plane3D(p1, p2, p3);
						Vector3D unitVector = facet3D.normal;						
						Color c = getFacetColor(unitVector); // to get color of this facet according the normal					
						
						// draw the facet
						int npt = facet[facetIndex].npoints;
						int[] x = new int[npt];
						int[] y = new int[npt];
						for (int p=0; p<npt; p++){
							x[p] = (int) facet[facetIndex].xpoints[p];
							// Screen y grows downward, so model y is negated in every drawing
							// call.
							y[p] = -(int) facet[facetIndex].ypoints[p];
						}
						backg.setColor(c);
						backg.fillPolygon(x, y, npt);
					}
				}
			}
			
			for (int i=0; i<numEdge; i++) {
				backg.setColor(Color.black);							
				if (edgeFront[i] && vertexVisible[edges[i].a] && vertexVisible[edges[i].b]) backg.drawLine((int)vertex[edges[i].a].x, -1*(int)vertex[edges[i].a].y, (int)vertex[edges[i].b].x, -1*(int)vertex[edges[i].b].y);
			}
			
			// --- draw the vertex of 3D object ---			
			backg.setColor(Color.black);			
			for (int i=0; i<numPoint; i++) if (vertexVisible[i]) backg.fillOval((int)vertex[i].x - 2, -(int)vertex[i].y - 2, 4, 4);
			
			// --- draw the click point --- 
			backg.setColor(Color.red);
			// In fill mode, click points behind a visible facet are not drawn. Frame mode draws
			// them all.
			if (pointPicked > 0 && !behindFacet(clickPt1)) backg.fillOval((int)clickPt1.x - 2, -(int)clickPt1.y - 2, 4, 4);
			if (pointPicked > 1 && !behindFacet(clickPt2)) backg.fillOval((int)clickPt2.x - 2, -(int)clickPt2.y - 2, 4, 4);
			if (pointPicked > 2 && !behindFacet(clickPt3)) backg.fillOval((int)clickPt3.x - 2, -(int)clickPt3.y - 2, 4, 4);
			
			// --- draw the click line ---						
			if (withLine) {
				backg.setColor(Color.RED);				
				if (!behindFacet(clickPt1) && !behindFacet(clickPt2)) backg.drawLine((int)clickPt1.x, -(int)clickPt1.y, (int)clickPt2.x, -(int)clickPt2.y);
			}								
			
			// --- draw the cutting plane ---
			if (withPlane) {
				backg.setColor(Color.red);
				// Consecutive cut points in seq order are joined. A segment is kept if it crosses
				// no projected edge, or if it is not behind the edges it crosses.
				for (int i=0; i<seq.length - 1; i++){ // draw each edge					
					Vector3D start, end;
					boolean draw = false;
					if (!behindFacet(cutPt[seq[i]]) && !behindFacet(cutPt[seq[i+1]])) {
						start = cutPt[seq[i]]; end = cutPt[seq[i+1]];						
						if (!lineIntersectWithEdge(start, end)) draw = true;
						else if (!lineBehindEdge(start, end)) draw = true;
						if (draw) backg.drawLine((int)cutPt[seq[i]].x, -(int)cutPt[seq[i]].y, (int)cutPt[seq[i+1]].x, -(int)cutPt[seq[i+1]].y);
					}
				}					
				
				// This is the closing segment from the last point back to the first.
				if (!behindFacet(cutPt[seq[0]]) && !behindFacet(cutPt[seq[seq.length - 1]])){
					Vector3D start = cutPt[seq[0]]; Vector3D end = cutPt[seq[seq.length - 1]];
					if (!lineBehindEdge(start, end)) backg.drawLine((int)cutPt[seq[0]].x, -(int)cutPt[seq[0]].y, (int)cutPt[seq[seq.length - 1]].x, -(int)cutPt[seq[seq.length - 1]].y);					
				}
			}			
		}			
		
		if (!fillObject){ // 框架法繪圖
			// --- draw each edges of model ---
			for (int i=0; i<numEdge; i++){
				backg.setColor(Color.black);				
				// In frame mode, hidden edges are drawn grey instead of being skipped.
				if (!edgeFront[i]) backg.setColor(backEdgeColor);	
				if (!vertexVisible[edges[i].a] || !vertexVisible[edges[i].b] ) backg.setColor(backEdgeColor);
				backg.drawLine((int)vertex[edges[i].a].x, -1*(int)vertex[edges[i].a].y, (int)vertex[edges[i].b].x, -1*(int)vertex[edges[i].b].y);
			}						
			
			// draw the vertex of object3D
			for (int i=0; i<numPoint; i++) {
				if (!vertexVisible[i]) backg.setColor(new Color(139,131,120));
				else backg.setColor(Color.black);
				backg.fillOval((int)vertex[i].x - 2, -(int)vertex[i].y - 2, 4, 4);
			}
			
			// --- draw the click point --- 
			backg.setColor(Color.red);
			if (pointPicked > 0) backg.fillOval((int)clickPt1.x - 2, -(int)clickPt1.y - 2, 4, 4);
			if (pointPicked > 1) backg.fillOval((int)clickPt2.x - 2, -(int)clickPt2.y - 2, 4, 4);
			if (pointPicked > 2) backg.fillOval((int)clickPt3.x - 2, -(int)clickPt3.y - 2, 4, 4);
			
			// --- draw the click line ---						
			if (withLine) {
				backg.setColor(Color.RED);				
				backg.drawLine((int)clickPt1.x, -(int)clickPt1.y, (int)clickPt2.x, -(int)clickPt2.y);				
			}

			// --- draw the cutting plane ---
			if (withPlane) {
				backg.setColor(Color.RED);
				backg.drawPolygon(polygonx, polygony, polygonPt); 						
			}
		}		
		
		// --- the transparent plane ---
		if (showTransplane) {
			backg.setColor(Color.blue);
			// transx has cutPt.length entries, which equals numCut and polygonPt.
			backg.drawPolygon(transx, transy, polygonPt);
			for (int i=0; i<transx.length; i++){
				backg.fillOval(transx[i] - 2, transy[i] - 2, 4, 4);
			}
		}		
	}

	/***************************************************
	 *	pre: facet is decided, and int array iFacet restore the vertex of this facet
	 * 		 of the 3D model {A, B, C, D, E, F}, cube for example.
	 * 	post: create the x point of a certain facet.
	 ***************************************************/
	private double[] createArrayX(int[] iFacet) {
		double x[] = new double[iFacet.length];
		for (int i=0; i<iFacet.length; i++){ // i: {a, b, c, d, e, f, ...}
			x[i] = vertex[iFacet[i]].x;
		}
		return x;
	}

	/***************************************************
	 *	pre: facet is decided, and int array iFacet restore the vertex of this facet
	 * 	of the cube model {A, B, C, D, E, F}.
	 * 	post: create the y point of a certain facet.
	 ***************************************************/
	private double[] createArrayY(int[] iFacet) { // iFacet: {a, b, c, d, e, f, ...}
		double y[] = new double[iFacet.length];
		for (int i=0; i<iFacet.length; i++) {
			y[i] = vertex[iFacet[i]].y;
		}		
		return y;
	}
	
	// ------------------------------------------------ Process of user's interaction -------------------------------------------
	/***************************************************
	 *	pre: n is the unit normal of a facet.
	 * 	post: return the shaded color of a facet with this normal.
	 ***************************************************/
	public Color getFacetColor(Vector3D n) {
		double x = n.x, y = n.y, z = n.z;
		
		// The dot product of n with (-1, -1, 1) lies in [-sqrt3, sqrt3], so the numerator lies in
		// [0, 2*sqrt3] and a lies in [0, about 1.22] before clamping. For n = (0, 0, 1), a = 2.732
		// / 2.828 = 0.966, and its square root is 0.983.
		double a = (-x - y + z + Math.sqrt(3)) / (Math.sqrt(2) + Math.sqrt(2));

		if (a < 0) a = 0;
		if (a > 1) a = 1;
		a = Math.pow(a, 0.5);
	
		Color color = Color.yellow;	 // base color, shaded by the normal
		// The 50 offset keeps unlit facets visible. For n = (0, 0, 1), red is 50 + 243 = 293 and
		// is clamped to 255. The clamp is required because Color throws IllegalArgumentException
		// above 255. For n = (0, 0, -1) the result is (175, 175, 50).
		int r = 50 + (int) (color.getRed() * a * 0.97); if (r> 255) r = 255;
		int g = 50 + (int) (color.getGreen() * a * 0.97); if (g> 255) g = 255;
		int b = 50 + (int) (color.getBlue() * a * 0.97); if (b> 255) b = 255;
				
		return new Color(r, g, b);
	}
	
	/***************************************************
	 *	pre: assuming the facet facetIndex is decided.
	 * 	post: to judge whether the certain facet is front from obeserver, if return false, use drawLine(), otherwise return true, use fill(). 
	 ***************************************************/
	public boolean polygonIsFront(int facetIndex){
		boolean isFront = true;
		
		int[] seq = defaultModel.ifacet[facetIndex];
		// Consecutive vertex pairs are checked here, and the wrap-around pair is checked below.
		// Pairs that are not edges are ignored, so a facet with no matching edge counts as front.
		for (int i=0; i<seq.length - 1; i++) { // get all edge of a facet
			int a = seq[i];
			int b = seq[i+1];			
			int edgeIndex = getEdgeIndex(a, b);
			if (edgeIndex != -1) // skip vertex pairs that are not an edge
				if (edgeFront[edgeIndex] == false){ // 如果有某一個邊不是front，則整個polygon即為不front
					isFront = false;
					break;
				}
		}
		
		int a = seq[0];
		int b = seq[seq.length - 1]; // don't forget the last (seq.length - 1) edge
		int edgeIndex = getEdgeIndex(a, b);
		if (edgeIndex != -1) { // skip vertex pairs that are not an edge
			if (edgeFront[edgeIndex] == false) isFront = false;
		}
		
		return isFront;
	}
	
	/***************************************************
	 *	pre: a and b are two vertex indexes.
	 * 	post: return the index of the edge joining a and b, or -1 if there is none.
	 ***************************************************/
	public int getEdgeIndex(int a, int b){
		for (int i=0; i<numEdge; i++) {
			// The match ignores direction, and the first matching edge is returned.
			if ( (edges[i].a == a && edges[i].b == b) || (edges[i].a == b && edges[i].b == a))
				return i;
		}
		return -1;
	}
		
	/***************************************************
	 *	pre: assuming the facet is decided,
	 * 	post: to judge whether this certain facet contains invisible vertex
	 ***************************************************/
	public boolean containInvisibleVertex(int facetIndex){
		int[] facetVertexIndex = defaultModel.ifacet[facetIndex];
		boolean contain = false;
		for (int i=0; i<facetVertexIndex.length; i++){
			if (vertexVisible[facetVertexIndex[i]] == false){
				contain = true;
				break;
			}
		}
		return contain;
	}
	
	/***************************************************
	 *	pre: this Object3D has been created .
	 * 	post: detect whether the projected line (start, end) intersects any edge of the model.
	 ***************************************************/
	public boolean lineIntersectWithEdge(Vector3D start, Vector3D end){
		boolean hasIntersect = false;
		for (int i=0; i<numEdge; i++){
			double xStart = vertex[edges[i].a].x, xEnd = vertex[edges[i].b].x;
			double yStart = vertex[edges[i].a].y, yEnd = vertex[edges[i].b].y;			
			double x2Start = start.x, y2Start = start.y;
			double x2End = end.x, y2End = end.y;
			// Only x and y are used, so this tests crossings in projection.
			hasIntersect = Line2D.linesIntersect(xStart, yStart, xEnd, yEnd, x2Start, y2Start, x2End, y2End);			
			if (hasIntersect == true) break;
		}
		return hasIntersect;
	}
	
	/***************************************************
	 *	pre: this Object3D has been created .
	 * 	post: detect whether the line (start, end) is behind the edges of the closed figure.
	 ***************************************************/
	public boolean lineBehindEdge(Vector3D start, Vector3D end) {
		boolean isBehind = false;
		for (int i=0; i<numEdge; i++) {
			double xStart = vertex[edges[i].a].x, xEnd = vertex[edges[i].b].x; // get current edge of vertexes of model
			double yStart = vertex[edges[i].a].y, yEnd = vertex[edges[i].b].y;			
			double x2Start = start.x, y2Start = start.y; // get current line
			double x2End = end.x, y2End = end.y;
			boolean lineIntersec = false;
			
			Vector3D e1 = new Vector3D(vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].a].z);
			Vector3D e2 = new Vector3D(vertex[edges[i].b].x, vertex[edges[i].b].y, vertex[edges[i].b].z);
			Line3D tmpEdge = new Line3D(e1, e2);
			// Cut points lie on model edges, so an edge touching either end of the segment would
			// always meet it. Such edges are skipped.
			if (tmpEdge.segmentContains(start)==true || tmpEdge.segmentContains(end)==true) continue;
						
			lineIntersec = Line2D.linesIntersect(xStart, yStart, xEnd, yEnd, x2Start, y2Start, x2End, y2End);
			
			if (lineIntersec == true){
				// --- find the intersection point ---
				Vector3D pt1, pt2;
				pt1 = new Vector3D(vertex[edges[i].a].x, vertex[edges[i].a].y, 0);
				pt2 = new Vector3D(vertex[edges[i].b].x, vertex[edges[i].b].y, 0);
				Vector3D k1 = new Vector3D(start.x, start.y, 0);
				Vector3D k2 = new Vector3D(end.x, end.y, 0);
				Line3D currLine = new Line3D(pt1, pt2);
				Line3D kLine = new Line3D(k1, k2);
				Vector3D interPt = Line3D.getIntersectionPoint(currLine, kLine);
				// --- find the intersection point ---
				
				if (currLine.segmentContains(interPt) && kLine.segmentContains(interPt)){
					// Larger z is nearer the viewer here, matching behindFacet. Average depths are
					// compared, and one edge in front of the segment is enough to report it as
					// behind.
					if (((start.z + end.z)/2) < ((vertex[edges[i].a].z + vertex[edges[i].b].z)/2) ) { // average depth of the line is behind the edge
						isBehind = true;
					}
				}
			}
		}
		
		return isBehind;
	}
	
	/***************************************************
	 *	pre: assume pt is decided.
	 * 	post: return whether a certain point pt is behind a certain facet.
	 ***************************************************/
	public boolean behindFacet(Vector3D pt){
		double x = pt.x, y = pt.y;
		boolean isBehind = false;
		for (int i=0; i<numFacet; i++){
			if (containInvisibleVertex(i) == false) { // check all the facets when the facet is visiable
				// Only facets with no hidden vertex can hide a point. The point counts as behind
				// when it projects inside the facet and its z is below the facet's average z.
				if (facet[i].isInternal(x, y)) { // projection is in the polygon
					double ptz = pt.z;
					int[] polygonVertex = defaultModel.ifacet[i];
					double polygonz = 0; // calculate the average height of the polygon
					for (int j=0; j<polygonVertex.length; j++){
						polygonz += vertex[polygonVertex[j]].z;
					}
					if (ptz < polygonz/polygonVertex.length){ // point pt is behind polygon
						isBehind = true;
						break;
					}
				}			
			}		
		}
		return isBehind;
	}
	
	/***************************************************
	 *	pre: assume this object obj is decided.
	 * 	post: renew the array of each vertexes decide if it is visiable.
	 ***************************************************/
	public void fixVertexVisible() {		
		for (int k=0; k<numFacet; k++){
			for (int i=0; i<numPoint; i++){
				// A vertex becomes hidden when its projection falls inside a facet and its z is no
				// greater than any of that facet's vertices. Flags are only cleared here, never
				// set.
				if (facet[k].isInternal(vertex[i].x, vertex[i].y) == true) {
					double ptz = vertex[i].z;
					int[] polygonVertex = defaultModel.ifacet[k];
					boolean isBehind = true; // check any vertex out of the facet
					for (int j=0; j<polygonVertex.length; j++){
						if (ptz > vertex[polygonVertex[j]].z) isBehind = false;
					}
					if (isBehind == true) vertexVisible[i] = false;					
				}
			}
		}
	}
	
	/***************************************************
	 *	pre: assume this object obj is decided.
	 * 	post: fix the edge front.
	 ***************************************************/
	public void fixEdgeFront() {
		vertexVisible = new boolean[numPoint];
		for (int i=0; i<numPoint; i++) vertexVisible[i] = true; // initialized to all vertex are visible.
		if(defaultModel.modelType == CYLINDER) vertexVisible[16] = false;
		if(defaultModel.modelType == CYLINDER) vertexVisible[33] = false;
		
		edgeFront = new boolean[numEdge];
		for (int i=0; i<numEdge; i++) edgeFront[i] = true; // initialized to all edge are visible.
		
		for (int i=0; i<numEdge; i++){ // compare all the edge with the other edges.
			double xStart = vertex[edges[i].a].x, xEnd = vertex[edges[i].b].x;
			double yStart = vertex[edges[i].a].y, yEnd = vertex[edges[i].b].y;			
			for (int k=0; k<numEdge; k++){
				// Edges that share a vertex always meet at that vertex in projection. They are
				// skipped so only true crossings are tested.
				if (i != k && edges[i].a != edges[k].a && edges[i].a != edges[k].b	
						&& edges[i].b != edges[k].a && edges[i].b != edges[k].b) { // avoid the same edge				
					
					double x2Start = vertex[edges[k].a].x, x2End = vertex[edges[k].b].x;
					double y2Start = vertex[edges[k].a].y, y2End = vertex[edges[k].b].y;					
					boolean  lineIntersec = false;										
					lineIntersec = Line2D.linesIntersect(xStart, yStart, xEnd, yEnd, x2Start, y2Start, x2End, y2End);					
					if (lineIntersec == true){
						// --- find the intersection point ---
						Vector3D pt1, pt2;
						pt1 = new Vector3D(vertex[edges[i].a].x, vertex[edges[i].a].y, 0);
						pt2 = new Vector3D(vertex[edges[i].b].x, vertex[edges[i].b].y, 0);
						Vector3D k1 = new Vector3D(vertex[edges[k].a].x, vertex[edges[k].a].y, 0);
						Vector3D k2 = new Vector3D(vertex[edges[k].b].x, vertex[edges[k].b].y, 0);
						Line3D currLine = new Line3D(pt1, pt2);
						Line3D kLine = new Line3D(k1, k2);
						Vector3D interPt = Line3D.getIntersectionPoint(currLine, kLine);
						// --- end of find the intersection point ---
						
						if (currLine.segmentContains(interPt) && kLine.segmentContains(interPt)){
							// four possible condition of z-offset
							if (vertex[edges[i].a].z < vertex[edges[k].a].z && vertex[edges[i].a].z < vertex[edges[k].b].z)
								edgeFront[i] = false;
							else if (vertex[edges[i].b].z < vertex[edges[k].a].z && vertex[edges[i].b].z < vertex[edges[k].b].z)
								edgeFront[i] = false;
							else if (vertex[edges[k].a].z < vertex[edges[i].a].z && vertex[edges[k].a].z < vertex[edges[i].b].z)
								edgeFront[k] = false;
							else if (vertex[edges[k].b].z < vertex[edges[i].a].z && vertex[edges[k].b].z < vertex[edges[i].b].z)
								edgeFront[k] = false;
						}											
					}
				}				
			}
		}
	}
	
	/***************************************************
	 *	pre: assume this model has been created.
	 * 	post: let this object obey the clicked point. 
	 ***************************************************/	
	public boolean isIntersec(Point pt) {
		boolean intersec = false, contain = false;
		int edgeWithVertex = -1;
		double dis = 0;
		boolean isPointA = false, isPointB = false;
		
		if (pointPicked == 0) {			
			for (int i=0; i<numEdge; i++){						
								
				// Once a hit is found, later edges are ignored, so the first edge in array order
				// wins. Edges whose ends project to the same x and y are skipped.
				if (intersec == false && (vertex[edges[i].a].x != vertex[edges[i].b].x || vertex[edges[i].a].y != vertex[edges[i].b].y)){ // cancel the repeated edge										
						
					Line2D edge = new Line2D.Double();					
					edge.setLine(vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].b].x, vertex[edges[i].b].y);				
					// pt is compared with model x and y directly, so the caller must pass model
					// coordinates with the screen y already negated. A vertex hit needs both axes
					// within 2 units.
					if (Math.abs(pt.x - vertex[edges[i].a].x) < 2 && Math.abs(pt.y - vertex[edges[i].a].y) <2 ) { // 是否點到某點A 						
						isPointA = true;
						edgeWithVertex = i;
						intersec = true;
					} else if (Math.abs(pt.x - vertex[edges[i].b].x) < 2 && Math.abs(pt.y - vertex[edges[i].b].y) < 2) { // 是否點到某點B 						
						isPointB = true;
						edgeWithVertex = i;
						intersec = true;
					} else { // 是否點到線段上
						// ptLineDist measures to the infinite line, so edgeContainPt is what
						// bounds the hit to the segment itself.
						dis = edge.ptLineDist(pt); // get the distance between point and edge.
						if (Math.abs((int)dis) < 2) { // 是否點到線段上							
							edgeWithVertex = i;
							// clickPt1Edge and clickPt2Edge are set only on edge hits that the segment
							// contains, and initialize resets them, so a vertex pick leaves them at -1.
							contain =  edgeContainPt(pt, vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].b].x, vertex[edges[i].b].y);
							if (contain) clickPt1Edge = i;
							intersec = contain;							
						}
					}
				}				
			}
			
			if (isPointA){ // 點到某點A
				clickPt1 = new Vector3D(vertex[edges[edgeWithVertex].a].x, vertex[edges[edgeWithVertex].a].y, vertex[edges[edgeWithVertex].a].z);
				pointPicked++;
				withPoint = true;
			} else if (isPointB){ // 點到某點B
				clickPt1 = new Vector3D(vertex[edges[edgeWithVertex].b].x, vertex[edges[edgeWithVertex].b].y, vertex[edges[edgeWithVertex].b].z);
				pointPicked++;
				withPoint = true;
			} else if (intersec == true && contain == true){ // 點到線段上
				// --- find the intersection point ---
				Vector3D ptFrom = new Vector3D(pt.x, pt.y, 500);
				Vector3D ptTo = new Vector3D(pt.x, pt.y, -500);
				Line3D clickLine = new Line3D(ptFrom, ptTo);
				Line3D edgeIntersec = new Line3D(vertex[edges[edgeWithVertex].a], vertex[edges[edgeWithVertex].b]);
				clickPt1 = Line3D.getIntersectionPoint(clickLine, edgeIntersec); // find the intersection point, which is the point of intersection of line and edges.
				// --- end of find the intersection point ---
				
				pointPicked++;
				withPoint = true;
			}
			
		} else if (pointPicked == 1) {						
			
			// The second click is ignored if either its x or its y equals the first point's
			// integer coordinate.
			if (pt.x != (int)clickPt1.x && pt.y != (int)clickPt1.y) {
				for (int i=0; i<numEdge; i++){	
					
					if (intersec == false && (vertex[edges[i].a].x != vertex[edges[i].b].x || vertex[edges[i].a].y != vertex[edges[i].b].y)){ // cancel the repeated edge										
							
						Line2D edge = new Line2D.Double();
						edge.setLine(vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].b].x, vertex[edges[i].b].y);				
						if (Math.abs(pt.x - vertex[edges[i].a].x) < 2 && Math.abs(pt.y - vertex[edges[i].a].y) < 2){ // 是否點到某點A 							
							isPointA = true;
							edgeWithVertex = i;
							intersec = true;
						} else if (Math.abs(pt.x - vertex[edges[i].b].x) < 2 && Math.abs(pt.y - vertex[edges[i].b].y) < 2){ // 是否點到某點B 							
							isPointB = true;
							edgeWithVertex = i;
							intersec = true;
						} else { // 是否點到線段上							
							dis = edge.ptLineDist(pt); // get the distance between point and edge.
							if (Math.abs((int)dis) < 2) {
								edgeWithVertex = i; // get the edge index 
								contain =  edgeContainPt(pt, vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].b].x, vertex[edges[i].b].y);
								if (contain) clickPt2Edge = i;
								intersec = contain;								
							}													
						}
					}
				}
						
				if (isPointA){ // 點到某點A												
					clickPt2 = new Vector3D(vertex[edges[edgeWithVertex].a].x, vertex[edges[edgeWithVertex].a].y, vertex[edges[edgeWithVertex].a].z);					
					pointPicked++;
					withPoint = false;
					withLine = true;
				} else if (isPointB){ // 點到某點B
					clickPt2 = new Vector3D(vertex[edges[edgeWithVertex].b].x, vertex[edges[edgeWithVertex].b].y, vertex[edges[edgeWithVertex].b].z);					
					pointPicked++;
					withPoint = false;
					withLine = true;
				} else if (intersec == true && contain == true){ // 點到線段上										
						// When the second click lands on the same edge as the first, both points
						// become that edge's endpoints, so the line is the whole edge.
						if (edgeWithVertex == clickPt1Edge) { // to get both the vertexes of an edge
							clickPt1 = new Vector3D(vertex[edges[edgeWithVertex].a].x, vertex[edges[edgeWithVertex].a].y, vertex[edges[edgeWithVertex].a].z);
							clickPt2 = new Vector3D(vertex[edges[edgeWithVertex].b].x, vertex[edges[edgeWithVertex].b].y, vertex[edges[edgeWithVertex].b].z);
						} else { // find the intersection point. when the edgewithvertex isn't the clickPt1Edge
							Vector3D ptFrom = new Vector3D(pt.x, pt.y, 500);
							Vector3D ptTo = new Vector3D(pt.x, pt.y, -500);
							Line3D clickLine = new Line3D(ptFrom, ptTo);
							Line3D edgeIntersec = new Line3D(vertex[edges[edgeWithVertex].a], vertex[edges[edgeWithVertex].b]);					
							clickPt2 = Line3D.getIntersectionPoint(clickLine, edgeIntersec);
						}
					
					withPoint = false;
					withLine = true;					
					pointPicked++;
				}				
			}
		} else if (pointPicked == 2) {
			
			Point cp1 = new Point((int)clickPt1.x, (int)clickPt1.y);
			Point cp2 = new Point((int)clickPt2.x, (int)clickPt2.y);
			// The third click must be more than 2 units away from both earlier points in both x
			// and y.
			if (pt.equals(cp1) == false && pt.equals(cp2) == false && (Math.abs(cp1.x - pt.x) > 2 && Math.abs(cp2.x - pt.x) > 2) && (Math.abs(cp1.y - pt.y) > 2 && Math.abs(cp2.y - pt.y) > 2)) { // 判斷是否點在邊界上？
				for (int i=0; i<numEdge; i++){				
										
					// Unlike the first two clicks, degenerate edges here are detected on rounded
					// coordinates.
					if (intersec == false && (Math.round(vertex[edges[i].a].x) != Math.round(vertex[edges[i].b].x) || Math.round(vertex[edges[i].a].y) != Math.round(vertex[edges[i].b].y))) {												
						
							Line2D edge = new Line2D.Double();
						edge.setLine(vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].b].x, vertex[edges[i].b].y);															
								if (Math.abs(pt.x - vertex[edges[i].a].x) < 2 && Math.abs(pt.y - vertex[edges[i].a].y) < 2){ // 是否點到某點A 							
									isPointA = true;
									edgeWithVertex = i;
									intersec = true;
				        		} else if (Math.abs(pt.x - vertex[edges[i].b].x) < 2 && Math.abs(pt.y - vertex[edges[i].b].y) < 2){ // 是否點到某點B 							
				        			isPointB = true;
				        			edgeWithVertex = i;
				        			intersec = true;
				        		} else { // 是否點到線段上					        			
				        			dis = edge.ptLineDist(pt); // get the distance between point and edge.
				        			if (Math.abs((int)dis) < 2) { // 是否點到線段上	                        								
										edgeWithVertex = i; // get the edge index 		            			
										//三種可能性都算
				        				if (clickPt1Edge != clickPt2Edge) {
				        					contain =  edgeContainPt(pt, vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].b].x, vertex[edges[i].b].y);
		    								intersec = contain;
				        				} else if (clickPt1Edge == clickPt2Edge && edgeWithVertex != clickPt1Edge) {
				        					contain =  edgeContainPt(pt, vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].b].x, vertex[edges[i].b].y);
		    								intersec = contain;				        					
				        				}		            									    			
				        			}															
								}
							}
						}					
				
				if (isPointA){ // 判斷是否點到某點A												
					clickPt3 = new Vector3D(vertex[edges[edgeWithVertex].a].x, vertex[edges[edgeWithVertex].a].y, vertex[edges[edgeWithVertex].a].z);
				} else if (isPointB){ // 判斷是否點到某點B
					clickPt3 = new Vector3D(vertex[edges[edgeWithVertex].b].x, vertex[edges[edgeWithVertex].b].y, vertex[edges[edgeWithVertex].b].z);
				} else if (intersec == true && contain == true){ // 判斷是否點到線段上									
					// A third click on an earlier point's edge replaces that point and the third
					// point with the edge's endpoints.
					if (edgeWithVertex == clickPt1Edge) {
						clickPt1 = new Vector3D(vertex[edges[edgeWithVertex].a].x, vertex[edges[edgeWithVertex].a].y, vertex[edges[edgeWithVertex].a].z);
						clickPt3 = new Vector3D(vertex[edges[edgeWithVertex].b].x, vertex[edges[edgeWithVertex].b].y, vertex[edges[edgeWithVertex].b].z);
					} else if (edgeWithVertex == clickPt2Edge) {
						clickPt2 = new Vector3D(vertex[edges[edgeWithVertex].a].x, vertex[edges[edgeWithVertex].a].y, vertex[edges[edgeWithVertex].a].z);
						clickPt3 = new Vector3D(vertex[edges[edgeWithVertex].b].x, vertex[edges[edgeWithVertex].b].y, vertex[edges[edgeWithVertex].b].z);
					} else {
					// find the intersection point
						Vector3D ptFrom = new Vector3D(pt.x, pt.y, 500);
						Vector3D ptTo = new Vector3D(pt.x, pt.y, -500);
						Line3D clickLine = new Line3D(ptFrom, ptTo);
						Line3D edgeIntersec = new Line3D(vertex[edges[edgeWithVertex].a], vertex[edges[edgeWithVertex].b]);					
						clickPt3 = Line3D.getIntersectionPoint(clickLine, edgeIntersec); // find the intersection point, which is the point of intersection of line and edges.
			        }
				}		        	
				
				// 判斷有沒有點到線段上
				// since all the three kinds of point should consider at the same function, the order of "if" is important
				// there are 3 possible situation that user choose to click point
				if (isPointA || isPointB || (intersec == true && contain == true)) { 
				
					// calculate plane of 3 click point of plane
					plane = new Plane3D(clickPt1, clickPt2, clickPt3); 				
					// The order is fixed. findPlaneObjectCutPt fills list and numCut, cutPt copies
					// list, and seq orders cutPt. cutobj, the polygon arrays and translatePlane
					// all read cutPt and seq.
					findPlaneObjectCutPt(); // find the cutting points of plane and object
					cutPt = new Vector3D[numCut];
					for (int i=0; i<list.size(); i++) cutPt[i] = list.get(i);				
					seq = sort(cutPt);										
					
					cutobj = new CutObject3D(); // create the plane of cutting
					Plane3D p = plane.copy();
					cutobj.initialize(vertex, edges, cutPt, EdgeWithCutPoint, vertexIsCut, seq, model, p); // initiallize the cutobj					
					
					polygonPt = numCut; // calculate the polygon of cutting plane
					polygonx = new int[polygonPt]; polygony = new int[polygonPt];
					for (int i=0; i<polygonPt; i++) {
						polygonx[i] = (int)cutPt[seq[i]].x;
						polygony[i] = -(int)cutPt[seq[i]].y;
					}
										
					translatePlane(); // rotate the cutting polygon into the view and shift it 400 units along x
					
					withPoint = false;
					withLine = false;
					withPlane = true;
					pointPicked++;					
				}												
			}		
		}		
		// 判斷是否點到線段上
		return (intersec && contain);
	}	
	
	/***************************************************
	 * 	pre: cutter and object between has clicked by users and has created.
	 * 	post: calculate the points of cutter and object between, and record in list.
	 ***************************************************/
	public void findPlaneObjectCutPt() {
		list = new ArrayList<Vector3D>();
		EdgeWithCutPoint = new int[numEdge];
		for (int i=0; i<numEdge; i++) EdgeWithCutPoint[i] = -1; // initialized to -1, which means not intersected with edge
		
		vertexIsCut = new boolean[numPoint];
		for (int i=0; i<numPoint; i++) vertexIsCut[i] = false; // initialized
		
		numCut = 0;
		for (int i=0; i<numEdge; i++){ // calculate each edge and the plane
			Vector3D Va = new Vector3D(vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].a].z);
			Vector3D Vb = new Vector3D(vertex[edges[i].b].x, vertex[edges[i].b].y, vertex[edges[i].b].z);

			// An edge lying in the plane contributes both endpoints. Any other edge contributes
			// its plane intersection, but only if that intersection lies on the segment.
			if (plane.contains(Va) && plane.contains(Vb)) { // both of the two vertex in the cutting plane
				if (list.contains(Va) == false) {
					list.add(Va);
					numCut++;					
				}
				if (list.contains(Vb) == false) {
					list.add(Vb);
					numCut++;
				}
			}
			else { // intersect the edge with the cutting plane
				Line3D tmpEdge = new Line3D(Va, Vb);
				Vector3D tmpPt = Plane3D.getIntersectionPoint(tmpEdge, plane);

				// to removed the redundant part
				if ((list.contains(tmpPt) == false) && tmpEdge.segmentContains(tmpPt)) {
					list.add(tmpPt);
					numCut++;
				}												
			}
		}				
		
		// A vertex counts as cut when it lies within 0.01 of some cut point on every axis.
		double d = 0.01;
		for (int i=0; i<numEdge; i++){
			Vector3D Va = new Vector3D(vertex[edges[i].a].x, vertex[edges[i].a].y, vertex[edges[i].a].z);
			Vector3D Vb = new Vector3D(vertex[edges[i].b].x, vertex[edges[i].b].y, vertex[edges[i].b].z); 

			for (int k=0; k<list.size(); k++){
				Vector3D tmpPt = list.get(k);
				double u = Math.abs(Va.x - tmpPt.x);
				double v = Math.abs(Va.y - tmpPt.y);
				double w = Math.abs(Va.z - tmpPt.z);
				if (u < d && v < d && w < d) {
					vertexIsCut[edges[i].a] = true;
				}
				
				u = Math.abs(Vb.x - tmpPt.x);
				v = Math.abs(Vb.y - tmpPt.y);
				w = Math.abs(Vb.z - tmpPt.z);
				if (u < d && v < d && w < d) {
					vertexIsCut[edges[i].b] = true;
				}
			}
		}
		
		// Only edges with neither endpoint cut are tested. EdgeWithCutPoint holds the index into
		// list, which matches cutPt, of the last cut point on the edge, or -1 if none.
		for (int i=0; i<numEdge; i++){
			int a = edges[i].a;
			int b = edges[i].b;
			if (vertexIsCut[a] == false && vertexIsCut[b] == false){
				Line3D tmpEdge = new Line3D(vertex[edges[i].a], vertex[edges[i].b]);
				for (int k=0; k<list.size(); k++){ // the cutting point is on the line
					if (tmpEdge.segmentContains(list.get(k)) == true) {						
						EdgeWithCutPoint[i] = k; // this edge has cutting point						
					}
				}
			}				
		}		
	}
	
	/*************************************************** 
	 * 	pre: the cutting points of plane and object has been calculated and found.
	 * 	post: calculate the polygon of plane and model, and have rotated to the view coordinates.
	 ***************************************************/
	public void translatePlane(){
		Plane3D p2 = plane.copy();
		double a1 = p2.normal.x;
		double a2 = p2.normal.y;
		double a3 = p2.normal.z;
		
		// Only the magnitudes of the tilt angles are kept. The sign of each rotation is then
		// chosen from the quadrant of the normal. When a3 is 0, neither rotation branch runs.
		double x2 = Math.atan(a1/a3);
		x2 = Math.abs(x2);
		double y2 = Math.atan(a2/a3);
		y2 = Math.abs(y2);
		
		Matrix3D m = new Matrix3D();
		
		transPt = new Vector3D[cutPt.length];
		if (a3 > 0) {
			// Dividing by pi/180 turns the radian angle into degrees before it is passed on. A
			// normal of (1, 0, 1) gives atan(1) = 0.785 rad, so yRotateBy(45).
			if (a1 < 0) m.yRotateBy(-x2/0.0174532925199433);			
			else {
				m.yRotateBy(x2/0.0174532925199433);
			}
		} else if (a3 < 0) {
			if (a1 < 0) {
				m.yRotateBy(x2/0.0174532925199433);				
			}			
			else {
				m.yRotateBy(-x2/0.0174532925199433);
			}
		}
		
		if (a3 > 0) {
			if (a2 > 0) m.xRotateBy(-y2/0.0174532925199433);			
			else {
				m.xRotateBy(y2/0.0174532925199433);
			}
		} else if (a3 < 0) {
			if (a2 > 0) m.xRotateBy(y2/0.0174532925199433);
			else {
				m.xRotateBy(-y2/0.0174532925199433);				
			}
		}
		
		
		for (int i=0; i<cutPt.length; i++) {
			Vector3D tmp = new Vector3D(cutPt[i].x, cutPt[i].y, cutPt[i].z);
			Vector3D result = m.nTransform(tmp);
			transPt[i] = new Vector3D(result.x, result.y, result.z); // finish the rotate
			// The 400 shift places the rotated polygon beside the model. transx and transy then
			// follow seq order, so they outline the polygon in the same order as polygonx and
			// polygony.
			Vector3D.translateBy(transPt[i], 400, 0, 0); // shift along x
		}
		
		transx = new int[cutPt.length]; // projection of transparent plane
		transy = new int[cutPt.length];
		for (int i=0; i<cutPt.length; i++) {
			transx[i] = (int)transPt[seq[i]].x;
			transy[i] = -(int)transPt[seq[i]].y;
		}
	}
	
	/***************************************************
	 *	pre: assume the parameter has been finished decided.
	 * 	post: whether pt lies within the bounding range of the edge (x1, y1)-(x2, y2), with a few pixels of tolerance.
	 ***************************************************/
	public boolean edgeContainPt(Point pt, double x1, double y1, double x2, double y2) {		
		boolean xcontain = false, ycontain = false;		
		// When both x values truncate to the same int, the range is widened. For x1 = 10.7 and x2
		// = 10.2, pt.x must be 9, 10 or 11.
		if ( (int)x1 == (int)x2) {
			if (pt.x > ((int)x1 - 2) && pt.x < ((int)x1 + 2) ) xcontain = true; // contain while the two x-value is slightly close to each other.
		} else if (x1 > x2) {
			if (pt.x >= x2 && pt.x <= x1)  // like a range
				xcontain = true;
		}
		else {
			if (pt.x >= x1 && pt.x <= x2)
				xcontain = true;
		}
		
		if ( (int)y1 == (int)y2) {
			// Nearly horizontal edges get a wider band: y - 2 .. y + 2 after truncation.
			if (pt.y > ((int)y1 - 3) && pt.y < ((int)y1 + 3) ) ycontain = true;  // contain while the y-value is slightly close to each other.
		} else if (y1 > y2) {
			if (pt.y >= y2 && pt.y <= y1)
				ycontain = true;
		}
		else {
			if (pt.y >= y1 && pt.y <= y2)
				ycontain = true;
		}		
		return (xcontain && ycontain);		
	}
	

	/***************************************************
	 * 	pre: pt3D has redily create to have a state. 
	 * 	post: sort the given pt3D that record the sequence of points.
	 ***************************************************/
	public int[] sort(Vector3D[] pt3D) { // sort the points of cutting plane sequently
		
		int slope;		
		// Slopes are truncated to int, so 0.4 and 0.9 both count as 0. With equal x the double
		// quotient is infinite or NaN, which the cast turns into Integer.MAX_VALUE,
		// Integer.MIN_VALUE or 0. Reading pt3D[1] means at least two points are required.
		int s = (int)((pt3D[0].y - pt3D[1].y) / (pt3D[0].x - pt3D[1].x) );
		boolean slopeEqual = true;
		for (int i=1; i<pt3D.length-1; i++) {
			slope = (int)((pt3D[i].y - pt3D[i+1].y) / (pt3D[i].x - pt3D[i+1].x) );
			if (slope != s){
				slopeEqual = false;
				break;
			}				
		}
		
		int[] arr = null;
		// If every consecutive slope matches, the points lie on one projected line, and an angle
		// around a center would not order them, so they are chained by nearest neighbour from
		// point 0 instead.
		if (slopeEqual) { // find the nextPt of the first point
			ArrayList<Integer> seq_arr = new ArrayList<Integer>(); // to record the sequence of each point of cutter and object
			seq_arr.add(0);
			Vector3D currPt = new Vector3D(pt3D[0].x, pt3D[0].y, pt3D[0].z);
			seq_arr = findNextSeq(currPt, pt3D, seq_arr);
			arr = new int[seq_arr.size()];
			for (int i=0; i<seq_arr.size(); i++) arr[i] = seq_arr.get(i);
			return arr;
		}
		else {			
			return sortIntersec(pt3D);
		}
	}
	
	/***************************************************
	 *	pre: assume current point is decided.
	 * 	post: to find the next point of the currPt, and return the seq(List) the algorithm made.
	 *	pt3D restore the model's point of cutter and object between.
	 *	seq restore the order of the points visited so far. 
	 ***************************************************/
	public ArrayList<Integer> findNextSeq(Vector3D currPt, Vector3D[] pt3D, ArrayList<Integer> seq) {
		
		// The recursion stops once every index is in seq, so its depth equals the number of
		// points. Ties keep the lower index because the comparison is strict.
		if (seq.size() != pt3D.length){ // continue if not reach the last point
			// A candidate must be closer than 99999. If none is, nextSeq stays -1 and pt3D[-1]
			// throws ArrayIndexOutOfBoundsException.
			double currDis = 99999;
			int nextSeq = -1;
			Vector3D tmp = null;
			for (int i=0; i<pt3D.length; i++) { // 1. calculate all the non-processed points.
				if (seq.contains(i) == false) {
					tmp = new Vector3D(pt3D[i].x, pt3D[i].y, pt3D[i].z);
					double dis = Math.sqrt((tmp.x - currPt.x)*(tmp.x - currPt.x) + (tmp.y - currPt.y)*(tmp.y - currPt.y) + (tmp.z - currPt.z)*(tmp.z - currPt.z));
					if (dis < currDis ) { // more close, note
						nextSeq = i;
						currDis = dis;										
					}	
				}
			}
			
			seq.add(nextSeq); 
			currPt = new Vector3D(pt3D[nextSeq].x, pt3D[nextSeq].y, pt3D[nextSeq].z);						
			seq = findNextSeq(currPt, pt3D, seq);
		}
		return seq;
	}
	
	/***************************************************
	 *	pre: assume current point is decided, and pt3D has created to have a state.
	 * 	post: rearrange the sequence via calculating the center point of pt3D.
	 ***************************************************/
	public int[] sortIntersec(Vector3D[] pt3D) {
		
		int y1_idx = 0, y2_idx = 0;
		
		Point[] y1 = null;
		int[] seq_y1 = null;
		Point[] y2 = null;
		int[] seq_y2 = null;
				
		
		// The center comes from the first three points only and is truncated to int, so at least
		// three points are needed. The field center is reused as scratch on every call.
		center.x = (int) ((pt3D[0].x + pt3D[1].x + pt3D[2].x) / 3);
		center.y = (int) ((pt3D[0].y + pt3D[1].y + pt3D[2].y) / 3);
				
		for (int i=0; i<pt3D.length; i++) {
			if (pt3D[i].y >= center.y) y1_idx++;
			else y2_idx++;
		}
		y1 = new Point[y1_idx];
		y2 = new Point[y2_idx];
		
		seq_y1 = new int[y1_idx];
		seq_y2 = new int[y2_idx];
		
		// partite the pt3D to two part, the array seq_y1[] saves the index of first half.
		// the array seq_y2[] saves the index of latter half, and sorted separately.
		int ty1 = 0, ty2 = 0;
		for (int i=0; i<pt3D.length; i++) {
			if (pt3D[i].y >= center.y) {
				y1[ty1] = new Point((int)pt3D[i].x, (int)pt3D[i].y);
				seq_y1[ty1++] = i;
			} else {
				y2[ty2] = new Point((int)pt3D[i].x, (int)pt3D[i].y);
				seq_y2[ty2++] = i;
			}
		}		
		
		// angle of each point around the center, in degrees
		double[] angle_y1 = new double[y1.length];
		for (int i=0; i<y1.length; i++){
			double tmpx = y1[i].x - center.x, tmpy = y1[i].y - center.y;
			angle_y1[i] = Math.toDegrees(Math.atan(tmpy/tmpx));
			// Upper-half points left of the center get 180 added, so the upper half runs 0..180
			// degrees from right to left. With center at the origin, (10, 10) gives 45 and (-10, 10)
			// gives -45 + 180 = 135.
			if (y1[i].x < center.x) angle_y1[i] = 180 + angle_y1[i];
		}
		
		double[] angle_y2 = new double[y2.length];
		for (int i=0; i<y2.length; i++){
			double tmpx = y2[i].x - center.x, tmpy = y2[i].y - center.y;
			angle_y2[i] = Math.toDegrees(Math.atan(tmpy/tmpx));
			// Lower-half points right of the center get 180 added instead. (-10, -10) gives 45 and
			// (10, -10) gives 135, so the lower half runs left to right. Appended after the upper
			// half, the result goes once around the center. A point straight above gets
			// atan(+Infinity) = 90, and one straight below gets atan(-Infinity) + 180 = 90.
			if (y2[i].x >= center.x) angle_y2[i] = 180 + angle_y2[i];
		}
		
		// Each half is sorted separately, and the halves are then appended upper first.
		seq_y1 = sortByAngle(seq_y1, angle_y1);
		seq_y2 = sortByAngle(seq_y2, angle_y2);
				
		// --- combine y1 and y2 ---
		int seq_arr[] = new int[seq_y1.length + seq_y2.length];
		int i = 0;
		for (int k=0; k<seq_y1.length; k++) {
			seq_arr[i++] = seq_y1[k];
		}
		for (int k=0; k<seq_y2.length; k++) {
			seq_arr[i++] = seq_y2[k];
		}
		// --- end of combine y1 and y2 ---
		
		return seq_arr;
	}
	
	/***************************************************
	 *	pre: assume angle is decided, and the dimension of angle is equal to seq.
	 * 	post: rearrange the sequence via angle of pt3D.
	 ***************************************************/
	public int[] sortByAngle(int[] seq, double[] angle){
		for (int i=angle.length-1; i>0; i--){
			for (int j=0; j<i; j++) {
				// This is a bubble sort on angle that moves seq with it, so both arrays are
				// reordered in place. The strict comparison keeps equal angles in their original
				// order.
				if (angle[j] > angle[j+1]) {
					double tmp = angle[j];
					angle[j] = angle[j+1];
					angle[j+1] = tmp;

					int tmp_seq = seq[j];
					seq[j] = seq[j+1];
					seq[j+1] = tmp_seq;
				}
			}
		}
		return seq;
	}
	
	// ------------------------------------------------ End of process of user's interaction ---------------------------------------------------

	
	// ------------------------------------------------Change Model ---------------------------------------------------
	/***************************************************
	 *	pre: mat has been created and decided.
	 * 	post: enlarge the model via mat.
	 ***************************************************/
	public void enlarge(Matrix3D mat) {
		
		// transform vertexes of model
		for(int i=0; i<numPoint; i++) {
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x; vertex[i].y = result.y; vertex[i].z = result.z;
		}
	
		// rebuild the projected facet of model
	    facet = new Polygon2D[defaultModel.numFacet];
		for(int i = 0; i < numFacet; i++) {
			double[] x = createArrayX(defaultModel.ifacet[i]); 
			double[] y = createArrayY(defaultModel.ifacet[i]);
			facet[i] = new Polygon2D(x, y, defaultModel.ifacet[i].length);    	
	    }
		
		// transform the click points
		if (pointPicked > 0) {
			Vector3D result = mat.nTransform(clickPt1);
			clickPt1.x = result.x; clickPt1.y = result.y; clickPt1.z = result.z;
		}
		if (pointPicked > 1) {
			Vector3D result = mat.nTransform(clickPt2);
			clickPt2.x = result.x; clickPt2.y = result.y; clickPt2.z = result.z;
		}
		
		// pointPicked == 3 only after a plane was built, so cutobj, cutPt, seq and the polygon
		// arrays exist here.
		if (pointPicked == 3) 
		{
			cutobj.enlarge(mat);
			Vector3D result = mat.nTransform(clickPt3);
			clickPt3.x = result.x; clickPt3.y = result.y; clickPt3.z = result.z;
			
			// transform the cutting points
			for(int i = 0; i < numCut; i++) { 
				result = mat.nTransform(cutPt[i]);
				cutPt[i].x = result.x; cutPt[i].y = result.y; cutPt[i].z = result.z;
			}
			for (int i=0; i<polygonPt; i++){
				polygonx[i] = (int)cutPt[seq[i]].x;
				polygony[i] = -(int)cutPt[seq[i]].y;
			}
			
			// transform the transparent plane
			for(int i=0; i<polygonPt; i++) {
				Vector3D tmp = new Vector3D(transx[i], transy[i], 0);				
				// The transparent plane is transformed about x = 400, the shift translatePlane put it
				// at, so it stays beside the model as translatePlane would place the new cut.
				Vector3D.translateBy(tmp, -400, 0, 0);
				tmp = mat.nTransform(tmp);
				Vector3D.translateBy(tmp, 400, 0, 0);
				transx[i] = (int)tmp.x; 
				transy[i] = (int)tmp.y;
			}
		}				
	}
	
	/***************************************************
	 *	pre: mat has been created and decided.
	 * 	post: transform the model via mat.
	 ***************************************************/	
	public void transform(Matrix3D mat) {
		// transform the vertexes of model
		Vector3D result = null;
		for(int i=0; i<numPoint; i++){
			result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x; vertex[i].y = result.y; vertex[i].z = result.z;
		}
		
		// rebuild the projected facet of model
	    facet = new Polygon2D[defaultModel.numFacet];
		for(int i = 0; i < numFacet; i++) {
			double[] x = createArrayX(defaultModel.ifacet[i]); 
			double[] y = createArrayY(defaultModel.ifacet[i]);
			facet[i] = new Polygon2D(x, y, defaultModel.ifacet[i].length);    	
	    }
		
		// transform the click points
		if (pointPicked > 0) {
			result = mat.nTransform(clickPt1);
			clickPt1.x = result.x; clickPt1.y = result.y; clickPt1.z = result.z;
		}
		if (pointPicked > 1) {
			result = mat.nTransform(clickPt2);
			clickPt2.x = result.x; clickPt2.y = result.y; clickPt2.z = result.z;
		}
		
		// The transparent plane arrays are left unchanged by transform.
		if (pointPicked == 3)
		{			
			cutobj.transform(mat);			
			result = mat.nTransform(clickPt3);
			clickPt3.x = result.x; clickPt3.y = result.y; clickPt3.z = result.z;

			// transform the cutting points
			for(int i=0; i<numCut; i++) { // to renew cutPt[]
				result = mat.nTransform(cutPt[i]);
				cutPt[i].x = result.x; cutPt[i].y = result.y; cutPt[i].z = result.z;
			}

			for (int i=0; i<polygonPt; i++){ // to renew polygonx[], polygony[]
				polygonx[i] = (int)cutPt[seq[i]].x;
				polygony[i] = -(int)cutPt[seq[i]].y;
			}
		}				
	}
}
