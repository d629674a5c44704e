package oracle.retail.xstore.countrypack.de.gobd.generate;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;

import javax.xml.stream.XMLStreamException;

import oracle.retail.xstore.countrypack.common.xmlfile.AbstractXMLFileGenerator;

/**
 * Generator for the Index_Export file. This file is responsible to provide
 * information on the exported data. It includes names of files, number of
 * records, checksums and time of export for each CSV file.
 * 
 */
public class DeGobdSummaryFileWriter extends AbstractXMLFileGenerator {

    /** Document encoding */
    private static final String SUMMARY_DOCUMENT_ENCODING = "UTF-8";
    /** File name body */
    private final static String FILE_NAME = "Index_Export";
    /** 
     * Path to location where the file will be saved.
     */
    private String filePath_;
    /** Export date */
    private String exportDate_;
    /** For the time being fields descriptions are localized as well */
    protected FormattableFactory FF_;

    /**
     * Constructor
     * 
     * @param ff
     *            - {@link FormattableFactory}
     * @param argFilePath
     *            - file path
     * @param argExportDate
     *            - export date
     */
    protected DeGobdSummaryFileWriter(FormattableFactory ff, String argFilePath, String argExportDate) {
        // The summary is always UTF-8, independent of the encoding chosen for the index file.
        super(SUMMARY_DOCUMENT_ENCODING);
        FF_ = ff;
        filePath_ = argFilePath;
        exportDate_ = argExportDate;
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

    @Override
    protected void writeXMLBody() throws XMLStreamException {

        DeGobdFile[] csvFiles = DeGobdFile.getInstances();

        // Reads the same DeGobdFile instances as the index file. Record counts and checksums are
        // taken as they stand when this runs, so the CSV files must be written first.
        for (DeGobdFile csvFile : csvFiles) {
            _writer.writeStartElement("ExportLogfile");
            writeElement(null, "CsvName", csvFile.getFileName(), false, 0);
            writeElement(null, "Description",
                    FF_.getSimpleFormattable(csvFile.getFileDescription()).toString(OutputContextType.FISCAL_EXPORT),
                    false, 0);
            writeElement(null, "Records", Integer.toString(csvFile.getRecordNum()), false, 0);
            // The same export date string is written unchanged for every file.
            writeElement(null, "ExportDate", exportDate_, false, 0);
            writeElement(null, "Checksum", csvFile.getChecksum(), false, 0);
            _writer.writeEndElement();
        }

        // Set unconditionally, even when no files are listed.
        _exportDataFound = true;
    }

    @Override
    protected void writeXMLHeader() throws XMLStreamException {
        // Unlike the index file, no DOCTYPE is written.
        _writer.writeStartDocument(_fileEncoding, "1.0");
        _writer.writeStartElement("ExportDataSet");
    }
}
