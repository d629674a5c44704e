package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWSJsonResponseConverter;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueWebSocketMessage;

/**
 * Provides a JSON-to-object converter that is configured to parse all Tax-Free Global Blue messages.
 */
public class GlobalBlueWSJsonResponseConverter
    extends AbstractTaxFreeWSJsonResponseConverter<GlobalBlueWebSocketMessage> {
    /**
     * Gets the base class that any web-socket response message converts into.
     *
     * @return the base object class
     */
    @Override
    protected Class<GlobalBlueWebSocketMessage> getResponseClassInstance() {
        // Every incoming web-socket message is parsed into this one base class.
        return GlobalBlueWebSocketMessage.class;
    }
}
