package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.DozerFactoryWrapperBean;
import dtv.pos.common.ValueKeys;
import dtv.pos.ejournal.ITransactionSearchCriteria;
import dtv.pos.ejournal.TransactionSearchHelper;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

import java.util.Arrays;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.ejournal.InvoiceSearchModel;
import oracle.retail.xstore.countrypack.common.invoice.ejournal.InvoiceTransactionSearchCriteria;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base invoice implementation for the similar Invoice Search and Return Invoice Search operations
 */
public abstract class AbstractSearchInvoiceOp<T extends InvoiceSearchModel> extends AbstractFormOp<T> {

    private static final Logger logger_ = LogManager.getLogger(AbstractSearchInvoiceOp.class);

    @Inject
    protected DozerFactoryWrapperBean _dozerMapper;
    @Inject
    protected TransactionSearchHelper _transactionSearchHelper;

    /**
     * Additional state of the same operation after the search criteria arguments are entered and if they yielded
     * no matches.
     */
    protected final IOpState SHOWING_ERROR_PROMPT = new OpState("SHOWING_ERROR_PROMPT");

    protected abstract String getNoCriteriaPrompt();

    protected abstract String getNoResultsPromptKey();

    /**
     * Overridden to switch behavior from the error prompt to the ready state.
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // Accepting the no-results prompt restarts from the initial state, which re-initialises
        // the model, instead of taking the default data action.
        if (SHOWING_ERROR_PROMPT.equals(getOpState()) && XstDataActionKey.ACCEPT.equals(argAction.getActionKey())) {
            return handleInitialState();
        }
        return super.handleDataAction(argAction);
    }

    /**
     * Restores the model field values from the stored search criteria when the form is displayed again.
     */
    @Override
    protected IOpResponse handleDisplayAgain() {
        // try 'rollback'ing the model field values, otherwise search entries are cleared again
        T model = getModel();
        ITransactionSearchCriteria criteria = getScopedValue(ValueKeys.EJOURNAL_SEARCH_CRITERIA);
        if (criteria != null) {
            // Only the check number and serial number are restored from the stored criteria; other
            // fields keep their model values.
            model.setCheckNumber(criteria.getCheckNumber());
            model.setCheckSerialNumber(criteria.getCheckSerialNumber());
        }
        return super.handleDisplayAgain();
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        T model = getModel();
        // The criteria are mapped before the model is committed and before the serial number and
        // manual entry flag are reset below, so they keep what the user entered.
        ITransactionSearchCriteria criteria =
                _dozerMapper.getMapper().map(model, InvoiceTransactionSearchCriteria.class);
        model.commitChanges();

        // run transaction search query
        DefaultTransactionSummaryModel[] results = _transactionSearchHelper.runTransactionSearchQuery(model);

        // clear the check serial number and manual entry flag for the next search
        model.setCheckSerialNumber(null);
        // The search has already run, so these resets affect only the next search, not the stored
        // criteria.
        model.setManualEntry(false);

        // log query results
        if (logger_.isDebugEnabled()) {
            String message = results != null
                    ? "found " + results.length + " items:" + Arrays.toString(results)
                    : "found no results";
            logger_.debug(message);
        }

        // handle user feedback
        if (results == null || results.length == 0) {
            // Null and empty results are handled alike, and no criteria are stored, so criteria
            // from an earlier successful search stay in scope.
            setOpState(SHOWING_ERROR_PROMPT);
            return HELPER.getPromptResponse(getNoResultsPromptKey());
        }

        // Stored only on a successful search; handleDisplayAgain reads them back to refill the
        // form.
        setScopedValue(ValueKeys.EJOURNAL_SEARCH_CRITERIA, criteria);

        return HELPER.completeResponse();
    }

    @Override
    protected IOpResponse handleInitialState() {

        ((InvoiceSearchModel) getModel()).init();

        return super.handleInitialState();

    }

}
