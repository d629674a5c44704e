package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Configuration for luxury receipt reports
 */
public class LuxuryReceiptConfig {
  private static final Logger logger_ = LogManager.getLogger(LuxuryReceiptConfig.class);

  /**
   * These are the only two accepted report modes. setReportMode() falls back to LUXURY_ONLY for
   * any other value, including null.
   */
  public static final String LUXURY_ONLY = "LUXURY_ONLY";
  public static final String LUXURY_ADD = "LUXURY_ADD";

  public static final String LUXURY_PROPERTY_COPYTYPE = "CopyType";
  public static final String LUXURY_PROPERTY_COPYTYPE_CUSTOMER = "CUSTOMER";
  public static final String LUXURY_PROPERTY_COPYTYPE_STORE = "STORE";

  private String receiptId_;
  private String reportId_;
  private String reportSaveId_;
  private String reportMode_;
  private boolean handleReprintFlag_;
  /**
   * Null until setCustomProperties() runs; until then getProperty() returns null for every name.
   */
  private Map<String, String> customProps_;

  /**
   * Get the setting for printing reprint copy.
   *
   * @return the handleReprint attribute config
   */
  public boolean getHandleReprintFlag() { return handleReprintFlag_; }

  /**
   * Get custom property value.
   *
   * @param argPropertyName property name
   * @return property value
   */
  public String getProperty(String argPropertyName) {
    if (customProps_ == null) {
      return null;
    }
    return customProps_.get(argPropertyName);
  }

  /**
   * Get the receipt id for the configured receipt
   *
   * @return the receipt/print job id
   */
  public String getReceiptId() { return receiptId_; }

  /**
   * Get the id of the configured report
   *
   * @return the report id
   */
  public String getReportId() { return reportId_; }

  /**
   * Return line mode, LUXURY_ONLY or LUXURY_ADD.
   *
   * @return report mode
   */
  public String getReportMode() {
    return reportMode_;
  }

  /**
   * Get ID for report saving (the report id if not defined explicitly).
   *
   * @return Report Id
   */
  public String getReportSaveId() {
    return reportSaveId_;
  }

  /**
   * Stores custom properties.
   *
   * @param argProperties the properties
   */
  public void setCustomProperties(Properties argProperties) {
    // Replaces any earlier properties. Keys are case-insensitive, so "copytype" finds "CopyType".
    // Keys that differ only in case collapse into a single entry.
    customProps_ = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (Map.Entry<Object, Object> entry : argProperties.entrySet()) {
      // keys and values must be strings
      customProps_.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
    }
  }

  /**
   * Sets whether reprint copy should be printed.
   *
   * @param argHandleReprintFlag true to print reprint
   */
  public void setHandleReprintFlag(boolean argHandleReprintFlag) { handleReprintFlag_ = argHandleReprintFlag; }

  /**
   * Sets the receipt id
   *
   * @param argReceiptId Receipt Id
   */
  public void setReceiptId(String argReceiptId) {
    receiptId_ = argReceiptId;
  }

  /**
   * Set report ID
   *
   * @param argReportId Report ID
   */
  public void setReportId(String argReportId) {
    reportId_ = argReportId;
    // The save id follows the report id only while no save id is set. For example,
    // setReportId("A") then setReportId("B") leaves the save id as "A".
    if (reportSaveId_ == null) {
      reportSaveId_ = reportId_;
    }
  }

  /**
   * Set mode of printing
   *
   * @param argReportMode Report print mode.This can be LUXURY_ONLY or LUXURY_ADD.
   */
  public void setReportMode(String argReportMode) {
    if (LUXURY_ONLY.equals(argReportMode) || LUXURY_ADD.equals(argReportMode)) {
      reportMode_ = argReportMode;
    } else {
      logger_.warn("Unknown luxury report mode: {}", argReportMode);
      reportMode_ = LUXURY_ONLY;
    }
  }

  /**
   * Set ID for report saving (the report id is used if not defined explicitly).
   *
   * @param argReportSaveId the report saving id
   */
  public void setReportSaveId(String argReportSaveId) {
    // Setting null here lets the next setReportId() copy the report id again.
    reportSaveId_ = argReportSaveId;
  }

}
