/*
 * Describes a traveller's identity document as JSON: its type, its number, and the issuing country
 * given three ways (a country code, an ICAO code and a country name). Every value is a plain
 * string copied in and out by the annotated accessors without validation. Null values are left out
 * when written, and present keys follow the order listed below.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"DocumentType", "DocumentNumber", "DocumentCountryCode", "DocumentCountryICAOCode",
        "DocumentCountryName"})
public class GlobalBlueTravellerDocumentData
{

    // Free text; this class checks it against no fixed set of values.
    @JsonProperty("DocumentType")
    private String documentType_;

    @JsonProperty("DocumentNumber")
    private String documentNumber_;

    // The separate "DocumentCountryICAOCode" and "DocumentCountryName" fields are set
    // independently. Nothing here keeps the three country values consistent with each other.
    @JsonProperty("DocumentCountryCode")
    private String documentCountry_;

    @JsonProperty("DocumentCountryICAOCode")
    private String documentCountryICAO_;

    @JsonProperty("DocumentCountryName")
    private String documentCountryName_;

    @JsonProperty("DocumentCountryCode")
    public String getDocumentCountry()
    {
        return documentCountry_;
    }

    @JsonProperty("DocumentCountryICAOCode")
    public String getDocumentCountryICAO()
    {
        return documentCountryICAO_;
    }

    @JsonProperty("DocumentCountryName")
    public String getDocumentCountryName()
    {
        return documentCountryName_;
    }

    @JsonProperty("DocumentNumber")
    public String getDocumentNumber()
    {
        return documentNumber_;
    }

    @JsonProperty("DocumentType")
    public String getDocumentType()
    {
        return documentType_;
    }

    @JsonProperty("DocumentCountryCode")
    public void setDocumentCountry(String argDocumentCountry)
    {
        documentCountry_ = argDocumentCountry;
    }

    @JsonProperty("DocumentCountryICAOCode")
    public void setDocumentCountryICAO(String argDocumentCountryICAO)
    {
        documentCountryICAO_ = argDocumentCountryICAO;
    }

    @JsonProperty("DocumentCountryName")
    public void setDocumentCountryName(String argDocumentCountryName)
    {
        documentCountryName_ = argDocumentCountryName;
    }

    @JsonProperty("DocumentNumber")
    public void setDocumentNumber(String argDocumentNumber)
    {
        documentNumber_ = argDocumentNumber;
    }

    @JsonProperty("DocumentType")
    public void setDocumentType(String argDocumentType)
    {
        documentType_ = argDocumentType;
    }

}
