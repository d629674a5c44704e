/*
 * Works out the fiscal year of the current business date from the configured first fiscal month
 * and keeps the larger of it and the workstation's saved "WKST_CURRENT_FY" value. The saved value
 * is only ever raised, and FrFiscalDate is given the larger year, so the fiscal year never moves
 * backward.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.worker.AbstractWorker;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.fr.FrFiscalDate;

public class FrAssignFiscalYearWorker extends AbstractWorker {
  @Inject protected WorkstationParameterMgr wkstnParam_;
  @Inject private SysConfigAccessor _sysConfig;

  protected int getCurrentFiscalYear() {
    GregorianCalendar calendarDate = new GregorianCalendar();
    int firstFiscalMonth = _sysConfig.getFrFiscalYearFirstMonth();

    calendarDate.setTime(_stationState.getCurrentBusinessDate());

    // An out-of-range configured month falls back to January, so the business date's calendar year
    // is returned.
    if (firstFiscalMonth < 1 || firstFiscalMonth > 12) {
      // Default to January
      firstFiscalMonth = 1;
    }

    // Calendar is accounted from 0 to 11 -- so substract 1 from the
    // first fiscal month
    firstFiscalMonth--;

    int month = calendarDate.get(Calendar.MONTH);
    int year = calendarDate.get(Calendar.YEAR);

    // With a first fiscal month of 4, the zero-based value is 3, so a February date (month 1) in
    // year Y gives Y-1.
    if(month >= firstFiscalMonth) {
      return year;
    }

    return year - 1;
  }

  @Override
  protected void performWorkImpl() throws Exception {
    int saved = 0;
    int current = getCurrentFiscalYear();

    // Get the saved fiscal year
    BigDecimal saved_fy_value = wkstnParam_.getWorkstationDecimalProperty(
        "WKST_CURRENT_FY"
    );

    // With no saved property, saved stays 0 and any computed year counts as newer.
    if (saved_fy_value != null) {
      saved = saved_fy_value.intValue();
    }

    if (current > saved) {
      // Save the new value only if newer
      wkstnParam_.setWorkstationDecimalProperty("WKST_CURRENT_FY", new BigDecimal(current));
      wkstnParam_.updateWorkstationData();
    }

    if (current >= saved) {
      FrFiscalDate.setCurrentFiscalYear(current);
    }
    else {
      FrFiscalDate.setCurrentFiscalYear(saved);
    }
  }
}
