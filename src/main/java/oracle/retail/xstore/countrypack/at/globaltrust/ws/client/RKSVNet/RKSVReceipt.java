package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for RKSVReceipt complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RKSVReceipt", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", propOrder = {
    "belegDatumUhrzeit",
    "belegnummer",
    "betragSatzBesonders",
    "betragSatzErmaessigt1",
    "betragSatzErmaessigt2",
    "betragSatzNormal",
    "betragSatzNull",
    "jwsHeader",
    "jwsPayload",
    "jwsSignature",
    "jwsToken",
    "kassenIdentifikation",
    "sigBeleg",
    "sigVorrigerBeleg",
    "standUmsatzZaehlerAES",
    "standUmsatzZaehlerPlain",
    "zertifikatSeriennummer"
})
public class RKSVReceipt {

    // Fields are bound directly (FIELD access), so getter names such as getJWSHeader for jwsHeader
    // do not affect the XML. Elements are written in propOrder sequence, which is alphabetical by
    // element name, so a new field belongs at its alphabetical place. All elements use the
    // datacontract namespace, not tempuri.org. A plain field left null is omitted, while each
    // JAXBElement field can also carry an explicit nil.
    @XmlElement(name = "BelegDatumUhrzeit")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar belegDatumUhrzeit;
    // Build each reference element with exactly this name and namespace. A null field leaves the
    // element out, and a nil JAXBElement sends it empty with xsi:nil.
    @XmlElementRef(name = "Belegnummer", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> belegnummer;
    // Amounts go out in BigDecimal's plain form with their scale kept. For example, new
    // BigDecimal("12.50") is sent as 12.50, and new BigDecimal("1E+2") as 100.
    @XmlElement(name = "BetragSatzBesonders")
    protected BigDecimal betragSatzBesonders;
    @XmlElement(name = "BetragSatzErmaessigt1")
    protected BigDecimal betragSatzErmaessigt1;
    @XmlElement(name = "BetragSatzErmaessigt2")
    protected BigDecimal betragSatzErmaessigt2;
    @XmlElement(name = "BetragSatzNormal")
    protected BigDecimal betragSatzNormal;
    @XmlElement(name = "BetragSatzNull")
    protected BigDecimal betragSatzNull;
    // The JWS header, payload and signature and JWSToken are separate optional elements. Setting
    // one does not fill in the others.
    @XmlElementRef(name = "JWSHeader", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> jwsHeader;
    @XmlElementRef(name = "JWSPayload", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> jwsPayload;
    @XmlElementRef(name = "JWSSignature", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> jwsSignature;
    @XmlElementRef(name = "JWSToken", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> jwsToken;
    @XmlElementRef(name = "KassenIdentifikation", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> kassenIdentifikation;
    @XmlElementRef(name = "SigBeleg", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sigBeleg;
    // The name attribute has to match the service's element spelling exactly. The Java field can
    // be renamed freely, because only the annotation decides the XML name.
    @XmlElementRef(name = "SigVorrigerBeleg", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> sigVorrigerBeleg;
    // This counter is held as text, while StandUmsatzZaehlerPlain is a decimal. Each is set on its
    // own, and neither is derived from the other here.
    @XmlElementRef(name = "StandUmsatzZaehlerAES", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> standUmsatzZaehlerAES;
    @XmlElement(name = "StandUmsatzZaehlerPlain")
    protected BigDecimal standUmsatzZaehlerPlain;
    @XmlElementRef(name = "ZertifikatSeriennummer", namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", type = JAXBElement.class, required = false)
    protected JAXBElement<String> zertifikatSeriennummer;

    /**
     * Gets the value of the belegDatumUhrzeit property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBelegDatumUhrzeit() {
        return belegDatumUhrzeit;
    }

    /**
     * Sets the value of the belegDatumUhrzeit property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBelegDatumUhrzeit(XMLGregorianCalendar value) {
        // The calendar is stored as passed, not copied, so changing it afterwards changes what is
        // sent. If no time zone is set, the value is written without an offset.
        this.belegDatumUhrzeit = value;
    }

    /**
     * Gets the value of the belegnummer property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getBelegnummer() {
        return belegnummer;
    }

    /**
     * Sets the value of the belegnummer property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setBelegnummer(JAXBElement<String> value) {
        // Passing null drops the element from the request, and a nil JAXBElement sends it empty.
        this.belegnummer = value;
    }

    /**
     * Gets the value of the betragSatzBesonders property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBetragSatzBesonders() {
        return betragSatzBesonders;
    }

    /**
     * Sets the value of the betragSatzBesonders property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBetragSatzBesonders(BigDecimal value) {
        this.betragSatzBesonders = value;
    }

    /**
     * Gets the value of the betragSatzErmaessigt1 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBetragSatzErmaessigt1() {
        return betragSatzErmaessigt1;
    }

    /**
     * Sets the value of the betragSatzErmaessigt1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBetragSatzErmaessigt1(BigDecimal value) {
        this.betragSatzErmaessigt1 = value;
    }

    /**
     * Gets the value of the betragSatzErmaessigt2 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBetragSatzErmaessigt2() {
        return betragSatzErmaessigt2;
    }

    /**
     * Sets the value of the betragSatzErmaessigt2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBetragSatzErmaessigt2(BigDecimal value) {
        this.betragSatzErmaessigt2 = value;
    }

    /**
     * Gets the value of the betragSatzNormal property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBetragSatzNormal() {
        return betragSatzNormal;
    }

    /**
     * Sets the value of the betragSatzNormal property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBetragSatzNormal(BigDecimal value) {
        this.betragSatzNormal = value;
    }

    /**
     * Gets the value of the betragSatzNull property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBetragSatzNull() {
        return betragSatzNull;
    }

    /**
     * Sets the value of the betragSatzNull property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBetragSatzNull(BigDecimal value) {
        this.betragSatzNull = value;
    }

    /**
     * Gets the value of the jwsHeader property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getJWSHeader() {
        return jwsHeader;
    }

    /**
     * Sets the value of the jwsHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setJWSHeader(JAXBElement<String> value) {
        this.jwsHeader = value;
    }

    /**
     * Gets the value of the jwsPayload property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getJWSPayload() {
        return jwsPayload;
    }

    /**
     * Sets the value of the jwsPayload property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setJWSPayload(JAXBElement<String> value) {
        this.jwsPayload = value;
    }

    /**
     * Gets the value of the jwsSignature property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getJWSSignature() {
        return jwsSignature;
    }

    /**
     * Sets the value of the jwsSignature property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setJWSSignature(JAXBElement<String> value) {
        this.jwsSignature = value;
    }

    /**
     * Gets the value of the jwsToken property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getJWSToken() {
        return jwsToken;
    }

    /**
     * Sets the value of the jwsToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setJWSToken(JAXBElement<String> value) {
        this.jwsToken = value;
    }

    /**
     * Gets the value of the kassenIdentifikation property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getKassenIdentifikation() {
        return kassenIdentifikation;
    }

    /**
     * Sets the value of the kassenIdentifikation property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setKassenIdentifikation(JAXBElement<String> value) {
        this.kassenIdentifikation = value;
    }

    /**
     * Gets the value of the sigBeleg property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSigBeleg() {
        return sigBeleg;
    }

    /**
     * Sets the value of the sigBeleg property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSigBeleg(JAXBElement<String> value) {
        this.sigBeleg = value;
    }

    /**
     * Gets the value of the sigVorrigerBeleg property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSigVorrigerBeleg() {
        return sigVorrigerBeleg;
    }

    /**
     * Sets the value of the sigVorrigerBeleg property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSigVorrigerBeleg(JAXBElement<String> value) {
        this.sigVorrigerBeleg = value;
    }

    /**
     * Gets the value of the standUmsatzZaehlerAES property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStandUmsatzZaehlerAES() {
        return standUmsatzZaehlerAES;
    }

    /**
     * Sets the value of the standUmsatzZaehlerAES property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStandUmsatzZaehlerAES(JAXBElement<String> value) {
        this.standUmsatzZaehlerAES = value;
    }

    /**
     * Gets the value of the standUmsatzZaehlerPlain property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStandUmsatzZaehlerPlain() {
        return standUmsatzZaehlerPlain;
    }

    /**
     * Sets the value of the standUmsatzZaehlerPlain property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStandUmsatzZaehlerPlain(BigDecimal value) {
        this.standUmsatzZaehlerPlain = value;
    }

    /**
     * Gets the value of the zertifikatSeriennummer property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getZertifikatSeriennummer() {
        return zertifikatSeriennummer;
    }

    /**
     * Sets the value of the zertifikatSeriennummer property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setZertifikatSeriennummer(JAXBElement<String> value) {
        this.zertifikatSeriennummer = value;
    }

}
