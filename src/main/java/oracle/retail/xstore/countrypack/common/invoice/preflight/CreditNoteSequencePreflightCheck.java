/*
 * Applies the invoice sequence preflight check to credit notes, reading the sequence name and its
 * yearly reset day and month from the invoice configuration.
 */
package oracle.retail.xstore.countrypack.common.invoice.preflight;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfigurationMgr;

public class CreditNoteSequencePreflightCheck extends AbstractInvoiceSequencePreflightCheck {
    @Override
    protected String getSequenceType() {
        return InvoiceConfigurationMgr.getCreditNoteSequenceName();
    }

    @Override
    protected int getResetDay() {
        return InvoiceConfigurationMgr.getCreditNoteSequenceResetDay();
    }

    @Override
    protected int getResetMonth() {
        return InvoiceConfigurationMgr.getCreditNoteSequenceResetMonth();
    }
}
