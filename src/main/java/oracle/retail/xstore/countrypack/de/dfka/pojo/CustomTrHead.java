package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_tr_head entry of the custom field definitions.
 */
public class CustomTrHead extends AbstractCustomFieldDefinition {
}
