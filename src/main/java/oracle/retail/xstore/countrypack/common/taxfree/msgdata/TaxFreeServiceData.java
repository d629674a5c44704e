/*
 * Serializable service description that maps Xstore refund methods, by their code string, to
 * provider-specific refund codes. Pairs are kept in insertion order. The constructor may add a
 * STANDARD pair, and addRefundMethodInfo appends further pairs. Lookups in either direction scan
 * the list and return the first matching pair.
 */
package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRefundMethod;

/**
 * Serializable class to hold data for EuroShopCheck service.
 */
public class TaxFreeServiceData implements ITaxFreeServiceData, Serializable {

    private static final long serialVersionUID = -4721651270530156972L;

    /**
     * Pairs an Xstore refund method code with the provider's code. Being a non-static inner class,
     * each instance also refers to its enclosing TaxFreeServiceData.
     */
    private class RefundMethodCode implements Serializable {
        private static final long serialVersionUID = 5179942938762329149L;
        public String internalName;
        public Object providerCode;

        RefundMethodCode(String argName, Object argProviderCode) {
            internalName = argName;
            providerCode = argProviderCode;
        }
    }

    private final String serviceName;
    private final Integer serviceId;
    private final BigDecimal serviceMinPurchase;

    private final List<RefundMethodCode> refundMethods;

    public TaxFreeServiceData(int argId, String argName, BigDecimal argMinPurchase,
            Object standardRefundCode) {
        serviceId = new Integer(argId);
        serviceName = argName;
        serviceMinPurchase = argMinPurchase;

        refundMethods = new ArrayList<RefundMethodCode>();
        // A null standard code means the service offers no STANDARD method, and the list stays
        // empty until addRefundMethodInfo is called.
        if (standardRefundCode != null) {
            refundMethods.add(new RefundMethodCode(TaxFreeRefundMethod.STANDARD.getCode(),
                    standardRefundCode));
        }
    }

    /**
     * Duplicates are not checked. A later pair with the same name is never returned by
     * getRefundMethodCode, which stops at the first match.
     */
    public void addRefundMethodInfo(String argName, Object argProviderCode) {
        refundMethods.add(new RefundMethodCode(argName, argProviderCode));
    }

    @Override
    public List<TaxFreeRefundMethod> getAllowedRefundMethods() {
        List<TaxFreeRefundMethod> result = new ArrayList<TaxFreeRefundMethod>();
        for (RefundMethodCode r : refundMethods) {
            // Produces one entry per stored pair, in insertion order, with duplicates included.
            result.add(TaxFreeRefundMethod.forName(r.internalName));
        }

        return result;
    }

    @Override
    public Object getRefundMethodCode(TaxFreeRefundMethod argMethod) {
        String code = argMethod.getCode();
        for (RefundMethodCode r : refundMethods) {
            // Matching uses the method's code string, and null is returned when no pair matches.
            if (r.internalName.equals(code)) {
                return r.providerCode;
            }
        }

        return null;
    }

    @Override
    public TaxFreeRefundMethod getRefundMethodFromCode(Object argCode) {
        if (argCode == null) {
            return null;
        }

        for (RefundMethodCode r : refundMethods) {
            // Each pair is tried for exact equality first. For strings, the stored code merely
            // starting with argCode also counts, so "CC" would match a stored "CCARD". Because
            // pairs are checked in order, a prefix match on an earlier pair wins over an exact
            // match on a later one.
            if (r.providerCode.equals(argCode)) {
                return TaxFreeRefundMethod.forName(r.internalName);
            }
            if (argCode instanceof String && r.providerCode instanceof String) {
                if (((String) r.providerCode).startsWith((String) argCode)) {
                    return TaxFreeRefundMethod.forName(r.internalName);
                }
            }
        }

        return null;
    }

    @Override
    public Integer getServiceId() {
        return serviceId;
    }

    @Override
    public BigDecimal getServiceMinPurchase() {
        return serviceMinPurchase;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

}
