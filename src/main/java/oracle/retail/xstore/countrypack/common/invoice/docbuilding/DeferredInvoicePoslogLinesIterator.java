/*
 * Builds the line list for a document from the transactions linked to the given transaction. A
 * linked deferred-invoice transaction is expanded one level further into its own linked
 * transactions, while any other linked transaction gives its sale/return lines directly. Non-void
 * lines are copied into unsaved line objects that point back to their source line. The copies are
 * numbered in one run starting at 1 across all sources, and the list goes to the base iterator in
 * place of the source object.
 */
package oracle.retail.xstore.countrypack.common.invoice.docbuilding;

import dtv.data2.access.DataFactory;
import dtv.docbuilding.DocBuilderIterator;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.pos.common.TransactionType;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeferredInvoicePoslogLinesIterator extends DocBuilderIterator
{
    /**
     * Stores the source line's business date, location, workstation, transaction and line sequence
     * on the copy. The source tlog sequence is kept as a string property because iterateLineItems
     * then overwrites the copy's own tlog sequence.
     */
    protected void addOriginalInfoToCopyLine(ISaleReturnLineItem argCopyLine, ISaleReturnLineItem argLineItem)
    {

        argCopyLine.setOriginalBusinessDate(argLineItem.getBusinessDate());
        argCopyLine.setOriginalRetailLocationId(argLineItem.getRetailLocationId());
        argCopyLine.setOriginalWorkstationId(argLineItem.getWorkstationId());
        argCopyLine.setOriginalTransactionSequence(argLineItem.getTransactionSequence());
        argCopyLine.setOriginalLineItemSequence(argLineItem.getLineItemSequence());
        argCopyLine.setStringProperty("ORIGINAL_TLOG_SEQUENCE", String.valueOf(argLineItem.getTLogSequence()));
    }

    /**
     * Creates an unsaved line holding the source's item, pricing, quantity, return and tax fields.
     * Identifying keys are not set here; addOriginalInfoToCopyLine supplies them.
     */
    protected ISaleReturnLineItem copySaleLine(ISaleReturnLineItem argOriginalLine)
    {
        ISaleReturnLineItem copyLine = DataFactory
                        .createTransientObject(ISaleReturnLineItem.class);

        copyLine.setItem(argOriginalLine.getItem());
        copyLine.setBaseUnitPrice(argOriginalLine.getBaseUnitPrice());
        copyLine.setUnitPrice(argOriginalLine.getUnitPrice());
        copyLine.setQuantity(argOriginalLine.getQuantity());
        copyLine.setMerchLevel1Id(argOriginalLine.getMerchLevel1Id());
        copyLine.setGiftReceiptCount(argOriginalLine.getGiftReceiptCount());
        copyLine.setInventoryActionCode(argOriginalLine.getInventoryActionCode());
        copyLine.setInventoryDocumentLineItem(argOriginalLine.getInventoryDocumentLineItem());
        copyLine.setItemIdEntryMethodCode(argOriginalLine.getItemIdEntryMethodCode());
        copyLine.setPrediscountAmount(argOriginalLine.getPrediscountAmount());
        // When the source has no pre-deal amount, the base unit price is used instead.
        BigDecimal preDealAmount = (argOriginalLine.getPreDealAmount() != null) ? argOriginalLine.getPreDealAmount()
                        : argOriginalLine.getBaseUnitPrice();
        copyLine.setPreDealAmount(preDealAmount);
        copyLine.setPriceDerivationMethodCode(argOriginalLine.getPriceDerivationMethodCode());
        copyLine.setRemovedDealIds(argOriginalLine.getRemovedDealIds());
        copyLine.setSerialNumber(argOriginalLine.getSerialNumber());
        copyLine.setReturnComment(argOriginalLine.getReturnComment());
        copyLine.setReturnTypeCode(argOriginalLine.getReturnTypeCode());
        copyLine.setReturnReasonCode(argOriginalLine.getReturnReasonCode());
        copyLine.setVendorId(argOriginalLine.getVendorId());
        copyLine.setUnitCost(argOriginalLine.getUnitCost());
        copyLine.setEnteredDescription(argOriginalLine.getEnteredDescription());
        copyLine.setShippingWeight(argOriginalLine.getShippingWeight());
        copyLine.setTaxGroupId(argOriginalLine.getTaxGroupId());
        copyLine.setPricePropertyCode(argOriginalLine.getPricePropertyCode());

        return copyLine;
    }

    @Override
    protected void iterate(IPosDocument argDoc, IDocElementFactory argElementFactory, Object argO)
                    throws IOException
    {
        List<ISaleReturnLineItem> lines = new ArrayList<>();
        // The counter is passed through every iterateLineItems call so numbering carries on across
        // transactions, e.g. 2 lines from the first and 3 from the second get 1, 2 and then 3, 4,
        // 5.
        int tlogCount = 1;
        // Any other kind of source leaves the list empty, so the base iterator gets no lines.
        if (argO instanceof IPosTransaction)
        {
            List<IPosTransactionLink> refs =  ((IPosTransaction)argO).getTransactionLinks();
            for (IPosTransactionLink trnLink : refs)
            {
                IPosTransaction referredTrans = trnLink.getLinkedTransaction();

                // For a deferred invoice, its own lines are not added, only those of the
                // transactions it links to.
                if(TransactionType.DEFERRED_INVOICE.matches(referredTrans))
                {
                    List<IPosTransactionLink> refs2 =  referredTrans.getTransactionLinks();

                    for (IPosTransactionLink trnLink2 : refs2)
                    {
                        IPosTransaction referredTrans2 =  trnLink2.getLinkedTransaction();
                        tlogCount = iterateLineItems(referredTrans2.getLineItems(ISaleReturnLineItem.class), lines, tlogCount);
                    }
                }
                else
                    tlogCount = iterateLineItems(referredTrans.getLineItems(ISaleReturnLineItem.class), lines, tlogCount);
            }
        }

        // The collected copies are passed instead of argO, so the base iteration runs over this
        // list.
        super.iterate(argDoc, argElementFactory, lines);
    }

    /**
     * Copies the non-void source lines into the destination list, renumbering their tlog sequence
     * starting at the given count. Returns the next sequence number.
     */
    protected int iterateLineItems(List<ISaleReturnLineItem> argSourceLines, List<ISaleReturnLineItem> argDestLines,
                    int argCount)
    {
        int count = argCount;
        for (ISaleReturnLineItem item : argSourceLines)
        {
            // Voided lines are skipped and use up no sequence number.
            if (item.getVoid())
            {
                continue;
            }

            ISaleReturnLineItem copyLine = copySaleLine(item);
            this.addOriginalInfoToCopyLine(copyLine, item);
            copyLine.setTLogSequence(count);
            argDestLines.add(copyLine);
            count++;
        }

        // One past the last number given, or argCount unchanged when nothing was copied.
        return count;
    }
}
