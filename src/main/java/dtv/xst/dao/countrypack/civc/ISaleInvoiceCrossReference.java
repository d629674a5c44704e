/*
 * Describes one line linking an invoice to a sale transaction. After the invoice key fields it
 * holds the store, business date, workstation and sequence of the transaction, then audit fields,
 * an extension model, its own code-keyed properties and a link to the parent invoice. The invoice
 * reaches these lines through its invoice-transactions list, and a line reaches its invoice
 * through getParentInvoice. Each settable field, the property list and each transaction step has
 * its own EventEnum key.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

import java.util.List;

/**
 * The type argument makes ISaleInvoiceCrossReferenceProperty the element type of the property list
 * and of the inherited property accessors.
 */
public interface ISaleInvoiceCrossReference extends IDataModel, IHasDataProperty<ISaleInvoiceCrossReferenceProperty> {

    // events
    static final dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    static final dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    static final dtv.event.EventEnum SET_WORKSTATIONID = new dtv.event.EventEnum("set workstationId");
    static final dtv.event.EventEnum SET_BUSINESSYEAR = new dtv.event.EventEnum("set businessYear");
    static final dtv.event.EventEnum SET_SEQUENCEID = new dtv.event.EventEnum("set sequenceId");
    static final dtv.event.EventEnum SET_SEQUENCENUMBER = new dtv.event.EventEnum("set sequenceNumber");
    /**
     * These four keys belong to the fields that locate the linked transaction, as opposed to the
     * six above, which share names with the invoice's key fields.
     */
    static final dtv.event.EventEnum SET_TRANSRETAILLOCATIONID = new dtv.event.EventEnum("set transRetailLocationId");
    static final dtv.event.EventEnum SET_TRANSBUSINESSDATE = new dtv.event.EventEnum("set transBusinessDate");
    static final dtv.event.EventEnum SET_TRANSWORKSTATIONID = new dtv.event.EventEnum("set transWorkstationId");
    static final dtv.event.EventEnum SET_TRANSACTIONSEQUENCE = new dtv.event.EventEnum("set transactionSequence");
    static final dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    static final dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    static final dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    static final dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");

    static final dtv.event.EventEnum ADD_PROPERTIES = new dtv.event.EventEnum("add Properties");
    static final dtv.event.EventEnum REMOVE_PROPERTIES = new dtv.event.EventEnum("remove Properties");
    static final dtv.event.EventEnum SET_PROPERTIES = new dtv.event.EventEnum("set Properties");
    static final dtv.event.EventEnum START_TRANSACTION = new dtv.event.EventEnum("start transaction");
    static final dtv.event.EventEnum ROLLBACK_TRANSACTION = new dtv.event.EventEnum("rollback transaction");
    static final dtv.event.EventEnum COMMIT_TRANSACTION = new dtv.event.EventEnum("commit transaction");

    /**
     * Associates this object with a data access object.
     * @param dao
     */
    void setDAO(IDataAccessObject dao);

    public long getOrganizationId();

    public void setOrganizationId(long organizationId);

    public long getRetailLocationId();

    public void setRetailLocationId(long retailLocationId);

    public long getWorkstationId();

    public void setWorkstationId(long workstationId);

    public long getBusinessYear();

    public void setBusinessYear(long businessYear);

    public String getSequenceId();

    public void setSequenceId(String sequenceId);

    public long getSequenceNumber();

    public void setSequenceNumber(long sequenceNumber);

    /**
     * The transaction's store and workstation are fields separate from retailLocationId and
     * workstationId, so a line can name a transaction from a store or workstation other than the
     * one in its own key.
     */
    public long getTransRetailLocationId();

    public void setTransRetailLocationId(long transRetailLocationId);

    /**
     * The transaction is located by a full business date, whereas the key fields above carry only
     * a business year as a long.
     */
    public java.util.Date getTransBusinessDate();

    public void setTransBusinessDate(java.util.Date transBusinessDate);

    public long getTransWorkstationId();

    public void setTransWorkstationId(long transWorkstationId);

    /**
     * This is a field of the line and differs from ISaleInvoice.getInvoiceTransactionSequence,
     * which is a property on the invoice and reads 0 when unset.
     */
    public long getTransactionSequence();

    public void setTransactionSequence(long transactionSequence);

    public java.util.Date getCreateDate();

    public void setCreateDate(java.util.Date createDate);

    public String getCreateUserId();

    public void setCreateUserId(String createUserId);

    public java.util.Date getUpdateDate();

    public void setUpdateDate(java.util.Date updateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(String updateUserId);

    /**
     * Untyped like the invoice's extension, so callers cast to the type they expect.
     */
    public dtv.data2.access.IDataModel getSaleInvoiceCrossReferenceExt();

    public void setSaleInvoiceCrossReferenceExt(dtv.data2.access.IDataModel saleInvoiceCrossReferenceExt);

    /**
     * The element type matches the interface's type argument, so this list and the inherited
     * property accessors deal in the same kind of entry.
     */
    public List<ISaleInvoiceCrossReferenceProperty> getProperties();

    public void setProperties(List<ISaleInvoiceCrossReferenceProperty> properties);

    public void addSaleInvoiceCrossReferenceProperty(dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty saleInvoiceCrossReferenceProperty);

    public void removeSaleInvoiceCrossReferenceProperty(dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty saleInvoiceCrossReferenceProperty);

    /**
     * The parent link is set by its own call, separate from the invoice's
     * addSaleInvoiceCrossReference, which works on the other end of the link.
     */
    public void setParentInvoice(ISaleInvoice parentInvoice);

    public ISaleInvoice getParentInvoice();

    @Override
    public void startTransaction();
    @Override
    public void rollbackChanges();
    @Override
    public void commitTransaction();

}
