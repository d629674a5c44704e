package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.br.BrUtils;

/**
 * This is the class that represents the groups within the body of the CFE <br>
 *     xml tree structure.
 */
public class SatRcptBody {

    /**
     * Every group object and list is created together with the body, so the getters hand them out
     * ready to fill. Only changeAmount_ starts unset.
     */
    protected SatRcptBodyGroup1 group1_ = new SatRcptBodyGroup1();
    
    protected SatRcptBodyGroup2 group2_ = new SatRcptBodyGroup2();

    /**
     * One group 4 entry per sale item, kept in the order the entries were added.
     */
    protected List<SatRcptBodyGroup4> group4List_ = new ArrayList<SatRcptBodyGroup4>();
    
    protected SatRcptBodyGroup5 group5_ = new SatRcptBodyGroup5();
    
    protected List<SatRcptBodyGroup6> group6List_ = new ArrayList<SatRcptBodyGroup6>();
    
    protected String changeAmount_;
    
    protected SatRcptBodyGroup7 group7_ = new SatRcptBodyGroup7();
    
    protected SatRcptBodyGroup8 group8_ = new SatRcptBodyGroup8();

    protected SatRcptBodyGroup9 group9_ = new SatRcptBodyGroup9();
    
    /**
     * Returns the total change amount
     * 
     * @return the total change amount
     * @see #getChangeDecimalAmount()
     */
    public String getChangeAmount() {
        return changeAmount_;
    }
    
    /**
     * Returns the total change amount as a decimal value
     * 
     * @return the total change amount as a decimal value
     * @see #getChangeAmount()
     */
    public BigDecimal getChangeDecimalAmount() {
        // Converted from the stored text with BrUtils.DECIMAL2 on every call. Nothing is cached,
        // so a later setChangeAmount is seen at once.
        return NumberUtils.toBigDecimal(getChangeAmount(),BrUtils.DECIMAL2);
    }

    /**
     * Returns the group 1 object
     * 
     * @return the group 1 object
     */
    public SatRcptBodyGroup1 getGroup1() {
        return group1_;
    }

    /**
     * Returns the group 2 object
     * 
     * @return the group 2 object
     */
    public SatRcptBodyGroup2 getGroup2() {
        return group2_;
    }
    
    /**
     * Returns the group 4 object list
     * 
     * @return the group 4 object list
     */
    public List<SatRcptBodyGroup4> getGroup4List() {
        // Returns the live list, not a copy. Callers add items through it, and their changes land
        // in the body directly.
        return group4List_;
    }

    /**
     * Returns the group 5 object
     * 
     * @return the group 5 object
     */
    public SatRcptBodyGroup5 getGroup5() {
        return group5_;
    }

    /**
     * Returns the group 6 object list
     * 
     * @return the group 6 object list
     */
    public List<SatRcptBodyGroup6> getGroup6List() {
        // Same as getGroup4List: this is the live list, and changes made by callers land in the
        // body.
        return group6List_;
    }

    /**
     * Returns the group 7 object
     * 
     * @return the group 7 object
     */
    public SatRcptBodyGroup7 getGroup7() {
        return group7_;
    }

    /**
     * Returns the group 8 object
     * 
     * @return the group 8 object
     */
    public SatRcptBodyGroup8 getGroup8() {
        return group8_;
    }

    /**
     * Returns the group 9 object
     * 
     * @return the group 9 object
     */
    public SatRcptBodyGroup9 getGroup9() {
        return group9_;
    }
    
    /**
     * Sets the total change amount
     * 
     * @param argChangeAmount the total change amount
     */
    public void setChangeAmount(String argChangeAmount) {
        changeAmount_ = argChangeAmount;
    }

}
