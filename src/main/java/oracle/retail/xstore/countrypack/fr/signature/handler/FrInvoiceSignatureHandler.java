/*
 * Signs French invoices and credit notes by building a comma-separated source string and passing
 * it with the previous signature in the chain. The source holds amounts, timestamp, invoice
 * number, document type, customer name, postal code, tax code and a postponement marker. New
 * signatures flow through buildSignatureInput and then saveSignatureData, which store the results
 * as CIVC_* properties on the invoice bean. commitSignature later copies those properties to the
 * store writer. Archived tickets are checked by recalculateSignature, which rebuilds the source in
 * the layout matching the ticket's recorded version, and by getSignatureData, which pairs the
 * stored signature with its predecessor.
 */
package oracle.retail.xstore.countrypack.fr.signature.handler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.crm.IParty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTransaction;
import oracle.retail.xstore.countrypack.common.signature.FiscalSignatureData;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureValidateHandler;
import oracle.retail.xstore.countrypack.fr.archive.result.FrInvoiceTicketResult;
import oracle.retail.xstore.countrypack.fr.signature.AbstractFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.FrArchiveSignatureData;
import oracle.retail.xstore.countrypack.fr.signature.IFrSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.result.FrInvoiceSignatureResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FrInvoiceSignatureHandler
    extends AbstractFrSignatureHandler<IInvoiceBean>
    implements IFiscalSignatureValidateHandler<FrInvoiceTicketResult>,
        IFrSignatureHandler<FrInvoiceTicketResult>
{
    private static final Logger _logger = LogManager.getLogger(FrInvoiceSignatureHandler.class);

    /** Invoice document type */
    public static final String INVOICE_DOCUMENT_TYPE = "F";

    /** Credit note document type */
    public static final String CREDIT_NOTE_DOCUMENT_TYPE = "A";

    /** Original signature version. */
    public static final long SIGNATURE_VERSION_1 = 1L;

    /** Current signature version, including the document type character. */
    public static final long CURRENT_SIGNATURE_VERSION = 2L;

    /** The name delimiter. */
    private static final char NAME_DELIMITER = ' ';

    /** Query for getting the last INVOICE signature */
    private static final IQueryKey<FrInvoiceSignatureResult> LAST_INVOICE_SIGNATURE
        = new QueryKey<FrInvoiceSignatureResult>(
            "COUNTRYPACK.FR.LAST_INVOICE_SIGNATURE", FrInvoiceSignatureResult.class);

    @Inject
    protected FiscalHelper _fiscalHelper;

    @Inject
    protected InvoiceHelper _invoiceHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public void commitSignature(IInvoiceBean argObj)
    {
        // Credit notes get their own FRCREDITNOTE key only when the invoice helper reports
        // separate numbering sequences; otherwise every document shares FRINVOICE.
        // getLastSignature reads back with the same key rule, so the two conditions must stay
        // identical or the chain will read a value that was never written.
        _fiscalSignatureStoreWriter.writeSignatureValue(
            argObj.getTransaction().getRetailLocationId(),
            0L,
            argObj.getCreditNote() && !_invoiceHelper.isUsingTheSameSequence()
                ? "FRCREDITNOTE"
                : "FRINVOICE",
            argObj.getStringProperty("CIVC_SIGNATURE"),
            argObj.getStringProperty("CIVC_SIGNATURE_SOURCE"));
    }

    /**
     * Return a full name for signature, depending on the signature version of the invoice.
     */
    public String getNameForSignature(FrInvoiceTicketResult argObj)
    {
        // A version of zero is treated as version 1.
        long signatureVersion = argObj.getSignatureVersionLong() != 0L ? argObj.getSignatureVersionLong() : SIGNATURE_VERSION_1;

        StringBuilder sb = new StringBuilder();
        // Versions above 1 use last name and organization name, trimmed. Version 1 uses last name,
        // a space, then first name, untrimmed. For example, "Martin" and "Paul" give "Martin Paul"
        // under version 1, while a null last name with organization "Shop" gives "Shop" under
        // version 2.
        if (signatureVersion > SIGNATURE_VERSION_1)
        {
            // Version 2 of signature, using last name and organization name
            return getNameForSignature(argObj.getLastName(), argObj.getOrgName());
        }
        else
        {
            addFirstNonNull(sb, argObj.getLastName());
            sb.append(FrInvoiceSignatureHandler.NAME_DELIMITER);
            // Legacy name incorporating first name
            addFirstNonNull(sb, argObj.getFirstName());
            return sb.toString();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IFiscalSignatureResult getPreviousSignatureFromDb(FrInvoiceTicketResult argTranTicket,
        Map<TypeSafeMapKey<?>, ?> argParameters)
    {
        // The lookup is keyed by the ticket's location, business year, sequence id and sequence
        // number; argParameters is not used.
        return getInvoicePreviousSignatureFromDb(
            argTranTicket.getLocationId(),
            argTranTicket.getBusinessYear(),
            argTranTicket.getSequenceId(),
            argTranTicket.getSequenceNbr());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FrArchiveSignatureData getSignatureData(FrInvoiceTicketResult argObj, String argPreviousSignature,
        Map<TypeSafeMapKey<?>, ?> argParameters)
    {
        String previousSignature = null;
        // A predecessor is resolved only when the ticket's version and flag say it is chained. A
        // caller-supplied previous signature takes precedence over the database lookup.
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
        // The raw stored version is passed here, so a ticket saved without a version still carries
        // 0 rather than 1.
        return new FrArchiveSignatureData(argObj.getSignature(), previousSignature, argObj.getSignatureVersionLong(),
            hasPrevious);
    }

    /**
     * Return whether this invoice has a previous signature. Depends on the signature version of this invoice.
     */
    @Override
    public boolean hasPreviousSignature(FrInvoiceTicketResult argObj)
    {
        // A version of zero is treated as version 1.
        long signatureVersion = argObj.getSignatureVersionLong() != 0L ? argObj.getSignatureVersionLong() : SIGNATURE_VERSION_1;

        // The flag meaning is inverted between versions: under version 2, "N" means a predecessor
        // exists; under version 1, "Y" does. A null or any other value yields false in both cases.
        if (signatureVersion > SIGNATURE_VERSION_1)
        {
            return "N".equals(argObj.getPostponementFlag());
        }
        else
        {
            return "Y".equals(argObj.getPostponementFlag());
        }
    }

    @Override
    public String recalculateSignature(FrInvoiceTicketResult argObj, String argPreviousSignature)
    {
        StringBuilder sb = new StringBuilder();

        // A version of zero is treated as version 1.
        long signatureVersion = argObj.getSignatureVersionLong() != 0L ? argObj.getSignatureVersionLong() : SIGNATURE_VERSION_1;

        // The VAT breakdown and total are added only when a total record exists, so tickets
        // without one produce a shorter source.
        if (argObj.getTotalRecord() != null)
        {
            addTransTotalByVATRate(argObj.getTotalRecord(), false, sb);
            sb.append(',');
            addAmountToSignature(argObj.getTotalAmount(), false, sb);
            sb.append(',');
        }

        sb.append(DTF.format(argObj.getTimeStamp()));
        sb.append(',');
        sb.append(argObj.getInvoiceNumber());
        sb.append(',');

        // The document type field exists only from version 2. A negative total gives "A"; a zero
        // or positive total gives "F".
        if (signatureVersion > SIGNATURE_VERSION_1)
        {
            // Document type: credit note for a negative total, invoice otherwise
            sb.append(argObj.getTotalAmount().signum() == -1 ? CREDIT_NOTE_DOCUMENT_TYPE : INVOICE_DOCUMENT_TYPE);
            sb.append(',');
        }

        sb.append(getNameForSignature(argObj));
        sb.append(',');
        addFirstNonNull(sb, argObj.getPostalCode());
        sb.append(',');
        addFirstNonNull(sb, _fiscalHelper.getTaxCodeWithPrefix(argObj.getCountry(), argObj.getTaxCode()),
            argObj.getFiscalCode());
        sb.append(',');
        // The last argument is true only for version 0 or 1 tickets. New signatures pass false, so
        // the legacy postponement layout is reproduced only when verifying old tickets.
        addPostponementFlagToSignature(sb, argPreviousSignature, signatureVersion <= SIGNATURE_VERSION_1);

        return generateSignature(sb.toString());
    }

    @Override
    protected FiscalSignatureData buildSignatureInput(IInvoiceBean argObj, String argPreviousSignature)
    {
        StringBuilder sb = new StringBuilder();

        List<InvoiceBeanTransaction> ivcTrans = argObj.getTransactions();
        // The invoice must hold exactly one transaction. With none or several, the error is logged
        // and null is returned, so no signature input is produced.
        if (ivcTrans.size() != 1)
        {
            _logger.error("Only one transaction can be signed");
            return null;
        }

        // Credit note versus invoice is taken from the value addTransactionAmounts returns, not
        // from the bean's credit-note flag used for the store key.
        boolean isCreditNote = addTransactionAmounts(ivcTrans.get(0).getTransaction(), false, sb);
        addDateToSignature(argObj.getTimeStamp(), sb);
        sb.append(',');
        sb.append(argObj.getInvoiceNumberWithPrefix());
        sb.append(',');
        sb.append(isCreditNote ? CREDIT_NOTE_DOCUMENT_TYPE : INVOICE_DOCUMENT_TYPE);
        sb.append(',');
        // The invoice party and its primary locale information are dereferenced without checks, so
        // both must be present.
        IParty party = argObj.getInvoiceParty();
        sb.append(getNameForSignature(party.getLastName(), party.getOrganizationName()));
        sb.append(',');
        addFirstNonNull(sb, party.getPrimaryLocaleInformation().getPostalCode());
        sb.append(',');
        addFirstNonNull(sb, _fiscalHelper.getTaxCodeWithPrefix(party.getCountry(),
            party.getNationalTaxId()), party.getPersonalTaxId());
        sb.append(',');
        addPostponementFlagToSignature(sb, argPreviousSignature, false);

        // Every new signature is tagged with version 2. This makes recalculateSignature later take
        // the version-2 branches for the name, document type and postponement layout.
        return new FiscalSignatureData(argPreviousSignature, sb.toString(), CURRENT_SIGNATURE_VERSION);
    }

    /**
     * Fetch the previous invoice signature from the database.
     */
    protected FrInvoiceSignatureResult getInvoicePreviousSignatureFromDb(long argLocationId,
        long argBusinessYear, String argSequenceId, long argSequenceNumber)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argPropertySignature", "CIVC_SIGNATURE");
        // The organization comes from the running configuration rather than the ticket, so lookups
        // stay within the current organization.
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", argLocationId);
        params.put("argBusinessYear", argBusinessYear);
        params.put("argSequenceId", argSequenceId);
        params.put("argSequenceNumber", argSequenceNumber);

        IQueryResultList<FrInvoiceSignatureResult> results = DataFactory.getObjectByQueryNoThrow(
            LAST_INVOICE_SIGNATURE, params);
        // Only the first row is used; an empty result gives null, which callers treat as having no
        // predecessor.
        return results.isEmpty() ? null : results.get(0);
    }

    @Override
    protected String getLastSignature(IInvoiceBean argObj)
    {
        // The database is tried first, using the invoice's own business year, sequence and
        // document number. The store writer, with the same key rule as commitSignature, is the
        // fallback when no row is found.
        IInvoiceNumberHelper invNum = argObj.getInvoiceNumberData();
        // Get the one used in the previous invoice (any invoice using the same sequence)
        FrInvoiceSignatureResult prev = getInvoicePreviousSignatureFromDb(
            argObj.getTransaction().getRetailLocationId(), invNum.getBusinessYear(), invNum
                .getSequenceName(), invNum.getDocNumberAsLong());
        if (prev != null)
        {
            return prev.getSignature();
        }

        return _fiscalSignatureStoreWriter.getSignatureValue(
            argObj.getTransaction().getRetailLocationId(),
            0L,
            argObj.getCreditNote() && !_invoiceHelper.isUsingTheSameSequence()
                ? "FRCREDITNOTE"
                : "FRINVOICE");
    }

    /**
     * A mini wrapper to construct the name for use in signature generation. This is a logical
     * wrapper allowing for a standardized name format.
     *
     * @param argLastName A last name.
     * @param argOrgName An organization name.
     * @return The formatted name for a signature.
     */
    protected String getNameForSignature(String argLastName, String argOrgName)
    {
        StringBuilder sb = new StringBuilder();
        if (argLastName != null)
        {
            sb.append(argLastName);
        }

        sb.append(FrInvoiceSignatureHandler.NAME_DELIMITER);

        if (argOrgName != null)
        {
            sb.append(argOrgName);
        }

        // Trimming drops the delimiter when either part is null: "Martin" with a null organization
        // gives "Martin", and two nulls give an empty string.
        return sb.toString().trim();
    }

    @Override
    protected void saveSignatureData(FiscalSignatureData argSignatureData, IInvoiceBean argObj)
    {
        // commitSignature reads CIVC_SIGNATURE and CIVC_SIGNATURE_SOURCE back from these
        // properties, so this method must run before the commit or null values would be written.
        argObj.setProperty("CIVC_SIGNATURE", argSignatureData.getSignature());
        argObj.setProperty("CIVC_POSTPONEMENT_FLAG",
            getPostponementFlag(argSignatureData.hasPreviousSignature(), false));
        argObj.setProperty("CIVC_SIGNATURE_SOURCE", argSignatureData
            .getSignatureSource());
        // The version is stored as a BigDecimal property, which recalculateSignature reads back to
        // choose its layout.
        argObj.setProperty("CIVC_SIGNATURE_VERSION",
            new BigDecimal(argSignatureData.getSignatureVersion()));
        argObj.setProperty("CIVC_SIGNATURE_SHORT", getAbbreviatedSignature(argSignatureData
            .getSignature()));
    }
}
