/*
 * Represents one register closure: its identifiers, creation and business dates, fiscal session,
 * TSE id and first/last ids, plus the tickets collected for it. After tickets are added,
 * calculateBusinessCases and calculatePayments each rebuild their result from scratch, using only
 * tickets whose status is "COMPLETE". Business cases group entries from ticket lines and till
 * lines by business case type code. Payments are summed through a fresh DeDfkaPayment. Calling
 * either method again replaces the earlier result instead of adding to it, so tickets added
 * afterwards show up only after a recalculation.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeDfkaCashRegisterClosures extends AbstractQueryResult {

    private static final long serialVersionUID = 1L;

    private Long locationId_;
    private Long workstationId_;
    private Date creationDate_;
    private Date businessDate_;
    private String fiscalSessionNumber_;
    private Long tseId_;
    private String firstId_;
    private String lastId_;

    /**
     * Stays null until addTicket or getTickets creates it.
     */
    private List<DeDfkaTicketHead> tickets_;
    /**
     * Stays null until calculateBusinessCases runs or a list is set.
     */
    private List<DeDfkaBusinessCases> businessCases_;
    /**
     * Stays null until calculatePayments runs or a payment is set.
     */
    private DeDfkaPayment payment_;

    public void addTicket(DeDfkaTicketHead argTicket) {
        if (this.tickets_ == null) {
            this.tickets_ = new ArrayList<>();
        }
        this.tickets_.add(argTicket);
    }

    public void calculateBusinessCases() {
        // Starting with a new list makes repeated calls idempotent rather than double-counting.
        this.businessCases_ = new ArrayList<>();

        if (this.tickets_ != null) {
            for (DeDfkaTicketHead ticket : this.tickets_) {
                // Only an exact "COMPLETE" status counts. Each ticket's status must be non-null,
                // because compareTo is called with it as the argument.
                if ("COMPLETE".compareTo(ticket.getTransStatcode()) != 0) {
                    continue;
                }

                List<DeDfkaBusinessCaseType> businessCaseTypes = getBusinessCaseTypes(ticket);
                for (DeDfkaBusinessCaseType businessCaseType : businessCaseTypes) {
                    DeDfkaBusinessCases curBusinessCase = null;
                    // This is a linear search by type code. Every stored case has a non-null type,
                    // because only non-null codes are ever added.
                    for (DeDfkaBusinessCases businessCase : this.businessCases_) {
                        if (businessCase.getType().equals(businessCaseType.getBusinessCaseTypeCode())) {
                            curBusinessCase = businessCase;
                            break;
                        }
                    }

                    if (curBusinessCase == null) {
                        String type = businessCaseType.getBusinessCaseTypeCode();
                        // An entry with a null type code cannot match any existing case and is not
                        // used to create one, so it is dropped.
                        if (type != null) {
                            curBusinessCase = new DeDfkaBusinessCases();
                            curBusinessCase.setType(type);
                            // The first entry of a new type is folded in right away, so every
                            // added case has at least one tax line.
                            curBusinessCase.calculate(businessCaseType);
                            this.businessCases_.add(curBusinessCase);
                        }
                    } else {
                        curBusinessCase.calculate(businessCaseType);
                    }
                }
            }
        }
    }

    /**
     * The payment is set up with an empty type list and the local currency before any addPayment
     * call. argLocalCurrencyId must be non-null, because addPayment calls equalsIgnoreCase on it
     * for every payment.
     */
    public void calculatePayments(String argLocalCurrencyId) {
        this.payment_ = new DeDfkaPayment();
        this.payment_.setPaymentTypes(new ArrayList<DeDfkaPaymentType>());
        this.payment_.setLocalCurrencyId(argLocalCurrencyId);

        if (this.tickets_ != null) {
            for (DeDfkaTicketHead ticket : this.tickets_) {
                if ("COMPLETE".compareTo(ticket.getTransStatcode()) != 0) {
                    continue;
                }

                // When a ticket has till lines, its payments come only from those lines and its
                // tenders are ignored; otherwise the tenders are used.
                if (!ticket.getTillLines().isEmpty()) {
                    for (DeDfkaTillLine tillLine : ticket.getTillLines()) {
                        if (tillLine.getTenderAmount() != null) {
                            // A till line passes its local-currency amount as the amount and its
                            // tender amount as the foreign amount. It always passes false for the
                            // type-count flag, so its entry is named by tender id unless that id
                            // is null.
                            this.payment_.addPayment(tillLine.getLocalCurrencyAmount(), tillLine.getTenderAmount(),
                                    tillLine.getTenderId(),
                                    tillLine.getTenderTypcode(), tillLine.getCurrencyId(),
                                    tillLine.getFiscalTenderCode(), false);
                        }
                    }
                } else {
                    for (DeDfkaTicketTender tender : ticket.getTenders()) {
                        // Tenders with a null amount and voided tenders are skipped. Each
                        // remaining tender passes its own flag, which decides whether it is
                        // grouped by type code or by tender code.
                        if (tender.getTenderAmount() != null && !tender.isVoidFlag()) {
                            this.payment_.addPayment(tender.getTenderAmount(), tender.getForeignAmount(),
                                    tender.getTenderCode(), tender.getTenderTypcode(),
                                    tender.getCurrencyId(), tender.getFiscalTenderCode(), tender.isIncludeInTypeCount());
                        }

                    }
                }
            }
        }
    }

    public List<DeDfkaBusinessCases> getBusinessCases() {
        return businessCases_;
    }

    public Date getBusinessDate() {
        return businessDate_;
    }

    public Date getCreationDate() {
        return creationDate_;
    }

    public String getFirstId() {
        return firstId_;
    }

    public String getFiscalSessionNumber() {
        return fiscalSessionNumber_;
    }

    public String getLastId() {
        return lastId_;
    }

    public Long getLocationId() {
        return locationId_;
    }

    public DeDfkaPayment getPayment() {
        return payment_;
    }

    /**
     * Creates the list if needed and returns the live list, so callers can add tickets directly.
     */
    public List<DeDfkaTicketHead> getTickets() {
        if (this.tickets_ == null) {
            this.tickets_ = new ArrayList<>();
        }
        return tickets_;
    }

    public Long getTseId() {
        return tseId_;
    }

    public Long getWorkstationId() {
        return workstationId_;
    }

    public void setBusinessCases(List<DeDfkaBusinessCases> argBusinessCases) {
        businessCases_ = argBusinessCases;
    }

    public void setBusinessDate(Date argBusinessDate) {
        businessDate_ = argBusinessDate;
    }

    public void setCreationDate(Date argCreationDate) {
        creationDate_ = argCreationDate;
    }

    public void setFirstId(String argFirstId) {
        firstId_ = argFirstId;
    }

    public void setFiscalSessionNumber(String argFiscalSessionNumber) {
        fiscalSessionNumber_ = argFiscalSessionNumber;
    }

    public void setLastId(String argLastId) {
        lastId_ = argLastId;
    }

    public void setLocationId(Long argLocationId) {
        locationId_ = argLocationId;
    }

    public void setPayment(DeDfkaPayment argPayment) {
        payment_ = argPayment;
    }

    public void setTseId(Long argTseId) {
        tseId_ = argTseId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        workstationId_ = argWorkstationId;
    }

    /**
     * Builds one entry per non-voided ticket line, then one per till line. Till lines are not
     * checked for a void flag, and their tender amount becomes the extended amount.
     */
    protected List<DeDfkaBusinessCaseType> getBusinessCaseTypes(DeDfkaTicketHead argTicket) {
        List<DeDfkaBusinessCaseType> businessCaseTypes = new ArrayList<>();

        // Ticket lines
        for (DeDfkaTicketLine line : argTicket.getLines()) {
            if (!line.isVoidFlag()) {
                DeDfkaBusinessCaseType businessCase = new DeDfkaBusinessCaseType();
                businessCase.setBusinessDate(line.getBusinessDate());
                businessCase.setLocationId(line.getLocationId());
                businessCase.setWorkstationId(line.getWorkstationId());
                businessCase.setFiscalNumber(line.getFiscalNumber());
                businessCase.setBusinessCaseTypeCode(line.getBusinessCaseType());
                businessCase.setExtendedAmount(line.getExtendedAmount());
                businessCase.setTaxAmount(line.getTaxAmount());
                businessCase.setTaxRate(line.getTaxRate());
                businessCase.setTaxExemptionCode(line.getTaxExemptionCode());
                businessCaseTypes.add(businessCase);
            }
        }

        // Till lines
        for (DeDfkaTillLine tillLine : argTicket.getTillLines()) {
            DeDfkaBusinessCaseType businessCase = new DeDfkaBusinessCaseType();
            businessCase.setBusinessDate(tillLine.getBusinessDate());
            businessCase.setLocationId(tillLine.getLocationId());
            businessCase.setWorkstationId(tillLine.getWorkstationId());
            businessCase.setFiscalNumber(tillLine.getFiscalNumber());
            businessCase.setBusinessCaseTypeCode(tillLine.getBusinessCaseType());
            businessCase.setExtendedAmount(tillLine.getTenderAmount());
            businessCase.setTaxAmount(tillLine.getTaxAmount());
            businessCase.setTaxRate(tillLine.getTaxRate());
            businessCase.setTaxExemptionCode(tillLine.getTaxExemptionCode());
            businessCaseTypes.add(businessCase);
        }

        return businessCaseTypes;
    }

    /**
     * Closures carry no object id.
     */
    @Override
    protected IObjectId getObjectIdImpl() {

        return null;
    }

}
