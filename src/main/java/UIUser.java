/*
 * Shows the profile data of the person responsible for the analyses, taken from a User's
 * DadosUsuario, in an internal frame where it can be edited and saved. A constructor stores the
 * User, aliases its dados object, then builds the form, and the form fills every field from dados.
 * "Procurar" picks an image file and puts its path in the logo field. "Ok" and "Aplicar" copy all
 * fields back into dados and call user.escreveDB; "Ok" then closes the frame. "Cancela" closes it
 * without copying, so only field edits made since the last save are lost.
 */
import com.sun.EFileFilter;
import com.tomtessier.scrollabledesktop.BaseInternalFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Form is built once, in initComponents, with values read at that moment; later changes to dados
 * made elsewhere are not shown until a new frame is opened.
 */
public class UIUser extends BaseInternalFrame {

	private static final long serialVersionUID = -931942361308277531L;
	/**
	 * Receives escreveDB after each Ok or Aplicar; it must be set before dados, which is read
	 * through it.
	 */
	public User user;
    /**
     * Same object as user.dados at construction, so writes through it are seen by user; if
     * user.dados is later replaced, this alias still points to the old object.
     */
    public DadosUsuario dados;

    /** Creates new form UIUser */
    public UIUser() {
        // Placeholder title; initComponents overwrites it with setTitle.
        super("SAPO - Usu\u00e1rio");
        this.user = new User();
        this.dados = user.dados;
        // Must follow the dados assignment, because initComponents reads every dados field to fill
        // the form and would throw NullPointerException on a null dados.
        initComponents();
        this.setVisible(true);
    }

    /**
     * A null user throws NullPointerException on user.dados before any component is built.
     */
    public UIUser(User user) {
        super("SAPO - Usu\u00e1rio");
        this.user = user;
        this.dados = user.dados;
        initComponents();
        this.setVisible(true);
    }

    /**
     * Lays out a GridBagLayout form of a header and label/field rows 1 to 8, then three row-wide
     * panels and a spacer, and puts the Ok/Aplicar/Cancela row in the south. Each field is filled
     * from dados, and each button is wired to its handler.
     */
    private void initComponents() {
        jPanel7 = new JPanel();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jLabel13 = new JLabel();
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jTextField2 = new JTextField();
        jLabel3 = new JLabel();
        jTextField3 = new JTextField();
        jLabel4 = new JLabel();
        jTextField4 = new JTextField();
        jLabel5 = new JLabel();
        jTextField5 = new JTextField();
        jLabel6 = new JLabel();
        jPanel8 = new JPanel();
        jTextField6 = new JTextField();
        jButton1 = new JButton();
        jLabel7 = new JLabel();
        jTextField7 = new JTextField();
        jLabel8 = new JLabel();
        jTextField8 = new JTextField();
        jPanel4 = new JPanel();
        jLabel18 = new JLabel();
        jTextField17 = new JTextField();
        jLabel19 = new JLabel();
        jcbEstado = new JComboBox<Object>();
        jPanel5 = new JPanel();
        jLabel9 = new JLabel();
        jTextField9 = new JTextField();
        jLabel10 = new JLabel();
        jTextField10 = new JTextField();
        jPanel6 = new JPanel();
        jLabel11 = new JLabel();
        jTextField11 = new JTextField();
        jLabel12 = new JLabel();
        jTextField12 = new JTextField();
        jPanel10 = new JPanel();
        jPanel2 = new JPanel();
        jbtnConfgOk = new JButton();
        jButton7 = new JButton();
        jbtnConfgCancel = new JButton();


        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("SAPO - Configura\u00e7\u00e3o do Usu\u00e1rio");
        setDesktopIcon(getDesktopIcon());
        // The resource path is resolved relative to this class's package; with no package
        // declared, that is the classpath root, so res/frog.gif must sit there.
        setFrameIcon(new ImageIcon(getClass().getResource("res/frog.gif")));
        // Starts the frame iconified; if a listener vetoes, the trace is printed and the frame
        // stays open normally.
        try {
			setIcon(true);
		} catch (PropertyVetoException e1) {
			e1.printStackTrace();
		}
        // Width 500 and height 410 are the target that pack at the end of initComponents sizes to,
        // with the inner panel's preferred 470x330 inside it.
        setPreferredSize(new Dimension(500, 410));
        jPanel7.setLayout(new BorderLayout());

        jPanel7.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel1.setLayout(new GridBagLayout());

        jPanel1.setMinimumSize(new Dimension(115, 400));
        jPanel1.setPreferredSize(new Dimension(470, 330));
        jPanel3.setLayout(new BorderLayout());

        jPanel3.setMinimumSize(new Dimension(335, 40));
        jPanel3.setPreferredSize(new Dimension(335, 90));
        jLabel13.setFont(new Font("Microsoft Sans Serif", Font.BOLD, 12));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("Entre com os dados do respons\u00e1vel pelas an\u00e1lises");
        jPanel3.add(jLabel13, BorderLayout.NORTH);

        // Only gridy is set per row; gridx stays RELATIVE, so each label lands in the first column
        // and the component added after it in the same row lands in the second. The header uses
        // gridwidth 2 to span both columns.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jPanel3, gridBagConstraints);

        // Labels use fill BOTH so they stretch to their cell, while text fields keep their fixed
        // 300x20 size.
        jLabel1.setText("Nome Completo :   ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel1, gridBagConstraints);

        // A null value in dados shows as an empty field, and saving then stores an empty string
        // rather than null.
        jTextField1.setText(dados.nomecompleto);
        jTextField1.setMinimumSize(new Dimension(300, 20));
        jTextField1.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel1.add(jTextField1, gridBagConstraints);

        jLabel2.setText("Qualifica\u00e7\u00e3o :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel2, gridBagConstraints);

        jTextField2.setText(dados.qualificacao);
        jTextField2.setMinimumSize(new Dimension(300, 20));
        jTextField2.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        jPanel1.add(jTextField2, gridBagConstraints);

        jLabel3.setText("Associa\u00e7\u00e3o de classe :  ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel3, gridBagConstraints);

        jTextField3.setText(dados.associacaoclasse);
        jTextField3.setMinimumSize(new Dimension(300, 20));
        jTextField3.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel1.add(jTextField3, gridBagConstraints);

        jLabel4.setText("Institui\u00e7\u00e3o :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel4, gridBagConstraints);

        jTextField4.setText(dados.instituicao);
        jTextField4.setMinimumSize(new Dimension(300, 20));
        jTextField4.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        jPanel1.add(jTextField4, gridBagConstraints);

        jLabel5.setText("Departamento :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel5, gridBagConstraints);

        jTextField5.setText(dados.depto);
        jTextField5.setMinimumSize(new Dimension(300, 20));
        jTextField5.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        jPanel1.add(jTextField5, gridBagConstraints);

        jLabel6.setText("Logotipo :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel6, gridBagConstraints);

        // Logo row packs a 245-wide field and the button side by side in an X-axis box, so
        // together they roughly match the 300-wide fields above.
        jPanel8.setLayout(new BoxLayout(jPanel8, BoxLayout.X_AXIS));
        jTextField6.setText(dados.logotipo);
        jTextField6.setMinimumSize(new Dimension(245, 20));
        jTextField6.setPreferredSize(new Dimension(245, 20));
        jPanel8.add(jTextField6);

        jButton1.setText("Procurar");
        jButton1.setMargin(new Insets(0, 4, 0, 4));
        // Anonymous listeners only forward to the private handlers, so behavior changes go in
        // those methods.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel8.add(jButton1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 6;
        jPanel1.add(jPanel8, gridBagConstraints);

        jLabel7.setText("Outros Dados :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel7, gridBagConstraints);

        jTextField7.setText(dados.outrosdados);
        jTextField7.setMinimumSize(new Dimension(300, 20));
        jTextField7.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 7;
        jPanel1.add(jTextField7, gridBagConstraints);

        jLabel8.setText("Endere\u00e7o / CEP :");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel8, gridBagConstraints);

        jTextField8.setText(dados.enderecocep);
        jTextField8.setMinimumSize(new Dimension(300, 20));
        jTextField8.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 8;
        jPanel1.add(jTextField8, gridBagConstraints);

        // Cidade/Estado, Telefone/Fax and E-mail/Site each go in their own FlowLayout panel
        // spanning both grid columns, because they pair two shorter 150-wide fields on one line.
        jLabel18.setText("     Cidade : ");
        jPanel4.add(jLabel18);

        jTextField17.setText(dados.cidade);
        jTextField17.setMinimumSize(new Dimension(150, 20));
        jTextField17.setPreferredSize(new Dimension(150, 20));
        jPanel4.add(jTextField17);

        jLabel19.setText(" Estado : ");
        jPanel4.add(jLabel19);

        // "--" is first and therefore the default selection; the rest are the two-letter state
        // codes, all Strings, which the cast in setUserDados depends on.
        jcbEstado.setModel(new DefaultComboBoxModel<Object>(new String[] {"--", "AC", "AL", "AP", "AM", "BA", "CE", "ES", "GO", "MA", "MT", "MS", "MG", "PA", "PB", "PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE", "TO"}));
        // If dados.estado is not one of the listed codes, the non-editable combo keeps "--"
        // selected, so saving then writes "--" over the stored value.
        jcbEstado.setSelectedItem(dados.estado);
        jPanel4.add(jcbEstado);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jPanel4, gridBagConstraints);

        jLabel9.setText("Telefone : ");
        jPanel5.add(jLabel9);

        jTextField9.setText(dados.telefone);
        jTextField9.setMinimumSize(new Dimension(150, 20));
        jTextField9.setPreferredSize(new Dimension(150, 20));
        jPanel5.add(jTextField9);

        jLabel10.setText("      Fax : ");
        jPanel5.add(jLabel10);

        jTextField10.setText(dados.fax);
        jTextField10.setMinimumSize(new Dimension(150, 20));
        jTextField10.setPreferredSize(new Dimension(150, 20));
        jPanel5.add(jTextField10);

        // No fill here, unlike the Cidade/Estado row, so this panel stays at its preferred width,
        // centred in the two columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        jPanel1.add(jPanel5, gridBagConstraints);

        jLabel11.setText("    E-mail  : ");
        jPanel6.add(jLabel11);

        jTextField11.setText(dados.email);
        jTextField11.setMinimumSize(new Dimension(150, 20));
        jTextField11.setPreferredSize(new Dimension(150, 20));
        jPanel6.add(jTextField11);

        jLabel12.setText("      Site : ");
        jPanel6.add(jLabel12);

        jTextField12.setText(dados.site);
        jTextField12.setMinimumSize(new Dimension(150, 20));
        jTextField12.setPreferredSize(new Dimension(150, 20));
        jPanel6.add(jTextField12);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        jPanel1.add(jPanel6, gridBagConstraints);

        // Empty 20-pixel row that only adds space below the last field row.
        jPanel10.setMinimumSize(new Dimension(10, 20));
        jPanel10.setPreferredSize(new Dimension(10, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jPanel10, gridBagConstraints);

        jPanel7.add(jPanel1, BorderLayout.CENTER);

        getContentPane().add(jPanel7, BorderLayout.CENTER);

        // One row with zero columns means one column per button added, so the three buttons share
        // the width equally in the order Ok, Aplicar, Cancela.
        jPanel2.setLayout(new GridLayout(1, 0));

        jPanel2.setMinimumSize(new Dimension(219, 40));
        jPanel2.setPreferredSize(new Dimension(219, 35));
        jbtnConfgOk.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jbtnConfgOk.setText("Ok");
        jbtnConfgOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnConfgOkActionPerformed(evt);
            }
        });

        jPanel2.add(jbtnConfgOk);

        jButton7.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jButton7.setText("Aplicar");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton7);

        jbtnConfgCancel.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jbtnConfgCancel.setText("Cancela");
        jbtnConfgCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnConfgCancelActionPerformed(evt);
            }
        });

        jPanel2.add(jbtnConfgCancel);

        getContentPane().add(jPanel2, BorderLayout.SOUTH);

        // Sizes the frame to the preferred sizes set above; components added after this would not
        // be laid out until the next validation.
        pack();
    }

    /**
     * Only the text field changes here; dados gets the new path later, from setUserDados.
     * Cancelling the dialog leaves the field as it was. The image filter is added alongside the
     * chooser's own filters, so other file types can still be picked.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        JFileChooser fc = new JFileChooser();
        String[] extensoes = {"gif", "jpg", "png", "tif", "bmp", "fpx", "pgm", "ppm"};
        EFileFilter filter = new EFileFilter(extensoes, "Arquivos de Imagens");
        fc.addChoosableFileFilter(filter);
        fc.setDialogTitle("SAPO - Configurar Logotipo");
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            jTextField6.setText(fc.getSelectedFile().getPath());
        }
    }

    /**
     * Discards edits still only in the fields; anything already stored by Aplicar stays in dados
     * and was already passed to escreveDB.
     */
    private void jbtnConfgCancelActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * The order matters: fields must be copied into dados before escreveDB runs, or it would see
     * the values from before the edit. Disposing last keeps the fields readable during the copy.
     */
    private void jbtnConfgOkActionPerformed(ActionEvent evt) {
        setUserDados();
        user.escreveDB();
        this.dispose();
    }

    /**
     * Overwrites all fourteen dados fields from the form, including untouched ones, so the form is
     * the full source of truth when saving. For example, a blank Fax field replaces a stored fax
     * with an empty string.
     */
    private void setUserDados() {
        dados.nomecompleto = jTextField1.getText();
        dados.qualificacao = jTextField2.getText();
        dados.associacaoclasse = jTextField3.getText();
        dados.instituicao = jTextField4.getText();
        dados.depto = jTextField5.getText();
        dados.logotipo = jTextField6.getText();
        dados.outrosdados = jTextField7.getText();
        dados.enderecocep = jTextField8.getText();
        dados.cidade = jTextField17.getText();
        // The cast holds because the model holds only Strings; an unchanged "--" selection is
        // stored as "--".
        dados.estado = (String) jcbEstado.getSelectedItem();
        dados.telefone = jTextField9.getText();
        dados.fax = jTextField10.getText();
        dados.email = jTextField11.getText();
        dados.site = jTextField12.getText();
    }

    /**
     * Same copy-then-write as Ok, but the frame stays open, so it can be pressed repeatedly and
     * each press rewrites all fields.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        setUserDados();
        user.escreveDB();
    }

    // Variables declaration - do not modify
    private JButton jButton1;
    /**
     * Button labelled "Aplicar"; jButton1 is the "Procurar" logo chooser.
     */
    private JButton jButton7;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    /**
     * jTextField1 to jTextField8 hold the label/field rows 1 to 8, from name down to address.
     * jTextField17 is Cidade, and 9 to 12 are Telefone, Fax, E-mail and Site.
     */
    private JTextField jTextField1;
    private JTextField jTextField10;
    private JTextField jTextField11;
    private JTextField jTextField12;
    private JTextField jTextField17;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    /**
     * Holds a plain file path string for the logo, typed or chosen; it is not checked before
     * saving.
     */
    private JTextField jTextField6;
    private JTextField jTextField7;
    private JTextField jTextField8;
    private JTextField jTextField9;
    private JButton jbtnConfgCancel;
    private JButton jbtnConfgOk;
    /**
     * Package-visible and raw-typed, unlike the private fields above; its items are the state
     * codes set in initComponents.
     */
    JComboBox jcbEstado;

    // End of variables declaration

}
