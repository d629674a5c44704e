package oracle.retail.xstore.countrypack.common.ereceipt.bean;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentGenericResponseMapping;

/**
 * Response mapping for electronic receipt.
 */
public class EReceiptGenericResponseMapping extends EDocumentGenericResponseMapping {

}
