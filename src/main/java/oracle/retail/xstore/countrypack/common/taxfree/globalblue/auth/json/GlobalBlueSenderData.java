/*
 * Holds a sender name and a connection ID, written as the keys Sender and ConnectionID in that
 * order, with nulls left out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"Sender",
"ConnectionID"
})
public class GlobalBlueSenderData {

@JsonProperty("Sender")
private String sender_;
// The key is spelled ConnectionID with a capital D, unlike SenderId in the reprint request, so the
// exact annotated spelling is what appears in JSON.
@JsonProperty("ConnectionID")
private String connectionID_;

@JsonProperty("ConnectionID")
public String getConnectionID() {
    return connectionID_;
}

@JsonProperty("Sender")
public String getSender() {
    return sender_;
}

@JsonProperty("ConnectionID")
public void setConnectionID(String connectionID) {
    this.connectionID_ = connectionID;
}

@JsonProperty("Sender")
public void setSender(String sender) {
    this.sender_ = sender;
}

}
