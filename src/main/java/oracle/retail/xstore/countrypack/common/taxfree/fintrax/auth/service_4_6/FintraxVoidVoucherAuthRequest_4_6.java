/*
 * Builds the Fintrax void-voucher request that cancels an issued tax-free voucher. Callers pass
 * the voucher's invoice and the credit note number through setParameter before the message is
 * built. getRequestMessage then assembles a VoidVoucher with version, terminal and operator data
 * plus those two values. The request is posted to the VoidVoucher path under the voidVoucherXML
 * parameter, and FintraxVoidVoucherAuthResponse_4_6 reads its reply.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.i18n.IFormattable;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.VoidVoucher;

public class FintraxVoidVoucherAuthRequest_4_6 extends AbstractFintraxAuthRequest_4_6 {
    /**
     * Invoice whose external barcode identifies the voucher to void; it stays null until
     * setParameter receives TAXFREE_INVOICE.
     */
    protected ISaleInvoice originalInvoice_;
    /**
     * Number of the credit note documenting the void, set from TAXFREE_CREDITNOTE_NUMBER.
     */
    protected String creditNoteNumber_;

    public FintraxVoidVoucherAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj) {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.voidVoucherInfo");
    }

    @Override
    public Map<String, String> getParametersMap(String argRequestData) {
        return buildParametersMap("voidVoucherXML", argRequestData);
    }

    @Override
    public String getPostPath() {
        return "VoidVoucher";
    }

    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.fintrax.voidVoucherRequest");
    }

    @Override
    public Object getRequestMessage() {
        VoidVoucher request = objFactory_.createVoidVoucher();
        request.setXmlMessageType("CS void voucher");

        VoidVoucher.Version version = objFactory_.createVoidVoucherVersion();
        VersionInfo appInfo = VersionHelper.getInstance().getAppVersionInfo();

        // set assembly version
        version.setPosApplicationVersion(appInfo.getBaseVersion());
        // set version of the schema
        version.setXmlVersion("PISCHEMA_V3.0");
        request.setVersion(version);
        // set terminal info
        request.setTerminal(setConnectionParameters());
        // set operator id
        VoidVoucher.OperatorInfo operator = objFactory_.createVoidVoucherOperatorInfo();
        operator.setOperatorId(currentOperatorId_);
        request.setOperatorInfo(operator);

        // set voucher id of transaction being voided
        if (originalInvoice_ != null) {
            request.setVoucherBarcode(originalInvoice_.getExternalInvoiceBarcode());
        }
        // set Void doc number
        if (creditNoteNumber_ != null) {
            request.setVoidDocumentNumber(objFactory_.createVoidVoucherVoidDocumentNumber(creditNoteNumber_));
        }

        return request;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return FintraxVoidVoucherAuthResponse_4_6.class;
    }

    /**
     * A recognised name is kept only when its value has the expected type. A recognised name with
     * a wrong-typed value falls through to the base class, as any other name does.
     */
    @Override
    public void setParameter(String argName, Object argValue) {
        if ("TAXFREE_INVOICE".equals(argName)) {
            if (argValue instanceof ISaleInvoice) {
                originalInvoice_ = (ISaleInvoice) argValue;
                return;
            }
        } else if ("TAXFREE_CREDITNOTE_NUMBER".equals(argName)) {
            if (argValue instanceof String) {
                creditNoteNumber_ = argValue.toString();
                return;
            }
        }
        super.setParameter(argName, argValue);
    }
}
