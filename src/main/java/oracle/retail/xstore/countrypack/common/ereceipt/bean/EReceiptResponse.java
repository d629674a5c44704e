/*
 * Names the electronic-receipt response type; all state and behavior come from the inherited
 * document response.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.bean;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;

public class EReceiptResponse extends EDocumentResponse {

}
