/*
 * Sends one NF-e request by writing its XML as a file into the envio directory. When a receive
 * timeout is set, it then waits for the file to be picked up and for another thread to call
 * setSuccess(). call() returns a failure as its result instead of throwing, so the Future holding
 * it carries the outcome. The id, XML and mapper name are captured once in the constructor, and
 * the serial tags log lines in creation order.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeoutException;

import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("ProtectedField")
public class FileNfeSender
        implements INfeSender {

    private static final Logger logger_ = LogManager.getLogger(FileNfeSender.class);
    /**
     * Shared by all instances; only changed through the synchronized incAndGetSerial.
     */
    private static long SERIAL_COUNT;

    private long serial_;

    protected final File envioDir_;
    private final int receiveTimeoutMillis_;
    protected final String id_;
    protected final String xml_;
    private final String mapper_;
    /**
     * Volatile because setSuccess() runs on a different thread from the one waiting in call().
     */
    private volatile boolean success_;
    /**
     * Null until call() has written the file, and it stays null if writing fails.
     */
    private File destFile_;

    public FileNfeSender(File argEnvioDir, int argReceiveTimeoutMillis, INfeXmlMapper argMapper) {
        envioDir_ = argEnvioDir;
        receiveTimeoutMillis_ = argReceiveTimeoutMillis;

        id_ = argMapper.getId();
        // The XML is rendered once here, so later changes to the mapper's state do not change what
        // is written.
        xml_ = argMapper.toXmlString();
        mapper_ = argMapper.getClass().getCanonicalName();

        serial_ = incAndGetSerial();

        logger_.warn("FileNfeSender [" + serial_ + "]: " + mapper_ + " Mapper[" + id_ +
                "] has been created");
        // The throwaway exception only makes the debug log show the stack that created this
        // sender.
        logger_.debug("FileNfeSender [" + serial_ + "]: " + mapper_ + " Mapper[" + id_ +
                "] has been created", new Exception("DEBUG"));
    }

    @Override
    @SuppressWarnings("SleepWhileInLoop")
    public Exception call() {
        logger_.warn("CALLED: FileNfeSender [" + serial_ + "]: " + mapper_ + " Mapper[" + id_ + "]");
        logger_.debug("CALLED: FileNfeSender [" + serial_ + "]: " + mapper_ + " Mapper[" + id_ + "]",
                new Exception("DEBUG"));
        Exception result = null;

        try {
            File dest = writeFile();
            destFile_ = dest;

            // With a timeout of 0 or less, call() returns null right after writing the file,
            // without waiting.
            if (receiveTimeoutMillis_ > 0) {
                /*
                 * Wait for the file to be picked up from the directory; if it is still there when the
                 * timeout expires, move it to the error directory. Otherwise wait out the rest of the
                 * timeout for setSuccess() to be called.
                 */
                long endWait = System.currentTimeMillis() + receiveTimeoutMillis_;

                // Polls once a second, so pickup is noticed up to a second late. With a 10000 ms
                // timeout and pickup after 3 s, this loop exits near 3 s and the next one sleeps
                // about 7 s more.
                while (dest.exists() && (System.currentTimeMillis() < endWait)) {
                    Thread.sleep(1000L);
                }
                if (dest.exists()) {
                    File errorDir = new File(envioDir_, "error");
                    // The error directory lives inside envioDir_; mkdir returns false when it
                    // already exists, which is harmless here.
                    errorDir.mkdir();
                    dest.renameTo(new File(errorDir, dest.getName()));
                    throw new TimeoutException("file not picked up");
                }
                // Waits out the full timeout even if success arrived early, then checks the flag.
                while (System.currentTimeMillis() < endWait) {
                    Thread.sleep(1000L);
                }
                if (!success_) {
                    throw new TimeoutException("no response");
                }
            }

            return null;
        } catch (Exception ex) {
            Level level;
            // If success was recorded before the failure, the exception is only traced and null is
            // returned. Otherwise it is logged as fatal and returned.
            if (success_) {
                level = Level.TRACE;
            } else {
                level = Level.FATAL;
                result = ex;
            }
            logger_.log(level, "CAUGHT EXCEPTION", ex);
        }

        return result;
    }

    @Override
    public File getFile() {
        return destFile_;
    }

    @Override
    public void setSuccess() {
        success_ = true;
    }

    protected File writeFile()
            throws IOException {
        envioDir_.mkdirs();
        // Written under a "~" temp name and then renamed, so a reader watching for "<id>.xml" does
        // not find a partly written file under that name.
        File tempOut = new File(envioDir_, "~" + id_ + ".tmp");

        FileUtils.writeFile(tempOut, xml_);

        File dest = new File(envioDir_, id_ + ".xml");
        if (!tempOut.renameTo(dest)) {
            throw new IOException("could not rename " + tempOut + " to " + dest);
        }
        return dest;
    }

    /**
     * A method to increment and return the <code>SERIAL_COUNT</code>.  This method is synchronized to
     * prevent multiple threads from updating the <code>SERIAL_COUNT</code> at the same time.
     */
    private static synchronized long incAndGetSerial() {
        return ++SERIAL_COUNT;
    }
}
