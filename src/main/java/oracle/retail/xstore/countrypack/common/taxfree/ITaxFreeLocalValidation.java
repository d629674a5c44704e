/*
 * Declares the date rules for tax-free documents: yes/no checks for invoices that may be voided,
 * for single transactions or consolidated transaction lists, and for bare dates, plus validate
 * methods for the invoice and transaction cases that return an IValidationResult instead of a
 * boolean.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.pos.iframework.validation.IValidationResult;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;

public interface ITaxFreeLocalValidation {

  public boolean isInvoiceDateVoidable(ISaleInvoice argInvoice);

  public boolean isTransactionDateEligible(IPosTransaction argTransaction);

  public boolean isTransactionDateEligible(List<TaxFreeConsolidateTransaction> argTransactions);

  public boolean isDateEligible(Date argDate);

  public boolean isDateDayEligible(Date argDate);

  public IValidationResult validateInvoiceDateVoidable(ISaleInvoice argInvoice);

  public IValidationResult validateTransactionDateEligible(IPosTransaction argTransaction);

  public IValidationResult validateTransactionDateEligible(List<TaxFreeConsolidateTransaction> argTransactions);
}
