/*
 * Maps issuer state codes to and from XML text. Unlike TUf it has no EX entry, and fromValue
 * throws IllegalArgumentException on unknown codes.
 */
package br.nfe_3_10;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The federal units (states) of an issuer's address.
 */
@XmlType(name = "TUfEmi")
@XmlEnum
public enum TUfEmi {

    AC, AL, AM, AP, BA, CE, DF, ES, GO, MA, MG, MS, MT, PA, PB, PE, PI, PR, RJ, RN, RO, RR, RS, SC, SE, SP, TO;

    public String value() {
        return name();
    }

    public static TUfEmi fromValue(String v) {
        return valueOf(v);
    }
}
