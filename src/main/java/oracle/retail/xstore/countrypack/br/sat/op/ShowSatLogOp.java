package oracle.retail.xstore.countrypack.br.sat.op;

import dtv.pos.common.FormKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.sat.maintenance.model.SatMaintenanceEditModel;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;

/**
 * This operation will view the SAT log.
 */
public class ShowSatLogOp extends AbstractFormOp<SatMaintenanceEditModel> 
{

    /**
     * This method will determine if the operation can be performed. It is applicable only when
     * a standalone SAT response with XML content is available.
     * @see dtv.pos.framework.op.IOperation#isOperationApplicable()
     * @return true if operation can be performed. Otherwise, return false.
     */
    @Override
    public boolean isOperationApplicable()
    {
    	// The operation is offered only when a standalone SAT response is in scope and carries
    	// non-empty XML, so the form never opens with an empty log.
    	if(getScopedValue(BrValueKeys.STANDALONE_SAT_RESPONSE) != null)
    	{
    		// The cast assumes the scoped value is a SatResponse; any other type throws
    		// ClassCastException.
    		SatResponse response = getScopedValue(BrValueKeys.STANDALONE_SAT_RESPONSE);
    		
    	    return !StringUtils.isEmpty(response.getXmlString());
    	}
    	else
    	{
    		return false;
    	}

    }

    /** 
     * This method will return a SatMaintenanceEditModel with the XML string of the standalone
     * SAT response.
     * @see dtv.pos.framework.op.AbstractFormOp#createModel()
     * @return a SatMaintenanceEditModel with the SAT response XML content
     */
    @Override
    protected SatMaintenanceEditModel createModel()
    {
		// This assumes isOperationApplicable already confirmed a response exists; without one,
		// response is null and the next line throws.
		SatResponse response = getScopedValue(BrValueKeys.STANDALONE_SAT_RESPONSE);
		
	    return new SatMaintenanceEditModel(response.getXmlString());
    }

    /**
     * Will get the form key of the SAT maintenance log view
     * 
     * @return FormKey for the SAT maintenance log view
     */
    protected FormKey getFormKey()
    {
        return FormKey.valueOf("SAT_MAINTENANCE_LOG");
    }
}
