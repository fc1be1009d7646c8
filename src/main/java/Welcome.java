/*
 * Builds the welcome panel shown inside the main program's dialog: a two-layer shadowed title
 * header, an HTML pane loaded from a classpath resource, a row of four action buttons and a
 * checkbox. The constructor must run initComponents before initEditorPane and content loading,
 * because the scroll pane is added to jPanelWelcome1, which only exists after layout construction.
 * Clicked links in the HTML and the tutorial button go out through BrowserControl.displayURL. The
 * project buttons hide and close the owner's dialog before delegating to the SAPO instance. The
 * licence button swaps the pane between two HTML resources, using its own label as the toggle
 * state.
 */
import com.dati.net.BrowserControl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Painel de welcome do Sapo
 */
public class Welcome extends JPanel
                     implements HyperlinkListener {
    private static final long serialVersionUID = -2065475685354336433L;
    /**
     * Owner of this panel; button and checkbox handlers reach its dialog, user data and project
     * actions through it, so it must be non-null from construction on.
     */
    private SAPO sapo;
    /**
     * Created in initEditorPane, not in initComponents, so any method touching it before the
     * constructor's second step would hit null.
     */
    private JEditorPane htmlPane = null;
    private JButton jButton2;
    protected JCheckBox jCheckBox1;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel9;
    private JPanel jPanelWelcome1;
    private JPanel jPanelWelcome2;
    private JButton jbtnWelcome1;
    private JButton jbtnWelcomeLicenca;
    private JButton jbtnWelcomeTutoriais;
    private JLabel jlbl2Sobre;
    private JLabel jlbl2Sobre1;
    
    /** 
     * Construtor de Welcome
     */
    public Welcome(SAPO sapo) {
        // Order matters: the panel tree must exist before the scroll pane is placed into
        // jPanelWelcome1, and the editor pane must exist before a page is loaded into it.
        this.sapo = sapo;
        initComponents();
        initEditorPane();
        // The resource is resolved against the SAPO instance's class, the same way the licence
        // toggle resolves both of its pages.
        setEditorPaneContent(sapo.getClass().getResource("/res/welcome.html"));
        JScrollPane scrollPane = new JScrollPane(htmlPane);
        jPanelWelcome1.add(scrollPane, BorderLayout.CENTER);
        // Replaces the cream colour set in initComponents, so the front title layer uses the same
        // caption colour as the front version label.
        jlbl2Sobre.setForeground(SystemColor.activeCaptionText);
        htmlPane.setVisible(true);
    }
    
    /**
     * cria um novo html para o painel de welcome
     */
    private void initEditorPane() {
        htmlPane = new JEditorPane();
        htmlPane.setEditable(false);
        // Declares the pages as HTML in the windows-1252 charset so accented Portuguese text in
        // the resources is read with that encoding.
        htmlPane.setContentType("text/html; charset=windows-1252");
        // Registers this panel so clicks on links in the page reach hyperlinkUpdate.
        htmlPane.addHyperlinkListener(this);
    }
    
    /**
     * Coloca o texto html no painel de welcome
     */
    private void setEditorPaneContent(URL url) {
        // A load failure is only printed; the pane stays with whatever it showed before, and the
        // constructor or button handler carries on.
        try {
            htmlPane.setPage(url);
        } catch(Exception e) {
            e.printStackTrace();
            System.out.println("Erro : não consegui abrir arquivo " + url.getPath());
        }
    }
    
    /**
     * Método obrigatório - HyperlinkListener
     */
    @Override
    public void hyperlinkUpdate(HyperlinkEvent evt) {
        // Only ACTIVATED (a click) opens a link; ENTERED and EXITED events from hovering fall
        // through and are ignored.
        if(evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            // Declared outside the try so the error message can still report it; it stays null if
            // the URL could not be read.
            String strURL = null;
            try {
                strURL = evt.getURL().toString();
                BrowserControl.displayURL(strURL);
            } catch(Exception e) {
                e.printStackTrace();
                System.out.println("Erro : não consegui abrir o arquivo " + strURL);
            }
        }
    }    
    
    /* Método chamado para criar a janela de welcome*/
    private void initComponents() {
        // Creates every component first so the layout code below can nest panels in any order
        // without meeting null fields.
        jPanel3 = new JPanel();
        jButton2 = new JButton();
        jbtnWelcome1 = new JButton();
        jbtnWelcomeLicenca = new JButton();
        jbtnWelcomeTutoriais = new JButton();
        jPanel7 = new JPanel();
        jPanel1 = new JPanel();
        jPanel9 = new JPanel();
        jLabel15 = new SmoothLabel();
        jLabel16 = new SmoothLabel();
        jPanel10 = new JPanel();
        jlbl2Sobre = new SmoothLabel();
        jlbl2Sobre1 = new SmoothLabel();
        jPanel2 = new JPanel();
        jPanelWelcome1 = new JPanel();
        jPanelWelcome2 = new JPanel();
        jCheckBox1 = new JCheckBox();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        
        setLayout(new BorderLayout());
        
        setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        setMinimumSize(new Dimension(631, 450));
        setPreferredSize(new Dimension(631, 450));
        // One row and zero columns lets GridLayout make as many equal-width columns as buttons are
        // added, here four across the bottom strip.
        jPanel3.setLayout(new GridLayout(1, 0));
        
        jPanel3.setPreferredSize(new Dimension(560, 35));
        jButton2.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/res/open.gif")));
        // Each button gets an Alt-key mnemonic matching a letter of its label, V, N, L and T.
        jButton2.setMnemonic('V');
        jButton2.setText("Ver Projetos");
        jButton2.setMaximumSize(new Dimension(9999, 9999));
        jButton2.setMinimumSize(new Dimension(132, 23));
        jButton2.setPreferredSize(new Dimension(136, 23));
        // Clicking the buttons does not move keyboard focus onto them.
        jButton2.setRequestFocusEnabled(false);
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        
        jPanel3.add(jButton2);
        
        jbtnWelcome1.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jbtnWelcome1.setIcon(new ImageIcon(getClass().getResource("/res/new.gif")));
        jbtnWelcome1.setMnemonic('N');
        jbtnWelcome1.setText("Novo Projeto");
        jbtnWelcome1.setMaximumSize(new Dimension(9999, 9999));
        jbtnWelcome1.setMinimumSize(new Dimension(132, 23));
        jbtnWelcome1.setPreferredSize(new Dimension(140, 23));
        jbtnWelcome1.setRequestFocusEnabled(false);
        jbtnWelcome1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jbtnWelcome1ActionPerformed(evt);
            }
        });
        
        jPanel3.add(jbtnWelcome1);
        
        jbtnWelcomeLicenca.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jbtnWelcomeLicenca.setIcon(new ImageIcon(getClass().getResource("/res/license.gif")));
        jbtnWelcomeLicenca.setMnemonic('L');
        jbtnWelcomeLicenca.setText("Ver Licença");
        jbtnWelcomeLicenca.setMaximumSize(new Dimension(9999, 9999));
        jbtnWelcomeLicenca.setMinimumSize(new Dimension(132, 23));
        jbtnWelcomeLicenca.setPreferredSize(new Dimension(136, 23));
        jbtnWelcomeLicenca.setRequestFocusEnabled(false);
        jbtnWelcomeLicenca.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jbtnWelcomeLicencaActionPerformed(evt);
            }
        });
        
        jPanel3.add(jbtnWelcomeLicenca);
        
        jbtnWelcomeTutoriais.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jbtnWelcomeTutoriais.setIcon(new ImageIcon(getClass().getResource("/res/comments.gif")));
        jbtnWelcomeTutoriais.setMnemonic('T');
        jbtnWelcomeTutoriais.setText("Ver Tutoriais");
        jbtnWelcomeTutoriais.setMaximumSize(new Dimension(9999, 9999));
        jbtnWelcomeTutoriais.setMinimumSize(new Dimension(132, 23));
        jbtnWelcomeTutoriais.setPreferredSize(new Dimension(136, 23));
        jbtnWelcomeTutoriais.setRequestFocusEnabled(false);
        jbtnWelcomeTutoriais.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jbtnWelcomeTutoriaisActionPerformed(evt);
            }
        });
        
        jPanel3.add(jbtnWelcomeTutoriais);
        
        add(jPanel3, BorderLayout.SOUTH);
        
        jPanel7.setLayout(new BorderLayout());
        
        jPanel7.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel1.setLayout(new BorderLayout());
        
        jPanel1.setPreferredSize(new Dimension(300, 80));
        jPanel9.setLayout(new GridBagLayout());
        
        jPanel9.setMinimumSize(new Dimension(10, 26));
        jPanel9.setPreferredSize(new Dimension(10, 26));
        jLabel15.setFont(new Font("SansSerif", Font.BOLD, 14));
        jLabel15.setForeground(SystemColor.activeCaptionText);
        jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel15.setText("versão 0.69 - Junho/2016");
        // The version text appears twice in the same grid cell; the second copy is offset by
        // insets and drawn in the shadow colour.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel9.add(jLabel15, gridBagConstraints);
        
        jLabel16.setFont(new Font("SansSerif", Font.BOLD, 14));
        jLabel16.setForeground(SystemColor.controlShadow);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setText("versão 0.69 - Junho/2016");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 0, 0);
        // Added after jLabel15, so Swing paints it underneath; with insets of 2 at top and left it
        // appears as a shadow shifted 2 pixels right and down.
        jPanel9.add(jLabel16, gridBagConstraints);
        
        jPanel1.add(jPanel9, BorderLayout.SOUTH);
        
        jPanel10.setLayout(new GridBagLayout());
        
        jPanel10.setPreferredSize(new Dimension(410, 36));
        jlbl2Sobre.setBackground(Color.WHITE);
        jlbl2Sobre.setFont(new Font("Verdana", Font.BOLD, 26));
        jlbl2Sobre.setForeground(new Color(251, 252, 237));
        jlbl2Sobre.setHorizontalAlignment(SwingConstants.CENTER);
        jlbl2Sobre.setText("Software para Avaliação Postural - SAPO");
        jlbl2Sobre.setFocusable(false);
        jlbl2Sobre.setMaximumSize(new Dimension(650, 35));
        jlbl2Sobre.setMinimumSize(new Dimension(610, 35));
        jlbl2Sobre.setPreferredSize(new Dimension(600, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Internal padding widens the title by 12 pixels and heightens it by 6 beyond its minimum
        // size, giving room for the 26-point bold text.
        gridBagConstraints.ipadx = 12;
        gridBagConstraints.ipady = 6;
        jPanel10.add(jlbl2Sobre, gridBagConstraints);
        
        jlbl2Sobre1.setBackground(Color.WHITE);
        jlbl2Sobre1.setFont(new Font("Verdana", Font.BOLD, 26));
        jlbl2Sobre1.setForeground(UIManager.getDefaults().getColor("controlShadow"));
        jlbl2Sobre1.setHorizontalAlignment(SwingConstants.CENTER);
        jlbl2Sobre1.setText("Software para Avaliação Postural - SAPO");
        jlbl2Sobre1.setFocusable(false);
        jlbl2Sobre1.setMaximumSize(new Dimension(650, 35));
        jlbl2Sobre1.setMinimumSize(new Dimension(610, 35));
        jlbl2Sobre1.setPreferredSize(new Dimension(600, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 12;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        // Same layered shadow trick as the version label, shifted 3 pixels right and down, with
        // the colour looked up from the look-and-feel defaults.
        jPanel10.add(jlbl2Sobre1, gridBagConstraints);
        
        jPanel1.add(jPanel10, BorderLayout.CENTER);
        
        jPanel7.add(jPanel1, BorderLayout.NORTH);
        
        jPanel2.setLayout(new BorderLayout());
        
        // Left empty here; the constructor later places the scroll pane with the HTML pane in its
        // centre.
        jPanelWelcome1.setLayout(new BorderLayout());
        
        jPanel2.add(jPanelWelcome1, BorderLayout.CENTER);
        
        jPanelWelcome2.setLayout(new GridBagLayout());
        
        jPanelWelcome2.setPreferredSize(new Dimension(279, 60));
        jCheckBox1.setText("Não mostrar mais esta tela de boas vindas no futuro");
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        
        jPanelWelcome2.add(jCheckBox1, new GridBagConstraints());
        
        jPanel2.add(jPanelWelcome2, BorderLayout.SOUTH);
        
        // jPanel4, jPanel5 and jPanel6 are empty spacers: 50-pixel margins on the left and right
        // and a 20-pixel strip above the HTML area.
        jPanel4.setPreferredSize(new Dimension(50, 10));
        jPanel2.add(jPanel4, BorderLayout.WEST);
        
        jPanel5.setPreferredSize(new Dimension(50, 10));
        jPanel2.add(jPanel5, BorderLayout.EAST);
        
        jPanel6.setPreferredSize(new Dimension(10, 20));
        jPanel2.add(jPanel6, BorderLayout.NORTH);
        
        jPanel7.add(jPanel2, BorderLayout.CENTER);
        
        add(jPanel7, BorderLayout.CENTER);
}
    
    /**
     * botão de Tutorial
     */
    private void jbtnWelcomeTutoriaisActionPerformed(ActionEvent evt) {
        // Opens a fixed external address in the system browser rather than inside the HTML pane.
        BrowserControl.displayURL("http://tutorials.example/sapo/");
    }
    
    /**
     * botão LICENÇA
     */
    private void jbtnWelcomeLicencaActionPerformed(ActionEvent evt) {
        // The button label doubles as the state of the toggle: "Ver Licença" means the welcome
        // page is showing, so the licence is loaded and the label flips; any other label reloads
        // the welcome page and restores it.
        if (jbtnWelcomeLicenca.getText().equals("Ver Licença"))	{
            setEditorPaneContent(sapo.getClass().getResource("/res/licenca.html"));
            jbtnWelcomeLicenca.setText("Ver Abertura");
        }
        else {
            setEditorPaneContent(sapo.getClass().getResource("/res/welcome.html"));
            jbtnWelcomeLicenca.setText("Ver Licença");
        }
        // Repaints the panel so the new page and the relabelled button are drawn.
        repaint();
    }
    
    /**
     * Checkbox de não mostrar esta tela de boas vindas no futuro
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        // Stores the inverse of the checkbox, so ticking it sets boasvindas to false, then asks
        // the user object to write its data straight away on each click.
        sapo.user.dados.boasvindas = !jCheckBox1.isSelected();
        sapo.user.escreveDB();
    }
       
    
    /**
     * botão de abrir um projeto já existente
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        // The dialog is hidden and closed before the open-from-database dialog is shown.
        sapo.jDialogSAPO.setVisible(false);
        sapo.jDialogSAPO.close();
        sapo.openFromDBDialog();
    }
    
    /**
     * botão de criar um novo projeto
     */
    private void jbtnWelcome1ActionPerformed(ActionEvent evt) {
        // Same order as the open-project handler: hide and close the welcome dialog, then start a
        // new project on the SAPO instance.
        sapo.jDialogSAPO.setVisible(false);
        sapo.jDialogSAPO.close();
        sapo.newProject();
    }
}
