/*
 * Validation that passes only when the NFe under maintenance has model "55". The document is taken
 * from the NFE_MAINTENANCE_SUMMARY edit model of the current mode controller's station model. When
 * that model holds none, it falls back to the value stored under NFE_MAINTENANCE_SELECTED_TRANS in
 * scope. Any other outcome fails with the configurable failure key.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.validation;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.spring.IgnoreSingletonValidation;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeEditModel;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceViewModel;

/**
 * Checks whether the selected document is an NFe (model 55).
 */
public class OnlyNfeAllowValidationRule extends AbstractValidationRule {

  /**
   * Held as a provider and resolved on each getNfe call, so the scope comes from the thread
   * running the validation.
   */
  @Inject
  @IgnoreSingletonValidation(justification = "This will be accessed from session-bound thread on mobile. The provider will return the appropriate mode controller.")
  private Provider<TransactionScope> _transactionScope;
  @Inject protected Provider<IModeController> _modeProvider;
  
  private String             failureKey_ = "ERROR";
  
  /**
   * Returns the NFEQueue entity of the maintenance model, or the one selected in the previous step.
   *
   * @return IPafNfeQueue
   */
  private IPafNfeQueue getNfe() {
      IEditModel model = getNfeMaintenanceViewModel();
      if (model instanceof INfeEditModel) {
          INfeEditModel detailModel = (INfeEditModel) model;
          // The fallback to the scoped selection only happens inside this branch; when the edit
          // model is not an INfeEditModel, the method returns null without consulting the scope.
          IPafNfeQueue nfe = detailModel.getNfe(_transactionScope.get());
          if (nfe == null){
        	  nfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
          }
          return nfe;
      }
      return null;
  }
  
  public OnlyNfeAllowValidationRule() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IValidationResult validate() {
      boolean success = false;
      
      IPafNfeQueue nfe = getNfe();
      // A missing document yields a null model, which equalsIgnoreCase treats as no match, so
      // validation fails; the comparison with "55" ignores case.
      String model = (nfe == null) ? null : nfe.getModel();
      if ("55".equalsIgnoreCase(model)) {
          success = true;
      }      

      if (success) {
          return IValidationResult.SUCCESS;
      } else {
          return SimpleValidationResult.getFailed(failureKey_);
      }  }
  
  
private NfeMaintenanceViewModel getNfeMaintenanceViewModel() {
	NfeMaintenanceViewModel viewModel = (NfeMaintenanceViewModel) _modeProvider.get().getStationModel()
			.getEditModel("NFE_MAINTENANCE_SUMMARY");

	return viewModel;
}

public void setFailureKey(String argValue) {
    failureKey_ = argValue.toString();		
}
}
