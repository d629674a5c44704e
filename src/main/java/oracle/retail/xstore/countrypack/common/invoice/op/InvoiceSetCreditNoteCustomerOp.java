/*
 * For the transaction being returned, finds the first non-voided return line whose original
 * transaction has invoices. It looks up the party of that line's first invoice. If the original
 * transaction carries a fiscal code or tax code that the current transaction lacks, it copies them
 * over as overridden properties. It then stores the party in transaction scope as the current
 * invoice party. The operation applies only when invoicing is enabled and the helper reports an
 * invoiced return.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataProperty;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.customer.CustomerHelper;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The operation for setting customer details when performing invoice return operation.<br>
 */
public class InvoiceSetCreditNoteCustomerOp extends Operation {

    private static final Logger logger_ = LogManager
        .getLogger(InvoiceSetCreditNoteCustomerOp.class);

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;

    @Inject
    private ReturnManager _returnMgr;
    
    @Inject
    protected CustomerHelper _customerHelper;
    
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        IRetailTransaction transaction = (IRetailTransaction)getTransaction();
        // Runs once before the loop, so every later original-invoice and original-transaction
        // lookup on invoiceReturnMgr_ happens after the manager has been given this transaction.
        invoiceReturnMgr_.loadTransaction(transaction, null, null);
        for (ISaleReturnLineItem saleLine : transaction
            .getLineItems(ISaleReturnLineItem.class)) {
            // Only returned, non-voided lines that reference an original transaction are
            // considered; sale lines and voided returns are passed over.
            if (saleLine.getReturn() && !saleLine.getVoid()
                && saleLine.getOriginalTransactionObjectId() != null) {
                List<ISaleInvoice> invoices = invoiceReturnMgr_
                    .getOriginalInvoices(saleLine
                        .getOriginalTransactionObjectId());
            
                // A line whose original has no invoices does not stop the search; the loop moves
                // on to the next return line.
                if (invoices == null || invoices.isEmpty()) {
                    continue;
                }
                
                // Only the first invoice of the original is used to pick the customer.
                long invoicepartyid = invoices.get(0).getPartyId();
                String userId = _stationState.getSystemUser()
                    .getOperatorParty().getEmployeeId();
                
                // The party search is scoped to this store and to the logged-in operator's
                // employee id.
                IParty party = _customerHelper.searchPartyById(invoicepartyid, _stationState.getRetailLocationId(), userId);

                if (party == null) {
                    logger_.error("Cannot load customer for partyid " + invoicepartyid);

                    // When credit note issue is forced, the op returns an error before any
                    // property or scope value is written; otherwise it continues and a null party
                    // is later put in scope.
                    if (_sysConfig.isCreditNoteIssueForced()) {
                      return HELPER.errorNotifyResponse();
                    }
                }
                
                IPosTransaction origTrans = invoiceReturnMgr_
                        .getOriginalInvoiceTransaction(
                            saleLine.getOriginalTransactionObjectId(),
                            _returnMgr);
                // When the original transaction cannot be found, both codes stay null and neither
                // overridden property is added.
                String origFiscalCode = (origTrans != null ? origTrans
                        .getStringProperty("CIVC_CUST_FISCAL_CODE") : null);
                String origTaxId = (origTrans != null ? origTrans
                        .getStringProperty("CIVC_CUST_TAX_CODE") : null);

                /* If original transaction customer has tax id and fiscal code and these
                 * are not populated in transaction as 'CIVC_CUST_OVERRIDDEN_PROPERTIES' then populate.
                */
                if (transaction.getProperty("CIVC_CUST_OVERRIDDEN_FISCAL_CODE") == null
                        && origFiscalCode != null) {
                    IPosTransactionProperty fiscalCodeProperty = 
                            getTransientStringProperty(
                                "CIVC_CUST_OVERRIDDEN_FISCAL_CODE",
                                origFiscalCode);
                    transaction.addPosTransactionProperty(fiscalCodeProperty);
                }

                // A value already present on the transaction, for example from an earlier run or a
                // manual override, is never replaced.
                if (transaction.getProperty("CIVC_CUST_OVERRIDDEN_TAX_CODE") == null
                        && origTaxId != null) {
                    IPosTransactionProperty taxCodeProperty = 
                            getTransientStringProperty(
                                    "CIVC_CUST_OVERRIDDEN_TAX_CODE",
                                    origTaxId);
                    transaction.addPosTransactionProperty(taxCodeProperty);
                }
                
                /*
                 * Set the current invoice party based on transaction reference from the first sale return line.
                 * Any additional reference will be ignored.
                 */  
                _transactionScope
                .setValue(CountryValueKeys.CURRENT_INVOICE_PARTY,
                          party);
                
                /*
                 * Only look for reference transaction from the first sale return line.
                 * Any additional reference will be ignored.
                 */  
                break;
            }
        }
        // Also reached when no line qualifies, leaving transaction properties and
        // CURRENT_INVOICE_PARTY untouched.
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        return _sysConfig.isInvoicingEnabled() && 
                _invoiceHelper.isInvoicedReturnTransaction(getTransaction(), invoiceReturnMgr_, _returnMgr);
    }

    protected IPosTransaction getTransaction() {
        // The selected transaction takes priority over the current one, and each is returned only
        // when it is a retail transaction; otherwise null results.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }
        return null;
    }
    
    /**
     * Create a transient IPosTransactionProperty.
     * 
     * @param argPropertyCode
     *            string for property code.
     * @param argStringValue
     *            String for property value.
     * @return Transient IPosTransactionProperty object
     */
    protected IPosTransactionProperty getTransientStringProperty(
            String argPropertyCode, String argStringValue) {
        // A transient object is used because the property is attached to the transaction through
        // addPosTransactionProperty rather than persisted on its own.
        IPosTransactionProperty property = DataFactory
                .createTransientObject(IPosTransactionProperty.class);

        property.setPropertyCode(argPropertyCode);
        property.setType(IDataProperty.PropertyType.STRING.name());
        property.setStringValue(argStringValue);
        return property;
    }
}
