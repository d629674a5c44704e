/*
 * Handles a successful desk configuration response by storing the shop country code both as a
 * workstation property and in the provider. It then writes the returned services to the
 * workstation as a count followed by numbered, encoded properties, and finally hands control back
 * to the inherited update handling. The three small overrides give the base class the request
 * type, the update interval in days and the parameter name.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.EncodingHelper;

import java.math.BigDecimal;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueDeskConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeServiceData;

/**
 * Update desk configuration data.
 */
public class GlobalBlueDeskConfigAuthorizeOp extends AbstractGlobalBlueConfigurationAuthorizeOp {

    @Override
    protected String getAuthRequestType() {
        return "GB_DESK_CONFIG";
    }

    @Override
    protected long getInterval() {
        return TaxFreeConfigurationMgr.getGlobalBlueDeskCfgUpdateDays();
    }

    @Override
    protected String getParamName() {
        return "TF_GB_UPD_DESK_CONFIG";
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
        IGlobalBlueDeskConfigResponse cfgResponse = (IGlobalBlueDeskConfigResponse) argResponse;

        // update country code from desk configuration
        String shopCountryCode = cfgResponse.getShopCountryCode();
        wpm_.setWorkstationStringProperty("TF_GB_COUNTRYCODE", shopCountryCode);
        provider_.setShopCountryCode(shopCountryCode);

        // and save services parameters locally
        int svcCount = 1;
        // The service list is built from the response using the refund methods available in this
        // provider's configuration node.
        List<ITaxFreeServiceData> services = cfgResponse.getServices(TaxFreeConfigurationMgr
                .getAvailableRefundMethods(provider_.getProviderConfigurationNode()));
        // The count is written first so a reader knows how many numbered properties follow.
        // Numbering starts at 1, so two services produce TF_GB_SERVICE_INFO_1 and
        // TF_GB_SERVICE_INFO_2.
        wpm_.setWorkstationDecimalProperty("TF_GB_SERVICE_NUMBER", new BigDecimal(services.size()));
        for (ITaxFreeServiceData svc : services) {
            String propName = "TF_GB_SERVICE_INFO_" + Integer.toString(svcCount);
            // The whole service object is encoded into a string so it fits in a string workstation
            // property.
            String propValue = EncodingHelper.encodeObject(svc, false);
            wpm_.setWorkstationStringProperty(propName, propValue);
            svcCount++;
        }

        // continue with update process
        return super.handleSuccess(argResponse);
    }

}
