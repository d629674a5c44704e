package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.register.tax.TaxType;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;

import org.springframework.core.convert.support.DefaultConversionService;

/**
 * This is a thin layer object around a RetailTransaction to generate the needed information to manage a tax-free transation.
 * 
 */

public class TaxFreeRetailTransactionWrapper implements ITaxFreeRetailTransactionWrapper {
    /* Tax Information needed to compute rates. */
    protected ITaxHelper taxHelper_;
    protected FiscalHelper fiscalHelper_;
    protected ITaxFreeProvider taxFreeProvider_;

    /* Currency Specific Information */
    protected int currencyScale_;
    /**
     * Must be set through setCurrencyRounding before wrapTransaction or getTenderAmounts runs. A
     * null mode makes the MathContext and every setScale call throw a NullPointerException.
     */
    protected RoundingMode currencyRounding_;
    protected boolean includeZeroVAT_;
    protected List<String> npEligibleTypes_;
    protected List<String> npEligibleSubTypes_;

    /* Private Member Variables */
    protected BigDecimal grossAmount_;
    protected BigDecimal vatAmount_;
    protected IRetailTransaction originalTrans_;
    protected List<TaxFreeRetailLineWrapper> taxFreeLines_;

    /* Cached Country Data */
    protected String receiptNumber_;
    protected Date receiptDate_;
    protected String deviceId_;
    protected String taxFreeExternalReference_;

    /* Return related information */
    protected List<ITaxFreeRetailTransactionWrapper> returnedInvoices_;

    protected CountryDataHelper countryDataHelper_;
    protected TenderHelper tenderHelper_;

    /**
     * Determines if a transaction has already been wrapped.
     * 
     * @param transId Id of the transaction to compare
     * @param wrappedList List of wrapped transaction
     * @return boolean indicating if the provided transaction Id appears in the wrapped list.
     */
    public static boolean isTransactionAlreadyWrapped(PosTransactionId transId,
            List<ITaxFreeRetailTransactionWrapper> wrappedList) {
        // Every wrapper in the list must already have been through wrapTransaction. Otherwise
        // getTransaction() returns null and this call throws. A null transId also throws.
        for (ITaxFreeRetailTransactionWrapper curTrans : wrappedList) {
            if (transId.equals(curTrans.getTransaction().getObjectId()))
                return true;
        }
        return false;
    }

    /**
     * Class Constructor, Initializes class to start wrapping transaction.
     * 
     * @param argTaxHelper
     * @param argProvider
     * @param argCountryDataHelper
     * @param argFiscalHelper
     * @param argTenderHelper
     */
    public TaxFreeRetailTransactionWrapper(ITaxHelper argTaxHelper,
            ITaxFreeProvider argProvider,
            CountryDataHelper argCountryDataHelper,
            FiscalHelper argFiscalHelper,
            TenderHelper argTenderHelper) {
        taxHelper_ = argTaxHelper;
        fiscalHelper_ = argFiscalHelper;
        taxFreeProvider_ = argProvider;
        countryDataHelper_ = argCountryDataHelper;
        tenderHelper_ = argTenderHelper;
        // Provider configuration is read once, here. Later configuration changes do not affect an
        // existing wrapper.
        includeZeroVAT_ = ConfigurationMgr.isZeroVATItemAllowed(argProvider.getProviderConfigurationNode());
        npEligibleTypes_ = ConfigurationMgr.getNonPhysicalEligibleTypeCodes(argProvider.getProviderConfigurationNode());
        npEligibleSubTypes_ = ConfigurationMgr.getNonPhysicalEligibleSubTypeCodes(argProvider.getProviderConfigurationNode());

        grossAmount_ = BigDecimal.ZERO;
        vatAmount_ = BigDecimal.ZERO;
        taxFreeLines_ = new ArrayList<TaxFreeRetailLineWrapper>();
        returnedInvoices_ = new ArrayList<ITaxFreeRetailTransactionWrapper>();
        // Stays null until wrapTransaction runs. addFiscalData, compareTo and getTenderAmounts all
        // dereference it, so they must run after it.
        originalTrans_ = null;
    }

    /**
     * Adds the fiscal data to the wrapped transaction.
     * 
     */
    @Override
    public void addFiscalData() {
        // Country rules may supply their own fiscal receipt number. A null result falls back to
        // the generic receipt number.
        receiptNumber_ = taxFreeProvider_.getCountryRequirements().getFiscalReceiptNumber(originalTrans_, countryDataHelper_);
        if (receiptNumber_ == null)
            receiptNumber_ = countryDataHelper_.getReceiptNumber(originalTrans_);

        // This overwrites any receipt date that wrapTransaction already captured.
        receiptDate_ = countryDataHelper_.getFiscalDate(originalTrans_);
        deviceId_ = countryDataHelper_.getDeviceId(originalTrans_);
        taxFreeExternalReference_ = countryDataHelper_.getTaxFreeExternalDocumentReference(originalTrans_);
    }

    /**
     * Adds a retuned invoice to the lists of invoices related to this transaction.
     * 
     * @param argReturned Returned invoice to be added.
     */
    @Override
    public void addReturnedInvoice(ITaxFreeRetailTransactionWrapper argReturned) {
        returnedInvoices_.add(argReturned);
    }

    /**
     * Compares this object with the specified object for order. Returns a negative integer, zero, or a positive integer as this
     * object is less than, equal to, or greater than the specified object.
     * 
     * @param argOther object to be compared
     * @return Return value
     */
    @Override
    public int compareTo(ITaxFreeRetailTransactionWrapper argOther) {
        // Orders by creation date, oldest first. Transactions without a date sort after all dated
        // ones.
        Date thisDate = originalTrans_.getCreateDate();
        Date otherDate = argOther.getTransaction().getCreateDate();

        if (thisDate == null && otherDate == null)
            return 0;

        if (thisDate == null)
            return 1;

        if (otherDate == null)
            return -1;

        return thisDate.compareTo(otherDate);
    }

    /**
     * Accessor Method, Returns the external device Id for this transaction.
     * 
     * @return device Id for this transaction.
     */
    @Override
    public String getDeviceId() {
        return deviceId_;
    }

    /**
     * Accessor Method, Returns the external reference to the transaction.
     * 
     * @return external reference string
     */
    @Override
    public String getExternalReference() {
        return taxFreeExternalReference_;
    }

    /**
     * Accessor Method. Returns the total of the gross amounts on eligible lines in the transaction.
     * 
     * @return gross amount for this transaction
     */
    @Override
    public BigDecimal getGrossAmount() {
        return grossAmount_;
    }

    /**
     * The amount held against the provider's least form amount: the net amount of the eligible lines where the
     * provider's config CheckNetAmount says so, else their gross amount.
     *
     * @return threshold amount for this transaction
     */
    @Override
    public BigDecimal getTaxFreeThresholdAmount() {
        return TaxFreeConfigurationMgr.isThresholdOnNetAmount(taxFreeProvider_.getProviderConfigurationNode()) ? getNetAmount() : getGrossAmount();
    }

    /**
     * Accessor Method. Returns the net total for this transaction.
     * 
     * @return net amount for this transaction
     */
    @Override
    public BigDecimal getNetAmount() {
        // For example, a gross of 121.00 and VAT of 21.00 give a net of 100.00.
        return grossAmount_.subtract(vatAmount_);
    }

    /**
     * Accessor Method, Returns the receipt date
     * 
     * @return date of the receipt associated with this transaction
     */
    @Override
    public Date getReceiptDate() {
        return receiptDate_;
    }

    /**
     * Accessor Method. Returns the receipt number assocaited with this transaction
     * 
     * @return receipt number
     */
    @Override
    public String getReceiptNumber() {
        return receiptNumber_;
    }

    /**
     * Accessor Method, returns the list of returned invoices tied to this transaction.
     * 
     * @return List of returned invoices
     */
    @Override
    public List<ITaxFreeRetailTransactionWrapper> getReturnedInvoices() {
        // Returns the live list, so changes made by callers are seen by this wrapper.
        return returnedInvoices_;
    }

    /**
     * Accessor Method, returns the tax free lines fo this transaction
     * 
     * @return List of lines that are tax-free eligible.
     */
    @Override
    public List<TaxFreeRetailLineWrapper> getTaxFreeLines() {
        // Returns the live list. It stays empty when the transaction was wrapped with
        // onlyTransTotals.
        return taxFreeLines_;
    }

    /**
     * Returns tender amounts, as classified by the tax-free provider, of the original transaction and of any provided
     * non-tax-free transactions.
     * 
     * @param argNonTFTransList Optional list of non-tax-free invoices to also add to the list, can be null.
     * @return Map of tender classifications to their total amounts
     */
    @Override
    public Map<String, BigDecimal> getTenderAmounts(List<IRetailTransaction> argNonTFTransList) {
        return getTenderAmounts(true, String.class, argNonTFTransList);
    }

    @Override
    public Map<String, BigDecimal> getTenderAmounts(boolean argClassified) {
        return getTenderAmounts(argClassified, String.class, null);
    }

    /**
     * Returns the tender amounts, keyed by the provider's classification or by the tender category, of the original
     * transaction and of any provided non-tax-free transactions; each key is converted to the given type.
     *
     * @param argClassified true for the provider's tender classification, false for the tender category
     * @param argKeyType the type of the keys, such as Short for a numeric payment method code
     * @param argNonTFTransList Optional list of non-tax-free invoices to also add to the list, can be null.
     * @return Map of tender keys to their total amounts
     */
    @Override
    public <T> Map<T, BigDecimal> getTenderAmounts(boolean argClassified, Class<T> argKeyType, List<IRetailTransaction> argNonTFTransList) {

        Map<String, BigDecimal> tenderCategoryList = new HashMap<String, BigDecimal>();

        getTransactionTenderAmounts(originalTrans_, tenderCategoryList, argClassified);

        if (argNonTFTransList != null) {
            for (IRetailTransaction trn : argNonTFTransList) {
                getTransactionTenderAmounts(trn, tenderCategoryList, argClassified);
            }
        }

        // No qualifying tender lines were found, so the whole transaction total is reported under
        // the classification the provider gives for a null tender. A missing total is reported as
        // zero.
        if (tenderCategoryList.isEmpty()) {
            BigDecimal tenderAmount = originalTrans_.getTotal();
            if (tenderAmount == null)
                tenderAmount = BigDecimal.ZERO;

            tenderCategoryList.put(taxFreeProvider_.getTenderClassification(null), tenderAmount);
        }

        // Rounding happens only after all amounts are summed, so the totals are built from
        // unrounded tender amounts.
        Map<T, BigDecimal> result = new HashMap<>();
        tenderCategoryList.forEach((k, v) -> result.put(DefaultConversionService.getSharedInstance().convert(k, argKeyType),
                v.setScale(currencyScale_, currencyRounding_)));

        return result;
    }

    /**
     * Accessor Method, Returns the original transaction object from which the wrapper was built.
     * 
     * @return Transaction object
     */
    @Override
    public IRetailTransaction getTransaction() {
        return originalTrans_;
    }

    /**
     * Accessor Method. Returns the total of the VAT-only amounts on eligible lines in the transaction.
     * 
     * @return VAT amount for this transaction
     */
    @Override
    public BigDecimal getVatAmount() {
        return vatAmount_;
    }

    /**
     * Determines if this transaction has tax-free information.
     * 
     * @param argIgnoreAmount boolean indicating if transactions without gross amounts should be considered
     * @return boolean indicating if the transaction contained at least 1 tax-free line.
     */
    @Override
    public boolean hasTaxFreeData(boolean argIgnoreAmount) {
        if (taxFreeLines_.isEmpty()) {
            return false;
        }

        if (argIgnoreAmount) {
            return true;
        }

        // compareTo is used so that zero at any scale, such as 0.00, counts as zero.
        return (BigDecimal.ZERO.compareTo(getGrossAmount()) != 0);
    }

    /**
     * Sets the currency roundign mode to use for this transaction
     * 
     * @param argCurrencyRounding Rounding Mode to set
     */
    public void setCurrencyRounding(RoundingMode argCurrencyRounding) {
        currencyRounding_ = argCurrencyRounding;
    }

    /**
     * Sets the currency scale to use for this transaction
     * 
     * @param argCurrencyScale Currency Scale to set
     */
    public void setCurrencyScale(int argCurrencyScale) {
        currencyScale_ = argCurrencyScale;
    }

    /**
     * Wraps the provided transaction for tax-free processing
     * 
     * @param argTrans Original transaction to wrap
     * @param onlyTransTotals boolean indicating if only the transaction totals should be processed
     * @param argReturnedLines Map of original line ids to already returned quantities
     * @param argFF Formattable factory to use to build the line descriptions
     */
    @Override
    public void wrapTransaction(IRetailTransaction argTrans, boolean onlyTransTotals, Map<String, BigDecimal> argReturnedLines,
            FormattableFactory argFF) {
        // Unit amounts are computed to 16 significant digits with the currency rounding mode. They
        // are rounded to the currency scale only when stored.
        MathContext mathContext = new MathContext(16, currencyRounding_);
        List<String> nonTaxableSellingGroups = fiscalHelper_.getNonFiscalSellingGroups();
        ITaxFreeCountryRequirements taxFreeCountryRequirements = taxFreeProvider_.getCountryRequirements();

        originalTrans_ = argTrans;

        // The fiscal date is captured now only when the tax-free form is not issued after the
        // receipt. Otherwise it comes later from addFiscalData.
        if (!taxFreeCountryRequirements.getIssueAfterReceipt()) {
            receiptDate_ = countryDataHelper_.getFiscalDate(originalTrans_);
        }

        for (ISaleReturnLineItem lineItem : argTrans.getLineItems(ISaleReturnLineItem.class)) {
            // Skips voided and tax-exempt lines. Returns are kept only when the provider accepts
            // negative lines and the return is linked to an original transaction.
            if (lineItem.getVoid()
                    || (lineItem.getReturn() && (!taxFreeProvider_.sendNegativeLines() || lineItem.getOriginalTransactionObjectId() == null))
                    || taxHelper_.isLineItemTaxExempt(lineItem)) {
                continue;
            }

            // Do not include the non-tax-free involving selling groups
            IItemOptions itemOptions = lineItem.getItem().getOptions();
            String itemSellingGroup = itemOptions != null ? itemOptions.getSellingGroupId() : null;
            if (!StringUtils.isEmpty(itemSellingGroup) && (nonTaxableSellingGroups.contains(itemSellingGroup))) {
                continue;
            }

            // Zero or missing VAT excludes the line unless the provider configuration allows
            // zero-VAT items.
            if (!includeZeroVAT_ && NumberUtils.isZeroOrNull(lineItem.getVatAmount())) {
                continue;
            }
            // There are specific flags rules around non-physical items.
            if ((lineItem.getItem() instanceof INonPhysicalItem)) {
                INonPhysicalItem npi = (INonPhysicalItem) lineItem.getItem();
                // A non-physical item is kept when either its type code or its subtype is
                // configured as eligible. It is skipped only when neither matches.
                if ((!npEligibleTypes_.contains(npi.getNonPhysicalItemTypeCode()))
                        && (!npEligibleSubTypes_.contains(npi.getNonPhysicalItemSubtype())))
                    continue;
            }

            // Items without options are treated as whole units, with a scale of 0.
            int qtyScale =  ((itemOptions != null) ? itemOptions.getQtyScale() : 0);

            BigDecimal qty;
            // Providers that take negative lines get the full line quantity. Otherwise only the
            // quantity still returnable is sent, less any quantity already returned in
            // argReturnedLines, which is keyed by line object id.
            if (taxFreeProvider_.sendNegativeLines()) {
                qty = lineItem.getQuantity();
            } else {
                qty = lineItem.getQuantityAvailableForReturn();
                if (argReturnedLines != null) {
                    BigDecimal currentReturned = argReturnedLines.get(lineItem.getObjectIdAsString());
                    if (currentReturned != null)
                        qty = qty.subtract(currentReturned);
                }

                // Lines that are fully returned, or over-returned, are left out entirely.
                if (qty.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
            }

            BigDecimal lineQty = lineItem.getQuantity();
            // Keeps the real quantity before any weighed-item collapse, so it can be reported
            // separately from qty.
            BigDecimal unitQty = qty;
            BigDecimal grossAmt = (lineItem.getExtendedAmount() != null) ? lineItem.getExtendedAmount() : BigDecimal.ZERO;
            BigDecimal vatAmt = (lineItem.getVatAmount() != null) ? lineItem.getVatAmount() : BigDecimal.ZERO;
            BigDecimal unitGrossAmt = grossAmt;
            BigDecimal unitVatAmt = vatAmt;

            // Per-unit amounts; for example, a gross of 30.00 and VAT of 5.00 over 3 units give
            // 10.00 and 1.666666666666667.
            if (lineQty.compareTo(BigDecimal.ONE) != 0) {
                unitGrossAmt = grossAmt.divide(lineQty, mathContext);
                unitVatAmt = vatAmt.divide(lineQty, mathContext);
            }

            // if the quantity differs from the line quantity, re-calculate the line amounts from the unit amounts
            if (qty.compareTo(lineQty) != 0) {
                grossAmt = unitGrossAmt.multiply(qty, mathContext);
                vatAmt = unitVatAmt.multiply(qty, mathContext);
            }

            // items with a quantity scale are sent as a single unit carrying the whole line amounts
            if (qtyScale != 0) {
                qty = BigDecimal.ONE;
                unitGrossAmt = grossAmt;
                unitVatAmt = vatAmt;
            }

            // Each line is rounded to the currency scale before it is added, so the totals match
            // the sum of the line amounts sent. The totals accumulate on the instance across
            // calls.
            grossAmount_ = grossAmount_.add(grossAmt.setScale(currencyScale_, currencyRounding_), mathContext);
            vatAmount_ = vatAmount_.add(vatAmt.setScale(currencyScale_, currencyRounding_), mathContext);

            // In totals-only mode no lines are created, so hasTaxFreeData still returns false even
            // when the totals are non-zero.
            if (!onlyTransTotals) {

                BigDecimal vatRate = getVatRate(lineItem, mathContext);

                // Only returns that passed the filter above reach this point, which means only
                // with negative-line providers. Only the quantities are negated, not the amounts.
                if (lineItem.getReturn()) {
                    qty = qty.negate();
                    unitQty = unitQty.negate();
                }

                // intValue() drops any fraction of qty. Weighed items were already reduced to 1
                // above.
                TaxFreeRetailLineWrapper newLine = new TaxFreeRetailLineWrapper(lineItem, qty
                        .intValue(), grossAmt.setScale(currencyScale_, currencyRounding_), vatAmt.setScale(currencyScale_,
                                currencyRounding_), unitGrossAmt.setScale(currencyScale_, currencyRounding_), unitVatAmt.setScale(
                                        currencyScale_, currencyRounding_), vatRate.setScale(currencyScale_, currencyRounding_));
                // Rounded to the item's quantity scale; for example, 1.2505 at scale 3 becomes
                // 1.250.
                newLine.setUnitQty(unitQty.setScale(qtyScale, RoundingMode.HALF_EVEN));
                newLine.setDescription(getItemDescription(lineItem.getItem(), argFF));
                newLine.setMeasureUnit(taxFreeCountryRequirements.getItemMeasureUnit(newLine));
                newLine.setGoodCategory(taxFreeCountryRequirements.getGoodsCategory(newLine));
                newLine.setGoodCustomsClassification(taxFreeCountryRequirements.getGoodsCustomsClassification(newLine));
                // The tax group property decides the VAT-off target only for tax-group-based
                // providers whose country does not force VAT-off with deposits.
                if (taxFreeProvider_.getIsExemptionRefundTaxGroupBased() && !taxFreeCountryRequirements.getForcedVatOffWithDeposit()) {
                    newLine.setVatOffTarget(isVatOffTarget(lineItem));
                } else {
                    // Default the line to be a VAT-off target.
                    newLine.setVatOffTarget(true);
                }
                taxFreeLines_.add(newLine);
            }
        }
    }

    /**
     * Returns the description of the line item.
     * 
     * @param argItem the item from which to extract a description
     * @param argFF
     * @return item description
     */
    protected String getItemDescription(IItem argItem, FormattableFactory argFF) {
        // The description is resolved in the receipt output context.
        return argFF.getSimpleFormattable(argItem.getDescription()).toString(OutputContextType.RECEIPT);
    }

    /**
     * Aggregates the tender amounts based on their tender type from a provided transaction
     * 
     * @param argTrans transaction to analyze for tender amount
     * @param argTenderMap Map of tender amounts to increment
     * @param argClassified true to key by the provider's classification, false by the tender category (none for a
     *        tender that is not known)
     */
    protected void getTransactionTenderAmounts(IRetailTransaction argTrans, Map<String, BigDecimal> argTenderMap, boolean argClassified) {
        List<IRetailTransactionLineItem> tenders = argTrans.getTenderLineItems();

        for (IRetailTransactionLineItem tender : tenders) {
            // Every tender line is assumed to be an ITenderLineItem. Any other type throws
            // ClassCastException.
            ITenderLineItem tenderLineItem = (ITenderLineItem) tender;

            // Voided lines, change given, and zero or negative amounts are ignored. Refunds and
            // change therefore never reduce a category total.
            if (tenderLineItem.getVoid() || (TenderStatus.CHANGE.matches(tenderLineItem.getTenderStatusCode()))
                    || tenderLineItem.getAmount().signum() <= 0)
                continue;

            // Different tenders that the provider maps to the same classification are summed under
            // one key.
            Tender tenderType = tenderHelper_.getTenderByLine(tenderLineItem, argTrans.getWorkstationId(), "");
            String tndrTypeCode = argClassified ? taxFreeProvider_.getTenderClassification(tenderType)
                    : ((tenderType != null) ? tenderType.getTenderTypecode() : null);

            BigDecimal curValue = argTenderMap.get(tndrTypeCode);
            if (curValue == null)
                curValue = tenderLineItem.getAmount();
            else
                curValue = curValue.add(tenderLineItem.getAmount());

            argTenderMap.put(tndrTypeCode, curValue);
        }
    }

    /**
     * Returns the VAT Rate used on the specified sale line
     * 
     * @param lineItem The line item to extract information from
     * @param mathContext math context required of calculations
     * 
     * @return a BigDecimal representation of the rate associated to the line.
     */
    protected BigDecimal getVatRate(ISaleReturnLineItem lineItem, MathContext mathContext) {
        // The first VAT modifier that has a rate wins, and the raw percentage is preferred. A
        // fraction is turned into a percent; for example, 0.21 becomes 21.
        if (lineItem.getTaxModifiers() != null) {
            for (ISaleTaxModifier mod : lineItem.getTaxModifiers()) {
                TaxGroupRule tgr = taxHelper_.getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(), mod.getTaxRuleSequence());
                if (tgr != null && TaxType.VAT.getName().equals(tgr.getTaxTypeCode())) {
                    BigDecimal taxRate = (mod.getRawTaxPercentage() != null) ? mod.getRawTaxPercentage() : mod.getTaxPercentage();

                    if (taxRate != null)
                        return taxRate.multiply(NumberUtils.HUNDRED, mathContext);
                }
            }
        }

        // Lines with no VAT modifier, or with no rate on one, report a rate of 0.
        return BigDecimal.ZERO;
    }

    /**
     * Reads the TAXFREE_IS_VAT_OFF_TARGET property of the line's tax group. An unknown tax group
     * counts as not a target.
     */
    protected boolean isVatOffTarget(ISaleReturnLineItem argLineItem) {
        TaxGroup taxGroup = taxHelper_.getTaxGroupById(argLineItem.getTaxGroupId());
        if (taxGroup != null) {
            return taxGroup.getBooleanProperty("TAXFREE_IS_VAT_OFF_TARGET");
        }
        return false;
    }

    @Override
    public Map<String, Integer> getItemsCount() {
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (TaxFreeRetailLineWrapper line : getTaxFreeLines()) {
            counts.merge(line.getSaleLine().getItemId(), line.getQty(), Integer::sum);
        }
        return counts;
    }
}
