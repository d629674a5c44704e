/*
 * Runs one CFDI service call. It gets a signed Comprobante, sends it to the live service or, in
 * training mode, to a mock, and adapts the raw reply into an ICFDIResponse. Subclasses supply both
 * send methods for their port type. A retry request reuses the comprobante it carries. A new
 * request goes through request adaptation, which must yield an XstoreCFDIDocument, the type
 * CFDIRequestTransformer returns after signing.
 */
package oracle.retail.xstore.countrypack.mx.services.client;

import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import javax.inject.Inject;
import javax.xml.bind.JAXBException;

import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.cfdi.v33.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.CFDIResponse;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public abstract class MXAbstractCFDIHandler<PortType> extends
    AbstractAdaptationBasedHandler<PortType, ICFDIRequest, ICFDIResponse> {

  @Inject protected CFDIHelper _cfdiHelper;
  @Inject protected CountryHelperMX _countryHelper;
  @Inject protected ITrainingModeHelper _trainingModeHelper;

  public MXAbstractCFDIHandler() {}

  @Override
  public ICFDIResponse handleService(ICFDIRequest request, ServiceType<ICFDIRequest, ICFDIResponse> serviceType) {
    ICFDIResponse response = new CFDIResponse();

    Comprobante adaptedRequest = null;

    if (request.isRetryOnlyRequest()) {
      adaptedRequest = request.getRetryComprobante();
      // A retried comprobante is signed again before it is sent
      _cfdiHelper.signComprobante(adaptedRequest);
    } else {
      // The adaptation output must be an XstoreCFDIDocument; any other type fails this cast.
      adaptedRequest =
          ((XstoreCFDIDocument) (handleRequestAdaptation(request, request))).getComprobanteObj();
    }
    CFDIHelper.cfdiLogger.debug(adaptedRequest);
    Object serviceResponse = "";

    try {
      if (_trainingModeHelper.isTrainingMode()) {
        serviceResponse = mockInvoiceCFDIMethod(adaptedRequest);
      } else {
        serviceResponse = invokeCFDIMethod(adaptedRequest);
      }
    } catch (Exception ex) {
      // Any exception from either send path, including JAXB errors, leaves through
      // translateException and never reaches response adaptation.
      throw translateException(ex);
    }
    response = (ICFDIResponse) handleResponseAdaptation(serviceResponse, request);
    if (response.getResponseStatus() == ICFDIResponse.CFDIResponseStatus.ConfirmationRequired) {
      // Only a reply that needs confirmation keeps the comprobante that was sent, so the caller
      // holds the exact document that went out.
      response.setComprobante(adaptedRequest);
    }
    // The CFDI type is copied from the request after adaptation, so it is set whatever the reply
    // contained.
    response.setCFDIType(request.getCFDIType());
    return response;
  }

  protected abstract Object mockInvoiceCFDIMethod(Comprobante request) throws JAXBException;

  protected abstract Object invokeCFDIMethod(Comprobante obj) throws JAXBException;

}
