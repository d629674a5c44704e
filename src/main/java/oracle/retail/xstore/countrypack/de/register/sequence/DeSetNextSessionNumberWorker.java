/*
 * Advances the session number sequence by one when TSE is enabled, which starts a new session
 * number for the open and close ops that peek at it.
 */
package oracle.retail.xstore.countrypack.de.register.sequence;

import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.sequence.SequenceFactory;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * This worker increments the session number when TSE is enabled.
 */
public class DeSetNextSessionNumberWorker
    extends AbstractWorker
{

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    @Override
    public boolean isApplicable()
    {
        // With TSE disabled the worker never applies; otherwise the parent's rules still decide.
        return _tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()) ? super.isApplicable() : false;
    }

    protected String getSequenceName()
    {
        return "COUNTRYPACK.DE.SESSION_NUMBER_SEQ";
    }

    @Override
    protected void performWorkImpl()
        throws Exception
    {
        SequenceFactory.getNextLongValue(getSequenceName());
    }

}
