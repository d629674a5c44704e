// Stand-in for the absent host: a receipt built to be e-mailed.
package dtv.hardware.rcptbuilding;

public class EmailRcpt extends Rcpt {
    public EmailRcpt(String argDocumentId) {
        super(argDocumentId);
    }
}
