package oracle.retail.xstore.countrypack.se;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.ITransactionReportData;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptConfig;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptMgr;

/**
 * Sweden helper: the transaction property names for fiscal signature data, the cached organization
 * tax id, and checks on whether selected receipts or reports are signed.
 */
public class CountryHelperSE 
{
    // Sweden-specific constants.
    public static final String FISCAL_ORGCODE_PROPERTY = "SE_FISCAL_ORG_CODE";
    public static final String FISCAL_SIGNATURE_PROPERTY = "SE_FISCAL_SIGNATURE";
    public static final String FISCAL_SIGDEVICE_ID_PROPERTY = "SE_FISCAL_SIGDEVICE_ID";
    public static final String FISCAL_SIGNATURE_COPY_PROPERTY = "SE_FISCAL_SIGNATURE_COPY";
    public static final String FISCAL_SIGDEVICE_ID_COPY_PROPERTY = "SE_FISCAL_SIGDEVICE_ID_COPY";
    public static final String FISCAL_REPRINT_USER_PROPERTY = "SE_FISCAL_REPRINT_USER";
    
    @Inject
    protected LuxuryReceiptMgr _luxRcptMgr;
    @Inject
    protected ILocationFactory _locFactory;
    @Inject
    protected SeConfiguration _configuration;
    
    protected String _organizationCode;
    
    /**
     * Returns true if any of the selected receipts or reports is fiscal, or if nothing is selected.
     * 
     * @param argReceipts : Selected IRcpt to be checked fiscal status
     * @param argReports : Selected ITransactionReportData to be check for fiscal status
     */
    public boolean areSelectedReceiptsFiscal(List<IRcpt> argReceipts,
            List<ITransactionReportData> argReports)
    {
        // Nothing selected, whether null or empty on both sides, counts as fiscal.
        if ((argReceipts == null || argReceipts.isEmpty()) && (argReports == null
                                            || argReports.isEmpty()))
        {
            return true;
        }
        
        boolean rcptSign = checkIfReceiptTypeIsSigned(argReceipts);
        boolean reportSign = checkIfReportTypeIsSigned(argReports);

        // One signed receipt type or one signed report type is enough to return true.
        if (rcptSign == false && reportSign == false)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Returns the fiscal code associated with this organization.
     * 
     * @param argStationState station state used to look up the retail location
     * @return the tax id of the store's legal entity, or null if none is set
     */
    public String getOrganizationCode(StationState argStationState)
    {
        // The tax id is cached on this instance the first time a non-empty value is found. Once
        // cached, later station states are ignored. While none is found, every call repeats the
        // lookup and returns null.
        if (_organizationCode == null)
        {
            IRetailLocation retailLocation = _locFactory.getStoreById(argStationState.getRetailLocationId());
            if (retailLocation.getLegalEntity() != null &&
                !StringUtils.isEmpty(retailLocation.getLegalEntity().getTaxId()))
            {
                _organizationCode = retailLocation.getLegalEntity().getTaxId();
            }
        }
                
        return _organizationCode;
    }
    
    /**
     * Returns the array of Signed receipt types from the configuration.
     * 
     * @return List : List of signed receipts from the configuration 
     */
    public List<String> getSignedReceiptTypes()
    {
        return _configuration.getSignedReceiptTypes();
    }
    
    /**
     * Return true in case any of the selected IRcpt is signed.
     * 
     * @param argReceipts : Selected IRcpt to be checked for signing status
     * @return true if at least one receipt posses signature otherwise return false
     * 
     */
    protected boolean checkIfReceiptTypeIsSigned(List<IRcpt> argReceipts)
    {
        boolean result = false;
        if (argReceipts != null  && !argReceipts.isEmpty())
        {
            for (IRcpt rcpt : argReceipts)
            {
                // A receipt counts as signed when its document id appears in the configured signed
                // receipt types.
                if (getSignedReceiptTypes().contains(rcpt.getDocumentId()))
                {
                    result = true;
                    return result;
                }
            }
        }
        return result;
    }
    
    /**
     * Return true in case any of selected ITransactionReportData is signed.
     * 
     * @param argReports : Selected ITransactionReportData to be checked for signing status
     * @return True if at least one report having signature otherwise return false.
     * 
     */
    protected boolean checkIfReportTypeIsSigned(List<ITransactionReportData> argReports)
    {
        boolean result = false;
        if (argReports == null || argReports.isEmpty())
        {
            return result;
        }
        for (ITransactionReportData report : argReports)
        {
            // Invoice reports are skipped here and never make the result true. Other reports are
            // matched through the receipt id of their luxury receipt config.
            if (!InvoiceType.isInvoice(report.getReportId()))
            {
                LuxuryReceiptConfig configForReport =
                                    _luxRcptMgr.getConfigForReport(report.getReportId());
                // Reports with no luxury receipt config cannot be matched and are skipped.
                if (configForReport == null)
                {
                    continue;
                }
                String receiptId = configForReport.getReceiptId();
                if (getSignedReceiptTypes().contains(receiptId))
                {
                    result = true;
                    return result;
                }
            }
        }
        return result;
    }
}
