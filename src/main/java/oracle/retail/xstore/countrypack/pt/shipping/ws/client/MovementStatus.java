/*
 * Maps the XML MovementStatus type to three constants, each read and written in XML as its own
 * name.
 */
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the MovementStatus type.
 * 
 */
@XmlType(name = "MovementStatus")
@XmlEnum
public enum MovementStatus {

    N,
    T,
    A;

    /**
     * Lookup is exact and case-sensitive; an unknown string throws IllegalArgumentException.
     */
    public static MovementStatus fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }

}
