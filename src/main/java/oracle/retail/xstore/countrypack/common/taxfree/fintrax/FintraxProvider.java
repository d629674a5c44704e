/*
 * Fintrax tax-free provider: it returns fixed identifiers and behaviour flags, builds connection
 * credentials, maps tenders to Fintrax payment method codes and checks transaction dates against a
 * validity window. The window dates and the minimum invoice amount are stored as workstation
 * properties and cached in three fields. loadSavedConfig fills all three at once, and a getter or
 * eligibility check calls it only while a field it needs is null. forceConfigurationReload clears
 * the cache so the next such call rereads the properties. The validation methods wrap the
 * eligibility checks and turn a failure into a message that carries the window dates.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.AbstractTaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeLocalValidation;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.country.FintraxCountryRequirements;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;

@SuppressWarnings("nls")
public class FintraxProvider extends AbstractTaxFreeProvider
                             implements ITaxFreeLocalValidation {

    /**
     * Injected country requirements, returned unchanged by getCountryRequirements.
     */
    @Inject
    protected FintraxCountryRequirements taxFreeCountryHelper_;
    /**
     * These stay null until loadSavedConfig sets them, and while any of them is null, every method
     * that needs it calls loadSavedConfig again on each use.
     */
    protected BigDecimal minAmountThreshold_;
    protected Date firstValidDate_;
    protected Date lastValidDate_;

    @Override
    public boolean allowIntegratedNonFirstCard () {
        return true;
    }

    @Override
    public void forceConfigurationReload() {
        // Only clears the cache; the properties are read again lazily on the next threshold or
        // date check.
        minAmountThreshold_ = null;
        firstValidDate_ = null;
        lastValidDate_ = null;
    }

    @Override
    public TaxFreeConnectionInfo getConnectionInfo() {
        // The optional system property is passed to every credential lookup along with the service
        // name; the main pair comes from TAXFREE_ACCESS and the extra pair from TAXFREE_INFO.
        String propExtra = System.getProperty("oracle.retail.xstore.taxfree.credential.extra");
        TaxFreeConnectionInfo result = new TaxFreeConnectionInfo();
        result.setUserNameMain(getServiceUsername("TAXFREE_ACCESS", propExtra));
        result.setPasswordMain(getServicePassword("TAXFREE_ACCESS", propExtra));
        result.setUserNameExtra(getServiceUsername("TAXFREE_INFO", propExtra));
        result.setPasswordExtra(getServicePassword("TAXFREE_INFO", propExtra));
        result.setCustomReturnUrl(getCustomReturnUrl());
        result.setMessageEncoding(messageEncoding_);
        result.setShopCountryCode(TaxFreeConfigurationMgr.getFintraxShopCountryCode());
        return result;
    }

    @Override
    public ITaxFreeCountryRequirements getCountryRequirements() {
        return taxFreeCountryHelper_;
    }

    @Override
    public String getProcessorName() {
        return "PLANET";
    }

    @Override
    public String getProviderCode() {
        return "PLANET";
    }

    @Override
    public String getProviderConfigurationNode() {
        return FintraxConstants.FINTRAX_CONFIG_TAG;
    }

    @Override
    public String getProviderDescription() {
        return "Fintrax";
    }

    @Override
    public ITaxFreeProvider.ReprintMode getReprintMode() {
        return ITaxFreeProvider.ReprintMode.INVOICE_REPRINT_ONCE;
    }

    @Override
    public BigDecimal getTaxFreeInvoiceMinAmountThreshold() {
        if (minAmountThreshold_ == null) {
            loadSavedConfig();
        }
        // When no threshold has been loaded, the inherited TAX_FREE_UNREACHABLE_AMOUNT is returned
        // instead of null.
        return (minAmountThreshold_ == null ? TAX_FREE_UNREACHABLE_AMOUNT : minAmountThreshold_);
    }

    @Override
    public String getTaxFreeScheme() {
        return "planettaxfree";
    }

    @Override
    public String getTenderClassification(Tender argTender) {
        // A non-empty custom classification for the tender takes precedence over the category
        // mapping below.
        String customClassification = getTenderCustomClassification(argTender);
        if (customClassification != null && !customClassification.isEmpty()) {
            return customClassification;
        }
        // A null tender, or a tender of no listed category, gets the other code; for example, a
        // credit card tender gives 4 and a foreign currency tender gives 1.
        String result = FintraxConstants.FINTRAX_PAYMENT_METHOD_OTHER;
        if (argTender != null) {
            if (TenderCategory.CURRENCY.matches(argTender.getTenderTypecode())
                    || TenderCategory.FOREIGN_CURRENCY.matches(argTender.getTenderTypecode())) {
                result = FintraxConstants.FINTRAX_PAYMENT_METHOD_CASH;
            } else if (TenderCategory.CREDIT_CARD.matches(argTender.getTenderTypecode())) {
                result = FintraxConstants.FINTRAX_PAYMENT_METHOD_CARD;
            } else if (TenderCategory.CHECK.matches(argTender.getTenderTypecode())) {
                result = FintraxConstants.FINTRAX_PAYMENT_METHOD_CHECK;
            } else if (TenderCategory.EWALLET.matches(argTender.getTenderTypecode()))
                result = FintraxConstants.FINTRAX_PAYMENT_METHOD_ONLINE;
        }
        return result;
    }

    @Override
    public boolean isCustomerDataExternal() {
        return true;
    }

    @Override
    public boolean isDateDayEligible(Date argDate) {
        if (argDate != null) {
            // Reloads all three cached values when either date is missing; if a date is still
            // missing afterwards, the day counts as not eligible.
            if (firstValidDate_ == null || lastValidDate_ == null) {
                loadSavedConfig();
            }
            if (firstValidDate_ != null && lastValidDate_ != null) {
                // The time is cleared on all three dates, so only the calendar day counts and both
                // ends are inclusive: with a window that starts at 10:00 on one day, 08:00 that
                // same day passes here but fails isDateEligible.
                Date compDate = DateUtils.clearTime(argDate);
                boolean res = DateUtils.clearTime(firstValidDate_).compareTo(compDate) <= 0
                        && DateUtils.clearTime(lastValidDate_).compareTo(compDate) >= 0;
                // This guard skips the extra clearTime calls when debug logging is off.
                if (logger_.isDebugEnabled()) {
                    logger_.debug("Compare date day: {} - limits: {} to {} -- result is: {}",
                            compDate, DateUtils.clearTime(firstValidDate_), DateUtils.clearTime(lastValidDate_), res);
                }
                return res;
            }
        }
        return false;
    }

    @Override
    public boolean isDateEligible(Date argDate) {
        if (argDate != null) {
            if (firstValidDate_ == null || lastValidDate_ == null) {
                loadSavedConfig();
            }
            if (firstValidDate_ != null && lastValidDate_ != null) {
                // Compares full timestamps with both bounds inclusive, so a date exactly equal to
                // lastValidDate_ passes and one millisecond later fails.
                boolean res = firstValidDate_.compareTo(argDate) <= 0 && lastValidDate_.compareTo(argDate) >= 0;
                logger_.debug("Compare date: {} - limits: {} to {} -- result is: {}", argDate,
                        firstValidDate_, lastValidDate_, res);
                return res;
            }
        }
        return false;
    }

    @Override
    public boolean isInvoiceDateVoidable(ISaleInvoice argInvoice) {
        return true;
    }

    @Override
    public boolean isTransactionDateEligible(IPosTransaction argTransaction) {
        if (argTransaction == null) {
            return false;
        }
        // Uses the transaction's begin timestamp, so the time of day counts.
        return isDateEligible(argTransaction.getBeginDateTimestamp());
    }

    @Override
    public boolean isTransactionDateEligible(List<TaxFreeConsolidateTransaction> argTransactionList) {
        // A null list fails, but an empty list passes because no entry can fail.
        if (argTransactionList == null) {
            return false;
        }
        for (TaxFreeConsolidateTransaction t : argTransactionList) {
            // Stops at the first transaction whose begin date falls outside the window.
            if (!isDateEligible(t.getBeginDate())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean sendNegativeLines() {
        return false;
    }

    @Override
    public IValidationResult validateInvoiceDateVoidable(ISaleInvoice argInvoice) {
        return IValidationResult.SUCCESS;
    }

    @Override
    public IValidationResult validateTransactionDateEligible(IPosTransaction argTransaction) {
        if (isTransactionDateEligible(argTransaction)) {
            return IValidationResult.SUCCESS;
        }
        return getDateFailedValidation();
    }

    @Override
    public IValidationResult validateTransactionDateEligible(List<TaxFreeConsolidateTransaction> argTransactionList) {
        if (isTransactionDateEligible(argTransactionList)) {
            return IValidationResult.SUCCESS;
        }
        return getDateFailedValidation();
    }

    /**
     * Reads the cached dates without loading them; when either is null, for example after a null
     * transaction was checked before any load, it returns the generic missing-configuration
     * message instead of the window.
     */
    protected IValidationResult getDateFailedValidation() {
        if (firstValidDate_ != null && lastValidDate_ != null) {
            IFormattable firstDateArg = ff_.getSimpleFormattable(firstValidDate_, FormatterType.DATE_TIME_FULL);
            IFormattable lastDateArg = ff_.getSimpleFormattable(lastValidDate_, FormatterType.DATE_TIME_FULL);
            return SimpleValidationResult.getFailed("_countrypack.taxfree.planet.validation.issue", new Object[] {firstDateArg, lastDateArg});
        }
        return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.missingConfig");
    }

    protected void loadSavedConfig() {
        // Clears the property manager cache first so the reads below do not return values cached
        // earlier.
        wpm_.cleanCache();
        try {
            firstValidDate_ = wpm_.getWorkstationDateProperty(FintraxConstants.PLANET_FIRST_VALID_DATE);
            lastValidDate_ = wpm_.getWorkstationDateProperty(FintraxConstants.PLANET_LAST_VALID_DATE);
            minAmountThreshold_ = wpm_.getWorkstationDecimalProperty(FintraxConstants.PLANET_MIN_AMOUNT);
        } catch (Exception e) {
            logger_.error("Error loading Planet configuration", e);
        }
    }

}
