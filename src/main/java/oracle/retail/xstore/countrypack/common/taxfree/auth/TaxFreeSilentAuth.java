package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.i18n.FormattableFactory;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.IAuthFactory;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This object can be used to send auth messages on some special screens. It uses the tax free
 * authorization when configured.
 *
 */
public class TaxFreeSilentAuth {

  private static final Logger LOG = LogManager.getLogger(TaxFreeSilentAuth.class);

  private String authMethodCode_;

  /**
   * Constructor. Needs the name of the authorization process for tax free.
   *
   * @param argProcessorName the auth method code for tax free
   */
  public TaxFreeSilentAuth(String argProcessorName) {
    authMethodCode_ = argProcessorName;
  }

  /**
   * This method sends a message with the given authorization request type.
   *
   * @param argAuthFactory the auth factory instance
   * @param argConnectionInfo The connection info object
   * @param argAuthRequest The request type
   * @param argAdditionalParameters the parameters to set on the authorization request
   * @param argFF the formattable factory
   * @return the IAuthResponse object or null
   */
  public IAuthResponse sendAuthMessage(IAuthFactory argAuthFactory, TaxFreeConnectionInfo argConnectionInfo,
      String argAuthRequest, Map<String, Object> argAdditionalParameters, FormattableFactory argFF) {
    if (argConnectionInfo == null || argAuthRequest == null || argAuthRequest.isEmpty()) {
      LOG.error("A parameter is missing");
      return null;
    }
    IAuthResponse response = null;
    try {
      IAuthProcess process = argAuthFactory.getAuthProcess(authMethodCode_);
      if (process instanceof TaxFreeAuthProcess) {
        // The order of these constructor arguments is what makeAuthRequest receives: connection
        // info first, then the formattable factory.
        Object[] ctor_params = { argConnectionInfo, argFF };
        AuthRequestType requestType = AuthRequestType.forName(argAuthRequest);
        IAuthRequest authRequest = argAuthFactory.makeAuthRequest(authMethodCode_, requestType, ctor_params);
        if (argAdditionalParameters != null) {
          // Parameters are set after the request is created. The cast requires an
          // AbstractAuthRequest; a ClassCastException here is caught and gives null.
          for(Map.Entry<String, Object> entry:argAdditionalParameters.entrySet()) {
            ((AbstractAuthRequest)authRequest).setParameter(entry.getKey(), entry.getValue());
          }
        }
        response = ((TaxFreeAuthProcess) process).sendRequest(authRequest);
      } else {
        LOG.error("A TaxFreeAuthProcess is needed");
      }
    } catch (Exception ex) {
      LOG.error("Exception caught", ex);
    }
    return response;
  }

}
