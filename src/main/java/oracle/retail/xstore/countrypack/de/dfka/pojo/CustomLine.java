package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_line entry of the custom field definitions.
 */
public class CustomLine extends AbstractCustomFieldDefinition {
}
