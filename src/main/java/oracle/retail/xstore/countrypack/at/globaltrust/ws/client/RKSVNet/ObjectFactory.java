/*
 * Builds the JAXBElement wrappers that the RKSVNet request and response classes keep in their
 * optional fields, and gives plain instances of five of those classes. Each wrapper method pairs
 * an element name with a declared type and a scope class. Its @XmlElementDecl tells JAXB which
 * class that element belongs to when a reply is read. A local name such as username is declared
 * once for each scope, so JAXB resolves it by the class that encloses it, not by the name alone.
 * Every element is in the tempuri namespace except the Status of RetVal.
 */
package oracle.retail.xstore.countrypack.at.globaltrust.ws.client.RKSVNet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the optional elements of the RKSVNet request and reply wrappers. JAXB reads the element
 * declarations below for every {@code @XmlElementRef} of the wrappers sent through reliable
 * messaging: signing, cashbox look-up and creation, and the certificate serial.
 */
@XmlRegistry
public class ObjectFactory {

    private static final String NS = "http://tempuri.org/";
    /**
     * Data-contract namespace, used only for the Status element of RetVal, which is why that one
     * declaration differs from all the others.
     */
    private static final String NS_SERVER = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server";

    /**
     * JAXB creates the registry through this public no-argument constructor. The class keeps no
     * state, so any instance gives equal wrappers.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfstring}
     */
    public ArrayOfstring createArrayOfstring() {
        // The new instance creates its list only when getString is first called, so a fresh
        // ArrayOfstring carries no string elements until one is added.
        return new ArrayOfstring();
    }

    /**
     * Create an instance of {@link SignSHA2}
     */
    public SignSHA2 createSignSHA2() {
        // Each call returns a separate instance, so request objects are never shared between
        // calls.
        return new SignSHA2();
    }

    /**
     * Create an instance of {@link GetCashboxes}
     */
    public GetCashboxes createGetCashboxes() {
        return new GetCashboxes();
    }

    /**
     * Create an instance of {@link CreateCashboxes}
     */
    public CreateCashboxes createCreateCashboxes() {
        return new CreateCashboxes();
    }

    /**
     * Create an instance of {@link GetCashboxCertificateWithSerial}
     */
    public GetCashboxCertificateWithSerial createGetCashboxCertificateWithSerial() {
        return new GetCashboxCertificateWithSerial();
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "username", scope = SignSHA2.class)
    public JAXBElement<String> createSignSHA2Username(String value) {
        return new JAXBElement<>(new QName(NS, "username"), String.class, SignSHA2.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "password", scope = SignSHA2.class)
    public JAXBElement<String> createSignSHA2Password(String value) {
        return new JAXBElement<>(new QName(NS, "password"), String.class, SignSHA2.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "companyGUID", scope = SignSHA2.class)
    public JAXBElement<String> createSignSHA2CompanyGUID(String value) {
        return new JAXBElement<>(new QName(NS, "companyGUID"), String.class, SignSHA2.class, value);
    }

    /**
     * cashboxID here ends in a capital D, while CreateCashboxes declares cashboxId. QName
     * comparison is case-sensitive, so these are distinct elements, and neither spelling can be
     * swapped for the other.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cashboxID", scope = SignSHA2.class)
    public JAXBElement<String> createSignSHA2CashboxID(String value) {
        return new JAXBElement<>(new QName(NS, "cashboxID"), String.class, SignSHA2.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "base64sha", scope = SignSHA2.class)
    public JAXBElement<String> createSignSHA2Base64Sha(String value) {
        return new JAXBElement<>(new QName(NS, "base64sha"), String.class, SignSHA2.class, value);
    }

    /**
     * signatureResult is declared both here and for SignSHA2Response. The scope lets JAXB map each
     * occurrence to the class that encloses it.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "signatureResult", scope = SignSHA2.class)
    public JAXBElement<String> createSignSHA2SignatureResult(String value) {
        return new JAXBElement<>(new QName(NS, "signatureResult"), String.class, SignSHA2.class, value);
    }

    /**
     * Response results carry a RetVal, whose own Status element is declared further down in the
     * server namespace.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "SignSHA2Result", scope = SignSHA2Response.class)
    public JAXBElement<RetVal> createSignSHA2ResponseSignSHA2Result(RetVal value) {
        return new JAXBElement<>(new QName(NS, "SignSHA2Result"), RetVal.class, SignSHA2Response.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "signatureResult", scope = SignSHA2Response.class)
    public JAXBElement<String> createSignSHA2ResponseSignatureResult(String value) {
        return new JAXBElement<>(new QName(NS, "signatureResult"), String.class, SignSHA2Response.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "username", scope = GetCashboxes.class)
    public JAXBElement<String> createGetCashboxesUsername(String value) {
        return new JAXBElement<>(new QName(NS, "username"), String.class, GetCashboxes.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "password", scope = GetCashboxes.class)
    public JAXBElement<String> createGetCashboxesPassword(String value) {
        return new JAXBElement<>(new QName(NS, "password"), String.class, GetCashboxes.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "companyGUID", scope = GetCashboxes.class)
    public JAXBElement<String> createGetCashboxesCompanyGUID(String value) {
        return new JAXBElement<>(new QName(NS, "companyGUID"), String.class, GetCashboxes.class, value);
    }

    /**
     * The cashbox list travels as an ArrayOfstring. Its strings are written in the serialization
     * arrays namespace, while the cashboxes element itself stays in tempuri.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cashboxes", scope = GetCashboxes.class)
    public JAXBElement<ArrayOfstring> createGetCashboxesCashboxes(ArrayOfstring value) {
        return new JAXBElement<>(new QName(NS, "cashboxes"), ArrayOfstring.class, GetCashboxes.class, value);
    }

    /**
     * GetCashboxesResponse returns both a RetVal result and a cashboxes list. Each is declared
     * under the response scope, so it is kept apart from the request's own cashboxes element.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetCashboxesResult", scope = GetCashboxesResponse.class)
    public JAXBElement<RetVal> createGetCashboxesResponseGetCashboxesResult(RetVal value) {
        return new JAXBElement<>(new QName(NS, "GetCashboxesResult"), RetVal.class, GetCashboxesResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cashboxes", scope = GetCashboxesResponse.class)
    public JAXBElement<ArrayOfstring> createGetCashboxesResponseCashboxes(ArrayOfstring value) {
        return new JAXBElement<>(new QName(NS, "cashboxes"), ArrayOfstring.class, GetCashboxesResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "username", scope = CreateCashboxes.class)
    public JAXBElement<String> createCreateCashboxesUsername(String value) {
        return new JAXBElement<>(new QName(NS, "username"), String.class, CreateCashboxes.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "password", scope = CreateCashboxes.class)
    public JAXBElement<String> createCreateCashboxesPassword(String value) {
        return new JAXBElement<>(new QName(NS, "password"), String.class, CreateCashboxes.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "companyGUID", scope = CreateCashboxes.class)
    public JAXBElement<String> createCreateCashboxesCompanyGUID(String value) {
        return new JAXBElement<>(new QName(NS, "companyGUID"), String.class, CreateCashboxes.class, value);
    }

    /**
     * The ArrayOfstring is stored in the wrapper as the same object that was passed in, so strings
     * the caller adds through getString after wrapping are still written out.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cashboxId", scope = CreateCashboxes.class)
    public JAXBElement<ArrayOfstring> createCreateCashboxesCashboxId(ArrayOfstring value) {
        return new JAXBElement<>(new QName(NS, "cashboxId"), ArrayOfstring.class, CreateCashboxes.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "aesKeys", scope = CreateCashboxes.class)
    public JAXBElement<ArrayOfstring> createCreateCashboxesAesKeys(ArrayOfstring value) {
        return new JAXBElement<>(new QName(NS, "aesKeys"), ArrayOfstring.class, CreateCashboxes.class, value);
    }

    /**
     * CreateCashboxesResponse gets only a result declaration here, while the other responses also
     * return data elements such as cashboxes or certificate.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "CreateCashboxesResult", scope = CreateCashboxesResponse.class)
    public JAXBElement<RetVal> createCreateCashboxesResponseCreateCashboxesResult(RetVal value) {
        return new JAXBElement<>(new QName(NS, "CreateCashboxesResult"), RetVal.class, CreateCashboxesResponse.class, value);
    }

    /**
     * The certificate request declares six elements, among them certificate and serialNumber,
     * which its response declares again under its own scope.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "username", scope = GetCashboxCertificateWithSerial.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialUsername(String value) {
        return new JAXBElement<>(new QName(NS, "username"), String.class, GetCashboxCertificateWithSerial.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "password", scope = GetCashboxCertificateWithSerial.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialPassword(String value) {
        return new JAXBElement<>(new QName(NS, "password"), String.class, GetCashboxCertificateWithSerial.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "companyGUID", scope = GetCashboxCertificateWithSerial.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialCompanyGUID(String value) {
        return new JAXBElement<>(new QName(NS, "companyGUID"), String.class, GetCashboxCertificateWithSerial.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cashboxID", scope = GetCashboxCertificateWithSerial.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialCashboxID(String value) {
        return new JAXBElement<>(new QName(NS, "cashboxID"), String.class, GetCashboxCertificateWithSerial.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "certificate", scope = GetCashboxCertificateWithSerial.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialCertificate(String value) {
        return new JAXBElement<>(new QName(NS, "certificate"), String.class, GetCashboxCertificateWithSerial.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "serialNumber", scope = GetCashboxCertificateWithSerial.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialSerialNumber(String value) {
        return new JAXBElement<>(new QName(NS, "serialNumber"), String.class, GetCashboxCertificateWithSerial.class, value);
    }

    /**
     * The long names are kept exactly as they are, because the QName local part must match the
     * element name in the exchanged XML.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetCashboxCertificateWithSerialResult", scope = GetCashboxCertificateWithSerialResponse.class)
    public JAXBElement<RetVal> createGetCashboxCertificateWithSerialResponseGetCashboxCertificateWithSerialResult(RetVal value) {
        return new JAXBElement<>(new QName(NS, "GetCashboxCertificateWithSerialResult"), RetVal.class, GetCashboxCertificateWithSerialResponse.class, value);
    }

    /**
     * certificate and serialNumber come back as plain strings, and the factory does no parsing or
     * checking of their content.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "certificate", scope = GetCashboxCertificateWithSerialResponse.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialResponseCertificate(String value) {
        return new JAXBElement<>(new QName(NS, "certificate"), String.class, GetCashboxCertificateWithSerialResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "serialNumber", scope = GetCashboxCertificateWithSerialResponse.class)
    public JAXBElement<String> createGetCashboxCertificateWithSerialResponseSerialNumber(String value) {
        return new JAXBElement<>(new QName(NS, "serialNumber"), String.class, GetCashboxCertificateWithSerialResponse.class, value);
    }

    /**
     * Only this method uses NS_SERVER. Its annotation repeats that namespace as a literal, so the
     * two must be changed together.
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/RKSV.Net.Server", name = "Status", scope = RetVal.class)
    public JAXBElement<String> createRetValStatus(String value) {
        return new JAXBElement<>(new QName(NS_SERVER, "Status"), String.class, RetVal.class, value);
    }

    /**
     * These declarations supply the four fields of ChangePassword, which JAXB writes in that
     * class's propOrder: username, password, companyGUID, newPassword.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "username", scope = ChangePassword.class)
    public JAXBElement<String> createChangePasswordUsername(String value) {
        return new JAXBElement<>(new QName(NS, "username"), String.class, ChangePassword.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "password", scope = ChangePassword.class)
    public JAXBElement<String> createChangePasswordPassword(String value) {
        return new JAXBElement<>(new QName(NS, "password"), String.class, ChangePassword.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "companyGUID", scope = ChangePassword.class)
    public JAXBElement<String> createChangePasswordCompanyGUID(String value) {
        return new JAXBElement<>(new QName(NS, "companyGUID"), String.class, ChangePassword.class, value);
    }

    /**
     * newPassword is declared only under ChangePassword. Username, password and companyGUID are
     * declared again for each of the five request scopes.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "newPassword", scope = ChangePassword.class)
    public JAXBElement<String> createChangePasswordNewPassword(String value) {
        return new JAXBElement<>(new QName(NS, "newPassword"), String.class, ChangePassword.class, value);
    }
}
