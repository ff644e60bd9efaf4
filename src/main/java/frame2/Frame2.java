/*
 * Applet whose init loads a background image and, for each control, a plain icon and an _over icon
 * from the resources folder beside the class. It then builds dPanel and initializes it once, and
 * lays out a ButtonPanel on the west with dPanel in the center. main hosts the applet in a window
 * so it also runs as a desktop program.
 */
package frame2;

import com.sun.j3d.utils.applet.MainFrame;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Panel;
import java.net.URL;

import javax.swing.ImageIcon;

public class Frame2 extends Applet {
	
	drawingPanel dPanel;
	ButtonPanel bPanel;

	URL imgPath; 
	String relURL;
	ImageIcon ZoomIn;
	ImageIcon ZoomIn_over;
	ImageIcon ZoomOut;
	ImageIcon ZoomOut_over;
	ImageIcon showCS;
	ImageIcon hideCS;
	ImageIcon showCut;
	ImageIcon hideCut;
	ImageIcon showCS_over;
	ImageIcon hideCS_over;
	ImageIcon showCut_over;
	ImageIcon hideCut_over;	
	ImageIcon fillPlane;
	ImageIcon fillPlane_over;
	ImageIcon undo;
	ImageIcon undo_over;
	ImageIcon fill_out;
	ImageIcon fill_over;
	Image background;
	URL code;
	Panel north;

	@Override
	public void init() {

		setLayout(new java.awt.BorderLayout());
		
		relURL = "resources/";
		// Relative names resolve against this class's package, so the files are looked up under
		// frame2/resources/ on the classpath.
		code = this.getClass().getResource(relURL + "bg_r2.jpg");
		background = getImage(code);
		
		// Each control gets a plain icon and a numbered _over variant, reusing the single code
		// variable for every lookup.
		code = this.getClass().getResource(relURL + "zoomin_out.jpg");
		ZoomIn = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "05.jpg");
		ZoomIn_over = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "zoomout_out.jpg");
		ZoomOut = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "06.jpg");
		ZoomOut_over = new ImageIcon(code);	
		code = this.getClass().getResource(relURL + "showcs_out.jpg");
		showCS = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "00.jpg");
		showCS_over = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "split_out.jpg");
		showCut = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "04.jpg");
		showCut_over = new ImageIcon(code);			
		code = this.getClass().getResource(relURL + "fillplane_mo.jpg");
		fillPlane = new ImageIcon(code);	
		code = this.getClass().getResource(relURL + "01.jpg");
		fillPlane_over = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "undo_out.jpg");
		undo = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "07.jpg");
		undo_over = new ImageIcon(code);		
		code = this.getClass().getResource(relURL + "fill_out.jpg");
		fill_out = new ImageIcon(code);
		code = this.getClass().getResource(relURL + "03.jpg");
		fill_over = new ImageIcon(code);		

		dPanel = new drawingPanel();
		dPanel.initialize(); //一次性的初始化
		
		// ButtonPanel gets this applet, so it can reach the package-visible icon fields and
		// dPanel.
		bPanel = new ButtonPanel(this);
		
		add(bPanel, java.awt.BorderLayout.WEST);
		add(dPanel, java.awt.BorderLayout.CENTER);
	}

	public static void main(String[] args) {
		
		// MainFrame from the Java 3D utilities runs the applet's lifecycle inside a 1200 by 600
		// window.
		new MainFrame(new Frame2(), 1200, 600);		
	}

}
