/*
 * Starts the invoice request chain and waits on it when all of these hold: a retail sale has a
 * customer party from country "IN" with a non-empty national tax id, invoicing is enabled, and
 * fiscal invoice printing is not already flagged in scope.
 */
package oracle.retail.xstore.countrypack.in.register.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

import org.apache.commons.lang3.StringUtils;

public class InCustomerHasTaxIdOp extends Operation
{
    @Inject
    private SysConfigAccessor _sysConfig;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.INVOICE_REQUEST"));
    }

    @Override
    public boolean isOperationApplicable()
    {
        final IRetailTransaction transaction = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        // The checks short-circuit, so the party is dereferenced only after the transaction and
        // party are known to be non-null. The tax id test uses commons-lang `isEmpty`, so
        // whitespace-only text still counts as present.
        return transaction != null && transaction.getCustomerParty() != null && "IN".equals(transaction.getCustomerParty().getCountry())
                   && !StringUtils.isEmpty(transaction.getCustomerParty().getNationalTaxId()) && _sysConfig.isInvoicingEnabled()
                   && !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE));
    }

}
