package oracle.retail.xstore.countrypack.hardware.fiscal.se.westint;

import dtv.util.ByteArray;
import dtv.util.ByteDumpFormat;
import dtv.util.ByteUtils;
import dtv.util.StringUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds an outbound messaging and parses inbound messages from a WestInt device.
 * 
 */
public class WestIntRs232Message {
	private static final Logger logger_ = LogManager.getLogger(WestIntRs232Message.class);
	
	public static final byte STX = 2;
	public static final byte ETX = 3;
	public static final byte ENQ = 5;	
	
	// possible single byte responses
	protected static final byte ACK   = 6;
	protected static final byte NACK  = 21;
	protected static final byte BUSY  = 22;
	
	// generic
	protected static final char PAD_CHAR = ' ';

	// sign request
	protected static final char SIGN_REQUEST = 'H';
	protected static final String WESTINT_SEPARATOR = ";";
	protected static final Charset WESTINT_ENCODING =  StandardCharsets.ISO_8859_1;

	//incoming messages
	protected static final int MAX_BUFFER_SIZE = 512;
	protected static final int SERIAL_NUM_LEN = 17;
	protected static final int SIGNATURE_LEN = 59;
		
	/**
	 * Factory for single byte control messages
	 */
	public static WestIntRs232Message getControlMessage(byte argReceived) {
        // Only ACK, NACK and BUSY become control messages. Any other byte gives null.
        if (argReceived != ACK && argReceived != NACK && argReceived != BUSY) {
        	return null;
        }

        return new WestIntRs232Message(argReceived);
    }

	private boolean isControl;	// determines if single byte control message
	private byte code;			// single byte code
	private boolean isValid;	// is this from the device and no comm errors detected	
	private List<String> fields;	// populated manually during message building
	
	// parsed fields from a response
	private String unitId_;
	private String signature_;
	
	public WestIntRs232Message() {
		fields = new ArrayList<String>();
		isControl = false;
		unitId_ = null;
		signature_ = null;
		isValid = true; // builds it locally then expects it to be valid
	}
	
	public WestIntRs232Message(byte argCode) {
		code = argCode;
		isControl = true;
		unitId_ = null;
		signature_ = null;
		isValid = true; // single byte responses are assumed to be valid
	}
	
	/**
	 * Constructor for inbound/received messages
	 * @param received
	 * @param senderChecksum
	 */
	public WestIntRs232Message(byte[] received, byte[] senderChecksum) {
		// isValid keeps its default false unless every check below passes. Each early return
		// yields a message that sendMessage treats as no answer.
		isControl = false;
		unitId_ = null;
		signature_ = null;

        // debug output
        if (logger_.isDebugEnabled()) {
            StringBuilder stringValue = new StringBuilder();
            ByteUtils.toString(stringValue, received, 0, received.length, ByteDumpFormat.HEX_PLUS_CHARS);
            ByteUtils.toString(stringValue, senderChecksum, 0, senderChecksum.length, ByteDumpFormat.HEX_PLUS_CHARS);
            logger_.debug(stringValue.toString() + "\n");
        }

        // calculate checksum and compare with the transmitted value
		byte checksum = calculateChecksum(received);
		String strChecksum = new String(senderChecksum,WESTINT_ENCODING);		
		// Two hex characters, e.g. "8F" is 143, cast to -113 to match the signed byte sum. A
		// non-hex pair makes parseInt throw NumberFormatException.
		byte byteChecksum = (byte) Integer.parseInt(strChecksum, 16);
		if (checksum != byteChecksum) {
			return;
		}
		
		// should be at least big enough for a message
		if (received.length < (2+2*WESTINT_SEPARATOR.length()+SERIAL_NUM_LEN+SIGNATURE_LEN)){
			// Fewer than 80 bytes (2 + 1 + 17 + 1 + 59) cannot hold both the serial and the signature.
			return;
		}
		
		// confirm the message type
		switch (received[1]) {
		case SIGN_REQUEST: // H;#Serial#;#Signature#;
			break;
		default:
			return;
		}
		
		// if we got here the message is OK and need to parse the payload to grab serial number and signature
		isValid = true;
		// Serial is taken from offset 3, after the separator that follows the type, for 17 bytes.
		// The signature starts at offset 21, after the next separator, and runs for 59 bytes.
		unitId_ = new String(received,2+WESTINT_SEPARATOR.length(),SERIAL_NUM_LEN,WESTINT_ENCODING);
		signature_ = new String(received,2+2*WESTINT_SEPARATOR.length()+SERIAL_NUM_LEN,SIGNATURE_LEN,WESTINT_ENCODING);
	}
	
	public void addField(String argValue, int argFieldSize) {
		fields.add(StringUtils.leftPad(argValue, argFieldSize, PAD_CHAR));
	}
	
	public void addFieldStripZero(String argValue, int argFieldSize) {
		int start = 0;
		// Stops before the last character, so one character always stays: "0070" becomes "70" and
		// "0000" becomes "0".
		while (start < argValue.length()-1 && argValue.charAt(start) == '0') {
			start ++;
		}
		// discard however many leading zeros we can
		this.addField(argValue.substring(start),argFieldSize);
	}
	
	public void addVatFields(String argPercentage, int argPercentageSize, String argAmount, int argAmountSize) {
		addField(argPercentage,argPercentageSize);
		// Only VAT pairs carry a separator, written as rate;amount. All other fields are written
		// back to back.
		fields.add(WESTINT_SEPARATOR);
		addField(argAmount,argAmountSize);		
	}
	
	/**
	 * Builds the message to send to the device
	 */
	public byte[] getMessage() {
		// a control message is always sent as ENQ
		if (isControl) {
			// The stored code is ignored, so every control message is sent as the ENQ byte.
			byte[] msg = new byte[1];
			msg[0] = ENQ;
			return msg;
		}
		
		// otherwise it is a fairly complex message, receipt data
		ByteArray buffer = new ByteArray(MAX_BUFFER_SIZE);
		buffer.append(STX); // STX code is at index 0
		// The type byte is always 'H', whatever fields were added.
		buffer.append((byte) SIGN_REQUEST);
		for(String f : fields) {
			if (f != null) {
				buffer.append(f.getBytes(WESTINT_ENCODING));
			}
		}
		buffer.append(ETX);
		// The checksum covers STX through ETX and is written as two uppercase hex digits. A byte
		// of -113 prints as "8F".
		String checkSum = String.format("%02X",calculateChecksum(buffer.toArray()));
		buffer.append(checkSum.getBytes(WESTINT_ENCODING));
		
		// get the completed array of bytes
		byte[] result = buffer.toArray();
		
        // debug output
        if (logger_.isDebugEnabled()) {
            StringBuilder stringValue = new StringBuilder();
            ByteUtils.toString(stringValue, result, 0, result.length, ByteDumpFormat.HEX_PLUS_CHARS);
            logger_.debug(stringValue.toString() + "\n");
        }
		
		return result;
	}
	
	public String getSignature() {
		return signature_;
	}
	
	public String getUnitId() {
		return unitId_;
	}
	
	/**
	 * Is this an ACK single byte response from the device
	 */
	public boolean isAck() {
		return isControl && (code == ACK);
	}
	
	/**
	 * Is this a BUSY single byte message from the device
	 */
	public boolean isBusy() {
		return isControl && (code == BUSY);
	}
	
	/**
	 * Is this a single byte message from the device 
	 */
	public boolean isControl() {
		return isControl;
	}
	
	/**
	 * Is this a NACK single byte response from the device
	 */
	public boolean isNack() {
		return isControl && (code == NACK);
	}
	
	/**
	 * Is this a valid message? Either a valid single byte response or a message and parsed correctly
	 */
	public boolean isValid() {
		return isValid;
	}
	
    /**
     * Calculates the checksum or LRC to be applied to the message.
     * 
     * @param msg
     * @return a byte containing the checksum.
     */	
	protected byte calculateChecksum(byte[] msg) {
		int checkSum = 0;
		
        for (int i = 0; i < msg.length; i++) {
        	checkSum += msg[i];
        }
	
        // Sum of signed bytes, keeping the low 8 bits. For example STX, 'H', ETX gives 2 + 72 + 3
        // = 77, sent as "4D".
        return (byte) (checkSum % 256);
	}
}
