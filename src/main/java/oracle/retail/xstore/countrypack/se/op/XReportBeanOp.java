/*
 * Builds an X report bean from the organization id, retail location, workstation, organization
 * hierarchy, Swedish configuration and the current transaction as header. It then calls the bean's
 * normal and training detail getters. Finally it stores the bean as the only entry of a new
 * receipt source list in transaction scope.
 */
package oracle.retail.xstore.countrypack.se.op;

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
import oracle.retail.xstore.countrypack.se.SeConfiguration;
import oracle.retail.xstore.countrypack.se.XReportBean;

public class XReportBeanOp extends Operation {

	@Inject
	private FiscalHelper _fiscalHelper;

	@Inject
	private SeConfiguration _configuration;

	public IOpResponse handleOpExec(IXstEvent argEvent) {
		long orgID = ConfigurationMgr.getOrganizationId();
		int rtlLocId = _stationState.getRetailLocationId();
		int wkstnId = _stationState.getWorkstationId();

		XReportBean XRb = new XReportBean();
		XRb.setHeaderTransaction(_transactionScope.getTransaction());
		XRb.setParameters(orgID, rtlLocId, wkstnId, _fiscalHelper.getOrgHierarchy(), _configuration);
		// The returned detail lists are discarded here.
		XRb.getDetailNormal();
		XRb.getDetailTraining();

		List<IReceiptSource> rcptSrclist = new ArrayList<IReceiptSource>();
		rcptSrclist.add(XRb);
		// Replaces any earlier receipt source list with this one-element list.
		_transactionScope.setValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE, rcptSrclist);

		return HELPER.completeResponse();
	}
}
