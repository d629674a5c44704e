/*
 * Builds the Fintrax 4.6 ReprintVoucher request for a voucher that was issued earlier. The caller
 * passes the sale invoice through setParameter under "TAXFREE_INVOICE". getRequestMessage then
 * assembles a ReprintVoucher with the application version, the terminal from
 * setConnectionParameters, the current operator and the invoice's external barcode.
 * getParametersMap wraps the data under "reprintVoucherXMl", and getResponseClass names
 * FintraxReprintVoucherAuthResponse_4_6 for the reply.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.ReprintVoucher;

/**
 * This class handles Tax Free reprint voucher type authorization requests for Fintrax service version 4.6. 
 */
public class FintraxReprintVoucherAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6
{
    /**
     * Original invoice to reprint
     */
    protected ISaleInvoice originalInvoice_;
    
    /**
     * Create an instance of this class.
     * @param argRequestType the request type
     * @param argObj the request arguments
     */
    public FintraxReprintVoucherAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }
    
    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.reprintVoucherInfo");
    }

    @Override
    public Map<String,String> getParametersMap(String argRequestData)
    {
        // The form key is spelled "reprintVoucherXMl" exactly as it stands, and it must keep that
        // exact form.
        return buildParametersMap("reprintVoucherXMl", argRequestData);
    }

    @Override
    public String getPostPath()
    {
        return "ReprintVoucher";
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.reprintVoucherRequest");
    }

    @Override
    public Object getRequestMessage()
    {
        ReprintVoucher request = objFactory_.createReprintVoucher();
        request.setXmlMessageType("CS reprint voucher");

        ReprintVoucher.Version version = objFactory_.createReprintVoucherVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        request.setVersion(version);

        // The terminal section comes from setConnectionParameters, while InsertInvoice fills in
        // its merchant and terminal data itself.
        request.setTerminal(setConnectionParameters());

        ReprintVoucher.OperatorInfo operator = objFactory_.createReprintVoucherOperatorInfo();
        operator.setOperatorId(currentOperatorId_);
        request.setOperatorInfo(operator);

        // The voucher barcode is the provider barcode stored on the invoice. If no invoice was
        // set, the request is sent without a barcode.
        if (originalInvoice_ != null)
        {
            request.setVoucherBarcode(originalInvoice_.getExternalInvoiceBarcode());
        }

        return request;
    }
    
    @Override
    public Class <? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return FintraxReprintVoucherAuthResponse_4_6.class;
    }
    
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only "TAXFREE_INVOICE" paired with an ISaleInvoice is stored here. Any other parameter
        // goes to the superclass.
        if ("TAXFREE_INVOICE".equals(argName) && (argValue instanceof ISaleInvoice))
        {
            originalInvoice_ = (ISaleInvoice) argValue;
            return;
        }

        super.setParameter(argName, argValue);
    }

}
