/*
 * Loads and saves the user's data and the project list as Java properties files. The constructor
 * reads usuario.properties and copies each value into the DadosUsuario field of the same name by
 * reflection, and escreveDB does the reverse. SAPO uses leDB and gravaDB directly for
 * projetos.properties. Both print I/O failures to the console instead of throwing.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Usuário do SAPO. O banco de dados do programa são arquivos de texto na pasta .sapo dentro de
 * user.home: usuario.properties guarda os dados do usuário, um campo de DadosUsuario por linha.
 */
public class User {

    public DadosUsuario dados = new DadosUsuario();

    /** Lê os dados gravados. Sem nada gravado, fica o DadosUsuario novo. */
    public User() {
        Properties db = leDB("usuario.properties");
        try {
            // getFields returns only public fields, so every public field of DadosUsuario takes
            // part.
            for (Field campo : DadosUsuario.class.getFields()) {
                String valor = db.getProperty(campo.getName());
                if (valor != null) {
                    // Only String and boolean fields are handled. Boolean.valueOf treats anything
                    // other than "true", in any letter case, as false.
                    campo.set(dados, campo.getType() == boolean.class ? Boolean.valueOf(valor) : valor);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grava os dados no banco. Um campo null não é gravado e volta null na leitura. */
    public void escreveDB() {
        // A fresh Properties object replaces the whole file, so keys that no longer match a field
        // are dropped.
        Properties db = new Properties();
        try {
            for (Field campo : DadosUsuario.class.getFields()) {
                Object valor = campo.get(dados);
                if (valor != null) {
                    db.setProperty(campo.getName(), valor.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        gravaDB("usuario.properties", db);
    }

    /** A pasta do banco, lida de user.home a cada uso (os testes a trocam). */
    private static File pastaDB() {
        return new File(System.getProperty("user.home"), ".sapo");
    }

    static Properties leDB(String nome) {
        Properties db = new Properties();
        File arquivo = new File(pastaDB(), nome);
        // A missing file gives an empty Properties object. A read error is printed, and whatever
        // had been loaded by then is returned.
        if (arquivo.exists()) {
            try (InputStream in = new FileInputStream(arquivo)) {
                db.load(in);
            } catch (IOException e) {
                e.printStackTrace();
                System.out.println("Erro : não consegui ler o arquivo " + arquivo);
            }
        }
        return db;
    }

    static void gravaDB(String nome, Properties db) {
        File pasta = pastaDB();
        // Creates the folder on the first save.
        pasta.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(pasta, nome))) {
            db.store(out, "SAPO");
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("Erro : não consegui gravar o arquivo " + nome + " em " + pasta);
        }
    }
}
