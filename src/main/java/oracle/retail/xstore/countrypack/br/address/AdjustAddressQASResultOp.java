package oracle.retail.xstore.countrypack.br.address;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.address.IMutableAddress;

/**
 * This class will adjust the response from QAS according to the business rules
 * 
 */

public class AdjustAddressQASResultOp extends Operation
{

    /**
     * @see dtv.pos.iframework.op.IOperation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IMutableAddress addressInformation = (IMutableAddress) getScopedValue(ValueKeys.ADDRESS_SEARCH_RESULT);
        if (addressInformation != null)
        {
            /*
             * In Brazil (POR) the postalcode doesn't contain any dash or
             * something else only the plain postalcode as a numeric value
             * (example = 87140000)
             */
            String adaptedPostalCode = addressInformation.getPostalCode().replaceAll("[^\\d]", "");
            // Everything but digits is removed, so "87140-000" becomes "87140000". This stripped
            // value is also the key for the city code lookup below.
            addressInformation.setPostalCode(adaptedPostalCode);

            /*
             * The city code in Brazil is not part of the QAS response but is
             * mapped to a certain postalCode. Search for the city code inside
             * the tables and if something is found it will be set !
             */
            String cityCode = "";
            cityCode = BrAddressHelper.searchForCityCode(adaptedPostalCode);
            // An empty code means no municipality row matched, and the existing county is then
            // left unchanged.
            if (cityCode != null && !cityCode.isEmpty())
            {
                addressInformation.setCounty(cityCode);
            }

            // The adjusted address is written back under the same key it was read from.
            setScopedValue(ValueKeys.ADDRESS_SEARCH_RESULT, addressInformation);
        }
        return HELPER.completeResponse();
    }
}
