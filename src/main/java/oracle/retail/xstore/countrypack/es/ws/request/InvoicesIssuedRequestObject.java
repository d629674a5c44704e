/*
 * Carries one issued-invoices submission: the source transactions, the built
 * SuministroLRFacturasEmitidas payload, a file name and an extraction-error flag. All of these are
 * plain mutable fields with no validation.
 */
package oracle.retail.xstore.countrypack.es.ws.request;

import dtv.service.req.IServiceRequest;

import java.util.List;

import oracle.retail.xstore.countrypack.es.ws.bean.SiiTransactionBean;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.SuministroLRFacturasEmitidas;

public class InvoicesIssuedRequestObject implements IServiceRequest {
    /**
     * The setter keeps the list reference as passed, so later changes the caller makes to the list
     * show through getPosTransaction.
     */
    private List<SiiTransactionBean> _posTransaction;
    private SuministroLRFacturasEmitidas _invoicesIssued;

    private String _fileName;
    /**
     * False until setExtractionError is called.
     */
    private boolean _extractionError;

    public String getFileName() {
        return _fileName;
    }

    public SuministroLRFacturasEmitidas getInvoicesIssued() {
        return _invoicesIssued;
    }

    public List<SiiTransactionBean> getPosTransaction() {
        return _posTransaction;
    }

    public boolean isExtractionError() {
        return _extractionError;
    }

    public void setExtractionError(boolean argExtractionError) {
        _extractionError = argExtractionError;
    }

    public void setFileName(String argFileName) {
        _fileName = argFileName;
    }

    public void setInvoicesIssued(SuministroLRFacturasEmitidas argInvoicesIssued) {
        _invoicesIssued = argInvoicesIssued;
    }

    public void setPosTransaction(List<SiiTransactionBean> argPosTransaction) {
        _posTransaction = argPosTransaction;
    }

}
