package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.NumberUtils;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.br.BrUtils;

/**
 * This is the group that represents the receipt's body's group 6 on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup6 {

    /**
     * The identifier code of the tender.
     */
    protected String tenderCode_;
    
    /**
     * The total value for this tender.
     */
    protected String tenderAmount_;
    

    /**
     * Returns the total value for this tender.
     * 
     * @return the total value for this tender
     * @see #getTenderDecimalAmount()
     */
    public String getTenderAmount() {
        return tenderAmount_;
    }
    
    /**
     * Returns the identifier code of the tender.
     * 
     * @return the identifier code of the tender
     */
    public String getTenderCode() {
        // Used unchanged as the key suffix in getTenderTranslationKey.
        return tenderCode_;
    }
    
    /**
     * Returns the total value for this tender as a decimal value.
     * 
     * @return the total value for this tender as a decimal value
     * @see #getTenderAmount()
     */
    public BigDecimal getTenderDecimalAmount() {
        // Converted with BrUtils.DECIMAL2 on each call, keeping the stored sign.
        return NumberUtils.toBigDecimal(getTenderAmount(),BrUtils.DECIMAL2);
    }
    
    /**
     * Returns the key for translation of the tender code.
     * 
     * @return the key for translation of the tender code
     */
    public String getTenderTranslationKey() {
        // The code is appended as is, e.g. code "01" gives "_countrypack.br.rcpt.pago.01". An
        // unset code gives the suffix "null", since Java concatenation turns null into that text.
        return "_countrypack.br.rcpt.pago." + getTenderCode();
    }
    
    /**
     * Sets the total value for this tender.
     * 
     * @param argTenderAmount the total value for this tender
     */
    public void setTenderAmount(String argTenderAmount) {
        tenderAmount_ = argTenderAmount;
    }
    
    /**
     * Sets the identifier code of the tender.
     * 
     * @param argTenderCode the identifier code of the tender
     */
    public void setTenderCode(String argTenderCode) {
        tenderCode_ = argTenderCode;
    }

    
}
