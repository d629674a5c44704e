package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

/**
 * This operation will set Tax Free invoice issue flag in a transaction status.
 */
public class TaxFreeInvoiceIssueSetValueOp extends Operation {

    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Status name from the Value parameter. A null value resets the captured status instead of
     * setting one.
     */
    protected String setValue_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (setValue_ != null) {
            // If forName returns null, the status is left unchanged.
            TaxFreeRequestStatus value = TaxFreeRequestStatus.forName(setValue_);
            if (value != null) {
                taxFreeDataHelper_.setRequestStatus(_transactionScope, value);
                // Once tax free is requested, the current transactions for tax free are dropped
                // from the transaction scope.
                if (TaxFreeRequestStatus.TF_REQUESTED.equals(value)) {
                    _transactionScope.clearValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
                }
            }
        } else {
            taxFreeDataHelper_.resetCapturedStatus(_transactionScope);
        }
        return HELPER.completeResponse();

    }

    /**
     * Check if Tax Free Invoicing is enabled and we are not in a training mode.
     */
    @Override
    public boolean isOperationApplicable() {

        // Never runs in training mode.
        return !trainingModeHelper_.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled();
    }

    /**
     * Set value parameter
     * 
     * @param argName - parameter name
     * @param argValue - value to be set.
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name match ignores case. Other names go to the parent.
        if ("Value".equalsIgnoreCase(argName)) {
            setValue_ = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

}
