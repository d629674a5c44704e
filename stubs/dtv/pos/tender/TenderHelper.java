// Stand-in for the absent host: tender look-ups among the tenders (ITender) the data factory holds; a tender's fiscalTenderId, currencyId, authRequired and BR_NETWORK_NAME (its options) are its values of those names.
package dtv.pos.tender;

import dtv.xst.dao.tnd.TenderStatus;

import dtv.xst.dao.tnd.TenderCategory;

import java.math.BigDecimal;
import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.tender.voucher.config.VoucherRootConfig;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.cleandto.tnd.TenderType;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.IVoucherHistory;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.daocommon.ExchangeRateHelper;
import standin.HostConfig;

public class TenderHelper {
    /** The tender of that id, or null; argWorkstationId and argCaller don't change the answer here. */
    public Tender getTender(String argTenderId, long argWorkstationId, Object argCaller) {
        ITender source = find(argTenderId);
        if (source == null) {
            return null;
        }
        Tender tender = new Tender();
        tender.setTenderId(source.getTenderId());
        tender.setDescription(source.getDescription());
        tender.setTenderTypecode((String) source.getValue("tenderTypecode"));
        TenderOptions options = new TenderOptions();
        options.setFiscalTenderId((String) source.getValue("fiscalTenderId"));
        options.setNonVoidable(Boolean.TRUE.equals(source.getValue("nonVoidable")));
        options.setDisallowSplitTender(Boolean.TRUE.equals(source.getValue("disallowSplitTender")));
        options.setAuthRequired(Boolean.TRUE.equals(source.getValue("authRequired")));
        // the option of the Brazilian card tenders: the card network, the tender's value of that name
        options.setStringProperty("BR_NETWORK_NAME", (String) source.getValue("BR_NETWORK_NAME"));
        options.setAuthMethodCode((String) source.getValue("authMethodCode"));
        if (source.getValue("tenderTypecode") != null) {
            tender.setTenderType(getTenderType((String) source.getValue("tenderTypecode"), argWorkstationId));
        }
        tender.getTenderOptions().add(options);
        return tender;
    }

    /** A new tender line (line type TENDER) of the tender with this status; the category and the amount are left to the caller. */
    public ITenderLineItem createTenderLineItem(Tender argTender, dtv.xst.dao.tnd.TenderCategory argCategory,
            dtv.xst.dao.tnd.TenderStatus argStatus, Object argCaller) {
        ITenderLineItem line = DataFactory.createObject(ITenderLineItem.class);
        line.setValue("lineItemTypeCode", "TENDER");
        line.setTenderId(argTender.getTenderId());
        line.setTenderStatusCode(argStatus.getName());
        return line;
    }

    /** The transaction's change line: its last tender line with a negative amount that is not voided, or null. */
    public ITenderLineItem getChangeTenderLineItem(IPosTransaction argTransaction) {
        ITenderLineItem change = null;
        for (Object element : argTransaction.getTenderLineItems()) {
            ITenderLineItem line = (ITenderLineItem) element;
            if (!line.getVoid() && line.getAmount() != null && line.getAmount().signum() < 0) {
                change = line;
            }
        }
        return change;
    }

    /** Whether the voucher's serial number is stored masked (config VoucherSerialMasked.<voucher type>). */
    public boolean isSerialMasked(IVoucherLineItem argVoucher) {
        return Boolean.parseBoolean(standin.HostConfig.get("VoucherSerialMasked." + argVoucher.getVoucherTypeCode(), "false"));
    }

    /** Stores the history of the transaction's voucher lines; the host calls it when it saves a transaction. */
    public void persistVoucherHistory(IPosTransaction argTrans) {
        for (IVoucherLineItem line : argTrans.getLineItems(IVoucherLineItem.class)) {
            createVoucherHistory(line, false);
        }
    }

    /** Stores a history entry for a voucher line; a voided entry when the transaction is post-voided. */
    protected void createVoucherHistory(IVoucherLineItem argLine, boolean argVoid) {
        IVoucherHistory history = DataFactory.createObject(IVoucherHistory.class);
        history.setSerialNumber(argLine.getSerialNumber());
        history.setVoucherTypeCode(argLine.getVoucherTypeCode());
        history.setActivityCode(argLine.getActivityCode());
        history.setAmount(argLine.getAmount());
        history.setLineItemObjectId(argLine.getObjectIdAsString());
        history.setVoid(argVoid);
        org.apache.logging.log4j.LogManager.getLogger(TenderHelper.class).info("voucher history stored: {}", history);
        DataFactory.makePersistent(history);
    }

    /** The voucher configuration. */
    public VoucherRootConfig getVoucherRootConfig() {
        return new VoucherRootConfig();
    }

    /** The tenders in a currency that is not the store's. */
    public List<Tender> getAllAvailableForeignCurrencyTenders(int argWorkstationId) {
        List<Tender> result = new java.util.ArrayList<>();
        for (ITender source : getAllTenders(argWorkstationId)) {
            Tender tender = getTender(source.getTenderId(), argWorkstationId, null);
            if (isForeignCurrency(tender)) {
                result.add(tender);
            }
        }
        return result;
    }

    /** Config key LocalCurrencyTenderId. */
    public String getLocalCurrencyTenderId() {
        return standin.HostConfig.get("LocalCurrencyTenderId");
    }

    /** Config key LocalTravelersCheckTenderId. */
    public String getLocalTravelersCheckTenderId() {
        return standin.HostConfig.get("LocalTravelersCheckTenderId");
    }

    /**
     * What the security group may do with the tender for the usage: config TenderUserSettings.&lt;group&gt;.&lt;tender&gt;.&lt;usage&gt;
     * = its over-tender limit; null when not set.
     */
    public dtv.xst.cleandto.tnd.TenderUserSettings getTenderSettings(dtv.xst.dao.sec.IGroup argGroup, String argTenderId,
            dtv.pos.iframework.type.TenderUsageCodeType argUsage, long argWorkstationId) {
        String limit = HostConfig.get("TenderUserSettings." + argGroup.getGroupId() + "." + argTenderId + "." + argUsage.getName());
        if (limit == null) {
            return null;
        }
        dtv.xst.cleandto.tnd.TenderUserSettings settings = new dtv.xst.cleandto.tnd.TenderUserSettings();
        settings.setOverTenderLimit(new BigDecimal(limit.trim()));
        return settings;
    }

    /** Every tender of the store; argWorkstationId doesn't change the answer here. */
    public List<ITender> getAllTenders(int argWorkstationId) {
        return DataFactory.getHostObjects(ITender.class);
    }

    /** The tender of the line. */
    public Tender getTenderByLine(ITenderLineItem argLine, long argWorkstationId, Object argCaller) {
        return getTender(argLine.getTenderId(), argWorkstationId, argCaller);
    }

    /**
     * The tender of the local currency: the tender of config key LocalCurrencyTenderId (EUR_CURRENCY by
     * default), of type CURRENCY; it need not be stored.
     */
    public Tender getLocalCurrency() {
        String id = HostConfig.get("LocalCurrencyTenderId", "EUR_CURRENCY");
        Tender tender = getTender(id, 0, null);
        if (tender == null) {
            tender = new Tender();
            tender.setTenderId(id);
            tender.getTenderOptions().add(new TenderOptions());
        }
        if (tender.getTenderType() == null) {
            tender.setTenderTypecode("CURRENCY");
            tender.setTenderType(getTenderType("CURRENCY", 0));
        }
        return tender;
    }

    public boolean isLocalCurrency(Tender argTender) {
        return argTender != null && getLocalCurrency().getTenderId().equals(argTender.getTenderId());
    }

    /** The tender type of the code; its properties are config keys TenderType.&lt;code&gt;.&lt;property&gt;. */
    public TenderType getTenderType(String argTypeCode, long argWorkstationId) {
        TenderType type = new TenderType();
        type.setTenderTypecode(argTypeCode);
        String prefix = "TenderType." + argTypeCode + ".";
        for (String key : HostConfig.keys(prefix)) {
            type.setStringProperty(key.substring(prefix.length()), HostConfig.get(key));
        }
        return type;
    }

    /** The currency of the tender, or null. */
    public String getCurrencyId(Tender argTender) {
        ITender source = (argTender == null) ? null : find(argTender.getTenderId());
        return (source == null) ? null : (String) source.getValue("currencyId");
    }

    /** True when the tender's currency is set and is not the store's (ConfigurationMgr.getCurrency). */
    public boolean isForeignCurrency(Tender argTender) {
        String currency = getCurrencyId(argTender);
        return currency != null && !currency.equals(ConfigurationMgr.getCurrency().getCurrencyCode());
    }

    /** Units of the currency for one unit of the store's currency (ExchangeRateHelper's rates). */
    public BigDecimal getExchangeRate(String argCurrencyId, long argRetailLocationId) {
        return ExchangeRateHelper.getExchangeRate(ConfigurationMgr.getCurrency().getCurrencyCode(), argCurrencyId, argRetailLocationId);
    }

    private static ITender find(String argTenderId) {
        TenderId id = new TenderId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setTenderId(argTenderId);
        return DataFactory.getObjectByIdNoThrow(id);
    }

    /** The foreign-currency tender of the currency: the first tender whose currency it is, or null. */
    public Tender getForeignCurrencyTender(dtv.pos.framework.systemcycle.TransDateProvider argDates, String argCurrencyId, int argWorkstationId) {
        for (ITender source : getAllTenders(argWorkstationId)) {
            if (argCurrencyId.equals(source.getValue("currencyId"))) {
                return getTender(source.getTenderId(), argWorkstationId, null);
            }
        }
        return null;
    }

    /** The amount rounded as cash is rounded at the register (to the local currency scale). */
    public BigDecimal getDefaultRoundingAmount(BigDecimal argAmount, long argWorkstationId) {
        return argAmount.setScale(ConfigurationMgr.getLocalCurrencyScale(), java.math.RoundingMode.HALF_UP);
    }

    /** The amount rounded as the tender is paid: the stand-in's tenders round as the local currency does. */
    public BigDecimal getRoundingAmountByTender(Tender argTender, BigDecimal argAmount, long argWorkstationId) {
        return getDefaultRoundingAmount(argAmount, argWorkstationId);
    }
}
