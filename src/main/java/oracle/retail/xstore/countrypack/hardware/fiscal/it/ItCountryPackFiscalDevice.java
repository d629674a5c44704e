/*
 * Adds Italian RT 2.0 handling to the country-pack fiscal device; it applies only while the RT 2.0
 * flag, read from configuration or from the printer, is true. After startup loads the data-item
 * and DirectIO codes, receipt building turns voucher, account-credit and free-of-charge amounts
 * into named FiscalJposCommand elements, which manageFiscalJposCommand later runs as directIO
 * calls. Daily totals read back from the printer are reduced by the matching free-of-charge
 * totals. Redeem and rounding amounts gathered in instance fields during a receipt are saved as
 * transaction properties, and a later return reads them from the original sale to decide how much
 * it refunds as voucher or account credit. These per-receipt fields are cleared in
 * initBuildFiscalReceipt, so each instance builds one receipt at a time.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import dtv.hardware.fiscal.DtvFiscalDevice;
import dtv.hardware.fiscal.FiscalPrinterLotteryAmountCalculationMode;
import dtv.hardware.fiscal.FiscalPrinterModeEnum;
import dtv.hardware.fiscal.elements.FiscalGetDataCommand;
import dtv.hardware.fiscal.elements.FiscalJposCommand;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.framework.pricing.discount.IDiscountHelper;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.type.LineItemType;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.pos.tender.TenderHelper;
import dtv.servicex.impl.ServiceCredentialProvider;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.security.ICredentialProvider;
import dtv.xst.cleandto.dsc.Discount;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jpos.JposException;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.hardware.fiscal.CountryPackFiscalDevice;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Per-receipt state lives in mutable fields shared by the build, tendering, close, complete and
 * save callbacks. Each override therefore depends on what earlier callbacks for the same receipt
 * left behind, and resetInfo clears it all when a new receipt starts.
 */
public class ItCountryPackFiscalDevice extends CountryPackFiscalDevice
{
    /**
     * Fiscal mode values that getFiscalMode returns once the RT 2.0 flag is known, in place of
     * whatever the base class reported.
     */
    public static final int RT_1_0_MODE = 1;
    public static final int RT_2_0_MODE = 2;
    private static final Logger logger_ = LogManager.getLogger(ItCountryPackFiscalDevice.class);

    /**
     * Attribute keys written by sendRT20ExtendedCommand and read back by manageFiscalJposCommand.
     * Both sides must use the same key, or the directIO arguments come out empty or fail to parse.
     */
    protected static final String JPOS_ATTR_AMOUNT = "amount";
    protected static final String JPOS_ATTR_VAT = "vat";

    /**
     * Command names used only inside the request. The first three carry a description, a VAT code
     * and an amount and map to their DirectIO codes. The authentication command carries its type
     * in the content instead.
     */
    protected static final String JPOS_COMMAND_SEND_RT20_ACCOUNT_CREDIT_REDEEM = "sendRT20AccountCreditRedeem";
    protected static final String JPOS_COMMAND_SEND_RT20_SINGLE_VOUCHER_REDEEM = "sendRT20SingleVoucherRedeem";
    protected static final String JPOS_COMMAND_SEND_RT20_FREE_OF_CHARGE = "sendRT20FreeOfCharge";
    protected static final String JPOS_COMMAND_SEND_RT20_EJ_AUTHENTICATION = "sendRT20EjAuthentication";

    /**
     * Property names stored on a sale by saveAdditionalFiscalInformation and looked up on the
     * original transaction of a later return. SALES, RETURN, SINGLE_VOUCHER and ACCOUNT are
     * written together, so a return expects SALES and RETURN whenever either redeem property is
     * present.
     */
    protected static final String TRN_PROP_SALES_VAL = "IT_FP_SALES_VAL";
    protected static final String TRN_PROP_RETURN_VAL = "IT_FP_RETURN_VAL";
    protected static final String TRN_PROP_SINGLE_VOUCHER_VAL = "IT_FP_SINGLE_VOUCHER_VAL";
    protected static final String TRN_PROP_MULTI_VOUCHER_VAL = "IT_FP_MULTI_VOUCHER_VAL";
    protected static final String TRN_PROP_ACCOUNT_VAL = "IT_FP_ACCOUNT_VAL";
    protected static final String TRN_PROP_TOTAL_TRANSFER = "IT_FP_TOTAL_TRANSFER_VAL";
    protected static final String TRN_PROP_SALE_ROUNDING = "IT_FP_SALE_ROUNDING_VAL";

    /**
     * Tri-state flag. Null means the mode is not known yet; isRT20Enabled treats null as off, and
     * getFiscalMode then falls back to the base result.
     */
    private Boolean isRT20Enabled_;

    /**
     * If set to true, the RT1.0 fiscal tender id mapping is not applied to the tender descriptions.
     */
    private boolean disableSafeFiscalTenderIdCheck_ = false;

    /**
     * Used only by getEjAuthentication, to fetch the credentials of the configured service id.
     */
    @Inject
    protected ServiceCredentialProvider _serviceCredentialProvider;

    /**
     * Supplies the RT 1.0 tender id mapping used by getTenderDescription. Also supplies the fiscal
     * tender id placed in front of the empty tender description when a sales receipt carries
     * returns.
     */
    @Inject
    protected FiscalPrinterConfig _fiscalPrinterConfig;
    
    /**
     * Resolves a price modifier to its Discount so that isFreeOfChargeDiscount can read the
     * taxability code.
     */
    @Inject
    protected IDiscountHelper _discountHelper;

    /**
     * GetData item codes. On an enabled device afterStartup replaces these initial values with
     * configured ones that default to null. A null code skips both the printer query and the
     * matching total adjustment or flag read.
     */
    protected Integer gd_rt20_enabled_ = -36015;
    protected Integer gd_rt20_free_of_charge_sales_daily_total_ = -36017;
    protected Integer gd_rt20_free_of_charge_returns_daily_total_ = -36018;
    protected Integer gd_rt20_free_of_charge_voids_daily_total_ = -36019;

    /**
     * DirectIO
     */
    protected Integer jposRT20AccountCreditRedeemDirectIO_ = -35014;
    /**
     * DirectIO codes, replaced in afterStartup on an enabled device with configured values that
     * default to null. A null code stops the matching command from being queued and, in
     * manageFiscalJposCommand, from being sent.
     */
    protected Integer jposRT20SingleVoucherRedeemDirectIO_ = -35015;
    protected Integer jposRT20FreeOfChargeDirectIO_ = -35016;
    protected Integer jposRT20EjAuthenticationDirectIO_ = -35017;

    /**
     * Service id whose password authenticates reprints. An empty value makes getEjAuthentication
     * return null, so no authentication directIO is sent.
     */
    protected String ejAuthenticationServiceId_;

    /**
     * RT Rounding
     */
    protected String rt20RoundingFiscalTenderId_ = "600";
    /**
     * Fiscal tender id written over the leading id of the tender description when a return is
     * closed under automatic RT rounding. An empty value turns that replacement off.
     */
    protected String rt20ReturnAutomaticRoundingFiscalTenderId_ = "2";
    /**
     * Prefix that getEmptyVoucherDescription puts before the voucher transfer text. printRecTotal
     * looks for the same prefix to count multi-purpose voucher payments, so both must agree.
     */
    protected String rt20VoucherTransferFiscalTenderId_ = "601";
    /**
     * Text sent as the description of voucher redeem commands and of the voucher line on the
     * standalone return document.
     */
    protected String rt20VoucherTransferDesc_ = "";
    /**
     * Text sent as the description of account-credit redeem commands and of the account-credit
     * line on the standalone return document.
     */
    protected String rt20AccountCreditTransferDesc_ = "";
    /**
     * When false, printLineItem still sends redeem commands, but their amounts are not
     * accumulated. The multi-purpose voucher transfer on returns and the merchandise sales
     * calculation are also skipped.
     */
    protected boolean rt20VoucherOrAccountCreditTransferEnabled_ = true;
    /**
     * Gates the rounding tender printed on returns, the automatic cash transfer on returns, and
     * the recording of sale rounding for later returns.
     */
    protected boolean rt20RoundingTransferEnabled_ = true;
    /**
     * Device id that getUnknownReturnDeviceId returns in RT 2.0 mode. It is also the first header
     * line of the standalone return document.
     */
    protected String rt20UnknownReturnDeviceId_ = "ND";

    /**
     * General purpose IT fiscal total
     */
    protected long currentFiscalReceiptSinglePurposeVoucherRedeemAmount_ = 0;
    /**
     * These amounts are longs as produced by convert and are saved with
     * convertJposValueToBigDecimal. This one sums the nonzero sales-receipt payments whose
     * description starts with the voucher transfer id.
     */
    protected long currentFiscalReceiptMultiPurposeVoucherRedeemAmount_ = 0;
    /**
     * Multi-purpose voucher property of the original sale, kept so that
     * saveAdditionalFiscalInformation can write back the reduced remainder. It is set to null when
     * the stored value is zero or less.
     */
    protected IPosTransactionProperty originalMultiPurposeVoucherRedeemTransProperty_ = null;
    /**
     * Multi-purpose voucher amount of the original sale that can still be handed back.
     * buildCloseReceiptWtoTenders subtracts each voucher transfer it prints from it.
     */
    protected long originalMultiPurposeVoucherRedeemAmount_ = 0;
    /**
     * Account-credit redeem amount sent on this sales receipt, added to by both printLineItem and
     * beforeTendering.
     */
    protected long currentFiscalReceiptAccountRedeemAmount_ = 0;
    /**
     * Set in completeFiscalTransaction to the mode total plus both redeem amounts. It is saved as
     * the sales value only when one of those amounts is nonzero.
     */
    protected long currentFiscalReceiptMerchSalesAmount_ = 0;
    /**
     * Split of the current return into normal refund, voucher and account credit.
     * calculateCurrentReceiptModeTotals builds it at most once per receipt from the original
     * sale's properties; it stays null when there is nothing to split.
     */
    protected ItRT20VoucherAccountCredit currentRT20VoucherAccountCredit_;
    /**
     * Sale rounding stored on the transaction, so that a later full return can give it back
     * through calculateRoundedAmountForReturn.
     */
    protected long currentFiscalReceiptSaleRoundingAmount_ = 0;

    /**
     * Constructor.
     *
     * @param argHardwareType the hardware type of the device
     */
    public ItCountryPackFiscalDevice(HardwareType<?> argHardwareType)
    {
        // Only passes the hardware type on; configured codes and ids keep their field initial
        // values until afterStartup runs.
        super(argHardwareType);
    }

    /**
     * Queues the EJ authentication command ahead of the base reprint elements, so the password
     * reaches the printer before the reprint. It is skipped outside RT 2.0 or when no
     * authentication code is configured.
     */
    @Override
    public void buildFiscalRequestForReprintTransaction(IPosTransaction argTransaction,
                                                        FiscalPrinterRequest argFiscalPrinterRequest)
    {
        if (isRT20Enabled() && jposRT20EjAuthenticationDirectIO_ != null)
        {
            sendEjAuthentication(argFiscalPrinterRequest);
        }
        super.buildFiscalRequestForReprintTransaction(argTransaction, argFiscalPrinterRequest);
    }

    @Override
    public void buildGetDailyCreditNoteTotal(FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        // The free-of-charge returns query is queued after the base credit note query, so
        // getDailyCreditNoteTotal finds both values in the same response map.
        super.buildGetDailyCreditNoteTotal(argFiscalPrinterRequest);
        if (gd_rt20_free_of_charge_returns_daily_total_ != null &&
            isRT20Enabled() &&
            jposRT20FreeOfChargeDirectIO_ != null)
        {
             buildGetData(gd_rt20_free_of_charge_returns_daily_total_, null, argFiscalPrinterRequest);
        }
    }

    @Override
    public void buildGetDailyTotal(FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        super.buildGetDailyTotal(argFiscalPrinterRequest);
        // Same pattern for the free-of-charge sales total, which getDailyTotal later subtracts
        // from the base daily total.
        if (gd_rt20_free_of_charge_sales_daily_total_ != null &&
            isRT20Enabled() &&
            jposRT20FreeOfChargeDirectIO_ != null)
        {
            buildGetData(gd_rt20_free_of_charge_sales_daily_total_, null, argFiscalPrinterRequest);
        }
    }

    @Override
    public void buildGetDailyVoidTotal(FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        super.buildGetDailyVoidTotal(argFiscalPrinterRequest);
        // Same pattern for voids. The query needs both the data item code and the free-of-charge
        // DirectIO code to be configured.
        if (gd_rt20_free_of_charge_voids_daily_total_ != null &&
            isRT20Enabled() &&
            jposRT20FreeOfChargeDirectIO_ != null)
        {
            buildGetData(gd_rt20_free_of_charge_voids_daily_total_, null, argFiscalPrinterRequest);
        }
    }

    @Override
    public void buildGetFiscalMode(FiscalPrinterRequest argFiscalPrinterRequest)
    {
        // Queues the RT 2.0 flag data item before the base fiscal mode query, so getFiscalMode can
        // read the flag from the same response map.
        if (gd_rt20_enabled_ != null)
        {
            buildGetData(gd_rt20_enabled_, null, argFiscalPrinterRequest);
        }
        super.buildGetFiscalMode(argFiscalPrinterRequest);
    }

    @Override
    public BigDecimal getDailyCreditNoteTotal(Map<String, String> argResponseMap)
    {
        // Subtracts the free-of-charge returns total, reading the raw response as a long with
        // numberOfDecimalDigitsForTotals_ implied decimals. For example, a base of 150.00 and a
        // response of "2000" with two digits give 150.00 - 20.00 = 130.00. A null base is returned
        // unchanged, a missing or empty response leaves the value as it is, and a non-numeric
        // response makes Long.parseLong throw.
        BigDecimal value = super.getDailyCreditNoteTotal(argResponseMap);
        if (value != null &&
            gd_rt20_free_of_charge_returns_daily_total_ != null)
        {
            String focDailyTotal = argResponseMap.get(FiscalGetDataCommand.getKey(gd_rt20_free_of_charge_returns_daily_total_, null));
            if (!StringUtils.isEmpty(focDailyTotal))
            {
                BigDecimal focValue = BigDecimal.valueOf(Long.parseLong(focDailyTotal), numberOfDecimalDigitsForTotals_);
                value = value.subtract(focValue);
            }
        }

        return value;
    }

    @Override
    public BigDecimal getDailyTotal(Map<String, String> argResponseMap)
    {
        // Same subtraction for the free-of-charge sales total, so the reported daily total leaves
        // out free-of-charge sales.
        BigDecimal value = super.getDailyTotal(argResponseMap);
        if (value != null &&
            gd_rt20_free_of_charge_sales_daily_total_ != null)
        {
            String focDailyTotal = argResponseMap.get(FiscalGetDataCommand.getKey(gd_rt20_free_of_charge_sales_daily_total_, null));
            if (!StringUtils.isEmpty(focDailyTotal))
            {
                BigDecimal focValue = BigDecimal.valueOf(Long.parseLong(focDailyTotal), numberOfDecimalDigitsForTotals_);
                value = value.subtract(focValue);
            }
        }

        return value;
    }

    @Override
    public BigDecimal getDailyVoidTotal(Map<String, String> argResponseMap)
    {
        // Same subtraction for the free-of-charge voids total.
        BigDecimal value = super.getDailyVoidTotal(argResponseMap);
        if (value != null &&
            gd_rt20_free_of_charge_voids_daily_total_ != null)
        {
            String focDailyTotal = argResponseMap.get(FiscalGetDataCommand.getKey(gd_rt20_free_of_charge_voids_daily_total_, null));
            if (!StringUtils.isEmpty(focDailyTotal))
            {
                BigDecimal focValue = BigDecimal.valueOf(Long.parseLong(focDailyTotal), numberOfDecimalDigitsForTotals_);
                value = value.subtract(focValue);
            }
        }

        return value;
    }

    @Override
    public int getFiscalMode(Map<String, String> argResponseMap)
    {
        // A non-empty flag in the response overrides what checkRT20Enabled found at startup.
        // Without one, the earlier value is kept.
        int retval = super.getFiscalMode(argResponseMap);

        if (gd_rt20_enabled_ != null)
        {
            String rt20Enabled = argResponseMap.get(FiscalGetDataCommand.getKey(gd_rt20_enabled_, null));
            if (!StringUtils.isEmpty(rt20Enabled))
            {
                isRT20Enabled_ = ConfigUtils.toBoolean(rt20Enabled);
            }
        }

        // Once the flag is known, the RT configs are forced again and the mode is 2 or 1, whatever
        // the base class returned. Only an unknown flag falls through to the base result.
        if (isRT20Enabled_ != null)
        {
            forceRT20EnableConfigs();
            return isRT20Enabled_.booleanValue() ? RT_2_0_MODE : RT_1_0_MODE;
        }

        return retval;
    }

    public FiscalPrinterLotteryAmountCalculationMode getLotteryAmountCalculationMode()
    {
        // Uses the RT 2.0 calculation only when RT 2.0 is on and an account-credit DirectIO code
        // is configured; otherwise the plain Italian RT mode applies.
        FiscalPrinterLotteryAmountCalculationMode retval = FiscalPrinterLotteryAmountCalculationMode.ITALY_RT;
        if (isRT20Enabled() && jposRT20AccountCreditRedeemDirectIO_ != null)
        {
            retval = FiscalPrinterLotteryAmountCalculationMode.ITALY_RT_2_0;
        }

        return retval;
    }

    @Override
    public void saveFiscalInformation(IPosTransaction argTransaction, Map<String, String> argResponseMap)
    {
        // Works on a copy so that the caller's response map is not changed by the receipt id
        // rewrite below.
        Map<String, String> responseMap = new HashMap<>(argResponseMap);
        // When part of the return went to a standalone return document, the receipt id from data
        // item 20 is rewritten if splitting it on "!" gives exactly two parts. The first "!" then
        // gets an empty middle part, so "A!B" is saved as "A! !B". Any other id is saved
        // unchanged.
        if (currentRT20VoucherAccountCredit_ != null &&
            currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount() > 0)
        {
            String receiptId = getData(20, null, argResponseMap);
            if (!StringUtils.isEmpty(receiptId))
            {
                String[] receipts = receiptId.split("!");
                if (receipts.length == 2)
                {
                    receiptId = receiptId.replaceFirst("!", "! !");
                    responseMap.put(FiscalGetDataCommand.getKey(20, null), receiptId);
                }
            }
        }

        super.saveFiscalInformation(argTransaction, responseMap);
    }

    @Override
    protected void afterStartup()
    {
        super.afterStartup();
        // A disabled device keeps the field initial values and skips the RT 2.0 check entirely.
        if (!isDeviceEnabled())
        {
            return;
        }

        // Each value falls back to the default given here when it is not configured. The data item
        // and DirectIO codes default to null, which switches the related feature off rather than
        // keeping the field initial values.
        rt20RoundingFiscalTenderId_ = (String)getConfig().get("dtvRt20RoundingFiscalTenderId", "600", false);
        logger_.debug(() -> "dtvRt20RoundingFiscalTenderId = " + rt20RoundingFiscalTenderId_);

        rt20ReturnAutomaticRoundingFiscalTenderId_ = (String)getConfig().get("dtvRt20ReturnAutomaticRoundingFiscalTenderId", "2", false);
        logger_.debug(() -> "dtvRt20ReturnAutomaticRoundingFiscalTenderId = " + rt20ReturnAutomaticRoundingFiscalTenderId_);

        rt20VoucherTransferFiscalTenderId_ = (String)getConfig().get("dtvRt20VoucherTransferFiscalTenderId", "601", false);
        logger_.debug(() -> "dtvRt20VoucherTransferFiscalTenderId = " + rt20VoucherTransferFiscalTenderId_);

        rt20UnknownReturnDeviceId_ = (String)getConfig().get("dtvRt20UnknownReturnDeviceId", "ND", false);
        logger_.debug(() -> "dtvRt20UnknownReturnDeviceId = " + rt20UnknownReturnDeviceId_);

        gd_rt20_enabled_ = ((Integer) getConfig().get("dtvGdRT20Enabled", (Integer) null, false));
        logger_.debug(() -> "dtvGdRT20Enabled = " + gd_rt20_enabled_);

        gd_rt20_free_of_charge_sales_daily_total_ = ((Integer) getConfig().get("dtvGdRT20FreeOfChargeSalesDailyTotal", (Integer) null, false));
        logger_.debug(() -> "dtvGdRT20FreeOfChargeSalesDailyTotal = " + gd_rt20_free_of_charge_sales_daily_total_);

        gd_rt20_free_of_charge_returns_daily_total_ = ((Integer) getConfig().get("dtvGdRT20FreeOfChargeReturnsDailyTotal", (Integer) null, false));
        logger_.debug(() -> "dtvGdRT20FreeOfChargeReturnsDailyTotal = " + gd_rt20_free_of_charge_returns_daily_total_);

        gd_rt20_free_of_charge_voids_daily_total_ = ((Integer) getConfig().get("dtvGdRT20FreeOfChargeVoidsDailyTotal", (Integer) null, false));
        logger_.debug(() -> "dtvGdRT20FreeOfChargeVoidsDailyTotal = " + gd_rt20_free_of_charge_voids_daily_total_);

        // Besides enabling account-credit redeems, this code decides RT 2.0 mode in
        // checkRT20Enabled when no flag data item is configured.
        jposRT20AccountCreditRedeemDirectIO_ = ((Integer) getConfig().get("dtvRT20AccountCreditRedeemDirectIO", (Integer) null, false));
        logger_.debug(() -> "dtvRT20AccountCreditRedeemDirectIO = " + jposRT20AccountCreditRedeemDirectIO_);

        jposRT20SingleVoucherRedeemDirectIO_ = ((Integer) getConfig().get("dtvRT20SingleVoucherRedeemDirectIO", (Integer) null, false));
        logger_.debug(() -> "dtvRT20SingleVoucherRedeemDirectIO = " + jposRT20SingleVoucherRedeemDirectIO_);

        jposRT20FreeOfChargeDirectIO_ = ((Integer) getConfig().get("dtvRT20FreeOfChargeDirectIO", (Integer) null, false));
        logger_.debug(() -> "dtvRT20FreeOfChargeDirectIO = " + jposRT20FreeOfChargeDirectIO_);

        jposRT20EjAuthenticationDirectIO_ = ((Integer) getConfig().get("dtvRT20EjAuthenticationDirectIO", (Integer) null, false));
        logger_.debug(() -> "dtvRT20EjAuthenticationDirectIO = " + jposRT20EjAuthenticationDirectIO_);

        ejAuthenticationServiceId_ = (String) getConfig().get("dtvEjAuthenticationServiceId", "FISCAL_PRINTER_EJ_AUTH", false);
        logger_.debug(() -> "dtvEjAuthenticationServiceId = " + ejAuthenticationServiceId_);

        disableSafeFiscalTenderIdCheck_ = ((Boolean) getConfig().get("dtvDisableSafeFiscalTenderIdCheck", Boolean.FALSE, false));
        logger_.debug(() -> "dtvDisableSafeFiscalTenderIdCheck = " + disableSafeFiscalTenderIdCheck_);

        rt20VoucherTransferDesc_ = (String)getConfig().get("dtvRt20VoucherTransferDesc", "Giro Conto Buono", false);
        logger_.debug(() -> "dtvRt20VoucherTransferDesc = " + rt20VoucherTransferDesc_);

        rt20AccountCreditTransferDesc_ = (String)getConfig().get("dtvRt20AccountCreditTransferDesc", "Giro Conto Acconto", false);
        logger_.debug(() -> "dtvRt20AccountCreditTransferDesc = " + rt20AccountCreditTransferDesc_);

        rt20VoucherOrAccountCreditTransferEnabled_ = ((Boolean) getConfig().get("dtvRt20VoucherOrAccountCreditTransferEnabled", Boolean.TRUE, false));
        logger_.debug(() -> "dtvRt20VoucherOrAccountCreditTransferEnabled = " + rt20VoucherOrAccountCreditTransferEnabled_);

        rt20RoundingTransferEnabled_ = ((Boolean) getConfig().get("dtvRt20RoundingTransferEnabled", Boolean.TRUE, false));
        logger_.debug(() -> "dtvRt20RoundingTransferEnabled = " + rt20RoundingTransferEnabled_);

        // Must come after all the codes above are loaded. checkRT20Enabled reads the flag data
        // item or, without it, the account-credit DirectIO code, and forceRT20EnableConfigs
        // depends on the result.
        checkRT20Enabled();
        forceRT20EnableConfigs();
    }

    @Override
    protected void beforeTendering(IPosTransaction argTransaction,
                                   FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        // Queues voucher and account-credit redeem commands before the base tendering. The return
        // part uses the return VAT and leaves the sales accumulators alone; the sales part uses
        // the sale VAT and adds to them. The already-processed flags on the split object keep each
        // part from being queued more than once while that object is in use.
        if (currentRT20VoucherAccountCredit_ != null && isRT20Enabled())
        {
            if (!currentRT20VoucherAccountCredit_.isAlreadyProcessedForReturn() && currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS)
            {
                // Zero amounts are not sent, and each command also needs its own DirectIO code to
                // be configured.
                if (jposRT20SingleVoucherRedeemDirectIO_ != null &&
                    currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemReturnAmount() != 0)
                {
                    String command = JPOS_COMMAND_SEND_RT20_SINGLE_VOUCHER_REDEEM;
                    sendRT20ExtendedCommand(command,
                                            rt20VoucherTransferDesc_,
                                            currentRT20VoucherAccountCredit_.getVatInfoForReturn(),
                                            currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemReturnAmount(),
                                            argFiscalPrinterRequest);
                }

                if (jposRT20AccountCreditRedeemDirectIO_ != null &&
                    currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemReturnAmount() != 0)
                {
                    String command = JPOS_COMMAND_SEND_RT20_ACCOUNT_CREDIT_REDEEM;
                    sendRT20ExtendedCommand(command,
                                            rt20AccountCreditTransferDesc_,
                                            currentRT20VoucherAccountCredit_.getVatInfoForReturn(),
                                            currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemReturnAmount(),
                                            argFiscalPrinterRequest);
                }

                currentRT20VoucherAccountCredit_.setAlreadyProcessedForReturn(true);
            }

            if (!currentRT20VoucherAccountCredit_.isAlreadyProcessedForSale() &&
                currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_SALES)
            {
                if (jposRT20SingleVoucherRedeemDirectIO_ != null &&
                    currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemSaleAmount() != 0)
                {
                    String command = JPOS_COMMAND_SEND_RT20_SINGLE_VOUCHER_REDEEM;
                    sendRT20ExtendedCommand(command,
                                            rt20VoucherTransferDesc_,
                                            currentRT20VoucherAccountCredit_.getVatInfoForSale(),
                                            currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemSaleAmount(),
                                            argFiscalPrinterRequest);
                    // Only the sales part feeds the accumulators that
                    // saveAdditionalFiscalInformation stores on this transaction.
                    currentFiscalReceiptSinglePurposeVoucherRedeemAmount_ += currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemSaleAmount();
                }

                if (jposRT20AccountCreditRedeemDirectIO_ != null &&
                    currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemSaleAmount()!= 0)
                {
                    String command = JPOS_COMMAND_SEND_RT20_ACCOUNT_CREDIT_REDEEM;
                    sendRT20ExtendedCommand(command,
                                            rt20AccountCreditTransferDesc_,
                                            currentRT20VoucherAccountCredit_.getVatInfoForSale(),
                                            currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemSaleAmount(),
                                            argFiscalPrinterRequest);
                    currentFiscalReceiptAccountRedeemAmount_ += currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemSaleAmount();
                }

                currentRT20VoucherAccountCredit_.setAlreadyProcessedForSale(true);
            }
        }

        // Called last, so the redeem commands come before anything the base method appends to the
        // request.
        super.beforeTendering(argTransaction, argFiscalPrinterRequest);
    }

    @Override
    protected void buildCloseReceiptWtoTenders(IPosTransaction argTransaction,
                                               FiscalPrinterRequest argFiscalPrinterRequest,
                                               long argTransTotal, long argPayment) throws JposException
    {
        // Working copies: the steps below print parts of the payment themselves and pass only what
        // remains to the base method.
        long transTotal = argTransTotal;
        long payment = argPayment;
        boolean paymentAlreadyAdded = false;

        // Rounding Tender for Italia

        long rounding = 0;

        // For an RT 2.0 return with a computed return rounding, the rounding is printed as its own
        // tender. A zero total is raised to the rounding, so with total 0 and rounding 2 the
        // printed total is 2.
        if (rt20RoundingTransferEnabled_ &&
            isRT20Enabled() &&
            !NumberUtils.isZeroOrNull(calculatedReturnTransactionRoundedAmount_) &&
            isReturnDocument(argTransaction, currentFiscalReceiptModeTotal_))
        {
            rounding = Math.abs(convert(calculatedReturnTransactionRoundedAmount_));
            if (transTotal == 0)
            {
                transTotal += rounding;
            }
        }

        // Only for Customer Returns - MultiPurpose Voucher Transfer
        if (rt20VoucherOrAccountCreditTransferEnabled_ &&
            isRT20Enabled() &&
            isReturnDocument(argTransaction, currentFiscalReceiptModeTotal_) &&
            manageReturnDocument_ &&
            originalMultiPurposeVoucherRedeemAmount_ > 0)
        {
            // Hands back as much of the original multi-purpose voucher as the payment allows. For
            // example, a payment of -5000 with 3000 left prints a 3000 voucher tender, leaves a
            // payment of 2000 and a remainder of 0. From here on the payment is positive whatever
            // its sign was.
            long returnVoucherAmount = (long) NumberUtils.least(Math.abs(payment), originalMultiPurposeVoucherRedeemAmount_);

            if (returnVoucherAmount > 0)
            {
                printRecTotal(Math.abs(transTotal),
                              returnVoucherAmount,
                              getEmptyVoucherDescription(),
                              argFiscalPrinterRequest);
                paymentAlreadyAdded = true;
                payment = Math.abs(payment) - returnVoucherAmount;
                originalMultiPurposeVoucherRedeemAmount_ -= returnVoucherAmount;
            }
        }

        // The rounding part is printed next and taken off the payment, stopping at zero: 2000 with
        // rounding 2 leaves 1998, and 1 with rounding 2 leaves 0.
        if (rounding > 0)
        {
            printRecTotal(Math.abs(transTotal),
                          rounding,
                          getRoundingDescription(argTransaction),
                          argFiscalPrinterRequest);
            paymentAlreadyAdded = true;

            if (Math.abs(payment) - rounding > 0)
            {
                payment = Math.abs(payment) - rounding;
            }
            else
            {
                payment = 0;
            }
        }

        // Applies to a sales receipt carrying returns whose total equals the original payment. If
        // the empty tender description starts with a cash fiscal tender id, the payment is raised
        // to the local currency's rounded amount. A rounded value at or below the unrounded one
        // leaves the payment as it is.
        if (automaticTenderRoundingMode_ == DtvFiscalDevice.FiscalRoundingMode.AUTOMATIC_RT &&
            Math.abs(transTotal) == Math.abs(argPayment) &&
            currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_SALES &&
            currentFiscalReceiptReturnAmount_ < 0)
        {
            boolean isTransferCash = false;
            String emptyTenderDescription = getEmptyTenderDescription(argTransaction);
            for (String cashFiscalTenderId : getCashFiscalTenderIds())
            {
                if (emptyTenderDescription.startsWith(cashFiscalTenderId))
                {
                    isTransferCash = true;
                    break;
                }
            }

            if (isTransferCash)
            {
                TenderHelper tenderHelper = (TenderHelper) _tenderHelper;
                Tender localCurrencyTender = tenderHelper.getTender(tenderHelper.getLocalCurrencyTenderId(),
                                                                    argTransaction.getWorkstationId(), "");

                BigDecimal value = convertJposValueToBigDecimal(Math.abs(payment));
                BigDecimal roundedValue = tenderHelper.getRoundingAmountByTender(localCurrencyTender, value,
                                                                                 argTransaction.getWorkstationId());
                if (NumberUtils.isGreaterThan(roundedValue, value))
                {
                    payment = convert(roundedValue);
                }
            }
        }

        // Only for Customer Returns - Automatic Transfer
        if (rounding == 0 &&
            automaticTenderRoundingMode_ == DtvFiscalDevice.FiscalRoundingMode.AUTOMATIC_RT &&
            rt20RoundingTransferEnabled_ &&
            isRT20Enabled() &&
            isReturnDocument(argTransaction, currentFiscalReceiptModeTotal_))
        {
            // Applies to a return with no rounding tender printed. When rounding by the cash
            // tender would change the payment, the whole payment is printed under the return
            // automatic rounding tender id. The payment is then zeroed so the base method is not
            // called for it. This step uses the caller's total, not the adjusted one.
            boolean isTransferCash = false;
            String emptyTenderDescription = getEmptyTenderDescription(argTransaction);
            for (String cashFiscalTenderId : getCashFiscalTenderIds())
            {
                if (emptyTenderDescription.startsWith(cashFiscalTenderId))
                {
                    isTransferCash = true;
                    break;
                }
            }

            if (isTransferCash)
            {
                TenderHelper tenderHelper = (TenderHelper) _tenderHelper;
                Tender localCurrencyTender = _tenderHelper.getTender(tenderHelper.getLocalCurrencyTenderId(),
                                                                     argTransaction.getWorkstationId(), "");

                BigDecimal value = convertJposValueToBigDecimal(Math.abs(payment));
                BigDecimal roundedValue = tenderHelper.getRoundingAmountByTender(localCurrencyTender, value,
                                                                                 argTransaction.getWorkstationId());
                if (roundedValue.compareTo(value) != 0 &&
                    !StringUtils.isEmpty(rt20ReturnAutomaticRoundingFiscalTenderId_))
                {
                    printRecTotal(Math.abs(argTransTotal),
                                  Math.abs(payment),
                                  replaceFiscalTenderId(rt20ReturnAutomaticRoundingFiscalTenderId_, getEmptyTenderDescription(argTransaction)),
                                  argFiscalPrinterRequest);
                    paymentAlreadyAdded = true;
                    payment = 0;
                }
            }
        }

        // The base tender handling runs when nothing was printed above, or when part of the
        // payment is still open after the transfers.
        if (!paymentAlreadyAdded || payment > 0)
        {
            super.buildCloseReceiptWtoTenders(argTransaction,
                                              argFiscalPrinterRequest,
                                              transTotal,
                                              payment);
        }
    }

    @Override
    protected void calculateCurrentReceiptModeTotals(IPosTransaction argTransaction,
                                                     List<IRetailTransactionLineItem> argLineItems)
    {
        // The base totals come first. The code below then moves the part of a return covered by
        // the original sale's voucher and account-credit redeems out of those totals.
        super.calculateCurrentReceiptModeTotals(argTransaction, argLineItems);

        if ((jposRT20SingleVoucherRedeemDirectIO_ != null || jposRT20AccountCreditRedeemDirectIO_ != null) &&
            isRT20Enabled() && currentRT20VoucherAccountCredit_ == null)
        {
            // Applies to a sales receipt carrying returns, or to a returns-only receipt with no
            // separate return amount. The outer test requires the split object to be null, so the
            // split is built at most once per receipt.
            if ((currentFiscalReceiptReturnAmount_ < 0 && currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_SALES) ||
                (currentFiscalReceiptReturnAmount_ == 0 && currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS))
            {
                currentRT20VoucherAccountCredit_ = null;
                originalMultiPurposeVoucherRedeemTransProperty_ = null;
                originalMultiPurposeVoucherRedeemAmount_ = 0;

                IPosTransaction orig = getOriginalTransactionForReturn(argTransaction);
                if (orig != null)
                {
                    // The multi-purpose voucher remainder of the original sale is loaded here. A
                    // value of zero or less is dropped, so the close step prints no voucher
                    // transfer.
                    originalMultiPurposeVoucherRedeemTransProperty_ = orig.getProperty(TRN_PROP_MULTI_VOUCHER_VAL);
                    if (originalMultiPurposeVoucherRedeemTransProperty_ != null)
                    {
                        originalMultiPurposeVoucherRedeemAmount_ = convert(originalMultiPurposeVoucherRedeemTransProperty_.getDecimalValue());
                        if (originalMultiPurposeVoucherRedeemAmount_ <= 0)
                        {
                            originalMultiPurposeVoucherRedeemTransProperty_ = null;
                            originalMultiPurposeVoucherRedeemAmount_ = 0;
                        }
                    }

                    IPosTransactionProperty propVb = orig.getProperty(TRN_PROP_SINGLE_VOUCHER_VAL);
                    IPosTransactionProperty propVd = orig.getProperty(TRN_PROP_ACCOUNT_VAL);
                    // Without a single-purpose voucher or account-credit property the split object
                    // stays null. When either exists, the sales and return properties are read
                    // alongside it.
                    if (propVb != null || propVd != null)
                    {
                        IPosTransactionProperty propVs = orig.getProperty(TRN_PROP_SALES_VAL);
                        IPosTransactionProperty propVr = orig.getProperty(TRN_PROP_RETURN_VAL);

                        long origVs = convert(propVs.getDecimalValue());
                        long origVr = convert(propVr.getDecimalValue());
                        long origVb = propVb != null ? convert(propVb.getDecimalValue()) : 0;
                        long origVd = propVd != null ? convert(propVd.getDecimalValue()) : 0;
                        currentRT20VoucherAccountCredit_ = new ItRT20VoucherAccountCredit(propVs, propVb, propVd, propVr);
                        initVoucherAccountCreditVatInfo(argTransaction, currentRT20VoucherAccountCredit_);

                        // The part of the original sale that can be refunded without touching
                        // voucher or account credit. With Vs 10000, Vr 0, Vb 3000 and Vd 2000 it
                        // is 10000 - 0 - 5000 = 5000.
                        long returnAvailableAmount = origVs - origVr - (origVb + origVd);
                        // The return is measured from the separate return amount when there is
                        // one, otherwise from the mode total. Both are negative for returns, hence
                        // the sign flips below.
                        long currentReturnAmount = currentFiscalReceiptReturnAmount_ != 0 ? currentFiscalReceiptReturnAmount_ : currentFiscalReceiptModeTotal_;
                        // A return that fits within the available part only raises the returned
                        // amount; the voucher and account-credit remainders stay as they are.
                        if ((currentReturnAmount * -1) < returnAvailableAmount)
                        {
                            origVr += (currentReturnAmount * -1);
                            currentRT20VoucherAccountCredit_.setOriginalReturnedAmount(origVr);

                            currentRT20VoucherAccountCredit_.setOriginalVoucherAmount(origVb);
                            currentRT20VoucherAccountCredit_.setOriginalAccountCreditAmount(origVd);
                        }
                        else
                        {
                            // Otherwise the voucher absorbs up to its remainder, and account
                            // credit is used only when the return reaches beyond the available
                            // part plus the voucher part. A 9000 return in the example takes 3000
                            // voucher and, since 9000 >= 8000, min(6000, 2000) = 2000 account
                            // credit. That leaves Vb and Vd at 0 and Vr at 9000.
                            long vocherReturnRedeemAmount = Math.min(currentReturnAmount * -1, origVb);
                            long accountCreditReturnRedeemAmount = 0;
                            if (origVb != 0)
                            {
                                origVb -= vocherReturnRedeemAmount;
                                currentRT20VoucherAccountCredit_.setOriginalVoucherAmount(origVb);
                            }

                            if (origVd != 0)
                            {
                                if ((currentReturnAmount * -1) >= (returnAvailableAmount + vocherReturnRedeemAmount))
                                {
                                    accountCreditReturnRedeemAmount = Math.min((currentReturnAmount * -1) - vocherReturnRedeemAmount, origVd);
                                    origVd -= accountCreditReturnRedeemAmount;
                                    currentRT20VoucherAccountCredit_.setOriginalAccountCreditAmount(origVd);
                                }
                            }

                            currentRT20VoucherAccountCredit_.setCurrentRedeemTotalAmount(vocherReturnRedeemAmount + accountCreditReturnRedeemAmount);

                            origVr += (currentReturnAmount * -1);
                            currentRT20VoucherAccountCredit_.setOriginalReturnedAmount(origVr);

                            // The mode total with the redeemed part removed, keeping the mode
                            // total's sign. A mode total of -9000 with 5000 redeemed gives -4000;
                            // a mode total of 6000 gives 1000.
                            long diff = (Math.abs(currentFiscalReceiptModeTotal_) - currentRT20VoucherAccountCredit_.getCurrentRedeemTotalAmount()) * ((currentFiscalReceiptModeTotal_ < 0) ? -1 : 1);
                            // A non-negative diff means this receipt absorbs the redeem, except
                            // for a zero diff on a returns-only receipt without a return amount.
                            // The sale and return amounts are then equal and the mode total
                            // becomes diff, so 6000 becomes 1000.
                            if ((diff >= 0) && (diff != 0 || currentFiscalReceiptReturnAmount_ != 0 || currentFiscalReceiptMode_ != DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS))
                            {
                                currentRT20VoucherAccountCredit_.setCurrentVoucherRedeemSaleAmount(vocherReturnRedeemAmount);
                                currentRT20VoucherAccountCredit_.setCurrentVoucherRedeemReturnAmount(vocherReturnRedeemAmount);
                                currentRT20VoucherAccountCredit_.setCurrentAccountCreditRedeemSaleAmount(accountCreditReturnRedeemAmount);
                                currentRT20VoucherAccountCredit_.setCurrentAccountCreditRedeemReturnAmount(accountCreditReturnRedeemAmount);
                                currentFiscalReceiptModeTotal_ = diff;
                            }
                            else if (currentFiscalReceiptReturnAmount_ != 0)
                            {
                                // A sales receipt too small for the redeem spends its mode total
                                // on the voucher first, then on account credit. The rest goes to a
                                // standalone return document. A mode total of 3000 against 3000
                                // voucher and 2000 account credit leaves a mode total of 0 and
                                // 2000 of standalone account credit.
                                currentRT20VoucherAccountCredit_.setCurrentVoucherRedeemReturnAmount(vocherReturnRedeemAmount);
                                currentRT20VoucherAccountCredit_.setCurrentAccountCreditRedeemReturnAmount(accountCreditReturnRedeemAmount);

                                // Split Standalone Returns
                                long voucherSaleAmt = Math.min(currentFiscalReceiptModeTotal_, vocherReturnRedeemAmount);
                                currentRT20VoucherAccountCredit_.setCurrentVoucherRedeemSaleAmount(voucherSaleAmt);
                                vocherReturnRedeemAmount -= voucherSaleAmt;
                                currentFiscalReceiptModeTotal_ -= voucherSaleAmt;

                                long accountCreditSaleAmt = Math.min(currentFiscalReceiptModeTotal_, accountCreditReturnRedeemAmount);
                                currentRT20VoucherAccountCredit_.setCurrentAccountCreditRedeemSaleAmount(accountCreditSaleAmt);
                                accountCreditReturnRedeemAmount -= accountCreditSaleAmt;
                                currentFiscalReceiptModeTotal_ -= accountCreditSaleAmt;

                                currentRT20VoucherAccountCredit_.setCurrentVoucherRedeemStandaloneReturnAmount(vocherReturnRedeemAmount);
                                currentRT20VoucherAccountCredit_.setCurrentAccountCreditRedeemStandaloneReturnAmount(accountCreditReturnRedeemAmount);
                            }
                            else
                            {
                                // Returns-only receipt: each amount is |mode total| + diff minus
                                // the other amount, which gives back the split. For example 9000 +
                                // (-4000 - 2000) = 3000 voucher and 9000 + (-4000 - 3000) = 2000
                                // account credit. Both amounts also go to the standalone return
                                // document.
                                if (vocherReturnRedeemAmount != 0)
                                {
                                    currentRT20VoucherAccountCredit_.setCurrentVoucherRedeemReturnAmount(Math.abs(currentFiscalReceiptModeTotal_) + (diff - accountCreditReturnRedeemAmount));
                                    currentRT20VoucherAccountCredit_.setCurrentVoucherRedeemStandaloneReturnAmount(Math.abs(currentFiscalReceiptModeTotal_) + (diff - accountCreditReturnRedeemAmount));
                                }
                                if (accountCreditReturnRedeemAmount != 0)
                                {
                                    currentRT20VoucherAccountCredit_.setCurrentAccountCreditRedeemReturnAmount(Math.abs(currentFiscalReceiptModeTotal_) + (diff - vocherReturnRedeemAmount));
                                    currentRT20VoucherAccountCredit_.setCurrentAccountCreditRedeemStandaloneReturnAmount(Math.abs(currentFiscalReceiptModeTotal_) + (diff - vocherReturnRedeemAmount));
                                }

                                // The redeemed amounts come off a negative mode total, stopping at
                                // zero: -9000 + 5000 = -4000. A mode total that is not negative
                                // becomes 0.
                                if (currentFiscalReceiptModeTotal_ < 0)
                                {
                                    currentFiscalReceiptModeTotal_ += currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemReturnAmount() + currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemReturnAmount();
                                    if (currentFiscalReceiptModeTotal_ > 0)
                                    {
                                        currentFiscalReceiptModeTotal_ = 0;
                                    }
                                }
                                else
                                {
                                    currentFiscalReceiptModeTotal_ = 0;
                                }
                            }

                            // A sales receipt's return amount shrinks by the redeemed total: -9000
                            // + 5000 = -4000.
                            if (currentFiscalReceiptReturnAmount_ != 0)
                            {
                                currentFiscalReceiptReturnAmount_ += currentRT20VoucherAccountCredit_.getCurrentRedeemTotalAmount();
                            }
                        }
                    }
                }
            }
        }
        else if (currentRT20VoucherAccountCredit_ != null &&
                 currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS &&
                 currentFiscalReceiptModeTotal_ != 0)
        {
            // When the split object already exists, the redeemed total is applied again to a
            // nonzero returns-only mode total: -9000 + 5000 = -4000.
            currentFiscalReceiptModeTotal_ += currentRT20VoucherAccountCredit_.getCurrentRedeemTotalAmount();
            logger_.debug(() -> "currentFiscalReceiptModeTotal_: " + currentFiscalReceiptModeTotal_);
        }
    }

    @Override
    protected BigDecimal calculateRoundedAmountForReturn(String argDeviceId,
                                                         IPosTransaction argTransaction,
                                                         IPosTransaction argOriginalTransaction)
    {
        // With rounding handled as a tender in RT 2.0, the sale rounding stored on the original is
        // refunded only in two cases. Either no quantity is left available for return on the
        // original's non-void, non-voucher item lines, or this is a customer account return. A
        // null result means no rounding; this also covers a missing original or an original with
        // no rounding.
        if (manageRoundingAsTender_ && isRT20Enabled())
        {
            if (argOriginalTransaction == null)
            {
                return null;
            }

            BigDecimal calculatedRoundedAmount = null;
            BigDecimal originalTransactionRoundedAmount =
                NumberUtils.nonNull(argOriginalTransaction.getDecimalProperty(TRN_PROP_SALE_ROUNDING));
            if (!NumberUtils.isZero(originalTransactionRoundedAmount))
            {
                BigDecimal quantityAvailableForReturn = BigDecimal.ZERO;
                List<ISaleReturnLineItem> lineItems =
                    argOriginalTransaction.getLineItemsByTypeCode(LineItemType.ITEM.getName(), ISaleReturnLineItem.class);
                if (lineItems != null)
                {
                    for (ISaleReturnLineItem lineItem : lineItems)
                    {
                        if (!lineItem.getVoid() && !(lineItem instanceof IVoucherSaleLineItem))
                        {
                            quantityAvailableForReturn =
                                quantityAvailableForReturn.add(NumberUtils.nonNull(lineItem.getQuantityAvailableForReturn()));
                        }
                    }
                }

                if (quantityAvailableForReturn.compareTo(BigDecimal.ZERO) <= 0 || isCustomerAccountReturn_)
                {
                    calculatedRoundedAmount = originalTransactionRoundedAmount;
                    logger_.debug(() -> "Applying rounding on return transaction: " + originalTransactionRoundedAmount);
                }
            }

            return calculatedRoundedAmount;
        }

        // Outside RT 2.0, or without rounding as a tender, the base calculation applies.
        return super.calculateRoundedAmountForReturn(argDeviceId, argTransaction, argOriginalTransaction);
    }

    /**
     * Verifies if RT20 is enabled.
     */
    protected void checkRT20Enabled()
    {
        // With a flag data item, a local device asks the printer; an error is logged and leaves
        // the flag as it was, possibly null. A remote device skips the query and relies on
        // getFiscalMode to read the flag later. Without a flag data item, RT 2.0 is on exactly
        // when an account-credit DirectIO code is configured.
        if (gd_rt20_enabled_ != null)
        {
            if (!isRemote())
            {
                try
                {
                    String result = getStringData(gd_rt20_enabled_, null, null);
                    isRT20Enabled_ = ConfigUtils.asBool(result);
                }
                catch (Exception ex)
                {
                    logger_.error("CAUGHT EXCEPTION", ex);
                }
            }
        }
        else
        {
            isRT20Enabled_ = jposRT20AccountCreditRedeemDirectIO_ != null;
        }
    }

    @Override
    protected void completeBuildFiscalReceipt(IPosTransaction argTransaction,
                                              FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {

        // The standalone return document is added only after the main receipt is complete, so it
        // follows that receipt in the request.
        super.completeBuildFiscalReceipt(argTransaction, argFiscalPrinterRequest);

        issueStandaloneReturnReceipt(argTransaction, argFiscalPrinterRequest);
    }

    @Override
    protected void completeFiscalTransaction(IPosTransaction argTransaction,
                                             FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        // Merchandise sales are worked out only after the base completion, once the mode total and
        // the redeem accumulators hold their final values for this receipt.
        super.completeFiscalTransaction(argTransaction, argFiscalPrinterRequest);

        // Only for Customer Sale
        if (currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_SALES &&
            isRT20Enabled() &&
            rt20VoucherOrAccountCreditTransferEnabled_)
        {
            // For example, a mode total of 7000 with 2000 of single-purpose voucher and 1000 of
            // account credit gives merchandise sales of 10000. When both redeems are zero the
            // field keeps its reset value of 0.
            if (currentFiscalReceiptSinglePurposeVoucherRedeemAmount_ != 0 || currentFiscalReceiptAccountRedeemAmount_ != 0)
            {
                // Merchandise sales include the single purpose voucher and account credit transfers
                currentFiscalReceiptMerchSalesAmount_ = currentFiscalReceiptModeTotal_ + currentFiscalReceiptSinglePurposeVoucherRedeemAmount_ + currentFiscalReceiptAccountRedeemAmount_;
            }

            logger_.debug(() -> "currentFiscalReceiptMultiPurposeVoucherRedeemAmount: " + currentFiscalReceiptMultiPurposeVoucherRedeemAmount_);
            logger_.debug(() -> "currentFiscalReceiptSinglePurposeVoucherRedeemAmount: " + currentFiscalReceiptSinglePurposeVoucherRedeemAmount_);
            logger_.debug(() -> "currentFiscalReceiptAccountRedeemAmount: " + currentFiscalReceiptAccountRedeemAmount_);
            logger_.debug(() -> "currentFiscalReceiptMerchSalesAmount: " + currentFiscalReceiptMerchSalesAmount_);
        }
    }

    /**
     * Decrypts the provided value only if encrypted, using the provided encryption module.
     *
     * @param argEncryptionService the encryption service id
     * @param value the value to decrypt
     * @return the decrypted value, or null if the value is null
     */
    protected final String decryptField(String argEncryptionService, String value)
    {
        // The "config" module passed by getEjAuthentication decides how a stored password is
        // decrypted.
        if (value == null)
        {
            return null;
        }
        return DtvDecrypter.getInstance(argEncryptionService).decryptIfEncrypted(value);
    }

    /**
     * Forces RT20 related configs.
     */
    protected void forceRT20EnableConfigs()
    {
        // Only ever switches the two options on; they are not reset if the flag later turns false.
        // Called from afterStartup and getFiscalMode.
        if (isRT20Enabled())
        {
            // RT Rounding
            createFpTenderForRounding_ = true;
            logger_.debug(() -> "createFpTenderForRounding enabled");

            skipCheckForAnyOverTenderNotAllowedChangeTenderLineItem_ = true;
            logger_.debug(() -> "skipCheckForAnyOverTenderNotAllowedChangeTenderLineItem enabled");
        }
    }

    /**
     * Returns the decrypted password for the EJ authentication command.
     *
     * @return the password, or null if no credentials are available
     */
    protected String getEjAuthentication()
    {
        // Looks up credentials only when a service id is set. A missing credential or password
        // returns null, which makes manageFiscalJposCommand skip the authentication call.
        if (!StringUtils.isEmpty(ejAuthenticationServiceId_))
        {
            ICredentialProvider.ServiceCredentials creds = _serviceCredentialProvider.getCredentials(ejAuthenticationServiceId_);
            if ((creds != null) && (creds.getPassword() != null))
            {
                return decryptField("config", creds.getPassword());
            }
        }

        return null;
    }

    /**
     * Gets the tender description for empty transactions
     *
     * @param argTransaction the transaction
     * @return the tender description
     */
    @Override
    protected String getEmptyTenderDescription(IPosTransaction argTransaction)
    {
        String retval = super.getEmptyTenderDescription(argTransaction);
        // On a sales receipt that carries returns, the leading fiscal tender id of the base
        // description is swapped for the configured returns id.
        if (currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_SALES &&
            currentFiscalReceiptReturnAmount_ < 0)
        {
            retval = replaceFiscalTenderId(_fiscalPrinterConfig.getFiscalTenderIdForReturnsInFiscalReceipt(), retval);
        }

        return retval;
    }

    /**
     * Gets a MultiPurpose Voucher tender description
     *
     * @return the voucher transfer tender description
     */
    protected String getEmptyVoucherDescription()
    {
        // Plain concatenation, so with the defaults the description is "601" followed by the
        // transfer text. printRecTotal recognises voucher payments by this prefix.
        return rt20VoucherTransferFiscalTenderId_ + rt20VoucherTransferDesc_;
    }

    @Override
    protected String getRoundingDescription(IPosTransaction argTransaction)
    {
        // Outside RT 2.0 the prefix is "0". In RT 2.0 with the defaults it is "600", placed before
        // the base description.
        String fiscalTenderId = isRT20Enabled() ? rt20RoundingFiscalTenderId_ : "0";
        return fiscalTenderId + super.getRoundingDescription(argTransaction);
    }

    @Override
    protected String getTenderDescription(ITenderLineItem argTenderLineItem,
                                          FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        String retval = super.getTenderDescription(argTenderLineItem, argFiscalPrinterRequest);

        // Applies only outside RT 2.0, with the check enabled and a non-empty RT 1.0 mapping. If
        // the description starts with the fiscal tender id of the tender's first option, that id
        // is replaced by its mapping: id "3", description "3CARD" and mapping 3 to "5" give
        // "5CARD". Ids without a mapping keep the base description. The tender must have at least
        // one option.
        if (!StringUtils.isEmpty(retval) &&
            // Safe Fiscal Tender Id Check
            !disableSafeFiscalTenderIdCheck_ &&
            !isRT20Enabled() &&
            _fiscalPrinterConfig.getRt10FiscalTenderIdMapping() != null &&
            !_fiscalPrinterConfig.getRt10FiscalTenderIdMapping().isEmpty())
        {
            Tender tender = _tenderHelper.getTenderByLine(argTenderLineItem, argTenderLineItem.getWorkstationId(), "");
            TenderOptions options = tender.getTenderOptions().get(0);
            String fiscalTenderid = options.getFiscalTenderId();

            if (!StringUtils.isEmpty(fiscalTenderid) && retval.startsWith(fiscalTenderid))
            {
                String replacementFiscalTenderId = _fiscalPrinterConfig.getRt10FiscalTenderIdMapping().get(fiscalTenderid);
                if (replacementFiscalTenderId != null)
                {
                    return new StringBuilder(replacementFiscalTenderId)
                        .append(retval.substring(fiscalTenderid.length()))
                        .toString();
                }
            }
        }

        return retval;
    }

    @Override
    protected String getUnknownReturnDeviceId()
    {
        // In RT 2.0 the configured unknown-return device id replaces the base value.
        if (isRT20Enabled())
        {
            return rt20UnknownReturnDeviceId_;
        }
        else
        {
            return super.getUnknownReturnDeviceId();
        }
    }

    /**
     * Returns true if at least one processed discount on the line is a free of charge discount.
     * @return true if a free of charge discount is found, false otherwise
     */
    protected boolean hasFreeOfChargeDiscount(ISaleReturnLineItem argLineItem)
    {
        // Counts only modifiers that shouldProcessDiscountLineItem accepts.
        // isSkipDiscountsLineItem uses this to keep free-of-charge discounts printed.
        if (argLineItem.getRetailPriceModifiers() != null && !argLineItem.getRetailPriceModifiers().isEmpty())
        {
            for (IRetailPriceModifier mod : argLineItem.getRetailPriceModifiers())
            {
                if (shouldProcessDiscountLineItem(mod) &&
                    isFreeOfChargeDiscount(mod))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void initBuildFiscalReceipt(IPosTransaction argTransaction,
                                          FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        // Clears the previous receipt's amounts and split object before the base build of this
        // receipt begins.
        resetInfo();
        super.initBuildFiscalReceipt(argTransaction, argFiscalPrinterRequest);
    }

    /**
     * Init Vat Info for Account or Voucher
     */
    protected void initVoucherAccountCreditVatInfo(IPosTransaction argTransaction,
                                                   ItRT20VoucherAccountCredit argItRT20VoucherAccountCredit)
    {
        // Picks the VAT codes used for the voucher and account-credit redeem commands; void lines
        // and lines with a zero or null extended amount are ignored. The return VAT comes from the
        // first verified return line with an original transaction id, or else from the first
        // return line. The sale VAT comes from the last sale line read before the scan stops,
        // either when both a sale line and such a verified return line have been seen, or at the
        // end. Each VAT stays 1 when no matching line exists.
        boolean saleLineProcessed = false;
        boolean returnLineProcessed = false;
        boolean foundReturnLine = false;
        int returnVatInfo = 1;
        int saleVatInfo = 1;
        PosTransactionId origTransactionObjectId;
        for (IRetailTransactionLineItem line : argTransaction.getRetailTransactionLineItems())
        {
            if (line instanceof ISaleReturnLineItem)
            {
                ISaleReturnLineItem lineItem = (ISaleReturnLineItem) line;
                if (lineItem.getVoid())
                {
                    continue;
                }
                if (NumberUtils.isZeroOrNull(((ISaleReturnLineItem) line).getExtendedAmount()))
                {
                    continue;
                }

                if (lineItem.getReturn())
                {
                    if (!returnLineProcessed &&
                        ReturnType.VERIFIED.name().equals(lineItem.getReturnTypeCode()))
                    {
                        origTransactionObjectId = lineItem.getOriginalTransactionObjectId();
                        if (origTransactionObjectId != null)
                        {
                            returnLineProcessed = true;
                            returnVatInfo = getVatInfo((ISaleReturnLineItem) line);
                        }
                    }
                    if (!foundReturnLine)
                    {
                        foundReturnLine = true;
                        returnVatInfo = getVatInfo((ISaleReturnLineItem) line);
                    }
                }
                else
                {
                    saleVatInfo = getVatInfo((ISaleReturnLineItem) line);
                    saleLineProcessed = true;
                }
            }

            if (saleLineProcessed && returnLineProcessed)
            {
                break;
            }
        }

        argItRT20VoucherAccountCredit.setVatInfoForReturn(returnVatInfo);
        argItRT20VoucherAccountCredit.setVatInfoForSale(saleVatInfo);

        logger_.debug("ItRT20VoucherAccountCredit returnVatInfo: " + returnVatInfo);
        logger_.debug("ItRT20VoucherAccountCredit saleVatInfo: " + saleVatInfo);
    }

    @Override
    protected boolean isCreditNote(IPosTransaction argTransaction)
    {
        // In RT 2.0 a returns-only receipt is also a credit note in two cases. Either its mode
        // total is zero, or a single-purpose voucher return amount is set and the single-voucher
        // DirectIO code is configured.
        boolean retval = super.isCreditNote(argTransaction);

        if (!retval &&
            isRT20Enabled() &&
            currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS)
        {
            if (currentFiscalReceiptModeTotal_ == 0)
            {
                retval = true;
            }
            else if (jposRT20SingleVoucherRedeemDirectIO_ != null &&
                     currentRT20VoucherAccountCredit_ != null &&
                     currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemReturnAmount() != 0)
            {
                retval = true;
            }
        }

        return retval;
    }

    /**
     * Is this discount a post-tax free of charge discount
     * @return true if the free of charge specific command is needed
     */
    protected boolean isFreeOfChargeDiscount(IRetailPriceModifier argLineItem)
    {
        // Requires RT 2.0 and a free-of-charge DirectIO code. The discount must also resolve and
        // carry the taxability code "POST_TAX"; anything else takes the normal discount path.
        if (isRT20Enabled() && jposRT20FreeOfChargeDirectIO_ != null)
        {
            Discount discount = _discountHelper.getDiscount(argLineItem);
            if (discount != null && "POST_TAX".equals(discount.getTaxabilityCode()))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Overrides to check if the exception will be ignored for the RT2.0 GetData items.
     *
     * @param ex the exception
     * @param element the GetData command
     * @return true if the exception is to be ignored
     */
    @Override
    protected boolean isGetDataExceptionToIgnore(JposException ex, FiscalGetDataCommand element)
    {
        // Errors on any of the four RT 2.0 data items count as ignorable. Items are compared by
        // their codes, and all other items are left to the base class.
        if (gd_rt20_enabled_ != null && gd_rt20_enabled_.intValue() == element.getDataItem())
        {
            return true;
        }
        else if (gd_rt20_free_of_charge_sales_daily_total_ != null &&
                 gd_rt20_free_of_charge_sales_daily_total_.intValue() == element.getDataItem())
        {
            return true;
        }
        else if (gd_rt20_free_of_charge_returns_daily_total_ != null &&
                 gd_rt20_free_of_charge_returns_daily_total_.intValue() == element.getDataItem())
        {
            return true;
        }
        else if (gd_rt20_free_of_charge_voids_daily_total_ != null &&
                 gd_rt20_free_of_charge_voids_daily_total_.intValue() == element.getDataItem())
        {
            return true;
        }

        return super.isGetDataExceptionToIgnore(ex, element);
    }

    @Override
    protected boolean isLineItemApplicableForSalesReceiptOnly(ISaleReturnLineItem argLineItem)
    {
        // RT 2.0 widens the base rule for two kinds of return line, each matched by VAT against a
        // sale line of the same transaction.
        boolean retval = super.isLineItemApplicableForSalesReceiptOnly(argLineItem);
        if (isRT20Enabled() && !retval)
        {
            if (argLineItem instanceof IVoucherSaleLineItem &&
                jposRT20SingleVoucherRedeemDirectIO_ != null)
            {
                // A voucher line that is not a verified return and has a VOUCHER::TENDER_REF
                // property qualifies when its VAT equals that of the first processed non-return
                // sale line. saleVatInfo stays -1 when there is no such line.
                if ((argLineItem.getReturnTypeCode() == null || !ReturnType.VERIFIED.matches(argLineItem.getReturnTypeCode())) &&
                    !StringUtils.isEmpty(argLineItem.getStringProperty("VOUCHER::TENDER_REF")))
                {
                    int voucherVatInfo = getVatInfo(argLineItem);
                    int saleVatInfo = -1;
                    for (IRetailTransactionLineItem line : argLineItem.getParentTransaction().getRetailTransactionLineItems())
                    {
                        if (!(line instanceof ISaleReturnLineItem))
                        {
                            continue;
                        }

                        ISaleReturnLineItem lineItem = (ISaleReturnLineItem) line;
                        if (!lineItem.getReturn() && shouldProcessLine(lineItem) &&
                            shouldProcessSaleReturnLine((ISaleReturnLineItem) line))
                        {
                            saleVatInfo = getVatInfo((ISaleReturnLineItem) line);
                            break;
                        }
                    }

                    if (saleVatInfo == voucherVatInfo)
                    {
                        retval = true;
                    }
                }
            }
            else if (argLineItem.getItem() instanceof INonPhysicalItem &&
                     jposRT20AccountCreditRedeemDirectIO_ != null)
            {
                INonPhysicalItem npItem = (INonPhysicalItem) argLineItem.getItem();
                // A PAYMENT non-physical line that is not a verified return qualifies when its VAT
                // matches a sale line. That sale line is the first processed non-return line that
                // has a customer account modifier and is not itself non-physical.
                if (NonPhysicalItemSubType.PAYMENT.matches(npItem.getNonPhysicalItemSubtype()) &&
                    (argLineItem.getReturnTypeCode() == null || !ReturnType.VERIFIED.matches(argLineItem.getReturnTypeCode())))
                {
                    int accountCreditVatInfo = getVatInfo(argLineItem);
                    int saleVatInfo = -1;

                    for (IRetailTransactionLineItem line : argLineItem.getParentTransaction().getRetailTransactionLineItems())
                    {
                        if (!(line instanceof ISaleReturnLineItem))
                        {
                            continue;
                        }

                        ISaleReturnLineItem lineItem = (ISaleReturnLineItem) line;
                        if (!lineItem.getReturn() && shouldProcessLine(lineItem) &&
                            shouldProcessSaleReturnLine((ISaleReturnLineItem) line) &&
                            (lineItem.getCustomerAccountModifier() != null &&
                             !(lineItem.getItem() instanceof INonPhysicalItem)))
                        {
                            saleVatInfo = getVatInfo((ISaleReturnLineItem) line);
                            break;
                        }
                    }

                    if (saleVatInfo == accountCreditVatInfo)
                    {
                        retval = true;
                    }
                }
            }
        }

        return retval;
    }

    @Override
    protected boolean isReturnDocument(IPosTransaction argTransaction, long argTransTotal)
    {
        boolean retval = super.isReturnDocument(argTransaction, argTransTotal);
        // In RT 2.0 every returns-only receipt is treated as a return document, whatever the base
        // class decided.
        if (currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS &&
            isRT20Enabled())
        {
            retval = true;
        }

        return retval;
    }

    /**
     * Gets the RT20 mode.
     *
     * @return true if RT20 is enabled
     */
    protected boolean isRT20Enabled()
    {
        // A null flag counts as off.
        if (isRT20Enabled_ != null && isRT20Enabled_.booleanValue())
        {
            return true;
        }

        return false;
    }

    @Override
    protected boolean isSkipDiscountsLineItem(ISaleReturnLineItem argLineItem)
    {
        // A line the base class would skip is skipped only if it has no free-of-charge discount,
        // so those discounts still print. A line the base class keeps is never skipped here.
        if (super.isSkipDiscountsLineItem(argLineItem))
        {
            return !hasFreeOfChargeDiscount(argLineItem);
        }

        return false;
    }

    /**
     * Issues an additional standalone return document for the voucher and account credit amounts
     * that are not transferred on the current receipt.
     */
    protected void issueStandaloneReturnReceipt(IPosTransaction argTransaction,
                                                FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        // Runs only when the split left a positive standalone voucher or account-credit amount. It
        // builds a complete second fiscal document in the same request: the return document
        // header, the receipt begin, one line per amount, a total paid in full, the trailer, the
        // receipt end and the receipt information query. postFiscalTransaction follows.
        if (argFiscalPrinterRequest != null &&
            (currentRT20VoucherAccountCredit_ != null && 
            (currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount() > 0 ||
             currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount() > 0)))
        {
            ArrayList<String> additionalLines = new ArrayList<>();
            additionalLines.add(getUnknownReturnDeviceId());
            additionalLines.add(getIssueDate(null, null));

            // The header content joins the unknown return device id and the issue date with "%%%".
            // Its number and Z report attributes come from the unknown-return helpers.
            String lines = additionalLines.isEmpty() ? "" : StringUtils.join(additionalLines, "%%%");
            String command = "sendReturnDocument";
            FiscalJposCommand com;
            com = new FiscalJposCommand(command, lines);
            com.addAttribute("number", getUnknownReturnFiscalNumber());
            com.addAttribute("zreport", getUnknownReturnDocumentZreportNumber(null));
            argFiscalPrinterRequest.appendElement(com);

            // The receipt type is set before the receipt begins, using the code as given.
            setFiscalReceiptType(7, argFiscalPrinterRequest);

            buildSetPrinterState(FiscalPrinterModeEnum.BEGIN_FISCALRECEIPT, true, argFiscalPrinterRequest);

            // With refunds on credit notes, the amounts go out as refund lines; otherwise as item
            // lines of quantity one at the same price. Both use the return VAT.
            if (manageRefundOnCreditNote_)
            {
                if (currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount() > 0)
                {
                    printRecRefund(rt20VoucherTransferDesc_,
                                   Math.abs(currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount()),
                                   currentRT20VoucherAccountCredit_.getVatInfoForReturn(),
                                   argFiscalPrinterRequest);
                }

                if (currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount() > 0)
                {
                    printRecRefund(rt20AccountCreditTransferDesc_,
                                   Math.abs(currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount()),
                                   currentRT20VoucherAccountCredit_.getVatInfoForReturn(),
                                   argFiscalPrinterRequest);
                }
            }
            else
            {
                if (currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount() > 0)
                {
                    printRecItem(rt20VoucherTransferDesc_,
                                 Math.abs(currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount()),
                                 convertQty(BigDecimal.ONE),
                                 currentRT20VoucherAccountCredit_.getVatInfoForReturn(),
                                 Math.abs(currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount()),
                                 "",
                                 argFiscalPrinterRequest);
                }

                if (currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount() > 0)
                {
                    printRecItem(rt20AccountCreditTransferDesc_,
                                 Math.abs(currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount()),
                                 convertQty(BigDecimal.ONE),
                                 currentRT20VoucherAccountCredit_.getVatInfoForReturn(),
                                 Math.abs(currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount()),
                                 "",
                                 argFiscalPrinterRequest);
                }
            }

            // Under automatic RT rounding with an id configured, the tender description carries
            // the return automatic rounding id.
            String returnTenderDescription = getEmptyTenderDescription(argTransaction);
            if (automaticTenderRoundingMode_ == DtvFiscalDevice.FiscalRoundingMode.AUTOMATIC_RT &&
                !StringUtils.isEmpty(rt20ReturnAutomaticRoundingFiscalTenderId_))
            {
                returnTenderDescription = replaceFiscalTenderId(rt20ReturnAutomaticRoundingFiscalTenderId_, returnTenderDescription);
            }

            // Total and payment both equal the sum of the standalone amounts, so 2000 of account
            // credit alone prints total 2000 paid 2000 and no change is due.
            printRecTotal(
                Math.abs(currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount() +
                         currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount()),
                Math.abs(currentRT20VoucherAccountCredit_.getCurrentVoucherRedeemStandaloneReturnAmount() +
                currentRT20VoucherAccountCredit_.getCurrentAccountCreditRedeemStandaloneReturnAmount()),
                returnTenderDescription,
                argFiscalPrinterRequest);

            printReceiptTrailer(argTransaction, argFiscalPrinterRequest);

            buildSetPrinterState(FiscalPrinterModeEnum.END_FISCALRECEIPT, false, argFiscalPrinterRequest);
            buildGetFiscalReceiptInformation(argTransaction, argFiscalPrinterRequest);

            postFiscalTransaction(argTransaction, argFiscalPrinterRequest);
        }
    }

    /**
     * Manages custom JposCommand(s) for GetData or DirectIO calls.
     *
     * @param argElement the command element
     * @param argResponseMap the response map
     * @throws JposException
     */
    @Override
    protected void manageFiscalJposCommand(FiscalJposCommand argElement,
                                           Map<String, String> argResponseMap) throws JposException
    {
        // Turns queued RT 2.0 commands into directIO calls. Redeem and free-of-charge commands
        // pass the VAT in the int array, and the description and amount string in the string
        // array. The VAT attribute must hold an integer, as sendRT20ExtendedCommand writes it, or
        // Integer.parseInt throws. A null code sends nothing.
        String commandName = argElement.getCommandName();

        if (JPOS_COMMAND_SEND_RT20_ACCOUNT_CREDIT_REDEEM.equals(commandName) ||
            JPOS_COMMAND_SEND_RT20_SINGLE_VOUCHER_REDEEM.equals(commandName) ||
            JPOS_COMMAND_SEND_RT20_FREE_OF_CHARGE.equals(commandName))
        {
            int vatInfo = Integer.parseInt(argElement.getAttribute(JPOS_ATTR_VAT));
            String amount = argElement.getAttribute(JPOS_ATTR_AMOUNT);
            String description = argElement.getContent();
            Integer command = null;

            switch (commandName)
            {
                case JPOS_COMMAND_SEND_RT20_ACCOUNT_CREDIT_REDEEM:
                    command = jposRT20AccountCreditRedeemDirectIO_;
                    break;
                case JPOS_COMMAND_SEND_RT20_SINGLE_VOUCHER_REDEEM:
                    command = jposRT20SingleVoucherRedeemDirectIO_;
                    break;
                case JPOS_COMMAND_SEND_RT20_FREE_OF_CHARGE:
                    command = jposRT20FreeOfChargeDirectIO_;
                    break;
                default:
            }

            if (command != null)
            {
                directIO(command, new int[]{vatInfo}, new String[]{description, amount}, null);
            }
        }
        else if (JPOS_COMMAND_SEND_RT20_EJ_AUTHENTICATION.equals(commandName) &&
            jposRT20EjAuthenticationDirectIO_ != null)
        {
            // The content, "1" from sendEjAuthentication, is the authentication type. The password
            // is fetched only now, and without one nothing is sent.
            String password = getEjAuthentication();
            int authType = Integer.parseInt(argElement.getContent());

            if (!StringUtils.isEmpty(password))
            {
                directIO(jposRT20EjAuthenticationDirectIO_, new int[]{authType}, new String[]{password}, null);
            }
        }

        // The base method runs for every element, including those handled above.
        super.manageFiscalJposCommand(argElement, argResponseMap);
    }

    @Override
    protected void onAutomaticTenderRounding(long argRoundingValue)
    {
        // Stores a negative automatic rounding as a positive sale rounding, so -2 becomes 2.
        // Unlike printRecRoundingTender, this replaces the amount rather than adding to it.
        if (rt20RoundingTransferEnabled_ &&
            isRT20Enabled() &&
            argRoundingValue < 0)
        {
            currentFiscalReceiptSaleRoundingAmount_ = argRoundingValue * -1;
        }

        super.onAutomaticTenderRounding(argRoundingValue);
    }

    @Override
    protected void printDiscountLineItem(IRetailPriceModifier argLineItem,
                                         FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        // A free-of-charge discount is sent as the free-of-charge command, using its absolute
        // amount and discount VAT, instead of a normal discount line.
        if (isFreeOfChargeDiscount(argLineItem))
        {
            String command = JPOS_COMMAND_SEND_RT20_FREE_OF_CHARGE;
            String desc = cleanCharSet(getDiscountDescription(argLineItem, argFiscalPrinterRequest));
            long amt = Math.abs(convert(getDiscountAmount(argLineItem)));
            int vat = getDiscountVatInfo(argLineItem);
            sendRT20ExtendedCommand(command, desc, vat, amt, argFiscalPrinterRequest);
        }
        else
        {
            super.printDiscountLineItem(argLineItem, argFiscalPrinterRequest);
        }
    }

    @Override
    protected void printLineItem(ISaleReturnLineItem argLineItem,
                                 FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        boolean printLineItemStandardCalled = false;
        // In an RT 2.0 sales receipt, a qualifying return line is printed as a redeem command with
        // its sign flipped, so an extended amount converting to -1500 is sent as 1500. A voucher
        // line uses the single-purpose command when its code is set. Any other line, including a
        // voucher line without that code, uses the account-credit command when its code is set.
        // The transfer switch decides accumulation only, not whether the command is sent.
        if (currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_SALES &&
            isRT20Enabled() &&
            argLineItem.getReturn() &&
            isLineItemApplicableForSalesReceiptOnly(argLineItem))
        {
            String command = null;
            String desc = cleanCharSet(getLineItemDescription(argLineItem, argFiscalPrinterRequest));
            long extPrice = convert(argLineItem.getExtendedAmount());
            int vat = getVatInfo(argLineItem);

            if (argLineItem instanceof IVoucherSaleLineItem &&
                jposRT20SingleVoucherRedeemDirectIO_ != null)
            {
                command = JPOS_COMMAND_SEND_RT20_SINGLE_VOUCHER_REDEEM;
                if (rt20VoucherOrAccountCreditTransferEnabled_)
                {
                    currentFiscalReceiptSinglePurposeVoucherRedeemAmount_ += extPrice * -1;
                }
            }
            else if (jposRT20AccountCreditRedeemDirectIO_ != null)
            {
                command = JPOS_COMMAND_SEND_RT20_ACCOUNT_CREDIT_REDEEM;
                if (rt20VoucherOrAccountCreditTransferEnabled_)
                {
                    currentFiscalReceiptAccountRedeemAmount_ += extPrice * -1;
                }
            }

            // Pre- and post-item detail wrap the command just as for normal lines. A line with no
            // command falls back to the base printLineItem.
            if (command != null)
            {
                printLineItemStandardCalled = true;
                printPreItemDetail(argLineItem, argFiscalPrinterRequest);

                sendRT20ExtendedCommand(command, desc, vat, extPrice * -1, argFiscalPrinterRequest);
                printPostItemDetail(argLineItem, argFiscalPrinterRequest);
            }
        }

        if (!printLineItemStandardCalled)
        {
            super.printLineItem(argLineItem, argFiscalPrinterRequest);
        }
    }

    @Override
    protected void printRecRoundingTender(IPosTransaction argTransaction,
                                          long argTotal, long argPayment,
                                          String argDescription,
                                          FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        if (rt20RoundingTransferEnabled_ && isRT20Enabled())
        {
            // Adds each rounding tender payment to the sale rounding that is saved on the
            // transaction.
            currentFiscalReceiptSaleRoundingAmount_ += argPayment;
        }

        super.printRecRoundingTender(argTransaction,
                                     argTotal, argPayment,
                                     argDescription, argFiscalPrinterRequest);
    }

    @Override
    protected void printRecTotal(long argTotal, long argPayment,
                                 String argDescription,
                                 FiscalPrinterRequest argFiscalPrinterRequest) throws JposException
    {
        // After the base total, a nonzero sales-receipt payment whose description starts with the
        // voucher transfer id is added to the multi-purpose voucher amount. A null request records
        // nothing.
        super.printRecTotal(argTotal, argPayment, argDescription, argFiscalPrinterRequest);

        if (argFiscalPrinterRequest != null &&
            // Only for Customer Sale - MultiPurpose Voucher Transfer
            isRT20Enabled() && rt20VoucherOrAccountCreditTransferEnabled_ &&
            currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_SALES &&
            argPayment != 0 &&
            !StringUtils.isEmpty(rt20VoucherTransferFiscalTenderId_) &&
            StringUtils.nonNull(argDescription).startsWith(rt20VoucherTransferFiscalTenderId_))
        {
            currentFiscalReceiptMultiPurposeVoucherRedeemAmount_ += argPayment;
        }
    }

    /**
     * Replace Fiscal Tender Id in the Tender Description
     */
    protected String replaceFiscalTenderId(String argNewFiscalTenderId,
                                           String argTenderDescription)
    {
        // Replaces a leading numeric id of one to three characters with the new id. The replaced
        // length grows for each longer prefix that passes isPositiveDigit while being shorter than
        // the whole description. Assuming "12" passes and "12C" does not, "12CASH" with "600"
        // gives "600CASH". An empty description, or one whose first character fails the check, is
        // returned unchanged.
        String retval = argTenderDescription;
        if (!StringUtils.isEmpty(retval) && StringUtils.isPositiveDigit(retval.substring(0, 1)))
        {
            int replaceLen = 1;
            for (int i = 2; i < 4; i++)
            {
                if (i < retval.length() && StringUtils.isPositiveDigit(retval.substring(0, i)))
                {
                    replaceLen++;
                }
            }
            retval = argNewFiscalTenderId + retval.substring(replaceLen);
        }

        return retval;
    }

    /**
     * Reset the object attributes
     */
    protected void resetInfo()
    {
        // Clears every per-receipt amount and the split object; the RT 2.0 flag and the configured
        // values stay as they are.
        originalMultiPurposeVoucherRedeemTransProperty_ = null;
        originalMultiPurposeVoucherRedeemAmount_ = 0;
        currentFiscalReceiptMultiPurposeVoucherRedeemAmount_ = 0;
        currentFiscalReceiptSinglePurposeVoucherRedeemAmount_ = 0;
        currentFiscalReceiptAccountRedeemAmount_ = 0;
        currentFiscalReceiptMerchSalesAmount_ = 0;
        currentFiscalReceiptSaleRoundingAmount_ = 0;
        currentRT20VoucherAccountCredit_ = null;
    }

    @Override
    protected void saveAdditionalFiscalInformation(IPosTransaction argTransaction,
                                                   Map<String, String> argResponseMap)
    {
        // Saves the base information first, then the RT 2.0 amounts on this transaction, then the
        // updated properties of the original sale.
        super.saveAdditionalFiscalInformation(argTransaction, argResponseMap);

        // Save Italy Country Specific related RT2.0 money
        if (currentFiscalReceiptSaleRoundingAmount_ != 0)
        {
            // Saved only when nonzero. calculateRoundedAmountForReturn reads it on a later return.
            argTransaction.setDecimalProperty(TRN_PROP_SALE_ROUNDING, convertJposValueToBigDecimal(currentFiscalReceiptSaleRoundingAmount_));
        }

        if (currentFiscalReceiptSinglePurposeVoucherRedeemAmount_ != 0 ||
            currentFiscalReceiptAccountRedeemAmount_ != 0)
        {
            // These four values form the set a later return reads back: sales, single-purpose
            // voucher, account credit, and a returned amount that starts at zero.
            argTransaction.setDecimalProperty(TRN_PROP_SALES_VAL, convertJposValueToBigDecimal(currentFiscalReceiptMerchSalesAmount_));
            argTransaction.setDecimalProperty(TRN_PROP_SINGLE_VOUCHER_VAL, convertJposValueToBigDecimal(currentFiscalReceiptSinglePurposeVoucherRedeemAmount_));
            argTransaction.setDecimalProperty(TRN_PROP_ACCOUNT_VAL, convertJposValueToBigDecimal(currentFiscalReceiptAccountRedeemAmount_));
            argTransaction.setDecimalProperty(TRN_PROP_RETURN_VAL, BigDecimal.ZERO);
        }

        if (currentFiscalReceiptMultiPurposeVoucherRedeemAmount_ != 0)
        {
            argTransaction.setDecimalProperty(TRN_PROP_MULTI_VOUCHER_VAL, convertJposValueToBigDecimal(currentFiscalReceiptMultiPurposeVoucherRedeemAmount_));
        }

        PersistablesBag bag = null;
        // The original sale's properties get their reduced remainders and are persisted together
        // in one bag, apart from this transaction. These are the multi-purpose remainder, the
        // returned amount, and the voucher and account-credit remainders when those properties
        // exist.
        if (originalMultiPurposeVoucherRedeemTransProperty_ != null)
        {
            if (bag == null)
            {
                bag = new PersistablesBag();
            }
            originalMultiPurposeVoucherRedeemTransProperty_.setDecimalValue(convertJposValueToBigDecimal(originalMultiPurposeVoucherRedeemAmount_));
            bag.addObject(originalMultiPurposeVoucherRedeemTransProperty_);
        }

        if (currentRT20VoucherAccountCredit_ != null)
        {
            if (bag == null)
            {
                bag = new PersistablesBag();
            }

            currentRT20VoucherAccountCredit_.getPropReturnVal().setDecimalValue(convertJposValueToBigDecimal(currentRT20VoucherAccountCredit_.getOriginalReturnedAmount()));
            bag.addObject(currentRT20VoucherAccountCredit_.getPropReturnVal());

            if (currentRT20VoucherAccountCredit_.getPropVoucherVal() != null)
            {
                currentRT20VoucherAccountCredit_.getPropVoucherVal().setDecimalValue(convertJposValueToBigDecimal(currentRT20VoucherAccountCredit_.getOriginalVoucherAmount()));
                bag.addObject(currentRT20VoucherAccountCredit_.getPropVoucherVal());
            }

            if (currentRT20VoucherAccountCredit_.getPropAccountCreditVal() != null)
            {
                currentRT20VoucherAccountCredit_.getPropAccountCreditVal().setDecimalValue(convertJposValueToBigDecimal(currentRT20VoucherAccountCredit_.getOriginalAccountCreditAmount()));
                bag.addObject(currentRT20VoucherAccountCredit_.getPropAccountCreditVal());
            }

            if (currentRT20VoucherAccountCredit_.getCurrentRedeemTotalAmount() != 0)
            {
                // On a returns-only receipt the transfer total is the split's redeem total;
                // otherwise it is the sum of the sales-receipt redeem accumulators.
                argTransaction.setDecimalProperty(TRN_PROP_TOTAL_TRANSFER,
                                                  convertJposValueToBigDecimal(
                                                      currentFiscalReceiptMode_ == DtvFiscalDevice.FiscalReceiptMode.RCPT_MODE_ONLY_RETURNS
                                                      ? currentRT20VoucherAccountCredit_.getCurrentRedeemTotalAmount()
                                                      : currentFiscalReceiptSinglePurposeVoucherRedeemAmount_
                                                      + currentFiscalReceiptAccountRedeemAmount_));
            }
        }

        if (bag != null)
        {
            // Persisting happens only when at least one property of the original sale was changed
            // above.
            bag.persist();
        }
    }

    /**
     * Sends a EJ Authentication command (for RT2.0 mode)
     *
     * @param argFiscalPrinterRequest the fiscal printer request
     */
    protected void sendEjAuthentication(FiscalPrinterRequest argFiscalPrinterRequest)
    {
        // The content "1" is read as the authentication type by manageFiscalJposCommand, which
        // also fetches the password at execution time, so the request holds no password.
        FiscalJposCommand command = new FiscalJposCommand(JPOS_COMMAND_SEND_RT20_EJ_AUTHENTICATION, "1");
        argFiscalPrinterRequest.appendElement(command);
    }

    /**
     * Sends an extended RT20 JposCommand command
     *
     * @param argCommand the command name
     * @param argDescription the description
     * @param argVatInfo the vat info
     * @param argAmount the amount
     * @param argFiscalPrinterRequest the fiscal printer request
     */
    protected void sendRT20ExtendedCommand(String argCommand,
                                           String argDescription,
                                           int argVatInfo,
                                           long argAmount,
                                           FiscalPrinterRequest argFiscalPrinterRequest)
    {
        // Only queues the element; the directIO call happens later in manageFiscalJposCommand. The
        // description goes in the content, and the VAT and amount go in as string attributes.
        FiscalJposCommand command;
        command = new FiscalJposCommand(argCommand, argDescription);
        command.addAttribute(JPOS_ATTR_VAT, String.valueOf(argVatInfo));
        command.addAttribute(JPOS_ATTR_AMOUNT, String.valueOf(argAmount));
        argFiscalPrinterRequest.appendElement(command);
    }
}
