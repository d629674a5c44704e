// Stand-in for the absent host: whether a form field must be filled.
package dtv.pos.iframework.form;

public interface ICardinality {
    ICardinality REQUIRED = () -> true;
    ICardinality OPTIONAL = () -> false;
    /** The field is not offered. */
    ICardinality NOT_AVAILABLE = () -> false;

    boolean isRequired();
}
