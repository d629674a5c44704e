// Stand-in for the absent host: a failure of an op or worker while it runs.
package dtv.pos.common;

public class OpExecutionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public OpExecutionException(Throwable argCause) {
        super(argCause);
    }
}
