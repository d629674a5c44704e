// Stand-in for the absent host: country data the host shows and prints for a transaction.
package dtv.pos.register;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

public interface ICountryDataAccessor {
    String getDocumentTypeDescription(IPosTransaction argTrans);

    String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator);

    String getFiscalNumber(IPosTransaction argTrans);

    String getInvoiceFiscalCode(IPosTransaction argTrans, IParty argInvoiceParty);

    String getInvoiceTaxCode(IPosTransaction argTrans, IParty argInvoiceParty);

    String getTaxFreeExternalDocumentReference(IPosTransaction argTrans);

    /** Whether the transaction's receipt prints a tax summary; not by default. */
    default boolean getShouldPrintTaxSummary(IPosTransaction argTrans) {
        return false;
    }
}
