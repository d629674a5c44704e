/*
 * Exports the TSE archive for this store and workstation. The exported file's bytes are saved as a
 * TSE_STORAGE_BYTES attachment of the workstation end-of-day transaction in the current
 * transaction scope. The deleteData parameter is passed straight to the device's export call.
 * getDevice tries the parent op's lookup first and falls back to the TSE manager's available
 * device; doTseWork throws the offline error when neither yields a device.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.iframework.IPersistablesBag;
import dtv.util.FileUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class DeTseArchiveExportOp exports the TSE archive and attaches it to
 * the workstation end-of-day transaction.
 * 
 */
@SuppressWarnings("serial")
public class DeTseArchiveExportOp extends DeAbstractTseDeviceOp
{
	private static final Logger LOG = LogManager.getLogger(DeTseArchiveExportOp.class);

	@Inject protected DeTseManager                   _tseManager;
	@Inject protected TransactionAttachmentManager   _trnAttachmentManager;
	
	/**
	 * False by Java default unless the chain sets deleteData.
	 */
	protected boolean _deleteData;


	/*
	 * (non-Javadoc)
	 * @see dtv.pos.framework.op.Operation#setParameter(java.lang.String, java.lang.String)
	 */
	@Override
	public void setParameter(String argName, String argValue)
	{
		if ("deleteData".equalsIgnoreCase(argName))
		{
			_deleteData = ConfigUtils.toBoolean(argValue);
		}
		else
		{
			super.setParameter(argName, argValue);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#doTseWork()
	 */
	@Override
	protected void doTseWork() throws TseException
	{
		IDeTseDevice device = getDevice();

		if(device == null)
		{
			throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
		}
		
		// Store and workstation ids are widened to long for the device call.
		File result = device.archiveExport((long) _stationState.getRetailLocationId(),
									       (long) _stationState.getWorkstationId(),
									       _deleteData);

		IPosTransaction trans = _transactionScope.getTransaction(TransactionType.WORKSTATION_END_DAY);

		// If there is no end-of-day transaction in scope or no file is returned, the export still
		// happens but nothing is attached.
		if (trans != null && result != null)
		{
			try
			{
				IPersistablesBag bag = TransactionHelper.getPersistables();
				TransactionAttachmentData attachment = new TransactionAttachmentData();
				attachment.setAttachmentType("TSE_STORAGE_BYTES");
				// The whole file is read into memory so its bytes can be saved with the
				// transaction's persistables.
				attachment.setAttachmentBytes(FileUtils.loadFileBytes(result));

				_trnAttachmentManager.saveAttachments(bag, (PosTransactionId)trans.getObjectId(), new TransactionAttachmentData[] { attachment });

			}
			catch (IOException ex)
			{
				// Only an IOException is caught here; it is logged and doTseWork returns normally
				// with no attachment saved.
				LOG.catching(ex);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#getDevice()
	 */
	@Override
	protected IDeTseDevice getDevice()
    {
	    // A null from the parent's lookup is not final: the manager is asked for the available
	    // device of this organization, store and workstation.
	    IDeTseDevice device = super.getDevice();
		
		if(device != null)
		{
			return device;
		}
		else
		{
			return _tseManager.getAvailableDevice(ConfigurationMgr.getOrganizationId(), 
												  (long) _stationState.getRetailLocationId(), 
												  (long) _stationState.getWorkstationId());
		}
    }
}
