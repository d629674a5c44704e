/*
 * Sends a Global Blue validation request for tax-free transactions and, when ReissueCheck is on,
 * checks whether a returned tax-free invoice may be reissued. isOperationApplicable runs first
 * and, in reissue mode, stores the original transaction and loads the invoice return manager.
 * setAuthRequestData and the success and failure handlers then read that state. Success marks the
 * invoice reissuable, while a FAILED_VALIDATION response marks it not reissuable in silent mode or
 * lists the validation errors otherwise.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.GlobalBlueValidateAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operation to validate tax free transactions with Global Blue, optionally checking whether a returned tax free
 * invoice can be reissued.
 */
public final class GlobalBlueValidateAuthorizeOp extends AbstractGlobalBlueIC2AuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    /**
     * Set from the SilentMode parameter; when on, a failed validation aborts without showing any
     * errors.
     */
    protected boolean silentMode_;
    /**
     * Set from the ReissueCheck parameter; sends only the returned transaction and turns on
     * reissue status recording.
     */
    protected boolean reissueCheck_;
    /**
     * Original transaction captured by isOperationApplicable; setAuthRequestData wraps it, so the
     * applicability check must run before the request is built.
     */
    protected IRetailTransaction returnedTrans_;

    @Override
    public boolean isOperationApplicable ()
    {
        // make sure there is an invoice attached to the tran;
        if (reissueCheck_)
        {
            IRetailTransaction curTransaction =
                    _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
            returnedTrans_ = (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
            // Without both a current sale and an original transaction there is nothing to check.
            if (curTransaction == null || returnedTrans_ == null)
            {
                return false;
            }

            // Loading the return manager here fills the tax-free invoice that the success and
            // failure handlers later read back.
            invoiceReturnMgr_.loadTransaction(curTransaction, null, (PosTransactionId) returnedTrans_.getObjectId());
            ISaleInvoice curReturnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();

            if (curReturnedInvoice == null)
            {
                return false;
            }

            TaxFreeData tfData = TaxFreeData.getTaxFreeData(_transactionScope);
            // Skipped once a reissuable or not-reissuable status has been recorded for this
            // invoice in the tax-free data.
            if (tfData.getOnlineReturnStatus(curReturnedInvoice) != null)
            {
                return false;
            }
        }
        return super.isOperationApplicable();
    }

    @Override
    public void setParameter (String argName, String argValue)
    {
        // Parameter names match without regard to case; unknown names go to the parent.
        if ("SilentMode".equalsIgnoreCase(argName))
        {
            silentMode_ = ConfigUtils.toBoolean(argValue);
        }

        else if ("ReissueCheck".equalsIgnoreCase(argName))
        {
            reissueCheck_ = ConfigUtils.toBoolean(argValue);
        }

        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected String getAuthRequestType ()
    {
        return "GB_VALIDATE";
    }

    @Override
    protected IOpResponse handleFailed (IAuthResponse argResponse)
    {
        // Only the FAILED_VALIDATION code gets special handling; any other failure, or a
        // non-silent one whose response is not a Global Blue validation response, falls through to
        // the parent.
        if ("FAILED_VALIDATION".equals(argResponse.getResponseCode()))
        {
            if (silentMode_)
            {
                setOpState(SHOWING_FAILED);
                if (reissueCheck_)
                {
                    TaxFreeData tfData = TaxFreeData.getTaxFreeData(_transactionScope);
                    ISaleInvoice curReturnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
                    tfData.setOnlineReturnStatus(curReturnedInvoice, InvoiceReturnManager.TaxFreeReturnStatus.NOT_REISSUABLE);

                }
                return handleAbort();
            }

            if (argResponse instanceof GlobalBlueValidateAuthResponse)
            {
                setOpState(SHOWING_FAILED);

                // Each validation error becomes one entry of the error list prompt.
                Object[] errors = ((GlobalBlueValidateAuthResponse) argResponse).getValidationErrors().toArray();

                return HELPER.getListPromptResponse("COUNTRYPACK.TAXFREE_VALIDATION_ERROR", errors, null, true, false, true);
            }
        }

        return super.handleFailed(argResponse);
    }

    @Override
    protected IOpResponse handleSuccess (IAuthResponse argResponse)
    {
        if (reissueCheck_)
        {
            TaxFreeData tfData = TaxFreeData.getTaxFreeData(_transactionScope);
            ISaleInvoice curReturnedInvoice = invoiceReturnMgr_.getTaxFreeInvoice();
            tfData.setOnlineReturnStatus(curReturnedInvoice, InvoiceReturnManager.TaxFreeReturnStatus.REISSUABLE);

        }
        return super.handleSuccess(argResponse);
    }

    @Override
    protected Logger logger ()
    {
        return LOG;
    }

    @Override
    protected void setAuthRequestData (IAuthRequest authRequest)
    {
        List<ITaxFreeRetailTransactionWrapper> trnList = null;
        if (reissueCheck_)
        {
            // Holds exactly the one wrapper built for the returned transaction; a null wrapper
            // would make List.of throw.
            trnList = List.of(provider_.getTransactionWrapper(returnedTrans_, false, null));
            ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_TRANSACTIONS", trnList);
            ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_REISSUE_CHECK", reissueCheck_);
        }
        else
        {
            // Outside reissue mode the transactions are whatever list the transaction scope holds
            // under the tax-free key, and no reissue flag is set.
            trnList = _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
            ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_TRANSACTIONS", trnList);
        }
        super.setAuthRequestData(authRequest);
    }
}
