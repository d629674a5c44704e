package oracle.retail.xstore.countrypack.de.gobd.generate;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.util.ByteUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdCsvFieldsList;
import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents a CSV file of the export
 *
 */
public class DeGobdFile {

    public static final String TICKET_HEADER_FILE = "DECSV00";
    public static final String TICKET_TAX_FILE = "DECSV01";
    public static final String TICKET_LINE_ITEM_FILE = "DECSV02";
    public static final String TICKET_LINE_DISCOUNT_FILE = "DECSV03";
    public static final String TICKET_LINE_TENDER_FILE = "DECSV04";
    public static final String TAX_EXEMPTION_FILE = "DECSV05";
    public static final String TENDER_FILE = "DECSV06";
    public static final String ITEM_FILE = "DECSV07";
    public static final String ASSOCIATE_FILE = "DECSV08";

    private static final String CSV_EXTENSION = ".csv";

    /**
     * This is a static registry shared by all instances and filled by the constructor. A repeated
     * reference replaces the earlier file. TreeMap keeps the references sorted, so getInstances
     * returns them in key order.
     */
    private static Map<String, DeGobdFile> files_ = new TreeMap<>();

    private static final Logger logger_ = LogManager.getLogger(DeGobdFile.class);

    @Inject protected DeGobdLineWriter lineWriter_;
    @Inject protected FormattableFactory _FF;


    private String name_;
    private String fileName_;
    private String fileDescription_;
    private Charset encoding_;
    private int recordNum_;
    private FileOutputStream fos_;
    private byte[] md5Checksum_;
    private IDeGobdCsvFieldsList fields_;

    /**
     * Given a file name, returns an instance of this class representing the specified context file
     *
     * @param argName the file name
     * @return {@code DeGobdFile} or {@code null} if not found
     */
    public static DeGobdFile forName(String argName) {
        if (argName == null) {
            return null;
        }

        // The lookup trims and upper-cases the name, so " decsv00 " finds "DECSV00". Files
        // registered under a reference that is not upper case can never be found here.
        DeGobdFile found = files_.get(argName.trim().toUpperCase());

        if (found == null) {
            // The Throwable is only logged, to record the caller's stack. null is still returned.
            logger_.warn("There is no instance of [DeGobdFile] named [" + argName + "].", new Throwable("STACK TRACE"));
        }

        return found;
    }

    /**
     * Returns all defined {@code DeGobdFile} instances
     *
     * @return array of {@code DeGobdFile}
     */
    public static DeGobdFile[] getInstances() {
        return files_.values().toArray(new DeGobdFile[0]);
    }

    /**
     * Internal constructor. Construct and initialize new instance.
     *
     * @param argReference the reference in the static Map
     * @param argFileName the name of the defined csv file
     * @param argFileDescription file description's message key
     * @param argFields the fields of this instance of the file
     */
    protected DeGobdFile(String argReference, String argFileName, String argFileDescription,
            IDeGobdCsvFieldsList argFields) {
        // Only the part after the last dot is stripped. For example "DECSV00.txt" gives name_
        // "DECSV00" and fileName_ "DECSV00.csv", and "a.b.c" gives name_ "a.b".
        int dotPos = argFileName.lastIndexOf('.');
        if (dotPos == -1) {
            name_ = argFileName;
        } else {
            name_ = argFileName.substring(0, dotPos);
        }

        fileName_ = name_ + CSV_EXTENSION;
        fileDescription_ = argFileDescription;
        fields_ = argFields;
        // Each field keeps a reference back to the file it belongs to.
        if (fields_ != null) {
            List<IDeGobdFieldAttributes> fieldsList = fields_.getFields();
            for (IDeGobdFieldAttributes field : fieldsList) {
                field.setParent(this);
            }
        }

        // The encoding stays null until init is called again with a charset. addRecord encodes
        // every line with it.
        init(null);

        files_.put(argReference, this);
    }

    // ----------------------------------------------------------------------
    /**
     * Adds a record to the file.
     *
     * @param argRecord the instance of the object containing the field values
     * @throws IOException
     */

    public void addRecord(Object argRecord) throws IOException {
        lineWriter_.startNewLine();

        // With no field list, the new line is discarded, nothing is written and recordNum_ does
        // not change.
        if (fields_ == null) {
            logger_.error("No field defined for " + name_);
            return;
        }

        for (IDeGobdFieldAttributes field : fields_.getFields()) {
            // Fields whose data type is not callable are skipped and add no value to the line.
            if (field.getDataType().isCallable()) {
                try {
                    Object value = getFieldValue(field.getFieldName(), argRecord);
                    switch (field.getDataType()) {
                    case STRING:
                        lineWriter_.addValue((String) value);
                        break;
                    case STRING_I18N:
                        lineWriter_.addValue(
                                _FF.getSimpleFormattable((String) value)
                                        .toString(OutputContextType.FISCAL_EXPORT));
                        break;

                    case LONG:
                        lineWriter_.addValue((Long) value);
                        break;

                    case BIG_DECIMAL:
                        lineWriter_.addValue((BigDecimal) value, field.getPrecision());
                        break;

                    case BOOLEAN:
                        lineWriter_.addValue(((Boolean) value).booleanValue());
                        break;

                    case DATE:
                        lineWriter_.addDate((Date) value);
                        break;

                    case DATETIME:
                        lineWriter_.addDateTime((Date) value);
                        break;

                    default:
                        logger_.error(name_ + ": field " + field.getFieldName() + " has an invalid or unknown type");
                        break;
                    }
                } catch (Exception ex) {
                    logger_.error(name_ + ": error getting value for field " + field.getFieldName() + " from class " +
                            argRecord.getClass().getName(), ex);
                    lineWriter_.addValue((String) null);
                }
            }
        }
        // Each record is written in encoding_ and followed by the writer's record separator.
        // recordNum_ counts only lines that were actually written.
        fos_.write(lineWriter_.getLine().getBytes(encoding_));
        fos_.write(lineWriter_.getRecordSeparator());
        recordNum_++;
    }

    // ----------------------------------------------------------------------
    /**
     * Calculates an checksum of the file. This must be called after the file has been closed.
     *
     * @throws IOException
     */
    public void calculateChecksum(String argBasePath) throws IOException {
        MessageDigest complete = null;
        InputStream fis = null;
        int numRead;

        File f = getFile(argBasePath);
        try {
            // The checksum is computed over the bytes on disk, so it covers only what was written
            // before close. The file is read in 4096-byte chunks.
            fis = new FileInputStream(f);
            byte[] buffer = new byte[4096];
            try {
                complete = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException ex) {
                logger_.error("MD5 alghorithm not found");
                // When MD5 is unavailable, the checksum stays null and getChecksum returns an
                // empty string.
                md5Checksum_ = null;
                return;
            }
            do {
                numRead = fis.read(buffer);
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead != -1);

        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                }
            }
        }
        md5Checksum_ = complete.digest();
    }

    // ----------------------------------------------------------------------
    /**
     * Closes the current file.
     */
    public void close() {
        if (fos_ != null) {
            try {
                fos_.close();
            } catch (IOException ioe) {
                return;
            } finally {
                // fos_ is cleared even when close fails, so close can be called twice and open
                // always creates a new stream.
                fos_ = null;
            }
        }
    };

    /**
     * Returns an hex representation of the MD5 checksum
     *
     * @return the MD5 checksum
     */
    public String getChecksum() {
        // An empty string is also returned before calculateChecksum runs, and after init resets
        // the checksum.
        if (md5Checksum_ == null) {
            return "";
        }

        return ByteUtils.asHex(md5Checksum_);
    }

    /**
     * Returns the list of fields of this instance.
     *
     * @return {@link List&lt;IDeGobdFieldAttributes&gt;}
     */
    public List<IDeGobdFieldAttributes> getFields() {
        if (fields_ != null) {
            return fields_.getFields();
        }

        // null is returned when the file was built without a field list.
        return null;
    }

    /**
     * Returns the {@code File} instance of this file.
     *
     * @param argBasePath base path where the file exists
     * @return {@link File}
     */
    public File getFile(String argBasePath) {
        Path filePath = Paths.get(argBasePath, fileName_);
        return filePath.toFile();
    }

    /**
     * Get the file's description
     *
     * @return the translated file description
     */
    public String getFileDescription() {
        return _FF.getSimpleFormattable(fileDescription_).toString(OutputContextType.FISCAL_EXPORT);
    }

    /**
     * Get the file's description key
     *
     * @return the file description's message key
     */
    public String getFileDescriptionKey() {
        return fileDescription_;
    }

    /**
     *
     *
     * @return the file's name
     */
    public String getFileName() {
        return fileName_;
    }

    /**
     *
     *
     * @return the file's name
     */
    public String getName() {
        return name_;
    }

    /**
     *
     *
     * @return the current number of lines in the file
     */
    public int getRecordNum() {
        return recordNum_;
    }

    // ----------------------------------------------------------------------
    /**
     * Internal initialization method. Must be called once defined and parsed.
     *
     * @param argEncoding
     */
    public void init(Charset argEncoding) {
        // init does not close fos_. Close an open file first, because this only clears the
        // reference.
        recordNum_ = 0;
        md5Checksum_ = null;
        fos_ = null;
        encoding_ = argEncoding;
    }

    // ----------------------------------------------------------------------
    /**
     * Opens the current file in the specified path.
     *
     * @param argBasePath the path where the file must be created
     * @throws IOException
     */
    public void open(String argBasePath) throws IOException {
        File f = getFile(argBasePath);
        if (fos_ != null) {
            logger_.warn("File is already open");
            close();
        }
        // The file is opened in append mode, so reopening an existing file adds to it. Only init
        // resets recordNum_.
        fos_ = new FileOutputStream(f, true);
    }

    /**
     * Gets the specified field's value from the instance object.
     *
     * @param argFieldName the field's name
     * @param argRecord the record where to get the value
     * @return {@link Object} the current value
     * @throws Exception if the field can't be retrieved or doesn't exists
     */
    protected <T> Object getFieldValue(String argFieldName, T argRecord) throws Exception {
        // Looks up a public no-argument method named exactly argFieldName, climbing superclasses
        // on failure. When no class up the chain has it, the last NoSuchMethodException is thrown.
        Class<?> c = argRecord.getClass();
        Method m = null;
        do {
            try {
                m = c.getMethod(argFieldName);
            } catch (NoSuchMethodException ex) {
                c = c.getSuperclass();
                if (c == null) {
                    throw ex;
                }
            }
        } while (m == null);

        return m.invoke(argRecord, (Object[]) null);
    }
}
