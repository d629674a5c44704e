package oracle.retail.xstore.countrypack.common.invoice;

import dtv.data2.ITrainingModeHelper;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.customer.account.AccountManager;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.framework.pricing.discount.IDiscountHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.pos.kits.KitComponentDetailResult;
import dtv.pos.order.OrderMgr;
import dtv.pos.pricing.PricingHelper;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.register.tax.TaxHelper;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.IMoneyInWordsFactory;
import oracle.retail.xstore.countrypack.common.IMoneyInWordsParser;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBeanLine;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBeanTaxLine;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBeanTaxTotals;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBeanTenderLine;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanAccountDetail;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanKitItem;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanNonFiscalItem;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanSaleItem;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanSaleItemDiscount;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanSaleTaxRateLine;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTaxDetail;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTaxLine;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTaxTotals;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTenderLine;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTransaction;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceCreditNoteDocumentReferencesSummary;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceDataBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceTaxDetailSummary;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceTenderSummary;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Factory used to create dynamic and static beans used to generate invoices.<br>
 * 
 * 
 */
public class InvoiceBeanFactory {

    private static final Logger logger_ = LogManager.getLogger(InvoiceBeanFactory.class);

    /**
     * Every collaborator is field-injected. A factory created with new outside the injector has
     * these fields null, so the bean builders that read them throw NullPointerException.
     */
    @Inject
    protected CommonHelper commonHelper_;
    @Inject
    protected StationState stationState_;
    @Inject
    protected TaxHelper taxHelper_;
    @Inject
    protected ILocationFactory locationFactory_;
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    @Inject
    protected InvoiceHelper invoiceHelper_;
    @Inject
    protected CountryDataHelper countryDataHelper_;
    @Inject
    protected InvoiceConfiguration invoiceConfig_;
    @Inject
    protected FiscalHelper fiscalHelper_;
    @Inject
    protected IDiscountHelper discountHelper_;
    @Inject
    protected InvoiceReturnManager invoiceReturnManager_;
    @Inject
    protected IMoneyInWordsFactory moneyInWordsFactory_;
    @Inject
    protected FormattableFactory formattables_;
    /**
     * This field is private, unlike the other collaborators, so subclasses reach it only through
     * getSysConfig.
     */
    @Inject
    private SysConfigAccessor _sysConfig;
    @Inject
    protected CustomerAccountHelper accountHelper_;
    /**
     * It is passed on as a Provider rather than an instance, so the injector resolves the
     * AccountManager each time get() is called, not when this factory is built.
     */
    @Inject
    protected Provider<AccountManager> amProvider_;
    @Inject
    protected OrderMgr orderMgr_;
    @Inject
    protected TenderHelper _tenderHelper;
    @Inject
    protected PricingHelper pricingHelper_;


    /**
     * Returns a CountryDataHelper instance.
     * 
     * @return a CountryDataHelper instance.
     */
    public CountryDataHelper getCountryDataHelper() {
        return countryDataHelper_;
    }

    /**
     * Returns an instance of InvoiceCreditNoteDocumentReferencesSummary.
     * 
     * @return an instance of InvoiceCreditNoteDocumentReferencesSummary.
     */
    public InvoiceCreditNoteDocumentReferencesSummary getCreditNoteDocumentReferencesSummary() {
        // Every bean getter in this factory builds a new object on each call, and nothing is
        // cached or shared between invoices.
        return new InvoiceCreditNoteDocumentReferencesSummary();
    }

    /**
     * Returns an instance of InvoiceAccountDetail.
     * 
     * @param argParent
     * 
     * @return an instance of InvoiceAccountDetail.
     */
    public InvoiceBeanAccountDetail getInvoiceAccountDetail(IInvoiceBean argParent) {
        return new InvoiceBeanAccountDetail(argParent, this);
    }

    /**
     * Returns an instance of IInvoiceBean which contains all the information of the invoice.
     * 
     * @param argTransaction -
     *            The POSTransaction
     * @param argRetailLocation
     *            the current IRetailLocation
     * @param argInvoiceParty
     *            the invoice party
     * 
     * @return an instance of IInvoiceBean which contains all the information of the invoice.
     */
    public IInvoiceBean getInvoiceBean(IPosTransaction argTransaction, IRetailLocation argRetailLocation, IParty argInvoiceParty) {
        // Training mode is read once here, so the bean keeps the mode that was in effect at
        // creation even if the mode changes later.
        InvoiceBean result = new InvoiceBean(this, invoiceHelper_, fiscalHelper_, trainingModeHelper_.isTrainingMode(), taxHelper_, formattables_, accountHelper_, amProvider_,
                orderMgr_, _sysConfig, _tenderHelper, invoiceConfig_, pricingHelper_, commonHelper_);
        // The invoice is built with the station's current business date, not a date taken from the
        // transaction. This call has to come before the amount in words is computed below.
        result.createInvoice(argTransaction, argRetailLocation, stationState_.getCurrentBusinessDate(), argInvoiceParty);

        // The amount in words is optional. Any exception in this block is logged, and the invoice
        // bean is still returned without it, so a failure here does not stop the invoice from
        // being returned.
        try {
            if (invoiceConfig_.getPrintAmountInWords()) {

                // The parser is chosen by the retail location's country. A null location throws
                // here and ends up in the catch below.
                IMoneyInWordsParser parser = moneyInWordsFactory_.createMoneyInWordParser(argRetailLocation.getCountry());
                // A country without a parser only produces a warning, and the amount in words
                // stays unset.
                if (parser != null) {
                    // This reads the final amount after createInvoice has run, so the words follow
                    // the invoice built above.
                    BigDecimal amt = result.getInvoiceFinalAmount();
                    result.setAmountInWords(parser.parse(amt, true));
                } else {
                    logger_.warn("The money in words parser for the current country is not defined.");
                }
            }
        } catch (Exception ex) {
            logger_.error("An error occured while retreiving the amount in words!", ex);

        }

        return result;
    }

    /**
     * Returns an instance of InvoiceBeanSaleItemDiscount.
     * 
     * @param argParent
     * @param argDiscount
     * @param argTaxRatio
     * 
     * @return an instance of InvoiceBeanSaleItemDiscount.
     */
    public InvoiceBeanSaleItemDiscount getInvoiceBeanSaleItemDiscount(IInvoiceBean argParent, IRetailPriceModifier argDiscount, BigDecimal argTaxRatio) {
        return new InvoiceBeanSaleItemDiscount(argParent, argDiscount, argTaxRatio, commonHelper_, discountHelper_);
    }

    /**
     * Returns an instance of InvoiceBeanSaleTaxRateLine.
     * 
     * @param argOriginal
     * 
     * @return an instance of InvoiceBeanSaleTaxRateLine.
     */
    public InvoiceBeanSaleTaxRateLine getInvoiceBeanSaleTaxRateLine(InvoiceBeanSaleTaxRateLine argOriginal) {
        return new InvoiceBeanSaleTaxRateLine(argOriginal);
    }

    /**
     * Returns an instance of InvoiceBeanSaleTaxRateLine.
     * 
     * @param argModifier
     * @param argTransExemption
     * 
     * @return an instance of InvoiceBeanSaleTaxRateLine.
     */
    public InvoiceBeanSaleTaxRateLine getInvoiceBeanSaleTaxRateLine(ISaleTaxModifier argModifier, ITaxExemption argTransExemption) {
        // The rule is looked up by the modifier's tax group id, tax location id and rule sequence,
        // so argModifier must not be null.
        TaxGroupRule tgr = taxHelper_.getTaxGroupRule(argModifier.getTaxGroupId(), argModifier.getTaxLocationId(), argModifier.getTaxRuleSequence());
        return new InvoiceBeanSaleTaxRateLine(argModifier, tgr, argTransExemption);
    }

    /**
     * Returns an instance of InvoiceBeanTransaction.
     * 
     * @param argParent
     * @param argTransaction
     * 
     * @return an instance of InvoiceBeanTransaction.
     */
    public InvoiceBeanTransaction getInvoiceBeanTransaction(IInvoiceBean argParent, IRetailTransaction argTransaction) {
        return new InvoiceBeanTransaction(argParent, this, argTransaction);
    }

    /**
     * 
     * This method returns an instance of InvoiceDataBean.
     * 
     * @param argParent
     * @param argInvoice
     * @return an instance of InvoiceDataBean
     * 
     */
    public InvoiceDataBean getInvoiceDataBean(IInvoiceBean argParent, ISaleInvoice argInvoice) {
        return new InvoiceDataBean(argParent, this, argInvoice);
    }

    /**
     * Returns an instance of InvoiceHelper
     * 
     * @return an instance of InvoiceHelper
     */
    public InvoiceHelper getInvoiceHelper() {
        return invoiceHelper_;
    }

    /**
     * Returns an instance of IInvoiceBeanLine of type InvoiceBeanKitItem.
     * 
     * @param argParent
     * @param argSaleItem
     * @param argKitItem
     * @param argLineQuantity
     * @param argGroupId
     * @param argLineSequence
     * 
     * @return an instance of IInvoiceBeanLine of type InvoiceBeanKitItem.
     */
    public IInvoiceBeanLine getInvoiceKitLineBean(IInvoiceBean argParent, ISaleReturnLineItem argSaleItem, KitComponentDetailResult argKitItem, BigDecimal argLineQuantity,
            int argGroupId, int argLineSequence) {
        return new InvoiceBeanKitItem(argParent, argKitItem, argLineQuantity, argGroupId, argLineSequence);
    }

    /**
     * Returns an instance of IInvoiceBeanLine.
     * 
     * @param argParent
     * @param argSaleItem
     * @param argGroupId
     * 
     * @return an instance of IInvoiceBeanLine.
     */
    public IInvoiceBeanLine getInvoiceNonFiscalLineBean(IInvoiceBean argParent, ISaleReturnLineItem argSaleItem, int argGroupId) {
        return new InvoiceBeanNonFiscalItem(argParent, argSaleItem, argGroupId);
    }

    /**
     * Returns an instance of InvoiceReturnManager.
     * 
     * @return an instance of InvoiceReturnManager.
     */
    public InvoiceReturnManager getInvoiceReturnManager() {
        return invoiceReturnManager_;
    }

    /**
     * Create a invoice line item bean from the specified sale line item.
     * 
     * @param argParent
     * @param argSaleItem
     * @param argGroupId
     * @param skipAddTax
     * @return InvoiceLineItemBean
     */
    public IInvoiceBeanLine getInvoiceSaleLineBean(IInvoiceBean argParent, ISaleReturnLineItem argSaleItem, int argGroupId, boolean skipAddTax) {

        // The tax group is resolved from the sale line's own tax group id, so argSaleItem must not
        // be null. skipAddTax is only forwarded to the line bean.
        TaxGroup taxGroup = taxHelper_.getTaxGroupById(argSaleItem.getTaxGroupId());
        return new InvoiceBeanSaleItem(argParent, argSaleItem, taxGroup, commonHelper_, this, invoiceConfig_, argGroupId, skipAddTax);

    }

    /**
     * Returns an instance of InvoiceBeanTaxDetail.
     * 
     * @param argParent
     * @param argSaleLine
     * 
     * @return an instance of InvoiceBeanTaxDetail.
     */
    public InvoiceBeanTaxDetail getInvoiceTaxDetailBean(IInvoiceBean argParent, IInvoiceBeanLine argSaleLine) {
        return new InvoiceBeanTaxDetail(argParent, argSaleLine, this);
    }

    /**
     * Returns an instance of InvoiceTaxDetailSummary.
     * 
     * @param argParent
     * 
     * @return an instance of InvoiceTaxDetailSummary.
     */
    public InvoiceTaxDetailSummary getInvoiceTaxDetailSummary(IInvoiceBean argParent) {
        return new InvoiceTaxDetailSummary(argParent, this);
    }

    /**
     * Returns an instance of InvoiceBeanTaxLine.
     * 
     * @param argParent
     * @param argSaleItem
     * 
     * @return an instance of InvoiceBeanTaxLine.
     */
    public IInvoiceBeanTaxLine getInvoiceTaxLineBean(IInvoiceBean argParent, ISaleReturnLineItem argSaleItem) {
        return new InvoiceBeanTaxLine(argParent);
    }

    /**
     * Returns an instance of InvoiceBeanTaxTotals.
     * 
     * @param argParent
     * 
     * @return an instance of InvoiceBeanTaxTotals.
     */
    public IInvoiceBeanTaxTotals getInvoiceTaxTotalsBean(IInvoiceBean argParent) {
        return new InvoiceBeanTaxTotals(argParent);
    }

    /**
     * Returns an instance of InvoiceBeanTenderLine.
     * 
     * @param argParent
     * @param argTenderLine
     * 
     * @return an instance of InvoiceBeanTenderLine.
     */
    public IInvoiceBeanTenderLine getInvoiceTenderBean(IInvoiceBean argParent, ITenderLineItem argTenderLine) {
        // A null tender line selects the constructor that takes no tender line item, so a tender
        // bean can be requested without a backing tender line.
        if (argTenderLine == null) {
            return new InvoiceBeanTenderLine(argParent, _tenderHelper);
        } else {
            return new InvoiceBeanTenderLine(argParent, argTenderLine, _tenderHelper);
        }
    }

    /**
     * Returns an instance of InvoiceTenderSummary.
     * 
     * @param argParent
     * 
     * @return an instance of InvoiceTenderSummary.
     */
    public InvoiceTenderSummary getInvoiceTenderSummary(IInvoiceBean argParent) {
        return new InvoiceTenderSummary(argParent, this);
    }

    /**
     * Returns an instance of ILocationFactory.
     * 
     * @return an instance of ILocationFactory.
     */
    public ILocationFactory getLocationFactory() {
        return locationFactory_;
    }

    /**
     * Returns the system configuration accessor.
     * 
     * @return the system configuration accessor.
     */
    public SysConfigAccessor getSysConfig() {
        return _sysConfig;
    }

}
