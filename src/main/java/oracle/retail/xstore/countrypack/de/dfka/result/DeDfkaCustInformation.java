/*
 * Holds customer data for one DFKA transaction. It inherits the location, workstation, transaction
 * and business-date key and the fiscal fields from AbstractDeDfkaResult. On top of these it adds a
 * customer id, first and last name, a type, one address line, city, postal code, country and tax
 * id. It only holds values and performs no validation or formatting. getObjectIdImpl is overridden
 * again to return null, the same as in the parent.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import dtv.data2.access.IObjectId;

public class DeDfkaCustInformation extends AbstractDeDfkaResult {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as text, independent of the Long ids in the inherited key.
     */
    private String customerId_;
    private String firstName_;
    private String lastName_;
    private String type_;
    /**
     * Only a single address line is kept.
     */
    private String address1_;
    private String city_;
    private String postalCode_;
    private String country_;
    private String taxId_;

    public String getAddress1() {
        return address1_;
    }

    public String getCity() {
        return city_;
    }

    public String getCountry() {
        return country_;
    }

    public String getCustomerId() {
        return customerId_;
    }

    public String getFirstName() {
        return firstName_;
    }

    public String getLastName() {
        return lastName_;
    }

    public String getPostalCode() {
        return postalCode_;
    }

    public String getTaxId() {
        return taxId_;
    }

    public String getType() {
        return type_;
    }

    public void setAddress1(String argAddress1) {
        address1_ = argAddress1;
    }

    public void setCity(String argCity) {
        city_ = argCity;
    }

    public void setCountry(String argCountry) {
        country_ = argCountry;
    }

    public void setCustomerId(String argCustomerId) {
        customerId_ = argCustomerId;
    }

    public void setFirstName(String argFirstName) {
        firstName_ = argFirstName;
    }

    public void setLastName(String argLastName) {
        lastName_ = argLastName;
    }

    public void setPostalCode(String argPostalCode) {
        postalCode_ = argPostalCode;
    }

    public void setTaxId(String argTaxId) {
        taxId_ = argTaxId;
    }

    public void setType(String argType) {
        type_ = argType;
    }

    /**
     * Repeats the parent's null result, so customer rows have no object id either.
     */
    @Override
    protected IObjectId getObjectIdImpl() {
        return null;
    }
}
