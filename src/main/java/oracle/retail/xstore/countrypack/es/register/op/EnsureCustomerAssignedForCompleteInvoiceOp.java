/*
 * Limits the base customer-assignment step to transactions where the Spanish helper reports that a
 * customer is required. The helper's answer depends on whether a fiscal invoice print or a full
 * invoice was requested in scope. When the step applies, the inherited behavior runs. Reversing it
 * starts the chain that returns to item sale.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.customer.EnsureCustomerAssignedOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.CustomerMandatoryHelper;
import oracle.retail.xstore.countrypack.es.EsCustomerMandatoryHelper;

/**
 * A subclass of EnsureCustomerAssignedOp.
 */
public class EnsureCustomerAssignedForCompleteInvoiceOp extends EnsureCustomerAssignedOp implements IReversibleOp
{

    @Inject protected EsCustomerMandatoryHelper _esCustomerMandatoryHelper;
    @Inject private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        return HELPER.getStartChainResponse(OpChainKey.valueOf("BACKTO_SALE_ITEM"), null);
    }

    /**
     * If no customer is mandatory for the transaction - set operation not applicable.
     */
    @Override
    public boolean isOperationApplicable()
    {
        // Either scoped flag equal to Boolean.TRUE counts as an invoice request, and null or false
        // on both passes false. Any result other than CUSTOMER_NOT_MANDATORY defers to the base
        // check, including the country-specific case.
        if (CustomerMandatoryHelper.CustomerMandatoryType.CUSTOMER_NOT_MANDATORY
                != _esCustomerMandatoryHelper.isCustomerMandatory(_transactionScope.getTransaction(),
                        Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                                || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.FULL_INVOICE)), null, _sysConfig))
        {
            return super.isOperationApplicable();
        }
        else
        {
            return false;
        }
    }

}
