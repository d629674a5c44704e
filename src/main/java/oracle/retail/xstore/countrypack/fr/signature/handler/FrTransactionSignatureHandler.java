/*
 * Signs POS transactions and validates stored ticket rows. On the signing side,
 * buildSignatureInput composes the transaction amounts, begin timestamp, invoice number, document
 * type signature code and postponement flag into a string tagged version 2. saveSignatureData
 * stores the result as string and decimal properties on the transaction, and commitSignature
 * copies the signature into the signature writer under "SALE". On the validation side,
 * FrTotalTicketsResult rows are used: recalculateSignature rebuilds the string according to the
 * row's stored version, and getSignatureData pairs the stored signature with its predecessor. Both
 * queries share the filter built by addQueryParameters.
 */
package oracle.retail.xstore.countrypack.fr.signature.handler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.signature.FiscalSignatureData;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureValidateHandler;
import oracle.retail.xstore.countrypack.fr.FrFiscalDocumentType;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsResult;
import oracle.retail.xstore.countrypack.fr.signature.AbstractFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.FrArchiveSignatureData;
import oracle.retail.xstore.countrypack.fr.signature.IFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.result.FrTransactionSignatureResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("rawtypes")
public class FrTransactionSignatureHandler extends AbstractFrSignatureHandler<IPosTransaction>
      implements IFiscalSignaturePreFlightHandler, IFiscalSignatureValidateHandler<FrTotalTicketsResult>,
      IFrSignatureHandler<FrTotalTicketsResult>
{
   private static final Logger _logger = LogManager.getLogger(FrTransactionSignatureHandler.class);

   /**
    * These are the property names saveSignatureData writes on the transaction; commitSignature
    * reads the signature and source back from them.
    */
   public static final String DOCUMENT_HASH_CTRL_PROP_NAME = "FR_HASH_CONTROL_CODE";
   public static final String DOCUMENT_POSTPONEMENT_FLAG_PROP_NAME = "FR_POSTPONEMENT_FLAG";
   public static final String DOCUMENT_SIGNATURE_PROP_NAME = "FR_DOCUMENT_SIGNATURE";
   public static final String DOCUMENT_SIGNATURE_SOURCE_PROP_NAME = "FR_DOCUMENT_SIGNATURE_SOURCE";
   public static final String DOCUMENT_SIGNATURE_VERSION_PROP_NAME = "FR_DOCUMENT_SIGNATURE_VERSION";
   public static final String DOCUMENT_SIGNATURE_SALETYPE_PROP_NAME = "FR_DOCUMENT_SIGNATURE_SALETYPE";
   public static final String DOCUMENT_SIGNATURE_SHORT_PROP_NAME = "FR_DOCUMENT_SIGNATURE_SHORT";

   /**
    * Serves both as the writer key for the ticket chain and as the sale-type field when rebuilding
    * version 1 rows or rows without a typecode.
    */
   public static final String OLD_TICKET_SIGNATURE_CODE = "SALE";

   public static final long SIGNATURE_VERSION_1 = 1;
   public static final long CURRENT_SIGNATURE_VERSION = 2;

   /**
    * This query returns the latest signature of a workstation; PREVIOUS_SIGNATURE below finds the
    * one before a given document number.
    */
   protected static final IQueryKey<FrTransactionSignatureResult> LAST_SIGNATURE = new QueryKey(
         "COUNTRYPACK.FR.LAST_SALE_SIGNATURE", FrTransactionSignatureResult.class);

   private static final IQueryKey<FrTransactionSignatureResult> PREVIOUS_SIGNATURE = new QueryKey(
         "COUNTRYPACK.FR.PREVIOUS_SALE_SIGNATURE", FrTransactionSignatureResult.class);

   @Override
   public void commitSignature(IPosTransaction argObj)
   {
      // Reads the signature from the transaction's properties, so saveSignatureData must already
      // have run on this transaction.
      if (canSaveSignature(argObj))
      {
         _fiscalSignatureWriter.setSignatureValue(argObj.getRetailLocationId(), argObj.getWorkstationId(),
               OLD_TICKET_SIGNATURE_CODE, argObj.getStringProperty(DOCUMENT_SIGNATURE_PROP_NAME),
               argObj.getStringProperty(DOCUMENT_SIGNATURE_SOURCE_PROP_NAME));
      }
   }

   /**
    * The query is restricted by addQueryParameters to signed document types, and signature
    * properties are looked up by the names defined above; the result is the first row or null.
    */
   @Override
   public IFiscalSignatureResult getLastSignatureFromDB(long argLocId, long argWkstnId, String argPMType,
         Map<TypeSafeMapKey<?>, ?> argParameters)
   {
      Map<String, Object> params = new HashMap<String, Object>();
      addQueryParameters(params);
      params.put("argRetailLocationId", argLocId);
      params.put("argWorkstationId", argWkstnId);
      params.put("argPropertySignatureSource", DOCUMENT_SIGNATURE_SOURCE_PROP_NAME);

      List<FrTransactionSignatureResult> results = _fiscalDatasourceHelper.runQuery(LAST_SIGNATURE, params, argPMType);
      return results.isEmpty() ? null : results.get(0);
   }

   /**
    * Finds the predecessor through the document number stored under FR_DOCUMENT_NUMBER. A row with
    * a null signature is logged but still returned.
    */
   @Override
   public IFiscalSignatureResult getPreviousSignatureFromDb(FrTotalTicketsResult argTranTicket,
         Map<TypeSafeMapKey<?>, ?> argParameters)
   {
      Map<String, Object> params = new HashMap<String, Object>();
      addQueryParameters(params);
      params.put("argRetailLocationId", argTranTicket.getLocationId());
      params.put("argWorkstationId", argTranTicket.getWorkstationId());
      params.put("argPropertyDocumentNumber", "FR_DOCUMENT_NUMBER");
      params.put("argDocumentNumber", argTranTicket.getDocumentNumber());
      IQueryResultList<FrTransactionSignatureResult> results = DataFactory.getObjectByQueryNoThrow(PREVIOUS_SIGNATURE,
            params);

      FrTransactionSignatureResult lastTransactionSignatureResult = null;
      if (!results.isEmpty())
      {
         lastTransactionSignatureResult = results.get(0);

         if (lastTransactionSignatureResult.getSignature() == null)
         {
            _logger.error("Found a Transaction record without signature");
         }
      }

      return lastTransactionSignatureResult;
   }

   @Override
   public FrArchiveSignatureData getSignatureData(FrTotalTicketsResult argObj, String argPreviousSignature,
         Map<TypeSafeMapKey<?>, ?> argParameters)
   {
      // A caller-supplied previous signature skips the query, but it is ignored when the row has
      // no previous signature.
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

      return new FrArchiveSignatureData(argObj.getSignature(), previousSignature, argObj.getSignatureVersionLong(),
            hasPrevious);
   }

   @Override
   public boolean hasPreviousSignature(FrTotalTicketsResult argObj)
   {
      // Version 0 counts as 1. Since equals is called on the literal, a null flag gives false in
      // both branches: for example, version 2 with "N" has a previous signature, version 1 needs
      // "Y", and version 2 with null has none.
      long signatureVersion = argObj.getSignatureVersionLong() != 0L ? argObj.getSignatureVersionLong() : 1L;
      if (signatureVersion > SIGNATURE_VERSION_1)
         return "N".equals(argObj.getPostponementFlag());
      else
         return "Y".equals(argObj.getPostponementFlag());
   }

   /**
    * The fields and their order must match what buildSignatureInput produced for the row's
    * version, or the regenerated signature will differ from the stored one.
    */
   @Override
   public String recalculateSignature(FrTotalTicketsResult argObj, String argPreviousSignature)
   {
      StringBuilder sb = new StringBuilder();
      long signatureVersion = argObj.getSignatureVersionLong() != 0L ? argObj.getSignatureVersionLong() : 1L;
      // Add the TransTotalByVATRate value
      addTransTotalByVATRate(argObj.getTotalRecord(), false, sb);
      sb.append(',');

      // Add the total
      addAmountToSignature(argObj.getTotalAmount(), false, sb);
      sb.append(',');

      // Add date
      // use a string format
      sb.append(DTF.format(argObj.getBeginDateTime()));

      sb.append(',');

      sb.append(argObj.getDocumentNumber());
      sb.append(',');

      // For example, a version 2 row with typecode null is rebuilt with "SALE", the same as any
      // version 1 row.
      if (signatureVersion > SIGNATURE_VERSION_1 && argObj.getSignatureTypecode() != null)
         sb.append(argObj.getSignatureTypecode());
      else
         sb.append(OLD_TICKET_SIGNATURE_CODE);

      sb.append(',');
      // The final argument is true only for version 1 rows, while new signatures pass false.
      addPostponementFlagToSignature(sb, argPreviousSignature, signatureVersion <= SIGNATURE_VERSION_1);
      return generateSignature(sb.toString());
   }

   /**
    * Adds the organization and property names, plus the codes of every "NORMAL" document type that
    * is an FrFiscalDocumentType with a signature code. The list is empty when no type qualifies.
    */
   protected void addQueryParameters(Map<String, Object> argParams)
   {
      FiscalDocumentType[] docs = FiscalDocumentType.getInstances("NORMAL");
      argParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
      argParams.put("argPropertyInvoiceType", "FR_INTERNAL_DOCUMENT_TYPE");
      argParams.put("argPropertySignature", DOCUMENT_SIGNATURE_PROP_NAME);
      List<String> docTypes = new ArrayList<String>();
      for (FiscalDocumentType doc : docs)
      {
         if (doc instanceof FrFiscalDocumentType && ((FrFiscalDocumentType) doc).getSignatureCode() != null)
            docTypes.add(((FrFiscalDocumentType) doc).getCode());
      }
      // The "@" prefix marks this key as the only list-valued parameter among these.
      argParams.put("@argFiscalDocumentCodes", docTypes);
   }

   @Override
   protected FiscalSignatureData buildSignatureInput(IPosTransaction argObj, String argPreviousSignature)
   {
      // The invoice type must be an FrFiscalDocumentType, or this cast throws ClassCastException.
      FrFiscalDocumentType docType = (FrFiscalDocumentType) _countryHelper.getInvoiceTypeProperty(argObj);

      StringBuilder sb = new StringBuilder();
      // Add the Total
      addTransactionAmounts(_countryHelper.getRetailTransaction(argObj), argObj instanceof IPostVoidTransaction, sb);
      // Add Date and Time
      addDateToSignature(argObj.getBeginDateTimestamp(), sb);
      sb.append(',');
      // Add Invoice Number
      sb.append(_countryHelper.getInvoiceNumberProperty(argObj));
      sb.append(',');
      // Add Document Type Code
      sb.append(docType.getSignatureCode());
      sb.append(',');
      // Add the Postponement flag
      addPostponementFlagToSignature(sb, argPreviousSignature, false);
      // New signatures are always tagged CURRENT_SIGNATURE_VERSION, so their rows are later
      // rebuilt along the version 2 branches of recalculateSignature.
      return new FiscalSignatureData(argPreviousSignature, sb.toString(), CURRENT_SIGNATURE_VERSION);
   }

   protected boolean canSaveSignature(IPosTransaction argObj)
   {
      // True when the writer uses the database strategy, or when the transaction's location and
      // workstation both equal this register's persistence defaults.
      return _fiscalSignatureWriter.isDbStrategy() || (argObj.getRetailLocationId() == _persistenceDefaults
            .getRetailLocationId().intValue() && argObj.getWorkstationId() == _persistenceDefaults.getWorkstationId());
   }

   @Override
   protected String getLastSignature(IPosTransaction argObj)
   {
      // Uses the same condition as commitSignature, so the last signature is read from where it
      // was written.
      if (canSaveSignature(argObj))
         return _fiscalSignatureWriter.getSignatureValue(argObj.getRetailLocationId(), argObj.getWorkstationId(),
               OLD_TICKET_SIGNATURE_CODE);
      else
      {
         IFiscalSignatureResult prev = getLastSignatureFromDB(argObj.getRetailLocationId(), argObj.getWorkstationId(),
               null, null);
         return prev != null ? prev.getSignature() : null;
      }
   }

   @Override
   protected void saveSignatureData(FiscalSignatureData argSignatureData, IPosTransaction argObj)
   {
      // The same cast as in buildSignatureInput; its signature code is stored below as the sale
      // type.
      FrFiscalDocumentType docType = (FrFiscalDocumentType) _countryHelper.getInvoiceTypeProperty(argObj);
      argObj.setStringProperty(DOCUMENT_SIGNATURE_PROP_NAME, argSignatureData.getSignature());
      argObj.setStringProperty(DOCUMENT_SIGNATURE_SHORT_PROP_NAME,
            getAbbreviatedSignature(argSignatureData.getSignature()));
      argObj.setStringProperty(DOCUMENT_SIGNATURE_SOURCE_PROP_NAME, argSignatureData.getSignatureSource());
      argObj.setStringProperty(DOCUMENT_HASH_CTRL_PROP_NAME, "0163-" + getHashControl());
      // The flag is derived from whether a previous signature exists; hasPreviousSignature reads
      // "N" as having one for versions above 1.
      argObj.setStringProperty(DOCUMENT_POSTPONEMENT_FLAG_PROP_NAME,
            getPostponementFlag(argSignatureData.hasPreviousSignature(), false));
      argObj.setDecimalProperty(DOCUMENT_SIGNATURE_VERSION_PROP_NAME,
            new BigDecimal(argSignatureData.getSignatureVersion()));
      argObj.setStringProperty(DOCUMENT_SIGNATURE_SALETYPE_PROP_NAME, docType.getSignatureCode());

      // A transaction signed for another workstation records this workstation's id under
      // SIGN_WORKSTATION.
      if (!canSaveSignature(argObj))
         argObj.setDecimalProperty("SIGN_WORKSTATION",
               BigDecimal.valueOf(_persistenceDefaults.getWorkstationId()));
   }
}
