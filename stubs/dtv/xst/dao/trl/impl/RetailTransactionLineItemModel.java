// Stand-in for the absent host: base of the transaction line models; each keeps its values in a host property bag.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import dtv.data2.access.IObjectId;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItemProperty;
import dtv.xst.dao.trn.IPosTransaction;
import standin.HostObjects;

public abstract class RetailTransactionLineItemModel<T extends IRetailTransactionLineItem> implements IRetailTransactionLineItem {
    private static final long serialVersionUID = 1L;

    /** The property bag that holds the values; it is of the model's own interface. */
    protected final T _bag;

    protected RetailTransactionLineItemModel(Class<T> argType) {
        _bag = HostObjects.create(argType);
    }

    @Override
    public String toString() {
        return _bag.toString();
    }

    @Override
    public void commitTransaction() {
        _bag.commitTransaction();
    }

    @Override
    public boolean getBooleanProperty(String argPropertyCode) {
        return _bag.getBooleanProperty(argPropertyCode);
    }

    @Override
    public boolean getBooleanProperty(String argPropertyCode, boolean argDefault) {
        return _bag.getBooleanProperty(argPropertyCode, argDefault);
    }

    @Override
    public Date getBusinessDate() {
        return _bag.getBusinessDate();
    }

    @Override
    public Date getDateProperty(String argPropertyCode) {
        return _bag.getDateProperty(argPropertyCode);
    }

    @Override
    public BigDecimal getDecimalProperty(String argPropertyCode) {
        return _bag.getDecimalProperty(argPropertyCode);
    }

    @Override
    public String getLineItemTypeCode() {
        return _bag.getLineItemTypeCode();
    }

    @Override
    public IObjectId getObjectId() {
        return _bag.getObjectId();
    }

    @Override
    public String getObjectIdAsString() {
        return _bag.getObjectIdAsString();
    }

    @Override
    public long getOrganizationId() {
        return _bag.getOrganizationId();
    }

    @Override
    public IPosTransaction getParentTransaction() {
        return _bag.getParentTransaction();
    }

    @Override
    public List<IRetailTransactionLineItemProperty> getProperties() {
        return _bag.getProperties();
    }

    @Override
    public IRetailTransactionLineItemProperty getProperty(String argPropertyCode) {
        return _bag.getProperty(argPropertyCode);
    }

    @Override
    public long getRetailLocationId() {
        return _bag.getRetailLocationId();
    }

    @Override
    public int getRetailTransactionLineItemSequence() {
        return _bag.getRetailTransactionLineItemSequence();
    }

    @Override
    public String getStringProperty(String argPropertyCode) {
        return _bag.getStringProperty(argPropertyCode);
    }

    @Override
    public long getTransactionSequence() {
        return _bag.getTransactionSequence();
    }

    @Override
    public Object getValue(String argFieldId) {
        return _bag.getValue(argFieldId);
    }

    @Override
    public boolean getVoid() {
        return _bag.getVoid();
    }

    @Override
    public long getWorkstationId() {
        return _bag.getWorkstationId();
    }

    @Override
    public void rollbackChanges() {
        _bag.rollbackChanges();
    }

    @Override
    public void setBooleanProperty(String argPropertyCode, boolean argValue) {
        _bag.setBooleanProperty(argPropertyCode, argValue);
    }

    @Override
    public void setDateProperty(String argPropertyCode, Date argValue) {
        _bag.setDateProperty(argPropertyCode, argValue);
    }

    @Override
    public void setDecimalProperty(String argPropertyCode, BigDecimal argValue) {
        _bag.setDecimalProperty(argPropertyCode, argValue);
    }

    @Override
    public void setParentTransaction(IPosTransaction argTransaction) {
        _bag.setParentTransaction(argTransaction);
    }

    @Override
    public void setProperties(List<IRetailTransactionLineItemProperty> argProperties) {
        _bag.setProperties(argProperties);
    }

    @Override
    public void setStringProperty(String argPropertyCode, String argValue) {
        _bag.setStringProperty(argPropertyCode, argValue);
    }

    @Override
    public void setValue(String argFieldId, Object argValue) {
        _bag.setValue(argFieldId, argValue);
    }

    @Override
    public void setVoid(boolean argVoid) {
        _bag.setVoid(argVoid);
    }

    @Override
    public void startTransaction() {
        _bag.startTransaction();
    }

    @Override
    public void setEndDateTimestamp(Date argEndDateTimestamp) {
        _bag.setEndDateTimestamp(argEndDateTimestamp);
    }
}
