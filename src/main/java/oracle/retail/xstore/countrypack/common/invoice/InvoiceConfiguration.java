/*
 * Holds the invoicing settings of one configured instance as plain mutable properties. These cover
 * sequence names and prefixes for ordinary, tax-free and global invoices and credit notes, plus
 * feature flags, time limits, tax-free payment types, allowed organization types and two lookup
 * maps. Values arrive through the setters and are read back unchanged through the getters, many of
 * which implement IInvoiceConfiguration; isEInvoiceEnable is the only getter that derives a value,
 * from whether an electronic invoice format is set. Once the setters have run, init calls
 * validate, which rejects a setup that asks to save electronic invoices without both a format and
 * an information type.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.pos.iframework.invoice.IInvoiceConfiguration;
import dtv.util.net.InetUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each of the six sequence names starts with a fixed identifier, and each prefix starts as a
 * non-null string, so those twelve getters return non-null values unless a setter passed null. The
 * two maps start empty. Every other reference field starts null, booleans start false and ints
 * start at zero, so anything not configured is simply off or unset.
 */
public class InvoiceConfiguration implements IInvoiceConfiguration
{
    /**
     * Default sequence identifier for ordinary credit notes; setCreditNoteSequenceName replaces
     * it, and getCreditNoteSequenceName returns whichever value is current.
     */
    private String _creditNoteSequenceName = "COUNTRYPACK.CREDIT_NOTE_STORE_SEQUENCE";
    /**
     * Prefix paired with the credit note sequence; it is kept apart from the name so the two can
     * be configured independently.
     */
    private String _creditNoteSequencePrefix = "";

    /**
     * Default sequence identifier for tax-free credit notes, kept separate from the ordinary
     * credit note sequence so each has its own counter name.
     */
    private String _taxFreeCreditNoteSequenceName = "COUNTRYPACK.TAXFREE_CREDIT_NOTE_STORE_SEQUENCE";
    private String _taxFreeCreditNoteSequencePrefix = "";

    /**
     * Default sequence identifier for global credit notes, configured through
     * setGlobalCreditNoteSequenceName.
     */
    private String _globalCreditNoteSequenceName = "COUNTRYPACK.GLOBAL_CREDIT_NOTE_STORE_SEQUENCE";
    private String _globalCreditNoteSequencePrefix = "";

    /**
     * Default sequence identifier for global invoices; generateGlobalInvoice_ and the global
     * invoice hour settings sit alongside it but are not checked against it here.
     */
    private String _globalInvoiceSequenceName = "COUNTRYPACK.GLOBAL_INVOICE_STORE_SEQUENCE";
    private String _globalInvoiceSequencePrefix = "";

    /**
     * Default sequence identifier for ordinary invoices, returned by getInvoiceSequenceName.
     */
    private String _invoiceSequenceName = "COUNTRYPACK.INVOICE_STORE_SEQUENCE";
    private String _invoiceSequencePrefix = "";

    /**
     * Default sequence identifier for tax-free invoices, paired with its own prefix below.
     */
    private String _taxFreeInvoiceSequenceName = "COUNTRYPACK.TAXFREE_INVOICE_STORE_SEQUENCE";
    private String _taxFreeInvoiceSequencePrefix = "";

    /**
     * Read through getPrintAmountInWords and written through setPrintAmountInWords, so the
     * accessor names differ from the field name; search by those method names when tracing where
     * it is used.
     */
    private boolean printAmtInWords_;

    /**
     * Like every boolean in this class, starts false, so the behaviour it switches on stays off
     * until its setter is called with true.
     */
    private boolean fiscalInfoIsMandatory_;
    private boolean fiscalInfoIsAllowedToBeEmptyByNoCompany_;
    private boolean enableItalyElectronicInvoice_;

    private boolean invoiceBeforeSaleComplete_;
    private boolean printXstoreInvoice_;
    private boolean enableExtendedReprint_;
    private boolean printGenericWebServicePdf_;
    private boolean saveGenericWebServicePdf_;
    /**
     * The only flag that validate reads: when true, the format and information type strings must
     * both be non-null before init, or init throws.
     */
    private boolean saveElectronicInvoice_;
    private boolean taxFreeAllowReceiptsFromOtherStores_;
    private boolean taxFreeAllowReceiptsFromDifferentLegalEntities_;
    private boolean taxFreeAllowReturnsFromOtherStores_;
    private boolean taxFreeAllowReturnsFromDifferentLegalEntities_;
    /**
     * Switches global invoice generation; the party id and the two hour settings below are stored
     * independently and are not checked against this flag here.
     */
    private boolean generateGlobalInvoice_;

    /**
     * Boxed Long, so it stays null until set, and getGlobalInvoicePartyId returns null in that
     * case; callers that unbox it must handle null first.
     */
    private Long globalInvoicePartyId_;
    /**
     * Starts at zero when not configured; no range check is made on it here, so negative values
     * are stored as given.
     */
    private int globalInvoiceRetryValidHours_;
    /**
     * Starts at zero when not configured, with no range check in this class.
     */
    private int globalInvoiceAlertHours_;

    /**
     * Null means no electronic invoice format: isEInvoiceEnable then returns false, and validate
     * fails if saveElectronicInvoice_ is true.
     */
    private String electronicInvoiceFormat_;
    /**
     * Must be non-null when saveElectronicInvoice_ is true, or validate throws; otherwise it may
     * stay null.
     */
    private String genericEInvoiceInformationType_;

    private String taxFreeLocalPmType_;
    private String taxFreeRemotePmType_;

    /**
     * Starts at zero if never set; setTrnAgeLimitMinutesIfXcenterOffline stores any int, including
     * negatives, without checking.
     */
    private int trnAgeLimitMinutesIfXcenterOffline_;

    /**
     * Null until configured, so getMaximumTotalToNotAllowInvoice can return null; sign and scale
     * are stored exactly as passed.
     */
    private BigDecimal maximumTotalToNotAllowInvoice_;

    /**
     * Null until configured, so getOrganizationTypeToAllowInvoice returns null rather than an
     * empty list when never set.
     */
    private List<String> organizationTypeToAllowInvoice_;

    private boolean enableIssueInvoiceAtBackoffice_;
    private boolean enableVoidInvoiceAtBackoffice_;
    private boolean changeCustomerAllowed_;
    /**
     * Zero when not configured; stored without range check and returned as is through
     * getForcedScaleForValues.
     */
    private int forcedScaleForValues_;
    /**
     * Starts as an empty HashMap, so the getter returns a non-null map even when the setter is
     * never called.
     */
    private Map<Integer, String> itemGroupsDetailDescription_ = new HashMap<Integer, String>();
    private boolean disableMultipleInvoicesInReturns_;
    /**
     * Starts as an empty HashMap like the item group map; the setter swaps the whole map rather
     * than merging entries.
     */
    private Map<String, String> creditNoteSignHandlers_ = new HashMap<String, String>();

    /**
     *
     * @return changeCustomerAllowed_
     */
    public boolean getChangeCustomerAllowed()
    {
        return changeCustomerAllowed_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_creditNoteSequenceName}
     */
    @Override
    public String getCreditNoteSequenceName()
    {
        return _creditNoteSequenceName;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_creditNoteSequencePrefix}
     */
    public String getCreditNoteSequencePrefix()
    {
        return _creditNoteSequencePrefix;
    }

    /**
     * Returns the map held in the field itself, not a copy, so entries a caller adds or removes
     * change this configuration for every other reader.
     */
    @Override
    public Map<String, String> getCreditNoteSignHandlers()
    {
        return creditNoteSignHandlers_;

    }

    @Override
    public boolean getDisableMultipleInvoicesInReturns()
    {
        return disableMultipleInvoicesInReturns_;
    }

    /**
     *
     * @return String {@link InvoiceConfiguration#electronicInvoiceFormat_}
     */
    public String getElectronicInvoiceFormat()
    {
        return electronicInvoiceFormat_;
    }

    /**
     *
     * @return boolean {@link InvoiceConfiguration#enableExtendedReprint_}
     */
    public boolean getEnableExtendedReprint()
    {
        return enableExtendedReprint_;
    }

    /**
     * @return the enableIssueInvoiceAtBackoffice_
     */
    public boolean getEnableIssueInvoiceAtBackoffice()
    {
        return enableIssueInvoiceAtBackoffice_;
    }

    @Override
    public boolean getEnableItalyElectronicInvoice()
    {
        return enableItalyElectronicInvoice_;
    }

    /**
     * @return the enableVoidInvoiceAtBackoffice_
     */
    public boolean getEnableVoidInvoiceAtBackoffice()
    {
        return enableVoidInvoiceAtBackoffice_;
    }

    /**
     * @return the fiscalInfoIsAllowedToBeEmptyByNoCompany_
     */
    public boolean getFiscalInfoIsAllowedToBeEmptyByNoCompany()
    {
        return fiscalInfoIsAllowedToBeEmptyByNoCompany_;
    }

    /**
     *
     * @return Boolean {@link InvoiceConfiguration#fiscalInfoIsMandatory_}
     */
    public boolean getFiscalInfoIsMandatory()
    {
        return fiscalInfoIsMandatory_;
    }

    @Override
    public int getForcedScaleForValues()
    {
        // Returns zero when the scale was never configured.
        return forcedScaleForValues_;
    }

    /**
     *
     * @return String {@link InvoiceConfiguration#genericEInvoiceInformationType_}
     */
    public String getGenericEInvoiceInformationType()
    {
        return genericEInvoiceInformationType_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_globalCreditNoteSequenceName}
     */
    public String getGlobalCreditNoteSequenceName()
    {
        return _globalCreditNoteSequenceName;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_globalCreditNoteSequencePrefix}
     */
    public String getGlobalCreditNoteSequencePrefix()
    {
        return _globalCreditNoteSequencePrefix;
    }

    /**
     *
     * @return int {@link InvoiceConfiguration#globalInvoiceAlertHours_}
     */
    public int getGlobalInvoiceAlertHours()
    {
        return globalInvoiceAlertHours_;
    }

    /**
     * @return the globalInvoicePartyId_
     */
    public Long getGlobalInvoicePartyId()
    {
        // Can return null when no party id was configured.
        return globalInvoicePartyId_;
    }

    /**
     *
     * @return int {@link InvoiceConfiguration#globalInvoiceRetryValidHours_}
     */
    public int getGlobalInvoiceRetryValidHours()
    {
        return globalInvoiceRetryValidHours_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_globalInvoiceSequenceName}
     */
    public String getGlobalInvoiceSequenceName()
    {
        return _globalInvoiceSequenceName;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_globalInvoiceSequencePrefix}
     */
    public String getGlobalInvoiceSequencePrefix()
    {
        return _globalInvoiceSequencePrefix;
    }

    /**
     *
     * @return boolean {@link InvoiceConfiguration#invoiceBeforeSaleComplete_}
     */
    public boolean getInvoiceBeforeSaleComplete()
    {
        return invoiceBeforeSaleComplete_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_invoiceSequenceName}
     */
    @Override
    public String getInvoiceSequenceName()
    {
        return _invoiceSequenceName;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_invoiceSequencePrefix}
     */
    public String getInvoiceSequencePrefix()
    {
        return _invoiceSequencePrefix;
    }

    /**
     * Returns the live map held in the field, so changes made through the returned reference are
     * visible to all later callers.
     */
    @Override
    public Map<Integer, String> getItemGroupsDetailDescription()
    {
        return itemGroupsDetailDescription_;
    }

    /**
     * @return the maximumTotalToNotAllowInvoice_
     */
    public BigDecimal getMaximumTotalToNotAllowInvoice()
    {
        // Can return null when no maximum was configured; callers comparing it with a total must
        // check for null first.
        return maximumTotalToNotAllowInvoice_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#organizationTypeToAllowInvoice_}
     */
    public List<String> getOrganizationTypeToAllowInvoice()
    {
        // Can return null if setOrganizationTypeToAllowInvoice was never called; it returns the
        // stored list reference itself.
        return organizationTypeToAllowInvoice_;
    }

    /**
     *
     * @return printAmtInWords_ {@link InvoiceConfiguration#printAmtInWords_}
     */
    public boolean getPrintAmountInWords()
    {
        // Reads printAmtInWords_; the getter name spells the word out while the field abbreviates
        // it.
        return printAmtInWords_;
    }

    /**
     *
     * @return boolean
     * {@link InvoiceConfiguration#taxFreeAllowReceiptsFromDifferentLegalEntities_}
     */
    @Override
    public boolean getTaxFreeAllowReceiptsFromDifferentLegalEntities()
    {
        return taxFreeAllowReceiptsFromDifferentLegalEntities_;
    }

    /**
     *
     * @return boolean {@link InvoiceConfiguration#taxFreeAllowReceiptsFromOtherStores_}
     */
    @Override
    public boolean getTaxFreeAllowReceiptsFromOtherStores()
    {
        return taxFreeAllowReceiptsFromOtherStores_;
    }

    /**
     *
     * @return boolean
     * {@link InvoiceConfiguration#taxFreeAllowReturnsFromDifferentLegalEntities_}
     */
    @Override
    public boolean getTaxFreeAllowReturnsFromDifferentLegalEntities()
    {
        return taxFreeAllowReturnsFromDifferentLegalEntities_;
    }

    /**
     *
     * @return boolean {@link InvoiceConfiguration#taxFreeAllowReturnsFromOtherStores_}
     */
    @Override
    public boolean getTaxFreeAllowReturnsFromOtherStores()
    {
        return taxFreeAllowReturnsFromOtherStores_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_taxFreeCreditNoteSequenceName}
     */
    @Override
    public String getTaxFreeCreditNoteSequenceName()
    {
        return _taxFreeCreditNoteSequenceName;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_taxFreeCreditNoteSequencePrefix}
     */
    public String getTaxFreeCreditNoteSequencePrefix()
    {
        return _taxFreeCreditNoteSequencePrefix;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_taxFreeInvoiceSequenceName}
     */
    @Override
    public String getTaxFreeInvoiceSequenceName()
    {
        return _taxFreeInvoiceSequenceName;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#_taxFreeInvoiceSequencePrefix}
     */
    public String getTaxFreeInvoiceSequencePrefix()
    {
        return _taxFreeInvoiceSequencePrefix;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#taxFreeLocalPmType_}
     */
    @Override
    public String getTaxFreeLocalPmType()
    {
        return taxFreeLocalPmType_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#taxFreeRemotePmType_}
     */
    @Override
    public String getTaxFreeRemotePmType()
    {
        return taxFreeRemotePmType_;
    }

    /**
     *
     * @return int
     * {@link InvoiceConfiguration#trnAgeLimitMinutesIfXcenterOffline_}
     */
    @Override
    public int getTrnAgeLimitMinutesIfXcenterOffline()
    {
        return trnAgeLimitMinutesIfXcenterOffline_;
    }

    /**
     *
     * @return boolean
     */
    public boolean isEInvoiceEnable()
    {
        // Derived from the format alone rather than from a flag: with the format set to any
        // non-null string this returns true, and with the format null it returns false, whatever
        // saveElectronicInvoice_ holds.
        return this.getElectronicInvoiceFormat() != null;
    }

    /**
     *
     * @return boolean {@link InvoiceConfiguration#generateGlobalInvoice_}
     *
     */
    public boolean isGenerateGlobalInvoice()
    {
        return generateGlobalInvoice_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#printGenericWebServicePdf_}
     */
    public boolean isPrintGenericWebServicePdf()
    {
        return printGenericWebServicePdf_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#printXstoreInvoice_}
     */
    public boolean isPrintXstoreInvoice()
    {
        return printXstoreInvoice_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#saveElectronicInvoice_}
     */
    public boolean isSaveElectronicInvoice()
    {
        return saveElectronicInvoice_;
    }

    /**
     *
     * @return {@link InvoiceConfiguration#saveGenericWebServicePdf_}
     */
    public boolean isSaveGenericWebServicePdf()
    {
        return saveGenericWebServicePdf_;
    }

    /**
     *
     * @param argChangeCustomerAllowed
     */
    public void setChangeCustomerAllowed(boolean argChangeCustomerAllowed)
    {
        changeCustomerAllowed_ = argChangeCustomerAllowed;
    }

    /**
     *
     * @param argCreditNoteSequenceName #_creditNoteSequenceName
     */
    public void setCreditNoteSequenceName(String argCreditNoteSequenceName)
    {
        // Accepts null, which replaces the non-null default, so getCreditNoteSequenceName then
        // returns null.
        this._creditNoteSequenceName = argCreditNoteSequenceName;
    }

    /**
     *
     * @param argCreditNoteSequencePrefix #_creditNoteSequencePrefix
     */
    public void setCreditNoteSequencePrefix(String argCreditNoteSequencePrefix)
    {
        // Accepts null as well, replacing the non-null initial prefix.
        this._creditNoteSequencePrefix = argCreditNoteSequencePrefix;
    }

    /**
     * @param argCreditNoteSignHandlers
     */
    public void setCreditNoteSignHandlers(Map<String, String> argCreditNoteSignHandlers)
    {
        // Stores the caller's map reference as is, so later changes through either reference are
        // shared; passing null makes getCreditNoteSignHandlers return null.
        creditNoteSignHandlers_ = argCreditNoteSignHandlers;
    }

    public void setDisableMultipleInvoicesInReturns(boolean argDisableMultipleInvoicesInReturns)
    {
        disableMultipleInvoicesInReturns_ = argDisableMultipleInvoicesInReturns;
    }

    /**
     *
     * @param argElectronicInvoiceFormat #electronicInvoiceFormat_
     */
    public void setElectronicInvoiceFormat(String argElectronicInvoiceFormat)
    {
        // Setting this also changes isEInvoiceEnable, which only checks this value for null;
        // passing null turns electronic invoicing off and fails validate if saving is on.
        this.electronicInvoiceFormat_ = argElectronicInvoiceFormat;
    }

    /**
     *
     * @param argEnableExtendedReprint #enableExtendedReprint_
     */
    public void setEnableExtendedReprint(boolean argEnableExtendedReprint)
    {
        this.enableExtendedReprint_ = argEnableExtendedReprint;
    }

    /**
     * @param argEnableIssueInvoiceAtBackoffice the enableIssueInvoiceAtBackoffice_ to set
     */
    public
            void
            setEnableIssueInvoiceAtBackoffice(boolean argEnableIssueInvoiceAtBackoffice)
    {
        this.enableIssueInvoiceAtBackoffice_ = argEnableIssueInvoiceAtBackoffice;
    }

    /**
     *
     * @param argEnableItalyElectronicInvoice #enableItalyElectronicInvoice_
     */
    public void setEnableItalyElectronicInvoice(boolean argEnableItalyElectronicInvoice)
    {
        enableItalyElectronicInvoice_ = argEnableItalyElectronicInvoice;
    }

    /**
     * @param argEnableVoidInvoiceAtBackoffice the enableVoidInvoiceAtBackoffice_ to set
     */
    public
            void
            setEnableVoidInvoiceAtBackoffice(boolean argEnableVoidInvoiceAtBackoffice)
    {
        this.enableVoidInvoiceAtBackoffice_ = argEnableVoidInvoiceAtBackoffice;
    }

    /**
     *
     * @param argFiscalInfoIsAllowedToBeEmptyByNoCompany #fiscalInfoIsAllowedToBeEmptyByNoCompany_
     */
    public
        void
        setFiscalInfoIsAllowedToBeEmptyByNoCompany( boolean argFiscalInfoIsAllowedToBeEmptyByNoCompany )
    {
        this.fiscalInfoIsAllowedToBeEmptyByNoCompany_ = argFiscalInfoIsAllowedToBeEmptyByNoCompany;
    }

    /**
     *
     * @param argFiscalInfoIsMandatory #fiscalInfoIsMandatory_
     */
    public
            void
            setFiscalInfoIsMandatory(boolean argFiscalInfoIsMandatory)
    {
        this.fiscalInfoIsMandatory_ = argFiscalInfoIsMandatory;
    }

    public void setForcedScaleForValues(int argForcedScaleForValues)
    {
        forcedScaleForValues_ = argForcedScaleForValues;
    }

    /**
     *
     * @param argGenerateGlobalInvoice #generateGlobalInvoice_
     */
    public
        void
        setGenerateGlobalInvoice( boolean argGenerateGlobalInvoice )
    {
        this.generateGlobalInvoice_ = argGenerateGlobalInvoice;
    }

    /**
     *
     * @param argGenericEInvoiceInformationType #genericEInvoiceInformationType_
     */
    public void setGenericEInvoiceInformationType(String argGenericEInvoiceInformationType)
    {
        // Needed by validate whenever saveElectronicInvoice_ is true; setting it has no effect on
        // isEInvoiceEnable.
        this.genericEInvoiceInformationType_ = argGenericEInvoiceInformationType;
    }

    /**
     *
     * @param argGlobalCreditNoteSequenceName #_globalCreditNoteSequenceName
     */
    public void setGlobalCreditNoteSequenceName(String argGlobalCreditNoteSequenceName)
    {
        this._globalCreditNoteSequenceName = argGlobalCreditNoteSequenceName;
    }

    /**
     *
     * @param argGlobalCreditNoteSequencePrefix #_globalCreditNoteSequencePrefix
     */
    public void setGlobalCreditNoteSequencePrefix(String argGlobalCreditNoteSequencePrefix)
    {
        this._globalCreditNoteSequencePrefix = argGlobalCreditNoteSequencePrefix;
    }

    /**
     *
     * @param argGlobalInvoiceAlertHours #globalInvoiceAlertHours_
     */
    public void setGlobalInvoiceAlertHours(int argGlobalInvoiceAlertHours)
    {
        this.globalInvoiceAlertHours_ = argGlobalInvoiceAlertHours;
    }

    /**
     * @param argGlobalInvoicePartyId the globalInvoicePartyId_ to set
     */
    public void setGlobalInvoicePartyId(Long argGlobalInvoicePartyId)
    {
        this.globalInvoicePartyId_ = argGlobalInvoicePartyId;
    }

    /**
     *
     * @param argGlobalInvoiceRetryValidHours #globalInvoiceRetryValidHours_
     */
    public
            void
            setGlobalInvoiceRetryValidHours(int argGlobalInvoiceRetryValidHours)
    {
        this.globalInvoiceRetryValidHours_ = argGlobalInvoiceRetryValidHours;
    }

    /**
     *
     * @param argGlobalInvoiceSequenceName #_globalInvoiceSequenceName
     */
    public
        void
        setGlobalInvoiceSequenceName( String argGlobalInvoiceSequenceName )
    {
        this._globalInvoiceSequenceName = argGlobalInvoiceSequenceName;
    }

    /**
     *
     * @param argGlobalInvoiceSequencePrefix #_globalInvoiceSequencePrefix
     */
    public
        void
        setGlobalInvoiceSequencePrefix( String argGlobalInvoiceSequencePrefix )
    {
        this._globalInvoiceSequencePrefix = argGlobalInvoiceSequencePrefix;
    }

    /**
     *
     * @param argInvoiceBeforeSaleComplete #invoiceBeforeSaleComplete_
     */
    public void setInvoiceBeforeSaleComplete(boolean argInvoiceBeforeSaleComplete)
    {
        this.invoiceBeforeSaleComplete_ = argInvoiceBeforeSaleComplete;
    }

    /**
     *
     * @param argInvoiceSequenceName #_invoiceSequenceName
     */
    public void setInvoiceSequenceName(String argInvoiceSequenceName)
    {
        this._invoiceSequenceName = argInvoiceSequenceName;
    }

    /**
     *
     * @param argInvoiceSequencePrefix #_invoiceSequencePrefix
     */
    public void setInvoiceSequencePrefix(String argInvoiceSequencePrefix)
    {
        this._invoiceSequencePrefix = argInvoiceSequencePrefix;
    }

    /**
     *
     * @param argItemGroupsDetailDescription
     */
    public
            void
            setItemGroupsDetailDescription(Map<Integer, String> argItemGroupsDetailDescription)
    {
        // Replaces the initial empty map with the caller's reference; passing null makes
        // getItemGroupsDetailDescription return null.
        itemGroupsDetailDescription_ = argItemGroupsDetailDescription;
    }

    /**
     * @param argMaximumTotalToNotAllowInvoice the maximumTotalToNotAllowInvoice_ to set
     */
    public
            void
            setMaximumTotalToNotAllowInvoice(BigDecimal argMaximumTotalToNotAllowInvoice)
    {
        // Stored without checking sign, scale or null.
        this.maximumTotalToNotAllowInvoice_ = argMaximumTotalToNotAllowInvoice;
    }

    /**
     *
     * @param argOrganizationTypeToAllowInvoice #organizationTypeToAllowInvoice_
     */
    public
        void
        setOrganizationTypeToAllowInvoice( List<String> argOrganizationTypeToAllowInvoice )
    {
        // Keeps the caller's list reference, so later changes to that list show through the
        // getter.
        this.organizationTypeToAllowInvoice_ = argOrganizationTypeToAllowInvoice;
    }

    /**
     * @param argPrntAmtWords the printAmtInWords to set
     */
    public void setPrintAmountInWords(boolean argPrntAmtWords)
    {
        this.printAmtInWords_ = argPrntAmtWords;
    }

    /**
     * Set print webservice PDF.
     *
     * @param argPrintGenericWebServicePdf
     */
    public
        void
        setPrintGenericWebServicePdf( boolean argPrintGenericWebServicePdf )
    {
        this.printGenericWebServicePdf_ = argPrintGenericWebServicePdf;
    }

    /**
     *
     * @param argPrintXstoreInvoice #printXstoreInvoice_
     */
    public void setPrintXstoreInvoice(boolean argPrintXstoreInvoice)
    {
        this.printXstoreInvoice_ = argPrintXstoreInvoice;
    }

    /**
     *
     * @param argSaveElectronicInvoice #saveElectronicInvoice_
     */
    public
        void
        setSaveElectronicInvoice( boolean argSaveElectronicInvoice )
    {
        // Turning this on makes the format and the information type mandatory, checked when init
        // runs validate.
        this.saveElectronicInvoice_ = argSaveElectronicInvoice;
    }

    /**
     * Set save webservice PDF.
     *
     * @param argSaveGenericWebServicePdf
     */
    public
        void
        setSaveGenericWebServicePdf( boolean argSaveGenericWebServicePdf )
    {
        this.saveGenericWebServicePdf_ = argSaveGenericWebServicePdf;
    }

    /**
     *
     * @param argTaxFreeAllowReceiptsFromDifferentLegalEntities #taxFreeAllowReceiptsFromDifferentLegalEntities_
     */
    public
            void
            setTaxFreeAllowReceiptsFromDifferentLegalEntities(boolean argTaxFreeAllowReceiptsFromDifferentLegalEntities)
    {
        taxFreeAllowReceiptsFromDifferentLegalEntities_ = argTaxFreeAllowReceiptsFromDifferentLegalEntities;
    }

    /**
     *
     * @param argTaxFreeAllowReceiptsFromOtherStores #taxFreeAllowReceiptsFromOtherStores_
     */
    public
            void
            setTaxFreeAllowReceiptsFromOtherStores(boolean argTaxFreeAllowReceiptsFromOtherStores)
    {
        taxFreeAllowReceiptsFromOtherStores_ = argTaxFreeAllowReceiptsFromOtherStores;
    }

    /**
     *
     * @param argTaxFreeAllowReturnsFromDifferentLegalEntities #taxFreeAllowReturnsFromDifferentLegalEntities_
     */
    public
            void
            setTaxFreeAllowReturnsFromDifferentLegalEntities(boolean argTaxFreeAllowReturnsFromDifferentLegalEntities)
    {
        taxFreeAllowReturnsFromDifferentLegalEntities_ = argTaxFreeAllowReturnsFromDifferentLegalEntities;
    }

    /**
     *
     * @param argTaxFreeAllowReturnsFromOtherStores #taxFreeAllowReturnsFromOtherStores_
     */
    public
            void
            setTaxFreeAllowReturnsFromOtherStores(boolean argTaxFreeAllowReturnsFromOtherStores)
    {
        taxFreeAllowReturnsFromOtherStores_ = argTaxFreeAllowReturnsFromOtherStores;
    }

    /**
     *
     * @param argTaxFreeCreditNoteSequenceName #_taxFreeCreditNoteSequenceName
     */
    public void setTaxFreeCreditNoteSequenceName(String argTaxFreeCreditNoteSequenceName)
    {
        this._taxFreeCreditNoteSequenceName = argTaxFreeCreditNoteSequenceName;
    }

    /**
     *
     * @param argTaxFreeCreditNoteSequencePrefix #_taxFreeCreditNoteSequencePrefix
     */
    public void setTaxFreeCreditNoteSequencePrefix(String argTaxFreeCreditNoteSequencePrefix)
    {
        this._taxFreeCreditNoteSequencePrefix = argTaxFreeCreditNoteSequencePrefix;
    }

    /**
     *
     * @param argTaxFreeInvoiceSequenceName #_taxFreeInvoiceSequenceName
     */
    public void setTaxFreeInvoiceSequenceName(String argTaxFreeInvoiceSequenceName)
    {
        this._taxFreeInvoiceSequenceName = argTaxFreeInvoiceSequenceName;
    }

    /**
     *
     * @param argTaxFreeInvoiceSequencePrefix #_taxFreeInvoiceSequencePrefix
     */
    public void setTaxFreeInvoiceSequencePrefix(String argTaxFreeInvoiceSequencePrefix)
    {
        this._taxFreeInvoiceSequencePrefix = argTaxFreeInvoiceSequencePrefix;
    }

    /**
     *
     * @param argTaxFreeLocalPmType #taxFreeLocalPmType_
     */
    public void setTaxFreeLocalPmType(String argTaxFreeLocalPmType)
    {
        this.taxFreeLocalPmType_ = argTaxFreeLocalPmType;
    }

    /**
     *
     * @param argTaxFreeRemotePmType #taxFreeRemotePmType_
     */
    public void setTaxFreeRemotePmType(String argTaxFreeRemotePmType)
    {
        this.taxFreeRemotePmType_ = argTaxFreeRemotePmType;
    }

    /**
     *
     * @param argTrnAgeLimitMinutesIfXcenterOffline #trnAgeLimitMinutesIfXcenterOffline_
     */
    public
            void
            setTrnAgeLimitMinutesIfXcenterOffline(int argTrnAgeLimitMinutesIfXcenterOffline)
    {
        this.trnAgeLimitMinutesIfXcenterOffline_ = argTrnAgeLimitMinutesIfXcenterOffline;
    }

    /**
     * Init.
     *
     * @throws Exception If the configuration is not valid
     */
    protected void init() throws Exception
    {
        // Runs the checks once against the values current at that moment, so it has to be called
        // after the setters; values changed later are not checked again.
        validate();
    }

    /**
     * Checks if is valid http domain.
     *
     * @param argDomain
     * @return true, if is valid http domain
     */
    protected
        boolean
        isValidHttpDomain( String argDomain )
    {
        // Returns the inverse of InetUtils.isLocalhost, so a domain passes exactly when that
        // utility does not classify it as local; no other format check happens here.
        return !InetUtils.isLocalhost( argDomain );
    }

    /**
     * Validate.
     *
     */
    protected void validate() throws Exception
    {
        // The checks only apply when saving is enabled; with saveElectronicInvoice_ false,
        // validate returns normally even if both strings are null.
        if (isSaveElectronicInvoice())
        {
            // Checked before the information type, so when both are missing only the format
            // message is thrown.
            if (this.getElectronicInvoiceFormat() == null)
            {
                // Anonymous Exception subclass whose constructor gets no message; the text comes
                // only from the overridden getMessage, so getMessage returns fixed text however
                // the exception is reported.
                throw new Exception()
                {
                    // Exception is Serializable, so this anonymous subclass declares its own
                    // serialVersionUID.
                    private static final long serialVersionUID = 8287487251672191681L;

                    @Override
                    public String getMessage()
                    {
                        return "The invoice format is needed to save the electronic invoice."
                                + " Check the bean configuration.";
                    }
                };
            }

            // Reached only when the format is present; for example, with saving on, a format set
            // and this value null, init fails with the information type message.
            if (this.getGenericEInvoiceInformationType() == null)
            {
                throw new Exception()
                {
                    private static final long serialVersionUID = -1268518636888657325L;

                    @Override
                    public String getMessage()
                    {
                        return "The invoice expects a invoice information type to save the electronic invoice."
                                + " Check the bean configuration.";
                    }
                };
            }
        }
    }
}
