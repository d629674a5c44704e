package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.data2.access.DataFactory;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.util.NumberUtils;
import dtv.util.Quantity;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;

/**
 * Item representation in the electronic documents.
 */
public class EDocumentItemLine
{
    // Datasource factory
    protected EDocumentDatasourceFactory factory_;
    
    // Primary fields
    protected ISaleReturnLineItem saleItem_;
    protected boolean isFiscal_;
    protected boolean isExtendedTransactionLine_;
    /**
     * The caller supplies this number; it is returned as given and never recomputed.
     */
    protected int trnExternalLine_;
    
    // Where applicable, the original information
    protected EDocumentInvoice originalInvoice_;
    protected EDocumentTransaction originalReceipt_;
        
    // Tax info for this item line
    protected EDocumentTaxGroup taxInfo_;
    
    // Various net/gross pricing information
    protected BigDecimal netBaseUnitPrice_;
    protected BigDecimal netUnitPrice_;
    protected BigDecimal netUnitDiscount_;
    protected BigDecimal netExtendedAmount_;
    protected BigDecimal unitTaxAmount_;
    protected BigDecimal unitDiscount_;
    protected BigDecimal discountAmount_;
    
    // Promotions and discount lists
    protected List<EDocumentLineDiscount> discounts_ = new ArrayList<EDocumentLineDiscount>();
    
    /**
     * Constructor. Creates a EDocument item.
     * @param argFactory the datasource factory for eDocument
     * @param argSaleItem the ISaleReturnLineItem to wrap
     * @param argLineNumber the external line number for the item
     */
    public EDocumentItemLine(EDocumentDatasourceFactory argFactory, ISaleReturnLineItem argSaleItem, int argLineNumber)
    {
        // All Data Elements
        factory_ = argFactory;
        trnExternalLine_ = argLineNumber;
        
        // Attributes we automatically support
        isFiscal_ = factory_.getFiscalHelper().itemIsFiscal(argSaleItem);
        isExtendedTransactionLine_ = factory_.getFiscalHelper().isItemFromExtendedTransaction(argSaleItem);
        
        // Reference to the line item or is non-fiscal - no reporting required
        saleItem_ = argSaleItem;
        // Non-fiscal lines stop here: tax info, prices and discount totals stay unset. The
        // isFiscal_-guarded getters return null; the others pass null into getSigned.
        if (!isFiscal_)
        {
            return;
        }
        
        // If we are a verified-return then we should extract the original information
        // if we can.
        if (argSaleItem.getReturn() && ReturnType.VERIFIED.matches(argSaleItem.getReturnTypeCode()))
        {
            // Use the invoice
            List<ISaleInvoice> invoices = argFactory.getInvoiceReturnManager().getOriginalInvoices(saleItem_.getOriginalTransactionObjectId());
            // When several original invoices exist, only the first one is used.
            if (invoices != null && !invoices.isEmpty())
            {
                // Just get the first for now.
                originalInvoice_ = argFactory.getDatasourceInvoice(invoices.get(0));
            }

            // Keep the original receipt if it's a retail transaction
            IPosTransaction originalTransaction = (IPosTransaction)DataFactory.getObjectByIdNoThrow(saleItem_.getOriginalTransactionObjectId());
            // A null result or any non-retail transaction leaves originalReceipt_ null.
            if (originalTransaction instanceof IRetailTransaction)
            {
                originalReceipt_ = argFactory.getDatasourceReceipt(originalTransaction, true);
            }

            // No transaction exemption is passed for verified returns
            taxInfo_ = argFactory.getDatasourceTaxGroup(saleItem_, null, "ReceiptLineAmount");
        }
        else
        {
            // Not a verified return - What we have on the line item is right
            IPosTransaction transaction = argSaleItem.getParentTransaction();
            ITaxExemption trnExemption = null;
            
            // Retail Transactions have exemptions at the transaction level, not the item level.
            if (transaction instanceof IRetailTransaction)
            {
                trnExemption = ((IRetailTransaction)transaction).getTaxExemption();
            }
            taxInfo_ = argFactory.getDatasourceTaxGroup(saleItem_, trnExemption, "ReceiptLineAmount");
        }

        // Get the official "GROSS" Amount and tax from the line as dtv XSTORE holds it
        BigDecimal grossAmt = (saleItem_.getExtendedAmount() != null ? saleItem_.getExtendedAmount() : BigDecimal.ZERO);
        // From here on taxInfo_ must be non-null, because both tax amounts are read without a
        // check.
        BigDecimal taxAmount = taxInfo_.getTaxAmount();
        BigDecimal vatTaxAmount = taxInfo_.getVatTaxAmount(); 
        // The extended amount includes tax. For example, gross 12.10 with VAT 2.10 gives a VAT
        // taxable amount of 10.00.
        BigDecimal vatTaxable = grossAmt.subtract(vatTaxAmount);
        
        // VAT rates get the VAT taxable amount
        for (EDocumentTaxGroupRule taxLine : taxInfo_.getTaxRates())
        {
            if (taxLine.isVat())
            {
                taxLine.setTaxableAmount(vatTaxable);
            }
        }

        // Any math we do uses 16 digits and the configured rounding method.
        MathContext mathContext = new MathContext(16, argFactory.getCommonHelper().getRoundingMethod());
        BigDecimal lineQty = (saleItem_.getQuantity() != null ? saleItem_.getQuantity() : BigDecimal.ONE); 
        // Quantities of zero or less, including negative return quantities, keep the whole line tax
        // as the unit tax. A line tax of 3.00 at quantity 3 gives 1.00.
        if(lineQty.compareTo(BigDecimal.ZERO) > 0)
        {
            unitTaxAmount_ = taxAmount.divide(lineQty, mathContext);
        }
        else
        {
            // Quantity of zero or less - the line tax is used as the unit tax
            unitTaxAmount_ = taxAmount;
        }
        // This equals vatTaxable but is rounded to the 16-digit context. Only VAT is removed, not
        // the full tax amount.
        netExtendedAmount_ = grossAmt.subtract(vatTaxAmount, mathContext);
        
        // Ratio of net/gross pricing or 1 is applied to all
        BigDecimal taxRatio;
        // A zero gross would divide by zero, so a ratio of 1 leaves net prices equal to gross
        // prices.
        if (BigDecimal.ZERO.compareTo(grossAmt) != 0)
        {
            // The ratio removes all tax, not only VAT. Gross 12.10 with tax 2.10 gives 10.00 /
            // 12.10, about 0.8264.
            taxRatio = grossAmt.subtract(taxAmount).divide(grossAmt, mathContext);
        }
        else
        {
            taxRatio = BigDecimal.ONE;
        }
        
        // Net prices need to be MULTIPLIED (to reduce) by the ratio
        netUnitPrice_ = NumberUtils.nonNull(saleItem_.getUnitPrice()).multiply(taxRatio, mathContext);
        netBaseUnitPrice_ = NumberUtils.nonNull(saleItem_.getBaseUnitPrice()).multiply(taxRatio, mathContext);
        
        // Now discounts and adjustments
        discountAmount_ = BigDecimal.ZERO;
        unitDiscount_ = BigDecimal.ZERO;
        for (IRetailPriceModifier mod : saleItem_.getRetailPriceModifiers())
        {
            // Voided modifiers, price overrides, prompted price changes and refund prorations are
            // not reported as discounts.
            if (!mod.getVoid() 
                    && !RetailPriceModifierReasonCode.PRICE_OVERRIDE.matches(mod.getRetailPriceModifierReasonCode())
                    && !RetailPriceModifierReasonCode.PROMPT_PRICE_CHANGE.matches(mod.getRetailPriceModifierReasonCode())
                    && !RetailPriceModifierReasonCode.REFUND_PRORATION.matches(mod.getRetailPriceModifierReasonCode()))
            {
                // Add the discount to our list
                EDocumentLineDiscount discount = argFactory.getDatasourceItemLineDiscount(mod, taxRatio);
                // Each discount gets the same tax ratio as the line, so its net amounts match the
                // line's net pricing.
                discounts_.add(discount);
                
                // Totals for discounts
                discountAmount_ = discountAmount_.add(mod.getExtendedAmount());
                unitDiscount_ = unitDiscount_.add(discount.getUnitDiscountAmount());
            }
        }
        
        // When there are discounts, the unit discount is the difference between the unit price
        // and the base unit price; the net unit discount applies the tax ratio to it.
        if (BigDecimal.ZERO.compareTo(discountAmount_) != 0)
        {
            // A unit price of 8.00 against a base of 10.00 gives -2.00; with ratio 0.8264 the net
            // value is about -1.65.
            unitDiscount_ = NumberUtils.nonNull(saleItem_.getUnitPrice()).subtract(NumberUtils.nonNull(saleItem_.getBaseUnitPrice()));
            netUnitDiscount_ = unitDiscount_.multiply(taxRatio, mathContext); 
        }
        else
        {
            // Without counted discounts both values are zero, even when the price differs from the
            // base, as with an excluded price override.
            unitDiscount_ = BigDecimal.ZERO;
            netUnitDiscount_ = BigDecimal.ZERO;
        }
    }

    /**
     * Returns the unit base price (before any discounts)
     * @return the unit base price or null if no fiscal
     */
    public BigDecimal getBaseUnitPrice()
    {
        // Signing uses the "ReceiptLineAmount" key, like the other line amounts. Line discounts
        // use "ReceiptLineDiscount" instead.
        return isFiscal_ ? factory_.getSigned("ReceiptLineAmount", saleItem_.getBaseUnitPrice()) : null;
    }
    
    /**
     * Returns the business case for this line item
     * @return one of GOODS, SERVICES, DEPOSITS, VOUCHERS or null if no fiscal
     */
    public String getBusinessCase()
    {
        if (!isFiscal_)
        {
            return null;
        }
        
        // If this is a non-physical item (gift card) or something else which we might want to
        // consider
        if (saleItem_.getItem() instanceof INonPhysicalItem)
        {
            INonPhysicalItem npi = (INonPhysicalItem)saleItem_.getItem(); 
            // The deposit subtype is checked before the voucher type, so a deposit-subtype voucher
            // reports DEPOSITS.
            if (NonPhysicalItemSubType.DEPOSIT.matches(npi.getNonPhysicalItemSubtype()))
            {
                return "DEPOSITS";
            }
            if (NonPhysicalItemType.VOUCHER.matches(npi.getNonPhysicalItemTypeCode()))
            {
                return "VOUCHERS";
            }
            return "SERVICES";
        }
        
        // Anything else gets some form of goods
        return "GOODS";
    }
    
    /**
     * Returns the item description of the line.
     * @return the description
     */
    public String getDescription()
    {
        return saleItem_.getItemDescription();
    }

    /**
     * Returns the discount amount (extended)
     * @return the discount amount as an extended amount or null if no fiscal
     */
    public BigDecimal getDiscountAmount()
    {
        return factory_.getSigned("ReceiptLineDiscount", discountAmount_);
    }
    
    /**
     * Returns the discounts applied to this line
     * @return the discounts, empty if no fiscal.
     */
    public List<EDocumentLineDiscount> getDiscounts()
    {
        return discounts_;
    }
    
    /**
     * Returns the gross amount of the line
     * @return the extended amount
     */
    public BigDecimal getExtendedAmount()
    {
        // This getter is not guarded by isFiscal_, so non-fiscal lines still report their extended
        // amount.
        return factory_.getSigned("ReceiptLineAmount", saleItem_.getExtendedAmount());
    }
    
    /**
     * Gets the fiscal tax ID from the taxGroup definition
     * @return string or null if no fiscalTaxId exists
     */
    public String getFiscalTaxId()
    {
        return (taxInfo_ != null ? taxInfo_.getFiscalTaxId() : null);
    }
    
    /**
     * Returns whether this item DTO came from the extended transaction 
     * @return true if this item came from the extended transaction
     */
    public boolean getIsExtendedTransactionLine()
    {
        return isExtendedTransactionLine_;
    }
    
    /**
     * True for fiscal items 
     * @return true or false
     */
    public boolean getIsFiscal()
    {
        return isFiscal_;
    }

    /**
     * Is tax exempted - any tax portion of it
     * @return true if the line has ANY or all tax exemptions
     */
    public boolean getIsTaxExempted()
    {
        // Any exemption on the tax info counts, whether it covers part or all of the tax.
        return (getTaxExemption() != null);
    }
    
    /**
     * Implement to return the itemId directly.
     * @return item id string.
     */
    public String getItemId()
    {
        return saleItem_.getItemId();
    }

    /**
     * Descriptor for kit parents and components. Implement only for item lines.
     * @return the kit descriptor or NULL if no fiscal
     */
    public String getKitDescriptor()
    {
        return null;
    }
    
    /**
     * Returns the net unit base price (before any discounts)
     * @return the net unit base price or null if no fiscal
     */
    public BigDecimal getNetBaseUnitPrice()
    {
        return factory_.getSigned("ReceiptLineAmount", netBaseUnitPrice_);
    }
    
    /**
     * Returns the net extended amount of the line
     * @return the extended amount or null if no fiscal
     */
    public BigDecimal getNetExtendedAmount()
    {
        return factory_.getSigned("ReceiptLineAmount", netExtendedAmount_);
    }

    /**
     * Returns the net unit discount amount
     * @return the net discount amount as a unit value or null if no fiscal
     */
    public BigDecimal getNetUnitDiscountAmount()
    {
        return factory_.getSigned("ReceiptLineDiscount", netUnitDiscount_);
    }
    
    /**
     * Returns the net of tax unit price
     * @return the net unit price
     */
    public BigDecimal getNetUnitPrice()
    {
        return factory_.getSigned("ReceiptLineAmount", netUnitPrice_);
    }
    
    /**
     * Returns any original invoice information
     * @return the original invoice information
     */
    public EDocumentInvoice getOriginalInvoice()
    {
        return originalInvoice_;
    }
    
    /**
     * Returns the date that the original invoice was issued
     * @return the date the invoice was issued or NULL
     */
    public Date getOriginalInvoiceDate()
    {
        return (originalInvoice_ != null ? originalInvoice_.getInvoice().getBusinessDate() : null);
    }
    
    /**
     * Returns the original invoice number associated to this item
     * @return original invoice number as string
     */
    public String getOriginalInvoiceId()
    {
        return (originalInvoice_ != null ? originalInvoice_.getInvoiceNumber() : null);
    }

    /**
     * Gets the original receipt information for this item line if applicable
     * @return original receipt information or null
     */
    public EDocumentTransaction getOriginalTransaction()
    {
        return originalReceipt_;
    }
    
    /**
     * Returns the quantity sold of the line
     * @return the quantity sold
     */
    public BigDecimal getQuantity()
    {
        // This is the raw quantity and may be null. The constructor calculations treat a null
        // quantity as one.
        return isFiscal_ ? saleItem_.getQuantity() : null;
    }

    /**
     * Returns the Quantity object with Unit of measure
     * @return quantity as a Quantity
     */
    public Quantity getQuantityWithUM()
    {
        if (!isFiscal_)
        {
            return null;
        }
        IItem item = saleItem_.getItem();
        // The scale and unit of measure come from the item options.
        return new Quantity(saleItem_.getQuantity(), item.getOptions().getQtyScale(), item.getOptions().getUnitOfMeasureCode());
    }
    
    /**
     * Returns only the tax information for electronic documents reporting
     * @return the value or null if no tax information exists
     */
    public BigDecimal getTaxAmount()
    {
        return taxInfo_ != null ? taxInfo_.getTaxAmount() : null;
    }
    
    /**
     * Returns the tax exemption on the line - this may be null if the
     * node returns null.
     * @return tax exemption (which may be null for zero-affected ITaxDefinitions)
     */
    public ITaxExemption getTaxExemption()
    {
        return taxInfo_ != null ? taxInfo_.getTaxExemption() : null;
    }    

    /**
     * Returns the tax exemption code or null if no tax information
     * is available
     * @return the tax exemption code (whatever that might be) or null
     */
    public String getTaxExemptionCode()
    {
        ITaxExemption taxExemption = getTaxExemption(); 
        // An exemption without a reason code object gives null.
        return taxExemption != null && taxExemption.getReasonCodeObject() != null ? taxExemption.getReasonCodeObject().getReasonCode() : null;
    }

    /**
     * Returns the tax exemption ID or null if no tax information
     * is available.
     * @return the tax exemption ID or null
     */
    public String getTaxExemptionId()
    {
        ITaxExemption taxExemption = getTaxExemption(); 
        return taxExemption != null ? taxExemption.getTaxExemptionId() : null;
    }

    /**
     * Returns the tax exemption reason code or null if no tax information
     * is available
     * @return the tax exemption reason code (whatever that might be) or null
     */
    public IReasonCode getTaxExemptionReasonCode()
    {
        ITaxExemption taxExemption = getTaxExemption(); 
        return (taxExemption != null ? taxExemption.getReasonCodeObject() : null);
    }
    
    /**
     * Returns tax information for the electronic documents
     * @return the value or null if the there is no tax information
     */
    public EDocumentTaxGroup getTaxInfo()
    {
        return taxInfo_;
    }
    
    /**
     * Returns the total tax rate
     * @return the tax rate or null if no tax information is found
     */
    public BigDecimal getTaxRate()
    {
        return taxInfo_ != null ? taxInfo_.getTotalTaxRate() : null;
    }


    /**
     * Returns the external line number given when this line was created
     * @return the line number
     */
    public int getTransactionExternalLine()
    {
        return trnExternalLine_;
    }
    
    /**
     * Returns the unit discount amount
     * @return the discount amount as a unit value (useful in NFE reporting) or NULL 
     */
    public BigDecimal getUnitDiscountAmount()
    {
        return factory_.getSigned("ReceiptLineDiscount", unitDiscount_);
    }
    
    /**
     * Returns the unit price (less any discounts)
     * @return the unit price or null if no fiscal
     */
    public BigDecimal getUnitPrice()
    {
        return isFiscal_ ? factory_.getSigned("ReceiptLineAmount", saleItem_.getUnitPrice()) : null;
    }
    
    /**
     * Returns the unit tax amount
     * @return the tax amount as a unit value (useful in NFE reporting) or NULL 
     */
    public BigDecimal getUnitTaxAmount()
    {
        return factory_.getSigned("ReceiptLineAmount", unitTaxAmount_);
    }
    
    /**
     * Return the wrapped object
     */
    public Object getWrappedObject()
    {
        return saleItem_;
    }
}
