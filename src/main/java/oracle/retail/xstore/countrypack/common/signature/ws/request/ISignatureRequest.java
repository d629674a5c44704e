/*
 * Carries the payload to sign, its header and its footer, all of the same type T, together with
 * the POS transaction they belong to.
 */
package oracle.retail.xstore.countrypack.common.signature.ws.request;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.trn.IPosTransaction;

public interface ISignatureRequest<T> extends IServiceRequest {

  public T getDataToSign();

  public T getFooterData();

  public T getHeaderData();

  public IPosTransaction getTransaction();

  public void setDataToSign(T argDataToSign);

  public void setFooterData(T argFooterData);

  public void setHeaderData(T argHeaderData);

  public void setTransaction(IPosTransaction argTransaction);
}
