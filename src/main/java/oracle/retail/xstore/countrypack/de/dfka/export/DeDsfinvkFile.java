/*
 * Describes one CSV file of the export and writes records to it as lines. Every instance adds
 * itself to a static, key-sorted registry when it is built, so forName and getInstances reach all
 * files built so far. A file is used in this order: init with a charset, open on a base directory,
 * addRecord for each record (a header line may come first), then close. For each callable field,
 * the field's method chain is called on the record. The injected line writer turns the result into
 * text by the field's data type.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.util.ObjectUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkCsvFieldsList;
import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes;
import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdFile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("javadoc")
public class DeDsfinvkFile {
    public static final String CASH_POINT_CLOSING_FILE     = "DECSV00";
    public static final String LOCATION_FILE               = "DECSV01";
    public static final String CASH_REGISTER_FILE          = "DECSV02";
    public static final String VAT_FILE                    = "DECSV03";
    public static final String TSE_FILE                    = "DECSV04";
    public static final String BUSINESS_CASES_FILE         = "DECSV05";
    public static final String PAYMENT_FILE                = "DECSV06";
    public static final String CASH_PER_CURRENCY_FILE      = "DECSV07";
    public static final String TRANSACTIONS_FILE           = "DECSV08";
    public static final String TRANSACTIONS_VAT_FILE       = "DECSV09";
    public static final String DATA_PAYMENT_FILE           = "DECSV10";
    public static final String LINES_FILE                  = "DECSV11";
    public static final String LINES_VAT_FILE              = "DECSV12";
    public static final String ITEM_AMOUNTS_FILE           = "DECSV13";
    public static final String TRANSACTIONS_TSE_FILE       = "DECSV14";
    public static final String REFERENCES_FILE             = "DECSV15";
    public static final String SLAVES_FILE                 = "DECSV16";
    public static final String PA_FILE                     = "DECSV17";
    public static final String ALLOCATION_GROUPS_FILE      = "DECSV18";
    public static final String SUBITEMS_FILE               = "DECSV19";

    private static final String                        CSV_EXTENSION  = ".csv";

    /**
     * Keyed by the reference given to the constructor; a later file with the same reference
     * replaces the earlier one. The TreeMap keeps getInstances in key order.
     */
    static private Map<String, DeDsfinvkFile> files_ = new TreeMap<String, DeDsfinvkFile>();

    private static final Logger logger_ = LogManager.getLogger(DeGobdFile.class);

    /**
     * Returns a member with the given name.
     *
     * @param argName the member's name
     * @return the member object
     */
    static public DeDsfinvkFile forName(String argName) {
        DeDsfinvkFile n = null;
        if (argName != null) {
            // The key is trimmed and uppercased, so only references stored in upper case can be
            // found; for example forName(" decsv08 ") finds "DECSV08". A null name returns null
            // with no warning.
            n = files_.get(argName.trim().toUpperCase());
            if (n == null) {
                logger_.warn("There is no instance of [DeDsfinvkFile] named [" + argName + "].", new Throwable("STACK TRACE"));
            }
        }
        return n;
    }

    /**
     * Gets all of the class instances.
     *
     * @return array of instances
     */
    static public DeDsfinvkFile[] getInstances() {
        return files_.values().toArray(new DeDsfinvkFile[0]);
    }

    /**
    *
    * Injected line writer
    *
    */
    @Inject
    protected DeDsfinvkLineWriter lineWriter_;
    @Inject
    protected FormattableFactory  _FF;

    private String                        name_;
    private String                        fileName_;
    private Charset                       encoding_;
    /**
     * Counts lines written since the last init, the header included; addRecord writes the header
     * only while this is zero.
     */
    private int                           recordNum_;
    private FileOutputStream              fos_;
    private IDeDsfinvkCsvFieldsList             fields_;

    protected DeDsfinvkFile(String argReference, String argFileName, IDeDsfinvkCsvFieldsList argFields) {
        //--- Separate the extension from the file's name in case one was provided.
        int dotPos = argFileName.lastIndexOf('.');
        // For example "DECSV08.txt" gives name_ "DECSV08" and fileName_ "DECSV08.csv"; a name with
        // no dot is kept whole and gains ".csv".
        if (dotPos == -1) {
            name_ = argFileName;
        } else {
            name_ = argFileName.substring(0, dotPos);
        }
        fileName_ = name_ + CSV_EXTENSION;

        fields_ = argFields;
        if (fields_ != null) {
            List<IDeDsfinvkFieldAttributes> fields = fields_.getFields();
            for (IDeDsfinvkFieldAttributes field : fields) {
                field.setParent(this);
            }
        }

        // The file starts with no encoding, so init must be called with a charset before writing;
        // String.getBytes with a null Charset throws NullPointerException.
        init(null);

        //--- Add the object to the map
        files_.put(argReference, this);
    }

    /**
     * Adds the file header line to the current file.
     * @throws IOException
     */
    public void addHeaderInformation() throws IOException {
        // Header names go through addValue(String), so each is quoted and followed by a semicolon
        // like any string column.
        lineWriter_.startNewLine();
        for (String headerName : fields_.getHeaderFields()) {
            lineWriter_.addValue(headerName);
        }
        fos_.write(lineWriter_.getLine().getBytes(encoding_));
        fos_.write(lineWriter_.getRecordSeparator());
        // The header counts as a record, which is what stops addRecord from writing it a second
        // time.
        recordNum_++;
    }

    public void addRecord(Object argRecord, DeDfkaExporter argExporter) throws IOException {
        //--- Add the header line to the current file
        if (argExporter.getIncludeHeaderInformation() && recordNum_ == 0) {
            addHeaderInformation();
        }
        lineWriter_.startNewLine();
        // With no field list, nothing is written for the record and recordNum_ stays the same.
        if (fields_ == null) {
            logger_.error("No field defined for " + name_);
            return;
        } else {
            List<IDeDsfinvkFieldAttributes> fields = fields_.getFields();
            for (IDeDsfinvkFieldAttributes field : fields) {
                // A field whose type is not callable adds no column at all, rather than an empty
                // one.
                if (field.getDataType().isCallable()) {
                    Object value;
                    try {
                        String methodName = field.getFieldName();
                        if (methodName == null) {
                            // A field with no method name yields null, which the writer's add
                            // methods write as an empty column (two for DATETIME).
                            value=null;
                        } else {
                            value = ObjectUtils.invokeMethodChain(methodName, argRecord, "DeDsfinvkFieldAttributes");
                        }
                        // A value of the wrong type throws a ClassCastException, which is caught
                        // below. A field that fails in any way is logged and written as an empty
                        // column.
                        switch (field.getDataType()) {
                            case STRING:
                                lineWriter_.addValue((String)value);
                                break;
                            case STRING_I18N:
                                // Localised strings are rendered for document output through the
                                // injected FormattableFactory before being quoted.
                                lineWriter_.addValue(_FF.getSimpleFormattable((String)value).toString(OutputContextType.DOCUMENT));
                                break;
                            case LONG:
                                lineWriter_.addValue((Long)value);
                                break;
                            case INTEGER:
                                lineWriter_.addValue((Integer)value);
                                break;
                            case INTEGER_NOFORMAT:
                                lineWriter_.addValueWithoutFormat((Integer)value);
                                break;
                            case DOUBLE:
                                // The Double goes through BigDecimal.valueOf and is then formatted
                                // at the field's precision; for example 19.5 at precision 2 is
                                // written 19,50.
                                lineWriter_.addValue(value!=null?BigDecimal.valueOf((Double)value):null, field.getPrecision());
                                break;
                            case BIG_DECIMAL:
                                lineWriter_.addValue((BigDecimal)value, field.getPrecision());
                                break;
                            case BOOLEAN:
                                lineWriter_.addValue((Boolean)value);
                                break;
                            case DATE:
                                lineWriter_.addDate((Date)value);
                                break;
                            case DATETIME:
                                lineWriter_.addDateTime((Date)value);
                                break;
                            // An unknown type is only logged and adds no column.
                            default:
                                logger_.error(name_+": field "+field.getFieldName()+" has an invalid or unknown type");
                        }
                    } catch (Exception ex) {
                        logger_.error(name_+": error getting value for field "+field.getFieldName()+" from class "+argRecord.getClass().getName(), ex);
                        // A failing field still adds one empty column, so later values keep their
                        // positions, and the rest of the record is still written.
                        lineWriter_.addValue((String) null);
                    }
                }
            }
            // The text is encoded with the charset set by init, and each line ends with the
            // writer's CR LF bytes.
            fos_.write(lineWriter_.getLine().getBytes(encoding_));
            fos_.write(lineWriter_.getRecordSeparator());
            recordNum_++;
        }
    }

    /**
     * Closes the stream on the current file.
     */
    public void close() {
        if (fos_ != null) {
            try {
                // A failure while closing is dropped, but the finally block still clears fos_, so
                // the file counts as closed either way.
                fos_.close();
            } catch (IOException ex) {
                return;
            } finally {
                fos_ = null;
            }
        }
    }

    public List<IDeDsfinvkFieldAttributes> getFields() {
        // Null when no field list was given, unlike getHeaderFields, which returns an empty list.
        return fields_!=null?fields_.getFields():null;
    }

    /** The column names of the file, one for each field, in the same order. */
    public List<String> getHeaderFields() {
        return fields_ != null ? fields_.getHeaderFields() : java.util.Collections.emptyList();
    }

    /**
     * Returns a file based on the base path and file name of the receiver.
     */
    public File getFile(String argBasePath) {
        // Joins the base directory and the .csv name; for example "/export" and "DECSV08.csv" give
        // /export/DECSV08.csv.
        Path filePath = Paths.get(argBasePath, fileName_);
        return filePath.toFile();
    }

    /**
     * Returns the file's name, including the ".csv" extension.
     *
     * @return the file name with extension
     */
    public String getFileName() {
        return fileName_;
    }

    /**
     * Returns the file's name.
     *
     * @return the file's name
     */
    public String getName() {
        return name_;
    }

    /**
     * Returns the number of records added to the current file.
     *
     * @return the number of records
     */
    public int getRecordNum() {
        return recordNum_;
    }

    /**
     * Resets the state of the object.
     *
     * @param argEncoding the encoding to use when writing the file
     */
    public void init(Charset argEncoding) {
        // Clears the stream reference without closing it, so an open file should be closed first.
        // The count restarts at zero, so the next addRecord may write a header again.
        recordNum_ = 0;
        fos_ = null;
        encoding_ = argEncoding;
    }

    /**
     * Opens the file.
     * @throws IOException
     */
    public void open(String argBasePath) throws IOException {
        File f = getFile(argBasePath);
        if (fos_ != null) {
            logger_.warn("File is already open");
            close();
        }

        // The stream opens in append mode, so an existing file keeps its content and new lines go
        // after it; open does not reset recordNum_.
        fos_ = new FileOutputStream(f, true);
    }
}
