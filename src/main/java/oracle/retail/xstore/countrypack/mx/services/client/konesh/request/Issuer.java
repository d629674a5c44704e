package oracle.retail.xstore.countrypack.mx.services.client.konesh.request;

/**
 * DTO for the Issuer element of the konesh request
 */
public class Issuer {

    /**
     * Both values are stored as given; nothing here checks the rfc's form or rejects null.
     */
    private String rfc;
    private String business;

    public String getBusiness() {
        return business;
    }

    public String getRfc() {
        return rfc;
    }

    public void setBusiness(String argBusiness) {
        business = argBusiness;
    }

    public void setRfc(String argRfc) {
        rfc = argRfc;
    }

}
