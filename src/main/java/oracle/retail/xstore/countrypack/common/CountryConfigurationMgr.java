/*
 * Provides static accessors for fiscal and country settings in the store configuration. Each
 * getter builds a fixed path of node names starting Store/SystemConfig and passes it to the shared
 * helper returned by ConfigurationMgr.getHelper(). Most paths continue through FiscalConfig, then
 * either a section shared by all countries (CashLimits, ShippingDestination, FiscalPrinterConfig)
 * or Country followed by a country code section such as Br, Es, It, Pt or Se; the X-Report lists
 * skip FiscalConfig. Getters treat absent values in different ways: some pass a default to the
 * helper, some turn an unset value into zero or an empty collection, and comma-separated values
 * are split into arrays. The class keeps no state, so every call reads the helper again.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.IConfigurationMgr;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.MapEntryConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Exposes configuration attributes used by countrypack.
 */
public class CountryConfigurationMgr implements IConfigurationMgr {

    // XPath components
    protected static final String FISCAL_PRINTER_CONFIG_TAG = "FiscalPrinterConfig";
    /**
     * Every country-specific getter puts this segment right after FiscalConfig, followed by one of
     * the country code sections below, e.g.
     * Store/SystemConfig/FiscalConfig/Country/Es/InvoiceLimit.
     */
    protected static final String COUNTRY_SECTION = "Country";
    protected static final String SEQUENCE_SECTION = "Sequence";
    protected static final String INVOICE_SECTION = "Invoice";
    protected static final String CASH_LIMITS_SECTION = "CashLimits";
    protected static final String ITEM_RETURN_SECTION = "ItemReturn";
    protected static final String SHIPPING_DEST_SECTION = "ShippingDestination";

    // Spain
    protected static final String SPAIN_SECTION = "Es";

    // Italy
    protected static final String ITALY_SECTION = "It";

    // Portugal
    protected static final String PORTUGAL_SECTION = "Pt";

    // Sweden
    protected static final String SWEDEN_SECTION = "Se";

    // XReport
    protected static final String XREPORT_SECTION = "XReport";

    //////////////////////////////Brazil START/////////////////////////////////////////
    //Brazil
    protected static final String BRAZIL_SECTION = "Br";
    /**
     * These three sections sit under Country/Br. The NFC-e section also holds the SaleMode that
     * drives both getBrNfceEnabled and getBrSatEnable, and the sales SeriesId. SAT_CONFIG_TAG
     * holds CRegTribISSQN, DataVersion, IndRatISSQN and OracleCNPJ.
     */
    private static final String NFE_CONFIG_TAG = "NfeConfig";
    private static final String NFCE_CONFIG_TAG = "NfceSatConfig";
    private static final String SAT_CONFIG_TAG = "SatConfig";

    public static boolean getBrAllowNonIcmsTaxMapping() {
        // Passes no default to the helper, unlike the shipping and Swedish signing flags further
        // down, which pass true.
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
                "SystemConfig",
                "FiscalConfig",
                COUNTRY_SECTION,
                BRAZIL_SECTION,
                NFE_CONFIG_TAG,
                "AllowNonIcmsTaxMapping"
            });
    }

    // Get the AuthMethodCode value.
    public static String getBrAuthMethodCode() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "AuthMethodCode"});
    }

    public static boolean getBrAutoCalculateNfceTokenForHomologation() {
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFCE_CONFIG_TAG,
            "AutoCalculateNfceTokenForHomologation"});
    }

    public static String[] getBrCOFINSNtCst() {
        // Delegates to getBrCstList, so the value comes from NfeConfig/CofinsCst/CofinsNt, and an
        // empty value gives a zero-length array rather than a single empty element.
        return getBrCstList("CofinsCst", "CofinsNt");
    }

    public static String[] getBrCOFINSOutrCst() {
        return getBrCstList("CofinsCst", "CofinsOutr");
    }

    public static String[] getBrCommercialCustomerFromOtherStateExcludeTransTypeCode() {
        // The path goes two levels below NfeConfig, through the CommercialCustomerFromOtherState
        // group, to its ExcludeTransTypeCode node.
        String csts = ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "CommercialCustomerFromOtherState",
            "ExcludeTransTypeCode"});

        // Splits on commas with no trimming, so "A,B" gives {"A","B"} and "A, B" gives {"A"," B"}.
        // This split has no empty check in front of it, unlike getBrCstList, and String.split on
        // "" returns one empty element. getBrContingencyCodes and getBrDonationCfop split their
        // values in the same way.
        return csts.split(",");
    }

    // Get the contingency codes
    public static String[] getBrContingencyCodes() {
        String csts = ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "ContingencyCodes"});

        return csts.split(",");
    }


    public static String[] getBrDonationCfop() {
        String csts = ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "DonationCfop"});

        return csts.split(",");
    }

    public static boolean getBrEmailEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "EmailEnabled"});
    }

    public static String getBrIpiCfop() {
        // Reads from the NfeIpi section directly under Br, not from NfeConfig. getBrNfeTransType
        // reads from the same section.
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            "NfeIpi",
            "IpiCfop"});
    }

    // Get the IPI NT values.
    public static String[] getBrIpiNtCst() {
        return getBrCstList("IpiCst", "IpiNt");
    }

    // Get the IPI TRIB values.
    public static String[] getBrIpiTribCst() {
        return getBrCstList("IpiCst", "IpiTrib");
    }

    public static String getBrNfceCfop() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFCE_CONFIG_TAG,
            "DefaultCfop"});
    }

    public static String getBrNfceDefaultTransType() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
                "SystemConfig",
                "FiscalConfig",
                COUNTRY_SECTION,
                BRAZIL_SECTION,
                NFCE_CONFIG_TAG,
                "DefaultTransType"
        });
    }

    public static boolean getBrNfceEnabled() {
        // The constant is the receiver, so the compare ignores case: "nfce" or "NFCe" gives true,
        // and a null value gives false. getBrSatEnable reads the same SaleMode node and tests for
        // "SAT", so for any one value at most one of the two methods returns true.
        return "NFCE".equalsIgnoreCase(
            ConfigurationMgr.getHelper().getString(new String[]{
                "Store",
                "SystemConfig",
                "FiscalConfig",
                COUNTRY_SECTION,
                BRAZIL_SECTION,
                NFCE_CONFIG_TAG,
                "SaleMode"}));
    }

    public static boolean getBrNfeDestinationValidationEnable(String argType) {
        // Appends argType verbatim as the last path segment, so each validation type has its own
        // boolean node under NfeDestValidation. For example, argType "X" reads
        // .../NfeDestValidation/X.
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "NfeDestValidation",
            argType});
    }

    // Get the NFe_Environment_Id.
    public static int getBrNfeEnvironmentId() {
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig", "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "NfeEnvironmentId"});
    }

    public static int getBrNfeExpirationDays() {
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "NfeExpirationDays"});
    }

    public static String getBrNfeTransType() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
                "SystemConfig",
                "FiscalConfig",
                COUNTRY_SECTION,
                BRAZIL_SECTION,
                "NfeIpi",
                "NfeTransType"
        });
    }

    // Get the PIS NT values.
    public static String[] getBrPISNtCst() {
        return getBrCstList("PisCst", "PisNt");
    }

    // Get the PIS OUTR values.
    public static String[] getBrPISOutrCst() {
        return getBrCstList("PisCst", "PISOutr");
    }

    public static int getBrSalesSeriesId() {
        // Reads SeriesId from the NFC-e/SAT section. getBrSeriesId reads a key with the same name
        // from NfeConfig, so the two series are set up separately.
        return ConfigurationMgr.getHelper().getInt(new String[]{
                "Store",
                "SystemConfig",
                "FiscalConfig",
                COUNTRY_SECTION,
                BRAZIL_SECTION,
                NFCE_CONFIG_TAG,
                "SeriesId" });
    }

    public static String getBrSatCRegTribISSQN() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            SAT_CONFIG_TAG,
            "CRegTribISSQN"});
    }

    // Get the SAT DataVersion.
    public static String getBrSatDataVersion() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            SAT_CONFIG_TAG,
            "DataVersion"});
    }

    public static boolean getBrSatEnable() {
        return "SAT".equalsIgnoreCase(
            ConfigurationMgr.getHelper().getString(new String[]{
                "Store",
                "SystemConfig",
                "FiscalConfig",
                COUNTRY_SECTION,
                BRAZIL_SECTION,
                NFCE_CONFIG_TAG,
                "SaleMode"}));
    }

    public static String getBrSatIndRatISSQN() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            SAT_CONFIG_TAG,
            "IndRatISSQN"});
    }

    public static String getBrSatOracleCNPJ() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            SAT_CONFIG_TAG,
            "OracleCNPJ"});
    }

    public static int getBrSeriesId() {
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "SeriesId"});
    }

    public static BigDecimal getBrTransThresholdForNfe() {
        // Goes straight to getBigDecimal, with no zero fallback, unlike the cash limit getters
        // that go through getBigDecimalNoThrow.
        return ConfigurationMgr.getHelper().getBigDecimal(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            "TransThresholdForNfe"});
    }


    //////////////////////////////Brazil END/////////////////////////////////////////


    public static BigDecimal getCashNotOverridableThreshold() {
        // Goes through getBigDecimalNoThrow, so an unset NotOverridableLimit returns zero and
        // getBigDecimal is never called for it.
        return getBigDecimalNoThrow(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            CASH_LIMITS_SECTION,
            "NotOverridableLimit"});
    }

    public static String getCashNotOverridableThresholdCurrency() {
        // The matching currency code is read as a plain string with no default, separately from
        // the amount.
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            CASH_LIMITS_SECTION,
            "NotOverridableLimitCurrency"});
    }

    public static BigDecimal getCashOverridableThreshold() {
        // Same zero-on-unset handling as getCashNotOverridableThreshold, but for the
        // OverridableLimit node.
        return getBigDecimalNoThrow(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            CASH_LIMITS_SECTION,
            "OverridableLimit"});
    }

    public static String getCashOverridableThresholdCurrency() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            CASH_LIMITS_SECTION,
            "OverridableLimitCurrency"});
    }

    // Get the Credit Note Sequence Name
    public static String getEsCreditNoteSequenceName() {
        // Passes the literal sequence name as the helper's default value. The invoice and
        // manual-invoice sequence getters below do the same, each with its own literal.
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            SPAIN_SECTION,
            SEQUENCE_SECTION,
            INVOICE_SECTION,
            "CreditNoteSequenceName"}, "COUNTRYPACK.ES.CREDIT_NOTE_SEQUENCE");
    }

    // Get the invoice limit amount.
    public static BigDecimal getEsInvoiceLimit() {
        // InvoiceLimit sits directly under Es, not inside the Sequence/Invoice subsection that the
        // other Spanish getters use.
        return ConfigurationMgr.getHelper().getBigDecimal(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            SPAIN_SECTION,
            "InvoiceLimit"});
    }

    public static int getEsInvoiceResetDay() {
        // Read together with getEsInvoiceResetMonth from Es/Sequence/Invoice. The int is returned
        // as read, with no check that it is a valid day, and no default is passed.
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            SPAIN_SECTION,
            SEQUENCE_SECTION,
            INVOICE_SECTION,
            "ResetDay"});
    }

    public static int getEsInvoiceResetMonth() {
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            SPAIN_SECTION,
            SEQUENCE_SECTION,
            INVOICE_SECTION,
            "ResetMonth"});
    }

    // Get the Invoice Sequence Name
    public static String getEsInvoiceSequenceName() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            SPAIN_SECTION,
            SEQUENCE_SECTION,
            INVOICE_SECTION,
            "InvoiceSequenceName"}, "COUNTRYPACK.ES.INVOICE_SEQUENCE");
    }

    // Get the Manual Invoice Sequence Name
    public static String getEsManualInvoiceSequenceName() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            SPAIN_SECTION,
            SEQUENCE_SECTION,
            INVOICE_SECTION,
            "ManualSequenceName"}, "COUNTRYPACK.ES.MANUAL_INVOICE_SEQUENCE");
    }

    public static String getFiscalCountryPropertyValue(String countrySectionName, String[] propertyPath) {

        // Builds Store/SystemConfig/FiscalConfig/Country/<countrySectionName>, then appends each
        // propertyPath node in order. For example, ("Pt", {"Saft","ExportPath"}) reads the same
        // node as getPtSaftFilePath, but without its empty-string default. propertyPath must not
        // be null, because the for-each loop would throw NullPointerException. An empty array
        // reads the country section node itself.
        List<String> fullPath = new ArrayList<String>();
        fullPath.add("Store");
        fullPath.add("SystemConfig");
        fullPath.add("FiscalConfig");
        fullPath.add(COUNTRY_SECTION);
        fullPath.add(countrySectionName);
        for (String node : propertyPath) {
            fullPath.add(node);
        }

        return ConfigurationMgr.getHelper().getString(fullPath.toArray(new String[0]));
    }

    public static int getFiscalPrinterMaxDateTimeOffset() {
        // FiscalPrinterConfig sits directly under FiscalConfig, outside Country, so this offset is
        // shared by all countries.
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            FISCAL_PRINTER_CONFIG_TAG,
            "MaxDateTimeOffset"});
    }

    public static BigDecimal getItRegistrationTriggerAmount() {
        // Reads the Italian amount as a BigDecimal with no default and no zero fallback.
        return ConfigurationMgr.getHelper().getBigDecimal(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            ITALY_SECTION,
            "AmountLimitRegistrationTriggerValue"});
    }

    // Get the Business Name
    public static String getPtBusinessName() {
        // Like most Portuguese Saft getters, this one passes "" as the helper's default value.
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "BusinessName"}, "");
    }

    public static String getPtCompanyAddressDetail() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompanyAddressDetail"}, "");
    }

    public static String getPtCompanyBuildingNumber() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompanyBuildingNumber"}, "");
    }

    // Get the Company Address tag values
    public static String getPtCompanyCityName() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompanyCityName"}, "");
    }

    public static String getPtCompanyCountry() {
        // Unlike its neighbours, this reads from the StockFile section rather than Saft, and its
        // default is "PT" rather than "".
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "StockFile",
            "CompanyCountry"}, "PT");
    }

    // Get the Company ID Number tag.
    public static String getPtCompanyIdNumber() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompanyId"}, "");
    }

    // Get the Company Name tag
    public static String getPtCompanyName() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompanyName"}, "");
    }

    public static String getPtCompanyPostalCode() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompanyPostalCode"}, "");
    }

    public static String getPtCompanyRegion() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompanyRegion"}, "");
    }

    public static String getPtCompanyStreetName() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "CompnayStreetName"}, "");
    }

    // Get the Contact EMail tag
    public static String getPtEmail() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "Email"}, "");
    }

    // Get the Contact Fax tag
    public static String getPtFax() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "Fax"}, "");
    }

    // Get the Header Comment
    public static String getPtHeaderComment() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "HeaderComment"}, "");
    }

    // Get the SAFT File Path
    public static String getPtSaftFilePath() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "ExportPath"}, "");
    }

    public static String getPtSaftFilePrefix() {
        // The default prefix here is "Saft"; getPtStockFilePrefix uses "Stock" for the StockFile
        // section.
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "ExportFilePrefix"}, "Saft");
    }

    // Get the Invoice Sequence Reset Day
    public static int getPtSequenceResetDay() {
        // ResetDay and ResetMonth come from Pt/Sequence, which has no Invoice level, unlike the
        // Spanish reset getters. No default is passed.
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Sequence",
            "ResetDay"});
    }

    // Get the Invoice Sequence Reset Month
    public static int getPtSequenceResetMonth() {
        return ConfigurationMgr.getHelper().getInt(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Sequence",
            "ResetMonth"});
    }

    public static boolean getPtShippingATCodeErrorIgnore() {
        // The three Shipping flags (ATCodeErrorIgnore, ATCodeRetryOnError, ATManualEnabled) are
        // read with no default, each from its own node.
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Shipping",
            "ATCodeErrorIgnore"});
    }

    public static boolean getPtShippingATCodeRetryOnError() {
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Shipping",
            "ATCodeRetryOnError"});
    }

    public static boolean getPtShippingATManualEnabled() {
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Shipping",
            "ATManualEnabled"});
    }

    // Get the Password
    public static String getPtShippingServicePassword() {
        // ServicePassword and ServiceUsername are read from Pt/Shipping with no default, unlike
        // the Saft strings, which default to "".
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Shipping",
            "ServicePassword"});
    }

    // Get the Validation and Shipping Service Security Values.
    public static String getPtShippingServiceUsername() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Shipping",
            "ServiceUsername"});
    }

    // Get the Stock File Path
    public static String getPtStockFilePath() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "StockFile",
            "ExportPath"}, "");
    }

    public static String getPtStockFilePrefix() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "StockFile",
            "ExportFilePrefix"}, "Stock");
    }

    // Get the Tax Country
    public static String getPtTaxCountry() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "TaxCountry"}, "");
    }

    // Get the Tax Map List
    public static List<MapEntryConfig> getPtTaxMapList() {
        // Returns the TaxList node as MapEntryConfig entries straight from the helper's getList.
        // No default or empty-list substitution happens here.
        return ConfigurationMgr.getHelper().getList(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "TaxList"});
    }

    // Get the Tax Registration Number tag.
    public static String getPtTaxRegistrationNumber() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "TaxRegistrationNumber"}, "");
    }

    // Get the Telephone tag.
    public static String getPtTelephone() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "Telephone"}, "");
    }

    // Get the Website tag
    public static String getPtWebsite() {
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            PORTUGAL_SECTION,
            "Saft",
            "Website"}, "");
    }

    // Get the organization code
    public static String getSeOrganizationCode() {
        // OrganizationCode sits directly under Se and defaults to "".
        return ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            SWEDEN_SECTION,
            "OrganizationCode"}, "");
    }

    // Get the X-Report Non Physical ItemSubType exceptions list
    public static List<String> getSeXReportNonPhysItemSubType() {
        // The path is Store/SystemConfig/XReport, without FiscalConfig. The node is first read as
        // a plain string only to test for content. Only a non-empty value is read again as a
        // string list; otherwise a new mutable empty ArrayList is returned.
        String tmp = ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            XREPORT_SECTION,
            "NonPhysItemSubType"});
        if (!StringUtils.isEmpty(tmp)) {
            return ConfigurationMgr.getHelper().getStringList(new String[]{
                "Store",
                "SystemConfig",
                XREPORT_SECTION,
                "NonPhysItemSubType"});
        }

        return new ArrayList<String>();

    }

    //Get the X-Report Non Physical ItemTypeCode exceptions list
    public static List<String> getSeXReportNonPhysItemTypeCode() {
        // Same two-step read as getSeXReportNonPhysItemSubType, for the NonPhysItemTypcode node.
        String tmp = ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            XREPORT_SECTION,
            "NonPhysItemTypcode"});
        if (!StringUtils.isEmpty(tmp)) {
            return ConfigurationMgr.getHelper().getStringList(new String[]{
                "Store",
                "SystemConfig",
                XREPORT_SECTION,
                "NonPhysItemTypcode"});
        }

        return new ArrayList<String>();
    }

    public static boolean getShippingDestOutsideCountryAllowed() {
        // Passes true as the helper's default value. getShippingDestOutsideStateAllowed does the
        // same for its node in the ShippingDestination section.
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            SHIPPING_DEST_SECTION,
            "ShippingDestOutsideCountryAllowed"}, true);
    }

    public static boolean getShippingDestOutsideStateAllowed() {
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            SHIPPING_DEST_SECTION,
            "ShippingDestOutsideStateAllowed"}, true);
    }

    public static boolean isSeDigitalSignEnabled() {
        // Passes true as the default value for the SignTransactions node under Se.
        return ConfigurationMgr.getHelper().getBoolean(new String[]{
            "Store",
                "SystemConfig",
                "FiscalConfig",
                COUNTRY_SECTION,
                SWEDEN_SECTION,
                "SignTransactions"
        }, true);
    }

    // Returns zero when the value is not configured.
    protected static BigDecimal getBigDecimalNoThrow(String[] argKeys) {
        // Probes the node with getString first, and only a non-null string reaches getBigDecimal.
        // A present value that is empty or not numeric is still passed to getBigDecimal.
        if (ConfigurationMgr.getHelper().getString(argKeys) != null) {
            return ConfigurationMgr.getHelper().getBigDecimal(argKeys);
        }
        return NumberUtils.ZERO;
    }

    private static String[] getBrCstList(String argListName, String argType) {

        // Reads Br/NfeConfig/<argListName>/<argType>. For example, ("PisCst", "PisNt") with value
        // "A,B" gives {"A","B"}, and an empty value gives a zero-length array, so callers can loop
        // without a null or blank check.
        String csts = ConfigurationMgr.getHelper().getString(new String[]{
            "Store",
            "SystemConfig",
            "FiscalConfig",
            COUNTRY_SECTION,
            BRAZIL_SECTION,
            NFE_CONFIG_TAG,
            argListName,
            argType});

        if (StringUtils.isEmpty(csts)) {
            return new String[0];
        }
        return csts.split(",");
    }

    /**
     * The private constructor stops instantiation from outside the class, so it is used only
     * through its static getters.
     */
    private CountryConfigurationMgr() {
        super();
    }

}
