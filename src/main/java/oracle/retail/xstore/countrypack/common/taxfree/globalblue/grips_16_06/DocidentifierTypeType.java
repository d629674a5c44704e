package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocidentifierTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DocidentifierTypeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Anonymous"/>
 *     &lt;enumeration value="Personalized"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DocidentifierTypeType")
@XmlEnum
public enum DocidentifierTypeType {

	/**
	 * Each constant keeps the exact XML text it maps to, and that text, not the constant name, is
	 * what gets written.
	 */
	@XmlEnumValue("Anonymous")
	ANONYMOUS("Anonymous"), @XmlEnumValue("Personalized")
	PERSONALIZED("Personalized");
	private final String value;

	DocidentifierTypeType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive, so "anonymous" fails. An unknown value or null throws
	 * IllegalArgumentException with that value as its message.
	 */
	public static DocidentifierTypeType fromValue(String v) {
		for (DocidentifierTypeType c : DocidentifierTypeType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
