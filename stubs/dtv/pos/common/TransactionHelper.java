// Stand-in for the absent host: transaction look-ups.
package dtv.pos.common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.iframework.IPersistablesBag;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

public final class TransactionHelper {
    private static final PersistablesBag PERSISTABLES = new PersistablesBag();

    private TransactionHelper() {
    }

    /** The records stored with the current transaction when it ends (the start stores them then). */
    public static IPersistablesBag getPersistables() {
        return PERSISTABLES;
    }

    public static void addPersistable(dtv.data2.access.IPersistable argObject) {
        PERSISTABLES.addObject(argObject);
    }

    /** A new transaction of the type at this register, not yet saved; it becomes the transaction in scope. */
    public static IPosTransaction createTransaction(TransactionType<?> argType) {
        return createTransaction(argType, null, true);
    }

    /** A new transaction of the type at this register (store, workstation and business date from config, the next number of the TRANSACTION sequence), not yet saved; the stand-in keeps no parent. */
    public static IPosTransaction createTransaction(TransactionType<?> argType, Object argParent, boolean argSetInScope) {
        IPosTransaction trans = dtv.data2.access.DataFactory.createObject(argType.getTransactionInterface());
        trans.setValue("organizationId", ConfigurationMgr.getOrganizationId());
        trans.setRetailLocationId(Long.parseLong(standin.HostConfig.get("RetailLocationId", "1")));
        trans.setWorkstationId(Long.parseLong(standin.HostConfig.get("WorkstationId", "1")));
        trans.setValue("businessDate", new dtv.pos.iframework.security.StationState().getCurrentBusinessDate());
        trans.setValue("transactionSequence", dtv.util.sequence.SequenceFactory.getNextLongValue("TRANSACTION"));
        trans.setValue("transactionTypeCode", argType.getName());
        if (argSetInScope) {
            standin.HostBeans.getBean(dtv.pos.framework.scope.TransactionScope.class).setTransaction(trans);
        }
        return trans;
    }

    /** Saves the transaction and the other objects given. */
    public static void persistTransaction(IPosTransaction argTransaction, Object[] argOthers) {
        dtv.data2.access.DataFactory.makePersistent(argTransaction);
        dtv.data2.access.DataFactory.makePersistent(argOthers);
    }

    /** Links the transaction to another one (the link is one of the transaction's links). */
    public static void createTransactionLink(IPosTransaction argTransaction, IPosTransaction argLinked, TransactionLinkTypeCode argType) {
        dtv.xst.dao.trn.IPosTransactionLink link = dtv.data2.access.DataFactory.createObject(dtv.xst.dao.trn.IPosTransactionLink.class);
        link.setOrganizationId(argTransaction.getOrganizationId());
        link.setRetailLocationId(argTransaction.getRetailLocationId());
        link.setBusinessDate(argTransaction.getBusinessDate());
        link.setWorkstationId(argTransaction.getWorkstationId());
        link.setTransactionSequence(argTransaction.getTransactionSequence());
        link.setLinkRetailLocationId(argLinked.getRetailLocationId());
        link.setLinkBusinessDate(argLinked.getBusinessDate());
        link.setLinkWorkstationId(argLinked.getWorkstationId());
        link.setLinkTransactionSequence(argLinked.getTransactionSequence());
        link.setLinkTypeCode(argType.getName());
        link.setLinkedTransaction(argLinked);
        link.setParentTransaction(argTransaction);
        java.util.List<dtv.xst.dao.trn.IPosTransactionLink> links = new java.util.ArrayList<>(argTransaction.getTransactionLinks());
        links.add(link);
        argTransaction.setValue("transactionLinks", links);
    }

    /** Keeps the transaction in progress locally (the stand-in stores it). */
    public static void saveTransactionToTempStorage(IPosTransaction argTransaction) {
        dtv.data2.access.DataFactory.makePersistent(argTransaction);
    }

    /** True for a returned line entered against its original transaction. */
    /** Ends the transaction with this status and saves it. */
    public static void completeTransaction(IPosTransaction argTransaction, TransactionStatus argStatus) {
        argTransaction.setTransactionStatusCode(argStatus.getName());
        dtv.data2.access.DataFactory.makePersistent(argTransaction);
    }

    public static boolean isVerifiedReturn(ISaleReturnLineItem argLine) {
        return argLine != null && argLine.getReturn() && ReturnType.VERIFIED.matches(argLine.getReturnTypeCode());
    }

    /** The transaction of that id among the given ones, or null. */
    public static IPosTransaction searchExistingOrigTrans(PosTransactionId argId, Collection<? extends IPosTransaction> argTransactions) {
        for (IPosTransaction trans : argTransactions) {
            if (argId.equals(trans.getObjectId())) {
                return trans;
            }
        }
        return null;
    }

    /** The transaction of that id from the data source (the stand-in has no central server), or null. */
    public static IPosTransaction searchTransFromHost(PosTransactionId argId) {
        return DataFactory.getObjectByIdNoThrow(argId);
    }

    /** The transaction of that id from the data source, or null. */
    public static IPosTransaction searchTransaction(PosTransactionId argId) {
        return DataFactory.getObjectByIdNoThrow(argId);
    }

    /** The number of lines not voided. */
    public static Integer getLineCount(IPosTransaction argTransaction) {
        int count = 0;
        for (IRetailTransactionLineItem line : argTransaction.getRetailTransactionLineItems()) {
            count += line.getVoid() ? 0 : 1;
        }
        return count;
    }

    /** The quantity sold on item lines not voided. */
    public static BigDecimal getSaleCount(IPosTransaction argTransaction) {
        return getItemCount(argTransaction, false);
    }

    /** The quantity returned on item lines not voided. */
    public static BigDecimal getReturnCount(IPosTransaction argTransaction) {
        return getItemCount(argTransaction, true);
    }

    private static BigDecimal getItemCount(IPosTransaction argTransaction, boolean argReturns) {
        BigDecimal count = BigDecimal.ZERO;
        for (ISaleReturnLineItem line : argTransaction.getLineItems(ISaleReturnLineItem.class)) {
            if (!line.getVoid() && line.getReturn() == argReturns && line.getQuantity() != null) {
                count = count.add(line.getQuantity().abs());
            }
        }
        return count;
    }

    /**
     * The associates credited with the sale: the parties in the value "commissionedAssociates" of each line not
     * voided, each once, as its party id followed by the names asked for; one a line, or comma-separated.
     */
    public static String getCommissionedAssociatesList(IPosTransaction argTransaction, boolean argFirstName, boolean argLastName,
            boolean argNewLineBetween) {
        List<IParty> associates = new ArrayList<>();
        for (ISaleReturnLineItem line : argTransaction.getLineItems(ISaleReturnLineItem.class)) {
            Object value = line.getVoid() ? null : line.getValue("commissionedAssociates");
            if (value instanceof Collection) {
                for (Object associate : (Collection<?>) value) {
                    if (!associates.contains(associate)) {
                        associates.add((IParty) associate);
                    }
                }
            }
        }
        List<String> texts = new ArrayList<>();
        for (IParty associate : associates) {
            StringBuilder text = new StringBuilder(Long.toString(associate.getPartyId()));
            if (argFirstName && !StringUtils.isEmpty(associate.getFirstName())) {
                text.append(' ').append(associate.getFirstName());
            }
            if (argLastName && !StringUtils.isEmpty(associate.getLastName())) {
                text.append(' ').append(associate.getLastName());
            }
            texts.add(text.toString());
        }
        return String.join(argNewLineBetween ? StringUtils.NEW_LINE : ", ", texts);
    }

    /** True when the transaction was voided (its value "postVoid"). */
    public static boolean isTransactionVoid(IPosTransaction argTransaction) {
        return argTransaction != null && argTransaction.getPostVoid();
    }

    /** A new note with the text, stamped now. */
    public static dtv.xst.dao.trn.ITransactionNotes createNote(String argText) {
        dtv.xst.dao.trn.ITransactionNotes note = dtv.data2.access.DataFactory.createObject(dtv.xst.dao.trn.ITransactionNotes.class);
        note.setNote(argText);
        note.setNoteTimestamp(dtv.util.DateUtils.getNewDate());
        return note;
    }
}
