/*
 * Holds a token reply read from JSON. The "Token" string and the "UserStatusCode" number go into
 * typed fields. Every other incoming key is kept in a map, so writing the object back out
 * reproduces those keys too.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out when the object is written as JSON, so a reply without "UserStatusCode"
 * is written without that key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GlobalBlueSessionTokenResponseData
{

    @JsonProperty("Token")
    private String token_;

    @JsonProperty("UserStatusCode")
    private Integer userStatusCode_;

    /**
     * Marked ignored so the map is never written as a nested property of its own. Its entries are
     * written at the top level through the any-getter instead.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    /**
     * Returns the map itself rather than a copy, so entries a caller adds or removes change what
     * is serialized.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return additionalProperties_;
    }

    @JsonProperty("Token")
    public String getToken()
    {
        return token_;
    }

    @JsonProperty("UserStatusCode")
    public Integer getUserStatusCode()
    {
        return userStatusCode_;
    }

    /**
     * Jackson calls this for each JSON key that no named property matches. A key seen twice keeps
     * only its last value.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue)
    {
        additionalProperties_.put(argName, argValue);
    }

    @JsonProperty("Token")
    public void setToken(String argToken)
    {
        token_ = argToken;
    }

    @JsonProperty("UserStatusCode")
    public void setUserStatusCode(Integer argUserStatusCode)
    {
        userStatusCode_ = argUserStatusCode;
    }
}
