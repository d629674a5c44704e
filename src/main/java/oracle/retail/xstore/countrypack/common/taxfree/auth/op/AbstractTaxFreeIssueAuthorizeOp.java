package oracle.retail.xstore.countrypack.common.taxfree.auth.op;

import dtv.cheetah.ExternalAppEvent;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IObjectId;
import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeDataCaptureResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeUserCancel;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeAuthProcess;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.ITaxFreeWebSocketActionEvent;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.TaxFreeWebSocketEventType;
import oracle.retail.xstore.countrypack.common.taxfree.browser.ITaxFreeBrowserHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Tax Free operation to issue new Tax Free documents from a transaction.
 *
 */
public abstract class AbstractTaxFreeIssueAuthorizeOp extends AbstractTaxFreeAuthorizeOp {

  /**
   * The event produced when the Web browser is closed.
   */
  protected static final IXstDataActionKey BROWSWER_CLOSED = XstDataActionKey.valueOf("TAXFREE_CAPTURE_COMPLETE");

  @Inject
  protected ReturnManager returnManager_;
  @Inject
  protected ITaxFreeBrowserHelper browserHelper_;

  /** The generated Tax Free number. Used to reuse the number in case of failure */
  protected IInvoiceNumberHelper invoiceNum_;

  protected SelectedTransactionInfo trnInfo_;
  /**
   * Flag saying that the UI is closed. Used in case of communication error where the user closes
   * the browser before the transaction rollback.
   */
  protected boolean uiClosed_ = true;

  /** Flag that indicates if the WebSocket issue operation has begun, which entails that the browser
   * cannot be closed, because it is necessary to keep the session alive */
  protected boolean issueStarted_;

  @Override
  public Class<?>[] getObservedEventInterfaces() {

    // Appends ExternalAppEvent after the parent's observed interfaces, so that an external app URL
    // can reach handleBasedOnState; when the parent returns null the array holds only this one
    // entry.
    Class<?>[] evt;
    Class<?>[] supEvents = super.getObservedEventInterfaces();
    if (supEvents != null) {
      evt = new Class[supEvents.length + 1];
      System.arraycopy(supEvents, 0, evt, 0, supEvents.length);
    } else {
      evt = new Class[1];
    }

    evt[evt.length - 1] = ExternalAppEvent.class;

    return evt;

  }

  /**
   * Adds the provider's own properties to the issued invoice and the transaction; none by default.
   *
   * @param argResponse
   *          The issue response
   * @param argInvoice
   *          The Tax Free invoice
   * @param argTransaction
   *          The current transaction
   */
  protected void addCustomProperties(ITaxFreeIssueFormResponse argResponse, ISaleInvoice argInvoice,
      IPosTransaction argTransaction) {
  }

  /**
   * Creates the Tax Free invoice for operation in process
   *
   * @param issueResponse
   *          The issue response
   * @return The invoice
   */
  protected ISaleInvoice createInvoice(ITaxFreeIssueFormResponse issueResponse) {

    // Uses the number reserved in invoiceNum_, so this must only run after handleInitialState has
    // generated one. A null response, as used by sequence recovery, leaves the amounts and
    // provider ids unset.
    IPosTransaction curTrans = _transactionScope.getTransaction();
    ISaleInvoice invoice = invoiceNum_.getInvoice(curTrans, new Date());
    if (issueResponse != null) {
      invoice.setGrossAmount(issueResponse.getGrossAmount());
      invoice.setRefundAmount(issueResponse.getRefundAmount());
      invoice.setExternalInvoiceId(issueResponse.getProviderInvoiceNumber());
      invoice.setExternalInvoiceBarcode(issueResponse.getProviderInvoiceBarcode());
    }
    // Every invoice built here starts unconfirmed, whether it is issued or voided.
    invoice.setConfirmFlag(false);

    return invoice;

  }

  /**
   * Create a cache of transactions involved by the Tax Free request
   *
   * @return A map of the transactions by their id
   */
  protected Map<PosTransactionId, IRetailTransaction> createTransactionsCache() {

    // Selected transactions go in first and the return manager's original transactions second, so
    // for a shared id the original transaction replaces the selected one.
    Map<PosTransactionId, IRetailTransaction> result = new HashMap<>();
    @SuppressWarnings("unchecked")
    List<ITaxFreeRetailTransactionWrapper> selected = _transactionScope
        .getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
    if (selected != null) {
      for (ITaxFreeRetailTransactionWrapper trans : selected) {
        result.put((PosTransactionId) trans.getTransaction().getObjectId(), trans.getTransaction());
      }
    }
    for (IRetailTransaction trans : this.returnManager_.getAllOrigTransaction()) {
      result.put((PosTransactionId) trans.getObjectId(), trans);
    }

    return result;

  }

  @Override
  protected Set<? extends IXstEventType> getAdditionalObservedEvents() {
    Set<IXstEventType> eventTypes = new HashSet<>();
    eventTypes.addAll(super.getAdditionalObservedEvents());
    eventTypes.add(TaxFreeWebSocketEventType.OP_TASK_REQUEST);
    return eventTypes;
  }

  /**
   * Returns the URL to use on the issue operation for a provider
   *
   * @return The URL
   */
  protected abstract String getDestinationUrl();

  @Override
  protected String getInstructionString() {
    return "_countrypack.taxfree.auth.continueBackoffice";
  }

  /**
   * Returns the invoice number
   * 
   * @param argTaxFreeTrans
   *          The Tax Free relevant transactions
   * @return The invoice number to use for the request
   */
  protected String getInvoiceNumber(List<ITaxFreeRetailTransactionWrapper> argTaxFreeTrans) {

    // The receipt number is sent only when the country requires it and the oldest selected
    // transaction has a non-empty one. Otherwise the generated Tax Free number is used.
    if (provider_.getCountryRequirements().getSendReceiptNumberAsInvoiceNumber()) {
      // Use the receipt number instead.
      ITaxFreeRetailTransactionWrapper oldestTran = taxFreeHelper_.getOldestWrapped(argTaxFreeTrans);
      if (oldestTran != null && !StringUtils.isEmpty(oldestTran.getReceiptNumber())) {
        return oldestTran.getReceiptNumber();
      }
    }

    return invoiceNum_.getDocFullNumber();

  }

  @Override
  protected IOpResponse getProcessingResponse(IAuthRequest authRequest) {

    // Keeps prompting the user to close the browser while it is open. The only exception is when
    // the issue has started and the browser can be hidden, because then the session must stay
    // alive.
    if (uiClosed_ || (issueStarted_ && browserHelper_.canHideBrowser())) {
      return super.getProcessingResponse(authRequest);
    }

    return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_BROWSER_PROMPT");

  }

  @Override
  protected IOpResponse handleAbort() {

    // Recovers or voids the reserved number before the parent aborts, so the number is not lost.
    handleSequenceRecovery();

    return super.handleAbort();
  }

  @Override
  protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
    browserHelper_.hideBrowser();
    return super.handleAuthResponse(argResponse);
  }

  @Override
  protected IOpResponse handleBasedOnState(IXstEvent argEvent) {

    // WebSocket events are handled first. Of the data actions, only the browser-closed key is
    // consumed here; the others fall through to the parent.
    if (argEvent instanceof ITaxFreeWebSocketActionEvent) {
      return handleWebSocketEvent((ITaxFreeWebSocketActionEvent) argEvent);
    } else if (argEvent instanceof IXstDataAction) {
      IXstActionKey actionKey = ((IXstDataAction) argEvent).getActionKey();

      if (BROWSWER_CLOSED.equals(actionKey)) {
        return handleUIClosed();
      }
    }
    // The URL host is compared with the provider's Tax Free scheme. A mismatching or malformed URL
    // is only logged and then passes to the parent handling.
    if (argEvent instanceof ExternalAppEvent) {
      String launchURL = ((ExternalAppEvent) argEvent).getLaunchURL();
      logger().debug("Received ExternalAppEvent URL: {}", launchURL);
      try {
        URL extAppUrl = new URL(launchURL);
        if (provider_.getTaxFreeScheme().equals(extAppUrl.getHost())) {
          return handleUIClosed();
        } else {
          logger().warn("Received an url with a non-matching scheme {}", launchURL);
        }
      } catch (MalformedURLException ex) {
        logger().error("Error on received URL: " + launchURL, ex);
      }
    }

    return super.handleBasedOnState(argEvent);
  }

  @Override
  protected IOpResponse handleInitialState() {

    // Collect the state of the transactions from the current Tax Free tender line
    trnInfo_ = new SelectedTransactionInfo(this.getScopedValue(CountryValueKeys.TAXFREE_CURRENT_TENDER_LINE));

    // Without a current transaction no number is reserved and no failure marker is set.
    if (trnInfo_.getCurrentTransaction() == null) {
      logger().error("Cannot find the current transaction");
      return super.handleInitialState();
    }

    // The invoiceNum_ check reserves a number at most once per operation, so a retry of the
    // request reuses it. A failed reservation switches to AFTER_SEQUENCE_ERROR instead of sending
    // the request.
    if (trnInfo_.isComplete() && this.invoiceNum_ == null) {
      this.invoiceNum_ = this.invoiceHelper_.getNumberHelper(InvoiceType.TAXFREE, this._stationState.getCurrentBusinessDate());
      if (!invoiceNum_.getNextNumber(_formattables)) {
        this.setOpState(AFTER_SEQUENCE_ERROR);
        return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_INVOICE_SEQ_GEN_ERROR");
      }

      // Keep in mind that sale line #0 is added on the trail following a check on the current
      // transaction sequence
      this.invoiceHelper_.addInvoiceHeaderProperties(invoiceNum_, this.trnInfo_.getCurrentTransaction());

      // Mark the transaction as having failed TaxFree
      this.trnInfo_.getCurrentTransaction().setStringProperty("CIVC_TAXFREE_PROVIDER", provider_.getProviderCode());
      // The transaction is marked as failed before the request is sent. Only a successful issue in
      // handleSuccess removes the marker, so every other exit leaves it in place.
      this.trnInfo_.getCurrentTransaction().setBooleanProperty("CIVC_TAXFREE_FAILED", Boolean.TRUE);
    }

    return super.handleInitialState();
  }

  protected void handleIssueStarted() {
    issueStarted_ = true;
  }

  /**
   * Method to be called when the issue UI form is asking to update the selected refund method
   *
   * @param argProviderCode
   *          The provider code
   * @param argTaxFreeData
   *          The Tax Free data
   * @return The refund type
   */
  protected TaxFreeRefundMethod handleReturnedRefundMethod(String argProviderCode, TaxFreeData argTaxFreeData) {

    // Resolution order: a known provider code, then the method already in the Tax Free data, then
    // STANDARD. A null code returns the existing method unchanged, which may itself be null.
    // argTaxFreeData must not be null.
    if ((argProviderCode == null) && (argTaxFreeData.getRefundMethod() == null)) {
      logger().warn("Cannot define Tax Free refund method");
    }
    if (argProviderCode == null) {
      return argTaxFreeData.getRefundMethod();
    }

    TaxFreeRefundMethod rm = TaxFreeRefundMethod.forProviderName(argProviderCode);
    if (rm == null) {
      // The field is not filled (or contains data not relative to the service),
      // Use the one in the Tax Free Data
      if (argTaxFreeData.getRefundMethod() != null) {
        return argTaxFreeData.getRefundMethod();
      }
      rm = TaxFreeRefundMethod.forName("STANDARD");
    }
    // The data is updated only when the resolved method comes from the code or from the STANDARD
    // fallback.
    argTaxFreeData.setRefundMethod(rm);

    return rm;

  }

  /**
   * Recovers the Tax Free sequence
   */
  protected void handleSequenceRecovery() {

    // If there was a number generated and it was impossible to reset the seq, create a void tax
    // free
    if ((this.invoiceNum_ != null) && !(this.invoiceNum_.resetSequenceToCurrent())) {
      // The reserved number could not be returned to the sequence, so it is consumed by persisting
      // a voided invoice. Amounts are filled only when the current response is an issue form
      // response.
      ISaleInvoice tfInvoice = null;
      if (this.getCurrentResponse() instanceof ITaxFreeIssueFormResponse) {
        tfInvoice = this.createInvoice((ITaxFreeIssueFormResponse) this.getCurrentResponse());
      } else {
        tfInvoice = this.createInvoice(null);
      }
      tfInvoice.setVoidFlag(true);
      TransactionHelper.addPersistable(tfInvoice);
      try {
        DataFactory.makePersistent(tfInvoice);
      } catch (Exception ex) {
        logger().error("Caught exception saving a Tax Free document", ex);
      }
    }
  }

  @Override
  protected IOpResponse handleSuccess(IAuthResponse argResponse) {
    browserHelper_.hideBrowser();
    // A user cancel is recorded as declined and voided instead of rolled back. The reserved number
    // is still recovered first.
    if (argResponse instanceof ITaxFreeUserCancel && ((ITaxFreeUserCancel) argResponse).isUserCancel()) {
      // User canceled the form, don't rollback but decline
      handleSequenceRecovery();
      taxFreeDataHelper_.setRequestStatus(_transactionScope, TaxFreeRequestStatus.TF_DECLINED);
      return handleVoid();
    }
    TaxFreeData taxFreeData = TaxFreeData.getTaxFreeData(_transactionScope);
    // A complete selection means an issue request; otherwise the response comes from the data
    // capture form.
    if (trnInfo_.isComplete()) {
      IPosTransaction currentTransaction = _transactionScope.getTransaction();
      ITaxFreeIssueFormResponse issueResponse = (ITaxFreeIssueFormResponse) argResponse;

      ISaleInvoice tfInvoice = createInvoice(issueResponse);

      @SuppressWarnings("unchecked")
      List<ITaxFreeRetailTransactionWrapper> trnList = this._transactionScope
          .getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);

      // Tracks transactions that already have line cross-references. The current transaction is
      // linked with line 0 only when none of its lines was added.
      Set<IObjectId> refTrans = new HashSet<>();
      if (trnList != null) {
        // Build invoice <-> transaction x-ref
        for (ITaxFreeRetailTransactionWrapper curTrans : trnList) {
          for (TaxFreeRetailLineWrapper line : curTrans.getTaxFreeLines()) {
            ISaleReturnLineItem saleLine = line.getSaleLine();
            refTrans.add(curTrans.getTransaction().getObjectId());
            this.invoiceHelper_.addInvoiceXref(tfInvoice, saleLine.getRetailLocationId(), saleLine.getBusinessDate(),
                saleLine.getWorkstationId(), saleLine.getTransactionSequence(), saleLine.getLineItemSequence());
          }
        }
      }
      if (!refTrans.contains(currentTransaction.getObjectId())) {
        // Add the current transaction to the x-ref
        this.invoiceHelper_.addInvoiceXref(tfInvoice, currentTransaction.getRetailLocationId(),
            currentTransaction.getBusinessDate(), currentTransaction.getWorkstationId(),
            currentTransaction.getTransactionSequence(), 0L);
      }

      // Set the selected refund method
      handleReturnedRefundMethod(issueResponse.getRefundType(), taxFreeData);

      // Clean the property on the current transaction
      currentTransaction.deleteProperty("CIVC_TAXFREE_FAILED");
      currentTransaction.setStringProperty("CIVC_TAXFREE_IVC_NUMBER", tfInvoice.getExternalInvoiceId());
      if (provider_.getCountryRequirements().getForcedVatOffWithDeposit()) {
        currentTransaction.setBooleanProperty("CIVC_TAXFREE_FORCED_VATOFF", true);
      }

      String name = issueResponse.getTravellerFirstName();
      if (!StringUtils.isEmpty(name)) {
        currentTransaction.setStringProperty("CIVC_CUST_FIRST_NAME", name);
      }
      name = issueResponse.getTravellerLastName();
      if (!StringUtils.isEmpty(name)) {
        currentTransaction.setStringProperty("CIVC_CUST_LAST_NAME", name);
      }

      // Tax Free nested properties
      currentTransaction.setStringProperty("CIVC_TAXFREE_REFUND_METHOD",
          taxFreeData.getRefundMethod().getCode());
      currentTransaction.setStringProperty("CIVC_TAXFREE_SERVICE",
          taxFreeData.getRefundMethod().getProviderCode());
      addCustomProperties(issueResponse, tfInvoice, currentTransaction);

      TransactionHelper.addPersistable(tfInvoice);
      try {
        DataFactory.makePersistent(tfInvoice);
      } catch (Exception ex) {
        logger().error("Caught exception saving a Tax Free document", ex);
      }

      TaxFreeRawDocument rawDocument = issueResponse.getDocument();
      // The document is kept in scope for later steps; only printable ones are stored for reprint.
      if (rawDocument != null) {
        rawDocument.setInvoiceId((SaleInvoiceId) tfInvoice.getObjectId());
        _transactionScope.setValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE, rawDocument);
        // Some services may return a ticket not to be reprinted (i.e. a Forms ticket), don't store it
        if (rawDocument.isPrintable()) {
          provider_.getReprintFileInvoice().saveDocument(rawDocument);
        }
      }

      // No printable rawDocument implies that this is a paperless tax free
      currentTransaction.setBooleanProperty("CIVC_TAXFREE_PAPERLESS",
          rawDocument == null || !rawDocument.isPrintable());

      // Setting confirmed and clearing the step 2 rollback marker stops the issue from being
      // rolled back later.
      _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, TaxFreeRequestStatus.TF_CONFIRMED);

      _transactionScope.clearValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP2);
    } else {
      // Immediate refund and fee amounts are taken only for refund methods that modify the
      // transaction.
      ITaxFreeDataCaptureResponse captureResponse = (ITaxFreeDataCaptureResponse) argResponse;
      TaxFreeRefundMethod rm = handleReturnedRefundMethod(captureResponse.getRefundType(), taxFreeData);
      // Set the data
      taxFreeData.setCapturedData(captureResponse.getCapturedData());
      if (rm.getRefundMethodType().isModifyTransaction()) {
        taxFreeData.setImmediateRefundAmount(captureResponse.getImmediateRefundAmount(rm));
        taxFreeData.setFeeAmount(captureResponse.getFeeAmount());
      }
      if (captureResponse.isCardRefundTarget() && taxFreeData.getCardMetadata() != null) {
        ((TaxFreeCardMetadata) taxFreeData.getCardMetadata()).setRefundTarget(true);
      }

      // Clearing the step 1 marker keeps the captured data from being rolled back.
      _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, TaxFreeRequestStatus.TF_CONFIRMED);

      // Rollback specific ops - data capture form
      _transactionScope.clearValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP1);
    }

    return super.handleSuccess(argResponse);
  }

  protected IOpResponse handleUIClosed() {

    logger().debug("Web UI has been closed");
    IAuthProcess p = getAuthProcess();
    if (p instanceof TaxFreeAuthProcess) {
      ((TaxFreeAuthProcess) p).handleUIClosed();
    }
    // Set after the auth process is notified, so the following processing response no longer
    // prompts to close the browser.
    this.uiClosed_ = true;
    return getProcessingResponse(getCurrentAuthRequest());

  }

  @Override
  protected IOpResponse handleVoid() {
    browserHelper_.hideBrowser();
    return super.handleVoid();
  }

  /**
   * Handles events received from the WebSocket
   *
   * @param argEvent
   *          The received Tax Free web-socket action event
   * @return The response
   */
  protected IOpResponse handleWebSocketEvent(ITaxFreeWebSocketActionEvent argEvent) {

    logger().debug("Received event: {}", argEvent.getRequest());
    if (ITaxFreeWebSocketActionEvent.EventRequest.OPEN_FORM.equals(argEvent.getRequest())) {
      String destUrl = getDestinationUrl();
      if (logger().isInfoEnabled()) {
        logger().info("Opening browser on {}", ((AbstractTaxFreeAuthRequest) this.getCurrentAuthRequest()).getMasker()
            .handleSensitiveString(destUrl));
      }
      browserHelper_.openBrowser(destUrl);
      // From here until the browser-closed event, getProcessingResponse shows the close-browser
      // prompt.
      this.uiClosed_ = false;
    } else if (ITaxFreeWebSocketActionEvent.EventRequest.UPDATE_REFUND_METHOD.equals(argEvent.getRequest())) {
      // The user has been using the form for selecting an issue method. Flag the change straightaway
      handleReturnedRefundMethod((String) argEvent.getData(), TaxFreeData.getTaxFreeData(_transactionScope));
    } else if (ITaxFreeWebSocketActionEvent.EventRequest.ISSUE_STARTED.equals(argEvent.getRequest())) {
      handleIssueStarted();
    } else if (ITaxFreeWebSocketActionEvent.EventRequest.LONG_CONNECTION.equals(argEvent.getRequest())) {
      logger().debug("Long connection not handled");
    } else {
      logger().warn("Unexpected event: {}", argEvent.getRequest());
    }
    return getProcessingResponse(getCurrentAuthRequest());

  }

  @Override
  protected boolean isIssueOperation() {
    // trnInfo_ is null until handleInitialState runs, so before that the operation does not count
    // as an issue.
    return this.trnInfo_ != null && this.trnInfo_.isComplete();
  }

  @Override
  protected void setAuthRequestData(IAuthRequest authRequest) {

    TaxFreeData taxFreeData = this._transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);

    if (taxFreeData != null) {
      ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_DATA", taxFreeData);
    }
    @SuppressWarnings("unchecked")
    List<ITaxFreeRetailTransactionWrapper> trnList = this._transactionScope
        .getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
    // For an issue, the transaction list from scope must not be null, because it is iterated
    // without a check.
    if (this.trnInfo_.isComplete()) {
      // Add fiscal data to all the transaction for the Tax Free.
      for (ITaxFreeRetailTransactionWrapper trn : trnList) {
        trn.addFiscalData();
      }
      ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_INVOICE_NUMBER", getInvoiceNumber(trnList));
      ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_RETURNED_TRANSACTIONS", createTransactionsCache());
    }
    ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_TRANSACTIONS", trnList);
    ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_TRANS_STATUS", this.trnInfo_);
    // Usage upon UI issue complete
    ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_CAN_HIDE_BROWSER", browserHelper_.canHideBrowser());
    // The parent is called only after all Tax Free parameters are set on the request.
    super.setAuthRequestData(authRequest);

  }

}
