/*
 * Computes, stores and verifies chained fiscal signatures for receipt reprint records, with one
 * chain per retail location and workstation, kept under the DUPLICATE key. canSaveSignature
 * decides the path. With a database-strategy writer, or a record from this location and
 * workstation, the last signature is read from and written to the signature writer. Otherwise the
 * previous signature comes from the reprint signature query, and the signing workstation is
 * recorded on the record. New input is built with layout version 3, while recalculateSignature and
 * hasPreviousSignature still handle versions 1 and 2 and treat version 0 as 1.
 */
package oracle.retail.xstore.countrypack.fr.signature.handler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.signature.FiscalSignatureData;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureValidateHandler;
import oracle.retail.xstore.countrypack.fr.signature.AbstractFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.FrArchiveSignatureData;
import oracle.retail.xstore.countrypack.fr.signature.IFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.result.FrReprintReceiptSignatureResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The signature handler for {@link IFrRcptDuplicate}. Signatures are chained
 * by station.
 */
public class FrReprintReceiptSignatureHandler extends AbstractFrSignatureHandler<IFrRcptDuplicate>
        implements IFiscalSignaturePreFlightHandler,
        IFiscalSignatureValidateHandler<IFrRcptDuplicate>,
        IFrSignatureHandler<IFrRcptDuplicate> {

    private static final Logger _logger = LogManager.getLogger(FrReprintReceiptSignatureHandler.class);
    /**
     * Signature layout versions. Versions 1 and 2 put the fixed DUPLICATE text in the
     * document-type field, and version 3 puts the record's own type there. Version 1 records also
     * read the postponement flag the opposite way, and pass true to addPostponementFlagToSignature
     * when recalculated.
     */
    public static final long SIGNATURE_VERSION_1 = 1L;
    public static final long SIGNATURE_VERSION_2 = 2L;
    public static final long CURRENT_SIGNATURE_VERSION = 3L;
    /**
     * Key under which the latest signature of a location and workstation is kept; it is also the
     * fixed document-type text of version 1 and 2 signatures.
     */
    private static final String DUPLICATE_DOCUMENT_MARKING = "DUPLICATE";
    /**
     * Query for the latest reprint signature of a workstation, with a null document number, or for
     * the one preceding a given reprint id.
     */
    private static final IQueryKey<FrReprintReceiptSignatureResult> PREVIOUS_REPRINT_SIGNATURE =
        new QueryKey<FrReprintReceiptSignatureResult>(
            "COUNTRYPACK.FR.LAST_TICKET_REPRINT_SIGNATURE",
            FrReprintReceiptSignatureResult.class);

    /**
     * Constructor
     */
    public FrReprintReceiptSignatureHandler() {
    }

    @Override
    public void commitSignature(IFrRcptDuplicate argObj) {
        // Skips the write when canSaveSignature is false, that is, when the writer is not
        // database-backed and the record comes from another location or workstation.
        if (canSaveSignature(argObj)) {
            _fiscalSignatureWriter.setSignatureValue(
                argObj.getRetailLocationId(), argObj.getWorkstationId(),
                DUPLICATE_DOCUMENT_MARKING, argObj.getSignature(), argObj.getSignatureSource());
        }
    }

    /**
     * The workstation is part of the query here, matching the per-workstation chain. Returns the
     * first row, or null.
     */
    @Override
    public IFiscalSignatureResult getLastSignatureFromDB(long argLocId, long argWkstnId, String argPMType,
            Map<TypeSafeMapKey<?>, ?> argParameters) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", argLocId);
        params.put("argWorkstationId", argWkstnId);
        params.put("argDocumentNumber", null);
        params.put("argPropertySignWkstn", "SIGN_WORKSTATION");
        List<FrReprintReceiptSignatureResult> results =
            _fiscalDatasourceHelper.runQuery(PREVIOUS_REPRINT_SIGNATURE, params,
                argPMType);
        return results.isEmpty() ? null : results.get(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public IFiscalSignatureResult getPreviousSignatureFromDb(IFrRcptDuplicate argReprint,
            Map<TypeSafeMapKey<?>, ?> argParameters) {

        // Finds the signature preceding this reprint for its own organization, location and
        // workstation. A row without a signature is logged as an error but still returned, so
        // callers can get a result whose signature is null.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", argReprint.getOrganizationId());
        params.put("argRtlLocId", argReprint.getRetailLocationId());
        params.put("argWorkstationId", argReprint.getWorkstationId());
        params.put("argDocumentNumber", argReprint.getReprintId());
        params.put("argPropertySignWkstn", "SIGN_WORKSTATION");

        IQueryResultList<FrReprintReceiptSignatureResult> results =
            DataFactory.getObjectByQueryNoThrow(PREVIOUS_REPRINT_SIGNATURE, params);
        FrReprintReceiptSignatureResult lastTransactionSignatureResult = null;
        if (!results.isEmpty()) {
            lastTransactionSignatureResult = results.get(0);
            if (lastTransactionSignatureResult.getSignature() == null) {
                _logger.error("Found a reprint record without signature");
            }
        }
        return lastTransactionSignatureResult;
    }

    @Override
    public FrArchiveSignatureData getSignatureData(IFrRcptDuplicate argObj,
            String argPreviousSignature, Map<TypeSafeMapKey<?>, ?> argParameters) {
        boolean hasPrevious = hasPreviousSignature(argObj);
        String previousSignature;

        // When a predecessor is expected, a caller-supplied value is used as is. Otherwise the
        // database lookup fills it, and it stays null if no row is found.
        if (hasPrevious) {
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

        return new FrArchiveSignatureData(argObj.getSignature(), previousSignature,
            argObj.getSignatureVersion(), hasPrevious);
    }

    @Override
    public boolean hasPreviousSignature(IFrRcptDuplicate argObj) {
        // Version 0 counts as version 1. From version 2 on, a set postponement flag means no
        // predecessor; for version 1 the flag means the opposite. Example: version 0 with the flag
        // set counts as version 1 and returns true, while version 3 with the flag set returns
        // false.
        long signatureVersion = argObj.getSignatureVersion() != 0 ?
            argObj.getSignatureVersion() : SIGNATURE_VERSION_1;
        if (signatureVersion > SIGNATURE_VERSION_1) {
            return !argObj.getPostponementFlag();
        } else {
            // (implied) version is not greater than 1
            return argObj.getPostponementFlag();
        }
    }

    @Override
    public String recalculateSignature(IFrRcptDuplicate argObj,
            String argPreviousSignature) {
        StringBuilder sb = new StringBuilder();
        long signatureVersion = argObj.getSignatureVersion() != 0 ?
            argObj.getSignatureVersion() : SIGNATURE_VERSION_1;

        sb.append(argObj.getReprintId());
        sb.append(',');
        // Versions 1 and 2 were signed with the fixed DUPLICATE text in this field, and version 3
        // with the record's document type, so the rebuilt input matches what was signed for each
        // version.
        if (signatureVersion <= SIGNATURE_VERSION_2) {
            sb.append(DUPLICATE_DOCUMENT_MARKING);
        } else {
            sb.append(argObj.getDocumentType());
        }
        sb.append(',');
        sb.append(argObj.getReprintNumber());
        sb.append(',');
        sb.append(argObj.getOperatorCode());
        sb.append(',');
        sb.append(DTF.format(argObj.getReprintDate()));
        sb.append(',');
        sb.append(argObj.getDocNumber());
        sb.append(',');

        // Only version 1 records pass true here, repeating how they were signed.
        // buildSignatureInput produces only the current version and passes false.
        addPostponementFlagToSignature(sb, argPreviousSignature,
            signatureVersion <= SIGNATURE_VERSION_1);

        return generateSignature(sb.toString());
    }

    @Override
    protected FiscalSignatureData buildSignatureInput(IFrRcptDuplicate argObj,
            String argPreviousSignature) {
        StringBuilder sb = new StringBuilder();
        sb.append(argObj.getReprintId());
        sb.append(',');
        // Uses the record's document type, the version 3 layout that recalculateSignature
        // reproduces for records of version 3 and above.
        sb.append(argObj.getDocumentType());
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

        // Tags every new input with version 3, which saveSignatureData copies onto the record from
        // the signature data.
        return new FiscalSignatureData(argPreviousSignature, sb.toString(),
            CURRENT_SIGNATURE_VERSION);
    }

    /**
     * True when the signature writer uses the database strategy, or when the record was created at
     * this location and workstation as given by the persistence defaults.
     */
    protected boolean canSaveSignature(IFrRcptDuplicate argObj) {
        return _fiscalSignatureWriter.isDbStrategy()
                || (argObj.getRetailLocationId() == _persistenceDefaults.getRetailLocationId().intValue()
                && argObj.getWorkstationId() == _persistenceDefaults.getWorkstationId().longValue());
    }

    @Override
    protected String getLastSignature(IFrRcptDuplicate argObj) {
        // When the writer can be used, its stored value for the record's location and workstation
        // is the previous signature. Otherwise the latest row from the reprint signature query is
        // used, or null when there is none.
        if (canSaveSignature(argObj)) {
            return _fiscalSignatureWriter.getSignatureValue(argObj.getRetailLocationId(),
                argObj.getWorkstationId(), DUPLICATE_DOCUMENT_MARKING);
        } else {
            IFiscalSignatureResult prev =
                getLastSignatureFromDB(argObj.getRetailLocationId(),
                    argObj.getWorkstationId(), null, null);
            return prev != null ? prev.getSignature() : null;
        }
    }

    @Override
    protected void saveSignatureData(FiscalSignatureData argSignatureData, IFrRcptDuplicate argObj) {
        // Stores the inverse of hasPreviousSignature as the postponement flag, which matches how
        // hasPreviousSignature reads records of version 2 and later.
        argObj.setPostponementFlag(!argSignatureData.hasPreviousSignature());
        argObj.setSignature(argSignatureData.getSignature());
        argObj.setSignatureSource(argSignatureData.getSignatureSource());
        argObj.setSignatureVersion(argSignatureData.getSignatureVersion());
        // When the signature could not be kept in the writer, the id of the signing workstation is
        // saved in the SIGN_WORKSTATION property, the property name the signature queries also
        // receive.
        if (!canSaveSignature(argObj)) {
            argObj.setDecimalProperty("SIGN_WORKSTATION",
                BigDecimal.valueOf(_persistenceDefaults.getWorkstationId().longValue()));
        }
    }
}
