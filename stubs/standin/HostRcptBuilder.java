// Stand-in for the absent host: the receipt builder (a renderer). Receipt documents are host config not in the
// tree, so a receipt here is the named document with one text line: its source.
package standin;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.hardware.rcptbuilding.Rcpt;

public class HostRcptBuilder implements IRcptBuilder {
    @Override
    public IRcpt[] getRcpts(Object argSource) {
        return new IRcpt[] {getRcpt(argSource, "CUSTOMER")};
    }

    @Override
    public IRcpt getRcpt(Object argSource, String argDocumentId) {
        Rcpt rcpt = new Rcpt(argDocumentId);
        rcpt.addLine(String.valueOf(argSource));
        return rcpt;
    }
}
