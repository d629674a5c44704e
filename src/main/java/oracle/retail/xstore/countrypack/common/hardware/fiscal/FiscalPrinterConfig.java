package oracle.retail.xstore.countrypack.common.hardware.fiscal;

import dtv.pos.hardware.fiscal.FiscalPrinterIssuingZReportAlertEnum;
import dtv.util.DateRange;
import dtv.util.DateUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A Configuration class for Fiscal Printer specific things that lends itself to a POJO approach.
 */
public class FiscalPrinterConfig {

	/**
	 * Matched against the alert setting ignoring case, so "daily" and "Daily" both select DAILY.
	 */
	private static final String MONTHLY = "MONTHLY";
	private static final String DAILY = "DAILY";

	private boolean promptForOriginalFiscalReceiptInformationOnReturn_ = false;
	private boolean promptForFiscalTaxId_ = false;
	/**
	 * Both lottery dates null means prompting is off; a blank setter value leaves the date
	 * unchanged.
	 */
	private Date promptForCustomerLotteryCodeDateStart_ = null;
	private Date promptForCustomerLotteryCodeDateEnd_ = null;
	/**
	 * Default minimum of one; a blank value passed to the setter keeps the current amount.
	 */
	private BigDecimal promptForCustomerLotteryCodeMinimumAmount_ = BigDecimal.ONE;
	/**
	 * Both RT20 dates null makes isRT20Enabled return false for any date.
	 */
	private Date rt20DateStart_ = null;
	private Date rt20DateEnd_ = null;
	private int rt20WarnActivationDaysBefore_ = 0;
	private FiscalPrinterIssuingZReportAlertEnum _alertForZreportIssuing = FiscalPrinterIssuingZReportAlertEnum.NEVER;
	/**
	 * Default of 15 minutes, replaced only by a value that parses as an integer.
	 */
	private int _alertForZreportMinutes = 15;
	private boolean _promptForLotteryOnInvoice = false;
	private boolean _promptForLotteryOnTaxFree = false;
	private boolean _customerDeliveryIsEligibleForLottery = false;
	/**
	 * Starts empty and mutable; the setter replaces it with a fixed-size list, and the getter
	 * returns this same instance.
	 */
	private List<String> _lotteryEligibleFiscalTenderIds = new ArrayList<>();
	private boolean _lotteryStrictMatchForEligibleFiscalTenderIdsEnabled = true;
	private String _fiscalTenderIdForReturnsInFiscalReceipt = "";
	private String _fiscalTenderIdMultiPurposeVoucher = "";
	/**
	 * Stays null until the setter runs, so callers of the getter must handle null. The map is kept
	 * by reference, not copied.
	 */
	private Map<String, String> _rt10FiscalTenderIdMapping = null;
	private boolean _rt10DepositLotteryEligible = false;
	private boolean _lotteryEligibleForSinglePurposeVouchers = false;
	private boolean _lotteryEligibleForAccountCreditRedeems = true;
	/**
	 * -1 disables the email status check. Any negative value does the same, because the op, run
	 * condition and visibility rule all test for less than zero.
	 */
	private int _emailStatusCheckDaysBack = -1;

	/**
	 * Gets the alert for zreport issuing
	 * 
	 * @return the alert for zreport issuing
	 */
	public FiscalPrinterIssuingZReportAlertEnum getAlertForZreportIssuing() {
		return _alertForZreportIssuing;
	}

	/**
	 * Get the alert for issuing a zreport in minutes
	 * 
	 * @return the minutes
	 */
	public int getAlertForZreportMinutes() {
		return _alertForZreportMinutes;
	}

	/**
	 * Gets the Customer Delivery eligible to include in lottery value.
	 * 
	 * @return whether the customer delivery is eligible to include in lottery
	 */
	public boolean getCustomerDeliveryIsEligibleForLottery() {
		return _customerDeliveryIsEligibleForLottery;
	}

	/**
	 * Get the email status check days back. A negative value disables the email status check.
	 * 
	 * @return the email status check days back
	 */
	public int getEmailStatusCheckDaysBack() {
		return _emailStatusCheckDaysBack;
	}

	/**
	 * Gets the Fiscal Tender Id For Returns in Fiscal Receipt.
	 * 
	 * @return the fiscal tender id that we can provide when printing a return.
	 */
	public String getFiscalTenderIdForReturnsInFiscalReceipt() {
		return _fiscalTenderIdForReturnsInFiscalReceipt;
	}

	/**
	 * Gets the fiscal tender id for multi purpose voucher
	 * 
	 * @return the fiscal tender id for multi purpose voucher
	 */
	public String getFiscalTenderIdMultiPurposeVoucher() {
		return _fiscalTenderIdMultiPurposeVoucher;
	}

	/**
	 * The list of tenders that are eligible for lottery purchases
	 * 
	 * @return the lottery eligible fiscal tender ids
	 */
	public List<String> getLotteryEligibleFiscalTenderIds() {
		return _lotteryEligibleFiscalTenderIds;
	}

	/**
	 * Gets the Lottery eligible value for Account Credit Redeems.
	 * 
	 * @return the lottery eligible for account credit redeems
	 */
	public boolean getLotteryEligibleForAccountCreditRedeems() {
		return _lotteryEligibleForAccountCreditRedeems;
	}

	/**
	 * Gets the lottery eligible for single purpose vouchers value.
	 * 
	 * @return the lottery eligible for single purpose vouchers value
	 */
	public boolean getLotteryEligibleForSinglePurposeVouchers() {
		return _lotteryEligibleForSinglePurposeVouchers;
	}

	/**
	 * Gets the lottery strict match for eligible fiscal tender ids enabled.
	 * 
	 * @return the lottery strict match for eligible fiscal tender ids enabled
	 */
	public boolean getLotteryStrictMatchForEligibleFiscalTenderIdsEnabled() {
		return _lotteryStrictMatchForEligibleFiscalTenderIdsEnabled;
	}

	/**
	 * Gets the date for which prompting for the customer lottery code will be stopped
	 * 
	 * @return the prompt for customer lottery code date end
	 */
	public Date getPromptForCustomerLotteryCodeDateEnd() {
		return promptForCustomerLotteryCodeDateEnd_;
	}

	/**
	 * Gets the date for which prompting for the customer lottery code will start
	 * 
	 * @return the prompt for customer lottery code date start
	 */
	public Date getPromptForCustomerLotteryCodeDateStart() {
		return promptForCustomerLotteryCodeDateStart_;
	}

	/**
	 * Gets the minimum amount that a sale has to be for the prompt for customer lottery to be displayed
	 * 
	 * @return the prompt for customer lottery code minimum amount
	 */
	public BigDecimal getPromptForCustomerLotteryCodeMinimumAmount() {
		return promptForCustomerLotteryCodeMinimumAmount_;
	}

	/**
	 * Gets a value indicating if the fiscal printer support prompting for an original tax id when
	 * printing a return receipt.
	 * 
	 * @return true, if the fisal tax id is prompted for when printing a return receipt
	 */
	public boolean getPromptForFiscalTaxId() {
		return promptForFiscalTaxId_;
	}

	/**
	 * Gets the prompt for lottery on invoice value.
	 * 
	 * @return the prompt for lottery on invoice
	 */
	public boolean getPromptForLotteryOnInvoice() {
		return _promptForLotteryOnInvoice;
	}

	/**
	 * Gets the prompt for lottery on tax free value.
	 * 
	 * @return the prompt for lottery on tax free
	 */
	public boolean getPromptForLotteryOnTaxFree() {
		return _promptForLotteryOnTaxFree;
	}

	/**
	 * @return the promptForOriginalFiscalReceiptInformationOnReturn_
	 */
	public boolean getPromptForOriginalFiscalReceiptInformationOnReturn() {
		return promptForOriginalFiscalReceiptInformationOnReturn_;
	}

	/**
	 * Gets the rt10 deposit lottery eligible value.
	 * 
	 * @return the rt10 deposit lottery eligible value
	 */
	public boolean getRt10DepositLotteryEligible() {
		return _rt10DepositLotteryEligible;
	}

	/**
	 * Gets the rt10 fiscal tender id mapping.
	 * 
	 * @return the rt10 fiscal tender id mapping
	 */
	public Map<String, String> getRt10FiscalTenderIdMapping() {
		return _rt10FiscalTenderIdMapping;
	}

	/**
	 * @return the rT20DateEnd
	 */
	public Date getRT20DateEnd() {
		return rt20DateEnd_;
	}

	/**
	 * @return the rT20DateStart
	 */
	public Date getRT20DateStart() {
		return rt20DateStart_;
	}

	/**
	 * The number of days to warn before activation that RT20 will be activated.
	 * 
	 * @return days before
	 */
	public int getRt20WarnActivationDaysBefore() {
		return rt20WarnActivationDaysBefore_;
	}

	/**
	 * @param argDate the date to check
	 * @return whether or not prompting for the customer lottery code is enabled
	 */
	public boolean isPromptForCustomerLotteryCodeEnabled(Date argDate) {
		// With neither bound set, prompting is off and DateUtils is not consulted. If only one
		// bound is set, the range is built with a null bound.
		if ((getPromptForCustomerLotteryCodeDateStart() == null) && (getPromptForCustomerLotteryCodeDateEnd() == null)) {
			return false;
		}
		return DateUtils.isBetween(argDate,
				new DateRange(getPromptForCustomerLotteryCodeDateStart(), getPromptForCustomerLotteryCodeDateEnd()));
	}

	/**
	 * @param argDate the date to check
	 * @return whether or not RT20 is enabled
	 */
	public boolean isRT20Enabled(Date argDate) {
		// Same rule as the lottery check: both dates null means RT20 is off.
		if ((getRT20DateStart() == null) && (getRT20DateEnd() == null)) {
			return false;
		}
		return DateUtils.isBetween(argDate, new DateRange(getRT20DateStart(), getRT20DateEnd()));
	}

	/**
	 * Sets the config for alerting if a zreport should be issued
	 * 
	 * @param argAlertForZreportIssuing the config value
	 */
	public void setAlertForZreportIssuing(String argAlertForZreportIssuing) {
		// Null, blank or unrecognised values all fall back to NEVER, so a typo silently turns the
		// alert off.
		FiscalPrinterIssuingZReportAlertEnum value = FiscalPrinterIssuingZReportAlertEnum.NEVER;
		if (StringUtils.equivalentIgnoreCase(DAILY, argAlertForZreportIssuing)) {
			value = FiscalPrinterIssuingZReportAlertEnum.DAILY;
		} else if (StringUtils.equivalentIgnoreCase(MONTHLY, argAlertForZreportIssuing)) {
			value = FiscalPrinterIssuingZReportAlertEnum.MONTHLY;
		}
		_alertForZreportIssuing = value;
	}

	/**
	 * Sets the value for the alert for zreport minutes
	 * 
	 * @param argAlertForZreportMinutes the minutes
	 */
	public void setAlertForZreportMinutes(String argAlertForZreportMinutes) {
		// Throws NumberFormatException on null or non-numeric input, leaving the previous minutes
		// in place.
		_alertForZreportMinutes = Integer.valueOf(argAlertForZreportMinutes);
	}

	/**
	 * Sets the Customer Delivery eligible to include in lottery value
	 * 
	 * @param argCustomerDeliveryIsEligibleForLottery the customer delivery is eligible for lottery
	 */
	public void setCustomerDeliveryIsEligibleForLottery(boolean argCustomerDeliveryIsEligibleForLottery) {
		this._customerDeliveryIsEligibleForLottery = argCustomerDeliveryIsEligibleForLottery;
	}

	/**
	 * Sets the days back to check for email status checks.
	 * 
	 * @param argEmailStatusCheckDaysBack how many days back to check for email status.
	 */
	public void setEmailStatusCheckDaysBack(int argEmailStatusCheckDaysBack) {
		_emailStatusCheckDaysBack = argEmailStatusCheckDaysBack;
	}

	/**
	 * Sets the String that is associated with the fiscal tender type for returns.
	 * 
	 * @param argFiscalTenderIdForReturnsInFiscalReceipt The fiscal tender id for Returns
	 */
	public void setFiscalTenderIdForReturnsInFiscalReceipt(String argFiscalTenderIdForReturnsInFiscalReceipt) {
		_fiscalTenderIdForReturnsInFiscalReceipt = argFiscalTenderIdForReturnsInFiscalReceipt;
	}

	/**
	 * Sets the fiscal tender id multi purpose voucher
	 * 
	 * @param argFiscalTenderIdMultiPurposeVoucher the fiscal tender id multi purpose voucher
	 */
	public void setFiscalTenderIdMultiPurposeVoucher(String argFiscalTenderIdMultiPurposeVoucher) {
		_fiscalTenderIdMultiPurposeVoucher = argFiscalTenderIdMultiPurposeVoucher;
	}

	/**
	 * The list of tenders that are eligible for lottery purchases
	 * 
	 * @param argLotteryEligibleFiscalTenderIds the lottery eligible fiscal tender ids, comma separated
	 */
	public void setLotteryEligibleFiscalTenderIds(String argLotteryEligibleFiscalTenderIds) {
		// Produces a fixed-size list, so adding to or removing from the list returned by the
		// getter throws UnsupportedOperationException.
		_lotteryEligibleFiscalTenderIds = Arrays.asList(StringUtils.split(argLotteryEligibleFiscalTenderIds, ','));
	}

	/**
	 * Sets the Lottery eligible value for Account Credit Redeem Transactions.
	 * 
	 * @param argLotteryEligibleForAccountCreditRedeems the lottery eligible for account credit redeems
	 */
	public void setLotteryEligibleForAccountCreditRedeems(boolean argLotteryEligibleForAccountCreditRedeems) {
		_lotteryEligibleForAccountCreditRedeems = argLotteryEligibleForAccountCreditRedeems;
	}

	/**
	 * Sets the lottery eligible for single purpose vouchers.
	 * 
	 * @param argLotteryEligibleForSinglePurposeVouchers the lottery eligible for single purpose vouchers
	 */
	public void setLotteryEligibleForSinglePurposeVouchers(boolean argLotteryEligibleForSinglePurposeVouchers) {
		_lotteryEligibleForSinglePurposeVouchers = argLotteryEligibleForSinglePurposeVouchers;
	}

	/**
	 * Sets the lottery strict match for eligible fiscal tender ids enabled
	 * 
	 * @see #getLotteryStrictMatchForEligibleFiscalTenderIdsEnabled()
	 * @param argLotteryStrictMatchForEligibleFiscalTenderIdsEnabled the new lottery strict match for
	 * eligible fiscal tender ids enabled
	 */
	public void setLotteryStrictMatchForEligibleFiscalTenderIdsEnabled(boolean argLotteryStrictMatchForEligibleFiscalTenderIdsEnabled) {
		_lotteryStrictMatchForEligibleFiscalTenderIdsEnabled = argLotteryStrictMatchForEligibleFiscalTenderIdsEnabled;
	}

	/**
	 * Sets the date for which prompting for the customer lottery code will be stopped
	 * 
	 * @param argPromptForCustomerLotteryCodeDateEnd the prompt for customer lottery code date end
	 */
	public void setPromptForCustomerLotteryCodeDateEnd(String argPromptForCustomerLotteryCodeDateEnd) {
		// A blank value cannot clear an end date set earlier; it only skips parsing.
		if (!StringUtils.isEmpty(argPromptForCustomerLotteryCodeDateEnd)) {
			this.promptForCustomerLotteryCodeDateEnd_ = DateUtils.parseIso(argPromptForCustomerLotteryCodeDateEnd);
		}
	}

	/**
	 * Sets the date for which prompting for the customer lottery code will start
	 * 
	 * @param argPromptForCustomerLotteryCodeDateStart the prompt for customer lottery code date start
	 */
	public void setPromptForCustomerLotteryCodeDateStart(String argPromptForCustomerLotteryCodeDateStart) {
		// A blank value keeps any earlier start date; only a non-empty value is parsed.
		if (!StringUtils.isEmpty(argPromptForCustomerLotteryCodeDateStart)) {
			this.promptForCustomerLotteryCodeDateStart_ = DateUtils.parseIso(argPromptForCustomerLotteryCodeDateStart);
		}
	}

	/**
	 * Sets the minimum amount that a sale has to be for the prompt for customer lottery to be displayed
	 * 
	 * @param argPromptForCustomerLotteryCodeMinimumAmount the prompt for customer lottery code minimum amount
	 */
	public void setPromptForCustomerLotteryCodeMinimumAmount(String argPromptForCustomerLotteryCodeMinimumAmount) {
		// A blank value keeps the current minimum. A non-numeric value makes the BigDecimal
		// constructor throw NumberFormatException.
		if (!StringUtils.isEmpty(argPromptForCustomerLotteryCodeMinimumAmount)) {
			this.promptForCustomerLotteryCodeMinimumAmount_ = new BigDecimal(argPromptForCustomerLotteryCodeMinimumAmount);
		}
	}

	/**
	 * Sets a configuration value indicating if the fiscal printer prompts for an original tax id when printing a
	 * return receipt.
	 * 
	 * @param argPromptForFiscalTaxId true if the fiscal tax id is prompted for
	 */
	public void setPromptForFiscalTaxId(boolean argPromptForFiscalTaxId) {
		promptForFiscalTaxId_ = argPromptForFiscalTaxId;
	}

	/**
	 * Sets the prompt for lottery on invoice value
	 * 
	 * @param argPromptForLotteryOnInvoice the prompt for lottery on invoice
	 */
	public void setPromptForLotteryOnInvoice(boolean argPromptForLotteryOnInvoice) {
		_promptForLotteryOnInvoice = argPromptForLotteryOnInvoice;
	}

	/**
	 * Sets the prompt for lottery on tax free
	 * 
	 * @param argPromptForLotteryOnTaxFree the configuration value
	 */
	public void setPromptForLotteryOnTaxFree(boolean argPromptForLotteryOnTaxFree) {
		_promptForLotteryOnTaxFree = argPromptForLotteryOnTaxFree;
	}

	/**
	 * Sets a configuration value indicating if the original fiscal receipt information is prompted for
	 * on return receipts
	 * 
	 * @param argPromptForOriginalFiscalReceiptInformationOnReturn true if prompted for original fiscal
	 * receipt info
	 */
	public void setPromptForOriginalFiscalReceiptInformationOnReturn(boolean argPromptForOriginalFiscalReceiptInformationOnReturn) {
		promptForOriginalFiscalReceiptInformationOnReturn_ = argPromptForOriginalFiscalReceiptInformationOnReturn;
	}

	/**
	 * Sets the rt10 deposit lottery eligible value.
	 * 
	 * @param argRt10DepositLotteryEligible the rt10 deposit lottery eligible value
	 */
	public void setRt10DepositLotteryEligible(boolean argRt10DepositLotteryEligible) {
		_rt10DepositLotteryEligible = argRt10DepositLotteryEligible;
	}

	/**
	 * Sets the rt10 fiscal tender id mapping.
	 * 
	 * @param argRt10FiscalTenderIdMapping the rt10 fiscal tender id mapping
	 */
	public void setRt10FiscalTenderIdMapping(Map<String, String> argRt10FiscalTenderIdMapping) {
		// The caller's map is stored as is, so later changes the caller makes to it are seen here.
		_rt10FiscalTenderIdMapping = argRt10FiscalTenderIdMapping;
	}

	/**
	 * @param argRt20DateEnd the rt20 date end
	 */
	public void setRt20DateEnd(String argRt20DateEnd) {
		// A blank value keeps the existing RT20 end date rather than clearing it.
		if (!StringUtils.isEmpty(argRt20DateEnd)) {
			this.rt20DateEnd_ = DateUtils.parseIso(argRt20DateEnd);
		}
	}

	/**
	 * @param argRt20DateStart the rt20 date start
	 */
	public void setRt20DateStart(String argRt20DateStart) {
		// A blank value keeps the existing RT20 start date rather than clearing it.
		if (!StringUtils.isEmpty(argRt20DateStart)) {
			this.rt20DateStart_ = DateUtils.parseIso(argRt20DateStart);
		}
	}

	/**
	 * Sets how many days before RT20 has been activated to warn the user.
	 * 
	 * @param argRt20WarnActivationDaysBefore how many days before activation to warn
	 */
	public void setRt20WarnActivationDaysBefore(String argRt20WarnActivationDaysBefore) {
		// Integer.valueOf throws NumberFormatException on null or non-numeric input, so this value
		// must always be numeric.
		rt20WarnActivationDaysBefore_ = Integer.valueOf(argRt20WarnActivationDaysBefore);
	}
}
