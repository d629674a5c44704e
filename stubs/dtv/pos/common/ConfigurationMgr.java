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
