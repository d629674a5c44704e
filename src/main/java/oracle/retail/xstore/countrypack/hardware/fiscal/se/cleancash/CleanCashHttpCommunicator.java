/*
 * Sends receipt-signing requests to a CleanCash server over HTTP and keeps the returned signature
 * and device id for later reads. startup must run first, because it reads the host, user and
 * password properties from the parent device and builds the HTTP client. signReceipt then fills a
 * CleanCashHttpMessage with the receipt data. sendMessage posts that message's XML, parses the
 * reply, and turns transport errors, unrecognised replies and server faults into RcptSignException
 * with translated text. shutdown drops the client and the device id.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import dtv.hardware.rcptsign.RcptSignException;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.EncString;
import dtv.util.crypto.IDtvDecrypter;
import dtv.util.net.HttpClient;

import java.net.URL;

import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDevice;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.ISeSignatureDeviceCommunicator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CleanCashHttpCommunicator implements ISeSignatureDeviceCommunicator {
    private static final Logger LOG = LogManager.getLogger(CleanCashHttpCommunicator.class);

    // Tag names used to communicate
    protected static final String TAG_POS_ID   = "PosId";
    protected static final String TAG_ORG_NO   = "OrgNo";
    protected static final String TAG_NEW_SESSION = "IsNewSession";
    protected static final String TAG_SERIAL_NUM  = "SerialNo";
    protected static final String TAG_DATE   = "Date";
    protected static final String TAG_RCPT_ID   = "ReceiptId";
    protected static final String TAG_RCPT_TOTAL  = "ReceiptTotal";
    protected static final String TAG_NEG_TOTAL  = "NegativeTotal";
    protected static final String TAG_RCPT_TYPE  = "ReceiptType";

    // Communication parameters and others
    protected final AbstractSeSignatureDevice parent_;
    /**
     * Filled from each successful sign reply; null before the first one and after shutdown.
     */
    protected String deviceId_ = null;
    /**
     * Cleared at the start of every signReceipt call, so it stays null when that call throws.
     */
    protected String lastSignature_ = null;
    /**
     * Created by startup and set to null by shutdown. When it is null, the post in sendMessage
     * fails inside the try and is reported as a communication error.
     */
    protected HttpClient communicator_ = null;
    /**
     * Counts the sign requests made by this instance. It is incremented before each request even
     * if that request later fails, and shutdown does not reset it.
     */
    protected int receiptSequence = 0;

    public CleanCashHttpCommunicator(AbstractSeSignatureDevice argParent) {
        parent_ = argParent;
    }

    @Override
    public String getDeviceId() {
        return deviceId_;
    }

    @Override
    public String getLastSignature() {
        return lastSignature_;
    }

    @Override
    public void shutdown() {
        communicator_ = null;
        deviceId_ = null;
    }

    @Override
    public void signReceipt(ISeSignatureDeviceCommunicator.ReceiptType argRcptType, String argRcptDateTime,
            String argRcptNum, String argRcptTotal, String argRcptNegativeTotal, int vatValuesCount, String[] argRcptVat)
            throws RcptSignException {
        lastSignature_ = null;
        CleanCashHttpMessage request = new CleanCashHttpMessage();
        // The counter drives two fields: the first call sends IsNewSession 1 and SerialNo 1, and
        // the third call sends IsNewSession 0 and SerialNo 3.
        receiptSequence++;
        request.addField(TAG_NEW_SESSION, receiptSequence == 1 ? "1" : "0");
        request.addField(TAG_SERIAL_NUM, Integer.toString(receiptSequence));
        request.addField(TAG_DATE, argRcptDateTime);
        request.addField(TAG_RCPT_ID, argRcptNum);
        request.addField(TAG_POS_ID, Integer.toString(parent_.getWorkstationId()));
        request.addField(TAG_ORG_NO, parent_.getOrganizationCode());
        request.addField(TAG_RCPT_TOTAL, argRcptTotal);
        request.addField(TAG_NEG_TOTAL, argRcptNegativeTotal);
        request.addField(TAG_RCPT_TYPE, argRcptType.getFiscalType());
        // argRcptVat holds percentage and amount pairs side by side, so it must have at least 2 *
        // vatValuesCount entries. With a count of 2, entries 0,1 and 2,3 form the two pairs; a
        // count of 0 sends no VatList.
        for (int i = 0; i < vatValuesCount; i++) {
            request.addVatInfo(argRcptVat[i*2], argRcptVat[i*2+1]);
        }
        // sendMessage throws on any failure, so the two fields below are only set from a valid,
        // successful reply.
        CleanCashHttpMessage response = sendMessage(request, CleanCashHttpMessageConstants.SIGN_MSG);
        lastSignature_ = response.getSignature();
        deviceId_ = response.getDeviceId();
    }

    @Override
    public void startup() throws RcptSignException {
        // Retrieve the parameters needed for the current communication
        String hostAddress = parent_.getProperty("host", null);
        // A missing host stops startup before any client is created, leaving communicator_
        // unchanged.
        if (hostAddress == null) {
            LOG.error("CleanCash server address not set");
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.parameterError"));
        }
        try {
            // Communication setup
            URL currentHostURL = new URL(hostAddress);
            communicator_ = new HttpClient(currentHostURL);
            communicator_.setRequestEncoding(CleanCashHttpMessage.CLEANCASH_ENCODING);
        } catch(Exception ex) {
            LOG.error("Error creating the communicator", ex);
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.parameterError"));
        }

        IDtvDecrypter decrypter = DtvDecrypter.getInstance("config");
        EncString userName = decrypter.memoryEncrypt(parent_.getProperty("user", null));
        EncString password = decrypter.memoryEncrypt(parent_.getProperty("password", null));
        // Credentials are applied only when both user and password are non-empty; otherwise
        // requests go out without them. The password reaches the client through a supplier that
        // returns the in-memory encrypted value.
        if (!EncString.isEmpty(userName) && !EncString.isEmpty(password)) {
            communicator_.setUserName(userName);
            communicator_.setPasswordHolder(() -> password);
        }
    }

    /**
     * Posts the request built for msgConst and returns the parsed reply only when it is valid and
     * successful. An exception during the post gives errorComm, and an unrecognised reply also
     * gives errorComm. A fault reply gives serverError with code and message joined as "code -
     * message", so code 12 and message X give "12 - X", and a missing part shows as null.
     */
    protected CleanCashHttpMessage sendMessage(CleanCashHttpMessage request, CleanCashHttpMessageConstants msgConst)
            throws RcptSignException {
        String response;
        CleanCashHttpMessage responseMsg;

        try {
            // Send the request, receive the response and decode it
            response = communicator_.post(request.getMessage(msgConst));
            // The parsing constructor catches its own errors, so a malformed reply arrives here as
            // an invalid message rather than as an exception.
            responseMsg = new CleanCashHttpMessage(response, msgConst);
        } catch (Exception ex) {
            LOG.error("Caught exception while communicating with CleanCash server.", ex);
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorComm"));
        }

        // Check if the answer is valid
        if (!responseMsg.isValid()) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorComm"));
        }
        // Check if the server reported any error
        if (!responseMsg.isSuccess()) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.serverError",
                    responseMsg.getErrorCode() + " - " + responseMsg.getErrorMsg()));
        }
        return responseMsg;
    }
}
