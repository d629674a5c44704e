/*
 * Normalises the yearly Portugal document-sequence pre-flight check by stripping every space from
 * the sequence values that the inherited check reads. These values are the highest number found,
 * the minimum, the maximum, the pattern and the peeked next value. The superclass presumably
 * compares them, so a value such as "A 00001" becomes "A00001" before the comparison. The reset
 * month comes from system configuration, and the sequence parameters are built by the Portugal
 * country helper from the current business date.
 */
package oracle.retail.xstore.countrypack.pt.preflight;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Implements a pre-flight check which validates the yearly document sequences for Portugal.
 * Spaces are removed from the sequence values before they are compared.
 */
public class PtDocumentSequencePreflightCheck extends AbstractYearlySequencePreflightCheck {

    @Inject
    private CountryHelperPT _countryHelper;

    @Inject
    protected WorkstationParameterMgr _wpm;

    @Inject
    protected StationState _stationState;

    @Inject
    private SysConfigAccessor _sysConfig;


    @Override
    protected String getMaxFound(Object argResult) {
        // A null result from the superclass passes through unchanged, so callers still see the
        // absence of a found maximum.
        String value = super.getMaxFound(argResult);
        if (value != null) {
            return value.replace(" ", "");
        }
        return value;
    }

    @Override
    protected Object getMaximumSequence() {
        Object value = super.getMaximumSequence();
        // Only String values are normalised; any other object type, including null, is returned
        // exactly as the superclass produced it.
        if (value instanceof String) {
            return ((String) value).replace(" ", "");
        }
        return value;
    }

    @Override
    protected Object getMinimumSequence() {
        Object value = super.getMinimumSequence();
        if (value instanceof String) {
            return ((String) value).replace(" ", "");
        }
        return value;
    }

    @Override
    protected int getResetMonth() {
        // The month in which the yearly sequence restarts is read from system configuration rather
        // than fixed in code.
        return _sysConfig.getInvoiceSequenceResetMonth();
    }

    @Override
    protected Object[] getSequenceParameters() {
        // The parameters come from the same helper call that is given the sequence type,
        // workstation parameters, current business date and configuration, so the check evaluates
        // the series currently in use.
        return _countryHelper.getSequenceParameters(getSequenceType(), _wpm, _stationState.getCurrentBusinessDate(), _sysConfig);
    }

    @Override
    protected String getSequencePattern() {
        String value = super.getSequencePattern();
        if (value != null) {
            return value.replace(" ", "");
        }
        return value;
    }

    @Override
    protected Object peekNextSequence() {
        Object value = super.peekNextSequence();
        if (value instanceof String) {
            return ((String) value).replace(" ", "");
        }
        return value;
    }
}
