/*
 * Rebuilds a void receipt from the already built receipt held by a PtVoidReceiptSource, copying
 * its elements into the target document. Text between the %IF_REPRINT% and %END_IF% markers is
 * copied without the markers. The line carrying the configured reprint message is replaced by the
 * parent iterator's output for the source transaction. The inReprint flag lives across all
 * elements, so a reprint block may open in one text element and close in a later one.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.DocBuilderIterator;
import dtv.docbuilding.FormattedLine;
import dtv.docbuilding.IDocBuilderIteratorMember;
import dtv.docbuilding.IDocElement;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.docbuilding.PrintableTextElement;
import dtv.docbuilding.conditions.IDocBuilderCondition;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.util.temp.InjectionHammer;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.PropertyHelper;
import oracle.retail.xstore.countrypack.pt.PtVoidReceiptSource;

/**
 * This Iterator class provides the void receipt document.
 * This class will iterate the spooling document and insert the original transaction in between the reprint area
 */
public class PtVoidRcptIterator extends DocBuilderIterator {

    @Inject
    protected PropertyHelper _propertyHelper;

    /**
     * Calls main constructor
     */
    public PtVoidRcptIterator()
    {
        this(null, null);
    }

    /**
     * Calls main constructor
     *
     * @param argConditions List of conditions to use for building
     */
    public PtVoidRcptIterator(List<IDocBuilderCondition> argConditions)
    {
        this(argConditions, null);
    }

    /**
     * @param argConditions List of conditions to use for building
     * @param argMembers List of members to include in this iterator
     */
    public PtVoidRcptIterator(List<IDocBuilderCondition> argConditions, List<IDocBuilderIteratorMember> argMembers) {
        // Injection is forced here so _propertyHelper is set before buildDoc reads the reprint
        // message.
        InjectionHammer.forceAtInjectProcessing(this);
    }

    @Override
    public void buildDoc(IPosDocument argDoc, Object argSource, IDocElementFactory argElementFactory)
    {
        boolean inReprint = false;       
        String reprintMessage = _propertyHelper.getMessage("ReprintMessage");
        // The source must be a PtVoidReceiptSource; any other object fails this cast.
        PtVoidReceiptSource source = (PtVoidReceiptSource) argSource;
        IRcpt originalRcpt = source.getRcpt();

        for (IDocElement element : originalRcpt.getElements())
        {
            try
            {
                if(element instanceof PrintableTextElement)
                {
                    // Collects the lines of the current text element. They are flushed as a new
                    // PrintableTextElement whenever the transaction is inserted, and again at the
                    // element's end.
                    List<Object> lines = new ArrayList<>();
                    {
                        PrintableTextElement currElem = (PrintableTextElement) element;
                        for (Object obj : currElem.getLines())
                        {
                            
                            if (obj instanceof FormattedLine)
                            {
                                FormattedLine line = (FormattedLine) obj;
                                String lineText = line.getRawText();                          

                                // Marker lines are dropped rather than copied, so the rebuilt
                                // receipt contains only the block's content.
                                if(!inReprint && lineText.contains("%IF_REPRINT%"))
                                {
                                    inReprint = true;
                                    continue;
                                }

                                if(inReprint && lineText.contains("%END_IF%"))
                                {
                                    inReprint = false;
                                    continue;
                                }

                                // Lines before the message are emitted first, so the transaction's
                                // output appears exactly where the message stood. The message line
                                // itself is not copied, and the buffer is emptied for the lines
                                // that follow.
                                if(inReprint && lineText.contains(reprintMessage))
                                {
                                    PrintableTextElement textElement = new PrintableTextElement(lines);
                                    argDoc.appendElement(textElement);
                                    lines.clear();
                                    List<IPosTransaction> finalResult = new ArrayList<>();
                                    finalResult.add(source.getTransaction());
                                    //insert original transaction to the receipt
                                    iterateList(argDoc, argElementFactory, finalResult);
                                    continue;
                                }
                            }
                            // Objects that are not a FormattedLine, and any line outside the cases
                            // above, are copied unchanged.
                            lines.add(obj);
                        }
                        // Skipping an empty buffer avoids appending an empty text element, for
                        // example when the message was the element's last line.
                        if(!lines.isEmpty())
                        {
                            PrintableTextElement textElement = new PrintableTextElement(lines);
                            argDoc.appendElement(textElement);
                        }
                    }
                }
                else
                {
                    // Elements that are not printable text are appended as they are.
                    argDoc.appendElement(element);
                }
            }
            catch(IOException e)
            {
                // A checked IOException from appending or iterating is rethrown unchecked, because
                // buildDoc declares no checked exceptions.
                throw new UncheckedIOException(e);
            }
            
        }
    }
}
