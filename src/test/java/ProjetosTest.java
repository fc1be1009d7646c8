/*
 * Drives the project workflow end to end on real Swing windows: creating projects from the welcome
 * dialog and from the menu, picking a saved project, the notice when none are saved, cancelled
 * input and an unreadable image. Each test points user.home at a temporary folder so the
 * properties files start empty, writes two small PNGs of known sizes and starts SAPO on the event
 * thread. Modal dialogs are answered from the test thread through Telas while they block the event
 * thread.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjetosTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private SAPO sapo;
    private File ana;
    private File bruno;

    @Before
    public void inicia() throws Exception {
        // pastaDB reads user.home on every call, so setting it here moves the database into the
        // temporary folder.
        System.setProperty("user.home", pasta.getRoot().getPath());
        ana = pasta.newFile("ana.png");
        // The two sizes, 120 by 80 and 60 by 90, are what the icon checks expect at zoom 100.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", ana);
        bruno = pasta.newFile("bruno.png");
        ImageIO.write(new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB), "png", bruno);
        sapo = Telas.le(SAPO::new);
    }

    @After
    public void fecha() throws Exception {
        Telas.fechaTudo();
    }

    private void clica(Component onde, String botao) {
        // The click is queued, not waited for, because it opens a modal dialog that would block
        // invokeAndWait.
        EventQueue.invokeLater(() -> Telas.botao(onde, botao).doClick());
    }

    private Icon imagemAtual() throws Exception {
        return Telas.le(() -> {
            assertTrue(sapo.jif[sapo.numImg].isShowing());
            return sapo.jif[sapo.numImg].jlblImagem.getIcon();
        });
    }

    @Test
    public void novoProjetoMostraAImagemEGravaOProjeto() throws Exception {
        clica(sapo.jDialogSAPO, "Novo Projeto");
        Telas.responde("Ana");
        Telas.escolhe(ana);
        Icon imagem = imagemAtual();
        // Starting a project from the welcome screen closes that dialog.
        assertFalse(sapo.jDialogSAPO.isShowing());
        assertEquals(120, imagem.getIconWidth());
        assertEquals(80, imagem.getIconHeight());
        assertEquals(100, sapo.jif[0].zoom);

        clica(sapo.getJMenuBar(), "Novo Projeto");
        Telas.responde("Bruno");
        Telas.escolhe(bruno);
        imagem = imagemAtual();
        // The second project gets a new frame, which becomes current, while the first stays open.
        assertEquals(2, sapo.jif.length);
        assertEquals(1, sapo.numImg);
        assertEquals(90, imagem.getIconHeight());
        assertTrue(sapo.jif[0].isShowing());
        // Both projects are stored by name with the chosen file's path.
        Properties projetos = User.leDB("projetos.properties");
        assertEquals(ana.getPath(), projetos.getProperty("Ana"));
        assertEquals(bruno.getPath(), projetos.getProperty("Bruno"));
    }

    @Test
    public void verProjetosListaOsGravadosEAbreOEscolhido() throws Exception {
        Properties projetos = new Properties();
        // Stored out of order to show that the list comes out sorted.
        projetos.setProperty("Bruno", bruno.getPath());
        projetos.setProperty("Ana", ana.getPath());
        User.gravaDB("projetos.properties", projetos);
        clica(sapo.jDialogSAPO, "Ver Projetos");
        JComboBox<?> lista = Telas.dialogo(JComboBox.class);
        assertArrayEquals(new Object[] {"Ana", "Bruno"}, new Object[] {lista.getItemAt(0), lista.getItemAt(1)});
        Telas.responde("Bruno");
        assertEquals(60, imagemAtual().getIconWidth());
        // The first image opened always goes into the start frame jif[0].
        assertEquals(60, sapo.jif[0].getRenderedImage().getWidth());
    }

    @Test
    public void semProjetosGravadosVerProjetosAvisa() throws Exception {
        clica(sapo.getJMenuBar(), "Abrir Projeto");
        JOptionPane aviso = Telas.dialogo(JOptionPane.class);
        assertEquals("Nenhum projeto gravado.", aviso.getMessage());
        // For a plain message, null just closes it.
        Telas.responde(null);
        assertFalse(sapo.jif[0].flagImg);
    }

    @Test
    public void nomeVazioOuEscolhaCanceladaNaoCriamNada() throws Exception {
        clica(sapo.getJMenuBar(), "Novo Projeto");
        Telas.responde(" ");
        // Running an empty task on the event thread waits until the events queued before it have
        // run.
        Telas.le(() -> null);
        for (Window w : Window.getWindows()) {
            // A blank name must return before any file chooser is shown.
            assertTrue(Telas.todos(w, JFileChooser.class).isEmpty() || !w.isShowing());
        }
        clica(sapo.getJMenuBar(), "Novo Projeto");
        Telas.responde("Ana");
        Telas.escolhe(null);
        Telas.le(() -> null);
        assertFalse(sapo.jif[0].flagImg);
        assertTrue(User.leDB("projetos.properties").isEmpty());
    }

    @Test
    public void arquivoQueNaoEImagemVaiParaORelatorioDeErros() throws Exception {
        File falsa = pasta.newFile("falsa.png");
        // Text saved under a .png name has no image reader, so ImageIO.read returns null.
        Files.writeString(falsa.toPath(), "não é imagem");
        clica(sapo.getJMenuBar(), "Novo Projeto");
        Telas.responde("Ana");
        Telas.escolhe(falsa);
        Telas.le(() -> null);
        assertTrue(sapo.jdlgErrorReport.isShowing());
        // The report holds the path from the IOException message.
        assertTrue(sapo.errorReport.jtxtErrorReport.getText().contains(falsa.getPath()));
        assertFalse(sapo.jif[0].flagImg);
        // Nothing is saved for a project whose image failed to open.
        assertNull(User.leDB("projetos.properties").getProperty("Ana"));
    }
}
