/*
 * Groups one Credentials, one Issuer and one Document into a single request object. The setters
 * keep the references they are given, so changes made to those objects afterwards show through the
 * getters. A part that is never set is returned as null.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh.request;

/**
 * DTO that maps to the konesh API request DTO
 */
public class KoneshRequest {

    private Credentials credentials;
    private Issuer issuer;
    private Document document;

    public Credentials getCredentials() {
        return credentials;
    }

    public Document getDocument() {
        return document;
    }

    public Issuer getIssuer() {
        return issuer;
    }

    public void setCredentials(Credentials argCredentials) {
        credentials = argCredentials;
    }

    public void setDocument(Document argDocument) {
        document = argDocument;
    }

    public void setIssuer(Issuer argIssuer) {
        issuer = argIssuer;
    }

}
