/*
 * Carries the street, state, city and zip parts of an address as plain strings. They are
 * serialized in that order, and null parts are left out. No part is checked, trimmed or formatted
 * here: each string is written exactly as set, and on read each part keeps the JSON text
 * unchanged.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * Elements for GlobalBlueIssueAddress Details
 *
 * This class represents the data used by Global Blue to record street,state,
 * city & zip-code of the address.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"street", "state", "city", "zip"})
public class GlobalBlueIssueAddressData
{
   //--------------------------------------------------------------------------
   @JsonProperty("street")
   private String street_;

   //--------------------------------------------------------------------------
   @JsonProperty("state")
   private String state_;

   //--------------------------------------------------------------------------
   @JsonProperty("city")
   private String city_;

   //--------------------------------------------------------------------------
   @JsonProperty("zip")
   private String zip_;

   //--------------------------------------------------------------------------
   @JsonProperty("city")
   public String getCity() {
      return city_;
   }

   // When state is unset it stays null, and the state property does not appear in the serialized
   // address at all.
   @JsonProperty("state")
   public String getState() {
      return state_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("street")
   public String getStreet() {
      return street_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("zip")
   public String getZip() {
      // Zip is a String rather than a number, so leading zeros and letters in a postal code are
      // kept as given.
      return zip_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("city")
   public void setCity(String argCity) {
      city_ = argCity;
   }

   // Passing null removes state from the output on the next serialization; an empty string is
   // still written.
   @JsonProperty("state")
   public void setState(String argState) {
      state_ = argState;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("street")
   public void setStreet(String argStreet) {
      street_ = argStreet;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("zip")
   public void setZip(String argZip) {
      zip_ = argZip;
   }

}
