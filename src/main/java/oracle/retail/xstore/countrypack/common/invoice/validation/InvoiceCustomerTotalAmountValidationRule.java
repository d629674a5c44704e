/*
 * Blocks a sale invoice for an organization customer when the transaction total is too small.
 * Selected invoices are scanned first, and one with a non-sales type makes the whole rule pass.
 * getTransaction then picks the transaction and records in isBackoffice where it came from, and
 * validate reads that flag afterward, so getTransaction must run before the organization check.
 * The party comes from the transaction scope and falls back to the retail transaction's customer.
 * Invoiced returns are never blocked.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.i18n.FormatterFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

/**
 *
 * This rule rejects an invoice for an organization customer when the transaction total is less than or equal to the
 * configured threshold
 *
 * 1.Backoffice: any organization type is rejected
 * 2.Register: organization types not in the configured list are rejected
 */

public class InvoiceCustomerTotalAmountValidationRule extends ValidateIsInvoiceTransRule {

    @Inject protected TransactionScope _transactionScope;
    @Inject protected InvoiceHelper    _invoiceHelper;
    @Inject protected InvoiceConfiguration _invoiceConfig;
    @Inject protected InvoiceReturnManager invoiceReturnMgr_;

    @Inject
    private ReturnManager _returnMgr;

    @Inject
    private FormatterFactory _ffy;
    
    /**
     * Instance state overwritten by every getTransaction call. If no transaction is found, it
     * keeps the value from the previous call.
     */
    private boolean isBackoffice = false;

    @Override
    public IValidationResult validate() {

        List<? extends ISaleInvoice> invoices = (List<? extends ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        if (invoices != null && !invoices.isEmpty()) {
            for (ISaleInvoice invoice : invoices) {
                InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                if (!invoiceType.isSalesType()) {
                    return IValidationResult.SUCCESS;
                }
            }
        }
        IPosTransaction trans = getTransaction();
        // A party stored in the transaction scope takes precedence over the transaction's own
        // customer party.
        IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);

        if (party == null && trans instanceof IRetailTransaction) {
            party = ((IRetailTransaction) trans).getCustomerParty();
        }

        // Without any transaction, the rule passes.
        if (trans != null) {
            boolean isCreditNote = _invoiceHelper.isInvoicedReturnTransaction(trans, invoiceReturnMgr_, _returnMgr);
            if (!isCreditNote) {
                // The total's absolute value is compared, so a return-sized negative total counts
                // by magnitude. For example, with a threshold of 100, a total of -80 gives 80,
                // which is at or below 100, so the party is checked next, while a total of 150
                // passes. No configured threshold disables the check.
                if (_invoiceConfig.getMaximumTotalToNotAllowInvoice() != null
                        && NumberUtils.isLessThanOrEqual(NumberUtils.nonNull(trans.getTotal()).abs(),
                            _invoiceConfig.getMaximumTotalToNotAllowInvoice())) {
                    // A party without an organization type code is never rejected.
                    if (party != null && !StringUtils.isEmpty(party.getOrganizationTypeCode())) {
                        // In the back office, every organization type is rejected. At the
                        // register, only types missing from the configured allowed list are
                        // rejected.
                        if (isBackoffice || !_invoiceConfig.getOrganizationTypeToAllowInvoice().contains(party.getOrganizationTypeCode())) {
                            // The message parameter is the threshold formatted as money for
                            // on-screen display.
                            return SimpleValidationResult.getFailed(getErrorMessage(), new Object[] {
                                    FF.getSimpleFormattable(_ffy.getMoneyFormatter().format(_invoiceConfig.getMaximumTotalToNotAllowInvoice(), OutputContextType.VIEW)) });
                        }
                    }
                }
            }
        }
        return IValidationResult.SUCCESS;
    }

    /**
     * The back-office selected transaction wins over the register's current transaction.
     */
    protected IPosTransaction getTransaction() {
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null) {
            isBackoffice = true;
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() != null) {
            isBackoffice = false;
            return _transactionScope.getTransaction();
        }

        return null;
    }
}
