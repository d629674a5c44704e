/*
 * Requests rollback of the current transaction with a donation error message, unless its only
 * non-void tender line uses a tender whose first tender option has fiscal tender id "90". The
 * applicability check makes this decision; execution only puts the rollback flag and the message
 * key into scope.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;

public class BrInvalidDonationOp
    extends Operation
{

    @Inject
    private TenderHelper _tenderHelper;
    
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        setScopedValue(BrValueKeys.CMD_ROLLBACK_TRAN , Boolean.TRUE);
        setScopedValue(BrValueKeys.CMD_ROLLBACK_TRAN_MSG, getErrorMessageKey());
        return HELPER.completeResponse();
    }
    
    @Override
    public boolean isOperationApplicable()
    {
        IPosTransaction trans = _transactionScope.getTransaction();
        if (trans != null)
        {
            // Voided tender lines are ignored, so one voided line plus one valid line counts as a
            // single tender.
            List<IRetailTransactionLineItem> tenders = trans.getTenderLineItems()
                                                            .stream()
                                                            .filter(tender -> !tender.getVoid())
                                                            .collect(Collectors.toList());
            // Zero tenders or several non-void tenders make the op applicable. For example, any
            // two tender lines trigger rollback whatever their types.
            if (tenders.size() == 1)
            {
                ITenderLineItem donationTender = (ITenderLineItem)tenders.get(0);
                Tender tender = _tenderHelper.getTenderByLine(donationTender, (long)_stationState.getWorkstationId(), "");
                // Only the first tender option is checked, and the comparison with "90" ignores
                // case.
                TenderOptions options = tender.getTenderOptions().get(0);
                if (options.getFiscalTenderId().equalsIgnoreCase("90"))
                {
                    return false;
                }
                else
                {
                    return true;
                }
            }
            else
            {
                return true;
            }
        }
        // With no transaction in scope, the op still applies and requests rollback.
        return true;
    }

    protected String getErrorMessageKey()
    {
        return "_countrypack.br.validate.donations.incorrectTender";
    }
}
