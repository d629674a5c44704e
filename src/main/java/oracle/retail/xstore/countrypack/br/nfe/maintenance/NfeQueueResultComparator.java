/*
 * Orders NFE queue results by queue sequence, ascending by default or descending after
 * setDecending; null results sort ahead of non-null ones in ascending order.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import java.util.Comparator;

import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.PafNfeQueueResult;

public class NfeQueueResultComparator implements Comparator<PafNfeQueueResult> {

    /**
     * Default true; both setters simply flip this flag, so the sort direction can be changed
     * between sorts on the same instance.
     */
    private boolean _ascending = true;
    
    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(PafNfeQueueResult nfeTarget, PafNfeQueueResult nfeWith) {
        int result = 0;
        
        if (nfeTarget == null && nfeWith == null) {
            result = 0;
        } else if (nfeTarget == null) {
            result = -1;
        } else if (nfeWith == null) {
            result = 1;
        } else {
            
            long target = nfeTarget.getQueueSequence();
            long with = nfeWith.getQueueSequence();
            
            // Sign of the sequence difference, e.g. 5 against 8 gives −3 ascending and 3
            // descending.
            result = (int)(target - with);
        }
        
        // The negation covers the null cases as well, so in descending order nulls move to the
        // end.
        if (!_ascending) {
            result *= -1;
        }
        return result;
    }
    
    public void setAssesnding(){
        _ascending = true;
    }
    
    public void setDecending(){
        _ascending = false;
    }
}
