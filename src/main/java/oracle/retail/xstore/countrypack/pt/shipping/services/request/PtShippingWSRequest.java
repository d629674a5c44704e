package oracle.retail.xstore.countrypack.pt.shipping.services.request;

import dtv.xst.dao.inv.IInventoryDocument;

import java.util.Date;

/**
 * <p>
 * This is the implementation of the XStore-side representation for the Portugal-specific SAFT-PT
 * web service which calls the local tax authority to notify it when goods shipments are shipped or
 * received.
 * </p>
 */
public class PtShippingWSRequest
    implements IPtShippingWSRequest {

  /**
   * Plain holder with no validation; every field is null until its setter is called.
   */
  protected Date _businessDate;
  protected String _fiscalDocumentNumber;
  protected IInventoryDocument _doc;

  // ------------------------------------------------------------
  // --- Constructors
  // ------------------------------------------------------------

  /**
   * Constructor
   */
  public PtShippingWSRequest() {
  }

  // ------------------------------------------------------------
  // --- mySetter/myGetter methods
  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getBusinessDate() {
    return this._businessDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IInventoryDocument getDocument() {
    return this._doc;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getFiscalDocumentNumber() {
    return this._fiscalDocumentNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setBusinessDate(Date argDate) {
    // Stores the caller's Date object itself, so later changes the caller makes to that object
    // show up here too.
    this._businessDate = argDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDocument(IInventoryDocument argDoc) {
    this._doc = argDoc;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFiscalDocumentNumber(String argDocNum) {
    this._fiscalDocumentNumber = argDocNum;
  }
}
