package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class: PlanetDocumentData Document related data block
 */

@SuppressWarnings("deprecation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"format", "buffer"})
public class PlanetDocumentData {
  // Output order is format, then buffer. buffer is carried as one String and is not decoded or
  // interpreted here. format travels beside it, and nothing in this class checks the two against
  // each other.
  @JsonProperty("buffer")
  private String buffer_;

  @JsonProperty("format")
  private String format_;

  /**
   * Method: getBuffer
   * 
   * @return the buffer Description: Getter for the buffer field
   */
  @JsonProperty("buffer")
  public String getBuffer() {
    return buffer_;
  }

  /**
   * Method: getFormat
   * 
   * @return the format Description: Getter for the format field
   */
  @JsonProperty("format")
  public String getFormat() {
    return format_;
  }

  /**
   * Method: setBuffer
   * 
   * @param argBuffer
   *          Description: Setter for the buffer field
   */
  @JsonProperty("buffer")
  public void setBuffer(String argBuffer) {
    buffer_ = argBuffer;
  }

  /**
   * Method: setFormat
   * 
   * @param argFormat
   *          Description: Setter for the format field
   */
  @JsonProperty("format")
  public void setFormat(String argFormat) {
    format_ = argFormat;
  }
}
