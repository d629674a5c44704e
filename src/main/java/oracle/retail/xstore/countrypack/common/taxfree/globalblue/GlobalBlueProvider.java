/*
 * Supplies the GlobalBlue-specific answers the tax-free framework asks of a provider: fixed codes
 * and names, how tenders map to payment-method labels, connection credentials with sender ids, and
 * a cached minimum invoice amount. setTaxFreeInvoiceMinAmountThreshold records an amount together
 * with the current time, and getTaxFreeInvoiceMinAmountThreshold returns it only while it is under
 * a day old, otherwise TAX_FREE_UNREACHABLE_AMOUNT. getConnectionInfo builds a fresh object on
 * each call from a system property, service credentials and the persisted per-workstation UUID.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.version.VersionHelper;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tnd.TenderCategory;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.taxfree.AbstractTaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.country.GlobalBlueCountryRequirements;

/**
 * GlobalBlue implementation of the TaxFreeProvider.
 * 
 */
@SuppressWarnings("serial")
public class GlobalBlueProvider extends AbstractTaxFreeProvider {
    /**
     * 24 * 60 = 1440 minutes, so a stored threshold is used for up to one day.
     */
    protected static final long MIN_AMOUNT_VALIDITY = 24 * 60; // Minutes.

    @Inject
    protected GlobalBlueCountryRequirements taxFreeCountryHelper_;

    /**
     * Null until the first setTaxFreeInvoiceMinAmountThreshold call; while null the getter always
     * returns TAX_FREE_UNREACHABLE_AMOUNT.
     */
    protected LocalDateTime lastMinAmountCheckTime_ = null;
    protected BigDecimal minimumAmount_;

    private String desktopUITheme = "xstoretheme";
    private String mobileUITheme = "xstorethemeSMscr";

    @Override
    public boolean allowIntegratedNonFirstCard() {
        return false;
    }

    @Override
    public void forceConfigurationReload() {
        // No cache to invalidate.
    }

    @Override
    public TaxFreeConnectionInfo getConnectionInfo() {
        TaxFreeConnectionInfo result = new TaxFreeConnectionInfo();

        // Read on every call and may be null when the property is not set; the same value goes to
        // all four credential lookups.
        String propExtra = System.getProperty("oracle.retail.xstore.taxfree.credential.extra");

        result.setUserNameMain(getServiceUsername("TAXFREE_ACCESS", propExtra));
        result.setPasswordMain(getServicePassword("TAXFREE_ACCESS", propExtra));
        result.setUserNameExtra(getServiceUsername("TAXFREE_SHOP", propExtra));
        result.setPasswordExtra(getServicePassword("TAXFREE_SHOP", propExtra));
        result.setCustomReturnUrl(getCustomReturnUrl());
        result.setMessageEncoding(messageEncoding_);
        // IC2 specific values
        result.setProviderInfo(GlobalBlueConstants.PARAM_IC2_SENDER_ID, getUniqueSenderId());
        // Two strings are concatenated, each with {MajorVersion} replaced: the encoded prefix
        // bytes, then the configured GlobalBlue sender id.
        result.setProviderInfo(GlobalBlueConstants.PARAM_APP_SENDER_ID,
            getStringWithMajorVersion(CountryCommon.encodeToString(GlobalBlueConstants.GB_IC2_PREFIX, "UTF-8"))
                + getStringWithMajorVersion(ConfigurationMgr.getGlobalBlueSenderId()));
        return result;
    }

    @Override
    public ITaxFreeCountryRequirements getCountryRequirements() {
        return taxFreeCountryHelper_;
    }

    public String getDesktopUITheme() {
        return desktopUITheme;
    }

    public String getMobileUITheme() {
        return mobileUITheme;
    }

    @Override
    public String getProcessorName() {
        return "GLOBAL_BLUE";
    }

    @Override
    public String getProviderCode() {
        return "GLOBALBLUE";
    }

    @Override
    public String getProviderConfigurationNode() {
        return GlobalBlueConstants.GB_CONFIG_TAG;
    }

    @Override
    public String getProviderDescription() {
        return "Global Blue";
    }


    @Override
    public ITaxFreeProvider.ReprintMode getReprintMode() {
        return ITaxFreeProvider.ReprintMode.INVOICE_REISSUE;
    }

    public String getStringWithMajorVersion(String argString) {
        String baseVersion = VersionHelper.getInstance().getAppVersionInfo().getBaseVersion();
        // split takes a regex, so the dot is escaped; an empty base version gives one empty field,
        // and the placeholder is then replaced by an empty string.
        String[] fields = baseVersion.split("\\.");
        String majorVersion = fields[0];
        if (majorVersion != null && argString != null) {
            // replace swaps every occurrence of the placeholder; a null argString is returned as
            // null.
            return argString.replace(GlobalBlueConstants.MAJOR_VERSION, majorVersion);
        }
        return argString;
    }

    @Override
    public BigDecimal getTaxFreeInvoiceMinAmountThreshold() {
        if (lastMinAmountCheckTime_ != null) {
            // MINUTES.between counts whole minutes: stored at 09:00, a call at 08:59 the next day
            // gives 1439 and returns the cache, while one at 09:00 gives 1440 and falls through.
            long minutes = ChronoUnit.MINUTES.between(lastMinAmountCheckTime_, LocalDateTime.now());
            if (minutes < MIN_AMOUNT_VALIDITY) {
                return minimumAmount_;
            }
        }

        return TAX_FREE_UNREACHABLE_AMOUNT;
    }

    @Override
    public String getTaxFreeScheme() {
        return "globalbluetaxfree";
    }

    @Override
    public String getTenderClassification(Tender argTender) {
        // If GB Tender Classification is set in Tender Cleardto use this value
        String customClassification = getTenderCustomClassification(argTender);
        if ( (customClassification!= null) && !customClassification.isEmpty() ) {
            return customClassification;
        }
        // Other remains for a null tender or a type code matching none of the categories; currency
        // and foreign currency are tested first and both map to Cash.
        String gbTenderType = GlobalBlueConstants.MX_PAYMENT_METHOD_OTHER;
        if (argTender != null) {
            if (TenderCategory.CURRENCY.matches(argTender.getTenderTypecode()) || TenderCategory.FOREIGN_CURRENCY.matches(argTender.getTenderTypecode())) {
                gbTenderType = GlobalBlueConstants.MX_PAYMENT_METHOD_CASH;
            } else if (TenderCategory.CREDIT_CARD.matches(argTender.getTenderTypecode())) {
                gbTenderType = GlobalBlueConstants.MX_PAYMENT_METHOD_CREDIT_CARD;
            } else if (TenderCategory.CHECK.matches(argTender.getTenderTypecode())) {
                gbTenderType = GlobalBlueConstants.MX_PAYMENT_METHOD_CHEQUE;
            } else if (TenderCategory.EWALLET.matches(argTender.getTenderTypecode())) {
                gbTenderType = GlobalBlueConstants.MX_PAYMENT_METHOD_WALLET;
            }
        }
        return gbTenderType;
    }

    @Override
    public boolean isCustomerDataExternal() {
        return true;
    }

    @Override
    public boolean sendNegativeLines() {
        return false;
    }

    public void setDesktopUITheme(String argDesktopUITheme) {
        this.desktopUITheme = argDesktopUITheme;
    }

    public void setMobileUITheme(String argMobileUITheme) {
        this.mobileUITheme = argMobileUITheme;
    }

    public void setTaxFreeInvoiceMinAmountThreshold(BigDecimal argMinAmount) {
        minimumAmount_ = argMinAmount;
        // Each call resets the timestamp, restarting the one-day window; a null amount is then
        // returned as null during that window.
        lastMinAmountCheckTime_ = LocalDateTime.now();
    }
    
    /**
     * Ensures a unique Id for this middleware to communicate to GlobalBlue.
     * 
     * @return Unique GlobalBlue identifier for this workstation.
     */
    protected synchronized String getUniqueSenderId() {
        wpm_.cleanCache();
        String senderId = wpm_.getWorkstationStringProperty(GlobalBlueConstants.PROP_SENDER_ID);
        // A missing property means first use on this workstation: a random UUID is stored and
        // updateWorkstationData is called so later calls return the same id.
        if (senderId == null) {
            UUID uid = UUID.randomUUID();
            senderId = uid.toString();
            wpm_.setWorkstationStringProperty(GlobalBlueConstants.PROP_SENDER_ID, senderId);
            wpm_.updateWorkstationData();
        }
        return senderId;
    }
}
