package oracle.retail.xstore.countrypack.common.edocument.xml;

import com.oracle.xstore.cleandto.AbstractDTOPropertiesImpl;
import com.oracle.xstore.cleandto.AbstractDTOWithPropertyImpl;

import dtv.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Common class for saving data about parameters of DTOs which can be used by all EDocument plugins.
 */
public class EDocumentDtoPropertiesList {

    /**
     * Helper class holding the properties to extract for a single class.
     */
    private static class EDocumentDtoPropertyElement {
        /** Interface for objects with property support. */
        private Class<?> interface_;
        /** List of properties to extract. */
        private List<String> properties_;

        /**
         * Constructor. Sets the class for properties extraction.
         * @param argClassPath Path for the class (as string).
         */
        public EDocumentDtoPropertyElement(String argClassPath) {
            try {
                // If the class cannot be loaded, interface_ stays null and matches never succeeds
                // for this entry. The constructor itself does not throw.
                interface_ = ObjectUtils.getClass(argClassPath);
            }
            catch (Exception ex) {
                logger_.error("Cannot find class {} for e-document properties", argClassPath);
                interface_ = null;
            }
            properties_ = new ArrayList<String>();
        }

        /**
         * Adds new properties into list for extraction.
         * @param argProperties Properties to add.
         */
        public void addProperties(List<String> argProperties) {
            for (String s : argProperties) {
                // Duplicates are skipped and first-seen order is kept, so extraction follows the
                // order the names were first registered.
                if (!properties_.contains(s)) {
                    properties_.add(s);
                }
            }
        }

        /**
         * Returns properties for extraction.
         * @return List of properties.
         */
        public List<String> getProperties() {
            return properties_;
        }

        /**
         * Checks if given object is a DTO with properties and an instance of the configured class.
         * @param argObj Object to check.
         * @return {@code true} if object is matching.
         */
        public boolean matches(Object argObj) {
            // Requiring AbstractDTOWithPropertyImpl here means the cast in getProperty holds for
            // every matched object.
            if ((argObj instanceof AbstractDTOWithPropertyImpl) && (interface_ != null)) {
                return interface_.isInstance(argObj);
            }
            return false;
        }

        /**
         * Extracts property using given path.
         * @param argObject Object to extract property from.
         * @param argPropertyName Property path.
         * @return Extracted property.
         */
        protected AbstractDTOPropertiesImpl getProperty(Object argObject, String argPropertyName) {
            try {
                // Any exception, including a failed cast on an unmatched object, is logged and
                // turned into null. Callers skip null results.
                return ((AbstractDTOWithPropertyImpl) argObject).getProperty(argPropertyName);
            }
            catch (Exception ex) {
                logger_.error("Exception caught while extracting property", ex);
                return null;
            }
        }
    }

    /** Logger. */
    private static final Logger logger_ = LogManager.getLogger(EDocumentDtoPropertiesList.class);
    /** List of property sources. */
    protected static Map<String, EDocumentDtoPropertyElement> values_ = new HashMap<String, EDocumentDtoPropertyElement>();

    /**
     * Extracts all available properties of given object, using the first matching property source.
     * @param argObject Object to extract properties from.
     * @return Collection of extracted properties (can be empty).
     */
    public static List<AbstractDTOPropertiesImpl> getClassProperties(Object argObject) {
        logger_.trace("Preparing for {} properties", (argObject != null) ? argObject.getClass().getName() : "null");
        List<AbstractDTOPropertiesImpl> res = new ArrayList<AbstractDTOPropertiesImpl>();
        if (argObject != null) {
            // values_ is a HashMap, so iteration order is unspecified. If several entries match
            // one object, which one is used is not defined.
            for (EDocumentDtoPropertyElement element : values_.values()) {
                if (element.matches(argObject)) {
                    for (String pName : element.getProperties()) {
                        AbstractDTOPropertiesImpl property = element.getProperty(argObject, pName);
                        if (property != null) {
                            res.add(property);
                        }
                    }
                    // Only the first matching entry is used, even if none of its properties came
                    // back non-null.
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Checks if given object has linked properties, using the first matching property source.
     * @param argObject Object to check.
     * @return {@code true} if object has properties.
     */
    public static boolean hasProperties(Object argObject) {
        logger_.trace("Looking for {} properties", (argObject != null) ? argObject.getClass().getName() : "null");
        boolean matchFound = false;
        boolean res = false;
        if (argObject != null) {
            for (EDocumentDtoPropertyElement element : values_.values()) {
                if (element.matches(argObject)) {
                    // Set as soon as an entry matches, so the warning below fires only when no
                    // entry matches at all. Matching but empty entries are not warned about.
                    matchFound = true;
                    for (String pName : element.getProperties()) {
                        AbstractDTOPropertiesImpl property = element.getProperty(argObject, pName);
                        if (property != null) {
                            res = true;
                            // One non-null property is enough; the remaining names are not
                            // extracted.
                            break;
                        }
                    }
                    break;
                }
            }
        }
        if (!matchFound) {
            logger_.warn("No match found for class {}", (argObject != null) ? argObject.getClass().getName() : "null");
        }
        return res;
    }

    /**
     * Adds new mapping into the class.
     * @param argClassPath Path to the class (as string).
     * @param argProperties List of properties (as string) to extract from that class.
     */
    public EDocumentDtoPropertiesList(String argClassPath, List<String> argProperties) {
        logger_.trace("Adding for {}", argClassPath);
        // Constructing an instance only registers into the static map; the instance holds no
        // state. Registering the same class path again merges its property list into the existing
        // entry.
        EDocumentDtoPropertyElement curValue = values_.get(argClassPath);
        if (curValue == null) {
            curValue = new EDocumentDtoPropertyElement(argClassPath);
            values_.put(argClassPath, curValue);
        }
        curValue.addProperties(argProperties);
    }
}
