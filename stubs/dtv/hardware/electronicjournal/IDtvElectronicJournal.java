// Stand-in for the absent host: a fiscal printer's electronic journal device.
package dtv.hardware.electronicjournal;

import java.util.Map;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.xst.dao.trn.IPosTransaction;

import jpos.JposException;

public interface IDtvElectronicJournal {
    /** Adds the query writing the journal's text of the transaction's receipt into the file to the request. */
    void buildQueryContent(String argFileName, IPosTransaction argTransaction, FiscalPrinterRequest argRequest);

    /** Sends the request's commands to the journal in their order; the answers by command. */
    Map<String, String> manageFiscalRequest(FiscalPrinterRequest argRequest) throws JposException;
}
