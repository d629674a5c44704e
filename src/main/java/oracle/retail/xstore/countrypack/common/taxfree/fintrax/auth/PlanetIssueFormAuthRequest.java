/*
 * Drives the websocket exchange that issues a tax-free refund form through the Planet service.
 * handleConnect opens with a SetTaxFree request (store, shopper, receipts and security hash), or
 * goes straight to a CommitTaxFree request when captured data is already present. handleMessage
 * then reacts to each incoming message type. A SetTaxFree reply opens the form through an
 * operation event, and a TaxFreeRefund reply either ends the exchange or sends the commit.
 * CommitTaxFree, Error and Close replies end it. Results are kept in requestResult_ and
 * resultIsSuccess_ and released only once the UI is closed or the browser may be hidden.
 * setParameter must supply the transactions and trnInfo_ before handleConnect runs, since both
 * request builders read them without null checks.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.util.ByteUtils;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSPollingHandler;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.ITaxFreeWebSocketActionEvent;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetCardTokenData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetCommitReceiptData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetCommitRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetLineItemData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetPaymentData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetReceiptData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetSetTaxFreeRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetSetTaxFreeResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetShopperData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetTaxFreeRefundResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetTransactionData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

/**
 * Planet request to issue the tax free refund form.
 */
public class PlanetIssueFormAuthRequest extends AbstractPlanetAuthRequest implements ITaxFreeWSPollingHandler<PlanetWebSocketMessage>
{
    /**
     * Both patterns feed the security hash and the SetTaxFree receipt date and time, so changing
     * one changes both the hashed input and the receipt fields sent.
     */
    protected final SimpleDateFormat dateFormat_ = new SimpleDateFormat("yyyy-MM-dd");
    protected final SimpleDateFormat timeFormat_ = new SimpleDateFormat("HH:mm:ss");
    /**
     * Card metadata supplies the card token and BIN. Non-null captured data makes handleConnect
     * skip SetTaxFree and commit directly.
     */
    protected TaxFreeData taxFreeData_;
    protected List<ITaxFreeRetailTransactionWrapper> transactions_;
    /**
     * Passed to the helper when collecting returned transactions, so their tenders are counted in
     * each commit receipt.
     */
    protected Map<PosTransactionId, IRetailTransaction> transCache_;
    protected String invoiceNumber_;
    /**
     * isComplete decides whether a TaxFreeRefund reply finishes the exchange or leads to a commit;
     * isModifyAllowed sets the paymentCompleted flag.
     */
    protected AbstractTaxFreeAuthorizeOp.SelectedTransactionInfo trnInfo_;
    /**
     * Starts true and becomes false only when a SetTaxFree reply opens the form. While it is
     * false, handleResponse withholds results unless the browser may be hidden.
     */
    protected boolean uiClosed_ = true;
    /**
     * Holds the message that will become the final result; handleResponse decides when a later
     * message may replace it.
     */
    protected PlanetWebSocketMessage requestResult_ = null;
    protected boolean resultIsSuccess_ = false;
    /**
     * Makes sure ISSUE_STARTED is sent once, and stops handleUIClosed from inventing a Close
     * result after the issue has begun.
     */
    protected boolean issueStarted_ = false;
    /**
     * When true, no redirect URL is sent and handleResponse returns results without waiting for
     * the UI to close.
     */
    protected boolean canHideBrowser_;

    public PlanetIssueFormAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    /**
     * After a successful result is stored, any later error request returns that success message
     * instead, so a late error cannot undo a completed issue.
     */
    @Override
    public PlanetWebSocketMessage getErrorResponse(String argErrorCode, String argErrorDescription)
    {
        /*
         * once the issue is completed successfully, return that result instead of an error
         */
        if (requestResult_ != null && resultIsSuccess_)
        {
            return requestResult_;
        }
        return super.getErrorResponse(argErrorCode, argErrorDescription);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.issueFormInfo");
    }

    @Override
    public PlanetWebSocketMessage getPollingMessage()
    {
        // Incoming messages of this same "Polling" type are ignored by handleMessage.
        return createMessage("Polling", null, null);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.issueFormRequest");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return PlanetIssueFormAuthResponse.class;
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleConnect()
    {
        // Captured data is passed in the same argument position the TaxFreeRefund branch uses for
        // the socket id. Either way no result is returned yet and the wait is 60.
        PlanetWebSocketMessage request;

        if (taxFreeData_ != null && taxFreeData_.getCapturedData() != null)
        {
            request = createMessage("CommitTaxFree", taxFreeData_.getCapturedData(),
                    getCommitTaxFreeRequest());
        }
        else
        {
            request = createMessage("SetTaxFree", null, getSetTaxFreeRequest());
        }
        return new TaxFreeWSMessageResponse<>(request, null, 60);
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleMessage(PlanetWebSocketMessage argMessage)
    {
        PlanetWebSocketMessage response = null, result = null;
        // Stays 0 except when a commit is sent after a refund reply, which sets it to 60.
        int timeout = 0;

        logger_.debug("Handle message type: {} - default timeout: {}", argMessage.getType(), timeout);
        switch (argMessage.getType())
        {
            case "Error":
                // The connection id is cleared and the error is stored as a non-success,
                // non-cancel result, so it can replace an earlier non-success result.
                connectionHelper_.setConnectionId(null);
                result = handleResponse(argMessage, false, false);
                break;

            case "Close":
                // Treated as a cancel, so it is stored only when no result exists yet.
                result = handleResponse(argMessage, false, true);
                break;

            case "SetTaxFree":
                // Produces neither a response nor a result; the form is opened through an event
                // instead.
                handleSetTaxFreeResponse(argMessage);
                break;

            case "TaxFreeRefund":
                // The socket id is kept on the helper until the commit reply or an error clears
                // it.
                connectionHelper_.setConnectionId(argMessage.getSocketId());
                // For an incomplete transaction, the refund reply itself is the successful result.
                // Otherwise the refund method is forwarded and a commit is sent on the same socket
                // id.
                if (!trnInfo_.isComplete())
                {
                    result = handleResponse(argMessage, true, false);
                }
                else
                {
                    handleTaxFreeRefundResponse(argMessage);
                    if (!issueStarted_)
                    {
                        // notify only the first time
                        sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest.ISSUE_STARTED);
                        issueStarted_ = true;
                    }
                    timeout = 60;
                    // send commit request
                    response = createMessage("CommitTaxFree", argMessage.getSocketId(),
                            getCommitTaxFreeRequest());
                }
                break;

            case "CommitTaxFree":
                // The commit reply is the final successful result, so the connection id is no
                // longer needed.
                connectionHelper_.setConnectionId(null);
                result = handleResponse(argMessage, true, false);
                break;

            // Returning null instead of a response object means nothing is sent and no result is
            // produced.
            case "Polling":
                // polling message, no more action needed
                return null;
            default:
                logger_.debug("Message {} not handled", argMessage.getType());
                return null;
        }

        // consume the message and return the pair of response identified
        return new TaxFreeWSMessageResponse<>(response, result, timeout);
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleUIClosed()
    {
        // Acts only while a form is open, so repeated close notifications are ignored. If the
        // issue has started but no result exists yet, the returned result is null and the exchange
        // keeps waiting up to 60.
        if (!uiClosed_)
        {
            logger_.debug("Received close UI message, result data is {}", requestResult_);
            uiClosed_ = true;
            if (!issueStarted_ && requestResult_ == null)
            {
                // A Close message without data, which
                // PlanetIssueFormAuthResponse.handleEmptyResponse turns into a successful user
                // cancel.
                requestResult_ = createMessage("Close", null, null);
            }
            return new TaxFreeWSMessageResponse<>(null, requestResult_, 60);
        }

        return null;
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Each known name is kept only when the value has the expected type; otherwise the call
        // falls through to super. The casts do not check list element types or map key and value
        // types.
        if ("TAXFREE_DATA".equals(argName))
        {
            if (argValue instanceof TaxFreeData)
            {
                taxFreeData_ = (TaxFreeData) argValue;
                return;
            }
        }
        else if ("TAXFREE_TRANSACTIONS".equals(argName))
        {
            if (argValue instanceof List)
            {
                transactions_ = (List<ITaxFreeRetailTransactionWrapper>) argValue;
                return;
            }
        }
        else if ("TAXFREE_INVOICE_NUMBER".equals(argName))
        {
            if (argValue instanceof String)
            {
                invoiceNumber_ = argValue.toString();
                return;
            }
        }
        else if ("TAXFREE_TRANS_STATUS".equals(argName))
        {
            if (argValue instanceof AbstractTaxFreeAuthorizeOp.SelectedTransactionInfo)
            {
                trnInfo_ = (AbstractTaxFreeAuthorizeOp.SelectedTransactionInfo) argValue;
                return;
            }
        }
        else if ("TAXFREE_CAN_HIDE_BROWSER".equals(argName))
        {
            if (argValue instanceof Boolean)
            {
                canHideBrowser_ = (Boolean) argValue;
                return;
            }
        }
        else if ("TAXFREE_RETURNED_TRANSACTIONS".equals(argName) && argValue instanceof Map)
        {
            transCache_ = (Map<PosTransactionId, IRetailTransaction>) argValue;
            return;
        }

        super.setParameter(argName, argValue);
    }

    /**
     * Concatenates the main and extra user names and passwords, the transaction start date
     * (yyyy-MM-dd) and time (HH:mm:ss), and the encoded object id, with no separators. It hashes
     * the UTF-8 bytes with SHA-256 and returns hex. A null credential is appended as the text
     * "null" by StringBuilder. The method returns null only if SHA-256 is missing.
     */
    protected String getAuthenticationToken(ITaxFreeRetailTransactionWrapper argTrans)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(connectionInfo_.getUserNameMain());
        sb.append(connectionInfo_.getPasswordMain());
        sb.append(connectionInfo_.getUserNameExtra());
        sb.append(connectionInfo_.getPasswordExtra());
        sb.append(dateFormat_.format(argTrans.getTransaction().getBeginDateTimestamp()));
        sb.append(timeFormat_.format(argTrans.getTransaction().getBeginDateTimestamp()));
        sb.append(barcodeTranslator_.encode(argTrans.getTransaction().getObjectId()));

        // hash the string
        String result = null;
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash256 = digest.digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            result = ByteUtils.asHex(hash256);
        }
        catch (NoSuchAlgorithmException ex)
        {
            // shouldn't happen, SHA256 is guaranteed to be available
            logger_.error("SHA-256 algorithm not available");
        }

        return result;
    }

    /**
     * Uses the same hasTaxFreeData(false) filter as getSetTaxFreeRequest, so the commit lists the
     * same receipts that were sent at set time. The card token object is always attached, empty
     * when no card metadata exists.
     */
    protected PlanetCommitRequest getCommitTaxFreeRequest()
    {
        PlanetCommitRequest result = new PlanetCommitRequest();
        PlanetTransactionData transData = new PlanetTransactionData();
        transData.setFiscalNumber(invoiceNumber_);
        if (!canHideBrowser_)
        {
            transData.setRedirectToUrl(connectionInfo_.getCustomReturnUrl());
        }

        PlanetCardTokenData cardToken = new PlanetCardTokenData();
        if (taxFreeData_ != null && taxFreeData_.getCardMetadata() != null)
        {
            ITaxFreeCardMetadata cardData = taxFreeData_.getCardMetadata();
            cardToken.setProvider(cardData.getTokenProvider());
            cardToken.setToken(cardData.getToken());
            cardToken.setExpiryDate(cardData.getExpirationDate());
        }
        transData.setCardToken(cardToken);
        result.setTransaction(transData);

        List<PlanetCommitReceiptData> rcpts = new ArrayList<>();
        for (ITaxFreeRetailTransactionWrapper trans : transactions_)
        {
            if (trans.hasTaxFreeData(false))
            {
                rcpts.add(getReceiptDataForCommit(trans));
            }
        }
        result.setReceipts(rcpts);

        return result;
    }

    /**
     * The sale number is the transaction sequence and the unique id uses the same encoding as the
     * security hash. Payments come from the transaction's tender amounts, together with any
     * returned transactions the helper finds, with one payment entry per tender key.
     */
    protected PlanetCommitReceiptData getReceiptDataForCommit(ITaxFreeRetailTransactionWrapper argTrans)
    {
        PlanetCommitReceiptData result = new PlanetCommitReceiptData();
        result.setSaleNumber(Long.toString(argTrans.getTransaction().getTransactionSequence()));
        result.setReceiptNumber(argTrans.getReceiptNumber());
        result.setUniqueId(barcodeTranslator_.encode(argTrans.getTransaction().getObjectId()));
        result.setHash(argTrans.getExternalReference());

        List<PlanetPaymentData> payments = new ArrayList<>();
        // Filled by the helper for this receipt only; a fresh map keeps tenders of other receipts
        // out.
        Map<PosTransactionId, IRetailTransaction> addTrans = new HashMap<>();
        taxFreeHelper_.getReturnedTransactions(argTrans.getTransaction(), addTrans, transCache_);
        Map<String, BigDecimal> trnTenderList = argTrans
                .getTenderAmounts(new ArrayList<IRetailTransaction>(addTrans.values()));
        for (Map.Entry<String, BigDecimal> payment : trnTenderList.entrySet())
        {
            PlanetPaymentData payDetail = new PlanetPaymentData();
            payDetail.setPaymentMethod(payment.getKey());
            payDetail.setAmount(payment.getValue());
            payments.add(payDetail);
        }
        result.setPaymentMethods(payments);

        return result;
    }

    /**
     * Line ids are 1-based in tax-free line order, so three lines get ids 1, 2 and 3. totalItems
     * counts lines, not quantity, so one line with quantity 2 gives totalItems 1 and quantity 2.
     * Every line is flagged eligible, and a serial number is sent only for serialized items.
     */
    protected PlanetReceiptData getReceiptDataForSet(ITaxFreeRetailTransactionWrapper argTrans)
    {
        PlanetReceiptData result = new PlanetReceiptData();
        result.setDate(dateFormat_.format(argTrans.getTransaction().getBeginDateTimestamp()));
        result.setTime(timeFormat_.format(argTrans.getTransaction().getBeginDateTimestamp()));
        result.setSaleNumber(Long.toString(argTrans.getTransaction().getTransactionSequence()));
        result.setReceiptNumber(argTrans.getReceiptNumber());
        result.setUniqueId(barcodeTranslator_.encode(argTrans.getTransaction().getObjectId()));
        result.setHash(argTrans.getExternalReference());
        result.setTotalItems(argTrans.getTaxFreeLines().size());

        List<PlanetLineItemData> items = new ArrayList<>();
        int lineCount = 1;
        for (TaxFreeRetailLineWrapper lineItem : argTrans.getTaxFreeLines())
        {
            PlanetLineItemData line = new PlanetLineItemData();
            line.setId(lineCount++);
            line.setDescription(lineItem.getDescription());
            line.setVatRate(lineItem.getVatRate());
            line.setGrossAmount(lineItem.getGrossAmt());
            line.setQuantity(BigDecimal.valueOf(lineItem.getQty()));
            line.setEligible(true);
            line.setUnitOfMeasure(lineItem.getMeasureUnit());
            line.setCategoryCode(lineItem.getGoodCustomsClassification());

            IItem item = lineItem.getSaleLine().getItem();
            line.setItemId(item.getItemId());
            if (item.getSerializedItem())
            {
                line.setSerialNumber(lineItem.getSaleLine().getSerialNumber());
            }
            items.add(line);
        }

        result.setLineItems(items);

        return result;
    }

    protected PlanetSetTaxFreeRequest getSetTaxFreeRequest()
    {
        PlanetSetTaxFreeRequest result = new PlanetSetTaxFreeRequest();
        result.setStore(getStoreData());

        PlanetTransactionData transData = new PlanetTransactionData();
        // Only the first transaction with tax-free data supplies the hash; if none qualifies, no
        // hash is set.
        for (ITaxFreeRetailTransactionWrapper trans : transactions_)
        {
            if (trans.hasTaxFreeData(false))
            {
                transData.setSecurityHash(getAuthenticationToken(trans));
                break;
            }
        }

        if (!canHideBrowser_)
        {
            transData.setRedirectToUrl(connectionInfo_.getCustomReturnUrl());
        }
        // Inverted flag: payment counts as completed whenever the transaction may no longer be
        // modified.
        transData.setPaymentCompleted(!trnInfo_.isModifyAllowed());
        if (taxFreeData_ != null && taxFreeData_.getCardMetadata() != null)
        {
            transData.setBinCode(taxFreeData_.getCardMetadata().getBin());
        }

        result.setTransaction(transData);

        List<PlanetReceiptData> rcpts = new ArrayList<>();
        for (ITaxFreeRetailTransactionWrapper trans : transactions_)
        {
            if (trans.hasTaxFreeData(false))
            {
                rcpts.add(getReceiptDataForSet(trans));
            }
        }
        result.setReceipts(rcpts);

        // shopper
        IParty party = taxFreeHelper_.getTaxFreeTransactionsParty(transactions_);
        result.setShopper(getShopperData(party));
        return result;
    }

    /**
     * A null party gives an empty shopper object rather than null. Country and nationality both
     * get the same ISO numeric code, and both stay unset when the party has no country or the
     * lookup returns nothing.
     */
    protected PlanetShopperData getShopperData(IParty argParty)
    {
        PlanetShopperData result = new PlanetShopperData();
        if (argParty != null)
        {
            result.setFirstName(argParty.getFirstName());
            result.setLastName(argParty.getLastName());
            result.setEmail(argParty.getEmailAddress());
            result.setMobileNo(argParty.getTelephone3());
            result.setFiscalCode(argParty.getPersonalTaxId());
            if (argParty.getBirthDate() != null)
            {
                result.setDateOfBirth(DateUtils.formatIso(argParty.getBirthDate()));
            }

            IPartyLocaleInformation prtLoc = argParty.getPrimaryLocaleInformation();
            if (prtLoc != null)
            {
                // Always joins all four address lines with single spaces, passing each through
                // nonNull, even when some lines are blank.
                result.setAddress(StringUtils.join(
                        new String[] { StringUtils.nonNull(prtLoc.getAddress1()),
                                StringUtils.nonNull(prtLoc.getAddress2()), StringUtils.nonNull(prtLoc.getAddress3()),
                                StringUtils.nonNull(prtLoc.getAddress4()) },
                        " "));
                result.setCity(prtLoc.getCity());
                result.setPostCode(prtLoc.getPostalCode());
                result.setProvince(prtLoc.getState());
            }
            // set country and nationality
            String customerCountry = argParty.getCountry();
            if (customerCountry != null && !customerCountry.isEmpty())
            {
                ITaxFreeCountry country = taxFreeHelper_.getTaxFreeCountryCustomer(customerCountry, currentRtlLocId_,
                        currentWkstnId_);
                if (country != null)
                {
                    result.setCountry(country.getIso3NumCode());
                    result.setNationality(country.getIso3NumCode());
                }
            }
        }

        return result;
    }

    /**
     * The first message is always stored. A later one replaces it only when the stored result is
     * not a success and the new one is not a cancel. For example, a stored Error is replaced by a
     * CommitTaxFree success, and a stored success survives a later Error. A stored Error survives
     * a Close. Returning null keeps the exchange open until handleUIClosed releases the stored
     * result.
     */
    protected PlanetWebSocketMessage handleResponse(PlanetWebSocketMessage argResponse, boolean argIsSuccess,
            boolean argIsCancel)
    {
        if (requestResult_ == null || (!resultIsSuccess_ && !argIsCancel))
        {
            requestResult_ = argResponse;
            resultIsSuccess_ = argIsSuccess;
        }
        return (uiClosed_ || canHideBrowser_) ? requestResult_ : null;
    }

    protected void handleSetTaxFreeResponse(PlanetWebSocketMessage argResponse)
    {
        // If the data cannot be converted, uiClosed_ stays unchanged and no form is opened.
        PlanetSetTaxFreeResponse response = TaxFreeJsonUtils.convert(argResponse.getData(),
                PlanetSetTaxFreeResponse.class);
        if (response != null)
        {
            uiClosed_ = false;
            sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest.OPEN_FORM, response.getUrl());
        }
    }

    protected void handleTaxFreeRefundResponse(PlanetWebSocketMessage argResponse)
    {
        PlanetTaxFreeRefundResponse response = TaxFreeJsonUtils.convert(argResponse.getData(),
                PlanetTaxFreeRefundResponse.class);
        if (response != null)
        {
            // Lets the operation show the refund method the shopper chose before the commit
            // completes.
            sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest.UPDATE_REFUND_METHOD, response.getRefundMethod());
        }
    }
}
