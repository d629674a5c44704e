package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_bc entry of the custom field definitions.
 */
public class CustomBc extends AbstractCustomFieldDefinition {
}
