/*
 * Shows a customer summary only when the Spanish helper reports that a customer is mandatory for
 * country-specific reasons. The helper's answer depends on whether a fiscal invoice print or a
 * full invoice was requested. The screen model pairs the party with a title and a message. Both
 * texts are looked up per transaction through the same helper and wrapped as simple formattables.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.common.model.CustomerSummaryModel;
import oracle.retail.xstore.countrypack.common.op.AbstractCustomerSummaryOp;
import oracle.retail.xstore.countrypack.es.EsCustomerMandatoryHelper;

/**
 * ES-specific extension of Customer Summary operation.
 */
public class EsCustomerSummaryOp  extends AbstractCustomerSummaryOp <CustomerSummaryModel>
{
    @Inject
    protected EsCustomerMandatoryHelper _esCustomerMandatoryHelper;
    @Inject private SysConfigAccessor _sysConfig;

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable()
    {
        // Only CUSTOMER_MANDATORY_COUNTRYSPECIFIC qualifies. Any other result,
        // CUSTOMER_NOT_MANDATORY included, skips the summary before the base check is even
        // evaluated.
        return CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_MANDATORY_COUNTRYSPECIFIC ==
            _esCustomerMandatoryHelper.isCustomerMandatory(_transactionScope.getTransaction(), Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
            || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)), null, _sysConfig) && super.isOperationApplicable();
    }

    /** {@inheritDoc} */
    @Override
    protected CustomerSummaryModel createModel(final IParty party)
    {
        // The title and message are fetched each time a model is built, so the texts follow the
        // current transaction.
        return new CustomerSummaryModel(party, _formattables.getSimpleFormattable(getTitle()),
            _formattables.getSimpleFormattable(getMessage()));
    }

    /**{@inheritDoc}*/
    @Override
    protected String getMessage()
    {
    	IPosTransaction transaction = _transactionScope.getTransaction();
        return _esCustomerMandatoryHelper.getTranslationTextForMessage(transaction, false);
    }

    /**{@inheritDoc}*/
    @Override
    protected String getTitle()
    {
        IPosTransaction transaction = _transactionScope.getTransaction();
        return _esCustomerMandatoryHelper.getTranslationTextForTitle(transaction, false);
    }
}
