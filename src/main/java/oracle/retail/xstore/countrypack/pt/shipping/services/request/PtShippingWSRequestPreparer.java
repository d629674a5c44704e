package oracle.retail.xstore.countrypack.pt.shipping.services.request;

import dtv.servicex.impl.AbstractPreparer;

import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovement;

/**
 * Used by the call infrastructure of StoreServices to prepare the pojo to be accessed by the
 * adapter.
 */
public class PtShippingWSRequestPreparer
    extends AbstractPreparer {

  // Instance fields
  private IPtShippingWSRequest _xstoreRequest;
  /**
   * Both fields stay null until prepare runs, so the getters return null before that.
   */
  private StockMovement _request;

  // ------------------------------------------------------------
  // --- Constructors
  // ------------------------------------------------------------

  /**
   * Constructor
   */
  public PtShippingWSRequestPreparer() {
  }

  // ------------------------------------------------------------
  // --- extends ???.* methods
  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @java.lang.Override
  public Object getPreparedObject() {
    return this._xstoreRequest;
  }

  /**
   * {@inheritDoc}
   */
  @java.lang.Override
  public Object getTargetObject() {
    return this._request;
  }

  /**
   * {@inheritDoc}
   */
  @java.lang.Override
  public void prepare(Object argPreparerCandidate) {
    // Each call replaces the source and starts a fresh, empty StockMovement, so lines from an
    // earlier request never carry over.
    this._xstoreRequest = (IPtShippingWSRequest) argPreparerCandidate;
    this._request = new StockMovement();
  }
}
