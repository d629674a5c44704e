/*
 * Operation that clears the pending tax-free provider error flag in scope and, if a mode is
 * configured, stores a void handling mode there, then completes. The mode comes from the
 * VoidHandlingMode parameter, which setParameter receives before the op runs.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * TaxFreeCommErrorCleanOp cleans all communication error data from transaction data scope.
 *
 */
public class TaxFreeCommErrorCleanOp extends Operation
{
    protected String voidHandlingMode_;

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.iframework.op.IOp#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        setScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, Boolean.FALSE);
        // A null or empty mode leaves any TAXFREE_VOID_HANDLING_MODE value already in scope as it
        // is.
        if(null != voidHandlingMode_ && !voidHandlingMode_.isEmpty())
        {
            setScopedValue(CountryValueKeys.TAXFREE_VOID_HANDLING_MODE, voidHandlingMode_);
        }
        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The parameter name is matched without regard to case; any other parameter goes to the
        // base class.
        if ("VoidHandlingMode".equalsIgnoreCase(argName))
        {
            voidHandlingMode_ = argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }
}
