/*
 * Sends a signature request through a web-service port in three steps: the request is adapted into
 * the port's object type, the subclass performs the call in handleServiceImpl, and the raw answer
 * is adapted back into an ISignatureResponse.
 */
package oracle.retail.xstore.countrypack.common.signature.ws.handler;

import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractAdaptationBasedHandler;

import oracle.retail.xstore.countrypack.common.signature.ws.request.ISignatureRequest;
import oracle.retail.xstore.countrypack.common.signature.ws.response.ISignatureResponse;

public abstract class SignDataWebServiceHandler<PortType, SignDataType, WSObjectType> extends
    AbstractAdaptationBasedHandler<PortType, ISignatureRequest<SignDataType>, ISignatureResponse> {

  @Override
  @SuppressWarnings("unchecked")
  public ISignatureResponse handleService(ISignatureRequest<SignDataType> argServiceRequest, ServiceType<ISignatureRequest<SignDataType>, ISignatureResponse> argServiceType) {
    // The request also serves as the adaptation context; the cast is unchecked, so a wrongly typed
    // adapter result fails only where it is used.
    WSObjectType adaptedRequestObject = (WSObjectType) handleRequestAdaptation(argServiceRequest, argServiceRequest);
    Object serviceResponse = handleServiceImpl(adaptedRequestObject);
    return (ISignatureResponse) handleResponseAdaptation(serviceResponse, argServiceRequest);
  }

  protected abstract Object handleServiceImpl(WSObjectType argRequestObject);
}
