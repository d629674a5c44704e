package oracle.retail.xstore.countrypack.de.gobd.generate;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

import oracle.retail.xstore.countrypack.common.xmlfile.AbstractXMLFileGenerator;
import oracle.retail.xstore.countrypack.de.gobd.generate.fields.IDeGobdFieldAttributes;

/**
 * Generator for the index.xml file. This file is responsible to provide the
 * information and the metadata on GoBD data. It includes the description of
 * tables and fields.
 *
 */
public class DeGobdIndexFileWriter extends AbstractXMLFileGenerator {

    /** File name body */
    private final static String FILE_NAME = "index";
    /** Version of file */
    private static String FILE_VERSION = "1.0";
    /**
     * Name of Media. File can be spread across storage devices such as USB
     * Media. For the time being only one media will be used.
     */
    private static String MEDIA_NAME = "Media 1";

    /** For the time being fields descriptions are localized as well */
    protected FormattableFactory FF_;
    /** Line writer */
    protected DeGobdLineWriter lineWriter_;
    /** File encoding */
    private String fileEncoding_;
    /** Path to save generated file */
    private String filePath_;
    /** Start date of the exported range */
    private Date startDate_;
    /** End date of the exported range */
    private Date endDate_;
    /** Comment */
    private String comment_;
    /** Retail location */
    private IRetailLocation retailLocation_;

    /**
     * Constructor
     *
     * @param FF
     *            - Formattable Factory
     * @param argFileEncoding
     *            - file encoding argFileEncoding
     * @param argFilePath
     *            - filepath
     * @param argLineWriter
     *            - {@link DeGobdLineWriter}
     * @param argStartDate
     *            - Min Date of all POSLogs
     * @param argEndDate
     *            - Max Date of all POSLogs
     * @param argComment
     *            - File comment
     * @param argRtlLoc
     *            - {@link IRetailLocation}
     */
    protected DeGobdIndexFileWriter(FormattableFactory FF, String argFileEncoding, String argFilePath,
            DeGobdLineWriter argLineWriter, Date argStartDate, Date argEndDate, String argComment,
            IRetailLocation argRtlLoc) {
        super(argFileEncoding);
        setInternalPrettyPrint();
        FF_ = FF;
        fileEncoding_ = argFileEncoding;
        filePath_ = argFilePath;
        lineWriter_ = argLineWriter;
        startDate_ = argStartDate;
        endDate_ = argEndDate;
        comment_ = argComment;
        retailLocation_ = argRtlLoc;
    }

    @Override
    protected String getFileNameBody() {
        return FILE_NAME;
    }

    @Override
    protected String getPath() {
        return filePath_;
    }

    @Override
    protected String getPrefix() {
        return "";
    }

    /**
     * Returns RecordSeparator used in this file.
     *
     * @return {@link String}
     */
    protected String getRecordSeparator() {
        // Each record-separator byte becomes an XML numeric character reference, so { 13, 10 }
        // becomes "&#13;&#10;". Bytes are signed, so only values up to 127 give a valid reference.
        StringBuilder sb = new StringBuilder();
        byte[] sepChars = lineWriter_.getRecordSeparator();
        for (byte b : sepChars) {
            sb.append("&#").append(b).append(';');
        }
        return sb.toString();
    }

    /**
     * Writes DataSupplier - store name and address.
     *
     * @throws XMLStreamException
     *             -
     */
    protected void writeDataSupplier() throws XMLStreamException {
        StringBuilder sb = new StringBuilder();
        _writer.writeStartElement("DataSupplier");

        IRetailLocation rtlLoc = retailLocation_;
        String info;

        // Name
        if (rtlLoc.getLegalEntity() != null) {
            info = rtlLoc.getLegalEntity().getDescription();
        } else {
            info = rtlLoc.getDescription();
        }
        writeElementOrSuppress(null, "Name", info, true, 0);

        // Location
        if (rtlLoc.getLegalEntity() != null) {
            // The store description goes into Location only when the legal entity supplied the
            // Name, so it is not lost. Example: "Store 5 Main St 1 Berlin".
            sb.append(rtlLoc.getDescription()).append(" ");
        }
        // Address1 is preferred, with Address2 as the fallback. When both addresses and the city
        // are null, the value is a single space.
        sb.append(rtlLoc.getAddress1() != null ? rtlLoc.getAddress1()
                : (rtlLoc.getAddress2() != null ? rtlLoc.getAddress2() : "")).append(" ");
        sb.append(rtlLoc.getCity() != null ? rtlLoc.getCity() : "");
        info = sb.toString();
        writeElementOrSuppress(null, "Location", info, true, 0);
        // Comment
        writeElementOrSuppress(null, "Comment", comment_, true, 0);
        _writer.writeEndElement();
    }

    /**
     * Writes Table tag with its children.
     *
     * @param argFile
     *            - {@link DeGobdFile}
     * @throws XMLStreamException
     */
    protected void writeFileInfo(DeGobdFile argFile, String argRecordSeparator) throws XMLStreamException {

        // URL
        writeElement(null, "URL", argFile.getFileName(), false, 0);
        // Name
        writeElement(null, "Name", argFile.getName(), false, 0);
        // Description
        writeElement(null, "Description", argFile.getFileDescription(), false, 0);
        // Validity
        _writer.writeStartElement("Validity");
        _writer.writeStartElement("Range");
        // The lineWriter_ date formatter is used, so both range dates must be non-null.
        // SimpleDateFormat rejects null.
        writeElement(null, "From", lineWriter_.formatDate(startDate_), false, 0);
        writeElement(null, "To", lineWriter_.formatDate(endDate_), false, 0);
        _writer.writeEndElement();
        // The upper-cased pattern, "YYYY-MM-DD", describes how the dates above are written.
        writeElement(null, "Format", lineWriter_.getDateFormatForIndex(), false, 0);
        _writer.writeEndElement();
        // Encoding
        writeElement(null, fileEncoding_, null, false, 0);
        // DecimalSymbol
        writeElement(null, "DecimalSymbol", lineWriter_.getDecimalSymbol(), false, 0);
        // DigitGroupingSymbol
        writeElement(null, "DigitGroupingSymbol", lineWriter_.getDigitGroupingSymbol(), false, 0);
        // Fields
        List<IDeGobdFieldAttributes> fields = argFile.getFields();

        // Opened here and closed at the end of this method, so every column and foreign key is
        // nested inside VariableLength. The caller closes Table.
        _writer.writeStartElement("VariableLength");
        writeElement(null, "ColumnDelimiter", lineWriter_.getColumnDelimiter(), false, 0);
        // Written raw because the separator is already made of character references; normal
        // escaping would turn each "&" into "&amp;".
        writeRawValue(null, "RecordDelimiter", argRecordSeparator);
        writeElement(null, "TextEncapsulator", lineWriter_.getTextDelimiter(), false, 0);
        if (fields != null) {
            for (IDeGobdFieldAttributes field : fields) {
                if (field.isPrimaryKey()) {
                    _writer.writeStartElement("VariablePrimaryKey");
                } else {
                    _writer.writeStartElement("VariableColumn");
                }
                writeElement(null, "Name", field.getName(), false, 0);
                writeElement(null, "Description",
                        FF_.getSimpleFormattable(field.getDescription()).toString(OutputContextType.FISCAL_EXPORT),
                        false, 0);
                IDeGobdFieldAttributes.GobdDataType fieldType = field.getDataType();
                // Precision is checked before date format. A type reporting both gets only
                // Accuracy.
                if (fieldType.hasPrecision()) {
                    _writer.writeStartElement(fieldType.getGobdType());
                    writeElement(null, "Accuracy", Integer.toString(field.getPrecision()), false, 0);
                    _writer.writeEndElement();
                } else if (fieldType.hasDateFormat()) {
                    _writer.writeStartElement(fieldType.getGobdType());
                    writeElement(null, "Format", lineWriter_.getDateFormatForIndex(), false, 0);
                    _writer.writeEndElement();
                } else {
                    // A type with neither precision nor date format is written as an empty element
                    // named after its type.
                    writeElement(null, fieldType.getGobdType(), null, false, 0);
                }
                _writer.writeEndElement();
            }
            // Foreign keys
            Map<String, List<String>> fkList = new HashMap<String, List<String>>();
            for (IDeGobdFieldAttributes field : fields) {
                if (field.isForeignKey() && field.getChildTable() != null) {
                    List<String> fkFields = fkList.get(field.getChildTable());
                    if (fkFields == null) {
                        fkFields = new ArrayList<String>();
                        fkList.put(field.getChildTable(), fkFields);
                    }
                    fkFields.add(field.getName());
                }
            }
            for (Map.Entry<String, List<String>> entry : fkList.entrySet()) {
                _writer.writeStartElement("ForeignKey");
                for (String fkField : entry.getValue()) {
                    writeElement(null, "Name", fkField, false, 0);
                }
                writeElement(null, "References", entry.getKey(), false, 0);
                _writer.writeEndElement();
            }
        }
        _writer.writeEndElement();
    }

    /**
     * Writes body of document.
     *
     * @throws XMLStreamException
     */
    @Override
    protected void writeXMLBody() throws XMLStreamException {
        // Every DeGobdFile instance becomes one Table, in the order returned here. The separator
        // is built once and shared by all tables.
        DeGobdFile[] files = DeGobdFile.getInstances();
        String recSeparator = getRecordSeparator();
        writeElement(null, "Version", FILE_VERSION, false, 0);
        writeDataSupplier();
        _writer.writeStartElement("Media");
        writeElement(null, "Name", MEDIA_NAME, false, 0);
        for (DeGobdFile file : files) {
            _writer.writeStartElement("Table");
            writeFileInfo(file, recSeparator);
            _writer.writeEndElement();
        }
        _writer.writeEndElement();

        // Set unconditionally, even when no tables were written.
        _exportDataFound = true;
    }

    @Override
    protected void writeXMLHeader() throws XMLStreamException {
        _writer.writeStartDocument(_fileEncoding, "1.0");
        // writeDTD expects the complete DOCTYPE declaration text, not only the DTD name.
        _writer.writeDTD("<!DOCTYPE DataSet SYSTEM \"gdpdu-01-09-2004.dtd\">");
        _writer.writeStartElement("DataSet");
    }
}
