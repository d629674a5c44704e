package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_currency entry of the custom field definitions.
 */
public class CustomCurrency extends AbstractCustomFieldDefinition {
}
