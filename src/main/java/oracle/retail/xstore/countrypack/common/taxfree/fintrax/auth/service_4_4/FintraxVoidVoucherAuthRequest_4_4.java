/*
 * Builds the VoidVoucher message that asks Fintrax to void a voucher, identified by the external
 * barcode of the tax-free invoice. setParameter stores that invoice under the name
 * "TAXFREE_INVOICE", and it must run before getRequestMessage. getRequestMessage fills in the
 * version, terminal, operator and barcode in turn, and the other overrides supply the post path,
 * post key, description text and response class.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.VoidVoucher;

public class FintraxVoidVoucherAuthRequest_4_4 extends AbstractFintraxAuthRequest_4_4
{
    /*
     * The original invoice being voided
     */
    protected ISaleInvoice originalInvoice_;
    
    public FintraxVoidVoucherAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getPostParamKey()
    {
        return "voidVoucherXML";
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getPostPath()
    {
        return "VoidVoucher";
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.voidVoucherRequest");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getRequestMessage()
    {
        VoidVoucher request = objFactory_.createVoidVoucher();
        request.setXmlMessageType("CS void voucher");

        // The Void Voucher request has the following subelements:
        //    Version
        //    Terminal
        //    OperatorInfo
        //    VoucherBarcode

        VoidVoucher.Version version = objFactory_.createVoidVoucherVersion();
        VersionInfo vInfo = VersionHelper.getInstance().getAppVersionInfo();

        // As in the traveller search, the POS application version is the running application's
        // base version.
        version.setPosApplicationVersion(vInfo.getBaseVersion());

        request.setVersion(version);

        request.setTerminal(setConnectionParameters());

        VoidVoucher.OperatorInfo oInfo = objFactory_.createVoidVoucherOperatorInfo();
        // With no logged-in system user the operator id is left out, but the OperatorInfo element
        // is still sent.
        if (_stationState.getSystemUser() != null)
        {
            oInfo.setOperatorId(Long.toString(_stationState.getSystemUser().getOperatorId()));
        }

        request.setOperatorInfo(oInfo);

        // Without a stored invoice the message carries no voucher barcode.
        if (originalInvoice_ != null)
        {
            request.setVoucherBarcode(originalInvoice_.getExternalInvoiceBarcode());
        }
        
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return FintraxVoidVoucherAuthResponse_4_4.class;
    }
     
    /**
     * {@inheritDoc}
     */
    @Override public void setParameter(String argName, Object argValue)
    {
        // A "TAXFREE_INVOICE" value that is not an ISaleInvoice falls through to the superclass
        // and is not stored.
        if ("TAXFREE_INVOICE".equals(argName) && argValue instanceof ISaleInvoice)
        {
            originalInvoice_ = (ISaleInvoice)argValue;
        }
        else 
        {
            super.setParameter(argName, argValue);
        }
    }
}
