package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.i18n.OutputContextType;
import dtv.xst.dao.trl.ISaleReturnLineItem;

/**
 * Providers for country specific report field values.
 */
public interface ILuxuryReceiptCountryData {

  /**
   * Get value for country specific report field.
   *
   * @param argParameterField the field for which to get the value
   * @return the field value
   */
  Object getCountryValue(LuxuryReceiptCountryFieldsEnum argParameterField);

  /**
   * Get value for country specific report field.
   *
   * @param argParameterName the name of the field for which to get the value
   * @return the field value
   */
  Object getCountryValue(String argParameterName);

  /**
   * Get value for country specific report field for a particular line item.
   *
   * @param argLineItem the line item for which to get the value
   * @param argParameterField the field for which to get the value
   * @param argOutputContextType the output context for this field
   * @return the field value
   */
  Object getLineCountryValue(ISaleReturnLineItem argLineItem,
                             LuxuryReceiptCountryFieldsEnum argParameterField,
                             OutputContextType argOutputContextType);

  /**
   * Get value for country specific report field for a particular line item.
   *
   * @param argLineItem the line item for which to get the value
   * @param argParameterName the name of the field for which to get the value
   * @param argOutputContextType the output context for this field
   * @return the field value
   */
  Object getLineCountryValue(ISaleReturnLineItem argLineItem,
                             String argParameterName,
                             OutputContextType argOutputContextType);

  /**
   * Whether fiscal documents should be printed.
   *
   * @return true (default)
   */
  default boolean getPrintFiscalData() {
    // The default keeps fiscal data printing on for every provider. A provider overrides this only
    // to suppress fiscal documents; the abstract base classes leave it as true.
    return true;
  }

  /**
   * Initialize.
   */
  void initialize();

  /**
   * True if the parameter is handled by this data provider.
   *
   * @param argField the field to check
   * @return true if the field is handled
   */
  boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField);
}
