/*
 * Lists the admin functions offered by the TSE device in scope and, when one is picked, runs the
 * op chain named by that function's chain key.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseAdminFunction;

public class DeTseAdminFunctionsOp extends AbstractListPromptOp {
   public String getDefaultPromptKey() {
      return "COUNTRYPACK.DE.TSE_ADMIN_FUNCTIONS";
   }

   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      // The picked list entry arrives as the event data and is cast to an admin function.
      DeTseAdminFunction function = (DeTseAdminFunction)argEvent.getData();
      return this.HELPER.getCompleteStackChainResponse(OpChainKey.valueOf(function.getChainKey()));
   }

   protected String getEmptyListPromptKey() {
      return "COUNTRYPACK.DE.TSE_ADMIN_FUNCTIONS_EMPTY";
   }

   protected Object[] getPromptList(IXstEvent argEvent) {
      // With no device in scope the prompt list is null; otherwise it is the device's admin
      // functions as an array.
      return this.getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE) == null ? null : this.getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE).getTseAdminFunctions().toArray();
   }
}
