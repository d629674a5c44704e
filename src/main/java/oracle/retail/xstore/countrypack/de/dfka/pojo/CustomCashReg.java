package oracle.retail.xstore.countrypack.de.dfka.pojo;

/**
 * Jackson binding for the custom_cash_reg entry of the custom field definitions.
 */
public class CustomCashReg extends AbstractCustomFieldDefinition {
}
