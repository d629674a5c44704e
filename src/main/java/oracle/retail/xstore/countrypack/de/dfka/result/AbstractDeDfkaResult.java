/*
 * Holds the identifying fields that DFKA query result rows share: location, workstation,
 * transaction, business date, fiscal session number and fiscal number. It serves as a query-result
 * base class that subclasses extend with their own columns. getKey builds a composite string from
 * four of these fields, and getObjectIdImpl returns null, so rows built on this class carry no
 * object id.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.util.DateUtils;

import java.util.Date;

public abstract class AbstractDeDfkaResult extends AbstractQueryResult {

    private static final long serialVersionUID = 951597010237383498L;

    private Long locationId_;
    private Long workstationId_;
    private Long transactionId_;
    private Date businessDate_;
    private String fiscalSessionNumber_;
    private String fiscalNumber_;

     public Date getBusinessDate() {
           return businessDate_;
     }

     public String getFiscalNumber() {
           return fiscalNumber_;
     }

     public String getFiscalSessionNumber() {
           return fiscalSessionNumber_;
     }

     /**
      * Joins location, workstation and transaction id with the ISO-formatted business date,
      * separated by "::". For example, 10, 2 and 345 give "10::2::345::" followed by the date. A
      * null Long appears as the text "null", and the fiscal fields are not part of the key.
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

     public void setFiscalSessionNumber(String argFiscalSessionNumber) {
           fiscalSessionNumber_ = argFiscalSessionNumber;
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

    /**
     * Returning null means these rows expose no persistent object identity.
     */
    @Override
    protected IObjectId getObjectIdImpl() {
        return null;
    }
}
