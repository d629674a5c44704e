package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for TPodmiotDowolnyBezAdresu complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPodmiotDowolnyBezAdresu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", propOrder = { "osobaFizyczna", "osobaNiefizyczna" })
@XmlSeeAlso({ JPK.Podmiot1.class })
public class TPodmiotDowolnyBezAdresu {

	// Both fields are optional, and nothing here limits how many are set. If both are non-null,
	// both are written, in propOrder order; if both are null, the element is empty.
	@XmlElement(name = "OsobaFizyczna")
	protected TPodmiotDowolnyBezAdresu.OsobaFizyczna osobaFizyczna;
	
	// This element takes the crd.gov.pl namespace declared on this class's XmlType.
	@XmlElement(name = "OsobaNiefizyczna")
	protected TPodmiotDowolnyBezAdresu.OsobaNiefizyczna osobaNiefizyczna;
	
	/**
	 * Gets the value of the osobaFizyczna property.
	 * 
	 * @return possible object is
	 *         {@link TPodmiotDowolnyBezAdresu.OsobaFizyczna }
	 * 
	 */
	public TPodmiotDowolnyBezAdresu.OsobaFizyczna getOsobaFizyczna() {
		return osobaFizyczna;
	}

	/**
	 * Sets the value of the osobaFizyczna property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link TPodmiotDowolnyBezAdresu.OsobaFizyczna }
	 * 
	 */
	public void setOsobaFizyczna(TPodmiotDowolnyBezAdresu.OsobaFizyczna value) {
		this.osobaFizyczna = value;
	}

	/**
	 * Gets the value of the osobaNiefizyczna property.
	 * 
	 * @return possible object is
	 *         {@link TPodmiotDowolnyBezAdresu.OsobaNiefizyczna }
	 * 
	 */
	public TPodmiotDowolnyBezAdresu.OsobaNiefizyczna getOsobaNiefizyczna() {
		return osobaNiefizyczna;
	}

	/**
	 * Sets the value of the osobaNiefizyczna property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link TPodmiotDowolnyBezAdresu.OsobaNiefizyczna }
	 * 
	 */
	public void setOsobaNiefizyczna(TPodmiotDowolnyBezAdresu.OsobaNiefizyczna value) {
		this.osobaNiefizyczna = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="{http://crd.gov.pl/wzor/2021/12/27/11148/}TIdentyfikatorOsobyFizycznej2">
	 *       &lt;sequence>
	 *         &lt;element name="Email" type="{http://www.w3.org/2001/XMLSchema}token"/>
	 *         &lt;element name="Telefon" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "email", "telefon" })
	public static class OsobaFizyczna
			extends
				TIdentyfikatorOsobyFizycznej2 {

		// The nested class has no XmlType namespace of its own, so the explicit namespace is what
		// keeps Email out of the package default namespace. Removing it would move the element
		// into a different namespace.
		@XmlElement(name = "Email", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String email;
		// Telefon is optional, so null leaves it out of the output. It still carries the explicit
		// namespace for the same reason as Email.
		@XmlElement(name = "Telefon", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		protected String telefon;

		/**
		 * Gets the value of the email property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEmail() {
			return email;
		}

		/**
		 * Sets the value of the email property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEmail(String value) {
			this.email = value;
		}

		/**
		 * Gets the value of the telefon property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTelefon() {
			return telefon;
		}

		/**
		 * Sets the value of the telefon property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTelefon(String value) {
			this.telefon = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="{http://crd.gov.pl/wzor/2021/12/27/11148/}TIdentyfikatorOsobyNiefizycznej">
	 *       &lt;sequence>
	 *         &lt;element name="Email" type="{http://www.w3.org/2001/XMLSchema}token"/>
	 *         &lt;element name="Telefon" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "email", "telefon" })
	public static class OsobaNiefizyczna
			extends
				TIdentyfikatorOsobyNiefizycznej {

		// The explicit namespace matters here too. Without it, Email would fall into the package
		// default namespace, because this nested class declares none.
		@XmlElement(name = "Email", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String email;
		// Telefon is optional and is left out when null. Collapsing applies only when a value is
		// present.
		@XmlElement(name = "Telefon", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		protected String telefon;

		/**
		 * Gets the value of the email property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEmail() {
			return email;
		}

		/**
		 * Sets the value of the email property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEmail(String value) {
			this.email = value;
		}

		/**
		 * Gets the value of the telefon property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTelefon() {
			return telefon;
		}

		/**
		 * Sets the value of the telefon property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTelefon(String value) {
			this.telefon = value;
		}

	}

}
