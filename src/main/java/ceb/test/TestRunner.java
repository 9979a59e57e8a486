/*
 * Provides a small Swing window that runs the tests of a BlueJ package and shows their progress as
 * they report in. The Start button builds a TestManager and passes this frame to it as the JUnit
 * TestListener. The listener callbacks then move the progress bar one step per finished test, turn
 * it red on any error or failure, and append a line per problem to the text area.
 */
package ceb.test;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;

import ceb.manager.TestManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestListener;

public class TestRunner extends JFrame implements TestListener {

	private JButton btnStart;
	private JScrollPane scrollPane;
	private JTextArea txtError;
	private JProgressBar progressTest;
	private JLabel lblTitle;	
	private JPanel panTest;	
	
	private BPackage curPackage;	
	
	public TestRunner(BPackage fPackage)
	{
		super();
		setTitle("CEB Test Suite");
		curPackage = fPackage;
		initComponents();		
		// setSize comes after pack() in initComponents, so the fixed 200x200 size replaces the
		// packed size. The window is centred using those same 200 pixels.
		setSize(200,200);
	    Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenDim.width - 200) / 2, (screenDim.height - 200) / 2);			
	    setVisible(true);
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				TestRunner.this.dispose();
			}
		});
	}
	
	private void initComponents(){
		panTest = new JPanel();
		progressTest = new JProgressBar();
		btnStart = new JButton();
		lblTitle = new JLabel();
		txtError = new JTextArea();
		scrollPane = new JScrollPane(txtError,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		txtError.setEditable(false);
		
		
		// A grid with zero rows and one column stacks the children vertically, with the controls
		// panel on top and the error log below.
		getContentPane().setLayout(new java.awt.GridLayout(0,1));
		panTest.setLayout(new java.awt.BorderLayout());
		panTest.add(progressTest,java.awt.BorderLayout.CENTER);
		
		btnStart.setText("Start Tests");
		btnStart.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent evt){
				btnStartActionPerformed(evt);
			}
		});		
		panTest.add(btnStart,java.awt.BorderLayout.SOUTH);
		
		lblTitle.setText("CEB Tests");
		panTest.add(lblTitle,java.awt.BorderLayout.NORTH);
		getContentPane().add(panTest);
		getContentPane().add(scrollPane);
		pack();
		
	}
	
	private void btnStartActionPerformed(java.awt.event.ActionEvent evt){
		// A fresh TestManager is made on every click, so each run starts from the package's
		// current state.
		TestManager testManager = new TestManager(curPackage);
		txtError.setText("");
		
		// The bar's maximum is the test count, and endTest adds one per finished test, so the bar
		// fills when every counted test has ended. The colour is reset to blue because an earlier
		// run may have left it red.
		progressTest.setMaximum(testManager.getTestCount());
		progressTest.setValue(0);
		progressTest.setForeground(Color.BLUE);
		
		// The label changes only when testStart returns true; otherwise it keeps whatever text
		// setClass last wrote.
		if (testManager.testStart(this)){
			lblTitle.setText("Test Complete");
		}
		
	}
	   /*
	     * Methods from TestListener
	     */
	    public void addError(Test test, Throwable t) {
						
			progressTest.setForeground(Color.RED);
			// The whole log is read back and rewritten on each append, so earlier messages are
			// kept in order and each new one goes on its own line.
			txtError.setText(txtError.getText() + "\nError : " + test.toString() + " : " + t.getMessage());
	    	
	    }
	    public void addFailure(Test test, AssertionFailedError t) {		
				
			progressTest.setForeground(Color.RED);
			txtError.setText(txtError.getText() + "\nFailure : " + test.toString() + " : " + t.getMessage());
	    	
	    }
	    public void endTest(Test test) {		
    		// Finished tests advance the bar whether they passed or not; failures show only
    		// through the red colour and the log.
    		progressTest.setValue(progressTest.getValue() + 1);	    	
	    }
	    public void startTest(Test test) {
	    	
	    }
	    
	    public void setClass(BClass bClass){
	    	lblTitle.setText("Testing " + bClass.toString());
	    }
}
