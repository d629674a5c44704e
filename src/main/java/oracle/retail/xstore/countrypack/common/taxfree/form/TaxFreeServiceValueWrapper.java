/*
 * Holds a tax-free service selection as an Integer service id and shows the service name for it.
 * Setting a service data object stores its id and records id-to-name in a map that every instance
 * shares. Other inputs are handled as follows: an Integer is kept as given, any other object is
 * parsed from its text, and unparseable text is logged and leaves the wrapper empty. toString
 * shows the recorded name if there is one, otherwise the id digits, and an empty string when
 * nothing is held.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form;

import dtv.pos.iframework.form.IEnumValueWrapper;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeServiceData;

import org.apache.log4j.Logger;

/**
 *  Wrapper to display values of instances of <code>ITaxFreeServiceData</code> by service name.
 *  Holds a service identifier, irrespective of whether a service id
 *  or an <code>ITaxFreeServiceData</code> instance is set.
 */
public class TaxFreeServiceValueWrapper implements IEnumValueWrapper {
    private static final Logger logger_ = Logger.getLogger(TaxFreeServiceValueWrapper.class);

    /**
     * Static and shared by all wrappers; setting a service whose id is already present replaces
     * the stored name.
     */
    private static Map<Integer, String> values_ = new HashMap<Integer, String>();

    private Integer value_ = null;

    @Override
    public boolean equals(Object argOther) {
        if (argOther == this) {
            return true;
        }
        else if (argOther == null) {
            return value_ == null;
        }
        else if (argOther instanceof Integer) {
            // Only an Integer with the same value matches. The String "12" does not match, even
            // though setActualValue would accept "12" and store 12.
            return argOther.equals(value_);
        }
        else if (argOther instanceof ITaxFreeServiceData) {
            ITaxFreeServiceData other = (ITaxFreeServiceData)argOther;
            // The service's id is compared with Integer.equals, so an empty wrapper never matches
            // a service object.
            return other.getServiceId().equals(value_);
        }
        return false;
    }

    public Object getActualValue() {
        return value_;
    }

    @Override
    public int hashCode() {
        return value_ == null ? 0 : value_.hashCode();
    }

    public void setActualValue(Object argNewValue) {
        if (argNewValue == null) {
            value_ = null;
        }
        else if (argNewValue instanceof ITaxFreeServiceData) {
            ITaxFreeServiceData tfs = (ITaxFreeServiceData)argNewValue;
            value_ = tfs.getServiceId();
            values_.put(value_, tfs.getServiceName());
        }
        else if (argNewValue instanceof Integer) {
            value_ = (Integer)argNewValue;
        }
        else {
            try {
                // The text is parsed as a decimal integer: "7" gives 7, while " 7" or "7a" throws
                // and ends up null.
                value_ = Integer.parseInt(argNewValue.toString());
            }
            catch (NumberFormatException ex) {
                logger_.warn("Invalid service code: " + argNewValue.toString());
                // Any value held before is dropped, so bad input leaves the wrapper empty rather
                // than keeping the old id.
                value_ = null;
            }
        }
    }

    @Override
    public String toString() {
        if (value_ == null) {
            return "";
        }
        String result = values_.get(value_);
        if (result == null) {
            // No service with this id has been set, so the id's digits are shown instead.
            result = value_.toString();
        }
        return result;
    }
}
