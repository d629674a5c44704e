package oracle.retail.xstore.countrypack.fr.eventlog;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Enumeration of all event codes: "ID name (soft code ID) - description (parameterized information)" referenced by a
 * unique translation key.<br>
 * Many codes span more than one event category given that they are applied for different technical
 * events.<br>
 * Event category is forced on construction.
 */
public class FrEventLogEntry {

  /**
   * The Constant LOG.
   */
  private static final Logger LOG = LogManager.getLogger(FrEventLogEntry.class);

  /**
   * Map of all defined entries
   */
  protected static Map<String, FrEventLogEntry> VALUES;

  /**
   * Tranlation utility.
   */
  @Inject
  private FormattableFactory _formattableFactory;

  /**
   * The unique event id.
   */
  private String eventId_;

  /**
   * The event category.
   */
  private FrEventLogCategory eventCategory_;

  /**
   * The information format in a translatable format {@link IFormattable}<br>
   * <b>Remark:</b> supports "parameterized formattable" but not "dynamic formattable". Therefore a
   * description expecting variables filled at runtime must use {entryx} replacement values.
   */
  private String formatInfo_;

  /**
   * Get entry from a name.
   * 
   * @param argName the name of the event entry.
   * @return the instance
   */
  public static FrEventLogEntry forName(String argName) {

    // The name is trimmed before lookup, while entries are keyed by the exact id given to the
    // constructor.
    if (argName != null && VALUES != null) {
      FrEventLogEntry found = VALUES.get(argName.trim());
      if (found == null) {
        // An unknown name is logged with a stack trace that shows the caller, and null is
        // returned.
        LOG.warn("There is no instance of [" + FrEventLogEntry.class.getSimpleName() + "] named [" + argName + "].", new Throwable("STACK TRACE"));
      }
      return found;
    }
    // else
    return null;
  }

  /**
   * Create a record
   * 
   * @param argEventId the unique ID for the event
   * @param argEventCategory The event category {@link FrEventLogCategory}.
   * @param argFormatInfo The event description {@link IFormattable} key
   */
  public FrEventLogEntry(String argEventId, FrEventLogCategory argEventCategory, String argFormatInfo) {

    this.eventId_ = argEventId;
    this.eventCategory_ = argEventCategory;
    this.formatInfo_ = argFormatInfo;

    if (VALUES == null) {
      VALUES = new HashMap<String, FrEventLogEntry>();
    }
    // Entries are keyed by id, so a later entry with the same id replaces the earlier one.
    VALUES.put(argEventId, this);
  }

  /**
   * Get the event category id & description.
   * 
   * @return Returns the eventCategory_.
   */
  public FrEventLogCategory getEventCategory() {
    return eventCategory_;
  }

  /**
   * Get the event id otherwise named "augmented code".
   * 
   * @return Returns the eventId_.
   */
  public String getEventId() {
    return eventId_;
  }

  /**
   * Get the event information in a parameterized format
   * 
   * @param argInfoParameters the parameters to fill in the replacement values {code/value}
   * @return the translated information
   */
  public String getInformation(String... argInfoParameters) {
    // Without a format key, the first parameter is used verbatim and any others are dropped; no
    // parameters gives null.
    if (formatInfo_ == null) {
      if (argInfoParameters.length > 0) {
        return argInfoParameters[0];
      }
      // else
      return null;
    }
    // else: params
    IFormattable[] params = new IFormattable[argInfoParameters.length];
    // Parameter i fills replacement value i of the format key, so ("A", "B") fills the first slot
    // with A and the second with B.
    for (int i = 0; i < argInfoParameters.length; i++) {
      params[i] = _formattableFactory.getSimpleFormattable(argInfoParameters[i]);
    }
    return _formattableFactory.getParameterizedFormattable(this.formatInfo_, params).toString(OutputContextType.FISCAL_EXPORT);
  }
}
