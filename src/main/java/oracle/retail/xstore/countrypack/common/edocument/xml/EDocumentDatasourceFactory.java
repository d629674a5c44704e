package oracle.retail.xstore.countrypack.common.edocument.xml;

import dtv.pos.common.CommonHelper;
import dtv.pos.framework.pricing.discount.IDiscountHelper;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentInvoice;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentItemLine;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentLineDiscount;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTaxGroup;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTaxGroupRule;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTaxGroupSummary;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTenderLine;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTenderSummary;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTransaction;
import oracle.retail.xstore.countrypack.common.edocument.xml.sign.IEDocumentSignHandler;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds data for processing object chain.
 */
public class EDocumentDatasourceFactory {

    /** Logger. */
    private static final Logger logger_ = LogManager.getLogger(EDocumentDatasourceFactory.class);
    /** Sign context: used for invoice total. */
    public static final String INVOICE_TOTAL_SIGNTYPE = "InvoiceTotal";
    /** Sign context: used for invoice tender. */
    public static final String INVOICE_TENDER_SIGNTYPE = "InvoiceTender";
    /** Sign context: used for receipt total. */
    public static final String RECEIPT_TOTAL_SIGNTYPE = "ReceiptTotal";
    /** Sign context: used for receipt tender. */
    public static final String RECEIPT_TENDER_SIGNTYPE = "ReceiptTender";
    /** Sign context: used for receipt line item total. */
    public static final String RECEIPT_LINE_AMT_SIGNTYPE = "ReceiptLineAmount";
    /** Sign context: used for receipt line discount. */
    public static final String RECEIPT_LINE_DSC_SIGNTYPE = "ReceiptLineDiscount";
    /** Sign context: used for receipt line discount detail. */
    public static final String RECEIPT_LINE_DSC_DET_SIGNTYPE = "ReceiptLineDiscountDetail";

    /**
     * Each datasource element receives this factory and reaches these helpers through the getters
     * below.
     */
    @Inject
    protected CommonHelper commonHelper_;
    @Inject
    protected ILocationFactory locationFactory_;
    @Inject
    protected InvoiceReturnManager invoiceReturnManager_;
    @Inject
    protected IDiscountHelper discountHelper_;
    @Inject
    protected CountryDataHelper countryDataHelper_;
    @Inject
    protected ITaxHelper taxHelper_;
    @Inject
    protected FiscalHelper fiscalHelper_;

    /**
     * Keyed by sign context name, such as INVOICE_TOTAL_SIGNTYPE. It is not injected and is filled
     * only through setSignHandlers.
     */
    protected Map<String, IEDocumentSignHandler> signHandlers_;
    @Inject
    protected TenderHelper tenderHelper_;

    /**
     * Defaults to false, so getSigned returns values unchanged until setSignHandlersUse(true) is
     * called.
     */
    protected boolean useSignHandlers_;

    /**
     * Returns the instance of the common helper.
     * @return the instance.
     */
    public CommonHelper getCommonHelper() {
        return commonHelper_;
    }

    /**
     * Returns the instance of the country data helper.
     * @return the instance.
     */
    public CountryDataHelper getCountryDataHelper() {
        return countryDataHelper_;
    }

    /**
     * Create the datasource element for the invoice.
     * @param argBean Invoice
     * @return The datasource element.
     */
    public EDocumentInvoice getDatasourceInvoice(IInvoiceBean argBean) {
        // The element gets this factory so it can use the helpers and getSigned while building its
        // data.
        return new EDocumentInvoice(this, argBean);
    }

    /**
     * Create the datasource element for the invoice.
     * @param argInvoice Invoice
     * @return The datasource element.
     */
    public EDocumentInvoice getDatasourceInvoice(ISaleInvoice argInvoice) {
        return new EDocumentInvoice(this, argInvoice);
    }

    /**
     * Create the datasource element for the sales item.
     * @param argSaleItem Sales item
     * @param argLineNumber The line number.
     * @return The datasource element.
     */
    public EDocumentItemLine getDatasourceItemLine(ISaleReturnLineItem argSaleItem, int argLineNumber) {
        return new EDocumentItemLine(this, argSaleItem, argLineNumber);
    }

    /**
     * Create the datasource element for the line discount.
     * @param argDiscount Discount.
     * @param argTaxRatio Tax ratio.
     * @return The datasource element.
     */
    public EDocumentLineDiscount getDatasourceItemLineDiscount(IRetailPriceModifier argDiscount, BigDecimal argTaxRatio) {
        return new EDocumentLineDiscount(this, argDiscount, argTaxRatio);
    }

    /**
     * Create the data source element for the transaction.
     * @param argTransaction Transaction.
     * @param argIsReference {@code true} if this transaction is a reference in the document.
     * @return The datasource element.
     */
    public EDocumentTransaction getDatasourceReceipt(IPosTransaction argTransaction, boolean argIsReference) {
        return new EDocumentTransaction(this, argTransaction, argIsReference);
    }

    /**
     * Create the datasource element for the tax group.
     * @param argOther Other element.
     * @param argIsTransactionTotal {@code true} if this group is used in the total transaction section.
     * @param argSignContext Sign Context.
     * @return The datasource element.
     */
    public EDocumentTaxGroup getDatasourceTaxGroup(EDocumentTaxGroup argOther, boolean argIsTransactionTotal, String argSignContext) {
        // Builds from an existing element with a new total flag and sign context. This factory is
        // not passed on here.
        return new EDocumentTaxGroup(argOther, argIsTransactionTotal, argSignContext);
    }

    /**
     * Create the datasource element for the tax group.
     * @param argSaleItem Sale Item source.
     * @param argTransExemption Exemption.
     * @param argSignContext Sign Context.
     * @return The datasource element.
     */
    public EDocumentTaxGroup getDatasourceTaxGroup(ISaleReturnLineItem argSaleItem, ITaxExemption argTransExemption, String argSignContext) {
        // The tax group is looked up by the line's tax group id, and the result goes to the
        // element without a check.
        TaxGroup taxGroup = taxHelper_.getTaxGroupById(argSaleItem.getTaxGroupId());
        return new EDocumentTaxGroup(this, argSaleItem, taxGroup, argTransExemption, argSignContext);
    }

    /**
     * Create the datasource element for the tax group rule.
     * @param argOther Other element.
     * @param argIsTransactionTotal {@code true} if this group is used in the total transaction section.
     * @param argSignContext Sign Context.
     * @return The datasource element.
     */
    public EDocumentTaxGroupRule getDatasourceTaxGroupRule(EDocumentTaxGroupRule argOther, boolean argIsTransactionTotal, String argSignContext) {
        return new EDocumentTaxGroupRule(argOther, argIsTransactionTotal, argSignContext);
    }

    /**
     * Create the datasource element for the tax group rule.
     * @param argModifier Sale tax modifier.
     * @param argTransExemption Exemption.
     * @param argSignContext Sign Context.
     * @return The datasource element.
     */
    public EDocumentTaxGroupRule getDatasourceTaxGroupRule(ISaleTaxModifier argModifier, ITaxExemption argTransExemption, String argSignContext) {
        // The rule is identified by three values from the modifier: tax group id, tax location id
        // and rule sequence.
        TaxGroupRule tgr = taxHelper_.getTaxGroupRule(argModifier.getTaxGroupId(), argModifier.getTaxLocationId(), argModifier.getTaxRuleSequence());
        return new EDocumentTaxGroupRule(this, argModifier, tgr, argTransExemption, argSignContext);
    }

    /**
     * Create the datasource element for the tax group summary.
     * @param argSignContext Sign Context.
     * @return The datasource element.
     */
    public EDocumentTaxGroupSummary getDatasourceTaxGroupSummary(String argSignContext) {
        return new EDocumentTaxGroupSummary(this, argSignContext);
    }

    /**
     * Create the datasource element for the tender line.
     * @param argTenderLine Line item
     * @param argSignContext Sign Context.
     * @return The datasource element.
     */
    public EDocumentTenderLine getDatasourceTenderLine(ITenderLineItem argTenderLine, String argSignContext) {
        return new EDocumentTenderLine(this, argTenderLine, argSignContext);
    }

    /**
     * Create the datasource element for the tender summary.
     * @param argSignContext Sign Context.
     * @return The datasource element.
     */
    public EDocumentTenderSummary getDatasourceTenderSummary(String argSignContext) {
        return new EDocumentTenderSummary(this, argSignContext);
    }

    /**
     * Returns the instance of the discount helper.
     * @return the instance.
     */
    public IDiscountHelper getDiscountHelper() {
        return discountHelper_;
    }

    /**
     * Returns the instance of the fiscal helper.
     * @return the instance.
     */
    public FiscalHelper getFiscalHelper() {
        return fiscalHelper_;
    }

    /**
     * Returns the instance of the invoice return manager.
     * @return the instance.
     */
    public InvoiceReturnManager getInvoiceReturnManager() {
        return invoiceReturnManager_;
    }

    /**
     * Returns the instance of the location factory.
     * @return the instance.
     */
    public ILocationFactory getLocationFactory() {
        return locationFactory_;
    }

    /**
     * Returns the value signed by the handler that matches the given context.
     * @param argContext The context.
     * @param argValue   The value.
     * @return the signed value; the given value if sign handlers are not used or nothing matches the context.
     */
    public BigDecimal getSigned(String argContext, BigDecimal argValue) {
        // A null value skips signing and comes back as null. Handlers are consulted only while
        // sign handling is enabled.
        if (useSignHandlers_ && (argValue != null)) {
            // Enabling sign handling requires setSignHandlers to have been called first; with a
            // null map this lookup throws NullPointerException.
            IEDocumentSignHandler handler = signHandlers_.get(argContext);
            if (handler != null) {
                // The parameter is reassigned so that both branches share the single return.
                argValue = handler.getSigned(argValue);
            }
            else {
                // An unknown context does not fail. The value comes back unsigned and only a
                // warning is logged.
                logger_.warn("Sign context {} not found", argContext);
            }
        }
        return argValue;
    }

    /**
     * Returns the instance of the tender helper.
     * @return the instance.
     */
    public TenderHelper getTenderHelper() {
        return tenderHelper_;
    }

    /**
     * Set the sign handlers in the hash.
     * @param argSignHandlers Map of handlers.
     */
    public void setSignHandlers(Map<String, IEDocumentSignHandler> argSignHandlers) {
        // The given map itself is stored, so later changes to it are seen by getSigned.
        signHandlers_ = argSignHandlers;
    }

    /**
     * Sets if the sign handling is being used.
     * @param argUseHandlers Whether to use sign handlers.
     */
    public void setSignHandlersUse(boolean argUseHandlers) {
        // Turning this on without a handler map makes every non-null getSigned call fail.
        useSignHandlers_ = argUseHandlers;
    }
}
