package oracle.retail.xstore.countrypack.br.pos.tender;

import dtv.data2.access.StringDataPropertyAccessor;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * Constants used by the tender capabilities of the Brazil countrypack application.
 *
 */
public class BrTenderConstants {
    /** Tender category name (TENDER_DESCRIPTION) for credit card */
    public static final String CREDIT_CARD = TenderCategory.CREDIT_CARD.getName();

    /** Tender category name (TENDER_DESCRIPTION) for debit card */
    public static final String DEBIT_CARD = "DEBIT_CARD";

    /** Tender category name for manual credit card entry */
    public static final String MANUAL_CREDIT = "MANUAL_CREDIT";

    /** Tender category name for manual debit card entry */
    public static final String MANUAL_DEBIT = "MANUAL_DEBIT";

    /** Tender property to denote a brazil credit network Name */
    public static final String PROPERTY_TND_NETWORK_NAME = "BR_NETWORK_NAME";

    /** Tender category name (TENDER_DESCRIPTION) for miscellaneous */
    public static final String MISCELLANEOUS = TenderCategory.MISCELLANEOUS.getName();

    /** Tender line item property for storing the Brazil card network name. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_NETWORK_NAME =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_NETWORK_NAME");

    /** Tender line item property for storing the Brazil card network ID. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_NETWORK_ID =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_NETWORK_ID");

    /** Tender line item property for storing the Brazil taxpayer ID of the credit card network. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_TAX_ID =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_TAX_ID");

    /** Tender line item property for storing the number of credit card installments of the Brazilian credit card transaction. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_INSTALLMENTS =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_INSTALLMENTS");

    /** Tender line item property for storing the auth code of the Brazilian credit card transaction. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_AUTH_CODE =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_AUTH_CODE");

    /** Tender line item property for storing the auth document of the Brazilian credit card transaction. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_AUTH_NBR =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_AUTH_NBR");
    
    /** Tender line item property for storing the integration mode of the Brazilian credit card transaction. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_INTEGRATION_MODE =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_INTEGRATION_MODE");
    
    /** Tender line item property for storing the card type of the Brazilian credit card transaction. */
    public static final StringDataPropertyAccessor<ITenderLineItem> BR_CARD_TYPE =
            new StringDataPropertyAccessor<>(ITenderLineItem.class, "BR::CARD_TYPE");

    /**
     * This class holds only static constants. The constructor is private and throws, so an
     * instance cannot be made, even by reflection. The integration mode property is set to "1" by
     * the EFTLink authorization and to "2" when a card network is picked from the prompt list.
     */
    private BrTenderConstants() {
        throw new Error("library instantiation not allowed");
    }
}
