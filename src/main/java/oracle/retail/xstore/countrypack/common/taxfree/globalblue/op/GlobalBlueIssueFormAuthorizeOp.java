/*
 * Builds the web address that opens the Global Blue issue-form page for a tax-free issue
 * authorization, and supplies the fixed codes that the inherited issue flow asks for.
 * getDestinationUrl starts from a system property and appends encoded query parameters. Those
 * parameters come from the connection helper's session, the current request's sender setting, the
 * user's or store's locale and the station form factor. The provider must be a GlobalBlueProvider,
 * since the theme lookups cast it. Sequence recovery clears the helper's transaction data before
 * the inherited recovery runs.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.HttpStringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeIssueAuthorizeOp;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * The Issue Auth Op that works with the GB_ISSUE_FORM authTypeCode
 */
public class GlobalBlueIssueFormAuthorizeOp extends AbstractTaxFreeIssueAuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();
    @Inject
    protected ILocationFactory _locFactory;

    @Override
    protected String getAuthMethodCode ()
    {
        // Joins the processor name with a fixed suffix; a processor named P yields P_WS.
        return provider_.getProcessorName() + "_WS";
    }
    
    @Override
    protected String getAuthRequestType ()
    {
        return "GB_ISSUE_FORM";
    }

    @Override
    protected String getDestinationUrl ()
    {
        // Base address of the issue page; if the property is unset this is null, and the
        // StringBuilder built from it below throws.
        String destUrl = System.getProperty("oracle.retail.xstore.taxfree.globalblue.ui");
        IAuthRequest curRequest = getCurrentAuthRequest();
        // The sender parameter is only added when the current request is a tax-free request,
        // because the sender id is read from that request's connection info.
        AbstractTaxFreeAuthRequest authRequest = (curRequest instanceof AbstractTaxFreeAuthRequest ? (AbstractTaxFreeAuthRequest) curRequest : null);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sessiontoken", connectionHelper_.getSessionToken());
        paramsMap.put("groupID", connectionHelper_.getGroupId());

        if (authRequest != null)
        {
            paramsMap.put("sender", authRequest.getConnectionInfo().getStringProviderInfo(GlobalBlueConstants.PARAM_IC2_SENDER_ID));
        }

        paramsMap.put("action", "issuesilent");
        paramsMap.put("application", "integra");
        // Language prefers the logged-in system user's locale; with no user it falls back to the
        // store's locale, and if the store is not found no language parameter is sent at all.
        if (_stationState.getSystemUser() != null)
        {
            paramsMap.put("language", _stationState.getSystemUser().getPreferredLocale());
        }
        else
        {
            IRetailLocation myStore = _locFactory.getStoreById(_stationState.getRetailLocationId());
            if (myStore != null)
            {
                paramsMap.put("language", myStore.getLocale());
            }
        }
        // Handheld and tablet stations get the mobile theme; every other form factor gets the
        // desktop theme.
        switch (_stationState.getFormFactor())
        {
            case handheld:
            case tablet:
            {
                paramsMap.put("uitheme", ((GlobalBlueProvider) provider_).getMobileUITheme());
                break;
            }
            default:
            {
                paramsMap.put("uitheme", ((GlobalBlueProvider) provider_).getDesktopUITheme());
                break;
            }
        }

        // Handheld, tablet, thin and newdesktop stations get the connection's custom return
        // address as callback; all other stations get a JavaScript no-op function instead.
        switch (_stationState.getFormFactor())
        {
            case handheld:
            case tablet:
            case thin:
            case newdesktop:
            {
                paramsMap.put("poscontrolcallback",
                              "customuri:" + connectionInfo_.getCustomReturnUrl());
                break;
            }
            default:
            {
                paramsMap.put("poscontrolcallback", "customuri:javascript:Function.prototype()");
                break;
            }
        }

        StringBuilder sb = new StringBuilder(destUrl);
        sb.append("?");
        sb.append(HttpStringUtils.encodeQueryParams(paramsMap));
        return sb.toString();
    }

    @Override
    protected DataActionGroupKey getFailedDataActionGroup (IAuthResponse argResponse)
    {
        return DataActionGroupKey.createForName("CANCEL_ONLY");
    }

    @Override
    protected String getInstructionString ()
    {
        return "_countrypack.taxfree.auth.cancel";
    }

    @Override
    protected void handleSequenceRecovery ()
    {
        connectionHelper_.resetTransactionData();
        super.handleSequenceRecovery();

    }
    @Override
    protected Logger logger ()
    {
        return LOG;
    }
}
