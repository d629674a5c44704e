/*
 * Shows a summary of the customer attached to the current transaction. The model is built from
 * that party plus the formatted title and message from getTitle and getMessage. The op applies
 * when fiscal rules make a customer mandatory or a customer is already attached.
 */
package oracle.retail.xstore.countrypack.common.op;

import dtv.xst.dao.crm.IParty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalCommon;
import oracle.retail.xstore.countrypack.common.model.CustomerSummaryModel;

public abstract class AbstractFiscalCustomerSummaryOp extends AbstractCustomerSummaryOp<CustomerSummaryModel> {

    @Inject
    protected FiscalCommon _fiscalCommon;

    @Override
    public boolean isOperationApplicable() {
        return _fiscalCommon.isCustomerMandatory(_transactionScope.getTransaction())
                || (getAssociatedCustomer() != null);
    }

    @Override
    protected CustomerSummaryModel createModel(IParty argParty) {
        return new CustomerSummaryModel(argParty, _formattables.getSimpleFormattable(getTitle()),
                _formattables.getSimpleFormattable(getMessage()));
    }

    @Override
    protected IParty getAssociatedCustomer() {
        return getTransactionCustomer();
    }
}
