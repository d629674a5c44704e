/*
 * One tender entry on an invoice. addLine takes tender line items one at a time, so an entry can
 * collect several. IInvoiceBean returns these for tenders and change.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

public interface IInvoiceBeanTenderLine {

    void addLine(ITenderLineItem argLine);

    BigDecimal getAmount();

    String getCurrencyId();

    String getDescription();

    String getExchangeRateDescription();

    BigDecimal getForeignAmount();

    IInvoiceBean getParent();

    Tender getTender();

    String getTenderId();

}
