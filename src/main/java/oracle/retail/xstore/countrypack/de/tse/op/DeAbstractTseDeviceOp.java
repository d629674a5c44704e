/*
 * Runs one action on the TSE device in scope and turns a TseException into an error prompt. The
 * first exec calls doTseWork. On failure the op enters SHOWING_ERROR and shows the message, and
 * the next exec event goes to handleAfterError. That method completes on Continue and backs up
 * otherwise. The allowErrorOverride parameter chooses which prompt key is shown.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.config.ConfigUtils;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class DeAbstractTseDeviceOp extends Operation {
   private static final Logger LOG = LogManager.getLogger(DeAbstractTseDeviceOp.class);
   /**
    * While this state is set, handleOpExec does not rerun the device work and only interprets the
    * reply to the prompt.
    */
   protected final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");
   private final String TSE_ERROR = "COUNTRYPACK.DE.TSE_ERROR";
   private final String TSE_ERROR_PRIV_OVERRIDE = "COUNTRYPACK.DE.TSE_ERROR_PRIV_OVERRIDE";
   /**
    * Set from the allowErrorOverride parameter; it defaults to false, which gives the plain error
    * prompt.
    */
   private boolean _allowErrorOverride = false;

   public IOpResponse handleOpExec(IXstEvent argEvent) {
      if (this.SHOWING_ERROR.equals(this.getOpState())) {
         return this.handleAfterError(argEvent);
      } else {
         try {
            this.doTseWork();
            return this.HELPER.completeResponse();
         } catch (TseException ex) {
            return this.handleErrorPrompt(ex);
         }
      }
   }

   /**
    * Performs the device call; only a TseException leads to the error prompt, and other exceptions
    * propagate out of handleOpExec.
    */
   protected abstract void doTseWork() throws TseException;

   @Override
   public void setParameter(String argName, String argValue) {
      if ("allowErrorOverride".equalsIgnoreCase(argName)) {
         // The parameter name is matched ignoring case; any other name goes to the base class.
         this._allowErrorOverride = ConfigUtils.toBoolean(argValue);
      } else {
         super.setParameter(argName, argValue);
      }

   }

   protected IDeTseDevice getDevice() {
      return this.getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
   }

   protected String getErrorPromptKey() {
      return this._allowErrorOverride ? "COUNTRYPACK.DE.TSE_ERROR_PRIV_OVERRIDE" : "COUNTRYPACK.DE.TSE_ERROR";
   }

   protected IOpResponse handleAfterError(IXstEvent argEvent) {
      // Only a data action with the Continue key counts as acceptance; any other event backs the
      // chain up.
      if (argEvent instanceof IXstDataAction && FormConstants.CONTINUE.equals(((IXstDataAction)argEvent).getActionKey())) {
         return this.HELPER.completeResponse();
      } else {
         return this.HELPER.getBackupResponse();
      }
   }

   protected IOpResponse handleErrorPrompt(TseException argEx) {
      LOG.error("CAUGHT EXCEPTION", argEx);
      this.setOpState(this.SHOWING_ERROR);
      // The exception message, wrapped as a literal, is the prompt's single argument.
      return this.HELPER.getPromptResponse(this.getErrorPromptKey(), new IFormattable[]{this._formattables.getLiteral(argEx.getMessage())});
   }
}
