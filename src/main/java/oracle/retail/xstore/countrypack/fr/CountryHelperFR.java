package oracle.retail.xstore.countrypack.fr;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.pm.PersistenceManagerStatus;
import dtv.data2.access.status.StatusMgr;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.trn.ITransactionReportData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptConfig;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptMgr;

/**
 * This class contains useful methods that can be employed for a number of different operations within the command layer for the different fiscal commands inherent of French sales.
 */
public class CountryHelperFR
{
    /**
     * Status values for a sales total as it moves from open to closed to archived.
     */
    public static final String TOTAL_STATUS_OPEN = "OPEN";
    public static final String TOTAL_STATUS_CLOSE = "CLOSE";
    public static final String TOTAL_STATUS_ARCHIVED = "ARCHIVED";
    
    private static final String MASKED_STRING_CHAR = "*";
    
    public static final String DOCUMENT_TYPE_PROP_NAME = "FR_DOCUMENT_TYPE";
    public static final String INTERNAL_DOCUMENT_TYPE_PROP_NAME = "FR_INTERNAL_DOCUMENT_TYPE";
    public static final String DOCUMENT_NUMBER_PROP_NAME = "FR_DOCUMENT_NUMBER";
    public static final String SIRET_PROP_NAME = "FR_SIRET";
    public static final String WKST_APP_VERSION_PROP_NAME = "FR_WKST_APP_VERSION";
    public static final String WKST_FIRST_FY_MONTH_PROP_NAME = "WKST_FIRST_FY_MONTH";
    public static final String WKST_CURRENT_FY_PROP_NAME = "WKST_CURRENT_FY";
    
    public static final String CERTIFICATION_NUMBER = "0163";
    public static final String SOFTWARE_CATEGORY = "B";
    public static final String SPECIFICATIONS_VERSION = "NF525 2.2";
    
    @Inject
    protected LuxuryReceiptMgr luxRcptMgr_;
    
    /**
     * Null until setSignedReceiptTypes is called. Both check methods call contains on it as soon
     * as they get a non-empty list.
     */
    protected List<String> signedReceiptTypes_;
    
    /**
     * Adds standard transient non Data Objs properties to a transaction.
     *
     * @param argTrans  Transaction to which to add the property.
     * @param argPropertyCode  Property code
     * @param argPropertyType  Property type.
     * @param argPropertyValue  Property value.
     */
    public void addTransientProperty(IPosTransaction argTrans, String argPropertyCode, IDataProperty.PropertyType argPropertyType, Object argPropertyValue)
    {
        // Created as a transient object through DataFactory, unlike the keyed properties built
        // with createObject elsewhere.
        IPosTransactionProperty newProperty = DataFactory.createTransientObject(IPosTransactionProperty.class);
        newProperty.setPropertyCode(argPropertyCode);
        // The type is stored as the enum constant name, for example "STRING".
        newProperty.setType(argPropertyType.name());
        // The value is cast to match the type, so a mismatch throws ClassCastException. Types
        // without a case below get a code and type but no value.
        switch (argPropertyType)
        {
            case STRING:
                newProperty.setStringValue((String) argPropertyValue);
                break;
            case DATE:
                newProperty.setDateValue((Date) argPropertyValue);
                break;
            case BIGDECIMAL:
                newProperty.setDecimalValue((BigDecimal) argPropertyValue);
                break;
            case BOOLEAN:
                newProperty.setBooleanValue((Boolean) argPropertyValue);
                break;
            default:
        }
        argTrans.addPosTransactionProperty(newProperty);
    }
 
    /**
     * Return true, if at least one receipt type is fiscal.
     * 
     * @param argReceipts  List of selected receipts.
     * @param argReports  List of selected reports.
     * @return boolean  True if at least one receipt is fiscal, false if none of the receipt is fiscal.
     */
    public boolean areSelectedReceiptsFiscal(List<IRcpt> argReceipts, List<ITransactionReportData> argReports)
    {
        // Both checks always run, because they are evaluated before the condition.
        boolean rcptSign = checkIfReceiptTypeIsSigned(argReceipts);
        boolean reportSign = checkIfReportTypeIsSigned(argReports);
        
        if (rcptSign || reportSign)
        {
            return true;
        }
            
        return false;
    }
    
    /**
     * Retrieves the invoice number property of a transaction.
     * 
     * @param argTran Transaction having the invoice number property.
     * @return String Contains the value of FR_DOCUMENT_NUMBER, or null if this value is not defined.
     */
    public String getInvoiceNumberProperty(IPosTransaction argTran)
    {
        return argTran.getStringProperty(DOCUMENT_NUMBER_PROP_NAME);        
    }
    
    /**
     * Retrieves the invoice type property of a transaction.
     * 
     * @param argTran Transaction having the invoice type property.
     * @return The fiscal document type named by the value of FR_INTERNAL_DOCUMENT_TYPE.
     */
    public FiscalDocumentType getInvoiceTypeProperty(IPosTransaction argTran)
    {
        return FiscalDocumentType.forName(argTran.getStringProperty(INTERNAL_DOCUMENT_TYPE_PROP_NAME));
    }

    
    /**
     * Returns the original Retail transaction.
     * @param argTrans The post void transaction that holds the Retail transaction.
     * @return The original Retail transaction.
     */
    public IPosTransaction getRetailTransaction(IPosTransaction argTrans)
    {
        IPosTransaction trans = null;
        // A post-void resolves to the transaction it voided; anything else, including null, is
        // returned unchanged.
        if (argTrans instanceof IPostVoidTransaction)
        {
            trans = ((IPostVoidTransaction) argTrans).getVoidedTransaction();
        }
        else
        {
            trans = argTrans;
        }
        return trans;
    }

    /**
     * Retrieves the list of receipt types subjet to the signature and the chaining algorithm.
     * 
     * @return List<String>
     */
    public List<String> getSignedReceiptTypes()
    {
        return signedReceiptTypes_;
    }
        
    /**
     * Convenience method that determines if the prime data source is available.
     * @return boolean  True if the prime data source is available, otherwise false.
     */
    public boolean isStorePrimaryAvailable()
    {
        // Any status other than ONLINE, including null, gives false.
        return PersistenceManagerStatus.ONLINE.equals(StatusMgr.getInstance().getDataSourceStatus("StorePrimary"));
    }

    /**
     * Returns a masked representation of the string.
     * <p>
     * For example, this method may return a string of * characters of length equal to the argument string, having passed a string to this method.
     * 
     * @param argString The String to be masked.
     * @return The masked representation of the string.
     */
    public String maskString(String argString)
    {
        // The pattern "." matches any character except line terminators, so "1234" becomes "****"
        // and line breaks are kept. A null argument throws NullPointerException.
        return argString.replaceAll(".", MASKED_STRING_CHAR);
    }
    
    /**
     * Sets the invoice number property of a transaction.
     * 
     * @param argTran Transaction to alter the invoice number for.
     * @param argNumber Invoice Number to set for the given transaction.
     */
    public void setInvoiceNumberProperty(IPosTransaction argTran, String argNumber)
    {
        argTran.setStringProperty(DOCUMENT_NUMBER_PROP_NAME, argNumber);
    }

    /**
     * Sets the list of receipt types subject to the signature and the chaining algorithm.
     *
     * @param argSignedReceiptTypes  List of signed receipt types.
     */
    public void setSignedReceiptTypes(List<String> argSignedReceiptTypes)
    {
        signedReceiptTypes_ = argSignedReceiptTypes;
    }
    
    /**
     * Return true, if at least one selected receipt is signed.
     * 
     * @param argReceipts  List of selected receipts.
     * @return boolean  true, if at least one receipt is to be signed.
     */
    protected boolean checkIfReceiptTypeIsSigned(List<IRcpt> argReceipts)
    {
        /*
         *   we suppose than one of the selected receipt can be signed
         *   the process is so stopped as soon as a signed receipt is found
         */
        boolean result = false;
        
        // A null or empty list gives false without reading the signed types.
        if ((argReceipts != null) && (!argReceipts.isEmpty()))
        {
            for (IRcpt rcpt : argReceipts)
            {
                // Stops at the first receipt whose document id is a signed type.
                if (signedReceiptTypes_.contains(rcpt.getDocumentId()))
                {
                    result = true;
                    break;
                }
            }            
        }
        return result;
    }
    

    /**
     * Return true, if at least one selected report is signed.
     * 
     * @param argReports  List of selected reports.
     * @return boolean  true, if at least one report is to be signed.
     */
    protected boolean checkIfReportTypeIsSigned(List<ITransactionReportData> argReports)
    {
        /*
         *   we suppose than one of the selected receipt can be signed
         *   the process is so stopped as soon as a signed receipt is found
         */
        boolean result = false;
        
        if ((argReports != null) && (!argReports.isEmpty()))
        {
            for (ITransactionReportData report : argReports)
            {
                // invoices are skipped here
                if (!InvoiceType.isInvoice(report.getReportId()))
                {
                    // A report counts only through the receipt id in its luxury receipt
                    // configuration. A report without a configuration is not signed.
                    LuxuryReceiptConfig configForReport = luxRcptMgr_.getConfigForReport(report.getReportId());
                    
                    if(configForReport != null)
                    {
                        String receiptId = configForReport.getReceiptId();
                        
                        if (signedReceiptTypes_.contains(receiptId))
                        {
                            result = true;
                            break;
                        }                        
                    }
                    
                }
            }
        }
        
        return result;
    }
    
}
