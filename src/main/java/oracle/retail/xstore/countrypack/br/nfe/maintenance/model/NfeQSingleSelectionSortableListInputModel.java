package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import java.util.Collections;
import java.util.List;

import oracle.retail.xstore.countrypack.br.nfe.maintenance.NfeQueueResultComparator;

public class NfeQSingleSelectionSortableListInputModel extends NfeSingleSelectionListInputModel {

    /**
     * One comparator is shared by all instances, so sort() sets its direction again each time
     * before it is used.
     */
    private static final NfeQueueResultComparator sorter_ = new NfeQueueResultComparator();

    /**
     * Sort the result elements in the model
     */
    public void sort() {
        // define the comparator for decending order
        sorter_.setDecending();
        
        // The list is sorted and then handed back to the model so the model picks up the new
        // order.
        List<PafNfeQueueResult> elements = getModel().getElements();
        Collections.sort(elements, sorter_);
        // set the sorted results
        getModel().setElements(elements);
    }
}
