// Stand-in for the absent host: a value a form model cannot take.
package dtv.pos.iframework.form;

public class EditModelException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public EditModelException(String argMessage) {
        super(argMessage);
    }
}
