/*
 * Records a duplicate (reprint) of the current sale invoice and prepares the fields printed on it.
 * handleOpExec backs out if a previous run left an error prompt. It then requires the store
 * primary to be reachable and the invoice to have both stored layout and stored data, prompting
 * when either check fails. Next it builds an IFrInvoiceDuplicate numbered after the invoice's
 * prior reprints, signs it, persists it and commits the signature. Finally it publishes the
 * reprint fields under a scoped value for later steps; a persistence failure is logged and ends in
 * a backup response without those fields.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.reporting.IReportMgr;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReprintField;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;
import oracle.retail.xstore.countrypack.fr.archive.FrArchiveData;
import oracle.retail.xstore.countrypack.fr.signature.FrSignatureHelper;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrReprintInvoiceSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates an invoice reprint
 */

public class FrWriteInvoiceDuplicateOp extends Operation
{
    private static final Logger _logger = LogManager.getLogger(FrWriteInvoiceDuplicateOp.class);

    private static long REPRINT_INCREMENT_FACTOR = 1;

    /**
     * Set just before an error prompt is returned, so that the next execution of this op after the
     * prompt meets the check at the top of handleOpExec and backs up instead of trying again.
     */
    protected final IOpState ERROR_PROMPT = new OpState("ERROR_PROMPT");

    @Inject protected IReportMgr _reportMgr;
    @Inject protected FrArchiveData _dataLoader;
    @Inject protected CountryHelperFR _countryHelper;
    @Inject private FrReprintInvoiceSignatureHandler _reprintInvoiceSignatureHandler;
    @Inject protected FrSignatureHelper _signatureHelper;
    @Inject protected InvoiceHelper _invoiceHelper;

    public FrWriteInvoiceDuplicateOp()
    {
    }

    /**
     * {@inheritDoc}
     *
     * @param argEvent argEvent
     */
    @SuppressWarnings("unchecked")
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        if (ERROR_PROMPT.equals(getOpState()))
        {
            // there was an error prompt. just return.
            return HELPER.getBackupResponse();
        }

        // Reprints need the store primary; when it is not available the op shows the offline
        // prompt and enters ERROR_PROMPT.
        if (!_countryHelper.isStorePrimaryAvailable())
        {
            setOpState(ERROR_PROMPT);
            return HELPER.getPromptResponse("COUNTRYPACK.FR.INVOICE_REPRINT_OFFLINE");
        }

        ISaleInvoice invoice = getScopedValue(CountryValueKeys.CURRENT_INVOICE);

        boolean hasReprintRec = false;

        if (invoice != null)
        {
            // check if there's layout and data for this invoice
            String invoiceType = invoice.getInvoiceType();
            // Report data is looked up by the invoice type plus a suffix, so type X gives X_LAYOUT
            // and then X_DATA; the data is only checked once a layout is found, and both must
            // exist.
            if (_invoiceHelper.loadReportData(invoice, invoiceType + "_LAYOUT") != null)
            {
                hasReprintRec = _invoiceHelper.loadReportData(invoice, invoiceType + "_DATA") != null;
            }
        }
        // Also reached when no current invoice is scoped, so past this block the invoice is
        // non-null.
        if (!hasReprintRec)
        {
            setOpState(ERROR_PROMPT);
            return HELPER.getPromptResponse("COUNTRYPACK.FR.INVOICE_REPRINT_NODATA");
        }

        // get number of prior reprints to determine reprint number
        List<IFrInvoiceDuplicate> duplicates = _dataLoader.loadInvoiceReprints(invoice.getOrganizationId(),
                invoice.getRetailLocationId(), null, invoice.getDocumentNumber());
        // Reprint numbers count from one: with two earlier duplicates for this document number,
        // the new one is 3.
        long reprintNumber = duplicates.size() + REPRINT_INCREMENT_FACTOR;
        String operatorCode = Long.toString(_stationState.getSystemUser().getOperatorId());

        // get reprint id
        String reprintDocNumber = SequenceFactory.getNextStringValue(_signatureHelper.getReprintInvoiceSequenceName());

        // create FrInvoiceDuplicate
        IFrInvoiceDuplicate rec = DataFactory.createObject(IFrInvoiceDuplicate.class);
        // Organization, store and workstation here describe where the reprint is made; the Inv*
        // fields below copy the original invoice's own store, workstation, business year and
        // sequence.
        rec.setOrganizationId(ConfigurationMgr.getOrganizationId());
        rec.setRetailLocationId(_stationState.getRetailLocationId());
        rec.setWorkstationId(_stationState.getWorkstationId());
        rec.setReprintId(reprintDocNumber);
        rec.setReprintNumber(reprintNumber);
        rec.setReprintDate(CountryCommon.handleMSSqlServerDateRounding(new Date()));
        rec.setOperatorCode(operatorCode);
        rec.setDocNumber(invoice.getDocumentNumber());
        rec.setBusinessDate(_stationState.getCurrentBusinessDate());
        rec.setDocumentType(invoice.getInvoiceType());
        rec.setInvRetailLocationId(invoice.getRetailLocationId());
        rec.setInvWorkstationId(invoice.getWorkstationId());
        rec.setInvBusinessYear(invoice.getBusinessYear());
        rec.setInvSequenceId(invoice.getSequenceId());
        rec.setInvSequenceNumber(invoice.getSequenceNumber());

        // Signing happens before persisting so the signature is stored with the record.
        _reprintInvoiceSignatureHandler.signObject(rec);

        try
        {
            // The signature is committed only if persisting succeeds. On failure the error is
            // logged and the op backs out without building the reprint fields.
            DataFactory.makePersistent(rec);
            _reprintInvoiceSignatureHandler.commitSignature(rec);
        }
        catch (Exception e)
        {
            _logger.error("Caught exception persisting reprint id: " + rec.getReprintId(), e);
            return HELPER.getBackupResponse();
        }

        // Each field pairs a print key with a value; the signature is shortened by the handler
        // before it is printed, and the date is given the DateMedium format.
        List<InvoiceReprintField> reprintFields = new ArrayList<>();
        reprintFields.add(new InvoiceReprintField("INVOICE_REPRINT_FR_SIGNATURE",
                _reprintInvoiceSignatureHandler.getAbbreviatedSignature(rec.getSignature())));
        reprintFields.add(new InvoiceReprintField("INVOICE_REPRINT_FR_DOC_NUMBER", rec.getReprintId()));
        reprintFields.add(new InvoiceReprintField("INVOICE_REPRINT_FR_COPY_NUM", rec.getReprintNumber()));
        reprintFields.add(new InvoiceReprintField("INVOICE_REPRINT_FR_DATE", rec.getReprintDate(), "DateMedium"));
        reprintFields.add(new InvoiceReprintField("INVOICE_REPRINT_FR_WORKSTATION", rec.getWorkstationId()));
        reprintFields.add(new InvoiceReprintField("INVOICE_REPRINT_FR_OPERATOR", rec.getOperatorCode()));

        // Later steps read the reprint fields from this scoped key, which is only set on the
        // success path.
        setScopedValue(CountryValueKeys.CURRENT_INVOICE_REPRINT_FIELDS, reprintFields);

        return HELPER.completeResponse(); 
    }

}
