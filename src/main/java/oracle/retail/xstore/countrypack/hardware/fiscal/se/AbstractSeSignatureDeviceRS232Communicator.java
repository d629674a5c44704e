package oracle.retail.xstore.countrypack.hardware.fiscal.se;

import dtv.hardware.jcomm.DataBitsType;
import dtv.hardware.jcomm.FlowcontrolType;
import dtv.hardware.jcomm.ParityType;
import dtv.hardware.jcomm.StopBitsType;
import dtv.hardware.rcptsign.RcptSignException;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract Sweden Signature Device RS232 Communication class
 * Handles the vast bulk of communications with the RS232 Signature Device
 *
 */
public abstract class AbstractSeSignatureDeviceRS232Communicator implements ISeSignatureDeviceCommunicator, SerialPortEventListener {

    /** Maximum time in milliseconds to wait for data to finish writing to serial port. */
    protected static final int WRITE_TIMEOUT = 2500;

    /**
     * Logger that can be accessed by the derivative classes.
     */
    protected final Logger logger_ = LogManager.getLogger(getClass());

    /**
     * COM port this device uses.
     */
    protected String portName_;

    /**
     * Reference to the COM port this device uses.
     */
    protected SerialPort serialPort_ = null;

    /**
     * Input stream to use when communicating with COM device through RS232 interface
     */
    protected InputStream inputStream_;

    /**
     * Output stream to use when communicating with COM device through RS232 interface
     */
    protected OutputStream outputStream_;

    /**
     * Indicates whether or not the serial port is kept open when not in use.
     */
    protected boolean keepPortOpen_ = false;

    /**
     * Indicates whether or not there is a pending timeout waiting to write to the serial port.
     */
    protected boolean writeTimeoutPending = false;

    /**
     * Reference to the parent sign device.
     */
    protected final AbstractSeSignatureDevice parent_;

    /**
     * Data set by the derivative class when they receive information from Signature Device.
     *
     * The ID is a number that uniquely identifies the device.
     */
    protected String deviceId_ = null;

    /**
     * Last signature received from the device.
     */
    protected String lastSignature_ = null;

    /**
     * Constructor is called from derived classes to set parent.
     * @param argParent the parent device
     */
    protected AbstractSeSignatureDeviceRS232Communicator(AbstractSeSignatureDevice argParent) {
        parent_ = argParent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceId() {
        return deviceId_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLastSignature() {
        return lastSignature_;
    }

    /**
     * Reads the data available on the serial port and passes it to the derived class.
     */
    @Override
    public void serialEvent(SerialPortEvent argEvent) {
        /* Ignore all other events except for event input */
        if ((inputStream_  == null) || (argEvent.getEventType() != SerialPortEvent.DATA_AVAILABLE)) {
            // Non-data events are ignored, and so is data arriving after closePort has cleared the
            // stream.
            return;
        }

        try {
            /* Is there an event to process? If so then process... */
            if (inputStream_.available() > 0) {
                // A single call passes at most 1024 bytes, so one device response may reach
                // handleReceivedData over several calls.
                byte buff[] = new byte[1024];
                // Only the first byteCount bytes are valid. read returns -1 at end of stream, and
                // that value is passed on unchanged.
                int byteCount = inputStream_.read(buff);
                handleReceivedData(buff, byteCount);
            }
        } catch (IOException ex) {
            // Read errors are only logged here. Nothing is passed to handleReceivedData for them.
            logger_.error("CAUGHT EXCEPTION", ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    /* Device is shutting down close communication ports and other resources */
    @Override
    public void shutdown() {
        closePort();
    }

    /* Open the port if needed, sign the receipt and close the port again if it is not kept open */
    @Override
    public void signReceipt(ISeSignatureDeviceCommunicator.ReceiptType argRcptType, String argRcptDateTime, String argRcptNum, String argRcptTotal,
            String argRcptNegativeTotal, int argVatValuesCount, String[] argRcptVat) throws RcptSignException {
        /* Open the port if it was closed */
        if (!keepPortOpen_) {
            // Passing false means the listener is registered, so responses are received during
            // this request.
            openPort(false);
        }

        try {
            signReceiptImpl(argRcptType, argRcptDateTime, argRcptNum, argRcptTotal, argRcptNegativeTotal, argVatValuesCount, argRcptVat);
        } finally {
            // The port is closed in finally so that a failed signing does not leave it open when
            // it is not meant to stay open.
            if (!keepPortOpen_) {
                closePort();
            }
        }
    }

    /**
     * Open the serial port during startup, and if the 'keepPortOpen' configuration setting is 'false', close the port again.
     * @throws RcptSignException - when the COM port cannot be opened
     */
    @Override
    public void startup() throws RcptSignException {
        // Configuration is read on every startup. The port stays open by default, and the port
        // name defaults to "COM1".
        keepPortOpen_ = parent_.getProperty("keepPortOpen", Boolean.TRUE).booleanValue();
        portName_ = parent_.getProperty("portName", "COM1");
        // Opening at startup makes a missing or busy port fail during device startup instead of at
        // the first receipt.
        openPort(true);
        if (!keepPortOpen_) {
            closePort();
        }
    }

    /**
     * Close the port and remove all (logical) ties to serial port
     */
    protected void closePort() {
        if (serialPort_ != null) {
            // Events are stopped and the listener removed before closing, so serialEvent is not
            // called for a port being released.
            serialPort_.notifyOnDataAvailable(false);
            serialPort_.removeEventListener();
            // While a timed-out write may still be blocked on the port, close is skipped. The
            // reference is dropped either way.
            if (!writeTimeoutPending) {
                serialPort_.close();
            }
        }
        // Clearing the streams makes serialEvent ignore any late events.
        inputStream_ = null;
        outputStream_ = null;
        serialPort_ = null;
        writeTimeoutPending = false;
    }

    /**
     * To be implemented by the derived classes.
     * Obtain the response from the device.
     * @param argData the data to process
     * @param argByteCount the number of bytes in the data
     */
    protected abstract void handleReceivedData(byte[] argData, int argByteCount);

    /**
     * Get the handle to the COM port, and open it.
     * This is a convenience operation that wraps low level JCOMM APIs and sets the
     * communication parameters from configuration.
     *
     * @throws RcptSignException - when the COM port cannot be opened
     */
    protected void openPort(boolean isInit) throws RcptSignException {
        CommPortIdentifier cpi;
        /* Look up the configured port */
        try {
            // portName_ is set by startup, which therefore must run before any openPort call.
            cpi = CommPortIdentifier.getPortIdentifier(portName_);
        } catch (NoSuchPortException ex) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.noPort", portName_), ex);
        }
        int timeout = parent_.getProperty("openTimeoutMillis", 2000);
        try {
            // "SignatureDevice" is the owner name reported to other programs that try to open the
            // same port. The wait for a busy port defaults to 2000 ms.
            serialPort_ = (SerialPort)cpi.open("SignatureDevice", timeout);
            setPortParameters();
            inputStream_  = serialPort_.getInputStream();
            outputStream_ = serialPort_.getOutputStream();
        } catch (PortInUseException ex) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.portInUse", portName_), ex);
        } catch (RcptSignException ex) {
            closePort();
            throw ex;
        } catch (IOException ex) {
            closePort();
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.portError", portName_), ex);
        }

        // During startup with keepPortOpen false the port is closed right away, so no listener is
        // registered.
        if (isInit && !keepPortOpen_) {
            /* no need to enable the listener for init if the port is immediately closed again */
            return;
        }
        try {
            // If a listener is already attached, the exception is only logged and data
            // notification is still enabled below.
            serialPort_.addEventListener(this);
        } catch (TooManyListenersException ex) {
            /* Just log the error - ignoring it if the port doesn't allow multiple listeners */
            logger_.error("CAUGHT EXCEPTION", ex);
        }

        /* Instruct the serial port to inform us about any events that happen */
        serialPort_.notifyOnDataAvailable(true);
    }

    /**
     * Sends data to the output stream with a 2.5 second timeout.
     */
    protected void sendData(byte[] argData) throws RcptSignException {
        // A new single-thread executor is used for each write, so a write stuck after a timeout
        // cannot block later writes.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<Void> writeResult = executorService.submit(new BackgroundWriter(outputStream_, argData));
        try {
            // The caller waits at most WRITE_TIMEOUT (2500 ms) for write and flush together.
            writeResult.get(WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch(ExecutionException ex) {
            // The cause is unwrapped so the RcptSignException carries the underlying IOException,
            // not the ExecutionException wrapper.
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorComm"), ex.getCause());
        } catch(Exception ex) {
            // anything else is a timeout (or other unexpected error)
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.errorTimeout"));
        } finally {
            // The write is still running only after a timeout. The flag stops closePort from
            // closing the port under it, and cancel(true) interrupts the writer thread.
            if (!writeResult.isDone() && !writeResult.isCancelled()) {
                // timeout occurred, note the issue and cancel the thread
                writeTimeoutPending = true;
                writeResult.cancel(true);
            }
            // Shutdown lets the thread end once the write finishes; it does not wait for it.
            executorService.shutdown();
        }
    }

    /**
     * Set the Serial communication parameters based on the device configuration
     * @throws RcptSignException - when unsupported operation is encountered
     */
    protected void setPortParameters() throws RcptSignException {
        try {
            // obtain the configuration settings here
            int speed = parent_.getProperty("baudRate", 9600);
            // An unknown data bit count falls back to eight.
            DataBitsType databits = DataBitsType.forCount(parent_.getProperty("dataBits", 8), DataBitsType.EIGHT);
            ParityType parity = ParityType.forName(parent_.getProperty("parity", "NONE"));
            StopBitsType stopbits = StopBitsType.forName(parent_.getProperty("stopBits", "1"));
            // The argument order for RXTX is baud rate, data bits, stop bits, parity, which
            // differs from the order of the configuration reads above.
            serialPort_.setSerialPortParams(speed, databits.getJcommValue(), stopbits.getJcommValue(), parity.getJcommValue());

            // An unknown flow control name falls back to NONE.
            FlowcontrolType flowControl = FlowcontrolType.forName(parent_.getProperty("flowControl", "None"), FlowcontrolType.NONE);
            serialPort_.setFlowControlMode(flowControl.getJcommValue());
        } catch (UnsupportedCommOperationException ex) {
            throw new RcptSignException(parent_.getTranslatedMessage("_countrypack.se.hw.parameterError"), ex);
        }
    }

    /* To be implemented by the concrete implementer */
    protected abstract void signReceiptImpl(ISeSignatureDeviceCommunicator.ReceiptType argRcptType, String argRcptDateTime, String argRcptNum, String argRcptTotal,
            String argRcptNegativeTotal, int argVatValuesCount, String[] argRcptVat) throws RcptSignException;

    /**
     * Used in conjunction with timeouts when writing to the serial port.
     * Calls OutputStream#write in a background thread.
     */
    protected static class BackgroundWriter implements Callable<Void> {

        private OutputStream writerOutputStream_;
        private byte[] message;

        /**
         * Creates a new instance of background writer
         * @param argOutputStream the output stream to wrap
         * @param argMessage the message to write
         */
        public BackgroundWriter(OutputStream argOutputStream, byte[] argMessage) {
            writerOutputStream_ = argOutputStream;
            message = argMessage;
        }

        @Override
        public Void call() throws IOException {
            // Flush is called inside the background call so the flush is also bounded by the write
            // timeout.
            writerOutputStream_.write(message);
            writerOutputStream_.flush();
            return null;
        }

    }
}
