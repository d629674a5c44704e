/*
 * Groups invoice lines into tax details, then feeds the transaction's tax lines into the matching
 * rate lines. addLineToTaxDetail is called per line to build the shared taxDetails_ list.
 * addTransTaxLinesToTaxDetail can only reach rate lines inside details that already exist, so it
 * must run after the lines are added. calculateTaxableAmount and prepareForTotals then work on the
 * rate lines of every detail.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ITaxLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InvoiceTaxDetailSummary {
    private static final Logger logger_ = LogManager.getLogger(InvoiceTaxDetailSummary.class);

    protected final IInvoiceBean parent_;
    protected final InvoiceBeanFactory invoiceFactory_;
    protected final List<InvoiceBeanTaxDetail> taxDetails_ = new ArrayList<>();

    /**
     * Class constructor.
     * 
     * @param argParent
     * @param argFactory
     */
    public InvoiceTaxDetailSummary(IInvoiceBean argParent, InvoiceBeanFactory argFactory) {
        parent_ = argParent;
        invoiceFactory_ = argFactory;
    }

    /**
     * Add the line information to tax detail block.
     * 
     * @param argLine
     */
    public void addLineToTaxDetail(IInvoiceBeanLine argLine) {
        // Lines missing a tax group or tax rates are left out of all details.
        if ((argLine.getTaxGroup() == null) || (argLine.getTaxRates() == null))
            return;
        InvoiceBeanTaxDetail curDetail = null;
        // The first detail that reports the line as equivalent absorbs its values; with no match,
        // the factory builds a new detail from the line.
        for (InvoiceBeanTaxDetail detail : taxDetails_) {
            if (detail.equivalent(argLine)) {
                curDetail = detail;
                break;
            }
        }

        if (curDetail == null) {
            taxDetails_.add(invoiceFactory_.getInvoiceTaxDetailBean(parent_, argLine));
        } else {
            curDetail.addValues(argLine);
        }
    }

    /**
     * Add the transaction information to tax detail block.
     * 
     * @param argTransaction
     * @param argCopyActualRate
     */
    public void addTransTaxLinesToTaxDetail(IRetailTransaction argTransaction, boolean argCopyActualRate) {
        for (ITaxLineItem line : argTransaction.getLineItems(ITaxLineItem.class)) {
            // Voided tax lines and lines whose taxable amount compares equal to zero add nothing.
            if (line.getVoid() || NumberUtils.nonNull(line.getTaxableAmount()).compareTo(BigDecimal.ZERO) == 0)
                continue;
            InvoiceBeanSaleTaxRateLine rateLine = null;
            // The search stops at the first detail that returns a rate line, so each tax line is
            // added at most once. If no detail matches, it is only logged and its amounts appear
            // in no detail.
            for (InvoiceBeanTaxDetail detail : taxDetails_) {
                rateLine = detail.getTotalTaxRate(line);
                if (rateLine != null) {
                    rateLine.addValues(line, argCopyActualRate);
                    break;
                }
            }
            if (rateLine == null) {
                logger_.warn("Rate not found for tax summary line {}", line.getObjectIdAsString());
            }
        }
    }

    public void calculateTaxableAmount() {

        for (InvoiceBeanTaxDetail detail : taxDetails_) {
            // For each detail, this sums the tax amounts of VAT rates without an exemption and
            // subtracts that total from the taxable amount of each such rate. For example, taxes
            // of 21 and 10 on taxable amounts of 121 and 110 give a total of 31, leaving 90 and
            // 79.
            BigDecimal vatTaxAmount = BigDecimal.ZERO;
            for (InvoiceBeanSaleTaxRateLine rate : detail.getTaxRates()) {
                if (rate.isVat() && rate.getTaxExemption() == null) {
                    vatTaxAmount = vatTaxAmount.add(rate.getTaxAmount());
                }
            }
            // A zero total leaves the rates as they are.
            if (BigDecimal.ZERO.compareTo(vatTaxAmount) != 0) {
                for (InvoiceBeanSaleTaxRateLine rate : detail.getTaxRates()) {
                    if (rate.isVat() && rate.getTaxExemption() == null) {
                        rate.setTaxableAmount(rate.getTaxableAmount().subtract(vatTaxAmount));
                    }
                }
            }
        }
    }

    public List<InvoiceBeanTaxDetail> getTaxDetails() {
        return taxDetails_;
    }

    /**
     * Prepare for totals.
     */
    public void prepareForTotals() {
        // Delegates to every rate line of every detail.
        for (InvoiceBeanTaxDetail detail : taxDetails_) {
            for (InvoiceBeanSaleTaxRateLine rate : detail.getTaxRates()) {
                rate.prepareForTotals();
            }
        }
    }
}
