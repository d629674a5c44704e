/*
 * Decides whether the fiscal customer summary form appears for the current retail sale and builds
 * its model. isOperationApplicable first records in customerMandatoryType_ why a customer is
 * needed. It uses the country-specific type when the customer has no tax id on record but a fiscal
 * code is mandatory; otherwise it takes the mandatory helper's verdict, which depends on whether a
 * fiscal or full invoice was requested. That stored type then drives the form key, the title, the
 * message and the fiscal-code flag in the model, so isOperationApplicable must run before those
 * methods. On exit the invoice choices are cleared, and with limitedback set the op backs up
 * instead of taking the base exit.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.TransactionType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.model.FiscalCustomerSummaryModel;
import oracle.retail.xstore.countrypack.common.register.op.FiscalCustomerSummaryOp;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PtCustomerMandatoryHelper;

public class PtFiscalCustomerSummaryOp extends FiscalCustomerSummaryOp {
    @Inject
    private CountryHelperPT _countryHelper;
    @Inject
    private PtCustomerMandatoryHelper _ptCustomerMandatoryHelper;

    /**
     * Set only by isOperationApplicable; until it runs the value is null, and isCountrySpecific
     * then reports false.
     */
    protected CustomerMandatoryHelper.CustomerMandatoryType customerMandatoryType_;
    /**
     * Comes from the "limitedback" parameter and is false unless configured.
     */
    private boolean isLimitedBack_;

    @Override
    public boolean isOperationApplicable() {
        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        if (showFiscalCustomerSummaryForm(curTrans)) {
            customerMandatoryType_ = CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_MANDATORY_COUNTRYSPECIFIC;
        } else {
            // The invoice argument is true if either PRINT_FISCAL_INVOICE or FULL_INVOICE holds
            // Boolean.TRUE in scope; a missing or null value counts as false.
            customerMandatoryType_ = _ptCustomerMandatoryHelper
                    .isCustomerMandatory(curTrans, Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE)) ||
                            Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)), returnHelper_.getOriginalCustomer(curTrans), null);
        }
        // The op is skipped when no customer is mandatory, and also when one is mandatory but the
        // base op finds no associated customer.
        if (CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_NOT_MANDATORY == customerMandatoryType_ ||
                getAssociatedCustomer() == null) {
            return false;
        }
        return true;
    }

    @Override
    public void setParameter(final String argName, final String argValue) {
        // The parameter name is matched case-insensitively; every other name is passed to the base
        // class.
        if ("limitedback".equalsIgnoreCase(argName)) {
            isLimitedBack_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected FiscalCustomerSummaryModel createModel(IParty argParty) {
        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        // The fiscal code is only checked in the country-specific case; for any other mandatory
        // type the model always receives false.
        boolean fiscalCodeMandatory = isCountrySpecific() ? _countryHelper
                .isFiscalCodeMandatory(curTrans, returnHelper_.isVerifiedReturn(curTrans), argParty) : false;

        return new FiscalCustomerSummaryModel(argParty, _formattables.getSimpleFormattable(getTitle()),
                _formattables.getSimpleFormattable(getMessage()), fiscalCodeMandatory);
    }

    @Override
    protected String getFormKey() {
        // Only the country-specific case keeps the base form key; every other case uses the fixed
        // summary form.
        if (isCountrySpecific()) {
            return super.getFormKey();
        }
        return "FISCAL_CUSTOMER_SUMMARY";
    }

    @Override
    protected String getMessage() {
        // The flag passed is the inverse of isCountrySpecific, so it is true whenever the customer
        // is required for a reason other than the country-specific one.
        return _ptCustomerMandatoryHelper.getTranslationTextForMessage(_transactionScope.getTransaction(), !isCountrySpecific());
    }

    @Override
    protected String getTitle() {
        return _ptCustomerMandatoryHelper.getTranslationTextForTitle(_transactionScope.getTransaction(), !isCountrySpecific());
    }

    @Override
    protected IOpResponse handleExit() {
        // Both invoice choices are cleared on every exit, before either the backup or the base
        // exit, so a later pass starts without them.
        _transactionScope.clearValue(CountryValueKeys.FULL_INVOICE);
        _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        if (isLimitedBack_) {
            return HELPER.getBackupResponse();
        }

        return super.handleExit();
    }

    protected boolean isCountrySpecific() {
        return CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_MANDATORY_COUNTRYSPECIFIC.equals(customerMandatoryType_);
    }

    /**
     * Returns true only when a customer party is present, neither the return's original NIF nor
     * the party's personal tax id exists, and the country helper says a fiscal code is mandatory.
     * For example, a party whose tax id is "123" sets originalNif to "123", so the result is
     * false.
     */
    protected boolean showFiscalCustomerSummaryForm(IRetailTransaction argTransaction) {
        if (argTransaction != null) {
            IParty party = argTransaction.getCustomerParty();
            // The original NIF from a return takes precedence; the party's own tax id is used only
            // when that value is null.
            String originalNif = returnHelper_.getOriginalNif(argTransaction);
            if (originalNif == null && party != null) {
                originalNif = party.getPersonalTaxId();
            }
            if (party != null && originalNif == null && _countryHelper.isFiscalCodeMandatory(argTransaction,
                    returnHelper_.isVerifiedReturn(argTransaction), party)) {
                return true;
            }
        }
        return false;
    }

}
