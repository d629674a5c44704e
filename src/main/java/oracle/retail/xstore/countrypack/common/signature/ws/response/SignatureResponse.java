/*
 * Mutable ISignatureResponse filled through its setters. Nothing is set on construction, so every
 * getter returns null until its setter runs, including getSignProcessResponseStatus for a response
 * whose outcome was never recorded.
 */
package oracle.retail.xstore.countrypack.common.signature.ws.response;

public class SignatureResponse implements ISignatureResponse {

  private String _signature;
  private String _statusMessage;
  private SignProcessResponseStatus _responseStatus;

  @Override
  public String getSignature() {
    return _signature;
  }

  @Override
  public SignProcessResponseStatus getSignProcessResponseStatus() {
    return _responseStatus;
  }

  @Override
  public String getStatusMessage() {
    return _statusMessage;
  }

  public void setSignature(String argSignature) {
    _signature = argSignature;
  }

  public void setSignProcessResponseStatus(SignProcessResponseStatus argResponseStatus) {
    _responseStatus = argResponseStatus;
  }

  public void setStatusMessage(String argStatusMessage) {
    _statusMessage = argStatusMessage;
  }
}
