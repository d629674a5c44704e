package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.systemcycle.SystemCycleHelper;
import dtv.pos.framework.systemcycle.WorkstationStateType;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
*
* Utilizes the DeTseManager to retrieve a completed result for the signature of the current transaction.
*
*/

public class DeTseWaitForCompleteOp extends Operation {

  protected static final IQueryKey<IQueryResult> MAX_TRANSACTION_FISCAL_SESSION_NUMBER =
      new QueryKey("COUNTRYPACK.MAX_TRANSACTION_FISCAL_SESSION_NUMBER", IQueryResult.class);
  protected static final IQueryKey<IPosTransaction> ANY_TRANSACTION_BY_FISCAL_SESSION_NUMBER =
      new QueryKey("COUNTRYPACK.ANY_TRANSACTION_BY_FISCAL_SESSION_NUMBER", IPosTransaction.class);

  @Inject
  protected DeTseManager _tseManager;

  @Inject
  private DeTseConfigHelper _tseConfigHelper;

  @Inject
  private SystemCycleHelper _systemCycleHelper;

  // Configured wait timeout. Amount of time to wait for a transaction to be
  // completed.
  protected int waitTimeout_ = 50000;

  // Configured start timeout. Amount of time to wait for a transaction to be
  // started.
  protected int startTimeout_ = 5000;
  
  /**
   * The Transaction status when waiting for transaction signature completion.
   */
  protected TransactionStatus ongoingTransactionStatus_ = TransactionStatus.COMPLETE;

  /**
   * Whether to skip the error prompt dialogue
   */
  protected boolean skipErrorPrompt_ = false;

  /**
   * Whether to decrement the fiscal session number of the transaction.
   */
  protected boolean isResumeTransactionToCancel_ = false;

  /**
   * Whether to force close transaction
   * 
   */
  protected boolean isForceCloseTransaction_ = false;

  /**
   * Temporary op state used to detect we've just returned from a prompt.
   */
  private final IOpState AFTER_PROMPT = new OpState("AFTER_PROMPT");

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {


    // After the error prompt the op runs again in AFTER_PROMPT and must complete without repeating
    // the signing.
    if (this.AFTER_PROMPT.equals(getOpState())) {
      return HELPER.completeResponse();
    }

    IOpResponse result = null;

    IPosTransaction trans = this._transactionScope.getTransaction();
    // A false result means nothing was enqueued, so no later event will complete this op. A
    // completion response is prepared, but the session number adjustments below still run first.
    if (!this._tseManager.completeTransaction(trans, this.startTimeout_,
        this.waitTimeout_, this.ongoingTransactionStatus_)) {
      // If a transaction was not enqueued, we need to explicitly
      // complete our op.
      result = HELPER.completeResponse();
    }

    // Runs whether or not a transaction was enqueued.
    if (this.isResumeTransactionToCancel_) {
      /*
       * Manage sign transaction to cancel stale sign start transaction.
       */
      manageResumeTransactionToCancel(trans);
    }

    if (this.isForceCloseTransaction_) {
      /*
       * Assign the fiscal session number for a force-closed transaction.
       */
      manageForceCloseTransaction(trans);
    }

    // Returned only after both session number adjustments, so they take effect on every path.
    if (result != null) {
      return result;
    }

    // When a transaction was enqueued, the outcome is judged from the TSE properties on the
    // transaction.
    return evaluateTseTransaction(argEvent);

  }

  @Override
  public boolean isOperationApplicable() {

    if (!this._tseConfigHelper.isTseEnabled(
        this._stationState.getCurrentBusinessDate())) {
      return false;
    }

    return super.isOperationApplicable();
  }

  @Override
  public void setParameter(String argName, String argValue) {
    // Defaults are 5000 for the start timeout and 50000 for the wait timeout.
    if ("waitTimeout".equalsIgnoreCase(argName)) {
      this.waitTimeout_ = ConfigUtils.asInt(argValue);
    }
    else if ("startTimeout".equalsIgnoreCase(argName)) {
      this.startTimeout_ = ConfigUtils.asInt(argValue);
    }
    else if ("TransactionStatus".equalsIgnoreCase(argName)) {
      this.ongoingTransactionStatus_ = TransactionStatus.forName(argValue);
    }
    else if ("skipErrorPrompt".equalsIgnoreCase(argName)) {
      this.skipErrorPrompt_ = ConfigUtils.asBool(argValue);
    }
    else if ("isResumeTransactionToCancel".equalsIgnoreCase(argName)) {
      this.isResumeTransactionToCancel_ = ConfigUtils.asBool(argValue);
    }
    else if ("isForceCloseTransaction".equalsIgnoreCase(argName)) {
      this.isForceCloseTransaction_ = ConfigUtils.asBool(argValue);
    }
    else {
      super.setParameter(argName, argValue);
    }
  }

  /**
   * Finishing touches to handle the completed state.
   *
   * @param argEvent
   * @return
   */
  protected IOpResponse evaluateTseTransaction(IXstEvent argEvent) {

    IPosTransaction transaction = this._transactionScope.getTransaction();

    // A missing finish signature means signing did not complete. Unless skipErrorPrompt is set, an
    // error prompt is shown, and AFTER_PROMPT makes the next execution complete.
    if (!this.skipErrorPrompt_ && StringUtils
        .isEmpty(transaction.getStringProperty("TSE_FINISH_SIGNATURE"))) {
      // This op needs to prompt before transitioning to COMPLETE.
      setOpState(this.AFTER_PROMPT);
      IDeTseDevice device = getDevice();
      String errorCode = null;
      // The start error takes precedence over the finish error when both are set.
      if (!StringUtils
          .isEmpty(transaction.getStringProperty("TSE_START_ERROR"))) {
        errorCode = transaction.getStringProperty("TSE_START_ERROR");
      }
      else if (!StringUtils.isEmpty(
          transaction.getStringProperty("TSE_FINISH_ERROR"))) {
        errorCode = transaction.getStringProperty("TSE_FINISH_ERROR");
      }
      // With no device or no error code, the prompt gets an empty argument instead of a device
      // message.
      IFormattable formattable = IFormattable.EMPTY;
      if ((device != null) && (!StringUtils.isEmpty(errorCode))) {
        formattable = device.getFormattableErrorMessage(errorCode);
      }
      return HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_TRANS_SIGN_ERROR",
          new IFormattable[] { formattable });
    }

    return HELPER.completeResponse();

  }

  /**
   * Convienience method to retrieve the appropriate TSE device. Null value indicates that the TSE device is unavailable.
   *
   */
  protected IDeTseDevice getDevice() {

    // Looked up by organization, retail location and workstation; a null result means the device
    // is unavailable.
    return this._tseManager.getAvailableDevice(ConfigurationMgr.getOrganizationId(),
        Long.valueOf(this._stationState.getRetailLocationId()), Long.valueOf(this._stationState.getWorkstationId()));
  }

  /**
   * Gets the name of the TSE device session number sequence.
   */
  protected String getSessionNumberSequenceName() {
    return "COUNTRYPACK.DE.SESSION_NUMBER_SEQ";
  }
  
  /**
   * Assign max transaction fiscal session number as transaction fiscal session
   * number.
   * 
   * @param argTrans
   */
  protected void manageForceCloseTransaction(IPosTransaction argTrans) {
    // A transaction with no session number has nothing to reconcile.
    if (StringUtils.isEmpty(argTrans.getFiscalSessionNumber())) {
      return;
    }

    // The reassignment is done only when this workstation is already closed.
    if (!this._systemCycleHelper.checkWorkStationIs(WorkstationStateType.CLOSED,
        this._stationState.getRetailLocationId(),
        this._stationState.getWorkstationId())) {
      // Only applies when the workstation is closed
      return;
    }

    // Fetch the max session number
    Map<String, Object> params = new HashMap<>();
    params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
    params.put("argRetailLocationId", this._stationState.getRetailLocationId());
    params.put("argWorkstationId", this._stationState.getWorkstationId());
    params.put("argBusinessDate", this._stationState.getCurrentBusinessDate());
    IQueryResultList<IQueryResult> results =
        DataFactory.getObjectByQueryNoThrow(MAX_TRANSACTION_FISCAL_SESSION_NUMBER, params);
    // Falls back to a new sequence number when the query returns no row or the max value is not a
    // Long.
    if (results.isEmpty() || !(results.get(0).get("maxFiscalSessionNumber") instanceof Long)) {
      // No SessionNumber found, so next session number
      argTrans.setFiscalSessionNumber(String.valueOf(
          SequenceFactory.getNextLongValue(getSessionNumberSequenceName())));
      
      // Still, check that no transaction already uses this session number
      params.put("argFiscalSessionNumber", argTrans.getFiscalSessionNumber());
      // The business date is dropped so the duplicate check covers every date for this
      // workstation.
      params.remove("argBusinessDate");
      IQueryResultList<IPosTransaction> res =
          DataFactory.getObjectByQueryNoThrow(ANY_TRANSACTION_BY_FISCAL_SESSION_NUMBER, params);
      // Only one retry is made; the second sequence value is not checked again.
      if(!res.isEmpty()) {
        // We have transactions for this Session, create a new one
        argTrans.setFiscalSessionNumber(String.valueOf(
            SequenceFactory.getNextLongValue(getSessionNumberSequenceName())));
      }
      
    } else {
      // Otherwise the max number is reused, e.g. a max of 42 sets the transaction's number to
      // "42".
      argTrans.setFiscalSessionNumber(String.valueOf(results.get(0).get("maxFiscalSessionNumber")));
    }
    
    
  }

  /**
   * Decrements the fiscal session number of the transaction by one.
   * 
   * @param argTrans
   */
  protected void manageResumeTransactionToCancel(IPosTransaction argTrans) {
    String number = argTrans.getFiscalSessionNumber();
    if (StringUtils.isEmpty(number)) {
      return;
    }
    // A value that does not parse leaves the number unchanged; e.g. "42" becomes "41".
    Long sessionNumber = NumberUtils.parseLong(number);
    if (sessionNumber != null) {
      // SessionNumber has been found, downgrade by one
      argTrans.setFiscalSessionNumber(String.valueOf(sessionNumber.longValue()-1));
    }
  }
}
