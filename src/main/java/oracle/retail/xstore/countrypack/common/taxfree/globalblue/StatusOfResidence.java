/*
 * Defines a fixed set of residence statuses as code-enum constants and resolves text to them. Each
 * constructor call registers its instance in a static map under its code, so every constant above
 * can be found by forName once the class is initialised. forName trims and upper-cases its input
 * before the lookup, so case and surrounding spaces do not matter. An unknown name logs a warning
 * with a stack trace and returns null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Status of residence enumeration.
 */
public class StatusOfResidence extends AbstractCodeEnum<StatusOfResidence> {
    private static final Logger logger_ = Logger.getLogger(StatusOfResidence.class);

    public static final StatusOfResidence SHORT_STAY = new StatusOfResidence("SHORT_STAY");
    public static final StatusOfResidence TENTATIVE_RETURN = new StatusOfResidence("TENTATIVE_RETURN");
    public static final StatusOfResidence STUDY_ABROAD = new StatusOfResidence("STUDY_ABROAD");
    public static final StatusOfResidence DIPLOMACY = new StatusOfResidence("DIPLOMACY");
    public static final StatusOfResidence STUDY_AND_TRAINING = new StatusOfResidence("STUDY_AND_TRAINING");
    public static final StatusOfResidence ENTERTAINMENT = new StatusOfResidence("ENTERTAINMENT");
    public static final StatusOfResidence PUBLIC = new StatusOfResidence("PUBLIC");
    public static final StatusOfResidence OTHERS = new StatusOfResidence("OTHERS");

    /**
     * This field has no initialiser on purpose. Java runs static initialisers in textual order, so
     * an initialiser here would run after the constants above and replace the map they had already
     * filled.
     */
    private static Map<String, StatusOfResidence> values_;

    public static StatusOfResidence forName(String argName) {
        // A null name returns null without logging, unlike an unknown name.
        if (argName == null) {
            return null;
        }
        StatusOfResidence found = values_.get(argName.trim().toUpperCase());
        if (found == null) {
            logger_.warn("There is no instance of " + "[" + StatusOfResidence.class.getName()
                + "] named [" + argName + "].", new Throwable("STACK TRACE"));
        }
        return found;
    }

    protected StatusOfResidence(String argName) {
        super(StatusOfResidence.class, argName);
        // The map is created by the first constant's constructor, because it runs before any later
        // static initialisation.
        if (values_ == null) {
            values_ = new HashMap<String, StatusOfResidence>();
        }
        values_.put(getCode(), this);
    }
}
