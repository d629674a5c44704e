package oracle.retail.xstore.countrypack.br.nfe.maintenance.visibilityrules;

import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;

import java.util.Calendar;
import java.util.Date;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * Visibility rule that determines the display of actions/function 
 * that SHOULD be denied when there is NO cancelled Nfe/Nfce allowed based on the timeframe from issue (sai_ent_datetime)
 *
 */
public class NfeCancelAllowedVisibilityRule extends CheckNfeStatusVisibilityRule {

    /**
     * {@inheritDoc}
     */
    @Override
    protected IAccessLevel validateNfe(IPafNfeQueue argNfe) {
        // Only entries the base status check grants are narrowed further; a denied base result is
        // returned unchanged.
        IAccessLevel result = super.validateNfe(argNfe);
        if (result.isGranted()) {
            String statusCode = argNfe.getStatusCode();
            // The time window and the trans type flag apply only to APPROVED or CONTING entries;
            // any other status keeps the base result.
            if (NfeQueueStatusCode.APPROVED.matches(statusCode) || NfeQueueStatusCode.CONTING.matches(statusCode)) {
                if (!isCancelAllowed(argNfe)) {

                    return AccessLevel.DENIED;
                }
            }
        }
        return result;
    }

    /**
     * Method determines if the cancel operation is allowed
     * @param argNfe The nfe being evaluated
     * @return boolean, indicating if cancelation is allowed 
     */
    private boolean isCancelAllowed(IPafNfeQueue argNfe) {

        //can the NFE be canceled based on timeframe 
        Date issueDate = argNfe.getSaiEntDatetime();
        // 24hours maximum to cancel
        if (isXHoursPassed(issueDate, 24)) {
            return false;
        }

        // Checked after the time window, so an NFe past its window is denied whatever its trans
        // type says.
        IPafNfeTransType transType = argNfe.getTransType();
        if (transType.getDisallowCancelFlag()) { // flag set disallows cancel
            return false;
        }
        return true;
    }

    /**
     * Checks for argDate having surpassed arghours.
     * @param argTargetDate argTargetDate the date to check the timeframe of hours against
     * @param arghours int the number of hours to add to the given date
     * @return boolean true if the given date has surpassed the timeframe
     */
    private boolean isXHoursPassed(Date argTargetDate, int arghours) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(argTargetDate);
        // Adding hours rolls over into the next day, e.g. an issue at 10:00 with 24 hours gives a
        // threshold of 10:00 the next day.
        cal.add(Calendar.HOUR, arghours);
        Date threshold = cal.getTime();
        Date now = new Date();
        // Strictly after: at exactly the threshold the window has not yet passed, so cancel is
        // still allowed.
        if (now.after(threshold)) {
            return true;
        }
        else {
            return false;
        }
    }
}
