/*
 * JSON body of the SignalR handshake, which handleConnect fills with protocol "json" and version 1
 * and sends, followed by the RS separator, before any other message.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.signalr;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unset fields are omitted, and protocol is written before version, giving
 * {"protocol":"json","version":1}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "protocol",
    "version"
})
public class TaxFreeSignalrHandshakeData {

    @JsonProperty("protocol")
    private String protocol_;
    @JsonProperty("version")
    private Integer version_;

    @JsonProperty("protocol")
    public String getProtocol() {
        return protocol_;
    }

    @JsonProperty("version")
    public Integer getVersion() {
        return version_;
    }

    @JsonProperty("protocol")
    public void setProtocol(String argProtocol) {
        this.protocol_ = argProtocol;
    }

    @JsonProperty("version")
    public void setVersion(Integer argVersion) {
        this.version_ = argVersion;
    }

}
