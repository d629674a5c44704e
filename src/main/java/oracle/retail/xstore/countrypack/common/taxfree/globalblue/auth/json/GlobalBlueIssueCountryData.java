/*
 * Carries a country in up to four code forms, alpha2Code, alpha3Code, numericCode and icaoCode,
 * written in that order with null forms omitted. The forms are stored independently: setting one
 * neither fills nor checks the others.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Only non-null codes reach the JSON. A country given by just its alpha-2 code produces an object
 * with that single property.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"alpha2Code", "alpha3Code", "numericCode", "icaoCode"})
public class GlobalBlueIssueCountryData
{
   //--------------------------------------------------------------------------
   @JsonProperty("alpha2Code")
   private String alpha2Code_;

   //--------------------------------------------------------------------------
   @JsonProperty("alpha3Code")
   private String alpha3Code_;

   //--------------------------------------------------------------------------
   @JsonProperty("numericCode")
   private Integer numericCode_;

   //--------------------------------------------------------------------------
   @JsonProperty("icaoCode")
   private String icaoCode_;

   // Stored exactly as given, with no case or length check.
   @JsonProperty("alpha2Code")
   public String getAlpha2Code() {
      return alpha2Code_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("alpha3Code")
   public String getAlpha3Code() {
      return alpha3Code_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("icaoCode")
   public String getIcaoCode() {
      return icaoCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("numericCode")
   public Integer getNumericCode() {
      // Held as Integer, so the value carries no leading zeros: a code set as 40 is written as the
      // JSON number 40. Null leaves the property out.
      return numericCode_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("alpha2Code")
   public void setAlpha2Code(String argAlpha2Code) {
      alpha2Code_ = argAlpha2Code;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("alpha3Code")
   public void setAlpha3Code(String argAlpha3Code) {
      alpha3Code_ = argAlpha3Code;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("icaoCode")
   public void setIcaoCode(String argIcaoCode) {
      icaoCode_ = argIcaoCode;
   }

   // Passing null removes numericCode from the serialized output.
   @JsonProperty("numericCode")
   public void setNumericCode(Integer argNumericCode) {
      numericCode_ = argNumericCode;
   }

}
