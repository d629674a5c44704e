/*
 * Signs sales transaction-total records and validates them again later. buildSignatureInput
 * composes a comma-separated string and tags it with CURRENT_SIGNATURE_VERSION; saveSignatureData
 * copies the signed result onto the record; commitSignature then stores the signature in the
 * signature writer under "TRANSTOTAL". On the validation side, recalculateSignature rebuilds the
 * string using the version stored on the record, and getSignatureData pairs the stored signature
 * with its predecessor. The chain's last signature comes from the writer when canSaveSignature
 * allows it, and from a database query otherwise.
 */
package oracle.retail.xstore.countrypack.fr.signature.handler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;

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
import oracle.retail.xstore.countrypack.fr.signature.result.FrTransClosureSignatureResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("rawtypes")
public class FrTransClosureSignatureHandler extends AbstractFrSignatureHandler<IFrSalesTransTotal>
      implements IFiscalSignaturePreFlightHandler, IFiscalSignatureValidateHandler<IFrSalesTransTotal>,
      IFrSignatureHandler<IFrSalesTransTotal>
{

   private static final Logger LOG = LogManager.getLogger(FrTransClosureSignatureHandler.class);

   /**
    * Both lookups run this one query; they differ only in argDocumentNumber, which is null for the
    * latest signature and the record's own number for its predecessor.
    */
   private static final IQueryKey<FrTransClosureSignatureResult> PREVIOUS_TRANS_TOTAL_SIGNATURE = new QueryKey(
         "COUNTRYPACK.FR.LAST_TRANS_TOTAL_SIGNATURE", FrTransClosureSignatureResult.class);

   /**
    * Version 1 leaves the perpetual grand total out of the signed string, and versions up to 2
    * read the postponement flag without inverting it.
    */
   public static final long SIGNATURE_VERSION_1 = 1;
   public static final long SIGNATURE_VERSION_2 = 2;
   public static final long CURRENT_SIGNATURE_VERSION = 3;

   @Override
   public void commitSignature(IFrSalesTransTotal argObj)
   {
      // Records from another location or workstation are only written to the writer when it uses
      // the database strategy.
      if (canSaveSignature(argObj))
      {
         _fiscalSignatureWriter.setSignatureValue(argObj.getRetailLocationId(), argObj.getWorkstationId(),
               "TRANSTOTAL", argObj.getSignature(), argObj.getSignatureSource());
      }
   }

   /**
    * The organization comes from ConfigurationMgr, not from the record; argPMType is passed on to
    * the datasource helper, and the result is the first row, or null when none is found.
    */
   @Override
   public IFiscalSignatureResult getLastSignatureFromDB(long argLocId, long argWkstnId, String argPMType,
         Map<TypeSafeMapKey<?>, ?> argParameters)
   {
      Map<String, Object> params = new HashMap<String, Object>();
      params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
      params.put("argRtlLocId", argLocId);
      params.put("argWorkstationId", argWkstnId);
      params.put("argDocumentNumber", null);
      params.put("argPropertySignWkstn", "SIGN_WORKSTATION");

      List<FrTransClosureSignatureResult> results = _fiscalDatasourceHelper.runQuery(PREVIOUS_TRANS_TOTAL_SIGNATURE,
            params, argPMType);
      return results.isEmpty() ? null : results.get(0);
   }

   /**
    * The organization comes from the record itself. A row whose signature is null is logged but
    * still returned, so callers can get a non-null result with a null signature.
    */
   @Override
   public IFiscalSignatureResult getPreviousSignatureFromDb(IFrSalesTransTotal argTransTotal,
         Map<TypeSafeMapKey<?>, ?> argParameters)
   {
      Map<String, Object> params = new HashMap<String, Object>();
      params.put("argOrganizationId", argTransTotal.getOrganizationId());
      params.put("argRtlLocId", argTransTotal.getRetailLocationId());
      params.put("argWorkstationId", argTransTotal.getWorkstationId());
      params.put("argDocumentNumber", argTransTotal.getDocumentNumber());
      params.put("argPropertySignWkstn", "SIGN_WORKSTATION");
      IQueryResultList<FrTransClosureSignatureResult> results = DataFactory.getObjectByQueryNoThrow(
            PREVIOUS_TRANS_TOTAL_SIGNATURE, params);

      FrTransClosureSignatureResult lastTransactionSignatureResult = null;
      if (!results.isEmpty())
      {
         lastTransactionSignatureResult = results.get(0);

         if (lastTransactionSignatureResult.getSignature() == null)
         {
            LOG.error("Found a Transaction Total record without signature");
         }
      }

      return lastTransactionSignatureResult;
   }

   /**
    * A caller-supplied previous signature avoids the database lookup, but it is discarded when the
    * record says there is no previous signature.
    */
   @Override
   public FrArchiveSignatureData getSignatureData(IFrSalesTransTotal argObj, String argPreviousSignature,
         Map<TypeSafeMapKey<?>, ?> argParameters)
   {
      boolean hasPrevious = hasPreviousSignature(argObj);
      String previousSignature;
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
      else
      {
         previousSignature = null;
      }

      return new FrArchiveSignatureData(argObj.getSignature(), previousSignature, argObj.getSignatureVersion(),
            hasPrevious);
   }

   @Override
   public boolean hasPreviousSignature(IFrSalesTransTotal argObj)
   {
      // Versions above 2 invert the logic so that postponement flag = false means there is a previous signature
      long signatureVersion = argObj.getSignatureVersion() != 0 ? argObj.getSignatureVersion() : SIGNATURE_VERSION_1;
      // Version 0 counts as 1. For example, a version 1 record with flag true has a previous
      // signature, while a version 3 record with flag true has none, which matches
      // saveSignatureData storing the negation.
      if (signatureVersion > SIGNATURE_VERSION_2)
         return !argObj.getPostponementFlag();
      else
         return argObj.getPostponementFlag();
   }

   /**
    * This must produce the same fields, in the same order, as buildSignatureInput did for the
    * record's stored version. Otherwise the regenerated signature will not match the stored one.
    */
   @Override
   public String recalculateSignature(IFrSalesTransTotal argObj, String argPreviousSignature)
   {
      StringBuilder sb = new StringBuilder();
      // Add the TransTotalByVATRate value
      long signatureVersion = argObj.getSignatureVersion() != 0 ? argObj.getSignatureVersion() : SIGNATURE_VERSION_1;
      addTransTotalByVATRate(argObj, false, sb);
      sb.append(',');

      // Add the Sales Amount

      addAmountToSignature(argObj.getSalesOnlyTotal().subtract(argObj.getReturnsOnlyTotal()), false, sb);
      sb.append(',');

      // The grand total field is only present for version 2 and later; a version 1 record skips it
      // entirely, separator included.
      if (signatureVersion > SIGNATURE_VERSION_1)
      {
         addAmountToSignature(argObj.getRealPerpetualGrandTotal(), false, sb);
         sb.append(',');
      }

      addDateToSignature(argObj.getTimeStamp(), sb);
      sb.append(',');

      sb.append(argObj.getDocumentNumber());
      sb.append(',');

      // Add the Postponement flag
      addPostponementFlagToSignature(sb, argPreviousSignature, signatureVersion <= SIGNATURE_VERSION_2);
      return generateSignature(sb.toString());
   }

   /**
    * New signatures always include the grand total, pass false for the postponement argument and
    * are tagged version 3. The previous signature is handed on to FiscalSignatureData together
    * with the composed string.
    */
   @Override
   protected FiscalSignatureData buildSignatureInput(IFrSalesTransTotal argObj, String argPreviousSignature)
   {
      StringBuilder sb = new StringBuilder();
      // Add the TransTotalByVATRate value
      addTransTotalByVATRate(argObj, false, sb);
      sb.append(',');

      // Add the Sales Amount
      addAmountToSignature(argObj.getSalesOnlyTotal().subtract(argObj.getReturnsOnlyTotal()), false, sb);
      sb.append(',');

      addAmountToSignature(argObj.getRealPerpetualGrandTotal(), false, sb);
      sb.append(',');

      addDateToSignature(argObj.getTimeStamp(), sb);
      sb.append(',');

      sb.append(argObj.getDocumentNumber());
      sb.append(',');

      // Add the Postponement flag
      addPostponementFlagToSignature(sb, argPreviousSignature, false);
      return new FiscalSignatureData(argPreviousSignature, sb.toString(), CURRENT_SIGNATURE_VERSION);
   }

   protected boolean canSaveSignature(IFrSalesTransTotal argObj)
   {
      // Allowed when the writer uses the database strategy, or when the record's location and
      // workstation both equal the persistence defaults of this register.
      return _fiscalSignatureWriter.isDbStrategy() || (argObj.getRetailLocationId() == _persistenceDefaults
            .getRetailLocationId().intValue() && argObj.getWorkstationId() == _persistenceDefaults.getWorkstationId());
   }

   @Override
   protected String getLastSignature(IFrSalesTransTotal argObj)
   {
      // Uses the same condition as commitSignature, so the chain is read from the same place it is
      // written to.
      if (canSaveSignature(argObj))
         return _fiscalSignatureWriter.getSignatureValue(argObj.getRetailLocationId(), argObj.getWorkstationId(),
               "TRANSTOTAL");
      else
      {
         IFiscalSignatureResult prev = getLastSignatureFromDB(argObj.getRetailLocationId(), argObj.getWorkstationId(),
               null, null);
         return prev != null ? prev.getSignature() : null;
      }

   }

   @Override
   protected void saveSignatureData(FiscalSignatureData argSignatureData, IFrSalesTransTotal argObj)
   {
      // The flag is stored inverted (true means no previous signature), which is the reading
      // hasPreviousSignature applies to versions above 2.
      argObj.setPostponementFlag(!argSignatureData.hasPreviousSignature());
      argObj.setSignature(argSignatureData.getSignature());
      argObj.setSignatureSource(argSignatureData.getSignatureSource());
      argObj.setSignatureVersion(argSignatureData.getSignatureVersion());

      // A record signed on a foreign workstation is tagged with this workstation's id under
      // SIGN_WORKSTATION, the property name both queries receive.
      if (!canSaveSignature(argObj))
         argObj.setDecimalProperty("SIGN_WORKSTATION",
               BigDecimal.valueOf(_persistenceDefaults.getWorkstationId()));
   }
}
