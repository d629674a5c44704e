package oracle.retail.xstore.countrypack.pt;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.security.StationState;
import dtv.util.DateUtils;
import dtv.util.temp.InjectionHammer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import oracle.retail.xstore.countrypack.common.xmlfile.XMLPrettyWriter;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * This type is a base class for generating an SAFT file.
 * This abstract class provides instructions for generating
 * an empty SAFT file. Based on the specific model parameters,
 * concrete implementations shall be given to make sure the
 * correct information will be retrieved.
 *
 * @param <T>
 *            is the type of the model that will be used to translate into an xml file
 */
public abstract class AbstractXMLFileGenerator<T extends BasicEditModel>
{
    /**
     * A Logger instance to report all errors and user feedback trails.
     */
    protected static final Logger       _logger = Logger.getLogger(AbstractXMLFileGenerator.class);


    /**
     * This a constant to be used when generating the file name.
     */
    protected static final SimpleDateFormat DF  = new SimpleDateFormat("yyyyMMdd");

    /**
     * This constant represents the separator that will be used between elements of
     * the file name.
     */
    protected static final String       SEP     = "_";

    /**
     * This field holds the path where the file should be created.
     */
    protected String                    _path;

    /**
     * This field represents the prefix to be used as part of the file to be created.
     * e.g Fechamento_Contabilistico
     */
    protected String                    _fileprefix;

    /**
     * This field holds the full file name for this export file.
     */
    protected String                    _fullFileName;

    /**
     * This field holds the model to be used to generate the export.
     */
    protected T                         _model;

    /**
     * This field will indicate if any interesting data was written during the export process.
     */
    protected boolean                   _someData;

    /**
     * This field holds the file output stream to write to.
     */
    protected FileOutputStream          _output  = null;

    /**
     * This field will hold the XMLStreamWriter object we used to write the file.
     */
    protected XMLStreamWriter           _proxy   = null;

    /**
     * This field holds the station state, used to get the retail location id.
     */
    @Inject
    protected StationState              _stationState;

    /**
     * This field holds the default scope, used to retrieve the model.
     */
    @Inject
    protected DefaultScope              _defaultScope;

    /**
     * This field will hold a reference to the PropertyHelper instance.
     */
    @Inject
    protected PropertyHelper            _propertyHelper;

    /**
     * Constructor
     */
    protected AbstractXMLFileGenerator()
    {
        super();

        // This runs before getPath and getPrefix so their overrides can use the @Inject fields.
        // Both are overridable calls made before the subclass constructor body runs, so subclass
        // field initializers have not been applied yet.
        InjectionHammer.forceAtInjectProcessing(this);

        _path = getPath();
        _fileprefix = getPrefix();
    }

    /**
     * This method will indicate to the generator implementation class to do perform the actual generation of the file.
     * The process is started from the calling class. Because of the extensive trail logging and user messages
     * this return type shall be specified explicitly in order to process the result and issue the appropriate
     * trails accordingly.
     *
     * @return An enum type @see {@link FileResult} that will indicate success or failure.
     */
    public FileResult generate()
    {
        // _model is set before the file name is built, so getFileExportDate overrides can read it.
        // A missing model stops the run before any folder or file is touched.
        _model = _defaultScope.getValue(getModelValueKey());
        if (_model == null)
        {
            return FileResult.MODEL_ERROR;
        }

        // Set full filename
        getFullFilename();

        FileResult result = checkParameters();
        if (result != FileResult.SUCCESS)
        {
            return result;
        }

        result = createExportFolder();
        if (result != FileResult.SUCCESS)
        {
            return result;
        }

        result = extract();
        if (result != FileResult.SUCCESS)
        {
            return result;
        }

        result = prepare();
        if (result != FileResult.SUCCESS)
        {
            return result;
        }

        // NO_DATA_FOUND also counts as failure here. The temporary file is removed and any
        // existing final file is left as is. The result of deleteTemporaryFile is ignored and the
        // export result is returned.
        result = export();
        if (result != FileResult.SUCCESS)
        {
            // Delete generated file and do not replace the file in production.
            // Otherwise the file might get erased when no values can be extracted.
            deleteTemporaryFile();
            return result;
        }

        // Only a fully written export reaches rename, so the final file is only ever replaced by a
        // complete one.
        return rename();
    }

    /**
     * This method evaluates the time passed and creates the correct full file name.
     * The returned value contains the full path and the file name to be used for the
     * export of the data.
     *
     * This method was made public to allow to get the name of the file if some other method
     * needs to use it. Without this method, such method, would be forced to rely on this class
     * logic; should the behavior of this method change, the change would need to be propagated to
     * the dependant methods. In order to avoid this coupling, call this method to get the name of
     * the file.
     *
     * @return A String representing the full name of the export file specified.
     */
    public String getFullFilename()
    {
        // The name is built once and cached. Later calls on this instance, including a second
        // generate, reuse it even if the export date has changed.
        if (StringUtils.isEmpty(_fullFileName))
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.clearTime(getFileExportDate()));

            // Month and day are forced to December 31, so every export date in the same year gives
            // the same name, and a later run replaces the earlier file. Example: prefix
            // Fechamento_Contabilistico, organization 1, store 101 gives
            // Fechamento_Contabilistico_1_101_yyyy1231.xml under _path, with yyyy the export year.
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
            calendar.set(Calendar.DAY_OF_MONTH, 31);
            
            StringBuilder builder = new StringBuilder(_fileprefix);
            builder.append(SEP);
            builder.append(ConfigurationMgr.getOrganizationId());
            builder.append(SEP);
            builder.append(_stationState.getRetailLocationId());
            builder.append(SEP);
            builder.append(DF.format(calendar.getTime()));
            builder.append(".xml");
           
            _fullFileName = Paths.get(_path, builder.toString()).toString();
        }

        return _fullFileName;
    }

    /**
     * This method can be used by subclasses to perform any validation
     * of parameters before calling the extract method. If any parameter's
     * validation fails, this method shall return a non-null {@link FileResult},
     * otherwise {@link FileResult#SUCCESS} enum value shall be returned.
     *
     * @return A @link FileResult enum instance with value SUCCESS on success, or value error on any failure.
     */
    protected FileResult checkParameters()
    {
        // The default accepts everything. Any other value stops generate before the export folder
        // is created.
        return FileResult.SUCCESS;
    }
    /**
     * This expects an element still open from writeXMLHeader or writeXMLBody, since
     * writeEndElement throws if none is. writeEndDocument closes any further open tags. Closing
     * the writer does not close _output; export closes that in its finally block.
     */
    protected void closeXML() throws XMLStreamException
    {
        // Close xml file
        _proxy.writeEndElement();
        _proxy.writeEndDocument();
        _proxy.close();
    }

    /**
     * This method retrieves the information that needs to be rendered in an XML format in order to generate the tran file.
     *
     * @return A {@link FileResult} object
     *         with a success value if information was extracted properly, with a value on the type of error found otherwise.
     */
    protected abstract FileResult extract();

    /**
     * This method can be used by implementations to get a reference to the object that will specify the date to be used
     * to evaluate and set the scope for the export of information.
     *
     * @return An object that shall expose the date information to be used to generate the export file.
     */
    protected abstract Date getFileExportDate();

    /**
     * This method can be used by subclasses to provide the type of model they shall be using to generate the file.
     *
     * @return A {@link ValueKey} type to be able to retrieve the model from the scope.
     */
    protected abstract ValueKey<T> getModelValueKey();

    /**
     * This method can be used by subclasses to provide the path to be used to create the file.
     *
     * @return A {@link String} that represents the path to be used to create the file.
     */
    protected abstract String getPath();

    /**
     * This method shall be used to identify the prefix of the file. It will be bundled together
     * with the organization identifier as well as the store ID for each station and a date stamp
     * to create the final name of the file.
     *
     * @return A {@link String} that will act as a prefix to the generated file name.
     */
    protected abstract String getPrefix();

    /**
     * Method will be used to return the full name of the file, including the full path where
     * the file shall be generated; it has the extension "tmp" appended. Once the file gets
     * generated correctly, the file will be renamed to its full name.
     *
     * @return A String value representing the full name of the file.
     */
    protected String getTemporaryFileName()
    {
        // .tmp is appended after .xml in the same folder, so rename only changes the name within
        // one directory.
        return getFullFilename() + ".tmp";
    }

    /**
     * This method can be used by subclasses to perform any preparation needed before the file is generated.
     * This method is called after the extract method is called. If any preparation method needs to be performed
     * this method shall be implemented and return {@link FileResult#SUCCESS} when all preparation operations succeed
     * or any other value in case of error.
     *
     * @return A {@link FileResult} with value success, error otherwise.
     */
    protected FileResult prepare()
    {
        // This runs after extract and before the temporary file is opened. Any other value stops
        // generate with no file written.
        return FileResult.SUCCESS;
    }

    /**
     * This method will attempt to rename the temporary file to its definitive name, i.e., the name shall
     * not include the tmp at the end. This method will delete any other file that was identified with
     * the current final file name. The temporary file will be renamed accordingly. If some error occurs
     * the method will return a {@link FileResult} with an error type, none otherwise. This method will
     * trail any exception that occurs with the use of file APIs.
     *
     * @return A {@link FileResult} having {@link FileResult#FILE_ERROR} in case of an error, success otherwise.
     */
    protected FileResult rename()
    {
        File file = new File(getTemporaryFileName());
        File newfile = new File(getFullFilename());
        try
        {
            // The existing final file is deleted first because File.renameTo can fail when the
            // target already exists, depending on the platform.
            if (newfile.exists() && !newfile.delete())
            {
                _logger.error("A file with the same name was found. Failed to delete existing file. The file was not renamed. File=" + getTemporaryFileName());
                return FileResult.FILE_ERROR;
            }

            if (!file.renameTo(newfile))
            {
                _logger.error("An error occured while trying to rename the File=" + getTemporaryFileName());
                return FileResult.FILE_ERROR;
            }
        }
        catch (Exception ex)
        {
            _logger.error("An error occured while trying to rename the File=" + getTemporaryFileName() + " Exception=" + ex.getMessage());
            return FileResult.FILE_ERROR;
        }

        return FileResult.SUCCESS;
    }

    /**
     * This method can be used by subclasses to create a folder that doesn't exist. The default behavior
     * will create a new folder if required. New subclasses can override this method to perform
     * different behavior without dependencies on this class.
     *
     * @return A {@link FileResult} having {@link FileResult#FOLDER_ERROR} in case of an error, success otherwise.
     */
    protected FileResult createExportFolder()
    {
        FileResult result = FileResult.SUCCESS;
        try
        {
            // mkdir creates only the last path level, and its false result is not checked. An
            // existing folder is therefore not an error, and a folder that still does not exist
            // surfaces later as FILE_ERROR from export.
            new File(_path).mkdir();
        }
        catch (Exception ex)
        {
            _logger.error(ex.getMessage());
            result = FileResult.FOLDER_ERROR;
        }

        return result;
    }
    /**
     * This method will initialize both <code>_output</code> and <code>_proxy</code> fields on this instance.
     *
     * @throws java.io.FileNotFoundException
     *             throws due to call of <code>{@link #_output}=new {@link FileOutputStream}(...)</code>
     * @throws XMLStreamException
     *             throws due to call to
     *             <code>XMLOutputFactory.newInstance().createXMLStreamWriter({@link #_output}, "UTF-8")</code>
     * @throws FactoryConfigurationError
     *             throws due to call to
     *             <code>XMLOutputFactory.newInstance().createXMLStreamWriter({@link #_output}, "UTF-8")</code>
     */
    protected void createXMLStreamWriterProxy() throws FileNotFoundException, XMLStreamException, FactoryConfigurationError
    {
        // Opening the stream creates the temporary file, or truncates one left over from an
        // earlier run.
        _output = new FileOutputStream(new File(getTemporaryFileName()));
            
        // Open xml file
        XMLStreamWriter xsw = XMLOutputFactory.newInstance().createXMLStreamWriter(_output, "UTF-8");
        
        // Set pretty writer
        XMLPrettyWriter writer = new XMLPrettyWriter(xsw);
        // Every call on _proxy is passed to writer's invoke method. The cast holds because
        // XMLStreamWriter is the only interface the proxy implements.
        _proxy = (XMLStreamWriter) Proxy.newProxyInstance(XMLStreamWriter.class.getClassLoader(),
                new Class[] {XMLStreamWriter.class},
                writer);
    }

    /**
     * This method will delete the generated temporary file. It should be called when an error occurs.
     * The logger will be used to report any error that occurs while deleting the generated file. The file
     * won't be generated into the export folder. Any file having same file name as current file, will be kept.
     */
    protected FileResult deleteTemporaryFile()
    {
        String filename = getTemporaryFileName();
        try
        {
            // File.delete also returns false when the file does not exist, which is reported as
            // FILE_ERROR as well.
            boolean success = new File(filename).delete();
            if (!success)
            {
                _logger.error("Failed to delete generated temporary File=" + filename);
                return FileResult.FILE_ERROR;
            }

            return FileResult.SUCCESS;
        }
        catch (Exception ex)
        {
            _logger.error("Failed to delete generated temporary File=" + filename + " Exception=" + ex.getMessage());
            return FileResult.FILE_ERROR;
        }
    }

    /**
     * This method will start the export of information.
     *
     * @return A {@link FileResult} with value success if information was exported correctly
     *          or the type of error found while exporting.
     */
    protected FileResult export()
    {
        // Subclasses must set _someData to true while writing. Otherwise a file written without
        // error still yields NO_DATA_FOUND, and generate deletes it.
        _someData = false;
        // FactoryConfigurationError is an Error, not an Exception, so the catch below does not
        // take it and it propagates out of generate; the finally block still runs.
        try
        {
            // Create XMLStreamWriter proxy instance
            createXMLStreamWriterProxy();

            // Write Header instruction
            writeXMLHeader();

            // Write body
            writeXMLBody();

            // Close xml file
            closeXML();

        }
        catch (Exception ex)
        {
            _logger.error("An error occured while exporting the file. Filename=" + getTemporaryFileName() + " Exception=" + ex.getMessage());
            return FileResult.FILE_ERROR;
        }
        finally
        {
            // This runs on success and on failure. It is needed because closing _proxy does not
            // close the underlying stream, and a failure after the stream was opened would
            // otherwise leave it open.
            if (_output != null)
            {
                try
                {
                    // Close file output stream
                    _output.close();
                }
                catch (IOException ex)
                {
                    // File output stream has been closed. No further processing.
                    _logger.warn("An error occured while trying to close file output stream for Filename=" + getTemporaryFileName() + " Exception=" + ex.getMessage());
                }
            }
        }

        return _someData ? FileResult.SUCCESS : FileResult.NO_DATA_FOUND;
    }

    /**
     * This method will be called form subclasses in order to render the body of the XML file.
     * The subclass must implement this method and make sure the information will be rendered
     * accordingly.
     *
     * @throws XMLStreamException
     *             exception that may happen during write operation into the XMLStreamWriterProxy instance
     */
    protected abstract void writeXMLBody() throws XMLStreamException;

    /**
     * This method can be used by subclasses to create the header of the xml file. Headers are used to indicate
     * processing instructions or information that is constant in nature.
     *
     * @throws XMLStreamException
     *             exception that may happen during write operation into the XMLStreamWriterProxy instance
     */
    protected abstract void writeXMLHeader() throws XMLStreamException;

    /**
     * This method can be used by implementation subclasses to write an element to the SAFT file. It is recommend
     * that only this method is called to write elements into the xml file in order to avoid NPE during processing
     * due to completely NULL values. This method takes as argument the NAMESPACE, the tag name, the value and the
     * escaping option to be used while printing the value into the file. If the <code>value</code> parameter is null,
     * the undefined message from the PropertyHelper will be written to the XML element for the corresponding tag name.
     *
     * @param argNamespace
     *            the Namespace to be used to write the element
     * @param argTagName
     *            the tag name to be used to write the element.
     * @param argValue
     *            the value to be written as part of the XML element.
     * @param argEscape
     *            a boolean value that indicates if the value parameter needs to escaped or not.
     * @param argMaxLength
     *            the max number of characters to be written to the elelemnt
     * @throws XMLStreamException
     *             throws if problems while writing to the XML document.
     */
    protected void writeElement(String argNamespace, String argTagName, String argValue, boolean argEscape, int argMaxLength) throws XMLStreamException
    {
        // An empty namespace writes an unqualified tag. A non-empty one is passed as a namespace
        // URI, which StAX expects to be already bound to a prefix unless namespace repairing is
        // enabled.
        if (StringUtils.isEmpty(argNamespace))
        {
            _proxy.writeStartElement(argTagName);
        }
        else
        {
            _proxy.writeStartElement(argNamespace, argTagName);
        }

        // null writes the undefined message, while an empty string writes an empty element.
        if (argValue == null)
        {
            // Write default
            _proxy.writeCharacters(_propertyHelper.getUndefinedMessage());
        }
        else
        {
            String argNewValue = argValue;
            // Escaping happens before truncation, so argMaxLength counts escaped characters. A
            // zero or negative argMaxLength means no limit.
            if (argEscape)
            {
                // Escape value
                argNewValue = StringEscapeUtils.escapeXml10(argValue);
            }

            int len = argNewValue.length();
            if (argMaxLength > 0 && argMaxLength < argNewValue.length())
            {
                len = argMaxLength;

                // Just in case the String that is truncated leaves a trailing & character, that can be the start
                // of an XML escape character. In case this happens the string shall be truncated at a position
                // previous to this character.
                String truncated = argNewValue.substring(0, argMaxLength);
                int lastFound = truncated.lastIndexOf('&');
                // Example: A&B escapes to A&amp;B, which is 7 characters. With argMaxLength 4 the
                // cut is A&am, whose last '&' at index 1 has no ';' after it, so only A is
                // written. A complete entity such as &amp; inside the cut is kept.
                if (lastFound != -1 && truncated.indexOf(';', lastFound + 1) == -1)
                {
                    // We found a "&" character that is not terminated with ";" then that is the real size we are allowed to write.
                    len = lastFound;
                }
            }

            // Write value. The stream writer escapes text itself, so an escaped value is unescaped
            // after truncation.
            if (argEscape)
            {
                _proxy.writeCharacters(StringEscapeUtils.unescapeXml(argNewValue.substring(0, len)));
            }
            else
            {
                _proxy.writeCharacters(argNewValue.toCharArray(), 0, len);
            }
        }

        // Write the end element tag
        _proxy.writeEndElement();
    }

    /**
     * This method can be used by implementation subclasses to write an element to the SAFT file. This method is similar
     * to {@link #writeElement(String, String, String, boolean, int)} but will only write the value to the XML file if
     * this value is non-empty. This method takes as argument the NAMESPACE, the tag name, the value and the
     * escaping option to be used while printing the value into the file. Empty elements won't be written.
     *
     * @param argNamespace
     *            the Namespace to be used to write the element
     * @param argTagName
     *            the tag name to be used to write the element.
     * @param argValue
     *            the value to be written as part of the XML element.
     * @param argEscape
     *            a boolean value that indicates if the value parameter needs to escaped or not.
     * @param argMaxLength
     *            indicates the max number of characters to write to the file.
     * @throws XMLStreamException
     *             throws if problems while writing to the XML document.
     */
    protected void writeElementOrSuppress(String argNamespace, String argTagName, String argValue, boolean argEscape, int argMaxLength) throws XMLStreamException
    {
        // StringUtils.isEmpty skips only null and the empty string, so whitespace-only values are
        // still written.
        if (!StringUtils.isEmpty(argValue))
        {
            writeElement(argNamespace, argTagName, argValue, argEscape, argMaxLength);
        }
    }

}
