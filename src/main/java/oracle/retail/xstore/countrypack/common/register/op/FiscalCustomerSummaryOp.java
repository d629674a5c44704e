/*
 * Shows a fiscal customer summary only when the customer is rated strictly CUSTOMER_MANDATORY for
 * the current retail sale. This is narrower than EnsureCustomerAssignedByTransactionAmountOp,
 * which runs on any rating except CUSTOMER_NOT_MANDATORY. The rating uses the same inputs: the
 * transaction, whether a fiscal print or full invoice flag is Boolean.TRUE in scope, the original
 * customer from ReturnHelper, and the system configuration. The title and message text come from
 * CustomerMandatoryHelper for that transaction. createModel wraps them together with the party and
 * the validation flag.
 */
package oracle.retail.xstore.countrypack.common.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.ReturnHelper;
import oracle.retail.xstore.countrypack.common.model.FiscalCustomerSummaryModel;
import oracle.retail.xstore.countrypack.common.op.AbstractCustomerSummaryOp;

/**
 * Customer can be mandatory when Factura Completo or full invoice option is selected
 * 
 */
public class FiscalCustomerSummaryOp extends AbstractCustomerSummaryOp<FiscalCustomerSummaryModel> {

    @Inject
    private CustomerMandatoryHelper _customerMandatoryHelper;
    
    @Inject
    protected ReturnHelper returnHelper_; 
    
    @Inject private SysConfigAccessor _sysConfig;
    
    /**
     * False until a validateCustomerFiscalInfo parameter sets it; passed unchanged into every
     * model built by createModel.
     */
    private boolean _validateCustomerFiscalInfo;

    @Override
    public boolean isOperationApplicable() {
        
        if (CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_MANDATORY == _customerMandatoryHelper.isCustomerMandatory(
                getTransaction(), Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                        || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)) , 
                        returnHelper_.getOriginalCustomer(getTransaction()), _sysConfig)) {
            return super.isOperationApplicable();
        }
        return false;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("validateCustomerFiscalInfo".equalsIgnoreCase(argName)) {
            _validateCustomerFiscalInfo = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Create Invoice version of the customer summary model
     */
    @Override
    protected FiscalCustomerSummaryModel createModel(IParty argParty) {
        // getTitle and getMessage are resolved when the model is created, so the text reflects the
        // transaction at that moment.
        return new FiscalCustomerSummaryModel(argParty, _formattables.getSimpleFormattable(this.getTitle()),
                _formattables.getSimpleFormattable(this.getMessage()), _validateCustomerFiscalInfo);
    }
    
    @Override
    protected String getMessage() {
        return _customerMandatoryHelper.getTranslationTextForMessage(getTransaction(), true);
    }
    
    @Override
    protected String getTitle() {
        return _customerMandatoryHelper.getTranslationTextForTitle(getTransaction(), true);
    }
    
    /**
     * Narrows the lookup to the retail sale in transaction scope; isOperationApplicable,
     * getMessage and getTitle all read it.
     */
    protected IRetailTransaction getTransaction() {
        return _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
    }
}
