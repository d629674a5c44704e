/*
 * Carries a module's description as a JSON object with an integer id, a serial number, a signature
 * algorithm, a log time format and a certificate string, all bound by Jackson through the
 * annotated accessors. Six further strings, five numbered certificates and a public key, live only
 * in memory: @JsonIgnore keeps them out of both reading and writing, so code must fill them
 * directly and they never reach the output. Unknown JSON keys are stored in a map and written
 * back, and null members are skipped.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id","serial_number","signature_algorithm","log_time_format","certificate"})
public class Module {

    // Integer rather than int so a missing id stays null and is omitted; unboxing a null id into
    // an int throws NullPointerException.
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("serial_number")
    private String serialNumber;
    @JsonProperty("signature_algorithm")
    private String signatureAlgorithm;
    @JsonProperty("log_time_format")
    private String logTimeFormat;
    // This is the only certificate field that appears in JSON; the numbered ones below do not.
    @JsonProperty("certificate")
    private String certificate;

    // The five numbered certificate slots are independent fields with no array behind them, and
    // nothing in this class links them to certificate or to each other.
    @JsonIgnore
    private String tseCertificate1;
    @JsonIgnore
    private String tseCertificate2;
    @JsonIgnore
    private String tseCertificate3;
    @JsonIgnore
    private String tseCertificate4;
    @JsonIgnore
    private String tseCertificate5;
    // Like the certificate slots, held only in memory and never serialized.
    @JsonIgnore
    private String tsePublicKey;


    // Holds undeclared keys read from JSON; the any-getter hands out this map by reference.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("certificate")
    public String getCertificate() {
        return certificate;
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("log_time_format")
    public String getLogTimeFormat() {
        return logTimeFormat;
    }

    @JsonProperty("serial_number")
    public String getSerialNumber() {
        return serialNumber;
    }

    @JsonProperty("signature_algorithm")
    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    // Called for each key with no matching property; for a duplicate key the last value read is
    // kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("certificate")
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("log_time_format")
    public void setLogTimeFormat(String logTimeFormat) {
        this.logTimeFormat = logTimeFormat;
    }

    @JsonProperty("serial_number")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @JsonProperty("signature_algorithm")
    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @JsonIgnore
    public String getTseCertificate1() {
        return tseCertificate1;
    }

    @JsonIgnore
    public String getTseCertificate2() {
        return tseCertificate2;
    }

    @JsonIgnore
    public String getTseCertificate3() {
        return tseCertificate3;
    }

    @JsonIgnore
    public String getTseCertificate4() {
        return tseCertificate4;
    }

    @JsonIgnore
    public String getTseCertificate5() {
        return tseCertificate5;
    }

    @JsonIgnore
    public String getTsePublicKey() {
        return tsePublicKey;
    }

    // Plain setter with no check; because of @JsonIgnore Jackson never calls it, so only code
    // fills this slot.
    @JsonIgnore
    public void setTseCertificate1(String argTseCertificate1) {
        this.tseCertificate1 = argTseCertificate1;
    }

    @JsonIgnore
    public void setTseCertificate2(String argTseCertificate2) {
        this.tseCertificate2 = argTseCertificate2;
    }

    @JsonIgnore
    public void setTseCertificate3(String argTseCertificate3) {
        this.tseCertificate3 = argTseCertificate3;
    }

    @JsonIgnore
    public void setTseCertificate4(String argTseCertificate4) {
        this.tseCertificate4 = argTseCertificate4;
    }

    @JsonIgnore
    public void setTseCertificate5(String argTseCertificate5) {
        this.tseCertificate5 = argTseCertificate5;
    }

    @JsonIgnore
    public void setTsePublicKey(String argTsePublicKey) {
        this.tsePublicKey = argTsePublicKey;
    }

}
