package oracle.retail.xstore.countrypack.common.worker;

import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;

/**
 * Handles sequences that are defined at the retail location level. These types
 * of sequences are reset after the store has been opened.
 */
public class StoreOpenResetSequenceWorker
extends ResetSequenceWorker
{
    /*
     * Sets up the query and result field.
     */
    public StoreOpenResetSequenceWorker()
    {
        // Fixed query and result field; isApplicable fails validation without them.
        setQueryKey("COUNTRYPACK.RETAIL_LOCATION_LAST_OPEN_DATE");
        setResultField("Date");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.retail.xstore.countrypack.common.worker.ResetSequenceWorker#canResetSequence
     * (java.lang.String)
     */
    @Override
    protected boolean canResetSequence(String argSequenceName)
    {
        SequenceConfig sequence;

        sequence = SequenceConfigHelper.getInstance().getSequence(argSequenceName);

        // Only location-level sequences qualify. A name with no sequence config is never reset.
        return (sequence != null) && (sequence.isRetailLocationLevel());
    }
}
