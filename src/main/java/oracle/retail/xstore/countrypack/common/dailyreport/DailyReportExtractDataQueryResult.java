package oracle.retail.xstore.countrypack.common.dailyreport;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

/**
 * DailyReportExtractDataQueryResult
 */
public class DailyReportExtractDataQueryResult extends AbstractQueryResult {

    /**
     * Ties the serialized form to this value. Changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long    serialVersionUID = 7112496855959319835L;

    /**
     * All fields are boxed types, so an unset column stays null rather than 0 or zero.
     */
    private Long workstationId_;

    private String recordType_;

    /**
     * count01 and count02 have no trailing underscore, unlike the other fields. Their accessors
     * still follow the getCount01/setCount01 pattern.
     */
    private Long count01;

    private Long count02;

    private String text01_;

    private String text02_;

    private String text03_;

    private String text04_;

    private String text05_;

    private String text06_;

    private BigDecimal number01_;

    private BigDecimal number02_;

    private BigDecimal number03_;

    private BigDecimal number04_;

    private BigDecimal number05_;

    private BigDecimal number06_;

    private BigDecimal number07_;

    private BigDecimal number08_;

    private BigDecimal number09_;

    private BigDecimal number10_;

    private BigDecimal number11_;

    /**
     * Returns the value of the count01 property.
     * 
     * @return Long
     */
    public Long getCount01() {
        // May return null. Callers that unbox it to a long must check first.
        return count01;
    }

    /**
     * Returns the value of the count02 property.
     * 
     * @return Long
     */
    public Long getCount02() {
        // May return null. Callers that unbox it to a long must check first.
        return count02;
    }

    /**
     * Returns the value of the number01_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber01() {
        // BigDecimal keeps the scale it was given, so 2.0 and 2.00 are not equal under equals. Use
        // compareTo when only the amount matters.
        return number01_;
    }

    /**
     * Returns the value of the number02_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber02() {
        return number02_;
    }

    /**
     * Returns the value of the number03_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber03() {
        return number03_;
    }

    /**
     * Returns the value of the number04_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber04() {
        return number04_;
    }

    /**
     * Returns the value of the number05_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber05() {
        return number05_;
    }

    /**
     * Returns the value of the number06_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber06() {
        return number06_;
    }

    /**
     * Returns the value of the number07_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber07() {
        return number07_;
    }

    /**
     * Returns the value of the number08_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber08() {
        return number08_;
    }

    /**
     * Returns the value of the number09_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber09() {
        return number09_;
    }

    /**
     * Returns the value of the number10_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber10() {
        return number10_;
    }

    /**
     * Returns the value of the number11_ property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumber11() {
        return number11_;
    }

    /**
     * Returns the value of the recordType_ property.
     * 
     * @return String
     */
    public String getRecordType() {
        // Null when no record type was set.
        return recordType_;
    }

    /**
     * Returns the value of the text01_ property.
     * 
     * @return String
     */
    public String getText01() {
        // Null when the column was not set. The value is returned exactly as stored, with no
        // trimming.
        return text01_;
    }

    /**
     * Returns the value of the text02_ property.
     * 
     * @return String
     */
    public String getText02() {
        return text02_;
    }

    /**
     * Returns the value of the text03_ property.
     * 
     * @return String
     */
    public String getText03() {
        return text03_;
    }

    /**
     * Returns the value of the text04_ property.
     * 
     * @return String
     */
    public String getText04() {
        return text04_;
    }

    /**
     * Returns the value of the text05_ property.
     * 
     * @return String
     */
    public String getText05() {
        return text05_;
    }

    /**
     * Returns the value of the text06_ property.
     * 
     * @return String
     */
    public String getText06() {
        return text06_;
    }

    /**
     * Returns the value of the workstationId_ property.
     * 
     * @return Long
     */
    public Long getWorkstationId() {
        // May return null. Callers that unbox it must check first.
        return workstationId_;
    }

    /**
     * Sets the value for the count01 property.
     * 
     * @param argCount01 Long
     */
    public void setCount01(Long argCount01) {
        // Stores the value as given. Null is allowed and leaves the slot empty.
        this.count01 = argCount01;
    }

    /**
     * Sets the value for the count02 property.
     * 
     * @param argCount02 Long
     */
    public void setCount02(Long argCount02) {
        this.count02 = argCount02;
    }

    /**
     * Sets the value for the number01_ property.
     * 
     * @param argNumber01 BigDecimal
     */
    public void setNumber01(BigDecimal argNumber01) {
        // Stores the value as given, scale included. Null is allowed.
        this.number01_ = argNumber01;
    }

    /**
     * Sets the value for the number02_ property.
     * 
     * @param argNumber02 BigDecimal
     */
    public void setNumber02(BigDecimal argNumber02) {
        this.number02_ = argNumber02;
    }

    /**
     * Sets the value for the number03_ property.
     * 
     * @param argNumber03 BigDecimal
     */
    public void setNumber03(BigDecimal argNumber03) {
        this.number03_ = argNumber03;
    }

    /**
     * Sets the value for the number04_ property.
     * 
     * @param argNumber04 BigDecimal
     */
    public void setNumber04(BigDecimal argNumber04) {
        this.number04_ = argNumber04;
    }

    /**
     * Sets the value for the number05_ property.
     * 
     * @param argNumber05 BigDecimal
     */
    public void setNumber05(BigDecimal argNumber05) {
        this.number05_ = argNumber05;
    }

    /**
     * Sets the value for the number06_ property.
     * 
     * @param argNumber06 BigDecimal
     */
    public void setNumber06(BigDecimal argNumber06) {
        this.number06_ = argNumber06;
    }

    /**
     * Sets the value for the number07_ property.
     * 
     * @param argNumber07 BigDecimal
     */
    public void setNumber07(BigDecimal argNumber07) {
        this.number07_ = argNumber07;
    }

    /**
     * Sets the value for the number08_ property.
     * 
     * @param argNumber08 BigDecimal
     */
    public void setNumber08(BigDecimal argNumber08) {
        this.number08_ = argNumber08;
    }

    /**
     * Sets the value for the number09_ property.
     * 
     * @param argNumber09 BigDecimal
     */
    public void setNumber09(BigDecimal argNumber09) {
        this.number09_ = argNumber09;
    }

    /**
     * Sets the value for the number10_ property.
     * 
     * @param argNumber10 BigDecimal
     */
    public void setNumber10(BigDecimal argNumber10) {
        this.number10_ = argNumber10;
    }

    /**
     * Sets the value for the number11_ property.
     * 
     * @param argNumber11 BigDecimal
     */
    public void setNumber11(BigDecimal argNumber11) {
        this.number11_ = argNumber11;
    }

    /**
     * Sets the value for the recordType_ property.
     * 
     * @param argRecordType String
     */
    public void setRecordType(String argRecordType) {
        // Stores the value as given. Null is allowed.
        this.recordType_ = argRecordType;
    }

    /**
     * Sets the value for the text01_ property.
     * 
     * @param argText01 String
     */
    public void setText01(String argText01) {
        this.text01_ = argText01;
    }

    /**
     * Sets the value for the text02_ property.
     * 
     * @param argText02 String
     */
    public void setText02(String argText02) {
        this.text02_ = argText02;
    }

    /**
     * Sets the value for the text03_ property.
     * 
     * @param argText03 String
     */
    public void setText03(String argText03) {
        this.text03_ = argText03;
    }

    /**
     * Sets the value for the text04_ property.
     * 
     * @param argText04 String
     */
    public void setText04(String argText04) {
        this.text04_ = argText04;
    }

    /**
     * Sets the value for the text05_ property.
     * 
     * @param argText05 String
     */
    public void setText05(String argText05) {
        this.text05_ = argText05;
    }

    /**
     * Sets the value for the text06_ property.
     * 
     * @param argText06 String
     */
    public void setText06(String argText06) {
        this.text06_ = argText06;
    }

    /**
     * Sets the value for the workstationId_ property.
     * 
     * @param argWorkstationId Long
     */
    public void setWorkstationId(Long argWorkstationId) {
        // Stores the value as given. Null is allowed.
        this.workstationId_ = argWorkstationId;
    }

    /**
     * This query result has no object id.
     * 
     * @see dtv.data2.access.AbstractQueryResult#getObjectIdImpl()
     */
    @Override
    protected IObjectId getObjectIdImpl() {
        // not implemented
        return null;
    }

}
