/*
 * Identifies the store and point of sale to the tax-free service: the merchant id, VAT number,
 * country, POS version, terminal and operator. The same type is sent inside both the config
 * request and the tax-free request, so a change here alters both payloads. All six values are
 * plain strings with no checks, and any left null are not written.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Output order is merchantId, vatNumber, country, posVersion, terminal, operatorId, whatever order
 * the accessors are declared in.
 */
@JsonPropertyOrder({"merchantId","vatNumber","country","posVersion","terminal","operatorId"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetStoreData
{
    @JsonProperty("merchantId")
    private String merchantId_;
    @JsonProperty("vatNumber")
    private String vatNumber_;
    @JsonProperty("country")
    private String country_;
    @JsonProperty("posVersion")
    private String posVersion_;
    @JsonProperty("terminal")
    private String terminal_;
    // Nothing here links operatorId to the terminal; each value is sent exactly as set.
    @JsonProperty("operatorId")
    private String operatorId_;

    @JsonProperty("country")
    public String getCountry()
    {
        return country_;
    }

    @JsonProperty("merchantId")
    public String getMerchantId()
    {
        return merchantId_;
    }

    @JsonProperty("operatorId")
    public String getOperatorId()
    {
        return operatorId_;
    }

    @JsonProperty("posVersion")
    public String getPosVersion()
    {
        return posVersion_;
    }

    @JsonProperty("terminal")
    public String getTerminal()
    {
        return terminal_;
    }

    @JsonProperty("vatNumber")
    public String getVatNumber()
    {
        return vatNumber_;
    }

    @JsonProperty("country")
    public void setCountry(String argCountry)
    {
        country_ = argCountry;
    }

    @JsonProperty("merchantId")
    public void setMerchantId(String argMerchantId)
    {
        merchantId_ = argMerchantId;
    }

    @JsonProperty("operatorId")
    public void setOperatorId(String argOperatorId)
    {
        operatorId_ = argOperatorId;
    }

    @JsonProperty("posVersion")
    public void setPosVersion(String argPosVersion)
    {
        posVersion_ = argPosVersion;
    }

    @JsonProperty("terminal")
    public void setTerminal(String argTerminal)
    {
        terminal_ = argTerminal;
    }

    @JsonProperty("vatNumber")
    public void setVatNumber(String argVatNumber)
    {
        vatNumber_ = argVatNumber;
    }
}
