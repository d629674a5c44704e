package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_payment entry of the custom field definitions.
 */
public class CustomPayment extends AbstractCustomFieldDefinition {
}
