package oracle.retail.xstore.countrypack.fr.worker;

import dtv.data2.access.DataFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map.Entry;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.FrFiscalDate;
import oracle.retail.xstore.countrypack.fr.FrTransactionWrapper;
import oracle.retail.xstore.countrypack.fr.FrTransactionWrapper.FrTotalAmount;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransClosureSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract worker implementation for posting the record(s) for the sales
 * totals.
 */
public abstract class AbstractFrSummaryUpdateWorker extends AbstractWorker {
  
  private static final Logger LOG = LogManager.getLogger(AbstractFrSummaryUpdateWorker.class);
  
  /**
   * Index constants into recordsList_. They hold only while updateAllTotals adds the records in
   * this same order: perpetual, yearly, monthly, daily.
   */
  protected static final int PERPETUAL_TOTAL = 0;
  protected static final int YEARLY_TOTAL = 1;
  protected static final int MONTHLY_TOTAL = 2;
  protected static final int DAILY_TOTAL = 3;
  
  @Inject protected ITaxHelper _taxHelper;
  @Inject protected CountryHelperFR _countryHelper;
  @Inject protected FrTransClosureSignatureHandler _signatureHandler;
  
  @Inject protected FrTransactionWrapper _transWrapper;
 
  @Inject private SysConfigAccessor _sysConfig;
  
  /** List of records managed in the updateAllTotals() ensemble of methods */
  protected List<IFrSalesTotal> recordsList_;
  
  /**
   * Construct the class.
   */
  public AbstractFrSummaryUpdateWorker() {
    super();
    // Filled by updateTotalRecord in call order, so a record's position is its total type. The
    // getters below rely on that.
    recordsList_ = new ArrayList<IFrSalesTotal>();
  }

  /**
   * Get the daily sales total.
   * 
   * @return BigDecimal
   */
  protected BigDecimal getCurrentDailySalesTotal() {
    // Zero is returned both when the daily slot is null and when the list is too short. A missing
    // record counts as an empty total, not an error.
    BigDecimal dailySalesTotal = BigDecimal.ZERO;
    IFrSalesTotal dailyRec;
    try {
      // DAILY_TOTAL is index 3, so this needs at least four records in the list. Otherwise the
      // catch below logs a warning and zero is kept.
      dailyRec = recordsList_.get(DAILY_TOTAL);
      if (dailyRec != null) {
        dailySalesTotal = dailyRec.getSalesTotal();
      }
      else {
        LOG.warn("Daily record is empty");
      }
    }
    catch (IndexOutOfBoundsException ex) {
      LOG.warn("Daily record not found");
    }
    
    return dailySalesTotal;
  }
  
  /**
   * Get the perpetual grand total.
   * @return BigDecimal
   */
  protected BigDecimal getCurrentPerpetualGrandTotal() {
    // Falls back to zero with only a warning if the perpetual slot is missing or null.
    BigDecimal perpetualGrandTotal = BigDecimal.ZERO;
    IFrSalesTotal perpetualRec;
    try {
      perpetualRec = recordsList_.get(PERPETUAL_TOTAL);
      if (perpetualRec != null) {
        perpetualGrandTotal = perpetualRec.getGrandTotal();
      }
      else {
        LOG.warn("Perpetual record is empty");
      }
    }
    catch (IndexOutOfBoundsException ex) {
      LOG.warn("Perpetual record not found");
    }
    
    return perpetualGrandTotal;
  }

  /**
   * Get the "real" perpetual grand total value, ie sales - returns.
   * 
   * @return BigDecimal
   */
  protected BigDecimal getCurrentRealPerpetualGrandTotal() {
    BigDecimal realPerpetualGrandTotal = BigDecimal.ZERO;
    IFrSalesTotal perpetualRec;
    try {
      perpetualRec = recordsList_.get(PERPETUAL_TOTAL);
      if (perpetualRec != null) {
        // Example: a sales-only total of 150 and a returns-only total of 30 give 120.
        realPerpetualGrandTotal = perpetualRec.getSalesOnlyTotal().subtract(perpetualRec.getReturnsOnlyTotal());
      }
      else {
        LOG.warn("Perpetual record is empty");
      }
    }
    catch (IndexOutOfBoundsException ex) {
      LOG.warn("Perpetual record not found");
    }
    
    return realPerpetualGrandTotal;
  }
  
  /**
   * Utility to handle trapping of exceptions.
   * 
   * @param argException
   */
  protected void handleException(Exception argException) {
    LOG.error("Exception caught saving the summary data", argException);
  }
  
  /**
   * Handle an incoming IPosTransaction; Just update the record total(s)
   * as needed.
   * 
   * @param argTransaction
   * @throws Exception
   */
  protected void handleTransaction(IPosTransaction argTransaction) throws Exception {
    
    // Get the retail transaction to take the totals from
    IPosTransaction saleTransaction = _countryHelper.getRetailTransaction(argTransaction);
    
    // Wrap the transaction to be able to get our custom data
    _transWrapper.wrapTransaction(saleTransaction);

    // Only transactions with fiscal lines touch the totals or get a transaction record. The totals
    // are updated first, so the record built next holds daily and perpetual values that already
    // include this transaction.
    if (_transWrapper.getFiscalLines() != 0) {
      // Update our total records
      updateAllTotals(argTransaction.getOrganizationId(),
                      argTransaction.getRetailLocationId(),
                      argTransaction.getWorkstationId(),
                      argTransaction.getBusinessDate(),
                      true);
      
      // Save the transaction record
      this.insertTransactionRecord(argTransaction);
    }
  }
  
  /**
   * Handle the workstation opening. Create or touch the summary totals for
   * the perpetual, year, month and day.
   * 
   * @param argOrganizationId
   * @param argRtlLoc
   * @param argWkstn
   * @param argBusinessDate
   */
  protected void handleWorkstationOpen(long argOrganizationId, long argRtlLoc,
                                       long argWkstn, Date argBusinessDate) {
    // With argUseTotals false, new records start at zero and existing records keep their amounts.
    // The open only makes sure the four records exist for the date.
    updateAllTotals(argOrganizationId, argRtlLoc, argWkstn, argBusinessDate, false);
  }
  
  /**
   * Insert Transaction totals
   * 
   * @param argTransaction
   */
  protected void insertTransactionRecord(IPosTransaction argTransaction) {
    // The period fields come from the business date, split using the configured first month of the
    // fiscal year.
    FrFiscalDate fiscalDate = new FrFiscalDate(argTransaction.getBusinessDate(),
        _sysConfig.getFrFiscalYearFirstMonth());
    
    // Create the transaction total record
    IFrSalesTransTotal record = DataFactory.createObject(IFrSalesTransTotal.class);
    
    record.setOrganizationId(argTransaction.getOrganizationId());
    record.setRetailLocationId(argTransaction.getRetailLocationId());
    record.setWorkstationId(argTransaction.getWorkstationId());
    record.setReferenceYear(fiscalDate.getCalendarYear());
    record.setReferenceMonth(fiscalDate.getCalendarMonth());
    record.setReferenceDay(fiscalDate.getCalendarDay());
    
    record.setDocumentNumber(_countryHelper.getInvoiceNumberProperty(argTransaction));
    // Line amounts go through updateTrnTotalValue, so the subclass decides how the transaction's
    // amounts are stored.
    record.setSalesOnlyTotal(updateTrnTotalValue(_transWrapper.getTotal().getSaleAmount()));
    record.setReturnsOnlyTotal(updateTrnTotalValue(_transWrapper.getTotal().getReturnAmount()));
    // These read recordsList_, so updateAllTotals must run before this method, as
    // handleTransaction does.
    record.setDailySalesTotal(getCurrentDailySalesTotal());
    record.setPerpetualGrandTotal(getCurrentPerpetualGrandTotal());
    record.setRealPerpetualGrandTotal(getCurrentRealPerpetualGrandTotal());

    record.setTransRetailLocationId(argTransaction.getRetailLocationId());
    record.setTransBusinessDate(argTransaction.getBusinessDate());
    record.setTransWorkstationId(argTransaction.getWorkstationId());
    record.setTransTransactionSequence(argTransaction.getTransactionSequence());
    // The timestamp is passed through the SQL Server rounding helper before it is stored.
    record.setTimeStamp(CountryCommon.handleMSSqlServerDateRounding(new Date()));
    
    // Only tax rates flagged by needUpdate get a tax line on the transaction record. The map key
    // is stored as the tax rate.
    for (Entry<Integer, FrTotalAmount> entry : _transWrapper.getTaxTotals().entrySet()) {
      FrTotalAmount total = entry.getValue();
      
      // Do we need to update the total?
      if (total.needUpdate()) {
        IFrSalesTransTaxTotal taxRecord =
                 DataFactory.createObject(IFrSalesTransTaxTotal.class);
        
        taxRecord.setTaxRate(entry.getKey());
        taxRecord.setSalesOnlyTotal(updateTrnTotalValue(total.getSaleAmount()));
        taxRecord.setReturnsOnlyTotal(updateTrnTotalValue(total.getReturnAmount()));
        
        // Add this tax record to our main total
        record.addFrSalesTransTaxTotal(taxRecord);
      }
    }
    
    // Sign the record
    _signatureHandler.signObject(record);
    
    // ... then save it. This is our whole purpose here.
    try {
      // The record is signed before it is persisted. commitSignature is reached only if
      // makePersistent did not throw.
      DataFactory.makePersistent(record);
      _signatureHandler.commitSignature(record);
    }
    catch (Exception ex) {
      // Persistence failures are logged and swallowed, so handleTransaction carries on as if the
      // save succeeded.
      LOG.error("Caught exception persisting data: " +
                fiscalDate.getFiscalYear() + "/" +
                fiscalDate.getCalendarMonth() + "/" + 
                fiscalDate.getCalendarDay() + "-" +
                _countryHelper.getInvoiceNumberProperty(argTransaction), ex);
    }
  }

  /**
   * Update all the total records.
   * 
   * @param argOrganizationId
   * @param argRtlLoc
   * @param argWkstn
   * @param argBusinessDate
   * @param argUseTotals
   */
  protected void updateAllTotals(long argOrganizationId, long argRtlLoc,
                                 long argWkstn, Date argBusinessDate,
                                 boolean argUseTotals) {
    // One fiscal date is shared by all four total types, so they all resolve against the same
    // business date.
    FrFiscalDate fiscalDate = new FrFiscalDate(argBusinessDate, _sysConfig.getFrFiscalYearFirstMonth());
    
    // Don't forget, the order of values is important (see getter methods)
    updateTotalRecord(PERPETUAL_TOTAL, argOrganizationId,
                      argRtlLoc, argWkstn, fiscalDate, argUseTotals);
    // The perpetual record must be added first. New yearly, monthly and daily records read their
    // starting perpetual values from index 0.
    updateTotalRecord(YEARLY_TOTAL, argOrganizationId,
                      argRtlLoc, argWkstn, fiscalDate, argUseTotals);
    updateTotalRecord(MONTHLY_TOTAL, argOrganizationId,
                      argRtlLoc, argWkstn, fiscalDate, argUseTotals);
    updateTotalRecord(DAILY_TOTAL, argOrganizationId,
                      argRtlLoc, argWkstn, fiscalDate, argUseTotals);
    
    try {
      // All four records are saved in one call. A failure is only logged, not rethrown.
      DataFactory.makePersistent(recordsList_);
    }
    catch (Exception ex) {
      LOG.error("Caught exception persisting data: " +
                fiscalDate.getFiscalYear() + "/" +
                fiscalDate.getCalendarMonth() + "/" + 
                fiscalDate.getCalendarDay(), ex);
    }
  }
  
  /**
   * Finds or creates one summary record for the given type and adds it to recordsList_. The key
   * fields not used by a type are 0. Perpetual keys on nothing, yearly on fiscal year, monthly
   * adds calendar year and month, and daily adds the calendar day.
   */
  protected void updateTotalRecord(int argTotalType, long argOrganizationId,
                                   long argRtlLoc, long argWkstn,
                                   FrFiscalDate argFiscalDate,
                                   boolean argUseTotals) {
    boolean isNewRecord = true;
    
    // Day or month are taken in account
    boolean isMonthOrDay = (argTotalType == MONTHLY_TOTAL) ||
                           (argTotalType == DAILY_TOTAL);
    
    // No fiscal year for perpetual
    int refFiscalYear = (argTotalType != PERPETUAL_TOTAL) ?
                         argFiscalDate.getFiscalYear() : 0;
    int refCalendarYear = (isMonthOrDay) ? argFiscalDate.getCalendarYear() : 0;
    int refCalendarMonth = (isMonthOrDay) ? argFiscalDate.getCalendarMonth() : 0;
    int refCalendarDay = (argTotalType == DAILY_TOTAL) ? argFiscalDate.getCalendarDay() : 0;
    
    FrSalesTotalId id = new FrSalesTotalId();
    id.setOrganizationId(argOrganizationId);
    id.setRetailLocationId(argRtlLoc);
    id.setWorkstationId(argWkstn);
    id.setFiscalYear((long) refFiscalYear);
    id.setReferenceYear((long) refCalendarYear);
    id.setReferenceMonth((long) refCalendarMonth);
    id.setReferenceDay((long) refCalendarDay);

    // A null result means no record exists yet for this key. No exception is thrown for a missing
    // row.
    IFrSalesTotal record = (IFrSalesTotal) DataFactory.getObjectByIdNoThrow(id);
    
    if (record == null) {
      if (argUseTotals) {
        // A record missing at transaction time means the open step did not create it for this
        // period, so a warning is logged.
        LOG.warn("Creating total record for: " +
            refCalendarYear + "/" + refCalendarMonth + "/" + refCalendarDay +
            " (" + refFiscalYear + ")");
      }
      
      // Create the record if it does not exist yet
      record = DataFactory.createObject(id, IFrSalesTotal.class);
      // By default, set it open
      record.setStatusCode("OPEN");
      
      // set the fiscal month if needed
      if (isMonthOrDay) {
        record.setFiscalMonth(argFiscalDate.getFiscalMonth());
      }
      
      // Non-perpetual totals start from the current perpetual grand totals
      if (argTotalType != PERPETUAL_TOTAL) {
        // A new record is seeded from the perpetual record already in the list. When posting, that
        // value already includes this transaction.
        record.setPerpetualGrandTotal(getCurrentPerpetualGrandTotal());
        record.setRealPerpetualGrandTotal(getCurrentRealPerpetualGrandTotal());
      }
    }
    else {
      // Existing records are never reset here. Only their amounts are added to further.
      isNewRecord = false;
      
      if (!argUseTotals) {
        // This is probably worth logging...
        LOG.info("Total record for: " +
            refCalendarYear + "/" + refCalendarMonth + "/" + refCalendarDay +
            " (" + refFiscalYear +  ") already exists");
      }
    }
    
    // Update or zero out the record
    if (argUseTotals) {
      // How an amount combines with the current value is left to the subclass through updateValue.
      record.setSalesTotal(updateValue(record.getSalesTotal(),
                           _transWrapper.getTotal().getFrSaleAmount()));
      record.setGrandTotal(updateValue(record.getGrandTotal(),
                           _transWrapper.getTotal().getFrGrandAmount()));
      record.setSalesOnlyTotal(updateValue(record.getSalesOnlyTotal(),
                               _transWrapper.getTotal().getSaleAmount()));
      record.setReturnsOnlyTotal(updateValue(record.getReturnsOnlyTotal(),
                                 _transWrapper.getTotal().getReturnAmount()));
      
      // New records are skipped here because their perpetual values were seeded after the
      // perpetual record took in this transaction. Adding again would count the transaction twice.
      // The perpetual record itself has no perpetual fields to roll forward.
      if (!isNewRecord &&
          (argTotalType != PERPETUAL_TOTAL)) {
        record.setPerpetualGrandTotal(updateValue(record.getPerpetualGrandTotal(),
                                      _transWrapper.getTotal().getFrGrandAmount()));
        record.setRealPerpetualGrandTotal(updateValue(record.getRealPerpetualGrandTotal(),
                                          _transWrapper.getTotal().getFrSaleAmount()));
      }
      
      // Update the tax records if any
      updateTotalRecordTaxes(record);
    }
    else {
      // Zeroing applies only to records created in this call. An existing record opened again
      // keeps its totals.
      if (isNewRecord) {
        // Reset the totals of the new record
        record.setSalesTotal(BigDecimal.ZERO);
        record.setGrandTotal(BigDecimal.ZERO);
        record.setSalesOnlyTotal(BigDecimal.ZERO);
        record.setReturnsOnlyTotal(BigDecimal.ZERO);
      }
    }
    
    // Add that record to the list
    recordsList_.add(record);
  }
  
  /** 
   * Update the summary tax records using the values in the transaction
   * that has just been wrapped.
   * 
   * @param argMainTotals
   */
  protected void updateTotalRecordTaxes(IFrSalesTotal argMainTotals) {
    // Keep existing tax rates totals updated
    for (Entry<Integer, FrTotalAmount> entry : _transWrapper.getTaxTotals().entrySet()) {
      // The first pass updates the tax lines that already exist and marks which rates it found.
      // The second pass creates lines for the rates left unmarked.
      FrTotalAmount total = entry.getValue();
      
      // Do we need to update the total?
      if (total.needUpdate()) {
        // It's not found here until we can prove it's in the list...
        total.setPersisted(false);
        
        // Find corresponding tax record and update it, if any
        for (IFrSalesTaxTotal record : argMainTotals.getSalesTaxTotal()) {
          if (record.getTaxRate() == entry.getKey()) {
            record.setSalesTotal(updateValue(record.getSalesTotal(), 
                                 total.getFrSaleAmount()));
            record.setGrandTotal(updateValue(record.getGrandTotal(), 
                                 total.getFrGrandAmount()));
            record.setSalesOnlyTotal(updateValue(record.getSalesOnlyTotal(),
                                     total.getSaleAmount()));
            record.setReturnsOnlyTotal(updateValue(record.getReturnsOnlyTotal(),
                                       total.getReturnAmount()));
            
            // Yes!!! we found it!
            total.setPersisted(true);
            // Only the first tax line with a matching rate is updated.
            break;
          }
        }
      }
      else {
        // No need to update, but for the next pass, consider this
        // as found!
        total.setPersisted(true);
      }
    }
    
    // Create new tax rate totals records if needed
    for (Entry<Integer, FrTotalAmount> entry : _transWrapper.getTaxTotals().entrySet()) {
      FrTotalAmount total = entry.getValue();
      
      // As long as we have an unpersisted record, we need to create it
      if (!total.isPersisted()) {
        IFrSalesTaxTotal record =
                                   DataFactory.createObject(IFrSalesTaxTotal.class);
        
        record.setTaxRate(entry.getKey());
        // A new tax line starts from zero and takes this transaction's amounts through
        // updateValue.
        record.setSalesTotal(updateValue(BigDecimal.ZERO, total.getFrSaleAmount()));
        record.setGrandTotal(updateValue(BigDecimal.ZERO, total.getFrGrandAmount()));
        record.setSalesOnlyTotal(updateValue(BigDecimal.ZERO, total.getSaleAmount()));
        record.setReturnsOnlyTotal(updateValue(BigDecimal.ZERO, total.getReturnAmount()));
      
        // Add this tax record to our main total
        argMainTotals.addFrSalesTaxTotal(record);
      }
    }
  }
  
  /**
   * Update an existing value with another amount.
   * 
   * @param argCurrentValue
   * @param argAmount
   * 
   * @return BigDecimal
   */
  protected abstract BigDecimal updateValue(BigDecimal argCurrentValue, BigDecimal argAmount);
  
  /**
   * Update an existing value with another amount of the transaction.
   * 
   * @param argAmount
   * @return BigDecimal
   */
  protected abstract BigDecimal updateTrnTotalValue(BigDecimal argAmount);
}
