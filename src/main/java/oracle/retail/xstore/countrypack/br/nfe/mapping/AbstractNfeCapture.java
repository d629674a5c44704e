/*
 * Turns the POS transactions attached to an NFe queue record into line details, tax totals and
 * payment entries, then saves the record. call() runs a fixed sequence: it zeroes the queue
 * totals, builds one detail per valid line of every transaction while adding each detail's values
 * into those totals, fills the header values and tenders, and persists the queue. Subclasses bind
 * T to their line type and supply each per-line quantity, price and tax value through the abstract
 * methods; this class decides how those values are combined and summed. Every step reads and
 * writes the single queue given to setQueue, which must be set before call().
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.tender.TenderHelper;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;
import oracle.retail.xstore.countrypack.br.item.maintenance.ItemMaintenanceHelper;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeInfCplHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeTaxCstHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.pos.tender.BrTenderConstants;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Performs extraction of data from POS&#39;s data elements to satisfy the need
 * of the NFe fiscal registry via processor interface definitions. Stores data
 * via the NfeQueueHelper data access layer.
 *
 */
public abstract class AbstractNfeCapture<T extends IDataModel> implements Callable<IPafNfeQueue> {

    /**
     * Shared by every subclass; used for fallback warnings, configuration errors and the before
     * and after values of the IPI price adjustment.
     */
    private final static Logger logger_ = LogManager.getLogger(AbstractNfeCapture.class);

    /**
     * Queue being filled, set by setQueue and read by every step through getQueue, so one instance
     * works on one queue at a time; if it was never set, call() fails with a NullPointerException
     * in resetAmounts.
     */
    private IPafNfeQueue q_;

    /**
     * Persists the finished queue at the end of call().
     */
    @Inject protected NfeQueueHelper _nfeQueueHelper;
    /**
     * Builds and finalizes the additional information text in getNfeInfCpl.
     */
    @Inject protected NfeInfCplHelper _nfeInfCplHelper;
    /**
     * Supplies the tax situation of sale and return lines and the store tax location used for the
     * ICMS CST lookup.
     */
    @Inject protected BrTaxHelper _brTaxHelper;
    /**
     * Answers the compareToVersion checks that decide whether FCP fields, change amount and
     * tenders are written.
     */
    @Inject protected NfceHelper _nfceHelper;
    /**
     * Reads fiscal item attributes such as EAN, NCM, CEST, origin, CST and the effective ICMS
     * reduction from the item master.
     */
    @Inject protected ItemMaintenanceHelper _itemMaintenanceHelper;
    /**
     * Turns item descriptions into formattable text rendered for receipt output.
     */
    @Inject protected FormattableFactory _FF;
    @Inject protected NfeTaxCstHelper _nfeTaxCstHelper;

    /**
     * Supplies the NFCe CFOP and the item-not-on-file id used to detect generic items.
     */
    @Inject private SysConfigAccessor _sysConfig;
    /**
     * Resolves a tender line to its configured Tender so the fiscal tender id and change tender id
     * can be read from its first options entry.
     */
    @Inject private TenderHelper _tenderHelper;

    @Override
    public IPafNfeQueue call() throws IOException {

        // The order matters: totals must be zero before createNfeItems adds each detail into them,
        // and setNfeValues must follow because the compensation tender and the ISS service date
        // read the totals and details built there. Persisting last saves the fully built queue,
        // and the same queue object is returned.
        resetAmounts(getQueue());
        createNfeItems(getQueue());
        setNfeValues(getQueue());
        _nfeQueueHelper.persistNfeQueue(getQueue());

        return getQueue();
    }


    /**
     * Must be called before call(); the queue then stays shared by every method until replaced.
     */
    public void setQueue(IPafNfeQueue argQueue) {
        q_ = argQueue;
    }

    /**
     * Sums all tender amounts and, when the sum is positive but below the queue total, appends a
     * "TROCO" tender with sequence 0 and fiscal id "99" for the difference. Example: total 100.00
     * with tenders 60.00 and 30.00 sums to 90.00, so a 10.00 entry is added. With tenders summing
     * to 100.00 or more, or to zero or less, the list is left unchanged. Relies on the queue total
     * already computed by createNfeItems.
     */
    protected void addCompensationTender(List<IPafNfeQueueTender> tenders, String model) {
        BigDecimal nfceTenderAmount = BigDecimal.ZERO;
        for (IPafNfeQueueTender tender : tenders) {
            BigDecimal tenderAmount = tender.getAmount();
            nfceTenderAmount = NumberUtils.add(nfceTenderAmount, tenderAmount);
        }
        if (nfceTenderAmount.compareTo(BigDecimal.ZERO) > 0) {
            IPafNfeQueue nfe = getQueue();
            BigDecimal nfeTotalAmount = nfe.getTotalAmount();
            if (nfeTotalAmount.compareTo(nfceTenderAmount) > 0) {
                IPafNfeQueueTender nfceCompensationTender = DataFactory.createObject(IPafNfeQueueTender.class);
                // Always positive here because the check above requires the total to exceed the
                // paid sum.
                BigDecimal returnDifference = nfeTotalAmount.subtract(nfceTenderAmount);
                nfceCompensationTender.setQueueSequence(nfe.getQueueSequence());
                nfceCompensationTender.setSequence(0);
                nfceCompensationTender.setAmount(returnDifference);
                nfceCompensationTender.setTenderId("TROCO");
                nfceCompensationTender.setFiscalTenderId("99");

                tenders.add(nfceCompensationTender);
            }
        }
    }

    /**
     * Builds one queue tender per non-void TENDER or REFUND line of the transaction, copying its
     * amount and tender id. The fiscal tender id comes from the first options entry of the
     * configured tender; card details are copied only for fiscal ids "03" and "04", and a missing
     * fiscal id is replaced with "99" and logged as an error.
     */
    protected List<IPafNfeQueueTender> addTenders(IRetailTransaction argRetailTrans, int queueSequence, String model) {
        int index = queueSequence;
        List<IPafNfeQueueTender> tenders = new ArrayList<IPafNfeQueueTender>();
        int tenderSequence = 1;
        List<ITenderLineItem> tndrs = getTenders(argRetailTrans);
        for (ITenderLineItem tenderLine : tndrs) {
            IPafNfeQueueTender nfeTender = DataFactory.createObject(IPafNfeQueueTender.class);
            // The queue sequence is taken from the current queue, not from the queueSequence
            // argument.
            nfeTender.setQueueSequence(getQueue().getQueueSequence());
            // Post-increment numbering starts at 1 on every call, so each transaction's tenders
            // are numbered from 1.
            nfeTender.setSequence(tenderSequence++);
            nfeTender.setAmount(tenderLine.getAmount());
            nfeTender.setTenderId(tenderLine.getTenderId());

            Tender tender = _tenderHelper.getTenderByLine(tenderLine, tenderLine.getWorkstationId(),"");
            // Only the first options entry of the tender is consulted.
            TenderOptions options = tender.getTenderOptions().get(0);
            String fiscalTenderId = options.getFiscalTenderId();
            if (!StringUtils.isEmpty(fiscalTenderId)) {
                nfeTender.setFiscalTenderId(fiscalTenderId);
                if ("03".equalsIgnoreCase(fiscalTenderId) || "04".equalsIgnoreCase(fiscalTenderId)) {
                    setCardInformation(tenderLine, nfeTender);
                }
            }
            else {
                nfeTender.setFiscalTenderId("99");
                logger_.error("Tender ["+tenderLine.getTenderId() +"] does not have a fiscal tender id. The default of ["+"99] has been used");
            }

            tenders.add(nfeTender);
        }
        return tenders;
    }

    /**
     * Hook for the unit amount before the IPI adjustment; updateForIPI takes its absolute value
     * and subtracts the per-unit IPI from it.
     */
    protected abstract BigDecimal getBaseUnitAmount(T argItem);

    /**
     * Parses back the text produced by AbstractTnfeMapper.format, so totals accumulate the
     * formatted value rather than the raw amount; that text must be parseable by BigDecimal.
     */
    protected BigDecimal getFormattedBigDecimal(BigDecimal argAmount) {
        return new BigDecimal(AbstractTnfeMapper.format(argAmount));
    }

    /**
     * Used only for lines whose item id equals the item-not-on-file id; the default returns the
     * item's own description and subclasses may read it from the line instead.
     */
    protected String getGenericItemDescription(T argLine) {
        IItem item = getItem(argLine);
        return item.getDescription();
    }

    /**
     * Counterpart of getGenericItemDescription for the item id of item-not-on-file lines; the
     * default returns the item's own id.
     */
    protected String getGenericItemId(T argLine) {
        IItem item = getItem(argLine);
        return item.getItemId();
    }

    /**
     * Default payment indicator of 2 for any set of transactions; setNfeValues stores it on the
     * queue.
     */
    protected int getIndPag(Collection<IPosTransaction> argTransactions) {
        return 2;
    }

    /**
     * Returns the current date in ISO form as soon as one detail has tax situation ISS (case
     * ignored), otherwise null. It needs the details built by createNfeItems, which is why
     * setNfeValues runs after them.
     */
    protected String getIssServiceDate(IPafNfeQueue argNfeDoc) {

        for (IPafNfeQueueItem nfeItem : argNfeDoc.getDetails()) {
            if ("ISS".equalsIgnoreCase(nfeItem.getTaxSituationCode())) {
                /*
                 * Only services are taxed with ISS
                 */
                return DateUtils.formatIso(DateUtils.getNewDate());
            }
        }

        return null;
    }

    /**
     * Hook for the item master record of a line; item id, description, EAN, unit of measure and
     * fiscal attributes are all read from it, so it must not return null.
     */
    protected abstract IItem getItem(T argItem);

    protected abstract String getItemCestProperty(T argLine);
    /**
     * Picks the CFOP by the queue model: NFe models take the queue's own CFOP, NFCe and SAT models
     * take the system-configured NFCe CFOP, and any other model logs an error and yields null.
     */
    protected String getItemCfop(IPafNfeQueue argNfe, T argItem) {

        if (NfceHelper.isNfe(argNfe.getModel())) {
            return argNfe.getCfopToUse();
        }
        else if (NfceHelper.isNfce(argNfe.getModel()) || SatHelper.isSat(argNfe.getModel())) {
            return _sysConfig.getBrNfceCfop();
        }
        logger_.error("Wrong Model ["+argNfe.getModel() +"] it must be 55, 65, or 59");

        return null;
    }
    protected abstract BigDecimal getItemCofinsAmount(T argItem, String argTaxGroupId);
    protected abstract BigDecimal getItemCofinsBasis(T argItem, String argTaxGroupId);
    protected abstract BigDecimal getItemCofinsRate(T argItem, String argTaxGroupId);


    /**
     * Default of zero; createNfeItem stores its absolute value and updateDiscountAmount adds it
     * into the queue discount.
     */
    protected BigDecimal getItemDiscountAmount(T argItem) {
        return NumberUtils.ZERO;
    }

    protected abstract BigDecimal getItemExtendedAmount(T argItem);

    protected abstract BigDecimal getItemFcpTaxAmount(T argItem, String argTaxGroupId, String argTaxType);
    protected abstract BigDecimal getItemFcpTaxRate(T argItem, String argTaxGroupId, String argTaxType);

    protected abstract BigDecimal getItemIpiAmount(T argItem, String argTaxGroupId);

    protected abstract BigDecimal getItemIpiRate(T argItem, String argTaxGroupId);

    protected abstract String getItemNcmProperty(T argLine);

    protected abstract BigDecimal getItemPisAmount(T argItem, String argTaxGroupId);


    protected abstract BigDecimal getItemPisBasis(T argItem, String argTaxGroupId);

    protected abstract BigDecimal getItemPisRate(T argItem, String argTaxGroupId);

    protected abstract BigDecimal getItemQuantity(T argItem);
    /**
     * Hook for the candidate lines of one transaction; each returned line takes a log sequence
     * number even when isValidItem rejects it.
     */
    protected abstract List<T> getItems(IPosTransaction argTran);

    protected abstract BigDecimal getItemTaxAmount(T argItem, String argTaxGroupId, String argTaxType);

    protected abstract BigDecimal getItemTaxBasis(T argItem, String argTaxGroupId, String argTaxType);


    /**
     * Hook for the line's tax group; it must be non-null because getTaxGroupId reads its id
     * directly.
     */
    protected abstract TaxGroup getItemTaxGroup(T argItem);
    protected abstract BigDecimal getItemTaxRate(T argItem, String argTaxGroupId, String argTaxType);
    protected abstract BigDecimal getItemValue(T argItem);

    /**
     * First transaction of the queue's collection; next() on an empty collection throws
     * NoSuchElementException.
     */
    protected IPosTransaction getKeyTransaction() {
        return getQueue().getPosTransactions().iterator().next();
    }


    protected IPafNfeQueue getQueue() {
        return q_;
    }

    /**
     * Default: no referenced NF for the line.
     */
    protected String getRefNfe(T argItem) {
        return null;
    }

    /**
     * Uses the tax helper's situation for sale and return lines; any other line type, or an empty
     * situation, falls back to "ICMS" with a warning. The result selects the branch in
     * setIcmsIssTaxes and whether totals go to the ISS or the product buckets.
     */
    protected String getTaxSituation(T argLineItem) {
        if (argLineItem != null && argLineItem instanceof ISaleReturnLineItem) {
            String taxSituation = _brTaxHelper.getTaxSituation((ISaleReturnLineItem) argLineItem);
            if (!StringUtils.isEmpty(taxSituation)) {
                return taxSituation;
            }
        }
        logger_.warn("TaxGroupRule Fiscal Id is not configured. Using DEFAULT Tax Situation [ICMS]");
        return "ICMS";
    }

    /**
     * Collects non-void CHANGE lines only when the model is NFCe; any other model gets an empty
     * list.
     */
    protected List<ITenderLineItem> getTenderChange(IRetailTransaction argRetailTrans, String model) {
        List<ITenderLineItem> tenders = new ArrayList<ITenderLineItem>();
        if (NfceHelper.isNfce(model)) {
            for (IRetailTransactionLineItem tender : argRetailTrans.getTenderLineItems()) {
                if (!tender.getVoid() && tender instanceof ITenderLineItem
                        && ((ITenderLineItem) tender).getTenderStatusCode().equals(TenderStatus.CHANGE.getName())) {
                    tenders.add((ITenderLineItem) tender);
                }
            }
        }
        return tenders;
    }

    /**
     * Returns the amount of the first change line that matches the tender by isSameTender and
     * leaves tender plus change positive, removing it from argChanges so each change line pairs
     * with one tender. Example: tender 50.00 and change -10.00 sum to 40.00, so -10.00 is
     * returned, while tender 10.00 with change -10.00 sums to zero and is skipped. Returns zero
     * when nothing matches or the model is not NFCe.
     */
    protected BigDecimal getTenderChange(ITenderLineItem argTender, List<ITenderLineItem> argChanges, String model) {
        if (NfceHelper.isNfce(model)) {
            for (ITenderLineItem tnd : argChanges) {
                if (isSameTender(argTender, tnd) && argTender.getAmount().add(tnd.getAmount()).compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal amt = tnd.getAmount();
                    // Removing inside the for-each works only because the method returns
                    // immediately, before the iterator advances again.
                    argChanges.remove(tnd);
                    return amt;
                }
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * Concatenates the tenders of every retail transaction, skipping other transaction types, then
     * appends at most one compensation tender for the whole queue.
     */
    protected List<IPafNfeQueueTender> getTenders(Collection<IPosTransaction> argTran, String model) {
        List<IPafNfeQueueTender> tenders = new ArrayList<IPafNfeQueueTender>();
        int index = 0;
        for (IPosTransaction trans : argTran) {
            if (trans instanceof IRetailTransaction) {
                tenders.addAll(addTenders((IRetailTransaction) trans, index, model));
            }
        }
        addCompensationTender(tenders, model);
        return tenders;
    }

    /**
     * Keeps non-void lines whose status is TENDER or REFUND; CHANGE lines are left out, so change
     * never appears as a tender in this list.
     */
    protected List<ITenderLineItem> getTenders(IRetailTransaction argRetailTrans) {
        List<ITenderLineItem> tenders = new ArrayList<ITenderLineItem>();
        for (IRetailTransactionLineItem tender : argRetailTrans.getTenderLineItems()) {
            if (!tender.getVoid() && tender instanceof ITenderLineItem
                    && (((ITenderLineItem) tender).getTenderStatusCode().equals(TenderStatus.TENDER.getName())
                            || ((ITenderLineItem) tender).getTenderStatusCode().equals(TenderStatus.REFUND.getName()))) {
                tenders.add((ITenderLineItem) tender);
            }

        }
        return tenders;
    }

    /**
     * TpNf value used when the queue does not have one set.
     * @return int
     */
    protected abstract int getTpNf();


    /**
     * Two lines match when their tender ids are equal, or when the first line's configured change
     * tender id equals the second line's tender id. Only the first line's configuration is
     * checked, so the test is not symmetric: line A whose change tender id is B matches a B line,
     * but a B line matches an A line only if B's configuration names A.
     */
    protected boolean isSameTender(ITenderLineItem argTenderLine1, ITenderLineItem argTenderLine2) {

        if (argTenderLine1.getTenderId().equals(argTenderLine2.getTenderId())) {
            return true;
        }

        /*
         * See if the two tenders are counted to be the same, e.g., debit is
         * really cash
         */
        Tender tender1 = _tenderHelper.getTenderByLine(argTenderLine1, argTenderLine1.getWorkstationId(),"");
        // A tender that cannot be resolved simply does not match through a change tender id.
        if (tender1 != null) {
            TenderOptions options = tender1.getTenderOptions().get(0);
            String changeTenderId = options.getChangeTenderId();
            if (!StringUtils.isEmpty(changeTenderId)) {
                return changeTenderId.equals(argTenderLine2.getTenderId());
            }
        }
        return false;
    }

    protected abstract boolean isValidItem(T argItem);

    /**
     * Copies the card attributes stored on the tender line into the queue tender; addTenders calls
     * it only for fiscal ids "03" and "04".
     */
    protected void setCardInformation(ITenderLineItem argTender, IPafNfeQueueTender argNfceTender) {
        argNfceTender.setCardType(BrTenderConstants.BR_CARD_TYPE.getValue(argTender));
        argNfceTender.setCardAuthNumber(BrTenderConstants.BR_CARD_AUTH_CODE.getValue(argTender));
        argNfceTender.setCardTraceNumber(BrTenderConstants.BR_CARD_AUTH_NBR.getValue(argTender));
        argNfceTender.setCardNetworkId(BrTenderConstants.BR_CARD_NETWORK_ID.getValue(argTender));
        argNfceTender.setCardTaxId(BrTenderConstants.BR_CARD_TAX_ID.getValue(argTender));
        String integrationMode = BrTenderConstants.BR_CARD_INTEGRATION_MODE.getValue(argTender);
        if (StringUtils.isEmpty(integrationMode)) {
            // Non integrated voice
            integrationMode = "2";
        }

        argNfceTender.setCardIntegrationMode(integrationMode);
        String installments = BrTenderConstants.BR_CARD_INSTALLMENTS.getValue(argTender);
        // Installments are set only when the stored text parses as an integer; otherwise the field
        // is left untouched.
        Integer retval = NumberUtils.parseInteger(installments);
        if (retval != null) {
            argNfceTender.setCardInstallments(retval);
        }

    }

    /**
     * Set the finNfe value on the queue.  If available, get the value from the TransType
     * attached to the NFE.
     *
     * @param argQ Queue to set the value on
     */
    protected void setFinNfe(IPafNfeQueue argQ) {
        int finNfe = 1;  // Normal

        // A transaction type with a non-zero finNfe wins; a missing type or a zero value falls
        // back to the usage type, where RETURN gives 4 and anything else keeps 1.
        if (argQ.getTransType() != null && argQ.getTransType().getFinNfe() != 0) {
            finNfe = argQ.getTransType().getFinNfe();
        } else {
            NfeUsageType usageType = argQ.getUsageType();

            if (NfeUsageType.RETURN == usageType) {
                finNfe = 4;
            }
        }

        argQ.setFinNfe(finNfe);
    }

    /**
     * Fills the ICMS, ICMS ST, FCP and ISS fields of one detail from the subclass tax values, with
     * the tax situation selecting which group receives them and the other groups set to zero. FCP
     * fields are written only when compareToVersion("4.00") returns true. It runs before
     * updateForIPI, so the "F" branch uses the extended amount before IPI is taken out.
     */
    protected void setIcmsIssTaxes(T argItem, IPafNfeQueueItem argNfeItem, TaxGroup taxGroup) {
        String taxType = getTaxSituation(argItem);
        String taxGroupId = getTaxGroupId(argItem, taxGroup);

        // All five values are made absolute, so negative inputs are stored as positive fields.
        BigDecimal taxRate = getItemTaxRate(argItem, taxGroupId, taxType).abs();
        BigDecimal fcpTaxAmount = getItemFcpTaxAmount(argItem, taxGroupId, taxType).abs();
        BigDecimal fcpTaxRate = getItemFcpTaxRate(argItem, taxGroupId, taxType).abs();
        BigDecimal taxBasis = getItemTaxBasis(argItem, taxGroupId, taxType).abs();
        BigDecimal taxAmount = getItemTaxAmount(argItem, taxGroupId, taxType).abs();

        // ICMS: rate, basis and amount go to ICMS, and FCP reuses the ICMS basis with its own
        // amount and rate.
        if ("ICMS".equals(taxType)) {
            /* Normal Add-on Tax */
            argNfeItem.setIcmsRate(taxRate);
            argNfeItem.setIcmsBasis(taxBasis);
            argNfeItem.setIcmsAmount(taxAmount);

            if (_nfceHelper.compareToVersion("4.00")) {
                argNfeItem.setFcpBasis(taxBasis);
                argNfeItem.setFcpAmount(fcpTaxAmount);
                argNfeItem.setFcpRate(fcpTaxRate);

                argNfeItem.setFcpSTBasis(NumberUtils.ZERO);
                argNfeItem.setFcpSTAmount(NumberUtils.ZERO);
                argNfeItem.setFcpSTRate(NumberUtils.ZERO);
            }

            // no ICMS: ST on Normal VAT
            argNfeItem.setIcmsStRate(NumberUtils.ZERO);
            argNfeItem.setIcmsStBasis(NumberUtils.ZERO);
            argNfeItem.setIcmsStAmount(NumberUtils.ZERO);

            // no ISS on Normal VAT
            argNfeItem.setIssRate(NumberUtils.ZERO);
            argNfeItem.setIssBasis(NumberUtils.ZERO);
            argNfeItem.setIssAmount(NumberUtils.ZERO);
        }
        else if ("F".equals(taxType)) {
            /* Suplemental ICMS */
            argNfeItem.setIcmsRate(NumberUtils.ZERO);
            argNfeItem.setIcmsBasis(NumberUtils.ZERO);
            argNfeItem.setIcmsAmount(NumberUtils.ZERO);

            // For "F" the ICMS ST group carries only the rate; its basis and amount stay zero.
            argNfeItem.setIcmsStRate(taxRate);
            argNfeItem.setIcmsStBasis(NumberUtils.ZERO);
            argNfeItem.setIcmsStAmount(NumberUtils.ZERO);

            if (_nfceHelper.compareToVersion("4.00")) {
                argNfeItem.setFcpBasis(NumberUtils.ZERO);
                argNfeItem.setFcpAmount(NumberUtils.ZERO);
                argNfeItem.setFcpRate(NumberUtils.ZERO);

                argNfeItem.setFcpSTBasis(NumberUtils.ZERO);
                argNfeItem.setFcpSTAmount(NumberUtils.ZERO);
                argNfeItem.setFcpSTRate(NumberUtils.ZERO);

                argNfeItem.setFcpSTRetBasis(NumberUtils.ZERO);
                argNfeItem.setFcpSTRetAmount(NumberUtils.ZERO);
                // Only the retained FCP ST rate is kept; its basis and amount stay zero.
                argNfeItem.setFcpSTRetRate(fcpTaxRate);
            }

            IItem item = getItem(argItem);
            // The effective values strip out the FCP part: rate 0.20 with FCP rate 0.02 gives
            // 0.18, and amount 20.00 with FCP amount 2.00 gives 18.00.
            BigDecimal efectiveTaxRate = taxRate.subtract(fcpTaxRate);
            BigDecimal efectiveTaxAmount = taxAmount.subtract(fcpTaxAmount);
            BigDecimal reduEfectiveTaxRate = _itemMaintenanceHelper.getReducEffectiveICMSPercent(item);
            // The effective basis is the extended amount reduced by the item's reduction, which is
            // used as a fraction of one: extended 100.00 with reduction 0.20 gives 80.00.
            BigDecimal bcEfetamount = argNfeItem.getExtendedAmount().multiply((BigDecimal.ONE.subtract(reduEfectiveTaxRate)));

            argNfeItem.setRedBcEfetRate(reduEfectiveTaxRate);
            argNfeItem.setBcEfetAmount(bcEfetamount);

            argNfeItem.setIcmsEfetRate(efectiveTaxRate);
            argNfeItem.setIcmsEfetAmount(efectiveTaxAmount);

            // no ISS on Suplemental VAT
            argNfeItem.setIssRate(NumberUtils.ZERO);
            argNfeItem.setIssBasis(NumberUtils.ZERO);
            argNfeItem.setIssAmount(NumberUtils.ZERO);
        }
        else if ("ISS".equals(taxType)) {
            /* ISS */
            argNfeItem.setIcmsRate(NumberUtils.ZERO);
            argNfeItem.setIcmsBasis(NumberUtils.ZERO);
            argNfeItem.setIcmsAmount(NumberUtils.ZERO);

            argNfeItem.setIcmsStRate(NumberUtils.ZERO);
            argNfeItem.setIcmsStBasis(NumberUtils.ZERO);
            argNfeItem.setIcmsStAmount(NumberUtils.ZERO);

            if (_nfceHelper.compareToVersion("4.00")) {
                argNfeItem.setFcpBasis(NumberUtils.ZERO);
                argNfeItem.setFcpAmount(NumberUtils.ZERO);
                argNfeItem.setFcpRate(NumberUtils.ZERO);

                argNfeItem.setFcpSTBasis(NumberUtils.ZERO);
                argNfeItem.setFcpSTAmount(NumberUtils.ZERO);
                argNfeItem.setFcpSTRate(NumberUtils.ZERO);
            }

            // ISS: only the ISS group carries the values.
            argNfeItem.setIssRate(taxRate);
            argNfeItem.setIssBasis(taxBasis);
            argNfeItem.setIssAmount(taxAmount);
        }
        else {
            /* Any other tax situation */
            argNfeItem.setIcmsRate(NumberUtils.ZERO);
            argNfeItem.setIcmsBasis(NumberUtils.ZERO);
            argNfeItem.setIcmsAmount(NumberUtils.ZERO);

            argNfeItem.setIcmsStRate(NumberUtils.ZERO);
            argNfeItem.setIcmsStBasis(NumberUtils.ZERO);
            argNfeItem.setIcmsStAmount(NumberUtils.ZERO);

            if (_nfceHelper.compareToVersion("4.00")) {
                argNfeItem.setFcpBasis(NumberUtils.ZERO);
                argNfeItem.setFcpAmount(NumberUtils.ZERO);
                argNfeItem.setFcpRate(NumberUtils.ZERO);

                argNfeItem.setFcpSTBasis(NumberUtils.ZERO);
                argNfeItem.setFcpSTAmount(NumberUtils.ZERO);
                argNfeItem.setFcpSTRate(NumberUtils.ZERO);
            }

            // Any other situation also stores the values in the ISS fields, exactly as the ISS
            // branch does, while ICMS and ICMS ST stay zero.
            argNfeItem.setIssRate(taxRate);
            argNfeItem.setIssBasis(taxBasis);
            argNfeItem.setIssAmount(taxAmount);
        }
    }

    protected void setNfeValues(IPafNfeQueue argNfeDoc) {
        // Fills header values after the details exist: finNfe, payment indicator, additional
        // information and ISS service date. Tenders are rebuilt only when compareToVersion("4.00")
        // is true, the model is SAT, or compareToVersion("3.10") is true and the model is not NFe;
        // otherwise the queue's tenders are left as they were.
        setFinNfe(argNfeDoc);
        argNfeDoc.setIndPag(getIndPag(argNfeDoc.getPosTransactions()));
        argNfeDoc.setInfCpl(getNfeInfCpl(argNfeDoc));
        // -1 marks an unset TpNf, and only then is the subclass default used, so an explicitly set
        // value is kept.
        if (argNfeDoc.getTpNf() == -1) {
            logger_.warn("TpNf was not set");
            argNfeDoc.setTpNf(getTpNf());
        }
        argNfeDoc.setIssServiceDate(getIssServiceDate(argNfeDoc));
        // The second argument is text naming this method, passed along with the status change.
        argNfeDoc.setStatusCode(NfeQueueStatusCode.SUBMITTED.getName(), "oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfeCapture.setNfeValues(final IPafNfeQueue argNfeDoc)");
        if (_nfceHelper.compareToVersion("4.00") || SatHelper.isSat(argNfeDoc.getModel()) ||
                (_nfceHelper.compareToVersion("3.10") && !NfceHelper.isNfe(argNfeDoc.getModel()))) {
            argNfeDoc.setTenders(getTenders(argNfeDoc.getPosTransactions(), argNfeDoc.getModel()));
        }
    }

    /**
     * Adds the detail's discount into the queue discount, treating null on either side as zero.
     */
    protected void updateDiscountAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal itemDiscount = NumberUtils.nonNull(argNfeItem.getDiscountAmount());
        BigDecimal discount = NumberUtils.nonNull(argNfe.getDiscountAmount());
        discount = discount.add(itemDiscount);
        argNfe.setDiscountAmount(discount);
    }

    /**
     * Recomputes unit price, unit taxable amount and extended amount net of IPI, overwriting the
     * values createNfeItem set earlier. It reads the IPI amount, so setTaxes must already have
     * run.
     */
    protected void updateForIPI(IPafNfeQueueItem argNfeItem, T argItem) {
        BigDecimal ipiAmount = argNfeItem.getIpiAmount();
        // Precondition: when IPI is non-zero, quantity must be non-zero. The unit IPI is rounded
        // to the 10 decimals of the NFe unit value, so 10.00 over 3 gives 3.3333333333.
        BigDecimal quantity = argNfeItem.getQuantity();
        BigDecimal baseUnitAmount = getBaseUnitAmount(argItem).abs();
        BigDecimal unitIpiAmount = NumberUtils.ZERO;
        if (!NumberUtils.isZeroOrNull(ipiAmount)) {
            unitIpiAmount = ipiAmount.divide(quantity, 10, RoundingMode.HALF_UP);
        }

        // Example: base unit 12.00, IPI 6.00 and quantity 3 give a unit IPI of 2.0000000000, a
        // unit amount of 10.0000000000 and an extended amount of 30. With zero or null IPI the
        // unit price is just the absolute base amount, and the extended amount is still replaced
        // by that times the quantity.
        BigDecimal unitAmount = baseUnitAmount.subtract(unitIpiAmount).abs();
        BigDecimal totalAmount = unitAmount.multiply(quantity).abs();
        BigDecimal oldUnitPrice = argNfeItem.getUnitPrice();

        argNfeItem.setUnitPrice(unitAmount);
        logger_.warn("Changed [UnitPrice]: from (" + oldUnitPrice + ") to (" + unitAmount + ")");

        argNfeItem.setUnitTaxableAmount(unitAmount);

        BigDecimal extendedAmount = argNfeItem.getExtendedAmount();
        argNfeItem.setExtendedAmount(totalAmount);
        logger_.warn("Changed [ExtendedAmount]: from (" + extendedAmount + ") to (" + totalAmount + ")");

    }

    /**
     * Provide a fall back in case the master files were not properly setup
     */
    protected void updateNfeItemIssCityCode(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        // Only ISS details with an empty city code get the issuer's city code; all others keep the
        // item master value.
        if ("ISS".equalsIgnoreCase(argNfeItem.getTaxSituationCode()) && StringUtils.isEmpty(argNfeItem.getIssCityCode())) {
            argNfeItem.setIssCityCode(argNfe.getIssuer().getCityCode());
        }
    }

    /**
     * Adds the detail's extended amount plus its IPI into the queue total and keeps the running
     * total non-negative. Because updateForIPI took IPI out of the extended amount, this restores
     * the gross: extended 30.00 plus IPI 6.00 adds 36.00. Discount, freight, insurance and other
     * are settled once afterwards in updateTotalAmount(IPafNfeQueue).
     */
    protected void updateTotalAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argItem) {
        BigDecimal total = NumberUtils.nonNull(argNfe.getTotalAmount());
        total = total.add(argItem.getExtendedAmount());
        BigDecimal ipiAmount = argItem.getIpiAmount();

        total = total.add(ipiAmount).abs();
        argNfe.setTotalAmount(total);
    }
    /**
     * Hook that lets subclasses adjust the CST chosen by getIcmsCst; the default returns it
     * unchanged.
     */
    protected String verifyIcmsCst(T argItem, String argDefaultIcmsCst) {
        return argDefaultIcmsCst;
    }

    /**
     * ISS details add into the ISS COFINS total, all others into the COFINS total, using the
     * formatted absolute amount. The queue totals must be non-null, which resetAmounts provides.
     */
    private void addCofinsAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        if ("ISS".equalsIgnoreCase(argNfeItem.getTaxSituationCode())) {
            BigDecimal sum = argNfe.getIssCofinsAmount();
            sum = sum.add(getFormattedBigDecimal(argNfeItem.getCofinsAmount().abs()));
            argNfe.setIssCofinsAmount(sum);
        }
        else {
            BigDecimal sum = argNfe.getCofinsAmount();
            sum = sum.add(getFormattedBigDecimal(argNfeItem.getCofinsAmount().abs()));
            argNfe.setCofinsAmount(sum);
        }

    }
    /**
     * Called, like its reset in resetAmounts, only when compareToVersion("4.00") is true, so the
     * sum starts from the zero set there.
     */
    private void addFcpAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getFcpAmount();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getFcpAmount().abs()));
        argNfe.setFcpAmount(sum);
    }

    private void addFcpSTAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getFcpSTAmount();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getFcpSTAmount().abs()));
        argNfe.setFcpSTAmount(sum);
    }

    private void addFreightAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getFreightAmount();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getFreightAmount().abs()));
        argNfe.setFreightAmount(sum);
    }

    private void addIcmsAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getIcmsAmount();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getIcmsAmount().abs()));
        argNfe.setIcmsAmount(sum);
    }

    /**
     * Unlike most totals, the ICMS basis is added without formatting.
     */
    private void addIcmsBasis(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getIcmsBasis();
        sum = sum.add(argNfeItem.getIcmsBasis().abs());
        argNfe.setIcmsBasis(sum);
    }

    private void addIcmsStAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getIcmsStAmount();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getIcmsStAmount().abs()));
        argNfe.setIcmsStAmount(sum);
    }
    private void addIcmsStBasis(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getIcmsStBasis();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getIcmsStBasis().abs()));
        argNfe.setIcmsStBasis(sum);
    }

    private void addIiAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getIiAmount();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getIiAmount().abs()));
        argNfe.setIiAmount(sum);
    }

    /**
     * Added without formatting; createNfeItem sets this to zero on each detail.
     */
    private void addInsuranceAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getInsuranceAmount();
        sum = sum.add(argNfeItem.getInsuranceAmount().abs());
        argNfe.setInsuranceAmount(sum);
    }

    private void addIssAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getIssAmount();
        sum = sum.add(getFormattedBigDecimal(argNfeItem.getIssAmount().abs()));
        argNfe.setIssAmount(sum);
    }
    /**
     * The ISS basis is also added without formatting.
     */
    private void addIssBasis(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getIssBasis();
        sum = sum.add(argNfeItem.getIssBasis().abs());
        argNfe.setIssBasis(sum);
    }

    /**
     * Adds one detail into each queue total, with the FCP totals included only when
     * compareToVersion("4.00") is true, and then attaches the detail to the queue.
     */
    private void addItem(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        addProductAmount(argNfe, argNfeItem);
        addFreightAmount(argNfe, argNfeItem);
        addInsuranceAmount(argNfe, argNfeItem);
        addOtherAmount(argNfe, argNfeItem);
        addIcmsBasis(argNfe, argNfeItem);
        addIcmsAmount(argNfe, argNfeItem);
        addIcmsStBasis(argNfe, argNfeItem);
        addIcmsStAmount(argNfe, argNfeItem);
        addIssAmount(argNfe, argNfeItem);
        addIssBasis(argNfe, argNfeItem);
        addIiAmount(argNfe, argNfeItem);
        addPisAmount(argNfe, argNfeItem);
        addCofinsAmount(argNfe, argNfeItem);
        if (_nfceHelper.compareToVersion("4.00")) {
            addFcpAmount(argNfe, argNfeItem);
            addFcpSTAmount(argNfe, argNfeItem);
        }
        argNfe.addPafNfeQueueItem(argNfeItem);
    }
    /**
     * Added without formatting; createNfeItem sets this to zero on each detail.
     */
    private void addOtherAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        BigDecimal sum = argNfe.getOtherAmount();
        sum = sum.add(argNfeItem.getOtherAmount().abs());
        argNfe.setOtherAmount(sum);
    }

    /**
     * PIS is split like COFINS: ISS details go to the ISS PIS total, all others to the PIS total.
     */
    private void addPisAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        if ("ISS".equalsIgnoreCase(argNfeItem.getTaxSituationCode())) {
            BigDecimal sum = argNfe.getIssPisAmount();
            sum = sum.add(getFormattedBigDecimal(argNfeItem.getPisAmount().abs()));
            argNfe.setIssPisAmount(sum);
        }
        else {
            BigDecimal sum = argNfe.getPisAmount();
            sum = sum.add(getFormattedBigDecimal(argNfeItem.getPisAmount().abs()));
            argNfe.setPisAmount(sum);
        }
    }

    /**
     * ISS details count as services and all others as products. Since this runs after
     * updateForIPI, both amounts exclude IPI.
     */
    private void addProductAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argNfeItem) {
        if ("ISS".equalsIgnoreCase(argNfeItem.getTaxSituationCode())) {
            BigDecimal sum = argNfe.getServiceAmount();
            sum = sum.add(getFormattedBigDecimal(argNfeItem.getExtendedAmount().abs()));
            argNfe.setServiceAmount(sum);
        }
        else {
            BigDecimal sum = argNfe.getProductAmount();
            sum = sum.add(getFormattedBigDecimal(argNfeItem.getExtendedAmount().abs()));
            argNfe.setProductAmount(sum);
        }
    }

    /**
     * Builds one detail. Its sequence comes from the shared counter, so the first valid line gets
     * 1, while the log sequence comes from the caller and counts every candidate line. The later
     * order matters: the tax situation and tax group are set before the taxes, setTaxes runs
     * before updateForIPI, which reads the IPI amount, and the ISS city fallback runs last because
     * it checks the tax situation.
     */
    private IPafNfeQueueItem createNfeItem(IPafNfeQueue argNfe, T argItem, AtomicInteger queueSequence, int log_sequence) {
        IPafNfeQueueItem nfeItem = DataFactory.createObject(IPafNfeQueueItem.class);

        nfeItem.setOrganizationId(argNfe.getOrganizationId());
        nfeItem.setQueueSequence(argNfe.getQueueSequence());
        nfeItem.setSequence(queueSequence.incrementAndGet());

        BigDecimal itemQuantity = getItemQuantity(argItem);
        BigDecimal itemValue = getItemValue(argItem);
        BigDecimal itemExtendedAmount = getItemExtendedAmount(argItem);

        IItem item = getItem(argItem);

        nfeItem.setLogSequence(log_sequence);
        nfeItem.setItemId(getItemId(argItem));
        nfeItem.setItemDescription(getItemDescription(argItem));
        nfeItem.setQuantity(itemQuantity);
        nfeItem.setTaxableQuantity(itemQuantity);


        nfeItem.setCfop(getItemCfop(argNfe, argItem));
        nfeItem.setIat(_itemMaintenanceHelper.getIat(item));
        nfeItem.setIppt(_itemMaintenanceHelper.getIppt(item));

        nfeItem.setNcm(getItemNcm(argItem));
        nfeItem.setCest(getItemCest(argItem));

        String ean = _itemMaintenanceHelper.getEan(item);

        // For the SAT model an EAN of "SEM GTIN" is stored as null; other models keep it as read.
        if (SatHelper.isSat(argNfe.getModel()) && "SEM GTIN".equalsIgnoreCase(ean)) {
            ean = null;
        }

        nfeItem.setEan(ean);
        nfeItem.setTaxableEan(ean);

        nfeItem.setExTipi(_itemMaintenanceHelper.getExTipi(item));
        nfeItem.setInfAdProd(_itemMaintenanceHelper.getAdditionalProductInfo(item));
        nfeItem.setTaxableUnitOfMeasureCode(item.getOptions().getUnitOfMeasureCode());
        nfeItem.setUnitOfMeasureCode(item.getOptions().getUnitOfMeasureCode());

        // ISS specific values:
        nfeItem.setIssCityCode(_itemMaintenanceHelper.getIssCityCode(item));
        nfeItem.setIssEligibleIndicator(_itemMaintenanceHelper.getIssEligibleIndicator(item));
        nfeItem.setIssIncentiveIndicator(_itemMaintenanceHelper.getIssIncentiveIndicator(item));
        nfeItem.setIssServiceCode(_itemMaintenanceHelper.getIssServiceCode(item));

        // Absolute values, so negative line values are stored as positive amounts.
        nfeItem.setUnitPrice(itemValue.abs());
        nfeItem.setUnitTaxableAmount(itemValue.abs());

        nfeItem.setExtendedAmount(itemExtendedAmount.abs());

        BigDecimal disc =  getItemDiscountAmount(argItem);
        nfeItem.setDiscountAmount(disc.abs());

        // Freight, insurance and other start at zero on every detail, so the details add nothing
        // to those queue totals.
        nfeItem.setFreightAmount(NumberUtils.ZERO);
        nfeItem.setInsuranceAmount(NumberUtils.ZERO);
        nfeItem.setOtherAmount(NumberUtils.ZERO);

        // Reference NF
        nfeItem.setRefNfe(getRefNfe(argItem));

        TaxGroup taxGroup = getItemTaxGroup(argItem);
        nfeItem.setTaxSituationCode(getTaxSituation(argItem));
        String taxGroupId = getTaxGroupId(argItem, taxGroup);
        nfeItem.setTaxGroupId(taxGroupId);

        // The CST comes from the tax configuration and then passes through the verifyIcmsCst hook
        // before it is stored.
        String icmsCst = getIcmsCst(item, argNfe, taxGroupId);

        nfeItem.setIcmsCst(verifyIcmsCst(argItem, icmsCst));
        setTaxes(argItem, nfeItem, taxGroup);
        updateForIPI(nfeItem, argItem);

        updateNfeItemIssCityCode(argNfe, nfeItem);
        return nfeItem;
    }

    private void createNfeItems(IPafNfeQueue argNfe) {
        // Clearing the details first lets a repeated call rebuild them instead of appending
        // duplicates.
        argNfe.getDetails().clear();
        AtomicInteger log_seq = new AtomicInteger();
        AtomicInteger seq = new AtomicInteger();

        // create nfe items based on every POS item.
        for (IPosTransaction tran : argNfe.getPosTransactions()) {
            for (T item : getItems(tran)) {
                // Incremented before the validity check, so rejected lines still take a number:
                // lines A, B (invalid) and C get log sequences 1, 2 and 3 but detail sequences 1
                // and 2.
                int log_sequence = log_seq.incrementAndGet();
                if (isValidItem(item)) {
                    IPafNfeQueueItem nfeItem = createNfeItem(argNfe, item, seq, log_sequence);
                    addItem(argNfe, nfeItem);
                    updateTotalAmount(argNfe, nfeItem);
                    updateDiscountAmount(argNfe, nfeItem);
                }
            }
            // The change amount is refreshed per transaction, so the last transaction's value is
            // the one kept.
            if (_nfceHelper.compareToVersion("4.00")) {
                updateChangeAmt(tran, argNfe);
            }
        }
        // Runs once after all details to apply freight, insurance, other and the accumulated
        // discount.
        updateTotalAmount(argNfe);
    }

    /**
     * Looks up the ICMS CST for the store tax location, the transaction type code and the tax
     * group. When it is found, the item helper derives the final CST from the item and that CST;
     * when it is missing, the item origin followed by "00" is used and a warning is logged.
     */
    private String getIcmsCst(IItem argItem, IPafNfeQueue argNfe, String argTaxGroupId) {

        final IPafNfeTaxCst cst = _nfeTaxCstHelper.getCst(_brTaxHelper.getMyTaxLocationId(), argNfe.getTransTypeCode(),
                argTaxGroupId, "ICMS");
        if (cst != null) {
            return _itemMaintenanceHelper.getCst3(argItem, cst.getCst());
        }
        else {
            logger_.warn("PafTaxGroup is not configured. Using DEFAULT ICMS CST [00]");
            return _itemMaintenanceHelper.getOrigin(argItem) + "00";
        }
    }

    /**
     * The item master CEST is used unless it is null; only then does the subclass property apply,
     * so an empty string is kept.
     */
    private String getItemCest(T argLine) {
        IItem item = getItem(argLine);
        String cest = _itemMaintenanceHelper.getCest(item);
        if (cest == null) {
            cest = getItemCestProperty(argLine);
        }
        return cest;
    }

    /**
     * Item-not-on-file lines take their description from the hook, other lines from the item;
     * either way the text is rendered for receipt output.
     */
    private String getItemDescription(T argLine) {
        String itemDesc = null;
        IItem item = getItem(argLine);
        if (isGenericItem(item.getItemId())) {
            itemDesc = getGenericItemDescription(argLine);
        }
        else {
            itemDesc = item.getDescription();
        }
        return _FF.getSimpleFormattable(itemDesc).toString(OutputContextType.RECEIPT);
    }

    /**
     * Item-not-on-file lines take their id from getGenericItemId, other lines use the item's own
     * id.
     */
    private String getItemId(T argLine) {
        String itemId = null;
        IItem item = getItem(argLine);
        if (isGenericItem(item.getItemId())) {
            itemId = getGenericItemId(argLine);
        }
        else {
            itemId = item.getItemId();
        }
        return itemId;
    }

    /**
     * The item master NCM is used unless it is null; only then does the subclass property apply.
     */
    private String getItemNcm(T argLine) {
        IItem item = getItem(argLine);
        String ncm = _itemMaintenanceHelper.getNcm(item);
        if (ncm == null) {
            ncm = getItemNcmProperty(argLine);
        }
        return ncm;
    }

    /**
     * Keeps an existing InfCpl and generates one from the transactions only when it is empty;
     * either way the helper finalizes it for this queue.
     */
    private String getNfeInfCpl(IPafNfeQueue argQueue) {
        String infCpl = argQueue.getInfCpl();

        if (StringUtils.isEmpty(infCpl)) {
            infCpl = _nfeInfCplHelper.generateInfCpls(argQueue.getPosTransactions());
        }

        return _nfeInfCplHelper.getFinalizedInfCpl(argQueue, infCpl);
    }

    /**
     * If there is any attribute in the transaction line item that is dependent of the tax group information
     * set the tax group id accordingly to differentiate each behavior
     *
     * @param argItem this transaction line item
     * @param taxGroup  the current taxGroup
     * @return the tax group id of the given tax group
     */
    private String getTaxGroupId(T argItem, TaxGroup taxGroup) {
        // Returns the group's own id, so taxGroup must not be null.
        return taxGroup.getTaxGroupId();
    }

    /**
     * The item id must be non-null; equality with the configured item-not-on-file id marks a
     * generic line.
     */
    private boolean isGenericItem(String argItemId) {
        String genericItemId = _sysConfig.getItemNotOnFileDefaultId();
        return argItemId.equals(genericItemId);
    }

    /**
     * Zeroes each queue total that the add methods accumulate into, so call() can run again on the
     * same queue without double counting. The FCP totals are reset under the same version check
     * that guards their accumulation.
     */
    private void resetAmounts(IPafNfeQueue argNfeDoc) {
        argNfeDoc.setTotalAmount(NumberUtils.ZERO);
        argNfeDoc.setProductAmount(NumberUtils.ZERO);
        argNfeDoc.setServiceAmount(NumberUtils.ZERO);

        argNfeDoc.setIcmsBasis(NumberUtils.ZERO);
        argNfeDoc.setIcmsAmount(NumberUtils.ZERO);
        argNfeDoc.setIcmsStBasis(NumberUtils.ZERO);
        argNfeDoc.setIcmsStAmount(NumberUtils.ZERO);

        if (_nfceHelper.compareToVersion("4.00")) {
            argNfeDoc.setFcpAmount(NumberUtils.ZERO);
            argNfeDoc.setFcpSTAmount(NumberUtils.ZERO);
            argNfeDoc.setFcpSTRetAmount(NumberUtils.ZERO);
        }

        argNfeDoc.setIssBasis(NumberUtils.ZERO);
        argNfeDoc.setIssAmount(NumberUtils.ZERO);
        argNfeDoc.setIiAmount(NumberUtils.ZERO);
        argNfeDoc.setPisAmount(NumberUtils.ZERO);
        argNfeDoc.setCofinsAmount(NumberUtils.ZERO);

        argNfeDoc.setIssPisAmount(NumberUtils.ZERO);
        argNfeDoc.setIssCofinsAmount(NumberUtils.ZERO);

        argNfeDoc.setDiscountAmount(NumberUtils.ZERO);
        argNfeDoc.setFreightAmount(NumberUtils.ZERO);
        argNfeDoc.setInsuranceAmount(NumberUtils.ZERO);
        argNfeDoc.setOtherAmount(NumberUtils.ZERO);
    }

    /**
     * After ICMS and ISS, sets II to zero and fills IPI, PIS and COFINS. Amounts are formatted and
     * made absolute, bases are made absolute, and rates are stored with their sign as returned.
     */
    private void setTaxes(T argItem, IPafNfeQueueItem argNfeItem, TaxGroup taxGroup) {
        setIcmsIssTaxes(argItem, argNfeItem, taxGroup);
        String taxGroupId = getTaxGroupId(argItem, taxGroup);
        argNfeItem.setIiAmount(NumberUtils.ZERO);
        argNfeItem.setIpiAmount(getFormattedBigDecimal(getItemIpiAmount(argItem, taxGroupId).abs()));
        argNfeItem.setIpiRate(getItemIpiRate(argItem, taxGroupId));

        argNfeItem.setPisRate(getItemPisRate(argItem, taxGroupId));
        argNfeItem.setPisBasis(getItemPisBasis(argItem, taxGroupId).abs());
        argNfeItem.setPisAmount(getFormattedBigDecimal(getItemPisAmount(argItem, taxGroupId).abs()));
        argNfeItem.setCofinsRate(getItemCofinsRate(argItem, taxGroupId));
        argNfeItem.setCofinsBasis(getItemCofinsBasis(argItem, taxGroupId).abs());
        argNfeItem.setCofinsAmount(getFormattedBigDecimal(getItemCofinsAmount(argItem, taxGroupId).abs()));
    }

    /**
     * Takes the absolute amount of the last non-void CHANGE line rather than a sum: change lines
     * -5.00 then -3.00 give 3.00, and no change line gives zero.
     */
    private void updateChangeAmt(IPosTransaction argTran, IPafNfeQueue argNfe) {
        BigDecimal changeAmount = BigDecimal.ZERO;
        for (IRetailTransactionLineItem tender : argTran.getTenderLineItems()) {
            if (!tender.getVoid() && tender instanceof ITenderLineItem
                    && ((ITenderLineItem) tender).getTenderStatusCode().equals(TenderStatus.CHANGE.getName())) {
                changeAmount = ((ITenderLineItem) tender).getAmount().abs();
            }
        }
        argNfe.setVTroco(changeAmount);
    }

    /**
     * Total becomes the absolute running total plus absolute freight, insurance and other, minus
     * the absolute discount. Example: 136.00 with a 10.00 discount and no freight, insurance or
     * other gives 126.00. A discount larger than the rest makes the total negative, since no abs
     * is applied after the subtraction.
     */
    private void updateTotalAmount(IPafNfeQueue argNfe) {
        BigDecimal total = NumberUtils.nonNull(argNfe.getTotalAmount()).abs();
        BigDecimal freight = argNfe.getFreightAmount().abs();
        BigDecimal insurance = argNfe.getInsuranceAmount().abs();
        BigDecimal other = argNfe.getOtherAmount().abs();
        total = total.add(freight).add(insurance).add(other);

        total = total.subtract(argNfe.getDiscountAmount().abs());

        argNfe.setTotalAmount(total);
    }

}
