package oracle.retail.xstore.countrypack.pt.saft;

import dtv.data2.access.DefaultQueryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for the header and details of an invoice.
 * 
 */
public class SaftInvoice {

    protected DefaultQueryResult _header;
    protected List<DefaultQueryResult> _details;

    /**
     * Initializes the header of the invoice and an empty list for the items.
     * 
     * @param argHeader
     */
    public SaftInvoice(DefaultQueryResult argHeader) {
        _header = argHeader;
        // Starts empty, so getDetails returns a list until setDetails replaces it.
        _details = new ArrayList<>();
    }

    public List<DefaultQueryResult> getDetails() {
        // Returns the list itself, so rows added by callers become part of this invoice.
        return _details;
    }

    public DefaultQueryResult getHeader() {
        return _header;
    }

    public void setDetails(List<DefaultQueryResult> argRows) {
        _details = argRows;
    }

    public void setHeader(DefaultQueryResult argHeader) {
        _header = argHeader;
    }
}
