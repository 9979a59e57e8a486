/*
 * Builds a read-only help view for six class metrics, NOC, DIT, LCOM, WMC, RFC and CBO. Each
 * metric has its own tab, which shows the metric's value beside its full name above a scrolling
 * explanation. The two constructors differ only in how they make the six value labels: one leaves
 * them blank, the other fills them from a ChartPanel's class data. Both then pass the labels to
 * init in one fixed order. init assembles a title strip, the tabbed pane and a contact line, and
 * adds them to this panel under the North and Center names.
 */
package ceb;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

// **********************************************************************
/**
 * Panel showing the values and descriptions of the class metrics.
 *
 */
// **********************************************************************
public class MetricsPanel extends JPanel {
    
    /**
     * Holds the tab pane that init fills. init assigns a new instance on every run, so this field
     * points at the pane built by the last call. The instance created here is replaced before
     * anything is added to it.
     */
    private JTabbedPane metricsTabPane = new JTabbedPane();

    /**
     * Builds the panel with no metric values. Each value label starts with empty text, so the tabs
     * show only names and explanations.
     */
    public 
    MetricsPanel( LayoutManager layout )
    // -----------------------------------------------------
    {
		super( layout );
                		
        // Centered alignment here differs from the left alignment of the filled labels in the
        // other constructor, but with empty text it has no visible effect.
        JLabel labelNOC = new JLabel("",SwingConstants.CENTER);
        JLabel labelDIT = new JLabel("",SwingConstants.CENTER);
        JLabel labelLCOM = new JLabel("",SwingConstants.CENTER);
        JLabel labelWMC = new JLabel("",SwingConstants.CENTER);
        JLabel labelRFC = new JLabel("",SwingConstants.CENTER);
        JLabel labelCBO = new JLabel("",SwingConstants.CENTER);

		
        // The argument order must match init's parameter order. Each label lands in the tab of the
        // matching metric, so swapping two would show a value under the wrong name.
        init(labelNOC,labelDIT,labelLCOM,labelWMC,labelRFC,labelCBO);
    }
    
    /**
     * Builds the panel for the class whose data the given ChartPanel holds, reading one value per
     * metric key through panel.dataClass.getMetrics. A null panel or null dataClass throws a
     * NullPointerException here, before any tab exists.
     */
    public 
    MetricsPanel( LayoutManager layout, ChartPanel panel)
    // -----------------------------------------------------
    {
		super( layout );
		
        // Prefixing an empty string turns whatever getMetrics returns into its text form, and a
        // null reference would show as the word null. The key strings must match what getMetrics
        // expects, since nothing here checks them.
        JLabel labelNOC = new JLabel(""+panel.dataClass.getMetrics("NOC"),SwingConstants.LEFT);
        JLabel labelDIT = new JLabel(""+panel.dataClass.getMetrics("DIT"),SwingConstants.LEFT);
        JLabel labelLCOM = new JLabel(""+panel.dataClass.getMetrics("LCOM"),SwingConstants.LEFT);
        JLabel labelWMC = new JLabel(""+panel.dataClass.getMetrics("WMC"),SwingConstants.LEFT);
        JLabel labelRFC = new JLabel(""+panel.dataClass.getMetrics("RFC"),SwingConstants.LEFT);
        JLabel labelCBO = new JLabel(""+panel.dataClass.getMetrics("CBO"),SwingConstants.LEFT);

        // Uses the same fixed order as the first constructor: NOC, DIT, LCOM, WMC, RFC, CBO.
        init(labelNOC,labelDIT,labelLCOM,labelWMC,labelRFC,labelCBO);
    }
                
    /**
     * init is public, so it can be called again, but each call adds another title strip and tab
     * area to this panel instead of replacing the first, and it rebuilds metricsTabPane. The six
     * labels go straight into the tab headers. A Swing component has only one parent, so passing a
     * label that is already shown elsewhere moves it here.
     */
    public void 
    init(JLabel labelNOC,JLabel labelDIT,JLabel labelLCOM,JLabel labelWMC,JLabel labelRFC,JLabel labelCBO)
    {
        // The title strip stacks a small blank line, the heading and another small blank line with
        // BorderLayout.
        JPanel aboutPanel = new JPanel(new BorderLayout());
 		
        // This 10-point font sets the height of the blank spacer lines above and below the
        // heading, so changing it changes that spacing.
        Font font2 = new Font("SansSerif",Font.BOLD,10);
        JLabel blankLabel1 = new JLabel(" ");
        blankLabel1.setFont(font2);
        aboutPanel.add(blankLabel1,BorderLayout.NORTH);
        
        // At 20-point bold, the heading is the largest text in the panel.
        Font font1 = new Font("SansSerif",Font.BOLD,20);
        JLabel aboutMetrics = new JLabel("\u25b7 About Metrics \u25c1",SwingConstants.CENTER);
        aboutMetrics.setFont(font1);

        // In the Center slot the heading takes whatever height the two spacer lines leave, which
        // at preferred size is just its own text height.
        aboutPanel.add(aboutMetrics,BorderLayout.CENTER);
        
        JLabel blankLabel2 = new JLabel(" ");
        blankLabel2.setFont(font2);
        aboutPanel.add(blankLabel2,BorderLayout.SOUTH);
  		
 		//======================================================			
		// UrlPanel Panel
		//======================================================
		metricsTabPane = new JTabbedPane();
		
        // Holds the tab pane above the contact line and becomes the Center part of this panel.
        JPanel UrlPanel = new JPanel(new BorderLayout() );

        // Every tab follows the same three-level build. A FlowLayout header row holds the name and
        // value. A strip pads that row with blank labels above and below. The tab panel puts the
        // strip on top, a blank label in the middle and the scrolled text at the bottom.
        JPanel tabNOCPanel = new JPanel(new BorderLayout());
        JLabel labelNOC_blank = new JLabel("  ");
        // Right alignment only matters inside the label's own bounds. FlowLayout sizes each label
        // to its text, so the row reads abbreviation, full name and value side by side, centered
        // as a group.
        JLabel labelNOC_init = new JLabel("NOC",JLabel.RIGHT);
        JLabel labelNOC_name = new JLabel("( Number of Children ) = ",JLabel.CENTER);
        
        // FlowLayout keeps the three labels in the order they are added, so the value always comes
        // last after the equals sign in the name text.
        JPanel tabNOCName = new JPanel(new FlowLayout());
        tabNOCName.add(labelNOC_init);
        tabNOCName.add(labelNOC_name);
        tabNOCName.add(labelNOC);
        
        // The abbreviation and the value share red, which makes the number stand out against the
        // plain name between them.
        labelNOC_init.setForeground(Color.RED);
        labelNOC.setForeground(Color.RED);
        
        JPanel tabNOCPanelUp = new JPanel(new BorderLayout());
        JLabel labelNOC_blank1 = new JLabel("  ",JLabel.CENTER);
        
  		// Ten rows set the area's preferred height, and zero columns let its preferred width
  		// follow the longest text line. In the BorderLayout South slot the scroll pane gets that
  		// preferred height. The NOC text has twelve lines, so two of them need a short scroll.
  		JTextArea NOCtext = new JTextArea(10,0);
  		NOCtext.append("  The number of immediate sub-classes of the class.\n\n"+
  		                            " \u25b6 Viewpoints:\n"+
  		                            "  - Depth is generally better than breadth in class hierarchy, \n"+
  		                            "   since it  promotes reuse of methods through inheritance.\n"+
  		                            "  - Not all classes should have the same number of sub classes.\n"+
  		                            "  - Classes higher up in the hierarchy should have more \n"+
  		                            "   sub-classes, then those lower down.\n"+
  		                            "  - NOC gives an idea of the potential influence a class has on \n"+
  		                            "   the design.\n"+
  		                            "  - Classes with large number of children may require more \n"+
  		                            "   testing.\n"
  		                           );
  		// Read-only: text can be selected and copied but not edited.
  		NOCtext.setEditable(false);
  		// Without the scroll pane, the South slot would grow to the full text height instead of
  		// scrolling.
  		JScrollPane spNOC = new JScrollPane(NOCtext);
  		
        tabNOCPanelUp.add(labelNOC_blank,BorderLayout.NORTH);
        tabNOCPanelUp.add(tabNOCName,BorderLayout.CENTER);
        tabNOCPanelUp.add(labelNOC_blank1,BorderLayout.SOUTH);
        
        tabNOCPanel.add(tabNOCPanelUp,BorderLayout.NORTH);
        // The blank Center label takes any leftover height when the tab is taller than its header
        // and text. This keeps the header at the top edge and the explanation at the bottom edge.
        tabNOCPanel.add(new JLabel("  ",JLabel.CENTER),BorderLayout.CENTER);
        tabNOCPanel.add(spNOC,BorderLayout.SOUTH);


        // The DIT tab is built exactly like the NOC tab, with its own set of labels and panels.
        JPanel tabDITPanel = new JPanel(new BorderLayout());
        JLabel labelDIT_blank = new JLabel("  ");
        JLabel labelDIT_init = new JLabel("DIT",JLabel.RIGHT);
        JLabel labelDIT_name = new JLabel("( Depth of Inheritance Tree ) = ",JLabel.CENTER);
        
        JPanel tabDITName = new JPanel(new FlowLayout());
        tabDITName.add(labelDIT_init);
        tabDITName.add(labelDIT_name);
        tabDITName.add(labelDIT);
        
        labelDIT_init.setForeground(Color.RED);
        labelDIT.setForeground(Color.RED);
        
        JPanel tabDITPanelUp = new JPanel(new BorderLayout());
        JLabel labelDIT_blank1 = new JLabel("  ",JLabel.CENTER);
        
  		// The DIT text is about eight lines including its blank line, fewer than the ten preferred
  		// rows, so it fits without scrolling at preferred size.
  		JTextArea DITtext = new JTextArea(10,0);
  		DITtext.append("  Depth of Inheritance is the maximum length from a given class to \n"+
  		" the root of the inheritance tree. In Java, as all the classes \n"+
  		" inherit from Object class, the minimum DIT in Java is 1.\n\n"+
  		" \u25b6 Viewpoints:\n"+
  		"  - The deeper a class is in the hierarchy the more methods it is \n"+
  		"   likely to inherit, making it more complex. \u3000\n"+
  		"  - Deeper trees indicate greater design complexity.\n"
  		);
  		DITtext.setEditable(false);
  		JScrollPane spDIT = new JScrollPane(DITtext);
  		
        tabDITPanelUp.add(labelDIT_blank,BorderLayout.NORTH);
        tabDITPanelUp.add(tabDITName,BorderLayout.CENTER);
        tabDITPanelUp.add(labelDIT_blank1,BorderLayout.SOUTH);

        // The same top, middle and bottom arrangement as the NOC tab keeps headers at the same
        // height when switching tabs.
        tabDITPanel.add(tabDITPanelUp,BorderLayout.NORTH);
        tabDITPanel.add(new JLabel("  ",JLabel.CENTER),BorderLayout.CENTER);
        tabDITPanel.add(spDIT,BorderLayout.SOUTH);
        
        // The LCOM tab uses the same structure as the other tabs.
        JPanel tabLCOMPanel = new JPanel(new BorderLayout());
        JLabel labelLCOM_blank = new JLabel("  ");
        JLabel labelLCOM_init = new JLabel("LCOM",JLabel.RIGHT);
        JLabel labelLCOM_name = new JLabel("( Lack of Cohesion in Methods ) = ",JLabel.CENTER);
        
        JPanel tabLCOMName = new JPanel(new FlowLayout());
        tabLCOMName.add(labelLCOM_init);
        tabLCOMName.add(labelLCOM_name);
        tabLCOMName.add(labelLCOM);
        
        labelLCOM_init.setForeground(Color.RED);
        labelLCOM.setForeground(Color.RED);
        
        JPanel tabLCOMPanelUp = new JPanel(new BorderLayout());
        JLabel labelLCOM_blank1 = new JLabel("  ",JLabel.CENTER);
  		
  		// This is the longest explanation, several times the ten visible rows. Here the scroll
  		// pane is what stops the tab, and through it the whole tabbed pane, from growing to the
  		// text's full height.
  		JTextArea LCOMtext = new JTextArea(10,0);
  		LCOMtext.append("  The LCOM is a count of the number of method pairs whose \n"+
  		" similarity is 0 minus the count of method pairs whose \n"+
  		" similarity is not zero.\n"+
  		"  Cohesion is the degree to which the methods in a class are \n"+
  		" related to one another and work together to provide a set of \n"+
  		" behaviors. LCOM measures the degree of similarity of methods by \n"+
  		" data inputs or the instance variables of the class. To elaborate \n"+
  		" more, there are two main types of LCOM calculation methods\n"+
  		" available: \n\n"+

  		"\u25b6 LCOM1:\n"+
  		"  - Take each pair of methods in the class. If they access \n"+
  		"   different sets of instance variables, increase P by one. If \n"+
  		"   they share at least one variable, increase Q by one. \n  \n"+

  		"     LCOM1 = P - Q , if P > Q\n"+
  		"     LCOM1 = 0 otherwise \n\n"+

  		"     LCOM1 = 0 indicates a cohesive class.\n"+
  		"     LCOM1 > 0 indicates that the class is not quite cohesive \n"+
  		"               and may need refactoring into two or more classes.\n\n"+

  		"  - LCOM1 disadvantages : LCOM1 suffers from the following \n"+
  		"   drawbacks: \n"+ 
  		"      \u2460 LCOM1 gives a value of zero for very different classes. \n"+
  		"      \u2461 LCOM1 is not always a valid and most appropriate way to \n"+
  		"        measure cohesiveness of a class. That is because its \n"+
  		"        definition is based on method-data interaction, which may \n"+
  		"        not be a correct way to define cohesiveness in the \n"+
  		"        object-oriented world. Moreover, very different classes \n"+
  		"        may have an equal LCOM1. \n"+

  		"      \u2462 LCOM1 is defined on variable access, it's not  well \n"+ 
  		"       suited for classes that internally access their data via \n"+
  		"       properties. A class that has getters/setters for its own \n"+
  		"       internal data may show a high LCOM1. This is not an  \n"+ 
  		"       indication of a problematic class. LCOM1 is not suitable \n"+
  		"       for measuring such classes. \n\n"+


  		"  - To overcome the problems of LCOM1, two additional metrics \n"+
  		"   have been proposed: LCOM2 and LCOM3. \n"+
  		"     \n     LCOM2 =( 1 - sum(mA)/(m*a) ) * 10 \n"+
  		"     LCOM3 =( (m - sum(mA)/a) / (m-1) ) * 10 \n\n"+

  		"\u25b6 Viewpoints:\n"+
  		"  - Cohesiveness of methods within a class is desirable, since it \n"+
  		"   promotes encapsulation.\n"+
  		"  - Lack of cohesion implies classes should probably be split \n"+
  		"   into two or more sub-classes.\n"+
  		"  - Any measure of disparateness of methods helps identify flaws \n"+
  		"   in the design of classes.\n"+
  		"  - Low cohesion increases complexity, thereby increasing the \n"+
  		"   likelihood of errors during the development process.\n"
  		           );
  		LCOMtext.setEditable(false);
  		JScrollPane spLCOM = new JScrollPane(LCOMtext);

        tabLCOMPanelUp.add(labelLCOM_blank,BorderLayout.NORTH);
        tabLCOMPanelUp.add(tabLCOMName,BorderLayout.CENTER);
        tabLCOMPanelUp.add(labelLCOM_blank1,BorderLayout.SOUTH);
        
        // JTabbedPane sizes itself to its largest tab. Every tab has the same ten-row text area,
        // so the LCOM text's length does not make the pane taller than the others would.
        tabLCOMPanel.add(tabLCOMPanelUp,BorderLayout.NORTH);
        tabLCOMPanel.add(new JLabel("  ",JLabel.CENTER),BorderLayout.CENTER);
        tabLCOMPanel.add(spLCOM,BorderLayout.SOUTH);


        // The WMC tab uses the same structure, with its own labels.
        JPanel tabWMCPanel = new JPanel(new BorderLayout());
	    JLabel labelWMC_blank = new JLabel("  ");
        JLabel labelWMC_init = new JLabel("WMC",JLabel.RIGHT);
        JLabel labelWMC_name = new JLabel("( Weighted Method per Class ) = ",JLabel.CENTER);
        
        JPanel tabWMCName = new JPanel(new FlowLayout());
        tabWMCName.add(labelWMC_init);
        tabWMCName.add(labelWMC_name);
        tabWMCName.add(labelWMC);
        
        labelWMC_init.setForeground(Color.RED);
        labelWMC.setForeground(Color.RED);
        
        JPanel tabWMCPanelUp = new JPanel(new BorderLayout());
        JLabel labelWMC_blank1 = new JLabel("  ",JLabel.CENTER);
        
  		// The WMC text is eleven lines, one past the ten visible rows, so it scrolls by a line.
  		JTextArea WMCtext = new JTextArea(10,0);
  		WMCtext.append("  WMC is the sum of complexities of methods defined in a class.\n\n"+
  		                            " \u25b6 Viewpoints:\n"+
  		                            "  - The number of methods and the complexity of methods(i.e. \n"+
  		                            "   Cyclomatic Complexity) included is a predictor of how much \n"+
  		                            "    time and effort is required to develop and  maintain the class.\n"+
  		                            "  - The larger the number of methods in a class the greater the \n"+
  		                            "   potential impact on children, since children will inherit all \n"+
  		                            "   the methods defined in the class.\n"+
  		                            "  - Classes with large numbers of methods are likely to be more \n"+
  		                            "   application specific, limiting the possibility of reuse.\n"
  		                           );
  		WMCtext.setEditable(false);
  		JScrollPane spWMC = new JScrollPane(WMCtext);
  		
        tabWMCPanelUp.add(labelWMC_blank,BorderLayout.NORTH);
        tabWMCPanelUp.add(tabWMCName,BorderLayout.CENTER);
        tabWMCPanelUp.add(labelWMC_blank1,BorderLayout.SOUTH);

        
        tabWMCPanel.add(tabWMCPanelUp,BorderLayout.NORTH);
        tabWMCPanel.add(new JLabel("  ",JLabel.CENTER),BorderLayout.CENTER);
  		tabWMCPanel.add(spWMC,BorderLayout.SOUTH);

        // The RFC tab uses the same structure, with its own labels.
        JPanel tabRFCPanel = new JPanel(new BorderLayout());
        JLabel labelRFC_blank = new JLabel("  ");
        JLabel labelRFC_init = new JLabel("RFC",JLabel.RIGHT);
        JLabel labelRFC_name = new JLabel("( Response for a Class ) = ",JLabel.CENTER);
        
        JPanel tabRFCName = new JPanel(new FlowLayout());
        tabRFCName.add(labelRFC_init);
        tabRFCName.add(labelRFC_name);
        tabRFCName.add(labelRFC);
        
        labelRFC_init.setForeground(Color.RED);
        labelRFC.setForeground(Color.RED);
        
        JPanel tabRFCPanelUp = new JPanel(new BorderLayout());
        JLabel labelRFC_blank1 = new JLabel("  ",JLabel.CENTER);
        
        // The RFC text is also eleven lines, so one line scrolls at preferred size.
        JTextArea RFCtext = new JTextArea(10,0);
  		RFCtext.append("  The RFC is defined as the total number of methods that can be \n"+
  		                            " executed in response   to a message to a class.\n\n"+
  		                            "  RFC = NLM + NRM\n"+
  		                            "  - NLM = number of local methods in the class\n"+
  		                            "  - NRM = number of remote methods called by methods in the class\n\n"+
  		                            "\u25b6 Viewpoints:\n"+
  		                            "  - The larger the number of methods: testing and debugging becomes\n"+
  		                            "   more complicated the greater the complexity of the object the\n"+
  		                            "   harder it is to understand.\n"
  		                           );
  		RFCtext.setEditable(false);
  		JScrollPane spRFC = new JScrollPane(RFCtext);
  		
        tabRFCPanelUp.add(labelRFC_blank,BorderLayout.NORTH);
        tabRFCPanelUp.add(tabRFCName,BorderLayout.CENTER);
        tabRFCPanelUp.add(labelRFC_blank1,BorderLayout.SOUTH);
        
        tabRFCPanel.add(tabRFCPanelUp,BorderLayout.NORTH);
        tabRFCPanel.add(new JLabel("  ",JLabel.CENTER),BorderLayout.CENTER);
  		tabRFCPanel.add(spRFC,BorderLayout.SOUTH);

        // The CBO tab uses the same structure, with its own labels.
        JPanel tabCBOPanel = new JPanel(new BorderLayout());
        JLabel labelCBO_blank = new JLabel("  ");
        JLabel labelCBO_init = new JLabel("CBO",JLabel.RIGHT);
        JLabel labelCBO_name = new JLabel("( Coupling between Objects ) = ",JLabel.CENTER);
        
        JPanel tabCBOName = new JPanel(new FlowLayout());
        tabCBOName.add(labelCBO_init);
        tabCBOName.add(labelCBO_name);
        tabCBOName.add(labelCBO);
        
        labelCBO_init.setForeground(Color.RED);
        labelCBO.setForeground(Color.RED);
        
        JPanel tabCBOPanelUp = new JPanel(new BorderLayout());
        JLabel labelCBO_blank1 = new JLabel("  ",JLabel.CENTER);
        
  		// The CBO text runs to about nineteen lines, so roughly half of it needs scrolling.
  		JTextArea CBOtext = new JTextArea(10,0);

  		CBOtext.append("  CBO for a class is a count of the number of other classes to \n"+
  		" which it is coupled. Two classes are coupled when methods \n"+
  		" declared in one class use methods or instance variables defined \n"+
  		" by the other class. Only method calls and variable  references\n"+ 
  		" are counted. Other types of reference, such as use of constants, \n"+
  		" calls to API declares, handling of events, use of user-defined\n"+
  		" types, and object instantiations are ignored.  If a method call\n"+
  		" results in calling (using) other classes, all the classes to \n"+
  		" which the call can go are included in the coupled count. \n\n"+ 
  		"\u25b6 Viewpoints:\n"+
  		"  - If a large number of methods can be invoked in response to a \n"+
  		"   message, the testing and debugging of the class becomes \n"+
  		"   more complicated since it requires a greater level of \n"+
  		"   understanding required on the part of the tester.\n"+
  		"  - The larger the number of methods that can be invoked from a \n"+
  		"   class, the greater the complexity of the class.\n"+
  		"  - A worst case value for possible responses will assist in \n"+
  		"   appropriate allocation of testing time.\n"
  		           );
  		CBOtext.setEditable(false);
  		JScrollPane spCBO = new JScrollPane(CBOtext);
  		
        tabCBOPanelUp.add(labelCBO_blank,BorderLayout.NORTH);
        tabCBOPanelUp.add(tabCBOName,BorderLayout.CENTER);
        tabCBOPanelUp.add(labelCBO_blank1,BorderLayout.SOUTH);
        
        tabCBOPanel.add(tabCBOPanelUp,BorderLayout.NORTH);
        tabCBOPanel.add(new JLabel("  ",JLabel.CENTER),BorderLayout.CENTER);
  		tabCBOPanel.add(spCBO,BorderLayout.SOUTH);

  		// Tabs appear in the order they are added, so tab index 0 is NOC and index 5 is CBO. The
  		// spaced-out titles are display text only and are not used as keys.
  		metricsTabPane.add("N O C",tabNOCPanel);
  		metricsTabPane.add("D I T",tabDITPanel);
  		metricsTabPane.add("L C O M",tabLCOMPanel);
  		metricsTabPane.add("W M C",tabWMCPanel);
  		metricsTabPane.add("R F C",tabRFCPanel);
  		metricsTabPane.add("C B O",tabCBOPanel);
  		

        // At 12-point bold, the contact line sits between the heading and the spacer sizes.
        Font font3 = new Font("SansSerif",Font.BOLD,12);
        JLabel UrlLabel1 = new JLabel("   For more information contact with contact@metrics.example\u3000\u3000",JLabel.RIGHT);
        UrlLabel1.setFont(font3);

        // North gives the tab pane its preferred height, that of its tallest tab, and the contact
        // line in Center takes the remaining space.
        UrlPanel.add(metricsTabPane,BorderLayout.NORTH);
        UrlPanel.add(UrlLabel1,BorderLayout.CENTER);

  				        
        // The string form of add passes North and Center to the layout given to the constructor.
        // These names place the title strip above the tab area only when that layout is a
        // BorderLayout; with another layout manager, the two parts are simply added in order,
        // title first.
        add("North",aboutPanel);
        add("Center",UrlPanel);
        
    }

}
