package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Validation rule to verify that the manual receipt number is not longer than the incremental part of the
 * reference sequence. For the error message, the incremental length of the sequence is printed.
 */
public class ValidateManualReceiptNumLenRule extends AbstractValidationRule {
    private static final Logger LOG = LogManager.getLogger(ValidateManualReceiptNumLenRule.class);

    /**
     * The name of the sequence rule whose rules we are supposed to use
     */
    protected String sequenceName_;

    /**
     * Alternative to defining sequenceName_ is to define the documentType_ from the FiscalDocumentType enum in
     * xstore.countrypack.common
     *
     * @see FiscalDocumentType
     */
    protected String documentType_;

    /**
     * Setter for dependency injection
     */
    public void setDocumentType(String argDocumentType) {
        this.documentType_ = argDocumentType;
    }

    /**
     * Setter for dependency injection
     */
    public void setSequenceName(String argSequenceName) {
        this.sequenceName_ = argSequenceName;
    }

    @Override
    public IValidationResult validate() {
        // The sequence name wins over the document type. If neither resolves to a sequence, the
        // rule passes.
        String sequence = getReferenceSequence();

        if(sequence != null) {
        	// Starts at the maximum so that a missing or unparseable number fails the length
        	// check.
        	int valueLen = Integer.MAX_VALUE;
        	SequenceInfoHelper sih = new SequenceInfoHelper(sequence);
        	try {
        		// Length is counted on the parsed value: "00123" counts as 3 digits and "-12" as 3
        		// characters.
        		int curValue = Integer.parseInt(getScopedValue(CountryValueKeys.MANUAL_RECEIPT_NUMBER));
                valueLen = String.valueOf(curValue).length();
        	} catch (Exception e) {
        		LOG.error("Error parsing the saved number");
        	}

            // For example, an incremental length of 6 rejects 1234567 and accepts 123456.
            if(sih.getIncrementalLen() < valueLen) {
                return SimpleValidationResult
                        .getFailed("_countrypack.common.manualReceiptNumberTooLong", sih.getIncrementalLen());
            }
        }
        return IValidationResult.SUCCESS;
    }


    /**
     * Returns null when the document type is unknown to FiscalDocumentType or when neither
     * property is set.
     */
    protected String getReferenceSequence() {
        if(sequenceName_ != null && sequenceName_.length() > 0) {
            return sequenceName_;
        }
        if(documentType_ != null && documentType_.length() > 0) {
            FiscalDocumentType docType = FiscalDocumentType.forName(documentType_);

            return (docType != null) ? docType.getSequenceName() : null;
        }

        LOG.warn("Sequence not defined");
        return null;
    }
}
