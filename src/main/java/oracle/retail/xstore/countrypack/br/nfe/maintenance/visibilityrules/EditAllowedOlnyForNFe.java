/*
 * Narrows the status visibility rule to NFe documents: the model must equal "55" exactly, case
 * included, before the configured status list is checked; any other model is denied.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules;

import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

public class EditAllowedOlnyForNFe extends CheckNfeStatusVisibilityRule {


    /*
     * (non-Javadoc)
     *
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules.CheckNfeVisibilityRule#
     * validateNfe(dtv.xst.dao.countrypack.cpaf.IPafNfeQueue)
     */
    @Override
    protected IAccessLevel validateNfe(IPafNfeQueue argNfe) {
        if (argNfe != null && argNfe.getModel().equals("55")) {
            return super.validateNfe(argNfe);
        }
        return AccessLevel.DENIED;
    }

}
