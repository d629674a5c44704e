package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_slave entry of the custom field definitions.
 */
public class CustomSlave extends AbstractCustomFieldDefinition {
}
