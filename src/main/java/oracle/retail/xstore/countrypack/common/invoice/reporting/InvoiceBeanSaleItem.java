/*
 * Builds a fiscal invoice line from a sale-return line item and computes every amount once, in the
 * constructor. It totals the tax from non-void tax modifiers and finds the VAT taxable base, the
 * unit tax, and net tax-excluded prices scaled by a tax ratio. It can round these to a forced
 * scale and collects discount lines from qualifying price modifiers. For verified returns it also
 * resolves the original invoice and transaction through the invoice factory. Getters pass stored
 * values through the parent bean's getSignedValue, and unit prices and quantity are first negated
 * for returns unless the parent is a credit note.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.data2.access.DataFactory;
import dtv.pos.common.CommonHelper;
import dtv.pos.iframework.invoice.IInvoiceConfiguration;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.util.NumberUtils;
import dtv.util.Quantity;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;

public class InvoiceBeanSaleItem implements IInvoiceBeanLine {
    protected IInvoiceBean parent_;
    protected ISaleReturnLineItem saleItem_;
    protected TaxGroup taxGroup_;
    protected InvoiceDataBean originalInvoice_;
    protected InvoiceBeanTransaction originalTransaction_;
    protected BigDecimal netBaseUnitPrice_;
    protected BigDecimal netUnitPrice_;
    protected BigDecimal netUnitDiscount_;
    protected BigDecimal netExtendedAmount_;
    protected BigDecimal taxAmount_;
    protected BigDecimal unitTaxAmount_;
    protected BigDecimal unitDiscount_;
    protected BigDecimal discountAmount_;
    protected BigDecimal quantity_;
    protected BigDecimal extendedAmount_;
    protected List<InvoiceBeanSaleTaxRateLine> rates_ = new ArrayList<InvoiceBeanSaleTaxRateLine>();
    protected List<InvoiceBeanSaleItemDiscount> discounts_ = new ArrayList<InvoiceBeanSaleItemDiscount>();
    protected int trnExternalLine_;
    protected String fiscalTaxId_;
    protected int lineGroup_;

    public InvoiceBeanSaleItem(IInvoiceBean argParent,
                               ISaleReturnLineItem argSaleItem,
                               TaxGroup argTaxGroup,
                               CommonHelper argCommonHelper,
                               InvoiceBeanFactory argInvoiceFactory,
                               IInvoiceConfiguration argInvoiceConfig) {
        // Delegates with line group 0 and with tax rate lines kept.
        this(argParent, argSaleItem, argTaxGroup, argCommonHelper, argInvoiceFactory, argInvoiceConfig, 0, false);
    }

    public InvoiceBeanSaleItem(IInvoiceBean argParent,
                               ISaleReturnLineItem argSaleItem,
                               TaxGroup argTaxGroup,
                               CommonHelper argCommonHelper,
                               InvoiceBeanFactory argInvoiceFactory,
                               IInvoiceConfiguration argInvoiceConfig,
                               int argLineGroup,
                               boolean skipAddTax) {
        BigDecimal grossAmt;
        IPosTransaction transaction = argSaleItem.getParentTransaction();
        // A verified return is a return line whose return type code matches VERIFIED. Only these
        // lines look up the original invoice and transaction, and only the other lines pick up the
        // transaction-level tax exemption.
        boolean isVerifiedReturn = argSaleItem.getReturn()
              && ReturnType.VERIFIED.matches(argSaleItem.getReturnTypeCode());
        lineGroup_ = argLineGroup;
        parent_ = argParent;
        saleItem_ = argSaleItem;
        taxGroup_ = argTaxGroup;

        if (isVerifiedReturn) {
            // Only the first original invoice found is used. A null or empty list leaves
            // originalInvoice_ null, so getOriginalInvoiceDate and getOriginalInvoiceId then
            // return null.
            List<ISaleInvoice> invoices = argInvoiceFactory.getInvoiceReturnManager()
                    .getOriginalInvoices(saleItem_.getOriginalTransactionObjectId());
            if ((invoices != null) && !invoices.isEmpty()) {
                originalInvoice_ = argInvoiceFactory.getInvoiceDataBean(argParent, invoices.get(0));
            }
            // Any lookup result that is not a retail transaction, including null, leaves
            // originalTransaction_ null.
            IPosTransaction originalTransaction = (IPosTransaction)DataFactory.getObjectByIdNoThrow(
                                                                        saleItem_.getOriginalTransactionObjectId());
            if (originalTransaction instanceof IRetailTransaction) {
                originalTransaction_ = argInvoiceFactory.getInvoiceBeanTransaction(
                                            argParent, (IRetailTransaction)originalTransaction);
            }
        }

        ITaxExemption trnExemption = null;
        BigDecimal vatTaxAmount = BigDecimal.ZERO;
        
        // grossAmt falls back to zero so the arithmetic below works, while extendedAmount_ keeps
        // the raw value, which may be null.
        grossAmt = (saleItem_.getExtendedAmount() != null) ? saleItem_.getExtendedAmount() : BigDecimal.ZERO;
        extendedAmount_ = saleItem_.getExtendedAmount();

        // This exemption is handed to each tax rate line built below. It stays null for verified
        // returns and for transactions that are not retail transactions.
        if ((transaction instanceof IRetailTransaction) && !isVerifiedReturn) {
            trnExemption = ((IRetailTransaction)transaction).getTaxExemption();
        }

        // start with $0.00 and add each tax modifier for this line item to get the total tax for this line item
        taxAmount_ = BigDecimal.ZERO;
        unitTaxAmount_ = BigDecimal.ZERO;
        fiscalTaxId_ = null;
        // Void tax modifiers are skipped entirely. Each kept modifier adds to taxAmount_ even when
        // skipAddTax suppresses its rate line, so rates_ can be empty while taxAmount_ is nonzero.
        for (ISaleTaxModifier taxMod : saleItem_.getTaxModifiers()) {
            if (!taxMod.getVoid()) {
                InvoiceBeanSaleTaxRateLine modifier = argInvoiceFactory.getInvoiceBeanSaleTaxRateLine(taxMod, trnExemption);
                if (!skipAddTax) {
                	rates_.add(modifier);
                }                
                taxAmount_ = taxAmount_.add(taxMod.getTaxAmount());
                
                // Only VAT lines without an exemption count here. Their sum is subtracted from the
                // gross to get both the VAT taxable base and netExtendedAmount_.
                if (modifier.isVat() && (modifier.getTaxExemption() == null)) {
                    vatTaxAmount = vatTaxAmount.add(taxMod.getTaxAmount());
                }
                // get specific fiscal tax ID
                fiscalTaxId_ = modifier.getTaxGroupRule().getFiscalTaxId();
            }
        }
        
        // Example: gross 12.10 with VAT 2.10 gives a taxable base of 10.00. This base is set on
        // each VAT rate line, exempt ones included.
        BigDecimal vatTaxable = grossAmt.subtract(vatTaxAmount);
        if (!skipAddTax) {
	        for (InvoiceBeanSaleTaxRateLine taxLine : rates_) {
	        	if (taxLine.isVat()) {
	        		taxLine.setTaxableAmount(vatTaxable);
	        	}        	
	        }
        }

        // Uses 16 significant digits and the configured rounding mode for every division and
        // multiplication below, so non-terminating quotients are rounded instead of throwing.
        MathContext mathContext = new MathContext(16, argCommonHelper.getRoundingMethod());

        // A null quantity is treated as 1.
        quantity_ = (saleItem_.getQuantity() != null) ? saleItem_.getQuantity() : BigDecimal.ONE;
        // Every nonzero quantity is divided, its sign ignored. A quantity of 0 keeps the whole tax
        // as the unit tax, which avoids dividing by zero. For example, tax 6.00 at quantity 3 gives
        // 2.00, at quantity 0.5 it gives 12.00, and -6.00 at quantity -3 gives -2.00.
        if (quantity_.compareTo(BigDecimal.ZERO) != 0) {
            unitTaxAmount_ = taxAmount_.divide(quantity_.abs(), mathContext);
        } else {
            unitTaxAmount_ = taxAmount_;
        }
        
        // Subtracts only non-exempt VAT. The tax ratio below uses the full taxAmount_, whether VAT
        // or not.
        netExtendedAmount_ = grossAmt.subtract(vatTaxAmount, mathContext);

        // ratio of the amount without tax to the gross amount
        BigDecimal taxRatio;
        if (BigDecimal.ZERO.compareTo(grossAmt) != 0) {
            // Ratio of the tax-excluded part to the gross amount. Example: gross 12.10 with tax
            // 2.10 gives 10.00 / 12.10, about 0.8264, so a unit price of 12.10 nets to about
            // 10.00. A zero gross gives a ratio of 1, so prices pass through unchanged.
            taxRatio = grossAmt.subtract(taxAmount_).divide(grossAmt, mathContext);
        } else {
            taxRatio = BigDecimal.ONE;
        }
        
        // The unit price and base unit price are scaled by the same ratio to get their net values.
        netUnitPrice_ = NumberUtils.nonNull(saleItem_.getUnitPrice()).multiply(taxRatio, mathContext);
        netBaseUnitPrice_ = NumberUtils.nonNull(saleItem_.getBaseUnitPrice()).multiply(taxRatio, mathContext);            
        
        // A value of -1 means no forced scale. Otherwise these five amounts are rounded to that
        // many decimals; extendedAmount_, discountAmount_ and the unit discounts are left as
        // computed.
        int forcedScale = argInvoiceConfig.getForcedScaleForValues();
        if (forcedScale != -1) {                
            netExtendedAmount_ = netExtendedAmount_.setScale(forcedScale, argCommonHelper.getRoundingMethod());
            unitTaxAmount_ = unitTaxAmount_.setScale(forcedScale, argCommonHelper.getRoundingMethod());
            taxAmount_ = taxAmount_.setScale(forcedScale, argCommonHelper.getRoundingMethod());
            netUnitPrice_ = netUnitPrice_.setScale(forcedScale, argCommonHelper.getRoundingMethod());
            netBaseUnitPrice_ = netBaseUnitPrice_.setScale(forcedScale, argCommonHelper.getRoundingMethod());
        }
        
        discountAmount_ = BigDecimal.ZERO;
        unitDiscount_ = BigDecimal.ZERO;
        // Void modifiers and those with a PRICE_OVERRIDE, PROMPT_PRICE_CHANGE or REFUND_PRORATION
        // reason code are not treated as discounts. Each remaining modifier becomes a discount
        // line computed with this line's tax ratio.
        for (IRetailPriceModifier mod : saleItem_.getRetailPriceModifiers()) {
            if (!mod.getVoid() && !RetailPriceModifierReasonCode.PRICE_OVERRIDE.matches(
                        mod.getRetailPriceModifierReasonCode()) && !RetailPriceModifierReasonCode
                        .PROMPT_PRICE_CHANGE.matches(mod.getRetailPriceModifierReasonCode()) && !RetailPriceModifierReasonCode
                        .REFUND_PRORATION.matches(mod.getRetailPriceModifierReasonCode())) {
                // Add the new discount item
                InvoiceBeanSaleItemDiscount discount = argInvoiceFactory.getInvoiceBeanSaleItemDiscount(parent_, mod, taxRatio);
                discounts_.add(discount);
                discountAmount_ = discountAmount_.add(mod.getExtendedAmount());
                // This per-discount sum is only provisional, because the block below always
                // replaces unitDiscount_.
                unitDiscount_ = unitDiscount_.add(discount.getUnitDiscountAmount());
            }
        }
        
        // When any discount was collected, the unit discount becomes unit price minus base unit
        // price, for example 8.00 - 10.00 = -2.00, and its net value is that difference scaled by
        // the tax ratio. With no discounts both are zero.
        if (BigDecimal.ZERO.compareTo(discountAmount_) != 0) {
            unitDiscount_ = NumberUtils.nonNull(saleItem_.getUnitPrice()).subtract(NumberUtils.nonNull(saleItem_.getBaseUnitPrice()));
            netUnitDiscount_ = unitDiscount_.multiply(taxRatio, mathContext);
        } else {
        	unitDiscount_ = BigDecimal.ZERO;
        	netUnitDiscount_ = BigDecimal.ZERO;
        }
    }

    @Override
    public BigDecimal getBaseUnitPrice() {    	
    	// Negated for returns on a non-credit-note invoice, then signed by the parent as a UNIT
    	// field for this line's group.
    	return parent_.getSignedValue(getValueForReturnsInInvoice(saleItem_.getBaseUnitPrice()), InvoiceBean.SignedFieldType.UNIT.toString(), getLineGroup());
    }

    @Override
    public String getBusinessCase() {
        // Deposit subtype is checked before voucher type, so a deposit that is also a voucher
        // reports DEPOSITS. Other non-physical items report SERVICES, and anything else reports
        // GOODS.
        if (saleItem_.getItem() instanceof INonPhysicalItem) {
            INonPhysicalItem npi = (INonPhysicalItem)saleItem_.getItem();

            if (NonPhysicalItemSubType.DEPOSIT.matches(npi.getNonPhysicalItemSubtype())) {
                return "DEPOSITS";
            }

            if (NonPhysicalItemType.VOUCHER.matches(npi.getNonPhysicalItemTypeCode())) {
                return "VOUCHERS";
            }

            return "SERVICES";
        }

        return "GOODS";
    }

    @Override
    public String getCustAccountCode() {
        String retVal = null;
        // Returns null when the line has no customer account modifier.
        if (saleItem_.getCustomerAccountModifier() != null) {
            retVal = saleItem_.getCustomerAccountModifier().getCustAccountCode();
        }
        return retVal;
    }

    @Override
    public String getCustAccountId() {
        String retVal = null;
        if (saleItem_.getCustomerAccountModifier() != null) {
            retVal = saleItem_.getCustomerAccountModifier().getCustAccountId();
        }
        return retVal;
    }

    @Override
    public String getDescription() {
        return saleItem_.getItemDescription();
    }

    @Override
    public BigDecimal getDiscountAmount() {
        // Signed by the parent without the return negation that unit prices and quantity receive.
        return parent_.getSignedValue(discountAmount_);
    }

    @Override
    public List<InvoiceBeanSaleItemDiscount> getDiscounts() {
        return discounts_;
    }

    @Override
    public BigDecimal getExtendedAmount() {
        return parent_.getSignedValue(extendedAmount_);
    }

    @Override
    public String getFiscalTaxId() {
        return fiscalTaxId_;
    }

    @Override
    public boolean getIsFiscal() {
        return true;
    }

    @Override
    public boolean getIsTaxExempted() {
        // True when any tax rate line carries an exemption. With skipAddTax, rates_ is empty, so
        // this is always false.
        return (getTaxExemption() != null);
    }

    @Override
    public IItem getItem() {
        return saleItem_.getItem();
    }

    @Override
    public String getItemId() {
        return saleItem_.getItemId();
    }

    /**
     * Description returned for a kit header item
     */
    @Override
    public String getKitDescriptor() {
        return null;
    }

    @Override
    public int getLineGroup() {
        return lineGroup_;
    }

    @Override
    public String getLineGroupDescription() {
        return parent_.getGroupDescription(getLineGroup());
    }

    @Override
    public int getLineItemSequence() {
        return saleItem_.getLineItemSequence();
    }

    @Override
    public BigDecimal getNetBaseUnitPrice() {
        return parent_.getSignedValue(getValueForReturnsInInvoice(netBaseUnitPrice_), InvoiceBean.SignedFieldType.UNIT.toString(), getLineGroup());
    }

    @Override
    public BigDecimal getNetExtendedAmount() {
        return parent_.getSignedValue(netExtendedAmount_);
    }

    @Override
    public BigDecimal getNetUnitDiscountAmount() {
        return parent_.getSignedValue(netUnitDiscount_);
    }

    @Override
    public BigDecimal getNetUnitPrice() {
        return parent_.getSignedValue(getValueForReturnsInInvoice(netUnitPrice_), InvoiceBean.SignedFieldType.UNIT.toString(), getLineGroup());
    }

    @Override
    public String getOrderId() {
        String retVal = null;
        if (saleItem_.getOrderModifier() != null) {
            retVal = saleItem_.getOrderModifier().getOrderId();
        }
        return retVal;
    }
    
    @Override
    public InvoiceDataBean getOriginalInvoice() {
        return originalInvoice_;
    }

    @Override
    public Date getOriginalInvoiceDate() {
        // The business date of the original invoice. It exists only for verified returns whose
        // original invoice was found.
        return (originalInvoice_ != null) ? originalInvoice_.getInvoice().getBusinessDate() : null;
    }

    /**
     * If a Verified Return has a DocumentNumber, use that for the id. Otherwise use the invoice
     * sequence number.
     *
     * @return The original invoice id.
     */
    @Override
    public String getOriginalInvoiceId() {
        String retVal = null;
        if (originalInvoice_ != null) {
            ISaleInvoice invoice = originalInvoice_.getInvoice();
            if (StringUtils.isEmpty(invoice.getDocumentNumber())) {
                retVal = Long.toString(invoice.getSequenceNumber());
            } else {
                retVal = invoice.getDocumentNumber();
            }
        }
        return retVal;
    }

    @Override
    public InvoiceBeanTransaction getOriginalTransaction() {
        return originalTransaction_;
    }

    @Override
    public IInvoiceBean getParent() {
        return parent_;
    }

    @Override
    public BigDecimal getQuantity() {
        // Negated for returns unless the parent is a credit note, then signed as a QTY field for
        // this line's group.
        return parent_.getSignedValue(getValueForReturnsInInvoice(quantity_),
                                                InvoiceBean.SignedFieldType.QTY.toString(), getLineGroup());
    }

    @Override
    public Quantity getQuantityWithUM() {
        IItem item = saleItem_.getItem();
        // Builds the quantity from the signed quantity plus the item's quantity scale and unit of
        // measure, so the line must have a non-null item.
        return new Quantity(getQuantity(), item.getOptions().getQtyScale(), item.getOptions().getUnitOfMeasureCode());
    }

    @Override
    public BigDecimal getRawTaxAmount() {
        // Returns the unsigned total, already rounded if a forced scale is configured.
        return taxAmount_;
    }

    @Override
    public BigDecimal getTaxAmount() {
        return parent_.getSignedValue(taxAmount_);
    }

    @Override
    public ITaxExemption getTaxExemption() {
        // The first rate line that carries an exemption decides the result, so any later
        // exemptions are ignored.
        for (InvoiceBeanSaleTaxRateLine taxLine : rates_) {
            if (taxLine.getTaxExemption() != null) {
                return taxLine.getTaxExemption();
            }
        }

        return null;
    }

    @Override
    public String getTaxExemptionCode() {
        ITaxExemption taxExemption = getTaxExemption();
        return (taxExemption != null && taxExemption.getReasonCodeObject() != null) ?
               taxExemption.getReasonCodeObject().getReasonCode() : null;
    }

    @Override
    public String getTaxExemptionId() {
        ITaxExemption taxExemption = getTaxExemption();
        return (taxExemption != null) ? taxExemption.getTaxExemptionId() : null;
    }

    @Override
    public IReasonCode getTaxExemptionReasonCode() {
        ITaxExemption taxExemption = getTaxExemption();
        return (taxExemption != null) ? taxExemption.getReasonCodeObject() : null;
    }

    @Override
    public TaxGroup getTaxGroup() {
        return taxGroup_;
    }

    @Override
    public BigDecimal getTaxRate() {
        // Sums the percentages of all rate lines and skips null ones, for example 10 + 5 = 15.
        // Returns zero when there are no rate lines.
        BigDecimal retval = BigDecimal.ZERO; 
        
        for (InvoiceBeanSaleTaxRateLine taxLine : rates_) {
            if (taxLine.getTaxPercentage() != null) {
            	retval = retval.add(taxLine.getTaxPercentage());
            }
        }
        
        return retval;
    }

    @Override
    public List<InvoiceBeanSaleTaxRateLine> getTaxRates() {
        return rates_;
    }

    @Override
    public int getTransactionExternalLine() {
        return trnExternalLine_;
    }

    @Override
    public BigDecimal getUnitDiscountAmount() {
        return parent_.getSignedValue(unitDiscount_);
    }

    @Override
    public BigDecimal getUnitPrice() {
        // Like the base and net prices, this value is negated for returns before signing.
        return parent_.getSignedValue(getValueForReturnsInInvoice(saleItem_.getUnitPrice()), InvoiceBean.SignedFieldType.UNIT.toString(), getLineGroup());
    }

    @Override
    public BigDecimal getUnitTaxAmount() {
        return parent_.getSignedValue(unitTaxAmount_);
    }

    @Override
    public Object getWrappedObject() {
        return saleItem_;
    }

    /**
     * This setter is the only place trnExternalLine_ is assigned; without a call it stays 0.
     */
    public void setTransactionExternalLine(int argLine) {
        trnExternalLine_ = argLine;
    }
    
	/**
	 * Negates only a non-null value on a return line when the parent is not a credit note.
	 * Example: a return unit price of 10.00 becomes -10.00 on a regular invoice but stays 10.00 on
	 * a credit note, before the parent applies its own signing.
	 */
	protected BigDecimal getValueForReturnsInInvoice(BigDecimal argValue) {
		boolean negate = false;	    	
    	
    	if ((argValue != null)
	    		&& !parent_.getCreditNote()  
	    		&& saleItem_.getReturn()) {
	    	negate = true;
	    }	    	

		return negate ? argValue.negate() : argValue;
    }
}
