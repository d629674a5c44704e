/*
 * Finds the latest invoice transaction rung on this workstation on the current business date and
 * stores it in scope as the selected transaction. The query runs only while the workstation is
 * open, with the station's retail location, workstation id and business date as parameters. The
 * object id of the first row returned is loaded as a full transaction. If the station is closed or
 * no row comes back, the operation returns an error built from the _noLastTransMessage
 * translatable and leaves the scope unchanged.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.systemcycle.SystemCycleHelper;
import dtv.pos.framework.systemcycle.WorkstationStateType;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Select last Invoice Transaction Operation.
 * 
 */
public class SelectLastInvoiceTransactionOp extends Operation {

	/**
	 * The named query's own filtering and ordering decide which transaction counts as the last
	 * invoice.
	 */
	protected static final IQueryKey<DefaultTransactionSummaryModel> SEARCH_LAST_INVOICE = new QueryKey(
			"COUNTRYPACK.SEARCH_LAST_INVOICE", DefaultTransactionSummaryModel.class);

	@Inject
	private SystemCycleHelper _systemCycleHelper;

	/**
	 * @see dtv.pos.framework.op.IOperation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
	 */
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		PosTransactionId transId = null;

		// On a closed workstation the query is skipped, transId stays null, and the error response
		// below is returned.
		if (_systemCycleHelper.checkWorkStationIs(WorkstationStateType.OPEN, _stationState.getRetailLocationId(),
				_stationState.getWorkstationId())) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("argRetailLocationId", _stationState.getRetailLocationId());
			params.put("argWorkStationId", _stationState.getWorkstationId());
			params.put("argBusinessDate", _stationState.getCurrentBusinessDate());
			List<DefaultTransactionSummaryModel> results = DataFactory.getObjectByQueryNoThrow(SEARCH_LAST_INVOICE,
					params);

			if ((results != null) && !results.isEmpty()) {
				// Only the first row is used, so the query must return the wanted transaction
				// first.
				transId = (PosTransactionId) results.get(0).getObjectId();
			}
		}

		if (transId != null) {
			IPosTransaction trans = DataFactory.getObjectByIdNoThrow(transId);
			setScopedValue(ValueKeys.SELECTED_TRANSACTION, trans);
		} else {
			// A null or empty query result also ends here.
			return HELPER.getErrorResponse(_formattables.getTranslatable("_noLastTransMessage"));
		}

		return HELPER.completeResponse();
	}

}
