package oracle.retail.xstore.countrypack.es.ws.bean;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * One issued invoice as the SII report of issued invoices needs it: the transaction's business
 * date, total, customer, properties (document type and number) and sale lines.
 */
public class SiiTransactionBean {

    private Date _businessDate;
    private BigDecimal _total;
    private IParty _customerParty;
    private List<IPosTransactionProperty> _properties;
    private List<IRetailTransactionLineItem> _saleItems;

    public Date getBusinessDate() {
        return _businessDate;
    }

    public void setBusinessDate(Date argBusinessDate) {
        _businessDate = argBusinessDate;
    }

    public BigDecimal getTotal() {
        return _total;
    }

    public void setTotal(BigDecimal argTotal) {
        _total = argTotal;
    }

    /**
     * @return the customer, or null for a transaction without one
     */
    public IParty getCustomerParty() {
        return _customerParty;
    }

    public void setCustomerParty(IParty argCustomerParty) {
        _customerParty = argCustomerParty;
    }

    public List<IPosTransactionProperty> getProperties() {
        return _properties;
    }

    public void setProperties(List<IPosTransactionProperty> argProperties) {
        _properties = argProperties;
    }

    /**
     * @return the first property of this code, or null when the transaction has none
     */
    public IPosTransactionProperty getProperty(String argPropertyCode) {
        if (_properties != null) {
            for (IPosTransactionProperty prop : _properties) {
                if (argPropertyCode.equals(prop.getPropertyCode())) {
                    return prop;
                }
            }
        }
        return null;
    }

    public List<IRetailTransactionLineItem> getSaleItems() {
        return _saleItems;
    }

    public void setSaleItems(List<IRetailTransactionLineItem> argSaleItems) {
        _saleItems = argSaleItems;
    }
}
