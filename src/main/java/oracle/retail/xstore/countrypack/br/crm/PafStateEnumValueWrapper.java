/*
 * Holds one Brazilian state code as a value that a form enumeration can show and compare.
 * setActualValue accepts either an IState or a plain code string, stores the code, and builds the
 * display text once, using the state found through BrAddressHelper for country "BR". toString then
 * returns that cached text, and equals, hashCode and compareTo all work from the stored code
 * alone.
 */
package oracle.retail.xstore.countrypack.br.crm;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.util.ObjectUtils;
import dtv.util.address.IState;

import oracle.retail.xstore.countrypack.br.address.BrAddressHelper;

/** Class to wrap PAF's state value. */
public class PafStateEnumValueWrapper implements IEnumValueWrapper, Comparable<PafStateEnumValueWrapper> {

    /**
     * Display text cached by setActualValue; it stays null until that method has run once.
     */
    private String toString_ = null;
    private String value_    = null;

    /** {@inheritDoc} */
    @Override
    public int compareTo(PafStateEnumValueWrapper arg_o) {
        return value_.compareTo(arg_o.value_);
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object arg_other) {
        if (arg_other == this) {
            return true;
        } else if (arg_other == null) {
            return value_ == null;
        } else if (arg_other instanceof IState) {
            // An IState counts as equal when its code matches the wrapped code.
            IState other = (IState)arg_other;
            return ObjectUtils.equivalent(other.getCode(), value_);
        } else if (!(arg_other instanceof PafStateEnumValueWrapper)) {
            return false;
        } else {
            PafStateEnumValueWrapper other = (PafStateEnumValueWrapper)arg_other;
            return ObjectUtils.equivalent(other.value_, value_);
        }
    }

    /** Returns the wrapped state code. */
    public Object getActualValue() {
        return value_;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashes only the code, so wrappers that equals treats as equal hash alike.
        if (value_ == null) {
            return 0;
        }
        return value_.hashCode();
    }

    /** Sets the wrapped state code from a state or a code, and builds its display text. */
    public void setActualValue(Object arg_new_value) {
        IState state = null;
        // A null argument clears the previous code and the display text.
        if (arg_new_value != null) {
            if (arg_new_value instanceof IState) {
                value_ = ((IState)arg_new_value).getCode();
            }
            else {
                // Any argument that is not an IState must be a String, or this cast throws
                // ClassCastException.
                value_ = (String)arg_new_value;
            }
            // The lookup result picks the display format, so a state that is found yields its
            // code, " - " and its long name.
            state = BrAddressHelper.getState("BR", value_);
        }
        else {
            value_ = null;
        }
        if (state == null) {
            // A code with no matching state is shown as it is, and a null code is shown as an
            // empty string.
            toString_ = (value_ == null) ? "" : value_;
        }
        else {
            StringBuffer sb = new StringBuffer();
            sb.append(state.getCode());
            sb.append(" - ");
            sb.append(state.getLongName());
            toString_ = sb.toString();
        }
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return toString_;
    }

}
