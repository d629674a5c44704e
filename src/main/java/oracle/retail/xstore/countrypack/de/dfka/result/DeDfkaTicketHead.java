package oracle.retail.xstore.countrypack.de.dfka.result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DE DFKA ticket data structure.
 *
 */
public class DeDfkaTicketHead extends AbstractDeDfkaResult {

    /**
     * Every line, discount, tax and tender accepted by this header gets the header's fiscal number
     * at the moment it is added, so that number has to be set before items are added.
     */
    private static final long serialVersionUID = 1L;

    private Date beginDate_;
    private Date endDate_;
    private BigDecimal total_;
    private BigDecimal taxTotal_;
    private boolean postVoid_;
    private String associateId_;
    private String partyId_;
    private String tseModuleId_;
    private String tseSignature_;
    private String tseSignatureCounter_;
    private String tseFinishTime_;
    private String tseProcessData_;
    private String tseProcessType_;
    private String tsePublicKey_;
    private String tseQrCode_;
    private String tseSignatureAlgorithm_;
    private String tseStartTime_;
    private String tseFiscalNumber_;
    private String tseStartError_;
    private String tseFinishError_;
    private String transTypcode_;
    private String transStatcode_;
    private Long voidedLocationId_;
    private Long voidedWorkstationId_;
    private Date voidedBusinessDate_;
    private Long voidedTransactionId_;
    private String voidedFiscalSessionNumber_;
    private String voidedFiscalNumber_;
    private Date voidedClosureCreationDate_;
    private String voidedTransTypcode_;
    /**
     * Keyed by each line's own line number, so there is at most one line per number; iteration
     * order does not follow the line numbers.
     */
    private Map<Long, DeDfkaTicketLine> lines_;
    private List<DeDfkaTillLine> tillLines_;
    private List<DeDfkaTicketTaxes> taxes_;
    private List<DeDfkaTicketTender> tenders_;
    private DeDfkaCustInformation customer_;
    private DeDfkaEmployeeInformation employee_;


    /**
     * Add a ticket discount
     */
    public void addDiscount(DeDfkaTicketLineDiscount argDiscount) {
        // Discounts are dropped silently while no line exists, so lines have to be added before
        // their discounts.
        if (lines_ != null) {
            // The discount's line number must match a line already added; otherwise the discount
            // is ignored.
            DeDfkaTicketLine deDfkaLine = lines_.get(argDiscount.getLineNumber());
            // Only discounts or deals with a non-zero amount or percentage are kept; price
            // overrides, prompt price changes and refund prorations never reach the line. The
            // amount must not be null, and the percentage must not be null when the amount is
            // zero, or compareTo throws.
            if (deDfkaLine != null && argDiscount.isDiscountOrDeal() && (BigDecimal.ZERO.compareTo(argDiscount.getAmount()) != 0 || BigDecimal.ZERO.compareTo(argDiscount.getPercentage()) != 0)) {
                argDiscount.setFiscalNumber(getFiscalNumber());
                deDfkaLine.addDiscount(argDiscount);
            }
        }
    }

    /**
     * Add a transaction line
     */
    public void addLine(DeDfkaTicketLine argTransactionLine) {
        if (lines_ == null) {
            lines_ = new HashMap<Long, DeDfkaTicketLine>();
        }
        // A second line with the same number does not replace the first. Only a non-null tax
        // exemption code is carried over to the stored line, and only the first line gets the
        // fiscal number.
        DeDfkaTicketLine deDfkaLine = lines_.get(argTransactionLine.getLineNumber());
        if (deDfkaLine == null) {
            argTransactionLine.setFiscalNumber(getFiscalNumber());
            lines_.put(argTransactionLine.getLineNumber(), argTransactionLine);
        } else if (argTransactionLine.getTaxExemptionCode() != null) {
            deDfkaLine.setTaxExemptionCode(argTransactionLine.getTaxExemptionCode());
        }
    }

    /**
     * Add a transaction line tax
     */
    public void addLineTax(DeDfkaTicketTaxes argTax) {
        if (taxes_ == null) {
            taxes_ = new ArrayList<DeDfkaTicketTaxes>();
        }
        // Tax lines are never merged by rate; every call adds one entry. Once any tax line exists,
        // addTillLineTaxes builds nothing.
        argTax.setFiscalNumber(getFiscalNumber());
        taxes_.add(argTax);
    }

    /**
     * Add a tender
     */
    public void addTender(DeDfkaTicketTender argTender) {
        if (tenders_ == null) {
            tenders_ = new ArrayList<DeDfkaTicketTender>();
        }
        // Every call adds one tender; duplicates are kept.
        argTender.setFiscalNumber(getFiscalNumber());
        tenders_.add(argTender);
    }

    /**
     * Add a till line
     */
    public void addTillLine(DeDfkaTillLine argTillLine) {
        if (tillLines_ == null) {
            tillLines_ = new ArrayList<DeDfkaTillLine>();
            // The first till line starts the total from zero, replacing any value set through
            // setTotal before.
            total_ = BigDecimal.ZERO;
        }
        tillLines_.add(argTillLine);
        // The total is the running sum of the till line amounts; for example 10.00 and -2.50 give
        // 7.50. Each amount must be non-null.
        total_ = total_.add(argTillLine.getLocalCurrencyAmount());
    }

    /**
     * Create the taxes based on the till lines
     */
    public void addTillLineTaxes() {
        // no taxes for a till summary
        if (taxes_ == null) {
            // Only reached while no tax list exists, so taxes are built and numbered once, and
            // never after addLineTax has been called.
            taxes_ = new ArrayList<DeDfkaTicketTaxes>();
            if (tillLines_ != null) {
                // Till lines are renumbered 1, 2, 3 and so on in the order they were added,
                // overwriting any number they had.
                long tillLineNumber = 1L;
                for (DeDfkaTillLine tillLine : tillLines_) {
                    tillLine.setLineNumber(tillLineNumber++);
                    // All till line amounts go into one zero-rate tax line with no exemption code;
                    // for example 15.00 and 5.00 give one entry with taxable amount 20.00 and tax
                    // 0.
                    if (taxes_.isEmpty()) {
                        DeDfkaTicketTaxes dfkaTax = new DeDfkaTicketTaxes();
                        dfkaTax.setLocationId(getLocationId());
                        dfkaTax.setBusinessDate(getBusinessDate());
                        dfkaTax.setWorkstationId(getWorkstationId());
                        dfkaTax.setFiscalNumber(getFiscalNumber());
                        dfkaTax.setTaxRate(BigDecimal.ZERO);
                        dfkaTax.setTaxExemptionCode(null);
                        dfkaTax.setTaxableAmount(tillLine.getLocalCurrencyAmount());
                        dfkaTax.setTaxAmount(BigDecimal.ZERO);
                        taxes_.add(dfkaTax);
                    } else {
                        taxes_.get(0).addTaxableAmount(tillLine.getLocalCurrencyAmount());
                    }
                }
            }
            // Sorted by the natural order of DeDfkaTicketTaxes so the line numbers below follow
            // that order. With no till lines the list stays empty.
            Collections.sort(taxes_, new Comparator<DeDfkaTicketTaxes>() {
                @Override
                public int compare(DeDfkaTicketTaxes argTax1, DeDfkaTicketTaxes argTax2) {
                    return argTax1.compareTo(argTax2);
                }
            });
            // Tax line numbers start at 1 and are given after sorting.
            long taxLineNumber = 1L;
            for (DeDfkaTicketTaxes dfkaTax : taxes_) {
                dfkaTax.setLineNumber(taxLineNumber++);
            }
        }
    }

    /**
     * Get the sales associate identifier
     */
    public String getAssociateId() {
        return associateId_;
    }

    /**
     * Get the start date
     */
    public Date getBeginDate() {
        return beginDate_;
    }

    /**
     * Get the customer
     */
    public DeDfkaCustInformation getCustomer() {
        return customer_;
    }

    /**
     * Get the employee
     */
    public DeDfkaEmployeeInformation getEmployee() {
        return employee_;
    }

    /**
     * Get the end date
     */
    public Date getEndDate() {
        return endDate_;
    }

    /**
     * Get the transaction lines
     */
    public List<DeDfkaTicketLine> getLines() {
        if (lines_ == null) {
            // A fresh empty list; anything added to it is not kept.
            return new ArrayList<DeDfkaTicketLine>();
        }
        // A new list over the map values: adding or removing entries does not change the ticket,
        // but the line objects are shared. Order follows the HashMap, not the line numbers.
        return new ArrayList<DeDfkaTicketLine>(lines_.values());
    }

    /**
     * Get the party identifier
     */
    public String getPartyId() {
        return partyId_;
    }

    /**
     * Get the taxes
     */
    public List<DeDfkaTicketTaxes> getTaxLines() {
        // Null until addLineTax or addTillLineTaxes has run; after that the stored list itself is
        // returned.
        return taxes_;
    }

    /**
     * Get the total tax
     */
    public BigDecimal getTaxTotal() {
        return taxTotal_;
    }

    /**
     * Get the tenders
     */
    public List<DeDfkaTicketTender> getTenders() {
        if (tenders_ == null) {
            // Created here so callers always get a list. The stored list is returned, so tenders
            // added to it directly belong to the ticket but get no fiscal number.
            tenders_ = new ArrayList<DeDfkaTicketTender>();
        }
        return tenders_;
    }

    /**
     * Get the till lines
     */
    public List<DeDfkaTillLine> getTillLines() {
        if (tillLines_ == null) {
            // Before the first till line this is a throwaway list. After that the stored list is
            // returned, and adding to it directly leaves the total unchanged.
            return new ArrayList<DeDfkaTillLine>();
        }
        return tillLines_;
    }

    /**
     * Get the ticket total
     */
    public BigDecimal getTotal() {
        // Null until setTotal or addTillLine is called.
        return total_;
    }

    /**
     * Get the transaction status
     */
    public String getTransStatcode() {
        return transStatcode_;
    }

    /**
     * Get the transaction type
     */
    public String getTransTypcode() {
        return transTypcode_;
    }

    /**
     * Get the TSE finish error
     */
    public String getTseFinishError() {
        return tseFinishError_;
    }

    /**
     * Get the TSE finish time
     */
    public String getTseFinishTime() {
        return tseFinishTime_;
    }

    /**
     * Get the TSE fiscal number
     */
    public String getTseFiscalNumber() {
        return tseFiscalNumber_;
    }

    /**
     * Get the TSE module identifier
     */
    public String getTseModuleId() {
        return tseModuleId_;
    }

    /**
     * Get the TSE process data for the ticket
     */
    public String getTseProcessData() {
        return tseProcessData_;
    }

    /**
     * Get the TSE process type for the ticket
     */
    public String getTseProcessType() {
        return tseProcessType_;
    }

    /**
     * Get the TSE public key
     */
    public String getTsePublicKey() {
        return tsePublicKey_;
    }

    /**
     * Get the TSE QR code
     */
    public String getTseQrCode() {
        return tseQrCode_;
    }

    /**
     * Get the TSE ticket signature
     */
    public String getTseSignature() {
        return tseSignature_;
    }

    /**
     * Get the TSE signature algorithm
     */
    public String getTseSignatureAlgorithm() {
        return tseSignatureAlgorithm_;
    }

    /**
     * Get the TSE signature counter
     */
    public String getTseSignatureCounter() {
        return tseSignatureCounter_;
    }

    /**
     * Get the TSE start error
     */
    public String getTseStartError() {
        return tseStartError_;
    }

    /**
     * Get the TSE start time
     */
    public String getTseStartTime() {
        return tseStartTime_;
    }

    /**
     * Get the original ticket business date for void/post void transactions
     */
    public Date getVoidedBusinessDate() {
        return voidedBusinessDate_;
    }

    /**
     * Get the original ticket closure creation date for void/post void transactions
     */
    public Date getVoidedClosureCreationDate() {
        return voidedClosureCreationDate_;
    }

    /**
     * Get the fiscal number of the ticket that was voided (void) or corrected (post void)
     */
    public String getVoidedFiscalNumber() {
        return voidedFiscalNumber_;
    }

    /**
     * Get the fiscal session number of the ticket that was voided (void) or corrected (post void)
     */
    public String getVoidedFiscalSessionNumber() {
        return voidedFiscalSessionNumber_;
    }

    /**
     * Get the original ticket location identifier for void/post void transactions
     */
    public Long getVoidedLocationId() {
        return voidedLocationId_;
    }

    /**
     * Get the original ticket transaction identifier for void/post void transactions
     */
    public Long getVoidedTransactionId() {
        return voidedTransactionId_;
    }

    /**
     * Get the original ticket type code for void/post void transactions
     */
    public String getVoidedTransTypcode() {
        return voidedTransTypcode_;
    }

    /**
     * Get the original ticket workstation identifier for void/post void transactions
     */
    public Long getVoidedWorkstationId() {
        return voidedWorkstationId_;
    }

    /**
     * Get the post void flag
     */
    public boolean isPostVoid() {
        return postVoid_;
    }

    /**
     * Set the sales associate identifier
     */
    public void setAssociateId(String argAssociateId) {
        associateId_ = argAssociateId;
    }

    /**
     * Set the start date
     */
    public void setBeginDate(Date argBeginDate) {
        beginDate_ = argBeginDate;
    }

    /**
     * Set the customer
     */
    public void setCustomer(DeDfkaCustInformation argCustomer) {
        customer_ = argCustomer;
    }

    /**
     * Set the employee
     */
    public void setEmployee(DeDfkaEmployeeInformation argEmployee) {
        employee_ = argEmployee;
    }

    /**
     * Set the end date
     */
    public void setEndDate(Date argEndDate) {
        endDate_ = argEndDate;
    }

    /**
     * Set the party identifier
     */
    public void setPartyId(String argPartyId) {
        partyId_ = argPartyId;
    }

    /**
     * Set the post void flag
     */
    public void setPostVoid(boolean argPostVoid) {
        postVoid_ = argPostVoid;
    }

    /**
     * Set the total tax
     */
    public void setTaxTotal(BigDecimal argTaxTotal) {
        taxTotal_ = argTaxTotal;
    }

    /**
     * Set the ticket total
     */
    public void setTotal(BigDecimal argTotal) {
        total_ = argTotal;
    }

    /**
     * Set the transaction status
     */
    public void setTransStatcode(String argTransStatcode) {
        transStatcode_ = argTransStatcode;
    }

    /**
     * Set the transaction type
     */
    public void setTransTypcode(String argTransTypcode) {
        transTypcode_ = argTransTypcode;
    }

    /**
     * Set the TSE finish error
     */
    public void setTseFinishError(String argTseFinishError) {
        tseFinishError_ = argTseFinishError;
    }

    /**
     * Set the TSE finish time
     */
    public void setTseFinishTime(String argTseFinishTime) {
        tseFinishTime_ = argTseFinishTime;
    }

    /**
     * Set the TSE fiscal number
     */
    public void setTseFiscalNumber(String argTseFiscalNumber) {
        tseFiscalNumber_ = argTseFiscalNumber;
    }

    /**
     * Set the TSE module identifier
     */
    public void setTseModuleId(String argTseModuleId) {
        tseModuleId_ = argTseModuleId;
    }

    /**
     * Set the TSE process data for the ticket
     */
    public void setTseProcessData(String argTseProcessData) {
        tseProcessData_ = argTseProcessData;
    }

    /**
     * Set the TSE process type for the ticket
     */
    public void setTseProcessType(String argTseProcessType) {
        tseProcessType_ = argTseProcessType;
    }

    /**
     * Set the TSE public key
     */
    public void setTsePublicKey(String argTsePublicKey) {
        tsePublicKey_ = argTsePublicKey;
    }

    /**
     * Set the TSE QR code
     */
    public void setTseQrCode(String argTseQrCode) {
        tseQrCode_ = argTseQrCode;
    }

    /**
     * Set the TSE ticket signature
     */
    public void setTseSignature(String argTseSignature) {
        tseSignature_ = argTseSignature;
    }

    /**
     * Set the TSE signature algorithm
     */
    public void setTseSignatureAlgorithm(String argTseSignatureAlgorithm) {
        tseSignatureAlgorithm_ = argTseSignatureAlgorithm;
    }

    /**
     * Set the TSE signature counter
     */
    public void setTseSignatureCounter(String argTseSignatureCounter) {
        tseSignatureCounter_ = argTseSignatureCounter;
    }

    /**
     * Set the TSE start error
     */
    public void setTseStartError(String argTseStartError) {
        tseStartError_ = argTseStartError;
    }

    /**
     * Set the TSE start time
     */
    public void setTseStartTime(String argTseStartTime) {
        tseStartTime_ = argTseStartTime;
    }

    /**
     * Set the original ticket business date for void/post void transactions
     */
    public void setVoidedBusinessDate(Date argVoidedBusinessDate) {
        voidedBusinessDate_ = argVoidedBusinessDate;
    }

    /**
     * Set the original ticket closure creation date for void/post void transactions
     */
    public void setVoidedClosureCreationDate(Date argVoidedClosureCreationDate) {
        voidedClosureCreationDate_ = argVoidedClosureCreationDate;
    }

    /**
     * Set the fiscal number of the ticket that was voided (void) or corrected (post void)
     */
    public void setVoidedFiscalNumber(String argVoidedFiscalNumber) {
        voidedFiscalNumber_ = argVoidedFiscalNumber;
    }

    /**
     * Set the fiscal session number of the ticket that was voided (void) or corrected (post void)
     */
    public void setVoidedFiscalSessionNumber(String argVoidedFiscalSessionNumber) {
        voidedFiscalSessionNumber_ = argVoidedFiscalSessionNumber;
    }

    /**
     * Set the original ticket location identifier for void/post void transactions
     */
    public void setVoidedLocationId(Long argVoidedLocationId) {
        voidedLocationId_ = argVoidedLocationId;
    }

    /**
     * Set the original ticket transaction identifier for void/post void transactions
     */
    public void setVoidedTransactionId(Long argVoidedTransactionId) {
        voidedTransactionId_ = argVoidedTransactionId;
    }

    /**
     * Set the original ticket type code for void/post void transactions
     */
    public void setVoidedTransTypcode(String argVoidedTransTypcode) {
        voidedTransTypcode_ = argVoidedTransTypcode;
    }

    /**
     * Set the original ticket workstation identifier for void/post void transactions
     */
    public void setVoidedWorkstationId(Long argVoidedWorkstationId) {
        voidedWorkstationId_ = argVoidedWorkstationId;
    }

}
