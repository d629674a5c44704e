// Stand-in for the absent host: the customer search: a form of criteria (a field key k is the query's argK), the
// matching customers of CUSTOMER_SEARCH listed, and the one chosen kept as SELECTED_CUSTOMER.
package dtv.pos.customer;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dtv.data2.access.IQueryResultList;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractSearchFormOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IKeyedValue;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.dao.crm.IParty;

public class CustomerSearchOp extends AbstractSearchFormOp<ICustomerQueryResult, IParty, CustomerMaintenanceModel> {
    @Inject
    protected CustomerHelper _customerHelper;

    private Object[] _shownList = new Object[0];

    @Override
    protected CustomerMaintenanceModel createModel() {
        return new CustomerMaintenanceModel();
    }

    @Override
    protected String getBaseFormKey() {
        return "CUSTOMER_SEARCH";
    }

    @Override
    protected String getNoResultsPromptKey() {
        return "CUSTOMER_SEARCH_NO_RESULTS";
    }

    @Override
    protected String getSearchResultsPromptKey() {
        return "CUSTOMER_SEARCH_RESULTS";
    }

    @Override
    protected IQueryResultList<ICustomerQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields) {
        Map<String, Object> params = new HashMap<>();
        for (IKeyedValue<String, ?> field : argFields) {
            params.put("arg" + Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1), field.getValue());
        }
        return _customerHelper.searchForCustomers(params);
    }

    /** The customers of the results list last shown. */
    public Object[] getShownList() {
        return _shownList.clone();
    }

    @Override
    protected IOpResponse getSearchResultsPrompt(List<ICustomerQueryResult> argResults, IFormattable argMessage) {
        _shownList = argResults.toArray();
        return super.getSearchResultsPrompt(argResults, argMessage);
    }

    /** A customer chosen from the results list is selected and the search ends. */
    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
        if (argEvent instanceof IXstDataAction && ((IXstDataAction) argEvent).getData() instanceof ICustomerQueryResult) {
            ICustomerQueryResult chosen = (ICustomerQueryResult) ((IXstDataAction) argEvent).getData();
            setSelectedResult(_customerHelper.searchPartyById(chosen.getId(), _stationState.getRetailLocationId(), null));
            return HELPER.completeResponse();
        }
        return null;
    }

    @Override
    protected void setSelectedResult(IParty argSelected) {
        setScopedValue(ValueKeys.SELECTED_CUSTOMER, argSelected);
    }
}
