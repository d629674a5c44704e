/*
 * Builds the luxury receipt reporting objects and gives them access to the injected POS helpers.
 * The receipt bean, line items, price modifiers, tenders and gift receipt data receive this
 * factory, so they can reach every helper through its getters instead of being injected
 * themselves. A receipt starts with getLuxuryReceiptBean, which prepares the country data and
 * binds the bean to the current transaction. The other factory methods create the per-line,
 * per-tax and per-tender parts from the domain records passed in.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.data2.ITrainingModeHelper;
import dtv.hardware.barcode.IBarcodeTranslator;
import dtv.i18n.FormattableFactory;
import dtv.i18n.LocaleManager;
import dtv.pos.charity.DonationItemHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.flight.AirportHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.pricing.discount.DiscountHelper;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.register.giftreceipt.GiftReceiptDataList;
import dtv.pos.register.giftreceipt.GiftReceiptPrintItemDataModel;
import dtv.pos.tender.TenderHelper;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryGiftReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryGiftReceiptPrintItemData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptExemptions;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptLineItem;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptLineItemDimension;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptPriceModifier;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptReportBean;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptTaxSummary;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptTaxSummaryAuthorities;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting.LuxuryReceiptTenders;
import oracle.retail.xstore.inv.impl.lookup.ItemStyleHelper;

/**
 * A simple Factory styled class for creating the LuxuryReceipt reporting objects and providing access to the helpers
 * they use.
 */
public class LuxuryReceiptFactory {

    /**
     * Supplies the transaction that getLuxuryReceiptBean reads at the moment it is called.
     */
    @Inject
    protected TransactionScope transactionScope_;

    @Inject
    protected ITaxHelper taxHelper_;

    @Inject
    protected FiscalHelper fiscalHelper_;

    @Inject
    protected AirportHelper airportHelper_;

    @Inject
    protected ItemStyleHelper itemStyleHelper_;

    /**
     * Queried on every getTrainingMode call, so the result follows the current mode rather than a
     * cached value.
     */
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;

    @Inject
    protected CountryDataHelper countryDataHelper_;

    /**
     * Handed to the line item, line dimension and detailed tax summary constructors for formatting
     * their values.
     */
    @Inject
    protected FormattableFactory ff_;

    /**
     * Country-specific data source; getLuxuryReceiptBean calls its initialize before each bean is
     * built.
     */
    @Inject
    protected ILuxuryReceiptCountryData countryData_;

    @Inject
    private LocaleManager localeManager_;

    @Inject
    private IBarcodeTranslator barcodeTranslator_;

    @Inject
    private DonationItemHelper donationItemHelper_;

    @Inject
    private SysConfigAccessor sysConfig_;

    @Inject
    private TenderHelper tenderHelper_;

    @Inject
    private DiscountHelper discountHelper_;

    public AirportHelper getAirportHelper() {
        return airportHelper_;
    }

    public IBarcodeTranslator getBarcodeTranslator() {
        return barcodeTranslator_;
    }

    public CountryDataHelper getCountryDataHelper() {
        return countryDataHelper_;
    }

    public DiscountHelper getDiscountHelper() {
        return discountHelper_;
    }

    public DonationItemHelper getDonationItemHelper() {
        return donationItemHelper_;
    }

    public FiscalHelper getFiscalHelper() {
        return fiscalHelper_;
    }

    public ItemStyleHelper getItemStyleHelper() {
        return itemStyleHelper_;
    }

    public LocaleManager getLocaleManager() {
        return localeManager_;
    }

    public ILuxuryReceiptCountryData getLuxuryCountryData() {
        return countryData_;
    }

    /**
     * The gift receipt data gets its parent bean, this factory and the sequence number passed in.
     */
    public LuxuryGiftReceiptData getLuxuryGiftReceiptData(LuxuryReceiptReportBean argParent,
            GiftReceiptDataList<GiftReceiptPrintItemDataModel> argList, int argSequence) {
        return new LuxuryGiftReceiptData(argParent, this, argSequence);
    }

    /**
     * Wraps one gift receipt item and tags it with the sequence of the receipt it belongs to.
     */
    public LuxuryGiftReceiptPrintItemData getLuxuryGiftReceiptPrintItemData(GiftReceiptPrintItemDataModel argItem,
            int argReceiptSequence) {
        return new LuxuryGiftReceiptPrintItemData(argItem, argReceiptSequence);
    }

    /**
     * Country data is initialized before the bean exists, so the bean and the objects it builds
     * through this factory can read prepared values from getLuxuryCountryData. Each call re-runs
     * initialize.
     */
    public LuxuryReceiptReportBean getLuxuryReceiptBean() {
        // Initialize the mechanism that acquires additional country data used by the luxury receipt.
        countryData_.initialize();
        return new LuxuryReceiptReportBean(transactionScope_.getTransaction(), this);
    }

    public LuxuryReceiptExemptions getLuxuryReceiptExemptions(String argItem, ITaxExemption argTaxExemption,
            IParty argParty) {
        return new LuxuryReceiptExemptions(argItem, argTaxExemption, argParty);
    }

    public LuxuryReceiptLineItem getLuxuryReceiptLineItem(ISaleReturnLineItem argSaleReturnLineItem,
            LuxuryReceiptReportBean argParent) {
        // The line item gets this factory, the formattable factory and its parent bean, so it can
        // build its own nested parts such as price modifiers.
        return new LuxuryReceiptLineItem(argSaleReturnLineItem, this, ff_, argParent);
    }

    public LuxuryReceiptLineItemDimension getLuxuryReceiptLineItemDimension(ISaleReturnLineItem argLineItem) {
        // Unlike most parts, the dimension gets only the item style helper and the formattable
        // factory, not this factory.
        return new LuxuryReceiptLineItemDimension(argLineItem, itemStyleHelper_, ff_);
    }

    public LuxuryReceiptPriceModifier getLuxuryReceiptPriceModifier(IRetailPriceModifier argPriceModifier) {
        return new LuxuryReceiptPriceModifier(argPriceModifier, this);
    }

    public LuxuryReceiptTaxSummary getLuxuryReceiptTaxSummary() {
        // Gives an empty tax summary that the caller fills in.
        return new LuxuryReceiptTaxSummary();
    }

    public LuxuryReceiptTaxSummary getLuxuryReceiptTaxSummary(BigDecimal argTaxRate, BigDecimal argTaxAmount,
            BigDecimal argTaxIncludedAmount, String argDescription, String argTaxGroup,
            LuxuryReceiptTaxSummaryAuthorities argTaxAuthData, String argCode, String argFiscalTaxId) {
        // The formattable factory goes between argCode and argFiscalTaxId in the constructor
        // order, so argument positions differ from this method's own parameters.
        return new LuxuryReceiptTaxSummary(argTaxRate, argTaxAmount, argTaxIncludedAmount, argDescription, argTaxGroup,
                argTaxAuthData, argCode, ff_, argFiscalTaxId);
    }

    public LuxuryReceiptTaxSummaryAuthorities getLuxuryReceiptTaxSummaryAuthorities(String argTaxGroup,
            String argTaxAuthority, String argTaxAuthorityDescription, BigDecimal argTaxRate, BigDecimal argTaxAmount) {
        // Authority-level tax detail holds plain values only and gets no helper or formatter.
        return new LuxuryReceiptTaxSummaryAuthorities(argTaxGroup, argTaxAuthority, argTaxAuthorityDescription,
                argTaxRate,
                argTaxAmount);
    }

    public LuxuryReceiptTenders getLuxuryReceiptTenders(ITenderLineItem argTenderLineItem) {
        // The tender wrapper gets this factory so it can reach the tender helper and other
        // helpers.
        return new LuxuryReceiptTenders(argTenderLineItem, this);
    }

    public SysConfigAccessor getSysConfigAccessor() {
        return sysConfig_;
    }

    public ITaxHelper getTaxHelper() {
        return taxHelper_;
    }

    public TenderHelper getTenderHelper() {
        return tenderHelper_;
    }

    /**
     * Reads the training mode state live on each call rather than storing it.
     */
    public boolean getTrainingMode() {
        return trainingModeHelper_.isTrainingMode();
    }
}
