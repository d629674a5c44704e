package oracle.retail.xstore.countrypack.pt;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

/**
 * This class performs validation for manually entered invoice numbers.
 */
public class PtManualInvoiceValidator {
    /**
     * Invoice numbers are split at the last occurrence of this separator, so the sequence part may
     * itself contain it.
     */
    private static final String SEQUENCE_SEPARATOR = "/";

    /**
     * Result values returned from the invoice number validation operation.
     */
    public enum ManualNumberResult {

        /**
         * Input is valid document number
         */
        number_valid(true),

        /**
         * Input is empty
         */
        number_empty(false),

        /**
         * Input does not have valid format. Must contain a forward slash, and the portion following
         * the last forward slash must be non-empty and all numeric.
         */
        number_bad_format(false),

        /**
         * Input is not the last number for the given sequence. Generally means that there is an
         * existing invoice with the same sequence having a higher or equal number.
         */
        number_not_last(false),

        /**
         * Current transaction number does not continue sequence with referenced transaction. Generally
         * means that there is a gap in the sequence of numbers.
         */
        number_has_gap(false),

        /**
         * Entered number does not match the format of the expected document type.
         */
        invoice_type_not_match(false),

        /**
         * Entered transaction does not have a previous entry for the given sequence.
         */
        sequence_not_found(false),

        /**
         * Entered transaction sequence matches the current daily sequence.
         */
        sequence_is_current(false);

        /**
         * Indicates whether the enum value is considered successful
         */
        private boolean isSuccess_;

        /**
         * Constructor

         * @param argSuccess boolean - indicates whether the enum value is considered successful
         */
        ManualNumberResult(boolean argSuccess) {
            // Only number_valid is built with true, so isSuccess() is true for that value alone.
            isSuccess_ = argSuccess;
        }

        /**
         * Indicates whether the enum value is considered successful
         * @return true if the enum is considered successful
         */
        public boolean isSuccess() {
            return isSuccess_;
        }
    }

    /**
     * An separate inner class used to hold the sequence and number portions of an Invoice Number.
     */
    private class InvoiceNumber {
        /** The number portion of the invoice number */
        private long number_;

        /** The sequence portion of the invoice number */
        private String sequence_;

        /** Number of digits used for incremental portion */
        private int incrementalPadLen_;

        /**
         * Getter - getIncrementalPadLen
         * @return the IncrementalPadLen
         */
        public int getIncrementalPadLen() {
            return incrementalPadLen_;
        }

        /**
         * Getter - getNumber
         * @return the Number
         */
        public long getNumber() {
            return number_;
        }

        /**
         * Getter - getSequence
         * @return the Sequence
         */
        public String getSequence() {
            return sequence_;
        }

        /**
         * Setter - setIncrementalPadLen
         * @param argNumberLen the NumberLen to set
         */
        public void setIncrementalPadLen(int argNumberLen) {
            incrementalPadLen_ = argNumberLen;
        }

        /**
         * Takes the full invoice number, splits it into sequence and number portion, and stores the
         * parsed values.
         *
         * @param argInvoiceNumber the number to be parsed
         * @return true if successfully parsed
         */
        public boolean setNumber(String argInvoiceNumber) {
            // Using the last separator lets the sequence contain slashes. For example, "A/B/0042"
            // gives sequence "A/B" and number 42.
            int separatorPos = argInvoiceNumber.lastIndexOf(SEQUENCE_SEPARATOR);
            // A missing separator, or one at the very end, leaves no number part and is rejected.
            // sequence_ is assigned before the digit check, so a failed parse can still leave it
            // set.
            if (separatorPos != -1 && separatorPos != (argInvoiceNumber.length() - 1)) {
                sequence_ = argInvoiceNumber.substring(0, separatorPos);
                // Every character is checked because Long.parseLong alone would also accept a
                // leading sign.
                for (int i = separatorPos + 1; i < argInvoiceNumber.length(); ++i) {
                    if (!Character.isDigit(argInvoiceNumber.charAt(i))) {
                        return false;
                    }
                }
                // The digits-only text can still overflow a long (19 or more digits), which is
                // reported as a bad format.
                try {
                    number_ = Long.parseLong(argInvoiceNumber.substring(separatorPos + 1));
                    return true;
                } catch (NumberFormatException e) {
                    //This would be invalid format
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Query to look up existing manual document sequences
     */
    protected static final IQueryKey<DefaultQueryResult> SEQUENCE_LOOKUP = new QueryKey("COUNTRYPACK.PT.CHECK_EXISTING_SEQUENCE", DefaultQueryResult.class);

    /** Station state providing the retail location */
    @Inject
    protected StationState _stationState;

    /** Workstation parameters used to determine the current sequence */
    @Inject
    protected WorkstationParameterMgr _wpm;

    /** API to access PT info */
    @Inject
    protected CountryHelperPT _countryHelper;

    /** The same as the full invoice number, but has the split-off values for the sequence and
     number portion of the number. */
    protected InvoiceNumber splitNumber_;

    /**  The transaction number of the most recent existing invoice with the same sequence */
    protected long referenceNumber_;

    /** The date of the most recent existing invoice with the same sequence */
    protected Date referenceDate_;

    /**
     * Gets the user-entered invoice number.
     * @return the user-entered invoice number
     */
    public long getCurrentNumber() {
        // Returns -1 before any validation. After a failed parse it returns the unset value 0.
        if (splitNumber_ != null) {
            return splitNumber_.getNumber();
        }
        return -1;
    }

    /**
     * Gets the document sequence for the user-entered invoice number
     * @return the document sequence for the user-entered invoice number
     */
    public String getCurrentSequence() {
        if (splitNumber_ != null) {
            return splitNumber_.getSequence();
        }
        return null;
    }

    /**
     * Gets the full invoice number as input by the user
     * @return the full invoice number as input by the user
     */
    public String getFullNumber() {
        if (splitNumber_ != null) {
            // The pad length is set only when validateOnDocument succeeds, so it stays 0 on the
            // non-recovery path. With pad length 5, sequence "A" and number 42 give "A/00042".
            return splitNumber_.getSequence() + SEQUENCE_SEPARATOR
                    + StringUtils.leftPadZeros(splitNumber_.getNumber(), splitNumber_.getIncrementalPadLen());
        }
        return "";
    }

    /**
     * Gets the date of the previous invoice in the same sequence as the entered invoice
     * @return the date of the previous invoice in the same sequence as the entered invoice
     */
    public Date getReferenceDate() {
        return referenceDate_;
    }

    /**
     *
     * Gets the number of the previous invoice in the same sequence as the entered invoice
     * @return the number of the previous invoice in the same sequence as the entered invoice
     */
    public long getReferenceNumber() {
        return referenceNumber_;
    }

    /**
     * Validates a given invoice number
     * @param argInvoiceNumber the invoice number to validate
     * @param argRecoveryUsage recovery usage. When "RECOVER", checks that the entered invoice number
     * fits the recovery document type and does not match the current daily sequence.
     * @param argRecoveryType the document type used for recovery
     * @return the validation result
     */
    public ManualNumberResult validateNumber(String argInvoiceNumber, String argRecoveryUsage, FiscalDocumentType argRecoveryType) {
        // An empty input returns before splitNumber_ is replaced, so the getters still reflect the
        // previous call.
        if ((argInvoiceNumber == null) || (argInvoiceNumber.length() == 0)) {
            return ManualNumberResult.number_empty;
        }
        splitNumber_ = new InvoiceNumber();
        if (!splitNumber_.setNumber(argInvoiceNumber)) {
            return ManualNumberResult.number_bad_format;
        }
        if ("RECOVER".equals(argRecoveryUsage)) {
            // argRecoveryType must be non-null here. Only its fiscal type is used, mapped to the
            // NORMAL usage.
            FiscalDocumentType docType = FiscalDocumentType.getForUsage(argRecoveryType.getFiscalType(), "NORMAL");
            ManualNumberResult result = validateOnDocument(argInvoiceNumber, docType, true);
            if (!result.isSuccess()) {
                return result;
            }
        }
        // The query filters on splitNumber_'s sequence, so it must run after parsing.
        List<DefaultQueryResult> found = getExistingSequences();
        // Reference values are reset only once format and recovery checks pass. -1 lies below any
        // parsed number, since parsed numbers have no sign.
        referenceNumber_ = -1;
        referenceDate_ = null;
        for (DefaultQueryResult row : found) {
            InvoiceNumber num = new InvoiceNumber();
            // The prefix query can also return longer sequences. For prefix "A/", the row "A/B/5"
            // has sequence "A/B" and is skipped. Rows that do not parse are ignored.
            if (num.setNumber((String) row.get("InvoiceNumber")) && num.getSequence().equals(splitNumber_.getSequence())) {
                // The strict comparison keeps the first row's date when two rows carry the same
                // highest number.
                if (num.getNumber() > referenceNumber_) {
                    referenceNumber_ = num.getNumber();
                    referenceDate_ = (Date) row.get("InvoiceDate");
                }
            }
        }
        if (referenceNumber_ == -1) {
            return ManualNumberResult.sequence_not_found;
        }
        // This is checked before the gap test. With reference 41, input 42 is valid, 41 or lower
        // is not last, and 43 or higher has a gap.
        if (referenceNumber_ >= splitNumber_.getNumber()) {
            return ManualNumberResult.number_not_last;
        }
        if (referenceNumber_ + 1 != splitNumber_.getNumber()) {
            return ManualNumberResult.number_has_gap;
        }
        return ManualNumberResult.number_valid;
    }

    /**
     * Validates an original invoice number to be used as a reference for, e.g., a refund.
     * @param argInvoiceNumber the number of the original invoice
     * @return the validation result
     * @see ManualNumberResult
     */
    public ManualNumberResult validateOriginalNumber(String argInvoiceNumber) {
        if ((argInvoiceNumber == null) || (argInvoiceNumber.length() == 0)) {
            return ManualNumberResult.number_empty;
        }
        splitNumber_ = new InvoiceNumber();
        if (!splitNumber_.setNumber(argInvoiceNumber)) {
            return ManualNumberResult.number_bad_format;
        }
        // SIMPLE_INVOICE is tried before INVOICE, and the first match sets the pad length. The
        // current-sequence check is skipped, and existing invoices are never queried here.
        FiscalDocumentType docType = FiscalDocumentType.getForUsage("SIMPLE_INVOICE", "NORMAL");
        ManualNumberResult result = validateOnDocument(argInvoiceNumber, docType, false);
        if (result.isSuccess()) {
            return ManualNumberResult.number_valid;
        }
        docType = FiscalDocumentType.getForUsage("INVOICE", "NORMAL");
        result = validateOnDocument(argInvoiceNumber, docType, false);
        if (result.isSuccess()) {
            return ManualNumberResult.number_valid;
        }
        // Any failure against both document types is reported as a type mismatch, whatever the
        // individual results were.
        return ManualNumberResult.invoice_type_not_match;
    }

    /**
     * Runs a query for manual document sequences in the database.
     * @return the results of the sequence query
     */
    protected List<DefaultQueryResult> getExistingSequences() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argPropertyDocumentNumber", _countryHelper.getDocumentNumberProperty());
        params.put("argPropertyManualInvoiceNum", "MANUAL_RECEIPT_NUMBER");
        params.put("argPropertyManualInvoiceDate", "MANUAL_RECEIPT_DATE");
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        // The separator is appended so that sequence "A" does not match numbers of sequence "AB".
        params.put("argSequencePrefix", splitNumber_.getSequence() + SEQUENCE_SEPARATOR);
        return DataFactory.getObjectByQueryNoThrow(SEQUENCE_LOOKUP, params);
    }

    /**
     * Checks the specified invoice number against the expected format of the given document type.
     * The invoice number must start with the document sequence's prefix, and its last separator must
     * be at the same position as in the document sequence's pattern.
     * @param argInvoiceNumber the number to validate
     * @param argDocType the document type the number will be checked against
     * @param argCheckNotCurrent true if checking that the provided number isn't the current daily
     * sequence
     * @return the validation result
     */
    protected ManualNumberResult validateOnDocument(String argInvoiceNumber, FiscalDocumentType argDocType, boolean argCheckNotCurrent) {
        SequenceInfoHelper seqHelper = new SequenceInfoHelper(argDocType.getSequenceName());
        if (!argInvoiceNumber.startsWith(seqHelper.getPrefix())) {
            return ManualNumberResult.invoice_type_not_match;
        }
        if (argCheckNotCurrent) {
            int sequenceStart = seqHelper.getPrefix().length();
            // At least two characters must follow the prefix. They are trimmed and only the first
            // is kept, so " C" and "C " both give "C".
            String sequenceChar = argInvoiceNumber.substring(sequenceStart, sequenceStart + 2).trim();
            if (sequenceChar.length() > 1) {
                sequenceChar = sequenceChar.substring(0, 1);
            }
            // The comparison ignores case.
            if (sequenceChar.equalsIgnoreCase(_countryHelper.getCurrentSequenceChar(_wpm))) {
                return ManualNumberResult.sequence_is_current;
            }
        }
        // The pattern is rendered with these arguments only to find where its last separator
        // falls.
        Object[] params = new Object[] { "A", 99 };
        String pattern = SequenceFactory.getSequencePattern(argDocType.getSequenceName(), ".", params);
        // Absolute positions are compared, so the entered sequence part must have the same length
        // as the rendered pattern's.
        if (pattern.lastIndexOf(SEQUENCE_SEPARATOR) != argInvoiceNumber.lastIndexOf(SEQUENCE_SEPARATOR)) {
            return ManualNumberResult.invoice_type_not_match;
        }
        // The pad length is recorded only once every check has passed.
        splitNumber_.setIncrementalPadLen(seqHelper.getIncrementalLen());
        return ManualNumberResult.number_valid;
    }
}
