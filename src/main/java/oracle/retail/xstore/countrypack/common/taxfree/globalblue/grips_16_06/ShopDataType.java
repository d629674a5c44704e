/*
 * Holds one shop's details as a JAXB-bound XML element and moves values in and out through plain
 * getters and setters, with no checks or derived values. Binding goes through the fields
 * themselves, and the propOrder list sets the order of child elements on output, so Name2 is
 * written before Name1 and Address2 before Address1. Optional values use wrapper types or
 * references, so a null leaves that element out instead of writing a default. The nested
 * ClientIdentificationType and LegalEntityType objects are stored as given, by reference.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the protected fields directly, so any logic added to a
 * getter or setter is bypassed during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopDataType", propOrder = {
        "clientIdentification",
        "postalCode",
        "name2",
        "name1",
        "town",
        "address2",
        "address1",
        "shopCode",
        "taxRegistrationNumber",
        "timeZone",
        "autoInvoiceNumber",
        "isParentShop",
        "isOfflineIssuingEnabled",
        "maxOfflineDocIDs",
        "legalEntity"
})
public class ShopDataType {

    // This is marked required, as are Name1, Town and Address1, but nothing here fills them in; a
    // caller that leaves one null gets XML without that element.
    @XmlElement(name = "ClientIdentification", required = true)
    protected ClientIdentificationType clientIdentification;
    @XmlElement(name = "PostalCode")
    protected String postalCode;
    @XmlElement(name = "Name2")
    protected String name2;
    @XmlElement(name = "Name1", required = true)
    protected String name1;
    @XmlElement(name = "Town", required = true)
    protected String town;
    @XmlElement(name = "Address2")
    protected String address2;
    @XmlElement(name = "Address1", required = true)
    protected String address1;
    // Long rather than long, so an unset shop code stays null and is omitted instead of being sent
    // as 0.
    @XmlElement(name = "ShopCode")
    protected Long shopCode;
    @XmlElement(name = "TaxRegistrationNumber")
    protected String taxRegistrationNumber;
    @XmlElement(name = "TimeZone")
    protected String timeZone;
    // The three Boolean flags and MaxOfflineDocIDs are wrapper types, so null means absent, which
    // is distinct from false or 0; callers that unbox these getters must check for null first.
    @XmlElement(name = "AutoInvoiceNumber")
    protected Boolean autoInvoiceNumber;
    @XmlElement(name = "IsParentShop")
    protected Boolean isParentShop;
    @XmlElement(name = "IsOfflineIssuingEnabled")
    protected Boolean isOfflineIssuingEnabled;
    @XmlElement(name = "MaxOfflineDocIDs")
    protected Integer maxOfflineDocIDs;
    // An optional nested element; a null omits the whole LegalEntity block.
    @XmlElement(name = "LegalEntity")
    protected LegalEntityType legalEntity;

    public ClientIdentificationType getClientIdentification() {
        return clientIdentification;
    }

    public void setClientIdentification(ClientIdentificationType value) {
        this.clientIdentification = value;
    }
    public String getPostalCode() {
        return postalCode;
    }
    public void setPostalCode(String value) {
        this.postalCode = value;
    }
    public String getName2() {
        return name2;
    }

    public void setName2(String value) {
        this.name2 = value;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String value) {
        this.name1 = value;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String value) {
        this.town = value;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String value) {
        this.address2 = value;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String value) {
        this.address1 = value;
    }
    public Long getShopCode() {
        return shopCode;
    }
    public void setShopCode(Long value) {
        this.shopCode = value;
    }


    public String getTaxRegistrationNumber() {
        return taxRegistrationNumber;
    }

    public void setTaxRegistrationNumber(String value) {
        this.taxRegistrationNumber = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    public Boolean getAutoInvoiceNumber() {
        return autoInvoiceNumber;
    }

    public void setAutoInvoiceNumber(Boolean value) {
        this.autoInvoiceNumber = value;
    }

    public Boolean getIsParentShop() {
        return isParentShop;
    }

    public void setIsParentShop(Boolean value) {
        this.isParentShop = value;
    }

    public Boolean getIsOfflineIssuingEnabled() {
        return isOfflineIssuingEnabled;
    }

    public void setIsOfflineIssuingEnabled(Boolean value) {
        this.isOfflineIssuingEnabled = value;
    }

    public Integer getMaxOfflineDocIDs() {
        return maxOfflineDocIDs;
    }

    public void setMaxOfflineDocIDs(Integer value) {
        this.maxOfflineDocIDs = value;
    }

    public LegalEntityType getLegalEntity() {
        return legalEntity;
    }

    public void setLegalEntity(LegalEntityType value) {
        this.legalEntity = value;
    }
}
