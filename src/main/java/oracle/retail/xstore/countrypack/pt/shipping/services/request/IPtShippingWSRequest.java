package oracle.retail.xstore.countrypack.pt.shipping.services.request;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.inv.IInventoryDocument;

import java.util.Date;

/**
 * XStore-side input for the SAFT-PT shipping call: the inventory document, the fiscal number that
 * becomes the movement's document number, and the business date used when the document has no
 * create date.
 */
public interface IPtShippingWSRequest extends IServiceRequest {

  /**
   * Gets the businessDate attribute.
   *
   * @return Date object containing the businessDate value.
   */
  Date getBusinessDate();

  /**
   * Gets the document attribute.
   *
   * @return Value of the document attribute.
   */
  IInventoryDocument getDocument();

  /**
   * Gets the fiscalDocNumber attribute.
   *
   * @return String containing the fiscalDocNumber value.
   */
  String getFiscalDocumentNumber();

  /**
   * Sets the businessDate attribute.
   *
   * @param argDate
   *          Value to set for the businessDate attribute.
   */
  void setBusinessDate(Date argDate);

  /**
   * Sets the document attribute.
   *
   * @param argDoc
   *          Value to set for the document attribute.
   */
  void setDocument(IInventoryDocument argDoc);

  /**
   * Sets the fiscalDocNumber attribute.
   *
   * @param argDocNum
   *          String containing the new value for the fiscalDocNumber attribute.
   */
  void setFiscalDocumentNumber(String argDocNum);

}
