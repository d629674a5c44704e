/*
 * Shows an error prompt whose key is read from the taxed-voucher error prompt scope value, as set
 * by SetVoucherErrorMessageOp, and applies only when that value is present; any response just
 * completes the operation.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class TaxedVoucherErrorPromptOp extends AbstractPromptOp {

     @Override
     public String getDefaultPromptKey() {
         return getScopedValue(CountryValueKeys.CURRENT_TAXED_VOUCHER_ERROR_PROMPT);
     }

    @Override
     public IOpResponse handlePromptResponse(IXstEvent argEvent) {
            return HELPER.completeResponse();
     }

     /**
      * {@inheritDoc}
      */
     @Override
     public boolean isOperationApplicable(){
         return super.isOperationApplicable() && getScopedValue(CountryValueKeys.CURRENT_TAXED_VOUCHER_ERROR_PROMPT) != null ;
     }
}
