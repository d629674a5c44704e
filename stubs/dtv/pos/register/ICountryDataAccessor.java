// Stand-in for the absent host: country data the host shows and prints for a transaction.
package dtv.pos.register;

import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

public interface ICountryDataAccessor {
    String getDocumentTypeDescription(IPosTransaction argTrans);

    String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator);

    String getFiscalNumber(IPosTransaction argTrans);

    /** The fiscal session (register day) the transaction belongs to. */
    default String getFiscalSessionNumber(IPosTransaction argTrans) {
        return argTrans.getFiscalSessionNumber();
    }

    /**
     * The numbers of the original document of a returned line, to print: by default the fiscal number of the
     * original transaction loaded in the return manager, or null when it is not loaded.
     */
    default IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem, ReturnManager argReturnManager) {
        for (IPosTransaction orig : argReturnManager.getAllOrigTransaction()) {
            if (orig.getObjectId().equals(argLineItem.getOriginalTransactionObjectId())) {
                return new IFormattable[] {dtv.i18n.FormattableFactory.getInstance().getLiteral(getFiscalNumber(orig))};
            }
        }
        return null;
    }

    String getInvoiceFiscalCode(IPosTransaction argTrans, IParty argInvoiceParty);

    String getInvoiceTaxCode(IPosTransaction argTrans, IParty argInvoiceParty);

    String getTaxFreeExternalDocumentReference(IPosTransaction argTrans);

    /** The fiscal date of the transaction; by default its business date. */
    default java.util.Date getFiscalDate(IPosTransaction argTrans) {
        return argTrans.getBusinessDate();
    }

    /** The number printed on the receipt; by default the transaction sequence. */
    default String getReceiptNumber(IPosTransaction argTrans) {
        return String.valueOf(argTrans.getTransactionSequence());
    }

    /** The text of the receipt's QR code; none by default. */
    default String getQRCode(IPosTransaction argTrans) {
        return null;
    }

    /** The transaction's signature as the receipt prints it; none by default. */
    default String getSignature(IPosTransaction argTrans) {
        return null;
    }

    /** When the signing of the transaction began; none by default. */
    default java.util.Date getSignatureStartDateTime(IPosTransaction argTrans) {
        return null;
    }

    /** When the signing of the transaction ended; none by default. */
    default java.util.Date getSignatureEndDateTime(IPosTransaction argTrans) {
        return null;
    }

    /** Whether the transaction's receipt prints a tax summary; not by default. */
    default boolean getShouldPrintTaxSummary(IPosTransaction argTrans) {
        return false;
    }
}
