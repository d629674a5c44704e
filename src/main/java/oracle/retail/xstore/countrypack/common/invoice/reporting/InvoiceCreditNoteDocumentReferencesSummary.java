/*
 * Collects, for each return line of an invoice, a reference to the fiscal document of the original
 * sale, then hands the references back sorted and with repeated number and type pairs dropped.
 * addLineToDocumentReferencesDetail is called once per line to fill the shared documentReferences_
 * list. getCreditNoteDocumentReferences sorts that list in place on every call and builds a new
 * filtered list, so lines added after one call show up in the next.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class InvoiceCreditNoteDocumentReferencesSummary {

    protected final List<InvoiceCreditNoteDocumentReferenceLine> documentReferences_ = new ArrayList<InvoiceCreditNoteDocumentReferenceLine>();

    /**
     * Adds a reference to the original fiscal document when the line is a return.
     * 
     * @param argLine
     */
    public void addLineToDocumentReferencesDetail(IInvoiceBeanLine argLine) {
        // The cast expects every line to wrap an ISaleReturnLineItem; any other wrapped type
        // throws ClassCastException here.
        ISaleReturnLineItem lineItem = (ISaleReturnLineItem) argLine.getWrappedObject();

        if (lineItem.getReturn()) {
            InvoiceCreditNoteDocumentReferenceLine docRefLine = new InvoiceCreditNoteDocumentReferenceLine();
            docRefLine.setDocumentFiscalDate(lineItem.getOriginalBusinessDate());
            String fiscalNumber = getLineItemStringProperty(lineItem, "ORIGINAL_SALE_FISCAL_NUMBER");
            String fiscalType = getLineItemStringProperty(lineItem, "ORIGINAL_SALE_DOCUMENT_TYPE");

            String clFiscalDocument = getPosTransactionStringProperty(argLine, "CL_FISCALDOCUMENTNBR");
            String clESignatureDocument = getPosTransactionStringProperty(argLine, "CL_ESIGNATURE");

            // Precedence of sources: the original sale's number and type on the line item win, but
            // only when both are set; otherwise the original transaction's CL_FISCALDOCUMENTNBR is
            // used as a RECEIPT, and failing that CL_ESIGNATURE as an INVOICE.
            if (fiscalNumber != null && fiscalType != null) {
                docRefLine.setDocumentFiscalNumber(fiscalNumber);
                docRefLine.setDocumentType(fiscalType);
            } else if (clFiscalDocument != null) {
                docRefLine.setDocumentFiscalNumber(clFiscalDocument);
                docRefLine.setDocumentType("RECEIPT");
            } else if (clESignatureDocument != null) {
                docRefLine.setDocumentFiscalNumber(clESignatureDocument);
                docRefLine.setDocumentType("INVOICE");
            }

            // Only references whose number passes the emptiness check are stored, and every stored
            // one also has a type set by its branch.
            if (!StringUtils.isEmpty(docRefLine.getDocumentFiscalNumber())) {
                documentReferences_.add(docRefLine);
            }
        }
    }

    public List<InvoiceCreditNoteDocumentReferenceLine> getCreditNoteDocumentReferences() {
        String previousFiscalNumber = null;
        String previousFiscalType = null;
        List<InvoiceCreditNoteDocumentReferenceLine> cleanDocumentReferences = new ArrayList<InvoiceCreditNoteDocumentReferenceLine>();

        // Sorting by number and then type places identical pairs next to each other, which lets
        // the loop below drop repeats by looking only at the previous entry kept.
        documentReferences_.sort(Comparator.comparing(InvoiceCreditNoteDocumentReferenceLine::getDocumentFiscalNumber).thenComparing(InvoiceCreditNoteDocumentReferenceLine::getDocumentType));
        
        for (InvoiceCreditNoteDocumentReferenceLine el : documentReferences_) {
            // On the first entry previousFiscalNumber is null, so equalsIgnoreCase returns false
            // and that entry is kept. For example, (F1, INVOICE), (F1, INVOICE), (F1, RECEIPT)
            // yields the first and third entries.
            if (el.getDocumentFiscalNumber().equalsIgnoreCase(previousFiscalNumber) && el.getDocumentType().equalsIgnoreCase(previousFiscalType)) {
                continue;
            }

            previousFiscalNumber = el.getDocumentFiscalNumber();
            previousFiscalType = el.getDocumentType();
            cleanDocumentReferences.add(el);
        }
        return cleanDocumentReferences;
    }
    
    /**
     * Returns provided property from the sale return line item
     * 
     * @param argLineItem
     * @param argProperty
     * @return value of provided property
     */
    public String getLineItemStringProperty(ISaleReturnLineItem argLineItem, String argProperty) {
        return argLineItem.getStringProperty(argProperty);
    }
    
    /**
     * Returns provided property from the original PosTransaction
     * 
     * @param argLine
     * @param argProperty
     * @return value of provided property, or null if there is no original transaction
     */
    public String getPosTransactionStringProperty(IInvoiceBeanLine argLine, String argProperty) {
        // With no original transaction this returns null, so the two fallback sources in
        // addLineToDocumentReferencesDetail are skipped.
        return argLine.getOriginalTransaction() != null ? argLine.getOriginalTransaction().getTransaction().getStringProperty(argProperty) : null;
    }
}
