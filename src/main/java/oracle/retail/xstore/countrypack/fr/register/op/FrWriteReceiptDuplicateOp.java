/*
 * Records a duplicate of a selected fiscal receipt and attaches the reprint details to the
 * transaction for printing. handleOpExec does nothing unless the selected receipts are fiscal and
 * the selected transaction has fiscal lines. A fiscal transaction without a document number gets
 * an error response. Otherwise it builds an IFrRcptDuplicate numbered after the document's earlier
 * reprints, signs it, persists it, advances the reprint sequence and commits the signature, then
 * copies the record's values onto the transaction as transient properties. Apart from that error
 * response the op returns a complete response, even after a logged persistence failure.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataProperty.PropertyType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.FrTransactionWrapper;
import oracle.retail.xstore.countrypack.fr.archive.FrArchiveData;
import oracle.retail.xstore.countrypack.fr.signature.FrSignatureHelper;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrReprintReceiptSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates a receipt reprint
 */

public class FrWriteReceiptDuplicateOp extends Operation
{
    private static final Logger _logger = LogManager.getLogger(FrWriteReceiptDuplicateOp.class);
    /**
     * Added to the count of earlier reprints, so numbering starts at one.
     */
    private static int REPRINT_INCREMENT_FACTOR = 1;

    @Inject protected CountryHelperFR countryHelper_;
    @Inject protected FrArchiveData _dataLoader;
    @Inject private FrReprintReceiptSignatureHandler _reprintReceiptSignatureHandler;
    @Inject protected FrTransactionWrapper _transWrapper;
    @Inject protected FrSignatureHelper _signatureHelper;
    @Inject protected CountryHelperFR _countryHelperFR;

    public FrWriteReceiptDuplicateOp()
    {
    }

    /**
     * {@inheritDoc}
     *
     * @param argEvent argEvent
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // only perform if a Fiscal receipt is selected
        if (_countryHelperFR.areSelectedReceiptsFiscal(getScopedValue(ValueKeys.SELECTED_RCPTS),
                getScopedValue(ValueKeys.SELECTED_REPORTS)))
        {
            // Fiscal receipt is selected
            IPosTransaction trans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
            // The wrapper must be loaded with this transaction before its fiscal line count and
            // tax totals are read below.
            _transWrapper.wrapTransaction(trans);

            // check if trans has fiscal lines
            if (_transWrapper.getFiscalLines() > 0)
            {
                // need the document number to reprint
                String docNumber = trans.getStringProperty("FR_DOCUMENT_NUMBER");
                // Both null and empty document numbers are rejected.
                if (docNumber == null || docNumber.length() == 0)
                {
                    // If we have a fiscal receipt, we must have a doc number. Error out.
                    return HELPER.getErrorResponse(_formattables.getTranslatable("_countrypack.fr.cannotReprintError"));
                }

                // get reprint id
                String reprintDocNumber = SequenceFactory.peekNextStringValue(_signatureHelper.getReprintReceiptSequenceName());

                // One timestamp is taken and used for both the stored and the printed reprint
                // date.
                Date date = CountryCommon.handleMSSqlServerDateRounding(new Date());
                // get number of prior reprints to determine reprint number
                List<IFrRcptDuplicate> duplicates = _dataLoader.getReprintReceipts(trans.getOrganizationId(),
                        trans.getRetailLocationId(), null, null, docNumber);
                // For example, one earlier duplicate for this document gives reprint number 2.
                long reprintNumber = duplicates.size() + REPRINT_INCREMENT_FACTOR;
                String operatorCode = Long.toString(_stationState.getSystemUser().getOperatorId());

                // add the FrRcptDuplicate
                IFrRcptDuplicate rec = DataFactory.createObject(IFrRcptDuplicate.class);
                rec.setOrganizationId(ConfigurationMgr.getOrganizationId());
                rec.setRetailLocationId(_stationState.getRetailLocationId());
                rec.setWorkstationId(_stationState.getWorkstationId());
                rec.setReprintId(reprintDocNumber);
                rec.setReprintNumber(reprintNumber);
                rec.setReprintDate(date);
                rec.setOperatorCode(operatorCode);
                rec.setDocNumber(docNumber);
                rec.setBusinessDate(_stationState.getCurrentBusinessDate());
                // Amount lines add fiscal lines and tax totals: 4 fiscal lines and 2 tax totals
                // give 6.
                rec.setAmountLines(_transWrapper.getFiscalLines() + _transWrapper.getTaxTotals().size());
                rec.setTransRetailLocationId(trans.getRetailLocationId());
                rec.setTransBusinessDate(trans.getBusinessDate());
                rec.setTransWorkstationId(trans.getWorkstationId());
                rec.setTransTransactionSequence(trans.getTransactionSequence());
                // The document type is the transaction's stored signature sale type property.
                rec.setDocumentType(trans.getStringProperty("FR_DOCUMENT_SIGNATURE_SALETYPE"));

                // Signed before persisting so the stored record carries its signature.
                _reprintReceiptSignatureHandler.signObject(rec);

                try
                {
                    DataFactory.makePersistent(rec);
                    // The reprint id was only peeked from this sequence earlier; it is advanced
                    // here, after the record persists, so a failed persist leaves the same id
                    // available for the next reprint.
                    SequenceFactory.getNextStringValue(_signatureHelper.getReprintReceiptSequenceName());
                    _reprintReceiptSignatureHandler.commitSignature(rec);
                }
                catch (Exception e)
                {
                    // The failure is only logged; execution continues, so the transient properties
                    // below are still set from the in-memory record and the op completes.
                    _logger.error("Caught exception persisting reprint id: " + rec.getReprintId(), e);
                }

                // Add this as transient property
                countryHelper_.addTransientProperty(trans, "FR_REPRINT_DOC_SIGNATURE", PropertyType.STRING,
                        rec.getSignature());
                // These transient properties carry the reprint values on the transaction for the
                // receipt; numeric values such as the reprint number and the workstation are
                // converted to strings.
                countryHelper_.addTransientProperty(trans, "FR_REPRINT_DOC_NUMBER", PropertyType.STRING, rec.getReprintId());
                countryHelper_.addTransientProperty(trans, "FR_REPRINT_NUMBER", PropertyType.STRING,
                        String.valueOf(rec.getReprintNumber()));
                countryHelper_.addTransientProperty(trans, "FR_REPRINT_DATE", PropertyType.DATE, rec.getReprintDate());
                countryHelper_.addTransientProperty(trans, "FR_OPERATOR_CODE", PropertyType.STRING, rec.getOperatorCode());
                countryHelper_.addTransientProperty(trans, "FR_REPRINT_WORKSTATION", PropertyType.STRING,
                        String.valueOf(rec.getWorkstationId()));
                // The short application version is recorded alongside the reprint values.
                countryHelper_.addTransientProperty(trans, "FR_REPRINT_APP_VERSION", PropertyType.STRING,
                        CountryCommon.getShortApplicationVersion());
            }
        }

        // Reached both after a reprint and when the selection is not fiscal or has no fiscal
        // lines, in which case nothing is recorded.
        return HELPER.completeResponse(); 
    }

}
