/*
 * Lays out a control column of two shape combo boxes and seven image buttons at fixed pixel
 * positions in a null layout. Each button has an ActionListener that forwards to the drawingPanel
 * taken from the Frame2 at construction, and a MouseAdapter that swaps its icon for a hover
 * version. Choosing a shape sets drawPanel.currModel, calls undo() and resets the other list to
 * its prompt entry. The cut, coordinate-system and fill-plane actions run only when the model
 * reports three picked points.
 */
package frame2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;

public class ButtonPanel extends Panel{
	
	JButton undo, showCS,showCut, ZoomIn, ZoomOut, fillPlane, fillObject;
	/**
	 * Copied from applet.dPanel in the constructor, so the Frame2 must have built its drawing
	 * panel first; otherwise this stays null and every listener below would throw.
	 */
	drawingPanel drawPanel;
	
	Frame2 applet;
	
	JComboBox List1;
	JComboBox List2;
	
	public final static String[] list1a_str = {
		"-- 選擇 --",
        "立方體",
        "三角柱體",
        "四角柱體",
        "五角柱體",
        "六角柱體",
        "十二角柱體",
        "圓柱體",
	
	}; 
	public final static String[] list1b_str = {
	    "三角錐體",
	    "四角錐體",
	    "五角錐體",
	    "六角錐體",
	    "十二角錐體",
	    "圓錐體",
	    }; 
	public final static String list_str = "立方體";
	
	
	
	public ButtonPanel(Frame2 frame)
	{
		
		applet=frame;
		drawPanel = applet.dPanel;
		// With a null layout each child needs an explicit setSize and setLocation, which is why
		// every component below sets both.
		setLayout(null);
		
		setBackground(new Color(172,224,246));
		setSize(200, 590);
			
		// Index 0 is a prompt entry; comboboxAL maps indices 1-7, in this order, to CUBE, PRISM3,
		// PRISM4, PRISM5, PRISM6, PRISM12 and CYLINDER.
		String[] list1_str =   {
			"-- 選擇柱體 --",
	        "立方體",
	        "三角柱體",
	        "四角柱體",
	        "五角柱體",
	        "六角柱體",
	        "十二角柱體",
	        "圓柱體",
		
		}; 
		List1 = new JComboBox(list1_str);
        List1.setSize(140, 25);
        List1.setLocation(25, 110);
        List1.setFont(new Font("Serif", Font.PLAIN, 16));
        List1.addActionListener(new comboboxAL());
        add(List1);
		
  		// Same scheme: index 0 is the prompt and changeModelAL maps 1-6 to the pyramid constants
  		// and CONE.
  		String[] list2_str = {
  				"-- 選擇錐體 --",
  			        "三角錐體",
  			        "四角錐體",
  			        "五角錐體",
  			        "六角錐體",
  			        "十二角錐體",
  			        "圓錐體",
  			    }; 
        List2 = new JComboBox(list2_str);
        List2.setSize(140, 25);
        List2.setLocation(25, 147);
        List2.setFont(new Font("Serif", Font.PLAIN, 16));
        List2.addActionListener(new changeModelAL());
        add(List2);
        

        

        
        // Buttons share x=26 and a 148x35 size and stack 45 px apart.
        int posx=26;

  		
		int h = 45;
		int imgSizeW=148;
		int imgSizeH=35;
		
  		{
  			fillPlane=new JButton(applet.fillPlane);
  			fillPlane.setSize(imgSizeW,imgSizeH);
  			fillPlane.setLocation(posx,233);
  			fillPlane.addActionListener(new fillPlaneAL());
  			fillPlane.addMouseListener(new fillPlaneMA());
  			fillPlane.setBorderPainted(false);
  			add(fillPlane);
  		}

  		
  		
  		// dis tracks the next y: showCS 278, fillObject 323, showCut 368, ZoomIn 413, ZoomOut 458,
  		// undo 503, so undo ends at 538 inside the 590-px panel; fillPlane sits one step above at
  		// 233.
  		int dis=278;

		{
			showCS=new JButton(applet.showCS);
			showCS.setSize(imgSizeW,imgSizeH);
			showCS.setLocation(posx,dis);
			showCS.addActionListener(new showCSAL());
			showCS.addMouseListener(new showCSMA());
			showCS.setBorderPainted(false);
			add(showCS);
		}

		dis += h;
		{
			fillObject=new JButton(applet.fill_out);
			fillObject.setSize(imgSizeW, imgSizeH);
			fillObject.setLocation(posx, dis);
			fillObject.addActionListener(new fillObjectAL());
			fillObject.addMouseListener(new fillObjectMA());
			fillObject.setBorderPainted(false);
			add(fillObject);			
		}

		dis += h;
		{
			showCut=new JButton(applet.showCut);
			// One pixel taller than the other buttons; the 45-px step still leaves a gap.
			showCut.setSize(imgSizeW,36);
			showCut.setLocation(posx,dis);
			showCut.addActionListener(new showCutAL());
			showCut.addMouseListener(new showCutMA());
			showCut.setBorderPainted(false);
			add(showCut);
		}		

		{
			ZoomIn=new JButton(applet.ZoomIn);
			ZoomOut=new JButton(applet.ZoomOut);
		} 


		dis += h;
        {
			ZoomIn.setSize(imgSizeW,imgSizeH);
			ZoomIn.setLocation(posx,dis);
			ZoomIn.addActionListener(new zoomInAL());
			ZoomIn.addMouseListener(new zoomInMA());
			ZoomIn.setBorderPainted(false);
			add(ZoomIn);
        }         

		dis += h;		
        {
			ZoomOut.setSize(imgSizeW,imgSizeH);
			ZoomOut.setLocation(posx,dis);
			ZoomOut.addActionListener(new zoomOutAL());
			ZoomOut.addMouseListener(new zoomOutMA());
			ZoomOut.setBorderPainted(false);
			add(ZoomOut);       	
        }

		{
			dis += h;
			undo=new JButton(applet.undo);
			undo.setSize(imgSizeW,imgSizeH);
			undo.setLocation(posx,dis);
			undo.addActionListener(new undoAL());
			undo.addMouseListener(new undoMA());
			undo.setBorderPainted(false);
			add(undo);
		}

		
	}
	
	
	
	@Override
	public void paint(Graphics g){
      // The background goes first, shifted 5 px left, then super.paint draws the lightweight Swing
      // children over it; in the other order the image would cover them.
      g.drawImage(applet.background, -5, 0, this);
      super.paint(g);  
   }
	
	public class comboboxAL implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// Only List1 registers this listener, so cb is List1 and L1 its new index.
			JComboBox cb = (JComboBox)e.getSource();
			int L1 = cb.getSelectedIndex();
			// Resetting List2 keeps a single list showing a choice; index 0 matches no branch in
			// either listener, so a prompt entry never changes currModel.
			List2.setSelectedIndex(0);
			List1.setSelectedIndex(L1);
			// For example picking the third entry (index 2) sets PRISM3, then undo() is called on
			// the drawing panel.
			if(L1==2){
				drawPanel.currModel = drawingPanel.PRISM3;
				drawPanel.undo();
			}
			else if(L1==1){
				drawPanel.currModel = drawingPanel.CUBE;
				drawPanel.undo();
			}
			else if(L1==3){
			drawPanel.currModel = drawingPanel.PRISM4;
			drawPanel.undo();
			}
			else if(L1==4){
			drawPanel.currModel = drawingPanel.PRISM5;
			drawPanel.undo();	
			}
			else if(L1==5){
			drawPanel.currModel = drawingPanel.PRISM6;
			drawPanel.undo();					
			}
			else if(L1==6){
			drawPanel.currModel = drawingPanel.PRISM12;
			drawPanel.undo();					
			}
			else if(L1==7){
			drawPanel.currModel = drawingPanel.CYLINDER;
			drawPanel.undo();					
			}
		}
		
	}
	
	public class changeModelAL implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			JComboBox cb = (JComboBox)e.getSource();
			int L2 = cb.getSelectedIndex();
			// Mirror of comboboxAL: clears List1 to its prompt, then maps 1-6 to PYRAMID3,
			// PYRAMID4, PYRAMID5, PYRAMID6, PYRAMID12 and CONE.
			List1.setSelectedIndex(0);
			List2.setSelectedIndex(L2);
			if(L2==1){
				drawPanel.currModel = drawingPanel.PYRAMID3;
				drawPanel.undo();
			}
			else if(L2==2){
				drawPanel.currModel = drawingPanel.PYRAMID4;
				drawPanel.undo();
			}
			else if(L2==3){
			drawPanel.currModel = drawingPanel.PYRAMID5;
			drawPanel.undo();
			}
			else if(L2==4){
			drawPanel.currModel = drawingPanel.PYRAMID6;
			drawPanel.undo();	
			}
			else if(L2==5){
			drawPanel.currModel = drawingPanel.PYRAMID12;
			drawPanel.undo();					
			}
			else if(L2==6){
			drawPanel.currModel = drawingPanel.CONE;
			drawPanel.undo();					
			}			

		}
	}
	
	/**
	 * Hover feedback: mouseEntered shows the _over icon held by Frame2 and mouseExited restores
	 * the normal one; the other MA classes follow this pattern for their buttons.
	 */
	public class zoomInMA extends MouseAdapter{
		
		@Override
		public void mouseEntered(MouseEvent e){

			ZoomIn.setIcon(applet.ZoomIn_over);

		}

		@Override
		public void mouseExited(MouseEvent e){

			ZoomIn.setIcon(applet.ZoomIn);

		}		
	}

	public class zoomInAL implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e){

			drawPanel.ZoomIn();
		}
	}	


	public class zoomOutMA extends MouseAdapter{
		@Override
		public void mouseEntered(MouseEvent e){
			ZoomOut.setIcon(applet.ZoomOut_over);

		}

		@Override
		public void mouseExited(MouseEvent e){
			ZoomOut.setIcon(applet.ZoomOut);

		}		
	}

	public class zoomOutAL implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e){
			drawPanel.ZoomOut();
		}
	}	
		

	public class showCutMA extends MouseAdapter{

		@Override
		public void mouseEntered(MouseEvent e){
			showCut.setIcon(applet.showCut_over);

		}

		@Override
		public void mouseExited(MouseEvent e){
			showCut.setIcon(applet.showCut);

		}		
	}

	public class showCutAL implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e){
			// The cut is shown only when exactly three points are picked; with any other count the
			// click does nothing.
			if(drawPanel.model.pointPicked == 3)
				drawPanel.showCut();
		}
	}	
		
	public class showCSMA extends MouseAdapter{
		
		@Override
		public void mouseEntered(MouseEvent e){

			showCS.setIcon(applet.showCS_over);


		}

		@Override
		public void mouseExited(MouseEvent e){

			showCS.setIcon(applet.showCS);

			
		}		
	}

	public class showCSAL implements ActionListener{


		@Override
		public void actionPerformed(ActionEvent e){

			// Same three-point requirement as showCutAL.
			if(drawPanel.model.pointPicked == 3)
				drawPanel.showCS();
		}
	}	
	
	public class fillObjectMA extends MouseAdapter{
		
		@Override
		public void mouseEntered( MouseEvent e ){
			fillObject.setIcon(applet.fill_over);

		}
      
		@Override
		public void mouseExited( MouseEvent e ){
			fillObject.setIcon(applet.fill_out);

		}		
	}

	public class fillObjectAL implements ActionListener{

		@Override
		public void actionPerformed( ActionEvent e ){
			// Unlike the plane actions, filling the object needs no picked points.
			drawPanel.fillObject();
		}
	}	
	
	public class fillPlaneMA extends MouseAdapter{
		
		@Override
		public void mouseEntered( MouseEvent e ){
			fillPlane.setIcon(applet.fillPlane_over);

		}
      
		@Override
		public void mouseExited( MouseEvent e ){
			fillPlane.setIcon(applet.fillPlane);

		}		
	}

	public class fillPlaneAL implements ActionListener{


		@Override
		public void actionPerformed( ActionEvent e ){
			// Filling the plane also waits for three picked points.
			if(drawPanel.model.pointPicked == 3)
				drawPanel.fillPlane();
		}
	}	
	
	public class undoMA extends MouseAdapter{
		
		@Override
		public void mouseEntered(MouseEvent e)
		{
			undo.setIcon(applet.undo_over);

		}

		@Override
		public void mouseExited(MouseEvent e)
		{

			undo.setIcon(applet.undo);

		}		
	}

	public class undoAL implements ActionListener{

		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// The same undo() the shape lists call after changing currModel.
			drawPanel.undo();
		}
	}	
}
