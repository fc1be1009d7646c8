/*
 * Shows error reports in a read-only text area inside a scroll pane; text is only ever appended,
 * and the 20-row by 70-column size gives the preferred size SAPO uses when it packs the dialog.
 */
import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Painel do relatório de erros, mostrado por SAPO.jdlgErrorReport: cada erro é acrescentado em
 * jtxtErrorReport.
 */
public class ErrorReport extends JPanel {

    private static final long serialVersionUID = 1L;
    public JTextArea jtxtErrorReport = new JTextArea(20, 70);

    public ErrorReport() {
        setLayout(new BorderLayout());
        jtxtErrorReport.setEditable(false);
        add(new JScrollPane(jtxtErrorReport), BorderLayout.CENTER);
    }
}
