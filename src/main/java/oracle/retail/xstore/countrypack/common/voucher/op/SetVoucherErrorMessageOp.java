/*
 * Publishes a configured prompt key as the current taxed-voucher error prompt, which
 * TaxedVoucherErrorPromptOp reads to choose its prompt and to decide whether it applies.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class SetVoucherErrorMessageOp extends Operation {

    private static final String PARAM_ERROR_PROMPT_KEY = "ErrorPromptKey";
    private String _errorPromptKey;

     @Override
     public IOpResponse handleOpExec(IXstEvent argEvent) {

         // If no ErrorPromptKey parameter was configured, this stores null, and that keeps the
         // prompt op from applying.
         setScopedValue(CountryValueKeys.CURRENT_TAXED_VOUCHER_ERROR_PROMPT, _errorPromptKey);

         return HELPER.completeResponse();
     }

     @Override
     public void setParameter(String argName, String argValue)
     {
         // The name matches regardless of case; every other parameter is left to the base
         // operation.
         if (PARAM_ERROR_PROMPT_KEY.equalsIgnoreCase(argName))
         {
             _errorPromptKey = argValue;
         }
         else
         {
             super.setParameter(argName, argValue);
         }
     }
}
