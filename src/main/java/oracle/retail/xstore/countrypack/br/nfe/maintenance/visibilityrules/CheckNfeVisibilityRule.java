/*
 * Base visibility rule for NFe maintenance forms. It reads the NFe from the current edit model and
 * passes it to validateNfe, which subclasses override to grant or deny. The default hook grants,
 * so used alone the rule only requires that an NFe be present.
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

public class CheckNfeVisibilityRule extends AbstractFormVisibilityRule {

    /**
     * Held as a provider and resolved on each getNfe call, so the scope matches the calling
     * thread.
     */
    @Inject
    @IgnoreSingletonValidation(justification = "This will be accessed from session-bound thread on mobile. The provider will return the appropriate mode controller.")
    private Provider<TransactionScope> _transactionScope;

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.action.access.AbstractFormVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        IPafNfeQueue nfe = getNfe();
        // A missing document is denied here, so overrides reached through this method always
        // receive a non-null NFe.
        if (nfe == null) {
            return AccessLevel.DENIED;
        }

        return validateNfe(nfe);
    }

    /**
     * @param argNfe
     * @return AccessLevel.GRANTED
     */
    protected IAccessLevel validateNfe(IPafNfeQueue argNfe) {
        // Intentionally blank; override this method as needed.
        return AccessLevel.GRANTED;
    }

    /**
     * Returns the NFEQueue entity of the current edit model.
     *
     * @return IPafNfeQueue
     */
    private IPafNfeQueue getNfe() {
        IEditModel model = getCurrentEditModel();
        // Edit models that are not INfeEditModel, including null, yield no document and therefore
        // DENIED.
        if (model instanceof INfeEditModel) {
            INfeEditModel detailModel = (INfeEditModel) model;
            IPafNfeQueue nfe = detailModel.getNfe(_transactionScope.get());
            return nfe;
        }
        return null;
    }

}
