/*
 * Sends a tax free authorization request over HTTPS, trying the configured hosts in turn until one
 * answers. For each host it builds the URL, sets up a TaxFreeHttpsConnector with timeouts, an
 * optional proxy and authorization data, serializes the request with the request converter, and
 * posts either the raw body or a parameter map. The request extracts the response body, the
 * response converter turns it into an IAuthResponse, and the auth process and start and end times
 * are stamped on it. HTTP status 400 or above ends the call with a failed response that carries an
 * error code. I/O and parsing errors move on to the next host, and an OfflineException is thrown
 * once no hosts are left.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.hardware.auth.UserCancelledException;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractCommunicator;
import dtv.util.DateUtils;
import dtv.util.HttpStringUtils;
import dtv.util.config.ConfigException;
import dtv.util.net.HttpClient;
import dtv.util.net.HttpResponseException;

import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Overrides the methods needed to implement https connections.
 */
public class TaxFreeHttpsCommunicator
    extends AbstractCommunicator {

  private static final Logger logger_ = LogManager.getLogger(TaxFreeHttpsCommunicator.class);

  /**
   *
   * {@inheritDoc}
   */
  @Override
  protected IAuthResponse sendRequestImpl()
      throws UserCancelledException, ReceiveTimeoutException {
    IAuthRequest request = this.getRequest();
    // The request must be an AbstractTaxFreeAuthRequest, since its post path, masker, encoding and
    // formats drive every step below.
    AbstractTaxFreeAuthRequest taxFreeRequest = (AbstractTaxFreeAuthRequest) request;

    // Clears the cancel flag from any earlier call before this attempt begins.
    this.getCommCallback().setNotCancelled();
    HostList hosts = this.getHostList();
    if (hosts == null) {
      throw new ConfigException("No host defined");
    }

    // Restarts iteration, so each call tries hosts from the first one again.
    hosts.reset();
    while (true) {
      if (!hosts.hasNext()) {
        throw new OfflineException("no more hosts");
      }
      try {
        Date startTime = DateUtils.getNewDate();
        this.calculateProgressPercents();
        String currentHost = hosts.next();
        if (taxFreeRequest.getPostPath() != null) {
          currentHost += ("/" + taxFreeRequest.getPostPath());
        }
        String connectingMessage = "AuthMethodCode='" + this.getAuthProcess().getAuthMethodCode() + "'::connecting to "
            + taxFreeRequest.getMasker().handleSensitiveString(currentHost);
        log(connectingMessage);
        this.setStatus(request, taxFreeRequest.getInfoMessage(), 0, -1, 0);
        URL currentHostURL = new URL(currentHost);
        TaxFreeHttpsConnector communicator = new TaxFreeHttpsConnector(currentHostURL, taxFreeRequest);
        // The receive timeout is used for both connecting and reading.
        communicator.setConnectTimeout(this.getReceiveTimeoutMillis());
        communicator.setReadTimeout(this.getReceiveTimeoutMillis());
        setProxy(communicator);
        if (taxFreeRequest.getAuthorizationData() != null) {
          communicator.setRequestAuthorization(taxFreeRequest.getAuthorizationData());
        }
        // The tax free converter returns an empty array rather than null when it cannot serialize,
        // so the decode below always has input.
        byte[] msgBytes = (byte[]) this.getRequestConverter().convertRequest(request);
        String rawRequest = new String(msgBytes, taxFreeRequest.getMessageEncoding());
        String rawResponse;
        // Send Message or params. Just one.
        Map<String, String> params = taxFreeRequest.getParametersMap(rawRequest);
        // A null parameter map means the serialized request itself is posted as the body.
        if (params == null) {
          rawResponse = communicator.post(rawRequest);
        } else {

          log("Params: " + taxFreeRequest.getMasker().handleSensitiveString(HttpStringUtils.encodeQueryParams(params)));
          rawResponse = communicator.post(params);
          // Empties the parameter map once it has been sent.
          params.clear();
        }
        // Overwrites the serialized request bytes with zeros after the post returns.
        for (int s = 0; s < msgBytes.length; s++) {
          msgBytes[s] = 0;
        }
        String responseContent = taxFreeRequest.getMessageContent(rawResponse);
        IAuthResponse response = this.getResponseConverter().convertResponse(responseContent, request);
        response.setAuthProcess(this.getAuthProcess());
        response.setStartTimestamp(startTime);
        response.setEndTimestamp(DateUtils.getNewDate());
        return response;
      } catch (HttpResponseException ex) {
        logger_.error("Error", ex);
        // A 503 maps to HTTP_SERVER_ERROR; a 404 with credentials set maps to the generic
        // HTTP_CLIENT_ERROR; a status below 400 is not returned here, so the loop tries the next
        // host.
        if (ex.getStatusCode() >= 500) {
          //Server error
          return new TaxFreeFailedAuthResponse(request, "HTTP_SERVER_ERROR");
        } else if (ex.getStatusCode() >= 400) {
          TaxFreeConnectionInfo connectionInfo = taxFreeRequest.getConnectionInfo();
          IAuthResponse response;
          // Missing credentials take precedence over the status code; a null connection info skips
          // this check and uses the status code alone.
          if (connectionInfo != null && !connectionInfo.isMainAccesSet()) {
            response = new TaxFreeFailedAuthResponse(request, "MISSING_CREDENTIALS");
          } else {
            if (ex.getStatusCode() == 401) {
              response = new TaxFreeFailedAuthResponse(request, "HTTP_CLIENT_ERROR_401");
            } else if (ex.getStatusCode() == 403) {
              response = new TaxFreeFailedAuthResponse(request, "HTTP_CLIENT_ERROR_403");
            } else {
              response = new TaxFreeFailedAuthResponse(request, "HTTP_CLIENT_ERROR");
            }
          }
          return response;
        }
      } catch (IOException | SAXException ex) {
        logger_.error("Error", ex);
        // try next host
      }
    }

  }

  /**
   * Reads the proxy host and port from system properties; a missing or blank host leaves the
   * connector without a proxy.
   */
  protected void setProxy(HttpClient communicator) {
    String proxyHost = System.getProperty("oracle.retail.xstore.taxfree.proxyHost");
    int proxyPort = 0;
    if (proxyHost != null && proxyHost.trim().length() != 0) {
      communicator.setProxyHost(proxyHost.trim());
    } else {
      // assume this connection has no proxy
      return;
    }
    try {
      // A missing or non-numeric port throws, which is swallowed here, so the port stays 0 and is
      // not set.
      proxyPort = Integer.parseUnsignedInt(System.getProperty("oracle.retail.xstore.taxfree.proxyPort"));
    } catch (Exception e) {
      // no valid port, so move on
    }
    if (proxyPort != 0) {
      communicator.setProxyPort(proxyPort);
    }

  }
}
