package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_tr_payment entry of the custom field definitions.
 */
public class CustomTrPayment extends AbstractCustomFieldDefinition {
}
