/**
 * Dados do responsável pelas análises, editados em UIUser e gravados por User.escreveDB.
 */
public class DadosUsuario {

    /**
     * User copies each public field to and from the stored file by its name, so renaming a field
     * here leaves values saved under the old name unread; only String and boolean fields are
     * converted on reading.
     */
    public String nomecompleto;
    public String qualificacao;
    public String associacaoclasse;
    public String instituicao;
    public String depto;
    public String logotipo;
    public String outrosdados;
    public String enderecocep;
    public String cidade;
    public String estado;
    public String telefone;
    public String fax;
    public String email;
    public String site;
    /** true enquanto a tela de boas vindas deve ser mostrada ao iniciar: um usuário novo a vê. */
    public boolean boasvindas = true;
}
