// Stand-in for the absent host: configuration read by path from the job's config values (see standin.HostConfig).
package dtv.pos.common;

import dtv.util.config.StringConfig;

import dtv.util.config.IConfigObject;

import java.util.LinkedHashMap;

import java.util.Map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dtv.util.config.MapEntryConfig;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import standin.HostConfig;

public class ConfigurationMgr implements IConfigurationMgr {
    private static final ConfigPathHelper HELPER = new ConfigPathHelper();

    public static ConfigPathHelper getHelper() {
        return HELPER;
    }

    /** Config key OrganizationId, 1 by default. */
    /** Config key InvoiceSequenceResetMonth, 1 (January) by default. */
    public static int getInvoiceSequenceResetMonth() {
        return Integer.parseInt(HostConfig.get("InvoiceSequenceResetMonth", "1").trim());
    }

    /** Config key DefaultInventoryLocationId. */
    public static String getDefaultInventoryLocationId() {
        return HostConfig.get("DefaultInventoryLocationId");
    }

    /** Config key TaxFreeEnableSingleCardSwipe: the card is read for tax free on its first swipe. */
    public static boolean getTaxFreeEnableSingleCardSwipe() {
        return Boolean.parseBoolean(HostConfig.get("TaxFreeEnableSingleCardSwipe", "false").trim());
    }

    public static long getOrganizationId() {
        return Long.parseLong(HostConfig.get("OrganizationId", "1"));
    }

    /** Config key AttachedItemsEnabled. */
    public static boolean isAttachedItemsEnabled() {
        return Boolean.parseBoolean(HostConfig.get("AttachedItemsEnabled"));
    }

    /** Config key AddSetupFeeToLayaway. */
    public static boolean addSetupFeeToLayaway() {
        return Boolean.parseBoolean(HostConfig.get("AddSetupFeeToLayaway"));
    }

    /** Config key LocalCurrencyId (an ISO 4217 code), USD by default. */
    public static java.util.Currency getCurrency() {
        return java.util.Currency.getInstance(HostConfig.get("LocalCurrencyId", "USD"));
    }

    /** Config key LocalCurrencyId (an ISO 4217 code), USD by default. */
    public static String getLocalCurrencyId() {
        return HostConfig.get("LocalCurrencyId", "USD");
    }

    /** Config key LocalCurrencyScale, 2 by default. */
    public static int getLocalCurrencyScale() {
        return Integer.parseInt(HostConfig.get("LocalCurrencyScale", "2"));
    }

    /** Config key BrAuthMethodCode: how NF-e are authorized, the fiscal middleware (WS) by default. */
    public static String getBrAuthMethodCode() {
        return HostConfig.get("BrAuthMethodCode", "WS");
    }

    /** Config key BrAllowNonIcmsTaxMapping. */
    public static boolean getBrAllowNonIcmsTaxMapping() {
        return Boolean.parseBoolean(HostConfig.get("BrAllowNonIcmsTaxMapping"));
    }

    /** Config key EnableTaxCodeDisplayAndPrint. */
    public static boolean getEnableTaxCodeDisplayAndPrint() {
        return Boolean.parseBoolean(HostConfig.get("EnableTaxCodeDisplayAndPrint"));
    }

    /** Config key TrainingSignatureFilePath: the folder of the signature files in training mode, signature/training by default. */
    public static String getTrainingSignatureFilePath() {
        return HostConfig.get("TrainingSignatureFilePath", "signature/training");
    }

    /** Config key ActiveSignatureFilePath: the folder of the signature files, signature/${workstationId} by default. */
    public static String getActiveSignatureFilePath() {
        return HostConfig.get("ActiveSignatureFilePath", "signature/${workstationId}");
    }

    // Tax-free settings (Store/SystemConfig/TaxFreeConfig[/<provider node>]/...): those the country pack's
    // TaxFreeConfigurationMgr reads are asked of it.

    public static int getReprintTimeout(String argProviderNode) {
        return TaxFreeConfigurationMgr.getReprintTimeout(argProviderNode);
    }

    public static boolean isTaxFreeInvoicingEnabled() {
        return TaxFreeConfigurationMgr.isTaxFreeInvoicingEnabled();
    }

    public static boolean isZeroVATItemAllowed(String argProviderNode) {
        return TaxFreeConfigurationMgr.isZeroVATItemAllowed(argProviderNode);
    }

    public static List<String> getNonPhysicalEligibleTypeCodes(String argProviderNode) {
        return TaxFreeConfigurationMgr.getNonPhysicalEligibleTypeCodes(argProviderNode);
    }

    public static List<String> getNonPhysicalEligibleSubTypeCodes(String argProviderNode) {
        return TaxFreeConfigurationMgr.getNonPhysicalEligibleSubTypeCodes(argProviderNode);
    }

    public static List<String> getMandatoryFields(String argProviderNode) {
        return TaxFreeConfigurationMgr.getMandatoryFields(argProviderNode);
    }

    public static List<String> getOptionalFields(String argProviderNode) {
        return TaxFreeConfigurationMgr.getOptionalFields(argProviderNode);
    }

    public static boolean isRefundMethodSelectionForced(String argProviderNode) {
        return TaxFreeConfigurationMgr.isRefundMethodSelectionForced(argProviderNode);
    }

    public static boolean isBusinessDateUsedForTimeValidations(String argProviderNode) {
        return TaxFreeConfigurationMgr.isBusinessDateUsedForTimeValidations(argProviderNode);
    }

    public static String getConsolidateAmountRule(String argProviderNode) {
        return TaxFreeConfigurationMgr.getConsolidateAmountRule(argProviderNode);
    }

    public static String getConsolidateInvoiceTimeUnit(String argProviderNode) {
        return TaxFreeConfigurationMgr.getConsolidateInvoiceTimeUnit(argProviderNode);
    }

    public static String getConsolidateUnitLimit(String argProviderNode) {
        return TaxFreeConfigurationMgr.getConsolidateUnitLimit(argProviderNode);
    }

    public static int getSingleItemMaximumQty(String argProviderNode) {
        return TaxFreeConfigurationMgr.getSingleItemMaximumQty(argProviderNode);
    }

    public static String getProviderLogoImgPath(String argProviderNode) {
        return TaxFreeConfigurationMgr.getProviderLogoImgPath(argProviderNode);
    }

    public static String getMerchantLogoImgPath(String argProviderNode) {
        return TaxFreeConfigurationMgr.getMerchantLogoImgPath(argProviderNode);
    }

    public static String getGlobalBlueSenderId() {
        return TaxFreeConfigurationMgr.getGlobalBlueSenderId();
    }

    /** The age (years) under which a traveller is refused (config MinimumAge), 0 for none. */
    public static int getMinimumTravellerAge(String argProviderNode) {
        return TaxFreeConfigurationMgr.getMinimumTravellerAge(argProviderNode);
    }

    /** Config MinimumTravellerAgeWarning: the age (years) under which a traveller's birth date is warned of, 0 for none. */
    public static int getMinimumTravellerAgeWarning(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "MinimumTravellerAgeWarning"));
    }

    /** Config MaximumTravellerAge: the age (years) over which a traveller is refused, 0 for none. */
    public static int getMaximumTravellerAge(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "MaximumTravellerAge"));
    }

    /** Config MaximumTravellerAgeWarning: the age (years) over which a traveller's birth date is warned of, 0 for none. */
    public static int getMaximumTravellerAgeWarning(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "MaximumTravellerAgeWarning"));
    }

    /** Config IdentificationDocumentTypes: the document types a traveller may identify with (comma-separated). */
    public static List<String> getAvailableIdentificationDocumentType(String argProviderNode) {
        return HELPER.getStringList(taxFreePath(argProviderNode, "IdentificationDocumentTypes"));
    }

    /** Config QRCode/LogoImgPath: the bitmap the QR code of a printed form is drawn into, or null for a plain QR code. */
    public static String getProviderQRCodeLogoImgPath(String argProviderNode) {
        return HELPER.getString(taxFreePath(argProviderNode, "QRCode", "LogoImgPath"));
    }

    public static int getProviderQRCodeHeight(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "QRCode", "Height"));
    }

    public static int getProviderQRCodeWidth(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "QRCode", "Width"));
    }

    public static int getProviderQRCodeTotalWidth(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "QRCode", "TotalWidth"));
    }

    public static int getProviderQRCodePositionOffset(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "QRCode", "PositionOffset"));
    }

    public static int getProviderQRCodeSizeOffset(String argProviderNode) {
        return HELPER.getInt(taxFreePath(argProviderNode, "QRCode", "SizeOffset"));
    }

    /** Config TaxFreeConfig/FeeItemId: the non-physical item sold as the tax-free fee, or null. */
    public static String getTaxFreeFeeItemId() {
        return HELPER.getString(taxFreePath("FeeItemId"));
    }

    /** Config TaxFreeConfig/RefundTenderId: the tender an immediate tax-free refund is paid with, or null. */
    public static String getTaxFreeRefundTenderId() {
        return HELPER.getString(taxFreePath("RefundTenderId"));
    }

    private static String[] taxFreePath(String... argPath) {
        List<String> path = new ArrayList<>(List.of("Store", "SystemConfig", TaxFreeConfigurationMgr.TAXFREE_CONFIG_TAG));
        path.addAll(List.of(argPath));
        return path.toArray(new String[0]);
    }

    /** Reads the value of a config path, the path's parts joined with "/". */
    public static class ConfigPathHelper {
        public String getString(String[] argPath) {
            return HostConfig.get(String.join("/", argPath));
        }

        public String getString(String[] argPath, String argDefault) {
            String value = getString(argPath);
            return (value == null) ? argDefault : value;
        }

        public boolean getBoolean(String[] argPath) {
            return getBoolean(argPath, false);
        }

        public boolean getBoolean(String[] argPath, boolean argDefault) {
            String value = getString(argPath);
            return (value == null) ? argDefault : Boolean.parseBoolean(value.trim());
        }

        public int getInt(String[] argPath) {
            String value = getString(argPath);
            return (value == null) ? 0 : Integer.parseInt(value.trim());
        }

        public long getLong(String[] argPath) {
            String value = getString(argPath);
            return (value == null) ? 0 : Long.parseLong(value.trim());
        }

        /** A value written key=value;key=value as a map of text values. */
        public Map<Object, IConfigObject> getMap(String[] argPath) {
            Map<Object, IConfigObject> result = new LinkedHashMap<>();
            for (MapEntryConfig entry : getList(argPath)) {
                result.put(entry.getKey(), new StringConfig(entry.getValue()));
            }
            return result;
        }

        public BigDecimal getBigDecimal(String[] argPath) {
            return new BigDecimal(getString(argPath).trim());
        }

        /** A comma-separated value as a list; empty when absent. */
        public List<String> getStringList(String[] argPath) {
            return SysConfigAccessor.list(String.join("/", argPath));
        }

        /** A value written key=value;key=value as map entries. */
        public List<MapEntryConfig> getList(String[] argPath) {
            List<MapEntryConfig> result = new ArrayList<>();
            for (String entry : getString(argPath, "").split(";")) {
                int eq = entry.indexOf('=');
                if (eq > 0) {
                    result.add(new MapEntryConfig(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim()));
                }
            }
            return result;
        }
    }
}
