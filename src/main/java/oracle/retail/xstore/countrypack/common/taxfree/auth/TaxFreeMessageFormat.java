package oracle.retail.xstore.countrypack.common.taxfree.auth;

/**
 * This enum gather all request message formats supported by those implementations.
 */
public enum TaxFreeMessageFormat {
  /**
   * XML has no content type, so the connector leaves Content-Type to the base client. Only FORM
   * needs the request to build the full content type.
   */
  XML(null, false),
  JSON("application/json", false),
  FORM("multipart/form-data", true);

  private String formatContentType_;
  private boolean hasAdditionalData_;

  private TaxFreeMessageFormat(String argContentType, boolean argAdditionalData) {
    formatContentType_ = argContentType;
    hasAdditionalData_ = argAdditionalData;
  }

  /**
   * @return the Content-type for those messages.
   */
  public String getContentType() {
    return formatContentType_;
  }

  /**
   * @return true, if additional fields are needed in secondary call (like forms)
   */
  public boolean hasAdditionalData() {
    return hasAdditionalData_;
  }
}
