package oracle.retail.xstore.countrypack.it;

import dtv.pos.common.FormKey;
import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>
 * Italy Amount Limit Customer Type Enumeration.
 * </p>
 * <p>
 * Each AmountLimitCustomerType has an associated form key, an "is_company" boolean flag and a
 * country. Italian customer types have the country "IT"; abroad customer types have no country.
 * </p>
 * <p>
 * Instances of AmountLimitCustomerType are managed by an internal map. Instances are added to the
 * map automatically upon instantiation. Instances are retrieved using the public, static method
 * 'forName'.
 * </p>
 * <p>
 * Method "getInstances" returns a sorted array of all instances.
 * </p>
 */
@SuppressWarnings("serial")
public class AmountLimitCustomerType
extends AbstractCodeEnum<AmountLimitCustomerType>
{
    /** logger - for debugging */
    private static final Logger logger_ =
            Logger.getLogger(AmountLimitCustomerType.class);

    /** A sorted array of all instances of AmountLimitCustomerType. */
    private static AmountLimitCustomerType[] sortedInstances_;

    /** Used to lock out concurrent threads preparing the cust type array. */
    private static final Object SORT_LOCK = new Object();

    /** Italian private person. */
    public static final AmountLimitCustomerType IT_PERSON = new AmountLimitCustomerType (
            "IT_PERSON", FormKey.valueOf(
                    "COUNTRYPACK_IT_ITALIAN_PERSONDATA"), "IT", false);

    /** Italian company. */
    public static final AmountLimitCustomerType IT_FIRM = new AmountLimitCustomerType(
            "IT_FIRM", FormKey.valueOf("COUNTRYPACK_IT_ITALIAN_FIRMDATA"), "IT",
            true);

    /** Abroad private person. */
    public static final AmountLimitCustomerType ABROAD_PERSON = new AmountLimitCustomerType(
            "ABROAD_PERSON", FormKey.valueOf("COUNTRYPACK_IT_ABROAD_PERSONDATA"), null,
            false);

    /** Abroad company. */
    public static final AmountLimitCustomerType ABROAD_FIRM = new AmountLimitCustomerType(
            "ABROAD_FIRM", FormKey.valueOf("COUNTRYPACK_IT_ABROAD_FIRMDATA"), null,
            true);

    /** instances of this class are managed through this internal map. Any new instance of this class is added to this map */
    private static Map<String, AmountLimitCustomerType> values_;

    /** This instance's form key */
    private FormKey _formKey;
    /** This instance's country */
    private String _country;
    /** This instance's company flag */
    private boolean _company;

    /**
     * Use this method to retrieve an instance of this class given a name.  If the name is not found, this method logs a warning and returns null
     *
     * @param argName The name of the AmountLimitCustomerType you wish to retrieve
     * @return The AmountLimitCustomerType you requested. This method returns null if it is not found.
     */
    public static AmountLimitCustomerType forName(final String argName) {

        if (argName == null)
        {
            return null;
        }
        // The lookup trims and upper-cases the name, so it only finds codes stored in upper case,
        // as the names given to the four constants here are.
        AmountLimitCustomerType found = values_.get(argName.trim()
                .toUpperCase());

        if (found == null)
        {
            // The Throwable is only logged to record the caller's stack trace, and nothing is
            // thrown. The caller still receives null.
            logger_.warn("There is no instance of [" + AmountLimitCustomerType.class.getName() + "] "
                    + "named [" + argName + "].", new Throwable("STACK TRACE"));
        }

        return found;
    }

    /**
     * Constructs a <code>AmountLimitCustomerType</code> instance.
     *
     * @param argName The internal name of the AmountLimitCustomerType
     * @param argFormKey the associated form key
     * @param argCountry the country; null for abroad customer types.
     * @param argIsCompany Is this a company or personal member of this instance
     */
    protected AmountLimitCustomerType(final String argName, final FormKey argFormKey,
    final String argCountry, final boolean argIsCompany) {

        super(AmountLimitCustomerType.class, argName);

        _formKey = argFormKey;
        _country = argCountry;
        _company = argIsCompany;
        // values_ is declared after the constants and has no initializer, so the constants'
        // constructors run first and create the map here. Giving values_ an initializer would
        // replace the map after they registered and leave it empty.
        if (values_ == null)
        {
            values_ = new HashMap<String,AmountLimitCustomerType>();
        }
        // The instance is keyed by getCode(), so a later instance with the same code replaces the
        // earlier one.
        values_.put(this.getCode(), this);
    }

    /**
     * Returns all the customer types in a sorted array.
     *
     * @return array of all AmountLimitCustomerType instances
     */
    public static AmountLimitCustomerType[] getInstances()
    {
        synchronized (SORT_LOCK)
        {
            // The array is built once on the first call and cached, so instances constructed after
            // that are not included. Every caller receives the same array, so a change made to it
            // is seen by all.
            if(sortedInstances_ == null)
            {
                sortedInstances_ = values_.values().toArray(new AmountLimitCustomerType[0]);

                // Sort the array
                Arrays.sort(sortedInstances_);
            }
        }
        return sortedInstances_;
    }

    /**
     * Gets the form key for the instance
     *
     * @return form key
     */
    public FormKey getFormKey()
    {
        return _formKey;
    }

    /**
     * Get the country
     *
     * @return String
     */
    public String getCountry() {
        return _country;
    }

    /**
     * Is Company.
     *
     * @return boolean
     */
    public boolean isCompany() {
        return _company;
    }


}
