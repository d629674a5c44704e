/*
 * An HttpClient for tax free calls that turns off trust of any hostname and adds the request's
 * Content-Type and extra header fields to each connection.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.util.net.HttpClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Customized http connector for tax free. It will add additional headers. {@see HttpClient}
 */
public class TaxFreeHttpsConnector
    extends HttpClient {

  private AbstractTaxFreeAuthRequest request_;

  public TaxFreeHttpsConnector(URL argUrl, AbstractTaxFreeAuthRequest argRequest) {
    super(argUrl);
    request_ = argRequest;
    // Hostnames are checked against the server certificate instead of being accepted blindly.
    this.setTrustAnyHostname(false);
  }

  @Override
  protected void setHeaderFields(HttpURLConnection argUrlConnection) {
    // Base headers are set first, so the Content-Type set below replaces any value they gave.
    super.setHeaderFields(argUrlConnection);
    TaxFreeMessageFormat requestFormat = request_.getRequestFormat();
    // XML has no content type, so no Content-Type header is set for it here.
    if (requestFormat.getContentType() != null) {
      String contentType;
      if (requestFormat.hasAdditionalData()) {
        // FORM is the format flagged with additional data, so the request builds the full content
        // type from the base type.
        contentType = request_.getFullContentType(requestFormat.getContentType());
      } else {
        contentType = requestFormat.getContentType();
      }
      argUrlConnection.setRequestProperty("Content-Type", contentType);
    }
    Map<String, String> additionalFields = request_.getAdditionalHeaderFields();
    if (additionalFields != null) {
      for (Map.Entry<String, String> field : additionalFields.entrySet()) {
        // addRequestProperty appends a value, so a key that already exists gets a second value
        // instead of being replaced.
        argUrlConnection.addRequestProperty(field.getKey(), field.getValue());
      }
    }
  }

}
