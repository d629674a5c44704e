/*
 * Adds a donation tender line for the current transaction's full amount due, or reuses an existing
 * one, using the donation tender configured for this workstation. If no such tender is configured,
 * the first call shows an error prompt and the next call ends with a silent error; the op state
 * carries this between calls. On success, the tender and its line are published in scope as the
 * current tender and current tender line.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.tender.TenderHelper;
import dtv.util.DateUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AddDonationTenderOp
    extends Operation
{

    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private NfeQueueHelper _nfeQueueHelper;

    private final Logger logger_ = LogManager.getLogger(AddDonationTenderOp.class);
    
    /**
     * Set just before the missing-tender prompt so that the next entry into handleOpExec returns a
     * silent error instead of prompting again.
     */
    protected final IOpState AFTER_ERROR = new OpState("AFTER_ERROR");

    /*
     * (non-Javadoc)
     * 
     * @see
     * dtv.pos.framework.op.IOperation#handleOpExec(dtv.pos.iframework.event.IXstEvent
     * )
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {

        if (AFTER_ERROR.equals(getOpState()))
        {
            return HELPER.silentErrorResponse();
        }

        IPosTransaction curTrans = _transactionScope.getTransaction();
        // get the tender id from configuration , by passing the workstation
        // number
        Tender tender = _nfeQueueHelper.getDonationTender(_stationState.getWorkstationId());

        if (tender == null)
        {
            setOpState(AFTER_ERROR);

            return HELPER.getPromptResponse("COUNTRYPACK.BR.DONATION_TENDER_MISSING", new IFormattable[0]);
        }

        // get the Donation Amount which equals to amount due of the
        // transaction
        BigDecimal amount = curTrans.getAmountDue();

        // A null or zero amount due adds no line. compareTo is used so that 0.00 also counts as
        // zero, which equals would not do.
        if ((amount != null) && (BigDecimal.ZERO.compareTo(amount) != 0))
        {

            ITenderLineItem tenderLine = addDonationTenderLine(curTrans, tender, amount, false);
            setScopedValue(ValueKeys.CURRENT_TENDER, tender);
            setScopedValue(ValueKeys.CURRENT_TENDER_LINE, tenderLine);
        }
        else
        {
            // Nothing is tendered, but the op still completes normally and the chain goes on.
            logger_.error("Nothing to tender as donation");            
        }

        return HELPER.completeResponse();
    }
    
    private ITenderLineItem addDonationTenderLine(IPosTransaction argTrans, 
                                                  Tender argTender,
                                                  BigDecimal argAmount,
                                                  boolean argIsReturn)
    {
        boolean isNew = true;
        
        // If the transaction already has a donation line, that line is un-voided and reused, so
        // repeated runs do not add a second donation line.
        ITenderLineItem donationLine = _nfeQueueHelper.getDonationTenderLine(argTrans);
        if (donationLine != null) 
        {
            isNew = false;
            donationLine.setVoid(false);
        }
        else
        {
            // New lines get the configured donation category. The only caller passes argIsReturn
            // as false, so the status here is TENDER.
            donationLine = _tenderHelper.createTenderLineItem(argTender, 
                                                              _nfeQueueHelper.getTenderDonationCategory(),
                                                              argIsReturn ? TenderStatus.REFUND : TenderStatus.TENDER,
                                                              null);
        }
        // The amount is overwritten even on a reused line. For example, a reused line holding
        // 50.00 becomes 30.00 when the amount due is now 30.00.
        donationLine.setAmount(argAmount);
        donationLine.setEndDateTimestamp(DateUtils.getNewDate());
        if (isNew)
        {
            // Only a new line is attached. A reused line was found through this same transaction,
            // so adding it again is skipped.
            argTrans.addRetailTransactionLineItem(donationLine);
        }
        return donationLine;
    }
    

}
