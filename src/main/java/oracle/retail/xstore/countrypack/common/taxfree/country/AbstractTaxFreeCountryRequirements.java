/*
 * Base set of country-specific tax free rules, kept as fields that the setters fill and the
 * interface getters return. It also derives per-line and per-operator values from item,
 * measurement and employee properties read through DataFactory. Item properties are searched up
 * the parent-item chain, and the measurement unit text is chosen by a configured source mode. The
 * fiscal receipt number comes from an optional formatter. Defaults permit every transaction and
 * return null or do nothing in the hooks, which subclasses can override.
 */
package oracle.retail.xstore.countrypack.common.taxfree.country;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.CountryDataHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.com.IMeasurementProperty;
import dtv.xst.dao.com.MeasurementPropertyId;
import dtv.xst.dao.hrs.EmployeePropertyId;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeProperty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.ISystemUser;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.util.measurement.IUnitOfMeasure;
import oracle.retail.xstore.util.measurement.MeasurementHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractTaxFreeCountryRequirements
    implements ITaxFreeCountryRequirements
{
    /**
     * The five accepted values of measureUnitDescriptionSource_, always compared without regard to
     * case; its setter refuses any other value.
     */
    protected static String UM_SOURCE_NONE = "none";
    protected static String UM_SOURCE_CODE = "code";
    protected static String UM_SOURCE_SYMBOL = "symbol";
    protected static String UM_SOURCE_DESC = "description";
    protected static String UM_SOURCE_PROPERTY = "property";

    /**
     * Built from the runtime class, so messages from a subclass are logged under the subclass
     * name.
     */
    protected final Logger logger_ = LogManager.getLogger(this.getClass());

    @Inject protected ITaxHelper taxHelper_;
    @Inject protected FiscalHelper fiscalHelper_;
    @Inject protected MeasurementHelper _measurementHelper;
    @Inject protected FormattableFactory ff_;

    protected boolean consolidationAllowed_ = true;
    protected boolean issueCreditNoteOnVoid_ = false;
    protected boolean sendReceiptNumberAsInvoiceNumber_ = false;
    /**
     * Has no initializer and so starts false, like the other flags; it also feeds
     * getBackofficeTaxFreeEnabled.
     */
    protected boolean forcedVatOffWithDeposit_;
    protected boolean issueOnlyIfNotTendered_ = false;
    protected boolean issueAfterReceipt_ = false;
    protected String goodsCategoryPropertyCode_;
    protected String goodsCustomsClassificationPropertyCode_;
    protected String tenderClassificationPropertyCode_ = null;
    protected String tenderClassificationDefaultValue_ = null;
    /**
     * Starts as "code" from the constructor, so by default the raw unit-of-measure code of the
     * item is reported.
     */
    protected String measureUnitDescriptionSource_; // none, code, symbol, description, property
    protected String measureUnitDescriptionPropertyCode_;
    protected String employeeIdPropertyCode_;
    /**
     * Stays null until setReceiptFormatter is called; while it is null getFiscalReceiptNumber
     * returns null.
     */
    protected TaxFreeFiscalReceiptFormat receiptFormatter_;
    protected String masterAmount_;
    protected boolean taxFreeRequiresFullInvoice_;

    /**
     * Every property code starts null, so the property lookups return null until the matching
     * setter gives them a code.
     */
    public AbstractTaxFreeCountryRequirements()
    {
        goodsCategoryPropertyCode_ = null;
        goodsCustomsClassificationPropertyCode_ = null;
        measureUnitDescriptionSource_ = UM_SOURCE_CODE;
        measureUnitDescriptionPropertyCode_ = null;
        employeeIdPropertyCode_ = null;
        receiptFormatter_ = null;
        masterAmount_ = null;
        taxFreeRequiresFullInvoice_ = false;
    }

    /**
     * Default accepts every transaction; a country subclass overrides this to refuse some.
     */
    @Override
    public boolean canTaxFreeBeEnabledForTransaction(IPosTransaction argTrans)
    {
        return true;
    }

    /**
     * Get any extra parameters to be added to the tax free transaction.
     * 
     * @param argTransList list of transaction involved in the tax free request
     * @param argOperator the operator
     * @return extra parameters
     */
    @Override
    public Map<String, String> getAdditionalParameters(List<ITaxFreeRetailTransactionWrapper> argTransList,
        ISystemUser argOperator)
    {
        return null;
    }

    /**
     * Back-office issuing is allowed only when neither flag is set: turning on either
     * issueOnlyIfNotTendered_ or forcedVatOffWithDeposit_ disables it.
     */
    @Override
    public boolean getBackofficeTaxFreeEnabled()
    {
        return ((!issueOnlyIfNotTendered_) && (!forcedVatOffWithDeposit_));
    }

    @Override
    public boolean getConsolidationAllowed()
    {
        return consolidationAllowed_;
    }

    public String getEmployeeIdPropertyCode()
    {
        return employeeIdPropertyCode_;
    }

    /**
     * The number is entirely built by the configured formatter from the transaction's own fields.
     */
    @Override
    public String getFiscalReceiptNumber(IPosTransaction argTrans, CountryDataHelper argCountryDataHelper)
    {
        if (receiptFormatter_ != null)
        {
            return receiptFormatter_.getFiscalReceipNumber(argTrans);
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean getForcedVatOffWithDeposit()
    {
        return forcedVatOffWithDeposit_;
    }

    /**
     * With no category property code configured this returns null without touching the item.
     */
    @Override
    public String getGoodsCategory(TaxFreeRetailLineWrapper argLineItem)
    {
        return getItemProperty(argLineItem, goodsCategoryPropertyCode_);
    }

    @Override
    public String getGoodsCustomsClassification(TaxFreeRetailLineWrapper argLineItem)
    {
        return getItemProperty(argLineItem, goodsCustomsClassificationPropertyCode_);
    }

    @Override
    public boolean getIssueAfterReceipt()
    {
        return issueAfterReceipt_;
    }

    @Override
    public boolean getIssueCreditNoteOnVoid()
    {
        return issueCreditNoteOnVoid_;
    }

    @Override
    public boolean getIssueOnlyIfNotTendered()
    {
        return issueOnlyIfNotTendered_;
    }

    /**
     * Picks the unit text by source mode: "none" gives null, "code" gives the item's unit code,
     * "symbol" and "description" give the unit's symbol or name, and "property" gives a
     * measurement property value. Whenever a unit or text cannot be found it falls back to the raw
     * code. For example, in "symbol" mode an item code that the measurement helper does not know
     * is returned unchanged.
     */
    @Override
    public String getItemMeasureUnit(TaxFreeRetailLineWrapper argLineItem)
    {
        if (UM_SOURCE_NONE.equalsIgnoreCase(measureUnitDescriptionSource_))
        {
            return null;
        }

        // Expects the line to carry a sale line with an item; item options may be null, which
        // leaves the code null and the method returns null.
        IItemOptions itemOptions = argLineItem.getSaleLine().getItem().getOptions();
        String measureCode = (itemOptions != null ? itemOptions.getUnitOfMeasureCode() : null);
        if (measureCode != null)
        {
            // In "code" mode no unit lookup is needed, so control drops straight to returning the
            // code.
            if (!UM_SOURCE_CODE.equalsIgnoreCase(measureUnitDescriptionSource_))
            {
                IUnitOfMeasure unit = _measurementHelper.getUnit(measureCode);
                if (unit != null)
                {
                    String desc = null;
                    if (UM_SOURCE_SYMBOL.equalsIgnoreCase(measureUnitDescriptionSource_))
                    {
                        desc = unit.getSymbol();
                    }
                    else if (UM_SOURCE_DESC.equalsIgnoreCase(measureUnitDescriptionSource_))
                    {
                        desc = unit.getName();
                    }
                    else if (measureUnitDescriptionPropertyCode_ != null && !measureUnitDescriptionPropertyCode_.isEmpty())
                    {
                        IMeasurementProperty userDesc = null;
                        // The property key is the unit's dimension and code plus the configured
                        // property code; the NoThrow lookup yields null when no such record exists
                        // instead of failing.
                        MeasurementPropertyId id = new MeasurementPropertyId();
                        id.setDimension(unit.getDimension());
                        id.setCode(unit.getCode());
                        id.setPropertyCode(measureUnitDescriptionPropertyCode_);
                        userDesc = (IMeasurementProperty)DataFactory.getObjectByIdNoThrow(id);
                        if (userDesc != null)
                        {
                            desc = userDesc.getStringValue();
                        }
                    }
                    if (desc != null)
                    {
                        // The chosen text is wrapped as a simple formattable and rendered in the
                        // receipt output context before it is returned.
                        return ff_.getSimpleFormattable(desc).toString(OutputContextType.RECEIPT);
                    }
                }
            }
        }

        // Reached in "code" mode and whenever no description was found; the result is null when
        // the item has no unit code.
        return measureCode;
    }

    @Override
    public String getMasterAmount()
    {
        return masterAmount_;
    }

    @Override
    public String getMeasureUnitDescriptionPropertyCode()
    {
        return measureUnitDescriptionPropertyCode_;
    }

    public String getMeasureUnitDescriptionSource()
    {
        return measureUnitDescriptionSource_;
    }

    /**
     * Without an employee property code the operator's numeric id is returned as text, or null for
     * a null operator.
     */
    @Override
    public String getOperatorId(ISystemUser argOperator)
    {
        if (employeeIdPropertyCode_ == null)
        {
            return (argOperator != null ? String.valueOf(argOperator.getOperatorId()) : null);
        }
        else
        {
            String res = null;
            // Only users that are IEmployee can carry the property; any other ISystemUser, or
            // null, yields null.
            if (argOperator instanceof IEmployee)
            {
                IEmployee employee = (IEmployee)argOperator;
                EmployeePropertyId id = new EmployeePropertyId();
                id.setOrganizationId(employee.getOrganizationId());
                id.setEmployeeId(employee.getEmployeeId());
                id.setPropertyCode(employeeIdPropertyCode_);
    
                IEmployeeProperty prop = (IEmployeeProperty)DataFactory.getObjectByIdNoThrow(id);
                if (prop != null)
                {
                    res = prop.getStringValue();
                }
            }
    
            // A missing value is only logged at debug level and the caller receives null, so
            // callers must handle a null id.
            if (res == null)
            {
                logger_.debug("Employee {} has not a value for property {}",
                              (argOperator != null ? argOperator.getOperatorId() : "null"),
                              employeeIdPropertyCode_);
            }
            return res;
        }
    }

    @Override
    public boolean getSendReceiptNumberAsInvoiceNumber()
    {
        return sendReceiptNumberAsInvoiceNumber_;
    }

    @Override
    public boolean getTaxFreeRequiresFullInvoice()
    {
        return taxFreeRequiresFullInvoice_;
    }

    @Override
    public String getTenderClassificationDefaultValue()
    {
        return tenderClassificationDefaultValue_;
    }

    @Override
    public String getTenderClassificationPropertyCode()
    {
        return tenderClassificationPropertyCode_;
    }

    /**
     * This method is called when a new tax free request is created. It is a help to handling linke shared data between a local transaction and
     * an issuance request.
     * 
     * @param argTransactionScope The transaction scope.
     */
    @Override
    public void handleTaxFreeRequested(TransactionScope argTransactionScope)
    {
        // Does nothing by default.
    }

    public void setConsolidationAllowed(boolean argConsolidationAllowed)
    {
        consolidationAllowed_ = argConsolidationAllowed;
    }

    public void setEmployeeIdPropertyCode(String argEmployeeIdPropertyCode)
    {
        employeeIdPropertyCode_ = argEmployeeIdPropertyCode;
    }

    public void setForcedVatOffWithDeposit(boolean argForcedVatOffWithDeposit)
    {
        forcedVatOffWithDeposit_ = argForcedVatOffWithDeposit;
    }

    public void setGoodsCategoryPropertyCode(String argGoodsCategoryPropertyCode)
    {
        goodsCategoryPropertyCode_ = argGoodsCategoryPropertyCode;
    }

    public void setGoodsCustomsClassificationPropertyCode(String argGoodsCustomsClassificationPropertyCode)
    {
        goodsCustomsClassificationPropertyCode_ = argGoodsCustomsClassificationPropertyCode;
    }

    public void setIssueAfterReceipt(boolean argIssueAfterReceipt)
    {
        issueAfterReceipt_ = argIssueAfterReceipt;
    }

    public void setIssueCreditNoteOnVoid(boolean argIssueCreditNoteOnVoid)
    {
        issueCreditNoteOnVoid_ = argIssueCreditNoteOnVoid;
    }

    public void setIssueOnlyIfNotTendered(boolean argIssueOnlyIfNotTendered)
    {
        issueOnlyIfNotTendered_ = argIssueOnlyIfNotTendered;
    }

    public void setMasterAmount(String argMasterAmount)
    {
        masterAmount_ = argMasterAmount;
    }

    public void setMeasureUnitDescriptionPropertyCode(String argMeasureUnitDescriptionPropertyCode)
    {
        measureUnitDescriptionPropertyCode_ = argMeasureUnitDescriptionPropertyCode;
    }

    /**
     * Validation ignores case but the value is stored exactly as given, which works because every
     * later comparison also ignores case. For example "Symbol" is accepted and kept, while "unit"
     * is logged and the previous source stays in force.
     */
    public void setMeasureUnitDescriptionSource(String argMeasureUnitDescriptionSource)
    {
        if (UM_SOURCE_NONE.equalsIgnoreCase(argMeasureUnitDescriptionSource) ||
                UM_SOURCE_CODE.equalsIgnoreCase(argMeasureUnitDescriptionSource) ||
                UM_SOURCE_SYMBOL.equalsIgnoreCase(argMeasureUnitDescriptionSource) ||
                UM_SOURCE_DESC.equalsIgnoreCase(argMeasureUnitDescriptionSource) ||
                UM_SOURCE_PROPERTY.equalsIgnoreCase(argMeasureUnitDescriptionSource))
        {
            measureUnitDescriptionSource_ = argMeasureUnitDescriptionSource;
        }
        else
        {
            logger_.error("Invalid Unit of Measure source defined: {}", argMeasureUnitDescriptionSource);
        }
    }

    public void setReceiptFormatter(TaxFreeFiscalReceiptFormat argFormatter)
    {
        receiptFormatter_ = argFormatter;
    }

    public void setSendReceiptNumberAsInvoiceNumber(boolean argSendReceiptNumberAsInvoiceNumber)
    {
        sendReceiptNumberAsInvoiceNumber_ = argSendReceiptNumberAsInvoiceNumber;
    }

    public void setTaxFreeRequiresFullInvoice(boolean argTaxFreeRequiresFullInvoice)
    {
        taxFreeRequiresFullInvoice_ = argTaxFreeRequiresFullInvoice;
    }

    public void setTenderClassificationDefaultValue(String argTenderClassificationDefaultValue)
    {
        tenderClassificationDefaultValue_ = argTenderClassificationDefaultValue;
    }

    public void setTenderClassificationPropertyCode(String argTenderClassificationProperty)
    {
        tenderClassificationPropertyCode_ = argTenderClassificationProperty;
    }

    /**
     * Reads a string property from the line's item, walking up through parent items until one has
     * it. For example, a variant without the property but whose parent has it returns the parent's
     * value. A null or empty code returns null without any lookup or warning.
     */
    protected String getItemProperty(TaxFreeRetailLineWrapper argLineItem, String argPropertyCode)
    {
        String retval = null;
        if (!StringUtils.isEmpty(argPropertyCode))
        {
            IItem item = argLineItem.getSaleLine().getItem();
            // sometimes an item doesn't contain the property, in this case, check the parent item (in case the item is a variant)
            IItem searchItem = item;
            while ((searchItem != null) && (retval == null))
            {
                retval = searchItem.getStringProperty(argPropertyCode);
                searchItem = searchItem.getParentItem();
            }
            // The warning names the line's own item even when parents were also searched.
            if (retval == null)
            {
                logger_.warn("{} property code doesn't exist on {}", argPropertyCode, item.getItemId());
            }
        }
        return retval;
    }

    /**
     * A fiscal tax id is returned only for lines with zero or null VAT that also have a tax group;
     * taxed lines return null. An empty fiscal id is logged and also gives null.
     */
    protected String getTaxGroupFiscalId(TaxFreeRetailLineWrapper argLineItem)
    {
        ISaleReturnLineItem lineItem = argLineItem.getSaleLine();
        if (NumberUtils.isZeroOrNull(lineItem.getVatAmount()) && (lineItem.getTaxGroupId() != null))
        {
            // get zero tax category
            String zeroVatCategory = taxHelper_.getFiscalTaxId(lineItem);
            if (!StringUtils.isEmpty(zeroVatCategory))
            {
                return zeroVatCategory;
            }
            else
            {
                logger_.warn("{} doesn't have a fiscal id", lineItem.getTaxGroupId());
            }
        }
        return null;
    }

}
