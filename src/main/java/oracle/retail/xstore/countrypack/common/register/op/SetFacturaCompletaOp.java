/*
 * Marks a full invoice as requested by putting Boolean.TRUE under the scoped FULL_INVOICE key,
 * which the customer-mandatory checks in the fiscal summary and customer assignment operations
 * read.
 */
package oracle.retail.xstore.countrypack.common.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class SetFacturaCompletaOp extends Operation {

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        setScopedValue(CountryValueKeys.FULL_INVOICE, Boolean.TRUE);
        return HELPER.completeResponse();
    }

}
