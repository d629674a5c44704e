package oracle.retail.xstore.countrypack.common.docbuilding.reprint;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Holds what the reprint iterator and rule need. The trigger text must be non-null when the
 * receipt has a reprint block, because String.contains throws on null.
 */
public class ReceiptReprintSource {

    private String reprintCode_;

    private String reprintTrigger_;

    private IRcpt rcpt_;

    private IPosTransaction transaction_;

    /**
     * Constructor
     *
     * @param argReprintCode the reprint code
     * @param argReprintTrigger the reprint trigger text
     * @param argRcpt the receipt document source
     * @param argTransaction the transaction to reprint
     */
    public ReceiptReprintSource(String argReprintCode,
            String argReprintTrigger,
            IRcpt argRcpt,
            IPosTransaction argTransaction) {
        // The references are stored as given, with no null checks.
        reprintCode_ = argReprintCode;
        reprintTrigger_ = argReprintTrigger;
        rcpt_ = argRcpt;
        transaction_ = argTransaction;
    }

    public IRcpt getRcpt() {
        return rcpt_;
    }

    public String getReprintCode() {
        return reprintCode_;
    }

    public String getReprintTrigger() {
        return reprintTrigger_;
    }

    public IPosTransaction getTransaction() {
        return transaction_;
    }

}
