// Stand-in for the absent host: system config values; a getter reads the key named like it without get/is (see standin.HostConfig).
package dtv.pos.common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import standin.HostConfig;

public class SysConfigAccessor {
    /** Config key NonTaxableSellingGroups, comma-separated. */
    public List<String> getNonTaxableSellingGroups() {
        return list("NonTaxableSellingGroups");
    }

    /** Config key CountryInvoiceLimit.{country}, null when absent. */
    public BigDecimal getCountryInvoiceLimit(String argCountry) {
        return decimal("CountryInvoiceLimit." + argCountry);
    }

    /** Config key CountryInvoiceLimitForCompanies.{country}, null when absent. */
    public BigDecimal getCountryInvoiceLimitForCompanies(String argCountry) {
        return decimal("CountryInvoiceLimitForCompanies." + argCountry);
    }

    public boolean getAirsideDutyFree() {
        return bool("AirsideDutyFree");
    }

    public boolean getAllowDonationFooterMessageOnReceipts() {
        return bool("AllowDonationFooterMessageOnReceipts");
    }

    public String getCharitableCompanyName() {
        return HostConfig.get("CharitableCompanyName");
    }

    public boolean getCommAssocRcptIncludeFirstName() {
        return bool("CommAssocRcptIncludeFirstName");
    }

    public boolean getCommAssocRcptIncludeLastName() {
        return bool("CommAssocRcptIncludeLastName");
    }

    public boolean getCommAssocRcptNewLineBetween() {
        return bool("CommAssocRcptNewLineBetween");
    }

    public boolean getEnableVatTaxSummaryPrint() {
        return bool("EnableVatTaxSummaryPrint");
    }

    public boolean isDonationEnabled() {
        return bool("DonationEnabled");
    }

    public boolean isMRPEnabled() {
        return bool("MRPEnabled");
    }

    public boolean isPrintTenderSectionOnInvoiceEnabled() {
        return bool("PrintTenderSectionOnInvoiceEnabled");
    }

    public boolean isCustomerAccountCreditAsTender() {
        return bool("CustomerAccountCreditAsTender");
    }

    /** Config key MinYouSavedThresholdAmount, null when absent. */
    public BigDecimal minYouSavedThresholdAmount() {
        return decimal("MinYouSavedThresholdAmount");
    }

    /** Config key InvoiceSequenceResetMonth, 1 (January) by default. */
    public int getInvoiceSequenceResetMonth() {
        return Integer.parseInt(HostConfig.get("InvoiceSequenceResetMonth", "1").trim());
    }

    protected static BigDecimal decimal(String argKey) {
        String value = HostConfig.get(argKey);
        return (value == null) ? null : new BigDecimal(value.trim());
    }

    protected static boolean bool(String argKey) {
        return Boolean.parseBoolean(HostConfig.get(argKey));
    }

    protected static List<String> list(String argKey) {
        List<String> result = new ArrayList<>();
        for (String part : HostConfig.get(argKey, "").split(",")) {
            if (!part.trim().isEmpty()) {
                result.add(part.trim());
            }
        }
        return result;
    }
}
