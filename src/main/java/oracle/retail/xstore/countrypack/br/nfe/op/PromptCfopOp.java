/*
 * Prompts the user to pick a CFOP transaction type from a database list and stores the choice on
 * the transaction's NF-e queue. The queue returned by NfeQueueHelper for the transaction scope is
 * the shared state. It supplies the usage type and the CFOP location type used as query
 * parameters, and its trans type decides whether the prompt is needed at all. Cancelling or
 * reversing removes the queue from the transaction scope.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class PromptCfopOp extends AbstractListPromptOp implements IReversibleOp
{
    @Inject
    protected NfeQueueHelper    _nfeQueueHelper;
    @Inject
    protected ILocationFactory  _locationFactory;
    @Inject
    protected SysConfigAccessor _sysConfig;

    @Override
    public boolean canceling()
    {
        // The queue is dropped before the normal cancel handling, so a later pass starts with no
        // trans type chosen.
        _nfeQueueHelper.removeQueue(_transactionScope);
        return super.canceling();
    }

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.CFOP";
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        // Reversal removes the whole queue, not only the trans type that handlePromptResponse set.
        _nfeQueueHelper.removeQueue(_transactionScope);

        return HELPER.completeResponse();
    }

    @Override
    public final IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // The event data is the list entry the user picked, one of the objects that getPromptList
        // returned.
        IPafNfeTransType selected = (IPafNfeTransType) argEvent.getData();

        IPafNfeQueue q = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        _nfeQueueHelper.setTransType(q, selected);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IPafNfeQueue q = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        // The prompt runs only while the queue has no trans type, so once a type is stored,
        // running the chain again skips this op.
        return q.getTransType() == null;
    }

    @Override
    protected String getEmptyListPromptKey()
    {
        return "COUNTRYPACK.BR.CFOP_EMPTY_LIST";
    }

    protected final NfeUsageType getNfeUsageType()
    {
        return _nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getUsageType();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object[] getPromptList(IXstEvent argEvent)
    {
        NfeUsageType nfeUseType = getNfeUsageType();

        // The named query takes the parameters built by getParams; the no-throw call may return
        // null, which is handled below.
        QueryKey<IPafNfeTransType> queryKey = new QueryKey<>("COUNTRYPACK.BR.NFE_TRANS_TYPE", IPafNfeTransType.class);
        Map<String, Object> param = getParams(nfeUseType);
        List<IPafNfeTransType> nfeQuery = DataFactory.getObjectByQueryNoThrow(queryKey, param);

        // The flag is reset to false first and set true only when the query returned at least one
        // row, so a stale true from an earlier run cannot remain.
        setScopedValue(CountryValueKeys.NFE_TRANS_TYPE_LIST, false);
        if (nfeQuery != null && !nfeQuery.isEmpty())
        {
            setScopedValue(CountryValueKeys.NFE_TRANS_TYPE_LIST, true);
        }

        // A null query result becomes an empty array rather than null.
        return (nfeQuery != null) ? nfeQuery.toArray() : new Object[0];
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent)
    {
        // Exit on the list form returns a silent error instead of going through the default
        // data-action handling.
        if (argEvent.getActionKey() == FormConstants.EXIT)
        {
            return HELPER.silentErrorResponse();
        }

        return super.handleDataAction(argEvent);
    }

    @Override
    protected boolean showListIfOne()
    {
        return false;
    }

    private Map<String, Object> getParams(NfeUsageType argNfeUseType)
    {
        // The map holds four entries: organization id, usage type name, store state, and a flag
        // keyed by the CFOP location type. For a location type T, that last key is "argT" with
        // value 1.
        Map<String, Object> param = new HashMap<>();
        param.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        param.put("argUsageType", argNfeUseType.getName());

        // The state is taken from the store this station belongs to, looked up by its retail
        // location id.
        param.put("argUf", _locationFactory.getStoreById(_stationState.getRetailLocationId()).getState());

        // parameter name depends on the queue's CFOP location type
        param.put("arg" + _nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getCfopLocType(), 1);

        return param;
    }

}
