/*
 * Read-only view of a provider's result for an issued tax-free document: the raw document, gross
 * and refund amounts, and the provider's invoice number.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

public interface ITaxFreeAuthResponse {

    TaxFreeRawDocument getDocument();

    BigDecimal getGrossAmount();

    String getProviderInvoiceNumber();

    BigDecimal getRefundAmount();

}
