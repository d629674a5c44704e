// Stand-in for the absent host: base of the ops that search with the criteria of a form.
package dtv.pos.framework.op;

import java.util.Collection;
import java.util.List;

import dtv.data2.access.IQueryResultList;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IKeyedValue;

public abstract class AbstractSearchFormOp<R, M, EM extends IEditModel> extends AbstractFormOp<EM> {

    protected abstract String getNoResultsPromptKey();

    /** The search form: the base form key unless a subclass names its form otherwise. */
    @Override
    protected String getFormKey() {
        return getBaseFormKey();
    }

    protected String getBaseFormKey() {
        return null;
    }

    protected abstract String getSearchResultsPromptKey();

    protected abstract IQueryResultList<R> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields);

    protected abstract void setSelectedResult(M argSelected);

    /** Searches with the fields the user changed. */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        return handleSearch(getModel().getChanges());
    }

    /** Runs the query; no result shows the no-results prompt. */
    protected IOpResponse handleSearch(Collection<IKeyedValue<String, ?>> argFields) {
        IQueryResultList<R> results = runQueryWrapResults(argFields);
        if (results == null || results.isEmpty()) {
            return HELPER.getPromptResponse(getNoResultsPromptKey());
        }
        return getSearchResultsPrompt(results, null);
    }

    /** The prompt that lists the results; without a results prompt key the op completes. */
    protected IOpResponse getSearchResultsPrompt(List<R> argResults, IFormattable argMessage) {
        return (getSearchResultsPromptKey() == null) ? HELPER.completeResponse()
            : HELPER.getPromptResponse(getSearchResultsPromptKey());
    }
}
