/*
 * Visibility rule that grants access only when the NFe in the current edit model has model "55",
 * compared ignoring case; it does not check status or workstation.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules;

import dtv.pos.framework.action.access.AbstractFormVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.spring.IgnoreSingletonValidation;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeEditModel;

/**
 * A visibility rule that grants access only when the current document is an NFe (model 55).
 */
public class OnlyNfeAllowVisibilityRule extends AbstractFormVisibilityRule {

  /**
   * Resolved through the provider on each lookup, so the transaction scope belongs to the calling
   * thread.
   */
  @Inject
  @IgnoreSingletonValidation(justification = "This will be accessed from session-bound thread on mobile. The provider will return the appropriate mode controller.")
  private Provider<TransactionScope> _transactionScope;

  /**
   * {@inheritDoc}
   */
  @Override
  protected IAccessLevel checkVisibilityImpl() throws Exception {
	  IPafNfeQueue nfe = getNfe();
	  // A non-NFe edit model and an edit model without a document both give a null model here,
	  // which falls through to DENIED.
	  String model = (nfe == null) ? null : nfe.getModel();
      if ("55".equalsIgnoreCase(model)) {
          return AccessLevel.GRANTED;
      }
      return AccessLevel.DENIED;
  }
  	
  /**
   * Returns the NFEQueue entity of the current edit model.
   *
   * @return IPafNfeQueue
   */
  private IPafNfeQueue getNfe() {
      IEditModel model = getCurrentEditModel();
      
      if (model instanceof INfeEditModel) {
          INfeEditModel detailModel = (INfeEditModel) model;
          IPafNfeQueue nfe = detailModel.getNfe(_transactionScope.get());
          return nfe;
      }
      return null;
  }
 	
  
}
