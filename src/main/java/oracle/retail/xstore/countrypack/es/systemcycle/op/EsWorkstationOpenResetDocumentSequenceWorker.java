/*
 * Resets the fiscal document sequences when a workstation opens, with the same loop as the store
 * open worker. For each document type whose sequence passes the inherited canResetSequence check,
 * it logs, resets the sequence and calls the named preflight.
 */
package oracle.retail.xstore.countrypack.es.systemcycle.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.worker.WorkstationOpenResetSequenceWorker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * ES-specific implementation of workstation open document sequence reset
 * worker
 */
public class EsWorkstationOpenResetDocumentSequenceWorker extends
	    WorkstationOpenResetSequenceWorker {
	
	/** Logger */
	private static final Logger logger_ =
        LogManager.getLogger(EsWorkstationOpenResetDocumentSequenceWorker.class);
	
	
	/**
	 * Takes the reset month from the invoice sequence configuration instead of the inherited
	 * value.
	 */
	@Override
	public int getResetMonth() {
		return ConfigurationMgr.getInvoiceSequenceResetMonth();
	}
	
	
	@Override
	public void performWorkImpl() {
		FiscalDocumentType[] documentTypes = FiscalDocumentType.getInstances(null);
		for (FiscalDocumentType documentType : documentTypes) {
			// Sequences the base check rejects are left untouched.
			if (canResetSequence(documentType.getSequenceName())) {
				logger_.warn("Sequence Reset - " + documentType.getSequenceName());
				SequenceFactory.reset(documentType.getSequenceName());
				
				// some sequences require a preflight call
				if (!StringUtils.isEmpty(documentType.getPreflightName())) {
					// Runs only after the reset, and only when the type names a preflight.
					callSequencePreflight(documentType.getPreflightName(), documentType.getSequenceName());
				}
			}
		}
	}
}
