/*
 * Read-only view of one account entry on an invoice: its amount, account id and type, and the
 * invoice and transaction it refers to.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import java.math.BigDecimal;
import java.util.Date;

public interface IInvoiceBeanAccountDetail {

    BigDecimal getAccountDetailAmount();

    Date getAccountDetailInvoiceDate();

    String getAccountDetailInvoiceNumber();

    Date getAccountDetailTrnDate();

    String getAccountDetailTrnFiscalNumber();

    String getAccountDetailTrnId();

    String getAccountDetailType();

    String getAccountId();

    String getAccountType();
}
