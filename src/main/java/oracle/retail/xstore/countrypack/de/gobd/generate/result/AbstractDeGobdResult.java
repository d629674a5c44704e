/*
 * Base query-result bean holding the location, workstation, transaction, business date and fiscal
 * number shared by every export row type. Subclasses add their own columns. getKey joins the first
 * four into one string that identifies a transaction.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.util.DateUtils;

import java.util.Date;

/**
 * Base GoBD Result Bean
 *
 */
public abstract class AbstractDeGobdResult extends AbstractQueryResult {
    private static final long serialVersionUID = 951597010237383498L;

    private Long               locationId_;
    private Long               workstationId_;
    private Long               transactionId_;
    private Date               businessDate_;
    private String             fiscalNumber_;

    public Date getBusinessDate() {
        return businessDate_;
    }

    /**
     * Returns fiscal identifier
     *
     * @return String - the fiscalNumber.
     */
    public String getFiscalNumber() {
        return fiscalNumber_;
    }

    /**
     * Joins the ids and the ISO-formatted date with "::". For example, location 100, workstation 2
     * and transaction 345 give "100::2::345::" followed by the formatted date, and a null id shows
     * as the text null.
     */
    public String getKey() {
        return locationId_ + "::" + workstationId_ + "::" + transactionId_ + "::" + DateUtils.formatIso(businessDate_);
    }

    public Long getLocationId() {
        return locationId_;
    }

    public Long getTransactionId() {
        return transactionId_;
    }

    public Long getWorkstationId() {
        return workstationId_;
    }

    public void setBusinessDate(Date argBusinessDate) {
        businessDate_ = argBusinessDate;
    }

    public void setFiscalNumber(String argFiscalNumber) {
        fiscalNumber_ = argFiscalNumber;
    }

    public void setLocationId(Long argLocationId) {
        locationId_ = argLocationId;
    }

    public void setTransactionId(Long argTransactionId) {
        transactionId_ = argTransactionId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        workstationId_ = argWorkstationId;
    }

    @Override
    protected IObjectId getObjectIdImpl() {
        // These beans carry no object id of their own.
        return null;
    }
}
