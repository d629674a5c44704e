package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;

import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import dtv.pos.iframework.security.StationState;

import java.util.List;

import dtv.hardware.posprinting.RcptStack;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

/**
 * The main tax free service provider interface.
 */
public interface ITaxFreeProvider {

    /**
     * The amount returned by getTaxFreeInvoiceMinAmountThreshold() if the invoice amount can never
     * be reached i.e. the threshold is unreachable and tax-free invoice never applicable.
     */
    BigDecimal TAX_FREE_UNREACHABLE_AMOUNT = BigDecimal.valueOf( 10_000_000_000L );

    /**
     * How a tax-free document that was already issued is printed again; getReprintMode() picks one
     * of these values.
     */
    enum ReprintMode {
        INVOICE_REISSUE,
        INVOICE_REPRINT_ONCE
    }

    /**
     * Indicate whether the Integrated Tax Free scheme allows several cards per shopping basket
     */
    boolean allowIntegratedNonFirstCard();

    /**
     * Create of Close the Receipt Delimiter
     *
     * @param argRcptStack
     *            - Receipt Stack to close
     * @return boolean indicating that a Receipt was Created. If false no Receipt should be printed
     */
    boolean createReceipt( RcptStack argRcptStack, TaxFreeRawDocument argDoc );

    void forceConfigurationReload();

    TaxFreeConnectionInfo getConnectionInfo();

    ITaxFreeCountryRequirements getCountryRequirements();

    /**
     * Indicate whether the Tax Group based Exemption/Refund is supported
     */
    boolean getIsExemptionRefundTaxGroupBased();

    String getProcessorName();

    String getProviderCode();

    String getProviderConfigurationNode();

    String getProviderDescription();

    /**
     * Returns the TaxFreeReprintFile to reprint a Credit Note
     * 
     * @return - TaxFreeReprintFile which contains the Credit Note
     */
    TaxFreeReprintFile getReprintFileCreditNote();

    /**
     * Returns the TaxFreeReprintFile to reprint a Tax Free Invoice
     * 
     * @return - TaxFreeReprintFile which contains the invoice
     */
    TaxFreeReprintFile getReprintFileInvoice();

    ReprintMode getReprintMode();

    /**
     * @return the tax-free amount threshold below which a tax-free invoice is not issuable for non-resident customers; any amount
     *         beyond this threshold would be eligible for tax-refund.
     */
    @SuppressWarnings( "squid:S1845" )
    BigDecimal getTaxFreeInvoiceMinAmountThreshold();

    String getTaxFreeScheme();

    /**
     * Obtain the classification of the tender
     */
    String getTenderClassification( Tender argTender );

    /**
     * Unlike the overload below, this takes no transaction, so no session parameters or
     * transaction data are applied.
     */
    ITaxFreeRetailTransactionWrapper getTransactionWrapper();

    /**
     * Get a transaction wrapper with the session parameters set for this particular tax free
     * service. The method does not set the rest of the fields and acts as static factory
     * 
     * @see ITaxFreeRetailTransactionWrapper#wrapTransaction(IRetailTransaction, boolean, Map, dtv.i18n.FormattableFactory)
     */
    ITaxFreeRetailTransactionWrapper getTransactionWrapper( IRetailTransaction argTrans, boolean argOnlyTransTotals,
                                                            Map<String, BigDecimal> argReturnedLines );

    /**
     * Validate that the amount is superior or equal to the minimum applicable amount according to
     * Country Requirements AND that the TaxFree Export is supported at this location.
     * 
     * @param multipleTxTotals
     *            aggregates the tax-free total amounts for this batch and its restitutions
     */
    boolean isAmountApplicable( TaxFreeEligibilityData multipleTxTotals );

    /**
     * Indicate whether the programs accepts negative tax free lines
     */
    boolean sendNegativeLines();

    /**
     * Forces the encoding of the outgoing messages to be different from the one in the
     * configuration
     * 
     * @param argEncoding
     *            - The name of the encoding for the outbound messages
     */
    void setMessageEncoding( String argEncoding );

    /**
     * @return whether the customer data is held externally; false by default
     */
    default boolean isCustomerDataExternal() {
        // Providers that keep customer data outside the store override this; every other provider
        // inherits false.
        return false;
    }

    /** The card schemas a refund card may belong to: code to description key. */
    Map<String, String> getAllowedCreditCardSchemas(StationState argStationState);

    /** The countries of the list that may be chosen for that use. */
    List<ITaxFreeCountry> getFilteredCountries(List<ITaxFreeCountry> argCountries, TaxFreeCountryUseEnum argUse);

    /** Whether the country may be chosen for that use. */
    boolean isCountryAvailable(ITaxFreeCountry argCountry, TaxFreeCountryUseEnum argUse);

    /**
     * Whether a provider card's token (scanned or typed) has the provider's form: it is not empty and, when config
     * TaxFreeConfig/<provider>/TokenPattern is set, matches it.
     */
    default boolean validateToken(EncString argToken) {
        String token = EncString.getSensitiveData(argToken);
        if (dtv.util.StringUtils.isEmpty(token)) {
            return false;
        }
        String pattern = dtv.pos.common.ConfigurationMgr.getHelper().getString(
                new String[] {"Store", "SystemConfig", TaxFreeConfigurationMgr.TAXFREE_CONFIG_TAG, getProviderConfigurationNode(), "TokenPattern"});
        return dtv.util.StringUtils.isEmpty(pattern) || token.matches(pattern);
    }

    /** Whether the customer form on a mobile device shows the optional fields too. */
    default boolean showNonMandatoryFieldsOnMobile() {
        return false;
    }

    /** Whether a traveller's document search needs the document's country. */
    boolean isSearchDocumentCountryMandatory();

    /**
     * The refund methods the traveller may choose: those configured, less the ones to a card when no
     * card is known, and less the ones that change the sale when it may not be changed.
     */
    List<TaxFreeRefundMethod> getAllowedRefundMethods(ITaxFreeCardMetadata argCardData, boolean argCanChangeTransAmount,
            boolean argIsIntegratedPayment, TaxFreeHelper argHelper);

    /** The refund method of a provider code, or null. */
    TaxFreeRefundMethod getRefundMethodFromProviderCode(String argProviderCode);

    /**
     * The shop's country code as the provider's service reports it (the desk configuration); a provider that reads it
     * from its own configuration keeps none.
     *
     * @param argShopCountryCode the shop's country code
     */
    default void setShopCountryCode(String argShopCountryCode) {
    }

    /** Config TaxFreeConfig/<provider>/CustomerCheckRequired (default true): the traveller's identity is checked on a form. */
    default boolean isCustomerCheckRequired() {
        return TaxFreeConfigurationMgr.getProviderBoolean(getProviderConfigurationNode(), "CustomerCheckRequired", true);
    }

    /** Config TaxFreeConfig/<provider>/ProviderCardHasBarcode (default true): the provider's card may be scanned. */
    default boolean providerCardHasBarcode() {
        return TaxFreeConfigurationMgr.getProviderBoolean(getProviderConfigurationNode(), "ProviderCardHasBarcode", true);
    }

    /** The provider's card may be swiped (config AllowProviderCardSwipe). */
    default boolean providerCardHasMagneticBand() {
        return TaxFreeConfigurationMgr.isProviderCardSwipeAllowed(getProviderConfigurationNode());
    }

    /** Config TaxFreeConfig/<provider>/MaximumAmount: the largest amount one form may refund; null when there is none. */
    default BigDecimal getMaximumAmountThreshold() {
        String[] key = {"Store", "SystemConfig", TaxFreeConfigurationMgr.TAXFREE_CONFIG_TAG, getProviderConfigurationNode(), "MaximumAmount"};
        return (dtv.pos.common.ConfigurationMgr.getHelper().getString(key) == null) ? null
            : dtv.pos.common.ConfigurationMgr.getHelper().getBigDecimal(key);
    }

    /** The prompt shown when the eligible amount is over the maximum (its arguments: the maximum, the amount). */
    default String getMaximumAmountPrompt() {
        return "COUNTRYPACK.TAXFREE_MAXIMUM_AMOUNT";
    }

    /** The amount of the totals that counts against the thresholds: the gross amount. */
    default BigDecimal getEligibleAmount(TaxFreeEligibilityData argTotals) {
        return argTotals.getGrossAmount();
    }
}
