package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.CountryHelperBR;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * This updates the NFe status of the selected orphaned transaction and persists it.
 *
 */
public class SetNfeStatusForVoidOp extends Operation {

    /**
     * CountryHelperBR instance
     */
    @Inject
    private CountryHelperBR _countryHelper;

    /**
     * NfeQueueHelper
     */
    @Inject
    private NfeQueueHelper _nfeQueueHelper;

    /**
     * SysConfiguration accessor
     */
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Updates the NFe status of the orphaned transaction and persists the NFe queue entry
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Relies on an earlier op having put the chosen orphaned transaction in scope; its NFe
        // queue entry is looked up from that transaction.
        IPosTransaction posTrans = getScopedValue(ValueKeys.SELECTED_ORPHANED_TRANSACTION);
        IPafNfeQueue nfe = _nfeQueueHelper.getNfeQueue(posTrans);
        // The status is updated before persisting, so the saved queue entry holds the new status.
        _countryHelper.updateJustNfeStatus(null, nfe, _sysConfig);
        _nfeQueueHelper.persistNfeQueue(nfe);

        return HELPER.completeResponse();
    }
 }
