/*
 * Writes index.xml for a DSFinV-K export through the base XML generator: writeFile stores the
 * folder and runs generate(), and the overridden header and body methods write a DataSet root with
 * a DOCTYPE, then a Media element holding one Table for each DeDsfinvkFile instance. Every
 * separator and format in a Table comes from one DeDsfinvkLineWriter, so the index describes what
 * that writer puts into the CSV files.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

import java.util.List;

import javax.xml.stream.XMLStreamException;

import oracle.retail.xstore.countrypack.common.xmlfile.AbstractXMLFileGenerator;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes;
import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

/**
 * Writes the index.xml of a DSFinV-K export: one Table for each CSV file (DeDsfinvkFile), with the
 * separators of DeDsfinvkLineWriter and one VariableColumn for each header of the file, typed by
 * its field.
 */
public class DeDsfinvkIndexFileWriter extends AbstractXMLFileGenerator {

    private static final String FILE_NAME = "index";
    private static final String FILE_VERSION = "2.3";
    private static final String MEDIA_NAME = "Kassendaten";

    /**
     * Read here only for separators and formats; no line is written through it in this class.
     */
    private final DeDsfinvkLineWriter lineWriter_ = new DeDsfinvkLineWriter();
    private String filePath_;

    public DeDsfinvkIndexFileWriter() {
        super("UTF-8");
        setInternalPrettyPrint();
    }

    /**
     * Writes index.xml into the folder.
     *
     * @param argPath folder of the export
     * @return true when the file could not be written
     */
    public boolean writeFile(String argPath) {
        // Stored before generate() runs so that getPath returns this folder; before the first call
        // getPath returns null.
        filePath_ = argPath;
        // Any result other than SUCCESS gives true, so true means failure.
        return !XMLFileResult.SUCCESS.equals(generate());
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

    /** The record separator as character references, e.g. "&#13;&#10;". */
    protected String getRecordSeparator() {
        StringBuilder sb = new StringBuilder();
        for (byte b : lineWriter_.getRecordSeparator()) {
            // Each byte becomes a decimal character reference, so the bytes 13 and 10 give
            // "&#13;&#10;".
            sb.append("&#").append(b).append(';');
        }
        return sb.toString();
    }

    protected void writeFileInfo(DeDsfinvkFile argFile, String argRecordSeparator) throws XMLStreamException {
        writeElement(null, "URL", argFile.getFileName(), false, 0);
        writeElement(null, "Name", argFile.getName(), false, 0);
        writeElement(null, "DecimalSymbol", lineWriter_.getDecimalSymbol(), false, 0);
        writeElement(null, "DigitGroupingSymbol", lineWriter_.getDigitGroupingSymbol(), false, 0);
        _writer.writeStartElement("VariableLength");
        writeElement(null, "ColumnDelimiter", lineWriter_.getColumnDelimiter(), false, 0);
        // The references must reach the file unescaped, so this goes through writeRawValue rather
        // than writeElement.
        writeRawValue(null, "RecordDelimiter", argRecordSeparator);
        writeElement(null, "TextEncapsulator", lineWriter_.getTextDelimiter(), false, 0);
        List<IDeDsfinvkFieldAttributes> fields = argFile.getFields();
        List<String> headers = argFile.getHeaderFields();
        // Stops at the shorter of the two lists and writes no columns when fields is null; column
        // i pairs the i-th header with the i-th field.
        for (int i = 0; fields != null && i < fields.size() && i < headers.size(); i++) {
            DsfinvkDataType type = fields.get(i).getDataType();
            _writer.writeStartElement("VariableColumn");
            writeElement(null, "Name", headers.get(i), false, 0);
            // A precision type writes its type element with an Accuracy child, a date type one
            // with a Format child, and any other type an empty element named by the type.
            if (type.hasPrecision()) {
                _writer.writeStartElement(type.getGobdType());
                writeElement(null, "Accuracy", Integer.toString(fields.get(i).getPrecision()), false, 0);
                _writer.writeEndElement();
            }
            else if (type.hasDateFormat()) {
                _writer.writeStartElement(type.getGobdType());
                writeElement(null, "Format", lineWriter_.getDateFormatForIndex(), false, 0);
                _writer.writeEndElement();
            }
            else {
                writeElement(null, type.getGobdType(), null, false, 0);
            }
            _writer.writeEndElement();
        }
        // Closes VariableLength, opened before the columns.
        _writer.writeEndElement();
    }

    @Override
    protected void writeXMLBody() throws XMLStreamException {
        // Built once and passed to every Table.
        String recSeparator = getRecordSeparator();
        writeElement(null, "Version", FILE_VERSION, false, 0);
        _writer.writeStartElement("Media");
        writeElement(null, "Name", MEDIA_NAME, false, 0);
        for (DeDsfinvkFile file : DeDsfinvkFile.getInstances()) {
            _writer.writeStartElement("Table");
            writeFileInfo(file, recSeparator);
            _writer.writeEndElement();
        }
        _writer.writeEndElement();
        // Set even when getInstances yields no file.
        _exportDataFound = true;
    }

    @Override
    protected void writeXMLHeader() throws XMLStreamException {
        _writer.writeStartDocument(_fileEncoding, "1.0");
        // Names the DTD file from DeDsfinvkDtdWriter, which shares its document type with the GoBD
        // export; DataSet is opened here and not closed in this class.
        _writer.writeDTD("<!DOCTYPE DataSet SYSTEM \"" + DeDsfinvkDtdWriter.FILE_NAME + "\">");
        _writer.writeStartElement("DataSet");
    }
}
