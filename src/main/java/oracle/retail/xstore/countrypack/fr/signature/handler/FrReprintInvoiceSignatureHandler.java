/*
 * Computes, stores and verifies chained fiscal signatures for invoice and credit-note reprint
 * records. buildSignatureInput builds a comma-separated input string, and saveSignatureData copies
 * the resulting signature, source, version and postponement flag onto the record.
 * recalculateSignature rebuilds the same string from a stored record so it can be checked. The
 * previous signature in the chain comes first from the reprint signature query. When that query
 * finds nothing, it comes from the value kept under one key per retail location with workstation
 * 0, which commitSignature writes.
 */
package oracle.retail.xstore.countrypack.fr.signature.handler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.signature.FiscalSignatureData;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureValidateHandler;
import oracle.retail.xstore.countrypack.fr.signature.AbstractFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.FrArchiveSignatureData;
import oracle.retail.xstore.countrypack.fr.signature.IFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.result.FrReprintInvoiceSignatureResult;

/**
 * The signature handler for {@link IFrInvoiceDuplicate}. Signatures are chained
 * per retail location.
 */
public class FrReprintInvoiceSignatureHandler extends AbstractFrSignatureHandler<IFrInvoiceDuplicate>
        implements IFiscalSignaturePreFlightHandler,
        IFiscalSignatureValidateHandler<IFrInvoiceDuplicate>,
        IFrSignatureHandler<IFrInvoiceDuplicate> {
    /**
     * Document-type codes put into the signature input in place of the record's own type: the
     * invoice code when InvoiceType.INVOICE matches the record's type, and the credit-note code
     * for any other type.
     */
    public static final String INVOICE_REPRINT_DOCUMENT_TYPE = "G";
    public static final String CREDIT_NOTE_REPRINT_DOCUMENT_TYPE = "B";
    /**
     * Signature layout version that saveSignatureData stores on each signed record and that
     * buildSignatureInput passes with the input.
     */
    public static final long CURRENT_SIGNATURE_VERSION = 1L;
    /**
     * Query used both for the latest reprint signature of a location, with a null document number,
     * and for the signature preceding a given reprint id.
     */
    private static final IQueryKey<FrReprintInvoiceSignatureResult> PREVIOUS_REPRINT_SIGNATURE =
        new QueryKey<FrReprintInvoiceSignatureResult>(
            "COUNTRYPACK.FR.LAST_INVOICE_REPRINT_SIGNATURE",
            FrReprintInvoiceSignatureResult.class);

    /**
     * Constructor
     */
    public FrReprintInvoiceSignatureHandler() {
    }

    /**
     * Saves the record's signature and source as the location's latest value. The workstation is
     * fixed at 0, so all workstations of a location share one chain.
     */
    @Override
    public void commitSignature(IFrInvoiceDuplicate argObj) {
        _fiscalSignatureStoreWriter.writeSignatureValue(
            argObj.getRetailLocationId(), 0L,
            "FRINVOICEREPRINT",
            argObj.getSignature(), argObj.getSignatureSource());
    }

    /**
     * Returns the first row of the reprint signature query for the location, or null when there
     * are no rows. Only the location, not the workstation, goes into the query, which matches the
     * per-location chain.
     */
    @Override
    public IFiscalSignatureResult getLastSignatureFromDB(long argLocId, long argWkstnId, String argPMType,
            Map<TypeSafeMapKey<?>, ?> argParameters) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", argLocId);
        params.put("argDocumentNumber", null);
        params.put("argPropertySignWkstn", "SIGN_WORKSTATION");
        List<FrReprintInvoiceSignatureResult> results =
            _fiscalDatasourceHelper.runQuery(PREVIOUS_REPRINT_SIGNATURE, params,
                argPMType);
        return !results.isEmpty() ? results.get(0) : null;
    }

    /**
     * Returns null for every record, so getSignatureData gets no previous signature from here when
     * the caller supplies none. The per-document lookup is
     * getReprintInvoicePreviousSignatureFromDb.
     */
    @Override
    public IFiscalSignatureResult getPreviousSignatureFromDb(IFrInvoiceDuplicate argObj,
            Map<TypeSafeMapKey<?>, ?> argParameters) {
        return null;
    }

    /**
     * Looks up the signature preceding the given reprint, keyed by its organization, location and
     * reprint id, through DataFactory rather than the datasource helper. Returns the first row, or
     * null.
     */
    public IFiscalSignatureResult getReprintInvoicePreviousSignatureFromDb(IFrInvoiceDuplicate argReprint) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", argReprint.getOrganizationId());
        params.put("argRtlLocId", argReprint.getRetailLocationId());
        params.put("argDocumentNumber", argReprint.getReprintId());
        params.put("argPropertySignWkstn", "SIGN_WORKSTATION");
        IQueryResultList<FrReprintInvoiceSignatureResult> results =
            DataFactory.getObjectByQueryNoThrow(PREVIOUS_REPRINT_SIGNATURE, params);
        return results.isEmpty() ? null : results.get(0);
    }

    @Override
    public FrArchiveSignatureData getSignatureData(IFrInvoiceDuplicate argObj,
            String argPreviousSignature, Map<TypeSafeMapKey<?>, ?> argParameters) {
        boolean hasPrevious = hasPreviousSignature(argObj);
        String previousSignature;

        // A postponed record was signed with no predecessor, so its previous signature stays null
        // and hasPrevious is passed along for verification.
        if (hasPrevious) {
            // A caller-supplied previous signature is used as is; only when it is null is the
            // database lookup tried.
            if (argPreviousSignature == null) {
                IFiscalSignatureResult previousLogEntry =
                    getPreviousSignatureFromDb(argObj, argParameters);
                previousSignature = (previousLogEntry != null) ?
                    previousLogEntry.getSignature() : null;
            } else {
                previousSignature = argPreviousSignature;
            }
        } else {
            previousSignature = null;
        }

        return new FrArchiveSignatureData(argObj.getSignature(),
            previousSignature, argObj.getSignatureVersion(), hasPrevious);
    }

    @Override
    public boolean hasPreviousSignature(IFrInvoiceDuplicate argObj) {
        // Inverse of the flag set in saveSignatureData: a record flagged as postponed has no
        // previous signature in the chain.
        return !argObj.getPostponementFlag();
    }

    /**
     * Rebuilds the signature from the stored fields, using the same field order and separators as
     * buildSignatureInput, so it can be compared with the stored signature. Example: reprint id
     * 12, an invoice, reprint number 2, operator OP and document 345 give "12,G,2,OP,<formatted
     * date>,345," before the postponement part is added.
     */
    @Override
    public String recalculateSignature(IFrInvoiceDuplicate argObj,
            String argPreviousSignature) {
        StringBuilder sb = new StringBuilder();
        sb.append(argObj.getReprintId());
        sb.append(',');
        sb.append(InvoiceType.INVOICE.matches(argObj.getDocumentType()) ?
            INVOICE_REPRINT_DOCUMENT_TYPE : CREDIT_NOTE_REPRINT_DOCUMENT_TYPE);
        sb.append(',');
        sb.append(argObj.getReprintNumber());
        sb.append(',');
        sb.append(argObj.getOperatorCode());
        sb.append(',');
        sb.append(DTF.format(argObj.getReprintDate()));
        sb.append(',');
        sb.append(argObj.getDocNumber());
        sb.append(',');

        // Passes false, the same value buildSignatureInput passes, so both methods give identical
        // input for the same record and previous signature.
        addPostponementFlagToSignature(sb, argPreviousSignature, false);

        return generateSignature(sb.toString());
    }

    @Override
    protected FiscalSignatureData buildSignatureInput(IFrInvoiceDuplicate argObj,
            String argPreviousSignature) {
        StringBuilder sb = new StringBuilder();
        sb.append(argObj.getReprintId());
        sb.append(',');
        sb.append(InvoiceType.INVOICE.matches(argObj.getDocumentType()) ?
            INVOICE_REPRINT_DOCUMENT_TYPE : CREDIT_NOTE_REPRINT_DOCUMENT_TYPE);
        sb.append(',');
        sb.append(argObj.getReprintNumber());
        sb.append(',');
        sb.append(argObj.getOperatorCode());
        sb.append(',');
        sb.append(DTF.format(argObj.getReprintDate()));
        sb.append(',');
        sb.append(argObj.getDocNumber());
        sb.append(',');

        addPostponementFlagToSignature(sb, argPreviousSignature, false);

        // Tags the input with CURRENT_SIGNATURE_VERSION, the same constant saveSignatureData
        // writes onto the record.
        return new FiscalSignatureData(argPreviousSignature, sb.toString(),
            CURRENT_SIGNATURE_VERSION);
    }

    @Override
    protected String getLastSignature(IFrInvoiceDuplicate argObj) {
        // Prefers the latest signature in the database. Only when the query finds no row does it
        // read the value commitSignature keeps for the location.
        IFiscalSignatureResult prev =
            getLastSignatureFromDB(argObj.getRetailLocationId(),
                argObj.getWorkstationId(), null, null);
        if (prev != null) {
            return prev.getSignature();
        }

        return _fiscalSignatureStoreWriter.getSignatureValue(
            argObj.getRetailLocationId(), 0L,
            "FRINVOICEREPRINT");
    }

    @Override
    protected void saveSignatureData(FiscalSignatureData argSignatureData,
            IFrInvoiceDuplicate argObj) {
        // Stores the inverse of hasPreviousSignature, so a signature with no predecessor is
        // flagged as postponed.
        argObj.setPostponementFlag(!argSignatureData.hasPreviousSignature());
        argObj.setSignature(argSignatureData.getSignature());
        argObj.setSignatureSource(argSignatureData.getSignatureSource());
        argObj.setSignatureVersion(CURRENT_SIGNATURE_VERSION);

        // When the record belongs to a different location or workstation than this one, the
        // signing workstation id is kept in the SIGN_WORKSTATION property, the same property name
        // the signature query receives.
        if (argObj.getRetailLocationId() !=
                _persistenceDefaults.getRetailLocationId().intValue() ||
                argObj.getWorkstationId() !=
                _persistenceDefaults.getWorkstationId().longValue()) {
            argObj.setDecimalProperty("SIGN_WORKSTATION",
                BigDecimal.valueOf(_persistenceDefaults.getWorkstationId().longValue()));
        }
    }
}
