// Stand-in for the absent host: one field of a form model.
package dtv.pos.iframework.form;

public interface IEditModelField<T> {
    String getFieldKey();

    T getValue();

    /** The value as text; null stays null. */
    default String getValueAsString() {
        return (getValue() == null) ? null : getValue().toString();
    }

    /** Whether the field must have a value; optional unless the field keeps a cardinality of its own. */
    default ICardinality getCardinality() {
        return ICardinality.OPTIONAL;
    }

    /** Makes the field required or optional; a field without a cardinality of its own ignores it. */
    default void setCardinality(ICardinality argCardinality) {
    }

    /** The choices the form offers for the field; none by default. */
    default java.util.List<?> getEnumeratedPossibleValues() {
        return java.util.List.of();
    }

    /** False when the field is hidden or not offered. */
    boolean isAvailable();

    /** True when the form shows the field but takes no input. */
    default boolean isReadOnly() {
        return false;
    }

    /** Makes the field shown without input (or takes it back). */
    default void setReadOnly(boolean argReadOnly) {
        throw new UnsupportedOperationException("setReadOnly");
    }

    /** Makes the field required or optional; a field without that state ignores it. */
    default void setRequired(boolean argRequired) {
    }

    /** Sets the field's value; a field that keeps no value of its own ignores it. */
    default void setValue(T argValue) {
    }
}
