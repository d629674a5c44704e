// Stand-in for the absent host: a built receipt.
package dtv.hardware.rcptbuilding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import dtv.docbuilding.IDocElement;
import dtv.util.xmlexport.XmlExportWriter;

public interface IRcpt {
    /** The receipt's elements, in print order. */
    IDocElement[] getElements();

    /** The id of the receipt's document definition (CUSTOMER, GIFT...). */
    String getDocumentId();

    void setDocumentId(String argDocumentId);

    /** The receipt as XML, as the host stores it. */
    String toXml();

    /** Writes {@link #toXml()}. */
    default void writeXml(XmlExportWriter argWriter) throws IOException {
        argWriter.write(toXml());
    }

    void appendElement(IDocElement argElement);

    /** The locale the receipt is printed in, or null. */
    Locale getLocale();

    /** The printer the receipt goes to, or null. */
    Object getPrinterTargetInfo();
}
