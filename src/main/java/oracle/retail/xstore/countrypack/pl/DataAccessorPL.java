/*
 * Supplies Polish fiscal data for transactions: the fiscal date and number read from transaction
 * properties, with inherited fallbacks; the invoice tax code, taken from either a prompted fiscal
 * tax id or the invoice party; and the original-document reference for returns. The injected
 * fiscal printer and invoice configurations decide which tax-code source applies.
 * getOriginalDocumentFiscalNumber reuses getFiscalNumber, so both share the manual-receipt
 * fallback.
 */
package oracle.retail.xstore.countrypack.pl;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * PL data accessor.
 */
public class DataAccessorPL
        extends DefaultCountryDataAccessor {

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    @Inject
    private FormattableFactory _formattableFactory;

    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator) {
        return getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
    }

    @Override
    public Date getFiscalDate(IPosTransaction argTrans) {
        // A fiscal receipt date stored on the transaction wins; otherwise the inherited default
        // date is used.
        Date res = argTrans.getDateProperty("FP_FISCAL_RECEIPT_DATE");
        if (res != null) {
            return res;
        }
        return super.getFiscalDate(argTrans);
    }

    @Override
    public String getFiscalNumber(IPosTransaction argTrans) {
        // The printed fiscal number is preferred; when it is null the manually entered receipt
        // number property is used, and the result may still be null.
        String res = argTrans.getFiscalNumber();
        if (res == null) {
            res = argTrans.getStringProperty("MANUAL_RECEIPT_NUMBER");
        }
        return res;
    }

    @Override
    public String getInvoiceTaxCode(IPosTransaction argTrans, IParty argInvoiceParty) {
        String taxCode = null;
        // Country used with the prompted tax id; only the party branch replaces it with the
        // party's own country.
        String country = "PL";
        // When the printer configuration prompts for a tax id, the value captured on the
        // transaction is used and the invoice party is ignored.
        if (_fiscalPrinterConfig.getPromptForFiscalTaxId()) {
            taxCode = argTrans.getStringProperty("FP_TAX_ID");
        } else {

            // a party without organization type code is handled like a private
            // customer while the total does not exceed the configured maximum
            boolean allowedToPrintUntilMaximumTotal = true;
            // Example: with a configured maximum of 450 and a transaction total of 300, a party
            // with no organization type code gets no tax code, while a total of 500 lets it
            // through. Without a configured maximum or without a party the flag stays true.
            if (argInvoiceParty != null
                    && _invoiceConfig.getMaximumTotalToNotAllowInvoice() != null
                    && NumberUtils.isLessThanOrEqual(argTrans.getTotal(), _invoiceConfig.getMaximumTotalToNotAllowInvoice())
                    && StringUtils.isEmpty(argInvoiceParty.getOrganizationTypeCode())) {
                allowedToPrintUntilMaximumTotal = false;
            }

            // Only a party whose country is PL contributes its national tax id.
            if (allowedToPrintUntilMaximumTotal
                    && argInvoiceParty != null
                    && "PL".equals(argInvoiceParty.getCountry())) {
                taxCode = argInvoiceParty.getNationalTaxId();
                country = argInvoiceParty.getCountry();
            }
        }
        if (taxCode != null) {
            // The tax code and its country go to the inherited helper's getTaxCodeWithOutPrefix;
            // when no tax code was found the method returns null.
            return _fiscalHelper.getTaxCodeWithOutPrefix(country, taxCode);
        }
        return null;
    }

    @Override
    public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem, ReturnManager argReturnManager) {
        // The original sale is found through the inherited lookup; if it is missing, or has no
        // fiscal number from either source, the inherited result is returned instead.
        IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
        String fiscalNumber = null;
        if (originalTrans != null) {
            fiscalNumber = getFiscalNumber(originalTrans);
            if (!StringUtils.isEmpty(fiscalNumber)) {
                String deviceId = getDeviceId(originalTrans);
                String fiscalSessionNumber = getFiscalSessionNumber(originalTrans);
                // Returns three literals in the order session number, fiscal number, device id;
                // session and device values pass through StringUtils.nonEmpty, while the fiscal
                // number is known to be non-empty here.
                return new IFormattable[]{
                        _formattableFactory.getLiteral(StringUtils.nonEmpty(fiscalSessionNumber)),
                        _formattableFactory.getLiteral(fiscalNumber),
                        _formattableFactory.getLiteral(StringUtils.nonEmpty(deviceId))
                };
            }
        }
        return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
    }

}
