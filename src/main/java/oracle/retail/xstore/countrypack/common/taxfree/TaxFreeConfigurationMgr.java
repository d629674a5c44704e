/*
 * Reads tax-free invoicing settings from the store's system configuration and hands them to
 * callers as typed values. Every accessor builds a path under Store/SystemConfig/TaxFreeConfig and
 * asks ConfigurationMgr.getHelper() for a string, int, long, BigDecimal, boolean or map.
 * Provider-specific settings put the caller's providerNode in the fourth path position, so one
 * getter serves every provider. Fintrax, Global Blue and sequence settings instead use fixed tags
 * in that position. Some reads pass a default to the helper, a few clamp or replace out-of-range
 * numbers, and comma-separated values are split by one private helper. The class keeps no mutable
 * state, so its methods can be called in any order.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.IConfigurationMgr;
import dtv.util.StringUtils;
import dtv.util.config.IConfigObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;

/**
 * Static-only access to tax-free settings; the class holds nothing but constant tags and defaults,
 * so callers never need an instance.
 */
public class TaxFreeConfigurationMgr implements IConfigurationMgr {

	/**
	 * Third element of every configuration path built here, directly beneath Store/SystemConfig.
	 */
	public static final String TAXFREE_CONFIG_TAG = "TaxFreeConfig";

	/**
	 * Used as the fourth path element by the Global Blue getters, in place of a caller-supplied
	 * providerNode.
	 */
	public static final String GB_CONFIG_TAG = "GlobalBlueConfig";

	/**
	 * Used as the fourth path element by the Fintrax getters, in place of a caller-supplied
	 * providerNode.
	 */
	public static final String FINTRAX_CONFIG_TAG = "FintraxConfig";

	/**
	 * Groups the sequence name and its reset day and month; these getters take no providerNode.
	 */
	protected static final String SEQUENCE_TAG = "Sequence";

	/**
	 * Leaf tags shared by the ConsolidateInvoiceLimit, DeferredInvoiceLimit and VoidInvoiceLimit
	 * nodes, so each limit is read as a time unit plus a unit count.
	 */
	protected static final String TIME_UNIT_TAG = "TimeUnit";
	protected static final String UNIT_LIMIT_TAG = "UnitLimit";

	/**
	 * Node beneath the provider that holds RefundMethods, Credit_Card_Type, Provider_Refund_Code
	 * and ForceRefundSelection.
	 */
	protected static final String REFUND_METHOD_BASE_TAG = "RefundMethodsDetails";
	protected static final String ELIGIBLE_SERVICES_TAG = "EligibleServices";

	/**
	 * Defaults are strings, not numbers: time-unit getters fall back to "none" and unit-limit
	 * getters to "0", leaving parsing to the caller.
	 */
	protected static final String NONE_VALUE = "none";
	protected static final String ZERO_VALUE = "0";

	/**
	 * Only getReprintTimeout uses these: a configured value above 10 is replaced by 3 rather than
	 * capped at 10.
	 */
	protected static final int DEFAULT_REPRINT_TIMEOUT = 3;
	protected static final int MAX_REPRINT_TIMEOUT = 10;

	/**
	 * Reads the comma-separated RefundMethods value for one provider and returns it as trimmed
	 * entries, e.g. "CREDIT_CARD, ALIPAY" gives [CREDIT_CARD, ALIPAY].
	 */
	public static List<String> getAvailableRefundMethods(String providerNode) {
		String mandatoryFields = ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						REFUND_METHOD_BASE_TAG,
						"RefundMethods" });

		return getStringList(mandatoryFields);
	}

	/**
	 * The amount rule, time unit and unit limit are read from the same ConsolidateInvoiceLimit
	 * node, whose Enabled flag is read by isTaxFreeConsolidationEnabled.
	 */
	public static String getConsolidateAmountRule(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
				    "Store",
				    "SystemConfig",
				    TAXFREE_CONFIG_TAG,
				    providerNode,
				    "ConsolidateInvoiceLimit",
				    "AmountRule" },
						NONE_VALUE);
	}

	public static String getConsolidateInvoiceTimeUnit(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
				          "Store",
				          "SystemConfig",
				          TAXFREE_CONFIG_TAG,
				          providerNode,
				          "ConsolidateInvoiceLimit",
				          TIME_UNIT_TAG },
				        NONE_VALUE);
	}

	/**
	 * Returns the raw configured text, or "0" when absent; no numeric check is made here.
	 */
	public static String getConsolidateUnitLimit(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
				          "Store",
				          "SystemConfig",
				          TAXFREE_CONFIG_TAG,
				          providerNode, 
				          "ConsolidateInvoiceLimit",
				          UNIT_LIMIT_TAG },
				        ZERO_VALUE);
	}

	public static String getDeferredInvoiceTimeUnit(String providerNode) {

		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"DeferredInvoiceLimit",
						TIME_UNIT_TAG },
				NONE_VALUE);

	}

	public static String getDeferredInvoiceUnitLimit(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"DeferredInvoiceLimit",
				        UNIT_LIMIT_TAG },
				        ZERO_VALUE);

	}

	/**
	 * Unlike the limit getters, the Fintrax and Global Blue string getters pass no default to the
	 * helper.
	 */
	public static String getFintraxApiVersion() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						FINTRAX_CONFIG_TAG,
						"ApiVersion" });

	}

	/**
	 * @return the fintraxMerchantId
	 */
	public static String getFintraxMerchantId() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						FINTRAX_CONFIG_TAG,
						"MerchantId" });

	}

	/**
	 * @return the fintraxMerchantVat
	 */
	public static String getFintraxMerchantVat() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						FINTRAX_CONFIG_TAG,
						"MerchantVAT" });

	}

	/**
	 * @return the fintraxMessageEncoding
	 */
	public static String getFintraxMessageEncoding() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						FINTRAX_CONFIG_TAG,
						"MessageEncoding" });

	}

	/**
	 * @return the fintraxMinAmountThreshold
	 */
	public static BigDecimal getFintraxMinAmountThreshold() {

		// Search for MinAmountThreshold parameter under the FintraxConfig tag
		String[] paramsToLook = { "Store", "SystemConfig", TAXFREE_CONFIG_TAG, FINTRAX_CONFIG_TAG, "MinAmountThreshold" };

		// Probes the value as a string first so that only a setting which is present is converted
		// to BigDecimal; the same path is then read a second time.
		if (ConfigurationMgr.getHelper().getString(paramsToLook) != null) {
			return ConfigurationMgr.getHelper().getBigDecimal(paramsToLook);
		} else {
			// In case parameter hasn't been explicitly set, return the constant BigDecimal value for unreachable TAX FREE
			// amount
			return InvoiceConstants.TAX_FREE_UNREACHABLE_AMOUNT;
		}

	}

	/**
	 * @return the fintraxShopCountryCode
	 */
	public static String getFintraxShopCountryCode() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						FINTRAX_CONFIG_TAG,
						"ShopCountryCode" });

	}

	public static String getGlobalBlueApiVersion() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"ApiVersion" });
	}

	/**
	 * @return the updateBlkdCountriesConfigDays
	 */
	public static long getGlobalBlueBlkdCountriesUpdateDays() {
		// The Update...Days getters share one rule: a configured value below 1 becomes 1, so the
		// result is at least 1.
		long res = ConfigurationMgr.getHelper().getLong(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"UpdateBlkdCountriesConfigDays" });
		// Example: a configured 0 or -5 returns 1, and 7 returns 7.
		return (res < 1) ? 1 : res;
	}

	/**
	 * @return the updateCondTredConfigDays
	 */
	public static long getGlobalBlueCondTredUpdateDays() {
		long res = ConfigurationMgr.getHelper().getLong(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"UpdateCondTredConfigDays" });
		return (res < 1) ? 1 : res;
	}

	/**
	 * @return the updateDeskConfigDays
	 */
	public static long getGlobalBlueDeskCfgUpdateDays() {
		long res = ConfigurationMgr.getHelper().getLong(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"UpdateDeskConfigDays" });
		return (res < 1) ? 1 : res;
	}

	public static String getGlobalBlueDeskId() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"DeskID" });
	}

	/**
	 * @return the updateGlobalConfigDays
	 */
	public static long getGlobalBlueGlobalCfgUpdateDays() {
		long res = ConfigurationMgr.getHelper().getLong(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"UpdateGlobalConfigDays" });
		return (res < 1) ? 1 : res;
	}

	/**
	 * @return the globalBlueMessageEncoding
	 */
	public static String getGlobalBlueMessageEncoding() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"MessageEncoding" });
	}

	public static String getGlobalBluePassword() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"Password" });
	}

	public static String getGlobalBlueSenderId() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"SenderId" });
	}

	/**
	 * @return the globalBlueShopID
	 */
	public static String getGlobalBlueShopId() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"ShopID" });
	}

	public static String getGlobalBlueUserName() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						GB_CONFIG_TAG,
						"UserName" });
	}

	/**
	 * The same comma-splitting applies to MandatoryFields, OptionalFields and both
	 * EligibleServices lists, so each returns a list, never null.
	 */
	public static List<String> getMandatoryFields(String providerNode) {
		String mandatoryFields = ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"MandatoryFields" });

		return getStringList(mandatoryFields);
	}

	public static String getMerchantLogoImgPath(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"MerchantLogoImgPath" });
	}

	public static int getMinimumTravellerAge(String providerNode) {
		return ConfigurationMgr.getHelper().getInt(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"MinimumAge" });
	}

	/**
	 * EligibleServices holds two parallel comma-separated lists, item subtypes here and item type
	 * codes in the next getter, each read and split independently.
	 */
	public static List<String> getNonPhysicalEligibleSubTypeCodes(String providerNode) {
		String tmp = ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						ELIGIBLE_SERVICES_TAG,
						"NonPhysItemSubtype" });
		return getStringList(tmp);
	}

	public static List<String> getNonPhysicalEligibleTypeCodes(String providerNode) {
		String tmp = ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						ELIGIBLE_SERVICES_TAG,
						"NonPhysItemTypcode" });
		return getStringList(tmp);
	}

	public static List<String> getOptionalFields(String providerNode) {

		String optionalFields = ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"OptionalFields" });

		return getStringList(optionalFields);
	}

	/**
	 * @return the pDFImageDPI
	 */
	public static int getPdfImageDPI() {

		// PdfImageDPI sits directly under TaxFreeConfig, so it is shared by all providers.
		int dpi = ConfigurationMgr.getHelper().getInt(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						"PdfImageDPI" });
		// Any value of zero or less, including a missing one that the helper reports as 0, becomes
		// 300.
		if (dpi <= 0) {
			dpi = 300; // default value
		}
		return dpi;
	}

	public static String getProviderHostAddress(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"Host" });

	}

	public static String getProviderLogoImgPath(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"ProviderLogoImgPath" });
	}

	/**
	 * Maps the configured ReprintTimeout onto 0 to 10 by three cases rather than clamping.
	 */
	public static int getReprintTimeout(String providerNode) {
		int cfgTimeout = ConfigurationMgr.getHelper().getInt(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"ReprintTimeout" });

		// Example: -2 or 0 gives 0, 7 gives 7, 10 gives 10, and 15 gives DEFAULT_REPRINT_TIMEOUT,
		// which is 3, not 10.
		if (cfgTimeout <= 0) {
			return 0;
		} else if (cfgTimeout > MAX_REPRINT_TIMEOUT) {
			return DEFAULT_REPRINT_TIMEOUT;
		} else {
			return cfgTimeout;
		}
	}

	public static int getSingleItemMaximumQty(String providerNode) {
		return ConfigurationMgr.getHelper().getInt(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"SingleItemMaxQty" });
	}

	/**
	 * Returns the helper's map for the Credit_Card_Type node under the provider's refund-method
	 * details, with entries as IConfigObject values.
	 */
	public static Map<Object, IConfigObject> getTaxFreeRefundMethodsCardsMap(String providerNode) {
		return ConfigurationMgr.getHelper().getMap(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						REFUND_METHOD_BASE_TAG,
						"Credit_Card_Type" });

	}

	/**
	 * Same lookup as the card map but for the Provider_Refund_Code node.
	 */
	public static Map<Object, IConfigObject> getTaxFreeRefundMethodsCodesMap(String providerNode) {

		return ConfigurationMgr.getHelper().getMap(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						REFUND_METHOD_BASE_TAG,
						"Provider_Refund_Code" });

	}

	/**
	 * Sequence settings live under TaxFreeConfig/Sequence and are shared by all providers.
	 */
	public static String getTaxFreeSequenceName() {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						SEQUENCE_TAG,
						"SequenceName" });

	}

	/**
	 * Reset day and month are read as plain ints with no range check here.
	 */
	public static int getTaxFreeSequenceResetDay() {
		return ConfigurationMgr.getHelper().getInt(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						SEQUENCE_TAG,
						"ResetDay" });
	}

	public static int getTaxFreeSequenceResetMonth() {
		return ConfigurationMgr.getHelper().getInt(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						SEQUENCE_TAG,
						"ResetMonth" });

	}

	public static String getVoidInvoiceTimeUnit(String providerNode) {
		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"VoidInvoiceLimit",
						TIME_UNIT_TAG },
						NONE_VALUE);

	}

	public static String getVoidUnitLimit(String providerNode) {

		return ConfigurationMgr.getHelper().getString(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"VoidInvoiceLimit",
						UNIT_LIMIT_TAG },
						ZERO_VALUE);

	}

	/**
	 * @return the isBusinessDateUsedForTimeValidations
	 */
	public static boolean isBusinessDateUsedForTimeValidations(String providerNode) {
		// Defaults to false, so time validations use another date unless
		// TimeValidationsUseBusinessDate is set.
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"TimeValidationsUseBusinessDate" },
						false);
	}

	/**
	 * One of two flags here that default to true; the check stays active unless it is explicitly
	 * set to false.
	 */
	public static boolean isCheckCreditCardEligibilityActive(String providerNode) {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"CheckCreditCardEligibility" },
						true);
	}

	/** The provider's setting TaxFreeConfig/<provider>/<key>, the default when it is absent. */
	public static boolean getProviderBoolean(String providerNode, String argKey, boolean argDefault) {
		// argKey becomes the fifth and last path element, so only keys directly under the provider
		// node can be read this way; nested keys such as ForceRefundSelection need their own path.
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {"Store", "SystemConfig", TAXFREE_CONFIG_TAG, providerNode, argKey}, argDefault);
	}

	/**
	 * Defaults to true, so card swipe is allowed unless AllowProviderCardSwipe is set to false.
	 */
	public static boolean isProviderCardSwipeAllowed(String providerNode) {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"AllowProviderCardSwipe" },
						true);
	}

	/**
	 * Read one level deeper than the other flags, under RefundMethodsDetails.
	 */
	public static boolean isRefundMethodSelectionForced(String providerNode) {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						REFUND_METHOD_BASE_TAG,
						"ForceRefundSelection" },
						false);
	}

	/**
	 * Defaults to false, so consolidation is off unless Enabled is set under the provider's
	 * ConsolidateInvoiceLimit node.
	 */
	public static boolean isTaxFreeConsolidationEnabled(String providerNode) {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"ConsolidateInvoiceLimit",
						"Enabled" },
				        false);
	}

	/**
	 * Global switch read directly under TaxFreeConfig with no provider, defaulting to false.
	 */
	public static boolean isTaxFreeInvoicingEnabled() {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						"Enabled" },
						false);
	}

	/**
	 * @return the isTaxFreePdfPrintedAsReport
	 */
	public static boolean isTaxFreePdfPrintedAsReport() {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						"PdfPrintAsReport" },
						false);
	}

	/**
	 * Defaults to false; it is read per provider and its meaning is left to the caller.
	 */
	public static boolean isThresholdOnNetAmount(String providerNode) {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"CheckNetAmount" },
				false);
	}

	public static boolean isZeroVATItemAllowed(String providerNode) {
		return ConfigurationMgr.getHelper().getBoolean(
				new String[] {
						"Store",
						"SystemConfig",
						TAXFREE_CONFIG_TAG,
						providerNode,
						"IsZeroVATItemAllowed" },
					false);
	}

	/**
	 * Parse a comma-separated parameter value string and return a list of String values. The items in the list are
	 * trimmed of whitespace.
	 */
	private static List<String> getStringList(String param) {
		// A fresh list is returned on every call, so callers may modify it without affecting later
		// reads.
		List<String> result = new ArrayList<String>();
		// When StringUtils.isEmpty reports the value empty, the result is an empty list rather
		// than null.
		if (!StringUtils.isEmpty(param)) {
			// String.split keeps inner empty pieces but drops trailing ones, e.g. "A,,B" gives [A,
			// "", B] while "A,B," gives [A, B].
			String[] values = param.split(",");
			for (int i = 0; i < values.length; i++) {
				// Trimming each piece after splitting allows spaces around commas, e.g. " A , B"
				// gives [A, B].
				result.add(values[i].trim());
			}
		}
		return result;
	}

}
