package oracle.retail.xstore.countrypack.es;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;

/**
 * Validates a manually entered original invoice number of the form sequence/number. Results of the
 * last validateOriginalNumber call are read back through the getters, so one instance holds one
 * validation at a time.
 */
public class EsManualInvoiceValidator
{
	
	private static final String SEQUENCE_SEPARATOR = "/";
	
	/**
	 * Null until a non-empty number is given; replaced on every such call, even when later checks
	 * fail.
	 */
	protected InvoiceNumber splitNumber_;
	protected String invoiceType_;
	protected TransDateProvider transDateProvider_;
	
	protected SysConfigAccessor _sysConfig;
	
    public enum ManualNumberResult
    {
        /**
         * Only number_valid lets the user proceed.
         */
        number_valid(true), number_empty(false), number_bad_format(false), invoice_type_not_match(false);
        
        private boolean isSuccess_ = false;
        
        /**
         * Create a new ManualNumberResult for when a manual number is entered for the original invoice or receipt on a returns
         * 
         * @param argSuccess indicates whether or not the option will allow the user to proceed with the transaction
         */
        ManualNumberResult(boolean argSuccess)
        {
            isSuccess_ = argSuccess;
        }
        
        public boolean isSuccess()
        {
            return isSuccess_;
        }
    }	
	
	public EsManualInvoiceValidator(TransDateProvider argTransDateProvider, SysConfigAccessor argSysConfig)
	{
		transDateProvider_ = argTransDateProvider;
		_sysConfig = argSysConfig;
	}

	public long getCurrentNumber()
	{
	    // -1 means no number has been parsed.
	    if( splitNumber_ != null )
	        return this.splitNumber_.getNumber();
	    else
	        return -1;
	}
	
	public String getCurrentSequence()
	{
	    if(splitNumber_ != null)
	    {
	        return splitNumber_.getSequence();
	    }
	    else
	    {
	        return null;
	    }
	}
	
	public String getFullNumber()
	{
		// The number is zero padded to the sequence's incremental length, e.g. sequence "FSI",
		// number 1 and length 4 give "FSI/0001". The length is set only by a successful
		// validateOnDocument.
		return (splitNumber_ != null) ?
			this.splitNumber_.getSequence()+SEQUENCE_SEPARATOR+
					StringUtils.leftPadZeros(this.splitNumber_.getNumber(), this.splitNumber_.getIncrementalPadLen()):
					"";
	}
	
	public String getInvoiceType()
	{
		return this.invoiceType_;
	}
	
	public ManualNumberResult validateOriginalNumber(String argInvoiceNumber, CountryHelperES argCountryHelper)
	{
		// Null and "" are treated alike as empty.
		if ((argInvoiceNumber == null) || (argInvoiceNumber.length() == 0))
            return ManualNumberResult.number_empty;		
		
		this.splitNumber_ = new InvoiceNumber();
		if( !this.splitNumber_.setNumber(argInvoiceNumber) )
		{
		    return ManualNumberResult.number_bad_format;
		}
		
		FiscalDocumentType docType;
		ManualNumberResult result;
        // Default the document type to simplified invoice. To verify that the entered invoice number and sequence is valid.
		docType = FiscalDocumentType.getForUsage(
				EsFiscalDocumentType.ES_FISCAL_TYPE_SIMPLE_INVOICE, "NORMAL");
		// Simplified invoice is tried before regular invoice, so a number matching both is classed
		// as simplified. A type not configured for NORMAL usage is skipped.
		if( docType != null )
		{
		    // Verify that document type matches with the selected sequence
		    result = this.validateOnDocument(argInvoiceNumber, docType, 
	                argCountryHelper.getSequenceParameters(docType.getSequenceName(), this.transDateProvider_, 
	                        this._sysConfig ));
	        if( result.isSuccess() )
	        {
	            // invoiceType_ is assigned only on a match.
	            this.invoiceType_ = docType.getCode();
	            return ManualNumberResult.number_valid;
	        }
		}
		
		// Default the document type to regular invoice. To verify that the entered invoice number and sequence is valid.
        docType = FiscalDocumentType.getForUsage(
        		EsFiscalDocumentType.ES_FISCAL_TYPE_INVOICE, "NORMAL");
        if( docType != null )
        {
            // Verify that document type matches with the selected sequence
            result = this.validateOnDocument(argInvoiceNumber, docType, 
                    argCountryHelper.getSequenceParameters(docType.getSequenceName(), this.transDateProvider_, 
                            this._sysConfig ));
            if( result.isSuccess() )
            {
                this.invoiceType_ = docType.getCode();
                return ManualNumberResult.number_valid;
            }
        }		
		
		// Reached when neither document type matched or neither is configured.
		return ManualNumberResult.invoice_type_not_match;

	}
    
    /**
     * From provided string verify that the document type and its information is matching with the selected sequence
     * 
     * @param argInvoiceNumber string with invoice or receipt number
     * @param argDocType select document type
     * @param argSequenceParams date information regarding sequence
     * @return ManualNumberResult valid result which matches the sequence and document type
     */
    protected ManualNumberResult validateOnDocument(String argInvoiceNumber,
            FiscalDocumentType argDocType, Object[] argSequenceParams)
    {
        // A sequence's prefix to verify that the document type and entered number are matching with each other.
        SequenceInfoHelper seqHelper = new SequenceInfoHelper(argDocType.getSequenceName());
        // The entered number must start with the sequence prefix of this document type.
        if( !argInvoiceNumber.startsWith(seqHelper.getPrefix()) )
        {
            return ManualNumberResult.invoice_type_not_match;
        }
        // The pattern is built with the current sequence parameters, so date-dependent parts
        // follow the transaction date.
        String pattern = SequenceFactory.getSequencePattern(argDocType.getSequenceName(), ".", argSequenceParams);
        // A sequence's format with selected numeric sequence to verify that the entered number and sequence
        // matches with each other.
        if( pattern.lastIndexOf(SEQUENCE_SEPARATOR) != argInvoiceNumber.lastIndexOf(SEQUENCE_SEPARATOR) )
        {
            // The last '/' must sit at the same index in pattern and entry, which fixes the length
            // of the sequence part. If the pattern's last '/' is at index 3, "FSI/12" passes but
            // "FSIX/12" fails.
            return ManualNumberResult.invoice_type_not_match;
        }
        // Used by getFullNumber for zero padding.
        this.splitNumber_.setIncrementalPadLen(seqHelper.getIncrementalLen());
        return ManualNumberResult.number_valid;
    }
	
    /**
     * Splits an entered number into sequence text and numeric part.
     */
    private class InvoiceNumber
    {
        private long number_;
        private String sequence_;
        
        private int incrementalPadLen_;
        
        public int getIncrementalPadLen()
        {
            return incrementalPadLen_;
        }

        public long getNumber()
        {
            return number_;
        }
        
        public String getSequence()
        {
            return sequence_;
        }
        
        public void setIncrementalPadLen(int argNumberLen)
        {
            incrementalPadLen_ = argNumberLen;
        }
        
        /**
         * Set number and sequence from string
         * 
         * @param argInvoiceNumber String with sequence, separator character and number. E.g. FSI/1
         * @return true if invoice number format is valid ie. contains a '/' followed by a number, false other wise
         */
        public boolean setNumber(String argInvoiceNumber)
        {
            int separatorPos = argInvoiceNumber.lastIndexOf(SEQUENCE_SEPARATOR);
            // Splitting at the last '/' lets the sequence contain '/', e.g. "A/B/12" gives "A/B"
            // and 12. A missing or trailing separator is rejected.
            if( separatorPos == -1 || separatorPos == (argInvoiceNumber.length()-1) )
            {
                return false;
            }

            this.sequence_ = argInvoiceNumber.substring(0, separatorPos);
            
            // Only digits are allowed, so the '+' or '-' that parseLong accepts are rejected here.
            for( int i =separatorPos+1; i < argInvoiceNumber.length(); i++  )
            {
                if( !Character.isDigit(argInvoiceNumber.charAt(i)) )
                {
                    return false;
                }
            }
            
            try
            {
                // Catches digit strings above Long.MAX_VALUE, e.g. 20 digits.
                this.number_ = Long.parseLong( argInvoiceNumber.substring(separatorPos+1) );
            }
            catch( NumberFormatException x )
            {
                return false;
            }
            return true;
        }
    }

}
