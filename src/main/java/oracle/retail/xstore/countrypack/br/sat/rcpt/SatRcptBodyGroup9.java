package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.NumberUtils;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.br.BrUtils;

/**
 * This is the group that represents the receipt's body's group 9 on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup9 {
    
    /**
     * The approximate total tax amount, according with lei 12741.
     */
    protected String vCFeLei12741_;
    
    /**
     * The additional information.
     */
    protected String additionalInfo_;
    
    
    /**
     * Returns the additional information.
     * 
     * @return the additional information
     */
    public String getAdditionalInfo() {
        // Free text returned unchanged, with no decimal form.
        return additionalInfo_;
    }
    
    /**
     * Returns the approximate total tax amount, according with lei 12741.
     * 
     * @return the approximate total tax amount, according with lei 12741
     */
    public String getvCFeLei12741() {
        // Raw text; the lowercase v in the accessor names follows the field name.
        return vCFeLei12741_;
    }
    
    /**
     * Returns the approximate total tax amount, according with lei 12741, as a decimal value.
     * 
     * @return the approximate total tax amount as a decimal value
     * @see #getvCFeLei12741()
     */
    public BigDecimal getvCFeLei12741DecimalAmount() {
        // Converted from the stored text with BrUtils.DECIMAL2 on each call, keeping its sign,
        // unlike the negated discount getters.
        return NumberUtils.toBigDecimal(getvCFeLei12741(),BrUtils.DECIMAL2);
    }
    
    /**
     * Sets the additional information.
     * 
     * @param argAdditionalInfo the additional information
     */
    public void setAdditionalInfo(String argAdditionalInfo) {
        additionalInfo_ = argAdditionalInfo;
    }
    
    /**
     * Sets the approximate total tax amount, according with lei 12741.
     * 
     * @param argVCFeLei12741 the approximate total tax amount
     */
    public void setvCFeLei12741(String argVCFeLei12741) {
        // Stored as given; nothing checks it until getvCFeLei12741DecimalAmount converts it.
        vCFeLei12741_ = argVCFeLei12741;
    }
}
