/*
 * Records that the NF-e will not be resubmitted by setting the scoped MODIFY_NFE flag to false,
 * then completes so the calling chain continues.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.br.BrValueKeys;

public class AbortResubmitNfeOp
    extends Operation
{

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // The user chose not to resubmit the NF-e.
        setScopedValue(BrValueKeys.MODIFY_NFE, Boolean.FALSE);
        return HELPER.completeResponse();
    }

}
