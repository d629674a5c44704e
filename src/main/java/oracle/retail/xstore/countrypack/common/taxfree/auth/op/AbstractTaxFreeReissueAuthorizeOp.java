/*
 * Re-issues an existing Tax Free document. The initial state picks the Tax Free invoice out of the
 * scoped selected invoices, and the auth request then carries that invoice as the TAXFREE_INVOICE
 * parameter. On success, the current transaction gets the invoice header properties, the provider
 * invoice number, a reprint flag and the traveller names copied from the invoice, and the returned
 * raw document is placed in transaction scope. The other steps depend on handleInitialState having
 * set selectedInvoice_ first.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;

/**
 * Tax Free re-issue operation - handles the request to get back the document
 *
 */
public abstract class AbstractTaxFreeReissueAuthorizeOp extends AbstractTaxFreeAuthorizeOp {

  /**
   * Set once in handleInitialState and read by setAuthRequestData and handleSuccess, which do not
   * check it for null.
   */
  protected ISaleInvoice selectedInvoice_;

  @Override
  protected String getInstructionString() {
    return "_countrypack.taxfree.auth.continueBackoffice";
  }

  @Override
  protected IOpResponse handleInitialState() {

    @SuppressWarnings({"unchecked", "rawtypes"})
    List invoices = (List) this.getScopedValue(CountryValueKeys.SELECTED_INVOICES);

    selectedInvoice_ = this.taxFreeHelper_.getTaxFreeInvoice(invoices);

    // Ending here with a silent error stops the request from being built around a missing invoice.
    if (selectedInvoice_ == null) {
      logger().error("No TaxFree invoice to reissue found");
      return HELPER.silentErrorResponse();
    }

    return super.handleInitialState();
  }

  @Override
  protected IOpResponse handleSuccess(IAuthResponse argResponse) {

    ITaxFreeAuthResponse issueResponse = (ITaxFreeAuthResponse) argResponse;

    IPosTransaction currentTransaction = this._transactionScope.getTransaction();
    // With no transaction, the property stamping is skipped, but the raw document below is still
    // stored.
    if (currentTransaction == null) {
      logger().error("Cannot find current transaction");
    } else {
      this.invoiceHelper_.addInvoiceHeaderProperties(selectedInvoice_, currentTransaction);
      currentTransaction.setStringProperty("CIVC_TAXFREE_IVC_NUMBER", issueResponse.getProviderInvoiceNumber());

      currentTransaction.setBooleanProperty("CIVC_TAXFREE_REPRINT", Boolean.TRUE);

      taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction, "CIVC_CUST_FIRST_NAME");
      taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction, "CIVC_CUST_LAST_NAME");
    }
    TaxFreeRawDocument rawDocument = issueResponse.getDocument();
    if (rawDocument != null) {
      // Store the invoice for usage in next steps (i.e. printing)
      rawDocument.setInvoiceId((SaleInvoiceId) selectedInvoice_.getObjectId());
      this._transactionScope.setValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE, rawDocument);
      // No need to save the document again
    }

    return super.handleSuccess(argResponse);
  }

  @Override
  protected void setAuthRequestData(IAuthRequest authRequest) {
    ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_INVOICE", this.selectedInvoice_);
    super.setAuthRequestData(authRequest);
  }

}
