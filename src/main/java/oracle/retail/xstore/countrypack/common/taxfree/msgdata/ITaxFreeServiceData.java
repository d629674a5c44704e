package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import java.math.BigDecimal;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRefundMethod;

/**
 * Service data returned by the Tax-Free provider containing the name and the options of
 * the service.
 */
public interface ITaxFreeServiceData {

    /**
     * Get a list of allowed refund methods as supported by Xstore if the service supports
     * it.
     * 
     * @return the list of allowed refund methods
     */
    public List<TaxFreeRefundMethod> getAllowedRefundMethods();

    /**
     * Method to get the local representation of the refund code as supported by the
     * provider connector.
     * 
     * @param argMethod
     *            the selected refund method
     * @return the internal refund method representation, or <code>null</code> if not
     *         supported
     */
    public Object getRefundMethodCode(TaxFreeRefundMethod argMethod);

    /**
     * Method to get the Xstore refund method representation using that code got from
     * provider connector.
     * 
     * @param argCode
     *            the refund method code
     * @return the Xstore internal refund method representation, or <code>null</code> if
     *         not found
     */
    public TaxFreeRefundMethod getRefundMethodFromCode(Object argCode);

    /**
     * Method to get the service ID.
     * 
     * @return the service ID or <code>null</code> if not assigned
     */
    public Integer getServiceId();

    /**
     * Method to get the minimal amount required to be spent for this service.
     * 
     * @return the minimal amount, or <code>null</code> if unlimited
     */
    public BigDecimal getServiceMinPurchase();

    /**
     * Method to get the name of the EuroShopCheck service.
     * 
     * @return the service name
     */
    public String getServiceName();
}
