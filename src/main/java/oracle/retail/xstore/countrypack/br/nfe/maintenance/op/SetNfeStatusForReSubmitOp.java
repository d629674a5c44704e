package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.CountryHelperBR;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * This updates the status of the current or selected NFe so that it can be resubmitted.
 *
 */
public class SetNfeStatusForReSubmitOp extends Operation {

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
     * Updates the NFe status and persists the NFe queue entry
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // The current queue entry takes precedence; the entry selected on the summary screen is
        // used only when there is no current one.
        IPafNfeQueue nfe = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        if (nfe == null) {
        	nfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
        }
        // The status is updated before persisting, so the stored entry carries the new status.
        _countryHelper.updateJustNfeStatus(null, nfe, _sysConfig);
        _nfeQueueHelper.persistNfeQueue(nfe);

        return HELPER.completeResponse();
    }
    
    @Override
    public boolean isOperationApplicable() {
        // The op runs only when the helper reports an NFe for the current transaction scope.
        return _nfeQueueHelper.hasNfe(_transactionScope, _sysConfig);
    }
 }
