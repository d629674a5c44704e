/*
 * Base form op for entering a new TSE PIN: on submit it runs the configured validation rules
 * against the event and completes when they pass. A failure either requests privilege
 * authorization, entering SECURITY_PROCESSING, or shows the rule's message, entering
 * ERROR_MESSAGE_PROMPT. handleBeforeDataAction uses these states to route the authorization reply
 * or to clear the prompt state. Form key, title and message can be overridden by parameters.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.req.SecurityResponse;
import dtv.pos.framework.validation.ValidationHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IValidationOp;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.IValidationRule;

import java.util.List;

import javax.inject.Inject;

public abstract class DeAbstractTsePinFormOp<EM extends IEditModel> extends AbstractFormOp<EM> implements IValidationOp {
   /**
    * Each instance creates its own state objects, which lets handleBeforeDataAction compare states
    * by identity.
    */
   protected final IOpState ERROR_MESSAGE_PROMPT = new OpState("ERROR_MESSAGE_PROMPT");
   private final IOpState SECURITY_PROCESSING = new OpState("SECURITY_PROCESSING");
   /**
    * Supplied through setValidationRules and stored without copying.
    */
   private List<IValidationRule> _validationRulesList;
   @Inject
   private ValidationHelper _validationHelper;
   /**
    * Default title, message and form key; each is replaced by the matching parameter.
    */
   private String _title = "_countrypack.de.tse.newPinTitle";
   private String _message = "_countrypack.de.tse.newPinDescription";
   private String _formKey = "DE_TSE_EPSON_NEW_ADMIN_PIN";

   public List<IValidationRule> getValidationRules() {
      return this._validationRulesList;
   }

   public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt) {
      IValidationResultList results = this._validationHelper.applyValidationRules(argEvent, this.getValidationRules());
      if (results.isValid()) {
         return this.HELPER.completeResponse();
      } else {
         // Only the first invalid result is reported, even when several rules failed.
         IValidationResult r = results.getInvalidResults(0);
         IFormattable problemsMessage = r.getMessage();
         String priv = r.getPrivilege();
         // A secured result list whose first failure names no privilege falls back to the message
         // prompt.
         if (results.isSecured() && priv != null) {
            this.setOpState(this.SECURITY_PROCESSING);
            return this.HELPER.getSecurityAuthorizeResponse(new String[]{priv}, null);
         } else {
            this.setOpState(this.ERROR_MESSAGE_PROMPT);
            return this.HELPER.getPromptResponse(argFailedPrompt, new IFormattable[]{problemsMessage});
         }
      }
   }

   @Override
   public void setParameter(String argName, String argValue) {
      // Parameter names are matched ignoring case; unknown names go to the base class.
      if ("formkey".equalsIgnoreCase(argName)) {
         this._formKey = argValue;
      } else if ("title".equalsIgnoreCase(argName)) {
         this._title = argValue;
      } else if ("message".equalsIgnoreCase(argName)) {
         this._message = argValue;
      } else {
         super.setParameter(argName, argValue);
      }

   }

   public void setValidationRules(List<IValidationRule> argRules) {
      this._validationRulesList = argRules;
   }

   protected String getFormKey() {
      return this._formKey;
   }

   protected String getMessage() {
      return this._message;
   }

   protected String getTitle() {
      return this._title;
   }

   @Override
   protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
      IOpState state = this.getOpState();
      if (state == this.SECURITY_PROCESSING) {
         return this.handleSecurityProcessing(argEvent);
      } else {
         if (state == this.ERROR_MESSAGE_PROMPT) {
            // After the error prompt, the state is cleared and null is returned so normal data
            // action handling continues.
            this.setOpState(null);
         }

         return null;
      }
   }

   @Override
   protected IOpResponse handleFormResponse(IXstEvent argEvent) {
      return this.runValidationCheck(argEvent, "VALIDATION_ERROR_MESSAGE");
   }

   protected IOpResponse handleSecurityProcessing(IXstEvent argEvent) {
      // An event without a SecurityResponse payload, including a null event, keeps the op waiting
      // for the authorization result.
      if (argEvent != null && argEvent.getData() instanceof SecurityResponse) {
         SecurityResponse response = (SecurityResponse)argEvent.getData();
         if (response.successful()) {
            return this.HELPER.completeResponse();
         } else {
            // A denied authorization returns to normal handling without completing the op.
            this.setOpState(null);
            return null;
         }
      } else {
         return this.HELPER.waitResponse();
      }
   }
}
