/*
 * Builds and reads the Portugal-specific fiscal data that Portuguese receipts and SAFT exports
 * carry: the QR code text, ATCUD and AT codes, customer NIF, document series and business year,
 * and company details from the store's legal entity. Most values live as string properties on
 * transactions, inventory documents or the workstation parameter store, and the property names are
 * injected through the setters. setRetailLocationByStationState must run before any getPt* method,
 * since those read the cached retail location. hasTax fills two running totals that createQrCode
 * reads right after each call, so the two must stay paired in that order.
 */
package oracle.retail.xstore.countrypack.pt;

import dtv.data2.access.DataFactory;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.type.InventoryDocumentType;
import dtv.pos.register.tax.TaxHelper;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.address.AddressService;
import dtv.util.address.IAddressServiceInstance;
import dtv.util.address.ICountry;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.util.sequence.SequencePartConfig;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.dao.countrypack.cpor.IPtAts;
import dtv.xst.dao.countrypack.cpor.PtAtsId;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.inv.IInventoryTransactionModel;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.FiscalCommon;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * PT implementation of Country helper.
 *
 */
public class CountryHelperPT
    extends FiscalCommon
{
    /**
     * Logs when QR code data is missing and when a sequence definition has an unsupported
     * parameter count.
     */
    private static final Logger LOG = LogManager.getLogger(CountryHelperPT.class);

    /**
     * Returned by getCertificationNumber; it is inserted into the SAFT info line and into the R
     * field of the QR code.
     */
    private static final String XSTORE_CERTIFICATION_NUMBER = "2671";

    public static final String EXEMPTION_REASON_PROPERTY = "PT_EXEMPTION_REASON";
    public static final String CURRENT_SEQUENCE_CHAR_PROPERTY = "PT_CURRENT_SEQUENCE_CHAR";
    public static final String PT_SAFT_MANUAL_RECEIPT_NUMBER_PROP_NAME = "PT_SAFT_MANUAL_RECEIPT_NUMBER";
    public static final String PT_SAFT_ORIGINAL_RECEIPT_NUMBER_PROP_NAME = "PT_SAFT_ORIG_RECEIPT_NUMBER";
    public static final String PT_SAFT_EXEMPTION_CODE = "PT_EXEMPTION_ID";
    public static final String PT_FISCAL_CODE = "PT_FISCAL_CODE";
    public static final String SAFT_DOCUMENT_ENCODING = "Windows-1252";
    public static final String PT_QR_CODE = "PT_QR_CODE";
    public static final String MAX_DOCUMENT_SEQUENCE = "9";
    private static final String PT_SAFT_BUSINESS_NAME = "PT_SAFT_BUSINESS_NAME";
    private static final String PT_TAX_COUNTRY_REGION = "PT_TAX_COUNTRY_REGION";

    /**
     * Separator appended after every QR code field, including the last one.
     */
    private static String SEPARATOR = "*";

    /**
     * Stays 0 until isApplicableToRaiseAlertATS finds a year change within the alert window; it
     * then holds the business year the alert is about.
     */
    private int _nextFiscalYear = 0;

    /**
     * Running totals shared by hasTax and getTaxAmount/getTaxableAmount; each hasTax call resets
     * them, so they only describe the tax code most recently checked.
     */
    private BigDecimal _taxAmount = BigDecimal.ZERO;
    private BigDecimal _taxableAmount = BigDecimal.ZERO;

//Fiscal tax codes:
//ISE Tax Exempt
//INT Intermediate
//NOR Normal
//RED Reduced

    private String TAX_CODE_EXEMPT = "ISE";
    /**
     * These three values are matched against TaxGroupRule.getFiscalTaxId(); a group with any other
     * fiscal tax id counts as exempt.
     */
    private String TAX_CODE_NORMAL = "NOR";
    private String TAX_CODE_INTERMEDIATE = "INT";
    private String TAX_CODE_REDUCED = "RED";

    @Inject
    protected CommonHelper _commonHelper;

    @Inject
    protected PropertyHelper _propertyHelper;

    @Inject
    protected AddressService _addressService;

    @Inject
    private InventoryHelper _invHelper;

    @Inject
    private FiscalHelper _fiscalHelper;

    @Inject
    private ILocationFactory _locFactory;

    @Inject
    protected TaxHelper _taxHelper;

    @Inject
    private Provider<PtSignatureHandler> _signatureHandler;

    /**
     * Set only by setRetailLocationByStationState; every legal-entity and tax-country getter
     * dereferences it.
     */
    private IRetailLocation retailLocation_;

    protected String _documentSignatureProperty;
    protected String _atCodeProperty;
    protected String _atCodeManuallyInsertedProperty;
    protected String _hashControlProperty;
    protected String _atcudProperty;
    /**
     * Lazily filled country list from the customer address service, cached after the first
     * getCountry call.
     */
    protected Object[] _countryList;
    protected Date _atcudActivationDate;
    protected String _daysPriorToNewYearForATSCheck;
    private String _shippingErrorMessage;
    private String _saftFilePrefix = "Saft";

   //<editor-fold desc="Public Methods">

    /**
     * Creates QR Code for the transaction/receipt.
     * <p>
     * Format:
     * <br>
     * A:ISSUER_TAX_REGISTRATION_NUMBER*
     * <br>
     * B:CUSTOMER_TAX_ID*
     * <br>
     * C:BUYER_COUNTRY_CODE*
     * <br>
     * D:SAFT_DOCUMENT_TYPE*
     * <br>
     * E:TRANSACTION_STATUS*
     * <br>
     * F:DOCUMENT_DATE(YYYYMMDD)*
     * <br>
     * G:DOCUMENT_NUMBER*
     * <br>
     * H:ATCUD*
     * <br>
     * I1:COUNTRY_REGION*
     * <br>
     * I2:AMOUNT_TAXEXEMPTION*
     * <br>
     * I3:AMOUNT_TAXABLE_BASE*
     * <br>
     * I4:AMOUNT_TAX*
     * <br>
     * I5:AMOUNT_INTERMEDIATE_TAXABLE_BASE*
     * <br>
     * I6:AMOUNT_TAX_INTERMEDIATE*
     * <br>
     * I7:AMOUNT_NORMAL_TAXABLE_BASE*
     * <br>
     * I8:AMOUNT_TAX_NORMAL*
     * <br>
     * N:TOTAL_TAX_AMOUNT*
     * <br>
     * O:TOTAL_AMOUNT*
     * <br>
     * Q:ABBREVIATED_SIGNATURE*
     * <br>
     * R:CERTIFICATE_NUMBER*
     *
     * @param argSource
     *            document source. Either a PosTransaction or an IInventoryTransactionModel object.
     * @param argSignatureHandler
     *            the object that provides signature information
     * @return generated code string representing QR Code
     */
    public String createQrCode(Object argSource, PtSignatureHandler argSignatureHandler)
    {
        // Fields are appended in a fixed order from A to R, each as "key:value*"; every value
        // passes through removeSpaces, which trims but does not drop inner spaces.
        StringBuilder qrCodeSb = new StringBuilder();
        String sDoc = null;
        // Without the issuer's tax id no QR code is built, and nothing is stored on the
        // transaction.
        String issuerNif = getPtTaxRegistrationNumber();
        if (StringUtils.isEmpty(issuerNif))
        {
            LOG.warn(
                    "No QR Code will be created, because the PtTaxRegistrationNumber is not set at the SysConfig and also the TaxId at the LegalEntity.");
            return "";
        }
        issuerNif = removeSpaces(issuerNif);
        qrCodeSb.append("A:".concat(issuerNif)).append(SEPARATOR);
        // If it's a retail transaction we have more, otherwise it's an IInventoryTransactionModel
        IRetailTransaction tran = null;
        IParty party = null;
        boolean postVoid = false;
        String strDate = null;
        String documentNumber = null;
        String atCud = null;
        BigDecimal transTaxAmount = BigDecimal.ZERO;
        BigDecimal transTotal = BigDecimal.ZERO;
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        String customerNif = null;

        // Retail transactions supply customer, void status and tax breakdown; inventory
        // transactions get a generic customer and no tax amounts.
        if (argSource instanceof IRetailTransaction)
        {
            tran = (IRetailTransaction)argSource;
            PtFiscalDocumentType doc = (PtFiscalDocumentType)FiscalDocumentType
                    .forName(tran.getStringProperty(getInternalDocumentTypeProperty()));
            sDoc = doc.getSaftDocumentType().toString();
            postVoid = tran.getPostVoid();
            strDate = df.format(tran.getBusinessDate());
            documentNumber = getFiscalDocumentNumberPropertyValue(tran);
            atCud = getAtcudPropertyValue(tran);

            // pull appropriate customer NIF
            party = tran.getCustomerParty();
            // if there is no customer, fill in generic NIF
            if (party == null)
            {
                // The generic NIF is used in three cases: no customer, a customer whose country
                // differs from getCountryId(), or an empty PT_FISCAL_CODE property on the
                // transaction. Only a same-country customer with a stored fiscal code gets that
                // code in field B.
                customerNif = _propertyHelper.getGenericCustomerNIF();
            }
            else if (party != null
                    && !party.getPrimaryLocaleInformation().getCountry().equalsIgnoreCase(this.getCountryId()))
            {
                // customer country differs from the configured country, so override with generic NIF
                customerNif = _propertyHelper.getGenericCustomerNIF();
            }
            else if (party != null
                    && party.getPrimaryLocaleInformation().getCountry().equalsIgnoreCase(this.getCountryId()))
            {
                // The NIF is read from the transaction property, not from the party, so it
                // reflects what was captured for this document.
                String currentNif = getCurrentNif(tran);

                if (StringUtils.isEmpty(currentNif))
                {
                    customerNif = _propertyHelper.getGenericCustomerNIF();
                }
                else
                {
                    customerNif = currentNif;
                }
            }
        }
        else if (argSource instanceof IInventoryTransactionModel)
        {
            PtFiscalDocumentType doc = (PtFiscalDocumentType)FiscalDocumentType
                    .forName(((IInventoryTransactionModel)argSource)
                            .getStringProperty(getInternalDocumentTypeProperty()));
            sDoc = doc.getSaftDocumentType();
            postVoid = false;
            strDate = df.format(((IInventoryTransactionModel)argSource).getBusinessDate());
            // The source is cast to IPosTransaction here and again below, so an inventory model
            // passed in must also be a POS transaction.
            documentNumber = getFiscalDocumentNumberPropertyValue((IPosTransaction)argSource);
            atCud = getAtcudPropertyValue((IPosTransaction)argSource);
            customerNif = _propertyHelper.getGenericCustomerNIF();
        }
        customerNif = removeSpaces(customerNif);
        qrCodeSb.append("B:".concat(customerNif)).append(SEPARATOR);

        // Field C uses the customer's country even when the NIF was replaced by the generic one;
        // with no customer it falls back to the configured country.
        String countryCode = party != null ? party.getPrimaryLocaleInformation().getCountry() : this.getCountryId();
        qrCodeSb.append("C:".concat(removeSpaces(countryCode))).append(SEPARATOR);

        String saftDocumentType = removeSpaces(sDoc);
        qrCodeSb.append("D:".concat(saftDocumentType)).append(SEPARATOR);
        // "A" marks a post-voided transaction and "N" a normal one; inventory documents are always
        // "N".
        qrCodeSb.append("E:".concat(postVoid ? "A" : "N")).append(SEPARATOR);
        qrCodeSb.append("F:".concat(removeSpaces(strDate))).append(SEPARATOR);
        qrCodeSb.append("G:".concat(removeSpaces(documentNumber))).append(SEPARATOR);
        // A missing ATCUD is written as "0" rather than left empty.
        atCud = atCud != null ? atCud : "0";
        qrCodeSb.append("H:".concat(removeSpaces(atCud))).append(SEPARATOR);

        if (argSource instanceof IRetailTransaction)
        {
            // Field I1 falls back to "0" only when getPtTaxCountry returns nothing, which needs
            // both the location property and getCountryId() to be empty.
            String taxCountryRegion = getPtTaxCountry();
            if (taxCountryRegion != null && !taxCountryRegion.isEmpty())
            {
                taxCountryRegion = removeSpaces(taxCountryRegion);
                qrCodeSb.append("I1:".concat(taxCountryRegion)).append(SEPARATOR);
            }
            else
            {
                qrCodeSb.append("I1:".concat("0")).append(SEPARATOR);
            }
            // Each hasTax call overwrites the shared totals, so the getters must be read before
            // the next hasTax call. Exempt totals only emit the taxable base (I2), while the other
            // codes emit base and tax pairs: I3/I4 reduced, I5/I6 intermediate, I7/I8 normal. A
            // code with no matching line is left out entirely.
            if (hasTax(tran, TAX_CODE_EXEMPT))
            {
                qrCodeSb.append("I2:".concat(cleanAmount(getTaxableAmount()))).append(SEPARATOR);
            }
            if (hasTax(tran, TAX_CODE_REDUCED))
            {
                qrCodeSb.append("I3:".concat(cleanAmount(getTaxableAmount()))).append(SEPARATOR);
                qrCodeSb.append("I4:".concat(cleanAmount(getTaxAmount()))).append(SEPARATOR);
            }
            if (hasTax(tran, TAX_CODE_INTERMEDIATE))
            {
                qrCodeSb.append("I5:".concat(cleanAmount(getTaxableAmount()))).append(SEPARATOR);
                qrCodeSb.append("I6:".concat(cleanAmount(getTaxAmount()))).append(SEPARATOR);
            }
            if (hasTax(tran, TAX_CODE_NORMAL))
            {
                qrCodeSb.append("I7:".concat(cleanAmount(getTaxableAmount()))).append(SEPARATOR);
                qrCodeSb.append("I8:".concat(cleanAmount(getTaxAmount()))).append(SEPARATOR);
            }
            // Only retail transactions set N and O; for inventory documents both stay zero and
            // print as "0.00".
            transTaxAmount = tran.getTaxAmount();
            transTotal = tran.getTotal();
        }
        else
        {
            // Inventory documents carry only I1:0 and no tax breakdown fields.
            qrCodeSb.append("I1:".concat("0")).append(SEPARATOR);
        }
        qrCodeSb.append("N:".concat(cleanAmount(transTaxAmount))).append(SEPARATOR);
        qrCodeSb.append("O:".concat(cleanAmount(transTotal))).append(SEPARATOR);

        // The abbreviated signature comes from the passed handler, not the injected provider, so
        // the caller decides which signature state is encoded.
        String hash = removeSpaces(argSignatureHandler.getAbbreviatedSignature((IPosTransaction)argSource));
        qrCodeSb.append("Q:".concat(hash)).append(SEPARATOR);

        qrCodeSb.append("R:".concat(removeSpaces(getCertificationNumber()))).append(SEPARATOR);

        // The result is stored on the transaction as PT_QR_CODE as well as returned, so calling
        // again overwrites the stored value.
        IPosTransaction posTran = (IPosTransaction)argSource;
        posTran.setStringProperty(PT_QR_CODE, qrCodeSb.toString());

        return qrCodeSb.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Overridden Fiscal Methods">

    // Portugal uses property since it stores the value with the transaction

    public String getAtCodeManuallyInsertedProperty()
    {
        // Name of the boolean property that marks an AT code as typed in by hand; set by
        // setAtCodeManuallyInsertedProperty.
        return _atCodeManuallyInsertedProperty;
    }

    public String getAtCodeManuallyInsertedPropertyValue(IInventoryDocument argTrans)
    {
        // Reads that flag through getStringProperty, while setATCodeManuallyInsertedPropertyValue
        // writes it as a boolean property.
        return argTrans.getStringProperty(getAtCodeManuallyInsertedProperty());
    }

    public String getAtCodeProperty()
    {
        return _atCodeProperty;
    }

    /**
     * The fiscal document number of a return line's original document: the original transaction's manual receipt
     * number, else its fiscal document number; for an unverified return, the number entered on the line.
     */
    public String getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem) {
        // The original transaction is looked up only when the line holds its object id; otherwise
        // the number typed on the line is returned.
        IPosTransaction originalTrans = (argLineItem.getOriginalTransactionObjectId() == null) ? null
            : DataFactory.getObjectByIdNoThrow(argLineItem.getOriginalTransactionObjectId());
        if (originalTrans == null) {
            return argLineItem.getStringProperty(PT_SAFT_ORIGINAL_RECEIPT_NUMBER_PROP_NAME);
        }
        // The literal here matches PT_SAFT_MANUAL_RECEIPT_NUMBER_PROP_NAME; a manual receipt
        // number takes priority over the fiscal document number.
        String number = originalTrans.getStringProperty("PT_SAFT_MANUAL_RECEIPT_NUMBER");
        return StringUtils.isEmpty(number) ? getFiscalDocumentNumberPropertyValue(originalTrans) : number;
    }

    /*
     * In PT we will use the string property and not the ATCode table
     */
    public String getATCodePropertyValue(IInventoryDocument argTrans)
    {
        return argTrans.getStringProperty(getAtCodeProperty());
    }

    public Date getAtcudActivationDate()
    {
        return _atcudActivationDate;
    }

    public String getAtcudProperty()
    {
        return _atcudProperty;
    }

    public String getAtcudPropertyValue(IPosTransaction argTrans)
    {
        return argTrans.getStringProperty(getAtcudProperty());
    }

    /**
     * Gets the ATS entry associated with the transaction.
     * If the transaction is null, the values from the StationState and the given document type are used.
     */
    public IPtAts getATSEntry(IPosTransaction argTransaction, FiscalDocumentType argFdt, StationState argStationState, WorkstationParameterMgr argWpm, SysConfigAccessor argSysConfig)
    {
        // The ATS key combines location, workstation, sequence name, series character and business
        // year; a wrong part gives a different row or none.
        PtAtsId id = new PtAtsId();
        if (argTransaction != null)
        {
            id.setRetailLocationId(argTransaction.getRetailLocationId());
            id.setWorkstationId(argTransaction.getWorkstationId());
            // With a transaction, location, workstation and sequence come from it; otherwise they
            // come from the station state and the given document type.
            id.setSequenceId(getDocumentTypePropertyValue(argTransaction).getSequenceName());
        }
        else
        {
            id.setRetailLocationId((long)argStationState.getRetailLocationId());
            id.setWorkstationId((long)argStationState.getWorkstationId());
            id.setSequenceId(argFdt.getSequenceName());
        }

        // Reading the series may create one: getCurrentSequenceChar increments and saves 'A' when
        // none is stored yet.
        id.setSeries(getCurrentSequenceChar(argWpm));
        // The year always comes from the station's current business date, so argStationState is
        // needed even when a transaction is passed.
        id.setYear((long)getBusinessYear(argStationState.getCurrentBusinessDate(), argSysConfig));
        return (IPtAts)DataFactory.getObjectByIdNoThrow(id);
    }

    public int getBusinessYear(Date argCurrentBusinessDate, SysConfigAccessor argSysConfig)
    {
        // The business year starts on day 1 of the configured reset month. With reset month 4, a
        // business date in February of year Y is before the reset date and gives Y-1, and one in
        // May gives Y. With reset month 1, no date is before the reset, so the calendar year is
        // always returned.
        Calendar cal = Calendar.getInstance();

        // start by getting a date that has the current year and the invoice reset month as the month
        cal.set(DateUtils.getYear(argCurrentBusinessDate), argSysConfig.getInvoiceSequenceResetMonth() - 1, 1);
        // calendar uses 0-11, need to adjust month for DB

        // clear time, just in case
        Date resetDate = DateUtils.clearTime(cal.getTime());

        // before the reset date the business year is still the previous one
        if (argCurrentBusinessDate.before(resetDate))
        {
            return DateUtils.getYear(argCurrentBusinessDate) - 1;
        }
        else
        {
            return DateUtils.getYear(argCurrentBusinessDate);
        }
    }

    public String getCertificationNumber()
    {
        return XSTORE_CERTIFICATION_NUMBER;
    }

    /**
     * Resolves a country code or long name to the country code known by the customer address service.
     */
    public String getCountry(String argCountry)
    {
        // Matching is exact and case-sensitive against both code and long name; an empty argument
        // or no match returns null.
        if (!StringUtils.isEmpty(argCountry))
        {
            if (_countryList == null)
            {
                // The list is loaded once and kept in _countryList, so later calls reuse it
                // without asking the service again.
                IAddressServiceInstance service = _addressService.getAddressServiceInstance("CUSTOMER",
                        new byte[]
                        {
                            1, 32});
                _countryList = service.getArrayForField("country");
            }
            if ((_countryList != null) && (_countryList.length > 0))
            {
                for (Object obj : _countryList)
                {
                    if (obj instanceof ICountry)
                    {
                        ICountry country = (ICountry)obj;
                        if ((argCountry.equals(country.getCode())) || (argCountry.equals(country.getLongName())))
                        {
                            return country.getCode();
                        }
                    }
                }
            }
        }
        return null;
    }

    protected boolean hasTax(IRetailTransaction argTran, String tax_code)
    {
        // Returns whether any non-void fiscal sale/return line has a non-void tax modifier in a
        // tax group mapped to the given code, and leaves that code's totals in _taxAmount and
        // _taxableAmount.
        boolean value = false;
        TaxLocation curTaxLocation = _taxHelper.getTaxLocationByRetailLocation(argTran.getRetailLocationId());
        List<TaxGroupRule> grpRules = _taxHelper.getGroupRules(curTaxLocation);
        List<String> taxGroupIds = new ArrayList<String>();

        // Exempt groups are found by exclusion: any group rule whose fiscal tax id is none of RED,
        // INT or NOR.
        if (tax_code.equals(TAX_CODE_EXEMPT))
        {
            for (TaxGroupRule grpRule : grpRules)
            {
                if (!grpRule.getFiscalTaxId().equals(TAX_CODE_REDUCED) &&
                        !grpRule.getFiscalTaxId().equals(TAX_CODE_INTERMEDIATE) &&
                        !grpRule.getFiscalTaxId().equals(TAX_CODE_NORMAL))
                {
                    taxGroupIds.add(grpRule.getTaxGroupId());
                }
            }
        }
        else
        {
            // Group ids map to fiscal tax ids, so a group id listed twice keeps only its last rule
            // before filtering by the requested code.
            Map<String, String> ptTaxCodes = new HashMap<>();
            grpRules.stream().forEach(gr -> ptTaxCodes.put(gr.getTaxGroupId(), gr.getFiscalTaxId()));
            taxGroupIds = ptTaxCodes.entrySet().stream()
                    .filter(m -> tax_code.equals(m.getValue().toString()))
                    .<String> map(sc -> sc.getKey().toString())
                    .collect(Collectors.toList());
        }
        // Totals are reset here, so results never add up across calls or tax codes.
        _taxableAmount = BigDecimal.ZERO;
        _taxAmount = BigDecimal.ZERO;
        for (String taxGroupId : taxGroupIds)
        {
            for (Object rtlLnItm : argTran.getRetailTransactionLineItems())
            {
                if (rtlLnItm instanceof ISaleReturnLineItem)
                {
                    ISaleReturnLineItem lnItm = (ISaleReturnLineItem)rtlLnItm;
                    if (_fiscalHelper.itemIsFiscal(lnItm))
                    {
                        List<ISaleTaxModifier> taxMods = lnItm.getTaxModifiers();
                        if (!lnItm.getVoid() && taxMods != null)
                        {

                            for (ISaleTaxModifier taxMod : taxMods)
                            {
                                // Group ids are compared ignoring case.
                                if (!taxMod.getVoid() && taxMod.getTaxGroupId().equalsIgnoreCase(taxGroupId))
                                {
                                    value = true;
                                    _taxAmount = _taxAmount.add(taxMod.getTaxAmount());
                                    _taxableAmount = _taxableAmount.add(taxMod.getTaxableAmount());
                                    // Tax Amount is stored as taxable amount and tax amount separately, so we have to
                                    // subtract
                                    _taxableAmount = _taxableAmount.subtract(taxMod.getTaxAmount());
                                }
                            }
                        }
                    }
                }
            }
        }
        return value;
    }

    public String getCurrentFiscalCode(IRetailTransaction argTran, String argOriginalFiscalCode, boolean argIsVerifiedReturn)
    {
        // Returns null for a non-Portuguese document type. A same-as-original credit note on a
        // verified return keeps the original fiscal code; otherwise it is the customer's personal
        // tax id, or null without a customer.
        FiscalDocumentType invoiceType = getDocumentTypePropertyValue(argTran);
        if (!(invoiceType instanceof PtFiscalDocumentType))
        {
            return null;
        }
        PtFiscalDocumentType ptInvoiceType = (PtFiscalDocumentType)invoiceType;
        if (ptInvoiceType.getProperties().isSameAsOriginal() && "CREDIT_NOTE".equals(invoiceType.getFiscalType())
                && argIsVerifiedReturn)
        {
            return argOriginalFiscalCode;
        }
        return argTran.getCustomerParty() != null ? argTran.getCustomerParty().getPersonalTaxId() : null;
    }

    public String getCurrentNif(IPosTransaction argTrans)
    {
        if (argTrans != null)
        {
            // This property is what createQrCode uses for field B.
            return argTrans.getStringProperty(PT_FISCAL_CODE);
        }
        return null;
    }

    public String getCurrentSequenceChar(WorkstationParameterMgr argWpm)
    {
        // When no series is stored yet, one is created and saved, so the first call starts at 'A'.
        String res = argWpm.getWorkstationStringProperty(CURRENT_SEQUENCE_CHAR_PROPERTY);
        if (res == null)
        {
            res = incrementCurrentSequenceChar(argWpm);
        }
        return res;
    }

    public String getDaysPriorToNewYearForATSCheck()
    {
        return _daysPriorToNewYearForATSCheck;
    }

    public String getDocumentSignatureProperty()
    {
        return _documentSignatureProperty;
    }

    public String getHashControlProperty()
    {
        return _hashControlProperty;
    }

    public int getNextFiscalYear()
    {
        return _nextFiscalYear;
    }

    public String getPtBusinessName()
    {
        // The SAFT business name property on the location wins; otherwise the store name is used.
        String value = retailLocation_.getStringProperty(PT_SAFT_BUSINESS_NAME);
        if (!StringUtils.isEmpty(value))
        {
            return value;
        }
        return (StringUtils.isEmpty(value) ? retailLocation_.getStoreName() : value);
    }

    public String getPtCompanyAddressDetail()
    {
        // Each company getter returns "" when the location has no legal entity; hasLegalEntity
        // logs a warning on every such call.
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getAddress1() : "";
    }

    public String getPtCompanyBuildingNumber()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getAddress2() : "";
    }

    public String getPtCompanyCityName()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getCity() : "";
    }

    public String getPtCompanyCountry()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getCountry() : "";
    }

    public String getPtCompanyIdNumber()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getLegalEmployerId() : "";
    }

    public String getPtCompanyName()
    {
        // The legal form is added after a space only when present, e.g. description "Loja" with
        // legal form "Lda" gives "Loja Lda".
        String legalForm = getPtLegalForm();
        legalForm = StringUtils.isEmpty(legalForm) ? "" : " " + legalForm;
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getDescription() + legalForm : "";
    }

    public String getPtCompanyPostalCode()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getPostalCode() : "";
    }

    public String getPtCompanyRegion()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getState() : "";
    }

    public String getPtCompanyStreetName()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getAddress3() : "";
    }

    public String getPtEmail()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getEmailAddr() : "";
    }

    public String getPtFax()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getFaxNumber() : "";
    }

    public String getPtTaxCountry()
    {
        // The location property overrides the configured country id; createQrCode puts this value
        // into field I1.
        String value = retailLocation_.getStringProperty(PT_TAX_COUNTRY_REGION);
        if (!StringUtils.isEmpty(value))
        {
            return value;
        }
        return getCountryId();
    }

    public String getPtTaxRegistrationNumber()
    {
        // Keeps only digits, e.g. "PT 123-456" becomes "123456"; a null tax id or missing legal
        // entity gives "", which makes createQrCode skip the QR code.
        return hasLegalEntity() && retailLocation_.getLegalEntity().getTaxId() != null
                ? retailLocation_.getLegalEntity().getTaxId().replaceAll("[^0-9]","") : "";
    }

    public String getPtTelephone()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getPhoneNumber() : "";
    }

    public String getPtWebsite()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getWebSite() : "";
    }

    public String getSaftFilePrefix()
    {
        return _saftFilePrefix;
    }

    public String getSaftInfoLine(IPosTransaction argTransaction)
    {
        // Replaces the "{0}" placeholder in the configured info line with the certification
        // number.
        return _propertyHelper.getSAFTInfoLine().replace("{0}", getCertificationNumber());
    }

    public Object[] getSequenceParameters(String argSequenceName, WorkstationParameterMgr argWpm, Date argBusinessDate, SysConfigAccessor argSysConfig)
    {
        // The number of PASS_VALUE_INDEX parts in the sequence definition decides which values are
        // passed to it.
        int paramNum = 0;
        SequenceConfig sequence = SequenceConfigHelper.getInstance().getSequence(argSequenceName);
        if (sequence != null)
        {
            List<SequencePartConfig> parts = sequence.getSequenceParts();
            for (SequencePartConfig part : parts)
            {
                if ("PASS_VALUE_INDEX".equals(part.getSequencePartType()))
                {
                    ++paramNum;
                }
            }
        }
        Object[] res = null;

        // refYear % 100 keeps the last two digits of the business year, e.g. 1999 gives 99.
        int refYear = getBusinessYear(argBusinessDate, argSysConfig);

        // One part gets the two-digit year; two parts get the series character first, then the
        // two-digit year. Any other count, including a sequence that is not found, logs an error
        // and returns null.
        switch (paramNum)
        {
            case 1: {
                res = new Object[]
                    {(refYear % 100)};
                break;
            }
            case 2: {
                res = new Object[]
                    {getCurrentSequenceChar(argWpm), refYear % 100};
                break;
            }
            default: {
                LOG.error("Invalid number of parameters in Portugal sequence {}", argSequenceName);
            }
        }
        return res;
    }

    public String getShippingErrorMessage()
    {
        return _shippingErrorMessage;
    }

    public String getSignatureFromTransaction(IPosTransaction argTran)
    {
        return argTran.getStringProperty(getDocumentSignatureProperty());
    }

    public String incrementCurrentSequenceChar(WorkstationParameterMgr argWpm)
    {
        char nextChar = '\0';
        // The cache is cleared first so the increment starts from the stored value rather than a
        // stale one.
        argWpm.cleanCache();
        String curValue = argWpm.getWorkstationStringProperty(CURRENT_SEQUENCE_CHAR_PROPERTY);
        // Progression: none to 'A', 'A' to 'Y' step up by one, 'Z' moves to '0', and '0' to '8'
        // step up by one.
        if (curValue == null || curValue.isEmpty())
        {
            nextChar = 'A';
        }
        else
        {
            char curChar = curValue.charAt(0);
            if (curChar == 'Z')
            {
                nextChar = '0';
            }
            else if (((curChar >= 'A') && (curChar < 'Z')) || ((curChar >= '0') && (curChar < '9')))
            {
                nextChar = (char) (curChar + 1);
            }
        }
        // '9' or any other character matches no branch, so null is stored and returned; the next
        // getCurrentSequenceChar then starts again at 'A'.
        if (nextChar == '\0')
        {
            curValue = null;
        }
        else
        {
            curValue = String.valueOf(nextChar);
        }
        // The new value is saved to workstation data at once, so the series change persists before
        // the caller uses it.
        argWpm.setWorkstationStringProperty(CURRENT_SEQUENCE_CHAR_PROPERTY, curValue);
        argWpm.updateWorkstationData();
        return curValue;
    }

    public boolean isApplicableToRaiseAlertATS(StationState argStationState, SysConfigAccessor argSysConfig)
    {
        // Returns false unless the configured day count is a valid integer and the business date
        // lies within that many days before the ATCUD activation date or later.
        boolean isApplicable = false;
        String sDays = getDaysPriorToNewYearForATSCheck();
        if (!StringUtils.isEmpty(sDays))
        {
            if (NumberUtils.isInteger(sDays))
            {
                Integer days = Integer.valueOf(sDays);
                if (days != null)
                {
                    Date businessDate = argStationState.getCurrentBusinessDate();

                    if (isAtcudActivationDateValid(businessDate, days))
                    {
                        // Example with days = 30 and reset month 1: a business date 20 days before
                        // the year end moves into the next business year after 30 days, so the
                        // alert applies and _nextFiscalYear is set to that year.
                        int fiscalYear = getBusinessYear(businessDate, argSysConfig);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(businessDate);
                        cal.add(Calendar.DATE, days);
                        int newFiscalYear = getBusinessYear(cal.getTime(), argSysConfig);
                        // The alert also applies while the business date is still before the
                        // activation date, even without a year change.
                        if (newFiscalYear > fiscalYear || businessDate.compareTo(getAtcudActivationDate()) < 0)
                        {
                            _nextFiscalYear = newFiscalYear;
                            isApplicable = true;
                        }
                    }
                }
            }
        }
        return isApplicable;
    }

    public boolean isAtcudActivationDateEnabled(Date argDate)
    {
        // A missing date or missing activation date counts as not enabled; the activation day
        // itself counts as enabled.
        if (argDate == null || _atcudActivationDate == null)
        {
            return false;
        }
        return argDate.compareTo(_atcudActivationDate) >= 0;
    }

    public boolean isAtcudActivationDateValid(Date argDate, Integer days)
    {
        // Expects the activation date to be configured. Example: with activation date D and days =
        // 30, any date from D minus 30 days onward is valid.
        Date atcudActivationDate = getAtcudActivationDate();
        Calendar atcudDateCal = Calendar.getInstance();
        atcudDateCal.setTime(atcudActivationDate);
        atcudDateCal.add(Calendar.DATE, days * -1);

        return argDate.compareTo(atcudDateCal.getTime()) >= 0;
    }

    public boolean isCustomerNeededForDocumentType(IPosTransaction argTrans, String argDocumentType)
    {
        if (argTrans instanceof IRetailTransaction)
        {
            // A transaction that already has a customer never needs one; otherwise the NORMAL
            // usage of the requested document type decides.
            IRetailTransaction trans = (IRetailTransaction)argTrans;
            if (trans.getCustomerParty() != null)
            {
                return false;
            }
            FiscalDocumentType docType = FiscalDocumentType.getForUsage(argDocumentType, "NORMAL");
            if (docType instanceof PtFiscalDocumentType)
            {
                PtFiscalDocumentType ptDocType = (PtFiscalDocumentType)docType;
                return ptDocType.getProperties().isCustomerMandatory();
            }
        }
        return false;
    }

    public boolean isFiscalCodeMandatory(IPosTransaction argTran, boolean argIsVerifiedReturn, IParty argParty)
    {
        // A party with an organization name makes the fiscal code mandatory before any other rule
        // is checked, including the credit note rule.
        FiscalDocumentType invoiceType = getDocumentTypePropertyValue(argTran);
        if (!(invoiceType instanceof PtFiscalDocumentType))
        {
            return false;
        }
        if (argParty != null && argParty.getOrganizationName() != null)
        {
            return true;
        }
        PtFiscalDocumentType ptInvoiceType = (PtFiscalDocumentType)invoiceType;
        // A same-as-original credit note on a verified return reuses the original code, so no new
        // code is demanded.
        if (ptInvoiceType.getProperties().isSameAsOriginal() && "CREDIT_NOTE".equals(invoiceType.getFiscalType())
                && argIsVerifiedReturn)
        {
            return false;
        }
        PtFiscalDocumentProperty.NIFType nifMandatoryType = ptInvoiceType.getProperties().getNifMandatoryType();
        // ONLY_WITH_CUSTOMER and ALWAYS make the code mandatory here, while shouldPromptForNif
        // prompts for ALWAYS and OPTIONAL.
        return (nifMandatoryType.equals(PtFiscalDocumentProperty.NIFType.ONLY_WITH_CUSTOMER)
                || nifMandatoryType.equals(PtFiscalDocumentProperty.NIFType.ALWAYS));
    }

    /**
     * Override the FiscalCommon version of this method to pull the document type from the transaction property.
     */
    @Override
    public boolean isSameDocumentType(IPosTransaction argTrans, String argDocumentType)
    {
        if (argDocumentType != null)
        {
            // Compares against the document type stored on the transaction; a null transaction
            // never matches.
            String docType = (argTrans != null) ? argTrans.getStringProperty(getDocumentTypeProperty()) : null;
            return argDocumentType.equals(docType);
        }
        return false;
    }
        
    public boolean isValidDocumentForQRCode(Object argSource)
    {
        if (argSource instanceof IRetailTransaction)
        {
            IRetailTransaction tran = (IRetailTransaction)argSource;
            PtFiscalDocumentType doc = (PtFiscalDocumentType)FiscalDocumentType
                    .forName(tran.getStringProperty(getInternalDocumentTypeProperty()));
            // Usage is compared ignoring case, and the transaction must also be fiscal; a
            // non-retail source is never valid.
            if (doc != null && (doc.getFiscalUsage().equalsIgnoreCase("NORMAL")
                    || doc.getFiscalUsage().equalsIgnoreCase("MANUAL") ||
                    doc.getFiscalUsage().equalsIgnoreCase("RECOVER")) && _fiscalHelper.isTransactionFiscal((IPosTransaction)argSource))
            {
                return true;
            }
        }
        return false;
    }

    //</editor-fold>

    //<editor-fold desc="Spring property injections">

    /**
     * PROPERTY: atCodeManuallyInsertedProperty
     *
     * @property.type java.lang.String
     * @property.description At code manually inserted flag property field
     * @property.group Codes
     */
    public void setAtCodeManuallyInsertedProperty(String argProperty)
    {
        _atCodeManuallyInsertedProperty = argProperty;
    }

    public void setATCodeManuallyInsertedPropertyValue(IInventoryDocument argTrans, Boolean argATCodeManual)
    {
        // Stored as a boolean property under the injected name; the getter reads it back as a
        // string.
        argTrans.setBooleanProperty(getAtCodeManuallyInsertedProperty(), argATCodeManual);
    }

    /**
     * PROPERTY: atCodeProperty
     *
     * @property.type java.lang.String
     * @property.description At code property field
     * @property.group Codes
     */
    public void setAtCodeProperty(String argProperty)
    {
        _atCodeProperty = argProperty;
    }

    /*
     * In PT we will use the string property and not the ATCode table
     */
    public void setATCodePropertyValue(IInventoryDocument argTrans, String argATCode)
    {
        argTrans.setStringProperty(getAtCodeProperty(), argATCode);
    }

    /**
     * PROPERTY: atcudActivationDate
     *
     * @property.type java.lang.String
     * @property.description ISO date from which ATCUD is active
     * @property.group Codes
     */
    public void setAtcudActivationDate(String argAtcudActivationDate)
    {
        // An empty or unparseable date is ignored, so the earlier value stays in place.
        if (!StringUtils.isEmpty(argAtcudActivationDate) && DateUtils.parseIso(argAtcudActivationDate) != null)
        {
            _atcudActivationDate = DateUtils.parseIso(argAtcudActivationDate);
        }
    }

    /**
     * PROPERTY: atcudProperty
     *
     * @property.type java.lang.String
     * @property.description ATCUD property field
     * @property.group Codes
     */
    public void setAtcudProperty(String argProperty)
    {
        _atcudProperty = argProperty;
    }

    public void setAtcudPropertyValue(IPosTransaction argTrans, String argAtcud)
    {
        argTrans.setStringProperty(getAtcudProperty(), argAtcud);
    }

    /**
     * PROPERTY: daysPriorToNewYearForATSCheck
     *
     * @property.type java.lang.String
     * @property.description At Code Series will raise an alert if New Fiscal Year will start in [daysPriorToNewYearForATSCheck]
     *                       days from business date
     * @property.group Codes
     */
    public void setDaysPriorToNewYearForATSCheck(String argDaysPriorToNewYearForATSCheck)
    {
        // Non-integer values are ignored and leave the setting unchanged, so
        // isApplicableToRaiseAlertATS can assume a parsable number.
        if (!StringUtils.isEmpty(argDaysPriorToNewYearForATSCheck))
        {
            if (NumberUtils.isInteger(argDaysPriorToNewYearForATSCheck))
            {
                _daysPriorToNewYearForATSCheck = argDaysPriorToNewYearForATSCheck;
            }
        }
    }

    /**
     * PROPERTY: documentSignatureProperty
     *
     * @property.type java.lang.String
     * @property.description property with document signature
     * @property.group Document Signature
     */
    public void setDocumentSignatureProperty(String argProperty)
    {
        _documentSignatureProperty = argProperty;
    }

    /**
     * PROPERTY: hashControlProperty
     *
     * @property.type java.lang.String
     * @property.description "HashControl" term Portugal includes in the SAFT-PT file.
     * @property.group Hash Control
     */
    public void setHashControlProperty(String argHashControlProperty)
    {
        _hashControlProperty = argHashControlProperty;
    }

    public void setRetailLocationByStationState(StationState argStationState)
    {
        // Must run before the getPt* and legal-entity methods, which all read retailLocation_.
        retailLocation_ = _locFactory.getStoreById(argStationState.getRetailLocationId());
    }

    /**
     * PROPERTY: saftFilePrefix
     *
     * @property.type java.lang.String
     * @property.description prefix of the saft document file name.
     * @property.group Saft doc, def: Saft
     */
    public void setSaftFilePrefix(String argValue)
    {
        _saftFilePrefix = argValue;
    }

    /**
     * PROPERTY: shippingErrorMessage
     *
     * @property.type java.lang.String
     * @property.description Shipping error message
     * @property.group Shipping Messages
     */
    public void setShippingErrorMessage(String argShippingErrorMessage)
    {
        _shippingErrorMessage = argShippingErrorMessage;
    }

    //</editor-fold>

    /**
     * This method returns true if the transaction is an inventory transaction and
     * <ul>
     * <li>Doc Type = Shipping</li>
     * <li>Doc Status = CLOSED</li>
     * <li>Shipment Status = SHIPPED</li>
     * </ul>
     */
    public boolean shouldProcessDocument(IInventoryDocument argDoc, IPosTransaction argTran)
    {
        if ((argDoc != null) && (argTran instanceof IInventoryTransaction))
        {
            // Only closed shipping documents whose last shipment is SHIPPED qualify; any other
            // document, or a non-inventory transaction, is skipped.
            if (!InventoryDocumentType.SHIPPING.matches(argDoc.getDocumentTypeCode()))
            {
                // Only 'Shipping' processed
                return false;
            }
            if (!"CLOSED".equals(argDoc.getTempStatusCode()))
            {
                // Only CLOSED Documents
                return false;
            }
            // Expects the document to have at least one shipment, since the status is read
            // straight from the last one.
            IShipment shipment = _invHelper.lastShipment(argDoc);
            return "SHIPPED".equals(shipment.getTempShipmentStatusCode());
        }
        return false;
    }

    public boolean shouldPromptForNif(IPosTransaction argTran)
    {
        FiscalDocumentType invoiceType = getDocumentTypePropertyValue(argTran);
        if (!(invoiceType instanceof PtFiscalDocumentType))
        {
            return false;
        }
        PtFiscalDocumentType ptInvoiceType = (PtFiscalDocumentType)invoiceType;
        PtFiscalDocumentProperty.NIFType nifMandatoryType = ptInvoiceType.getProperties().getNifMandatoryType();
        // Prompts for ALWAYS and OPTIONAL, but not for ONLY_WITH_CUSTOMER, which
        // isFiscalCodeMandatory handles.
        return (nifMandatoryType.equals(PtFiscalDocumentProperty.NIFType.ALWAYS)
                || nifMandatoryType.equals(PtFiscalDocumentProperty.NIFType.OPTIONAL));
    }

    /**
     * Signs the transaction with the signature handler, which stores the signature in it.
     */
    public void signTransaction(IPosTransaction argTransaction)
    {
        // A handler instance is taken from the provider on each call.
        _signatureHandler.get().signObject(argTransaction);
    }

    public void unsignTransaction(IPosTransaction argTransaction)
    {
        // Removes the stored signature property, undoing what signTransaction stores; a
        // transaction without a signature is left unchanged.
        IPosTransactionProperty tranProp = argTransaction.getProperty(getDocumentSignatureProperty());
        if (tranProp != null)
        {
            argTransaction.removePosTransactionProperty(tranProp);
        }
    }

    //<editor-fold desc="Protected Methods">

    protected String cleanAmount(BigDecimal argValue)
    {
        BigDecimal cleanValue = BigDecimal.ZERO;
        // Rounds to two decimals with the configured rounding method and drops the sign, e.g. with
        // half-up rounding -3.456 gives "3.46".
        cleanValue = argValue.setScale(2, _commonHelper.getRoundingMethod());
        return String.valueOf(cleanValue.abs());
    }

    protected String getPtLegalForm()
    {
        return hasLegalEntity() ? retailLocation_.getLegalEntity().getLegalForm() : "";
    }

    protected BigDecimal getTaxableAmount()
    {
        return _taxableAmount;
    }

    protected BigDecimal getTaxAmount()
    {
        return _taxAmount;
    }

    protected boolean hasLegalEntity()
    {
        // Shared guard for all company getters; expects retailLocation_ to be set.
        ILegalEntity legalEntity = retailLocation_.getLegalEntity();
        if (legalEntity == null)
        {
            LOG.warn("Missing legal entity definition");
        }
        return (legalEntity != null);
    }

    /**
     * Removes leading and trailing whitespace
     */
    protected String removeSpaces(String argValue)
    {
        // Trims only leading and trailing whitespace; inner spaces are kept.
        return argValue.trim();
    }

    //</editor-fold>
}
