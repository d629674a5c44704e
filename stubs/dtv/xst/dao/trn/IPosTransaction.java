// Stand-in for the absent host: a transaction of the register (a property bag made by standin.HostObjects).
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import dtv.pos.framework.systemcycle.TransDateProvider;
import java.util.List;

import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

public interface IPosTransaction extends IDataModel, IHasDataProperty<IPosTransactionProperty>, dtv.util.IReceiptSource {
    long getOperatorPartyId();

    dtv.xst.dao.crm.IParty getOperatorParty();

    long getTransactionSequence();

    BigDecimal getTotal();

    String getDeviceId();

    String getFiscalSessionNumber();

    String getFiscalNumber();

    void setFiscalNumber(String argFiscalNumber);

    List<IRetailTransactionLineItem> getRetailTransactionLineItems();

    /** The lines of the transaction that are of the given type, in order. */
    default <T> List<T> getLineItems(Class<T> argType) {
        List<T> result = new ArrayList<>();
        for (IRetailTransactionLineItem line : getRetailTransactionLineItems()) {
            if (argType.isInstance(line)) {
                result.add(argType.cast(line));
            }
        }
        return result;
    }

    long getRetailLocationId();

    void setRetailLocationId(long argRetailLocationId);

    void setTransactionTypeCode(String argTransactionTypeCode);

    Date getBusinessDate();

    void setBusinessDate(Date argBusinessDate);

    long getWorkstationId();

    void setWorkstationId(long argWorkstationId);

    void setTransactionSequence(long argTransactionSequence);

    void setTotal(BigDecimal argTotal);

    void setDeviceId(String argDeviceId);

    void setFiscalSessionNumber(String argFiscalSessionNumber);

    void setRetailTransactionLineItems(List<IRetailTransactionLineItem> argLines);

    void addRetailTransactionLineItem(IRetailTransactionLineItem argLine);

    long getOrganizationId();

    /** Keeps a value with the transaction while it is in memory; it is not stored. */
    void put(String argKey, Object argValue);

    /** A value kept by put, or null. */
    <T> T get(String argKey);

    String getTransactionTypeCode();

    void setBeginDateTimestamp(Date argDate);

    String getTransactionStatusCode();

    void setTransactionStatusCode(String argStatusCode);

    /** The key of the store of the transaction. */
    default dtv.xst.dao.loc.RetailLocationId getRetailLocationIdObject() {
        dtv.xst.dao.loc.RetailLocationId id = new dtv.xst.dao.loc.RetailLocationId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        return id;
    }

    Date getTransactionDate();

    Date getBeginDateTimestamp();

    /** Sets when the transaction began; the date provider is the one the transaction's dates come from. */
    default void setBeginDateTimestamp(Date argDate, TransDateProvider argDateProvider) {
        setBeginDateTimestamp(argDate);
    }

    Date getEndDateTimestamp();

    void setEndDateTimestamp(Date argDate);

    List<IPosTransactionLink> getTransactionLinks();

    List<ITransactionNotes> getTransactionNotes();

    /** Adds the note as the transaction's next one: its note sequence is the number of notes then. */
    default void addTransactionNotes(ITransactionNotes argNote) {
        argNote.setValue("noteSequence", (long) getTransactionNotes().size() + 1);
        getTransactionNotes().add(argNote);
    }

    /** Puts the property row on the transaction. */
    default void addPosTransactionProperty(IPosTransactionProperty argProperty) {
        getProperties().add(argProperty);
    }

    /** Takes the property row off the transaction. */
    default void removePosTransactionProperty(IPosTransactionProperty argProperty) {
        getProperties().remove(argProperty);
    }

    /** Takes the property rows of this code off the transaction. */
    default void deleteProperty(String argPropertyCode) {
        getProperties().removeIf(p -> argPropertyCode.equals(p.getPropertyCode()));
    }

    /** The sale and return lines of the transaction, in order. */
    default List<IRetailTransactionLineItem> getSaleLineItems() {
        return new ArrayList<>(getLineItems(ISaleReturnLineItem.class));
    }

    /** The tender lines of the transaction, in order. */
    default List<IRetailTransactionLineItem> getTenderLineItems() {
        return new ArrayList<>(getLineItems(ITenderLineItem.class));
    }

    /** The tax lines of the transaction, in order. */
    default List<IRetailTransactionLineItem> getTaxLineItems() {
        return new ArrayList<>(getLineItems(ITaxLineItem.class));
    }

    /** The lines of the type code (ITEM, TENDER...), in order. */
    default List<IRetailTransactionLineItem> getLineItemsByTypeCode(String argTypeCode) {
        return getLineItemsByTypeCode(argTypeCode, IRetailTransactionLineItem.class);
    }

    /** The lines of the type code (ITEM, TENDER...) that are of the given type, in order. */
    default <T> List<T> getLineItemsByTypeCode(String argTypeCode, Class<T> argType) {
        List<T> result = new ArrayList<>();
        for (T line : getLineItems(argType)) {
            if (argTypeCode.equalsIgnoreCase(((IRetailTransactionLineItem) line).getLineItemTypeCode())) {
                result.add(line);
            }
        }
        return result;
    }

    boolean getPostVoid();

    BigDecimal getAmountDue();

    /** The cash rounding of the total. */
    BigDecimal getRoundedAmount();
}
