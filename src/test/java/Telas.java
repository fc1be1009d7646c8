import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Ajuda dos testes: roda código na thread do Swing, acha componentes e espera janelas.
 */
class Telas {

    static <T> T le(Callable<T> codigo) throws Exception {
        FutureTask<T> tarefa = new FutureTask<T>(codigo);
        SwingUtilities.invokeAndWait(tarefa);
        // get rethrows a failure inside the code wrapped in an ExecutionException, so assertions
        // run on the event thread still fail the test.
        return tarefa.get();
    }

    static void naEDT(Runnable codigo) throws Exception {
        SwingUtilities.invokeAndWait(codigo);
    }

    /** Os componentes do tipo dado dentro de c, na ordem em que foram adicionados. */
    static <T> List<T> todos(Component c, Class<T> tipo) {
        List<T> achados = new ArrayList<T>();
        if (tipo.isInstance(c)) {
            achados.add(tipo.cast(c));
        }
        // A JMenu keeps its items in a popup rather than as its own children, so they are read
        // with getMenuComponents; a component that is not a container has no children.
        Component[] filhos = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component filho : filhos) {
            achados.addAll(todos(filho, tipo));
        }
        return achados;
    }

    static AbstractButton botao(Component c, String texto) {
        for (AbstractButton b : todos(c, AbstractButton.class)) {
            // The first match in tree order wins.
            if (texto.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("botão " + texto + " não encontrado");
    }

    /** Espera até 10 s por um diálogo visível com o componente do tipo dado. */
    static <T> T dialogo(Class<T> tipo) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // Windows are listed again each round because the dialog may not exist yet.
                if (w instanceof JDialog && w.isShowing() && !todos(w, tipo).isEmpty()) {
                    return todos(w, tipo).get(0);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nenhum diálogo com " + tipo.getSimpleName());
    }

    /** Responde o JOptionPane aberto com o valor dado, como o botão OK. */
    static void responde(Object valor) throws Exception {
        JOptionPane pergunta = dialogo(JOptionPane.class);
        naEDT(() -> {
            // Setting the value closes the pane as if OK was pressed, and showInputDialog then
            // returns the input value set just before.
            pergunta.setInputValue(valor);
            pergunta.setValue(JOptionPane.OK_OPTION);
        });
    }

    /** Escolhe o arquivo no JFileChooser aberto; null cancela. */
    static void escolhe(File arquivo) throws Exception {
        JFileChooser escolha = dialogo(JFileChooser.class);
        naEDT(() -> {
            if (arquivo == null) {
                escolha.cancelSelection();
            } else {
                escolha.setSelectedFile(arquivo);
                escolha.approveSelection();
            }
        });
    }

    static void fechaTudo() throws Exception {
        naEDT(() -> {
            for (Window w : Window.getWindows()) {
                // Hidden windows are included, so dialogs left over from one test do not carry
                // into the next.
                w.dispose();
            }
        });
    }
}
