package oracle.retail.xstore.countrypack.de.gobd.generate;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Writes the document type definition "gdpdu-01-09-2004.dtd" that the index.xml of an export names
 * in its DOCTYPE, next to the index, so that the index can be validated where it is read. It
 * declares the elements the index writers produce: the data supplier, the media and, per CSV file,
 * its table with validity, number symbols and variable-length columns, primary and foreign keys.
 */
public class DeGobdDtdWriter {

    private static final Logger LOG = LogManager.getLogger(DeGobdDtdWriter.class);

    /** Name of the file, as the DOCTYPE of index.xml names it. */
    public static final String FILE_NAME = "gdpdu-01-09-2004.dtd";

    private static final String DTD = String.join("\n",
        "<!-- Document type of the index.xml of a GDPdU data export: the tables of the export and their columns. -->",
        "<!ELEMENT DataSet (Version, DataSupplier?, Media+)>",
        "<!ELEMENT Version (#PCDATA)>",
        "<!ELEMENT DataSupplier (Name, Location, Comment)>",
        "<!ELEMENT Location (#PCDATA)>",
        "<!ELEMENT Comment (#PCDATA)>",
        "<!ELEMENT Media (Name, Table+)>",
        "<!ELEMENT Table (URL, Name?, Description?, Validity?, (ANSI | Macintosh | OEM | UTF-8 | UTF-16 | windows-1252)?,",
        "    DecimalSymbol?, DigitGroupingSymbol?, VariableLength)>",
        "<!ELEMENT URL (#PCDATA)>",
        "<!ELEMENT Name (#PCDATA)>",
        "<!ELEMENT Description (#PCDATA)>",
        "<!ELEMENT Validity (Range, Format?)>",
        "<!ELEMENT Range (From, To?)>",
        "<!ELEMENT From (#PCDATA)>",
        "<!ELEMENT To (#PCDATA)>",
        "<!ELEMENT Format (#PCDATA)>",
        "<!ELEMENT ANSI EMPTY>",
        "<!ELEMENT Macintosh EMPTY>",
        "<!ELEMENT OEM EMPTY>",
        "<!ELEMENT UTF-8 EMPTY>",
        "<!ELEMENT UTF-16 EMPTY>",
        "<!ELEMENT windows-1252 EMPTY>",
        "<!ELEMENT DecimalSymbol (#PCDATA)>",
        "<!ELEMENT DigitGroupingSymbol (#PCDATA)>",
        "<!ELEMENT VariableLength (ColumnDelimiter?, RecordDelimiter?, TextEncapsulator?, VariablePrimaryKey*, VariableColumn*, ForeignKey*)>",
        "<!ELEMENT ColumnDelimiter (#PCDATA)>",
        "<!ELEMENT RecordDelimiter (#PCDATA)>",
        "<!ELEMENT TextEncapsulator (#PCDATA)>",
        "<!ELEMENT VariablePrimaryKey (Name, Description?, (Numeric | AlphaNumeric | Date))>",
        "<!ELEMENT VariableColumn (Name, Description?, (Numeric | AlphaNumeric | Date))>",
        "<!ELEMENT Numeric (Accuracy?)>",
        "<!ELEMENT Accuracy (#PCDATA)>",
        "<!ELEMENT AlphaNumeric EMPTY>",
        "<!ELEMENT Date (Format?)>",
        "<!ELEMENT ForeignKey (Name+, References)>",
        "<!ELEMENT References (#PCDATA)>",
        "");

    /**
     * Writes the DTD into the folder.
     *
     * @param argPath folder of the export
     * @return true when the file could not be written
     */
    public boolean writeFile(String argPath) {
        try {
            Files.write(Paths.get(argPath, FILE_NAME), DTD.getBytes(StandardCharsets.UTF_8));
            return false;
        }
        catch (IOException | RuntimeException ex) {
            LOG.error("Cannot write " + FILE_NAME + " to " + argPath, ex);
            return true;
        }
    }
}
