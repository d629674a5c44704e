package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.tenderauth.AuthRequestType;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSEventHandler;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.ITaxFreeWebSocketActionEvent;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueConfirmedIssueEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueConnectEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueIssueStartedEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueSenderListEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueWebSocketMessage;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueAdditionalParamData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueErrorData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueCardData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueCustomParamData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssuePaymentData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssuePurchaseData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueReceiptData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueRefundData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBluePspReferenceData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueSenderData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

/**
 * GlobalBlue specific form issue web connection handler
 *
 */
public class GlobalBlueIssueFormAuthRequest extends AbstractGlobalBlueAuthRequest implements ITaxFreeWSEventHandler<GlobalBlueWebSocketMessage> {

    // property for getting the Xstore code identifier
    private static final String CUSTOMER_ID_PROPERTY = "dtv.CustomerId";
    // default timeout for forwarding messages
    private static final int DEFAULT_TIMEOUT = 30;
    // stored data for issue
    protected TaxFreeData taxFreeData_;
    // transactions included in refund
    protected List<ITaxFreeRetailTransactionWrapper> transactions_;
    // cached transactions for returns
    protected Map<PosTransactionId, IRetailTransaction> transCache_;
    // complete invoice number of transaction
    protected String invoiceNumber_;
    // status of issue transaction
    protected AbstractTaxFreeAuthorizeOp.SelectedTransactionInfo trnInfo_;

    // issue result received before UI closed message
    protected GlobalBlueWebSocketMessage requestResult_ = null;
    // flag if the cached result is a success result
    protected boolean resultIsSuccess_ = false;
    // UI closed message received
    protected boolean uiClosed_ = false;
    // flag that the issue data was sent
    protected boolean issueSent_ = false;
    // flag to send the issue started event only once by any browser connection
    protected boolean issueStarted_ = false;

    /**
     * When TRUE, a result is forwarded as soon as it is received, and a UI close without a result is handled as a cancel
     */
    protected boolean canHideBrowser_ = false;

    /**
     * Connection ids of the issue/refund web pages; only messages from these connections are accepted
     */
    protected List<String> browserConnections_;

    /**
     * Construct issue form request
     *
     * @param argRequestType Xstore request descriptor
     */
    public GlobalBlueIssueFormAuthRequest(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
        uiClosed_ = false;
        issueStarted_ = false;
        browserConnections_ = new ArrayList<>();
    }

    @Override
    public GlobalBlueWebSocketMessage getErrorResponse(String argErrorCode, String argErrorDescription) {
        // Once a success result is stored, every error path returns that success instead. This
        // covers timeouts and messages from unknown connections, so a late failure never overrides
        // a completed issue.
        if (requestResult_ != null && resultIsSuccess_) {
            return requestResult_;
        }
        GlobalBlueErrorData data = new GlobalBlueErrorData();
        data.setErrorCode(argErrorCode);
        data.setErrorMessage(argErrorDescription);
        return createMessage("EvtGmbError", data);
    }

    @Override
    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.issueFormInfo");
    }

    @Override
    public Map<String, String> getParametersMap(String argRequestData) {
        Map<String, String> map = new HashMap<>();
        // All four values come from the current connection. checkConnection later expects the
        // connect event to echo the sender, connection id and group id.
        map.put("groupId", connectionHelper_.getGroupId());
        map.put("sender", connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_IC2_SENDER_ID));
        map.put("id", connectionHelper_.getConnectionId());
        map.put("access_token", connectionHelper_.getSessionToken());
        return map;
    }

    /**
     * Get the path to be used to start the issue session
     *
     * @return path: "chat"
     */
    @Override
    public String getPostPath() {
        return "chat";
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg) {
        return null;
    }

    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.issueFormRequest");
    }

    @Override
    public Object getRequestMessage() {
        return null;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueIssueFormAuthResponse.class;
    }

    // ------------------------------------------------------------------------------
    // ITaxFreeWSEventHandler<GlobalBlueWebSocketMessage> implementation
    // ------------------------------------------------------------------------------
    @Override
    public TaxFreeWSMessageResponse<GlobalBlueWebSocketMessage> handleConnect() {
        logger_.debug("Connected to websocket");
        // No message and no result are returned on connect; the wait is 60, which is twice the
        // default.
        return new TaxFreeWSMessageResponse<>(null, null, 60);
    }

    /**
     * Notify the operation of a long connection
     */
    @Override
    public void handleLongConnectionTimeout() {
        sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest.LONG_CONNECTION);
    }

    @Override
    public TaxFreeWSMessageResponse<GlobalBlueWebSocketMessage> handleMessage(GlobalBlueWebSocketMessage argMessage) {
        GlobalBlueWebSocketMessage response = null;
        GlobalBlueWebSocketMessage result = null;

        // when the browser stays open and a result was already received, don't wait for further messages
        int timeout = !canHideBrowser_ && requestResult_ != null ? 0 : DEFAULT_TIMEOUT;

        logger_.debug("Handle message type: {} - default timeout: {}", argMessage.getType(), timeout);

        // check the message received
        switch (argMessage.getType()) {
            // response from connect - validate if connection data received match that sent
            case "EvtGmbConnect":
                if (!checkConnection(argMessage)) {
                    logger_.error("Connection data doesn't match");
                    result = getErrorResponse("HANDSHAKE_ERROR", null);
                } else {
                    // double the timeout while the form is opened
                    timeout *= 2;

                    // ask the operation to open the form
                    sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest.OPEN_FORM);
                }
                break;

            // connection details receive - for the initial connection
            case "EvtGmbSenderList":
                handleSenderListMessage(argMessage);
                break;

            // a new web connection - save the data
            case "EvtGmbJoinGroup":
                handleWebConnectionChange(argMessage, false);
                // handleWebConnectionChange runs first, so the size check below already counts the
                // joining connection.
                if (!browserConnections_.isEmpty()) {
                    // issue data already sent - no further waiting
                    if (issueSent_) {
                        timeout = 0;
                    } else {
                        // if the issue wasn't sent and this is an additional customer browser connection, don't send the timeout response
                        if (browserConnections_.size() > 1) {
                            return null;
                        }
                    }
                }
                break;

            // a web connection is leaving - ignored while other browsers remain connected
            case "EvtGmbLeaveGroup":
                handleWebConnectionChange(argMessage, true);
                if (!browserConnections_.isEmpty()) {
                    // While other browsers remain, the leave produces no return value. When the
                    // last one leaves, the switch falls through with no response and no result,
                    // and only the timeout is returned.
                    return null;
                }
                break;

            // the browser requests the issue data
            case "EvtIssueModel":
                if (!isExpectedWebConnection(argMessage)) {
                    result = getErrorResponse("UNEXPECTED_CONNECTION", null);
                    break;
                }

                // Confirmed data takes precedence over building a new issue model. trnInfo_ must
                // already be set, or this dereference fails.
                if (taxFreeData_ != null && taxFreeData_.getCapturedData() != null) {
                    // resend the captured issue data as a confirm event
                    GlobalBlueConfirmedIssueEvtData data = new GlobalBlueConfirmedIssueEvtData();
                    data.setIssueModel(taxFreeData_.getCapturedData());
                    // A partial (not complete) transaction is sent as a fallback.
                    data.setFallBack(!trnInfo_.isComplete());

                    response = createMessage("EvtConfirmedIssueModel", data);
                } else {
                    response = getIssueData();
                }
                // save that the issue was sent, since this could be called multiple times
                issueSent_ = true;

                timeout  = 0;
                break;

            case "EvtIssueStarted":
                if (!isExpectedWebConnection(argMessage)) {
                    result = getErrorResponse("UNEXPECTED_CONNECTION", null);
                    break;
                }

                // Only the first EvtIssueStarted from any known browser notifies the operation.
                // Later ones are still answered with the requested data.
                if (!issueStarted_) {
                    sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest.ISSUE_STARTED);
                    issueStarted_ = true;
                }

                // answer the requested additional data, if any
                GlobalBlueIssueStartedEvtData data = getIssueStartedData(argMessage);
                if (data != null) {
                    response = createMessage("EvtIssueStarted", data);
                }

                // increase the timeout, since a result will be required
                timeout *= 2;
                break;

            // following events should be ignored
            case "EvtIssueWarning":
                timeout = 0;
                break;

            case "EvtErrorResponse":
            case "EvtIssueFailed":
            case "EvtGmbError":
                if (!isExpectedWebConnection(argMessage)) {
                    result = getErrorResponse("UNEXPECTED_CONNECTION", null);
                    break;
                }

                logger_.debug("Received error message, close UI is {}, current result is {}", uiClosed_, requestResult_);
                // Error and failure messages are never treated as cancels, so they can replace a
                // stored cancel or error but not a success.
                result = handleResponse(argMessage, false, false);

                // no further waiting when the browser stays open
                if (!canHideBrowser_) {
                    // With a hideable browser, the default wait is kept in case a later success
                    // replaces this result.
                    timeout = 0;
                }
                break;

            case "EvtOperationCancelled":
                if (!isExpectedWebConnection(argMessage)) {
                    result = getErrorResponse("UNEXPECTED_CONNECTION", null);
                    break;
                }

                logger_.debug("Received cancel result message, close UI is {}, current result is {}", uiClosed_, requestResult_);
                result = handleResponse(argMessage, false, true);

                // no further waiting when the browser stays open
                if (!canHideBrowser_) {
                    timeout = 0;
                }
                break;

            case "EvtConfirmedIssueResponse":
            case "EvtIssueSuccess":
                if (!isExpectedWebConnection(argMessage)) {
                    result = getErrorResponse("UNEXPECTED_CONNECTION", null);
                    break;
                }

                logger_.debug("Received success result message, close UI is {}, current result is {}", uiClosed_, requestResult_);
                result = handleResponse(argMessage, true, false);

                // no further waiting
                timeout = 0;
                break;

            // A known connection gets neither a response nor a result, and the computed timeout is
            // kept unchanged.
            case "EvtShopInformation":
                if (!isExpectedWebConnection(argMessage)) {
                    result = getErrorResponse("UNEXPECTED_CONNECTION", null);
                }
                break;

            default:
                logger_.debug("Message {} not handled", argMessage.getType());
                return null;
        }

        // a result without a response is sent along with a reset message
        if (response == null && result != null) {
            response = createMessage("EvtIntegraReset", null);
        }

        return new TaxFreeWSMessageResponse<>(response, result, timeout);
    }

    @Override
    public TaxFreeWSMessageResponse<GlobalBlueWebSocketMessage> handleTimeout() {
        // Because it goes through getErrorResponse, a stored success result is forwarded instead
        // of the timeout error.
        return new TaxFreeWSMessageResponse<>(null, getErrorResponse("TIMEOUT_ERROR", null), DEFAULT_TIMEOUT);
    }

    /**
     * Handle UI close message - save current response, flag that the UI was closed
     *
     * @return response with the stored result - NULL when the UI was already closed
     */
    @Override
    public synchronized TaxFreeWSMessageResponse<GlobalBlueWebSocketMessage> handleUIClosed() {
        // Synchronized together with the flag so that a repeated close message returns null rather
        // than forwarding the result a second time.
        if (uiClosed_) {
            return null;
        }

        GlobalBlueWebSocketMessage response = null;
        logger_.debug("Received close UI message, result data is {}", requestResult_);

        uiClosed_ = true;

        // if the browser can be hidden immediately, and no result was set, then it means the user cancelled the request
        if (canHideBrowser_ && requestResult_ == null) {
            // With a hideable browser, closing the UI before any result arrives counts as a
            // cancel. Because no success is stored at this point, getErrorResponse builds a new
            // cancel error.
            requestResult_ = getErrorResponse("CANCEL_REQUEST", null);
        }

        // if the result has been set, continue to send a reset message to the operation to forward the result
        if (requestResult_ != null) {
            response = createMessage("EvtIntegraReset", null);
        }

        // When the browser stays open and no result was received, both the response and the result
        // are null, and only the timeout is returned.
        return new TaxFreeWSMessageResponse<>(response, requestResult_, DEFAULT_TIMEOUT);
    }

    /**
     * Check if the message is from a known browser connection
     *
     * @param argMessage response message
     * @return TRUE when the connection id is a known browser connection, FALSE otherwise
     */
    public boolean isExpectedWebConnection(GlobalBlueWebSocketMessage argMessage) {
        List<String> args = argMessage.getSignalrArguments();
        // Incoming browser messages carry the sender connection id at argument index 1. With fewer
        // than two arguments or a null id, the message is rejected.
        if (args.size() <= 1 || args.get(1) == null) {
            logger_.warn("Received a browser message without connection id");
            return false;
        }

        String connectionId = args.get(1);
        if (browserConnections_.contains(connectionId)) {
            return true;
        }

        logger_.info("Received a browser message with unknown connection id: {}", connectionId);
        return false;
    }

    @Override
    public void setParameter(String argName, Object argValue) {
        // A known name with a value of the wrong type is not stored here. It falls through to the
        // superclass like an unknown name.
        if ("TAXFREE_DATA".equals(argName)) {
            if (argValue instanceof TaxFreeData) {
                taxFreeData_ = (TaxFreeData) argValue;
                return;
            }
        } else if ("TAXFREE_TRANSACTIONS".equals(argName)) {
            if (argValue instanceof List<?>) {
                transactions_ = (List<ITaxFreeRetailTransactionWrapper>) argValue;
                return;
            }
        } else if ("TAXFREE_INVOICE_NUMBER".equals(argName)) {
            if (argValue instanceof String) {
                invoiceNumber_ = argValue.toString();
                return;
            }
        } else if ("TAXFREE_TRANS_STATUS".equals(argName)) {
            if (argValue instanceof AbstractTaxFreeAuthorizeOp.SelectedTransactionInfo) {
                trnInfo_ = (AbstractTaxFreeAuthorizeOp.SelectedTransactionInfo) argValue;
                return;
            }
        } else if ("TAXFREE_RETURNED_TRANSACTIONS".equals(argName)) {
            if (argValue instanceof Map<?, ?>) {
                transCache_ = (Map<PosTransactionId, IRetailTransaction>) argValue;
                return;
            }
        } else if ("TAXFREE_CAN_HIDE_BROWSER".equals(argName)) {
            if (argValue instanceof Boolean) {
                // Unboxing assumes a non-null Boolean; the instanceof check above excludes null.
                canHideBrowser_ = (Boolean)argValue;
                return;
            }
        }

        super.setParameter(argName, argValue);
    }

    /**
     * Check if the event connection data corresponds to the current connection
     *
     * @param argMessage websocket connection message
     * @return TRUE when the connection data matches the current connection, FALSE otherwise
     */
    protected boolean checkConnection(GlobalBlueWebSocketMessage argMessage) {
        GlobalBlueConnectEvtData connectionData = TaxFreeJsonUtils.unmarshal(argMessage.getData(), GlobalBlueConnectEvtData.class);
        if (connectionData == null) {
            return false;
        }

        // All three values must match exactly: the connection id, the sender id and the group id.
        // Unparseable connection data counts as a mismatch.
        return connectionHelper_.getConnectionId().equals(connectionData.getConnectionId()) &&
                connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_IC2_SENDER_ID).equals(connectionData.getSender()) &&
                connectionHelper_.getGroupId().equals(connectionData.getGroupId());

    }

    /**
     * Create the websocket message to be sent
     *
     * @param argMsgType type of message
     * @param argMsgData data to be included in the message
     * @return message object
     */
    protected GlobalBlueWebSocketMessage createMessage(String argMsgType, Object argMsgData) {
        GlobalBlueWebSocketMessage result = new GlobalBlueWebSocketMessage();
        result.setType(argMsgType);
        result.setSender(connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_IC2_SENDER_ID));
        result.setData(TaxFreeJsonUtils.marshal(argMsgData));
        // address the message to the group
        result.setSignalrArguments(Collections.singletonList(connectionHelper_.getGroupId()));
        return result;
    }

    /**
     * Get the card data to be used in the refund object
     *
     * @param argCardData card details
     * @return refund credit card details object
     */
    protected GlobalBlueIssueRefundData getCardData(ITaxFreeCardMetadata argCardData) {
        GlobalBlueIssueCardData cardData = new GlobalBlueIssueCardData();
        cardData.setTokenProvider(argCardData.getTokenProvider());
        cardData.setTokenValue(argCardData.getToken());
        cardData.setDisplayValue(argCardData.getMaskedPAN());
        // The masked PAN fills both the display value and the masked value.
        cardData.setMaskedValue(argCardData.getMaskedPAN());
        cardData.setExpiryMonth(argCardData.getExpirationMonth());
        cardData.setExpiryYear(argCardData.getExpirationYear());

        GlobalBluePspReferenceData pspData = new GlobalBluePspReferenceData();
        // The token provider doubles as the PSP provider name.
        pspData.setProviderName(argCardData.getTokenProvider());

        GlobalBlueIssuePaymentData paymentData = new GlobalBlueIssuePaymentData();
        paymentData.setPaymentCard(cardData);
        paymentData.setPspReference(pspData);

        GlobalBlueIssueRefundData result = new GlobalBlueIssueRefundData();
        result.setRefundTarget(paymentData);
        return result;
    }

    /**
     * Get a global blue custom parameter to be included in this request
     *
     * @param argKey parameter name
     * @param argValue parameter value
     * @return parameter object
     */
    protected GlobalBlueIssueCustomParamData getCustomParameter(String argKey, String argValue) {
        GlobalBlueIssueCustomParamData param = new GlobalBlueIssueCustomParamData();
        param.setKey(argKey);
        param.setValue(argValue);
        return param;
    }

    /**
     * Get the external document reference of the oldest transaction
     *
     * @return external reference - NULL when there is none
     */
    protected String getExternalDocumentReference() {
        // Uses the oldest included transaction. An empty reference is returned as null, so the
        // field stays unset.
        ITaxFreeRetailTransactionWrapper oldestTran = taxFreeHelper_.getOldestWrapped(transactions_);
        if (oldestTran != null && !StringUtils.isEmpty(oldestTran.getExternalReference())) {
            return oldestTran.getExternalReference();
        }

        return null;
    }

    /**
     * Get the issue data object to be sent to global blue for this request
     *
     * @return issue request object
     */
    protected GlobalBlueWebSocketMessage getIssueData() {
        GlobalBlueIssueData issueData = new GlobalBlueIssueData();

        // get the party data of this transaction
        IParty party = taxFreeHelper_.getTaxFreeTransactionsParty(transactions_);
        if (party != null) {
            issueData.setTraveller(getIssueDataTraveller(party));
        }

        issueData.setShop(getShopData());

        // Only a complete transaction carries the shop invoice number and the external reference.
        // Otherwise the data is first confirmed, so the workflow below switches to
        // "confirmandissue".
        if (trnInfo_.isComplete()) {
            // for Complete transaction, send shop invoice number and the external document reference
            issueData.setShopInvoiceNumber(invoiceNumber_);
            issueData.setExternalDocumentReference(getExternalDocumentReference());
        }

        issueData.setPurchase(getIssueDataPurchase());

        // if the card data is not empty, include it in the refund card data
        if (taxFreeData_ != null && taxFreeData_.getCardMetadata() != null) {
            issueData.setRefund(getCardData(taxFreeData_.getCardMetadata()));
        }

        setCustomParameters(issueData);

        // issue workflow - for covering AfterSales scenarios
        issueData.setIssuingWorkflow(trnInfo_.isComplete() ? "issue" : "confirmandissue");

        // after sales - TRUE when cannot modify the transaction
        issueData.setAfterSales(!trnInfo_.isModifyAllowed());

        // add the application sender id
        issueData.setSenderId(connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_APP_SENDER_ID));

        return createMessage("EvtIssueModel", issueData);
    }

    /**
     * Create the purchase data object to be sent for the issue/confirm operations
     *
     * @return purchase data object
     */
    protected GlobalBlueIssuePurchaseData getIssueDataPurchase() {
        List<GlobalBlueIssueReceiptData> receipts = new ArrayList<>();
        if (transactions_ != null) {
            for (ITaxFreeRetailTransactionWrapper curTrans : transactions_) {
                // Only transactions holding tax-free data produce receipts, and the same filter
                // applies to the payment list.
                if (curTrans.hasTaxFreeData(false)) {
                    receipts.add(getIssueReceiptData(curTrans,  false));
                }
            }
        }

        // An empty receipt list is only logged. The purchase data is still sent with no receipts.
        if (receipts.isEmpty()) {
            logger_.error("No transaction for Tax Free");
        }

        GlobalBlueIssuePurchaseData result = new GlobalBlueIssuePurchaseData();
        result.setReceipts(receipts);
        result.setPayments(getPaymentsList());
        return result;
    }

    /**
     * Get the data received form GB to be filled in to be sent back
     *
     * @param argMessage message received
     * @return data object to be sent back - NULL when no additional data is requested
     */
    protected GlobalBlueIssueStartedEvtData getIssueStartedData(GlobalBlueWebSocketMessage argMessage) {
        GlobalBlueIssueStartedEvtData reqData = TaxFreeJsonUtils.unmarshal(argMessage.getData(), GlobalBlueIssueStartedEvtData.class);
        // A null return means the EvtIssueStarted message is not answered.
        if (reqData == null || reqData.getAdditionalData() == null || reqData.getAdditionalData().isEmpty()) {
            return null;
        }

        // set the values for the specific requested data
        for (GlobalBlueAdditionalParamData req : reqData.getAdditionalData()) {
            // General data
            if ("shopinvoicenumber".equalsIgnoreCase(req.getKey())) {
                req.setValue(invoiceNumber_);
            } else if ("receiptNumber".equalsIgnoreCase(req.getKey())) {
                ITaxFreeRetailTransactionWrapper oldestTran = taxFreeHelper_.getOldestWrapped(transactions_);
                if (oldestTran != null) {
                    req.setValue(oldestTran.getReceiptNumber());
                }
            } else if ("receiptDate".equalsIgnoreCase(req.getKey())) {
                ITaxFreeRetailTransactionWrapper oldestTran = taxFreeHelper_.getOldestWrapped(transactions_);
                if (oldestTran != null) {
                    req.setValue(getDateTimeString(oldestTran.getReceiptDate()));
                }
            } else if ("cashregisternumber".equalsIgnoreCase(req.getKey())) {
                ITaxFreeRetailTransactionWrapper oldestTran = taxFreeHelper_.getOldestWrapped(transactions_);
                if (oldestTran != null) {
                    // using device id as cash register number
                    req.setValue(oldestTran.getDeviceId());
                }
            } else if ("externaldocumentreference".equalsIgnoreCase(req.getKey())) {
                req.setValue(getExternalDocumentReference());
            } else if ("purchasePaymentMethod".equalsIgnoreCase(req.getKey())) {
                // Payment codes are joined with commas, for example "A,B". For a partial
                // transaction the list is empty, so this key ends up as "-".
                req.setValue(StringUtils.join(getPaymentsList(), ","));
            }
            // card data
            else if ("creditcardexpirymonth".equalsIgnoreCase(req.getKey())) {
                if (taxFreeData_ != null && taxFreeData_.getCardMetadata() != null) {
                    req.setValue(String.valueOf(taxFreeData_.getCardMetadata().getExpirationMonth()));
                }
            } else if ("creditcardexpiryyear".equalsIgnoreCase(req.getKey())) {
                if (taxFreeData_ != null && taxFreeData_.getCardMetadata() != null) {
                    req.setValue(String.valueOf(taxFreeData_.getCardMetadata().getExpirationYear()));
                }
            } else if ("pspreferencenumber".equalsIgnoreCase(req.getKey())) {
                if (taxFreeData_ != null && taxFreeData_.getCardMetadata() != null) {
                    req.setValue(taxFreeData_.getCardMetadata().getToken());
                }
            }

            // Keys that are unknown, unresolved or resolve to an empty string get "-". This way
            // every requested entry is returned with some value.
            if (req.getValue() == null || req.getValue().isEmpty()) {
                logger_.warn("Can't provide value for request: {}", req.getKey());
                req.setValue("-");
            }
        }

        return reqData;
    }

    /**
     * Get the list of payments included in this transaction
     *
     * @return list of payment codes
     */
    protected List<String> getPaymentsList() {
        List<String> payments = new ArrayList<>();

        // do not get payments if this is a partial transaction
        if (transactions_ != null && trnInfo_.isComplete()) {
            for (ITaxFreeRetailTransactionWrapper curTrans : transactions_) {
                if (curTrans.hasTaxFreeData(false)) {
                    Map<PosTransactionId, IRetailTransaction> addTrans = new HashMap<>();
                    // addTrans is filled with the returned transactions of curTrans, looked up
                    // through transCache_. Their tenders are counted together with those of the
                    // original.
                    taxFreeHelper_.getReturnedTransactions(curTrans.getTransaction(), addTrans, transCache_);

                    // get tender amounts from original an returned transaction
                    Map<String, BigDecimal> trnTenderList = curTrans.getTenderAmounts(new ArrayList<>(addTrans.values()));
                    for (String gbTenderType : trnTenderList.keySet()) {
                        // Keeps each tender code once, in the order first seen across
                        // transactions.
                        if (!payments.contains(gbTenderType)) {
                            payments.add(gbTenderType);
                        }
                    }
                }
            }
        }

        return payments;
    }

    /**
     * Handle a response message from the SOLI app - a stored result is only replaced when it is not a success result and
     * the new message is not a cancel message
     *
     * @param argResponse response message
     * @param argIsSuccess TRUE when the message is a success message
     * @param argIsCancel TRUE when the message is a cancel message
     * @return the stored result when the UI is closed or the browser can be hidden - NULL otherwise
     */
    protected GlobalBlueWebSocketMessage handleResponse(GlobalBlueWebSocketMessage argResponse, boolean argIsSuccess, boolean argIsCancel) {
        // A stored result is replaced only when nothing is stored yet, or when the stored result
        // is not a success and the new message is not a cancel. For example, a stored error
        // followed by a success is replaced, a stored success followed by an error is kept, and a
        // stored error followed by a cancel is kept. A cancel is stored only when it arrives
        // first.
        if (requestResult_ == null || (!resultIsSuccess_ && !argIsCancel)) {
            requestResult_ = argResponse;
            resultIsSuccess_ = argIsSuccess;
        }

        // While the UI is open and the browser must stay visible, the result is only cached here.
        // It is forwarded later by handleUIClosed.
        return (uiClosed_ || canHideBrowser_) ? requestResult_ : null;
    }

    /**
     * Handle received the list of connections currently active on this SOLI session
     *
     * @param argMessage sender list websocket message received
     */
    protected synchronized void handleSenderListMessage(GlobalBlueWebSocketMessage argMessage) {
        GlobalBlueSenderListEvtData senderList = TaxFreeJsonUtils.unmarshal(argMessage.getData(), GlobalBlueSenderListEvtData.class);
        if (senderList == null || senderList.getSenders() == null) {
            return;
        }

        // Only the first sender named "IC2Integra" is taken, with the name compared
        // case-insensitively. A sender list without one leaves the connections unchanged.
        Optional<GlobalBlueSenderData> icSender = senderList.getSenders().stream().filter(s -> "IC2Integra".equalsIgnoreCase(s.getSender())).findFirst();
        if (icSender.isPresent() && !browserConnections_.contains(icSender.get().getConnectionID())) {
            browserConnections_.add(icSender.get().getConnectionID());
            logger_.debug("Browser with id: {} found in senders list", icSender.get().getConnectionID());
        }
    }

    /**
     * Update the browser connection id list, by either removing the connection or adding it
     *
     * @param argMessage connection status message
     * @param argIsDisconnect TRUE when the message is a disconnect one (leave group) - FALSE otherwise (join group)
     */
    protected synchronized void handleWebConnectionChange(GlobalBlueWebSocketMessage argMessage, boolean argIsDisconnect) {
        GlobalBlueConnectEvtData connectionData = TaxFreeJsonUtils.unmarshal(argMessage.getData(), GlobalBlueConnectEvtData.class);
        // Unlike the sender-list check, this sender name comparison is case-sensitive. Connection
        // ids that are null or empty are rejected.
        if (connectionData == null || "IC2Integra".compareTo(connectionData.getSender()) != 0 || StringUtils.isEmpty(connectionData.getConnectionId())) {
            logger_.warn("Received message with wrong connection data");
            return;
        }

        if (argIsDisconnect) {
            if (!browserConnections_.contains(connectionData.getConnectionId())) {
                logger_.info("Received disconnection from unknown id: {}", connectionData.getConnectionId());
            } else {
                // Removing an id that is not listed only logs the event, and adding an id that is
                // already present does nothing. This keeps each id in the list at most once.
                browserConnections_.remove(connectionData.getConnectionId());
                logger_.debug("Connection id {} disconnected - total: {}", connectionData.getConnectionId(), browserConnections_.size());
            }
        } else {
            if (browserConnections_.contains(connectionData.getConnectionId())) {
                logger_.info("Received connection from already connected id: {}", connectionData.getConnectionId());
            } else {
                browserConnections_.add(connectionData.getConnectionId());
                logger_.debug("Received connection from browser with id: {} - total: {}", connectionData.getConnectionId(), browserConnections_.size());
            }
        }
    }


    /**
     * Set the custom parameters to be sent with the GlobalBlue issue request
     *
     * @param argIssueData issue request object
     */
    protected void setCustomParameters(GlobalBlueIssueData argIssueData) {
        List<GlobalBlueIssueCustomParamData> customParams = argIssueData.getCustomParameters();
        if (customParams == null) {
            customParams = new ArrayList<>();
            argIssueData.setCustomParameters(customParams);
        }

        // XStore internal parameters - for tracking application version and code
        customParams.add(getCustomParameter("Version", VersionHelper.getInstance().getAppVersionInfo().getBaseVersion()));
        // The value is null when the system property is not set.
        customParams.add(getCustomParameter("XStoreCode", System.getProperty(CUSTOMER_ID_PROPERTY)));

        // country specific parameters - if any
        Map<String, String> additionalParams = provider_.getCountryRequirements().getAdditionalParameters(transactions_, currentOperator_);
        // The country requirements may return null, in which case only the two Xstore parameters
        // are added.
        if (additionalParams != null) {
            for (Map.Entry<String, String> param : additionalParams.entrySet()) {
                customParams.add(getCustomParameter(param.getKey(), param.getValue()));
            }
        }
    }
}
