/*
 * Prompts for a customer tax id, cleans and validates it with TaxIdUtils, and stores the cleaned
 * value on the retail transaction under BrCustomerConstants.TAX_ID. It runs only when both the
 * include-customer-info and the different-customer-info answers are YES. On an invalid entry the
 * op shows an error prompt and sets the ERROR_PROMPT state, so the next response is treated as
 * acknowledging the error rather than parsed as a tax id. Reversal rolls back those two earlier
 * answers according to whether a tax id ended up stored.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.data2.access.StringDataPropertyAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import oracle.retail.xstore.countrypack.br.crm.BrCustomerConstants;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PromptForCustTaxIdOp extends AbstractPromptOp implements IReversibleOp
{
    private static final Logger  logger_     = LogManager.getLogger(PromptForCustTaxIdOp.class);

    /**
     * This state is an instance field compared by identity in handlePromptResponse, and it is set
     * only while the invalid-entry message is pending.
     */
    private final IOpState       ERROR_PROMPT = new OpState("ERROR_PROMPT");

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.CUSTOMER_TAX_ID_ENTRY";
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        IRetailTransaction tran = getTransaction();

        if (tran != null)
        {
            // Example: reversing after a valid entry finds a tax id, so the include answer stays
            // and the different-info answer is marked skip. Reversing with no tax id resets any
            // YES answers.
            String taxId = BrCustomerConstants.TAX_ID.getValue(tran, null);

            resetCustInfoInCfResponse(tran, taxId);
            resetDiffCustInfoResponse(tran, taxId);
        }

        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        if (getOpState() == ERROR_PROMPT)
        {
            // The response to the error message carries no tax id, so the state is cleared and an
            // incomplete response is returned instead of completing the op.
            setOpState(null);
            return HELPER.incompleteResponse();
        }

        String inputTaxID = argEvent.getStringData();
        String valid = getValid(inputTaxID);
        // getValid returns null when TaxIdUtils rejects the input with IllegalArgumentException,
        // after logging the exception.
        if (valid == null)
        {
            setOpState(ERROR_PROMPT);
            return HELPER.getPromptResponse(getInvalidPromptKey());
        }

        // Only the cleaned value from TaxIdUtils is stored, never the raw input.
        setResponse(valid);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        final IRetailTransaction tran = getTransaction();
        final BrCustomerConstants.CustomerResponse response = BrCustomerConstants.getCustInfoInNfResponse(tran);
        if (BrCustomerConstants.CustomerResponse.YES==response)
        {
            // Both answers must be YES; a NO or NOT_ASKED in either one skips the op.
            final BrCustomerConstants.CustomerResponse diffCustInfoResponse = BrCustomerConstants.getDiffCustInfoResponse(tran);
            return BrCustomerConstants.CustomerResponse.YES == diffCustInfoResponse;
        }
        return false;
    }

    protected IRetailTransaction getTransaction()
    {
        // Resolution order matches the other customer ops: a selected retail transaction in scope
        // first, then the transaction scope, otherwise null.
        if(getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
        {
            return (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        else return null;
    }

    private String getInvalidPromptKey()
    {
        return "COUNTRYPACK.BR.CUSTOMER_TAX_ID_INVALID";
    }

    private StringDataPropertyAccessor<IRetailTransaction> getProperty()
    {
        return BrCustomerConstants.TAX_ID;
    }

    private String getValid(String argTaxId)
    {
        try
        {
            return TaxIdUtils.getCleanTaxId(argTaxId, false);
        }
        catch (IllegalArgumentException ex)
        {
            logger_.error("CAUGHT IllegalArgumentException", ex);
            return null;
        }
    }

    private void resetCustInfoInCfResponse(IRetailTransaction argTran, String argTaxId)
    {
        final BrCustomerConstants.CustomerResponse response = BrCustomerConstants.getCustInfoInNfResponse(argTran);
        // The include answer is reset only when it was YES and no tax id is stored on the
        // transaction.
        if (response == BrCustomerConstants.CustomerResponse.YES && StringUtils.isEmpty(argTaxId))
        {
            BrCustomerConstants.resetCustInfoInNfResponse(argTran);
        }
    }

    private void resetDiffCustInfoResponse(IRetailTransaction argTran, String argTaxId)
    {
        final BrCustomerConstants.CustomerResponse response = BrCustomerConstants.getDiffCustInfoResponse(argTran);
        // A YES different-info answer is reset when no tax id is stored, or marked skip when one
        // is stored.
        if (response == BrCustomerConstants.CustomerResponse.YES)
        {
            if (StringUtils.isEmpty(argTaxId))
            {
                BrCustomerConstants.resetDiffCustInfoResponse(argTran);
            }
            else
            {
                BrCustomerConstants.setDiffCustInfoResponseSkip(argTran);
            }
        }
    }

    private void setResponse(String valid)
    {
        IRetailTransaction tran = getTransaction();
        getProperty().setValue(tran, valid);
        // Once a tax id is saved, the different-info answer is marked skip on the same
        // transaction.
        BrCustomerConstants.setDiffCustInfoResponseSkip(tran);
    }

}
