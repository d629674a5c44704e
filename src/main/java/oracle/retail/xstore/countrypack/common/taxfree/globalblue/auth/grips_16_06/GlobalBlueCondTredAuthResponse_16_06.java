package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.tenderauth.IAuthRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.IGlobalBlueTredConfigResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.TredRangeType;

public class GlobalBlueCondTredAuthResponse_16_06 extends AbstractGlobalBlueAuthResponse_16_06 implements IGlobalBlueTredConfigResponse
{

    public GlobalBlueCondTredAuthResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /**
     * Maps each range start prefix to its end prefix, so a range "4000" to "4999" is stored as
     * "4000" -> "4999". Returns null without a valid response or when the ranges cannot be read,
     * and a repeated start prefix keeps the last end.
     */
    @Override
    public Map<String, String> getCardRanges()
    {
        if (responseMsg_ == null)
            return null;
        Map<String, String> taxFreeRanges = new HashMap<String, String>();
        try
        {
            List<TredRangeType> ranges = responseMsg_.getCondensedTredTableRes().getRanges().getRange();
            for (TredRangeType range : ranges)
                taxFreeRanges.put(range.getPrefixFrom(), range.getPrefixTo());
        }
        catch (Exception ex)
        {
            logger_.error("Error converting Global Blue Country List answer", ex);
            return null;
        }
        return taxFreeRanges;
    }

}
