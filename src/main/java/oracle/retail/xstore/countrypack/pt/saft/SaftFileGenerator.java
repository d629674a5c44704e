/*
 * Builds a Portuguese SAF-T audit XML file for one reference year, a range of months and
 * optionally one workstation. The extract methods run named queries for customers, invoices,
 * invoice lines, tenders, shippings, shipping lines and, if the model asks for them, products, and
 * store the rows in instance lists. prepare() then checks tax groups and document types, attaches
 * lines and tenders to their headers by key, loads reason code maps and computes VAT-exclusive
 * unit prices, discounts and the debit and credit totals. writeXMLHeader and writeXMLBody stream
 * the Header, MasterFiles and SourceDocuments from those lists and totals, so prepare() has to
 * finish before any writing. checkParameters validates the company and software settings the
 * writers rely on.
 */
package oracle.retail.xstore.countrypack.pt.saft;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.tax.TaxType;
import dtv.pos.tender.TenderHelper;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.xml.stream.XMLStreamException;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.pt.AbstractPtXMLFileGenerator;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PropertyHelper;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;
import oracle.retail.xstore.countrypack.pt.PtTaxExemptionHelper;
import oracle.retail.xstore.countrypack.pt.saft.results.SaftInvoiceLinesResult;
import oracle.retail.xstore.countrypack.pt.saft.results.SaftInvoiceResult;
import oracle.retail.xstore.countrypack.pt.saft.results.SaftInvoiceTenderLinesResult;
import oracle.retail.xstore.countrypack.pt.saft.results.SaftShippingLinesResult;
import oracle.retail.xstore.countrypack.pt.saft.results.SaftShippingResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class use to generate the tax audit file for portuguese regulation
 * 
 * <p>
 * The file is an XML format
 *
 */
public class SaftFileGenerator extends AbstractPtXMLFileGenerator<SaftFileModel> {

    /**
     * The Logger.
     */
    private static final Logger _logger = LogManager.getLogger();

    /**
     * The query to retrieve products list */
    protected static final IQueryKey<DefaultQueryResult> PRODUCT_LIST =
            new QueryKey("COUNTRYPACK.SAFT.PRODUCT_LIST", DefaultQueryResult.class);

    /**
     * Named query for the customers written under MasterFiles. extractCustomers adds the fiscal
     * property code to the common parameters, and the rows are read by column name, such as
     * customerId, in customerIsFound and writeSaftCustomer.
     */
    protected static final IQueryKey<DefaultQueryResult> CUSTOMERS_LIST =
            new QueryKey("COUNTRYPACK.SAFT.GET_CUSTOMERS_LIST", DefaultQueryResult.class);
    
    /**
     * The query to retrieve sale invoices list */
    protected static final IQueryKey<SaftInvoiceResult> INVOICES_LIST =
            new QueryKey("COUNTRYPACK.SAFT.GET_SALE_INVOICES", SaftInvoiceResult.class);
    
    /**
     * The query to retrieve sale invoice lines list */
    protected static final IQueryKey<SaftInvoiceLinesResult> INVOICE_LINES_LIST =
            new QueryKey("COUNTRYPACK.SAFT.GET_SALE_INVOICE_LINES", SaftInvoiceLinesResult.class);

    /**
     * The query to retrieve sale invoice tender lines list */
    protected static final IQueryKey<SaftInvoiceTenderLinesResult> INVOICE_TENDERS_LIST =
            new QueryKey("COUNTRYPACK.SAFT.GET_SALE_INVOICE_PAYMENTS", SaftInvoiceTenderLinesResult.class);
    
    /**
     * The query to retrieve the shippings list. */
    protected static final IQueryKey<SaftShippingResult> SHIPPINGS_LIST =
            new QueryKey("COUNTRYPACK.SAFT.GET_SHIPPINGS", SaftShippingResult.class);

    /**
     * The query to retrieve the shipping lines list. */
    protected static final IQueryKey<SaftShippingLinesResult> SHIPPING_LINES_LIST =
            new QueryKey("COUNTRYPACK.SAFT.GET_SHIPPING_LINES", SaftShippingLinesResult.class);

    /**
     * Passed as the namespace argument to the writeElement helpers. The document namespace itself
     * is declared as the default namespace on the root element in writeXMLHeader.
     */
    protected static final String SF_NAMESPACE = null;
    /**
     * The patterns below are checked with String.matches, which must match the whole value. A
     * value such as "CX" therefore fails this pattern even though it starts with an allowed
     * letter, and matching is case sensitive.
     */
    protected static final String TAX_ACCOUNTING_BASIS_PATTERN = "C|E|F|I|P|R|S|T";
    /**
     * Checked against the configured tax country in checkParameters. The same value is later
     * written as TaxCountryRegion in every tax element produced by writeSaftTax.
     */
    protected static final String TAX_COUNTRY_PATTERN = "PT|PT-MA|PT-AC";
    /**
     * SAF-T document types allowed for shippings. shippingsPrepare aborts the whole generation as
     * soon as one shipping maps to a type outside this list.
     */
    protected static final String SHIPPING_CODE_PATTERN = "GR|GT|GA|GC|GD";
    /**
     * SAF-T document types allowed for invoices. invoicesPrepare aborts the whole generation as
     * soon as one invoice maps to a type outside this list.
     */
    protected static final String INVOICE_CODE_PATTERN = "FT|FS|NC";
    /**
     * getTenderCode treats a fiscal tender id outside this list like a missing one. It logs a
     * warning, caches null, and writeDocumentTotals then leaves that tender out of the Payment
     * elements.
     */
    protected static final String TENDER_CODE_PATTERN = "CC|CD|CH|CS|LC|MB|NU|PR|TB|TR";
    protected static final String COUNTRY_PATTERN = "PT";
    /**
     * Key under which writeSaftTaxes inserts the shared exempt tax into the tax table, before any
     * configured tax is added.
     */
    protected static final String TAX_CODE_EXEMPT = "ISE";
    /**
     * writeSaftTax writes TaxType as TAX_NS_NAME when the tax code equals it ignoring case, and as
     * this value in every other case.
     */
    protected static final String TAX_VAT_NAME = "IVA";
    protected static final String TAX_NS_NAME = "NS";
    /**
     * Audit file version written in the Header. The schema location and document namespace below
     * carry the same version string, so the three values have to change together.
     */
    protected static final String FILE_VERSION = "1.04_01";
    protected static final String SCHEMA_LOCATION = "urn:OECD:StandardAuditFile-Tax:PT_1.04_01 saftpt_1_04.xsd";
    protected static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
    protected static final String DOC_NAMESPACE = "urn:OECD:StandardAuditFile-Tax:PT_1.04_01";
    
    /**
     * Scale used by round() and for UnitPrice, line totals, SettlementAmount, TaxPayable and
     * NetTotal. GrossTotal and payment amounts use CURRENCY_SCALE instead.
     */
    protected static final int AMOUNTS_SCALE = 6;
    /**
     * Scale for the Quantity of invoice and shipping lines and for TotalQuantityIssued.
     */
    protected static final int QUANTITIES_SCALE = 2;
    /**
     * Scale for GrossTotal and PaymentAmount. It is also used to round the base unit price of
     * exempt lines in invoiceVerifyAndCalculate.
     */
    protected static final int CURRENCY_SCALE = 2;
    
    /**
     * The date format
     */
    protected SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Timestamp format for InvoiceStatusDate, MovementStatusDate, SystemEntryDate and
     * MovementStartTime. SDF above is used for values that carry only a date.
     */
    protected SimpleDateFormat SDTF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Two-digit month of the business date, written as the invoice Period. For example, a business
     * date in the third month gives 03.
     */
    protected SimpleDateFormat SMF = new SimpleDateFormat("MM");

    /**
     * The tax helper
     */
    @Inject protected ITaxHelper _taxHelper;
    
    /**
     * The tender helper
     */
    @Inject protected TenderHelper _tenderHelper;

    /**
     * Resolves exemption reason codes in writeSaftInvoiceDetail. The code comes either from a line
     * or invoice exemption id, or from the exemption code configured on a zero-rate tax group.
     */
    @Inject protected PtTaxExemptionHelper _ptExemptHelper;
    
    /**
     * The country helper
     */
    @Inject protected CountryHelperPT _countryHelper;

    /**
     * Supplies the organization hierarchy used by all queries and the sale line item types and
     * non-fiscal selling groups for invoice lines. It also strips the country prefix from customer
     * tax ids.
     */
    @Inject private FiscalHelper _fiscalHelper;
    
    /**
     * The formattable factory
     */
    @Inject protected FormattableFactory _FF;
    
    /**
     * The property helper
     */
    @Inject protected PropertyHelper _propertyHelper;
    
    /**
     * The file operations helper
     */
    @Inject private FileOperationsHelper _fileOperationsHelper;
    
    /**
     * List of products
     */
    protected List<DefaultQueryResult> _products;

    /**
     * List of customers
     */
    protected List<DefaultQueryResult> _customers;

    /**
     * List of invoices
     */
    protected List<SaftInvoiceResult> _invoices;
    
    /**
     * List of invoice detail lines
     */
    protected List<SaftInvoiceLinesResult> _invoiceLines;

    /**
     * List of invoice tender lines
     */
    protected List<SaftInvoiceTenderLinesResult> _invoiceTenders;
    
    /**
     * List of shippings
     */
    protected List<SaftShippingResult> _shippings;
    
    /**
     * List of shipping lines
     * */
    protected List<SaftShippingLinesResult> _shippingLines;

    /**
     * List of taxes
     */
    protected List<SaftTax> _saftTaxes;

    /**
     * Exempted tax item
     */
    protected SaftTax _saftExemptTax;
    
    /**
     * Math context
     */
    protected MathContext _mathContext;

    /**
     * Total debit amount
     */
    protected BigDecimal _totalDebitAmount;

    /**
     * Total credit amount
     * */
    protected BigDecimal _totalCreditAmount;
    
    /**
     * Total amount of shipping lines
     */
    protected long _totalShippingLines;
    
    /**
     * Total quantity to put in shipping export
     */
    protected BigDecimal _totalShippingQuantity;
    
    /**
     * Map of tender codes
     */
    protected Map<String, String> _ptTenderCodes = new HashMap<>();

    /**
     * Map of return reason codes.
     */
    protected Map<String, String> _returnReasonCodes = new HashMap<>();

    /**
     * Map of post-void reason codes.
     */
    protected Map<String, String> _postVoidReasonCodes = new HashMap<>();

    /**
     * Creates an instance of the class
     */
    protected SaftFileGenerator() {
        // Selects the Windows-1252 encoding for the generated file through the superclass
        // constructor.
        super("Windows-1252"); //$NON-NLS-1$
    }

    /**
     * Builds a date for initial or end selection date.
     * 
     * @param argYear The year
     * @param argMonth The month to process
     * @param argEndMonth Flag indicating if the month is in the beginning or end of the month
     * 
     * @return The date
     */
    protected Date buildSelectionDate(int argYear, int argMonth, boolean argEndMonth) {
        // Calendar months are zero-based, so model month 1 becomes index 0. The day starts at 1,
        // which is the day a start date keeps.
        Calendar gc = new GregorianCalendar(argYear, argMonth - 1, 1);      

        if (argEndMonth) {
            // getActualMaximum accounts for month length and leap years. Month 2 yields day 29 in
            // a leap year and 28 otherwise, and month 4 yields 30.
            gc.set(Calendar.DATE, gc.getActualMaximum(Calendar.DATE));
        }

        // Clearing the time leaves midnight of the chosen day, so an end date is the last day of
        // the month at midnight. The queries receive these values as argBusinessFromDate and
        // argBusinessToDate, and writeSaftHeader writes them as StartDate and EndDate.
        return DateUtils.clearTime(gc.getTime());
    }

    /**
     * Validate the required properties
     * 
     * @return The result constant
     */
    @Override
    protected XMLFileResult checkParameters() {
        // Points the country helper at the station's retail location before any of its getters are
        // read in the checks below.
        _countryHelper.setRetailLocationByStationState(_stationState);

        // check tax information first
        if (StringUtils.isEmpty(_countryHelper.getPtTaxRegistrationNumber())) {
            // Checks run in a fixed order and the first failure returns PARAMETERS_ERROR. Only one
            // missing setting is therefore logged per run, and a later problem shows up only after
            // the earlier one is resolved.
            _logger.error("No tax registration number was defined. It is impossibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;
        }

        if (StringUtils.isEmpty(_countryHelper.getPtCompanyIdNumber())) {
            _logger.error("No Company Id number was defined. It is impossibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;
        }
        
        // Accounting basis must be non-empty and exactly one of the letters in
        // TAX_ACCOUNTING_BASIS_PATTERN. A value such as "CE" fails because matches needs the whole
        // string to fit a single alternative.
        if (StringUtils.isEmpty(_propertyHelper.getTaxAccountingBasis()) ||
                !_propertyHelper.getTaxAccountingBasis().matches(TAX_ACCOUNTING_BASIS_PATTERN)) {
            _logger.error("Tax accounting basis has an invalid value."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }
        
        if (StringUtils.isEmpty(_countryHelper.getPtCompanyName())) {
            _logger.error("Company name is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        // check address information
        if (StringUtils.isEmpty(_countryHelper.getPtCompanyAddressDetail())) {
            _logger.error("Company address detail is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        if (StringUtils.isEmpty(_countryHelper.getPtCompanyCityName())) {
            _logger.error("Company city name is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        if (StringUtils.isEmpty(_countryHelper.getPtCompanyPostalCode())) {
            _logger.error("Company postal code is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        // Only the exact value in COUNTRY_PATTERN is accepted for the company country; any other
        // code, or lower case, is rejected.
        if (StringUtils.isEmpty(_countryHelper.getPtCompanyCountry()) ||
                !_countryHelper.getPtCompanyCountry().matches(COUNTRY_PATTERN)) {
            _logger.error("Company country is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        // The software company tax id, product id and product version checked here are written
        // unchanged into the Header by writeSaftHeader.
        if (StringUtils.isEmpty(_propertyHelper.getSoftwareCompanyTaxId())) {
            _logger.error("Software company tax id is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        if (StringUtils.isEmpty(_propertyHelper.getProductID())) {
            _logger.error("Product name is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        if (StringUtils.isEmpty(_propertyHelper.getProductVersion())) {
            _logger.error("Product version is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        // The generic customer message, undefined message and generic NIF checked below are the
        // fallbacks the writers use for the generic customer and for missing addresses,
        // descriptions and reasons.
        if (StringUtils.isEmpty(_propertyHelper.getGenericCustomerMessage())) {
            _logger.error("Generic customer message is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        if (StringUtils.isEmpty(_propertyHelper.getUndefinedMessage())) {
            _logger.error("Undefined message is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        if (StringUtils.isEmpty(_propertyHelper.getGenericCustomerNIF())) {
            _logger.error("Generic NIF code is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }

        // Accepts only the three codes listed in TAX_COUNTRY_PATTERN. The accepted value is
        // written as TaxCountryRegion in every tax element.
        if (StringUtils.isEmpty(_countryHelper.getPtTaxCountry()) ||
                !_countryHelper.getPtTaxCountry().matches(TAX_COUNTRY_PATTERN)) {
            _logger.error("Tax country is not setup correctly. It is not possibile to export the saft file."); //$NON-NLS-1$
            return XMLFileResult.PARAMETERS_ERROR;            
        }
        
        // All checks passed; the values read here are read again from the same helpers while
        // writing.
        return XMLFileResult.SUCCESS;
    }

    /**
     * Return true if customer is found in the list of customer
     * 
     * @param argCustomerID The customerId to search
     * @return {@code true} when the customer id is present otherwise {@code false}
     */
    protected boolean customerIsFound(String argCustomerID) {
        // An empty id can never match. Invoice headers without a customer id or fiscal code
        // therefore fall back to the generic customer.
        if (StringUtils.isEmpty(argCustomerID)) {
            return false;
        }
        
        // Linear scan of the extracted customer rows, comparing the customerId column with equals.
        // _customers must already be filled, which holds once extract() has succeeded.
        return _customers.stream().anyMatch(c -> argCustomerID.equals(c.get("customerId")));
    }

    /**
     * Extract all data required to generate the SAF-T file
     * 
     * @return XMLFileResult.SUCCESS if all extract successfully or XMLFileResult.GENERATION_ERROR if any extract fails
     */
    protected XMLFileResult extract() {
        // Runs the extractions in a fixed order and returns the first non-SUCCESS result. Lists
        // not yet extracted at that point are left as they were.
        XMLFileResult result;

        result = extractCustomers();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }

        result = extractInvoices();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }

        result = extractInvoiceLines();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }

        result = extractInvoiceTenders();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }
                
        result = extractShippings();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }
        
        result = extractShippingLines();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }
        
        // Products are queried only when the model asks for them. writeXMLBody writes products
        // under the same flag, so _products is filled whenever it is read.
        if (_model.getProductsOption()) {
            result = extractProducts();
            if (result != XMLFileResult.SUCCESS) {
                return result;            
            }
        }
                
        // Here result holds the last step's SUCCESS, since every failure has already returned.
        return result;
    }

    /**
     * Extract customers
     *
     * @return XMLFileResult.SUCCESS if all extract successfully or XMLFileResult.GENERATION_ERROR if any extract fails
     */
    protected XMLFileResult extractCustomers() {
        Map<String, Object> params = new HashMap<>();
        // Besides the common parameters added by extractData, the customer query needs the
        // property code under which the fiscal code is stored.
        params.put("argFiscalPropertyCode", "PT_FISCAL_CODE");

        // extractData returns null only when the query fails. A store with no customers yields an
        // empty list and still succeeds.
        _customers = extractData("customer", CUSTOMERS_LIST, params);

        return (_customers == null ? XMLFileResult.GENERATION_ERROR : XMLFileResult.SUCCESS);
    }

    /**
     * Extracts data common to parameters
     * 
     * @param <T> The QueryResult type
     * @param argText The text to put in log messages
     * @param argQueryKey The query key
     * @param argParams The map of custom parameters
     * 
     * @return The list of records
     */
    protected <T> List<T> extractData(String argText, IQueryKey<T> argQueryKey, Map<String, Object> argParams) { 
        // Common parameters shared by all SAF-T queries: organization, retail location, document
        // number property, business date range and the organization hierarchy list.
        Map<String, Object> params = new HashMap<>();

        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId()); 
        params.put("argRetailLocationId", _stationState.getRetailLocationId());       
        params.put("argPropertyCode", _countryHelper.getDocumentNumberProperty());
        // The range runs from the first day of the start month to the last day of the end month,
        // both in the reference year. For example, start month 1 and end month 3 cover three full
        // months.
        params.put("argBusinessFromDate", buildSelectionDate(_model.getReferenceYear(), _model.getStartMonth(), false));
        params.put("argBusinessToDate", buildSelectionDate(_model.getReferenceYear(), _model.getEndMonth(), true));
        params.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());

        // A workstation of 0 leaves argWorkStationId out of the parameters. Any other value is
        // passed to the query.
        if (_model.getWorkstation().intValue() != 0) {
            params.put("argWorkStationId", _model.getWorkstation());
        }
        
        // Caller parameters are added last and replace common ones with the same key.
        // extractProducts relies on this to pass argWorkStationId even when it is 0.
        if (argParams != null) {
            params.putAll(argParams);
        }
    
        try {
            // The returned list is typed by the query key, so each extract method gets its own
            // result class.
            return DataFactory.getObjectByQuery(argQueryKey, params);
        } catch (ObjectNotFoundException ex) {
            // No rows is not an error. After this warning the method falls through and returns an
            // empty list, so the later steps run with nothing to write for this data.
            _logger.warn("No " + argText + " data was found for parameters: " + 
                    "Year=" + _model.getReferenceYear() + " Start Month=" + _model.getStartMonth() + " End Month=" + _model.getEndMonth());           
        } catch (Exception ex) { 
            _logger.error("An error occured while retrieving invoices for parameters: " + 
                    "Year=" + _model.getReferenceYear() + " Start Month=" + _model.getStartMonth() + " End Month=" + _model.getEndMonth() + 
                    " Exception=" + ex.getMessage());
            // Any other failure returns null, which each extract method maps to GENERATION_ERROR.
            return null;
        }   
        
        return new ArrayList<>();
    }

    /**
     * Extract all invoice lines data required to generate the file
     * 
     * @return XMLFileResult.SUCCESS or XMLFileResult.GENERATION_ERROR
     */
    protected XMLFileResult extractInvoiceLines() {
        Map<String, Object> params = new HashMap<>();
        
        // Invoice lines need the manual receipt number and unverified original receipt number
        // properties. They also take list parameters for the allowed sale line item types and for
        // the non-fiscal selling groups.
        params.put("argManualInvoiceNumProperty", "PT_SAFT_MANUAL_RECEIPT_NUMBER");
        params.put("argPropertyCodeUnverifiedOriginal", "PT_SAFT_ORIG_RECEIPT_NUMBER");
        params.put("@argSaleLineItemTypes", _fiscalHelper.getValidSaleLineItemTypes());
        params.put("@argNonFiscalSellingGroups", _fiscalHelper.getNonFiscalSellingGroups());

        _invoiceLines = extractData("invoice line", INVOICE_LINES_LIST, params);
                
        return (_invoiceLines == null ? XMLFileResult.GENERATION_ERROR : XMLFileResult.SUCCESS);
    }
    
    /**
     * Extract invoices
     * 
     * @return XMLFileResult.SUCCESS if all extract successfully or XMLFileResult.GENERATION_ERROR if any extract fails
     */
    protected XMLFileResult extractInvoices() {
        Map<String, Object> params = new HashMap<>();

        // Passes the property codes the invoice query reads for signature, internal document type,
        // hash control, fiscal code and manual receipt number and date.
        params.put("argSignatureProperty", _countryHelper.getDocumentSignatureProperty());
        params.put("argInvoiceTypeProperty", _countryHelper.getInternalDocumentTypeProperty());
        params.put("argHashControlProperty", _countryHelper.getHashControlProperty());
        params.put("argFiscalCodeProperty", "PT_FISCAL_CODE");
        params.put("argManualInvoiceNumProperty", "PT_SAFT_MANUAL_RECEIPT_NUMBER");
        params.put("argManualInvoiceDateProperty", "MANUAL_RECEIPT_DATE");

        _invoices = extractData("invoice", INVOICES_LIST, params);
                
        return (_invoices == null ? XMLFileResult.GENERATION_ERROR : XMLFileResult.SUCCESS);
    }

    /**
     * Extract all invoice tender lines data required to generate the file
     * 
     * @return XMLFileResult.SUCCESS or XMLFileResult.GENERATION_ERROR
     */
    protected XMLFileResult extractInvoiceTenders() {
        // Tender lines need only the common parameters, so null is passed for the extra ones.
        _invoiceTenders = extractData("tender line", INVOICE_TENDERS_LIST, null);
                
        return (_invoiceTenders == null ? XMLFileResult.GENERATION_ERROR : XMLFileResult.SUCCESS);
    }

    /**
     * Extract products
     *
     * @return XMLFileResult.SUCCESS if all extract successfully or XMLFileResult.GENERATION_ERROR if any extract fails
     */
    protected XMLFileResult extractProducts() {
        Map<String, Object> params = new HashMap<>();
        // Always passes the workstation. This overrides the rule in extractData that leaves it out
        // when it is 0.
        params.put("argWorkStationId", _model.getWorkstation());

        _products = extractData("product", PRODUCT_LIST, params);

        return (_products == null ? XMLFileResult.GENERATION_ERROR : XMLFileResult.SUCCESS);
    }

    /**
     * Extract all shipping lines data required to generate the file
     *
     * @return XMLFileResult.SUCCESS or XMLFileResult.GENERATION_ERROR
     */
    protected XMLFileResult extractShippingLines() {
        // Shipping lines need only the common parameters; they are matched to headers later in
        // shippingsPrepare.
        _shippingLines = extractData("shipping line", SHIPPING_LINES_LIST, null);

        return (_shippingLines == null ? XMLFileResult.GENERATION_ERROR : XMLFileResult.SUCCESS);
    }
    

    /**
     * Extract all shipping data required to generate the file
     * 
     * @return XMLFileResult.SUCCESS or XMLFileResult.GENERATION_ERROR
     */
    protected XMLFileResult extractShippings() {
        Map<String, Object> params = new HashMap<>();

        // Shipping headers use the same signature, document type and hash control properties as
        // invoices. They also take the AT code property, later written as ATDocCodeID.
        params.put("argSignatureProperty", _countryHelper.getDocumentSignatureProperty());
        params.put("argShippingTypeProperty", _countryHelper.getInternalDocumentTypeProperty());
        params.put("argHashControlProperty", _countryHelper.getHashControlProperty());
        params.put("argAtCodeProperty", _countryHelper.getAtCodeProperty());
        
        _shippings = extractData("shipping", SHIPPINGS_LIST, params);
                
        return (_shippings == null ? XMLFileResult.GENERATION_ERROR : XMLFileResult.SUCCESS);
    }



    /**
     * Translates Unit of Measure code to description.
     *
     * @param argUnitOfMeasure The unit of measure code
     *
     * @return The unit of measure description
     */
    protected String formatUnitOfMeasure(String argUnitOfMeasure) {
        // Builds a translation key from a fixed prefix plus the unit of measure code and renders
        // it in the default output context. The text written therefore comes from the translation
        // entry for that code.
        IFormattable formattable = _FF.getTranslatable("_countrypack.pt.uom_" + argUnitOfMeasure);
        return formattable.toString(OutputContextType.DEFAULT);
    }

    /**
     * Returns the file name body
     *
     * @return The file name body
     */
    @Override
    protected String getFileNameBody() {
        // Produces an underscore-separated suffix that starts with an underscore: organization,
        // retail location, workstation, reference year, start month, end month. For example,
        // workstation 2 with months 1 to 3 gives a suffix containing _2_, then the year, then
        // _1_3.
        StringBuilder builder = new StringBuilder();

        builder.append("_");
        builder.append(ConfigurationMgr.getOrganizationId());
        builder.append("_");
        builder.append(_stationState.getRetailLocationId());
        builder.append("_");
        builder.append(_model.getWorkstation());
        builder.append("_");
        builder.append(_model.getReferenceYear());
        builder.append("_");
        builder.append(_model.getStartMonth());
        builder.append("_");
        builder.append(_model.getEndMonth());

        return builder.toString();
    }

    /**
     * @return returns the used math context
     */
    protected MathContext getMathContext() {
        // Created lazily on first use with 16 significant digits and the rounding mode of the
        // inherited common helper. It is then reused for every division and quantity conversion in
        // invoiceVerifyAndCalculate.
        if (_mathContext == null) {
            _mathContext = new MathContext(16, _commonHelper.getRoundingMethod());
        }
        
        return _mathContext;
    }

    /**
     * Method required to get the model
     * 
     * @return The model value key
     */
    @Override
    protected ValueKey<SaftFileModel> getModelValueKey() {
        return CountryValueKeys.SAFT_FILE_MODEL;
    }

    /**
     * Returns the path used to export file
     * 
     * @return The export path
     */
    @Override
    protected String getPath() {
        // The export folder is requested from the file operations helper each time the path is
        // asked for.
        return _fileOperationsHelper.createExportFolder();
    }

    /**
     * Returns the file name prefix
     * 
     * @return The export file name prefix
     */
    @Override
    protected String getPrefix() {
        return _countryHelper.getSaftFilePrefix();
    }
    
    /**
     * Scans saft taxes to find information.
     * 
     * @param argTaxGroupId The taxGroupId to find
     * 
     * @return The SafT tax item
     */
    protected SaftTax getSaftTaxItem(String argTaxGroupId) {
        // Returns the first SaftTax whose tax group id equals the argument, or null when none
        // matches. prepareTaxes must have filled _saftTaxes before this is called.
        Optional<SaftTax> tax = _saftTaxes.stream().filter( m -> argTaxGroupId.equals(m.getTaxGroupId())).findFirst();        
        
        if (tax.isPresent()) {
            return tax.get();
        }
        
        return null;
    }
    
    /**
     * Get the tender code associated to the tender id.
     * 
     * @param argTenderId the tender identifier
     * @return The tender code of the given tender
     */
    protected String getTenderCode(String argTenderId) {
        // containsKey is used instead of a null check because null results are cached too. A
        // tender with a missing or invalid code is therefore looked up and warned about only once
        // per generator instance.
        if (_ptTenderCodes.containsKey(argTenderId)) {
            return _ptTenderCodes.get(argTenderId);
        }

        // Looks the tender up for the station's workstation. The fiscal tender id is read from the
        // first entry of its tender options.
        Tender tndr = _tenderHelper.getTender(argTenderId, (long) _stationState.getWorkstationId(), null);
        
        String saftCode = null;
        
        if (tndr != null) {
            TenderOptions tndrOptions = tndr.getTenderOptions().get(0);
            
            if (tndrOptions != null) {
                saftCode = tndrOptions.getFiscalTenderId();
            }
        }

        // A null code and a code outside TENDER_CODE_PATTERN both end as null. writeDocumentTotals
        // skips any tender whose code is null.
        if (saftCode == null) { 
            _logger.warn("The SAFT value for tender: " + argTenderId + " is not defined");
        } else if (!saftCode.matches(TENDER_CODE_PATTERN)) {
            _logger.warn("The SAFT value for tender: " + argTenderId + " is not valid (" + saftCode + ")");
            saftCode = null;
        }
        
        // The result, null or not, is cached per tender id for later invoices.
        _ptTenderCodes.put(argTenderId, saftCode);
        
        return saftCode;
    }

    /**
     * Returns a translatable value instead of a null string/empty
     * 
     * @param argDescription The description to check
     * 
     * @return Original description otherwise a translatable one
     */
    protected String getTranslatableDescription(String argDescription) {
        // An empty description becomes the undefined message. Any other value goes through a
        // simple formattable rendered in the LOG output context.
        return StringUtils.isEmpty(argDescription) ? _propertyHelper.getUndefinedMessage() : _FF.getSimpleFormattable(argDescription).toString(OutputContextType.LOG);
    }
    
    /**
     * Get the text to put into a non existing/mandatory value
     *
     * @return The text to put when value does not exists or it is mandatory
     */
    @Override
    protected String getUndefinedValueElement() {
        // Same undefined message used as the fallback for customer addresses, descriptions and
        // reasons.
        return _propertyHelper.getUndefinedMessage();
    }

    /**
     * Prepares invoices data required to generate the file
     * 
     * @return The result of the operation
     */
    protected XMLFileResult invoicesPrepare() {
        // Index of invoices by key, so lines and tenders carrying the same key can be attached in
        // one pass each.
        Map<String, SaftInvoiceResult> map = new HashMap<>();
        
        for (SaftInvoiceResult invoice : _invoices) {             
            // The stored invoice type name is mapped to a document type. A missing mapping, or a
            // SAF-T type outside INVOICE_CODE_PATTERN, aborts the whole export instead of skipping
            // the one invoice.
            PtFiscalDocumentType doc = (PtFiscalDocumentType) FiscalDocumentType.forName(invoice.getInvoiceType());
            
            if ((doc == null) || !doc.getSaftDocumentType().matches(INVOICE_CODE_PATTERN)) {
                _logger.error("An invalid invoice type was found. Cannot export the SAF-T document: InvoiceType={}", invoice.getInvoiceType());
                return XMLFileResult.GENERATION_ERROR;
            }

            // The mapped type is kept on the invoice for the header writer, which reads its SAF-T
            // type and fiscal usage.
            invoice.setDocumentType(doc);
            
            // When two invoices share a key, only the last stays in the map. Lines and tenders
            // then attach to that one, while the others remain in _invoices without them.
            map.put(invoice.getKey(), invoice);            
        }

        // put all lines in the proper invoices
        for (SaftInvoiceLinesResult invoiceLine : _invoiceLines) {
            SaftInvoiceResult invoice = map.get(invoiceLine.getKey());

            // Lines whose header was not extracted are logged and dropped, not treated as errors.
            if (invoice == null) {
                _logger.error("A detail without an header transaction was found. Location={} WorkstationId={} Transaction={} ItemId={}",
                        invoiceLine.getLocationId(), invoiceLine.getWorkstationId(), invoiceLine.getTransactionId(), invoiceLine.getProductCode());
                continue;
            }

            // Lines with zero or null quantity are dropped. If every extracted line of an invoice
            // is dropped here, the invoice ends up empty and gets its lines rebuilt from the
            // stored transaction below.
            if (NumberUtils.isZeroOrNull(invoiceLine.getQuantity())) {
                _logger.warn("A detail with zero quantity was found. Location={} WorkstationId={} Transaction={} ItemId={}",
                        invoiceLine.getLocationId(), invoiceLine.getWorkstationId(), invoiceLine.getTransactionId(), invoiceLine.getProductCode());
                continue;
            }

            invoice.addLine(invoiceLine);
        }
        
        // invoices without lines get zero-valued lines rebuilt from the stored transaction
        List<SaftInvoiceResult> invoices = _invoices.stream().filter(i -> i.getLines().isEmpty()).collect(Collectors.toList());
        
        for (SaftInvoiceResult invoice : invoices) {
            // The id is rebuilt from the invoice's business date, retail location, workstation and
            // transaction sequence, to load the stored transaction.
            PosTransactionId id = new PosTransactionId();
            id.setBusinessDate(invoice.getBusinessDate());
            id.setRetailLocationId(invoice.getLocationId());
            id.setWorkstationId(invoice.getWorkstationId());
            id.setTransactionSequence(invoice.getTransactionId());

            _logger.debug("Retrieving lines for transaction {}", id);

            // A result that is null or not a retail transaction fails the instanceof test below.
            // It only logs a warning, and the invoice then stays without lines.
            IPosTransaction trn = (IPosTransaction) DataFactory.getObjectByIdNoThrow(id);
            
            if (trn instanceof IRetailTransaction) {

                for (ISaleReturnLineItem line : trn.getLineItems(ISaleReturnLineItem.class)) {
                    // Voided line items are skipped. Every other sale or return line is copied
                    // with its item id, tax group, quantity and return flag.
                    if (!line.getVoid()) {
                        SaftInvoiceLinesResult saftLine = new SaftInvoiceLinesResult();
                        saftLine.setLocationId(invoice.getLocationId());
                        saftLine.setWorkstationId(invoice.getWorkstationId());
                        saftLine.setBusinessDate(invoice.getBusinessDate());
                        saftLine.setTransactionId(invoice.getTransactionId());
                        saftLine.setProductCode(line.getItemId());
                        // Item and item options may be absent, leaving description or unit of
                        // measure unset. The description then falls back to the undefined message
                        // when the line is written.
                        if (line.getItem() != null) {
                            saftLine.setDescription(line.getItem().getDescription());
                            if (line.getItem().getOptions() != null) {
                            saftLine.setUnitOfMeasure(line.getItem().getOptions().getUnitOfMeasureCode());
                            }
                        }
                        // The tax group must match a configured group, or
                        // invoiceVerifyAndCalculate stops the generation for this line like any
                        // other.
                        saftLine.setTaxGroupId(line.getTaxGroupId());
                        saftLine.setQuantity(line.getQuantity());
                        saftLine.setReturnFlag(line.getReturn());
                        // With all amounts zero, invoiceVerifyAndCalculate computes zero unit
                        // price, discount and line total for these lines. Their quantity is kept,
                        // and zero-quantity lines are not filtered here.
                        saftLine.setExtendedAmount(BigDecimal.ZERO);
                        saftLine.setBaseExtendedAmount(BigDecimal.ZERO);
                        saftLine.setVatAmount(BigDecimal.ZERO);
                        saftLine.setUnitPrice(BigDecimal.ZERO);
                        saftLine.setDiscount(BigDecimal.ZERO);
                        saftLine.setLineTotal(BigDecimal.ZERO);

                        invoice.addLine(saftLine);
                    }
                }

            } else {
                _logger.warn("Transaction {} not found or not a sale", id);
            }
        }

        // Tenders are attached after the lines have been rebuilt, using the same key map. A tender
        // without a header is logged and dropped.
        for (SaftInvoiceTenderLinesResult tenderLine : _invoiceTenders) {
            SaftInvoiceResult invoice = map.get(tenderLine.getKey());

            if (invoice == null) {
                _logger.error("A tender without an header transaction was found. Location={} WorkstationId={} Transaction={}",
                        tenderLine.getLocationId(), tenderLine.getWorkstationId(), tenderLine.getTransactionId());
                continue;
            }

            // Zero or null tender amounts are skipped, so they never produce a Payment element.
            if (NumberUtils.isZeroOrNull(tenderLine.getAmount())) {
                _logger.warn("A tender with zero amount was found. Location={} WorkstationId={} Transaction={}",
                        tenderLine.getLocationId(), tenderLine.getWorkstationId(), tenderLine.getTransactionId());
                continue;
            }

            invoice.addTender(tenderLine);
        }

        // Lines and tenders are now attached; the amounts are computed later in
        // invoiceVerifyAndCalculate.
        return XMLFileResult.SUCCESS;
    }

    /**
     * Verifies and calculates invoiceData required to generate the file
     *
     * @return The result of the operation
     */
    protected XMLFileResult invoiceVerifyAndCalculate() {

        // Totals are reset so that each run starts from zero. Both are accumulated from the
        // rounded line totals below.
        _totalDebitAmount = BigDecimal.ZERO;
        _totalCreditAmount = BigDecimal.ZERO;

        // calculates based on header values and taxes and fills some values
        for (SaftInvoiceResult invoice : _invoices) {
            // An invoice-level exemption id exempts all its lines. A single line can also be
            // exempt through its own exemption id.
            boolean isExemptTransaction = !StringUtils.isEmpty(invoice.getTaxExemptionId());
            boolean isPostVoid = invoice.getPostVoidFlag();

            // Calculates taxes on saftDetails
            BigDecimal trnNetTotal = BigDecimal.ZERO;
            for (SaftInvoiceLinesResult detail : invoice.getLines()) {
                BigDecimal origExtendedAmt = NumberUtils.nonNull(detail.getExtendedAmount());
                BigDecimal origBaseExtendedAmt= NumberUtils.nonNull(detail.getBaseExtendedAmount());
                // Quantity goes through doubleValue into a BigDecimal at the generator's
                // precision, so it must not be null. invoicesPrepare ensures this for extracted
                // lines.
                BigDecimal quantity = new BigDecimal(detail.getQuantity().doubleValue(), getMathContext());

                SaftTax saftTax = getSaftTaxItem(detail.getTaxGroupId());

                // An unknown tax group stops the whole generation. Lines rebuilt from a
                // transaction are checked the same way.
                if (saftTax == null) {
                    _logger.error("It was not possibile to find the item tax group. Cannot process SAF-T document. TaxGroupId=" + detail.getTaxGroupId());
                    return XMLFileResult.GENERATION_ERROR;
                }

                BigDecimal taxPercentage = saftTax.getPercentage();
                // Percentages are fractions here. For example, a 0.23 rate gives a divisor of
                // 1.23, which is used below to remove VAT from prices.
                BigDecimal taxDivide = taxPercentage.add(BigDecimal.ONE, getMathContext());

                boolean isLineExempt = isExemptTransaction || !StringUtils.isEmpty(detail.getTaxExemptionId());
                boolean hasZeroTaxPercentage = NumberUtils.isZero(taxPercentage);
                
                BigDecimal unitPrice;
                BigDecimal baseUnitPrice;
                
                // Unit prices are the rounded extended and base extended amounts divided by
                // quantity; for example, 24.60 over quantity 2 gives 12.30. A zero quantity gives
                // zero prices instead of a division error.
                if (!NumberUtils.isZero(quantity)) {
                    unitPrice = round(origExtendedAmt).divide(quantity, getMathContext());
                    baseUnitPrice = round(origBaseExtendedAmt).divide(quantity, getMathContext());

                    // For an exempt line in a taxed group, only the base price is divided by the
                    // divisor and rounded to two decimals. For example, a base of 12.30 at 0.23
                    // becomes 10.00, so an actual price of 10.00 gives no discount.
                    if (isLineExempt && !hasZeroTaxPercentage) {
                        baseUnitPrice = roundWithScale(baseUnitPrice.divide(taxDivide, getMathContext()), CURRENCY_SCALE);
                    }                    
                } else {
                    unitPrice = BigDecimal.ZERO;
                    baseUnitPrice = BigDecimal.ZERO;                    
                }
                
                BigDecimal discount = BigDecimal.ZERO;                            
                // The discount is the amount by which the absolute base price exceeds the absolute
                // unit price, times quantity. For example, base 12.30 and unit 10.00 with quantity
                // 2 give 4.60. When the unit price is not lower, the discount stays zero.
                if (baseUnitPrice.abs().compareTo(unitPrice.abs()) > 0) {
                    discount = baseUnitPrice.abs().subtract(unitPrice.abs());
                    discount = discount.multiply(quantity);
                }

                // For taxed lines that are not exempt, price and discount are made VAT-exclusive.
                // At a 0.23 rate, unit 10.00 becomes about 8.130081 and discount 4.60 about
                // 3.739837 after rounding.
                if (!isLineExempt && !hasZeroTaxPercentage) {
                    if (!NumberUtils.isZero(unitPrice)) {
                        unitPrice = unitPrice.divide(taxDivide, getMathContext());
                    }
                    
                    if (!NumberUtils.isZero(discount)) {
                        discount = discount.divide(taxDivide, getMathContext());
                    }                    
                }
                
                // The unit price is stored as a positive value. The return flag, not the sign,
                // decides whether the line counts as debit or credit.
                unitPrice = round(unitPrice.abs());
                
                // The line total is the rounded unit price times quantity, rounded again to six
                // decimals. For example, 8.130081 times 2 gives 16.260162.
                BigDecimal calcVal = round(unitPrice.multiply(quantity, getMathContext()));

                detail.setUnitPrice(unitPrice);
                detail.setDiscount(round(discount));
                detail.setLineTotal(calcVal);
                
                // Sale lines add to the net total and return lines subtract from it. The result is
                // stored as an absolute value, so an invoice made only of returns still gets a
                // positive net total.
                if (detail.getReturnFlag()) {
                    trnNetTotal = trnNetTotal.subtract(calcVal);
                } else {
                    trnNetTotal = trnNetTotal.add(calcVal);                    
                }

                // Post-voided invoices still get line values but are left out of the file totals.
                // Return lines count as debit and the others as credit, the same split as the
                // DebitAmount and CreditAmount written per line.
                if (!isPostVoid) {
                    if (detail.getReturnFlag()) {
                        _totalDebitAmount = _totalDebitAmount.add(calcVal);
                    } else {
                        _totalCreditAmount = _totalCreditAmount.add(calcVal);
                    }
                }
            }
            
            // The net total is later subtracted from the gross total in writeSaftInvoices to
            // derive TaxPayable.
            invoice.setNetTotal(trnNetTotal.abs());
        }

        return XMLFileResult.SUCCESS;
    }

    /**
     * Prepare all data required to generate the file
     *
     * @return XMLFileResult.SUCCESS if all prepare successfully or XMLFileResult.GENERATION_ERROR if any prepare fails
     */
    @Override
    protected XMLFileResult prepare() {
        XMLFileResult result;

        // Steps run in dependency order. Taxes must exist before the calculation looks up tax
        // groups, lines and tenders must be attached before totals are computed, and the reason
        // code maps must be filled before the writers read them.
        result = extract();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }

        result = prepareTaxes();
        if (result != XMLFileResult.SUCCESS) {
            return result;            
        }
        
        result = invoicesPrepare();
        if (result != XMLFileResult.SUCCESS) {
            return result;
        }

        result = shippingsPrepare();
        if (result != XMLFileResult.SUCCESS) {
            return result;
        }

        // Reason code loading has no failure result. It only fills the maps that the invoice
        // header and line writers look up.
        prepareReturnReasonCodes();
        preparePostVoidReasonCodes();
        
        // The calculation runs last because it walks the lines attached by invoicesPrepare,
        // including the rebuilt zero-value ones. Its result is the result of prepare().
        return invoiceVerifyAndCalculate();
    }

    /**
     * Prepares the map of post-void reason codes
     */
    protected void preparePostVoidReasonCodes() {
        // Maps each post-void reason code of the organization to its description rendered in the
        // LOG context. writeSaftInvoiceHeader looks up the invoice's post-void reason here, and an
        // unknown code yields the undefined message.
        List<? extends IReasonCode> reasonCodes = CodeLocator.getReasonCodes(ConfigurationMgr.getOrganizationId(), "POST_VOID");

        for (IReasonCode postvoidCode : reasonCodes) {
            String code = postvoidCode.getReasonCode();
            String description = _FF.getSimpleFormattable(postvoidCode.getDescription()).toString(OutputContextType.LOG);
            _postVoidReasonCodes.put(code, description);
        }
    }

    /**
     * Prepares the map of return reason codes
     */
    protected void prepareReturnReasonCodes() {
        // Maps each return reason code of the organization to its description rendered in the LOG
        // context. writeSaftInvoiceDetail looks up each return line's reason here; a repeated code
        // keeps the last description.
        List<? extends IReasonCode> reasonCodes = CodeLocator.getReasonCodes(ConfigurationMgr.getOrganizationId(), "RETURN");

        for (IReasonCode returnCode : reasonCodes) {
            String code = returnCode.getReasonCode();
            String description = _FF.getSimpleFormattable(returnCode.getDescription()).toString(OutputContextType.LOG);
            _returnReasonCodes.put(code, description);
        }
    }

    /**
     * Prepares taxes data required to generate the file
     */
    protected XMLFileResult prepareTaxes() {
        // Tax group rules come from the tax location of the station's retail location.
        TaxLocation curTaxLocation = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
        List<TaxGroupRule> grpRules = _taxHelper.getGroupRules(curTaxLocation);

        // _saftTaxes is rebuilt on each call. _saftExemptTax is a default SaftTax, used for the
        // exempt TaxTable entry and for exempt or zero-rate lines.
        _saftTaxes = new ArrayList<>();
        _saftExemptTax = new SaftTax();

        for (TaxGroupRule rule : grpRules) { 
            // Each group rule must be VAT, carry a fiscal tax id, have exactly one rate rule and
            // be percentage-based. The first rule that fails any of these checks aborts with
            // GENERATION_ERROR and logs its group id.
            if (!TaxType.VAT.getName().equals(rule.getTaxTypeCode())) {
                _logger.error("Found a tax group with an invalid tax type. Cannot process SAF-T document. TaxGroupId = " + rule.getTaxGroupId());
                return XMLFileResult.GENERATION_ERROR;
            }
            
            if (rule.getFiscalTaxId() == null) {
                _logger.error("Found a tax group without fiscal tax id. Cannot process SAF-T document. TaxGroupId = " + rule.getTaxGroupId());
                return XMLFileResult.GENERATION_ERROR;
            }

            // A group with zero or several rate rules is rejected, so the single rule read next
            // always exists.
            if (rule.getTaxRateRules().size() != 1) {
                _logger.error("Found a tax group with an invalid tax rates setting. Cannot process SAF-T document. TaxGroupId = " + rule.getTaxGroupId());
                return XMLFileResult.GENERATION_ERROR;
            }
            
            TaxRateRule rateRule = rule.getTaxRateRules().get(0);

            // Amount-based rates are rejected before the percentage check, so a rule with both an
            // amount and a percent still fails.
            if (rateRule.getAmount() != null) {
                _logger.error("Found a tax group configured on amount: this is not supported. Cannot process SAF-T document. TaxGroupId = " + rule.getTaxGroupId());
                return XMLFileResult.GENERATION_ERROR;
            }

            if (rateRule.getPercent()  == null) {
                _logger.error("Found a tax group without percentage. Cannot process SAF-T document. TaxGroupId = " + rule.getTaxGroupId());
                return XMLFileResult.GENERATION_ERROR;
            }

            // One SaftTax is kept per accepted group, in rule order; getSaftTaxItem later returns
            // the first one matching a group id.
            _saftTaxes.add(new SaftTax(rule, rateRule));
        }

        return XMLFileResult.SUCCESS;
    }

    /**
     *Round a value in base of the amounts scale default
     * 
     * @param argAmount amount to round
     * @return The rounded amount
     */
    protected BigDecimal round(BigDecimal argAmount) {
        // Every amount in the calculation goes through this six-decimal rounding, using the
        // inherited roundWithScale.
        return roundWithScale(argAmount, AMOUNTS_SCALE);
    }
    
    /**
     * Prepares shippings data required to generate the file.
     * 
     * @return The result of the operation
     */
    protected XMLFileResult shippingsPrepare() {
        Map<String, SaftShippingResult> map = new HashMap<>();

        // Totals are reset before summing, so they reflect only the lines accepted in this run.
        _totalShippingLines = 0;
        _totalShippingQuantity = BigDecimal.ZERO;
        
        for (SaftShippingResult shipping : _shippings) {
            // Shipping document types are mapped like invoice types. An unmapped type, or one
            // outside SHIPPING_CODE_PATTERN, aborts the whole export; otherwise the SAF-T type is
            // stored as the movement type.
            PtFiscalDocumentType doc = (PtFiscalDocumentType) FiscalDocumentType.forName(shipping.getShippingDocumentType());

            if ((doc == null) || !doc.getSaftDocumentType().matches(SHIPPING_CODE_PATTERN)) {
                _logger.error("An invalid/unmapped movement type was found: " + shipping.getShippingDocumentType());
                return XMLFileResult.GENERATION_ERROR;
            }

            shipping.setSaftMovementType(doc.getSaftDocumentType());
            
            // Headers are keyed for matching the detail rows. A duplicate key keeps only the last
            // header in the map.
            map.put(shipping.getKey(), shipping);            
        }
        
        // put all lines in the proper shippings
        for (SaftShippingLinesResult result : _shippingLines) {
            SaftShippingResult shipping = map.get(result.getKey());

            // Detail rows without a header are logged and skipped, not treated as errors.
            if (shipping == null) {
                _logger.error("A shipping detail without an header transaction was found, skipping - Location=" + result.getLocationId() 
                        + " WorkstationId=" + result.getWorkstationId() + " Transaction=" + result.getTransactionId());
                continue;
            }    

            // Only lines that addLine accepts are counted, so NumberOfMovementLines and
            // TotalQuantityIssued match the attached lines. The posted count is also summed into
            // the shipping's own total.
            if (shipping.addLine(result)) {
                shipping.addTotalQuantity(result.getPostedCount());

                // The file-wide quantity adds the same posted count as the shipping's own total.
                _totalShippingQuantity = _totalShippingQuantity.add(result.getPostedCount());                
                _totalShippingLines++;
            }
        }
        
        return XMLFileResult.SUCCESS;
    }



    /**
     * Writes the document totals XML elements
     *
     * @param argTaxPayable The total tax
     * @param argNetTotal The total net
     * @param argGrossTotal The gross total
     * @param argInvoice The invoice to write other tenders to export customer payments
     * 
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeDocumentTotals(
            BigDecimal argTaxPayable,
            BigDecimal argNetTotal,
            BigDecimal argGrossTotal,
            SaftInvoiceResult argInvoice) throws XMLStreamException {

        // TaxPayable and NetTotal are written with six decimals and GrossTotal with two. Shippings
        // call this with all nulls, and invoices pass a null TaxPayable when the computed tax is
        // negative.
        _writer.writeStartElement("DocumentTotals");
        writeElement(SF_NAMESPACE, "TaxPayable", argTaxPayable, AMOUNTS_SCALE);
        writeElement(SF_NAMESPACE, "NetTotal", argNetTotal, AMOUNTS_SCALE);
        writeElement(SF_NAMESPACE, "GrossTotal", argGrossTotal, CURRENCY_SCALE);
    
        // A null invoice writes no Payment elements.
        if (argInvoice != null) {
            for(SaftInvoiceTenderLinesResult tender : argInvoice.getTenders()) {       
                Date refDate;
                
                // The payment date is the manual invoice date when one exists, otherwise the
                // tender's business date.
                if (argInvoice.getManualInvoiceDate() != null) {
                    refDate = argInvoice.getManualInvoiceDate();
                } else {
                    refDate = tender.getBusinessDate();
                }
    
                String saftId = getTenderCode(tender.getTenderId());
                
                // Tenders without a valid SAF-T code get no Payment element.
                if (saftId != null) {
                    _writer.writeStartElement("Payment");
                    writeElement(SF_NAMESPACE, "PaymentMechanism", saftId, false, 2);
                    // Amounts are written as absolute values, so refund tenders appear positive
                    // like sale tenders.
                    writeElement(SF_NAMESPACE, "PaymentAmount", tender.getAmount().abs(), CURRENCY_SCALE);
                    writeElement(SF_NAMESPACE, "PaymentDate", SDF.format(refDate), false, 0);
                    _writer.writeEndElement();
                }
            }
        }

        // Closes DocumentTotals after any Payment elements, which are nested inside it.
        _writer.writeEndElement();
    }

    /**
     * Writes the address XML element
     *
     * @param argTag The XML tag
     * @param argAddress The address
     * @param argCity The city
     * @param argPostalCode The postal code
     * @param argState The state
     * @param argCountry The country
     * @param argBuildingNumber The building number
     * @param argStreetName The street name
     *      
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftAddress(String argTag, String argAddress, String argCity, String argPostalCode, String argState, String argCountry, String argBuildingNumber, String argStreetName) throws XMLStreamException {
        // BuildingNumber, StreetName and Region go through writeElementOrSuppress. The other parts
        // go through writeElement, with the country code passed through the country helper first.
        _writer.writeStartElement(argTag);

        writeElementOrSuppress(SF_NAMESPACE, "BuildingNumber", argBuildingNumber, true, 10);
        writeElementOrSuppress(SF_NAMESPACE, "StreetName", argStreetName, true, 200);
        writeElement(SF_NAMESPACE, "AddressDetail", argAddress, true, 210);
        writeElement(SF_NAMESPACE, "City", argCity, true, 50);
        writeElement(SF_NAMESPACE, "PostalCode", argPostalCode, false, 20);
        writeElementOrSuppress(SF_NAMESPACE, "Region", argState, true, 50);
        writeElement(SF_NAMESPACE, "Country", _countryHelper.getCountry(argCountry), false, 0);
        
        _writer.writeEndElement();
    }

    /**
     * Writes the customer XML element
     *
     * @param argCust The customer query result
     * 
     * @throws XMLStreamException in case of errors
     */
    protected void writeSaftCustomer(DefaultQueryResult argCust) throws XMLStreamException {
        
        // Reads the customer query columns by name. Each value is cast to String, so the query has
        // to return these columns as strings.
        String customerId = (String) argCust.get("customerId");
        String firstName = (String) argCust.get("firstName");
        String lastName = (String) argCust.get("lastName");
        String organizationName = (String) argCust.get("organizationName");
        String personalTaxId = (String) argCust.get("personalTaxId");
        String address1 = (String) argCust.get("address1");
        String address2 = (String) argCust.get("address2");
        String city = (String) argCust.get("city");
        String postalCode = (String) argCust.get("postalCode");
        String country = (String) argCust.get("country");
        
        writeSaftCustomer(customerId, firstName, lastName, organizationName, personalTaxId, 
                address1, address2, city, postalCode, country);
    }

    /**
     * Writes the customer XML element
     *
     * @param argCustomerId The id of the customer
     * @param argFirstName The first name of the customer
     * @param argLastName The last name of the customer
     * @param argOrganizationName The organization name of the customer
     * @param argPersonalTaxId The tax id
     * @param argAddress1 The first line of the address
     * @param argAddress2 The second line of the address
     * @param argCity The city
     * @param argPostalCode The postal code
     * @param argCountry The country
     * 
     * @throws XMLStreamException in case of errors
     */
    protected void writeSaftCustomer(
            String argCustomerId,
            String argFirstName,
            String argLastName,
            String argOrganizationName,
            String argPersonalTaxId,
            String argAddress1,
            String argAddress2,
            String argCity,
            String argPostalCode,
            String argCountry) throws XMLStreamException {

        _writer.writeStartElement("Customer");

        // AccountID is always the undefined message.
        writeElement(SF_NAMESPACE, "CustomerID", argCustomerId, false, 30);
        writeElement(SF_NAMESPACE, "AccountID", _propertyHelper.getUndefinedMessage(), true, 30);
        // An empty personal tax id falls back to the generic NIF. Otherwise the fiscal helper
        // strips the country prefix from the tax id, based on the customer's country.
        writeElement(SF_NAMESPACE, "CustomerTaxID", StringUtils.isEmpty(argPersonalTaxId) ? 
                _propertyHelper.getGenericCustomerNIF() : _fiscalHelper.getTaxCodeWithOutPrefix(argCountry, argPersonalTaxId), false, 30);

        
        // Names are joined with a space and trimmed. A missing first or last name leaves no stray
        // space, and when both are missing the name is empty.
        String custName = (StringUtils.nonNull(argFirstName) + " " + StringUtils.nonNull(argLastName)).trim();
        String company = StringUtils.isEmpty(argOrganizationName) ? "" : argOrganizationName.trim(); 

        String address = (StringUtils.nonNull(argAddress1) + " " + StringUtils.nonNull(argAddress2)).trim();

        String custCountry = _countryHelper.getCountry(argCountry);
        
        // With an organization name, it becomes the CompanyName and the person's name an optional
        // Contact. Otherwise the person's name, or the generic customer message when empty, is
        // written as CompanyName.
        if (!StringUtils.isEmpty(company)) {
            writeElement(SF_NAMESPACE, "CompanyName", company, true, 100);
            writeElementOrSuppress(SF_NAMESPACE, "Contact", custName, true, 50);
        } else {
            writeElement(SF_NAMESPACE, "CompanyName", StringUtils.isEmpty(custName) ? _propertyHelper.getGenericCustomerMessage() : custName, true, 100);            
        }
        
        // Each missing billing address part is replaced with the undefined message. Region,
        // building number and street name are passed as null.
        writeSaftAddress("BillingAddress", 
                StringUtils.isEmpty(address) ? _propertyHelper.getUndefinedMessage() : address, 
                StringUtils.isEmpty(argCity) ? _propertyHelper.getUndefinedMessage() : argCity, 
                StringUtils.isEmpty(argPostalCode) ? _propertyHelper.getUndefinedMessage() : argPostalCode, 
                        null, 
                        StringUtils.isEmpty(custCountry) ? _propertyHelper.getUndefinedMessage() : custCountry, 
                                null,
                                null);

        // Self billing indicator is fixed at 0 for every customer.
        writeElement(SF_NAMESPACE, "SelfBillingIndicator", "0", false, 0);
        
        _writer.writeEndElement();
    }

    /**
     * Writes the customer XML element
     *
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftCustomers() throws XMLStreamException {
        // A generic customer is written first, with the generic customer message as its CustomerID
        // and the generic NIF as tax id. Invoice headers whose customer was not extracted, and all
        // shippings, refer to it by that id.
        writeSaftCustomer(_propertyHelper.getGenericCustomerMessage(), "", "", "", _propertyHelper.getGenericCustomerNIF(), "", "", "", "", "");
        
        // Extracted customers follow; their ids are the only ones, besides the generic one, that
        // invoice headers may reference.
        for (DefaultQueryResult cust : _customers) {
            writeSaftCustomer(cust);
        }
    }

    /**
     * Writes the header XML element
     *
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftHeader() throws XMLStreamException {
        // Header values come from the country and property helpers validated in checkParameters,
        // plus the period from the model.
        _writer.writeStartElement("Header");

        writeElement(SF_NAMESPACE, "AuditFileVersion", FILE_VERSION, false, 0);
        writeElement(SF_NAMESPACE, "CompanyID", _countryHelper.getPtCompanyIdNumber(), false, 50);
        writeElement(SF_NAMESPACE, "TaxRegistrationNumber", _countryHelper.getPtTaxRegistrationNumber(), false, 0);
        writeElement(SF_NAMESPACE, "TaxAccountingBasis", _propertyHelper.getTaxAccountingBasis(), false, 0);
        writeElement(SF_NAMESPACE, "CompanyName", _countryHelper.getPtCompanyName(), true, 100);
        writeElementOrSuppress(SF_NAMESPACE, "BusinessName", _countryHelper.getPtBusinessName(), true, 60);
            
        writeSaftAddress("CompanyAddress", 
                _countryHelper.getPtCompanyAddressDetail(), 
                _countryHelper.getPtCompanyCityName(), 
                _countryHelper.getPtCompanyPostalCode(), 
                _countryHelper.getPtCompanyRegion(), 
                _countryHelper.getPtCompanyCountry(),
                _countryHelper.getPtCompanyBuildingNumber(),
                _countryHelper.getPtCompanyStreetName());

        // Start and end dates use the same month boundaries as the query range in extractData, so
        // the header describes exactly the extracted period.
        Date startDate = buildSelectionDate(_model.getReferenceYear(), _model.getStartMonth(), false);
        Date endDate = buildSelectionDate(_model.getReferenceYear(), _model.getEndMonth(), true);

        writeElement(SF_NAMESPACE, "FiscalYear", String.valueOf(_model.getReferenceYear()), false, 0);
        writeElement(SF_NAMESPACE, "StartDate", SDF.format(startDate), false, 0);
        writeElement(SF_NAMESPACE, "EndDate", SDF.format(endDate), false, 0);
        // Currency code is fixed.
        writeElement(SF_NAMESPACE, "CurrencyCode", "EUR", false, 0);
        // DateCreated is the current date at writing time.
        writeElement(SF_NAMESPACE, "DateCreated", SDF.format(DateUtils.getNewDate()), false, 0);
        writeElement(SF_NAMESPACE, "TaxEntity", _propertyHelper.getTaxEntity(), false, 20);
        writeElement(SF_NAMESPACE, "ProductCompanyTaxID", _propertyHelper.getSoftwareCompanyTaxId(), false, 20);
        writeElement(SF_NAMESPACE, "SoftwareCertificateNumber", _countryHelper.getCertificationNumber(), false, 0);
        writeElement(SF_NAMESPACE, "ProductID", _propertyHelper.getProductID(), true, 255);
        writeElement(SF_NAMESPACE, "ProductVersion", _propertyHelper.getProductVersion(), true, 30);
        // The header comment comes from the model and, like the contact details below, is
        // optional.
        writeElementOrSuppress(SF_NAMESPACE, "HeaderComment", _model.getComments(), true, 255);
        writeElementOrSuppress(SF_NAMESPACE, "Telephone", _countryHelper.getPtTelephone(), false, 20);
        writeElementOrSuppress(SF_NAMESPACE, "Fax", _countryHelper.getPtFax(), false, 20);
        writeElementOrSuppress(SF_NAMESPACE, "Email", _countryHelper.getPtEmail(), false, 60);
        writeElementOrSuppress(SF_NAMESPACE, "Website", _countryHelper.getPtWebsite(), false, 60);
        
        _writer.writeEndElement();
    }

    /**
     * Writes the details XML element.
     * 
     * @param argInvoice The invoice
     * @param argDetail The invoice line
     * @param argLineNumber The line number 
     * 
     * @throws XMLStreamException in case of errors
     */
    protected void writeSaftInvoiceDetail(
            SaftInvoiceResult argInvoice,
            SaftInvoiceLinesResult argDetail,
            int argLineNumber) throws XMLStreamException {

        // The description is resolved once and written both as ProductDescription and as
        // Description.
        String description = getTranslatableDescription(argDetail.getDescription());
        
        _writer.writeStartElement("Line");

        // Line numbers are the 1-based positions passed in by writeSaftInvoices.
        writeElement(SF_NAMESPACE, "LineNumber", String.valueOf(argLineNumber), false, 0);
        writeElement(SF_NAMESPACE, "ProductCode", argDetail.getProductCode(), false, 60);
        writeElement(SF_NAMESPACE, "ProductDescription", description, true, 200);
        writeElement(SF_NAMESPACE, "Quantity", argDetail.getQuantity(), QUANTITIES_SCALE);
        writeElement(SF_NAMESPACE, "UnitOfMeasure", formatUnitOfMeasure(argDetail.getUnitOfMeasure()), true, 20);
        writeElement(SF_NAMESPACE, "UnitPrice", argDetail.getUnitPrice(), AMOUNTS_SCALE);
        writeElement(SF_NAMESPACE, "TaxPointDate", SDF.format(argDetail.getBusinessDate()), false, 0);

        // Return lines get a References block. The original manual invoice number wins over the
        // original invoice number, and when both are empty only the Reason is written.
        if (argDetail.getReturnFlag()) {
            String returnDescription = _returnReasonCodes.get(argDetail.getReturnReason());

            _writer.writeStartElement("References");
            if (!StringUtils.isEmpty(argDetail.getOriginalManualInvoice())) {
                writeElement(SF_NAMESPACE, "Reference", argDetail.getOriginalManualInvoice(), false, 60);
            } else if (!StringUtils.isEmpty(argDetail.getOriginalInvoice())) {
                writeElement(SF_NAMESPACE, "Reference", argDetail.getOriginalInvoice(), false, 60);
            }
            
            // The reason text comes from the return reason map and falls back to the undefined
            // message when the code is unknown or empty.
            writeElement(SF_NAMESPACE, "Reason", StringUtils.isEmpty(returnDescription) ? _propertyHelper.getUndefinedMessage(): returnDescription, true, 50);
            _writer.writeEndElement();
        }

        writeElement(SF_NAMESPACE, "Description", description, true, 200);

        // A serial number, when present, is wrapped in its own ProductSerialNumber element.
        if (argDetail.getSerialNumber() != null) {
            _writer.writeStartElement("ProductSerialNumber");
            writeElement(SF_NAMESPACE, "SerialNumber", argDetail.getSerialNumber(), true, 100);
            _writer.writeEndElement();
        }

        // Return lines write their total as DebitAmount and sale lines as CreditAmount, the same
        // split used for the file totals.
        writeElement(SF_NAMESPACE, (argDetail.getReturnFlag() ? "DebitAmount" : "CreditAmount"), argDetail.getLineTotal(), AMOUNTS_SCALE);
        
        // The line's own exemption id wins. Only a null one falls back to the invoice's, so an
        // empty string on the line is kept.
        String taxExemptionId = argDetail.getTaxExemptionId();
        if (taxExemptionId == null) {
            taxExemptionId = argInvoice.getTaxExemptionId();
        }
        
        SaftTax saftTax = getSaftTaxItem(argDetail.getTaxGroupId());

        BigDecimal taxPercentage = BigDecimal.ZERO;

        // Any exemption id leaves the percentage at zero for the reason code lookup below.
        if (StringUtils.isEmpty(taxExemptionId)) {
            taxPercentage = saftTax.getPercentage();
        }

        // The group's tax is written only for lines without an exemption id and with a non-zero
        // rate. Exempt and zero-rate lines get the shared exempt tax instead.
        boolean hasVatRate = StringUtils.isEmpty(taxExemptionId) && !NumberUtils.isZeroOrNull(saftTax.getPercentage());

        if (hasVatRate) {
            writeSaftTax("Tax", saftTax);
        } else {
            writeSaftTax("Tax", _saftExemptTax);
        }

        IReasonCode exemptionReasonCode = null;

        // The reason code comes from the exemption id when there is one. Otherwise, for a zero
        // rate, it comes from the exemption reason code configured on the tax group; a taxed line
        // gets no exemption elements.
        if (taxExemptionId != null) {
            exemptionReasonCode = _ptExemptHelper.getExemptionReasonCode(taxExemptionId);
        } else if (BigDecimal.ZERO.compareTo(taxPercentage) == 0) {
            exemptionReasonCode = _ptExemptHelper.loadReasonCode(saftTax.getExemptionReasonCode());
        }        

        if (exemptionReasonCode != null) {
            // The exemption code is the PT_EXEMPTION_ID property when set, otherwise the reason
            // code itself.
            String exemptCode = exemptionReasonCode.getStringProperty("PT_EXEMPTION_ID");
            String exemptDescription = _FF.getSimpleFormattable(exemptionReasonCode.getDescription()).toString(OutputContextType.LOG);
            
            writeElement(SF_NAMESPACE, "TaxExemptionReason", exemptDescription, true, 60);

            writeElement(SF_NAMESPACE, "TaxExemptionCode", (exemptCode != null ? exemptCode : exemptionReasonCode.getReasonCode()), false, 0);
        }

        // SettlementAmount appears only for a non-zero discount computed in
        // invoiceVerifyAndCalculate.
        if (!NumberUtils.isZeroOrNull(argDetail.getDiscount())) {
            writeElement(SF_NAMESPACE, "SettlementAmount", argDetail.getDiscount(), AMOUNTS_SCALE);
        }

        _writer.writeEndElement();
    }

    /**
     * Writes the invoice header XML element.
     * 
     * @param argInvoice The invoice data transition object
     * 
     * @throws XMLStreamException in case of errors
     */
    protected void writeSaftInvoiceHeader(
            SaftInvoiceResult argInvoice) throws XMLStreamException {

        // Only a fiscal usage of NORMAL counts as not manual. Any other usage changes
        // SourceBilling to M and extends HashControl with the manual invoice number.
        boolean isNotManual = "NORMAL".equals(argInvoice.getDocumentType().getFiscalUsage());
        
        writeElement(SF_NAMESPACE, "InvoiceNo", argInvoice.getInvoiceNumber(), false, 60);
        // A missing ATCUD is written as 0 by getAtCUD.
        writeElement(SF_NAMESPACE, "ATCUD", getAtCUD(argInvoice.getAtCud()), false, 0);
        _writer.writeStartElement("DocumentStatus");

        // Post-voided invoices get status A, all others N.
        writeElement(SF_NAMESPACE, "InvoiceStatus", (argInvoice.getPostVoidFlag() ? "A" : "N"), false, 0);

        Date statusDate;
        if (argInvoice.getPostVoidFlag()) {
            // A post-voided invoice uses its post-void date, or its begin time when no post-void
            // date was stored.
            statusDate = (argInvoice.getPostVoidDate() != null ? argInvoice.getPostVoidDate() : argInvoice.getBeginDateTime());
        } else {
            statusDate = argInvoice.getBeginDateTime();
        }

        writeElement(SF_NAMESPACE, "InvoiceStatusDate", SDTF.format(statusDate), false, 0);

        // For post-voids the post-void reason and the post-void operator are written; otherwise
        // only the original operator.
        if (argInvoice.getPostVoidFlag()) {
            String postVoidDescription = _postVoidReasonCodes.get(argInvoice.getPostVoidReason());
            writeElement(SF_NAMESPACE, "Reason", StringUtils.isEmpty(postVoidDescription) ? _propertyHelper.getUndefinedMessage(): postVoidDescription, true, 50);
            writeElement(SF_NAMESPACE, "SourceID", argInvoice.getPostVoidOperator(), false, 30);
        } else {
            writeElement(SF_NAMESPACE, "SourceID", argInvoice.getOperator(), false, 30);
        }

        if (isNotManual) {
            writeElement(SF_NAMESPACE, "SourceBilling", "P", false, 0);
        } else {
            writeElement(SF_NAMESPACE, "SourceBilling", "M", false, 0);
        }
        
        _writer.writeEndElement();    

        writeElement(SF_NAMESPACE, "Hash", argInvoice.getSignature(), false, 172);

        String hashControl;
        if (isNotManual) {
            hashControl = argInvoice.getHashControl();
        } else {
            // Manual invoices append a dash and the manual invoice number. For example, hash
            // control 1 with manual number 12 gives 1-12.
            hashControl = argInvoice.getHashControl() + "-" + argInvoice.getManualInvoiceNumber(); 
        }
        
        writeElement(SF_NAMESPACE, "HashControl", hashControl, false, 0);
        
        // Period is the two-digit month of the business date, not of any manual invoice date.
        writeElement(SF_NAMESPACE, "Period", SMF.format(argInvoice.getBusinessDate()), false, 0);

        Date refDate;
        
        // The invoice date prefers the manual invoice date, the same rule as for payment dates.
        if (argInvoice.getManualInvoiceDate() != null) {
            refDate = argInvoice.getManualInvoiceDate();
        } else {
            refDate = argInvoice.getBusinessDate();
        }
        
        writeElement(SF_NAMESPACE, "InvoiceDate", SDF.format(refDate), false, 0);
        writeElement(SF_NAMESPACE, "InvoiceType", argInvoice.getDocumentType().getSaftDocumentType(), false, 0);
        _writer.writeStartElement("SpecialRegimes");
        
        // All three special regime indicators are fixed at 0.
        writeElement(SF_NAMESPACE, "SelfBillingIndicator", "0", false, 0);
        writeElement(SF_NAMESPACE, "CashVATSchemeIndicator", "0", false, 0);
        writeElement(SF_NAMESPACE, "ThirdPartiesBillingIndicator", "0", false, 0);
        
        _writer.writeEndElement();

        writeElement(SF_NAMESPACE, "SourceID", argInvoice.getOperator(), false, 30);
        writeElement(SF_NAMESPACE, "SystemEntryDate", SDTF.format(argInvoice.getBeginDateTime()), false, 0);

        // The customer id falls back to the fiscal code. If neither is among the extracted
        // customers, the generic customer is referenced, so each CustomerID points at a written
        // Customer.
        String customerId = (argInvoice.getCustomerID() != null ? argInvoice.getCustomerID() : argInvoice.getFiscalCode());

        writeElement(SF_NAMESPACE, "CustomerID", customerIsFound(customerId) ? customerId : _propertyHelper.getGenericCustomerMessage(), false, 30);        
    }

    /**
     * Writes the invoices XML element
     *
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftInvoices() throws XMLStreamException {
        // With no invoices, no SalesInvoices element is written at all.
        if ((_invoices == null) || _invoices.isEmpty()) {
            return;
        }
        
        _writer.writeStartElement("SalesInvoices");

        // NumberOfEntries counts all invoices, post-voided ones included, while the debit and
        // credit totals leave post-voided invoices out.
        writeElement(SF_NAMESPACE, "NumberOfEntries", String.valueOf(_invoices.size()), false, 0);
        // Debit is written as an absolute value and credit as accumulated.
        writeElement(SF_NAMESPACE, "TotalDebit", _totalDebitAmount.abs(), AMOUNTS_SCALE);
        writeElement(SF_NAMESPACE, "TotalCredit", _totalCreditAmount, AMOUNTS_SCALE);
            
        for (SaftInvoiceResult invoice : _invoices) {
            _writer.writeStartElement("Invoice");

            writeSaftInvoiceHeader(invoice);

            // Line numbers restart at 1 for each invoice.
            int lineNumber = 1;
            for (SaftInvoiceLinesResult detail : invoice.getLines()) {
                writeSaftInvoiceDetail(invoice, detail, lineNumber);
                lineNumber++;
            }

            // TaxPayable is the gross total minus the net total from invoiceVerifyAndCalculate,
            // rounded to six decimals. For example, gross 24.60 and net 20.000000 give 4.600000,
            // and a negative result is replaced by null.
            BigDecimal total = invoice.getTotal().abs();
            BigDecimal netTotal = invoice.getNetTotal();
            BigDecimal tax = round(total.subtract(netTotal));

            writeDocumentTotals(NumberUtils.isNegative(tax) ? null : tax, netTotal, total, invoice);               

            _writer.writeEndElement();
        }

        _writer.writeEndElement();
    }

    /**
     * Writes the product XML elements
     *
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftProducts() throws XMLStreamException {
        // Writes one Product per extracted row, always with product type P.
        for (DefaultQueryResult prod : _products) {
            String productCode =  (String) prod.get("productCode");
            String productDescription = getTranslatableDescription((String) prod.get("productDescription"));
            String productNumberCode = (String) prod.get("productNumberCode");

            _writer.writeStartElement("Product");

            writeElement(SF_NAMESPACE, "ProductType", "P", false, 0);
            writeElement(SF_NAMESPACE, "ProductCode", productCode, false, 60);
            writeElement(SF_NAMESPACE, "ProductDescription", productDescription, true, 200);      
            // ProductNumberCode falls back to the product code when empty.
            writeElement(SF_NAMESPACE, "ProductNumberCode", StringUtils.isEmpty(productNumberCode) ? productCode : productNumberCode, false, 60);

            _writer.writeEndElement();
        }
    }



    /**
     * Writes the shipping lines XML element.
     * 
     * @param argShipping The shipping
     * @param argDetail The shipping line
     * @param argLineNo The line number
     * 
     * @throws XMLStreamException in case of errors
     */
    protected void writeSaftShippingDetail(
            SaftShippingResult argShipping,
            SaftShippingLinesResult argDetail,
            int argLineNo) throws XMLStreamException {

        // The description is resolved once and written both as ProductDescription and as
        // Description.
        String description = getTranslatableDescription(argDetail.getDescription());
        
        _writer.writeStartElement("Line");

        writeElement(SF_NAMESPACE, "LineNumber", String.valueOf(argLineNo), false, 0);
        // Shipping lines use the inventory item id as product code and the posted count as
        // quantity.
        writeElement(SF_NAMESPACE, "ProductCode", argDetail.getInventoryItemId(), false, 60);
        writeElement(SF_NAMESPACE, "ProductDescription", description, true, 200);
        writeElement(SF_NAMESPACE, "Quantity", argDetail.getPostedCount(), QUANTITIES_SCALE);
        writeElement(SF_NAMESPACE, "UnitOfMeasure", formatUnitOfMeasure(argDetail.getUnitOfMeasure()), false, 20);
        // Shipping lines carry no prices: UnitPrice here and CreditAmount below are written with
        // null values.
        writeElement(SF_NAMESPACE, "UnitPrice", null, AMOUNTS_SCALE);
        writeElement(SF_NAMESPACE, "Description", description, true, 200);

        // All serial numbers of the line are grouped under one ProductSerialNumber element.
        if (argDetail.getSerialNumbers() != null) {
            _writer.writeStartElement("ProductSerialNumber");
            
            for (String serialNumber : argDetail.getSerialNumbers()) {
                writeElement(SF_NAMESPACE, "SerialNumber", serialNumber, true, 100);
            }
            
            _writer.writeEndElement();
        }

        writeElement(SF_NAMESPACE, "CreditAmount", null, AMOUNTS_SCALE);        
        _writer.writeEndElement();
    }


    /**
     * Writes the shippings XML element
     *
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftShippings() throws XMLStreamException {
        // No MovementOfGoods element is written when there are no shippings.
        if ((_shippings == null) || _shippings.isEmpty()) {
            return;
        }
        
        _writer.writeStartElement("MovementOfGoods");

        // Counts come from shippingsPrepare and cover only the lines accepted there.
        writeElement(SF_NAMESPACE, "NumberOfMovementLines", String.valueOf(_totalShippingLines), false, 0);
        writeElement(SF_NAMESPACE, "TotalQuantityIssued", _totalShippingQuantity, QUANTITIES_SCALE);
    
        for (SaftShippingResult shipping : _shippings) {
            _writer.writeStartElement("StockMovement");

            writeElement(SF_NAMESPACE, "DocumentNumber", shipping.getSaftDocNumber(), false, 60);
            writeElement(SF_NAMESPACE, "ATCUD", getAtCUD(shipping.getAtCud()), false, 0);
            
            _writer.writeStartElement("DocumentStatus");

            // Movement status is fixed at N for every shipping.
            writeElement(SF_NAMESPACE, "MovementStatus", "N", false, 0);

            // The movement status date is also written as SystemEntryDate and MovementStartTime.
            writeElement(SF_NAMESPACE, "MovementStatusDate", SDTF.format(shipping.getMovementStatusDate()), false, 0);
            writeElement(SF_NAMESPACE, "SourceID", shipping.getOperator(), false, 30);
            writeElement(SF_NAMESPACE, "SourceBilling", "P", false, 0);

            _writer.writeEndElement();

            writeElement(SF_NAMESPACE, "Hash", shipping.getSaftHash(), false, 172);
            writeElement(SF_NAMESPACE, "HashControl", shipping.getHashControl(), false, 0);
        
            writeElement(SF_NAMESPACE, "MovementDate", SDF.format(shipping.getBusinessDate()), false, 0);
            writeElement(SF_NAMESPACE, "MovementType", shipping.getSaftMovementType(), false, 2);

            writeElement(SF_NAMESPACE, "SystemEntryDate", SDTF.format(shipping.getMovementStatusDate()), false, 0);
            // Each shipping refers to the generic customer written first by writeSaftCustomers.
            writeElement(SF_NAMESPACE, "CustomerID", _propertyHelper.getGenericCustomerMessage(), false, 0);
            writeElement(SF_NAMESPACE, "SourceID", shipping.getOperator(), false, 30);

            _writer.writeStartElement("ShipTo");
            // Destination and origin addresses use the same writer as company and billing
            // addresses, without building number or street name.
            writeSaftAddress("Address", shipping.getAddressTo(), shipping.getCityTo(), shipping.getPostalCodeTo(), shipping.getStateTo(), shipping.getCountryTo(), null, null);
            _writer.writeEndElement();

            _writer.writeStartElement("ShipFrom");
            writeSaftAddress("Address", shipping.getAddressFrom(), shipping.getCityFrom(), shipping.getPostalCodeFrom(), shipping.getStateFrom(), shipping.getCountryFrom(), null, null);
            _writer.writeEndElement();

            writeElement(SF_NAMESPACE, "MovementStartTime", SDTF.format(shipping.getMovementStatusDate()), false, 0);

            // ATDocCodeID is written only when an AT code was stored.
            if (!StringUtils.isEmpty(shipping.getAtCode())) {
                 writeElement(SF_NAMESPACE, "ATDocCodeID", shipping.getAtCode(), false, 0);
            }

            // Line numbers restart at 1 for each shipping.
            int lineNo = 1;
            for (SaftShippingLinesResult detail : shipping.getLines()) {
                writeSaftShippingDetail(shipping, detail, lineNo);
                lineNo++;
            }

            // shippings carry no amounts, so totals are written empty
            writeDocumentTotals(null, null, null, null);
            
            _writer.writeEndElement();
        }

        _writer.writeEndElement();
    }

    /**
     * Writes the tax element to the stream
     *
     * @param argTag The tag name
     * @param argTax The tax to write
     *
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftTax(String argTag, SaftTax argTax) throws XMLStreamException {
        _writer.writeStartElement(argTag);

        // The tax type is NS when the code matches TAX_NS_NAME ignoring case, and IVA otherwise.
        if (TAX_NS_NAME.equalsIgnoreCase(argTax.getTaxCode())) {
            writeElement(SF_NAMESPACE, "TaxType", TAX_NS_NAME, false, 0);
        } else {
            writeElement(SF_NAMESPACE, "TaxType", TAX_VAT_NAME, false, 0);
        }                    
        
        writeElement(SF_NAMESPACE, "TaxCountryRegion", _countryHelper.getPtTaxCountry(), false, 0);
        writeElement(SF_NAMESPACE, "TaxCode", argTax.getTaxCode(), false, 10);
        
        // Only TaxTable entries carry a description and an optional expiration date; the Tax
        // element of a line does not.
        if ("TaxTableEntry".equals(argTag)) {
            writeElement(SF_NAMESPACE, "Description", getTranslatableDescription(argTax.getDescription()), true, 255);
            writeElementOrSuppress(SF_NAMESPACE, "TaxExpirationDate", (argTax.getExpiration() != null ? SDF.format(argTax.getExpiration()) : null), false, 0);
        }

        // The display percentage is written with one decimal.
        writeElement(SF_NAMESPACE, "TaxPercentage", argTax.getDisplayPercentage(), 1);                    
        
        _writer.writeEndElement();        
    }

    /**
     * Writes the taxes XML element
     *
     * @throws XMLStreamException The XMLStreamException
     */
    protected void writeSaftTaxes() throws XMLStreamException {
        // Nothing is written when prepareTaxes has not set the list.
        if (_saftTaxes == null) {
            return;
        }
        
        // The TreeMap sorts entries by tax code, so the table comes out in code order with each
        // code once.
        Map<String, SaftTax> exportTaxes = new TreeMap<>();

        exportTaxes.put(TAX_CODE_EXEMPT, _saftExemptTax);
        
        for(SaftTax tax : _saftTaxes) {
            // Only taxes accepted by SaftTax.isNonExemptTax are added, and the first tax per code
            // wins. Later groups sharing a code are not listed again.
            if (SaftTax.isNonExemptTax(tax.getTaxCode()) && (exportTaxes.get(tax.getTaxCode()) == null)) {
                exportTaxes.put(tax.getTaxCode(), tax);
            }
        }
        
        _writer.writeStartElement("TaxTable");

        for (SaftTax tax : exportTaxes.values()) {
            writeSaftTax("TaxTableEntry", tax);
        }

        _writer.writeEndElement();
    }

    /**
     * Writes the XML body of the Saft File
     *
     * @throws XMLStreamException The XMLStreamException
     */
    @Override
    protected void writeXMLBody() throws XMLStreamException {
        // Writes the Header, then MasterFiles with customers, optional products and the tax table,
        // then SourceDocuments with invoices and shippings. All of these read the state filled by
        // prepare().
        writeSaftHeader();

        _writer.writeStartElement("MasterFiles");
        
        writeSaftCustomers();

        // Uses the same flag as extract(), so _products is set whenever this branch runs.
        if (_model.getProductsOption()) {
            writeSaftProducts();
        }

        writeSaftTaxes();
        
        _writer.writeEndElement();

        _writer.writeStartElement("SourceDocuments");

        writeSaftInvoices();

        writeSaftShippings();
        
        _writer.writeEndElement();
        
        // Marks export data as found even when there are no invoices or shippings, since the
        // header and master files are always written.
        _exportDataFound = true;
    }

    /**
     * Method to write the XML header
     *
     * @throws XMLStreamException The XMLStreamException
     */
    @Override
    protected void writeXMLHeader() throws XMLStreamException {
        // Opens the document with the inherited file encoding and XML version 1.0, then starts the
        // AuditFile root element.
        _writer.writeStartDocument(_fileEncoding, "1.0");
        _writer.writeStartElement("AuditFile");
        // The schema location attribute uses a literal xsi prefix. The default and xsi namespaces
        // are declared on the root, and writeXMLBody then writes the child elements with the null
        // namespace constant.
        _writer.writeAttribute("xsi:schemaLocation", SCHEMA_LOCATION);
        _writer.writeNamespace("", DOC_NAMESPACE);
        _writer.writeNamespace("xsi", XSI_NAMESPACE);
    }
    
    /**
     * Returns the ATCUD code of the document, or "0" when it is missing
     * @param argAtCud The ATCUD code of the document
     * @return The ATCUD code value to put into 'ATCUD' mandatory tag
     */
    private String getAtCUD (String argAtCud) {
        // A null ATCUD becomes the literal "0"; any other value, including an empty string, is
        // returned unchanged.
        return ((argAtCud != null) ? argAtCud : "0");
    }
}
