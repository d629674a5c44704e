package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.DateUtils;
import dtv.util.StringUtils;

import java.util.Date;

/**
 * This is the class that represents the groups within the footer of the CFe <br>
 *     xml tree structure.
 */
public class SatRcptFooter {

    /**
     * The SAT serial number.
     */
    protected String satSeriesNumber_;
    
    /**
     * The SAT message-delivery date in the YYYYMMDD format.
     */
    protected String satDate_;
    
    /**
     * The SAT message-delivery time in the HHmmss format.
     */
    protected String satTime_;
    
    /**
     * The SAT message-cancellation date in the YYYYMMDD format.
     */
    protected String satCancDate_;
    
    /**
     * The SAT message-cancellation time in the HHmmss format.
     */
    protected String satCancTime_;
    
    /**
     * The SAT key .
     */
    protected String satKey_;
    
    /**
     * The SAT key for the SAT message-cancellation .
     */
    protected String satCancKey_;

    /**
     * Returns the SAT message-cancellation date in the YYYYMMDD format.
     * 
     * @return the SAT message-cancellation date
     */
    public String getSatCancDate() {
        return satCancDate_;
    }
    
    /**
     * Returns the SAT message-cancellation date and time as a Date object.
     * 
     * @return the SAT message-cancellation date and time
     * @see #getSatCancDate()
     * @see #getSatCancTime()
     * @see DateUtils#parseDate(String, String)
     */
    public Date getSatCancDateTime() {
        // Both the date and the time must be non-empty. If either is missing, null is returned
        // instead of a half-built date.
        if (!StringUtils.isEmpty(satCancDate_) && !StringUtils.isEmpty(satCancTime_)) {
            StringBuilder sb = new StringBuilder(satCancDate_);
            sb.append(satCancTime_);
            // The 8-character date and 6-character time are joined without a separator into 14
            // characters that match yyyyMMddHHmmss.
            return DateUtils.parseDate(sb.toString(),"yyyyMMddHHmmss");
        }
        return null;
    }
   
    /**
     * Returns the SAT key for the SAT message-cancellation .
     * Returns the value of the satCancKey attribute without "CFe".
     * 
     * @return the SAT key for the SAT message-cancellation
     */
    public String getSatCancKey() {
        if (!StringUtils.isEmpty(satCancKey_)) {
            // replaceAll removes every occurrence of "CFe", case-sensitively, not only a leading
            // prefix; e.g. "CFe123" becomes "123".
            return satCancKey_.replaceAll("CFe", "");
        } else {
            // An empty or null key is returned unchanged.
            return satCancKey_;
        }
    }
    
    /**
     * Returns the SAT message-cancellation time in the HHmmss format.
     * 
     * @return the SAT message-cancellation time
     */
    public String getSatCancTime() {
        return satCancTime_;
    }
    
    /**
     * Returns the SAT message-delivery date in the YYYYMMDD format.
     * 
     * @return the SAT message-delivery date
     */
    public String getSatDate() {
        return satDate_;
    }
    
    /**
     * Returns the SAT message-delivery date and time as a Date object.
     * 
     * @return the SAT message-delivery date and time
     * @see #getSatDate()
     * @see #getSatTime()
     * @see DateUtils#parseDate(String, String)
     */
    public Date getSatDateTime() {
        // Same rule as the cancellation pair: both parts are needed, otherwise the result is null.
        if (!StringUtils.isEmpty(satDate_) && !StringUtils.isEmpty(satTime_)) {
            StringBuilder sb = new StringBuilder(satDate_);
            sb.append(satTime_);
            // Same 14-character concatenation and pattern as getSatCancDateTime.
            return DateUtils.parseDate(sb.toString(),"yyyyMMddHHmmss");
        }
        return null;
    }
    
    /**
     * Returns the SAT key.
     * Returns the value of the satKey attribute without "CFe".
     * 
     * @return the SAT key
     */
    public String getSatKey() {
        if (!StringUtils.isEmpty(satKey_)) {
            // Every "CFe" is stripped on each read, while the field keeps the original text as
            // set.
            return satKey_.replaceAll("CFe", "");
        } else {
            return satKey_;
        }
    }
    
    /**
     * Returns the SAT serial number.
     * 
     * @return the SAT serial number
     */
    public String getSatSeriesNumber() {
        return satSeriesNumber_;
    }
    
    /**
     * Returns the SAT message-delivery time in the HHmmss format.
     * 
     * @return the SAT message-delivery time
     */
    public String getSatTime() {
        return satTime_;
    }
    
    /**
     * Sets the SAT message-cancellation date in the YYYYMMDD format.
     * 
     * @param argSatCancDate the SAT message-cancellation date
     */
    public void setSatCancDate(String argSatCancDate) {
        satCancDate_ = argSatCancDate;
    }
    
    /**
     * Sets the SAT key for the SAT message-cancellation.
     * 
     * @param argSatCancKey the SAT key for the SAT message-cancellation
     */
    public void setSatCancKey(String argSatCancKey) {
        // Stored with any "CFe" text intact; getSatCancKey strips it on read.
        satCancKey_ = argSatCancKey;
    }
    
    /**
     * Sets the SAT message-cancellation time in the HHmmss format.
     * 
     * @param argSatCancTime the SAT message-cancellation time
     */
    public void setSatCancTime(String argSatCancTime) {
        satCancTime_ = argSatCancTime;
    }
    
    /**
     * Sets the SAT message-delivery date in the YYYYMMDD format.
     * 
     * @param argSatDate the SAT message-delivery date
     */
    public void setSatDate(String argSatDate) {
        // Must be 8 digits for getSatDateTime to parse it; nothing checks this here.
        satDate_ = argSatDate;
    }
    
    /**
     * Sets the SAT key.
     * 
     * @param argSatKey the SAT key
     */
    public void setSatKey(String argSatKey) {
        // Store the key as received. The "CFe" text is removed only by getSatKey, so setting an
        // already stripped key reads back the same.
        satKey_ = argSatKey;
    }
    
    /**
     * Sets the SAT serial number.
     * 
     * @param argSatNumber the SAT serial number
     */
    public void setSatSeriesNumber(String argSatNumber) {
        satSeriesNumber_ = argSatNumber;
    }
    
    /**
     * Sets the SAT message-delivery time in the HHmmss format.
     * 
     * @param argSatTime the SAT message-delivery time
     */
    public void setSatTime(String argSatTime) {
        // Must be 6 digits, HHmmss, to complete the yyyyMMddHHmmss pattern.
        satTime_ = argSatTime;
    } 

    
}
