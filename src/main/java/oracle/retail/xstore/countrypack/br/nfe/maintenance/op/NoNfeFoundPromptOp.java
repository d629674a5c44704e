package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.NfeMaintenanceHelper;

/**
 * Generic prompt to notify user that search returned no results
 */

public class NoNfeFoundPromptOp extends AbstractPromptOp  {

	/**
	 * Maintenance helper
	 */
	@Inject
	protected NfeMaintenanceHelper _nfeMaintenanceHelper;

    /** {@inheritDoc} */
    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.BR.NFE_SEARCH_NO_MATCHES";
    }

    /** 
     * Any response ends the chain with a silent error
     * {@inheritDoc} */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
       // Any button ends the chain with a silent error, so nothing after this prompt runs.
       return (HELPER.silentErrorResponse());
    }
    
    /**
     * Run Op only in case no matching NFe transactions are found
     */
    @Override 
    public boolean isOperationApplicable() {        
        // Reads the flag set by ViewNfeMaintenanceOp.isOperationApplicable. The flag is unboxed
        // directly, so it must already be set or this throws a NullPointerException.
        return (!getScopedValue(BrValueKeys.NFE_HAS_SEARCH_RESULT));
    }
}
