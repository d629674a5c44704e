/*
 * Carries three plain strings, the shop id, desk id and assistant, for JSON mapping, written in
 * that order with null members left out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 *
 * The shop, desk and shop assistant a Global Blue request is sent for.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"shopId", "deskId", "shopAssistant"})
public class GlobalBlueIssueShopData
{
   //--------------------------------------------------------------------------
   @JsonProperty("shopId")
   private String shopId_;

   //--------------------------------------------------------------------------
   @JsonProperty("deskId")
   private String deskId_;

   //--------------------------------------------------------------------------
   @JsonProperty("shopAssistant")
   private String shopAssistant_;

   //--------------------------------------------------------------------------
   @JsonProperty("shopId")
   public String getShopId() {
      // No format or length check is made; the value is returned as set.
      return shopId_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shopId")
   public void setShopId(String argShopId) {
      // An empty string is kept and written as ""; only null removes the shopId key.
      shopId_ = argShopId;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("deskId")
   public String getDeskId() {
      return deskId_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("deskId")
   public void setDeskId(String argDeskId) {
      // Independent of shopId: any combination of the three may be set, and with none set the
      // object serializes as {}.
      deskId_ = argDeskId;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shopAssistant")
   public String getShopAssistant() {
      return shopAssistant_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("shopAssistant")
   public void setShopAssistant(String argShopAssistant) {
      // Stored as given. The field name ends in an underscore, so the explicit shopAssistant key
      // is what ties the field, getter and setter together.
      shopAssistant_ = argShopAssistant;
   }
}
