/*
 * Runs a form where the operator sets the tax-free refund method and voucher formula for a
 * transaction whose tax-free invoice has been requested. isOperationApplicable saves the request
 * status from the transaction scope before the form runs, and handleOpReverse writes that saved
 * status back when the op is backed out. createModel seeds the model from the scope's current
 * tax-free data. validateForm rejects refund-as-exemption unless some tax-free line is VAT off
 * target. handleFormResponse copies the chosen values into the tax-free data and marks the request
 * confirmed, while an EFTLink event ends the chain before any data action runs.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.config.ConfigUtils;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeProviderParamsModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Handles the TAXFREE_PROVIDER_PARAMS
 * form.     <br/><br/>
 *
 *  Parameters:     <br/>
 *        TenderingMode     <br/>
 *                   <br/>
 *  Bean Properties:     <br/>
 *        None     <br/>
 *                   <br/>
 */
@SuppressWarnings("serial")
public class TaxFreeProviderParamsOp extends AbstractFormOp<TaxFreeProviderParamsModel>
        implements IReversibleOp, IXstEventObserver {
    private static final Logger logger_ =
            LogManager.getLogger(TaxFreeProviderParamsOp.class);
    /**
     * Only the EFTLink handling event type is observed, so that these events are delivered to this
     * op while its form is up.
     */
    private static final IXstEventType[] EVENTS =
            { InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE };
    protected static final IXstDataActionKey CANCEL = XstDataActionKey.valueOf("CANCEL");

    @Inject
    protected ITaxFreeProvider provider_;
    @Inject
    protected TaxFreeHelper taxFreeHelper_;
    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;

    /**
     * Default key returned by getFormKey; it is protected, so a subclass can point the op at
     * another form.
     */
    protected String _formKey = "TAXFREE_PROVIDER_PARAMS";
    /**
     * Set from the TenderingMode parameter and passed straight into the model.
     */
    protected boolean isTendering_;

    // Tax Free request status before op
    private TaxFreeRequestStatus originalStatus_;

    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        // Tax Free request status, even when in error, need to be set to the original status
        _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, originalStatus_);
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        // Saved here because this check runs before the form changes anything; handleOpReverse
        // needs the pre-form value to undo the TF_CONFIRMED set in handleFormResponse.
        originalStatus_ = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        // The form is only shown once a tax-free invoice has been requested for the transaction.
        if (!TaxFreeRequestStatus.isRequested(originalStatus_)) {
            return false;
        }
        // Boolean.TRUE.equals treats a missing flag (null) as false, so only an explicitly pending
        // provider error skips the op.
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING))) {
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * Performs setup tasks based on parameters.
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // Matched case-insensitively; every other parameter is left to the superclass.
        if ("TenderingMode".equalsIgnoreCase(argName)) {
            isTendering_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected TaxFreeProviderParamsModel createModel() {
        // Whether the amount may be changed depends on both the transaction and the tender line
        // currently in scope.
        boolean canChangeAmount = taxFreeHelper_.isTransactionModifiable(_transactionScope.getTransaction(),
                getScopedValue(ValueKeys.CURRENT_TENDER_LINE));

        return new TaxFreeProviderParamsModel(_transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA),
                canChangeAmount, isTendering_);
    }

    /**
     * Retrieves the form key.
     * @return string of form key
     */
    protected String getFormKey() {
        return _formKey;
    }

    /**
     * Completes the current chain when an EFTLink event is received; otherwise passes the call to the superclass.
     *
     * @param argEvent argument event
     * @return resulting response
     */
    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
        if (argEvent instanceof TaxFreeEftLinkEvent) {
            logger_.info("Aborting operation for an EFTLink error");
            return HELPER.completeCurrentChainResponse();
        }
        return super.handleBeforeDataAction(argEvent);
    }

    /**
     * Method to handle OpResponse.
     * @param argEvent argument event
     * @return resulting response
     */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // The superclass response is computed first and returned unchanged, after the model values
        // are written to the tax-free data.
        IOpResponse toRet = super.handleFormResponse(argEvent);

        // The data is fetched through the helper from the same scope, so the values are stored on
        // the transaction's tax-free data rather than on the model.
        TaxFreeData taxfreeData = taxFreeDataHelper_.getTaxFreeData(_transactionScope);
        TaxFreeProviderParamsModel model = getModel();
        taxfreeData.setRefundMethod(model.getRefundMethod());
        taxfreeData.setVoucherFormula(model.getVoucherFormula());

        // Status moves to TF_CONFIRMED only on a form response; reversing the op restores the
        // status saved in isOperationApplicable.
        _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, TaxFreeRequestStatus.TF_CONFIRMED);
        return toRet;
    }

    /**
     * Run form validation
     * @param argModel argument Model
     * @return the resulting IValidationResultList
     */
    @Override
    protected IValidationResultList validateForm(TaxFreeProviderParamsModel argModel) {
        IValidationResultList result = super.validateForm(argModel);
        // The exemption check runs only when base validation passed, so base failures are reported
        // without it.
        if (result.isValid()) {
            TaxFreeRefundMethod refundMethod = argModel.getRefundMethod();
            // Refund as exemption requires at least one tax free line with VAT off target.
            if (refundMethod.getRefundMethodType().isRefundAsExemption()) {
                @SuppressWarnings("unchecked")
                List<ITaxFreeRetailTransactionWrapper> transList =
                        _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
                // Lines from all transactions in scope are searched together: two transactions
                // whose lines are all not VAT off target add the failure, and so does an empty
                // list, since anyMatch on no elements is false.
                if (!transList.stream().flatMap(t -> t.getTaxFreeLines().stream()).anyMatch(l -> l.isVatOffTarget())) {
                    result.add(SimpleValidationResult.getFailed("_countrypack.taxfree.noVatOffTarget"));
                }
            }
        }
        return result;
    }
}
