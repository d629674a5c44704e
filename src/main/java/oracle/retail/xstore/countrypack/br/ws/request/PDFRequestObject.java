package oracle.retail.xstore.countrypack.br.ws.request;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetPdfDANFE;

/**
 * Request object for the DANFE PDF web service call.
 * 
 */
public class PDFRequestObject implements IServiceRequest {

    /**
     * This class does not extend AbstractNFeRequestObject, so it carries the transaction but no
     * NFe record. Both fields start null and are not checked here.
     */
    private GetPdfDANFE _pdfDANFE;
    private IPosTransaction _posTransaction;

    /**
     * Accessor
     * 
     * @return the GetPdfDANFE
     */
    public GetPdfDANFE getPdfDANFE() {
        return _pdfDANFE;
    }

    /**
     * Accessor
     * 
     * @return the IPosTransaction
     */
    public IPosTransaction getPosTransaction() {
        return _posTransaction;
    }

    /**
     * Mutator
     */
    public void setPdfDANFE(GetPdfDANFE argPdfDANFE) {
        _pdfDANFE = argPdfDANFE;
    }

    /**
     * Mutator
     */
    public void setPosTransaction(IPosTransaction argPosTransaction) {
        _posTransaction = argPosTransaction;
    }

}
