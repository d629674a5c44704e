package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.ReprintVoucher;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.ReprintVoucher.OperatorInfo;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.ReprintVoucher.Version;

/**
 * Fintrax re-print voucher request compatible with the Fintrax API v4.4
 *
 */
public class FintraxReprintVoucherAuthRequest_4_4
    extends AbstractFintraxAuthRequest_4_4
{

    /**
     * This is set through setParameter under "TAXFREE_INVOICE". When it is absent, the request
     * goes out without a voucher barcode.
     */
    protected ISaleInvoice originalInvoice_;

    /**
     * Constructor
     * @param argRequestType Request type
     * @param argObj Objects needed for processing
     */
    public FintraxReprintVoucherAuthRequest_4_4(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    /**
     * Returns the post parameter key
     */
    @Override
	public String getPostParamKey() {
        return "reprintVoucherXMl";
    }

    /**
     * Returns the path for the request
     */
    @Override
	public String getPostPath() {
        return "ReprintVoucher";
    }

    /**
     * Method for defining the message to display on the UI
     */
    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.reprintVoucherRequest"); //$NON-NLS-1$
    }
    
    /**
     * Method For constructing a request object
     */
    @Override
    public Object getRequestMessage() {
        ReprintVoucher request = objFactory_.createReprintVoucher();
        request.setXmlMessageType("CS reprint voucher");
        Version version = objFactory_.createReprintVoucherVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        request.setVersion(version);
        // The terminal block is built by the shared setConnectionParameters and is not assembled
        // here.
        request.setTerminal(setConnectionParameters());
        OperatorInfo operator = objFactory_.createReprintVoucherOperatorInfo();
        // The operator id is left unset when no system user is logged on to the station.
        if (_stationState.getSystemUser() != null) {
            operator.setOperatorId(Long.toString(_stationState.getSystemUser().getOperatorId()));
        }
        request.setOperatorInfo(operator);
        if (originalInvoice_ != null) {
            // The voucher to reprint is identified by the external invoice barcode stored on the
            // original invoice.
            request.setVoucherBarcode(originalInvoice_.getExternalInvoiceBarcode());
        }
        return request;
    }

    @Override
	public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() { 
        return FintraxReprintVoucherAuthResponse_4_4.class;
    }

    /**
     * Stores the original invoice when given; other parameters go to the superclass.
     */
    @Override
	public void setParameter(String argName, Object argValue) {
        if (("TAXFREE_INVOICE".equals(argName))
                && ((argValue instanceof ISaleInvoice))) {
            originalInvoice_ = ((ISaleInvoice)argValue);
        } else {
            super.setParameter(argName, argValue);
        } 
    }

}
