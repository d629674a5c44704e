/*
 * Binds a JSON reply that carries a connectionId string. Jackson stores that value in
 * connectionID_ and routes every other top-level property of the reply through
 * setAdditionalProperty into a map. On serialization the map entries are written back as top-level
 * properties beside connectionId, so undeclared fields survive a read-then-write round trip.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Global Blue Connection Id Response
 *
 * This class represents connection Id from Global Blue
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GlobalBlueConnectionIdResponseData
{
   //--------------------------------------------------------------------------
   @JsonProperty("connectionId")
   private String connectionID_;

   /**
    * Excluded from binding as a property of its own: entries come in only through
    * setAdditionalProperty and go out through getAdditionalProperties. It is created with the
    * object and never reassigned, so it is never null.
    */
   @JsonIgnore
   private Map<String, Object> additionalProperties_ = 
      new HashMap<String, Object>();

   //--------------------------------------------------------------------------
   @JsonAnyGetter
   public Map<String, Object> getAdditionalProperties() {
      // Returns the live map rather than a copy, so a caller that changes it also changes what is
      // serialized.
      return additionalProperties_;
   }

   //--------------------------------------------------------------------------
   @JsonProperty("connectionId")
   public String getConnectionID() {
      return connectionID_;
   }

   //--------------------------------------------------------------------------
   @JsonAnySetter
   public void setAdditionalProperty(String argName, Object argValue) {
      // A name that arrives twice keeps only its last value, since HashMap holds one entry per
      // key.
      additionalProperties_.put(argName, argValue);
   }

   //--------------------------------------------------------------------------
   @JsonProperty("connectionId")
   public void setConnectionID(String argConnectionID) {
      connectionID_ = argConnectionID;
   }

}
