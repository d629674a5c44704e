package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_line_bc entry of the custom field definitions.
 */
public class CustomLineBc extends AbstractCustomFieldDefinition {
}
