package oracle.retail.xstore.countrypack.common;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * This interface is responsible for generating a generic framework to hold misc processes that don't
 * depend strictly on the fiscal countries packs.
 */
public interface IFiscalCommon {

    /**
     * This method provides the {@code FiscalDocumentType} from the given
     * {@code IPosTransaction}.
     *
     * @param argTransaction
     *                The transaction
     * @return The fiscal document type
     */
    public FiscalDocumentType getDocumentTypePropertyValue(IPosTransaction argTransaction);

    /**
     * This method provides the fiscal document number property value from the
     * given {@code IPosTransaction}.
     *
     * @param argTransaction
     *                The transaction
     * @return The fiscal document number property value
     */
    public String getFiscalDocumentNumberPropertyValue(IPosTransaction argTransaction);

    /**
     * This method gets the String name of a {@link FiscalDocumentType}'s
     * sequence.
     *
     * @param argDocumentType
     *                The FiscalDocumentType instance to find the sequence name
     *                for
     *
     * @return String The sequencename associated with the
     *         {@link FiscalDocumentType}
     */
    public String getSequenceName(FiscalDocumentType argDocumentType);

    /**
     * This method determines the fiscal document type of the transaction and
     * returns true if it is credit note.
     *
     * @param argTransaction The transaction for which the isCreditNote value will be computed
     *
     * @return true if it is credit note
     */
    public boolean isTransactionCreditNote(IPosTransaction argTransaction);

    /**
     * This method is responsible for determining whether a transaction exceeds the value defined in
     * the invoicing requirements.
     *
     * @param argTransaction
     * @param argSysConfigAccessor
     * @return isTransactionOverInvoiceLimit boolean
     */
    public boolean isTransactionOverInvoiceLimit(IPosTransaction argTransaction,
            SysConfigAccessor argSysConfigAccessor);

    /**
     * This method sets the document type property value to the given
     * {@code IPosTransaction}.
     *
     * @param argTransaction
     *                The transaction
     * @param argDocumentType
     *                The document type property value
     */
    public void setDocumentTypePropertyValue(IPosTransaction argTransaction, FiscalDocumentType argDocumentType);

    /**
     * This method sets the fiscal document number property value to the given
     * {@code IPosTransaction}.
     *
     * @param argTransaction
     *                The transaction
     * @param argFiscalDocumentNumber
     *                The fiscal document number property value
     */
    public void setFiscalDocumentNumberPropertyValue(IPosTransaction argTransaction, String argFiscalDocumentNumber);

}
