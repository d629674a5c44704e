/*
 * Turns a desk-configuration answer into the tax-free services offered at this desk. getServices
 * builds a lookup from provider refund-method names to store refund-method codes out of the
 * GlobalBlueConfig section, and it skips services of type EarlyNonCashRefundAtIssuing. For each
 * remaining service it adds only the refund methods that the provider allows, that the caller
 * lists as available and that are not STANDARD. getShopCountryCode returns the shop country code
 * that the answer reports.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.tenderauth.IAuthRequest;
import dtv.util.config.IConfigObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRefundMethod;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueDeskConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.AllowedRefundMethodsType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RefundMethodType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RefundServiceType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeServiceData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeServiceData;

public class GlobalBlueDeskConfigResponse_16_06 extends AbstractGlobalBlueAuthResponse_16_06 implements IGlobalBlueDeskConfigResponse
{

    public GlobalBlueDeskConfigResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    @Override
    public List<ITaxFreeServiceData> getServices(List<String> availableRefundMethods)
    {
        // An empty list, not null, is returned when the answer was not accepted.
        List<ITaxFreeServiceData> svcList = new ArrayList<ITaxFreeServiceData>();
        // The lookup is built on every call, even when there is no answer body to use it on.
        Map<String, String> providerRefundCodes = getSearchableProviderCodesMap();
        if (responseMsg_ != null)
        {
            List<RefundServiceType> svcs = responseMsg_.getDeskConfigurationRes().getServices().getService();
            for (RefundServiceType svc : svcs)
            {
                // services refunded early at issuing time are not offered
                if ("EarlyNonCashRefundAtIssuing".equalsIgnoreCase(svc.getServiceType()))
                {
                    continue;
                }
                // The service ID is narrowed to int, and the last argument is passed as 0.
                TaxFreeServiceData gbSvc = new TaxFreeServiceData((int)svc.getServiceID(), svc.getName(), svc.getMinimumPurchaseAmount(), 0L);
                addRefundMethods(gbSvc, svc.getAllowedRefundMethods(), availableRefundMethods, providerRefundCodes);
                svcList.add(gbSvc);
            }
        }
        return svcList;
    }

    @Override
    public String getShopCountryCode()
    {
        if (responseMsg_ != null)
            return responseMsg_.getDeskConfigurationRes().getShop().getClientIdentification().getShopCountryCode();
        else
            return null;
    }

    protected void addRefundMethods(TaxFreeServiceData svc, AllowedRefundMethodsType gbAllowedMethods, List<String> availableRefundMethods,
            Map<String, String> providerRefundCodes)
    {
        // The map is keyed by store refund-method code and holds the provider's method ID.
        // Provider names with no configured mapping are dropped, and a later provider method that
        // maps to the same code replaces the earlier ID.
        Map<String, Long> gbAllowedMethodsMap = new HashMap<String, Long>();
        if (gbAllowedMethods != null)
        {
            List<RefundMethodType> gbRefunds = gbAllowedMethods.getRefundMethod();
            for (RefundMethodType gbRefund : gbRefunds)
            {
                String xsRefund = providerRefundCodes.get(gbRefund.getRefundMethodName());
                if (xsRefund != null)
                    gbAllowedMethodsMap.put(xsRefund, gbRefund.getRefundMethodID());
            }
        }
        // Walking the store's method list means methods reach addRefundMethodInfo in the order
        // getInstances gives, whatever order the provider sent them in.
        TaxFreeRefundMethod[] methods = TaxFreeRefundMethod.getInstances();
        for (int i = 0; i < methods.length; i++)
        {
            String name = methods[i].getCode();
            // For example, if the provider allows "CreditCard" with ID 7, the configuration maps
            // it to store code CARD and the caller lists CARD, then CARD is added with 7. It is
            // skipped if the caller does not list CARD or no provider ID exists for it.
            if (TaxFreeRefundMethod.STANDARD.matches(name) == false && availableRefundMethods.contains(name))
            {
                Long providerCode = gbAllowedMethodsMap.get(name);
                if (providerCode != null)
                {
                    svc.addRefundMethodInfo(name, providerCode);
                }
            }
        }
    }

    protected Map<String, String> getSearchableProviderCodesMap()
    {
        Map<Object, IConfigObject> providerCodes = TaxFreeConfigurationMgr.getTaxFreeRefundMethodsCodesMap("GlobalBlueConfig");
        // Case-insensitive keys let provider names match regardless of letter case, so
        // "creditcard" finds an entry configured as "CreditCard".
        Map<String, String> result = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<Object, IConfigObject> entry : providerCodes.entrySet())
        {
            // The configured value must name a store refund method; values that name none are
            // logged and left out of the map.
            TaxFreeRefundMethod refundMethod = TaxFreeRefundMethod.forName(entry.getValue().toString());
            if (refundMethod != null)
                result.put(entry.getKey().toString(), refundMethod.getCode());
            else
                logger_.warn("Found invalid refund method: " + entry.getValue().toString());
        }
        return result;
    }

}
