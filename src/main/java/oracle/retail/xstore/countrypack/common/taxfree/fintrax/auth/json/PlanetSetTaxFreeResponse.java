/*
 * Reply to a tax-free request, read by Jackson into two strings, url and type. Neither value is
 * checked or defaulted here, so either one is null when the reply lacks that key. Null values are
 * also skipped if the object is written back out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"url","type"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetSetTaxFreeResponse
{
    @JsonProperty("url")
    private String url_;
    @JsonProperty("type")
    private String type_;

    @JsonProperty("type")
    public String getType()
    {
        return type_;
    }

    @JsonProperty("url")
    public String getUrl()
    {
        return url_;
    }

    @JsonProperty("type")
    public void setType(String argType)
    {
        type_ = argType;
    }

    @JsonProperty("url")
    public void setUrl(String argUrl)
    {
        url_ = argUrl;
    }
}
