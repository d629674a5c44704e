/*
 * Logs the fixed text "The signature chain is broken" whenever the operation scope's
 * AT_SIGNATURE_CHECK_FAILURE flag is true or unset.
 */
package oracle.retail.xstore.countrypack.at.worker;

import dtv.pos.framework.logging.AbstractSimpleLogEventWorker;
import dtv.pos.framework.scope.OperationDefaultScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.AtValueKeys;

public class LogBreakingSignatureEventWorker extends AbstractSimpleLogEventWorker
{
    @Inject
    private OperationDefaultScope _defaultScope;

    @Override
    public boolean isApplicable()
    {
        Boolean checkFailureProp = _defaultScope.getValue(AtValueKeys.AT_SIGNATURE_CHECK_FAILURE);
        // An unset flag counts as a failure, so the message is skipped only when the flag is
        // explicitly false.
        return checkFailureProp == null ? true : checkFailureProp;

    }

    @Override
    protected Object getLogMessage()
    {
        StringBuilder msg = new StringBuilder();
        msg.append("The signature chain is broken");
        return msg;

    }

}
