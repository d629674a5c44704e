package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_subitem entry of the custom field definitions.
 */
public class CustomSubitem extends AbstractCustomFieldDefinition {
}
