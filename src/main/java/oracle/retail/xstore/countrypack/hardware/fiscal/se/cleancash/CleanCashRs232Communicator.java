/*
 * Signs receipts with a fiscal unit over a serial line by sending framed requests and waiting for
 * typed answers. Incoming bytes reach handleReceivedData, which builds frames and puts them in an
 * aged queue. sendOneMessage empties that queue, writes a request, then polls the queue for the
 * expected answer type and counts NAKs. sendMessage adds one recovery round through handleTimeout
 * before it fails. signReceiptImpl runs a fixed order: identity (fetched once), status check,
 * start receipt, receipt header, then the signature request unless the receipt is a training
 * receipt.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import dtv.hardware.rcptsign.RcptSignException;
import dtv.hardware.util.AgedQueue;
import dtv.util.ByteArray;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDevice;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDeviceRS232Communicator;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.ISeSignatureDeviceCommunicator;

public class CleanCashRs232Communicator
        extends AbstractSeSignatureDeviceRS232Communicator {

    /**
     * Maps an answer keyword such as "SIR" to its enum constant; the enum constructor fills it,
     * and a keyword it does not know looks up as null.
     */
    protected static final Map<String, CleanCashSerialMessageType> messages_ = new HashMap<>();
    protected static final String IDENTITY_REQUEST_TYPE = "IQ";
    protected static final String STATUS_INFORMATION_REQUEST_TYPE = "SIQ";
    protected static final String START_RECEIPT_REQUEST_TYPE = "ST";
    protected static final String RECEIPT_HEADER_REQUEST_TYPE = "RH";
    protected static final String SIGNATURE_REQUEST_TYPE = "SQ";

    /**
     * Codes read from the first field of a status response: 0 passes, 4 and 5 throw, and any other
     * value (including -1 for a missing field) only logs a warning.
     */
    protected static final int STATUS_OK = 0;
    protected static final int STATUS_WARN = 1;
    protected static final int STATUS_PROTOCOL_ERR = 2;
    protected static final int STATUS_NONFATAL = 3;
    protected static final int STATUS_FATAL = 4;
    protected static final int STATUS_BUSY = 5;

    /**
     * Carriage return ends every outgoing frame and marks the end of an incoming one.
     */
    protected static final char ETX = '\r';
    protected static final String EMPTY_MESSAGE = " ";
    protected static final String VAT_SEPARATOR = ";";

    protected static final int ANSWER_WAIT_TIMEOUT = 500; // ms
    protected static final int RECOVER_WAIT_TIMEOUT = 5000; // ms
    /**
     * Counted over all tries of one sendOneMessage call; reaching it throws instead of returning
     * null.
     */
    protected static final int MAX_NACK = 3;

    protected static final String DEVICE_TYPE_PROPERTY = "deviceType";
    protected static final String A_DEVICE = "A";
    protected static final String C_DEVICE = "C";

    /**
     * Kept across calls because one frame can arrive spread over several reads; true only after a
     * valid three-byte start was seen.
     */
    protected boolean inReceiving_ = false;
    protected final ByteArray messageBuffer_ = new ByteArray();
    /**
     * Hands complete frames from the receiving side to the sender waiting in sendOneMessage; it is
     * built with a 5 second age.
     */
    private final AgedQueue<CleanCashRs232Message> incomingQueue_ = new AgedQueue<>(5L, TimeUnit.SECONDS);

    public CleanCashRs232Communicator(AbstractSeSignatureDevice argParent) {
        super(argParent);
    }

    /**
     * Checks the device status
     *
     * @return true if a non-fatal error was detected
     * @throws RcptSignException for fatal errors
     */
    protected boolean checkDeviceStatus() throws RcptSignException {
        // sendMessage throws if no status answer comes even after recovery, so devStatus is never
        // null here.
        CleanCashRs232Message devStatus = sendMessage(new CleanCashRs232Message(STATUS_INFORMATION_REQUEST_TYPE), CleanCashSerialMessageType.STATUS_RESPONSE);

        // getIntValue returns -1 for a missing or non-numeric field, which falls to the warning
        // branch and returns true.
        int status = devStatus.getIntValue(0); // get the device status code
        if (status == STATUS_OK) {
            return false;
        } else if (status == STATUS_FATAL) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorHwFatal"));
        } else if (status == STATUS_BUSY) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorHwBusy"));
        } else {
            logger_.warn("Received non-fatal status: " + status + " - codes: " + devStatus.getStringValue(1));
        }

        return true;
    }

    /**
     * Processes the data received from the rs232 device.
     */
    @Override
    protected void handleReceivedData(byte[] argBuff, int argByteCount) {
        byte b;
        for (int byteIndex = 0; byteIndex < argByteCount; byteIndex++) {
            b = argBuff[byteIndex];
            messageBuffer_.append(b);
            // The header is checked once, when exactly three bytes are buffered; a bad start such
            // as "XY#" clears the buffer, so bytes are dropped until a "#!#" start lines up.
            if (!inReceiving_ && messageBuffer_.length() == CleanCashRs232Message.MSG_START_LEN) {
                if (CleanCashRs232Message.isHeaderValid(messageBuffer_)) {
                    inReceiving_ = true;
                } else {
                    logger_.warn("Received an invalid header");
                    messageBuffer_.setLength(0);
                }
            }

            // The whole buffer, header and ETX included, becomes the message, so its length can be
            // checked against the length field.
            if (ETX == b) { // we got the end, process it
                if (inReceiving_) {
                    // An ETX seen before a valid header drops the bytes without queuing anything.
                    incomingQueue_.add(new CleanCashRs232Message(messageBuffer_.toArray()));
                }
                // wait for new frames
                messageBuffer_.setLength(0);
                inReceiving_ = false;
            }
        }
    }

    /**
     * Any needed recovery code to handle a timeout.
     *
     * @throws RcptSignException for fatal errors
     */
    protected void handleTimeout() throws RcptSignException {
        CleanCashRs232Message idReq = new CleanCashRs232Message(IDENTITY_REQUEST_TYPE);
        // Ten tries at 500 ms each lets the unit up to about five seconds to answer the identity
        // request.
        idReq.setSendTries(10);
        CleanCashRs232Message answer = sendOneMessage(idReq, CleanCashSerialMessageType.IDENTITY_RESPONSE);
        if (answer == null) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorTimeout"));
        }

        // Only the arrival of an answer matters here; the identity and status contents are not
        // read.
        answer = sendOneMessage(new CleanCashRs232Message(STATUS_INFORMATION_REQUEST_TYPE), CleanCashSerialMessageType.STATUS_RESPONSE);
        if (answer == null) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorTimeout"));
        }
    }

    /**
     * Sends a message trying to recover any errors
     *
     * @return the answer received
     * @throws RcptSignException if no answer could be obtained
     */
    protected CleanCashRs232Message sendMessage(CleanCashRs232Message msg, CleanCashSerialMessageType expectedAnswerType) throws RcptSignException {
        CleanCashRs232Message answer = sendOneMessage(msg, expectedAnswerType);
        if (answer == null) {
            // handleTimeout may throw on its own; otherwise the original message is sent once more
            // with its full number of tries.
            handleTimeout();
            answer = sendOneMessage(msg, expectedAnswerType);
            if (answer == null) {
                throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorTimeout"));
            }
        }
        return answer;
    }

    /**
     * Sends a message to the device and gets back a device message or a timeout
     *
     * @return null if timeout, the answer if received
     * @throws RcptSignException for errors during sending
     */
    protected CleanCashRs232Message sendOneMessage(CleanCashRs232Message msg, CleanCashSerialMessageType expectedAnswerType) throws RcptSignException {
        int nackCount = 0;

        if (logger_.isDebugEnabled()) {
            logger_.debug("Sending " + msg.getMessageType() + "  - retries: " + msg.getSendTries());
        }

        try {
            // Drops late answers to earlier requests so they are not taken as the reply to this
            // message.
            while (incomingQueue_.size() > 0) {
                logger_.warn("Found data in the incoming queue before submitting a message. Will receive and discard it before sending this message.");
                incomingQueue_.poll(10L, TimeUnit.MILLISECONDS);
            }

            // Each try resends the full frame; with the default 3 tries the wait is about 1.5 s
            // before null is returned.
            for (int tries = msg.getSendTries(); tries > 0; tries--) {

                sendData(msg.getMessage(ETX));

                CleanCashRs232Message answer = incomingQueue_.poll(ANSWER_WAIT_TIMEOUT, TimeUnit.MILLISECONDS);
                // A missing answer or one failing the length or LRC check just uses up a try.
                if (answer != null && answer.isValid()) {
                    CleanCashSerialMessageType answerType = messages_.get(answer.getMessageType());
                    // With 3 tries, three NAKs in a row throw on the last try instead of returning
                    // null.
                    if (CleanCashSerialMessageType.NACK.equals(answerType)) {
                        if (++nackCount >= MAX_NACK) {
                            logger_.warn("Received maximum NACK for message: " + msg.getMessageType());
                            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorComm"));
                        }
                    } else if (expectedAnswerType.equals(answerType)) {
                        return answer;
                    }
                    // Answers of any other type are logged here and also use up a try.
                    if (logger_.isDebugEnabled()) {
                        logger_.debug("Received unknown or unexpected answer: " + answer.getMessageType());
                    }
                }
            }

            return null; // timeout
        } catch (InterruptedException ex) {
            // An interrupted wait is wrapped so callers only deal with RcptSignException.
            throw new RcptSignException("Interruped while reading", ex);
        }
    }

    /**
     * Implement the receipt sign functionality.
     *
     * @param argRcptType ReceiptType
     * @param argRcptDateTime String
     * @param argRcptNum String
     * @param argRcptTotal String
     * @param argRcptNegativeTotal String
     * @param vatValuesCount int
     * @param argRcptVat String[]
     * @throws RcptSignException for trouble.
     */
    @Override
    protected void signReceiptImpl(ISeSignatureDeviceCommunicator.ReceiptType argRcptType, String argRcptDateTime, String argRcptNum, String argRcptTotal, String argRcptNegativeTotal, int vatValuesCount, String[] argRcptVat) throws RcptSignException {
        // Cleared first so that a failure or a training receipt leaves no signature from the
        // previous call.
        lastSignature_ = null;

        // The identity is asked for only once per communicator and then reused.
        if (deviceId_ == null) {
            CleanCashRs232Message devIdentity = sendMessage(new CleanCashRs232Message(IDENTITY_REQUEST_TYPE), CleanCashSerialMessageType.IDENTITY_RESPONSE);
            deviceId_ = devIdentity.getStringValue(0);
        }

        // check the device status
        if (checkDeviceStatus()) {
            // recover an non-fatal error and try again
            checkDeviceStatus();
        }

        // The unit must ACK the start of the receipt before the header is sent.
        sendMessage(new CleanCashRs232Message(START_RECEIPT_REQUEST_TYPE), CleanCashSerialMessageType.ACK);

        CleanCashRs232Message rcptInfo = new CleanCashRs232Message(RECEIPT_HEADER_REQUEST_TYPE);

        String deviceType = parent_.getProperty(DEVICE_TYPE_PROPERTY, A_DEVICE);
        String orgCode = parent_.getOrganizationCode();
        String terminalNum;
        if (C_DEVICE.equalsIgnoreCase(deviceType)) {
            // For a C device the organization code is appended, e.g. workstation 12 and code "AB"
            // give "12AB".
            terminalNum = Integer.toString(parent_.getWorkstationId()) + orgCode;
        } else {
            // default is A_DEVICE
            terminalNum = Integer.toString(parent_.getWorkstationId());
        }

        // The unit reads these header fields by position, so their order must stay as written.
        rcptInfo.addField(argRcptDateTime);
        rcptInfo.addField(argRcptNum);
        rcptInfo.addField(terminalNum);
        rcptInfo.addField(EMPTY_MESSAGE); // do not send ZRep id
        rcptInfo.addField(EMPTY_MESSAGE); // do not send ZRep status
        rcptInfo.addField(orgCode);

        rcptInfo.addField(argRcptTotal);
        rcptInfo.addField(argRcptNegativeTotal);
        rcptInfo.addField(argRcptType.getFiscalType());

        // VAT values come in rate/amount pairs
        for (int i = 0; i < 8; i += 2) {
            // Always reads argRcptVat[0] to [7], so the array needs at least eight entries; each
            // pair becomes one field, e.g. "25.00;40.00".
            rcptInfo.addField(argRcptVat[i] + VAT_SEPARATOR + argRcptVat[i + 1]);
        }

        sendMessage(rcptInfo, CleanCashSerialMessageType.ACK);

        // Training receipts get a header but no signature, so lastSignature_ stays null.
        if (!ISeSignatureDeviceCommunicator.ReceiptType.TRAINING_RCPT.equals(argRcptType)) {
            CleanCashRs232Message signResponse = sendMessage(new CleanCashRs232Message(SIGNATURE_REQUEST_TYPE), CleanCashSerialMessageType.SIGNATURE_RESPONE);
            lastSignature_ = signResponse.getStringValue(0);
        }
    }

    /**
     * Answer types the sender can wait for; each constant's constructor registers its keyword in
     * messages_.
     */
    protected enum CleanCashSerialMessageType {

        ACK("ACK"),
        NACK("NAK"),
        STATUS_RESPONSE("SIR"),
        IDENTITY_RESPONSE("IR"),
        SIGNATURE_RESPONE("SR");

        CleanCashSerialMessageType(String argMessageType) {
            messages_.put(argMessageType, this);
        }
    }

}
