/*
 * Splits a wireframe along a cut into two pieces and pushes them apart for display. initialize
 * makes two copies of every original vertex and cut point, and breaks each cut edge at its cut
 * point. It then walks edges depth-first from an uncut vertex: edges it reaches stay on the first
 * copy and the rest are remapped onto the second. Next it closes the cut outline on both copies,
 * freezes the edge list into edges, and moves the copies apart along the plane normal. draw,
 * transform and enlarge work on the resulting vertex and edges arrays, so initialize must run
 * first.
 */
package frame2;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

public class CutObject3D {
	int numVertex;
	/**
	 * After createVertex, with P originals and C cut points, the array holds four blocks: copy-1
	 * originals [0,P), copy-1 cuts [P,P+C), copy-2 originals [P+C,2P+C) and copy-2 cuts
	 * [2P+C,2P+2C).
	 */
	Vector3D[] vertex;
	Vector3D[] vertex2;
	
	int numEdge;
	Edge[] edges;
	
	CutObject3D(){};
	
	/**
	 * Vertex indices of the first and second copy; draw and the split methods use these lists to
	 * tell the two pieces apart.
	 */
	ArrayList<Integer> gp1 = new ArrayList<Integer>();
	ArrayList<Integer> gp2 = new ArrayList<Integer>();
	/**
	 * Working edge list filled by createEdge and edgeForPolygon; copyToEdge turns it into the
	 * edges array.
	 */
	ArrayList<Edge> arrEdges =  new ArrayList<Edge>();
	Vector3D[] cutPt;
	/**
	 * Indexed by original vertex; true marks a vertex that the depth-first walk must not pass
	 * through.
	 */
	boolean[] arrvertexCut;
	/**
	 * Equals P once createVertex returns, so createEdge, visitEdge and edgeForPolygon use it as
	 * the start of the copy-1 cut block.
	 */
	int endofVertex_index = 0;
	int startPt = 0;
	/**
	 * Parallel to arrEdges as it stands after createEdge; the polygon edges added later have no
	 * entry here.
	 */
	boolean[] visitedEdg;
	public void initialize(Vector3D Pt[],Edge edg[],Vector3D[] init_cutPt, int edgeWithCutPt[],
			boolean vertexIsCut[],int seq[],int model, Plane3D plane) {
		gp1.clear();
		gp2.clear();
		arrEdges.clear();
		cutPt = init_cutPt;
		arrvertexCut = vertexIsCut;
		
		createVertex(Pt);
		createEdge(edg,edgeWithCutPt);
		// If every vertex is marked cut, no start is found and startPt keeps its previous value.
		for(int i =0;i<vertexIsCut.length;i++) {//หาจุดเริ่มต้นสำหรับ dfs
			if(vertexIsCut[i] == false) {
				startPt = i;
				break;
			}
		}
		//เริ่ม dfs
		visitEdge(startPt);
		
		// Adding P+C moves an index from either copy-1 block to the same slot in the matching
		// copy-2 block. For example, with P=4 and C=3, edge (1,5) becomes (8,12).
		for(int i=0;i<arrEdges.size();i++) { //edge ที่ไม่ได้ถูกเยี่ยมย้ายไปใช้จุดของชุดที่สอง
			if(visitedEdg[i] == false) {
				int a = arrEdges.get(i).a+endofVertex_index+cutPt.length;
				int b = arrEdges.get(i).b+endofVertex_index+cutPt.length;
				Edge t = new Edge(a,b);
				arrEdges.set(i, t);
			}

		}
		// Runs after the remap loop, so the polygon edges, which already carry their final
		// indices, are not shifted a second time.
		edgeForPolygon(seq);
		

		// copyToEdge must come before splitObjectCone, which reads edges and numEdge.
		copyToEdge();
		splitObjectCone(plane);
	}

	/**
	 * Allocates 2P+2C vertices and fills the four blocks with fresh copies of Pt and cutPt,
	 * recording each index in gp1 or gp2. cutPt must already be set before this runs.
	 */
	public void createVertex(Vector3D Pt[]) { //จุดรอบๆ cut ///cutPt คือจุดทั้งหมดที่ถูกcut

		numVertex = Pt.length*2+cutPt.length*2;
		vertex = new Vector3D[numVertex];
		
		for(int i=0;i<Pt.length;i++) { //จุดเดิม ชุดที่ 1
			vertex[i] = new Vector3D(Pt[i].x,Pt[i].y,Pt[i].z);
			gp1.add(i);
		}

		endofVertex_index = Pt.length;
		for(int i=0;i<cutPt.length;i++) { //จุดตัด ชุดที่ 1
			vertex[endofVertex_index+i] = new Vector3D(cutPt[i].x,cutPt[i].y,cutPt[i].z);
			gp1.add(endofVertex_index+i);
		}
		endofVertex_index = Pt.length+cutPt.length;
		for(int i=0;i<Pt.length;i++) { //จุดเดิม ชุดที่ 2
			vertex[endofVertex_index+i] = new Vector3D(Pt[i].x,Pt[i].y,Pt[i].z);
			gp2.add(endofVertex_index+i);
		}

		endofVertex_index = Pt.length*2+cutPt.length;
		for(int i=0;i<cutPt.length;i++) { //จุดตัด ชุดที่ 2
			vertex[endofVertex_index+i] = new Vector3D(cutPt[i].x,cutPt[i].y,cutPt[i].z);
			gp2.add(endofVertex_index+i);
		}

		
		// Later steps rely on this final value P, not on the 2P+C used to fill the last block.
		endofVertex_index = Pt.length;
	}
	/**
	 * Keeps each edge whose entry in edgeWithCutPt (parallel to edg) is -1. Every other edge is
	 * replaced by two halves that meet at its copy-1 cut vertex; for example, with P=4, edge (2,3)
	 * with cut index 1 becomes (2,5) and (3,5).
	 */
	public void createEdge(Edge edg[],int edgeWithCutPt[]) {

			for(int i=0;i<edg.length;i++) {
				
				int cutPt_index = edgeWithCutPt[i];


				if(cutPt_index == -1) { ///เช็คว่า edge นี้มี cut point ไหม
					arrEdges.add(edg[i]);
				}else {
					int start = edg[i].a;
					int end = edg[i].b;
					int cutPt_vertex = endofVertex_index+cutPt_index;
					Edge tmpEdge = new Edge(start,cutPt_vertex);
					arrEdges.add(tmpEdge);
					tmpEdge = new Edge(end,cutPt_vertex);
					arrEdges.add(tmpEdge);
				}
				

			}
			
		visitedEdg = new boolean[arrEdges.size()];
		for(int i=0;i<arrEdges.size();i++) {
			visitedEdg[i] = false;
		}
	}
	/**
	 * seq lists cut-point indices in outline order; each consecutive pair, plus the last-to-first
	 * pair, becomes a closed loop in both cut blocks. For example, seq {2,0,1} with P=4 and C=3
	 * yields (6,4),(4,5),(5,6) and (13,11),(11,12),(12,13). An empty seq makes seq[seq.length-1]
	 * throw.
	 */
	public void edgeForPolygon(int seq[]) {
		
		
		// 2P+C, the index of the first copy-2 cut vertex.
		int startPt2 = endofVertex_index + cutPt.length + endofVertex_index;
		for(int i=0;i<seq.length-1;i++) {
			Edge e = new Edge(endofVertex_index+seq[i],endofVertex_index+seq[i+1]);
			arrEdges.add(e);
			e = new Edge(startPt2+seq[i],startPt2+seq[i+1]);
			arrEdges.add(e);
		}
		Edge e = new Edge(endofVertex_index+seq[seq.length-1],endofVertex_index+seq[0]);
		arrEdges.add(e);
		e = new Edge(startPt2+seq[seq.length-1],startPt2+seq[0]);
		arrEdges.add(e);
	}
	/**
	 * Snapshots arrEdges into a new edges array of fresh Edge objects, with numEdge following its
	 * size.
	 */
	public void copyToEdge() {
		numEdge = arrEdges.size();
		edges = new Edge[arrEdges.size()];
		for(int i=0;i<arrEdges.size();i++) {
			int a = arrEdges.get(i).a;
			int b = arrEdges.get(i).b;
			edges[i] = new Edge(a,b);
		}
		
	}
	/**
	 * Marks every unvisited edge that touches vertexIndex, then recurses only into far ends that
	 * are copy-1 originals (index below P) not marked cut. Cut points and cut vertices therefore
	 * end the walk, though their edges still count as visited. Recursion depth grows with the
	 * number of connected uncut vertices.
	 */
	public void visitEdge(int vertexIndex) {
		boolean[] edgeContainVindex = getEdgewithVertex(vertexIndex);
		for(int i=0;i<edgeContainVindex.length;i++) {
			if(edgeContainVindex[i]==true) {
				if(visitedEdg[i]==false){
					visitedEdg[i] = true;
					int otherEnd = -1;
					if(arrEdges.get(i).a ==vertexIndex) {
						otherEnd = arrEdges.get(i).b;
					}else if (arrEdges.get(i).b==vertexIndex) {
						otherEnd = arrEdges.get(i).a;
					}

					if(otherEnd < endofVertex_index) {
						if(arrvertexCut[otherEnd]==false) {
							visitEdge(otherEnd);
						}
					}

				}
			}
		}
	}
	/**
	 * Returns a mask parallel to arrEdges that is true where either end equals vertexIndex, built
	 * with one full scan per call.
	 */
	public boolean[] getEdgewithVertex(int vertexIndex) {
		boolean edgeWithVertex[] = new boolean[arrEdges.size()];
		for(int i=0;i<arrEdges.size();i++) {
			int a = arrEdges.get(i).a;
			int b = arrEdges.get(i).b;
			if(a==vertexIndex || b==vertexIndex) {
				edgeWithVertex[i] = true;
			}else {
				edgeWithVertex[i] = false;
			}
		}
		return edgeWithVertex;
	}
	/**
	 * Edges that touch a copy-1 vertex are drawn dark gray and all others blue; coordinates are
	 * truncated to int and y is negated.
	 */
	public void draw(Graphics backg) {
		for(int i=0;i<numEdge;i++) {
			backg.setColor(Color.BLACK);
			if(gp1.contains(edges[i].a) || gp1.contains(edges[i].b)) {
				backg.setColor(Color.DARK_GRAY);
			}else {
				backg.setColor(Color.BLUE);
			}
			backg.drawLine((int)vertex[edges[i].a].x, -1*(int)vertex[edges[i].a].y,
					(int)vertex[edges[i].b].x, -1*(int)vertex[edges[i].b].y);
		}
	}
	
	/**
	 * Takes a side sign from the first edge whose a endpoint gives a nonzero plane.planePosition,
	 * trying copy 1 first and otherwise copy 2 with the sign flipped. Copy 1 is then offset by
	 * sign*50*normal and copy 2 by the opposite. For example, sign 1 with normal (0,1,0) gives
	 * copy 1 +50 in y and copy 2 -50. If no endpoint gives a nonzero value, both offsets are zero.
	 */
	public void splitObjectCone(Plane3D plane) {
		double a11 = plane.normal.x;
		double a22 = plane.normal.y;
		double a33 = plane.normal.z;
		
		int anchor_gp1 = 0;
		for(int i =0;i<numEdge;i++) {
			if(gp1.contains(edges[i].a) || gp1.contains(edges[i].b)) {
				anchor_gp1 = plane.planePosition(vertex[edges[i].a]);
			}
			if(anchor_gp1 !=0) {
				break;
			}
		}
		
		if(anchor_gp1 ==0) {
			for(int i =0;i<numEdge;i++) {
				if(gp2.contains(edges[i].a) || gp2.contains(edges[i].b)) {
					anchor_gp1 = -1*plane.planePosition(vertex[edges[i].a]);
				
				}
				if(anchor_gp1 !=0) {
					break;
				}
			}
		}
		
		
		
		for(int i =0;i<gp1.size();i++) {
			Vector3D.translateBy(vertex[gp1.get(i)], anchor_gp1*a11*50, anchor_gp1*a22*50, anchor_gp1*a33*50);
		}
		for(int i =0;i<gp2.size();i++) {
			Vector3D.translateBy(vertex[gp2.get(i)], -1*anchor_gp1*a11*50, -1*anchor_gp1*a22*50, -1*anchor_gp1*a33*50);
		}
		
	
	}
	
	/**
	 * Screen-space split that builds each copy's x/y bounding box over edge endpoints and then
	 * chooses an offset per axis.
	 */
	public void splitObjectCone() {

		// Starting bounds act as sentinels: only coordinates strictly between -999 and 999 are
		// sure to replace both of them.
		int gp1_x_up = -999;
		int gp1_x_down = 999;
		int gp1_y_up = -999;
		int gp1_y_down = 999;
		
		int gp2_x_up = -999;
		int gp2_x_down = 999;
		int gp2_y_up = -999;
		int gp2_y_down = 999;
		
		int x = -1;
		int y = -1;
		int a = -1;
		int b = -1;
		for(int i =0;i<numEdge;i++) {
			a = edges[i].a;
			b = edges[i].b;
			x = (int)this.vertex[a].x;
			y = (int)this.vertex[a].y;
			
			if(gp1.contains(a) ) {
				
				if(x>gp1_x_up) {
					gp1_x_up = x;
				}
				if(x<gp1_x_down){
					gp1_x_down = x;
				}
				
				if(y>gp1_y_up) {
					gp1_y_up = y;
				}
				if(y<gp1_y_down) {
					gp1_y_down = y;
				}
			}else if(gp2.contains(a)){
				if(x>gp2_x_up) {
					gp2_x_up = x;
				}
				if(x<gp2_x_down){
					gp2_x_down = x;
				}
				
				if(y>gp2_y_up) {
					gp2_y_up = y;
				}
				if(y<gp2_y_down) {
					gp2_y_down = y;
				}
				
			}
			
			x = (int)this.vertex[b].x;
			y = (int)this.vertex[b].y;
			
			
			if(gp1.contains(b)) {

				
				if(x>gp1_x_up) {
					gp1_x_up = x;
				}
				if(x<gp1_x_down){
					gp1_x_down = x;
				}
				
				if(y>gp1_y_up) {
					gp1_y_up = y;
				}
				if(y<gp1_y_down) {
					gp1_y_down = y;
				}
			}else if(gp2.contains(b)){
				if(x>gp2_x_up) {
					gp2_x_up = x;
				}
				if(x<gp2_x_down){
					gp2_x_down = x;
				}
				
				if(y>gp2_y_up) {
					gp2_y_up = y;
				}
				if(y<gp2_y_down) {
					gp2_y_down = y;
				}
				
			}
			
			
		}
		
		
		
		int ty_1 = 0;
		int tx_1 = 0;
		int ty_2 = 0;
		int tx_2 = 0;
		
			//y
			//เช็คว่าขอบบนของชุดไหนสูงกว่า
			if(gp1_y_up>gp2_y_up) {
				ty_1 = 60;
			}else if(gp2_y_up>gp1_y_up) {
				ty_2 = 60;
			}
			// เช็คว่าซ้อนรึป่าว
			if(((gp1_y_up>gp2_y_up) && (gp1_y_down<gp2_y_down)) ||
					((gp2_y_up>gp1_y_up) && (gp2_y_down<gp1_y_down))) {
				ty_1 = 0;
				ty_2=0;
			}
		
			//x
			//case ของการเลื่อนปกติ
			if(gp1_x_up>gp2_x_up) {
				tx_1 = 60;
			}else{
				tx_2 = 60;
			}
			
			
			//ถ้าชุดหนึ่งอยู่ภายในอีกชุด ไม่เลื่อนตามแกน x
			if(((gp1_x_up>=gp2_x_up) && (gp1_x_down<=gp2_x_down))
				|| 
				(gp2_x_up>=gp1_x_up) && (gp2_x_down<=gp1_x_down)){
					tx_1 = 0;
					tx_2 = 0;
			}
			
			//ซ้อนกันทั้งแกน x และ y เลื่อนตามทิศของจุดกึ่งกลาง
			if(tx_1==0 && tx_2==0 && ty_1==0 && ty_2==0) {
				int c1_x = (gp1_x_up + gp1_x_down)/2;
				int c1_y = (gp1_y_up + gp1_y_down)/2;
				int c2_x = (gp2_x_up + gp2_x_down)/2;
				int c2_y = (gp2_y_up + gp2_y_down)/2;
				
				//ชุด 1 ครอบชุด 2
				if(gp1_x_up >= gp2_x_up && gp1_x_down <= gp2_x_down &&
						gp1_y_up >= gp2_y_up && gp1_y_down <= gp2_y_down) {
					if(c2_x>=c1_x && c2_y>=c1_y) {
						tx_2 = 60;
						ty_2 = 60;
					}else if(c2_x<=c1_x && c2_y>=c1_y){
						tx_2 = -60;
						ty_2 = 60;
					}else if(c2_x>=c1_x && c2_y<=c1_y){
						tx_2 = 60;
						ty_2 = -60;
					}else if(c2_x<=c1_x && c2_y<=c1_y){
						tx_2 = -60;
						ty_2 = -60;
					}
				}
				//ชุด 2 ครอบชุด 1
				if(gp2_x_up >= gp1_x_up && gp2_x_down <= gp1_x_down &&
						gp2_y_up >= gp1_y_up && gp2_y_down <= gp1_y_down) {
					if(c1_x>=c2_x && c1_y>=c2_y) {
						tx_1 = 60;
						ty_1 = 60;
					}else if(c1_x<=c2_x && c1_y>=c2_y){
						tx_1 = -60;
						ty_1 = 60;
					}else if(c1_x>=c2_x && c1_y<=c2_y){
						tx_1 = 60;
						ty_1 = -60;
					}else if(c1_x<=c2_x && c1_y<=c2_y){
						tx_1 = -60;
						ty_1 = -60;
					}
				}
				
			}
			
			// ปรับความกว้าง
			tx_1 = tx_1*2;
			ty_1 = ty_1*2;
			tx_2 = tx_2*2;
			ty_2 = ty_2*2;
			
			
			
		// translate returns new Vector3D objects, so these array slots are replaced rather than
		// changed in place.
		for(int i =0;i<gp1.size();i++) {
			this.vertex[gp1.get(i)] = translate(this.vertex[gp1.get(i)] ,tx_1,ty_1);
		}
		for(int i =0;i<gp2.size();i++) {
			this.vertex[gp2.get(i)] = translate(this.vertex[gp2.get(i)] ,tx_2,ty_2);
		}
	
	}
	/**
	 * The bounds start from each group's first cut point, which the cut outline always uses, so
	 * the boxes cover only vertices that edges use.
	 */
	public void splitObject() {
		// Needs at least one cut point, since gp1.get(P) and gp2.get(P) index into the cut blocks;
		// from there the bounds grow over every edge endpoint.
		int gp1_x_up = (int)this.vertex[gp1.get(endofVertex_index)].x;
		int gp1_x_down = (int)this.vertex[gp1.get(endofVertex_index)].x;
		int gp1_y_up = (int)this.vertex[gp1.get(endofVertex_index)].y;
		int gp1_y_down = (int)this.vertex[gp1.get(endofVertex_index)].y;
		
		int gp2_x_up = (int)this.vertex[gp2.get(endofVertex_index)].x;
		int gp2_x_down = (int)this.vertex[gp2.get(endofVertex_index)].x;
		int gp2_y_up = (int)this.vertex[gp2.get(endofVertex_index)].y;
		int gp2_y_down = (int)this.vertex[gp2.get(endofVertex_index)].y;
		
		int x = -1;
		int y = -1;
		int a = -1;
		int b = -1;
		for(int i =0;i<numEdge;i++) {
			a = edges[i].a;
			b = edges[i].b;
			x = (int)this.vertex[a].x;
			y = (int)this.vertex[a].y;
			
			if(gp1.contains(a) ) {
				
				if(x>gp1_x_up) {
					gp1_x_up = x;
				}
				if(x<gp1_x_down){
					gp1_x_down = x;
				}
				
				if(y>gp1_y_up) {
					gp1_y_up = y;
				}
				if(y<gp1_y_down) {
					gp1_y_down = y;
				}
			}else if(gp2.contains(a)){
				if(x>gp2_x_up) {
					gp2_x_up = x;
				}
				if(x<gp2_x_down){
					gp2_x_down = x;
				}
				
				if(y>gp2_y_up) {
					gp2_y_up = y;
				}
				if(y<gp2_y_down) {
					gp2_y_down = y;
				}
				
			}
			x = (int)this.vertex[b].x;
			y = (int)this.vertex[b].y;
			
			if(gp1.contains(b)) {

				
				if(x>gp1_x_up) {
					gp1_x_up = x;
				}
				if(x<gp1_x_down){
					gp1_x_down = x;
				}
				
				if(y>gp1_y_up) {
					gp1_y_up = y;
				}
				if(y<gp1_y_down) {
					gp1_y_down = y;
				}
			}else if(gp2.contains(b)){
				if(x>gp2_x_up) {
					gp2_x_up = x;
				}
				if(x<gp2_x_down){
					gp2_x_down = x;
				}
				
				if(y>gp2_y_up) {
					gp2_y_up = y;
				}
				if(y<gp2_y_down) {
					gp2_y_down = y;
				}
				
			}
			
			
		}
		
		// Centres use integer division, so bounds 0 and 5 give a centre of 2.
		int c1_x = (gp1_x_up + gp1_x_down)/2;
		int c1_y = (gp1_y_up + gp1_y_down)/2;
		int c2_x = (gp2_x_up + gp2_x_down)/2;
		int c2_y = (gp2_y_up + gp2_y_down)/2;
		
		int ty_1 = 0;
		int tx_1 = 0;
		int ty_2 = 0;
		int tx_2 = 0;
		
		// When the centres lie within 30 on both axes, the code instead counts endpoints on each
		// side of each copy's own centre, and a point exactly on the centre counts as down.
		if(Math.abs(c1_x-c2_x)<=30 && Math.abs(c1_y-c2_y)<=30){
			//จุดกึ่งกลางใกล้กัน นับจำนวนจุดแต่ละฝั่งของจุดกึ่งกลางแทน
			gp1_x_up = 0;
			gp1_x_down = 0;
			gp1_y_up = 0;
			gp1_y_down = 0;
			gp2_x_up = 0;
			gp2_x_down = 0;
			gp2_y_up = 0;
			gp2_y_down = 0;
			
			
			// A vertex is counted once for each edge that uses it.
			for(int i =0;i<numEdge;i++) {
				a = edges[i].a;
				b = edges[i].b;
				x = (int)this.vertex[a].x;
				y = (int)this.vertex[a].y;
				
				if(gp1.contains(a) ) {
					
					if(x>c1_x) {
						gp1_x_up++;
					}
					else{
						gp1_x_down++;
					}
					
					if(y>c1_y) {
						gp1_y_up++;
					}
					else {
						gp1_y_down++;
					}
				}else if(gp2.contains(a)){
					if(x>c2_x) {
						gp2_x_up++;
					}
					else{
						gp2_x_down++;
					}
					
					if(y>c2_y) {
						gp2_y_up++;
					}
					else {
						gp2_y_down++;
					}
					
				}
				
				x = (int)this.vertex[b].x;
				y = (int)this.vertex[b].y;
				
				if(gp1.contains(b)) {

					if(x>c1_x) {
						gp1_x_up++;
					}
					else{
						gp1_x_down++;
					}
					
					if(y>c1_y) {
						gp1_y_up++;
					}
					else {
						gp1_y_down++;
					}
				}else if(gp2.contains(b)){
					if(x>c2_x) {
						gp2_x_up++;
					}
					else{
						gp2_x_down++;
					}
					
					if(y>c2_y) {
						gp2_y_up++;
					}
					else {
						gp2_y_down++;
					}			
				}
			}
			
			
			// Copy 1 moves left and copy 2 right only when copy 1 has no more right-side counts
			// and copy 2 no more left-side counts; otherwise the directions are reversed. The same
			// test decides y, and scaling by 1.5 gives ±90.
			if((gp1_x_up <= gp2_x_up) && (gp2_x_down <= gp1_x_down)) {
				tx_1 = -60;
				tx_2 = 60;
			}else {
				tx_1 = 60;
				tx_2 = -60;
			}
			
			if((gp1_y_up <= gp2_y_up) && (gp2_y_down <= gp1_y_down)) {
				ty_1 = -60;
				ty_2 = 60;
			}else {
				ty_1 = 60;
				ty_2 = -60;
			}
			
			
			tx_1 = (int)(tx_1*1.5);
			tx_2 = (int)(tx_2*1.5);
			ty_1 = (int)(ty_1*1.5);
			ty_2 = (int)(ty_2*1.5);
		}else {
			
			// With centres far apart, each copy moves away from the other: x by ±50 scaled to ±62
			// (62.5 truncated), and y by ±60 scaled to ±75. An axis with equal centres gets no
			// move, so centres (200,100) and (100,100) give tx_1=62, tx_2=-62 and no y move.
			if(c1_x>c2_x) {
				tx_1 = 50;
				tx_2 = -50;
			}else if(c1_x<c2_x){
				tx_1 = -50;
				tx_2 = 50;
			}
			
			if(c1_y>c2_y) {
				ty_1 = 60;
				ty_2 = -60;
			}
			else if(c1_y<c2_y){
				ty_1 = -60;
				ty_2 = 60;
			}
			tx_1 = (int)(tx_1*1.25);
			tx_2 = (int)(tx_2*1.25);
			ty_1 = (int)(ty_1*1.25);
			ty_2 = (int)(ty_2*1.25);
		}
		
		
		
		for(int i =0;i<gp1.size();i++) {
			this.vertex[gp1.get(i)] = translate(this.vertex[gp1.get(i)] ,tx_1,ty_1);
		}
		for(int i =0;i<gp2.size();i++) {
			this.vertex[gp2.get(i)] = translate(this.vertex[gp2.get(i)] ,tx_2,ty_2);
		}
		
	}
	/**
	 * Returns a new vector shifted in x and y, with z unchanged.
	 */
	public Vector3D translate(Vector3D v,int tx, int ty) {
		double x = v.x + tx;
		double y = v.y + ty;
		double z = v.z;
		return new Vector3D(x, y, z);
	}
	
	/**
	 * Writes each result back into the existing Vector3D object, so other references see the
	 * change; this covers all 2P+2C vertices.
	 */
	public void transform(Matrix3D mat) { ///transform แล้ว set ค่าลงใน vertex เดิม
		for(int i=0;i<numVertex;i++) {
			Vector3D result = mat.nTransform(vertex[i]);
			vertex[i].x = result.x; ///transform
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}
	}
	/**
	 * Applies the same per-vertex update as transform.
	 */
	public void enlarge(Matrix3D mat) {
		for(int i=0;i<numVertex;i++) {
			Vector3D result = mat.nTransform(vertex[i]); 
			vertex[i].x = result.x; ///transform
			vertex[i].y = result.y;
			vertex[i].z = result.z;
		}
	}

}
