/*
 * Result bean for one transaction that collects its lines, line discounts and tenders, then
 * derives grouped tax lines from the lines. Lines are keyed by line number and discounts find
 * their line through that key, so addLine must run for a transaction before addDiscount. Each
 * added line, discount and tender copies the header's fiscal number when it is added, so that
 * number should be set first. calculate rebuilds the tax lines from the current lines, and
 * getTaxLines returns null until calculate has run.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.result;

import dtv.xst.dao.trl.SaleItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GoBD Ticket Header Result Bean.
 *
 */
public class DeGobdTicketHeader extends AbstractDeGobdResult {
    private static final long          serialVersionUID = 1L;

    private Date                       beginDate_;
    private Date                       endDate_;
    private BigDecimal                 total_;
    private BigDecimal                 taxTotal_;
    private boolean                    postVoid_;
    // Associate Fields
    private String                     associateId_;
    // Header Tax Exemp
    private String                     taxExemptionCode_;
    /**
     * Created by the first addLine call, with one entry per line number and no defined iteration
     * order.
     */
    private Map<Long, DeGobdTicketLine>      lines_;
    private List<DeGobdTicketTaxes>    taxes_;
    /**
     * Kept in the order in which addTender received them.
     */
    private List<DeGobdTicketTender>   tenders_;

    /**
     * Add a discount to its ticket line.
     *
     * @param argDiscount DeGobdTicketLineDiscount
     */
    public void addDiscount(DeGobdTicketLineDiscount argDiscount) {
        // A discount is attached only to a line already kept by addLine, and only when its amount
        // or its percentage is non-zero; otherwise it is dropped without notice.
        DeGobdTicketLine line = lines_.get(argDiscount.getLineNumber());
        if (line != null
                && (BigDecimal.ZERO.compareTo(argDiscount.getAmount()) != 0 || BigDecimal.ZERO.compareTo(argDiscount.getPercentage()) != 0)) {
            argDiscount.setFiscalNumber(getFiscalNumber());
            line.addDiscount(argDiscount);
        }
    }

    /**
     * Add a transaction line to the header.
     *
     * @param argTransactionLine DeGobdTicketLine
     */
    public void addLine(DeGobdTicketLine argTransactionLine) {
        if (lines_ == null)
            lines_ = new HashMap<Long, DeGobdTicketLine>();
        // Only line types that resolve to a SaleItemType marked final are kept; a code that
        // resolves to null is skipped.
        SaleItemType saleType = SaleItemType.forName(argTransactionLine.getLineTypeCode());
        if (saleType != null && saleType.isFinal()) {
            DeGobdTicketLine line = lines_.get(argTransactionLine.getLineNumber());
            // The first line seen for a number is kept. A later row with the same number only
            // passes a non-null tax exemption code on to the stored line.
            if (line == null) {
                argTransactionLine.setFiscalNumber(getFiscalNumber());
                lines_.put(argTransactionLine.getLineNumber(), argTransactionLine);
            }
            else {
                if (argTransactionLine.getTaxExemptionCode() != null) {
                    line.setTaxExemptionCode(argTransactionLine.getTaxExemptionCode());
                }
            }
        }
    }

    /**
     * Add a transaction tender to the header.
     *
     * @param argTender DeGobdTicketTender
     */
    public void addTender(DeGobdTicketTender argTender) {
        if (tenders_ == null)
            tenders_ = new ArrayList<DeGobdTicketTender>();
        argTender.setFiscalNumber(getFiscalNumber());
        tenders_.add(argTender);
    }

    /**
     * Builds the numbered tax lines of the GOBD header from its lines
     */
    public void calculate() {
        // Starts from an empty list on every call, so repeated calls do not double the sums.
        taxes_ = new ArrayList<DeGobdTicketTaxes>();

        for (DeGobdTicketLine line : lines_.values()) {
            DeGobdTicketTaxes curTaxLine = null;

            // Linear search for an existing group whose rate and exemption code compare equal to
            // this line's.
            for (DeGobdTicketTaxes tax : taxes_) {
                if (tax.compareTo(line.getTaxRate(), line.getTaxExemptionCode()) == 0) {
                    curTaxLine = tax;
                    break;
                }
            }

            if (curTaxLine == null) {
                curTaxLine = new DeGobdTicketTaxes();
                curTaxLine.setLocationId(getLocationId());
                curTaxLine.setBusinessDate(getBusinessDate());
                curTaxLine.setWorkstationId(getWorkstationId());
                curTaxLine.setFiscalNumber(getFiscalNumber());
                curTaxLine.setTaxRate(line.getTaxRate());
                curTaxLine.setTaxExemptionCode(line.getTaxExemptionCode());
                curTaxLine.setTaxableAmount(line.getExtendedAmount());
                curTaxLine.setTaxAmount(line.getTaxAmount());
                taxes_.add(curTaxLine);
            }
            else {
                // The amounts come from the line getters, so returns are already negative and
                // exempt lines add zero tax. For example, lines at rate 19 of 100.00/19.00 and
                // 20.00/3.80, plus one at rate 7 of 50.00/3.50, give two groups of 120.00/22.80
                // and 50.00/3.50.
                curTaxLine.addTaxableAmount(line.getExtendedAmount());
                curTaxLine.addTaxAmount(line.getTaxAmount());
            }
        }

        // Sorting by the tax lines' own ordering makes the numbering below independent of the
        // map's iteration order.
        Collections.sort(taxes_, new Comparator<DeGobdTicketTaxes>() {
            @Override
            public int compare(DeGobdTicketTaxes argTax1, DeGobdTicketTaxes argTax2) {
                return argTax1.compareTo(argTax2);
            }
        });

        long taxLineNumber = 1;
        for (DeGobdTicketTaxes tax : taxes_) {
            tax.setLineNumber(taxLineNumber);
            taxLineNumber++;
        }
    }

    public String getAssociateId() {
        return associateId_;
    }

    public Date getBeginDate() {
        return beginDate_;
    }

    public Date getEndDate() {
        return endDate_;
    }

    /**
     * Get transaction Lines
     *
     * @return List<DeGobdTicketLine>
     */
    public List<DeGobdTicketLine> getLines() {
        // Returns a fresh copy in map order on every call, so changing the returned list does not
        // change the header.
        if (lines_ == null)
            return new ArrayList<DeGobdTicketLine>();
        return new ArrayList<DeGobdTicketLine>(lines_.values());
    }

    public String getTaxExemptionCode() {
        return taxExemptionCode_;
    }

    /**
     * Get the list of tax lines.
     *
     * @return List<DeGobdTicketTaxes>
     */
    public List<DeGobdTicketTaxes> getTaxLines() {
        // Null until calculate has run.
        return taxes_;
    }

    public BigDecimal getTaxTotal() {
        return taxTotal_;
    }

    public List<DeGobdTicketTender> getTenders() {
        // Unlike getLines, this creates the list when needed and returns it live.
        if (tenders_ == null)
            tenders_ = new ArrayList<DeGobdTicketTender>();
        return tenders_;
    }

    public BigDecimal getTotal() {
        return total_;
    }

    public boolean isPostVoid() {
        return postVoid_;
    }

    public void setAssociateId(String argAssociateId) {
        associateId_ = argAssociateId;
    }

    public void setBeginDate(Date argBeginDate) {
        beginDate_ = argBeginDate;
    }

    public void setEndDate(Date argEndDate) {
        endDate_ = argEndDate;
    }

    public void setPostVoid(boolean argPostVoid) {
        postVoid_ = argPostVoid;
    }

    public void setTaxExemptionCode(String argTaxExemptionCode) {
        taxExemptionCode_ = argTaxExemptionCode;
    }

    public void setTaxTotal(BigDecimal argTaxTotal) {
        taxTotal_ = argTaxTotal;
    }

    public void setTotal(BigDecimal argTotal) {
        total_ = argTotal;
    }
}
