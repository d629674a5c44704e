/*
 * Adapts the inherited workstation-open sequence reset. The sequence to reset is named by a
 * SequenceName parameter, and the reset day and month come from the Pt settings of
 * CountryConfigurationMgr instead of the base class.
 */
package oracle.retail.xstore.countrypack.pt.systemcycle.op;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.es.systemcycle.op.EsWorkstationOpenResetInvoiceSequenceOp;

/**
 * Workstation open op that resets the configured document sequence.
 */
public class PtWorkstationOpenResetDocumentSequenceOp extends EsWorkstationOpenResetInvoiceSequenceOp {


    /** Field to hold the Sequence Name */
    protected String _sequenceName;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSequenceName() {

        // Null until a SequenceName parameter has been set.
        return _sequenceName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, String argValue) {

        // The name matches regardless of case; any other parameter is passed to the base class so
        // its settings still take effect.
        if ("SequenceName".equalsIgnoreCase(argName)) {
            _sequenceName = argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getResetDay() {

        return CountryConfigurationMgr.getPtSequenceResetDay();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getResetMonth() {

        return CountryConfigurationMgr.getPtSequenceResetMonth();
    }

}
