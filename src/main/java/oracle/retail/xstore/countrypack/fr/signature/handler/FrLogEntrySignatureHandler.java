package oracle.retail.xstore.countrypack.fr.signature.handler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogId;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;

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
import oracle.retail.xstore.countrypack.fr.signature.result.FrLogEntrySignatureResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Signs technical event log entries. Each entry is chained to the previous entry of the same
 * workstation, so the input format for each signature version must never change.
 */
public class FrLogEntrySignatureHandler
    extends AbstractFrSignatureHandler<IFrTechnicalEventLog>
    implements IFiscalSignaturePreFlightHandler, IFiscalSignatureValidateHandler<IFrTechnicalEventLog>,
        IFrSignatureHandler<IFrTechnicalEventLog>
{
    private static final Logger LOG = LogManager.getLogger(FrLogEntrySignatureHandler.class);

    /** Maximum length of the signature source (text written to the database) */
    private static final int MAX_SOURCE_SIZE = 4000;

    /** Default terminal ID store code length. */
    protected static final int DEFAULT_STORE_CODE_LEN = 6;

    /** Default terminal ID till code length. */
    protected static final int DEFAULT_TILL_CODE_LEN = 2;

    /** Original signature version. */
    public static final long SIGNATURE_VERSION_1 = 1L;

    /** Current signature version, using the event informations instead of the description. */
    public static final long CURRENT_SIGNATURE_VERSION = 2L;

    /** Query for getting the last technical event log signature */
    protected static final IQueryKey<FrLogEntrySignatureResult> LAST_JET_SIGNATURE
        = new QueryKey<FrLogEntrySignatureResult>(
            "COUNTRYPACK.FR.LAST_TECHNICAL_EVENTLOG_SIGNATURE", FrLogEntrySignatureResult.class);

    /** Terminal ID Format. format is defined by length of store ID and length of till ID */
    protected String terminalIdFormat_;

    /** The terminal id store len. */
    protected int terminalIdStoreLen_;

    /** The terminal id till len. */
    protected int terminalIdTillLen_;

    /**
     * {@inheritDoc}
     */
    @Override
    public void commitSignature(IFrTechnicalEventLog argObj)
    {
        if (canSaveSignature(argObj))
        {
            // Only entries that canSaveSignature accepts update the writer's value. It is keyed
            // per location and workstation, unlike the store-wide invoice value.
            _fiscalSignatureWriter.setSignatureValue(
                    argObj.getRetailLocationId(),
                    argObj.getWorkstationId(),
                    "TECHNICALEVENTLOG",
                    argObj.getSignature(),
                    argObj.getSignatureSource());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IFiscalSignatureResult getLastSignatureFromDB(long argLocId,
        long argWkstnId, String argPMType, Map<TypeSafeMapKey<?>, ?> argParameters)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", argLocId);
        params.put("argWorkstationId", argWkstnId);
        params.put("argPropertySignWkstn", "SIGN_WORKSTATION");

        // A null or empty result gives null. Only the first row is returned.
        List<FrLogEntrySignatureResult> results = _fiscalDatasourceHelper.runQuery(
            LAST_JET_SIGNATURE, params, argPMType);
        if (results != null && !results.isEmpty())
        {
            return results.get(0);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IFiscalSignatureResult getPreviousSignatureFromDb(IFrTechnicalEventLog argEvent,
        Map<TypeSafeMapKey<?>, ?> argParameters)
    {
        // Event numbers start at 1, so the first entry of a workstation has nothing to chain to.
        if (argEvent.getEventNumber() <= 1)
        {
            // If this is the first entry for this workstation, there will be no 'previous'.
            return null;
        }

        FrTechnicalEventLogId id = new FrTechnicalEventLogId();
        id.setOrganizationId(argEvent.getOrganizationId());
        id.setRetailLocationId(argEvent.getRetailLocationId());
        id.setWorkstationId(argEvent.getWorkstationId());
        id.setPrefix(argEvent.getPrefix());
        // The previous entry is assumed to be exactly one number lower, with the same
        // organization, location, workstation and prefix. A gap in numbering returns null.
        id.setEventNumber(argEvent.getEventNumber() - 1);
        IFrTechnicalEventLog prevEvent = (IFrTechnicalEventLog) DataFactory.getObjectByIdNoThrow(id);

        if (prevEvent != null)
        {
            // An entry without a signature is still returned, with a null signature, after
            // logging.
            if (prevEvent.getSignature() == null)
            {
                LOG.error("Found a Log record without signature");
            }

            FrLogEntrySignatureResult result = new FrLogEntrySignatureResult();
            result.setSignature(prevEvent.getSignature());
            result.setEventNumber(prevEvent.getEventNumber());
            return result;
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FrArchiveSignatureData getSignatureData(IFrTechnicalEventLog argObj, String argPreviousSignature,
        Map<TypeSafeMapKey<?>, ?> argParameters)
    {
        String previousSignature = null;
        boolean hasPrevious = hasPreviousSignature(argObj);
        if (hasPrevious)
        {
            if (argPreviousSignature == null)
            {
                IFiscalSignatureResult previousLogEntry = getPreviousSignatureFromDb(argObj, argParameters);
                previousSignature = previousLogEntry != null ? previousLogEntry.getSignature() : null;
            }
            else
            {
                previousSignature = argPreviousSignature;
            }
        }
        return new FrArchiveSignatureData(argObj.getSignature(), previousSignature, argObj.getSignatureVersion(),
            hasPrevious);
    }

    @Override
    public boolean hasPreviousSignature(IFrTechnicalEventLog argObj)
    {
        // A version of zero is treated as version 1.
        long signatureVersion = argObj.getSignatureVersion() != 0L ? argObj.getSignatureVersion() : SIGNATURE_VERSION_1;

        // The boolean postponement flag is inverted between versions, mirroring the invoice
        // handler.
        if (signatureVersion > SIGNATURE_VERSION_1)
        {
            // Postponement no = has previous signature
            return !argObj.getPostponementFlag();
        }
        else
        {
            // Postponement yes = has previous signature
            return argObj.getPostponementFlag();
        }
    }

    @Override
    public String recalculateSignature(IFrTechnicalEventLog argObj, String argPreviousSignature)
    {
        StringBuilder sb = new StringBuilder();

        // A version of zero is treated as version 1.
        long signatureVersion = argObj.getSignatureVersion() != 0L ? argObj.getSignatureVersion() : SIGNATURE_VERSION_1;

        sb.append(argObj.getUniqueId());
        sb.append(',');
        sb.append(argObj.getEventCode());
        sb.append(',');

        if (signatureVersion > SIGNATURE_VERSION_1)
        {
            // Version 2 of signature, using the event informations
            sb.append(argObj.getInformations() != null ? argObj.getInformations() : "");
        }
        else
        {
            // Legacy format, which used the description
            sb.append(argObj.getDescription());
        }
        sb.append(',');
        addDateToSignature(argObj.getTimeStamp(), sb);
        sb.append(',');
        sb.append(argObj.getOperatorCode());
        sb.append(',');
        sb.append(getTerminalId(argObj));
        sb.append(',');

        addPostponementFlagToSignature(sb, argPreviousSignature, signatureVersion <= SIGNATURE_VERSION_1);

        return generateSignature(sb.toString());
    }

    /**
     * Sets the store code length for terminal id.
     *
     * @param argTerminalIdStoreLen the terminalIdStoreLen
     */
    public void setTerminalIdStoreLen(int argTerminalIdStoreLen)
    {
        this.terminalIdStoreLen_ = argTerminalIdStoreLen;
    }

    /**
     * Sets the till code length for terminal id.
     *
     * @param argTerminalIdTillLen the till code length for terminal id.
     */
    public void setTerminalIdTillLen(int argTerminalIdTillLen)
    {
        this.terminalIdTillLen_ = argTerminalIdTillLen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FiscalSignatureData buildSignatureInput(IFrTechnicalEventLog argObj, String argPreviousSignature)
    {
        StringBuilder sb = new StringBuilder();
        // This must produce exactly the version-2 input of recalculateSignature, because
        // saveSignatureData marks every new entry as version 2.
        sb.append(argObj.getUniqueId());
        sb.append(',');
        sb.append(argObj.getEventCode());
        sb.append(',');
        sb.append(argObj.getInformations() != null ? argObj.getInformations() : "");
        sb.append(',');
        addDateToSignature(argObj.getTimeStamp(), sb);
        sb.append(',');
        sb.append(argObj.getOperatorCode());
        sb.append(',');
        sb.append(getTerminalId(argObj));
        sb.append(',');

        addPostponementFlagToSignature(sb, argPreviousSignature, false);

        return new FiscalSignatureData(argPreviousSignature, sb.toString(), CURRENT_SIGNATURE_VERSION);
    }

    /**
     * Checks if the signature can be saved.
     *
     * @param argObj the log entry
     * @return true, if successful
     */
    protected boolean canSaveSignature(IFrTechnicalEventLog argObj)
    {
        // A signature can be saved when the writer uses the database, or when the entry belongs to
        // this location and workstation.
        return _fiscalSignatureWriter.isDbStrategy()
            || (argObj.getRetailLocationId() == _persistenceDefaults.getRetailLocationId().intValue()
                && argObj.getWorkstationId() == _persistenceDefaults.getWorkstationId().longValue());
    }

    /**
     * Gets the last signature.
     *
     * @param argObj the logEntry
     * @return the last signature
     */
    @Override
    protected String getLastSignature(IFrTechnicalEventLog argObj)
    {
        // The writer's stored value is used only for entries this workstation may save. Otherwise
        // the last signature is read from the logged events.
        if (canSaveSignature(argObj))
        {
            // Get it from the signature writer
            return _fiscalSignatureWriter.getSignatureValue(argObj.getRetailLocationId(),
                argObj.getWorkstationId(),
                "TECHNICALEVENTLOG");
        }
        else
        {
            // Must be from a different workstation, get last from DB log events
            IFiscalSignatureResult prev = getLastSignatureFromDB(argObj.getRetailLocationId(),
                argObj.getWorkstationId(), null, null);
            return prev != null ? prev.getSignature() : null;
        }
    }

    /**
     * Gets the terminal id.
     *
     * @param argEventRec the argEventRec
     * @return the terminal id
     */
    protected String getTerminalId(IFrTechnicalEventLog argEventRec)
    {
        // The format is built once and cached, so length setters called after the first use have
        // no effect. A zero length falls back to the default. With defaults 6 and 2 the format is
        // "%06d%02d", so location 123 and workstation 4 give "00012304". Wider ids are not cut.
        if (terminalIdFormat_ == null)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("%");
            sb.append(String.format("%02d", terminalIdStoreLen_ != 0 ? terminalIdStoreLen_
                : DEFAULT_STORE_CODE_LEN));
            sb.append("d%");
            sb.append(String.format("%02d", terminalIdTillLen_ != 0 ? terminalIdTillLen_
                : DEFAULT_TILL_CODE_LEN));
            sb.append("d");
            terminalIdFormat_ = sb.toString();
        }
        return String.format(terminalIdFormat_,
            argEventRec.getRetailLocationId(),
            argEventRec.getWorkstationId());
    }

    /**
     * Save new signature to the entity object.
     *
     * @param argSignatureData The signature data to save
     * @param argObj the logEntry
     */
    @Override
    protected void saveSignatureData(FiscalSignatureData argSignatureData, IFrTechnicalEventLog argObj)
    {
        argObj.setSignature(argSignatureData.getSignature());
        // The flag is true when no previous signature exists, which is the version-2 meaning read
        // by hasPreviousSignature.
        argObj.setPostponementFlag(!argSignatureData.hasPreviousSignature());
        // This implementation always creates Version 2 signatures
        argObj.setSignatureVersion(CURRENT_SIGNATURE_VERSION);
        // The first MAX_SOURCE_SIZE characters are kept. Shorter sources are stored unchanged.
        if (argSignatureData.getSignatureSource().length() > MAX_SOURCE_SIZE)
        {
            LOG.info("Signature source is larger than database field ({}) and will be truncated",
                     argSignatureData.getSignatureSource().length());
            argObj.setSignatureSource(argSignatureData.getSignatureSource().substring(0, MAX_SOURCE_SIZE));
        }
        else
        {
            argObj.setSignatureSource(argSignatureData.getSignatureSource());
        }

        // For entries this workstation cannot save, the signing workstation is recorded in
        // SIGN_WORKSTATION. This is the property the last-signature query is given.
        if (!canSaveSignature(argObj))
        {
            argObj.setDecimalProperty("SIGN_WORKSTATION", BigDecimal
                .valueOf(_persistenceDefaults.getWorkstationId().longValue()));
        }
    }
}
