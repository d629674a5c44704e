/*
 * Holds a travel document as a Jackson-mapped bean: two strings and a nested issuing-country
 * object. They are written in the fixed order documentType, documentNumber, issuingCountry, and
 * any member that is null is left out of the output.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * The travel document of a traveller.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"documentType", "documentNumber", "issuingCountry"})
public class GlobalBlueIssueDocumentData
{
   //--------------------------------------------------------------------------
   @JsonProperty("documentType")
   private String documentType_;

   //--------------------------------------------------------------------------
   @JsonProperty("documentNumber")
   private String documentNumber_;

   //--------------------------------------------------------------------------
   @JsonProperty("issuingCountry")
   private GlobalBlueIssueCountryData issuingCountry_;

   //--------------------------------------------------------------------------
   @JsonProperty("documentType")
   public String getDocumentType() {
      // Returns the stored reference. It is null when the key was absent on reading or was never
      // set, and then no documentType key is written.
      return documentType_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("documentType")
   public void setDocumentType(String argDocumentType) {
      // The field name ends in an underscore, so the explicit documentType key on the field,
      // getter and setter is what joins them into one JSON property; all three must name the same
      // key.
      documentType_ = argDocumentType;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("documentNumber")
   public String getDocumentNumber() {
      return documentNumber_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("documentNumber")
   public void setDocumentNumber(String argDocumentNumber) {
      documentNumber_ = argDocumentNumber;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("issuingCountry")
   public GlobalBlueIssueCountryData getIssuingCountry() {
      // Returns the nested object itself, not a copy, so changes a caller makes to it show in the
      // next serialization.
      return issuingCountry_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("issuingCountry")
   public void setIssuingCountry(GlobalBlueIssueCountryData argIssuingCountry) {
      issuingCountry_ = argIssuingCountry;
   }
}
