package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_cpc_head entry of the custom field definitions.
 */
public class CustomCpcHead extends AbstractCustomFieldDefinition {
}
