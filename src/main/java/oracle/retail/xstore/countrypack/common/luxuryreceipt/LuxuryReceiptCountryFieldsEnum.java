/*
 * Lists the country-specific receipt fields and the parameter name each is requested by, and
 * resolves a parameter name back to its field. Names are matched ignoring case. An unknown or null
 * name yields null, which the luxury receipt data providers log and treat as no value.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import java.util.EnumSet;
import java.util.Optional;

/**
 * Country specific report field/parameter names.
 */
public enum LuxuryReceiptCountryFieldsEnum {
  NON_FISCAL_STATEMENT("NonFiscalStatement"),
  EMPTY_FISCAL_CODE_VALUE("EmptyFiscalCodeValue"),
  EMPTY_TAX_CODE_VALUE("EmptyTaxCodeValue"),
  EMPTY_CUSTOMER_NAME("EmptyCustomerName"),
  DOCUMENT_SIGNATURE("DocumentSignature"),
  DOCUMENT_SIGNATURE_RAW("DocumentSignatureRaw"),
  PT_ATCUD("PortugalAtCud"),

  DOCUMENT_SIGNATURE_FISCAL_NUMBER("DocumentSignatureFiscalNumber"),
  DOCUMENT_SIGNATURE_START_DATETIME("DocumentSignatureStartDateTime"),
  DOCUMENT_SIGNATURE_END_DATETIME("DocumentSignatureEndDateTime"),

  DOCUMENT_DEVICE_SERIAL_NUMBER("DocumentDeviceSerialNumber"),
  DOCUMENT_DEVICE_SERIAL_NUMBER_RAW("DocumentDeviceSerialNumberRaw"),
  DOCUMENT_QR_CODE("QrCodeInformation"),
  DOCUMENT_TAX_SUMMARY_STATEMENT("TaxSummaryStatement"),
  DUMMY_SIGNATURE_FLAG("DummySignatureFlag"),
  REPRINT_SIGNATURE("ReprintSignature"),
  REPRINT_SIGNATURE_RAW("ReprintSignatureRaw"),
  REPRINT_DOC_NUMBER("ReprintDocumentNumber"),
  REPRINT_NUMBER("ReprintNumber"),
  REPRINT_DATE("ReprintDate"),
  REPRINT_WORKSTATION("ReprintWorkstation"),
  REPRINT_OPERATOR("ReprintOperator"),
  REPRINT_APP_VERSION("ReprintAppVersion"),
  ORGANIZATION_CODE("OrganizationCode"),
  ORIGINAL_DOCUMENT_REFERENCE("OriginalDocumentReference");

  /**
   * The report parameter name for this constant; forName compares against this name and nothing
   * else.
   */
  private String paramName_;

  /**
   * Get the receipt field by name
   *
   * @param argName the field name
   * @return the LuxuryReceiptCountryFieldsEnum for the given name or null if not known / unmatched
   */
  public static LuxuryReceiptCountryFieldsEnum forName(String argName) {
    // A null name returns null without scanning.
    if (argName != null) {
      // Every call streams over all constants in declaration order and takes the first match; for
      // example, "originaldocumentreference" resolves to ORIGINAL_DOCUMENT_REFERENCE.
      Optional<LuxuryReceiptCountryFieldsEnum> res = EnumSet.allOf(LuxuryReceiptCountryFieldsEnum.class).stream()
          .filter(e -> e.paramName_.equalsIgnoreCase(argName)).findFirst();
      if (res.isPresent()) {
        return res.get();
      }
    }
    return null;
  }

  private LuxuryReceiptCountryFieldsEnum(String argParamName){
    paramName_ = argParamName;
  }
}
