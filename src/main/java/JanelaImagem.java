/*
 * Internal frame that holds one project's image in a label inside a scroll pane. SAPO sets imagem,
 * projeto and zoom and then builds the label's icon from them, so this frame never scales anything
 * itself.
 */
import com.tomtessier.scrollabledesktop.BaseInternalFrame;

import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Janela interna com a imagem de um projeto, mostrada por SAPO.showInternalFrameWithImage com o
 * zoom em porcentagem. flagImg fica false até a janela receber uma imagem.
 */
public class JanelaImagem extends BaseInternalFrame {

    private static final long serialVersionUID = 1L;
    /**
     * Scale in percent; at 100 the image is drawn at its own size.
     */
    public int zoom = 100;
    public boolean flagImg = false;
    BufferedImage imagem;
    String projeto;
    JLabel jlblImagem = new JLabel();
    /**
     * SAPO compares this viewport with the frame's size to find how much room the borders take
     * when it fits an image.
     */
    JScrollPane jspImagem = new JScrollPane(jlblImagem);

    public JanelaImagem() {
        super("SAPO");
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        // Fechar só esconde a janela: ela continua no desktop e volta ao mudar o zoom.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setFrameIcon(new ImageIcon(getClass().getResource("res/frog.gif")));
        getContentPane().add(jspImagem, BorderLayout.CENTER);
    }

    public RenderedImage getRenderedImage() {
        return imagem;
    }
}
