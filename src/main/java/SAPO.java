/*
 * Builds the main window: a desktop of image frames, a zoom panel on the right, menus for new and
 * saved projects and user settings, and a dialog that collects error reports. Opening a project
 * reads the image with ImageIO and puts it into the current frame in jif or a newly appended one.
 * That frame is then shown scaled by its zoom, and the project name and path go to
 * projetos.properties through User. jif and numImg are shared by everything: the frame the user
 * activates becomes numImg, and the zoom panel and window title follow it.
 */
import com.sun.EFileFilter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JViewport;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Janela principal do SAPO: o desktop com as janelas internas, o menu e, enquanto
 * user.dados.boasvindas for true, a tela de boas vindas ao iniciar. Os projetos (nome e caminho
 * da imagem) ficam no banco de dados, em projetos.properties, ao lado dos dados do usuário.
 */
public class SAPO extends JFrame {

    private static final long serialVersionUID = 1L;
    /**
     * Built as a field, so the saved user data are already loaded when the constructor checks
     * boasvindas.
     */
    public User user = new User();
    /**
     * Stays null when the welcome screen is off at start-up.
     */
    public JDialogSAPO jDialogSAPO;
    public JDesktopPane desktop;
    public ZoomPanel zoomPanel;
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
        // The flag is checked only here, so turning it off or on takes effect at the next start.
        if (user.dados.boasvindas) {
            jDialogSAPO = new JDialogSAPO(this);
            jDialogSAPO.setVisible(true);
        }
    }

    public static void main(String[] args) {
        // Swing components must be created on the event thread, so construction is queued there.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new SAPO();
            }
        });
    }

    private void initComponents() {
        desktop = new JDesktopPane();
        jMenuBar1 = new JMenuBar();
        jmnuArquivo = new JMenu();
        jmiNovoProjeto = new JMenuItem();
        jmiAbrirProjeto = new JMenuItem();
        jmnuConfigurar = new JMenu();
        jmiUsuario = new JMenuItem();

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        getContentPane().add(desktop, BorderLayout.CENTER);
        zoomPanel = new ZoomPanel(this);
        // The slider starts at the empty start frame's zoom, which is 100.
        zoomPanel.jSlider1.setValue(jif[numImg].zoom);
        getContentPane().add(zoomPanel, BorderLayout.EAST);

        jmnuArquivo.setText("Arquivo");
        jmiNovoProjeto.setText("Novo Projeto");
        jmiNovoProjeto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newProject();
            }
        });
        jmnuArquivo.add(jmiNovoProjeto);
        jmiAbrirProjeto.setText("Abrir Projeto");
        jmiAbrirProjeto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                openFromDBDialog();
            }
        });
        jmnuArquivo.add(jmiAbrirProjeto);
        jMenuBar1.add(jmnuArquivo);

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

        // The error dialog is built once and reused; reportaErro only appends to it and shows it
        // again.
        jdlgErrorReport = new JDialog(this, "SAPO - Relatório de Erros");
        jdlgErrorReport.getContentPane().add(errorReport, BorderLayout.CENTER);

        // The size is set before centring, because centring places the window by its current size.
        setSize(1000, 720);
        setLocationRelativeTo(null);
    }

    /**
     * Configurar > Usuário: abre UIUser no desktop.
     */
    private void jmiUsuarioActionPerformed(ActionEvent evt) {
        // Each click adds a new editor; earlier ones stay in the desktop.
        UIUser uiUser = new UIUser(user);
        desktop.add(uiUser);
    }

    /**
     * Mostra jif[n] no desktop com a imagem no zoom da janela, com a janela do tamanho da imagem
     * dentro do desktop. Uma janela sem imagem não é mostrada.
     */
    public void showInternalFrameWithImage(int n) {
        final JanelaImagem janela = jif[n];
        // A frame is shown only after abreImagem has filled it, so the empty start frame never
        // appears.
        if (!janela.flagImg) {
            return;
        }
        // The listener is attached only the first time the frame joins the desktop. A closed frame
        // is only hidden and keeps its parent, so showing it again adds no second listener.
        if (janela.getParent() == null) {
            desktop.add(janela);
            // Cascades new frames 30 pixels apart, repeating every ten frames: frame 12 starts at
            // 60, 60.
            janela.setLocation(30 * (n % 10), 30 * (n % 10));
            janela.addInternalFrameListener(new InternalFrameAdapter() {
                public void internalFrameActivated(InternalFrameEvent evt) {
                    jifInternalFrameActivated(evt);
                }
            });
        }
        // Integer scaling truncates: a 75-pixel side at zoom 33 gives 2475 / 100 = 24.
        final int largura = janela.imagem.getWidth() * janela.zoom / 100;
        final int altura = janela.imagem.getHeight() * janela.zoom / 100;
        // A imagem é desenhada na escala a cada pintura, só na parte visível.
        janela.jlblImagem.setIcon(new Icon() {
            public int getIconWidth() {
                return largura;
            }

            public int getIconHeight() {
                return altura;
            }

            public void paintIcon(Component c, Graphics g, int x, int y) {
                ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                g.drawImage(janela.imagem, x, y, largura, altura, c);
            }
        });
        // pack sizes the frame to the whole scaled image. The next two steps shrink it to the
        // desktop and pull it back inside. For example, a 1200-wide frame on a 980-wide desktop
        // becomes 980 wide at x = min(x, 0) = 0.
        janela.pack();
        janela.setSize(Math.min(janela.getWidth(), desktop.getWidth()), Math.min(janela.getHeight(), desktop.getHeight()));
        janela.setLocation(Math.min(janela.getX(), desktop.getWidth() - janela.getWidth()),
                Math.min(janela.getY(), desktop.getHeight() - janela.getHeight()));
        janela.setVisible(true);
        try {
            // Selecting the frame fires the activation listener, which makes it the current frame
            // and updates the zoom panel.
            janela.setSelected(true);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mostra o zoom da janela de imagem atual no seu título.
     */
    public void mostraZoom() {
        jif[numImg].setTitle(jif[numImg].projeto + " - " + jif[numImg].zoom + " %");
    }

    /**
     * O maior zoom inteiro em que uma imagem largura x altura cabe no desktop dentro da moldura
     * da janela de imagem atual (título, bordas e barras de rolagem).
     */
    public int calculaZoomOtimo(int largura, int altura) {
        JViewport vista = jif[numImg].jspImagem.getViewport();
        // Free width is the desktop width minus the frame's border room, and that border room is
        // the frame width minus the viewport width.
        int livreL = desktop.getWidth() - jif[numImg].getWidth() + vista.getWidth();
        int livreA = desktop.getHeight() - jif[numImg].getHeight() + vista.getHeight();
        // Example: a 900 by 700 desktop and a 500 by 400 frame with a 480 by 350 viewport leave
        // 880 by 650 free. A 1760 by 1000 image then gives min(50, 65) = 50.
        return Math.min(livreL * 100 / largura, livreA * 100 / altura);
    }

    /**
     * A janela de imagem que o usuário ativa passa a ser a atual, e o painel de zoom mostra o seu
     * zoom.
     */
    private void jifInternalFrameActivated(InternalFrameEvent evt) {
        // Frames are matched by identity, and every frame carrying this listener was taken from
        // jif.
        numImg = Arrays.asList(jif).indexOf(evt.getInternalFrame());
        zoomPanel.jSlider1.setValue(jif[numImg].zoom);
        zoomPanel.jTextField5.setText(Integer.toString(jif[numImg].zoom));
        zoomPanel.mostraOpcao();
    }

    /**
     * Ver Projetos: lista os projetos gravados e abre a imagem do escolhido.
     */
    public void openFromDBDialog() {
        Properties projetos = User.leDB("projetos.properties");
        if (projetos.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Nenhum projeto gravado.", "SAPO - Ver Projetos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // Sorting the keys gives an alphabetical list and makes the first name the preselected
        // choice; the isEmpty check above is what keeps nomes[0] from failing.
        Object[] nomes = new TreeSet<Object>(projetos.keySet()).toArray();
        Object nome = JOptionPane.showInputDialog(this, "Projeto :", "SAPO - Ver Projetos",
                JOptionPane.QUESTION_MESSAGE, null, nomes, nomes[0]);
        // null means the choice was cancelled.
        if (nome != null) {
            abreImagem((String) nome, projetos.getProperty((String) nome));
        }
    }

    /**
     * Novo Projeto: pede o nome e a imagem, abre a imagem e grava o projeto. Cancelar, ou um nome
     * vazio, não cria nada.
     */
    public void newProject() {
        String nome = JOptionPane.showInputDialog(this, "Nome do projeto :", "SAPO - Novo Projeto", JOptionPane.QUESTION_MESSAGE);
        // The trimmed name is what gets stored as the key, so leading or trailing spaces never
        // reach the file.
        if (nome == null || nome.trim().isEmpty()) {
            return;
        }
        JFileChooser fc = new JFileChooser();
        String[] extensoes = {"gif", "jpg", "png", "tif", "bmp", "fpx", "pgm", "ppm"};
        fc.setFileFilter(new EFileFilter(extensoes, "Arquivos de Imagens"));
        fc.setDialogTitle("SAPO - Imagem do Projeto");
        // The && short-circuits, so nothing is saved unless a file was approved and its image
        // actually opened.
        if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && abreImagem(nome.trim(), fc.getSelectedFile().getPath())) {
            // The file is read again just before writing, so other projects are kept; a repeated
            // name replaces its old path.
            Properties projetos = User.leDB("projetos.properties");
            projetos.setProperty(nome.trim(), fc.getSelectedFile().getPath());
            User.gravaDB("projetos.properties", projetos);
        }
    }

    /**
     * Abre a imagem do projeto numa janela de imagem, que passa a ser a atual: a primeira imagem
     * vai para a janela vazia do início, as outras para uma janela nova. Uma imagem que não pode
     * ser lida vai para o relatório de erros e nada abre.
     */
    private boolean abreImagem(String projeto, String caminho) {
        BufferedImage imagem;
        try {
            imagem = ImageIO.read(new File(caminho));
            // ImageIO.read returns null when no reader knows the format. Turning that into an
            // IOException sends it, with the path, to the same error report as a failed read.
            if (imagem == null) {
                throw new IOException("Formato de imagem desconhecido : " + caminho);
            }
        } catch (IOException e) {
            reportaErro(e);
            return false;
        }
        // Only the empty start frame is ever reused. Once the current frame holds an image, the
        // array grows by one and the new last frame becomes current: a one-element jif with an
        // image becomes two elements with numImg 1.
        if (jif[numImg].flagImg) {
            jif = Arrays.copyOf(jif, jif.length + 1);
            numImg = jif.length - 1;
            jif[numImg] = new JanelaImagem();
        }
        // These fields must be set before showInternalFrameWithImage, which returns at once while
        // flagImg is false.
        jif[numImg].imagem = imagem;
        jif[numImg].projeto = projeto;
        jif[numImg].zoom = 100;
        jif[numImg].flagImg = true;
        showInternalFrameWithImage(numImg);
        mostraZoom();
        return true;
    }

    /**
     * Acrescenta a exceção ao relatório de erros e o mostra.
     */
    private void reportaErro(Exception e) {
        e.printStackTrace();
        StringWriter pilha = new StringWriter();
        e.printStackTrace(new PrintWriter(pilha));
        // Reports pile up, and each stack trace is followed by a separator line.
        errorReport.jtxtErrorReport.append(pilha + "===========================================\n");
        // pack resizes the dialog to the text area's preferred size before it is shown.
        jdlgErrorReport.pack();
        jdlgErrorReport.setVisible(true);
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

        /**
         * Disposing releases the dialog, but SAPO keeps its reference, so jDialogSAPO is not null
         * afterwards.
         */
        public void close() {
            dispose();
        }
    }

    // Variables declaration
    private JMenuBar jMenuBar1;
    private JMenu jmnuArquivo;
    private JMenuItem jmiNovoProjeto;
    private JMenuItem jmiAbrirProjeto;
    private JMenu jmnuConfigurar;
    private JMenuItem jmiUsuario;
    // End of variables declaration
}
