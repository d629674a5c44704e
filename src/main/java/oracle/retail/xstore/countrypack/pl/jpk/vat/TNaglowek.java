package oracle.retail.xstore.countrypack.pl.jpk.vat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for TNaglowek complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNaglowek", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", propOrder = { 
"kodFormularza", 
"wariantFormularza", 
"dataWytworzeniaJPK", 
"nazwaSystemu", 
"celZlozenia", 
"kodUrzedu", 
"rok", 
"miesiac" })
@XmlSeeAlso({ JPK.Naglowek.class })
public class TNaglowek {

	// Fields are written in the propOrder listed on the class, not in declaration order, so
	// renaming a field also means renaming its entry there. These elements take the namespace
	// given on the class's XmlType rather than the package default.
	@XmlElement(name = "KodFormularza", required = true)
	protected KodFormularza kodFormularza;
	// A primitive byte can never be null, so an unset variant is written as 0 instead of being
	// left out. The range is -128 to 127.
	@XmlElement(name = "WariantFormularza")
	protected byte wariantFormularza;
	// XmlSchemaType pins the output to the dateTime lexical form, whatever fields the calendar has
	// set.
	@XmlElement(name = "DataWytworzeniaJPK", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataWytworzeniaJPK;
	// CollapsedStringAdapter trims the ends and turns each inner run of whitespace into one space,
	// both when reading and when writing. For example, "  A   B " becomes "A B".
	@XmlElement(name = "NazwaSystemu")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String nazwaSystemu;
	@XmlElement(name = "CelZlozenia", required = true)
	protected CelZlozenia celZlozenia;
	@XmlElement(name = "KodUrzedu", required = true)
	protected String kodUrzedu;
	// No schema type is pinned here, so the text follows whichever calendar fields are set. A
	// calendar with only the year set prints as a bare year.
	@XmlElement(name = "Rok", required = true)
	protected XMLGregorianCalendar rok;
	// Like wariantFormularza, this is a primitive, so an unset month is written as 0 rather than
	// omitted.
	@XmlElement(name = "Miesiac")
	protected byte miesiac;
	

	/**
	 * Gets the value of the kodFormularza property.
	 * 
	 * @return possible object is {@link KodFormularza }
	 * 
	 */
	public KodFormularza getKodFormularza() {
		return kodFormularza;
	}

	/**
	 * Sets the value of the kodFormularza property.
	 * 
	 * @param value
	 *            allowed object is {@link KodFormularza }
	 * 
	 */
	public void setKodFormularza(KodFormularza value) {
		this.kodFormularza = value;
	}

	/**
	 * Gets the value of the wariantFormularza property.
	 * 
	 */
	public byte getWariantFormularza() {
		return wariantFormularza;
	}

	/**
	 * Sets the value of the wariantFormularza property.
	 * 
	 */
	public void setWariantFormularza(byte value) {
		this.wariantFormularza = value;
	}

	/**
	 * Gets the value of the dataWytworzeniaJPK property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDataWytworzeniaJPK() {
		return dataWytworzeniaJPK;
	}

	/**
	 * Sets the value of the dataWytworzeniaJPK property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDataWytworzeniaJPK(XMLGregorianCalendar value) {
		this.dataWytworzeniaJPK = value;
	}

	/**
	 * Gets the value of the nazwaSystemu property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNazwaSystemu() {
		return nazwaSystemu;
	}

	/**
	 * Sets the value of the nazwaSystemu property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNazwaSystemu(String value) {
		this.nazwaSystemu = value;
	}

	/**
	 * Gets the value of the celZlozenia property.
	 * 
	 * @return possible object is {@link CelZlozenia }
	 * 
	 */
	public CelZlozenia getCelZlozenia() {
		return celZlozenia;
	}

	/**
	 * Sets the value of the celZlozenia property.
	 * 
	 * @param value
	 *            allowed object is {@link CelZlozenia }
	 * 
	 */
	public void setCelZlozenia(CelZlozenia value) {
		this.celZlozenia = value;
	}

	/**
	 * Gets the value of the kodUrzedu property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKodUrzedu() {
		return kodUrzedu;
	}

	/**
	 * Sets the value of the kodUrzedu property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKodUrzedu(String value) {
		this.kodUrzedu = value;
	}

	/**
	 * Gets the value of the rok property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getRok() {
		return rok;
	}

	/**
	 * Sets the value of the rok property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setRok(XMLGregorianCalendar value) {
		this.rok = value;
	}

	/**
	 * Gets the value of the miesiac property.
	 * 
	 */
	public byte getMiesiac() {
		return miesiac;
	}

	/**
	 * Sets the value of the miesiac property.
	 * 
	 */
	public void setMiesiac(byte value) {
		this.miesiac = value;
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
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>byte">
	 *       &lt;attribute name="poz" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="P_7" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class CelZlozenia {

		// The byte becomes the element's text content, and poz travels as an attribute on the same
		// element.
		@XmlValue
		protected byte value;
		@XmlAttribute(name = "poz", required = true)
		protected String poz;

		/**
		 * Gets the value of the value property.
		 * 
		 */
		public byte getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 */
		public void setValue(byte value) {
			this.value = value;
		}

		/**
		 * Gets the value of the poz property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPoz() {
			// The "P_7" fallback lives only in the getter. Because access is by field, JAXB reads
			// the null field and leaves the attribute out on marshal unless setPoz has been
			// called.
			if (poz == null) {
				return "P_7";
			} else {
				return poz;
			}
		}

		/**
		 * Sets the value of the poz property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setPoz(String value) {
			this.poz = value;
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
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://crd.gov.pl/wzor/2021/12/27/11148/>TKodFormularza">
	 *       &lt;attribute name="kodSystemowy" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="JPK_V7M (2)" />
	 *       &lt;attribute name="wersjaSchemy" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="1-0E" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class KodFormularza {

		// The enum is written as the element's text, and the two attributes sit alongside it.
		@XmlValue
		protected TKodFormularza value;
		@XmlAttribute(name = "kodSystemowy", required = true)
		protected String kodSystemowy;
		@XmlAttribute(name = "wersjaSchemy", required = true)
		protected String wersjaSchemy;

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link TKodFormularza }
		 * 
		 */
		public TKodFormularza getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *            allowed object is {@link TKodFormularza }
		 * 
		 */
		public void setValue(TKodFormularza value) {
			this.value = value;
		}

		/**
		 * Gets the value of the kodSystemowy property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getKodSystemowy() {
			// The fallback is visible only through this getter. Field access means the attribute
			// is written only after setKodSystemowy stores a value.
			if (kodSystemowy == null) {
				return "JPK_V7M (2)";
			} else {
				return kodSystemowy;
			}
		}

		/**
		 * Sets the value of the kodSystemowy property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setKodSystemowy(String value) {
			this.kodSystemowy = value;
		}

		/**
		 * Gets the value of the wersjaSchemy property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getWersjaSchemy() {
			// As with kodSystemowy, "1-0E" is returned for null but is never marshalled unless
			// setWersjaSchemy is called.
			if (wersjaSchemy == null) {
				return "1-0E";
			} else {
				return wersjaSchemy;
			}
		}

		/**
		 * Sets the value of the wersjaSchemy property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setWersjaSchemy(String value) {
			this.wersjaSchemy = value;
		}

	}

}
