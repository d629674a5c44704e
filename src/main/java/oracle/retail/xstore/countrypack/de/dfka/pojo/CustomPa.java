package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_pa entry of the custom field definitions.
 */
public class CustomPa extends AbstractCustomFieldDefinition {
}
