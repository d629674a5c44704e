package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

import dtv.util.ByteArray;
import dtv.util.ByteUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents a message sent to a CleanCash fiscal machine. It knows how to build itself from an array of bytes, 
 * how to add its fields and how to return the whole message as an array of bytes.
 */
public class CleanCashRs232Message {

    private static final Logger logger_ = LogManager.getLogger(CleanCashRs232Message.class);

    protected static final Charset CLEANCASH_ENCODING = StandardCharsets.ISO_8859_1;

    protected static final String SEPARATOR = "#";
    protected static final String IDENTIFIER = "!";
    protected static final int SEND_TRIES = 3;
    /**
     * Must stay MSG_START_LEN bytes long, since isHeaderValid compares exactly that many.
     */
    protected static final byte[] MSG_START = {(byte) SEPARATOR.charAt(0), (byte) IDENTIFIER.charAt(0), (byte) SEPARATOR.charAt(0)};
    public static final int MSG_START_LEN = 3;

    /**
     * The caller must supply at least MSG_START_LEN bytes.
     */
    public static boolean isHeaderValid(ByteArray header) {
        for (int h = 0; h < MSG_START_LEN; ++h) {
            if (header.byteAt(h) != MSG_START[h]) {
                return false;
            }
        }
        return true;
    }

    private boolean _isValid = false; // is this message valid?
    private int _sendTries = SEND_TRIES; // how many times we should try to send this message
    private String _messageType; // the device message type
    private List<String> _fields = new ArrayList<>(); // message fields

    /**
     * Builds a message by parsing the received bytes tracking any correct message. The message remains invalid if an invalid
     * LRC is found.
     *
     * @param received the incoming bytes from the device
     */
    public CleanCashRs232Message(byte[] received) {
        String message = new String(received, CLEANCASH_ENCODING);
        // Frame layout is "#!#LLL#TYPE#f1#...#CCr". The leading separator puts the identifier at
        // index 1, the length at 2 and the type at 3. The last element is the LRC plus ETX.
        String[] rcv = message.split(SEPARATOR);

        if (logger_.isDebugEnabled()) {
            logger_.debug("Received: " + message);
        }

        // verify message length
        if (rcv.length < 4) {
            return;
        }

        // verify protocol identifier
        if (IDENTIFIER.compareTo(rcv[1]) != 0) {
            return;
        }

        int len = 0; // = expected length
        // verify length
        if (rcv[2].length() == 3) {
            try {
                len = Integer.parseInt(rcv[2], 16);
            } catch (NumberFormatException ex) {
                return;
            }
        }
        if (received.length != len) { // incoming message length is different from expected
            return;
        }

        // compute the LRC on the bytes coming apart from the last three byte used for LRC and ETX
        byte myLRC = ByteUtils.calculateLRC(received, 0, len - 3); // the last 3 bytes are LRC (2 chars), ETX (0x0D)

        // get the LRC received from the CleanCash device
        byte ccLRC = 0;
        String ccLRCValue = rcv[rcv.length - 1];
        // The last element carries two LRC hex digits plus ETX, so it needs more than two
        // characters.
        if (ccLRCValue.length() > 2) {
            try {
                ccLRC = (byte) Integer.parseInt(ccLRCValue.substring(0, 2), 16);
            } catch (NumberFormatException ex) {
                return;
            }
        }

        if (myLRC == ccLRC) { // messages are validated by correct LRC
            _isValid = true;
            // Type and fields are set only for valid frames, so an invalid message has a null
            // type.
            _messageType = rcv[3];// get the message type
            for (int i = 4; i < rcv.length - 1; i++) { // get all the fields of the message skipping the last one (LRC)
                // Trimming turns space placeholder fields into empty strings.
                _fields.add(rcv[i].trim());
            }
        }
    }

    /**
     * Constructor for outgoing messages.
     *
     * @param argMessageType the type of the message (i.e. : IQ)
     */
    public CleanCashRs232Message(String argMessageType) {
        _messageType = argMessageType;
    }

    /**
     * @param argValue an int value to be sent as a field
     */
    public void addField(int argValue) {
        _fields.add(Integer.toString(argValue));
    }

    /**
     * @param argValue a String value to be sent as a field
     */
    public void addField(String argValue) {
        _fields.add(argValue);
    }

    /**
     * @param pos the position of the field to return
     * @return the parsed int value of the field at pos position. -1 is provided if pos doesn't represent a valid field
     */
    public int getIntValue(int pos) {
        if (pos < 0 || pos >= _fields.size()) {
            // -1 cannot be told apart from a field that really holds -1.
            return -1;
        }
        try {
            return Integer.parseInt(_fields.get(pos));
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    /**
     * @return the actual message length
     */
    public int getLength() {
        // Example: type "IQ" with no fields gives 7 + 3 + 3 = 13, sent as "00D". Characters equal
        // bytes because ISO-8859-1 encodes each char as one byte.
        int len = 7; // start indicator, protocol indicator, length field and their separators
        len += _messageType.length() + 1; // the length of message type keyword 
        for (String f : _fields) { // the length of all the fields + separator
            len += f.length() + 1;
        }

        len += 3; // LRC and ETX

        return len;
    }

    /**
     * Converts the message to an array of bytes ready to be sent to the device.
     *
     * @param argEtx the EXT character to append at the end of the message.
     * @return the message translated in an array of bytes ready to be sent to the CC device
     */
    public byte[] getMessage(char argEtx) {
        StringBuilder sb = new StringBuilder();
        sb.append(SEPARATOR);// msg start 
        sb.append(IDENTIFIER); // protocol identifier
        sb.append(SEPARATOR);// separator
        // Three hex digits hold lengths up to 4095. Longer messages widen this field and break the
        // frame layout.
        sb.append(String.format("%03X", (getLength()))); // length of the full message
        sb.append(SEPARATOR);// separator
        sb.append(_messageType); // this message type
        sb.append(SEPARATOR);// separator
        for (String f : _fields) {
            sb.append(f);// fields 
            sb.append(SEPARATOR);// separator
        }

        byte lrc = ByteUtils.calculateLRC(sb.toString().getBytes(CLEANCASH_ENCODING));
        // A negative byte still prints as two digits, because Formatter adds 2^8 to negative byte
        // values in hex.
        sb.append(String.format("%02X", lrc));// LRC
        sb.append(argEtx);// ETX or /r

        if (logger_.isDebugEnabled()) {
            logger_.debug("Message: " + sb.toString());
        }

        byte[] messBytes = sb.toString().getBytes(CLEANCASH_ENCODING);

        return messBytes;
    }

    /**
     * @return the type of this message
     */
    public String getMessageType() {
        return _messageType;
    }

    /**
     * @return how many times this message can be sent before giving up and report an error.
     */
    public int getSendTries() {
        return _sendTries;
    }

    /**
     * @param pos the position of the field to return
     * @return the field at pos position. null if the position is out of bounds.
     */
    public String getStringValue(int pos) {
        if (pos < 0 || pos >= _fields.size()) {
            return null;
        }
        return _fields.get(pos);
    }

    /**
     * @return is this message valid? Yes if validated by LRC 
     */
    public boolean isValid() {
        return _isValid;
    }

    /**
     * @param argSendTries how many times to send this message before reporting a send error.
     */
    public void setSendTries(int argSendTries) {
        _sendTries = argSendTries;
    }
}
