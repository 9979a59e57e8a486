/*
 * Shows a borderless splash window whose progress bar a background thread advances from 0 to 100
 * percent, then closes it and opens a ChartFrame for the given class. The thread is started inside
 * init, before the constructor sizes and shows the window. All of its bar updates and the final
 * hand-off are queued to the event thread with invokeLater.
 */
package ceb;

import bluej.extensions.BClass;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class SplashFrame extends JFrame implements Runnable
{
	
	private JRootPane rootPane;
	
	private Container container;
    /**
     * Kept so that the chart frame opened at the end of run knows which class to show.
     */
    private BClass curClass;
    
	/**
	 * Horizontal, with the range 1 to 100. The model holds the loop's first value of 0 at 1.
	 */
	private JProgressBar progressBar = new JProgressBar(JProgressBar.HORIZONTAL, 1, 100);
	private Thread thread;

    // ------------------------------------------------------------------
    /**
     * Construct the splash frame and start its progress thread.
     */
    public SplashFrame 
    (BClass bc)
    // ------------------------------------------------------------------
    {
        super( "" );
        curClass = bc;
        
        init();
        
        
        setUndecorated(true);
        
        setSize(200,100);

        Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
        // The horizontal offset centers the 200-pixel width. The vertical offset also uses 200
        // while the height is 100, so the window sits 50 pixels above center, for example at y =
        // 440 instead of 490 on a 1080-pixel-high screen.
        setLocation((dim.width-200)/2, (dim.height-200)/2);
        
        setVisible(true);
    } 
    
    
    public void init() {
    
	rootPane = getRootPane();
	container = rootPane.getContentPane();
	
	JPanel panel = new JPanel(new BorderLayout());
	panel.setBackground(Color.white);
	panel.setBorder(new TitledBorder(""));
	
	progressBar.setStringPainted(true);
	
	JLabel m_name = new JLabel("CEB Project v2.0 Beta", JLabel.CENTER);
	m_name.setBackground(Color.CYAN);

	
	Icon image = new ImageIcon(getClass().getResource("FCA_logo.jpg"));
	JLabel m_image = new JLabel();
	m_image.setIcon(image);
	
	panel.add(BorderLayout.CENTER, m_name);
	panel.add(BorderLayout.EAST,m_image);
	panel.add(BorderLayout.SOUTH, progressBar);
	
	container.add(panel);
    
        thread = new Thread(this);
		thread.start();

  				
  	}
  	
	//////////////////////////////////////////////////////////////////////
	 public void run() {
		try
		{
			// 101 steps at about 7 ms each keep the splash up for at least 0.7 seconds.
			for (int i = 0; i < 101; i++){
				final int n = i;
				// Swing components are only touched on the event thread.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						progressBar.setString(String.valueOf(n) + "%");
						progressBar.setValue(n);
					}
				});
				// An interrupt here ends the loop early through the catch, and the chart still
				// opens.
				Thread.sleep(7);
			}			
		} catch (Exception e) { }

		// invokeLater keeps order, so this runs after every queued bar update. The bar therefore
		// reaches 100 percent before the window is disposed and the chart frame is built.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
		// splash finished: open the chart frame for the class
		dispose();
	    new ChartFrame(curClass);
			}
		});
	    
	 }
	 
	
}
