package oracle.retail.xstore.countrypack.common;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.register.returns.ReturnType;
import dtv.util.CompositeObject;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.common.form.validators.TaxCodeFieldValidator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is a helper class for Fiscal services.
 */
public class FiscalHelper {

    private static final Logger LOG = LogManager.getLogger(FiscalHelper.class);
    protected static final String CUSTOMER_COUNTRY = "Customer";

    /**
     * Supplies the org hierarchy ancestry used by getOrgHierarchy.
     */
    @Inject protected IPersistenceDefaults _persistenceDefaults;

    /** This is a list of selling groups that are not subject to fiscal tax requirements. */
    protected List<String> _nonFiscalSellingGroups;

    /** This is a list of selling groups that are subject to multi-purpose vouchers rules. */
    protected List<String> _multiPurposeVoucherSellingGroups = new ArrayList<>();

    /**
     * Supplies the store country and the per-country validators used for tax code prefix handling.
     */
    @Inject
    @Named("taxCodeFieldValidator")
    private TaxCodeFieldValidator _taxCodeFieldValidator;

    /**
     * This method is responsible for getting the reason code that was entered for a line item's tax
     * exemption.
     * 
     * @param argLineItem
     * @return an object with the reason code ID
     */
    public IReasonCode getExemptionReasonCode(ISaleReturnLineItem argLineItem) {

        ITaxExemption taxExemption = null;

        // The first non-void modifier that carries an exemption id wins; later modifiers are
        // ignored.
        List<ISaleTaxModifier> taxMods = argLineItem.getTaxModifiers();
        if (taxMods != null) {
            for (ISaleTaxModifier modifier : taxMods) {
                if (!modifier.getVoid()) {
                    if (modifier.getTaxExemptionIdObject() != null) {
                        taxExemption = DataFactory.getObjectByIdNoThrow(modifier.getTaxExemptionIdObject());
                        // If a line-level exemption id points to a missing record, the method
                        // returns null instead of falling back to the transaction exemption.
                        if (taxExemption == null) {
                            LOG.error("Cannot find the Tax Exemption " + modifier.getTaxExemptionIdObject().toString());
                            return null;
                        }
                        break;
                    }
                }
            }
        }
        // The transaction-level exemption is used only when the line has none and the line is not
        // a verified return.
        if (taxExemption == null && (!argLineItem.getReturn() || !ReturnType.VERIFIED.matches(argLineItem.getReturnTypeCode()))) {
            IRetailTransaction trans = (IRetailTransaction) argLineItem.getParentTransaction();
            if (trans != null && trans.getTaxExemption() != null) {
                taxExemption = trans.getTaxExemption();
            }
        }

        if (taxExemption != null) {
            // Any failure while loading the reason code is logged and turned into null.
            try {
                return taxExemption.getReasonCodeObject();
            } catch (Exception ex) {
                LOG.warn("Problem loading exemption reason code", ex);
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * This method is responsible for getting list of non-fiscal selling group ids.
     *
     * @return list of non-fiscal selling group ids
     */
    public List<String> getNonFiscalSellingGroups() {
        // This returns a copy so callers cannot change the helper's list. initialize must have run
        // first, because copying a null list throws NullPointerException.
        return new ArrayList<String>(_nonFiscalSellingGroups);
    }

    /**
     * This method is responsible for generating a generic org hierarchy for the below format:
     * <p>
     * {LEVEL NAME}::{LEVEL VALUE}, one entry per level
     *
     * @return the list of org hierarchy pairs
     */
    public List<String> getOrgHierarchy() {
        // Ancestry order is kept. For example, the pair ("STORE", "101") becomes "STORE::101".
        List<CompositeObject.TwoPiece<String, String>> orgNodes = _persistenceDefaults.getOrgHierarchyAncestry();
        List<String> orgHierPairs = new ArrayList<>(orgNodes.size());

        for (CompositeObject.TwoPiece<String, String> elem : orgNodes) {
            orgHierPairs.add(elem.a() + "::" + elem.b());
        }

        return orgHierPairs;
    }

    /**
     * This method is responsible for removing the country code prefix from the provided tax code
     * value. The prefix is only handled when the party country matches the store country; the
     * validator is chosen by the party country.
     *
     * @param argPartyCountry
     * @param argTaxCode
     * @return tax code without country prefix
     */
    public String getTaxCodeWithOutPrefix(String argPartyCountry, String argTaxCode) {
        return handleTaxCountryPrefix(argPartyCountry, argTaxCode, false, false);
    }

    /**
     * This method is responsible for removing the country code prefix from the provided tax code
     * value. The validator is chosen by the party country.
     *
     * @param argPartyCountry
     * @param argTaxCode
     * @param argForceRemove
     *            if true, the prefix is handled even when the party country differs from the store
     *            country
     * @return Tax code without country prefix
     */
    public String getTaxCodeWithOutPrefix(String argPartyCountry, String argTaxCode, boolean argForceRemove) {
        return handleTaxCountryPrefix(argPartyCountry, argTaxCode, false, argForceRemove);
    }

    /**
     * This method is responsible for adding the country code prefix to the provided tax code
     * value. The prefix is only handled when the party country matches the store country; the
     * validator is chosen by the party country.
     *
     * @param argPartyCountry
     * @param argTaxCode
     * @return tax code with country prefix
     */
    public String getTaxCodeWithPrefix(String argPartyCountry, String argTaxCode) {
        return handleTaxCountryPrefix(argPartyCountry, argTaxCode, true, false);
    }

    /**
     * This method is responsible for getting list of valid sell item type codes.
     *
     * @return list of valid sell item type codes
     */
    public List<String> getValidSaleLineItemTypes() {
        // Valid line item Sell Types = SALE, SEND SALE
        String[] types = new String[] { SaleItemType.SALE.getName(), SaleItemType.SEND_SALE.getName() };

        // The returned list is fixed-size, so add or remove throws UnsupportedOperationException.
        return Arrays.asList(types);
    }

    /**
     * This method is responsible for whether any return item is contained transaction.
     *
     * @param transaction
     * @return true if the specified transaction contains a non-void return item, false otherwise.
     */
    public boolean hasAnyReturnItem(IPosTransaction transaction) {
        // Only sale/return line items are checked, and voided lines never count.
        List<ISaleReturnLineItem> lineItems = transaction.getLineItems(ISaleReturnLineItem.class);
        if (lineItems != null) {
            for (ISaleReturnLineItem lineItem : lineItems) {
                if (!lineItem.getVoid() && lineItem.getReturn()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * This method is responsible for performing any initialization required. The non-fiscal
     * selling groups are only loaded once.
     *
     * @param argSysConfigAccessor
     */
    public void initialize(SysConfigAccessor argSysConfigAccessor) {

        // Only the first call loads the groups. Later calls, even with another accessor, do not
        // refresh them.
        if (_nonFiscalSellingGroups == null) {
            _nonFiscalSellingGroups = argSysConfigAccessor.getNonTaxableSellingGroups();
        }
    }

    /**
     * This method is responsible for returning true if this item was created as part of an extended
     * transaction. This is determined by a line type other than sale, return or send sale with a
     * zero or null extended amount.
     *
     * @param argItem
     * @return true if the item was from an extended transaction
     */
    public boolean isItemFromExtendedTransaction(ISaleReturnLineItem argItem) {
        return isItemFromExtendedTransaction(argItem.getSaleReturnLineItemTypeCode(), argItem
                .getExtendedAmount());
    }

    /**
     * This method is responsible for getting the isItemFromExtendedTransaction value from its
     * primitive properties in a way that it does not need the line item, i.e. is unaffected by
     * deletion.
     *
     * @param argSaleItemTypeCode
     * @param argExtendedAmount
     * @return the isItemFromExtendedTransaction value
     */
    public boolean isItemFromExtendedTransaction(String argSaleItemTypeCode,
            BigDecimal argExtendedAmount) {

        // A line type other than SALE, RETURN or SEND_SALE counts only with a zero or null amount.
        // Such a line at 0.00 gives true; the same line at 5.00 gives false.
        return (!SaleItemType.SALE.matches(argSaleItemTypeCode)
                && !SaleItemType.RETURN.matches(argSaleItemTypeCode)
                && !SaleItemType.SEND_SALE.matches(argSaleItemTypeCode)
                && NumberUtils.isZeroOrNull(argExtendedAmount));
    }

    /**
     * This method is responsible for getting property indicating whether the selling group of item
     * belong to multi-purpose voucher selling groups.
     * 
     * @param argSellingGroupId
     * @return true if the selling group of the item belong to multi-purpose voucher selling group
     *         ids.
     */
    public boolean isSellingGroupMultiPurposeVoucher(String argSellingGroupId) {

        // A null or empty id never matches.
        return (!StringUtils.isEmpty(argSellingGroupId)
                && _multiPurposeVoucherSellingGroups.contains(argSellingGroupId));
    }

    /**
     * This method is responsible for determining whether a line item's selling group belongs to the
     * non-fiscal selling group list.
     *
     * @param argItem
     * @return isSellingGroupNonFiscal boolean
     */
    public boolean isSellingGroupNonFiscal(ISaleReturnLineItem argItem) {

        // The item and its options must be non-null.
        return isSellingGroupNonFiscal(argItem.getItem().getOptions().getSellingGroupId());
    }

    /**
     * This method is responsible for determining whether a selling group belongs to the
     * non-fiscal selling group list.
     *
     * @param argSellingGroupId
     * @return isSellingGroupNonFiscal boolean
     */
    public boolean isSellingGroupNonFiscal(String argSellingGroupId) {

        // A null or empty id is never non-fiscal. For any other id, initialize must have loaded
        // the list first.
        return (!StringUtils.isEmpty(argSellingGroupId)
                && _nonFiscalSellingGroups.contains(argSellingGroupId));
    }

    /**
     * This method is responsible for determining whether the transaction contains any non-void
     * fiscal line item.
     *
     * @param argTran
     * @return the isTransactionFiscal value
     */
    public boolean isTransactionFiscal(IPosTransaction argTran) {

        // A null transaction is treated as not fiscal.
        if (argTran == null) {
            return false;
        }

        List<ISaleReturnLineItem> saleReturnLineItems = argTran.getLineItems(ISaleReturnLineItem.class);

        // Voided lines are ignored. With no sale/return lines the result is false.
        for (ISaleReturnLineItem item : saleReturnLineItems) {
            if (!item.getVoid() && itemIsFiscal(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * This method is responsible for returning true if this item should be fiscal.
     *
     * @param argItem
     * @return true if the item is not non-fiscal
     */
    public boolean itemIsFiscal(ISaleReturnLineItem argItem) {

        return !isItemFromExtendedTransaction(argItem) && !isSellingGroupNonFiscal(argItem);
    }

    /**
     * This method is responsible for returning true if this item should be fiscal.
     *
     * @param argSaleItemTypeCode
     * @param argExtendedAmount
     * @param argSellingGroupId
     * @return true if the item is not non-fiscal
     */
    public boolean itemIsFiscal(String argSaleItemTypeCode, BigDecimal argExtendedAmount,
            String argSellingGroupId) {
        return (!isItemFromExtendedTransaction(argSaleItemTypeCode, argExtendedAmount)
                && !isSellingGroupNonFiscal(argSellingGroupId));
    }

    /**
     * This method is responsible for determining whether all non-void line items of the
     * transaction are fiscal.
     *
     * @param argTran
     * @return the itemsAreAllFiscal value
     */
    public boolean itemsAreAllFiscal(IPosTransaction argTran) {
        // A null transaction gives false, but a transaction with no non-void lines gives true.
        if (argTran == null) {
            return false;
        }

        List<ISaleReturnLineItem> saleReturnLineItems = argTran.getLineItems(ISaleReturnLineItem.class);

        for (ISaleReturnLineItem item : saleReturnLineItems) {
            if (!item.getVoid() && !itemIsFiscal(item)) {
                return false;
            }
        }

        return true;
    }

    /**
     * This method is responsible for setting the list of multi-purpose voucher selling group ids.
     *
     * @param argMultiPurposeVoucherSellingGroups comma separated selling group ids
     */
    public void setMultiPurposeVoucherSellingGroups(String argMultiPurposeVoucherSellingGroups) {
        if (!StringUtils.isEmpty(argMultiPurposeVoucherSellingGroups)) {
            // Entries are split on commas with no trimming. "A, B" yields " B", which does not
            // match "B". The resulting list is fixed-size.
            String[] values = argMultiPurposeVoucherSellingGroups.split(",");
            this._multiPurposeVoucherSellingGroups = Arrays.asList(values);
        } else {
            // Null or empty input clears the groups, so no selling group matches.
            this._multiPurposeVoucherSellingGroups = Collections.emptyList();
        }
    }

    /**
     * This method is responsible for getting transaction total amount.
     *
     * @param argTransaction
     * @return the BigDecimal type of Transaction total amount.
     */
    protected BigDecimal getTransactionAmountForCustomerMandatory(IPosTransaction argTransaction) {
        // This is a protected hook; subclasses may override it to use an amount other than the
        // plain total.
        return argTransaction.getTotal();
    }

    /**
     * This method is responsible for handling the country prefix.
     *
     * @param argPartyCountry
     * @param argTaxCode
     * @param argAddPrefix
     * @param argForceRemove
     * @return Tax Code after handling the country prefix
     */
    private String handleTaxCountryPrefix(String argPartyCountry, String argTaxCode, boolean argAddPrefix,
            boolean argForceRemove) {
        // Unless forced, tax codes of parties from another country are returned unchanged.
        if (!argForceRemove) {
            String storeCountry = _taxCodeFieldValidator.getStoreCountry();
            // A null party country never equals the store country, so the code passes through
            // unchanged.
            if (!storeCountry.equalsIgnoreCase(argPartyCountry)) {
                return argTaxCode;
            }
        }
        // The result is whatever this validator returns for the party country.
        IFiscalCodeValidator validator = _taxCodeFieldValidator.getValidatorByCountry(argPartyCountry);
        return validator.handlePrefix(argTaxCode, argPartyCountry, argAddPrefix);
    }
}
