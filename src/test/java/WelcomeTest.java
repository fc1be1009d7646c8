/*
 * Tests the welcome dialog that a new user sees at start. It covers the page text, the buttons
 * that switch between the opening, licence and tutorials pages, links opened in an external
 * browser, and the check box that turns the screen off for later starts. Each test starts SAPO
 * with an empty temporary home folder, so no saved boasvindas flag exists and the default applies.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WelcomeTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private SAPO sapo;

    @Before
    public void inicia() throws Exception {
        // No usuario.properties exists there, so the true default of boasvindas applies.
        System.setProperty("user.home", pasta.getRoot().getPath());
        sapo = Telas.le(SAPO::new);
    }

    @After
    public void fecha() throws Exception {
        Telas.fechaTudo();
    }

    /** Espera a página carregar (JEditorPane carrega html em outra thread) e confere o texto. */
    private void mostra(String trecho) throws Exception {
        String texto = "";
        // Polls up to 100 times, 100 ms apart, and reads the document on the event thread each
        // time.
        for (int i = 0; i < 100 && !texto.contains(trecho); i++) {
            Thread.sleep(100);
            texto = Telas.le(() -> {
                Document html = Telas.todos(sapo.jDialogSAPO, JEditorPane.class).get(0).getDocument();
                return html.getText(0, html.getLength());
            });
        }
        // The page text is the failure message, so a timeout shows what the page held.
        assertTrue(texto, texto.contains(trecho));
    }

    @Test
    public void semNadaGravadoOUsuarioNovoVeAsBoasVindas() throws Exception {
        assertTrue(sapo.jDialogSAPO.isShowing());
        mostra("Bem-vindo!");
    }

    @Test
    public void verLicencaEVerAberturaTrocamAPagina() throws Exception {
        Telas.naEDT(() -> Telas.botao(sapo.jDialogSAPO, "Ver Licença").doClick());
        mostra("Licença");
        Telas.naEDT(() -> Telas.botao(sapo.jDialogSAPO, "Ver Abertura").doClick());
        mostra("Bem-vindo!");
    }

    @Test
    public void tutoriaisEOLinkAbremONavegador() throws Exception {
        File urls = new File(pasta.getRoot(), "urls.txt");
        File navegador = pasta.newFile("navegador.sh");
        // The script appends its first argument to urls.txt, so the file gets one line for each
        // page opened through browser.command.
        Files.writeString(navegador.toPath(), "#!/bin/sh\necho \"$1\" >> " + urls + "\n");
        navegador.setExecutable(true);
        System.setProperty("browser.command", navegador.getPath());
        // Ver Tutoriais opens the tutorials page, which gives the first expected line.
        Telas.naEDT(() -> Telas.botao(sapo.jDialogSAPO, "Ver Tutoriais").doClick());
        Telas.naEDT(() -> {
            JEditorPane html = Telas.todos(sapo.jDialogSAPO, JEditorPane.class).get(0);
            try {
                URL link = new URL("http://exemplo.invalid/link");
                // Passar o mouse por cima não abre o link; só o clique.
                html.fireHyperlinkUpdate(new HyperlinkEvent(html, HyperlinkEvent.EventType.ENTERED, link));
                html.fireHyperlinkUpdate(new HyperlinkEvent(html, HyperlinkEvent.EventType.ACTIVATED, link));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Waits up to 10 s for two lines.
        for (int i = 0; i < 100 && (!urls.exists() || Files.readAllLines(urls.toPath()).size() < 2); i++) {
            Thread.sleep(100);
        }
        // The extra pause gives any third, unwanted open time to arrive, so the count check can
        // catch it.
        Thread.sleep(300);
        List<String> abertas = Files.readAllLines(urls.toPath());
        assertEquals(2, abertas.size());
        assertTrue(abertas.contains("http://tutorials.example/sapo/"));
        assertTrue(abertas.contains("http://exemplo.invalid/link"));
    }

    @Test
    public void naoMostrarMaisValeParaOProximoInicio() throws Exception {
        // Each click toggles the saved flag: the first turns it off, the second back on, and the
        // third off again.
        Runnable marca = () -> Telas.todos(sapo.jDialogSAPO, Welcome.class).get(0).jCheckBox1.doClick();
        Telas.naEDT(marca);
        assertFalse(new User().dados.boasvindas);
        Telas.naEDT(marca);
        assertTrue(new User().dados.boasvindas);
        Telas.naEDT(marca);
        Telas.fechaTudo();
        // With the flag off, the next SAPO never creates the welcome dialog.
        assertNull(Telas.le(SAPO::new).jDialogSAPO);
    }
}
