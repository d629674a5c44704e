/*
 * Visibility rule that shows an NFe action only when the document in the current edit model was
 * created on this workstation; the parent already denies a missing document.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules;

import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

public class CheckNfeCurrentWorkstationVisibilityRule extends CheckNfeVisibilityRule {

    @Inject
    private StationState _stationState;

    /*
     * (non-Javadoc)
     * 
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules.CheckNfeVisibilityRule#
     * validateNfe(dtv.xst.dao.countrypack.cpaf.IPafNfeQueue)
     */
    @Override
    protected IAccessLevel validateNfe(IPafNfeQueue argNfe) {

        // Compares the document's workstation id with the one held in station state; any
        // difference denies.
        if (argNfe.getWorkstationId() == _stationState.getWorkstationId()) {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
