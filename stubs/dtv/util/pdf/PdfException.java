// Stand-in for the absent host: a PDF could not be built or written.
package dtv.util.pdf;


public class PdfException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public PdfException(String argMessage, Throwable argCause) {
        super(argMessage, argCause);
    }
}
