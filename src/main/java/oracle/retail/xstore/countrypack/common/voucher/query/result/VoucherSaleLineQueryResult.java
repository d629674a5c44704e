package oracle.retail.xstore.countrypack.common.voucher.query.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.trl.RetailTransactionLineItemId;

import java.math.BigDecimal;
import java.util.Date;

/**
 * VoucherSaleLineQueryResult
 */
public class VoucherSaleLineQueryResult extends AbstractQueryResult {

    /**
     * An explicit value keeps serialized instances compatible across field changes, since Java no
     * longer derives it from the class shape.
     */
    private static final long serialVersionUID = 1L;

    // Retail Transaction Line Item Id Representation
    private long _organizationId;
    /**
     * These six fields together form the line key that getObjectIdImpl builds.
     */
    private long _retailLocId;
    /**
     * The getter and setter hand over the same Date object, so changing it afterwards also changes
     * the key built later.
     */
    private Date _businessDate;
    private long _workstationId;
    private long _transactionSequence;
    /**
     * Held as an int, while the other numeric key parts are longs.
     */
    private int _lineItemSequence;
    
    // Fields
    private String _itemId;
    /**
     * Left null when the query supplies no quantity; the long and int fields default to 0 instead.
     */
    private BigDecimal _quantity;
    private String _taxGroupId;
    
    // Tax Information
    private String _taxAuthorityId;
    private String _taxTypeCode;
    /**
     * Read together with the tax authority, type code and rule sequence as one tax rule of the
     * historical line.
     */
    private BigDecimal _percentage;
    private int _taxRuleSequence;
    private String _refTenderLineItemId;	// reference to the sale tender line
    /**
     * Returns the businessDate.
     *
     * @return the businessDate
     */
    public Date getBusinessDate() {
        return _businessDate;
    }


    /**
     * Returns the itemId.
     *
     * @return the itemId
     */
    public String getItemId() {
        return _itemId;
    }


    /**
     * Returns the lineItemSequence.
     *
     * @return the lineItemSequence
     */
    public int getLineItemSequence() {
        return _lineItemSequence;
    }


    /**
     * Returns the organizationId.
     *
     * @return the organizationId
     */
    public long getOrganizationId() {
        return _organizationId;
    }


    /**
     * Returns the percentage.
     *
     * @return the percentage
     */
    public BigDecimal getPercentage() {
        return _percentage;
    }


    /**
     * Returns the quantity.
     *
     * @return the quantity
     */
    public BigDecimal getQuantity() {
        return _quantity;
    }


    /**
     * Returns the refTenderLineItemId.
     *
     * @return the refTenderLineItemId
     */
    public String getRefTenderLineItemId() {
        return _refTenderLineItemId;
    }


    /**
     * Returns the retailLocId.
     *
     * @return the retailLocId
     */
    public long getRetailLocId() {
        return _retailLocId;
    }


    /**
     * Returns the taxAuthorityId.
     *
     * @return the taxAuthorityId
     */
    public String getTaxAuthorityId() {
        return _taxAuthorityId;
    }


    /**
     * Returns the taxGroupId.
     *
     * @return the taxGroupId
     */
    public String getTaxGroupId() {
        return _taxGroupId;
    }


    /**
     * Returns the taxRuleSequence.
     *
     * @return the taxRuleSequence
     */
    public int getTaxRuleSequence() {
        return _taxRuleSequence;
    }


    /**
     * Returns the taxTypeCode.
     *
     * @return the taxTypeCode
     */
    public String getTaxTypeCode() {
        return _taxTypeCode;
    }


    /**
     * Returns the transactionSequence.
     *
     * @return the transactionSequence
     */
    public long getTransactionSequence() {
        return _transactionSequence;
    }


    /**
     * Returns the workstationId.
     *
     * @return the workstationId
     */
    public long getWorkstationId() {
        return _workstationId;
    }


    /**
     * Sets the businessDate.
     *
     * @param argBusinessDate
     *            the businessDate to set
     */
    public void setBusinessDate(Date argBusinessDate) {
        _businessDate = argBusinessDate;
    }


    /**
     * Sets the itemId.
     *
     * @param argItemId
     *            the itemId to set
     */
    public void setItemId(String argItemId) {
        _itemId = argItemId;
    }


    /**
     * Sets the lineItemSequence.
     *
     * @param argLineItemSequence
     *            the lineItemSequence to set
     */
    public void setLineItemSequence(int argLineItemSequence) {
        _lineItemSequence = argLineItemSequence;
    }


    /**
     * Sets the organizationId.
     *
     * @param argOrganizationId
     *            the organizationId to set
     */
    public void setOrganizationId(long argOrganizationId) {
        _organizationId = argOrganizationId;
    }


    /**
     * Sets the percentage.
     *
     * @param argPercentage
     *            the percentage to set
     */
    public void setPercentage(BigDecimal argPercentage) {
        _percentage = argPercentage;
    }


    /**
     * Sets the quantity.
     *
     * @param argQuantity
     *            the quantity to set
     */
    public void setQuantity(BigDecimal argQuantity) {
        _quantity = argQuantity;
    }


    /**
     * Sets the refTenderLineItemId.
     *
     * @param argRefTenderLineItemId
     *            the refTenderLineItemId to set
     */
    public void setRefTenderLineItemId(String argRefTenderLineItemId) {
        _refTenderLineItemId = argRefTenderLineItemId;
    }


    /**
     * Sets the retailLocId.
     *
     * @param argRetailLocId
     *            the retailLocId to set
     */
    public void setRetailLocId(long argRetailLocId) {
        _retailLocId = argRetailLocId;
    }


    /**
     * Sets the taxAuthorityId.
     *
     * @param argTaxAuthorityId
     *            the taxAuthorityId to set
     */
    public void setTaxAuthorityId(String argTaxAuthorityId) {
        _taxAuthorityId = argTaxAuthorityId;
    }


    /**
     * Sets the taxGroupId.
     *
     * @param argTaxGroupId
     *            the taxGroupId to set
     */
    public void setTaxGroupId(String argTaxGroupId) {
        _taxGroupId = argTaxGroupId;
    }


    /**
     * Sets the taxRuleSequence.
     *
     * @param argTaxRuleSequence
     *            the taxRuleSequence to set
     */
    public void setTaxRuleSequence(int argTaxRuleSequence) {
        _taxRuleSequence = argTaxRuleSequence;
    }


    /**
     * Sets the taxTypeCode.
     *
     * @param argTaxTypeCode
     *            the taxTypeCode to set
     */
    public void setTaxTypeCode(String argTaxTypeCode) {
        _taxTypeCode = argTaxTypeCode;
    }


    /**
     * Sets the transactionSequence.
     *
     * @param argTransactionSequence
     *            the transactionSequence to set
     */
    public void setTransactionSequence(long argTransactionSequence) {
        _transactionSequence = argTransactionSequence;
    }


    /**
     * Sets the workstationId.
     *
     * @param argWorkstationId
     *            the workstationId to set
     */
    public void setWorkstationId(long argWorkstationId) {
        _workstationId = argWorkstationId;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected IObjectId getObjectIdImpl() {

        // Built fresh on every call from the current field values, so setters called later are
        // reflected in the next id. Unset key fields give 0, or a null business date.
        RetailTransactionLineItemId id = new RetailTransactionLineItemId();

        // Set the retail transaction line item ID attributes
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocId());
        id.setBusinessDate(getBusinessDate());
        id.setWorkstationId(getWorkstationId());
        id.setTransactionSequence(getTransactionSequence());
        // The int sequence is passed straight into the line item sequence of the id.
        id.setRetailTransactionLineItemSequence(getLineItemSequence());

        return id;
    }

}
