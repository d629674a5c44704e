package oracle.retail.xstore.countrypack.common.invoice;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionHelper;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * The Class InvoiceReturnManager tracks the invoices behind the return lines of a transaction. The
 * cache returnedInvoicesCache_ keeps the invoices found for each original transaction to avoid
 * multiple lookups for the same information, which may occur if several return line items all
 * refer to the same transaction.
 *
 * @see InvoiceHelper#getInvoicesFromTransaction(PosTransactionId, boolean)
 *
 */
public class InvoiceReturnManager {

    /**
     * The is TaxFree Return allowed status.
     */
    public enum TaxFreeReturnStatus {
        NOT_RETURNABLE,
        NOT_REISSUABLE,
        REISSUABLE,
        RETURNABLE_FULL_ONLY;
    }

    @Inject
    protected InvoiceHelper invoiceHelper_;
    @Inject
    protected FiscalHelper fiscalHelper_;

    protected List<NonPhysicalItemSubType> excludedReturnItems_;
    protected ISaleInvoice validatedTaxFreeInvoice_;

    /*
     * this "returnedInvoicesCache_" caches the sale invoices found for each original transaction of
     * a return
     */
    protected final Map<String, List<ISaleInvoice>> returnedInvoicesCache_ = new HashMap<>();
    /*
     * this map will be used in order to cache the validity of a taxfree invoice to avoid
     * recalculating it when there is no need
     */
    protected final Map<String, TaxFreeReturnStatus> returnedTaxfreeValidity =
            new HashMap<>();
    protected final Map<String, List<ISaleInvoice>> returnedInvoicesLines =
            new HashMap<>();

    protected boolean hasSaleLines;
    protected boolean hasNonInvoicedReturns;
    protected boolean hasNegativeBalanceWithSales;
    protected boolean hasRegularInvoiceReturns;
    protected boolean hasTaxFreeInvoiceReturns;

    /**
     * True if invoice validation for returns should be skipped
     */
    protected boolean isValidationIgnorable;

    protected int lineCount_;
    protected boolean hasAtLeastOneGlobalInvoice_;
    protected boolean hasAtLeastOneNonGlobalInvoice_;

    /**
     * Cleans the internal caches that store items necessary to perform taxfree validations
     *
     */
    public void cleanInternalCache() {
        // returnedInvoicesLines, the has* flags and lineCount_ are not cleared here;
        // loadTransaction resets them.
        returnedInvoicesCache_.clear();
        returnedTaxfreeValidity.clear();
        validatedTaxFreeInvoice_ = null;
    }

    /**
     * Returns line count.
     * 
     * @return the number of fiscal, non-void sale/return lines checked
     */
    public int getLinesCount() {
        return lineCount_;
    }
    
    /**
     * Gets the original invoices.
     *
     * @param argOriginalTransaction the arg original transaction
     * @return the original invoices
     */
    public List<ISaleInvoice> getOriginalInvoices
    (
            PosTransactionId argOriginalTransaction)
    {
        // Null both for transactions not seen in the last load and for those whose returns found
        // no invoice, since only invoiced transactions are stored.
        if (argOriginalTransaction != null
                && returnedInvoicesLines.containsKey(argOriginalTransaction
                        .toString()))
        {

            return returnedInvoicesLines.get(argOriginalTransaction
                    .toString());

        } else
        {
            return null;
        }
    }

    /**
     * Helper method to get the original invoice transaction. With a return manager, its original
     * transactions are searched first and the host afterwards; without one, the transaction is
     * loaded by its id.
     *
     * @param argOrigTransactionObjectId the original transaction object id
     * @param argReturnManager the return manager
     * @return the original invoice transaction
     */
    public IPosTransaction getOriginalInvoiceTransaction
    (
            PosTransactionId argOrigTransactionObjectId, ReturnManager argReturnManager)
    {
        IPosTransaction retval = null;
        if (argReturnManager != null)
        {
            retval = TransactionHelper.searchExistingOrigTrans(
                    argOrigTransactionObjectId,
                    argReturnManager.getAllOrigTransaction());
            if (retval == null)
            {
                retval =
                        TransactionHelper.searchTransFromHost(argOrigTransactionObjectId);
            }
        } else
        {
            retval =
                    (IPosTransaction) DataFactory.
                            getObjectByIdNoThrow(argOrigTransactionObjectId);
        }

        return retval;
    }

    /**
     * Gets the taxfree invoice being returned in the transaction. If there are multiple returned
     * invoices of type TaxFree returning this method will return the first one in the list.
     *
     * @return the taxfree invoice been returned
     */
    public ISaleInvoice getTaxFreeInvoice() {
        if (!hasTaxFreeInvoiceReturns)
        {
            return null;
        }
        // returnedInvoicesLines is a HashMap, so "first" follows its iteration order, not the
        // order of the transaction lines.
        for (
                Map.Entry<String, List<ISaleInvoice>> entry : returnedInvoicesLines
                        .entrySet())
        {
            for (ISaleInvoice inv : entry.getValue()) {
                if (InvoiceType.TAXFREE.equals(InvoiceType
                        .forName(inv.getInvoiceType()))) {

                    return inv;
                }
            }
        }
        return null;
    }

    /**
     * Gets the taxfree validity status for an invoice but only when there is reissuance.
     *
     * @param taxFreeInvoice the taxfree source invoice
     * @return the taxfreevalidity for reissuance
     */
    public TaxFreeReturnStatus
    getTaxFreeValidityForReissue(ISaleInvoice taxFreeInvoice)
    {
        if (taxFreeInvoice == null)
        {
            return null;
        }
        return returnedTaxfreeValidity.get(taxFreeInvoice
                .getObjectIdAsString());
    }

    /**
     * Gets the validated taxFree invoice
     *
     * @return the validated taxFree invoice that was set manually or populated during the validation
     *         of returned taxFree invoice
     */
    public ISaleInvoice getValidatedTaxFreeInvoice() {
        return validatedTaxFreeInvoice_;
    }

    /**
     * Checks for global invoices.
     *
     * @return true, if at least one invoice is an global invoice
     *
     */
    public boolean hasAtLeastOneGlobalInvoice() {
        return hasAtLeastOneGlobalInvoice_;
    }

    /**
     * Checks for non global invoices.
     *
     * @return true, if at least one invoice is not an global invoice
     *
     */
    public boolean hasAtLeastOneNonGlobalInvoice() {
        return hasAtLeastOneNonGlobalInvoice_;
    }

    /**
     * Checks for to return items belonging to different invoices. taxfree invoices are not taken into
     * account
     *
     * @return true, if there are items from more than one invoice
     *
     */
    public boolean hasDifferentInvoices() {
        if (!hasRegularInvoiceReturns) {
            return false;
        }
        SaleInvoiceId previousInvoice = null;
        for (
                Map.Entry<String, List<ISaleInvoice>> entry : returnedInvoicesLines
                        .entrySet())
        {
            for (ISaleInvoice inv : entry.getValue()) {
                if (!InvoiceType.TAXFREE.equals(InvoiceType
                        .forName(inv.getInvoiceType()))) {
                    if (previousInvoice == null) {
                        // Invoices are compared by object id, so the same invoice reached through
                        // two original transactions counts once.
                        previousInvoice = (SaleInvoiceId) inv.getObjectId();

                    } else if (!previousInvoice.equals(inv.getObjectId())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Check for mixed invoice customers.
     *
     * @param argReturnManager the arg return manager
     * @return true, if there is at least one item that returns to a different customer id than
     *         previous items
     *
     */
    public boolean
    hasDifferentReturnCustomer(ReturnManager argReturnManager)
    {
        if (!hasRegularInvoiceReturns) {
            return false;
        }
        // The checks run in this order. Mixing global and non-global invoices always means
        // different customers. Non-invoiced returns mean different customers unless every invoice
        // is global. Sales with a negative balance also count. Only then are customers compared
        // invoice by invoice.
        if (hasAtLeastOneNonGlobalInvoice_
                && hasAtLeastOneGlobalInvoice_) {
            return true;
        }
        boolean hasOnlyGlobalInvoices =
                !hasAtLeastOneNonGlobalInvoice_
                        && hasAtLeastOneGlobalInvoice_;
        if (hasNonInvoicedReturns
                && hasOnlyGlobalInvoices)
        {
            return false;
        }
        if (hasNonInvoicedReturns) {
            return true;
        }
        if (hasNegativeBalanceWithSales)
        {
            return true;
        }
        long previousCustomer = 0;
        IPosTransaction transaction = null;
        String previousFiscalCode = null;
        String previousTaxId = null;
        for (
                Map.Entry<String, List<ISaleInvoice>> entry : returnedInvoicesLines
                        .entrySet())
        {
            for (ISaleInvoice inv : entry.getValue()) {
                // Taxfree invoices are skipped; only regular invoices take part in the customer
                // comparison.
                if (!InvoiceType.TAXFREE.equals(InvoiceType
                        .forName(inv.getInvoiceType()))) {
                    transaction =
                            getOriginalInvoiceTransaction(
                                    invoiceHelper_.
                                            getTransactionIdFromInvoice(inv),
                                    argReturnManager);
                    long returnCustomer = inv.getPartyId();
                    String returnFiscalCode =
                            (transaction != null ? transaction
                                    .getStringProperty("CIVC_CUST_FISCAL_CODE") : null);
                    // A missing code becomes an empty string, so a missing code and an empty one
                    // compare equal.
                    returnFiscalCode = (returnFiscalCode != null ? returnFiscalCode : "");
                    String returnTaxId =
                            (transaction != null ? transaction
                                    .getStringProperty("CIVC_CUST_TAX_CODE") : null);
                    returnTaxId = (returnTaxId != null ? returnTaxId : "");
                    // Zero means no customer seen yet, so an invoice with party id 0 leaves the
                    // reference unset and the next invoice's id becomes the reference.
                    if (previousCustomer == 0) {
                        previousCustomer = returnCustomer;
                    }
                    if (previousFiscalCode == null) {
                        previousFiscalCode = returnFiscalCode;
                    }
                    if (previousTaxId == null) {
                        previousTaxId = returnTaxId;
                    }
                    if (!((returnCustomer == previousCustomer) && (returnFiscalCode
                            .equals(previousFiscalCode)) && returnTaxId
                            .equals(previousTaxId)))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks for to return items belonging to different taxfree invoices. regular invoices are not
     * taken into account
     *
     * @return true, if there are items from more than one invoice
     *
     */
    public boolean hasDifferentTaxfreeInvoice() {
        if (!hasTaxFreeInvoiceReturns) {
            return false;
        }
        String previousInvoice = null;
        for (
                Map.Entry<String, List<ISaleInvoice>> entry : returnedInvoicesLines
                        .entrySet())
        {
            for (ISaleInvoice inv : entry.getValue()) {
                // Taxfree invoices without an external id are left out of the comparison.
                if ((inv.getExternalInvoiceId() != null)
                        && InvoiceType.TAXFREE.equals(InvoiceType
                                .forName(inv.getInvoiceType()))) {
                    if (previousInvoice == null) {
                        previousInvoice = inv.getExternalInvoiceId();

                    } else if (previousInvoice.compareTo(inv
                            .getExternalInvoiceId()) != 0)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Checks for mixed invoice and non-invoice returns.
     *
     * @return true, if transaction has both invoice returns and non-invoice returns.
     */
    public boolean hasMixedReturnTypes() {
        return hasRegularInvoiceReturns && hasNonInvoicedReturns;
    }

    /**
     * Checks for mixed invoice and sale lines.
     *
     * @return true, if transaction has both invoice returns and regular sale line items.
     */
    public boolean hasMixedSaleInvoiceReturn() {
        return hasSaleLines && hasRegularInvoiceReturns;
    }

    /**
     * Checks for negative balance with sales.
     *
     * @return the hasNegativeBalanceWithSales
     */
    public boolean hasNegativeBalanceWithSales() {
        return hasNegativeBalanceWithSales;
    }

    /**
     * Checks for non invoiced returns.
     *
     * @return true, if there is at least a return that is not an invoice
     *
     *
     */
    public boolean hasNonInvoicedReturns() {
        return hasNonInvoicedReturns;
    }

    /**
     * Checks for regular invoice returns.
     *
     * @return true, if there is at least a regular invoice return
     *
     */
    public boolean hasReturnsFromInvoice() {
        return hasRegularInvoiceReturns;
    }

    /**
     * Checks for tax free invoice returns.
     *
     * @return true, if there is at least a tax free invoice return
     *
     */
    public boolean hasReturnsFromTaxFree() {
        return hasTaxFreeInvoiceReturns;
    }

    /**
     * Checks if the given returned item is of one of the configured non-physical item sub types.
     *
     * @param argLine the arg line
     * @return true, if it is to be ignored, false if not
     */
    public boolean isReturnItemIgnored(ISaleReturnLineItem argLine) {
        // Without a configured list no item is ignored.
        if (excludedReturnItems_ == null) {
            return false;
        }
        if ((argLine.getReturn()) &&
                (argLine.getItem() instanceof INonPhysicalItem)) {
            String npSubType =
                    ((INonPhysicalItem) argLine.getItem())
                            .getNonPhysicalItemSubtype();
            if (!StringUtils.isEmpty(npSubType)) {
                NonPhysicalItemSubType npist =
                        NonPhysicalItemSubType.forName(npSubType);
                // The list never holds null, since setReturnableNonPhysicalSubTypes drops names
                // that forName cannot resolve.
                return excludedReturnItems_.contains(npist);
            }
        }
        return false;
    }

    /**
     * Checks if is invoice validation ignorable or not.
     *
     * @return true, if invoice validation for returns should be skipped
     */
    public boolean isValidationIgnorable() {
        return isValidationIgnorable;
    }

    /**
     * Iterates through the transaction passing each item on for processing to see if invoice
     * validation is required.
     *
     * @param trans the transaction for which to check for an invoice
     * @param validateLine the validate line
     * @param validateTransId the validate trans id
     */
    public void loadTransaction
    (
            IPosTransaction trans, IRetailTransactionLineItem validateLine,
            PosTransactionId validateTransId)
    {
        // Per-transaction results are reset on every load. returnedInvoicesCache_,
        // returnedTaxfreeValidity and validatedTaxFreeInvoice_ are kept until cleanInternalCache,
        // so invoices already looked up for an original transaction are reused across loads.
        returnedInvoicesLines.clear();
        hasSaleLines = false;
        hasNonInvoicedReturns = false;
        hasNegativeBalanceWithSales = false;
        hasRegularInvoiceReturns = false;
        hasTaxFreeInvoiceReturns = false;
        isValidationIgnorable = false;
        hasAtLeastOneGlobalInvoice_ = false;
        hasAtLeastOneNonGlobalInvoice_ = false;
        lineCount_ = 0;

        if (trans != null)
        {
            for (IRetailTransactionLineItem line : trans
                    .getRetailTransactionLineItems()) {
                checkLineForInvoice(line);
            }
            // The validated taxfree invoice is taken only from the transaction's own lines, before
            // validateLine and validateTransId add their invoices.
            if (hasTaxFreeInvoiceReturns)
            {
                this.validatedTaxFreeInvoice_ = getTaxFreeInvoice();
            }
            if (validateLine != null) {
                checkLineForInvoice(validateLine);
            }
            if (validateTransId != null)
            {
                // If the transaction being validated holds a taxfree invoice, the one chosen above
                // is dropped. A taxfree invoice found only through validateLine leaves it
                // unchanged.
                boolean hasTaxFree = checkTransactionForInvoice(validateTransId);
                if (hasTaxFree)
                {
                    this.validatedTaxFreeInvoice_ = null;
                }
            }
        }
    }

    /**
     * Prepares the list of non-physical item sub types whose returns are to be ignored.
     *
     * @param argReturnableTypes the sub type names
     */
    public void
    setReturnableNonPhysicalSubTypes(List<String> argReturnableTypes) {
        // Replaces any previous list. Names that forName does not resolve are dropped, and the
        // types kept are the ones isReturnItemIgnored skips.
        excludedReturnItems_ = new ArrayList<NonPhysicalItemSubType>();
        for (String npTypeName : argReturnableTypes) {
            NonPhysicalItemSubType npt =
                    NonPhysicalItemSubType.forName(npTypeName);
            if (npt != null) {
                excludedReturnItems_.add(npt);
            }
        }
    }

    /**
     * This method allows to store an taxFreeReturnstatus for a given invoice
     * @param taxFreeInvoice the taxfree source invoice
     * @param validityStatus the taxfreestatus
     */
    public void setTaxFreeValidityForReissue(ISaleInvoice taxFreeInvoice,
            TaxFreeReturnStatus validityStatus)
    {
        if (taxFreeInvoice == null)
        {
            return;
        }

        // Keyed by the invoice object id string. A null status is stored and reads back as null,
        // the same as an invoice never set.
        returnedTaxfreeValidity.put(taxFreeInvoice.getObjectIdAsString(),
                validityStatus);
    }

    /**
     * Sets the validated taxFree invoice .
     *
     * @param argValidatedTaxFreeInvoice the arg validated taxFree invoice to set
     */
    public void
    setValidatedTaxFreeInvoice(ISaleInvoice argValidatedTaxFreeInvoice) {
        this.validatedTaxFreeInvoice_ = argValidatedTaxFreeInvoice;
    }

    /**
     * Sets the value for property that indicates if invoice validation can be skipped
     *
     * @param argIsValidationIgnorable the property value
     */
    public void setValidationIgnorable(boolean argIsValidationIgnorable) {
        this.isValidationIgnorable = argIsValidationIgnorable;
    }

    /**
     * Retrieves and/or caches invoices associated with a transaction.
     *
     * @param argOriginalTransaction the arg original transaction
     * @return the list
     */
    protected List<ISaleInvoice> cacheTransactionInvoice
    (
            PosTransactionId argOriginalTransaction)
    {
        String cacheKey = argOriginalTransaction.toString();
        // containsKey is tested rather than get, so a cached null (no invoices) counts as a hit
        // and the helper is not queried again for that transaction.
        if (returnedInvoicesCache_.containsKey(cacheKey))
        {
            return returnedInvoicesCache_.get(cacheKey);
        } else
        {
            /*
             * Try the three-argument lookup first and fall back to the two-argument one when it
             * finds nothing; an empty result is cached as null, which is treated as a non-invoiced
             * return
             */
            List<ISaleInvoice> trnInvoices =
                    invoiceHelper_.
                            getInvoicesFromTransaction(
                                    argOriginalTransaction, true, true);
            if (trnInvoices == null || trnInvoices.isEmpty()) {
                trnInvoices = invoiceHelper_.getInvoicesFromTransaction(
                        argOriginalTransaction, true);
            }
            // Both lookups may return an empty list. Turning it into null leaves one meaning for
            // "no invoices", which checkTransactionForInvoice turns into hasNonInvoicedReturns.
            if (trnInvoices != null && trnInvoices.isEmpty()) {
                trnInvoices = null;
            }
            returnedInvoicesCache_.put(cacheKey, trnInvoices);

            return trnInvoices;
        }
    }

    /**
     * Checks an individual return line item for proper invoice data. Then, when it finds an associated
     * invoice it caches it and continues to modify the state of the returnedInvoicesLines,
     * hasNonInvoicedReturns, hasRegularInvoiceReturns, and hasTaxFreeInvoiceReturns based on what
     * it finds.
     *
     * @param trnLine the transaction line to be examined
     */
    protected void checkLineForInvoice
    (
            IRetailTransactionLineItem trnLine)
    {
        if (!(trnLine instanceof ISaleReturnLineItem)) {
            return;
        }

        if (trnLine.getVoid()) {
            return;
        }

        ISaleReturnLineItem saleLine = ((ISaleReturnLineItem) trnLine);

        // if the item doesn't belong to the list of fiscal items then
        // skip the invoice refund verification for the item
        if (!fiscalHelper_.itemIsFiscal(saleLine)) {
            return;
        }

        // Every fiscal, non-void line is counted, sale or return.
        lineCount_++;
        if ((!saleLine.getReturn())) {
            hasSaleLines = true;
            return;
        }
        // Non-physical return lines or ignored return items are skipped when
        // the transaction total is not negative
        if ((saleLine.getItem() instanceof INonPhysicalItem) &&
                ((SaleItemType.RETURN.matches(saleLine
                        .getSaleReturnLineItemTypeCode())) || isReturnItemIgnored(saleLine)))
        {
            // A non-physical return is skipped only when the transaction total is zero or
            // positive. With a negative total it is looked up like any other return, and
            // hasNegativeBalanceWithSales is set only if a sale line came earlier in the
            // iteration. Without a parent transaction it is always looked up.
            if (saleLine.getParentTransaction() != null)
            {
                if (NumberUtils.isNonNegative(saleLine.getParentTransaction()
                        .getTotal()))
                {
                    return;
                } else
                {
                    if (hasSaleLines)
                    {
                        hasNegativeBalanceWithSales = true;
                    }
                }
            }
        }

        // the invoices are looked up through the original transaction of the line
        PosTransactionId transId = saleLine.getOriginalTransactionObjectId();

        this.checkTransactionForInvoice(transId);

    }

    /**
     * Handles checking individual transactions that contain invoices
     * @param transId the transaction id
     * @return true, if the transaction has a taxfree invoice
     */
    protected boolean checkTransactionForInvoice(PosTransactionId transId)
    {
        boolean hasTaxFreeInvoice = false;
        // A return with no original transaction counts as non-invoiced.
        if (transId == null)
        {
            hasNonInvoicedReturns = true;
            return hasTaxFreeInvoice;
        }
        List<ISaleInvoice> trnInvoices = cacheTransactionInvoice(transId);

        if (trnInvoices == null) {
            hasNonInvoicedReturns = true;
        } else {
            // Only transactions with invoices are recorded, keyed by the id string that
            // getOriginalInvoices looks up.
            returnedInvoicesLines.put(transId.toString(),
                    trnInvoices);
            for (ISaleInvoice inv : trnInvoices) {
                // An unknown or null type yields null from forName, so TAXFREE.equals is false and
                // the invoice counts as regular.
                if (InvoiceType.TAXFREE.equals(InvoiceType
                        .forName(inv.getInvoiceType()))) {
                    hasTaxFreeInvoiceReturns = true;
                    hasTaxFreeInvoice = true;
                } else {
                    hasRegularInvoiceReturns = true;
                }

                // Each invoice sets exactly one of the two global flags, taxfree invoices
                // included.
                if (invoiceHelper_.isGlobalInvoiceOrCreditNote(inv)
                        || invoiceHelper_
                        .isPendingGlobalInvoiceOrCreditNote(inv)) {

                    hasAtLeastOneGlobalInvoice_ = true;
                } else {
                    hasAtLeastOneNonGlobalInvoice_ = true;
                }
            }
        }
        return hasTaxFreeInvoice;
    }

}
