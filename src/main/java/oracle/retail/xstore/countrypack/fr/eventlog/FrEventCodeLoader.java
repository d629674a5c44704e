/*
 * Builds report parameter choices with one SoftEnum per registered event category, in registration
 * order; the list is empty when no category has been constructed yet.
 */
package oracle.retail.xstore.countrypack.fr.eventlog;

import dtv.pos.iframework.reporting.IReportParamChoiceLoader;
import dtv.pos.reporting.fill.SoftEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Load all event code for the report parameters
 */
public class FrEventCodeLoader implements IReportParamChoiceLoader {

  public List<? extends Object> getInstances()
      throws Exception {

    List<SoftEnum> resultList = new ArrayList<SoftEnum>();

    for (FrEventLogCategory event : FrEventLogCategory.getEventCategories()) {
      // The category id serves as both the string key and the int value, so id 12 gives key "12"
      // and value 12.
      resultList.add(new SoftEnum(Long.toString(event.getCategoryId()), event.getFormattedCategoryDescription(),
          (int) event.getCategoryId()));
    }

    return resultList;
  }

}
