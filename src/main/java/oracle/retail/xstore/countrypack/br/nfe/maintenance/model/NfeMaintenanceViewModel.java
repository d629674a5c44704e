/*
 * Holds the NFe maintenance screen's search results in a single-selection sortable list and
 * resolves which NFe queue record the screen works on. getNfe uses the first selected row, loading
 * its queue record through the maintenance helper and reusing it while that same row stays
 * selected. With nothing selected, getNfe returns a refreshed queue from the queue helper.
 * setSearchResults fills and sorts the list, and init resets the cached record, row and results.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.NfeMaintenanceHelper;

public class NfeMaintenanceViewModel extends AbstractNfeMaintenanceViewModel {
    private static final String SUMMARY_LIST_MODEL = "summaryListModel";
    private PafNfeQueueResult result_;
    private IPafNfeQueue nfe_;
    private List<PafNfeQueueResult> searchResults_;
    /**
     * Its sort() orders elements in descending order with NfeQueueResultComparator, and its
     * selection drives getNfe.
     */
    private final NfeQSingleSelectionSortableListInputModel summaryListModel_ = new NfeQSingleSelectionSortableListInputModel();
    @Inject
    protected NfeMaintenanceHelper _nfeMaintenanceHelper;
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected SysConfigAccessor _sysConfig;

    @Override
    public IPafNfeQueue getNfe(TransactionScope argTransScope) {
        List<?> selections = summaryListModel_.getSelectedElements();
        // With no selection, the queue is fetched fresh from the queue helper on every call, and
        // the cached row is dropped.
        if (selections == null || selections.isEmpty()) {
            nfe_ = _nfeQueueHelper.getQueueRefreshed(argTransScope, true, _sysConfig);
            result_ = null;
        } else {
            PafNfeQueueResult result = (PafNfeQueueResult) selections.get(0);
            // if the same row is selected, keep the same NFE object
            if (result_ == null || result != result_) {
                result_ = result;
                nfe_ = _nfeMaintenanceHelper.getPafNFeQueue(result_);
            }
        }
        return nfe_;
    }

    public List<PafNfeQueueResult> getSearchResults() {
        return searchResults_;
    }

    public ICombinedListModel<?> getSummaryListModel() {
        return summaryListModel_;
    }

    /**
     * {@inheritDoc}
     * <p>
     * The NFe object and the search results are cleared
     */
    @Override
    public void init() {
        // Only cached state is cleared here; the summary list keeps its elements until
        // setSearchResults is called.
        nfe_ = null;
        result_ = null;
        searchResults_ = null;
    }

    public void setSearchResults(List<PafNfeQueueResult> argResults) {
        searchResults_ = argResults;
        // Null or empty results clear the list. Otherwise the elements are replaced and then
        // sorted in descending order.
        if (argResults == null || argResults.isEmpty()) {
            summaryListModel_.clearModel();
        } else {
            summaryListModel_.getModel().setElements(argResults);
            summaryListModel_.sort();
        }

    }

    public void setSummaryListModel(ICombinedListModel<?> argModel) {
    }

    @Override
    protected void defineFields() {
        addField(SUMMARY_LIST_MODEL, ICombinedListModel.class);
    }
}
