package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TKodKrajuEL.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TKodKrajuEL">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TKodKrajuEL", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
@XmlEnum
public enum TKodKrajuEL {
	/**
	 * EL is the only constant, so this enum accepts exactly one country code.
	 */
	EL, ;
	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for any string other than "EL" and
	 * NullPointerException for null.
	 */
	public static TKodKrajuEL fromValue(String v) {
		return valueOf(v);
	}

}
