/*
 * Visibility rule that grants access only when the current NFe's status code is in a list built
 * from configuration parameters.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules;

import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.ArrayList;
import java.util.List;

public class CheckNfeStatusVisibilityRule extends CheckNfeVisibilityRule {

    private final String       statusCode_ = "statusCode";
    private final List<String> validStatusCodes_;

    /**
     * Constructor
     */
    public CheckNfeStatusVisibilityRule() {
        super();
        validStatusCodes_ = new ArrayList<String>();
    }

    @Override
    public void setParameter(String argName, String argValue) {

        // The parameter name matches ignoring case and each occurrence appends a code, so
        // statusCode=APPROVED and statusCode=CONTING together allow both; other names go to the
        // parent.
        if (statusCode_.equalsIgnoreCase(argName)) {
            validStatusCodes_.add(argValue.toString());
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules.CheckNfeVisibilityRule#
     * validateNfe(dtv.xst.dao.countrypack.cpaf.IPafNfeQueue)
     */
    @Override
    protected IAccessLevel validateNfe(IPafNfeQueue argNfe) {

        String statusCode = argNfe.getStatusCode();
        // With no statusCode parameters the list stays empty and every document is denied.
        if (validStatusCodes_.contains(statusCode)) {

            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }

}
