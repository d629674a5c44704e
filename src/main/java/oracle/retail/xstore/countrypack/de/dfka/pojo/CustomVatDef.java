package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_vat_def entry of the custom field definitions.
 */
public class CustomVatDef extends AbstractCustomFieldDefinition {
}
