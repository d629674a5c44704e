// Stand-in for the absent host: the key of a persistent object.
package dtv.data2.access;

import java.io.Serializable;

public interface IObjectId extends Serializable {
    /** The entity name that the key belongs to, such as "TaxFreeCountry". */
    String getDtxTypeName();

    /** Parses the "::"-joined string form. */
    void setValue(String argValue);

    boolean validate();
}
