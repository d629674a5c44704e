/*
 * Runs a startup preflight check on the yearly sequence for one invoice type, which comes from the
 * "InvoiceType" parameter. runCheck maps that type to a sequence name. Only when the matching
 * invoicing switch is on does it build the sequence and invoice-number helpers and hand over to
 * the base yearly check; otherwise it reports a pass. The overridden hooks read invoiceNumHelper_
 * and sequenceHelper_, so they depend on runCheck having set both first. Sequence values from the
 * base class pass through handleSequence, which turns non-numeric sequence strings into numbers.
 */
package oracle.retail.xstore.countrypack.common.invoice.preflight;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.iframework.invoice.IInvoiceConfiguration;
import dtv.pos.iframework.security.StationState;
import dtv.util.config.ParameterConfig;

import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelperFactory;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InvoiceSequencePreflightCheck extends AbstractYearlySequencePreflightCheck {
    private static final Logger LOG = LogManager.getLogger(InvoiceSequencePreflightCheck.class);

    @Inject
    private StationState _stationState;
    @Inject
    private IInvoiceNumberHelperFactory _invoiceNumberHelperFactory;
    @Inject
    private IInvoiceConfiguration _invoiceConfig;

    /**
     * Set only by setParameter. While it is still null, loadConfiguration matches no type and
     * runCheck passes without checking.
     */
    protected InvoiceType invoiceType_;
    protected String sequenceName_;
    protected IInvoiceNumberHelper invoiceNumHelper_;
    protected SequenceInfoHelper sequenceHelper_;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IPreFlightCheckResult runCheck() {
        boolean runBaseCheck = false;
        if (loadConfiguration()) {
            // && binds tighter than ||. A type whose isSalesType is true needs invoicing enabled,
            // and any other type needs tax-free invoicing enabled.
            if (_sysConfig.isInvoicingEnabled() && invoiceType_.isSalesType() || _sysConfig.isTaxFreeInvoicingEnabled() && !invoiceType_.isSalesType()) {
                // Both helpers are rebuilt on every run, so a change in business date between runs
                // is picked up.
                sequenceHelper_ = new SequenceInfoHelper(sequenceName_);
                invoiceNumHelper_ = _invoiceNumberHelperFactory.getInvoiceNumberHelper();
                invoiceNumHelper_.initialize(invoiceType_, _stationState.getCurrentBusinessDate());
                runBaseCheck = true;
            }
        }
        // A disabled feature or an unknown type counts as passed, not failed.
        return runBaseCheck ? super.runCheck() : PreFlightCheckResult.getPassed(this);
    }

 
    @Override
    public void setParameter(ParameterConfig argValue) {
        // The name is matched without regard to case. Any other parameter goes to the base class,
        // so base settings still apply.
        if ("InvoiceType".equalsIgnoreCase(argValue.getName())) {
            invoiceType_ = InvoiceType.forName(argValue.getValue().toString());
        } else {
            super.setParameter(argValue);
        }
    }

    @Override
    protected Object getMaximumSequence() {
        return handleSequence(super.getMaximumSequence());
    }

    @Override
    protected Object getMinimumSequence() {
        return handleSequence(super.getMinimumSequence());
    }

    @Override
    protected Map<String, Object> getQueryParameters() {
        // Adds the business year and the sequence name to the base parameters.
        Map<String, Object> map = super.getQueryParameters();
        map.put("argBusinessYear", invoiceNumHelper_.getBusinessYear());
        map.put("argSequenceId", getSequenceType());
        // For a location-level sequence, the workstation key is dropped from the query. If the
        // helper was never built, the key is kept.
        if ((sequenceHelper_ != null) && sequenceHelper_.isLocationlevel()) {
            map.remove("argWorkstationId");
        }
        return map;
    }

    /**
     * The yearly reset follows the month set in system configuration, not the calendar year start.
     */
    @Override
    protected int getResetMonth() {
        return _sysConfig.getInvoiceSequenceResetMonth();
    }

    @Override
    protected Object[] getSequenceParameters() {
        return invoiceNumHelper_.getSequenceParameters();
    }

    @Override
    protected String getSequenceType() {
        return sequenceName_;
    }

    /**
     * A Long is returned as is. A String is converted by sequenceHelper_ only when the sequence is
     * not numeric. Anything else, including null or a string from a numeric sequence, is logged
     * and returned unchanged. The String path needs runCheck to have built sequenceHelper_.
     */
    protected Object handleSequence(Object argSequence) {
        if (argSequence instanceof Long) {
            return argSequence;
        } else if ((argSequence instanceof String) && !sequenceHelper_.isNumeric()) {
            return sequenceHelper_.getSequenceNum((String) argSequence);
        } else {
            LOG.error("Type of sequence is unexpected");
            return argSequence;
        }
    }

    /**
     * Each of the four known types reads its own sequence name from the invoice configuration. For
     * any other type, sequenceName_ keeps its previous value and false is returned.
     */
    protected boolean loadConfiguration() {
        boolean configured = false;
        if (InvoiceType.INVOICE.equals(invoiceType_)) {
            sequenceName_ = _invoiceConfig.getInvoiceSequenceName();
            configured = true;
        } else if (InvoiceType.CREDIT_NOTE.equals(invoiceType_)) {
            sequenceName_ = _invoiceConfig.getCreditNoteSequenceName();
            configured = true;
        } else if (InvoiceType.TAXFREE.equals(invoiceType_)) {
            sequenceName_ = _invoiceConfig.getTaxFreeInvoiceSequenceName();
            configured = true;
        } else if (InvoiceType.TAXFREE_CREDIT_NOTE.equals(invoiceType_)) {
            sequenceName_ = _invoiceConfig.getTaxFreeCreditNoteSequenceName();
            configured = true;
        } else {
            LOG.error("Unknown invoice type: " + invoiceType_);
        }
        return configured;
    }
    
    /**
     * The peeked value is normalized the same way as the minimum and maximum, so all three can be
     * compared.
     */
    @Override
    protected Object peekNextSequence() {
        return handleSequence(super.peekNextSequence());
    }
    
}
