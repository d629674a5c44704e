/*
 * Maps one XML document, a root JPK element holding Naglowek, Podmiot1, Deklaracja and Ewidencja
 * sections, onto plain Java objects for JAXB marshalling and unmarshalling. Callers build the tree
 * top-down: they create each nested static class, fill its fields through setters or through the
 * live lists returned by the two list getters, and attach it to its parent. A JAXB marshaller then
 * reads the fields directly and writes them in each class's propOrder, and unmarshalling fills the
 * same fields without calling any setter. No method here computes or cross-checks values, and the
 * few defaulting getters affect only Java callers, not the XML.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "naglowek",
    "podmiot1",
    "deklaracja",
    "ewidencja"
})
@XmlRootElement(name = "JPK", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
public class JPK {

    // Holds the top-level JPK.Naglowek, not the Deklaracja.Naglowek declared further down.
    // required=true is schema metadata only: unless a Schema is set on the marshaller, a null here
    // is silently left out of the output rather than rejected.
    @XmlElement(name = "Naglowek", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
    protected Naglowek naglowek;
    // Written second, after Naglowek, because of the propOrder above. Its rola attribute is read
    // from the field, so the getter's fallback value is not what gets marshalled.
    @XmlElement(name = "Podmiot1", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
    protected Podmiot1 podmiot1;
    // Optional section. A null value produces no Deklaracja element at all, and the later
    // Ewidencja element keeps its place in the order.
    @XmlElement(name = "Deklaracja", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
    protected Deklaracja deklaracja;
    // Optional record section. When it is non-null, both of its row lists and both Ctrl children
    // are written in the order set by Ewidencja's propOrder.
    @XmlElement(name = "Ewidencja", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
    protected Ewidencja ewidencja;

    
    // JAXB needs this no-argument constructor to create the root while unmarshalling. All four
    // sections start as null until they are set or read from XML.
    public JPK() {
    }

    
    // Returns whatever was last set or unmarshalled, possibly null. Nothing is created lazily
    // here, unlike the list getters in Ewidencja.
    public Naglowek getNaglowek() {
        return naglowek;
    }

    
    // Stores the passed reference without copying or null-checking it, so later changes to that
    // object still show up when the root is marshalled.
    public void setNaglowek(Naglowek value) {
        this.naglowek = value;
    }

    
    // Returns the stored Podmiot1, or null if none was set or present in the parsed XML.
    public Podmiot1 getPodmiot1() {
        return podmiot1;
    }

    
    // Replaces the subject section by reference. Passing null drops the element from the next
    // marshal.
    public void setPodmiot1(Podmiot1 value) {
        this.podmiot1 = value;
    }

    
    // May return null, because Deklaracja is not marked required and is absent from documents that
    // omit it.
    public Deklaracja getDeklaracja() {
        return deklaracja;
    }

    
    // Attaches the declaration subtree by reference. Its inner objects are still shared with the
    // caller after this call.
    public void setDeklaracja(Deklaracja value) {
        this.deklaracja = value;
    }

    
    // Returns null when no Ewidencja was set. Callers must check for null before calling
    // getSprzedazWiersz or getZakupWiersz on the result.
    public Ewidencja getEwidencja() {
        return ewidencja;
    }

    
    // Stores the section by reference. The row lists inside it stay live, so adding rows after
    // this call still affects the output.
    public void setEwidencja(Ewidencja value) {
        this.ewidencja = value;
    }

    // Anonymous type whose three children are always written as naglowek, pozycjeSzczegolowe,
    // pouczenia. Inside this class the simple name Naglowek resolves to the inner
    // Deklaracja.Naglowek, which shadows the outer JPK.Naglowek.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    {
        "naglowek",
        "pozycjeSzczegolowe",
        "pouczenia"
    })
    public static class Deklaracja {

        // Typed as the inner Deklaracja.Naglowek. Both header classes use the element name
        // Naglowek in the same namespace, so only their position in the tree tells them apart in
        // the XML.
        @XmlElement(name = "Naglowek", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
        protected Naglowek naglowek;
        // Carries all the P_ fields. If it is null, none of them is written, including the two
        // marked required.
        @XmlElement(name = "PozycjeSzczegolowe", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
        protected PozycjeSzczegolowe pozycjeSzczegolowe;
        // A decimal element. JAXB writes BigDecimal in plain notation with its scale kept, so new
        // BigDecimal("1E+1") becomes 10 and new BigDecimal("1.50") stays 1.50.
        @XmlElement(name = "Pouczenia", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
        protected BigDecimal pouczenia;

        
        // Returns the inner header type, not JPK.Naglowek. Code that mixes the two gets a compile
        // error rather than a silent mix-up.
        public Naglowek getNaglowek() {
            return naglowek;
        }

        
        public void setNaglowek(Naglowek value) {
            this.naglowek = value;
        }

        
        // Returns the stored position block by reference. Changes made through it alter this
        // Deklaracja directly.
        public PozycjeSzczegolowe getPozycjeSzczegolowe() {
            return pozycjeSzczegolowe;
        }

        
        public void setPozycjeSzczegolowe(PozycjeSzczegolowe value) {
            this.pozycjeSzczegolowe = value;
        }

        
        // Returns exactly the BigDecimal stored or parsed. Its scale is not normalised, so 1 and
        // 1.0 are not equal under equals.
        public BigDecimal getPouczenia() {
            return pouczenia;
        }

        
        // Stores the value as given. Null omits the Pouczenia element even though it is marked
        // required.
        public void setPouczenia(BigDecimal value) {
            this.pouczenia = value;
        }

        // Header nested only inside Deklaracja. It writes kodFormularzaDekl and then
        // wariantFormularzaDekl.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder =
        {
            "kodFormularzaDekl",
            "wariantFormularzaDekl"
        })
        public static class Naglowek {

            // A complex element carrying both text content and four attributes. If it is null, the
            // whole KodFormularzaDekl element and its attributes are absent.
            @XmlElement(name = "KodFormularzaDekl", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            protected KodFormularzaDekl kodFormularzaDekl;
            // A primitive byte, so it can never be null. It is always written, as 0 when never
            // set, and it holds only -128 to 127.
            @XmlElement(name = "WariantFormularzaDekl", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected byte wariantFormularzaDekl;

            
            // May return null. The attribute fallbacks live on KodFormularzaDekl's own getters,
            // not here.
            public KodFormularzaDekl getKodFormularzaDekl() {
                return kodFormularzaDekl;
            }

            
            public void setKodFormularzaDekl(KodFormularzaDekl value) {
                this.kodFormularzaDekl = value;
            }

            
            // Returns 0 for an instance that was neither set nor unmarshalled, because the field
            // is primitive.
            public byte getWariantFormularzaDekl() {
                return wariantFormularzaDekl;
            }

            
            // Any byte value is accepted. Nothing here restricts it to the values the schema may
            // allow.
            public void setWariantFormularzaDekl(byte value) {
                this.wariantFormularzaDekl = value;
            }

            // Maps one element whose text content is value and whose four String fields become
            // attributes. JAXB forbids @XmlElement fields in a class with an @XmlValue, so new
            // content here can only be added as attributes.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder =
            {
                "value"
            })
            public static class KodFormularzaDekl {

                // Becomes the element's character content. Its text form comes from the
                // TKodFormularzaVAT7 binding.
                @XmlValue
                protected TKodFormularzaVAT7 value;
                // Attribute field. When it is null, the marshaller writes no kodSystemowy
                // attribute, whatever getKodSystemowy returns.
                @XmlAttribute(name = "kodSystemowy", required = true)
                protected String kodSystemowy;
                // Stays null unless set or parsed. The fallback shown by getKodPodatku is never
                // copied into this field.
                @XmlAttribute(name = "kodPodatku", required = true)
                protected String kodPodatku;
                // CollapsedStringAdapter trims and collapses whitespace on unmarshal, so "  Z  "
                // is read as "Z". On marshal the value is written unchanged.
                @XmlAttribute(name = "rodzajZobowiazania", required = true)
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                @XmlSchemaType(name = "token")
                protected String rodzajZobowiazania;
                // Same pattern as the other attributes: an absent attribute leaves the field null,
                // and the getter supplies the fallback.
                @XmlAttribute(name = "wersjaSchemy", required = true)
                protected String wersjaSchemy;

                
                // Returns the raw content value, which can be null because there is no fallback
                // here.
                public TKodFormularzaVAT7 getValue() {
                    return value;
                }

                
                public void setValue(TKodFormularzaVAT7 value) {
                    this.value = value;
                }

                
                // Returns the built-in literal only when the field is null. Because JAXB reads the
                // field, the literal is what Java callers see, but it appears in the XML only
                // after an explicit setKodSystemowy with that string.
                public String getKodSystemowy() {
                    if (kodSystemowy == null) {
                        return "VAT-7 (22)";
                    } else {
                        return kodSystemowy;
                    }
                }

                
                // Setting null does not blank the attribute for Java callers. The getter falls
                // back to its literal again, while marshalling omits the attribute.
                public void setKodSystemowy(String value) {
                    this.kodSystemowy = value;
                }

                
                // Same null fallback as getKodSystemowy. A parsed document that carries the
                // attribute, even as an empty string, returns the parsed text instead.
                public String getKodPodatku() {
                    if (kodPodatku == null) {
                        return "VAT";
                    } else {
                        return kodPodatku;
                    }
                }

                
                // Stores the value verbatim. No adapter is applied on this attribute, so
                // surrounding spaces are kept.
                public void setKodPodatku(String value) {
                    this.kodPodatku = value;
                }

                
                // Falls back when the field is null. A value read from XML has already been
                // collapsed by the adapter, so the getter never sees leading or trailing spaces
                // from parsing.
                public String getRodzajZobowiazania() {
                    if (rodzajZobowiazania == null) {
                        return "Z";
                    } else {
                        return rodzajZobowiazania;
                    }
                }

                
                // Direct assignments bypass the adapter, which runs only during unmarshalling. A
                // value set here with spaces is written with those spaces.
                public void setRodzajZobowiazania(String value) {
                    this.rodzajZobowiazania = value;
                }

                
                // Returns the literal fallback for a null field. Like the other three, it does not
                // make the attribute appear in marshalled output.
                public String getWersjaSchemy() {
                    if (wersjaSchemy == null) {
                        return "1-0E";
                    } else {
                        return wersjaSchemy;
                    }
                }

                
                // Plain assignment with no format check on the version string.
                public void setWersjaSchemy(String value) {
                    this.wersjaSchemy = value;
                }

            }

        }

        // Fixes the output order of every P_ field. P_540 sits between P_54 and P_55, P_560
        // between P_56 and P_57, and P_660 between P_66 and P_67, so a new field must be inserted
        // at its exact position in this list.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder =
        {
            "p10",
            "p11",
            "p12",
            "p13",
            "p14",
            "p15",
            "p16",
            "p17",
            "p18",
            "p19",
            "p20",
            "p21",
            "p22",
            "p23",
            "p24",
            "p25",
            "p26",
            "p27",
            "p28",
            "p29",
            "p30",
            "p31",
            "p32",
            "p33",
            "p34",
            "p35",
            "p36",
            "p37",
            "p38",
            "p39",
            "p40",
            "p41",
            "p42",
            "p43",
            "p44",
            "p45",
            "p46",
            "p47",
            "p48",
            "p49",
            "p50",
            "p51",
            "p52",
            "p53",
            "p54",
            "p540",
            "p55",
            "p56",
            "p560",
            "p57",
            "p58",
            "p59",
            "p60",
            "p61",
            "p62",
            "p63",
            "p64",
            "p65",
            "p66",
            "p660",
            "p67",
            "p68",
            "p69",
            "pordzu"
        })
        public static class PozycjeSzczegolowe {

            // Every BigInteger position here is optional. A null value is skipped, and a set value
            // is written in plain decimal text, e.g. BigInteger.valueOf(1234) as 1234.
            @XmlElement(name = "P_10", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p10;
            @XmlElement(name = "P_11", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p11;
            @XmlElement(name = "P_12", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p12;
            @XmlElement(name = "P_13", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p13;
            @XmlElement(name = "P_14", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p14;
            @XmlElement(name = "P_15", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p15;
            @XmlElement(name = "P_16", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p16;
            @XmlElement(name = "P_17", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p17;
            @XmlElement(name = "P_18", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p18;
            @XmlElement(name = "P_19", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p19;
            @XmlElement(name = "P_20", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p20;
            @XmlElement(name = "P_21", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p21;
            @XmlElement(name = "P_22", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p22;
            @XmlElement(name = "P_23", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p23;
            @XmlElement(name = "P_24", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p24;
            @XmlElement(name = "P_25", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p25;
            @XmlElement(name = "P_26", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p26;
            @XmlElement(name = "P_27", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p27;
            @XmlElement(name = "P_28", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p28;
            @XmlElement(name = "P_29", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p29;
            @XmlElement(name = "P_30", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p30;
            @XmlElement(name = "P_31", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p31;
            @XmlElement(name = "P_32", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p32;
            @XmlElement(name = "P_33", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p33;
            @XmlElement(name = "P_34", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p34;
            @XmlElement(name = "P_35", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p35;
            @XmlElement(name = "P_36", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p36;
            @XmlElement(name = "P_37", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p37;
            // One of only two required positions in this block. The annotation does not stop a
            // null from being marshalled as absent.
            @XmlElement(name = "P_38", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            protected BigInteger p38;
            @XmlElement(name = "P_39", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p39;
            @XmlElement(name = "P_40", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p40;
            @XmlElement(name = "P_41", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p41;
            @XmlElement(name = "P_42", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p42;
            @XmlElement(name = "P_43", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p43;
            @XmlElement(name = "P_44", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p44;
            @XmlElement(name = "P_45", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p45;
            @XmlElement(name = "P_46", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p46;
            @XmlElement(name = "P_47", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p47;
            @XmlElement(name = "P_48", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p48;
            @XmlElement(name = "P_49", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p49;
            @XmlElement(name = "P_50", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p50;
            // Required like P_38, and likewise only enforced if a Schema is attached to the
            // marshaller or unmarshaller.
            @XmlElement(name = "P_51", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            protected BigInteger p51;
            @XmlElement(name = "P_52", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p52;
            @XmlElement(name = "P_53", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p53;
            @XmlElement(name = "P_54", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p54;
            // The first Byte-typed position. Byte lets the field be null, and null means omitted,
            // while a set value such as (byte) 1 is written as 1.
            @XmlElement(name = "P_540", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p540;
            @XmlElement(name = "P_55", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p55;
            @XmlElement(name = "P_56", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p56;
            @XmlElement(name = "P_560", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p560;
            @XmlElement(name = "P_57", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p57;
            @XmlElement(name = "P_58", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p58;
            @XmlElement(name = "P_59", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p59;
            // Back to BigInteger after the run of Byte fields. The Java type decides which values
            // can be stored, so this one allows any size of integer.
            @XmlElement(name = "P_60", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p60;
            // The only P_ field typed as String with whitespace collapsing. Parsed text like "  a
            // b " becomes "a b", while values set in code are written as given.
            @XmlElement(name = "P_61", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @XmlSchemaType(name = "token")
            protected String p61;
            @XmlElement(name = "P_62", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p62;
            @XmlElement(name = "P_63", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p63;
            @XmlElement(name = "P_64", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p64;
            @XmlElement(name = "P_65", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p65;
            @XmlElement(name = "P_66", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p66;
            @XmlElement(name = "P_660", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p660;
            @XmlElement(name = "P_67", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte p67;
            @XmlElement(name = "P_68", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p68;
            @XmlElement(name = "P_69", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigInteger p69;
            // Plain String with no adapter, so whitespace in parsed text is kept as is, unlike
            // P_61.
            @XmlElement(name = "P_ORDZU", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected String pordzu;

            
            // Returns null when the position was never set or was absent in parsed XML. Callers
            // must null-check before doing arithmetic.
            public BigInteger getP10() {
                return p10;
            }

            
            // Stores the reference. BigInteger is immutable, so sharing it with the caller carries
            // no aliasing risk.
            public void setP10(BigInteger value) {
                this.p10 = value;
            }

            
            public BigInteger getP11() {
                return p11;
            }

            
            public void setP11(BigInteger value) {
                this.p11 = value;
            }

            
            public BigInteger getP12() {
                return p12;
            }

            
            public void setP12(BigInteger value) {
                this.p12 = value;
            }

            
            public BigInteger getP13() {
                return p13;
            }

            
            public void setP13(BigInteger value) {
                this.p13 = value;
            }

            
            public BigInteger getP14() {
                return p14;
            }

            
            public void setP14(BigInteger value) {
                this.p14 = value;
            }

            
            public BigInteger getP15() {
                return p15;
            }

            
            public void setP15(BigInteger value) {
                this.p15 = value;
            }

            
            public BigInteger getP16() {
                return p16;
            }

            
            public void setP16(BigInteger value) {
                this.p16 = value;
            }

            
            public BigInteger getP17() {
                return p17;
            }

            
            public void setP17(BigInteger value) {
                this.p17 = value;
            }

            
            public BigInteger getP18() {
                return p18;
            }

            
            public void setP18(BigInteger value) {
                this.p18 = value;
            }

            
            public BigInteger getP19() {
                return p19;
            }

            
            public void setP19(BigInteger value) {
                this.p19 = value;
            }

            
            public BigInteger getP20() {
                return p20;
            }

            
            public void setP20(BigInteger value) {
                this.p20 = value;
            }

            
            public BigInteger getP21() {
                return p21;
            }

            
            public void setP21(BigInteger value) {
                this.p21 = value;
            }

            
            public BigInteger getP22() {
                return p22;
            }

            
            public void setP22(BigInteger value) {
                this.p22 = value;
            }

            
            public BigInteger getP23() {
                return p23;
            }

            
            public void setP23(BigInteger value) {
                this.p23 = value;
            }

            
            public BigInteger getP24() {
                return p24;
            }

            
            public void setP24(BigInteger value) {
                this.p24 = value;
            }

            
            public BigInteger getP25() {
                return p25;
            }

            
            public void setP25(BigInteger value) {
                this.p25 = value;
            }

            
            public BigInteger getP26() {
                return p26;
            }

            
            public void setP26(BigInteger value) {
                this.p26 = value;
            }

            
            public BigInteger getP27() {
                return p27;
            }

            
            public void setP27(BigInteger value) {
                this.p27 = value;
            }

            
            public BigInteger getP28() {
                return p28;
            }

            
            public void setP28(BigInteger value) {
                this.p28 = value;
            }

            
            public BigInteger getP29() {
                return p29;
            }

            
            public void setP29(BigInteger value) {
                this.p29 = value;
            }

            
            public BigInteger getP30() {
                return p30;
            }

            
            public void setP30(BigInteger value) {
                this.p30 = value;
            }

            
            public BigInteger getP31() {
                return p31;
            }

            
            public void setP31(BigInteger value) {
                this.p31 = value;
            }

            
            public BigInteger getP32() {
                return p32;
            }

            
            public void setP32(BigInteger value) {
                this.p32 = value;
            }

            
            public BigInteger getP33() {
                return p33;
            }

            
            public void setP33(BigInteger value) {
                this.p33 = value;
            }

            
            public BigInteger getP34() {
                return p34;
            }

            
            public void setP34(BigInteger value) {
                this.p34 = value;
            }

            
            public BigInteger getP35() {
                return p35;
            }

            
            public void setP35(BigInteger value) {
                this.p35 = value;
            }

            
            public BigInteger getP36() {
                return p36;
            }

            
            public void setP36(BigInteger value) {
                this.p36 = value;
            }

            
            public BigInteger getP37() {
                return p37;
            }

            
            public void setP37(BigInteger value) {
                this.p37 = value;
            }

            
            // May still be null despite the required flag, for example after unmarshalling a
            // document that lacks P_38 when no Schema was set.
            public BigInteger getP38() {
                return p38;
            }

            
            public void setP38(BigInteger value) {
                this.p38 = value;
            }

            
            public BigInteger getP39() {
                return p39;
            }

            
            public void setP39(BigInteger value) {
                this.p39 = value;
            }

            
            public BigInteger getP40() {
                return p40;
            }

            
            public void setP40(BigInteger value) {
                this.p40 = value;
            }

            
            public BigInteger getP41() {
                return p41;
            }

            
            public void setP41(BigInteger value) {
                this.p41 = value;
            }

            
            public BigInteger getP42() {
                return p42;
            }

            
            public void setP42(BigInteger value) {
                this.p42 = value;
            }

            
            public BigInteger getP43() {
                return p43;
            }

            
            public void setP43(BigInteger value) {
                this.p43 = value;
            }

            
            public BigInteger getP44() {
                return p44;
            }

            
            public void setP44(BigInteger value) {
                this.p44 = value;
            }

            
            public BigInteger getP45() {
                return p45;
            }

            
            public void setP45(BigInteger value) {
                this.p45 = value;
            }

            
            public BigInteger getP46() {
                return p46;
            }

            
            public void setP46(BigInteger value) {
                this.p46 = value;
            }

            
            public BigInteger getP47() {
                return p47;
            }

            
            public void setP47(BigInteger value) {
                this.p47 = value;
            }

            
            public BigInteger getP48() {
                return p48;
            }

            
            public void setP48(BigInteger value) {
                this.p48 = value;
            }

            
            public BigInteger getP49() {
                return p49;
            }

            
            public void setP49(BigInteger value) {
                this.p49 = value;
            }

            
            public BigInteger getP50() {
                return p50;
            }

            
            public void setP50(BigInteger value) {
                this.p50 = value;
            }

            
            // Same caveat as getP38: required in the schema, but null is possible at runtime.
            public BigInteger getP51() {
                return p51;
            }

            
            public void setP51(BigInteger value) {
                this.p51 = value;
            }

            
            public BigInteger getP52() {
                return p52;
            }

            
            public void setP52(BigInteger value) {
                this.p52 = value;
            }

            
            public BigInteger getP53() {
                return p53;
            }

            
            public void setP53(BigInteger value) {
                this.p53 = value;
            }

            
            public BigInteger getP54() {
                return p54;
            }

            
            public void setP54(BigInteger value) {
                this.p54 = value;
            }

            
            // Returns a boxed Byte. Unboxing a null result into a byte throws
            // NullPointerException.
            public Byte getP540() {
                return p540;
            }

            
            public void setP540(Byte value) {
                this.p540 = value;
            }

             
            public Byte getP55() {
                return p55;
            }

            
            public void setP55(Byte value) {
                this.p55 = value;
            }

            
            public Byte getP56() {
                return p56;
            }

           
            public void setP56(Byte value) {
                this.p56 = value;
            }

            
            public Byte getP560() {
                return p560;
            }

            
            public void setP560(Byte value) {
                this.p560 = value;
            }

            
            public Byte getP57() {
                return p57;
            }

            
            public void setP57(Byte value) {
                this.p57 = value;
            }

            
            public Byte getP58() {
                return p58;
            }

            
            public void setP58(Byte value) {
                this.p58 = value;
            }

            
            public Byte getP59() {
                return p59;
            }

            
            public void setP59(Byte value) {
                this.p59 = value;
            }

            
            public BigInteger getP60() {
                return p60;
            }

            
            public void setP60(BigInteger value) {
                this.p60 = value;
            }

            
            // Returns the collapsed form for parsed input and the raw form for values set through
            // setP61.
            public String getP61() {
                return p61;
            }

            
            public void setP61(String value) {
                this.p61 = value;
            }

            
            public BigInteger getP62() {
                return p62;
            }

            
            public void setP62(BigInteger value) {
                this.p62 = value;
            }

            
            public Byte getP63() {
                return p63;
            }

           
            public void setP63(Byte value) {
                this.p63 = value;
            }

            
            public Byte getP64() {
                return p64;
            }

           
            public void setP64(Byte value) {
                this.p64 = value;
            }

            
            public Byte getP65() {
                return p65;
            }

            
            public void setP65(Byte value) {
                this.p65 = value;
            }

            
            public Byte getP66() {
                return p66;
            }

            
            public void setP66(Byte value) {
                this.p66 = value;
            }

            
            public Byte getP660() {
                return p660;
            }

           
            public void setP660(Byte value) {
                this.p660 = value;
            }

            
            public Byte getP67() {
                return p67;
            }

            
            public void setP67(Byte value) {
                this.p67 = value;
            }

            
            public BigInteger getP68() {
                return p68;
            }

            
            public void setP68(BigInteger value) {
                this.p68 = value;
            }
            
            public BigInteger getP69() {
                return p69;
            }

            
            public void setP69(BigInteger value) {
                this.p69 = value;
            }

            
            // The getter name differs in case from the field pordzu. With field access only the
            // field and its annotation decide the P_ORDZU element name.
            public String getPORDZU() {
                return pordzu;
            }

            
            public void setPORDZU(String value) {
                this.pordzu = value;
            }

        }

        

    }

    // Record section written as all SprzedazWiersz rows, then SprzedazCtrl, then all ZakupWiersz
    // rows, then ZakupCtrl. Row and control objects are filled independently, and no code here
    // keeps them consistent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    {
        "sprzedazWiersz",
        "sprzedazCtrl",
        "zakupWiersz",
        "zakupCtrl"
    })
    public static class Ewidencja {

        // Each list element becomes one repeated SprzedazWiersz element in list order. An empty or
        // null list writes none.
        @XmlElement(name = "SprzedazWiersz", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
        protected List<SprzedazWiersz> sprzedazWiersz;
        // Required. A null here still marshals without error unless schema validation is enabled.
        @XmlElement(name = "SprzedazCtrl", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
        protected SprzedazCtrl sprzedazCtrl;
        @XmlElement(name = "ZakupWiersz", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
        protected List<ZakupWiersz> zakupWiersz;
        @XmlElement(name = "ZakupCtrl", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
        protected ZakupCtrl zakupCtrl;

        
        // Creates and stores an empty ArrayList on first access, so the result is never null.
        // Callers add rows to the returned live list instead of building one and calling the
        // setter.
        public List<SprzedazWiersz> getSprzedazWiersz() {
            if (sprzedazWiersz == null) {
                sprzedazWiersz = new ArrayList<SprzedazWiersz>();
            }
            return this.sprzedazWiersz;
        }

        
        // Returns null until set or parsed. There is no lazy creation here, unlike the row list
        // getter just above.
        public SprzedazCtrl getSprzedazCtrl() {
            return sprzedazCtrl;
        }

        
        public void setSprzedazCtrl(SprzedazCtrl value) {
            this.sprzedazCtrl = value;
        }

       
        // Same lazy pattern as getSprzedazWiersz. Calling it on an instance whose list was set to
        // null installs a fresh empty list.
        public List<ZakupWiersz> getZakupWiersz() {
            if (zakupWiersz == null) {
                zakupWiersz = new ArrayList<ZakupWiersz>();
            }
            return this.zakupWiersz;
        }

        
        // Returns the stored control object or null.
        public ZakupCtrl getZakupCtrl() {
            return zakupCtrl;
        }

        
        public void setZakupCtrl(ZakupCtrl value) {
            this.zakupCtrl = value;
        }

        // Replaces the list by reference, so later changes to the caller's list still appear in
        // output. Passing null is allowed, and the next getter call replaces it with a new empty
        // list.
        public void setSprzedazWiersz(List<SprzedazWiersz> sprzedazWiersz) {
            this.sprzedazWiersz = sprzedazWiersz;
        }

        // Same contract as setSprzedazWiersz: the list is stored by reference, and null is
        // tolerated because the getter recreates an empty list.
        public void setZakupWiersz(List<ZakupWiersz> zakupWiersz) {
            this.zakupWiersz = zakupWiersz;
        }

        // Writes its two fields in propOrder order. Both are marked required, but neither is
        // checked here.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder =
        {
            "liczbaWierszySprzedazy",
            "podatekNalezny"
        })
        public static class SprzedazCtrl {

            // The nonNegativeInteger hint affects only schema generation and lexical handling.
            // BigInteger accepts negatives, and nothing here rejects them.
            @XmlElement(name = "LiczbaWierszySprzedazy", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger liczbaWierszySprzedazy;
            // Written in plain decimal notation with its scale kept, e.g. 0.00 stays 0.00.
            @XmlElement(name = "PodatekNalezny", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            protected BigDecimal podatekNalezny;

            
            // Returns exactly what was stored. Nothing derives it from the size of
            // getSprzedazWiersz.
            public BigInteger getLiczbaWierszySprzedazy() {
                return liczbaWierszySprzedazy;
            }

            
            public void setLiczbaWierszySprzedazy(BigInteger value) {
                this.liczbaWierszySprzedazy = value;
            }

            // Returns the raw BigDecimal, which may be null if never set.
            public BigDecimal getPodatekNalezny() {
                return podatekNalezny;
            }

            
            public void setPodatekNalezny(BigDecimal value) {
                this.podatekNalezny = value;
            }

        }

      

        // One repeated row element. The long propOrder fixes the output order, which runs from
        // identifiers and dates through GTU and other Byte markers, the two payment dates, the K_
        // amounts, and finally SprzedazVAT_Marza.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder =
        {
            "lpSprzedazy",
            "kodKrajuNadaniaTIN",
            "nrKontrahenta",
            "nazwaKontrahenta",
            "dowodSprzedazy",
            "dataWystawienia",
            "dataSprzedazy",
            "typDokumentu",
            "gtu01",
            "gtu02",
            "gtu03",
            "gtu04",
            "gtu05",
            "gtu06",
            "gtu07",
            "gtu08",
            "gtu09",
            "gtu10",
            "gtu11",
            "gtu12",
            "gtu13",
            "wstoee",
            "ied",
            "tp",
            "ttwnt",
            "ttd",
            "mrt",
            "mruz",
            "i42",
            "i63",
            "bspv",
            "bspvdostawa",
            "bmpvprowizja",
            "korektaPodstawyOpodt",
            "terminPlatnosci",
            "dataZaplaty",
            "k10",
            "k11",
            "k12",
            "k13",
            "k14",
            "k15",
            "k16",
            "k17",
            "k18",
            "k19",
            "k20",
            "k21",
            "k22",
            "k23",
            "k24",
            "k25",
            "k26",
            "k27",
            "k28",
            "k29",
            "k30",
            "k31",
            "k32",
            "k33",
            "k34",
            "k35",
            "k36",
            "sprzedazVATMarza"
        })
        public static class SprzedazWiersz {

            // Required row number. Being a BigInteger, it accepts any size and sign, so any
            // ordering or uniqueness across rows is up to the caller.
            @XmlElement(name = "LpSprzedazy", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger lpSprzedazy;
            // Optional plain String. Whitespace in parsed text is kept, because no adapter is
            // applied.
            @XmlElement(name = "KodKrajuNadaniaTIN", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected String kodKrajuNadaniaTIN;
            // Required but without the collapsing adapter, unlike the name field below.
            @XmlElement(name = "NrKontrahenta", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            protected String nrKontrahenta;
            // Collapses whitespace on unmarshal, so a name parsed from "A  B" is held as "A B".
            @XmlElement(name = "NazwaKontrahenta", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @XmlSchemaType(name = "token")
            protected String nazwaKontrahenta;
            // Same collapsing behavior as the name field. Values set directly keep any spacing
            // they were given.
            @XmlElement(name = "DowodSprzedazy", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @XmlSchemaType(name = "token")
            protected String dowodSprzedazy;
            // Required date. An XMLGregorianCalendar with only year, month and day defined is
            // written as YYYY-MM-DD by toXMLFormat. Adding a time or timezone changes that lexical
            // form.
            @XmlElement(name = "DataWystawienia", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataWystawienia;
            // Optional date, null when absent. Same calendar-to-text rules as DataWystawienia.
            @XmlElement(name = "DataSprzedazy", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataSprzedazy;
            // Enum-like typed element declared with schema type string. Its text comes from the
            // TDowoduSprzedazy binding, and null omits it.
            @XmlElement(name = "TypDokumentu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            @XmlSchemaType(name = "string")
            protected TDowoduSprzedazy typDokumentu;
            // Start of the optional Byte markers. Any non-null value is written as its decimal
            // number, and null omits the element.
            @XmlElement(name = "GTU_01", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu01;
            @XmlElement(name = "GTU_02", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu02;
            @XmlElement(name = "GTU_03", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu03;
            @XmlElement(name = "GTU_04", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu04;
            @XmlElement(name = "GTU_05", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu05;
            @XmlElement(name = "GTU_06", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu06;
            @XmlElement(name = "GTU_07", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu07;
            @XmlElement(name = "GTU_08", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu08;
            @XmlElement(name = "GTU_09", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu09;
            @XmlElement(name = "GTU_10", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu10;
            @XmlElement(name = "GTU_11", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu11;
            @XmlElement(name = "GTU_12", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu12;
            @XmlElement(name = "GTU_13", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte gtu13;
            // The XML name WSTO_EE comes only from this annotation. The getter name getWSTOEE has
            // no effect on it.
            @XmlElement(name = "WSTO_EE", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte wstoee;
            @XmlElement(name = "IED", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte ied;
            @XmlElement(name = "TP", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte tp;
            @XmlElement(name = "TT_WNT", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte ttwnt;
            @XmlElement(name = "TT_D", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte ttd;
            @XmlElement(name = "MR_T", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte mrt;
            @XmlElement(name = "MR_UZ", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte mruz;
            @XmlElement(name = "I_42", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte i42;
            @XmlElement(name = "I_63", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte i63;
            @XmlElement(name = "B_SPV", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte bspv;
            @XmlElement(name = "B_SPV_DOSTAWA", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte bspvdostawa;
            @XmlElement(name = "B_MPV_PROWIZJA", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte bmpvprowizja;
            // Another optional Byte marker, placed after the B_ markers and before TerminPlatnosci
            // in the output.
            @XmlElement(name = "KorektaPodstawyOpodt", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte korektaPodstawyOpodt;
            // Optional date, handled like the other XMLGregorianCalendar fields.
            @XmlElement(name = "TerminPlatnosci", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar terminPlatnosci;
            @XmlElement(name = "DataZaplaty", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataZaplaty;
            // Start of the optional K_ amounts. Each BigDecimal is written in plain notation with
            // its scale, and any sign is accepted.
            @XmlElement(name = "K_10", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k10;
            @XmlElement(name = "K_11", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k11;
            @XmlElement(name = "K_12", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k12;
            @XmlElement(name = "K_13", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k13;
            @XmlElement(name = "K_14", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k14;
            @XmlElement(name = "K_15", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k15;
            @XmlElement(name = "K_16", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k16;
            @XmlElement(name = "K_17", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k17;
            @XmlElement(name = "K_18", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k18;
            @XmlElement(name = "K_19", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k19;
            @XmlElement(name = "K_20", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k20;
            @XmlElement(name = "K_21", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k21;
            @XmlElement(name = "K_22", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k22;
            @XmlElement(name = "K_23", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k23;
            @XmlElement(name = "K_24", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k24;
            @XmlElement(name = "K_25", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k25;
            @XmlElement(name = "K_26", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k26;
            @XmlElement(name = "K_27", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k27;
            @XmlElement(name = "K_28", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k28;
            @XmlElement(name = "K_29", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k29;
            @XmlElement(name = "K_30", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k30;
            @XmlElement(name = "K_31", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k31;
            @XmlElement(name = "K_32", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k32;
            @XmlElement(name = "K_33", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k33;
            @XmlElement(name = "K_34", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k34;
            @XmlElement(name = "K_35", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k35;
            @XmlElement(name = "K_36", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k36;
            // The last child of a sales row. Null leaves the row ending at whichever K_ field
            // comes last with a value.
            @XmlElement(name = "SprzedazVAT_Marza", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal sprzedazVATMarza;

            
            // Returns the stored row number, not the row's index in the owning list.
            public BigInteger getLpSprzedazy() {
                return lpSprzedazy;
            }

            
            public void setLpSprzedazy(BigInteger value) {
                this.lpSprzedazy = value;
            }

            
            public String getKodKrajuNadaniaTIN() {
                return kodKrajuNadaniaTIN;
            }

            
            public void setKodKrajuNadaniaTIN(String value) {
                this.kodKrajuNadaniaTIN = value;
            }

           
            public String getNrKontrahenta() {
                return nrKontrahenta;
            }

            
            public void setNrKontrahenta(String value) {
                this.nrKontrahenta = value;
            }

            
            public String getNazwaKontrahenta() {
                return nazwaKontrahenta;
            }

           
            public void setNazwaKontrahenta(String value) {
                this.nazwaKontrahenta = value;
            }

            
            public String getDowodSprzedazy() {
                return dowodSprzedazy;
            }

            
            public void setDowodSprzedazy(String value) {
                this.dowodSprzedazy = value;
            }

           
            // Returns the live XMLGregorianCalendar, which is mutable. Changing it through this
            // reference changes the row.
            public XMLGregorianCalendar getDataWystawienia() {
                return dataWystawienia;
            }

           
            public void setDataWystawienia(XMLGregorianCalendar value) {
                this.dataWystawienia = value;
            }

           
            public XMLGregorianCalendar getDataSprzedazy() {
                return dataSprzedazy;
            }

            
            public void setDataSprzedazy(XMLGregorianCalendar value) {
                this.dataSprzedazy = value;
            }

          
            public TDowoduSprzedazy getTypDokumentu() {
                return typDokumentu;
            }

            
            // Stores the value as given. Null omits TypDokumentu from this row.
            public void setTypDokumentu(TDowoduSprzedazy value) {
                this.typDokumentu = value;
            }

            
            // Null means the element is absent, not zero. Compare with equals rather than ==,
            // because Byte values are boxed.
            public Byte getGTU01() {
                return gtu01;
            }

            
            public void setGTU01(Byte value) {
                this.gtu01 = value;
            }

            
            public Byte getGTU02() {
                return gtu02;
            }

            
            public void setGTU02(Byte value) {
                this.gtu02 = value;
            }

            
            public Byte getGTU03() {
                return gtu03;
            }

            
            public void setGTU03(Byte value) {
                this.gtu03 = value;
            }

            
            public Byte getGTU04() {
                return gtu04;
            }

            
            public void setGTU04(Byte value) {
                this.gtu04 = value;
            }

            
            public Byte getGTU05() {
                return gtu05;
            }

            
            public void setGTU05(Byte value) {
                this.gtu05 = value;
            }

            
            public Byte getGTU06() {
                return gtu06;
            }

            
            public void setGTU06(Byte value) {
                this.gtu06 = value;
            }

            
            public Byte getGTU07() {
                return gtu07;
            }

            
            public void setGTU07(Byte value) {
                this.gtu07 = value;
            }

            
            public Byte getGTU08() {
                return gtu08;
            }

            
            public void setGTU08(Byte value) {
                this.gtu08 = value;
            }

            
            public Byte getGTU09() {
                return gtu09;
            }

            
            public void setGTU09(Byte value) {
                this.gtu09 = value;
            }

            
            public Byte getGTU10() {
                return gtu10;
            }

           
            public void setGTU10(Byte value) {
                this.gtu10 = value;
            }

            
            public Byte getGTU11() {
                return gtu11;
            }

           
            public void setGTU11(Byte value) {
                this.gtu11 = value;
            }

            
            public Byte getGTU12() {
                return gtu12;
            }

            
            public void setGTU12(Byte value) {
                this.gtu12 = value;
            }

            
            public Byte getGTU13() {
                return gtu13;
            }

           
            public void setGTU13(Byte value) {
                this.gtu13 = value;
            }

            
            // Exposes the WSTO_EE marker. As a boxed Byte it may be null.
            public Byte getWSTOEE() {
                return wstoee;
            }


            public void setWSTOEE(Byte value) {
                this.wstoee = value;
            }

            
            public Byte getIED() {
                return ied;
            }

           
            public void setIED(Byte value) {
                this.ied = value;
            }

            public Byte getTP() {
                return tp;
            }

            public void setTP(Byte value) {
                this.tp = value;
            }

            public Byte getTTWNT() {
                return ttwnt;
            }

            public void setTTWNT(Byte value) {
                this.ttwnt = value;
            }

            public Byte getTTD() {
                return ttd;
            }

            public void setTTD(Byte value) {
                this.ttd = value;
            }

            public Byte getMRT() {
                return mrt;
            }

            public void setMRT(Byte value) {
                this.mrt = value;
            }

            
            public Byte getMRUZ() {
                return mruz;
            }

           
            public void setMRUZ(Byte value) {
                this.mruz = value;
            }

           
            public Byte getI42() {
                return i42;
            }

           
            public void setI42(Byte value) {
                this.i42 = value;
            }

           
            public Byte getI63() {
                return i63;
            }

           
            public void setI63(Byte value) {
                this.i63 = value;
            }

            public Byte getBSPV() {
                return bspv;
            }

            public void setBSPV(Byte value) {
                this.bspv = value;
            }

           
            public Byte getBSPVDOSTAWA() {
                return bspvdostawa;
            }

            
            public void setBSPVDOSTAWA(Byte value) {
                this.bspvdostawa = value;
            }

            
            public Byte getBMPVPROWIZJA() {
                return bmpvprowizja;
            }

            
            public void setBMPVPROWIZJA(Byte value) {
                this.bmpvprowizja = value;
            }

           
            public Byte getKorektaPodstawyOpodt() {
                return korektaPodstawyOpodt;
            }

           
            public void setKorektaPodstawyOpodt(Byte value) {
                this.korektaPodstawyOpodt = value;
            }

            
            // Returns the optional payment date, or null when absent.
            public XMLGregorianCalendar getTerminPlatnosci() {
                return terminPlatnosci;
            }

           
            public void setTerminPlatnosci(XMLGregorianCalendar value) {
                this.terminPlatnosci = value;
            }

           
            public XMLGregorianCalendar getDataZaplaty() {
                return dataZaplaty;
            }

            
            public void setDataZaplaty(XMLGregorianCalendar value) {
                this.dataZaplaty = value;
            }

           
            // Returns the raw BigDecimal. Summing amounts across rows needs null checks, because
            // absent K_ fields stay null instead of zero.
            public BigDecimal getK10() {
                return k10;
            }

            
            public void setK10(BigDecimal value) {
                this.k10 = value;
            }

          
            public BigDecimal getK11() {
                return k11;
            }

            
            public void setK11(BigDecimal value) {
                this.k11 = value;
            }

            
            public BigDecimal getK12() {
                return k12;
            }

           
            public void setK12(BigDecimal value) {
                this.k12 = value;
            }

            
            public BigDecimal getK13() {
                return k13;
            }

            
            public void setK13(BigDecimal value) {
                this.k13 = value;
            }

            
            public BigDecimal getK14() {
                return k14;
            }

           
            public void setK14(BigDecimal value) {
                this.k14 = value;
            }

           
            public BigDecimal getK15() {
                return k15;
            }

           
            public void setK15(BigDecimal value) {
                this.k15 = value;
            }

            
            public BigDecimal getK16() {
                return k16;
            }

           
            public void setK16(BigDecimal value) {
                this.k16 = value;
            }

            public BigDecimal getK17() {
                return k17;
            }

            public void setK17(BigDecimal value) {
                this.k17 = value;
            }

            
            public BigDecimal getK18() {
                return k18;
            }

           
            public void setK18(BigDecimal value) {
                this.k18 = value;
            }

            
            public BigDecimal getK19() {
                return k19;
            }

            
            public void setK19(BigDecimal value) {
                this.k19 = value;
            }

            
            public BigDecimal getK20() {
                return k20;
            }

            
            public void setK20(BigDecimal value) {
                this.k20 = value;
            }

            
            public BigDecimal getK21() {
                return k21;
            }

           
            public void setK21(BigDecimal value) {
                this.k21 = value;
            }

            public BigDecimal getK22() {
                return k22;
            }

            
            public void setK22(BigDecimal value) {
                this.k22 = value;
            }

           
            public BigDecimal getK23() {
                return k23;
            }

            
            public void setK23(BigDecimal value) {
                this.k23 = value;
            }

            
            public BigDecimal getK24() {
                return k24;
            }

            
            public void setK24(BigDecimal value) {
                this.k24 = value;
            }

            
            public BigDecimal getK25() {
                return k25;
            }

            
            public void setK25(BigDecimal value) {
                this.k25 = value;
            }

            
            public BigDecimal getK26() {
                return k26;
            }

            
            public void setK26(BigDecimal value) {
                this.k26 = value;
            }

            
            public BigDecimal getK27() {
                return k27;
            }

           
            public void setK27(BigDecimal value) {
                this.k27 = value;
            }

            
            public BigDecimal getK28() {
                return k28;
            }

          
            public void setK28(BigDecimal value) {
                this.k28 = value;
            }

           
            public BigDecimal getK29() {
                return k29;
            }

           
            public void setK29(BigDecimal value) {
                this.k29 = value;
            }

            
            public BigDecimal getK30() {
                return k30;
            }

           
            public void setK30(BigDecimal value) {
                this.k30 = value;
            }

           
            public BigDecimal getK31() {
                return k31;
            }

            
            public void setK31(BigDecimal value) {
                this.k31 = value;
            }

            
            public BigDecimal getK32() {
                return k32;
            }

            
            public void setK32(BigDecimal value) {
                this.k32 = value;
            }

            
            public BigDecimal getK33() {
                return k33;
            }

            
            public void setK33(BigDecimal value) {
                this.k33 = value;
            }

            
            public BigDecimal getK34() {
                return k34;
            }

            
            public void setK34(BigDecimal value) {
                this.k34 = value;
            }

           
            public BigDecimal getK35() {
                return k35;
            }

            
            public void setK35(BigDecimal value) {
                this.k35 = value;
            }

           
            public BigDecimal getK36() {
                return k36;
            }

           
            public void setK36(BigDecimal value) {
                this.k36 = value;
            }

            // Returns the last element of the row, or null.
            public BigDecimal getSprzedazVATMarza() {
                return sprzedazVATMarza;
            }

           
            public void setSprzedazVATMarza(BigDecimal value) {
                this.sprzedazVATMarza = value;
            }

        }

        // Control block for purchases, written after all ZakupWiersz rows. Like SprzedazCtrl, it
        // stores values without deriving them from the rows.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder =
        {
            "liczbaWierszyZakupow",
            "podatekNaliczony"
        })
        public static class ZakupCtrl {

            // Same schema-only non-negative hint as the sales count. Negative values are not
            // rejected here.
            @XmlElement(name = "LiczbaWierszyZakupow", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger liczbaWierszyZakupow;
            // Required decimal, written in plain notation with scale preserved.
            @XmlElement(name = "PodatekNaliczony", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            protected BigDecimal podatekNaliczony;

            
            // Returns what was set. It is not computed from getZakupWiersz().size().
            public BigInteger getLiczbaWierszyZakupow() {
                return liczbaWierszyZakupow;
            }

           
            public void setLiczbaWierszyZakupow(BigInteger value) {
                this.liczbaWierszyZakupow = value;
            }

          
            // May be null if never set.
            public BigDecimal getPodatekNaliczony() {
                return podatekNaliczony;
            }

           
            public void setPodatekNaliczony(BigDecimal value) {
                this.podatekNaliczony = value;
            }

        }

        // One repeated purchase row. Its propOrder runs from number, identifiers and dates through
        // IMP and K_40 to K_47, and ends with ZakupVAT_Marza.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder =
        {
            "lpZakupu",
            "kodKrajuNadaniaTIN",
            "nrDostawcy",
            "nazwaDostawcy",
            "dowodZakupu",
            "dataZakupu",
            "dataWplywu",
            "dokumentZakupu",
            "imp",
            "k40",
            "k41",
            "k42",
            "k43",
            "k44",
            "k45",
            "k46",
            "k47",
            "zakupVATMarza"
        })
        public static class ZakupWiersz {

            // Required row number. As with sales rows, any numbering is the caller's job.
            @XmlElement(name = "LpZakupu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger lpZakupu;
            // Shares the element name KodKrajuNadaniaTIN with the sales row. Both are plain
            // Strings without collapsing.
            @XmlElement(name = "KodKrajuNadaniaTIN", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected String kodKrajuNadaniaTIN;
            // Required plain String. Whitespace in parsed text is kept.
            @XmlElement(name = "NrDostawcy", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            protected String nrDostawcy;
            // Collapses whitespace on unmarshal, like NazwaKontrahenta in sales rows.
            @XmlElement(name = "NazwaDostawcy", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @XmlSchemaType(name = "token")
            protected String nazwaDostawcy;
            // Collapsed token field. Directly set values keep their spacing.
            @XmlElement(name = "DowodZakupu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @XmlSchemaType(name = "token")
            protected String dowodZakupu;
            // Required date, written through the calendar's XML format.
            @XmlElement(name = "DataZakupu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/", required = true)
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataZakupu;
            // Optional second date, null when absent.
            @XmlElement(name = "DataWplywu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataWplywu;
            // Typed through TDowoduZakupu with schema type string. Null omits it.
            @XmlElement(name = "DokumentZakupu", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            @XmlSchemaType(name = "string")
            protected TDowoduZakupu dokumentZakupu;
            // Optional Byte marker written before the K_ amounts.
            @XmlElement(name = "IMP", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected Byte imp;
            // Start of the optional BigDecimal amounts K_40 to K_47. Each is written in plain
            // notation when non-null.
            @XmlElement(name = "K_40", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k40;
            @XmlElement(name = "K_41", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k41;
            @XmlElement(name = "K_42", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k42;
            @XmlElement(name = "K_43", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k43;
            @XmlElement(name = "K_44", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k44;
            @XmlElement(name = "K_45", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k45;
            @XmlElement(name = "K_46", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k46;
            @XmlElement(name = "K_47", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal k47;
            // Last child of a purchase row.
            @XmlElement(name = "ZakupVAT_Marza", namespace = "http://crd.gov.pl/wzor/2021/12/27/11148/")
            protected BigDecimal zakupVATMarza;

            
            // Returns the stored row number.
            public BigInteger getLpZakupu() {
                return lpZakupu;
            }

            
            public void setLpZakupu(BigInteger value) {
                this.lpZakupu = value;
            }

            
            public String getKodKrajuNadaniaTIN() {
                return kodKrajuNadaniaTIN;
            }

            
            public void setKodKrajuNadaniaTIN(String value) {
                this.kodKrajuNadaniaTIN = value;
            }

            
            public String getNrDostawcy() {
                return nrDostawcy;
            }

            
            public void setNrDostawcy(String value) {
                this.nrDostawcy = value;
            }

            
            public String getNazwaDostawcy() {
                return nazwaDostawcy;
            }

           
            public void setNazwaDostawcy(String value) {
                this.nazwaDostawcy = value;
            }

           
            public String getDowodZakupu() {
                return dowodZakupu;
            }

            
            public void setDowodZakupu(String value) {
                this.dowodZakupu = value;
            }

            
            // Returns the mutable calendar by reference.
            public XMLGregorianCalendar getDataZakupu() {
                return dataZakupu;
            }

            
            public void setDataZakupu(XMLGregorianCalendar value) {
                this.dataZakupu = value;
            }

            
            public XMLGregorianCalendar getDataWplywu() {
                return dataWplywu;
            }

           
            public void setDataWplywu(XMLGregorianCalendar value) {
                this.dataWplywu = value;
            }

            
            public TDowoduZakupu getDokumentZakupu() {
                return dokumentZakupu;
            }

            
            public void setDokumentZakupu(TDowoduZakupu value) {
                this.dokumentZakupu = value;
            }

            
            // Boxed Byte. Unboxing a null result throws NullPointerException.
            public Byte getIMP() {
                return imp;
            }

            
            public void setIMP(Byte value) {
                this.imp = value;
            }

            
            // Returns null for an absent amount. Treating it as zero is up to the caller.
            public BigDecimal getK40() {
                return k40;
            }

            
            public void setK40(BigDecimal value) {
                this.k40 = value;
            }

          
            public BigDecimal getK41() {
                return k41;
            }

           
            public void setK41(BigDecimal value) {
                this.k41 = value;
            }

           
            public BigDecimal getK42() {
                return k42;
            }

          
            public void setK42(BigDecimal value) {
                this.k42 = value;
            }

          
            public BigDecimal getK43() {
                return k43;
            }

          
            public void setK43(BigDecimal value) {
                this.k43 = value;
            }

            
            public BigDecimal getK44() {
                return k44;
            }

           
            public void setK44(BigDecimal value) {
                this.k44 = value;
            }

           
            public BigDecimal getK45() {
                return k45;
            }

           
            public void setK45(BigDecimal value) {
                this.k45 = value;
            }

            
            public BigDecimal getK46() {
                return k46;
            }

            
            public void setK46(BigDecimal value) {
                this.k46 = value;
            }

           
            public BigDecimal getK47() {
                return k47;
            }

            
            public void setK47(BigDecimal value) {
                this.k47 = value;
            }

            
            // Returns the final amount of the row, possibly null.
            public BigDecimal getZakupVATMarza() {
                return zakupVATMarza;
            }

           
            public void setZakupVATMarza(BigDecimal value) {
                this.zakupVATMarza = value;
            }

        }

    }

    // Adds no fields of its own, so all mapped content comes from TNaglowek. The empty XmlType
    // name makes it an anonymous type under the root's Naglowek element, distinct from
    // Deklaracja.Naglowek.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Naglowek extends TNaglowek {

    }

    // Inherits its element content from TPodmiotDowolnyBezAdresu and adds only the rola attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Podmiot1 extends TPodmiotDowolnyBezAdresu {

        /**
         * When this field is null, the marshaller writes no rola attribute, because it reads the
         * field and not getRola.
         */
        @XmlAttribute(name = "rola", required = true)
        protected String rola;

        
        /**
         * Returns the literal fallback only for a null field. Java callers therefore always see a
         * non-null role, even when the XML has no rola attribute.
         */
        public String getRola() {
            if (rola == null) {
                return "Podatnik";
            } else {
                return rola;
            }
        }

        
        /**
         * Stores the value as given. Setting null restores the getter's fallback for Java callers
         * and removes the attribute from marshalled output.
         */
        public void setRola(String value) {
            this.rola = value;
        }

    }

}
