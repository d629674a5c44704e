/*
 * Base form op that shows a summary of a customer tied to the current context and lets the user
 * edit or replace that customer. isOperationApplicable runs the op only when getAssociatedCustomer
 * returns a party, so createModel can use that party directly. createModel first attaches locale
 * information when the party lacks a primary one, then passes the party to the subclass's
 * createModel(IParty). The edit and change-customer actions leave the form for other op chains;
 * change-customer uses the chain key set through setParameter.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.FormKey;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.TransactionType;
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
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.CustomerSummaryModel;

public abstract class AbstractCustomerSummaryOp<T extends CustomerSummaryModel> extends
        AbstractFormOp<T>
    {

    /**
     * Parameter names are matched case-insensitively in setParameter; any other name goes to the
     * superclass.
     */
    private static final String PARAM_CHAIN_KEY = "Chain_Key";
    private static final String PARAM_FORM_KEY = "Form_Key";

    protected IXstDataActionKey CHANGE_CUSTOMER = XstDataActionKey.valueOf("CHANGE_CUSTOMER");
    /**
     * Stays null unless the Chain_Key parameter is supplied. CHANGE_CUSTOMER passes this key to
     * the wait-stack chain response.
     */
    protected OpChainKey _chainKey;
    /**
     * Set from the Form_Key parameter; getFormKey returns null while it is unset.
     */
    protected FormKey _formKey;

    @Inject
    protected CustomerHelper _customerHelper;

    @Override
    public boolean isOperationApplicable()
        {
        return getAssociatedCustomer() != null;
        }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, String argValue)
        {
        if (PARAM_CHAIN_KEY.equalsIgnoreCase(argName))
            {
            _chainKey = OpChainKey.valueOf(argValue);
            }
        else if (PARAM_FORM_KEY.equalsIgnoreCase(argName))
            {
            _formKey = FormKey.valueOf(argValue);
            }
        else
            {
            super.setParameter(argName, argValue);
            }
        }

    /**
     * {@inheritDoc}
     */
    @Override
    protected T createModel()
        {
        IParty party = getAssociatedCustomer();
        // A party without a primary locale gets one built by the customer helper before the model
        // is made, so subclasses receive a party with locale data attached.
        if (party.getPrimaryLocaleInformation() == null)
            {
            IPartyLocaleInformation locale = _customerHelper.getLocaleInfo(party);
            party.addPartyLocaleInformation(locale);
            }

        return createModel(party);
        }

    protected abstract T createModel(IParty party);

    /**
     * {@inheritDoc}
     */
    @Override
    protected DataActionGroupKey getActionGroupKey()
        {
        return DataActionGroupKey.DEFAULT;
        }

    protected abstract IParty getAssociatedCustomer();

    protected String getFormKey()
        {
        return (_formKey == null) ? null : _formKey.toString();
        }

    protected abstract String getMessage();

    protected abstract String getTitle();

    protected IParty getTransactionCustomer()
        {
        // Returns null when no retail-sale transaction is in scope. If a subclass uses this as its
        // associated customer, the op is then not applicable.
        IRetailTransaction transaction = (IRetailTransaction) _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        if (transaction == null)
            return null;
        return transaction.getCustomerParty();
        }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction)
        {
        IOpResponse opResp = null;
        IXstActionKey actionKey = argAction.getActionKey();

        if (FormConstants.EDIT == actionKey)
            {
            // Op state is cleared in both hand-off branches before another chain is started.
            setOpState(null);
            IParty party = getAssociatedCustomer();
            // The edit chain gets the customer through the SELECTED_CUSTOMER scoped value, so it
            // is set before the wait-stack response is built.
            setScopedValue(ValueKeys.SELECTED_CUSTOMER, party);

            opResp =
                    HELPER.getWaitStackChainResponse(OpChainKey
                            .valueOf("COUNTRYPACK.CUSTOMER_MAINTENANCE_EDIT"));
            }
        else if (CHANGE_CUSTOMER == actionKey)
            {
            setOpState(null);
            // Runs the configured chain with a customer-required event built by CustomerUtil.
            opResp =
                    HELPER.getWaitStackChainResponse(_chainKey, CustomerUtil
                            .getCustomerRequiredEvent(true));
            }
        else
            {
            // Any other action is left to the base form op.
            opResp = super.handleDataAction(argAction);
            }
        return opResp;
        }

    }
