package oracle.retail.xstore.countrypack.de.dfka.result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Gathers every entry of one business case type into tax lines, one line per distinct tax rate and
 * exemption code pair. Each calculate call merges one entry into the matching line or starts a new
 * one. It then re-sorts the lines with DeDfkaTicketTaxes.compareTo and renumbers them from 1, so
 * line numbers always reflect the current sort order.
 */
public class DeDfkaBusinessCases {

    private String type_;
    private List<DeDfkaTicketTaxes> taxes_;

    public void calculate(DeDfkaBusinessCaseType argType) {
        // The list is created on first use, so even a call with a null argType leaves a non-null,
        // sorted and numbered list.
        if (this.taxes_ == null) {
            this.taxes_ = new ArrayList<>();
        }

        if (argType != null) {
            DeDfkaTicketTaxes curTaxLine = null;
            for (DeDfkaTicketTaxes tax : this.taxes_) {
                // A compareTo result of 0 on rate and exemption code marks the line this entry
                // belongs to.
                if (tax.compareTo(argType.getTaxRate(), argType.getTaxExemptionCode()) == 0) {
                    curTaxLine = tax;
                    break;
                }
            }

            if (curTaxLine == null) {
                curTaxLine = new DeDfkaTicketTaxes();
                // A new line copies location, date, workstation and fiscal number from the first
                // entry only; later entries only add amounts.
                curTaxLine.setLocationId(argType.getLocationId());
                curTaxLine.setBusinessDate(argType.getBusinessDate());
                curTaxLine.setWorkstationId(argType.getWorkstationId());
                curTaxLine.setFiscalNumber(argType.getFiscalNumber());

                curTaxLine.setTaxRate(argType.getTaxRate());
                curTaxLine.setTaxExemptionCode(argType.getTaxExemptionCode());
                curTaxLine.setTaxableAmount(argType.getExtendedAmount());
                curTaxLine.setTaxAmount(argType.getTaxAmount());
                this.taxes_.add(curTaxLine);
            } else {
                curTaxLine.addTaxableAmount(argType.getExtendedAmount());
                curTaxLine.addTaxAmount(argType.getTaxAmount());
            }
        }

        // Sorting runs on every call, so a line added later can move ahead of existing ones.
        Collections.sort(this.taxes_, new Comparator<DeDfkaTicketTaxes>() {

            @Override
            public int compare(DeDfkaTicketTaxes argTax1, DeDfkaTicketTaxes argTax2) {
                return argTax1.compareTo(argTax2);
            }
        });

        // Numbering is rebuilt after each sort. For example, if a new line sorts before two
        // existing lines, it becomes 1 and those two become 2 and 3.
        long taxLineNumber = 1L;
        for (DeDfkaTicketTaxes tax : this.taxes_) {
            tax.setLineNumber(taxLineNumber);
            taxLineNumber += 1;
        }
    }

    public List<DeDfkaTicketTaxes> getTaxes() {
        return taxes_;
    }

    public String getType() {
        return type_;
    }

    public void setType(String argType) {
        type_ = argType;
    }
}
