/*
 * Defines the fixed set of states an NFe queue entry moves through. Each state is a singleton
 * instance, registered by name in a shared map as it is constructed. forName turns stored text
 * back into an instance. toNfeQueueStatusCode turns a numeric response code, plus the entry's
 * current state, into the next state. Because instances are singletons, the mapping compares them
 * with ==.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Nfe Queue status codes
 *
 */
public class NfeQueueStatusCode extends AbstractCodeEnum<NfeQueueStatusCode> {
    private static final Logger logger_ = LogManager.getLogger(NfeQueueStatusCode.class);
    /**
     * Each constant registers itself in values_ from its constructor, so the map is filled in the
     * order of these declarations while the class initializes.
     */
    public static final NfeQueueStatusCode ASSIGN = new NfeQueueStatusCode("ASSIGN");
    public static final NfeQueueStatusCode NEW = new NfeQueueStatusCode("NEW");
    public static final NfeQueueStatusCode OPEN = new NfeQueueStatusCode("OPEN");
    public static final NfeQueueStatusCode SUBMITTED = new NfeQueueStatusCode("SUBMITTED");
    public static final NfeQueueStatusCode SENT = new NfeQueueStatusCode("SENT");
    public static final NfeQueueStatusCode ERROR = new NfeQueueStatusCode("ERROR");
    public static final NfeQueueStatusCode REJECTED = new NfeQueueStatusCode("REJECTED");
    public static final NfeQueueStatusCode DENIED = new NfeQueueStatusCode("DENIED");
    public static final NfeQueueStatusCode APPROVED = new NfeQueueStatusCode("APPROVED");
    public static final NfeQueueStatusCode CONTING = new NfeQueueStatusCode("CONTING");
    public static final NfeQueueStatusCode CONTING_CANCEL = new NfeQueueStatusCode("CONTING_CANCEL");
    public static final NfeQueueStatusCode CANCELLED = new NfeQueueStatusCode("CANCELLED");
    public static final NfeQueueStatusCode SKIP_REQUEST = new NfeQueueStatusCode("SKIP_REQUEST");
    public static final NfeQueueStatusCode SKIPPING = new NfeQueueStatusCode("SKIPPING");
    public static final NfeQueueStatusCode SKIPPED = new NfeQueueStatusCode("SKIPPED");
    public static final NfeQueueStatusCode SKIP_FAILED = new NfeQueueStatusCode("SKIP_FAILED");
    public static final NfeQueueStatusCode CANCEL_REQUEST = new NfeQueueStatusCode("CANCEL_REQUEST");
    public static final NfeQueueStatusCode CANCELLING = new NfeQueueStatusCode("CANCELLING");
    public static final NfeQueueStatusCode CANCEL_FAILED = new NfeQueueStatusCode("CANCEL_FAILED");
    
    /**
     * This field has no initializer. Static initializers run in textual order, so an initializer
     * here would run after the constants above and replace the map they filled. The constructor
     * creates the map instead.
     */
    private static Map<String, NfeQueueStatusCode> values_;

    /**
     * Gets the instance identified by the given name, or ERROR if there is none.
     * 
     * @param argName
     * @return
     */
    public static NfeQueueStatusCode forName(String argName) {
        // A null name returns null, not ERROR.
        if (argName == null) {
            return null;
        }
        // The lookup trims and uppercases the name, so " approved " finds APPROVED. The keys are
        // the names as constructed, and all of them are uppercase.
        NfeQueueStatusCode t = values_.get(argName.trim().toUpperCase());
        if (t == null) {
            // An unknown name logs a warning with the caller's stack trace and falls back to
            // ERROR, so a misspelled stored status reads back as ERROR.
            logger_.warn("There is no instance of [" + NfeQueueStatusCode.class.getName() + "] named [" + argName
                    + "].", new Throwable("STACK TRACE"));
            t = NfeQueueStatusCode.ERROR;
        }
        return t;
    }

    /**
     * Maps a response code to the new queue status, taking the current status and the contingency codes into account.
     * Codes 100-199 approve, codes 201-998 reject, anything else is an error of some kind.
     * @param argCurrentStatus
     * @param responseCode
     * @param argContCodes
     * @return
     */
    /**
     * The status for a response code that carries no contingency (the file responses).
     */
    public static NfeQueueStatusCode toNfeQueueStatusCode(NfeQueueStatusCode argCurrentStatus, int responseCode) {
        // An empty list means the contingency check never matches and isContingency never receives
        // null.
        return toNfeQueueStatusCode(argCurrentStatus, responseCode, java.util.Collections.<String>emptyList());
    }

    public static NfeQueueStatusCode toNfeQueueStatusCode(NfeQueueStatusCode argCurrentStatus, int responseCode, List<String> argContCodes) {
        NfeQueueStatusCode newStatus = null;
        // The explicit codes 999, 135, 102, 301 and 302 take precedence over contingency codes and
        // ranges. For example, 102 gives SKIPPED even though it lies in the approval range.
        switch (responseCode) {
        case 999: // ERROR.
            // SKIPS AND CANCELS
            if (argCurrentStatus == SKIP_REQUEST) {
                newStatus = SKIP_FAILED;
            }
            else if (argCurrentStatus == CANCELLING) {
                newStatus = CANCEL_FAILED;
            }
            // CONTINGENCY KEEPS ITS STATE
            else if (argCurrentStatus == CONTING) {
                // CONTING is kept only for 999. Other out-of-range codes, such as 1000, turn
                // CONTING into ERROR.
                newStatus = CONTING;
            }
            else {
                newStatus = ERROR;
            }
            break;
        case 135: // 'Cancelado o USO da NFe'
            newStatus = CANCELLED;
            break;
        case 102:
            newStatus = SKIPPED;
            break;
        case 301:
        case 302:
            newStatus = DENIED;
            break;
        default:
            // CONTINGENCY
            if (isContingency(argContCodes, responseCode)) {
                newStatus = CONTING;
            }
            else if (responseCode > 99 && responseCode < 200) {
                newStatus = APPROVED;
            }
            else if (responseCode > 200 && responseCode < 999) {
                newStatus = REJECTED;
            }
            else {
                if (argCurrentStatus == SKIP_REQUEST) {
                    newStatus = SKIP_FAILED;
                }
                else if (argCurrentStatus == CANCELLING) {
                    newStatus = CANCEL_FAILED;
                }
                else {
                    newStatus = NfeQueueStatusCode.ERROR;
                }
            }
        }
        return newStatus;
    }
    
    private static boolean isContingency(List<String> argContCodes, int argCurrentCode) {
        for (String code : argContCodes) {
            // The match is on decimal text, so "0108" or " 108" in the list does not match 108.
            // The list itself must not be null.
            if (code.equals(String.valueOf(argCurrentCode))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Constructor.
     * 
     * @param argName
     */
    private NfeQueueStatusCode(String argName) {
        super(NfeQueueStatusCode.class, argName, 0);
        // The first instance constructed creates the map.
        if (values_ == null) {
            values_ = new HashMap<String, NfeQueueStatusCode>();
        }
        // Each instance is stored under getName(). A second instance with the same name would
        // replace the first.
        values_.put(getName(), this);
    }
}
