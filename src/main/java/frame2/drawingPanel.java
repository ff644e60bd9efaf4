/*
 * Shows an interactive 3D model in an AWT panel and lets the user rotate, zoom and pick points on
 * it with the mouse. Calling initialize sets a preset orientation for the chosen shape and applies
 * one zoom step, and undo rebuilds the model and calls initialize again. Each repaint draws into
 * an off-screen image whose origin is moved to (CENTER_x, CENTER_y), with model y pointing up. The
 * inner mouse handler shares the mouse, cursor and disable fields with the drawing code. Point
 * clicks are passed to the model, and what is drawn depends on the model's pointPicked, withPoint,
 * withLine and withPlane state.
 */
package frame2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class drawingPanel extends Panel
{
	//fields
	public static final int CURSOR_SIZE=14;

	/**
	 * Bounds for ZOOM_STEP; each step up or down scales the model once.
	 */
	public static final int ZOOM_MAX = 5;
	public static final int ZOOM_MIN = 1;
    int ZOOM_STEP=2;

	/**
	 * Screen pixel that maps to model origin; mouse positions are shifted by these and y is
	 * flipped.
	 */
	public static final int CENTER_x=450;
	public static final int CENTER_y=300;
	public static final int WIDTH = 1200;
	public static final int HEIGHT = 600;

	/**
	 * Shape ids passed to Object3DGroup and tested in initialize; the range checks there rely on
	 * the prisms being 1 to 5 and the pyramids 7 to 11.
	 */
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


	Image backbuffer;
	Graphics backg;


	/**
	 * A zero in lastMouseX or lastMouseY marks the start of a drag; mouseReleased resets them to
	 * zero.
	 */
	int lastMouseX;
	int lastMouseY;
	int currMouseX;
	int currMouseY;
    int startMouseX;
    int startMouseY;

	/**
	 * While true the cursor cross is not drawn.
	 */
	boolean isDragging;
	boolean showCut;

	double xtheta = 0;
	double ytheta = 0;
	double ztheta = 0;


	Matrix3D mat;
	Point cursor;
	//assume the object is a 3d group
	Object3DGroup model;

	/**
	 * Set once the model reports three picked points, after which clicks are ignored until
	 * initialize runs.
	 */
	boolean mouseClickDisable = false;
	boolean mouseRotationDisable = false;


	int currModel = 0;

	/**
	 * One-pixel line with 4-unit dashes and 4-unit gaps, used for the line from the last picked
	 * point to the cursor.
	 */
	BasicStroke dashedStroke = new BasicStroke(1, BasicStroke.CAP_ROUND, 
			BasicStroke.JOIN_ROUND, 1, new float[]{4}, 0);


	/**
	 * Builds the default cube model but applies no preset rotation or zoom; that happens only when
	 * initialize is called.
	 */
	drawingPanel()
	{
		//default cube
		model = new Object3DGroup(currModel);
		model.initialize();
		setLayout(new FlowLayout());
		MML mml = new MML();
		addMouseListener(mml);
		addMouseMotionListener(mml);
	}


	/**
	 * Resets interaction state and turns the model to a preset view for currModel; shapes not
	 * listed keep zero angles.
	 */
	public void initialize()
	{

		isDragging = false;
		showCut = false;

		ZOOM_STEP = 2;

		mouseClickDisable = false;
		mouseRotationDisable = false;

		lastMouseX = 0;
		lastMouseY = 0;
		currMouseX = 0;
		currMouseY = 0;
	      startMouseX=0;
	      startMouseY=0;
		cursor = new Point();
		cursor.x = 0;
		cursor.y = 0;

		xtheta = 0;
		ytheta = 0;
		ztheta = 0;
		if (currModel == CUBE) 
		{
			xtheta = -0.2;
			ytheta = 60;
		} 

		else if (currModel == PRISM3)
		{
	    	double degreex = 45.0;
	    	double degreey = 80.0;
	    	double degreez = 82.9;
	    	xtheta = Math.PI*degreex/180.0;
	    	ytheta = Math.PI*degreey/180.0;
	    	ztheta = Math.PI*degreez/180.0;   
		} 


		else if (currModel == PRISM6) 
		{
			xtheta = 11.6;
			ytheta = 14.5;
			ztheta = 4.41;
		} 
		else if (currModel == PRISM12) 
		{
			xtheta = 11.6;
			ytheta = 14.5;
			ztheta = 4.41;
		} 
		else if (currModel == PRISM4) 
		{
			xtheta = 11.4;
			ytheta = 14.5;
			ztheta = 4.378;
		} 
		else if (currModel == PRISM5) 
		{
			ytheta = 4.4;
			ztheta = 1.57;
		}

		// These for the five pyramids
		else if (currModel == PYRAMID4 || currModel == PYRAMID3 || 
				currModel == PYRAMID5|| currModel == PYRAMID6 || 
				currModel == PYRAMID12) {
			xtheta = 0.4;
			ytheta = 1.2;
			ztheta = 0.11;
		} 
		else if (currModel == CONE) 
		{
			xtheta = -1.65;
		}
		else if (currModel == CYLINDER) 
		{
	    	double degreex = 0.0;
	    	double degreey = 80.0;
	    	double degreez = 5.0;
	    	xtheta = Math.PI*degreex/180.0;
	    	ytheta = Math.PI*degreey/180.0;
	    	ztheta = Math.PI*degreez/180.0;           
		}


		// Dividing by pi/180 turns the radian presets into degrees, e.g. 45 degrees gives pi/4 and
		// then 45 again; the cube and other raw presets are divided the same way.
		xtheta = xtheta / 0.01745329252;
		ytheta = ytheta / 0.0174532925199433;
		ztheta = ztheta / 0.0174532925199433;

		Matrix3D mat = new Matrix3D();

		// Rotation order and axis pairing differ per shape family; for pyramids the x axis turns
		// by ytheta and the y axis by xtheta.
		if (currModel >= PYRAMID3 && currModel <= PYRAMID12) {
			mat.xRotateBy(ytheta);
			mat.yRotateBy(xtheta);
			mat.zRotateBy(ztheta);
		}
		else if (currModel >= PRISM3 && currModel <= PRISM12)
		{
			mat.yRotateBy(ytheta);
			mat.xRotateBy(xtheta);
			mat.zRotateBy(ztheta);
		}
		else if (currModel == CYLINDER)
		{
			mat.zRotateBy(ztheta);
			mat.xRotateBy(ytheta);
		}
		else
		{
			mat.yRotateBy(ytheta);
			mat.xRotateBy(xtheta);
		}
		model.transform(mat);
		// ZOOM_STEP was just set to 2, so this raises it to 3 and scales the model by 1.1.
		ZoomIn();
	}


	/**
	 * Draws into the back buffer and then copies it to the screen in one call. The buffer is
	 * created lazily on the first update and translated once, so clearRect starts at negative
	 * offsets to cover the whole 1400 by HEIGHT image.
	 */
	public void update(Graphics g)
	{

		if(backbuffer==null)
		{
			backbuffer=createImage(1400, HEIGHT);
			backg=backbuffer.getGraphics( );
			backg.translate(CENTER_x, CENTER_y);
		}
		backg.clearRect(-CENTER_x, -CENTER_y, 1400, HEIGHT);
		draw();
		g.drawImage(backbuffer, 0, 0, this);
	}

	/**
	 * Replaces the model with a new copy of the current shape, which drops all rotations, zooms
	 * and picked points.
	 */
	public void undo()
	{
		model = new Object3DGroup(currModel);
		model.initialize();
		this.initialize();
		repaint();
	}

	/**
	 * Allowed only up to ZOOM_MAX; starting from 3, two more zoom-ins are possible, each
	 * multiplying the size by 1.1.
	 */
	public void ZoomIn ()
	{
		if(ZOOM_STEP+1<=ZOOM_MAX)
		{

			ZOOM_STEP++;
			Matrix3D mat = new Matrix3D();
			mat.reset();
			double scaleFac = 1.1;
			mat.setScale(scaleFac, scaleFac, scaleFac);
			model.enlarge(mat);
			repaint();
		}
	}

	/**
	 * Scales by 0.9, so one zoom-in followed by one zoom-out leaves the model at 1.1 × 0.9 = 0.99
	 * of its earlier size.
	 */
	public void ZoomOut ()
	{
		if(ZOOM_STEP-1>=ZOOM_MIN)
		{
			ZOOM_STEP--;
			Matrix3D mat = new Matrix3D();
			mat.reset();
			double scaleFac = 0.9;
			mat.setScale(scaleFac, scaleFac, scaleFac);
			model.enlarge(mat);
			repaint();
		}
	}


	/**
	 * Toggles between drawing the model and its cut object once a plane exists; plane filling is
	 * switched off either way.
	 */
	public void showCut ()
	{
		if (showCut) {
			showCut = false;
			model.isFill = false;
		} else {
			showCut = true;
			model.isFill = false;
		}
		repaint();
	}

	public void fillObject ()
	{

		if (model.fillObject == true) 
		{
			model.fillObject = false;

		} 
		else 
		{
			model.fillObject = true; 

		}

		repaint();
	}

	public void showCS ()
	{
		if (model.showTransplane) 
		{
			model.showTransplane = false;
		} 
		else
		{	
			model.showTransplane = true;
		}

		repaint();
	}

	public void fillPlane ()
	{
		if (model.isFill) 
		{
			model.isFill = false;
		} else {
			model.isFill = true;
		}
		repaint();
	}

	public void paint(Graphics g)
	{
		setBounds(0, 0, 1450, HEIGHT+200);
		update(g);

	}

	public void draw ()
	{
		// The red cross is drawn at cursor, with y negated because the back buffer's y grows
		// downward.
		if (model.pointPicked < 3) 
		{
			model.draw(backg);
			backg.setColor(Color.red);

			if (!isDragging) 
			{
				//draw cursor
				backg.drawLine(cursor.x, -(cursor.y - CURSOR_SIZE/2), cursor.x, -(cursor.y + CURSOR_SIZE/2 - 1));
				backg.drawLine(cursor.x - CURSOR_SIZE/2, -cursor.y, cursor.x + CURSOR_SIZE/2 - 1, -cursor.y);
			}
		}
		// After one point is picked, a dashed line runs from clickPt1 to the cursor; after two
		// points it runs from clickPt2.
		if (model.withPoint) 
		{
			model.draw(backg);
			backg.setColor(Color.red);
			Graphics2D g2d = (Graphics2D) backg;
			g2d.setStroke(dashedStroke);
			g2d.drawLine((int) model.clickPt1.x, -(int) model.clickPt1.y, cursor.x, -cursor.y);
			g2d.setStroke(new BasicStroke());
		}
		else if (model.withLine) 
		{
			model.draw(backg);
			backg.setColor(Color.red);

			Graphics2D g2d = (Graphics2D)backg;

			g2d.setStroke(dashedStroke);
			g2d.drawLine((int)model.clickPt2.x,-(int)model.clickPt2.y,
					cursor.x,
					-cursor.y);
			g2d.setStroke(new BasicStroke());
		} 

		else if (model.withPlane) 
		{
			if (showCut == false)
				model.draw(backg);
			else
				model.cutobj.draw(backg);
		} 
	}



	class MML extends MouseAdapter implements MouseMotionListener
	{
		boolean intersec;

		/**
		 * Turns the model by 0.25 per pixel of movement since the last event, with vertical
		 * movement on the x axis and horizontal on the y axis. Nothing turns until the mouse is 10
		 * pixels from the drag start on either axis. Earlier events still update lastMouse, so
		 * that movement is dropped.
		 */
		public void mouseDragged(MouseEvent e)
		{
			isDragging = true;
			if(!mouseRotationDisable)
			{
				//use x y change in mouse moves
				currMouseX = e.getX();
	        	currMouseY = e.getY();
				if (lastMouseX == 0)
		          {
		             lastMouseX = currMouseX;
		             startMouseX=currMouseX;
		          }
		          if (lastMouseY == 0) 
		          {
		             lastMouseY = currMouseY;
		             startMouseY=currMouseY;
		          }
		          int countMouseX = lastMouseX - currMouseX;
		          int countMouseY = lastMouseY - currMouseY;
		          lastMouseX = currMouseX;
		          lastMouseY = currMouseY;
		          int checkX=0,checkY=0;
		          if(startMouseX>currMouseX)
		          {
		             checkX=startMouseX-currMouseX;
		          }
		          else
		        	  checkX=currMouseX-startMouseX;
		          if(startMouseY>currMouseY)
		          {
		             checkY=startMouseY-currMouseY;
		          }
		          else
		        	  checkY=currMouseY-startMouseY;
		          if(checkX>=10||checkY>=10)
		          {
		        	  Matrix3D mat = new Matrix3D();
					  mat.xRotateBy(countMouseY * .25);
					  mat.yRotateBy(countMouseX * .25);
					  model.transform(mat);
					  repaint();
		          }
			}
		}


		public void mouseReleased (MouseEvent e)
		{
			lastMouseX = 0;
			lastMouseY = 0;
			currMouseX = 0;
			currMouseY = 0;
	          startMouseX=0;
	          startMouseY=0;

			mouseRotationDisable = false;
			isDragging = false;
		}


		/**
		 * Stores the cursor in model coordinates, e.g. screen (460, 290) becomes (10, 10).
		 */
		public void mouseMoved(MouseEvent e)
		{
			cursor = new Point(e.getX() - CENTER_x, CENTER_y - e.getY());
			repaint();
		}

		/**
		 * Only single clicks are handled. A hit on the model blocks rotation until release. When
		 * clicks are disabled, intersec keeps its value from the previous click.
		 */
		public void mousePressed(MouseEvent e)
		{
			int clickCount =e.getClickCount();
			if(clickCount==1)
			{
				if(!mouseClickDisable)
				{
					double xClicked=e.getX();
					double yClicked=e.getY();
					// This gives model coordinates with y pointing up.
					xClicked=xClicked-CENTER_x;
					yClicked=CENTER_y-yClicked;
					Point pt=new Point((int)Math.round(xClicked),(int)Math.round(yClicked));
					intersec = model.isIntersec(pt);
					if(intersec == true)
					{
						mouseRotationDisable = true;
						if (model.pointPicked == 3) 
						{
							mouseClickDisable = true;
						}
						repaint();
					}
				}
				if(intersec == false)
					isDragging = true;
			}

		}
	}


}
