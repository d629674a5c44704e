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

    /** Config key CashPaymentRequiringIrsReport, 10000 by default. */
    public BigDecimal getCashPaymentRequiringIrsReport() {
        BigDecimal limit = decimal("CashPaymentRequiringIrsReport");
        return (limit == null) ? new BigDecimal("10000") : limit;
    }

    public boolean isTrainingModeEnabled() {
        return bool("TrainingModeEnabled");
    }

    public boolean getAirsideDutyFree() {
        return bool("AirsideDutyFree");
    }

    public boolean getAllowDonationFooterMessageOnReceipts() {
        return bool("AllowDonationFooterMessageOnReceipts");
    }

    /** The system configuration value at the path (its parts joined by "/"), as config key. */
    public String getGenericSetting(String... argPath) {
        return HostConfig.get(String.join("/", argPath));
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

    public boolean isInvoicingEnabled() {
        return bool("InvoicingEnabled");
    }

    public boolean isPrintTicketWithInvoiceEnabled() {
        return bool("PrintTicketWithInvoiceEnabled");
    }

    public boolean isAttachedItemsEnabled() {
        return bool("AttachedItemsEnabled");
    }

    public boolean isCrossChannelReturnsEnabled() {
        return bool("CrossChannelReturnsEnabled");
    }

    public boolean isCrossLegalEntityReturnsAllowed() {
        return bool("CrossLegalEntityReturnsAllowed");
    }

    public boolean isCrossStateReturnsAllowed() {
        return bool("CrossStateReturnsAllowed");
    }

    public boolean isCrossStoreReturnsAllowed() {
        return bool("CrossStoreReturnsAllowed");
    }

    public boolean isCrossTaxLocationReturnsAllowed() {
        return bool("CrossTaxLocationReturnsAllowed");
    }

    public boolean isPdfReportPrintBackground() {
        return bool("PdfReportPrintBackground");
    }

    /** Whether the cash limits apply to the transaction's total rather than to the cash tendered. */
    public boolean getApplicableOnTransactionAmount() {
        return bool("ApplicableOnTransactionAmount");
    }

    /** Config key CashOverridableThreshold: the cash amount above which a manager may allow it (0: none). */
    public BigDecimal getCashOverridableThreshold() {
        return new BigDecimal(HostConfig.get("CashOverridableThreshold", "0").trim());
    }

    public String getCashOverridableThresholdCurrency() {
        return HostConfig.get("CashOverridableThresholdCurrency");
    }

    /** Config key CashNotOverridableThreshold: the cash amount above which cash is refused (0: none). */
    public BigDecimal getCashNotOverridableThreshold() {
        return new BigDecimal(HostConfig.get("CashNotOverridableThreshold", "0").trim());
    }

    public String getCashNotOverridableThresholdCurrency() {
        return HostConfig.get("CashNotOverridableThresholdCurrency");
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

    /** Config key FrFiscalYearFirstMonth: the first month of France's fiscal year, 1 (January) by default. */
    public int getFrFiscalYearFirstMonth() {
        return Integer.parseInt(HostConfig.get("FrFiscalYearFirstMonth", "1").trim());
    }

    /** Config key InvoiceSequenceResetMonth, 1 (January) by default. */
    public int getInvoiceSequenceResetMonth() {
        return Integer.parseInt(HostConfig.get("InvoiceSequenceResetMonth", "1").trim());
    }

    // Portugal and Spain: config keys named like the getters.
    /** Config key EsInvoiceLimit: the total above which a Spanish sale needs a full invoice; null when absent. */
    public BigDecimal getEsInvoiceLimit() {
        return decimal("EsInvoiceLimit");
    }

    public String getPtDefaultTaxExemptionCode() {
        return HostConfig.get("PtDefaultTaxExemptionCode");
    }

    public boolean getPtShippingATCodeErrorIgnore() {
        return bool("PtShippingATCodeErrorIgnore");
    }

    public boolean getPtShippingATCodeRetryOnError() {
        return bool("PtShippingATCodeRetryOnError");
    }

    public boolean getPtShippingATManualEnabled() {
        return bool("PtShippingATManualEnabled");
    }

    public boolean isReturnCustomerRecordRequiredOnNegativeBalance() {
        return bool("ReturnCustomerRecordRequiredOnNegativeBalance");
    }

    public boolean isTaxFreeInvoicingEnabled() {
        return bool("TaxFreeInvoicingEnabled");
    }

    /** Config key TaxFreeExemptionCode: the tax exemption of a VAT-off tax-free sale. */
    public String getTaxFreeExemptionCode() {
        return HostConfig.get("TaxFreeExemptionCode");
    }

    /** Config key TaxFreeDepositExemptionCode: the tax exemption of a forced VAT-off sale with a deposit. */
    public String getTaxFreeDepositExemptionCode() {
        return HostConfig.get("TaxFreeDepositExemptionCode");
    }

    /** Config key SendEmailReceipts: receipts may be e-mailed at a sale's end. */
    public boolean getSendEmailReceipts() {
        return bool("SendEmailReceipts");
    }

    /** Config key AlwaysPromptToEmail: the e-mail prompt is shown even when the customer refuses e-mail contact. */
    public boolean getAlwaysPromptToEmail() {
        return bool("AlwaysPromptToEmail");
    }

    // Brazil: config keys named like the getters.
    public boolean getBrAllowNonIcmsTaxMapping() {
        return bool("BrAllowNonIcmsTaxMapping");
    }

    public List<String> getBrCOFINSNtCst() {
        return list("BrCOFINSNtCst");
    }

    public List<String> getBrCOFINSOutrCst() {
        return list("BrCOFINSOutrCst");
    }

    public List<String> getBrPISNtCst() {
        return list("BrPISNtCst");
    }

    public List<String> getBrPISOutrCst() {
        return list("BrPISOutrCst");
    }

    public List<String> getBrIpiNtCst() {
        return list("BrIpiNtCst");
    }

    public List<String> getBrIpiTribCst() {
        return list("BrIpiTribCst");
    }

    public List<String> getBrCommercialCustomerFromOtherStateExcludeTransTypeCode() {
        return list("BrCommercialCustomerFromOtherStateExcludeTransTypeCode");
    }

    public List<String> getBrContingencyCodes() {
        return list("BrContingencyCodes");
    }

    public List<String> getBrDonationCfop() {
        return list("BrDonationCfop");
    }

    public boolean getBrEmailEnabled() {
        return bool("BrEmailEnabled");
    }

    public String getBrNfceCfop() {
        return HostConfig.get("BrNfceCfop");
    }

    public String getBrNfceDefaultTransType() {
        return HostConfig.get("BrNfceDefaultTransType");
    }

    public boolean getBrNfceEnabled() {
        return bool("BrNfceEnabled");
    }

    /** Config key BrNfeDestinationValidationEnable.{field}. */
    public boolean getBrNfeDestinationValidationEnable(String argField) {
        return bool("BrNfeDestinationValidationEnable." + argField);
    }

    /** Config key BrNfeEnvironmentId, 2 (homologation) by default. */
    public int getBrNfeEnvironmentId() {
        return Integer.parseInt(HostConfig.get("BrNfeEnvironmentId", "2").trim());
    }

    public String getBrQrURL() {
        return HostConfig.get("BrQrURL");
    }

    /** Config key BrSeriesId, 1 by default. */
    public int getBrSeriesId() {
        return Integer.parseInt(HostConfig.get("BrSeriesId", "1").trim());
    }

    /** Config key BrSalesSeriesId, 1 by default. */
    public int getBrSalesSeriesId() {
        return Integer.parseInt(HostConfig.get("BrSalesSeriesId", "1").trim());
    }

    public String getBrSatCRegTribISSQN() {
        return HostConfig.get("BrSatCRegTribISSQN");
    }

    public boolean getBrSatEnable() {
        return bool("BrSatEnable");
    }

    public String getBrSatIndRatISSQN() {
        return HostConfig.get("BrSatIndRatISSQN");
    }

    public String getBrSatOracleCNPJ() {
        return HostConfig.get("BrSatOracleCNPJ");
    }

    public String getBrSatQrAppName() {
        return HostConfig.get("BrSatQrAppName");
    }

    public boolean getBrSkipNfeMaintenanceOnFailure() {
        return bool("BrSkipNfeMaintenanceOnFailure");
    }

    /** Config key BrTransThresholdForNfe, null when absent. */
    public BigDecimal getBrTransThresholdForNfe() {
        return decimal("BrTransThresholdForNfe");
    }

    public String getItemNotOnFileDefaultId() {
        return HostConfig.get("ItemNotOnFileDefaultId");
    }

    public boolean isPdfPrintAsReport() {
        return bool("PdfPrintAsReport");
    }

    /** Config key CheckCustomerEligibilityActive.<provider>. */
    public boolean isCheckCustomerEligibilityActive(String argProvider) {
        return bool("CheckCustomerEligibilityActive." + argProvider);
    }

    /** Config key CheckCreditCardEligibilityActive.<provider>. */
    public boolean isCheckCreditCardEligibilityActive(String argProvider) {
        return bool("CheckCreditCardEligibilityActive." + argProvider);
    }

    /** Config key TaxFreeEnableSingleCardSwipe. */
    public boolean getTaxFreeEnableSingleCardSwipe() {
        return bool("TaxFreeEnableSingleCardSwipe");
    }

    /** Config key MultipleTransInReturnsDisallowed. */
    public boolean isMultipleTransInReturnsDisallowed() {
        return bool("MultipleTransInReturnsDisallowed");
    }

    /** Config key PdfImageDPI, 300 by default. */
    public int getPdfImageDPI() {
        return Integer.parseInt(HostConfig.get("PdfImageDPI", "300").trim());
    }

    public BigDecimal getSpecOrderServiceFeeAmount() {
        return decimal("SpecOrderServiceFeeAmount");
    }

    public BigDecimal getSpecOrderServiceFeePercentage() {
        return decimal("SpecOrderServiceFeePercentage");
    }

    public BigDecimal getLayawaySetupFeeAmount() {
        return decimal("LayawaySetupFeeAmount");
    }

    public BigDecimal getLayawaySetupFeePercentage() {
        return decimal("LayawaySetupFeePercentage");
    }

    public BigDecimal getLayawayRestockingFeeFixedAmount() {
        return decimal("LayawayRestockingFeeFixedAmount");
    }

    public BigDecimal getLayawayRestockingFeePercentage() {
        return decimal("LayawayRestockingFeePercentage");
    }

    public BigDecimal getSpecOrderRestockingFeeFixedAmount() {
        return decimal("SpecOrderRestockingFeeFixedAmount");
    }

    public BigDecimal getSpecOrderRestockingFeePercentage() {
        return decimal("SpecOrderRestockingFeePercentage");
    }

    public String getLayawayRestockingFeeType() {
        return HostConfig.get("LayawayRestockingFeeType");
    }

    public String getSpecOrderRestockingFeeType() {
        return HostConfig.get("SpecOrderRestockingFeeType");
    }

    /** Config key JapanMaxTransactionAgeForIssueRyoshushoDays, null when absent. */
    public Long getJapanMaxTransactionAgeForIssueRyoshushoDays() {
        String value = HostConfig.get("JapanMaxTransactionAgeForIssueRyoshushoDays");
        return (value == null) ? null : Long.valueOf(value.trim());
    }

    public BigDecimal getJapanStampTaxCashFirstThreshold() {
        return decimal("JapanStampTaxCashFirstThreshold");
    }

    public BigDecimal getJapanStampTaxCashSecondThreshold() {
        return decimal("JapanStampTaxCashSecondThreshold");
    }

    /** Config key MxCFDIConfirmationCodes: the stamping service's error codes that ask for a confirmation code (comma-separated). */
    public List<String> getMxCFDIConfirmationCodes() {
        return list("MxCFDIConfirmationCodes");
    }

    /** Config key TaxSelectTaxPercentFromList: whether a tax override picks a tax group from a list (else a percent is entered). */
    public boolean getTaxSelectTaxPercentFromList() {
        return bool("TaxSelectTaxPercentFromList");
    }

    public boolean isAllowToCreateCreditNoteOnNonInvoicedItems() {
        return bool("AllowToCreateCreditNoteOnNonInvoicedItems");
    }

    public boolean forceCreditNoteForAllReturns() {
        return bool("ForceCreditNoteForAllReturns");
    }

    public boolean isPrintInvoiceOnPostVoidEnabled() {
        return bool("PrintInvoiceOnPostVoidEnabled");
    }

    public boolean isCreditNoteIssueForced() {
        return bool("CreditNoteIssueForced");
    }

    public boolean getAirsideEnabled() {
        return bool("AirsideEnabled");
    }

    public boolean isPrintReprintWatermarkEnabled() {
        return bool("PrintReprintWatermarkEnabled");
    }

    public boolean isAllowToMixRefundItems() {
        return bool("AllowToMixRefundItems");
    }

    public String getAirsideTaxExemptionReasonCode() {
        return HostConfig.get("AirsideTaxExemptionReasonCode");
    }

    /** Config key PrintInvoiceWithinDayMax, 0 (no limit) by default. */
    public int getPrintInvoiceWithinDayMax() {
        return Integer.parseInt(HostConfig.get("PrintInvoiceWithinDayMax", "0").trim());
    }

    /** Config key IrsIdentificationNumber: the merchant's number on IRS Form 8300. */
    public String getIrsIdentificationNumber() {
        return HostConfig.get("IrsIdentificationNumber");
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
