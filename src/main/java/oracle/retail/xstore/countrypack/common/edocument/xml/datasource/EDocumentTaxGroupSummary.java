package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.xst.dao.trl.ITaxLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * This is the class that encapsulates the complete list of tax groups and rates applicable to the transaction or line item for purposes of
 * processing the tax information for a transaction into a standardized format.
 *
 */
public class EDocumentTaxGroupSummary {

    /** Logger */
    private static final Logger logger_ = LogManager.getLogger(EDocumentTaxGroupSummary.class);

    /** Related country pack factory */
    protected final EDocumentDatasourceFactory factory_;
    /** Context for calculating SIGN */
    protected final String signContext_;
    /** The list of tax groups applicable to this transaction */
    protected final List<EDocumentTaxGroup> taxGroups_ = new ArrayList<>();

    /**
     * Constructor that builds a tax summary
     *
     * @param argFactory - Related country pack factory
     * @param argSignContext - Context for calculating SIGN
     */
    public EDocumentTaxGroupSummary(EDocumentDatasourceFactory argFactory, String argSignContext) {
        factory_ = argFactory;
        signContext_ = argSignContext;
    }

    /**
     * Adds a sale item's tax group to this summary
     *
     * @param argTaxInfo - Tax group of the sale item
     */
    public void addSaleLine(EDocumentTaxGroup argTaxInfo) {
        // Sale lines merge as a transaction total, so only exempt rates take line amounts.
        // Non-exempt amounts come from addTransTaxLine.
        addTaxGroup(argTaxInfo, true);
    }

    /**
     * Add the matching internal tax groups from the other summary to this summary
     *
     * @param argOther - Other summary to add to this summary
     */
    public void addSummary(EDocumentTaxGroupSummary argOther) {
        for (EDocumentTaxGroup taxGroup : argOther.getTaxGroups()) {
            // Groups from another summary are merged with their full amounts, not only the exempt
            // ones.
            addTaxGroup(taxGroup, false);
        }
    }

    /**
     * Add a tax summary line to this summary's tax groups
     *
     * @param argTaxLine - Summary tax line from the transaction
     * @param argCopyActualRate - Flag indicating if the applied tax rate should be updated
     */
    public void addTransTaxLine(ITaxLineItem argTaxLine, boolean argCopyActualRate) {
        EDocumentTaxGroupRule rateLine = null;
        // Only the first group holding a matching non-exempt rate receives the line.
        for (EDocumentTaxGroup group : taxGroups_) {
            rateLine = group.getRuleFromTotal(argTaxLine);
            if (rateLine != null) {
                rateLine.addValues(argTaxLine, argCopyActualRate);
                break;
            }
        }

        // An unmatched summary line is only logged, and its amounts are left out of every total.
        if (rateLine == null) {
            logger_.warn("Rate not found for tax summary line {}", argTaxLine.getObjectIdAsString());
        }
    }

    /**
     * For each tax group with a non-zero VAT tax amount, subtracts that VAT tax amount from the taxable amount of the group's non-exempt VAT
     * rates.
     */
    public void calculateTaxableAmount() {
        // Example: a VAT taxable amount of 121 with a VAT tax of 21 becomes 100. Groups with no
        // VAT tax are left unchanged. Calling this twice subtracts twice.
        for (EDocumentTaxGroup group : taxGroups_) {
            BigDecimal vatTaxAmount = group.getVatTaxAmount();
            if (BigDecimal.ZERO.compareTo(vatTaxAmount) != 0) {
                for (EDocumentTaxGroupRule rate : group.getTaxRates()) {
                    // Each non-exempt VAT rate has the group's whole VAT tax taken off its own
                    // taxable amount.
                    if (rate.isVat() && rate.getTaxExemption() == null) {
                        rate.setTaxableAmount(rate.getTaxableAmount().subtract(vatTaxAmount));
                    }
                }
            }
        }
    }

    /**
     * Returns the list of tax groups for this summary
     *
     * @return The list of tax groups for this summary
     */
    public List<EDocumentTaxGroup> getTaxGroups() {
        return taxGroups_;
    }

    /**
     * Adds an internal tax group info to this summary tax groups list
     *
     * @param argTaxInfo - Tax group info to add to the summary
     * @param argIsTransactionTotal - Flag indicating if this merge is for the transaction total and not line items
     */
    protected void addTaxGroup(EDocumentTaxGroup argTaxInfo, boolean argIsTransactionTotal) {
        // A group without a definition or a rate list is dropped without notice.
        if (argTaxInfo.getTaxGroup() == null || argTaxInfo.getTaxRates() == null) {
            return;
        }

        EDocumentTaxGroup curGroup = null;
        // The first equivalent group absorbs the values. Otherwise a factory-built group is
        // appended, so groups stay in the order first seen.
        for (EDocumentTaxGroup group : taxGroups_) {
            if (group.equivalent(argTaxInfo)) {
                curGroup = group;
                break;
            }
        }

        if (curGroup == null) {
            taxGroups_.add(factory_.getDatasourceTaxGroup(argTaxInfo, argIsTransactionTotal, signContext_));
        } else {
            curGroup.addValues(argTaxInfo, argIsTransactionTotal);
        }
    }

}
