package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_item entry of the custom field definitions.
 */
public class CustomItem extends AbstractCustomFieldDefinition {
}
