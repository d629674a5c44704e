/*
 * Maps the XML MovementType type to five constants, each read and written in XML as its own name.
 */
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the MovementType type.
 * 
 */
@XmlType(name = "MovementType")
@XmlEnum
public enum MovementType {

    GR, GT, GA, GC, GD;

    /**
     * Lookup is exact and case-sensitive; an unknown string throws IllegalArgumentException.
     */
    public static MovementType fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }

}
