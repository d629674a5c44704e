/*
 * Creates a new DEFERRED_RECEIPT transaction and, when a transaction is selected in scope, links
 * it to that transaction using the link type from the LinkTypeCode parameter. setParameter stores
 * that type, and isOperationApplicable reports the operation as not applicable while the type is
 * unset. handleOpExec builds the transaction and its link through TransactionHelper and then
 * completes. createLink builds a link object field by field, with the current transaction as
 * parent and the other as the linked transaction.
 */
package oracle.retail.xstore.countrypack.jp.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionLinkTypeCode;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <em>CreateDeferredRyoshushoTransactionOp</em> is used to create a Deferred Ryoshusho transaction
 * linked to the selected transaction, using the configured link type.
 *
 * <p/> <b>Parameters</b>
 * <ul>
 * <li><em>LinkTypeCode</em> - The type of TransactionLink
 * </ul>
 */
public class CreateDeferredRyoshushoTransactionOp extends Operation
{
    private static final Logger logger_ = LogManager.getLogger(CreateDeferredRyoshushoTransactionOp.class);
    /**
     * Stays null until setParameter receives LinkTypeCode, and while it is null
     * isOperationApplicable returns false.
     */
    private TransactionLinkTypeCode linkTypeCode_;

    public CreateDeferredRyoshushoTransactionOp()
    {

    }

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction tran =
                TransactionHelper.createTransaction(TransactionType.DEFERRED_RECEIPT);

        IPosTransaction linkTransaction =
                getScopedValue(ValueKeys.SELECTED_TRANSACTION);

        // With nothing selected, the deferred transaction is still created, only without a link.
        if (linkTransaction != null)
        {
            TransactionHelper.createTransactionLink(tran, linkTransaction, linkTypeCode_);
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        if (linkTypeCode_ == null)
        {
            logger_.error("Cannot create Deferred Ryoshusho - LinkTypeCode was not set");
            return false;
        }
        return super.isOperationApplicable();
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The name is matched case-insensitively, and any other parameter name is passed on to the
        // base class.
        if ("LinkTypeCode".equalsIgnoreCase(argName))
        {
            linkTypeCode_ = TransactionLinkTypeCode.forName(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Creates transaction link.
     *
     * @param currentTrans
     * @param linkTransaction
     */
    protected IPosTransactionLink createLink(IPosTransaction currentTrans, IPosTransaction linkTransaction)
    {
        IPosTransactionLink link = DataFactory.createObject(IPosTransactionLink.class);
        
        // The key fields copy the current transaction's organization, location, business date,
        // workstation and sequence, so the link belongs to currentTrans.
        link.setOrganizationId(currentTrans.getOrganizationId());
        link.setRetailLocationId(currentTrans.getRetailLocationId());
        link.setBusinessDate(currentTrans.getBusinessDate());
        link.setWorkstationId(currentTrans.getWorkstationId());
        link.setTransactionSequence(currentTrans.getTransactionSequence());

        // The Link fields identify linkTransaction, which is the transaction being pointed at.
        link.setLinkRetailLocationId(linkTransaction.getRetailLocationId());
        link.setLinkBusinessDate(linkTransaction.getBusinessDate());
        link.setLinkWorkstationId(linkTransaction.getWorkstationId());
        link.setLinkTransactionSequence(linkTransaction.getTransactionSequence());
        // Needs linkTypeCode_ to be set, because a null type fails at getName().
        link.setLinkTypeCode(linkTypeCode_.getName());
        link.setLinkedTransaction(linkTransaction);
        link.setParentTransaction(currentTrans);

        return link;
    }
}
