package oracle.retail.xstore.countrypack.common.taxfree.country;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.register.CountryDataHelper;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.ISystemUser;

import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;

/**
 * Interface for country requirements.
 */
public interface ITaxFreeCountryRequirements
{
    /**
     * Check if tax free can be enabled for a transaction.
     * 
     * @param argTrans
     *            the transaction
     * @return true or false
     */
    public boolean canTaxFreeBeEnabledForTransaction(IPosTransaction argTrans);
    
    /**
     * Get any extra parameters to be added to the tax free transaction.
     * 
     * @param argTransList
     *            list of transaction involved in the tax free request
     * @param argOperator the operator
     * @return extra parameters
     */
    public Map<String, String> getAdditionalParameters(List<ITaxFreeRetailTransactionWrapper> argTransList,
        ISystemUser argOperator);

    /**
     * Check if the backoffice Tax Free is allowed. By default not allowed if there are any condition to prevent to issue the tax free at POS
     * level.
     * 
     * @return true or false
     */
    public boolean getBackofficeTaxFreeEnabled();

    /**
     * Check if consolidation is allowed.
     * 
     * @return true or false
     */
    public boolean getConsolidationAllowed();

    /**
     * Get the fiscal receipt number string (known as Transaction PIN or Certificate number).
     * 
     * @param argTrans
     *            the transaction
     * @param argCountryDataHelper
     *            the country data helper
     * @return the generated number
     */
    public String getFiscalReceiptNumber(IPosTransaction argTrans, CountryDataHelper argCountryDataHelper);

    /**
     * Check if vat is excluded from deposit at the moment of claiming refundable deposit.
     *
     * @return true or false
     */
    public boolean getForcedVatOffWithDeposit();

    /**
     *  Returns the item category for the specified receipt line.
     * 
     * @param lineItem
     * @return the item category
     */
    public String getGoodsCategory(TaxFreeRetailLineWrapper lineItem);

    /**
     *  Returns the goods customs classification code for the specified receipt line.
     * 
     * @param lineItem
     * @return the goods customs classification code
     */
    public String getGoodsCustomsClassification(TaxFreeRetailLineWrapper lineItem);

    /**
     * Check if the tax free receipt can be issued after printing the receipt.
     *
     * @return true or false
     */
    public boolean getIssueAfterReceipt();

    /**
     * Check if a credit note is issued in voiding tax free receipt.
     * 
     * @return true or false
     */
    public boolean getIssueCreditNoteOnVoid();

    /**
     * Check if the tax free receipt is issue only if there is no tender.
     * 
     * @return true or false
     */
    public boolean getIssueOnlyIfNotTendered();

    /**
     * Returns the item measurement unit.
     * 
     * @param lineItem
     * @return the item measurement unit
     */
    public String getItemMeasureUnit(TaxFreeRetailLineWrapper lineItem);

    /**
     * Get the master amount.
     * 
     * @return master amount property string
     */
    public String getMasterAmount();

    /**
     * Returns the property code holding the description of measurement unit.
     *
     * @return the property code holding the description of measurement unit
     */
    public String getMeasureUnitDescriptionPropertyCode();

    /**
     * Get an value to identify an user in the application.
     * 
     * @param argOperator the system user
     * @return the identification value or null if can't determine a value
     */
    public String getOperatorId(ISystemUser argOperator);

    /**
     * Get if the receipt number must be sent as invoice number.
     * 
     * @return the flag
     */
    public boolean getSendReceiptNumberAsInvoiceNumber();

    /**
     * Get if the caller system should throw a full fetch tax free invoice for the <code>ItemizedInvoiceData</code>
     *
     * @return the flag
     */
    public boolean getTaxFreeRequiresFullInvoice();

    /**
     * Get the default tender classification in case the classified card is not found in the Tax Free Mapping rules.
     * 
     * @return the tender classification in TaxFree
     */
    public String getTenderClassificationDefaultValue();

    /**
     * Get the tender classification in TaxFree corresponding to a Tax Free tender type.
     * 
     * @return the tender classification.
     */
    public String getTenderClassificationPropertyCode();

    /**
     * This method is called when a new tax free request is created. It is a help to handling linke shared data between a local transaction and
     * an issuance request.
     * 
     * @param argTransactionScope
     *            The transaction scope.
     */
    public void handleTaxFreeRequested(TransactionScope argTransactionScope);
}
