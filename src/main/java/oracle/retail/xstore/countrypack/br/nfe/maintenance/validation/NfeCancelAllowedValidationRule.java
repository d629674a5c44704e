/*
 * Decides whether the NFe selected for maintenance may be cancelled, narrowing the status check
 * inherited from NfeStatusValidationRule. SAT-model documents are rejected first. Then the
 * configured status list must accept the document. When its status is APPROVED or CONTING, it must
 * also have been issued no more than 24 hours ago, and its trans type must not carry the
 * disallow-cancel flag.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.validation;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;

import java.util.Calendar;
import java.util.Date;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfeCancelAllowedValidationRule extends NfeStatusValidationRule {

    private static final Logger logger_ = LogManager.getLogger(NfeCancelAllowedValidationRule.class);

    public NfeCancelAllowedValidationRule() {
        super();
    }

    @Override
    protected boolean validateNfe(IPafNfeQueue argNfe) {

        // SAT models fail before the parent's status list is consulted, so no status error is
        // logged for them.
        if (SatHelper.isSat(argNfe.getModel())) {
            return false;
        }
        boolean result = super.validateNfe(argNfe);
        if (result) {
            String statusCode = argNfe.getStatusCode();
            // A status outside these two is only logged; the parent's result is returned
            // unchanged.
            if (!NfeQueueStatusCode.APPROVED.matches(statusCode)
                    && !NfeQueueStatusCode.CONTING.matches(statusCode)) {
                logger_.error("NFe status is not APPROVED or CONTING");
            } else {
                if (!isCancelAllowed(argNfe)) {
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * @param argNfe
     * @return true if the NFe may still be cancelled
     */
    private boolean isCancelAllowed(IPafNfeQueue argNfe) {

        // Cancelling is only allowed within 24 hours of the issue date
        Date issueDate = argNfe.getSaiEntDatetime();
        if (isXHoursPassed(issueDate, 24)) {
            logger_.error("NFe has been issued more than 24 hours ago");
            return false;
        }

        // The trans type must not disallow cancelling
        IPafNfeTransType transType = argNfe.getTransType();
        if (transType.getDisallowCancelFlag()) {
            logger_.error("NFe Trans Type Disallowed Cancel Flag is TRUE");
            return false;
        }
        return true;
    }

    /**
     * @param argTargetDate
     * @param arghours
     * @return true if more than the given hours have passed since the target date
     */
    private boolean isXHoursPassed(Date argTargetDate, int arghours) {
        // Example: issued at 10:00 gives a threshold of 10:00 the next day; at 10:01 that day this
        // returns true and cancelling is refused, while at exactly the threshold it returns false
        // because after is strict.
        Calendar cal = Calendar.getInstance();
        cal.setTime(argTargetDate);
        cal.add(Calendar.HOUR, arghours);

        Date threshold = cal.getTime();
        Date now = new Date();
        if (now.after(threshold)) {
            return true;
        }
        return false;
    }

}
