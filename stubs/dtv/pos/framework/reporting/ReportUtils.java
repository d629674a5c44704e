// Stand-in for the absent host: watermarks and prints report documents; printing, with no printer attached, writes what would be printed to the output.
package dtv.pos.framework.reporting;

import java.io.IOException;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public final class ReportUtils {
    private ReportUtils() {
    }

    /** Writes the text across the top of each page. */
    public static void setWatermarkText(PDDocument argPrint, String argText) {
        for (PDPage page : argPrint.getPages()) {
            try (PDPageContentStream content = new PDPageContentStream(argPrint, page, PDPageContentStream.AppendMode.APPEND, true)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA_BOLD, 14);
                content.newLineAtOffset(40, page.getMediaBox().getHeight() - 24);
                content.showText(argText.replaceAll("[^\\x20-\\x7e]", "?"));
                content.endText();
            }
            catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /** "Prints" the document's pages, as many copies as asked. */
    public static void printPages(PDDocument argPrint, boolean argShowDialog, PrintService argService,
            PrintRequestAttributeSet argAttributes, int argCopies) throws IOException {
        String text = new org.apache.pdfbox.text.PDFTextStripper().getText(argPrint).trim().replaceAll("\\s*\n\\s*", " | ");
        System.out.println("  printed " + argPrint.getNumberOfPages() + " page(s) x" + argCopies + " on "
            + (argService == null ? "the default printer" : argService.getName()) + ": " + text);
    }
}
