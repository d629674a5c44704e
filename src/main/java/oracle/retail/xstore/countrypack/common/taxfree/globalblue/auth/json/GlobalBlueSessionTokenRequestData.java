/*
 * Forms the body of a session token request from a user name, a password and a token lifetime.
 * Each sits under a capitalised key and is omitted when null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"Username",
"Password",
"TokenLifetime"
})
public class GlobalBlueSessionTokenRequestData {

@JsonProperty("Username")
private String userName_;
@JsonProperty("Password")
private String password_;
// An Integer rather than an int, so leaving it unset yields null and the TokenLifetime key is left
// out of the request instead of being sent as 0.
@JsonProperty("TokenLifetime")
private Integer tokenLifetime_;

@JsonProperty("Password")
public String getPassword() {
    return password_;
}

@JsonProperty("TokenLifetime")
public Integer getTokenLifetime() {
    return tokenLifetime_;
}

@JsonProperty("Username")
public String getUserName() {
    return userName_;
}

@JsonProperty("Password")
public void setPassword(String password) {
    this.password_ = password;
}

@JsonProperty("TokenLifetime")
public void setTokenLifetime(Integer tokenLifetime) {
    this.tokenLifetime_ = tokenLifetime;
}

@JsonProperty("Username")
public void setUserName(String userName) {
    this.userName_ = userName;
}

}
