/*
 * Wraps one sale or return line for the receipt reports. The constructor sums the line's active
 * tax rates and records a fiscal tax id once. The other methods work out voucher, tax flag,
 * quantity and serial number values when called, using the factory's tax helper, the formattable
 * factory and the parent report bean, whose output context type picks the formatting of every
 * translated string.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.docbuilding.conditions.NonPhysicalLineItemTypeCondition;
import dtv.pos.docbuilding.conditions.VoucherActivityCondition;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.util.Quantity;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItemModel;
import dtv.xst.dao.trl.impl.VoucherSaleLineItemModel;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.TaxUtils;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.ILuxuryReceiptCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptFactory;

/** Class is used by luxury and giftReceipt reportBeans to encapsulate data and access methods on a line item */
public class LuxuryReceiptLineItem {
	
	/**
	 * argFactory must be non-null because its tax helper is fetched at once; argParent is only
	 * used later, when formatting.
	 */
	public LuxuryReceiptLineItem(ISaleReturnLineItem argLineItem,  LuxuryReceiptFactory argFactory
						,  FormattableFactory argFormattableFactory, LuxuryReceiptReportBean argParent ){
		lineItem_ = argLineItem;
		luxReceiptFactory_ = argFactory;
		taxHelper_= luxReceiptFactory_.getTaxHelper();
		ff_ = argFormattableFactory;
		reportBean_ = argParent;
		
		taxRate_ = BigDecimal.ZERO;
		// Example: non-void modifiers at 0.05 and 0.02 give taxRate_ 0.07; with no active
		// modifiers it stays zero and fiscalTaxId_ stays null.
		for (ISaleTaxModifier taxMod : argLineItem.getTaxModifiers()) {
			if (!taxMod.getVoid()) {
				// if the tax rate modifier is set, use that instead
				BigDecimal taxRateMod = getTaxPercentageModifier(taxMod);
				taxRate_ = taxRate_.add((taxRateMod != null ? taxRateMod : taxMod.getTaxPercentage()));
				TaxGroupRule tgr = taxHelper_.getTaxGroupRule(taxMod.getTaxGroupId(), taxMod.getTaxLocationId(), taxMod.getTaxRuleSequence());
				// Overwritten for each active modifier, so the last one processed wins, and it
				// becomes null if that modifier's tax group rule is not found.
				fiscalTaxId_ = tgr != null ? tgr.getFiscalTaxId() : null;
			}
		}			
	}

	/**
	 * Being protected, this can be overridden; a null return makes the constructor use the
	 * modifier's own percentage instead.
	 */
	protected BigDecimal getTaxPercentageModifier(ISaleTaxModifier argTaxMod){
		return TaxUtils.getTaxPercentageModifier(argTaxMod);
	}

	/** The wrapped line item */
	protected ISaleReturnLineItem lineItem_;
	/** included here from the factory for convenience */
	protected ITaxHelper taxHelper_;
	/** A Country pack factory to get other LuxuryReceiptXXX classes and build them */
	protected LuxuryReceiptFactory luxReceiptFactory_;

	/**
	 * Passes the raw line and the bean's output context type to the factory's country data, so
	 * what argParameterName means is decided by that country implementation.
	 */
	public Object getCountryValue(String argParameterName){
		ILuxuryReceiptCountryData countryData = luxReceiptFactory_.getLuxuryCountryData();
		return countryData.getLineCountryValue(lineItem_, argParameterName, reportBean_.getOutputContextType());
	}
	
	private FormattableFactory ff_;
	private BigDecimal taxRate_;
	private String fiscalTaxId_;
	private LuxuryReceiptReportBean reportBean_;
	
	public String getFiscalTaxId(){ return fiscalTaxId_; }
	
	public String getFormattedSerialNumber() {
		String sn = lineItem_.getSerialNumber();
		// Only a non-empty serial on a non-physical line that is not an issued activity under the
		// given auth method is reformatted; every other serial, null included, is returned
		// unchanged.
		if (!StringUtils.isEmpty(sn) && isNonPhysicalLineItemType() && !isVoucherActivity()) {
			sn = ff_.getSimpleFormattable(sn, FormatterType.forName("VoucherSerialNumber")).toString(reportBean_.getOutputContextType());
		}
		return sn;
	}

	/** Returns the full lineItem object. */
	public ISaleReturnLineItem getLineItem(){ return lineItem_; }
	
	public Quantity getQuantity() {
		IItem item = lineItem_.getItem();
		// Requires the line to have an item, whose options supply the quantity scale and unit of
		// measure.
		return new Quantity(lineItem_.getQuantity(), item.getOptions().getQtyScale(),
				item.getOptions().getUnitOfMeasureCode());
	}

	
	public String getTaxChangeFlag() {
		String flag = " ";
		taxHelper_.getTax(lineItem_);
		// When tax code display is enabled, the flag is the fiscal tax id or a single space, and
		// the exempt and override checks are never reached; otherwise exemption takes priority
		// over override.
		if (ConfigurationMgr.getEnableTaxCodeDisplayAndPrint()) {
			String fiscalTaxId = taxHelper_.getFiscalTaxId(lineItem_);
			if (!StringUtils.isEmpty(fiscalTaxId)) {
				flag = fiscalTaxId;
			}
		} else if (taxHelper_.isLineItemTaxExempt(lineItem_)) {
			flag = ff_.getSimpleFormattable("_taxExemptLine").toString(reportBean_.getOutputContextType());
		} else if (taxHelper_.isLineItemTaxOverriden(lineItem_)) {
			flag = ff_.getSimpleFormattable("_taxOverrideLine").toString(reportBean_.getOutputContextType());
		}
		return flag;
	}

	public BigDecimal getTaxRate(){ return taxRate_;}

	public IVoucherSaleLineItem getVoucherSaleLineItem() {
		// Returns an empty model rather than null
		IVoucherSaleLineItem voucherSli = new VoucherSaleLineItemModel();
		// Only a line that is a voucher model is returned; any other line gets a fresh empty
		// model, so callers never receive null.
		if (isNonPhysicalLineItemType() && lineItem_ instanceof IVoucherSaleLineItemModel) { 
			voucherSli = ((IVoucherSaleLineItem) lineItem_);
		}
		return voucherSli;
	}
	
	public String getVoucherTransType() {
		String result = null;
		// Non-physical lines get the refund or sale text in the bean's locale for its output
		// context; all other lines return null.
		if (isNonPhysicalLineItemType()) {
			IVoucherSaleLineItem voucherSaleLineItem = getVoucherSaleLineItem();
			if (voucherSaleLineItem.getReturn()) {
				result = ff_.getTranslatable(REFUND).toString(
						reportBean_.getOutputContextType(),
						reportBean_.getLocale(reportBean_.getOutputContextType()));
			} else {
				result = ff_.getTranslatable(SALE).toString(
						reportBean_.getOutputContextType(),
						reportBean_.getLocale(reportBean_.getOutputContextType()));;
			}
		}
		return result;
	}

	/** Other lineItem accesors */
	
	public boolean isNonPhysicalLineItemType() {
		NonPhysicalLineItemTypeCondition condition = new NonPhysicalLineItemTypeCondition();
		// A new condition is built per call with its value parameter set to VOUCHER, so the result
		// depends only on that condition and the line.
		condition.setParameter("value", VOUCHER);
		return condition.conditionMet(null, lineItem_);
	}
	
	public boolean isVoucherActivity() {
		VoucherActivityCondition condition = new VoucherActivityCondition();
		condition.setParameter("authMethod", XPAY_GIFT_CARD_PAYMENTECH);
		condition.setParameter("activityCode", ISSUED);
		return condition.conditionMet(null, lineItem_);
	}
	

	protected final String VOUCHER = "VOUCHER";
	protected final String XPAY_GIFT_CARD_PAYMENTECH = "XPAY_GIFT_CARD_PAYMENTECH";
	protected final String ISSUED = "ISSUED";
	protected final String SALE = "_transTypeSale";
	protected final String REFUND = "_transTypeRefund";

}
