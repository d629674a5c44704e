/*
 * Creates, stores and looks up chained signatures for sales-total closure records at yearly,
 * monthly and daily level. The level comes from the record's reference fields: month 0 means
 * yearly, a month with day 0 means monthly, and anything else means daily. That level name keys
 * the signature chain in the writer and picks the database query for the last or previous
 * signature. buildSignatureInput joins the fields into a comma-separated input in the current
 * version 3 format, and recalculateSignature rebuilds the input in whatever format the stored
 * record's version used. saveSignatureData copies the result onto the record, and commitSignature
 * later pushes it to the writer when canSaveSignature allows.
 */
package oracle.retail.xstore.countrypack.fr.signature.handler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.countrypack.cfra.FrSalesTotalId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.retail.xstore.countrypack.common.signature.FiscalSignatureData;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureValidateHandler;
import oracle.retail.xstore.countrypack.fr.FrConstants;
import oracle.retail.xstore.countrypack.fr.signature.AbstractFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.FrArchiveSignatureData;
import oracle.retail.xstore.countrypack.fr.signature.IFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.result.FrClosureSignatureResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fiscal Signature Strategy for closure operations. Handles signature creation for daily, monthly and yearly
 * closure totals.
 */
@SuppressWarnings("nls")
public class FrClosureSignatureHandler
extends AbstractFrSignatureHandler<IFrSalesTotal>
implements IFiscalSignaturePreFlightHandler,
IFiscalSignatureValidateHandler<IFrSalesTotal>,
IFrSignatureHandler<IFrSalesTotal> {

    private static final Logger _logger = LogManager.getLogger(FrClosureSignatureHandler.class);

    /**
     * getLastSignatureFromDB picks one of these three by chain name; each maps its rows to
     * FrClosureSignatureResult.
     */
    private static final IQueryKey<FrClosureSignatureResult> LAST_DAILY_CLOSURE_SIGNATURE = new QueryKey(
            "COUNTRYPACK.FR.LAST_DAILY_CLOSURE_SIGNATURE", FrClosureSignatureResult.class);
    private static final IQueryKey<FrClosureSignatureResult> LAST_MONTHLY_CLOSURE_SIGNATURE = new QueryKey(
            "COUNTRYPACK.FR.LAST_MONTHLY_CLOSURE_SIGNATURE", FrClosureSignatureResult.class);
    private static final IQueryKey<FrClosureSignatureResult> LAST_YEARLY_CLOSURE_SIGNATURE = new QueryKey(
            "COUNTRYPACK.FR.LAST_YEARLY_CLOSURE_SIGNATURE", FrClosureSignatureResult.class);

    /**
     * Only monthly and daily have a previous-signature query, because getPreviousSignatureFromDb
     * finds the previous yearly total by primary key instead.
     */
    private static final IQueryKey<FrClosureSignatureResult> PREVIOUS_DAILY_CLOSURE_SIGNATURE = new QueryKey(
            "COUNTRYPACK.FR.PREVIOUS_DAILY_CLOSURE_SIGNATURE", FrClosureSignatureResult.class);
    private static final IQueryKey<FrClosureSignatureResult> PREVIOUS_MONTHLY_CLOSURE_SIGNATURE = new QueryKey(
            "COUNTRYPACK.FR.PREVIOUS_MONTHLY_CLOSURE_SIGNATURE", FrClosureSignatureResult.class);

    /** Initial signature format, without the real perpetual grand total. */
    public static final long SIGNATURE_VERSION_1 = 1;
    /** Signature format including the real perpetual grand total. */
    public static final long SIGNATURE_VERSION_2 = 2;
    /** Signature format currently generated. */
    public static final long CURRENT_SIGNATURE_VERSION = 3;

    /**
     * {@inheritDoc}
     */
    @Override
    public void commitSignature(IFrSalesTotal argTotal) {
        // When saving is not allowed, nothing goes to the writer; the record then relies on the
        // SIGN_WORKSTATION property that saveSignatureData set on it.
        if (canSaveSignature(argTotal)) {
            _fiscalSignatureWriter.setSignatureValue(argTotal.getRetailLocationId(),
                    argTotal.getWorkstationId(),getClosureSignatureChain(argTotal),
                    argTotal.getSignature(),
                    argTotal.getSignatureSource());
        }
    }

    @Override
    public IFiscalSignatureResult getLastSignatureFromDB(
            long argLocId,
            long argWkstnId,
            String argPMType,
            Map<TypeSafeMapKey<?>, ?> argParameters) {

        // An unknown or missing chain name leaves this null, so no query runs and null is
        // returned.
        IQueryKey<FrClosureSignatureResult> lastQuery = null;
        String chainName = FrConstants.KEY_SIGNATURE_NAME.retrieve(argParameters);
        if ("DAILYCLOSURE".equals(chainName)) {
            lastQuery = LAST_DAILY_CLOSURE_SIGNATURE;
        } else if ("MONTHLYCLOSURE".equals(chainName)) {
            lastQuery = LAST_MONTHLY_CLOSURE_SIGNATURE;
        } else if ("YEARLYCLOSURE".equals(chainName)) {
            lastQuery = LAST_YEARLY_CLOSURE_SIGNATURE;
        }
        if (lastQuery != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            // The organization comes from configuration rather than from a record, and the
            // property name matches the one saveSignatureData writes for records signed on another
            // workstation.
            params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
            params.put("argRtlLocId", argLocId);
            params.put("argWorkstationId", argWkstnId);
            params.put("argPropertySignWkstn", "SIGN_WORKSTATION");
            // Only the first row is used, so the query's own ordering decides which signature
            // counts as the last one; getLastSignature passes a null persistence-manager type.
            List<FrClosureSignatureResult> results = _fiscalDatasourceHelper.runQuery(lastQuery, params, argPMType);
            if (!results.isEmpty()) {
                return results.get(0);
            }
        }

        return null;
    }

    @Override
    public IFiscalSignatureResult getPreviousSignatureFromDb(
            IFrSalesTotal argTotal,
            Map<TypeSafeMapKey<?>, ?> argParameters) {
        FrClosureSignatureResult result = null;
        // Yearly total: the previous link in the chain is the yearly total of the fiscal year
        // before.
        if (argTotal.getReferenceMonth() == 0) {
            FrSalesTotalId id = new FrSalesTotalId();
            id.setOrganizationId(argTotal.getOrganizationId());
            id.setRetailLocationId(argTotal.getRetailLocationId());
            id.setWorkstationId(argTotal.getWorkstationId());
            // For fiscal year N, this builds the key of year N-1 with reference year, month and
            // day all 0, which is how a yearly total is keyed.
            id.setFiscalYear(argTotal.getFiscalYear() - 1L);
            id.setReferenceYear(0L);
            id.setReferenceMonth(0L);
            id.setReferenceDay(0L);
            // If no such record exists, result stays null and the caller sees no previous
            // signature.
            IFrSalesTotal prevTotal = (IFrSalesTotal)DataFactory.getObjectByIdNoThrow(id);
            if (prevTotal != null) {
                result = new FrClosureSignatureResult();
                result.setSignature(prevTotal.getSignature());
                result.setReferenceDay(prevTotal.getReferenceDay());
                result.setReferenceMonth(prevTotal.getReferenceMonth());
                result.setReferenceYear(prevTotal.getReferenceYear());
            }
        } else {
            IQueryKey<FrClosureSignatureResult> prevQuery = null;
            Map<String, Object> params = new HashMap<String, Object>();
            // A monthly total has day 0, while any non-zero day means a daily total.
            if (argTotal.getReferenceDay() == 0) {
                prevQuery = PREVIOUS_MONTHLY_CLOSURE_SIGNATURE;
            } else {
                prevQuery = PREVIOUS_DAILY_CLOSURE_SIGNATURE;
            }

            params.put("argOrganizationId", argTotal.getOrganizationId());
            params.put("argRtlLocId", argTotal.getRetailLocationId());
            params.put("argWorkstationId", argTotal.getWorkstationId());
            params.put("argPropertySignWkstn", "SIGN_WORKSTATION");
            params.put("argFiscalYear", argTotal.getFiscalYear());
            params.put("argReferenceMonth", argTotal.getReferenceMonth());
            params.put("argReferenceDay", argTotal.getReferenceDay());
            // Unlike getLastSignatureFromDB, this goes straight to DataFactory, so no
            // persistence-manager type is passed.
            List<FrClosureSignatureResult> results = DataFactory.getObjectByQueryNoThrow(prevQuery, params);
            if (!results.isEmpty()) {
                result = results.get(0);
            }
        }

        // This only logs; the result is still returned with its null signature.
        if ((result != null) && (result.getSignature() == null)) {
            // This should not happen, as the total record should only have been persisted with a signature value
            _logger.error("Found a Total record without signature");
        }

        return result;
    }

    @Override
    public FrArchiveSignatureData getSignatureData(
            IFrSalesTotal argObj,
            String argPreviousSignature,
            Map<TypeSafeMapKey<?>, ?> argParameters) {
        // The stored record decides whether a previous signature existed. A signature passed in by
        // the caller wins over a database lookup. A failed lookup gives a null previous signature
        // while hasPrevious stays true.
        boolean hasPrevious = hasPreviousSignature(argObj);
        String previousSignature;
        if (hasPrevious) {
            if (argPreviousSignature == null) {
                IFiscalSignatureResult previousLogEntry = getPreviousSignatureFromDb(argObj, argParameters);
                previousSignature = (previousLogEntry != null) ? previousLogEntry.getSignature() : null;
            } else {
                previousSignature = argPreviousSignature;
            }
        } else {
            previousSignature = null;
        }
        return new FrArchiveSignatureData(argObj.getSignature(),
                previousSignature,
                argObj.getSignatureVersion(),
                hasPrevious);
    }

    @Override
    public boolean hasPreviousSignature(IFrSalesTotal argObj) {
        // A version of 0 is read as version 1.
        long signatureVersion = (argObj.getSignatureVersion() != 0) ? argObj.getSignatureVersion() : SIGNATURE_VERSION_1;

        // The flag's meaning flips at version 3. For example, a version 2 record with the flag
        // true had a previous signature, but a version 3 record needs the flag false to have one.
        // saveSignatureData writes the flag with the version 3 meaning.
        if (signatureVersion > SIGNATURE_VERSION_2) {
            // From version 3 on, the postponement flag is set when no previous signature was available
            return !argObj.getPostponementFlag();
        }

        return argObj.getPostponementFlag();
    }

    /**
     *
     * {@inheritDoc}
     * @return String containing the new signature
     */
    @Override
    public String recalculateSignature(IFrSalesTotal argObj, String argPreviousSignature) {
        // Fields come in the same order as in buildSignatureInput, but the format follows the
        // record's stored version, so older signatures can be checked again.
        StringBuilder sb = new StringBuilder();
        long signatureVersion = (argObj.getSignatureVersion() != 0) ? argObj.getSignatureVersion() : SIGNATURE_VERSION_1;

        addTotalByVATRate(argObj, sb);
        sb.append(',');
        addAmountToSignature(argObj.getSalesTotal(), false, sb);
        sb.append(',');
        // A version 1 record has one field fewer, with no real perpetual grand total and no
        // separator for it.
        if (signatureVersion > SIGNATURE_VERSION_1) {
            // Version 1 signatures do not include the real perpetual grand total
            addAmountToSignature(argObj.getRealPerpetualGrandTotal(), false, sb);
            sb.append(',');
        }
        addDateToSignature(argObj.getTimeStamp(), sb);
        sb.append(',');
        addPeriodReference(argObj, sb);
        sb.append(',');
        // The last argument is true only for versions 1 and 2, while buildSignatureInput always
        // passes false.
        addPostponementFlagToSignature(sb, argPreviousSignature,
                signatureVersion <= SIGNATURE_VERSION_2);

        return generateSignature(sb.toString());
    }

    /**
     * Computes the signature of the named file, writes it to a separate file in the given encoding
     * and returns it.
     */
    public String signFile(String argFileName, String argEncoding, String argSignatureFileName) {
        String signature = null;

        // An UnsupportedEncodingException from getBytes is an IOException, so a bad encoding name
        // is logged here as well. If the signature file cannot be written, null is returned. The
        // stream is closed even when the write fails.
        try {
            signature = generateFileSignature(argFileName);
            // The output file is opened only after the signature has been computed, so a failure
            // while computing creates no signature file.
            FileOutputStream stream = new FileOutputStream(argSignatureFileName);
            try {
                stream.write(signature.getBytes(argEncoding));
            } finally {
                stream.close();
            }
        } catch (IOException ex) {
            _logger.error(ex);
            signature = null;
        }

        return signature;
    }

    protected void addPeriodReference(IFrSalesTotal argTotal, StringBuilder argSb) {
        // The fiscal year is padded to four digits, and month and day are added at two digits each
        // only when non-zero. For example, year 7, month 3, day 5 gives 00070305, and a yearly
        // total gives just 0007.
        argSb.append(String.format("%04d", argTotal.getFiscalYear()));

        if (argTotal.getReferenceMonth() != 0) {
            argSb.append(String.format("%02d", argTotal.getReferenceMonth()));
        }

        if (argTotal.getReferenceDay() != 0) {
            argSb.append(String.format("%02d", argTotal.getReferenceDay()));
        }
    }

    protected void addTotalByVATRate(
            IFrSalesTotal argTotal,
            StringBuilder argSb) {
        boolean isFirst = true;
        // The TreeMap sorts by tax rate, so the output order does not depend on the collection's
        // order. If two entries share a rate, only the later amount is kept.
        Map<Long, BigDecimal> taxTotals = new TreeMap<Long, BigDecimal>();

        for (IFrSalesTaxTotal taxTotal : argTotal.getSalesTaxTotal()) {
            // Zero totals are left out; if every total is zero, nothing is added and the input
            // starts with a comma.
            if (taxTotal.getSalesTotal().compareTo(BigDecimal.ZERO) != 0) {
                taxTotals.put(taxTotal.getTaxRate(), taxTotal.getSalesTotal());
            }
        }

        for (final Map.Entry<Long, BigDecimal> entry : taxTotals.entrySet()) {
            if (!isFirst) {
                argSb.append('|');
            }
            isFirst = false;
            // Rates are padded to four digits and separated by a pipe; rate keys 550 and 2000 give
            // 0550:a|2000:b, where a and b are the formatted amounts.
            argSb.append(String.format("%04d", entry.getKey()));
            argSb.append(':');
            addAmountToSignature(entry.getValue(), false, argSb);
        }
    }

    @Override
    protected FiscalSignatureData buildSignatureInput(
            IFrSalesTotal argObj,
            String argPreviousSignature) {
        // This always produces the version 3 layout, with the grand total included and false as
        // the last argument of the postponement field.
        StringBuilder sb = new StringBuilder();

        addTotalByVATRate(argObj, sb);
        sb.append(',');
        addAmountToSignature(argObj.getSalesTotal(), false, sb);
        sb.append(',');
        addAmountToSignature(argObj.getRealPerpetualGrandTotal(), false, sb);
        sb.append(',');
        addDateToSignature(argObj.getTimeStamp(), sb);
        sb.append(',');
        addPeriodReference(argObj, sb);
        sb.append(',');
        addPostponementFlagToSignature(sb, argPreviousSignature, false);

        return new FiscalSignatureData(argPreviousSignature, sb.toString(), CURRENT_SIGNATURE_VERSION);
    }

    protected boolean canSaveSignature(IFrSalesTotal argObj) {
        // With the database strategy, saving is always allowed; otherwise the record's location
        // and workstation must both match this register's defaults.
        return _fiscalSignatureWriter.isDbStrategy() ||
                ((argObj.getRetailLocationId() == _persistenceDefaults.getRetailLocationId().intValue())
                        && (argObj.getWorkstationId() == _persistenceDefaults.getWorkstationId().longValue()));
    }

    protected String getClosureSignatureChain(IFrSalesTotal argTotals) {
        String result = null;
        // Checked in this order, so a record with month 0 is yearly whatever its day is.
        if (argTotals.getReferenceMonth() == 0) {
            result = "YEARLYCLOSURE";
        } else if ( argTotals.getReferenceDay() == 0){
            result = "MONTHLYCLOSURE";
        } else {
            result = "DAILYCLOSURE";
        }
        return result;
    }

    @Override
    protected String getLastSignature(IFrSalesTotal argObj) {
        String sigChain = getClosureSignatureChain(argObj);

        // For records of this register, the chain value comes from the writer; for records of
        // other registers, it comes from the database query.
        if (canSaveSignature(argObj)) {
            return _fiscalSignatureWriter.getSignatureValue(argObj.getRetailLocationId(), argObj.getWorkstationId(), sigChain);
        } else {
            Map<TypeSafeMapKey<?>, String> queryParameters = new HashMap<TypeSafeMapKey<?>, String>();
            queryParameters.put(FrConstants.KEY_SIGNATURE_NAME, sigChain);
            IFiscalSignatureResult prev = getLastSignatureFromDB(argObj.getRetailLocationId(),
                    argObj.getWorkstationId(), null, queryParameters);
            return prev != null ? prev.getSignature() : null;
        }
    }

    @Override
    protected void saveSignatureData(FiscalSignatureData argSignatureData, IFrSalesTotal argObj) {
        // The stored flag is the inverse of hasPreviousSignature, which is the version 3 meaning
        // read by hasPreviousSignature.
        argObj.setPostponementFlag(!argSignatureData.hasPreviousSignature());
        argObj.setSignature(argSignatureData.getSignature());
        argObj.setSignatureSource(argSignatureData.getSignatureSource());
        argObj.setSignatureVersion(argSignatureData.getSignatureVersion());
        // When the record belongs to another workstation, the id of the workstation that signed it
        // is stored under the property name that the last-signature queries pass.
        if (!canSaveSignature(argObj)) {
            argObj.setDecimalProperty("SIGN_WORKSTATION", BigDecimal.valueOf(_persistenceDefaults.getWorkstationId().longValue()));
        }
    }
}
