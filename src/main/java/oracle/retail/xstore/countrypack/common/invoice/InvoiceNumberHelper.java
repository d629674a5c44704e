/*
 * Assigns document numbers to invoices and credit notes from named sequences, and builds sale
 * invoice records from them. initialize(InvoiceType, Date) reads the sequence names for the type
 * from the injected invoice configuration and works out the business year and the sequence
 * parameters. For numeric sequences it also takes the prefix from a separate prefix sequence.
 * getNextNumber or peekNextNumber then reads a sequence value into the prefix, number and
 * full-number fields, and getInvoice copies those fields into a new ISaleInvoice.
 * initialize(ISaleInvoice) instead loads the same fields from a stored invoice, and
 * resetSequenceToCurrent rolls the sequence back when the current number was the last one issued.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

//A base utility object that calculates, formats, creates and initializes invoice numbers.

public class InvoiceNumberHelper implements IInvoiceNumberHelper
{
  private static final Logger LOG = LogManager.getLogger(InvoiceNumberHelper.class);

  /**
   * Holds the sequence names and prefix sequence names for each invoice type, which
   * loadConfiguration reads.
   */
  @Inject
  private InvoiceConfiguration invoiceConfig_;
  /**
   * Supplies the month in which the invoice business year starts.
   */
  @Inject
  private SysConfigAccessor sysConfig_;

  protected InvoiceType invoiceType_;
  protected String sequenceName_;
  protected SequenceInfoHelper sequenceHelper_;
  protected String prefixSequenceName_;
  protected String docNumber_;
  protected String docPrefix_;
  protected String docFullNumber_;
  protected Date docBusinessDate_;
  protected long businessYear_;
  /**
   * Holds a single element, the business year as a string of at most two digits, which every
   * SequenceFactory call passes; only getInvoiceBusinessYear sets it.
   */
  protected Object[] sequenceParams_;

  //Constructor
  public InvoiceNumberHelper()
  {   
  }

  /*
   * Getters/Setters
   */
  public long getBusinessYear()
  {
    return businessYear_;
  }

  public Date getDocBusinessDate()
  {
    return docBusinessDate_;
  }

  public String getDocFullNumber()
  {
    return docFullNumber_;
  }

  public String getDocNumber()
  {
    return docNumber_;
  }
  
  public Long getDocNumberAsLong()
  {
	  // Drops leading zeros, so "00042" gives 42; a null or non-digit docNumber_ throws
	  // NumberFormatException.
	  return Long.parseLong(docNumber_);  
  }
  
  public String getDocPrefix()
  {
    return docPrefix_;
  }

  public ISaleInvoice getInvoice(IPosTransaction argTransaction, Date argInvoiceDate)
  {
    // The organization, location, workstation and transaction sequence come from the transaction;
    // the other fields come from state set by initialize and by getNextNumber or peekNextNumber.
    ISaleInvoice invoice = dtv.data2.access.DataFactory.createObject(ISaleInvoice.class);

    invoice.setOrganizationId(argTransaction.getOrganizationId());
    invoice.setRetailLocationId(argTransaction.getRetailLocationId());
    invoice.setWorkstationId(argTransaction.getWorkstationId());

    invoice.setBusinessYear(businessYear_);
    invoice.setSequenceId(sequenceName_);
    invoice.setSequenceNumber(getDocNumberAsLong());
    invoice.setInvoiceType(invoiceType_.getCode());
    invoice.setBusinessDate(docBusinessDate_);
    invoice.setVoidFlag(false);
    invoice.setPartyId(0l);
    invoice.setInvoiceDate(argInvoiceDate);
    invoice.setReturnFlag(false);
    invoice.setInvoicePrefix(docPrefix_);
    invoice.setDocumentNumber(docFullNumber_);
    invoice.setInvoiceTransactionSequence(argTransaction.getTransactionSequence());

    return invoice;

  }

  public InvoiceType getInvoiceType()
  {
    return invoiceType_;
  }

  public boolean getNextNumber(FormattableFactory argFormattableFactory)
  {
    String nextNumber;

    try
    {
      // Takes and uses up the next value, unlike peekNextNumber; any exception, including one from
      // an uninitialized helper, is logged and gives false.
      nextNumber = SequenceFactory.getNextStringValue(sequenceName_, sequenceParams_);

      if (sequenceHelper_.isNumeric())
      {
        createFullNumber(nextNumber, argFormattableFactory);
      }
      else
      {
        getNumberFromFullSequence(nextNumber);
      }

      return true;
    }
    catch (Exception ex)
    {
      LOG.error("An error occured while retreiving the invoice sequence number!", ex);
      
      return false;
    }
  }

  public String getSequenceName()
  {
    return sequenceName_;
  }

  public Object[] getSequenceParameters()
  {
    return sequenceParams_;
  }

  //Initializes this utility object for a specific invoice type. It will assign its
  //internal values based on the invoice configuration.
  //Sequence parameters are also initialized in this method.
  public void initialize(InvoiceType argInvoiceType, Date argBusinessDate)
  {
    invoiceType_ = argInvoiceType;
    docBusinessDate_ = argBusinessDate;

    // For an unknown type the sequence helper, business year, parameters and prefix keep whatever
    // values they had before.
    if (loadConfiguration())
    {
      sequenceHelper_ = new SequenceInfoHelper(sequenceName_);

      // Must run before the prefix lookup, because it builds the sequenceParams_ that the prefix
      // sequence call uses.
      getInvoiceBusinessYear();

      // A non-numeric sequence carries its own prefix, which getNumberFromFullSequence splits out
      // later, so docPrefix_ is not set here.
      if (sequenceHelper_.isNumeric())
      {
        if (!StringUtils.isEmpty(prefixSequenceName_))
        {
          String prefix = SequenceFactory.getNextStringValue(prefixSequenceName_, sequenceParams_);

          //Discard the last character of the query result
          docPrefix_ = prefix.substring(0, prefix.length() - 1);
        }
        else
        {
          docPrefix_ = "";
        }
      }
     
    } 
  }

  public void initialize(ISaleInvoice argInvoice)
  {
    invoiceType_ = InvoiceType.forName(argInvoice.getInvoiceType());
    
    if (loadConfiguration())
    {     
      sequenceHelper_ = new SequenceInfoHelper(sequenceName_);
      // Formats the stored long back into the sequence's string form through the helper; without a
      // configuration the number is plain decimal.
      docNumber_ = sequenceHelper_.getSequenceString(argInvoice.getSequenceNumber());
    }
    else
    {
      docNumber_ = String.valueOf(argInvoice.getSequenceNumber());
    }

    // The prefix, full number, date and year are taken from the stored record as they are, not
    // rebuilt.
    docPrefix_ = argInvoice.getInvoicePrefix();
    docFullNumber_ = argInvoice.getDocumentNumber();
    docBusinessDate_ = argInvoice.getBusinessDate();
    businessYear_ = argInvoice.getBusinessYear();
  }

  //Peeks the next invoice number and assigns it to the internal properties.
  public boolean peekNextNumber(FormattableFactory argFormattableFactory)
  {
    String nextNumber;

    try
    {
      // Reads the next value without advancing the sequence, then splits or formats it the same
      // way getNextNumber does.
      nextNumber = SequenceFactory.peekNextStringValue(sequenceName_, sequenceParams_);

      if (sequenceHelper_.isNumeric())
      {
        createFullNumber(nextNumber, argFormattableFactory);
      }
      else
      {
        getNumberFromFullSequence(nextNumber);
      }

      return true;
    }
    catch (Exception ex)
    {
      LOG.error("An error occured while peeking the invoice sequence number!", ex);
      
      return false;
    }
  }

  //Resets the invoice sequence to the current document number by calling SequenceFactory.setNextPartial
  public boolean resetSequenceToCurrent()
  {    
    long curNumber = getDocNumberAsLong();
    long peekNumber;

    if (sequenceHelper_.isNumeric())
    {
      peekNumber = SequenceFactory.peekNextLongValue(sequenceName_, sequenceParams_);
    }
    else
    {
      String nextNumberFull = SequenceFactory.peekNextStringValue(sequenceName_, sequenceParams_);
      // Keeps only the trailing incremental digits; with an incremental length of 5, a value
      // ending in "00043" gives 43.
      String nextNumber = nextNumberFull.substring(nextNumberFull.length() - sequenceHelper_.getIncrementalLen());

      try
      {
        peekNumber = Long.parseLong(nextNumber);
      }
      catch (NumberFormatException ex)
      {
        LOG.error("An exception occurred while resetting sequence. Next: " + nextNumberFull, ex);      
        
        // A zero here makes the check below fail, so the sequence is left as it is.
        peekNumber = 0;
      }
    }

    //Only reset when the current number is the one directly before the next sequence value
    if (peekNumber > 0 && curNumber == peekNumber - 1)
    {
      // With a current number of 42 and a peeked value of 43 the sequence is set back to 42 and
      // true is returned; a peeked value of 45 returns false.
      SequenceFactory.setNextPartial(sequenceName_, curNumber);      

      return true;         
    }

    return false;
  }

  //Builds the full document number out of the prefix and number. Also, it assigns
  //the value of argNumber to the internal docNumber_ property
  protected void createFullNumber(String argNumber, FormattableFactory argFormattableFactory)
  {
    // docNumber_ is set in both branches; only the full number depends on whether there is a
    // prefix.
    docNumber_ = argNumber;

    if (!StringUtils.isEmpty(docPrefix_))
    {
      IFormattable fPrefix = argFormattableFactory.getLiteral(docPrefix_);
      IFormattable fNumber = argFormattableFactory.getLiteral(docNumber_);
      // The translatable pattern receives the prefix first and the number second, and is rendered
      // for document output.
      IFormattable field = argFormattableFactory.getTranslatable("_countrypack.invoice.sequencePattern", new IFormattable[] { fPrefix, fNumber });

      docFullNumber_ = field.toString(OutputContextType.DOCUMENT);
    }
    else
    {
      docFullNumber_ = docNumber_;
    }
  }

  //Calculates the business year from the configured reset month. Also it rebuilds the sequence
  //parameters with an array containing the last two digits of that year, which is used in queries.
  protected void getInvoiceBusinessYear()
  {
    String trimYear;
    Calendar cal = Calendar.getInstance();
    // A month from 1 to 12 is expected; a value of zero or less is treated as the first month.
    int resetMonth = sysConfig_.getInvoiceSequenceResetMonth();
    //The calendar month is zero based
    cal.set(DateUtils.getYear(docBusinessDate_), resetMonth > 0 ? resetMonth - 1 : 0, 1);
    Date resetDate = DateUtils.clearTime(cal.getTime());

    // With reset month 4, a business date in month 2 of year Y falls before the first day of month
    // 4 of Y, so the business year is Y-1.
    if (docBusinessDate_.before(resetDate))
    {
      businessYear_ = DateUtils.getYear(docBusinessDate_) - 1;
    }
    else
    {
      businessYear_ = DateUtils.getYear(docBusinessDate_);
    }   
     
    trimYear = String.valueOf(businessYear_);

    // A four-digit year keeps only its last two digits; a year of two digits or fewer is kept as
    // it is.
    if (trimYear.length() > 2)
    {
      trimYear = trimYear.substring(trimYear.length() - 2, trimYear.length());
    }

    sequenceParams_ = new Object[] {trimYear};
  }

  //Splits the full sequence value into prefix and incremental number and assigns them to the internal properties
  protected void getNumberFromFullSequence(String argNumber)
  {
    docFullNumber_ = argNumber;
    // With an incremental length of 4, "AB0012" splits into prefix "AB" and number "0012".
    docPrefix_ = argNumber.substring(0, argNumber.length() - sequenceHelper_.getIncrementalLen());
    docNumber_ = argNumber.substring(argNumber.length() - sequenceHelper_.getIncrementalLen());
  }

  /*
   * Reads the invoice configuration for the current invoice type. The sequenceName_
   * and prefixSequenceName_ are set in this method.
   */
  protected boolean loadConfiguration()
  {
    // Each known type sets both the sequence name and the prefix sequence name; an unknown type
    // leaves both unchanged and returns false.
    if (InvoiceType.INVOICE.equals(invoiceType_))
    {
      sequenceName_ = invoiceConfig_.getInvoiceSequenceName();
      prefixSequenceName_ = (invoiceConfig_.getInvoiceSequencePrefix());
    }
    else if (InvoiceType.CREDIT_NOTE.equals(invoiceType_))
    {
      sequenceName_ = invoiceConfig_.getCreditNoteSequenceName();
      prefixSequenceName_ = (invoiceConfig_.getCreditNoteSequencePrefix());
    }
    else if (InvoiceType.GLOBAL_INVOICE.equals(invoiceType_))
    {
      sequenceName_ = invoiceConfig_.getGlobalInvoiceSequenceName();
      prefixSequenceName_ = (invoiceConfig_.getGlobalInvoiceSequencePrefix());
    }
    else if (InvoiceType.GLOBAL_CREDIT_NOTE.equals(invoiceType_))
    {
      sequenceName_ = invoiceConfig_.getGlobalCreditNoteSequenceName();
      prefixSequenceName_ = (invoiceConfig_.getGlobalCreditNoteSequencePrefix());
    }
    else if (InvoiceType.TAXFREE.equals(invoiceType_))
    {
      sequenceName_ = invoiceConfig_.getTaxFreeInvoiceSequenceName();
      prefixSequenceName_ = (invoiceConfig_.getTaxFreeInvoiceSequencePrefix());
    }
    else if (InvoiceType.TAXFREE_CREDIT_NOTE.equals(invoiceType_))
    {
      sequenceName_ = invoiceConfig_.getTaxFreeCreditNoteSequenceName();
      prefixSequenceName_ = (invoiceConfig_.getTaxFreeCreditNoteSequencePrefix());
    }
    else
    {
      LOG.error("Unknown invoice type: " + invoiceType_);
      
      return false;
    }

    return true;
  }
}
