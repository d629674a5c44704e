package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.hardware.barcode.IBarcodeTranslator;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.CommonHelper;
import dtv.pos.iframework.security.StationState;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.IAuthFactory;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.temp.InjectionHammer;

import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionHelper;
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

  @Inject
  private TaxFreeConnectionHelper connectionHelper_;
  @Inject
  private CommonHelper commonHelper_;
  @Inject
  private StationState stationState_;
  @Inject
  private ITaxFreeProvider provider_;
  @Inject
  private TaxFreeHelper taxFreeHelper_;
  @Inject
  private IBarcodeTranslator barcodeTranslator_;

  /**
   * Constructor. Needs the name of the authorization process for tax free.
   *
   * @param argProcessorName the auth method code for tax free
   */
  public TaxFreeSilentAuth(String argProcessorName) {
    authMethodCode_ = argProcessorName;
    InjectionHammer.forceAtInjectProcessing(this);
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
        // The order of these constructor arguments is what the tax free requests read: connection
        // info, connection helper, then the formattable factory.
        Object[] ctor_params = { argConnectionInfo, connectionHelper_, argFF };
        AuthRequestType requestType = AuthRequestType.forName(argAuthRequest);
        IAuthRequest authRequest = argAuthFactory.makeAuthRequest(authMethodCode_, requestType, ctor_params);
        setAuthRequestData(authRequest);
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

  /**
   * Fills the request as a tax free authorize op does: store, register, operator, currency scale and
   * rounding, helpers and provider.
   *
   * @param argAuthRequest the request made by the auth factory
   */
  protected void setAuthRequestData(IAuthRequest argAuthRequest) {
    if (argAuthRequest instanceof AbstractTaxFreeAuthRequest) {
      AbstractTaxFreeAuthRequest tfRequest = (AbstractTaxFreeAuthRequest) argAuthRequest;
      tfRequest.setCurrentRetailLocationId(stationState_.getRetailLocationId());
      tfRequest.setCurrentWorkstationId(stationState_.getWorkstationId());
      tfRequest.setCurrencyScale(commonHelper_.getCurrencyScale());
      tfRequest.setCurrencyRounding(commonHelper_.getRoundingMethod());
      tfRequest.setTaxFreeHelper(taxFreeHelper_);
      tfRequest.setProvider(provider_);
      tfRequest.setBarcodeTranslator(barcodeTranslator_);
      if (stationState_.getSystemUser() != null) {
        tfRequest.setCurrentOperatorId(stationState_.getSystemUser());
      }
    }
  }

}
