/*
 * Drives the zoom panel of a SAPO window through the Telas helpers, with two projects opened from
 * blank PNG images written to a temporary folder. Each test sets a zoom through the preset
 * buttons, slider, mouse wheel or text field, then reads the icon size of the image label in the
 * current frame to check the scaling. Ana is opened first and Bruno second, so Bruno is jif[1] and
 * is current when a test starts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JViewport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZoomPanelTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private SAPO sapo;
    private ZoomPanel zoom;

    /** Abre o projeto Ana (2000 x 1000) e depois Bruno (100 x 300), que fica atual. */
    @Before
    public void inicia() throws Exception {
        // Points user.home at the temporary folder before SAPO is built, so any path the program
        // takes from it lies inside the folder JUnit deletes after each test.
        System.setProperty("user.home", pasta.getRoot().getPath());
        sapo = Telas.le(SAPO::new);
        zoom = sapo.zoomPanel;
        abre("Ana", 2000, 1000);
        abre("Bruno", 100, 300);
    }

    private void abre(String nome, int largura, int altura) throws Exception {
        File imagem = pasta.newFile(nome + ".png");
        ImageIO.write(new BufferedImage(largura, altura, BufferedImage.TYPE_INT_RGB), "png", imagem);
        // Posted with invokeLater rather than awaited, because the name prompt and file chooser
        // that Telas.responde and Telas.escolhe then answer would otherwise block this call.
        EventQueue.invokeLater(() -> sapo.newProject());
        Telas.responde(nome);
        Telas.escolhe(imagem);
    }

    @After
    public void fecha() throws Exception {
        Telas.fechaTudo();
    }

    private void clica(String botao) throws Exception {
        Telas.naEDT(() -> Telas.botao(zoom, botao).doClick());
    }

    private void digita(String texto) throws Exception {
        Telas.naEDT(() -> zoom.jTextField5.setText(texto));
        // The action is posted, not awaited, because a rejected value opens a JOptionPane that
        // would block until a test dismisses it.
        EventQueue.invokeLater(() -> zoom.jTextField5.postActionEvent());
    }

    /** Largura e altura da imagem mostrada na janela atual. */
    private String mostrada() throws Exception {
        return Telas.le(() -> {
            // Uses jif[numImg], so the size follows whichever frame is active rather than always
            // Bruno.
            Icon imagem = sapo.jif[sapo.numImg].jlblImagem.getIcon();
            return imagem.getIconWidth() + "x" + imagem.getIconHeight();
        });
    }

    @Test
    public void predefinidosSliderERodaMudamOTamanhoDaImagem() throws Exception {
        assertEquals("100", zoom.jTextField5.getText());
        clica("200 %");
        assertEquals("200x600", mostrada());
        clica("50 %");
        assertEquals("50x150", mostrada());
        clica("10 %");
        assertEquals("10x30", mostrada());
        Telas.naEDT(() -> zoom.jSlider1.setValue(37));
        // A slider value of 37 on the 100 x 300 image gives 37 x 111, and since no preset matches,
        // the radio button jRadioButton0 is expected to be selected.
        assertEquals("37x111", mostrada());
        assertTrue(zoom.jRadioButton0.isSelected());
        // The event has a scroll amount of 1 and a rotation of -1, and the assertions expect it to
        // raise the zoom from 37 to 42 and to update the frame title.
        Telas.naEDT(() -> zoom.jSlider1.dispatchEvent(new MouseWheelEvent(zoom.jSlider1, MouseWheelEvent.MOUSE_WHEEL,
                0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1)));
        assertEquals("42x126", mostrada());
        assertEquals("Bruno - 42 %", sapo.jif[1].getTitle());
    }

    @Test
    public void zoomDigitadoComEnterOuOk() throws Exception {
        digita("123");
        assertEquals("123x369", mostrada());
        Telas.le(() -> {
            sapo.jif[1].setMaximum(true);
            zoom.jTextField5.setText("500");
            return null;
        });
        // The 500 typed into a maximized frame is expected to become 400 (100 x 300 becomes 400 x
        // 1200), with the field rewritten and the frame no longer maximized.
        clica("OK");
        assertEquals("400x1200", mostrada());
        assertEquals("400", zoom.jTextField5.getText());
        assertFalse(sapo.jif[1].isMaximum());
    }

    @Test
    public void textoOuZoomMenorQue10SaoRecusados() throws Exception {
        // Each rejected entry opens a dialog that Telas.responde(null) closes before the next
        // entry, and afterwards the image and the frame's zoom must still be 100.
        digita("abc");
        assertEquals("Somente números inteiros!", Telas.dialogo(JOptionPane.class).getMessage());
        Telas.responde(null);
        digita("5");
        assertEquals("O zoom deve ser maior que 10!", Telas.dialogo(JOptionPane.class).getMessage());
        Telas.responde(null);
        assertEquals("100x300", mostrada());
        assertEquals(100, sapo.jif[1].zoom);
    }

    @Test
    public void ajustarMostraAImagemInteiraNoDesktop() throws Exception {
        Telas.le(() -> {
            // Ana, at 2000 x 1000, is larger than the viewport, so Ajustar must choose a zoom
            // below 100 that fits the image inside it.
            sapo.jif[0].setSelected(true);
            return null;
        });
        clica("Ajustar");
        JViewport vista = sapo.jif[0].jspImagem.getViewport();
        Icon imagem = sapo.jif[0].jlblImagem.getIcon();
        assertTrue(sapo.jif[0].zoom < 100);
        assertTrue(imagem.getIconWidth() <= vista.getWidth() && imagem.getIconHeight() <= vista.getHeight());
        // Com 1 % a mais a imagem passaria da largura livre (1 % de 2000 = 20 pontos).
        assertTrue(vista.getWidth() - imagem.getIconWidth() < 20);
    }

    @Test
    public void ativarOutraJanelaLevaOPainelParaOZoomDela() throws Exception {
        // Bruno is set to 50 first, so the checks below show that activating Ana reloads the panel
        // with Ana's own 100 and that 10 % then gives 200 x 100 for Ana only.
        clica("50 %");
        Telas.le(() -> {
            sapo.jif[0].setSelected(true);
            return null;
        });
        assertEquals(0, sapo.numImg);
        assertEquals("100", zoom.jTextField5.getText());
        assertEquals(100, zoom.jSlider1.getValue());
        assertTrue(Telas.botao(zoom, "100 %").isSelected());
        clica("10 %");
        assertEquals("200x100", mostrada());
        assertEquals(50, sapo.jif[1].zoom);
    }
}
