// Stand-in for the absent host: an electronic journal device, whose requests read back what a fiscal printer printed.
package dtv.hardware.electronicjournal;

import java.util.Map;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.xst.dao.trn.IPosTransaction;

import jpos.JposException;

public interface IDtvElectronicJournal {
    /** Adds the writing of the transaction's printed receipts into the file to the request. */
    void buildQueryContent(String argFileName, IPosTransaction argTransaction, FiscalPrinterRequest argRequest);

    /** Sends the request to the journal. */
    Map<String, String> manageFiscalRequest(FiscalPrinterRequest argRequest) throws JposException;
}
