/*
 * Result of a signing call: the signature text, a status message and a three-valued outcome.
 */
package oracle.retail.xstore.countrypack.common.signature.ws.response;

import dtv.service.req.IServiceResponse;

public interface ISignatureResponse extends IServiceResponse {

  public static enum SignProcessResponseStatus {
    Success, Failed, NoResponse;

    /**
     * True only for Success; Failed and NoResponse both count as not successful.
     */
    public boolean isSuccesStatus() {
      return this.equals(Success);
    }
  }

  public String getSignature();

  public SignProcessResponseStatus getSignProcessResponseStatus();

  public String getStatusMessage();
}
