/*
 * Builds the Spanish fiscal data for point-of-sale transactions and sends issued invoices to the
 * SII web service. It stamps each transaction with string and decimal properties: document type,
 * document number split into prefix and number, a snapshot of the customer, a tax exemption reason
 * and the year. It works out the business year used as the parameter for invoice sequences. For
 * export, it reads the transactions since the last SII completion into beans, passes them to the
 * web service, and turns the response counts into display values. setInvoiceTypeProperty must run
 * before setInvoiceNumberProperty and setTransactionProperties, because both check the stored
 * document type first.
 */
package oracle.retail.xstore.countrypack.es;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.iframework.security.StationState;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.crm.PartyId;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.tax.TaxExemptionId;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.PosTransactionPropertyId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;
import oracle.retail.xstore.countrypack.es.query.results.SiiSaleReturnLineSearchResult;
import oracle.retail.xstore.countrypack.es.query.results.SiiTransactionSearchResult;
import oracle.retail.xstore.countrypack.es.ws.IInvoiceSIIService;
import oracle.retail.xstore.countrypack.es.ws.bean.SiiTransactionBean;
import oracle.retail.xstore.countrypack.es.ws.request.InvoicesIssuedRequestObject;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The injected collaborators supply the formattable factory, the web service, the fiscal helper
 * and the current station. The remaining fields are settings and XML text that callers set and
 * read back through plain accessors.
 */
public class CountryHelperES 
{
    /**
     * The internal type code lets getInvoiceTypeProperty rebuild the FiscalDocumentType. The
     * document type code holds that type's fiscal type text.
     */
    public static final String DOCUMENT_TYPE_PROP_NAME = "ES_DOCUMENT_TYPE"; 
    public static final String DOCUMENT_NUMBER_PROP_NAME = "ES_DOCUMENT_NUMBER"; 
    public static final String INTERNAL_DOCUMENT_TYPE_PROP_NAME = "ES_INTERNAL_DOCUMENT_TYPE";
    public static final String FISCAL_STATEMENT_TEXT_CODE = "ES_FISCAL_STATEMENT"; 
    public static final String VAT_STATEMENT_TEXT_CODE = "ES_VAT_STATEMENT";
    public static final String ES_EXEMPTION_ID_PROP_NAME = "ES_EXEMPTION_ID";
    public static final String ES_ORIGINAL_RECEIPT_NUMBER_PROP_NAME = "ES_ORIG_RECEIPT_NUMBER";
    public static final String ES_ORIGINAL_RECEIPT_TYPE_PROP_NAME = "ES_ORIG_RECEIPT_TYPE";
    /**
     * These are customer snapshot property codes. setTransactionProperties writes every one of
     * them except ES_CUST_CUST_ID, copying the values at the time of the call.
     */
    public static final String ES_CUST_PARTY_ID  = "ES_CUST_PARTY_ID";
    public static final String ES_CUST_CUST_ID = "ES_CUST_CUST_ID";
    public static final String ES_CUST_FIRST_NAME = "ES_CUST_FIRST_NAME";
    public static final String ES_CUST_MIDDLE_NAME = "ES_CUST_MIDDLE_NAME";
    public static final String ES_CUST_LAST_NAME = "ES_CUST_LAST_NAME";
    public static final String ES_CUST_COUNTRY = "ES_CUST_COUNTRY";
    public static final String ES_CUST_STATE = "ES_CUST_STATE"; 
    public static final String ES_CUST_CITY = "ES_CUST_CITY";
    public static final String ES_CUST_NEIGHBORHOOD= "ES_CUST_NEIGHBORHOOD";
    public static final String ES_CUST_ADDRESS1 = "ES_CUST_ADDRESS1";
    public static final String ES_CUST_ADDRESS2 = "ES_CUST_ADDRESS2";
    public static final String ES_CUST_APARTMENT = "ES_CUST_APARTMENT";
    public static final String ES_CUST_POSTAL_CODE = "ES_CUST_POSTAL_CODE";
    public static final String ES_CUST_COUNTY= "ES_CUST_COUNTY";
    public static final String ES_CUST_FISCAL_CODE = "ES_CUST_FISCAL_CODE";
    public static final String ES_CUST_TAX_CODE = "ES_CUST_TAX_CODE";
    public static final String ES_CUST_ORG_NAME = "ES_CUST_ORG_NAME";
    public static final String ES_TAX_EXEMPTION_REASON_CODE = "ES_TAX_EXEMPTION_REASON_CODE"; 
    /**
     * These are the year and the sequence prefix and number. The CN variants are written for
     * FACTURA_RECTIFICATIVA documents and the others for FACTURA_COMPLETA documents.
     */
    public static final String ES_YEAR = "ES_YEAR";
    public static final String ES_CN_YEAR = "ES_CN_YEAR";   
    public static final String ES_SEQUENCE_NBR = "ES_SEQUENCE_NBR";
    public static final String ES_CN_SEQUENCE_NBR = "ES_CN_SEQUENCE_NBR";
    public static final String ES_SEQUENCE_PREFIX = "ES_SEQUENCE_PREFIX";
    public static final String ES_CN_SEQUENCE_PREFIX = "ES_CN_SEQUENCE_PREFIX";
    private static final Logger logger_ = LogManager.getLogger(CountryHelperES.class);
    /**
     * This is the only public query key. getLastSiiCompletionDate reads only the first row it
     * returns.
     */
    public static final IQueryKey<IPosTransaction> GET_LAST_COMPLETION_OF_SII =
    		new QueryKey("COUNTRYPACK.ES.GET_LAST_COMPLETION_OF_SII", IPosTransaction.class);
    /**
     * These keys feed getSiiTransactions in order: first the transaction headers, then each
     * transaction's properties and sale lines, then each line's tax modifiers.
     */
    private static final IQueryKey<SiiTransactionSearchResult> GET_TRANSACTIONS_FOR_SII_TRANSACTION =
            new QueryKey("COUNTRYPACK.ES.GET_TRANSACTIONS_FOR_SII_TRANSACTION", SiiTransactionSearchResult.class);
    private static final IQueryKey<SiiSaleReturnLineSearchResult> GET_TRANSACTIONS_FOR_SII_LINES_RESULT =
            new QueryKey("COUNTRYPACK.ES.GET_TRANSACTIONS_FOR_SII_LINES_RESULT", SiiSaleReturnLineSearchResult.class);
    private static final IQueryKey<ISaleTaxModifier> GET_TRANSACTIONS_FOR_SII_LINES_TAX_MODIFIERS =
            new QueryKey("COUNTRYPACK.ES.GET_TRANSACTIONS_FOR_SII_LINES_TAX_MODIFIERS", ISaleTaxModifier.class);
    private static final IQueryKey<IPosTransactionProperty> GET_TRANSACTIONS_FOR_SII_PROPERTIES =
            new QueryKey("COUNTRYPACK.ES.GET_TRANSACTIONS_FOR_SII_PROPERTIES", IPosTransactionProperty.class);

    /**
     * Used only by getExportCompleteMessage to wrap counts as display values.
     */
    @Inject
    protected FormattableFactory _FF;
    /**
     * Injected as a Provider, so the service instance is obtained at call time in
     * callInvoicesIssuedWS rather than at injection.
     */
    @Inject
    private Provider<IInvoiceSIIService> _ws;
    /**
     * Strips the country prefix from the customer's personal tax id in setTransactionProperties.
     */
    @Inject
    private FiscalHelper _fiscalHelper;
    /**
     * Supplies the retail location that getSiiTransactionsTransactions filters on.
     */
    @Inject
    private StationState _stationState;
    
    
    /**
     * This class never reads these values itself. It only stores them and returns them through the
     * getters and setters.
     */
    private String _descripcionOperacion;
    private String _claveRegimenEspecialOTrascendencia;
    private String _xmlContent;
    private String _xmlResponseContent;
    private boolean _enableTaxExport;
    private boolean disableSimplifiedCreditNote_;

    public InvoicesIssuedResponseObject callInvoicesIssuedWS(List<SiiTransactionBean> argPosTran, String argFileName)
    {
        // Wraps the beans and the file name in one request. The response carries the per-invoice
        // acceptance and rejection lists that getExportCompleteMessage counts.
        InvoicesIssuedRequestObject request = new InvoicesIssuedRequestObject();
        request.setPosTransaction(argPosTran);
        request.setFileName(argFileName);

        return _ws.get().suministroLRFacturasEmitidas(request);
    }

    /** Business dates before the configured reset month belong to the previous year. */
    public int getBusinessYear(Date argCurrentBusinessDate, SysConfigAccessor argSysConfig)
    {
        // Calendar months are zero-based, so the configured month is reduced by one. The calendar
        // is set to day 1 of that month in the business date's year.
        Calendar cal = Calendar.getInstance();
        cal.set(DateUtils.getYear(argCurrentBusinessDate), argSysConfig.getInvoiceSequenceResetMonth() - 1, 1);
        // Calendar.getInstance keeps the current time of day. clearTime drops it so the reset
        // point is midnight on the first of the month.
        Date resetDate = DateUtils.clearTime(cal.getTime());
        // Example with reset month 4: a business date in March of year Y is before the first of
        // April of Y and yields Y-1, while one in April yields Y. With reset month 1, no date
        // falls before the reset point, so the result is always the date's own year.
        if (argCurrentBusinessDate.before(resetDate))
        {
            return DateUtils.getYear(argCurrentBusinessDate) - 1;
        }
        return DateUtils.getYear(argCurrentBusinessDate);
    }

    public String getClaveRegimenEspecialOTrascendencia()
    {
        return _claveRegimenEspecialOTrascendencia;
    }
    
    public String getDescripcionOperacion()
    {
        return _descripcionOperacion;
    }

    public IFormattable[] getExportCompleteMessage(InvoicesIssuedResponseObject argResponse)
    {
        int acceptedWithError = argResponse.getErrorAceptedList().size();
        int rejected = argResponse.getErrorRejectionList().size();
        int total = argResponse.getInvoicesProcessed();
        // Fully accepted invoices are whatever remains after removing both error lists from the
        // processed total. For example, 10 processed, 2 accepted with error and 1 rejected gives 7
        // accepted.
        int accepted = total - acceptedWithError - rejected;

        // The array order is total, accepted, accepted with error, rejected. Callers that format
        // the message rely on this position order.
        IFormattable[] resultMsg = new IFormattable[4];
        resultMsg[0] = _FF.getSimpleFormattable("" + total);
        resultMsg[1] = _FF.getSimpleFormattable("" + accepted);
        resultMsg[2] = _FF.getSimpleFormattable("" + acceptedWithError);
        resultMsg[3] = _FF.getSimpleFormattable("" + rejected);
        return resultMsg;
    }

    public String getInvoiceNumberProperty(IPosTransaction argTran)
    {
        // Returns the full number as stored, before the prefix and number split that
        // setInvoiceNumberProperty also records.
        return argTran.getStringProperty(DOCUMENT_NUMBER_PROP_NAME);
    }

    public FiscalDocumentType getInvoiceTypeProperty(IPosTransaction argTran)
    {
        // Rebuilds the type from the code stored by setInvoiceTypeProperty. isFacturaCompleta and
        // isFacturaRectificativa treat a null result as neither type.
        return FiscalDocumentType.forName(argTran.getStringProperty(INTERNAL_DOCUMENT_TYPE_PROP_NAME));
    }

    public Date getLastSiiCompletionDate(int argRtlLocId)
    {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameters.put("argRtlLocId", argRtlLocId);

        // The NoThrow variant is used, and the empty check below handles the case where no
        // completion exists.
        IQueryResultList<IPosTransaction> results =
            DataFactory.<IPosTransaction> getObjectByQueryNoThrow(GET_LAST_COMPLETION_OF_SII, parameters);
        Date startDate = null;
        if (results.isEmpty())
        {
            // With no earlier completion, the start date falls back to the epoch, so the next
            // export picks up every transaction the query returns for the location.
            startDate = new Date(0);
        }
        else
        {
            // Only the first row's end timestamp is used. Which row that is depends on the query's
            // ordering.
            startDate = results.get(0).getEndDateTimestamp();
        }
        return startDate;
    }

    public Object[] getSequenceParameters(String argSequenceName,
                                          TransDateProvider argTransDateProvider,
                                          Date argBusinessDate,
                                          SysConfigAccessor argSysConfig)
    {
        // With a business date, the reset-month rule of getBusinessYear applies. Without one, the
        // plain calendar year of the provider's date is used with no reset adjustment. The result
        // is always a one-element parameter array.
        int year = (argBusinessDate == null) ? DateUtils.getYear(argTransDateProvider.getDate()) : getBusinessYear(argBusinessDate, argSysConfig);
        return new Object[] {year};
    }

    public Object[] getSequenceParameters(String argSequenceName,
                                          TransDateProvider argTransDateProvider,
                                          SysConfigAccessor argSysConfig)
    {
        // Passes a null business date, so this overload always uses the transaction date
        // provider's calendar year.
        return getSequenceParameters(argSequenceName, argTransDateProvider, null, argSysConfig);
    }

    /**
     * Assembles detached beans from several queries: headers since argStartDate, then per header
     * its customer, properties and lines, then per line its item and tax modifiers. Every line
     * object is created transient, so nothing built here is persisted.
     */
    public List<SiiTransactionBean> getSiiTransactions(Date argStartDate)
    {
        List<SiiTransactionBean> result = new ArrayList<>();
        List<SiiTransactionSearchResult> transList = getSiiTransactionsTransactions(argStartDate);
        for (SiiTransactionSearchResult transactionSearchResult : transList)
        {
            SiiTransactionBean siiTrans = new SiiTransactionBean();
            siiTrans.setBusinessDate(transactionSearchResult.getBusinessDate());
            siiTrans.setTotal(transactionSearchResult.getTotal());
            // A header without a customer party id leaves the bean's customer unset rather than
            // attempting a lookup.
            if (transactionSearchResult.getCustomerPartyId() != null)
            {
                IParty customer = getSiiTransactionsCustomer(transactionSearchResult.getOrganizationId(), transactionSearchResult.getCustomerPartyId());

                siiTrans.setCustomerParty(customer);
            }
            List<IPosTransactionProperty> properties =
                getSiiTransactionsProperties(transactionSearchResult.getOrganizationId(),
                                             transactionSearchResult.getRetailLocationId(),
                                             transactionSearchResult.getBusinessDate(),
                                             transactionSearchResult.getWorkstationId(),
                                             transactionSearchResult.getTransactionSequence());
            siiTrans.setProperties(properties);
            List<IRetailTransactionLineItem> saleReturnLineItems = new ArrayList<>();
            List<SiiSaleReturnLineSearchResult> linesResult =
                getSiiTransactionsLinesResult(transactionSearchResult.getOrganizationId(), transactionSearchResult.getRetailLocationId(),
                                              transactionSearchResult.getBusinessDate(), transactionSearchResult.getWorkstationId(),
                                              transactionSearchResult.getTransactionSequence());
            for (SiiSaleReturnLineSearchResult siiSaleLineSearchResult : linesResult)
            {
                ISaleReturnLineItem saleReturnlLine =
                    DataFactory.<ISaleReturnLineItem> createTransientObject(ISaleReturnLineItem.class);

                // Each line gets its own transient parent transaction. It exists only to carry the
                // header's tax exemption, so code reading the line can reach the exemption through
                // getParentTransaction.
                IRetailTransaction retailTrans = DataFactory.<IRetailTransaction> createTransientObject(IRetailTransaction.class);
                
                // The exemption is looked up again for every line of the same header. A header
                // with no exemption id leaves each parent without one.
                if(transactionSearchResult.getTaxExemptionId() != null){
                	ITaxExemption taxExemption = getSiiTransactionsTaxExemption(transactionSearchResult.getOrganizationId(),transactionSearchResult.getTaxExemptionId());
                    retailTrans.setTaxExemption(taxExemption);
                }
                
                saleReturnlLine.setParentTransaction(retailTrans);

                IItem item = getSiiTransactionsLinesItem(siiSaleLineSearchResult.getOrganizationId(), siiSaleLineSearchResult.getItemId());
                saleReturnlLine.setItem(item);

                List<ISaleTaxModifier> taxMods =
                    getSiiTransactionsLinesTaxModifiers(siiSaleLineSearchResult.getOrganizationId(), siiSaleLineSearchResult.getRetailLocationId(),
                                                        siiSaleLineSearchResult.getBusinessDate(), siiSaleLineSearchResult.getWorkstationId(),
                                                        siiSaleLineSearchResult.getTransactionSequence(),
                                                        siiSaleLineSearchResult.getRetailTransactionLineItemSequence());
                saleReturnlLine.setTaxModifiers(taxMods);
                // Void, return and return type flags are copied so consumers of the bean can tell
                // sale lines from return lines and skip voided ones.
                saleReturnlLine.setVoid(siiSaleLineSearchResult.getVoid());
                saleReturnlLine.setReturn(siiSaleLineSearchResult.getReturn());
                saleReturnlLine.setReturnTypeCode(siiSaleLineSearchResult.getReturnTypeCode());
                saleReturnlLine.setExtendedAmount(siiSaleLineSearchResult.getExtendedAmount());
                saleReturnLineItems.add(saleReturnlLine);
            }

            // A transaction whose line query returns no rows still produces a bean, with an empty
            // sale item list.
            siiTrans.setSaleItems(saleReturnLineItems);

            result.add(siiTrans);
        }

        return result;
    }

    public String getTransactionStringProperty(PosTransactionId argOriginalId, String argPropertyCode)
    {
        // Returns null when either argument is null or when no property row exists for the id.
        // Only the location, date, workstation and sequence are copied from the original id.
        if (argOriginalId != null && argPropertyCode != null)
        {
            PosTransactionPropertyId propId = new PosTransactionPropertyId();
            propId.setRetailLocationId(argOriginalId.getRetailLocationId());
            propId.setBusinessDate(argOriginalId.getBusinessDate());
            propId.setWorkstationId(argOriginalId.getWorkstationId());
            propId.setTransactionSequence(argOriginalId.getTransactionSequence());
            propId.setPropertyCode(argPropertyCode);

            IPosTransactionProperty prop = DataFactory.<IPosTransactionProperty> getObjectByIdNoThrow(propId);
            if (prop != null)
            {
                return prop.getStringValue();
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

 

    public String getXmlContent()
    {
        return _xmlContent;
    }

    public String getXmlResponseContent()
    {
        return _xmlResponseContent;
    }

    public boolean isDisableSimplifiedCreditNote()
    {
        return disableSimplifiedCreditNote_;
    }

    public boolean isEnableTaxExport()
    {
        return _enableTaxExport;
    }

    public boolean isTransactionCreditNote(IPosTransaction argTran)
    {
        // Only a strictly negative total counts as a credit note. A zero total or a null
        // transaction gives false.
        return ((argTran != null) && NumberUtils.isNegative(argTran.getTotal()));
    }

    public void setClaveRegimenEspecialOTrascendencia(String argClaveRegimenEspecialOTrascendencia)
    {
        _claveRegimenEspecialOTrascendencia = argClaveRegimenEspecialOTrascendencia;
    }

    public void setDescripcionOperacion(String argDescripcionOperacion)
    {
        _descripcionOperacion = argDescripcionOperacion;
    }

    public void setDisableSimplifiedCreditNote(boolean argDisableSimplifiedCreditNote)
    {
        disableSimplifiedCreditNote_ = argDisableSimplifiedCreditNote;
    }

    public void setEnableTaxExport(boolean argEnableTaxExport)
    {
        _enableTaxExport = argEnableTaxExport;
    }

    public void setInvoiceNumberProperty(IPosTransaction argTran, String argNumber)
    {
        // The full number is always stored. The prefix and number split below happens only for
        // FACTURA_COMPLETA and FACTURA_RECTIFICATIVA documents.
        argTran.setStringProperty(DOCUMENT_NUMBER_PROP_NAME, argNumber);
        if(isFacturaCompleta(argTran) || isFacturaRectificativa(argTran))
        {
            String docPrefix = null;
            String docNumber = null;  
            // getInvoiceTypeProperty is non-null here, because either type check passing implies a
            // stored type. The sequence's incremental length decides where the number is split.
            SequenceInfoHelper sequenceHelper_ = new SequenceInfoHelper(getInvoiceTypeProperty(argTran).getSequenceName());
            // The last incrementalLen characters are the counter and the rest is the prefix. For
            // example, with length 6, "AB000123" splits into "AB" and "000123", which parses to
            // 123. The number must be at least that long and end in digits.
            docPrefix = argNumber.substring(0,argNumber.length()- sequenceHelper_.getIncrementalLen()); 
            docNumber = argNumber.substring(argNumber.length()- sequenceHelper_.getIncrementalLen());
            
            // A complete invoice writes the plain prefix and number codes, while a rectifying
            // invoice writes the CN codes. No transaction gets both.
            if (isFacturaCompleta(argTran))
            {
                argTran.setStringProperty(ES_SEQUENCE_PREFIX,docPrefix);
                argTran.setDecimalProperty(ES_SEQUENCE_NBR, BigDecimal.valueOf(Long.parseLong(docNumber)));    
            }
            else if  (isFacturaRectificativa(argTran))
            {
                argTran.setStringProperty(ES_CN_SEQUENCE_PREFIX,docPrefix);
                argTran.setDecimalProperty(ES_CN_SEQUENCE_NBR, BigDecimal.valueOf(Long.parseLong(docNumber)));
            } 
        }    
        
    }

  

    public void setInvoiceTypeProperty(IPosTransaction argTran, FiscalDocumentType argDocType)
    {
        // Both codes come from the same FiscalDocumentType. The internal code lets it be rebuilt
        // later, and the fiscal type text drives the FACTURA checks.
        argTran.setStringProperty(INTERNAL_DOCUMENT_TYPE_PROP_NAME, argDocType.getCode());
        argTran.setStringProperty(DOCUMENT_TYPE_PROP_NAME, argDocType.getFiscalType());
    }

    
 
  
    public void setTransactionProperties(IRetailTransaction argTran)
    {
        // Only FACTURA_COMPLETA and FACTURA_RECTIFICATIVA transactions get a customer snapshot.
        // For these, a customer party with at least one locale information entry is required.
        if(isFacturaCompleta(argTran) || isFacturaRectificativa(argTran))
        {
            IParty customerParty = argTran.getCustomerParty();
            // String.valueOf turns the party id into text, so the snapshot holds it as a string
            // property.
            argTran.setStringProperty (ES_CUST_PARTY_ID,String.valueOf(customerParty.getPartyId()));
            argTran.setStringProperty(ES_CUST_FIRST_NAME,customerParty.getFirstName());
            argTran.setStringProperty(ES_CUST_MIDDLE_NAME,customerParty.getMiddleName());
            argTran.setStringProperty(ES_CUST_LAST_NAME,customerParty.getLastName());
            argTran.setStringProperty(ES_CUST_ORG_NAME,customerParty.getOrganizationName());
            // Every address field is taken from the first locale information entry. Any further
            // entries are ignored.
            argTran.setStringProperty(ES_CUST_COUNTRY,customerParty.getLocaleInformation().get(0).getCountry());
            argTran.setStringProperty(ES_CUST_STATE,customerParty.getLocaleInformation().get(0).getState());
            argTran.setStringProperty(ES_CUST_CITY,customerParty.getLocaleInformation().get(0).getCity());
            argTran.setStringProperty(ES_CUST_NEIGHBORHOOD,customerParty.getLocaleInformation().get(0).getNeighborhood());
            argTran.setStringProperty(ES_CUST_ADDRESS1,customerParty.getLocaleInformation().get(0).getAddress1());
            argTran.setStringProperty(ES_CUST_ADDRESS2,customerParty.getLocaleInformation().get(0).getAddress2());
            argTran.setStringProperty(ES_CUST_APARTMENT,customerParty.getLocaleInformation().get(0).getApartment());
            argTran.setStringProperty(ES_CUST_POSTAL_CODE,customerParty.getLocaleInformation().get(0).getPostalCode()); 
            argTran.setStringProperty(ES_CUST_COUNTY,customerParty.getLocaleInformation().get(0).getCounty());
            // The fiscal code is the personal tax id with its country prefix removed by the fiscal
            // helper. The tax code keeps the national tax id unchanged.
            argTran.setStringProperty (ES_CUST_FISCAL_CODE,_fiscalHelper.getTaxCodeWithOutPrefix(customerParty.getCountry(),customerParty.getPersonalTaxId()));
            argTran.setStringProperty(ES_CUST_TAX_CODE,customerParty.getNationalTaxId()); 
            // The result may be null when neither the transaction nor any active line carries an
            // exemption.
            argTran.setStringProperty(ES_TAX_EXEMPTION_REASON_CODE,addTaxExemptionProperties(argTran));
            if (isFacturaCompleta( argTran)) 
            {    
                // Stores the calendar year of the business date, not the reset-adjusted year from
                // getBusinessYear. Rectifying invoices store it under the CN code instead.
                argTran.setDecimalProperty(ES_YEAR, getYear(argTran.getBusinessDate()));
            } 
            else if  (isFacturaRectificativa(argTran)) 
            {
                argTran.setDecimalProperty(ES_CN_YEAR, getYear(argTran.getBusinessDate()));
            }   
        }   
    }

    public void setXmlContent(String argXmlContent)
    {
        _xmlContent = argXmlContent;
    }

    public void setXmlResponseContent(String argXmlResponseContent)
    {
        _xmlResponseContent = argXmlResponseContent;
    }
    protected String addTaxExemptionProperties(IPosTransaction argTransaction)
    {
        String exemptionCode = null;
        // A transaction-level exemption on a retail transaction takes precedence, and its reason
        // code is used without scanning the lines.
        if (argTransaction instanceof IRetailTransaction)
        {
            ITaxExemption exemption = ((IRetailTransaction) argTransaction).getTaxExemption();
            if (exemption != null)
            {
                exemptionCode = exemption.getReasonCode();
            }
        }
        if(exemptionCode == null) 
        {      
            // Each non-void sale line is cast to ISaleReturnLineItem, so every such line must be
            // of that type.
            for (IRetailTransactionLineItem lineItem : argTransaction.getSaleLineItems())
            {
                if (!lineItem.getVoid())
                {
                    ISaleReturnLineItem saleReturnLineItm = (ISaleReturnLineItem) lineItem;

                    for (ISaleTaxModifier taxMod : saleReturnLineItm.getTaxModifiers())
                    {
                        // The loop does not stop at the first match. The last non-void modifier
                        // with an exemption id, across all lines, decides the returned code.
                        if (!taxMod.getVoid() && taxMod.getTaxExemptionIdObject() != null)
                        {
                             ITaxExemption taxExemption = DataFactory.getObjectByIdNoThrow(taxMod.getTaxExemptionIdObject());
                             exemptionCode = taxExemption.getReasonCode();
                        }
                    }
                }
            }
        }    
        return exemptionCode;
    }        

    protected String getPmTypeForSII()
    {
        // This value is passed as the extra argument to every DataFactory lookup made by the
        // getSiiTransactions helpers below. Overriding it changes where all of them read from.
        return "STORE_STANDARD";
    }

    protected IParty getSiiTransactionsCustomer(long argOrganizationId, Long argPartyId)
    {
        PartyId partyId = new PartyId();
        partyId.setOrganizationId(argOrganizationId);
        partyId.setPartyId(argPartyId);

        // Returns null instead of throwing when no party exists for the id.
        return DataFactory.<IParty> getObjectByIdNoThrow(partyId, getPmTypeForSII());
    }

    protected IItem getSiiTransactionsLinesItem(long argOrganizationId, String argItemId)
    {
        ItemId itemId = new ItemId();
        itemId.setOrganizationId(argOrganizationId);
        itemId.setItemId(argItemId);

        return DataFactory.<IItem> getObjectByIdNoThrow(itemId, getPmTypeForSII());
    }

    protected List<SiiSaleReturnLineSearchResult> getSiiTransactionsLinesResult(long argOrganizationId,
                                                                                 long argRtlLocId,
                                                                                 Date argBusinessDate,
                                                                                 long argWorkstationId,
                                                                                 long argTransactionSequence)
    {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("argOrganizationId", argOrganizationId);
        parameters.put("argRtlLocId", argRtlLocId);
        parameters.put("argBusinessDate", argBusinessDate);
        parameters.put("argWorkstationId", argWorkstationId);
        parameters.put("argTransactionSequence", argTransactionSequence);
        // Parameters identify one transaction by organization, location, business date,
        // workstation and sequence. The same five keys are used by getSiiTransactionsProperties.
        return DataFactory.<SiiSaleReturnLineSearchResult> getObjectByQueryNoThrow(GET_TRANSACTIONS_FOR_SII_LINES_RESULT, parameters, getPmTypeForSII());
    }

    protected List<ISaleTaxModifier> getSiiTransactionsLinesTaxModifiers(long argOrganizationId,
                                                                         long argRtlLocId,
                                                                         Date argBusinessDate,
                                                                         long argWorkstationId,
                                                                         long argTransactionSequence,
                                                                         long argRetailTransactionLineItemSequence)
    {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("argOrganizationId", argOrganizationId);
        parameters.put("argRtlLocId", argRtlLocId);
        parameters.put("argBusinessDate", argBusinessDate);
        parameters.put("argWorkstationId", argWorkstationId);
        parameters.put("argTransactionSequence", argTransactionSequence);
        // The extra line sequence narrows the query to one line's tax modifiers.
        parameters.put("argRetailTransactionLineItemSequence", argRetailTransactionLineItemSequence);
        return DataFactory.<ISaleTaxModifier> getObjectByQueryNoThrow(GET_TRANSACTIONS_FOR_SII_LINES_TAX_MODIFIERS,
                                                                   parameters,
                                                                   getPmTypeForSII());
    }

    protected List<IPosTransactionProperty> getSiiTransactionsProperties(long argOrganizationId,
                                                                         long argRtlLocId,
                                                                         Date argBusinessDate,
                                                                         long argWorkstationId,
                                                                         long argTransactionSequence)
    {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("argOrganizationId", argOrganizationId);
        parameters.put("argRtlLocId", argRtlLocId);
        parameters.put("argBusinessDate", argBusinessDate);
        parameters.put("argWorkstationId", argWorkstationId);
        parameters.put("argTransactionSequence", argTransactionSequence);
        return DataFactory.<IPosTransactionProperty> getObjectByQueryNoThrow(GET_TRANSACTIONS_FOR_SII_PROPERTIES, parameters, getPmTypeForSII());
    }
    
    protected ITaxExemption getSiiTransactionsTaxExemption(long argOrganizationId, String argTaxExemptionId)
    {
        TaxExemptionId taxExemptionId = new TaxExemptionId();
        taxExemptionId.setOrganizationId(argOrganizationId);
        taxExemptionId.setTaxExemptionId(argTaxExemptionId);

        return DataFactory.<ITaxExemption> getObjectByIdNoThrow(taxExemptionId, getPmTypeForSII());
    }
    
    protected List<SiiTransactionSearchResult> getSiiTransactionsTransactions(Date argStartDate)
    {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        // Limits the export to the station's own retail location, matching the location passed to
        // getLastSiiCompletionDate.
        parameters.put("argRtlLocId", _stationState.getRetailLocationId());
        parameters.put("argStartDate", argStartDate);
        return DataFactory.<SiiTransactionSearchResult> getObjectByQueryNoThrow(GET_TRANSACTIONS_FOR_SII_TRANSACTION,
                                                                             parameters,
                                                                             getPmTypeForSII());
    }

    protected BigDecimal getYear(Date argDate)
    {
        // Converts the int year to a BigDecimal with scale 0 through its decimal text. For
        // example, year Y becomes BigDecimal Y.
        return BigDecimal.valueOf(Long.parseLong(Integer.valueOf(DateUtils.getYear(argDate)).toString()));
    }

    protected boolean isFacturaCompleta(IPosTransaction argTran)
    {  
        FiscalDocumentType fiscalDocType =   getInvoiceTypeProperty(argTran);
        if (fiscalDocType != null)
        {
            // The fiscal type text is compared ignoring case. A transaction with no stored type is
            // neither FACTURA_COMPLETA nor FACTURA_RECTIFICATIVA.
            return  "FACTURA_COMPLETA".equalsIgnoreCase(fiscalDocType.getFiscalType() );
        } 
        return false;
    }
    
    protected boolean isFacturaRectificativa(IPosTransaction argTran)
    {  
        FiscalDocumentType fiscalDocType =   getInvoiceTypeProperty(argTran);
        if (fiscalDocType != null)
        {
            return  "FACTURA_RECTIFICATIVA".equalsIgnoreCase(fiscalDocType.getFiscalType() );
        } 
        return false;
    }
    
    /** Checks the control letter of a DNI against its number (modulo 23). */
    protected boolean validatedni(String dni)
    {
        String lockup = "TRWAGMYFPDXBNJZSQVHLCKE";
        // Every character except the last must form an int. A non-numeric or too long prefix makes
        // Integer.parseInt throw NumberFormatException instead of returning false.
        int valueDni = Integer.parseInt(dni.substring(0,dni.length()-1));
        String letra = dni.substring(dni.length()-1,dni.length()).toUpperCase();
        // The remainder of the number divided by 23 picks one letter from the table, which is
        // compared to the given letter ignoring case. For example, number 46 gives remainder 0 and
        // selects the table's first letter.
        if (lockup.substring(valueDni%23,valueDni%23+1).equalsIgnoreCase(letra))
        {
            return true;
        }    
        // StringUtils.nonNull keeps the log line from failing on a null value.
        logger_.warn("Validation on dni failed " + StringUtils.nonNull(dni));      
        return false;   
    }  
}
