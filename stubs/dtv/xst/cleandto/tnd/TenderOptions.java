// Stand-in for the absent host: the options of a tender.
package dtv.xst.cleandto.tnd;

public class TenderOptions {
    private String _fiscalTenderId;

    /** The tax authority's code of the tender. */
    public String getFiscalTenderId() {
        return _fiscalTenderId;
    }

    public void setFiscalTenderId(String argFiscalTenderId) {
        _fiscalTenderId = argFiscalTenderId;
    }
}
