package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB reads and writes the fields directly because of FIELD access, so the getters in this file
 * never run during marshalling. That includes their lazy list creation, so a list field left null
 * simply produces no elements. Each name in propOrder must match a Java field name exactly, or
 * building the JAXBContext fails. The list also fixes the order in which child elements are
 * written, so renaming a field or moving an element means editing this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"naglowek", "podmiot1", "faktura",
		"fakturaCtrl", "fakturaWiersz", "fakturaWierszCtrl", "zamowienie",
		"zamowienieCtrl"})
@XmlRootElement(name = "JPK", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
public class JPK {

	// Every element in this file names the same namespace as the root. An element given a
	// different namespace string would be written under that other namespace and would no longer
	// match the expected document. The required flag does not make the marshaller reject a null
	// value unless a Schema is set on it; a null field is just left out of the output.
	@XmlElement(name = "Naglowek", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
	protected JPK.Naglowek naglowek;
	@XmlElement(name = "Podmiot1", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
	protected JPK.Podmiot1 podmiot1;
	// Entries are written in list order, all together, before FakturaCtrl. All FakturaWiersz rows
	// follow after that control block.
	@XmlElement(name = "Faktura", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
	protected List<JPK.Faktura> faktura;
	@XmlElement(name = "FakturaCtrl", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
	protected JPK.FakturaCtrl fakturaCtrl;
	@XmlElement(name = "FakturaWiersz", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
	protected List<JPK.FakturaWiersz> fakturaWiersz;
	@XmlElement(name = "FakturaWierszCtrl", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
	protected JPK.FakturaWierszCtrl fakturaWierszCtrl;
	// Zamowienie and ZamowienieCtrl are the only top-level elements not marked required. Leaving
	// the list empty and the control block null omits both from the output.
	@XmlElement(name = "Zamowienie", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
	protected List<JPK.Zamowienie> zamowienie;
	@XmlElement(name = "ZamowienieCtrl", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
	protected JPK.ZamowienieCtrl zamowienieCtrl;

	/**
	 * Pobiera wartość właściwości naglowek.
	 *
	 * @return möglicherweise obiekt
	 * {@link JPK.Naglowek }
	 */
	public JPK.Naglowek getNaglowek() {
		return this.naglowek;
	}

	/**
	 * Ustawia wartość właściwości naglowek.
	 *
	 * @param value
	 * allowed object is
	 * {@link JPK.Naglowek }
	 *
	 */
	public void setNaglowek(JPK.Naglowek value) {
		this.naglowek = value;
	}

	/**
	 * Pobiera wartość właściwości podmiot1.
	 *
	 * @return
	 * possible object is
	 * {@link JPK.Podmiot1 }
	 *
	 */
	public JPK.Podmiot1 getPodmiot1() {
		return this.podmiot1;
	}

	/**
	 * Ustawia wartość właściwości podmiot1.
	 *
	 * @param value
	 * allowed object is
	 * {@link JPK.Podmiot1 }
	 *
	 */
	public void setPodmiot1(JPK.Podmiot1 value) {
		this.podmiot1 = value;
	}

	/**
	 * Gets the value of the faktura property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getFaktura().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JPK.Faktura }
	 *
	 *
	 * @return
	 * The value of the faktura property.
	 */
	public List<JPK.Faktura> getFaktura() {
		// The list is created on first access, so callers can add to it without a null check. The
		// returned list is the field itself, so changes made through it end up in the output.
		// After setFaktura(null), the next call here starts a new empty list. An empty list writes
		// no Faktura elements at all, even though the element is marked required.
		if (this.faktura == null) {
			this.faktura = new ArrayList<>();
		}
		return this.faktura;
	}

	/**
	 * Pobiera wartość właściwości fakturaCtrl.
	 *
	 * @return
	 * possible object is
	 * {@link JPK.FakturaCtrl }
	 *
	 */
	public JPK.FakturaCtrl getFakturaCtrl() {
		// This returns null until setFakturaCtrl is called, because the field has no initial
		// value.
		return this.fakturaCtrl;
	}

	/**
	 * Ustawia wartość właściwości fakturaCtrl.
	 *
	 * @param value
	 * allowed object is
	 * {@link JPK.FakturaCtrl }
	 *
	 */
	public void setFakturaCtrl(JPK.FakturaCtrl value) {
		this.fakturaCtrl = value;
	}

	/**
	 * Gets the value of the fakturaWiersz property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getFakturaWiersz().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JPK.FakturaWiersz }
	 *
	 *
	 * @return
	 * The value of the fakturaWiersz property.
	 */
	public List<JPK.FakturaWiersz> getFakturaWiersz() {
		// The list is created on first access and returned live, so rows added through it are
		// written. An empty list writes no FakturaWiersz elements, although the element is marked
		// required.
		if (this.fakturaWiersz == null) {
			this.fakturaWiersz = new ArrayList<>();
		}
		return this.fakturaWiersz;
	}

	/**
	 * Pobiera wartość właściwości fakturaWierszCtrl.
	 *
	 * @return
	 * possible object is
	 * {@link JPK.FakturaWierszCtrl }
	 *
	 */
	public JPK.FakturaWierszCtrl getFakturaWierszCtrl() {
		return this.fakturaWierszCtrl;
	}

	/**
	 * Ustawia wartość właściwości fakturaWierszCtrl.
	 *
	 * @param value
	 * allowed object is
	 * {@link JPK.FakturaWierszCtrl }
	 *
	 */
	public void setFakturaWierszCtrl(JPK.FakturaWierszCtrl value) {
		this.fakturaWierszCtrl = value;
	}

	/**
	 * Gets the value of the zamowienie property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getZamowienie().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JPK.Zamowienie }
	 *
	 *
	 * @return
	 * The value of the zamowienie property.
	 */
	public List<JPK.Zamowienie> getZamowienie() {
		// The list is created on first access and returned live. An empty list writes nothing,
		// which is allowed here because Zamowienie is optional.
		if (this.zamowienie == null) {
			this.zamowienie = new ArrayList<>();
		}
		return this.zamowienie;
	}

	/**
	 * Pobiera wartość właściwości zamowienieCtrl.
	 *
	 * @return
	 * possible object is
	 * {@link JPK.ZamowienieCtrl }
	 *
	 */
	public JPK.ZamowienieCtrl getZamowienieCtrl() {
		return this.zamowienieCtrl;
	}

	/**
	 * Ustawia wartość właściwości zamowienieCtrl.
	 *
	 * @param value
	 * allowed object is
	 * {@link JPK.ZamowienieCtrl }
	 *
	 */
	public void setZamowienieCtrl(JPK.ZamowienieCtrl value) {
		this.zamowienieCtrl = value;
	}

	// This stores the caller's list itself, not a copy, so later changes the caller makes to that
	// list show up in this object. Passing null drops all entries, and getFaktura then starts a
	// new empty list.
	public void setFaktura(List<JPK.Faktura> faktura) {
		this.faktura = faktura;
	}

	// This stores the caller's list by reference, not a copy. Passing null drops all rows until
	// getFakturaWiersz starts a new list.
	public void setFakturaWiersz(List<JPK.FakturaWiersz> fakturaWiersz) {
		this.fakturaWiersz = fakturaWiersz;
	}

	// This stores the caller's list by reference, not a copy. Passing null drops all entries until
	// getZamowienie starts a new list.
	public void setZamowienie(List<JPK.Zamowienie> zamowienie) {
		this.zamowienie = zamowienie;
	}

	/**
	 * Klasa dla anonimowego złożonego typu.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"kodWaluty", "p1", "p2A", "p3A",
			"p3B", "p3C", "p3D", "p4A", "p4B", "p5A", "p5B", "p6", "p131",
			"p141", "p141W", "p132", "p142", "p142W", "p133", "p143", "p143W",
			"p134", "p144", "p144W", "p135", "p145", "p136", "p137", "p15",
			"p16", "p17", "p18", "p18A", "p19", "p19A", "p19B", "p19C", "p20",
			"p20A", "p20B", "p21", "p21A", "p21B", "p21C", "p22", "p22A",
			"p22B", "p22C", "p23", "p106E2", "p106E3", "p106E3A",
			"rodzajFaktury", "przyczynaKorekty", "nrFaKorygowanej",
			"okresFaKorygowanej", "nrFaZaliczkowej"})
	public static class Faktura {

		// Entries of this type do not hold their FakturaWiersz rows; the rows sit in a separate
		// top-level list. Any link between an entry and its rows therefore rests on the values put
		// into them, not on the object structure. Element order inside an entry comes from
		// propOrder, not from the order of these fields.
		@XmlElement(name = "KodWaluty", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlSchemaType(name = "normalizedString")
		protected TKodWaluty kodWaluty;
		// P_1 is written as an xs:date. Fill the calendar with year, month and day only, so the
		// printed value fits that type.
		@XmlElement(name = "P_1", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar p1;
		// CollapsedStringAdapter acts only when reading. It drops leading and trailing whitespace
		// and turns each inner run into one space, so " A  1 " comes back as "A 1". When writing,
		// the string goes out exactly as it was set, so any collapsing the output needs has to
		// happen before the setter is called.
		@XmlElement(name = "P_2A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p2A;
		@XmlElement(name = "P_3A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p3A;
		@XmlElement(name = "P_3B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p3B;
		@XmlElement(name = "P_3C", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p3C;
		@XmlElement(name = "P_3D", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p3D;
		@XmlElement(name = "P_4A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlSchemaType(name = "normalizedString")
		protected TKodyKrajowUE p4A;
		// Unlike most text fields in this type, P_4B and P_5B have no collapsing adapter.
		// Whitespace in them is kept exactly as read.
		@XmlElement(name = "P_4B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected String p4B;
		@XmlElement(name = "P_5A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlSchemaType(name = "normalizedString")
		protected TKodyKrajowUE p5A;
		@XmlElement(name = "P_5B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected String p5B;
		@XmlElement(name = "P_6", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar p6;
		// JAXB writes BigDecimal values in plain notation and keeps their scale, and no rounding
		// or scaling happens in this class. For example, new BigDecimal("12.5") is written as
		// 12.5, the same value after setScale(2) as 12.50, and 1E+3 as 1000. Callers must set the
		// scale they want to appear before passing an amount in.
		@XmlElement(name = "P_13_1", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p131;
		@XmlElement(name = "P_14_1", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p141;
		@XmlElement(name = "P_14_1W", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p141W;
		@XmlElement(name = "P_13_2", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p132;
		@XmlElement(name = "P_14_2", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p142;
		@XmlElement(name = "P_14_2W", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p142W;
		@XmlElement(name = "P_13_3", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p133;
		@XmlElement(name = "P_14_3", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p143;
		@XmlElement(name = "P_14_3W", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p143W;
		@XmlElement(name = "P_13_4", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p134;
		@XmlElement(name = "P_14_4", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p144;
		@XmlElement(name = "P_14_4W", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p144W;
		@XmlElement(name = "P_13_5", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p135;
		@XmlElement(name = "P_14_5", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p145;
		@XmlElement(name = "P_13_6", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p136;
		@XmlElement(name = "P_13_7", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p137;
		// P_15 is the only amount in this type marked required. The other amounts are optional,
		// and a null one is left out.
		@XmlElement(name = "P_15", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		protected BigDecimal p15;
		// A primitive boolean can never be null, so P_16 and every other boolean in this type is
		// always written, as true or false. There is no way to leave such an element out of the
		// output. When reading, an absent element leaves the field at false.
		@XmlElement(name = "P_16", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p16;
		@XmlElement(name = "P_17", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p17;
		@XmlElement(name = "P_18", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p18;
		@XmlElement(name = "P_18A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p18A;
		@XmlElement(name = "P_19", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p19;
		@XmlElement(name = "P_19A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p19A;
		@XmlElement(name = "P_19B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p19B;
		@XmlElement(name = "P_19C", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p19C;
		@XmlElement(name = "P_20", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p20;
		@XmlElement(name = "P_20A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p20A;
		@XmlElement(name = "P_20B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p20B;
		@XmlElement(name = "P_21", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p21;
		@XmlElement(name = "P_21A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p21A;
		@XmlElement(name = "P_21B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p21B;
		@XmlElement(name = "P_21C", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p21C;
		@XmlElement(name = "P_22", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p22;
		// P_22A is a date like P_1 and P_6. The same rule applies: set only the date fields.
		@XmlElement(name = "P_22A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar p22A;
		@XmlElement(name = "P_22B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p22B;
		@XmlElement(name = "P_22C", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p22C;
		@XmlElement(name = "P_23", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p23;
		@XmlElement(name = "P_106E_2", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p106E2;
		@XmlElement(name = "P_106E_3", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		protected boolean p106E3;
		@XmlElement(name = "P_106E_3A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", defaultValue = "false")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p106E3A;
		// RodzajFaktury is collapsed on read like the token fields, but unlike them it carries no
		// schema type annotation.
		@XmlElement(name = "RodzajFaktury", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		protected String rodzajFaktury;
		// The correction fields and NrFaZaliczkowej are optional and independent of each other
		// here. Nothing in this class makes setting one require setting another.
		@XmlElement(name = "PrzyczynaKorekty", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String przyczynaKorekty;
		@XmlElement(name = "NrFaKorygowanej", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String nrFaKorygowanej;
		@XmlElement(name = "OkresFaKorygowanej", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String okresFaKorygowanej;
		@XmlElement(name = "NrFaZaliczkowej", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String nrFaZaliczkowej;

		/**
		 * Pobiera wartość właściwości kodWaluty.
		 *
		 * @return
		 * possible object is
		 * {@link TKodWaluty }
		 *
		 */
		public TKodWaluty getKodWaluty() {
			return this.kodWaluty;
		}

		/**
		 * Ustawia wartość właściwości kodWaluty.
		 *
		 * @param value
		 * allowed object is
		 * {@link TKodWaluty }
		 *
		 */
		public void setKodWaluty(TKodWaluty value) {
			this.kodWaluty = value;
		}

		/**
		 * Pobiera wartość właściwości p1.
		 *
		 * @return
		 * possible object is
		 * {@link XMLGregorianCalendar }
		 *
		 */
		public XMLGregorianCalendar getP1() {
			return this.p1;
		}

		/**
		 * Ustawia wartość właściwości p1.
		 *
		 * @param value
		 * allowed object is
		 * {@link XMLGregorianCalendar }
		 *
		 */
		public void setP1(XMLGregorianCalendar value) {
			this.p1 = value;
		}

		/**
		 * Pobiera wartość właściwości p2A.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP2A() {
			return this.p2A;
		}

		/**
		 * Ustawia wartość właściwości p2A.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP2A(String value) {
			this.p2A = value;
		}

		/**
		 * Pobiera wartość właściwości p3A.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP3A() {
			return this.p3A;
		}

		/**
		 * Ustawia wartość właściwości p3A.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP3A(String value) {
			this.p3A = value;
		}

		/**
		 * Pobiera wartość właściwości p3B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP3B() {
			return this.p3B;
		}

		/**
		 * Ustawia wartość właściwości p3B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP3B(String value) {
			this.p3B = value;
		}

		/**
		 * Pobiera wartość właściwości p3C.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP3C() {
			return this.p3C;
		}

		/**
		 * Ustawia wartość właściwości p3C.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP3C(String value) {
			this.p3C = value;
		}

		/**
		 * Pobiera wartość właściwości p3D.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP3D() {
			return this.p3D;
		}

		/**
		 * Ustawia wartość właściwości p3D.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP3D(String value) {
			this.p3D = value;
		}

		/**
		 * Pobiera wartość właściwości p4A.
		 *
		 * @return
		 * possible object is
		 * {@link TKodyKrajowUE }
		 *
		 */
		public TKodyKrajowUE getP4A() {
			return this.p4A;
		}

		/**
		 * Ustawia wartość właściwości p4A.
		 *
		 * @param value
		 * allowed object is
		 * {@link TKodyKrajowUE }
		 *
		 */
		public void setP4A(TKodyKrajowUE value) {
			this.p4A = value;
		}

		/**
		 * Pobiera wartość właściwości p4B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP4B() {
			return this.p4B;
		}

		/**
		 * Ustawia wartość właściwości p4B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP4B(String value) {
			this.p4B = value;
		}

		/**
		 * Pobiera wartość właściwości p5A.
		 *
		 * @return
		 * possible object is
		 * {@link TKodyKrajowUE }
		 *
		 */
		public TKodyKrajowUE getP5A() {
			return this.p5A;
		}

		/**
		 * Ustawia wartość właściwości p5A.
		 *
		 * @param value
		 * allowed object is
		 * {@link TKodyKrajowUE }
		 *
		 */
		public void setP5A(TKodyKrajowUE value) {
			this.p5A = value;
		}

		/**
		 * Pobiera wartość właściwości p5B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP5B() {
			return this.p5B;
		}

		/**
		 * Ustawia wartość właściwości p5B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP5B(String value) {
			this.p5B = value;
		}

		/**
		 * Pobiera wartość właściwości p6.
		 *
		 * @return
		 * possible object is
		 * {@link XMLGregorianCalendar }
		 *
		 */
		public XMLGregorianCalendar getP6() {
			return this.p6;
		}

		/**
		 * Ustawia wartość właściwości p6.
		 *
		 * @param value
		 * allowed object is
		 * {@link XMLGregorianCalendar }
		 *
		 */
		public void setP6(XMLGregorianCalendar value) {
			this.p6 = value;
		}

		/**
		 * Pobiera wartość właściwości p131.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP131() {
			return this.p131;
		}

		/**
		 * Ustawia wartość właściwości p131.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP131(BigDecimal value) {
			this.p131 = value;
		}

		/**
		 * Pobiera wartość właściwości p141.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP141() {
			return this.p141;
		}

		/**
		 * Ustawia wartość właściwości p141.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP141(BigDecimal value) {
			this.p141 = value;
		}

		/**
		 * Pobiera wartość właściwości p141W.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP141W() {
			return this.p141W;
		}

		/**
		 * Ustawia wartość właściwości p141W.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP141W(BigDecimal value) {
			this.p141W = value;
		}

		/**
		 * Pobiera wartość właściwości p132.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP132() {
			return this.p132;
		}

		/**
		 * Ustawia wartość właściwości p132.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP132(BigDecimal value) {
			this.p132 = value;
		}

		/**
		 * Pobiera wartość właściwości p142.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP142() {
			return this.p142;
		}

		/**
		 * Ustawia wartość właściwości p142.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP142(BigDecimal value) {
			this.p142 = value;
		}

		/**
		 * Pobiera wartość właściwości p142W.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP142W() {
			return this.p142W;
		}

		/**
		 * Ustawia wartość właściwości p142W.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP142W(BigDecimal value) {
			this.p142W = value;
		}

		/**
		 * Pobiera wartość właściwości p133.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP133() {
			return this.p133;
		}

		/**
		 * Ustawia wartość właściwości p133.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP133(BigDecimal value) {
			this.p133 = value;
		}

		/**
		 * Pobiera wartość właściwości p143.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP143() {
			return this.p143;
		}

		/**
		 * Ustawia wartość właściwości p143.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP143(BigDecimal value) {
			this.p143 = value;
		}

		/**
		 * Pobiera wartość właściwości p143W.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP143W() {
			return this.p143W;
		}

		/**
		 * Ustawia wartość właściwości p143W.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP143W(BigDecimal value) {
			this.p143W = value;
		}

		/**
		 * Pobiera wartość właściwości p134.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP134() {
			return this.p134;
		}

		/**
		 * Ustawia wartość właściwości p134.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP134(BigDecimal value) {
			this.p134 = value;
		}

		/**
		 * Pobiera wartość właściwości p144.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP144() {
			return this.p144;
		}

		/**
		 * Ustawia wartość właściwości p144.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP144(BigDecimal value) {
			this.p144 = value;
		}

		/**
		 * Pobiera wartość właściwości p144W.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP144W() {
			return this.p144W;
		}

		/**
		 * Ustawia wartość właściwości p144W.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP144W(BigDecimal value) {
			this.p144W = value;
		}

		/**
		 * Pobiera wartość właściwości p135.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP135() {
			return this.p135;
		}

		/**
		 * Ustawia wartość właściwości p135.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP135(BigDecimal value) {
			this.p135 = value;
		}

		/**
		 * Pobiera wartość właściwości p145.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP145() {
			return this.p145;
		}

		/**
		 * Ustawia wartość właściwości p145.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP145(BigDecimal value) {
			this.p145 = value;
		}

		/**
		 * Pobiera wartość właściwości p136.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP136() {
			return this.p136;
		}

		/**
		 * Ustawia wartość właściwości p136.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP136(BigDecimal value) {
			this.p136 = value;
		}

		/**
		 * Pobiera wartość właściwości p137.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP137() {
			return this.p137;
		}

		/**
		 * Ustawia wartość właściwości p137.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP137(BigDecimal value) {
			this.p137 = value;
		}

		/**
		 * Pobiera wartość właściwości p15.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP15() {
			return this.p15;
		}

		/**
		 * Ustawia wartość właściwości p15.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP15(BigDecimal value) {
			this.p15 = value;
		}

		/**
		 * Pobiera wartość właściwości p16.
		 *
		 */
		public boolean isP16() {
			// With field access, the is/get naming of these accessors has no effect on the XML;
			// only the field and its annotation count.
			return this.p16;
		}

		/**
		 * Ustawia wartość właściwości p16.
		 *
		 */
		public void setP16(boolean value) {
			this.p16 = value;
		}

		/**
		 * Pobiera wartość właściwości p17.
		 *
		 */
		public boolean isP17() {
			return this.p17;
		}

		/**
		 * Ustawia wartość właściwości p17.
		 *
		 */
		public void setP17(boolean value) {
			this.p17 = value;
		}

		/**
		 * Pobiera wartość właściwości p18.
		 *
		 */
		public boolean isP18() {
			return this.p18;
		}

		/**
		 * Ustawia wartość właściwości p18.
		 *
		 */
		public void setP18(boolean value) {
			this.p18 = value;
		}

		/**
		 * Pobiera wartość właściwości p18A.
		 *
		 */
		public boolean isP18A() {
			return this.p18A;
		}

		/**
		 * Ustawia wartość właściwości p18A.
		 *
		 */
		public void setP18A(boolean value) {
			this.p18A = value;
		}

		/**
		 * Pobiera wartość właściwości p19.
		 *
		 */
		public boolean isP19() {
			return this.p19;
		}

		/**
		 * Ustawia wartość właściwości p19.
		 *
		 */
		public void setP19(boolean value) {
			this.p19 = value;
		}

		/**
		 * Pobiera wartość właściwości p19A.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP19A() {
			return this.p19A;
		}

		/**
		 * Ustawia wartość właściwości p19A.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP19A(String value) {
			this.p19A = value;
		}

		/**
		 * Pobiera wartość właściwości p19B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP19B() {
			return this.p19B;
		}

		/**
		 * Ustawia wartość właściwości p19B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP19B(String value) {
			this.p19B = value;
		}

		/**
		 * Pobiera wartość właściwości p19C.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP19C() {
			return this.p19C;
		}

		/**
		 * Ustawia wartość właściwości p19C.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP19C(String value) {
			this.p19C = value;
		}

		/**
		 * Pobiera wartość właściwości p20.
		 *
		 */
		public boolean isP20() {
			return this.p20;
		}

		/**
		 * Ustawia wartość właściwości p20.
		 *
		 */
		public void setP20(boolean value) {
			this.p20 = value;
		}

		/**
		 * Pobiera wartość właściwości p20A.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP20A() {
			return this.p20A;
		}

		/**
		 * Ustawia wartość właściwości p20A.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP20A(String value) {
			this.p20A = value;
		}

		/**
		 * Pobiera wartość właściwości p20B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP20B() {
			return this.p20B;
		}

		/**
		 * Ustawia wartość właściwości p20B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP20B(String value) {
			this.p20B = value;
		}

		/**
		 * Pobiera wartość właściwości p21.
		 *
		 */
		public boolean isP21() {
			return this.p21;
		}

		/**
		 * Ustawia wartość właściwości p21.
		 *
		 */
		public void setP21(boolean value) {
			this.p21 = value;
		}

		/**
		 * Pobiera wartość właściwości p21A.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP21A() {
			return this.p21A;
		}

		/**
		 * Ustawia wartość właściwości p21A.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP21A(String value) {
			this.p21A = value;
		}

		/**
		 * Pobiera wartość właściwości p21B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP21B() {
			return this.p21B;
		}

		/**
		 * Ustawia wartość właściwości p21B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP21B(String value) {
			this.p21B = value;
		}

		/**
		 * Pobiera wartość właściwości p21C.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP21C() {
			return this.p21C;
		}

		/**
		 * Ustawia wartość właściwości p21C.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP21C(String value) {
			this.p21C = value;
		}

		/**
		 * Pobiera wartość właściwości p22.
		 *
		 */
		public boolean isP22() {
			return this.p22;
		}

		/**
		 * Ustawia wartość właściwości p22.
		 *
		 */
		public void setP22(boolean value) {
			this.p22 = value;
		}

		/**
		 * Pobiera wartość właściwości p22A.
		 *
		 * @return
		 * possible object is
		 * {@link XMLGregorianCalendar }
		 *
		 */
		public XMLGregorianCalendar getP22A() {
			return this.p22A;
		}

		/**
		 * Ustawia wartość właściwości p22A.
		 *
		 * @param value
		 * allowed object is
		 * {@link XMLGregorianCalendar }
		 *
		 */
		public void setP22A(XMLGregorianCalendar value) {
			this.p22A = value;
		}

		/**
		 * Pobiera wartość właściwości p22B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP22B() {
			return this.p22B;
		}

		/**
		 * Ustawia wartość właściwości p22B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP22B(String value) {
			this.p22B = value;
		}

		/**
		 * Pobiera wartość właściwości p22C.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP22C() {
			return this.p22C;
		}

		/**
		 * Ustawia wartość właściwości p22C.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP22C(String value) {
			this.p22C = value;
		}

		/**
		 * Pobiera wartość właściwości p23.
		 *
		 */
		public boolean isP23() {
			return this.p23;
		}

		/**
		 * Ustawia wartość właściwości p23.
		 *
		 */
		public void setP23(boolean value) {
			this.p23 = value;
		}

		/**
		 * Pobiera wartość właściwości p106E2.
		 *
		 */
		public boolean isP106E2() {
			return this.p106E2;
		}

		/**
		 * Ustawia wartość właściwości p106E2.
		 *
		 */
		public void setP106E2(boolean value) {
			this.p106E2 = value;
		}

		/**
		 * Pobiera wartość właściwości p106E3.
		 *
		 */
		public boolean isP106E3() {
			return this.p106E3;
		}

		/**
		 * Ustawia wartość właściwości p106E3.
		 *
		 */
		public void setP106E3(boolean value) {
			this.p106E3 = value;
		}

		/**
		 * Pobiera wartość właściwości p106E3A.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP106E3A() {
			return this.p106E3A;
		}

		/**
		 * Ustawia wartość właściwości p106E3A.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP106E3A(String value) {
			this.p106E3A = value;
		}

		/**
		 * Pobiera wartość właściwości rodzajFaktury.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getRodzajFaktury() {
			return this.rodzajFaktury;
		}

		/**
		 * Ustawia wartość właściwości rodzajFaktury.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setRodzajFaktury(String value) {
			this.rodzajFaktury = value;
		}

		/**
		 * Pobiera wartość właściwości przyczynaKorekty.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getPrzyczynaKorekty() {
			return this.przyczynaKorekty;
		}

		/**
		 * Ustawia wartość właściwości przyczynaKorekty.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setPrzyczynaKorekty(String value) {
			this.przyczynaKorekty = value;
		}

		/**
		 * Pobiera wartość właściwości nrFaKorygowanej.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getNrFaKorygowanej() {
			return this.nrFaKorygowanej;
		}

		/**
		 * Ustawia wartość właściwości nrFaKorygowanej.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setNrFaKorygowanej(String value) {
			this.nrFaKorygowanej = value;
		}

		/**
		 * Pobiera wartość właściwości okresFaKorygowanej.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getOkresFaKorygowanej() {
			return this.okresFaKorygowanej;
		}

		/**
		 * Ustawia wartość właściwości okresFaKorygowanej.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setOkresFaKorygowanej(String value) {
			this.okresFaKorygowanej = value;
		}

		/**
		 * Pobiera wartość właściwości nrFaZaliczkowej.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getNrFaZaliczkowej() {
			return this.nrFaZaliczkowej;
		}

		/**
		 * Ustawia wartość właściwości nrFaZaliczkowej.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setNrFaZaliczkowej(String value) {
			this.nrFaZaliczkowej = value;
		}

	}

	/**
	 * Klasa dla anonimowego złożonego typu.
	 *
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="LiczbaFaktur" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
	 *         &lt;element name="WartoscFaktur" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"liczbaFaktur", "wartoscFaktur"})
	public static class FakturaCtrl {

		// Nothing in this class keeps LiczbaFaktur and WartoscFaktur in step with the Faktura
		// list; the code that fills the list has to set both. BigInteger does not stop negative
		// numbers, so a negative count would be written as given even though the schema type is
		// nonNegativeInteger.
		@XmlElement(name = "LiczbaFaktur", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlSchemaType(name = "nonNegativeInteger")
		protected BigInteger liczbaFaktur;
		// The sum follows the same BigDecimal rule as the amounts in Faktura: the scale set here
		// is the scale written.
		@XmlElement(name = "WartoscFaktur", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		protected BigDecimal wartoscFaktur;

		/**
		 * Pobiera wartość właściwości liczbaFaktur.
		 *
		 * @return
		 * possible object is
		 * {@link BigInteger }
		 *
		 */
		public BigInteger getLiczbaFaktur() {
			return this.liczbaFaktur;
		}

		/**
		 * Ustawia wartość właściwości liczbaFaktur.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigInteger }
		 *
		 */
		public void setLiczbaFaktur(BigInteger value) {
			this.liczbaFaktur = value;
		}

		/**
		 * Pobiera wartość właściwości wartoscFaktur.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getWartoscFaktur() {
			return this.wartoscFaktur;
		}

		/**
		 * Ustawia wartość właściwości wartoscFaktur.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setWartoscFaktur(BigDecimal value) {
			this.wartoscFaktur = value;
		}

	}

	/**
	 * Klasa dla anonimowego złożonego typu.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"p2B", "p7", "p8A", "p8B", "p9A",
			"p9B", "p10", "p11", "p11A", "p12", "p12XII"})
	public static class FakturaWiersz {

		// P_2B is the only required element of a row; all other row fields are optional and are
		// left out when null.
		@XmlElement(name = "P_2B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p2B;
		@XmlElement(name = "P_7", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p7;
		@XmlElement(name = "P_8A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p8A;
		@XmlElement(name = "P_8B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p8B;
		@XmlElement(name = "P_9A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p9A;
		@XmlElement(name = "P_9B", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p9B;
		@XmlElement(name = "P_10", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p10;
		@XmlElement(name = "P_11", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p11;
		@XmlElement(name = "P_11A", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p11A;
		// P_12 is collapsed on read, like P_12Z in ZamowienieWiersz. A value with extra spaces
		// comes back as one spaced string.
		@XmlElement(name = "P_12", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		protected String p12;
		@XmlElement(name = "P_12_XII", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected BigDecimal p12XII;

		/**
		 * Pobiera wartość właściwości p2B.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP2B() {
			return this.p2B;
		}

		/**
		 * Ustawia wartość właściwości p2B.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP2B(String value) {
			this.p2B = value;
		}

		/**
		 * Pobiera wartość właściwości p7.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP7() {
			return this.p7;
		}

		/**
		 * Ustawia wartość właściwości p7.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP7(String value) {
			this.p7 = value;
		}

		/**
		 * Pobiera wartość właściwości p8A.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP8A() {
			return this.p8A;
		}

		/**
		 * Ustawia wartość właściwości p8A.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP8A(String value) {
			this.p8A = value;
		}

		/**
		 * Pobiera wartość właściwości p8B.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP8B() {
			return this.p8B;
		}

		/**
		 * Ustawia wartość właściwości p8B.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP8B(BigDecimal value) {
			this.p8B = value;
		}

		/**
		 * Pobiera wartość właściwości p9A.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP9A() {
			return this.p9A;
		}

		/**
		 * Ustawia wartość właściwości p9A.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP9A(BigDecimal value) {
			this.p9A = value;
		}

		/**
		 * Pobiera wartość właściwości p9B.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP9B() {
			return this.p9B;
		}

		/**
		 * Ustawia wartość właściwości p9B.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP9B(BigDecimal value) {
			this.p9B = value;
		}

		/**
		 * Pobiera wartość właściwości p10.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP10() {
			return this.p10;
		}

		/**
		 * Ustawia wartość właściwości p10.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP10(BigDecimal value) {
			this.p10 = value;
		}

		/**
		 * Pobiera wartość właściwości p11.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP11() {
			return this.p11;
		}

		/**
		 * Ustawia wartość właściwości p11.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP11(BigDecimal value) {
			this.p11 = value;
		}

		/**
		 * Pobiera wartość właściwości p11A.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP11A() {
			return this.p11A;
		}

		/**
		 * Ustawia wartość właściwości p11A.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP11A(BigDecimal value) {
			this.p11A = value;
		}

		/**
		 * Pobiera wartość właściwości p12.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP12() {
			return this.p12;
		}

		/**
		 * Ustawia wartość właściwości p12.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP12(String value) {
			this.p12 = value;
		}

		/**
		 * Pobiera wartość właściwości p12XII.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getP12XII() {
			return this.p12XII;
		}

		/**
		 * Ustawia wartość właściwości p12XII.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setP12XII(BigDecimal value) {
			this.p12XII = value;
		}

	}

	/**
	 * Klasa dla anonimowego złożonego typu.
	 *
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="LiczbaWierszyFaktur" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
	 *         &lt;element name="WartoscWierszyFaktur" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"liczbaWierszyFaktur", "wartoscWierszyFaktur"})
	public static class FakturaWierszCtrl {

		// As with FakturaCtrl, these two values are not derived from the FakturaWiersz list;
		// whoever fills the rows must set them. A negative BigInteger would be written unchanged
		// here too.
		@XmlElement(name = "LiczbaWierszyFaktur", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlSchemaType(name = "nonNegativeInteger")
		protected BigInteger liczbaWierszyFaktur;
		@XmlElement(name = "WartoscWierszyFaktur", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		protected BigDecimal wartoscWierszyFaktur;

		/**
		 * Pobiera wartość właściwości liczbaWierszyFaktur.
		 *
		 * @return
		 * possible object is
		 * {@link BigInteger }
		 *
		 */
		public BigInteger getLiczbaWierszyFaktur() {
			return this.liczbaWierszyFaktur;
		}

		/**
		 * Ustawia wartość właściwości liczbaWierszyFaktur.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigInteger }
		 *
		 */
		public void setLiczbaWierszyFaktur(BigInteger value) {
			this.liczbaWierszyFaktur = value;
		}

		/**
		 * Pobiera wartość właściwości wartoscWierszyFaktur.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getWartoscWierszyFaktur() {
			return this.wartoscWierszyFaktur;
		}

		/**
		 * Ustawia wartość właściwości wartoscWierszyFaktur.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setWartoscWierszyFaktur(BigDecimal value) {
			this.wartoscWierszyFaktur = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="{http://jpk.mf.gov.pl/wzor/2022/02/17/02171/}TNaglowek">
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Naglowek
			extends TNaglowek {


	}

	/**
	 * Klasa dla anonimowego złożonego typu.
	 *
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="IdentyfikatorPodmiotu" type="{http://jpk.mf.gov.pl/wzor/2022/02/17/02171/}TIdentyfikatorOsobyNiefizycznej1"/>
	 *         &lt;element name="AdresPodmiotu" type="{http://jpk.mf.gov.pl/wzor/2022/02/17/02171/}TAdresPolski1" minOccurs="0"/>
	 *         &lt;element name="AdresPodmiotu2" type="{http://jpk.mf.gov.pl/wzor/2022/02/17/02171/}TAdresZagraniczny" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"identyfikatorPodmiotu", "adresPodmiotu", "adresPodmiotu2"})
	public static class Podmiot1 {

		// Only the identifier is required. Nothing in this class stops both addresses being set at
		// once, or both being left null.
		@XmlElement(name = "IdentyfikatorPodmiotu", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		protected TIdentyfikatorOsobyNiefizycznej1 identyfikatorPodmiotu;
		@XmlElement(name = "AdresPodmiotu", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected TAdresPolski1 adresPodmiotu;
		@XmlElement(name = "AdresPodmiotu2", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
		protected TAdresZagraniczny adresPodmiotu2;

		/**
		 * Pobiera wartość właściwości identyfikatorPodmiotu.
		 *
		 * @return
		 * possible object is
		 * {@link TIdentyfikatorOsobyNiefizycznej1 }
		 *
		 */
		public TIdentyfikatorOsobyNiefizycznej1 getIdentyfikatorPodmiotu() {
			return this.identyfikatorPodmiotu;
		}

		/**
		 * Ustawia wartość właściwości identyfikatorPodmiotu.
		 *
		 * @param value
		 * allowed object is
		 * {@link TIdentyfikatorOsobyNiefizycznej1 }
		 *
		 */
		public void setIdentyfikatorPodmiotu(TIdentyfikatorOsobyNiefizycznej1 value) {
			this.identyfikatorPodmiotu = value;
		}

		/**
		 * Pobiera wartość właściwości adresPodmiotu.
		 *
		 * @return
		 * possible object is
		 * {@link TAdresPolski1 }
		 *
		 */
		public TAdresPolski1 getAdresPodmiotu() {
			return this.adresPodmiotu;
		}

		/**
		 * Ustawia wartość właściwości adresPodmiotu.
		 *
		 * @param value
		 * allowed object is
		 * {@link TAdresPolski1 }
		 *
		 */
		public void setAdresPodmiotu(TAdresPolski1 value) {
			this.adresPodmiotu = value;
		}

		/**
		 * Pobiera wartość właściwości adresPodmiotu2.
		 *
		 * @return
		 * possible object is
		 * {@link TAdresZagraniczny }
		 *
		 */
		public TAdresZagraniczny getAdresPodmiotu2() {
			return this.adresPodmiotu2;
		}

		/**
		 * Ustawia wartość właściwości adresPodmiotu2.
		 *
		 * @param value
		 * allowed object is
		 * {@link TAdresZagraniczny }
		 *
		 */
		public void setAdresPodmiotu2(TAdresZagraniczny value) {
			this.adresPodmiotu2 = value;
		}

	}

	/**
	 * Klasa dla anonimowego złożonego typu.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"p2AZ", "wartoscZamowienia",
			"zamowienieWiersz"})
	public static class Zamowienie {

		// Unlike FakturaWiersz, the ZamowienieWiersz rows are nested inside each Zamowienie entry.
		// A row therefore belongs to the entry whose list holds it.
		@XmlElement(name = "P_2AZ", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String p2AZ;
		// WartoscZamowienia is required and follows the same BigDecimal scale rule as the invoice
		// amounts. A null value is left out rather than rejected unless a Schema is set on the
		// marshaller.
		@XmlElement(name = "WartoscZamowienia", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		protected BigDecimal wartoscZamowienia;
		@XmlElement(name = "ZamowienieWiersz", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		protected List<JPK.Zamowienie.ZamowienieWiersz> zamowienieWiersz;

		/**
		 * Pobiera wartość właściwości p2AZ.
		 *
		 * @return
		 * possible object is
		 * {@link String }
		 *
		 */
		public String getP2AZ() {
			return this.p2AZ;
		}

		/**
		 * Ustawia wartość właściwości p2AZ.
		 *
		 * @param value
		 * allowed object is
		 * {@link String }
		 *
		 */
		public void setP2AZ(String value) {
			this.p2AZ = value;
		}

		/**
		 * Pobiera wartość właściwości wartoscZamowienia.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getWartoscZamowienia() {
			return this.wartoscZamowienia;
		}

		/**
		 * Ustawia wartość właściwości wartoscZamowienia.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setWartoscZamowienia(BigDecimal value) {
			this.wartoscZamowienia = value;
		}

		/**
		 * Gets the value of the zamowienieWiersz property.
		 *
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getZamowienieWiersz().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link JPK.Zamowienie.ZamowienieWiersz }
		 *
		 *
		 * @return
		 * The value of the zamowienieWiersz property.
		 */
		public List<JPK.Zamowienie.ZamowienieWiersz> getZamowienieWiersz() {
			// The list is created on first access and returned live. An empty list leaves this
			// Zamowienie without any ZamowienieWiersz element, although the element is marked
			// required.
			if (this.zamowienieWiersz == null) {
				this.zamowienieWiersz = new ArrayList<>();
			}
			return this.zamowienieWiersz;
		}

		// This stores the caller's list by reference. Passing null drops the rows until
		// getZamowienieWiersz starts a new list.
		public void setZamowienieWiersz(List<JPK.Zamowienie.ZamowienieWiersz> zamowienieWiersz) {
			this.zamowienieWiersz = zamowienieWiersz;
		}

		/**
		 * Klasa dla anonimowego złożonego typu.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"p7Z", "p8AZ", "p8BZ",
				"p9AZ", "p11NettoZ", "p11VatZ", "p12Z", "p12ZXII"})
		public static class ZamowienieWiersz {

			// Every element of a row is optional. A row whose fields are all null is still
			// written, as an empty ZamowienieWiersz element.
			@XmlElement(name = "P_7Z", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
			@XmlSchemaType(name = "token")
			protected String p7Z;
			@XmlElement(name = "P_8AZ", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
			@XmlSchemaType(name = "token")
			protected String p8AZ;
			@XmlElement(name = "P_8BZ", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			protected BigDecimal p8BZ;
			@XmlElement(name = "P_9AZ", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			protected BigDecimal p9AZ;
			@XmlElement(name = "P_11NettoZ", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			protected BigDecimal p11NettoZ;
			@XmlElement(name = "P_11VatZ", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			protected BigDecimal p11VatZ;
			@XmlElement(name = "P_12Z", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
			protected String p12Z;
			@XmlElement(name = "P_12Z_XII", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/")
			protected BigDecimal p12ZXII;

			/**
			 * Pobiera wartość właściwości p7Z.
			 *
			 * @return
			 * possible object is
			 * {@link String }
			 *
			 */
			public String getP7Z() {
				return this.p7Z;
			}

			/**
			 * Ustawia wartość właściwości p7Z.
			 *
			 * @param value
			 * allowed object is
			 * {@link String }
			 *
			 */
			public void setP7Z(String value) {
				this.p7Z = value;
			}

			/**
			 * Pobiera wartość właściwości p8AZ.
			 *
			 * @return
			 * possible object is
			 * {@link String }
			 *
			 */
			public String getP8AZ() {
				return this.p8AZ;
			}

			/**
			 * Ustawia wartość właściwości p8AZ.
			 *
			 * @param value
			 * allowed object is
			 * {@link String }
			 *
			 */
			public void setP8AZ(String value) {
				this.p8AZ = value;
			}

			/**
			 * Pobiera wartość właściwości p8BZ.
			 *
			 * @return
			 * possible object is
			 * {@link BigDecimal }
			 *
			 */
			public BigDecimal getP8BZ() {
				return this.p8BZ;
			}

			/**
			 * Ustawia wartość właściwości p8BZ.
			 *
			 * @param value
			 * allowed object is
			 * {@link BigDecimal }
			 *
			 */
			public void setP8BZ(BigDecimal value) {
				this.p8BZ = value;
			}

			/**
			 * Pobiera wartość właściwości p9AZ.
			 *
			 * @return
			 * possible object is
			 * {@link BigDecimal }
			 *
			 */
			public BigDecimal getP9AZ() {
				return this.p9AZ;
			}

			/**
			 * Ustawia wartość właściwości p9AZ.
			 *
			 * @param value
			 * allowed object is
			 * {@link BigDecimal }
			 *
			 */
			public void setP9AZ(BigDecimal value) {
				this.p9AZ = value;
			}

			/**
			 * Pobiera wartość właściwości p11NettoZ.
			 *
			 * @return
			 * possible object is
			 * {@link BigDecimal }
			 *
			 */
			public BigDecimal getP11NettoZ() {
				return this.p11NettoZ;
			}

			/**
			 * Ustawia wartość właściwości p11NettoZ.
			 *
			 * @param value
			 * allowed object is
			 * {@link BigDecimal }
			 *
			 */
			public void setP11NettoZ(BigDecimal value) {
				this.p11NettoZ = value;
			}

			/**
			 * Pobiera wartość właściwości p11VatZ.
			 *
			 * @return
			 * possible object is
			 * {@link BigDecimal }
			 *
			 */
			public BigDecimal getP11VatZ() {
				return this.p11VatZ;
			}

			/**
			 * Ustawia wartość właściwości p11VatZ.
			 *
			 * @param value
			 * allowed object is
			 * {@link BigDecimal }
			 *
			 */
			public void setP11VatZ(BigDecimal value) {
				this.p11VatZ = value;
			}

			/**
			 * Pobiera wartość właściwości p12Z.
			 *
			 * @return
			 * possible object is
			 * {@link String }
			 *
			 */
			public String getP12Z() {
				return this.p12Z;
			}

			/**
			 * Ustawia wartość właściwości p12Z.
			 *
			 * @param value
			 * allowed object is
			 * {@link String }
			 *
			 */
			public void setP12Z(String value) {
				this.p12Z = value;
			}

			/**
			 * Pobiera wartość właściwości p12ZXII.
			 *
			 * @return
			 * possible object is
			 * {@link BigDecimal }
			 *
			 */
			public BigDecimal getP12ZXII() {
				return this.p12ZXII;
			}

			/**
			 * Ustawia wartość właściwości p12ZXII.
			 *
			 * @param value
			 * allowed object is
			 * {@link BigDecimal }
			 *
			 */
			public void setP12ZXII(BigDecimal value) {
				this.p12ZXII = value;
			}

		}

	}

	/**
	 * Klasa dla anonimowego złożonego typu.
	 *
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="LiczbaZamowien" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
	 *         &lt;element name="WartoscZamowien" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"liczbaZamowien", "wartoscZamowien"})
	public static class ZamowienieCtrl {

		// LiczbaZamowien and WartoscZamowien are set independently of the Zamowienie list; nothing
		// here counts or sums the entries. This block is optional at the top level, so null leaves
		// it out.
		@XmlElement(name = "LiczbaZamowien", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		@XmlSchemaType(name = "nonNegativeInteger")
		protected BigInteger liczbaZamowien;
		@XmlElement(name = "WartoscZamowien", namespace = "http://jpk.mf.gov.pl/wzor/2022/02/17/02171/", required = true)
		protected BigDecimal wartoscZamowien;

		/**
		 * Pobiera wartość właściwości liczbaZamowien.
		 *
		 * @return
		 * possible object is
		 * {@link BigInteger }
		 *
		 */
		public BigInteger getLiczbaZamowien() {
			return this.liczbaZamowien;
		}

		/**
		 * Ustawia wartość właściwości liczbaZamowien.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigInteger }
		 *
		 */
		public void setLiczbaZamowien(BigInteger value) {
			this.liczbaZamowien = value;
		}

		/**
		 * Pobiera wartość właściwości wartoscZamowien.
		 *
		 * @return
		 * possible object is
		 * {@link BigDecimal }
		 *
		 */
		public BigDecimal getWartoscZamowien() {
			return this.wartoscZamowien;
		}

		/**
		 * Ustawia wartość właściwości wartoscZamowien.
		 *
		 * @param value
		 * allowed object is
		 * {@link BigDecimal }
		 *
		 */
		public void setWartoscZamowien(BigDecimal value) {
			this.wartoscZamowien = value;
		}

	}

}
