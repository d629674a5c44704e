/*
 * Holds the store configuration returned by the tax-free service: a threshold amount, start and
 * end dates for issuing, a thermal print flag and a list of countries. Jackson fills it from the
 * reply through the annotated setters. The dates stay as raw strings and are not parsed here.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.List;

@JsonPropertyOrder({"threshold","issueStartDate","issueEndDate","thermalPrint","countries"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetStoreConfigResponse
{
    // BigDecimal keeps the threshold exact, as given in the JSON number, with no floating-point
    // rounding.
    @JsonProperty("threshold")
    private BigDecimal threshold_;
    // Read from the issuingStartDate key; if the reply has no such key, the field stays null.
    @JsonProperty("issuingStartDate")
    private String issuingStartDate_;
    @JsonProperty("issuingEndDate")
    private String issuingEndDate_;
    @JsonProperty("thermalPrint")
    private Boolean thermalPrint_;
    // Each country entry is mapped by PlanetCountryData's own annotations. The list is null, not
    // empty, when the key is absent.
    @JsonProperty("countries")
    private List<PlanetCountryData> countries_;

    @JsonProperty("countries")
    public List<PlanetCountryData> getCountries()
    {
        return countries_;
    }

    @JsonProperty("issuingEndDate")
    public String getIssuingEndDate()
    {
        return issuingEndDate_;
    }

    @JsonProperty("issuingStartDate")
    public String getIssuingStartDate()
    {
        return issuingStartDate_;
    }

    // Returns false for a missing or null thermalPrint, so callers can test it without a null
    // check. For example, a reply without the key reads as false.
    @JsonProperty("thermalPrint")
    public Boolean getThermalPrint()
    {
        if (thermalPrint_ == null)
        {
            return false;
        }
        return thermalPrint_;
    }

    @JsonProperty("threshold")
    public BigDecimal getThreshold()
    {
        return threshold_;
    }

    @JsonProperty("countries")
    public void setCountries(List<PlanetCountryData> argCountries)
    {
        countries_ = argCountries;
    }

    @JsonProperty("issuingEndDate")
    public void setIssuingEndDate(String argIssuingEndDate)
    {
        issuingEndDate_ = argIssuingEndDate;
    }

    @JsonProperty("issuingStartDate")
    public void setIssuingStartDate(String argIssuingStartDate)
    {
        issuingStartDate_ = argIssuingStartDate;
    }

    @JsonProperty("thermalPrint")
    public void setThermalPrint(Boolean argThermalPrint)
    {
        thermalPrint_ = argThermalPrint;
    }

    @JsonProperty("threshold")
    public void setThreshold(BigDecimal argThreshold)
    {
        threshold_ = argThreshold;
    }
}
