import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Janela principal do SAPO: o desktop com as janelas internas, o menu e, enquanto
 * user.dados.boasvindas for true, a tela de boas vindas ao iniciar.
 */
public class SAPO extends JFrame {

    private static final long serialVersionUID = 1L;
    public User user = new User();
    public JDialogSAPO jDialogSAPO;
    public JDesktopPane desktop;
    /** Janelas de imagem: jif[numImg] é a atual e sempre existe. */
    public JanelaImagem[] jif = {new JanelaImagem()};
    public int numImg = 0;
    public ErrorReport errorReport = new ErrorReport();
    public JDialog jdlgErrorReport;
    public StackTraceElement[] error;

    public SAPO() {
        super("SAPO - Software para Avaliação Postural");
        initComponents();
        setVisible(true);
        if (user.dados.boasvindas) {
            jDialogSAPO = new JDialogSAPO(this);
            jDialogSAPO.setVisible(true);
        }
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new SAPO();
            }
        });
    }

    private void initComponents() {
        desktop = new JDesktopPane();
        jMenuBar1 = new JMenuBar();
        jmnuConfigurar = new JMenu();
        jmiUsuario = new JMenuItem();

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        getContentPane().add(desktop, BorderLayout.CENTER);

        jmnuConfigurar.setText("Configurar");
        jmiUsuario.setText("Usuário");
        jmiUsuario.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jmiUsuarioActionPerformed(evt);
            }
        });
        jmnuConfigurar.add(jmiUsuario);
        jMenuBar1.add(jmnuConfigurar);
        setJMenuBar(jMenuBar1);

        jdlgErrorReport = new JDialog(this, "SAPO - Relatório de Erros");
        jdlgErrorReport.getContentPane().add(errorReport, BorderLayout.CENTER);

        setSize(1000, 720);
        setLocationRelativeTo(null);
    }

    /**
     * Configurar > Usuário: abre UIUser no desktop.
     */
    private void jmiUsuarioActionPerformed(ActionEvent evt) {
        UIUser uiUser = new UIUser(user);
        desktop.add(uiUser);
    }

    public void showInternalFrameWithImage(int n) {
    }

    public void mostraZoom() {
    }

    public int calculaZoomOtimo(int largura, int altura) {
        return 100;
    }

    public void openFromDBDialog() {
    }

    public void newProject() {
    }

    /**
     * Diálogo da tela de boas vindas. Welcome o esconde e chama close antes de abrir um projeto.
     */
    public static class JDialogSAPO extends JDialog {

        private static final long serialVersionUID = 1L;

        public JDialogSAPO(SAPO sapo) {
            super(sapo, "SAPO - Bem-vindo");
            getContentPane().add(new Welcome(sapo), BorderLayout.CENTER);
            pack();
            setLocationRelativeTo(sapo);
        }

        public void close() {
            dispose();
        }
    }

    // Variables declaration
    private JMenuBar jMenuBar1;
    private JMenu jmnuConfigurar;
    private JMenuItem jmiUsuario;
    // End of variables declaration
}
