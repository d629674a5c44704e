/*
 * Prepares the data for an invoice report. On its first run it takes the next invoice sequence
 * number for the chosen transaction. It then builds an invoice bean from the transaction, store,
 * training-mode flag, number and current business date. The bean becomes the single data source of
 * the scoped ReportInfo and is also stored under INVOICE_BEAN. A failed or zero sequence number
 * moves the op to AFTER_ERROR and shows an error prompt; when the op runs again in that state, it
 * returns a silent error instead of retrying.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Collections;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBean;

import org.apache.log4j.Logger;

/**
 * Adds a data-bean with attributes and transaction line-items to be used as data-source for
 * the report.
 * 
 */
public class SetInvoiceBeanAsReportDataScourceOp extends Operation {
    private static final Logger _logger = Logger.getLogger(SetInvoiceBeanAsReportDataScourceOp.class);

    @Inject
    protected InvoiceHelper _invoiceHelper;
    @Inject
    protected ITrainingModeHelper _trainingModeHelper;
    @Inject
    private ILocationFactory _locationFactory;

    /**
     * State set after the sequence lookup fails and the error prompt is shown.
     */
    protected IOpState AFTER_ERROR = new OpState("AFTER_ERROR");

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpResponse resp;
        // A null state means the first run. AFTER_ERROR, the only other state set here, ends the
        // op with a silent error.
        if (getOpState() == null) {

            // Zero means "no number". It stays 0 when getNextSequence throws, and a returned 0 is
            // treated the same way.
            long invoiceNumber = 0;
            try {
                invoiceNumber = _invoiceHelper.getNextSequence(getTransaction());
            }
            catch (Exception ex) {
                _logger.error("An error occured while retreiving the invoice sequence number!", ex);
            }

            if (invoiceNumber == 0) {
                setOpState(AFTER_ERROR);
                resp = HELPER.getPromptResponse(PromptKey.valueOf("COUNTRYPACK.INVOICE.SEQUENCE_ERROR"),
                        new IFormattable[0]);
            }
            else {
                IInvoiceBean bean = getInvoiceBean(invoiceNumber);
                // The report info is read from scope, and the bean is wrapped in a one-element
                // list as its data source.
                ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
                reportInfo.setDataSource(Collections.singletonList(bean));
                setScopedValue(CountryValueKeys.INVOICE_BEAN, bean);
                resp = HELPER.completeResponse();
            }
        }
        else {
            resp = HELPER.silentErrorResponse();
        }
        return resp;
    }

    /**
     * Uses the station's current business date rather than the transaction's date, and the
     * training-mode flag as it is at the time of the call.
     */
    protected IInvoiceBean getInvoiceBean(long argInvoiceNumber) {
        return new InvoiceBean(getTransaction(), getRetailLocation(), _invoiceHelper,
                _trainingModeHelper.isTrainingMode(), argInvoiceNumber, _stationState.getCurrentBusinessDate());
    }

    protected IRetailLocation getRetailLocation() {
        // Looks up the store by the station's retail location id.
        return _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }

    /**
     * Returns the selected transaction if it is a {@link IRetailTransaction retail} transaction,
     * otherwise the current transaction if it is one, otherwise <code>null</code>.
     * 
     */
    protected IPosTransaction getTransaction() {
        // The selected transaction wins over the current one when both are retail transactions. A
        // non-retail value in either place is skipped, and null is returned when neither
        // qualifies.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return (IPosTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }
        return null;
    }

}
