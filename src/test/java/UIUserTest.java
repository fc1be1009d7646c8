/*
 * Tests the user-data editor opened from Configurar > Usuário. It must show the saved values, save
 * and close on Ok, save and stay open on Aplicar, and discard edits on Cancela. The no-argument
 * editor must read the saved user, and Procurar must fill the logo field from a file chooser with
 * an image filter. Each test first saves a user into a temporary home folder, and results are
 * checked through a new User, which reads the file again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UIUserTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    private UIUser janela;
    private List<JTextField> campos;

    /** Grava um usuário, inicia o programa e abre Configurar > Usuário. */
    @Before
    public void abre() throws Exception {
        // Must come before new User, which reads the file from user.home.
        System.setProperty("user.home", pasta.getRoot().getPath());
        User gravado = new User();
        gravado.dados.nomecompleto = "Ana Souza";
        gravado.dados.estado = "SP";
        gravado.escreveDB();
        SAPO sapo = Telas.le(SAPO::new);
        // The menu item only adds the editor and opens no modal dialog, so the click can be waited
        // for.
        Telas.naEDT(() -> Telas.botao(sapo.getJMenuBar(), "Usuário").doClick());
        janela = Telas.le(() -> Telas.todos(sapo.desktop, UIUser.class).get(0));
        // Text fields in tree order: index 0 is the full name, 1 the qualification and 5 the logo
        // path, as the checks below use them.
        campos = Telas.todos(janela, JTextField.class);
    }

    @After
    public void fecha() throws Exception {
        Telas.fechaTudo();
    }

    @Test
    public void mostraOsDadosGravadosEOkGravaEFecha() throws Exception {
        assertTrue(janela.isShowing());
        assertEquals("Ana Souza", campos.get(0).getText());
        // The state is shown in a combo box, not a text field.
        assertEquals("SP", Telas.todos(janela, JComboBox.class).get(0).getSelectedItem());
        Telas.naEDT(() -> {
            campos.get(0).setText("Bia Lima");
            Telas.botao(janela, "Ok").doClick();
        });
        assertEquals("Bia Lima", new User().dados.nomecompleto);
        assertFalse(janela.isShowing());
    }

    @Test
    public void aplicarGravaEFicaAberta() throws Exception {
        Telas.naEDT(() -> {
            campos.get(1).setText("Fisioterapeuta");
            Telas.botao(janela, "Aplicar").doClick();
        });
        assertEquals("Fisioterapeuta", new User().dados.qualificacao);
        // Fields that were not edited keep their saved values after Aplicar.
        assertEquals("Ana Souza", new User().dados.nomecompleto);
        assertTrue(janela.isShowing());
    }

    @Test
    public void cancelaDeixaOsDadosComoEstavam() throws Exception {
        Telas.naEDT(() -> {
            campos.get(0).setText("Outro Nome");
            Telas.botao(janela, "Cancela").doClick();
        });
        assertEquals("Ana Souza", new User().dados.nomecompleto);
        // Cancelling also leaves the editor's in-memory User unchanged.
        assertEquals("Ana Souza", janela.user.dados.nomecompleto);
        assertFalse(janela.isShowing());
    }

    @Test
    public void semArgumentosEditaOUsuarioGravado() throws Exception {
        UIUser outra = Telas.le(UIUser::new);
        assertEquals("Ana Souza", Telas.todos(outra, JTextField.class).get(0).getText());
        Telas.naEDT(() -> Telas.botao(outra, "Ok").doClick());
    }

    @Test
    public void procurarPoeOArquivoEscolhidoNoLogotipo() throws Exception {
        File logo = pasta.newFile("logo.png");
        // Queued without waiting because the file chooser is modal.
        EventQueue.invokeLater(() -> Telas.botao(janela, "Procurar").doClick());
        // Index 0 is the chooser's accept-all filter, so the image filter is at index 1.
        FileFilter imagens = Telas.dialogo(JFileChooser.class).getChoosableFileFilters()[1];
        assertTrue(imagens.accept(logo));
        assertFalse(imagens.accept(new File("notas.txt")));
        Telas.escolhe(logo);
        assertEquals(logo.getPath(), Telas.le(() -> campos.get(5).getText()));
    }
}
