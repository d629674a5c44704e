package oracle.retail.xstore.countrypack.hardware.fiscal.se.westint;

import dtv.hardware.rcptsign.RcptSignException;
import dtv.hardware.util.AgedQueue;
import dtv.util.ByteArray;

import java.util.concurrent.TimeUnit;

import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDevice;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDeviceRS232Communicator;
import oracle.retail.xstore.countrypack.hardware.fiscal.se.ISeSignatureDeviceCommunicator;

/**
 * Communicates with a WestInt Signature Device.
 * It is based on Serial/RS-232
 * 
 *
 */
public class WestIntRs232Communicator extends AbstractSeSignatureDeviceRS232Communicator {
	
	/**
	 * The two checksum bytes after ETX are two hex characters, which the message parses.
	 */
	protected static final int AFTER_ETX_LEN = 2; // expect 2 checksum bytes right after ETX
	/**
	 * In milliseconds. Used both as the reply timeout and as the pause after a failed try, so each
	 * try can take about 600 ms.
	 */
	protected static final int WAIT_PERIOD = 300;
	protected static final int ENQ_RETRIES = 3; // up to 3 tries for ENQ
	protected static final int SIGN_RETRIES = 1; // single try for signing

	protected boolean inReceiving_;
	protected boolean afterEtx_;
	protected final ByteArray messageBuffer_ = new ByteArray(); // doesn't include the checksum
	protected final ByteArray afterEtxBuffer_ = new ByteArray(); // used to capture the checksum
	private final AgedQueue<WestIntRs232Message> _incomingQueue = new AgedQueue<WestIntRs232Message>(5, TimeUnit.SECONDS); // incoming messages
		
	public WestIntRs232Communicator(AbstractSeSignatureDevice argParent) {
		super(argParent);
	}
	
	@Override
	public boolean useOneTotalForReturns() {
		return true;
	}
	
	/**
	 * Receiving data. It will start to store the payload data and then complete the message 
	 * upon receiving ETX and the 2 checksum bytes.
	 * 
	 * @see oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDeviceRS232Communicator#handleReceivedData(byte[], int)
	 */
	@Override
	protected void handleReceivedData(byte[] argBuff, int argByteCount) {
		// go byte by byte from the input buffer
		for (int byteIndex = 0; byteIndex < argByteCount; byteIndex++) {
			byte b = argBuff[byteIndex];
            // Outside a frame, only STX starts a message. Any other byte is queued if it is ACK,
            // NACK or BUSY, and dropped otherwise.
            if (!inReceiving_) {
				// for a new message, should receive STX, otherwise, byte received is unexpected
                if (WestIntRs232Message.STX != b) { // might be a single byte response
                    WestIntRs232Message ctrl = WestIntRs232Message.getControlMessage(b);
                    if (ctrl != null) {
                        _incomingQueue.add(ctrl);
                    } else {
                        logger_.debug("Discarding unexpected: " + b);
                    }
                    continue; // go to next byte
                }
                // The STX byte falls through and is stored, so the buffer holds STX through ETX.
                // The message reads its type at index 1 and sums all of it for the checksum.
                inReceiving_ = true;
				afterEtx_ = false;
				afterEtxBuffer_.setLength(0);
                }
                
            if (!afterEtx_) {
                 // capture payload bytes
                 messageBuffer_.append(b);
                    // ETX is stored before switching to checksum mode, so the checksum covers it.
                    if (WestIntRs232Message.ETX == b) {
                     // remember to capture the checksum
					afterEtx_ = true;
                    }
                } else {
                // capture checksum bytes
                afterEtxBuffer_.append(b);
                // The frame is complete only after both checksum bytes arrive. The message buffer
                // is cleared only here.
                if (afterEtxBuffer_.length() == AFTER_ETX_LEN) {
                    // Finished receiving the whole message
                WestIntRs232Message msgReceived = new WestIntRs232Message(
                        messageBuffer_.toArray(), afterEtxBuffer_.toArray());
                _incomingQueue.add(msgReceived); 
                messageBuffer_.setLength(0);
						inReceiving_ = false;
					}
                }
            }
        }
            
	/**
	 * Send and receive a message to the device
	 * @throws RcptSignException
	 */
	protected WestIntRs232Message sendMessage(WestIntRs232Message argMsg, int retries) throws RcptSignException {
		try {
			// in case there's some data in the incoming queue we didn't read just before sending this message, will discard it
			while (_incomingQueue.size() > 0) {
				logger_.warn("Found data in the incoming queue before submitting a message. Will receive and discard it before sending this message.");
				// Each poll removes one stale entry, so an old reply cannot be taken as the answer
				// to this request.
				_incomingQueue.poll(10, TimeUnit.MILLISECONDS);
			}
			
			// try to send and receive the message
			for (int curTry = 0; curTry < retries; curTry++) { 
				// The whole message is resent on every try.
				sendData(argMsg.getMessage());
				WestIntRs232Message answer = _incomingQueue.poll(WAIT_PERIOD,TimeUnit.MILLISECONDS); // wait at most 300 milliseconds
				// Invalid replies (bad checksum, short or unknown type), BUSY and no reply all
				// count as a failed try.
				if (answer != null && answer.isValid()) {
					// accept a data message, ACK or NACK; BUSY is retried
					if (!answer.isControl() || answer.isAck() || answer.isNack() ) {
						return answer;
					}
				}
				// Reached only after a failed try. With 3 ENQ tries, the timeout error comes after
				// roughly 1.8 s.
				Thread.sleep(WAIT_PERIOD); // pause before the next try
			}
		} catch (InterruptedException ex) {
			throw new RcptSignException("Interruped while reading", ex);
		}
		
		// if a answer wasn't received it means a timeout
		throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorTimeout"));
	}

	/**
	 * Device implementation specific
	 * 
	 * @see oracle.retail.xstore.countrypack.hardware.fiscal.se.AbstractSeSignatureDeviceRS232Communicator#signReceiptImpl(ISeSignatureDeviceCommunicator.ReceiptType, String, String, String, String, int, String[])
	 */
	@Override
	protected void signReceiptImpl(ISeSignatureDeviceCommunicator.ReceiptType argRcptType,String argRcptDateTime, String argRcptNum, String argRcptTotal, String argRcptNegativeTotal, int argVatValuesCount, String[] argRcptVat) throws RcptSignException {
		// Cleared first so a failed request leaves no earlier signature behind.
		lastSignature_ = null; 
				
		// First send ENQ to check if the device is available
		WestIntRs232Message enqMessage = new WestIntRs232Message(WestIntRs232Message.ENQ);
		WestIntRs232Message enqResponse = sendMessage(enqMessage, ENQ_RETRIES);
		// A NACK or a data message in reply to ENQ fails the request just like a timeout.
		if (!enqResponse.isAck()) {
			logger_.error("Device response to ENQ was unexpected or NACK");
			throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorComm"));
		}
		
		// Then send the receipt to be signed
		WestIntRs232Message signMessage = new WestIntRs232Message();
		String orgCode = parent_.getOrganizationCode();
		signMessage.addField(argRcptDateTime, 12);
		signMessage.addField(orgCode, 10);
		// Workstation id followed by the org code, e.g. 3 and "ABC" give "3ABC", left-padded to
		// 16.
		signMessage.addField(Integer.toString(parent_.getWorkstationId()) + orgCode, 16);
		signMessage.addFieldStripZero(argRcptNum, 12); // POS Slip
		signMessage.addField(argRcptType.getFiscalType(), 6);
		signMessage.addField(argRcptNegativeTotal, 14);
		signMessage.addField(argRcptTotal, 14);
		// argRcptVat must hold at least 8 entries: rate at each even index, amount at the next odd
		// index.
		for (int i = 0; i < 8; i+=2) { // 4 pairs - Tax Rate; Tax Amount
			signMessage.addVatFields(argRcptVat[i], 5, argRcptVat[i+1], 14);
		}
		// The receipt is sent only once.
		WestIntRs232Message signResponse = sendMessage(signMessage,SIGN_RETRIES);
		if (signResponse.isNack()) {
			logger_.error("Device response to signature request was NACK");
			throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorComm"));
        }
		// Training receipts accept an ACK and keep no signature or unit id.
		if (!ISeSignatureDeviceCommunicator.ReceiptType.TRAINING_RCPT.equals(argRcptType)) {
			// A real receipt needs a data reply, which sendMessage has already checked for
			// validity.
			if (signResponse.isControl()) { 
				logger_.error("Device response to non-training signature request was not correct");
				throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorComm"));
		}
		
			deviceId_ = signResponse.getUnitId();
			lastSignature_ = signResponse.getSignature();
		}
		
	}
}
