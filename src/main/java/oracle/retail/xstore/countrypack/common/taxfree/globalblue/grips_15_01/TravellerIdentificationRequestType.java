package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TravellerIdentificationRequestType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TravellerIdentificationRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopInfo" type="ClientIdentificationType"/>
 *         &lt;element name="TravellerIdentifier" type="TravellerIdentifierType"/>
 *         &lt;element name="ProfileID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerIdentificationRequestType", propOrder = {
        "shopInfo",
        "travellerIdentifier",
        "profileID"
})
public class TravellerIdentificationRequestType {

    // Fields are bound directly, so unmarshalling fills them without calling the setters, and
    // logic added to a setter would not run on read. propOrder lists field names, so renaming a
    // field means renaming its propOrder entry too; the order there sets the element order
    // ShopInfo, TravellerIdentifier, ProfileID.
    @XmlElement(name = "ShopInfo", required = true)
    protected ClientIdentificationType shopInfo;
    // Marked required, yet nothing in this class rejects null, so the caller has to set both this
    // and shopInfo before the request is written.
    @XmlElement(name = "TravellerIdentifier", required = true)
    protected TravellerIdentifierType travellerIdentifier;
    // The element name ends in ProfileID with a capital D, while TravellerRequestType uses
    // ProfileId; XML names are case sensitive, so the two must not be unified. A null Long leaves
    // the element out.
    @XmlElement(name = "ProfileID")
    protected Long profileID;

    /**
     * Gets the value of the shopInfo property.
     *
     * @return possible object is
     * {@link ClientIdentificationType }
     */
    public ClientIdentificationType getShopInfo() {
        return shopInfo;
    }

    /**
     * Sets the value of the shopInfo property.
     *
     * @param value allowed object is
     *              {@link ClientIdentificationType }
     */
    public void setShopInfo(ClientIdentificationType value) {
        this.shopInfo = value;
    }

    /**
     * Gets the value of the travellerIdentifier property.
     *
     * @return possible object is
     * {@link TravellerIdentifierType }
     */
    public TravellerIdentifierType getTravellerIdentifier() {
        return travellerIdentifier;
    }

    /**
     * Sets the value of the travellerIdentifier property.
     *
     * @param value allowed object is
     *              {@link TravellerIdentifierType }
     */
    public void setTravellerIdentifier(TravellerIdentifierType value) {
        this.travellerIdentifier = value;
    }

    /**
     * Gets the value of the profileID property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getProfileID() {
        return profileID;
    }

    /**
     * Sets the value of the profileID property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setProfileID(Long value) {
        this.profileID = value;
    }
}
