package oracle.retail.xstore.countrypack.fr.eventlog;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Enumeration for categories of events: "ID - description" referenced by a unique translation key.
 */

public class FrEventLogCategory {

  /**
   * List of all defined categories.
   */
  protected static List<FrEventLogCategory> values_;

  /**
   * The code.
   */
  private long categoryId_;

  /**
   * The description.
   */
  private String categoryDescription_;

  /**
   * The formattable factory.
   */
  @Inject
  protected FormattableFactory _formattableFactory;

  /**
   * Get all event categories
   * @return list of all category instances
   */
  @SuppressWarnings("all")
  public static List<FrEventLogCategory> getEventCategories() {
    if (values_ != null) {
      // A copy is returned so callers cannot change the shared list; before any category is
      // constructed the result is an empty list.
      return new ArrayList(values_);
    }
    // else
    return new ArrayList();
  }

  /**
   * Create a record
   * 
   * @param argCategoryId The unique category Id
   * @param argCategoryDescription The category description.
   */
  public FrEventLogCategory(long argCategoryId, String argCategoryDescription) {

    this.categoryId_ = argCategoryId;
    this.categoryDescription_ = argCategoryDescription;

    // Each instance registers itself in construction order; constructing the same id twice lists
    // it twice.
    if (values_ == null) {
      values_ = new ArrayList<FrEventLogCategory>();
    }
    values_.add(this);
  }

  /**
   * Get the category description.
   * 
   * @return Returns the translated categoryDescription_.
   */
  public String getCategoryDescription() {
    if (categoryDescription_ != null) {
      // The description key is translated for fiscal export, which needs the factory to have been
      // injected.
      return _formattableFactory.getSimpleFormattable(categoryDescription_).toString(OutputContextType.FISCAL_EXPORT);
    }
    // else
    return null;
  }

  /**
   * Get the category Id.
   * 
   * @return Returns the categoryId_.
   */
  public long getCategoryId() {
    return categoryId_;
  }

  /**
   * Get the category id and description in a code hyphen description format.
   * 
   * @return Returns the formatted id and description.
   */
  public IFormattable getFormattedCategoryDescription() {
    // The id and the description key fill the two slots of the format key, so category 12 with
    // description key K gives "12 - " followed by K translated.
    IFormattable codef = _formattableFactory.getLiteral(categoryId_);
    IFormattable descf = _formattableFactory.getSimpleFormattable(categoryDescription_);
    return _formattableFactory.getTranslatable("_countrypack.fr.event.categoryDescriptionFormat",
        new IFormattable[] {codef, descf});
  }

}
