/*
 * Resets the fiscal document sequences when the store opens. It walks every instance returned by
 * FiscalDocumentType.getInstances(null) and asks the inherited canResetSequence whether each
 * sequence may be reset. For each approved sequence it logs a warning, resets it through
 * SequenceFactory, and then runs the type's preflight if one is named.
 */
package oracle.retail.xstore.countrypack.es.systemcycle.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.worker.StoreOpenResetSequenceWorker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * ES-specific implementation of store open reset document sequence worker
 */
public class EsStoreOpenResetDocumentSequenceWorker extends
        StoreOpenResetSequenceWorker {
    /** Logger */

    private static final Logger logger_ =
            LogManager.getLogger(EsStoreOpenResetDocumentSequenceWorker.class);
    
    
    /**
     * Overrides the inherited reset month with the configured invoice sequence reset month.
     */
    @Override
    public int getResetMonth() {
        return ConfigurationMgr.getInvoiceSequenceResetMonth();
    }
    
    
	/**
	 * Reset the fiscal document sequences, if conditions are met.
	 * 
	 * @see oracle.retail.xstore.countrypack.common.worker.StoreOpenResetSequenceWorker#performWorkImpl()
	 */
	@Override
	public void performWorkImpl() {
		FiscalDocumentType[] documentTypes = FiscalDocumentType.getInstances(null);
		for (FiscalDocumentType documentType : documentTypes) {
			// Only sequences the base worker approves are reset; all others keep their current
			// value.
			if (canResetSequence(documentType.getSequenceName())) {
				logger_.warn("Sequence Reset - " + documentType.getSequenceName());
				SequenceFactory.reset(documentType.getSequenceName());
				
				// some sequences require a preflight call
				if (!StringUtils.isEmpty(documentType.getPreflightName())) {
					// The preflight runs after the reset, so it works on the fresh sequence; a
					// null or empty preflight name skips it.
					callSequencePreflight(documentType.getPreflightName(), documentType.getSequenceName());
				}
			}
		}
	}

}
