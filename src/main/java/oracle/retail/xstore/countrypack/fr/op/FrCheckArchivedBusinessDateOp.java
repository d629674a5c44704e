package oracle.retail.xstore.countrypack.fr.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.systemcycle.businessdate.AbstractCheckBusinessDateOp;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.FrFiscalDate;

/**
 * Check if the business date is available for archiving.
 * That is, no other totals with CLOSE or ARCHIVED status for the same fiscal year, month or date.
 */
public class FrCheckArchivedBusinessDateOp extends AbstractCheckBusinessDateOp  {

  protected static final IQueryKey<DefaultQueryResult> CLOSURE_STATUS = new QueryKey("COUNTRYPACK.FR.COUNT_CLOSURE_STATUS", DefaultQueryResult.class);

  @Inject
  private SysConfigAccessor _sysConfig;
  
  private DateClosedType closeType_ = DateClosedType.OPEN;

  /** 
   * Overridden to change check the date is selectable.
   */
  @Override
  protected boolean checkDate(Date argDate) {
    
    // The fiscal year comes from the configured first month, so it can differ from the calendar
    // year of the date.
    FrFiscalDate businessDate = new FrFiscalDate(argDate, _sysConfig.getFrFiscalYearFirstMonth());
    
    // check if any total exists for any date of this fiscal year
    if (!isAvailableTotal(businessDate.getFiscalYear(), 0, 0, 0)) {
      // Year is checked first, then month, then day, so the error names the widest period that
      // already holds a closed or archived total.
      closeType_ = DateClosedType.CLOSED_YEAR;
      return false;
    }
    
    // check if any total exists for any date of this month
    if (!isAvailableTotal(businessDate.getFiscalYear(), businessDate.getCalendarYear(), businessDate.getCalendarMonth(), 0)) {
      closeType_ = DateClosedType.CLOSED_MONTH;
      return false;
    }
    // check if any total exists for this date
    if (!isAvailableTotal(businessDate.getFiscalYear(), businessDate.getCalendarYear(), businessDate.getCalendarMonth(), businessDate.getCalendarDay())) {
      closeType_ = DateClosedType.CLOSED_DAY;
      return false;
    }
    return true;
  }

  /** 
   * Overridden to change the error message.
   */
  @Override
  protected String getErrorTranslationKey()
  {
    // closeType_ is set only when checkDate fails, so these keys reflect the most recent failed
    // check.
    switch (closeType_) {
      case CLOSED_YEAR:
        return "_countrypack.fr.yearAlreadyArchivedError";
      case CLOSED_MONTH:
        return "_countrypack.fr.monthAlreadyArchivedError";
      default:
        return "_countrypack.fr.dateAlreadyArchivedError";
    }
  }

  /** 
   * Overridden to change the error message.
   */
  @Override
  protected IFormattable[] getPromptArgs(IXstEvent argEvent)
  {
    // A closed day keeps the base prompt arguments; year and month prompts need their own.
    if (closeType_ == DateClosedType.CLOSED_DAY)
      return super.getPromptArgs(argEvent);

    Date currentDate = getScopedValue(ValueKeys.PROPOSED_BUSINESS_DATE);
    IFormattable param;
    switch (closeType_) {
      case CLOSED_YEAR:
        FrFiscalDate businessDate = new FrFiscalDate(currentDate, _sysConfig.getFrFiscalYearFirstMonth());
        // The prompt shows the fiscal year of the proposed date, not its calendar year.
        param = _formattables.getLiteral(businessDate.getFiscalYear());
        break;
      case CLOSED_MONTH:
        param = _formattables.getSimpleFormattable(currentDate, FormatterType.MONTH_OF_YEAR_LONG);
        break;
      default:
        param = null;
        break;
    }
    return new IFormattable[] { param };
  }
  
  /**
   * Overridden to change prompt key
   */
  @Override
  protected String getRetryPromptKey() {
    switch (closeType_) {
    case CLOSED_YEAR:
      return "COUNTRYPACK.FR.ALREADY_ARCHIVED_YEAR_RETRY";
    case CLOSED_MONTH:
      return "COUNTRYPACK.FR.ALREADY_ARCHIVED_MONTH_RETRY";
    default:
      return "COUNTRYPACK.FR.ALREADY_ARCHIVED_DATE_RETRY";
    }
  }

  /**
   * check if any total record available to imply a match with same year/month/day if not equal 0,
   * @param argRefYear - matching calendar year to check. 0 for don't care.
   * @param argRefMonth - matching month - 1-based. 0 for don't care.
   * @param argRefDay - matching day of month - 1-based. 0 for don't care.
   * @return true if no possible match found, otherwise false
   */
  protected boolean isAvailableTotal(int argFiscalYear, int argRefYear, int argRefMonth, int argRefDay) {
    // A zero argument is not matched, e.g. (fiscal year, 0, 0, 0) counts every CLOSE or ARCHIVED
    // total in that fiscal year.
    Map<String, Object> params = new HashMap<>();
    params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
    params.put("argRtlLocId", _stationState.getRetailLocationId());
    params.put("argFiscalYear", argFiscalYear);
    params.put("argRefYear", argRefYear);
    params.put("argRefMonth", argRefMonth);
    params.put("argRefDay", argRefDay);
    params.put("@argStatusCode", Arrays.asList("CLOSE", "ARCHIVED"));
    
    List<DefaultQueryResult> res = DataFactory.getObjectByQueryNoThrow(CLOSURE_STATUS, params);
    if (res != null && !res.isEmpty()) {
      // Available only when the count of matching totals is zero.
      return ((Long)res.get(0).get("Count")).longValue() == 0;
    }
    // should not be here
    return true;
  }

  
  /**
   * Enumeration used to define the Date Close Type.
   */
  public static enum DateClosedType {
    OPEN,
    CLOSED_DAY,
    CLOSED_MONTH,
    CLOSED_YEAR
  }
}
