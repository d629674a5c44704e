/*
 * Extends the fiscal printer status worker so that each status refresh can also update the
 * employee messages tab. The lead path first runs the inherited refresh. It then has the fiscal
 * printer helper build its message for this store, workstation and business date, passing false
 * when a Z report alert is due under the configured mode and minutes, and true otherwise. On both
 * paths a due alert refreshes the tab at once; otherwise the tab refreshes only while the current
 * hour is 0.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.workers;

import dtv.event.Eventor;
import dtv.event.eventor.DefaultEventor;
import dtv.pos.employee.message.MessageConstants;
import dtv.pos.framework.ui.model.InfoTabHelper;
import dtv.pos.hardware.fiscal.FiscalPrinterIssuingZReportAlertEnum;
import dtv.pos.hardware.fiscal.FiscalPrinterStatusWorker;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.util.DateUtils;
import dtv.util.common.CommonConstants;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class CountrypackFiscalPrinterStatusWorker extends FiscalPrinterStatusWorker {
    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    @Inject
    private InfoTabHelper _tabHelper;

    /**
     * Sends a message that indicates updated data is available.
     */
    private final Eventor _messageEventor = new DefaultEventor(MessageConstants.MESSAGE_EVENTOR_DESCRIPTOR);
    
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    
    @Override
    protected void fiscalPrinterLeadRefreshStatus() {
        super.fiscalPrinterLeadRefreshStatus();

        if (isZreportRequiredTime()) {
            // CREATE FISCAL PRINTER MESSAGE
            _fiscalPrinterHelper.executeFiscalPrinterMessageMonitor(_transDateProvider,
                                                                     (long)_stationState.getRetailLocationId(),
                                                                     (long)_stationState.getWorkstationId(),
                                                                     _stationState.getCurrentBusinessDate(), false);
  
            refreshTab();
        }
        else {
            // CREATE FISCAL PRINTER MESSAGE
            _fiscalPrinterHelper.executeFiscalPrinterMessageMonitor(_transDateProvider,
                                                                     (long)_stationState.getRetailLocationId(),
                                                                     (long)_stationState.getWorkstationId(),
                                                                     _stationState.getCurrentBusinessDate(), true);

            // Refresh daily
            if (DateUtils.getHour(DateUtils.getNewDate()) == 0) {
                // A run at 00:15 gets hour 0 and refreshes the tab, while one at 01:00 does not,
                // so the number of daily refreshes depends on how often the worker runs.
                refreshTab();
            }
        }
    }
    
    @Override
    protected void fiscalPrinterNonLeadRefreshStatus() {
        super.fiscalPrinterNonLeadRefreshStatus();

        // The non-lead path builds no fiscal printer message; it only decides whether to refresh
        // the tab.
        if (isZreportRequiredTime()) {
            refreshTab();
        }
        else {
            // Refresh daily
            if (DateUtils.getHour(DateUtils.getNewDate()) == 0) {
                refreshTab();
            }            
        }
    
    }

    protected boolean isZreportRequiredTime() {
        // The due check belongs to the helper; this method only supplies the configured alert mode
        // and minute value.
        return _fiscalPrinterHelper.isZreportAlertRequired(_fiscalPrinterConfig.getAlertForZreportIssuing(),
                                                           _fiscalPrinterConfig.getAlertForZreportMinutes());
    }

    protected void refreshTab() {
        // Nothing happens when the alert mode is NEVER or the station is a handheld, so callers
        // invoke this without checking either condition, and a refresh posts the messages refresh
        // event and then marks the tab updated.
        if ((_fiscalPrinterConfig.getAlertForZreportIssuing() != FiscalPrinterIssuingZReportAlertEnum.NEVER)
            && CommonConstants.FormFactor.handheld != _stationState.getFormFactor()) {
            _messageEventor.post(MessageConstants.MESSAGES_REFRESH_EVENT);
            _tabHelper.setTabUpdated("EMPLOYEE_MESSAGES");
        }
    }
}
