/*
 * Loads the current transaction's queue record through the helper and looks up the
 * transaction-type record by the NFC-e default type code from system config. It assigns that
 * record to the queue and completes with no user interaction.
 */
package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * Sets the configured default NFC-e transaction type on the current queue record.
 */
public class PromptNfceCfopOp extends Operation
{

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        final IPafNfeQueue q = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        PafNfeTransTypeId id = new PafNfeTransTypeId();
        id.setTransTypeCode(_sysConfig.getBrNfceDefaultTransType());
        // The type record is keyed only by its transaction type code.
        IPafNfeTransType nfeTansType = DataFactory.getObjectById(id);
        _nfeQueueHelper.setTransType(q,nfeTansType);
        return HELPER.completeResponse();
    }

}
