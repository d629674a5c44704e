/*
 * Holds one named field value for an invoice reprint, with an optional formatter name used to
 * format that value.
 */
package oracle.retail.xstore.countrypack.common.invoice;

public class InvoiceReprintField
{
  private String fieldName_;
  private Object fieldValue_;
  private String formatter_; //Name of the formatter for the field value

  public InvoiceReprintField(String argFieldName, Object argFieldValue)
  {
    // Without a formatter name the formatter stays null.
    this(argFieldName, argFieldValue, null);
  }

  public InvoiceReprintField(String argFieldName, Object argFieldValue, String argFormatterName)
  { 
    fieldName_ = argFieldName;
    fieldValue_ = argFieldValue;
    formatter_ = argFormatterName;
  }

  public String getFieldName()
  {
    return fieldName_;
  }

  public Object getFieldValue()
  {
    return fieldValue_;
  }

  public String getFormatter()
  {
    return formatter_;
  }
}
