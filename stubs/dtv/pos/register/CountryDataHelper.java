// Stand-in for the absent host: hands the country data questions to the country pack's data accessor (the ICountryDataAccessor bean).
package dtv.pos.register;

import javax.inject.Inject;
import javax.inject.Provider;

import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

public class CountryDataHelper {
    @Inject
    private Provider<ICountryDataAccessor> _accessor;

    public String getDocumentTypeDescription(IPosTransaction argTrans) {
        return _accessor.get().getDocumentTypeDescription(argTrans);
    }

    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator) {
        return _accessor.get().getExtendedFiscalNumber(argFiscalNumber, argTrans, argSeparator);
    }

    public String getFiscalNumber(IPosTransaction argTrans) {
        return _accessor.get().getFiscalNumber(argTrans);
    }

    public String getInvoiceFiscalCode(IPosTransaction argTrans, IParty argInvoiceParty) {
        return _accessor.get().getInvoiceFiscalCode(argTrans, argInvoiceParty);
    }

    public String getInvoiceTaxCode(IPosTransaction argTrans, IParty argInvoiceParty) {
        return _accessor.get().getInvoiceTaxCode(argTrans, argInvoiceParty);
    }

    /** The numbers of the original document of a returned line, as the country's data accessor gives them. */
    public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLine, ReturnManager argReturnMgr) {
        return _accessor.get().getOriginalDocumentFiscalNumber(argLine, argReturnMgr);
    }

    /** The device that recorded the transaction. */
    public String getDeviceId(IPosTransaction argTrans) {
        return argTrans.getDeviceId();
    }

    public java.util.Date getFiscalDate(IPosTransaction argTrans) {
        return _accessor.get().getFiscalDate(argTrans);
    }

    public String getReceiptNumber(IPosTransaction argTrans) {
        return _accessor.get().getReceiptNumber(argTrans);
    }

    public String getTaxFreeExternalDocumentReference(IPosTransaction argTrans) {
        return _accessor.get().getTaxFreeExternalDocumentReference(argTrans);
    }

    public String getQRCode(IPosTransaction argTrans) {
        return _accessor.get().getQRCode(argTrans);
    }

    public String getSignature(IPosTransaction argTrans) {
        return _accessor.get().getSignature(argTrans);
    }

    public java.util.Date getSignatureStartDateTime(IPosTransaction argTrans) {
        return _accessor.get().getSignatureStartDateTime(argTrans);
    }

    public java.util.Date getSignatureEndDateTime(IPosTransaction argTrans) {
        return _accessor.get().getSignatureEndDateTime(argTrans);
    }

    public boolean getShouldPrintTaxSummary(IPosTransaction argTrans) {
        return _accessor.get().getShouldPrintTaxSummary(argTrans);
    }
}
