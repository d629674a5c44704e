package oracle.retail.xstore.countrypack.common.xmlfile;

import dtv.data2.IPersistenceDefaults;
import dtv.pos.common.CommonHelper;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Template for writing one XML file. generate() runs the steps in a fixed order and writes into a
 * ".tmp" file, which is moved to the final name only after the whole document was written.
 * Subclasses supply the path, prefix and name body, plus the header and body content.
 */
public abstract class AbstractXMLFileGenerator {

    /** The logger for this class, used to log debug information. */
    private static final Logger LOG = LogManager.getLogger(AbstractXMLFileGenerator.class);

    /** The separator for the file name parts. */
    protected static final String FILE_NAME_PART_SEPARATOR = "_";
    
    /** The file name. */
    protected String _fileName;

    /** The full file name. */
    protected String _fullFileName;

    /** The encoding to use with the file. */
    protected String _fileEncoding;

    /** The output stream for the file. */
    protected FileOutputStream _output = null;

    /** The writer used for the generation of the file. */
    protected XMLStreamWriter _writer = null;
    
    /** Used to access common settings such as the rounding method. */
    @Inject
    protected CommonHelper _commonHelper;

    /** Flag saying that the java pretty print must be used instead of the output property */
    protected boolean _useInternalPrettyPrint;

    /** Flag saying that we found some data to export */
    protected boolean _exportDataFound;
    
    /** Contains information about the current workstation. */
    @Inject
    protected StationState _stationState;
    
    /** Contains information about the current workstation. */
    @Inject
    private IPersistenceDefaults _persistenceDefaults;
    
    /**
     * Constructor
     * 
     * @param argEncoding
     *            The encoding used with the file.
     */
    protected AbstractXMLFileGenerator(String argEncoding) {
        super();

        _fileEncoding = argEncoding;
        // When false, rename indents the finished file with an XSLT Transformer pass.
        // setInternalPrettyPrint switches to indenting while writing.
        _useInternalPrettyPrint = false;
    }
    
    /**
     * This method does the generation of the file.
     * 
     * @returns 
     *      XMLFileResult.SUCCESS is returned if the file was correctly generated 
     */
    public XMLFileResult generate(){
        // Compute the full file name if not already set
        getFullFilename();

        // First check parameters are set correctly
        XMLFileResult result = checkParameters();
        // The full name is computed before any check, so _fileName and the temporary name are set
        // for every later step. Steps before export create no temporary file, so their failures
        // need no cleanup.
        if (result != XMLFileResult.SUCCESS){
            return result;
        }
        // Try to create the export folder
        result = createExportFolder();
        if (result != XMLFileResult.SUCCESS){
            return result;
        }
        // Prepare export data
        result = prepare();
        if (result != XMLFileResult.SUCCESS){
            return result;
        }
        // Export the file to the specified folder
        result = export();
        if (result != XMLFileResult.SUCCESS){
            // NO_DATA_FOUND also lands here, so a file without data is removed and never renamed.
            // The result of the deletion is logged but not returned.
            deleteTemporaryFile();
            return result;
        }
        // Rename the file so it has the correct name
        result = rename();
        // A failed rename leaves the ".tmp" file in place.
        if (result != XMLFileResult.SUCCESS){
            return result;
        }
        // Make any actions requested after the export
        return handleCompletion();
    }

    /**
     * Return the name of the generated file.
     * 
     * @return The file name of the generated file
     */
    public String getFileName() {
        return this._fileName;
    }

    /**
     * Returns the full path name of the generated file.
     * 
     * @return Get the full file name of the generated file.
     */
    public String getFullFilename() {
        // Built only once and cached, so later changes to getPath, getPrefix or getFileNameBody
        // are not picked up. _fileName is set only here, so getFileName returns null until this
        // has run. Example: prefix "EXP", body "_42" and path "out" give "EXP_42.xml" and
        // "out/EXP_42.xml" on a '/' platform.
        if (StringUtils.isEmpty(_fullFileName)) {
            StringBuilder builder = new StringBuilder(getPrefix());
            builder.append(getFileNameBody());
            builder.append(".xml");
            _fileName = builder.toString();
            _fullFileName = Paths.get(getPath(), builder.toString()).toString();
        }
        return _fullFileName;
    }

    /**
     * Check the parameters to be able to generate the file.
     * 
     * This methods should check ALL the parameters because it must be possible check them without
     * any interaction with a database or a file.
     * 
     * @return: the result of the check.
     */
    protected XMLFileResult checkParameters() {
        return XMLFileResult.SUCCESS;
    }

    /**
     * This method writes the end of the document
     * 
     * @throws XMLStreamException
     */
    protected void closeXML() throws XMLStreamException {
        // Ends the root element opened by the header, and writeEndDocument closes any element
        // still open. Closing an XMLStreamWriter does not close its underlying stream, so export
        // closes _output itself.
        _writer.writeEndElement();
        _writer.writeEndDocument();
        _writer.close();
    }

    /**
     * Create the export folder if it does not already exist.
     * 
     * @return an error method if one encountered
     */
    protected XMLFileResult createExportFolder() {
        XMLFileResult result = XMLFileResult.SUCCESS;
        String fullPath = getPath();
        // mkdirs returns false both when the folder already exists and when it cannot be created,
        // so its result is not used. Only a thrown exception, such as a SecurityException, gives
        // FOLDER_ERROR.
        try {
            // If directory does not exists, create directory
            new File(fullPath).mkdirs();
        } catch (Exception ex) {
            // Log error
            LOG.error(ex.getMessage());
            result = XMLFileResult.FOLDER_ERROR;
        }
        return result;
    }

    /**
     * This method creates the output, decorated with the Java
     * pretty print when the internal pretty print is used
     * 
     * @throws FileNotFoundException
     * @throws XMLStreamException
     * @throws FactoryConfigurationError
     */
    protected void createXMLStreamWriter() throws FileNotFoundException, XMLStreamException,
            FactoryConfigurationError {

        // The writer always targets the temporary name. _output is kept in a field because
        // writeRawValue and XMLPrettyWriter write bytes to it directly, beside the XML writer.
        _output = new FileOutputStream(new File(getTemporaryFileName()));
        if (_useInternalPrettyPrint) {
            XMLStreamWriter xsw = XMLOutputFactory.newInstance().createXMLStreamWriter(_output, _fileEncoding);
            XMLPrettyWriter writer = new XMLPrettyWriter(xsw, _output);
            // Every call on _writer now goes through XMLPrettyWriter.invoke, which adds line
            // breaks and indentation around element calls before delegating.
            _writer = (XMLStreamWriter) Proxy.newProxyInstance(XMLStreamWriter.class.getClassLoader(),
                    new Class[] {XMLStreamWriter.class}, writer);
        } else {
            // No indentation here; rename reformats the file afterwards.
            _writer = XMLOutputFactory.newInstance().createXMLStreamWriter(_output, _fileEncoding);
        }
    }

    /**
     * Delete the temporary file.
     * 
     * @return an error method if one encountered
     */
    protected XMLFileResult deleteTemporaryFile() {
        String filename = getTemporaryFileName();
        try {
            // Delete the temporary file
            boolean success = new File(filename).delete();
            // File.delete also returns false when the file does not exist, e.g. when opening the
            // output stream failed. So FILE_ERROR here does not prove a file was left behind.
            if (!success) {
                // Log error
                LOG.error("Failed to delete generated temporary file {}", filename);
                return XMLFileResult.FILE_ERROR;
            }
            return XMLFileResult.SUCCESS;
        } catch (Exception ex) {
            // Log error
            LOG.error("Failed to delete generated temporary file {}", filename, ex);
            return XMLFileResult.FILE_ERROR;
        }
    }

    /**
     * Create and write the xml file containing the generated file.
     * 
     * @return XMLFileResult.SUCCESS is returned if the file was correctly generated
     */
    protected XMLFileResult export() {
        // Init the properties that control the xml file generation
        _exportDataFound = false;

        // Generate the export
        try {
            // Create a writer to write the data in the output stream
            createXMLStreamWriter();
            // Write header to XML file
            writeXMLHeader();
            // Write body to XML file
            writeXMLBody();
            // Write the closing brace to the XML file
            closeXML();
        } catch (Exception ex) {
            // Log error
            LOG.error("An error occured while exporting the file.", ex);
            return XMLFileResult.FILE_ERROR;
        } finally {
            try {
                if (_output != null) {
                    // Runs in every case, also after the return in the catch block, since closing
                    // the XMLStreamWriter leaves the file stream open.
                    _output.close();
                }
            } catch (IOException ex) {
                LOG.warn("An error occured while trying to close file output stream", ex);
            }
        }
        // writeXMLBody must set _exportDataFound to true. Otherwise a fully written file is
        // reported as NO_DATA_FOUND and generate deletes it. The flag is reset at the start of
        // each export.
        return _exportDataFound ? XMLFileResult.SUCCESS : XMLFileResult.NO_DATA_FOUND;
    }

    /** @return the specific part of the name of the generated file. */
    protected abstract String getFileNameBody();

    /** @return the path where the file must be generated. */
    protected abstract String getPath();

    /** @return the prefix to use for the file. */
    protected abstract String getPrefix();

    /** @return the temporary file name. */
    protected String getTemporaryFileName() {
        // The suffix is appended to the full name, e.g. "out/EXP_42.xml.tmp", so the temporary
        // file sits in the target folder and rename only changes its name.
        return getFullFilename() + ".tmp";
    }

    /**
     * Return the element to put in front of an undefined value, if no element should be put, the
     * method must return null. The default behavior is to return null.
     * 
     * <pre>
     * <global_customer_id xsi:nil="true" />
     * </pre>
     * 
     * @return the undefined value element or null if we don't want any
     */
    protected String getUndefinedValueElement() {
        // No element to write in front of an undefined value
        return null;
    }

    /** Executes the post export actions. */
    protected XMLFileResult handleCompletion() {
        // Attempt succeeded
        return XMLFileResult.SUCCESS;
    }

    /**
     * This could be used if we want to prepare the database to be queried and do other preparing
     * actions before the export. This method shall be used only for managing errors that could have
     * been encountered in the processing of parameters.
     * 
     * The default behavior is to do nothing and simply return.
     * 
     * @return the return code of the method.
     */
    protected XMLFileResult prepare() {
        // Default: Do nothing...
        return XMLFileResult.SUCCESS;
    }

    /**
     * Perform a simple pretty XML format on an exported file.
     * 
     * @param argSourceFile
     *            The source file name
     * @param argDestFile
     *            The formatted file name
     * @throws TransformerException
     *             In case of an error
     * @throws FileNotFoundException
     *             Unable to find file
     **/
    protected void prettyPrintXML(String argSourceFile, String argDestFile) throws TransformerException,
            FileNotFoundException {
        // Get the transformer factory
        Transformer t = TransformerFactory.newInstance().newTransformer();

        // Set transformer properties
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        // Output property key read by the JDK's Xalan-based transformer. It gives two spaces per
        // level, the same width XMLPrettyWriter uses.
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

        // Set the source and destination streams
        FileInputStream srcStream = null;
        FileOutputStream dstStream = null;
        try {
            srcStream = new FileInputStream(argSourceFile);
            dstStream = new FileOutputStream(argDestFile);

            // Transform the file
            t.transform(new StreamSource(srcStream), new StreamResult(dstStream));
        } finally {
            // Each stream is closed in its own try, so a failing close of the source still closes
            // the destination. Close errors are ignored, while transform errors reach the caller.
            try {
                if (srcStream != null) {
                    srcStream.close();
                }
            } catch (IOException e) {
                // do nothing
            }
            try {
                if (dstStream != null) {
                    dstStream.close();
                }
            } catch (IOException e) {
                // do nothing
            }
        }
    }

    /**
     * Rename the file so that it has the correct name.
     * 
     * @return XMLFileResult.SUCCESS if renaming succeeded
     */
    protected XMLFileResult rename() {
        // Get files to rename
        File file = new File(getTemporaryFileName());
        File newfile = new File(getFullFilename());

        try {
            // An existing file with the final name is removed first, because renameTo can fail
            // when the target exists. If it cannot be deleted, the temporary file is kept and
            // nothing is overwritten.
            if (newfile.exists()) {
                // Try to delete the file
                if (!newfile.delete()) {
                    // Failed to delete file. Log error and stop.
                    LOG.error("A file with the same name was found. Failed to delete existing file. The file was not renamed. File="
                            + getTemporaryFileName());
                    return XMLFileResult.FILE_ERROR;
                }
            }
            // With internal pretty print the temporary file is already indented and is only
            // renamed. Otherwise it is reformatted into the final file.
            if (!_useInternalPrettyPrint) {
                prettyPrintXML(getTemporaryFileName(), getFullFilename());
                // The delete result is ignored, so a leftover ".tmp" file does not fail the step.
                file.delete();
            } else if (!file.renameTo(newfile)) {
                // Log error
                LOG.error("An error occured while trying to rename the File=" + getTemporaryFileName());
                return XMLFileResult.FILE_ERROR;
            }
        } catch (Exception ex) {
            // Log error
            LOG.error("An error occured while trying to rename the File=" + getTemporaryFileName()
                    + " Exception=" + ex.getMessage());
            // Any exception, including a TransformerException from the reformat, gives FILE_ERROR
            // and leaves the temporary file in place.
            return XMLFileResult.FILE_ERROR;
        }
        return XMLFileResult.SUCCESS;
    }

    /**
     * Replaces the parameter ${workstationId} in the path.
     * 
     * @param argPath
     *            The path with the parameters to replace
     * @return The path without all the parameters.
     */
    protected String replacePathParameters(String argPath) {
        Map<String, String> map = new HashMap<>();
        // Only the ${workstationId} variable is substituted, with the workstation id from the
        // persistence defaults as a decimal string.
        map.put("workstationId", String.valueOf(_persistenceDefaults.getWorkstationId()));

        return StringUtils.replaceVariables(argPath, map);
    }

    /**
     * Round the provided amount to the specified scale using the configured rounding method.
     * 
     * @param argAmount
     *            The amount to round.
     * @param argScale
     *            The scale to use when rounding the amount.
     * @return The rounded amount.
     */
    protected BigDecimal roundWithScale(BigDecimal argAmount, int argScale) {
        BigDecimal result = argAmount;

        // A null amount is returned as null. The rounding method comes from _commonHelper, so the
        // same amount can round differently under another configuration.
        if (argAmount != null) {
            result = argAmount.setScale(argScale, _commonHelper.getRoundingMethod());
        }

        return result;
    }

    /**
     * Set the pretty print to be internally done.
     * 
     */
    protected void setInternalPrettyPrint() {
        _useInternalPrettyPrint = true;
    }

    /**
     * This method forces the generation of the xml file tag even if the value is
     * null. 0.00 is used as a default value. When this method is used, it ensures
     * that the value will be generated on the xml file.
     * 
     * @param argNamespace
     *            The namespace to use with the generated element.
     * @param argTagName
     *            The value to use to tag the value.
     * @param argValue
     *            The value to use when generating the file.
     * @param argScale
     *            The scale to use for the amount in the file.
     * 
     * @throws XMLStreamException
     */
    protected void writeElement(String argNamespace, String argTagName, BigDecimal argValue, int argScale)
            throws XMLStreamException {
        // A null value becomes zero with the requested scale, so the tag is always written; e.g.
        // scale 2 gives "0.00".
        BigDecimal value = argValue != null ? argValue : new BigDecimal(BigInteger.ZERO, argScale);

        // Round to the specified scale
        if (value.scale() != argScale) {
            // setScale pads as well as rounds: 5 at scale 2 becomes 5.00, and 12.345 becomes 12.35
            // with a half-up rounding method.
            value = roundWithScale(value, argScale);
        }

        // toPlainString never uses exponent notation. This matters for a negative scale: 1200 at
        // scale -2 is written "1200", not "1.2E+3".
        writeElement(argNamespace, argTagName, value.toPlainString(), false, 0);
    }

    /**
    * Write an XMLElement to the XML file.
    * 
    * @param argNamespace
    *            The namespace to use with the generated element.
    * @param argTagName
    *            The value to use to tag the value.
    * @param argValue
    *            The value to use when generating the file.
    * @param argEscape
    *            Escape value for xml file.
    * @param argMaxLength
    *            Maximum field length on the XML file, 0 or less for no limit.
    * @throws XMLStreamException
    */
   protected void writeElement(String argNamespace, String argTagName, String argValue, boolean argEscape,
    int argMaxLength) throws XMLStreamException {

        // Start a new element
        if (StringUtils.isEmpty(argNamespace)) {
            // The element is opened before the value is checked, so a null value still yields an
            // element. It is empty or holds the text from getUndefinedValueElement.
            _writer.writeStartElement(argTagName);
        } else {
            // The two-argument form takes a namespace URI, not a prefix. With a non-repairing
            // writer that URI must already be bound to a prefix, or an XMLStreamException is
            // thrown.
            _writer.writeStartElement(argNamespace, argTagName);
        }

        // Process undefined value
        if (argValue == null) {

            // Get the undefined element
            String undefineElement = getUndefinedValueElement();

            // If no element, the value is just empty, else
            // put the undefined element
            if (undefineElement != null) {

                // Value character
                _writer.writeCharacters(undefineElement);
            }

            // Process defined value
        } else {

            // Some values are escaped for the xml
            String argNewValue;
            // Trimming comes before the length limit, so leading and trailing spaces never count
            // toward argMaxLength.
            if (argEscape) {
                // Escaping comes before truncation, so argMaxLength counts the escaped form: "A&B"
                // becomes "A&amp;B", 7 characters.
                argNewValue = StringEscapeUtils.escapeXml10(argValue.trim());
            } else {
                argNewValue = argValue.trim();
            }

            // Avoid splitting into the middle of a escaped character
            int len;
            // If the last '&' in the kept part has no ';' after it, the cut moves back to just
            // before that '&'. E.g. "A&amp;B" with limit 4 keeps "A&am", which has no ';', so only
            // "A" is written. With limit 6, "A&amp;" is kept whole.
            if (argMaxLength > 0 && argMaxLength < argNewValue.length()) {
                String truncated = argNewValue.substring(0, argMaxLength);
                int lastFound = truncated.lastIndexOf('&');
                if (lastFound == -1 || (truncated.indexOf(';', lastFound + 1) != -1)) {
                    len = argMaxLength;
                } else {
                    len = lastFound;
                }
            } else {
                // No limit when argMaxLength is 0 or less, or when the value already fits.
                len = argNewValue.length();
            }

            // Value character (trimmed)
            _writer.writeCharacters(argEscape ? StringEscapeUtils.unescapeXml(argNewValue.substring(0, len))
                    : argNewValue.substring(0, len));
        }

        // Close element
        _writer.writeEndElement();
    }

    /**
     * This method forces the generation of the xml file tag even if the value is
     * null. 0 is used as a default value. The amount is written as its unscaled
     * value, without decimal separator.
     * 
     * @param argNamespace
     *            The namespace to use with the generated element.
     * @param argTagName
     *            The value to use to tag the value.
     * @param argValue
     *            The value to use when generating the file.
     * @param argScale
     *            The scale to use for the amount in the file.
     * @throws XMLStreamException
     */
    protected void writeElementNoDecimals(String argNamespace, String argTagName, BigDecimal argValue, int argScale)
            throws XMLStreamException {

        BigDecimal value = argValue != null ? argValue : new BigDecimal(BigInteger.ZERO, argScale);
        if (value.scale() != argScale) {
            value = roundWithScale(value, argScale);
        }

        // The digits are written without a decimal point: 12.345 at scale 2 rounds to 12.35 and is
        // written "1235". Null gives "0", and -1.5 at scale 2 gives "-150".
        BigInteger outValue = value.unscaledValue();

        writeElement(argNamespace, argTagName, outValue.toString(), false, 0);
    }

    /**
     * Write an xml element if the value is not undefined or zero.
     * 
     * @param argNamespace
     *            The namespace to use with the generated element.
     * @param argTagName
     *            The value to use to tag the value.
     * @param argValue
     *            The value to use when generating the file.
     * @param argScale
     *            The scale to use for the amount in the file.
     * 
     * @throws XMLStreamException
     */
    protected void writeElementNoDecimalsOrSuppress(String argNamespace, String argTagName, BigDecimal argValue,
            int argScale) throws XMLStreamException {

        // compareTo ignores scale, so 0 and 0.00 are both suppressed, where equals would tell them
        // apart. A value that only rounds to zero, like 0.004 at scale 2, is still written, as
        // "0".
        if ((argValue != null) && (BigDecimal.ZERO.compareTo(argValue) != 0)) {

            // Make sure the value scale is correct
            writeElementNoDecimals(argNamespace, argTagName, argValue, argScale);
        }
    }

    /**
     * Write an xml element if the value is not undefined or zero.
     * 
     * @param argNamespace
     *            The namespace to use with the generated element.
     * @param argTagName
     *            The value to use to tag the value.
     * @param argValue
     *            The value to use when generating the file.
     * @param argScale
     *            The scale to use for the amount in the file.
     * 
     * @throws XMLStreamException
     */
    protected void writeElementOrSuppress(String argNamespace, String argTagName, BigDecimal argValue, int argScale)
            throws XMLStreamException {

        // As above, 0 and 0.00 are both suppressed, but 0.004 at scale 2 is still written, as
        // "0.00".
        if ((argValue != null) && (BigDecimal.ZERO.compareTo(argValue) != 0)) {

            // Make sure the value scale is correct
            writeElement(argNamespace, argTagName, argValue, argScale);
        }
    }

    /**
     * Write an xml element if the value is not undefined or empty.
     * 
     * @param argNamespace
     *            The namespace to use with the generated element.
     * @param argTagName
     *            The value to use to tag the value.
     * @param argValue
     *            The value to use when generating the file.
     * @param argEscape
     *            Escape value for xml file.
     * @param argMaxLength
     *            Maximum field length on the XML file.
     * 
     * @throws XMLStreamException
     */
    protected void writeElementOrSuppress(String argNamespace, String argTagName, String argValue, boolean argEscape,
            int argMaxLength) throws XMLStreamException {

        // Null or empty values are skipped, so no empty element is written, unlike writeElement.
        if (!StringUtils.isEmpty(argValue)) {

            writeElement(argNamespace, argTagName, argValue, argEscape, argMaxLength);
        }
    }

    /**
     * Writes an XMLElement to the XML file with raw data.
     * 
     * @param argNamespace
     *            The namespace to use with the generated element.
     * @param argTagName
     *            The value to use to tag the value.
     * @param argValue
     *            The value to use when generating the file.
     * @throws XMLStreamException
     */
    protected void writeRawValue(String argNamespace, String argTagName, String argValue) throws XMLStreamException {

        if (argValue == null) {
            // A null value takes the normal path: an empty element or the undefined value element.
            writeElement(argNamespace, argTagName, argValue, false, 0);
        } else {

            // Start a new element
            if (StringUtils.isEmpty(argNamespace)) {
                _writer.writeStartElement(argTagName);
            } else {
                _writer.writeStartElement(argNamespace, argTagName);
            }

            // Write raw value
            _writer.writeCharacters("");
            // writeCharacters("") makes the writer emit the pending '>' of the start tag, and
            // flush pushes its buffer to _output, so the raw bytes land inside the element. The
            // bytes are not escaped, and they are encoded with _fileEncoding to match the rest of
            // the file.
            _writer.flush();
            try {
                _output.write(argValue.getBytes(_fileEncoding));
                _output.flush();
            } catch (Exception ex) {
                // IO failures are wrapped, so callers only deal with XMLStreamException.
                throw new XMLStreamException(ex);
            }
            // Close element
            _writer.writeEndElement();
        }
    }

    /**
     * This method write the body of the document
     * 
     * @throws XMLStreamException
     */
    protected abstract void writeXMLBody() throws XMLStreamException;

    /**
     * This method write the header of the document
     * 
     * @throws XMLStreamException
     */
    protected abstract void writeXMLHeader() throws XMLStreamException;
}
