/*
 * Turns on text anti-aliasing in the Graphics before the normal label painting runs; the hint is
 * set first because super.paintComponent draws the text.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * JLabel que pinta o texto com anti-aliasing, usado nos títulos da tela de boas vindas.
 */
public class SmoothLabel extends JLabel {

    private static final long serialVersionUID = 1L;

    @Override
    protected void paintComponent(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paintComponent(g);
    }
}
