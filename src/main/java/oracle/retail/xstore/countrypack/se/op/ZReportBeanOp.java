/*
 * Builds a Z report bean in the same way as the X report, except that no header transaction is
 * set. In training mode it stops with a silent error instead. The receipt source list it stores in
 * transaction scope is the one that ZReportSaveGrandTotalsOp scans for a ZReportBean.
 */
package oracle.retail.xstore.countrypack.se.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionScopeKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IReceiptSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.se.SeConfiguration;
import oracle.retail.xstore.countrypack.se.ZReportBean;

public class ZReportBeanOp extends Operation {

	@Inject
	protected WorkstationParameterMgr wpm_;

	@Inject
	private ITrainingModeHelper _trainingModeHelper;

	@Inject
	private FiscalHelper _fiscalHelper;

	@Inject
	private SeConfiguration _configuration;

	public IOpResponse handleOpExec(IXstEvent argEvent) {

		// In training mode the operation returns a silent error before anything is built, so the
		// receipt source in scope is left untouched.
		if (_trainingModeHelper.isTrainingMode()) {
			return HELPER.silentErrorResponse();
		} else {
			long orgID = ConfigurationMgr.getOrganizationId();
			int rtlLocId = _stationState.getRetailLocationId();
			int wkstnId = _stationState.getWorkstationId();

			ZReportBean zrb = new ZReportBean();
			// Unlike the X report, no header transaction is set on this bean.
			zrb.setParameters(orgID, rtlLocId, wkstnId, _fiscalHelper.getOrgHierarchy(), _configuration);
			zrb.getDetailNormal();
			zrb.getDetailTraining();

			List<IReceiptSource> rcptSrclist = new ArrayList<IReceiptSource>();
			rcptSrclist.add(zrb);
			// Any earlier receipt source list is replaced, and the new list holds only this bean.
			_transactionScope.setValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE, rcptSrclist);

			return HELPER.completeResponse();
		}
	}
}
