/*
 * Sends a service request through a messaging manager chosen by name. The request is adapted into
 * a web-service object and passed to the manager's sendRequest under the subclass's action name.
 * The reply is then adapted back into the service response. The manager is fetched from the
 * injected factory on every call, so injection and setRmImplementatioName must come before init or
 * handleService.
 */
package dtv.servicex.impl;

import dtv.service.req.IServiceRequest;
import dtv.service.req.IServiceResponse;
import dtv.servicex.ServiceType;
import dtv.servicex.XstoreReliableMessagingMgrFactory;

import javax.inject.Inject;
import javax.xml.ws.Service;

public abstract class AbstractRMdaptationHandler<ServiceExt extends Service, ServicePort extends Object,
        REQ extends IServiceRequest, RESP extends IServiceResponse, WsRequestType extends Object,
        WsResponseType extends Object>
        extends AbstractAdaptationBasedHandler<ServicePort, REQ, RESP> {

  /**
   * Both classes go to the manager twice: once in init to register marshallers, and again with
   * each sendRequest.
   */
  private final Class<WsRequestType> _requestObjClass;
  private final Class<WsResponseType> _responseObjClass;
  @Inject
  private XstoreReliableMessagingMgrFactory _rmMgrFactory;
  private String _rmImplementatioName;

  /**
   * Cria uma instância para classe AbstractRMdaptationHandler.
   *
   * @param argRequesObjClass classe do objeto de requisição.
   * @param argResponseObjectClass classe do objeto de resposta.
   */
  public AbstractRMdaptationHandler(Class<WsRequestType> argRequesObjClass,
          Class<WsResponseType> argResponseObjectClass) {
    _requestObjClass = argRequesObjClass;
    _responseObjClass = argResponseObjectClass;
  }

  public String getRmImplementatioName() {
    return _rmImplementatioName;
  }

  @SuppressWarnings("unchecked")
  public RESP handleService(REQ argServiceRequest, ServiceType<REQ, RESP> argServiceType) {

    // The cast is unchecked, so an adapted object of the wrong type is not caught here, only where
    // it is later used.
    WsRequestType adaptedRequestObject =
            (WsRequestType) handleRequestAdaptation(argServiceRequest, argServiceRequest);

    WsResponseType serviceResponse = getRMImplementation().sendRequest(getActionName(), adaptedRequestObject,
            _requestObjClass, _responseObjClass);

    return (RESP) handleResponseAdaptation(serviceResponse, argServiceRequest);
  }

  /**
   * Registers the classes only with the manager resolved at this moment. If the name changes
   * later, handleService reaches a manager this call never touched.
   */
  public void init() {
    getRMImplementation().addMarshallers(_requestObjClass, _responseObjClass);
  }

  public void setRmImplementatioName(String argRmImplementatioName) {
    _rmImplementatioName = argRmImplementatioName;
  }

  protected abstract String getActionName();

  @SuppressWarnings("unchecked")
  private XstoreReliableMessagingManager<WsRequestType, WsResponseType> getRMImplementation() {

    return (XstoreReliableMessagingManager<WsRequestType, WsResponseType>) _rmMgrFactory
            .getReliableMessagingManager(getRmImplementatioName());
  }

}
