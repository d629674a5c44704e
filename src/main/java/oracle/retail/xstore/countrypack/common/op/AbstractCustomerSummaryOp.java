package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.customer.CustomerHelper;
import dtv.pos.customer.CustomerUtil;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.model.CustomerSummaryModel;

/**
 * Operation class to show a customer summary view on the POP to the cashier.
 */
public abstract class AbstractCustomerSummaryOp<T extends CustomerSummaryModel> extends AbstractFormOp<T> {

    /** The parameter name for form key. */
    protected static final String PARAM_FORM_KEY = "FORM_KEY";

    /** The parameter name for the change customer chain key. */
    protected static final String PARAM_CHAIN_KEY = "CHAIN_KEY";

    /** The key that is fired when a cashier what to edit the existing customer. */
    protected static final IXstDataActionKey CHANGE_CUSTOMER = XstDataActionKey.valueOf("CHANGE_CUSTOMER");

    /** The key that is fired when a cashier what to edit the customer changing action group. */
    protected static final DataActionGroupKey CHANGE_CUSTOMER_ACTIONGROUP =
        DataActionGroupKey.createForName("CHANGE_CUSTOMER");

    /** The optional chain key for changing the customer. */
    protected OpChainKey _changeCustomerChainKey;

    /** The form key. */
    protected String _formKey;

    /** The customer helper. */
    @Inject
    protected CustomerHelper _customerHelper;

    /**
     * Returns {@code true} as long as the customer sale is available.
     */
    @Override
    public boolean isOperationApplicable() {
        // With no retail sale transaction, or no customer on it, the op is skipped.
        return getAssociatedCustomer() != null;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if (PARAM_CHAIN_KEY.equalsIgnoreCase(argName)) {
            // Configuring a chain key also switches the action group to CHANGE_CUSTOMER (see
            // getActionGroupKey).
            _changeCustomerChainKey = OpChainKey.valueOf(argValue);
        }
        else if (PARAM_FORM_KEY.equalsIgnoreCase(argName)) {
            _formKey = argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Creates the model.
     */
    @Override
    protected T createModel() {
        IParty party = getAssociatedCustomer();

        // Missing primary locale information is filled in from the helper before the model is
        // built. It is added to the party object itself, not to a copy made for the model.
        if (party != null && party.getPrimaryLocaleInformation() == null) {
            IPartyLocaleInformation locale = _customerHelper.getLocaleInfo(party);
            party.addPartyLocaleInformation(locale);
        }

        // The subclass receives null when no customer is associated.
        return createModel(party);
    }

    /**
     * Creates the country pack specific subclass of the customer summary model.
     *
     * @param argCustomer
     *          the customer to use to perform any associations with the model
     * @return the associated model
     */
    protected abstract T createModel(final IParty argCustomer);

    /**
     * Provides a chain specific action group if a chain key is populated.
     */
    @Override
    protected DataActionGroupKey getActionGroupKey() {
        // The change-customer action group is offered only when a chain is configured to handle
        // CHANGE_CUSTOMER.
        if (_changeCustomerChainKey != null) {
            return CHANGE_CUSTOMER_ACTIONGROUP;
        }
        else {
            return DataActionGroupKey.DEFAULT;
        }
    }

    /**
     * Obtains the associated customer for this operation, which is the customer on the transaction.
     *
     * @return the associated customer
     */
    protected IParty getAssociatedCustomer() {
        return getTransactionCustomer();
    }

    /**
     * Obtains the form key for loading the customer summary form.
     *
     * @return the form key
     */
    protected String getFormKey() {
        // Defaults to CUSTOMER_SUMMARY and stores that default in the field, so later calls return
        // the same value.
        if (_formKey == null) {
            _formKey = "CUSTOMER_SUMMARY";
        }
        return _formKey;
    }

    /**
     * Obtains the text to be placed in the customer summary.
     *
     * @return the result text
     */
    protected abstract String getMessage();

    /**
     * Obtains the title for the message window.
     *
     * @return the result title
     */
    protected abstract String getTitle();

    /**
     * Obtains the customer associated to the current transaction.
     *
     * @return the customer associated to the transaction; {@code null} if not set
     */
    protected IParty getTransactionCustomer() {
        // Only the retail sale transaction is consulted.
        IRetailTransaction transaction = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        return transaction == null ? null : transaction.getCustomerParty();
    }

    /**
     * Handles actions from the customer summary page.
     *
     * @return the command response from the id selected.
     */
    @Override
    protected IOpResponse handleDataAction(final IXstDataAction argAction) {
        IXstActionKey actionKey = argAction.getActionKey();

        // Action keys are compared by reference, not with equals.
        if (CHANGE_CUSTOMER == actionKey) {
            // Op state is cleared before handing off to a wait-stack chain, in both the change and
            // edit branches.
            setOpState(null);
            return HELPER.getWaitStackChainResponse(_changeCustomerChainKey,
                    CustomerUtil.getCustomerRequiredEvent(true));
        }
        else if (FormConstants.EDIT == actionKey) {
            setOpState(null);
            IParty party = getAssociatedCustomer();

            // The party is put in scope under SELECTED_CUSTOMER before the edit chain is started.
            setScopedValue(ValueKeys.SELECTED_CUSTOMER, party);
            return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.CUSTOMER_MAINTENANCE_EDIT"));
        }
        else {
            return super.handleDataAction(argAction);
        }
    }

}
