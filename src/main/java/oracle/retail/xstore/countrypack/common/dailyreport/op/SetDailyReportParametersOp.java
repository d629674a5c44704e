/*
 * Prepares the scoped ReportInfo for the daily report. Query parameters are copied from the
 * current transaction's key fields plus the local currency, and a single DailyReportBean becomes
 * the data source. The bean combines the current store, the logged-in operator's party, the scoped
 * daily report sequence number, the transaction and the system configuration.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Collections;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.dailyreport.DailyReportBean;

/**
 * Set up the parameters for the DailyReport_Details.
 *
 */
public class SetDailyReportParametersOp extends Operation
{
    @Inject private ILocationFactory _locationFactory;
    @Inject private SysConfigAccessor _sysConfig;

    @Override public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        IPosTransaction trans = _transactionScope.getTransaction();
        // Both a ReportInfo and a current transaction must be in scope, since each is dereferenced
        // without a check; the parameters identify the exact transaction rather than the station.
        reportInfo.getParameterMap().put("argOrganizationId", trans.getOrganizationId());
        reportInfo.getParameterMap().put("argRetailLocationId", trans.getRetailLocationId());
        reportInfo.getParameterMap().put("argWorkstationId", trans.getWorkstationId());
        reportInfo.getParameterMap().put("argBusinessDate", trans.getBusinessDate());
        reportInfo.getParameterMap().put("argTransactionSequence", trans.getTransactionSequence());
        reportInfo.getParameterMap().put("argLocalCurrrencyId", ConfigurationMgr.getLocalCurrencyId());
        DailyReportBean bean = new DailyReportBean(_locationFactory.getStoreById(_stationState.getRetailLocationId()),
            _stationState.getSystemUser().getOperatorParty(),
            getScopedValue(CountryValueKeys.DAILY_REPORT_SEQUENCE_NUMBER),
            trans,
            _sysConfig);
        // A one-element list, so the report is filled from exactly one record, the bean built
        // above.
        reportInfo.setDataSource(Collections.singletonList(bean));
        return HELPER.completeResponse();
    }
}
