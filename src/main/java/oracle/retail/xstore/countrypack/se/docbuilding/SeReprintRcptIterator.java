/*
 * Rebuilds an already built receipt into a new document, copying its elements in order but
 * splitting any text element that holds the placeholder line. The lines before the placeholder,
 * then the inherited list iteration over the source transaction, then the remaining lines are
 * appended in that sequence. The source must be a SeReceiptReprintSource, and
 * getSignaturePlaceHolder supplies the marker text.
 */
package oracle.retail.xstore.countrypack.se.docbuilding;

import dtv.docbuilding.DocBuilderIterator;
import dtv.docbuilding.FormattedLine;
import dtv.docbuilding.IDocElement;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.docbuilding.PrintableTextElement;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.se.SeReceiptReprintSource;

public class SeReprintRcptIterator extends DocBuilderIterator
{

    /**
     * Build the receipt, replacing the signature placeholder line with the iterated transaction content.
     */
    @Override
    public void buildDoc(IPosDocument argDoc, Object argSource, IDocElementFactory argElementFactory)
    {

        // Unchecked cast, so any other source type throws ClassCastException.
        SeReceiptReprintSource source = (SeReceiptReprintSource) argSource;

        IRcpt originalRcpt = source.getRcpt();
        IPosTransaction trans = source.getTransaction();
        for (IDocElement element : originalRcpt.getElements())
        {

            // An IOException stops only the current element; the loop goes on with the next one.
            try
            {
                // The whole element's text is tested first; elements without the marker are
                // appended unchanged.
                if ((element instanceof PrintableTextElement) 
                    && StringUtils.nonNull(element.toString()).contains(getSignaturePlaceHolder()))
                {
                    List<Object> lines = new ArrayList<>();
                    PrintableTextElement currElem = (PrintableTextElement) element;
                    for (Object obj : currElem.getLines())
                    {
                        if (obj instanceof FormattedLine)
                        {
                            FormattedLine line = (FormattedLine) obj;
                            // The placeholder line itself is dropped and never appended.
                            if (StringUtils.nonNull(line.getRawText()).contains(getSignaturePlaceHolder()))
                            {
                                // Lines gathered so far are flushed as their own element before
                                // the iteration output, keeping the original order; this element
                                // is empty when the marker is the first line.
                                PrintableTextElement textElement = new PrintableTextElement(lines);
                                argDoc.appendElement(textElement);
                                lines.clear();

                                // iterateList receives a one-element list holding only the
                                // reprint's transaction.
                                List<IPosTransaction> finalResult = new ArrayList<>();
                                finalResult.add(trans);
                                iterateList(argDoc, argElementFactory, finalResult);
                            }
                            else
                            {
                                lines.add(obj);
                            }
                        }
                        else
                        {
                            lines.add(obj);
                        }
                    }
                    // Lines after the last marker form a final element, which is skipped when none
                    // remain.
                    if (!lines.isEmpty())
                    {
                        PrintableTextElement textElement = new PrintableTextElement(lines);
                        argDoc.appendElement(textElement);
                    }
                }
                else
                {
                    argDoc.appendElement(element);
                }
            }
            catch (IOException e)
            {
            }
        }

    }
    
    /**
     * Overridable marker text that identifies the line to replace.
     */
    protected String getSignaturePlaceHolder()
    {
        return "%SE_REPRINT_SIGNATURE%";
    }
}
