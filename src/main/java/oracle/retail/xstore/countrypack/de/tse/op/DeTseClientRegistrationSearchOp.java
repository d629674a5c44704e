/*
 * Provides the search form that collects client registration criteria, and runs no query itself.
 * handleSearch commits the form model and stores it under
 * DE_TSE_DEVICE_CLIENT_REGISTRATION_SEARCH_CRITERIA. The client registration list prompt reads it
 * from there to fetch and sort registrations. createModel reuses the model already in scope, so a
 * repeated search opens with the previous criteria.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryResultList;
import dtv.pos.framework.op.AbstractSearchFormOp;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IKeyedValue;

import java.util.Collection;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseClientRegistrationSearchModel;

/**
 * Handles search functionality for searching for an associated workstation.
 * Reuses the search criteria already in scope, if any.
 * 
 */
@SuppressWarnings("serial")
public class DeTseClientRegistrationSearchOp
    extends
    AbstractSearchFormOp<AbstractQueryResult, IDataModel, DeTseClientRegistrationSearchModel>
{
    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractSearchFormOp#createModel()
     */
    @Override
    protected DeTseClientRegistrationSearchModel createModel()
    {
        // The first search in a scope starts from a new, empty model.
        if (getScopedValue(CountryValueKeys.DE_TSE_DEVICE_CLIENT_REGISTRATION_SEARCH_CRITERIA) == null)
        {
            return new DeTseClientRegistrationSearchModel();
        }
        else
        {
            return getScopedValue(CountryValueKeys.DE_TSE_DEVICE_CLIENT_REGISTRATION_SEARCH_CRITERIA);
        }
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractSearchFormOp#getFormKey()
     */
    @Override
    protected String getFormKey()
    {
        return "DE_TSE_REGISTER_ASSOCIATION_SEARCH";
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractSearchFormOp#getNoResultsPromptKey()
     */
    @Override
    protected String getNoResultsPromptKey()
    {
        return "COUNTRYPACK.DE.TSE_NO_REGISTER_FOUND";
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractSearchFormOp#getSearchResultsPromptKey()
     */
    @Override
    protected String getSearchResultsPromptKey()
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractSearchFormOp#handleSearch(java.util.Collection)
     */
    @Override
    protected IOpResponse handleSearch(Collection<IKeyedValue<String, ?>> argFields)
    {
        DeTseClientRegistrationSearchModel model = getModel();

        // Committing first puts the form's edits into the model before it is stored, so the list
        // prompt sees the values just entered.
        model.commitChanges();
        setScopedValue(CountryValueKeys.DE_TSE_DEVICE_CLIENT_REGISTRATION_SEARCH_CRITERIA,
                       model);

        // Completing here ends the op at once, without any search results step of its own.
        return HELPER.completeResponse();
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractSearchFormOp#runQueryWrapResults(java.util.Collection)
     */
    @Override
    protected IQueryResultList<AbstractQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields)
    {
        // An empty result list of the base result type satisfies the parent class; the actual
        // lookup happens in the list prompt's getPromptList.
        return (IQueryResultList)new QueryResultList(AbstractQueryResult.class);
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractSearchFormOp#setSelectedResult(dtv.data2.access.IDataModel)
     */
    @Override
    protected void setSelectedResult(IDataModel argDataModel)
    {

    }
}
