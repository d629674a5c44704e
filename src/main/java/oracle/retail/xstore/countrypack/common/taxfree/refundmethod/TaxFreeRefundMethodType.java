package oracle.retail.xstore.countrypack.common.taxfree.refundmethod;

import org.springframework.beans.factory.BeanNameAware;

/**
 * Tax Free refund method type.
 * 
 */
public class TaxFreeRefundMethodType implements BeanNameAware {

    private String code_;
    private final boolean refundAsExemption_;
    private final boolean refundAsTender_;

    /**
     * Both arguments must be non-null. They are unboxed into primitive fields, so null throws
     * NullPointerException.
     */
    public TaxFreeRefundMethodType(Boolean argRefundAsExemption, Boolean argRefundAsTender) {
        refundAsExemption_ = argRefundAsExemption;
        refundAsTender_ = argRefundAsTender;
    }

    public String getCode() {
        return code_;
    }

    /**
     * @return TRUE if this transaction is either exemption or tender based, FALSE if it's not. 
     */
    public boolean isModifyTransaction() {
        return refundAsExemption_ | refundAsTender_;
    }
    
    public boolean isRefundAsExemption() {
        return refundAsExemption_;
    }
    
    public boolean isRefundAsTender() {
        return refundAsTender_;
    }

    @Override
    public void setBeanName(String argName) {
        // The code is the Spring bean name, so it stays null until the container sets it.
        code_ = argName;
    }

}
