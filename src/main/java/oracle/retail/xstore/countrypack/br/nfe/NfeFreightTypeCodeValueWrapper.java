/*
 * Holds one NfeFreightTypeCode for combo box use and converts it to and from its int value.
 * setActualValue accepts either a code or an Integer, and getActualValue returns the int. An empty
 * wrapper holds null and equals null. A filled wrapper equals a wrapper or bare code with the same
 * code.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.util.ObjectUtils;
import dtv.util.StringUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Simple wrapper class to be used by ComboBox views.
 */
@SuppressWarnings("deprecation")
public class NfeFreightTypeCodeValueWrapper implements IEnumValueWrapper, Comparable<NfeFreightTypeCodeValueWrapper> {

	private static final Logger logger_ = LogManager.getLogger(NfeFreightTypeCodeValueWrapper.class);
	
	private NfeFreightTypeCode value_ = null;

	@Override
	public int compareTo(NfeFreightTypeCodeValueWrapper argAnother) {
		// value_ is dereferenced, so an empty wrapper throws here. An empty argAnother sorts
		// before this one, because NfeFreightTypeCode compares null as -1.
		return value_.compareTo(argAnother.value_);
	}

	@Override
	public boolean equals(Object argOther) {
		if (argOther == this) {
            return true;
        } else if (argOther == null) {
            // An empty wrapper reports equality with null.
            return value_ == null;
        } else if (argOther instanceof NfeFreightTypeCode) {
            NfeFreightTypeCode other = (NfeFreightTypeCode)argOther;
            return ObjectUtils.equivalent(other, value_);
        } else if (!(argOther instanceof NfeFreightTypeCodeValueWrapper)) {
            return false;
        } else {
            NfeFreightTypeCodeValueWrapper other = (NfeFreightTypeCodeValueWrapper)argOther;
            return ObjectUtils.equivalent(other.value_, value_);
        }
	}

	public Object getActualValue() {
		// The code is returned boxed as an Integer; an empty wrapper returns null.
		return (value_ == null) ? null : value_.getCode();
	}

	@Override
	public int hashCode() {
		if (value_ == null) {
	            return 0;
	        }

	        // NfeFreightTypeCode doesn't override hashCode, so this is the code's identity hash.
	        // That still matches equals, because each code value has one instance.
	        return value_.hashCode();
	}

	public void setActualValue(Object argNewValue) {
		if (argNewValue instanceof NfeFreightTypeCode) {
			value_ = (NfeFreightTypeCode)argNewValue;
		} else if (argNewValue instanceof Integer) {
			// An Integer with no matching code leaves value_ null.
			value_ = NfeFreightTypeCode.get((Integer)argNewValue);
		} else {
			// Any other argument, including null, is only logged, and the current value is kept.
			logger_.error("Unexpected object found " + ObjectUtils.getClassNameFromObject(argNewValue));
		}
	}

	@Override
	public String toString() {
		return StringUtils.nonNull(value_);
	}

	
}
