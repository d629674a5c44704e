/*
 * Declares the single call that submits an issued-invoices request and returns the adapted
 * response.
 */
package oracle.retail.xstore.countrypack.es.ws;

import oracle.retail.xstore.countrypack.es.ws.request.InvoicesIssuedRequestObject;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

public interface IInvoiceSIIService {
    InvoicesIssuedResponseObject suministroLRFacturasEmitidas(InvoicesIssuedRequestObject argParamRequest);
}
