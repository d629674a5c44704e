/*
 * Contract for a CFDI service request. It carries the POS transaction, the invoiced party, the
 * CFDI type and folio, the document to send, the error codes that call for a confirmation step,
 * and a Comprobante kept for retry requests.
 */
package oracle.retail.xstore.countrypack.mx.services.request;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;

public interface ICFDIRequest extends IServiceRequest
{

    /**
     * Of these kinds, SetGlobalInvoiceType accepts only Global_Invoice and Global_Credit_Note.
     */
    public enum CFDIType
    {
        Invoice, Credit_Note, Global_Invoice, Global_Credit_Note
    };

    XstoreCFDIDocument getCFDIDocument();

    String getCFDIFolio();

    CFDIType getCFDIType();

    IParty getInvoiceParty();

    List<String> getRequireConfirmationErrorCodes();

    Comprobante getRetryComprobante();

    IPosTransaction getTransaction();

    boolean isRetryOnlyRequest();

    void setCDFIDocument(XstoreCFDIDocument argCFDIDocument);

    void setCFDIFolio(String argFolio);

    void setCFDIType(CFDIType argCFDIType);

    void setInvoiceParty(IParty argInvoiceParty);

    void setRequireConfirmationErrorCodes(List<String> argErrorCodes);

    void setRetryRequestInformation(Comprobante argRetryComprobante);

    void setTransaction(IPosTransaction argTransaction);
}
