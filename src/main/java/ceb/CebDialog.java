/*
 * Builds an About dialog: a white panel with a bold title label carrying an image, a read-only
 * table of name and e-mail rows, two right-aligned credit labels and an Exit button. The dialog
 * listens to its own button and disposes itself when it is pressed. It is sized and placed at
 * fixed values rather than packed.
 */
package ceb;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class CebDialog extends JDialog implements ActionListener {
    /**
     * The root pane and content pane are kept as fields, but only the constructor uses them.
     */
    JRootPane cebRootPane = null;
    Container cebContainer = null;
    /**
     * Kept as a field so actionPerformed can tell its events apart.
     */
    JButton btExit = null;

    public CebDialog(JFrame owner, String title) throws HeadlessException {
        super(owner, title);
        cebRootPane = this.getRootPane();
        cebContainer = cebRootPane.getContentPane();
        Font font = new Font("SansSerif", Font.BOLD, 20);

        JPanel about_CEB = new JPanel(new BorderLayout());
        about_CEB.setBackground(Color.WHITE);
        JLabel lbNorth = new JLabel("\u25b7 CEB Project v.2.0 \u25c1", JLabel.CENTER);
        // The image is loaded from a resource resolved relative to this class's package, so it has
        // to be packaged beside the class.
        Icon image = new ImageIcon(this.getClass().getResource("FCA_logo.jpg"));
        lbNorth.setFont(font);
        lbNorth.setBackground(Color.WHITE);
        lbNorth.setIcon(image);
        // An empty title leaves just the raised bevel around the label.
        lbNorth.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED), ""));
        about_CEB.add(lbNorth, BorderLayout.NORTH);
        String rows[][] = { {" Professor.Alex Doe", " alex.doe@mail.example"},
                {" Mr.Ben Roe", " ben.roe@mail.example"},
                {" Mr.Carl Poe", " carl.poe@mail.example"},
                {" Miss.Dana Moe ", " dana.moe@mail.example"},
                {" Mr.Evan Loe", " evan.loe@mail.example"},
                {" Mr.Finn Koe", " finn.koe@mail.example"},
                {" Mr.Gary Noe", " gary.noe@mail.example"},
                {" Mr.Hank Soe", " hank.soe@mail.example"},
                {" Mr.Ivan Toe", " ivan.toe@mail.example"},
                {" Mr.Jack Woe", " jack.woe@mail.example"}
        };

        String columns[] = {"Name", "e-mail"};
        // Each inner array becomes one table row, matched to the two column headers.
        DefaultTableModel dtm = new DefaultTableModel(rows, columns);
        JTable table = new JTable(dtm);
        // Disabling the table stops both editing and row selection, so the list is display only.
        table.setEnabled(false);
        JScrollPane jsp = new JScrollPane(table);
        about_CEB.add(jsp, BorderLayout.CENTER);
        JPanel copyRight = new JPanel(new BorderLayout());
        JLabel copy_Univ = new JLabel("Division of Computer Science in Example University   ", JLabel.RIGHT);
        JLabel copy_KBUG = new JLabel("EUG (Example User Group)    ", JLabel.RIGHT);
        JPanel pExit = new JPanel();
        btExit = new JButton("Exit");
        pExit.add(btExit);
        copyRight.add(copy_Univ, BorderLayout.NORTH);
        copyRight.add(copy_KBUG, BorderLayout.CENTER);
        copyRight.add(pExit, BorderLayout.SOUTH);
        about_CEB.add(copyRight, BorderLayout.SOUTH);
        btExit.addActionListener(this);


        cebContainer.add(about_CEB);
        // The size is fixed; the table scrolls if its rows do not fit.
        this.setSize(380, 350);
        this.setLocation(200, 200);
        cebContainer.setBackground(Color.WHITE);
    }

    public void actionPerformed(ActionEvent e) {
        // Only the Exit button is registered with this listener.
        if (e.getSource() == btExit)
            this.dispose();

    }
}
