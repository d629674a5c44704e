/*
 * Builds the free-text complementary information (InfCpl) of an NFe as receipt-formatted strings,
 * with lines joined by the two-character separator backslash plus "l". Transaction identification
 * lines fill translatable keys with positional literals. Return lines first collect the distinct
 * original transactions of the non-void return items. For each one they look up its NFe queue
 * through the injected NfeQueueHelper and add the queue's number, date, key, returned amount and
 * the customer's tax id. The transaction type's initial comment goes after a semicolon.
 * replaceFromInfCpl later splits on the same separator, so the two must stay in step.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfeInfCplHelper {
    private static final Logger logger_ = LogManager.getLogger(NfeInfCplHelper.class);
    /**
     * Persistence mode name shared by the queue lookup in makeReturnTranInfoLine and the
     * original-transaction fetch in getAndPut.
     */
    private static final String PM_TRANSACTION_LOOKUP = "TRANSACTION_LOOKUP";
    @Inject
    private FormattableFactory FF;
    @Inject
    private NfeQueueHelper _nfeQueueHelper;

    /**
     * Iterates the transactions and generates concatenated InfCpl lines
     */
    public String generateInfCpls(Collection<IPosTransaction> argTrans) {
        StringBuilder sb = new StringBuilder();

        for (IPosTransaction trans : argTrans) {
            // append skips empty values, so a transaction without a stored InfCpl adds neither
            // text nor a separator.
            String infcpl = NfeConstants.INF_CPL.getValue(trans);
            append(sb, infcpl);
        }
        return sb.toString();
    }

    /**
     * Return / Post Void line
     *
     * @param argTransaction post void or return transaction
     * @return InfCpl receipt string for PostVoid or returned items
     */
    public String getDefaultReturnPostVoidInfCpl(IPosTransaction argTransaction, IPafNfeTransType argNfeTransType) {
        // A post void yields only the voided transaction's identification line, and no transaction
        // type comment is appended in this branch.
        if (argTransaction instanceof IPostVoidTransaction) {
            IPosTransaction voidedTransaction = ((IPostVoidTransaction) argTransaction).getVoidedTransaction();
            return makeTranInfoLine(voidedTransaction,
                    "_countrypack.br.nfe.reversal.infcpl.postvoid");
        }

        // Return Transaction Line
        Map<Long, IPosTransaction> originals = getReturnItemOriginalTransSeqs(argTransaction);

        StringBuilder sb = new StringBuilder();

        // HashMap iteration order is unspecified, so the order of the return lines need not follow
        // the sequence numbers.
        for (Long tranSeq : originals.keySet()) {
            String infCpl = makeReturnTranInfoLine(argTransaction,
                    originals.get(tranSeq), "_countrypack.br.nfe.reversal.infcpl.return");

            append(sb, infCpl);
        }

        // The comment is joined to the last line with ";" rather than the line separator, so it
        // stays on the same InfCpl line.
        appendNfeTransTypeInitialComment(argNfeTransType, sb);

        return sb.toString();
    }

    /**
     * Returns default textual description of the NFe
     */
    public String getDefaultTransInfCpl(IPosTransaction argTransaction, IPafNfeTransType argNfeTransType) {
        String defaultInfCpl = makeTranInfoLine(argTransaction, "_countrypack.br.nfe.with.cupomfiscal.infcpl");
        StringBuilder sb = new StringBuilder();
        sb.append(defaultInfCpl);

        appendNfeTransTypeInitialComment(argNfeTransType, sb);

        return sb.toString();
    }

    /**
     * Appends text after the formatted key information
     */
    public String getFinalizedInfCpl(IPafNfeQueue argQueue, String infCpl) {
        StringBuilder sb = new StringBuilder();
        sb.append(getNfeQueueKeyInfo(argQueue));
        // Puts the queue key info on its own line ahead of the body, matching the separator that
        // append and replaceFromInfCpl use.
        sb.append("\\l");
        sb.append(infCpl);
        return sb.toString();
    }

    public String makeReturnTranInfoLine(IPosTransaction argReturnTransaction, IPosTransaction argTransaction,
            String argTranslationKey) {
        List<IFormattable> parts = new LinkedList<>();
        // The queue belongs to the original sale, not the return; without one the method returns
        // "", which append then drops.
        IPafNfeQueue queue = _nfeQueueHelper.getNfeQueue(argTransaction, PM_TRANSACTION_LOOKUP);
        if (queue != null) {
            String nfeKey = queue.getChaveNfe();

            // Placeholder order for the translation key is NFe number, exit/entry date, NFe key,
            // returned amount, then the customer's national tax id.
            parts.add(FF.getLiteral(Integer.valueOf(queue.getNnf())));
            parts.add(FF.getLiteral(formatDateForReceipt(queue.getSaiEntDatetime())));
            parts.add(FF.getLiteral(nfeKey));
            // Counts only the return items that reference this particular NFe key, so one return
            // across two original NFes splits its amount correctly.
            parts.add(FF.getLiteral(getTotalReturnedAmount(nfeKey, argReturnTransaction)));
            parts.add(FF.getLiteral(((IRetailTransaction) argReturnTransaction).getCustomerParty().getNationalTaxId()));

            StringBuilder tranInfo = new StringBuilder();
            tranInfo.append(FF.getTranslatable(argTranslationKey, parts.toArray(new IFormattable[parts.size()]))
                    .toString(OutputContextType.RECEIPT));

            return tranInfo.toString();
        }
        return "";
    }

    /**
     * Creates a transaction identification text line from store, date, time, register, transaction and operator
     */
    public String makeTranInfoLine(IPosTransaction argTransaction) {
        return makeTranInfoLine(argTransaction, "_countrypack.br.fiscal.tranInfo");
    }

    /**
     * Creates a transaction identification text line
     */
    public String makeTranInfoLine(IPosTransaction argTransaction, String argTranslationKey) {
        // Placeholder order is store, business date, begin time, workstation, transaction
        // sequence, operator party id; translation keys used with this method must expect that
        // order.
        List<IFormattable> parts = new LinkedList<>();
        parts.add(FF.getLiteral(Long.valueOf(argTransaction.getRetailLocationId())));
        parts.add(FF.getLiteral(formatDateForReceipt(argTransaction.getBusinessDate())));
        parts.add(FF.getLiteral(formatTimeForReceipt(argTransaction.getBeginDateTimestamp())));
        parts.add(FF.getLiteral(Long.valueOf(argTransaction.getWorkstationId())));
        parts.add(FF.getLiteral(Long.valueOf(argTransaction.getTransactionSequence())));
        parts.add(FF.getLiteral(Long.valueOf(argTransaction.getOperatorPartyId())));

        StringBuilder tranInfo = new StringBuilder();
        tranInfo.append(FF.getTranslatable(argTranslationKey, parts.toArray(new IFormattable[parts.size()]))
                .toString(OutputContextType.RECEIPT));

        return tranInfo.toString();
    }

    /**
     * Replaces the line separators of the Inf CPL with the given text, skipping empty lines
     */
    public StringBuffer replaceFromInfCpl(String argInfCpl, String argReplaceWith) {
        // Empty input logs an error and gives an empty buffer instead of failing.
        if (StringUtils.isEmpty(argInfCpl)) {
            logger_.error("Unexpected. INF CPL is not set.");
            return new StringBuffer();
        }

        // Pattern.quote stops the backslash from being read as a regex escape. Example:
        // "A\lB\l\lC" with "; " splits into A, B, "", C and gives "A; B; C; ". The empty piece is
        // skipped, and every kept line is followed by the replacement, including the last.
        String[] lines = argInfCpl.split(Pattern.quote("\\l"));
        StringBuffer sb = new StringBuffer();
        for (String line : lines) {
            if (!StringUtils.isEmpty(line)) {
                sb.append(line);
                sb.append(argReplaceWith);
            }
        }
        return sb;
    }

    /**
     * Calculates returned amount for the NFe
     */
    protected BigDecimal getTotalReturnedAmount(String argNfeKey, IPosTransaction argTransaction) {
        BigDecimal retval = BigDecimal.ZERO;

        for (ISaleReturnLineItem item : argTransaction.getLineItems(ISaleReturnLineItem.class)) {
            // Void items are excluded, and the REF_NFE reference is matched to the key ignoring
            // case.
            if (!item.getVoid() && argNfeKey.equalsIgnoreCase(NfeConstants.REF_NFE.getValue(item))) {
                retval = retval.add(item.getExtendedAmount());
            }
        }
        // The sum is taken before abs, so items of opposite sign net out. For example, -30 and -20
        // give 50.
        return retval.abs();
    }

    private void append(StringBuilder argSb, String argString) {
        if (!StringUtils.isEmpty(argString)) {
            // A separator is added only between non-empty entries, never at the start.
            if (argSb.length() != 0) {
                argSb.append("\\l");
            }
            argSb.append(argString);
        }
    }

    private void appendNfeTransTypeInitialComment(IPafNfeTransType argNfeTransType, StringBuilder sb) {
        if (argNfeTransType != null) {
            String initialComment = argNfeTransType.getInitialComment();
            if (!StringUtils.isEmpty(initialComment)) {
                sb.append(";").append(initialComment);
            }
        }
    }

    /**
     * Uses the short date format in receipt context; formatTimeForReceipt below uses the short
     * time format in the same way.
     */
    private final String formatDateForReceipt(Date argBusinessDate) {
        FormatterFactory ff = FormatterFactory.getInstance();
        IFormatter dateTimeFormat = ff.getDateShortFormatter();
        return dateTimeFormat.format(argBusinessDate, OutputContextType.RECEIPT);
    }

    private final String formatTimeForReceipt(Date argBusinessDate) {
        FormatterFactory ff = FormatterFactory.getInstance();
        IFormatter dateTimeFormat = ff.getTimeShortFormatter();
        return dateTimeFormat.format(argBusinessDate, OutputContextType.RECEIPT);
    }

    private void getAndPut(Map<Long, IPosTransaction> originals, PosTransactionId originalTransactionObjectId) {
        // Any lookup failure is only logged, so that original is left out of the map and produces
        // no return line.
        try {
            IPosTransaction tran = (IPosTransaction) DataFactory
                    .getObjectById(originalTransactionObjectId, PM_TRANSACTION_LOOKUP);
            // Keyed by the fetched transaction's sequence, which is the same value the caller
            // checked before calling.
            originals.put(tran.getTransactionSequence(), tran);
        } catch (Exception ex) {
            logger_.warn("Original Transaction not found. Possible it is an Unverified return.");
            logger_.debug("Original Transaction not found", ex);
        }
    }

    private String getNfeQueueKeyInfo(IPafNfeQueue argQueue) {
        List<IFormattable> parts = new LinkedList<>();

        parts.add(FF.getLiteral(Long.valueOf(argQueue.getRetailLocationId())));
        parts.add(FF.getLiteral(Long.valueOf(argQueue.getQueueSequence())));

        StringBuilder sb = new StringBuilder();
        // Fills the queue info key with store id then queue sequence.
        sb.append(FF.getTranslatable("_countrypack.br.nfe.queue.info", parts.toArray(new IFormattable[parts.size()]))
                .toString(OutputContextType.RECEIPT));
        return sb.toString();
    }

    /**
     * Extracts Original Transaction Object/Sequence Id from Return line item and returns the a map (unique by
     * OriginalTransactionSequence)
     *
     * @param argTransaction return posTransaction
     * @return unique key (OriginalTransactionSequence)/orignal posTransaction
     */
    private Map<Long, IPosTransaction> getReturnItemOriginalTransSeqs(IPosTransaction argTransaction) {
        List<ISaleReturnLineItem> lineItems = argTransaction.getLineItems(ISaleReturnLineItem.class);
        Map<Long, IPosTransaction> originals = new HashMap<>();
        for (ISaleReturnLineItem line : lineItems) {
            if (!line.getVoid()) {
                PosTransactionId originalTransactionObjectId = line.getOriginalTransactionObjectId();
                if (originalTransactionObjectId != null) {
                    // Each sequence is fetched only once when the lookup succeeds. A failed lookup
                    // leaves no entry, so later lines with the same sequence try again. Originals
                    // that share a sequence but differ in store or date collapse into one entry.
                    if (originals.get(originalTransactionObjectId.getTransactionSequence()) == null) {
                        getAndPut(originals, originalTransactionObjectId);
                    }
                }
            }
        }
        return originals;
    }

}
