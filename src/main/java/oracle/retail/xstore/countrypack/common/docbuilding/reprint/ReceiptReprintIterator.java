/*
 * Copies a stored receipt into a new document, swapping a marked placeholder for a freshly built
 * transaction. Each non-text element is appended unchanged; each text element is rebuilt line by
 * line. Lines between %IF_REPRINT% and %END_IF% markers are scanned for the source's trigger text;
 * the markers themselves are dropped. At a trigger line, the lines gathered so far are flushed as
 * their own element, and the transaction is built in place through iterateList.
 */
package oracle.retail.xstore.countrypack.common.docbuilding.reprint;

import dtv.docbuilding.DocBuilderIterator;
import dtv.docbuilding.FormattedLine;
import dtv.docbuilding.IDocElement;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.docbuilding.PrintableTextElement;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReceiptReprintIterator
        extends DocBuilderIterator {

    private static final Logger logger_ = LogManager.getLogger(ReceiptReprintIterator.class);

    @Override
    public void buildDoc(IPosDocument argDoc, Object argSource, IDocElementFactory argElementFactory) {
        // The source must be a ReceiptReprintSource, or this cast fails before anything is
        // appended.
        ReceiptReprintSource source = (ReceiptReprintSource) argSource;
        // Declared outside the loop, so a reprint block opened in one text element stays open into
        // the following elements.
        boolean inReprint = false;
        // copy the original receipt elements, building the transaction at the reprint trigger
        for (IDocElement element : source.getRcpt().getElements()) {
            try {
                if (element instanceof PrintableTextElement) {
                    // For example, lines A, %IF_REPRINT%, B, trigger, C, %END_IF%, D yield element
                    // [A,B], then the transaction, then element [C,D].
                    List<Object> lines = new ArrayList<Object>();
                    PrintableTextElement currElem = (PrintableTextElement) element;
                    for (Object obj : currElem.getLines()) {
                        if (obj instanceof FormattedLine) {
                            FormattedLine line = (FormattedLine) obj;
                            String lineText = line.getRawText();
                            // Marker checks come before the trigger check, so a marker line is
                            // never kept and never fires the trigger.
                            if (!inReprint && lineText.contains("%IF_REPRINT%")) {
                                inReprint = true;
                            } else if (inReprint && lineText.contains("%END_IF%")) {
                                inReprint = false;
                            } else if (inReprint && lineText.contains(source.getReprintTrigger())) {
                                // create the current PrintableTextElement
                                PrintableTextElement textElement = new PrintableTextElement(lines);
                                argDoc.appendElement(textElement);
                                // clear the lines list
                                lines.clear();
                                // build the transaction into the document here
                                iterateList(argDoc, argElementFactory,
                                        Arrays.asList(new IPosTransaction[]{source.getTransaction()}));
                            } else {
                                // The trigger line itself is never copied; only other lines reach
                                // here.
                                lines.add(obj);
                            }
                        } else {
                            lines.add(obj);
                        }
                    }
                    // Skips appending an empty element, as when the trigger was the last line.
                    if (!lines.isEmpty()) {
                        PrintableTextElement textElement = new PrintableTextElement(lines);
                        argDoc.appendElement(textElement);
                    }
                } else {
                    argDoc.appendElement(element);
                }
            } catch (IOException ex) {
                // Lines gathered but not yet appended for this element are lost; copying goes on
                // with the next element.
                logger_.error("Exception caught while creating the duplicate receipt", ex);
            }
        }
    }
}
