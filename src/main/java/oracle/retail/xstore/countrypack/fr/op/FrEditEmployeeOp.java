package oracle.retail.xstore.countrypack.fr.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.employee.EditEmployeeOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.hrs.IEmployee;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.FrSettingsHelper;

/**
 * Modified to check employee settings of the edited employee
 */
public class FrEditEmployeeOp extends  EditEmployeeOp {
  @Inject
  protected FrSettingsHelper _settingsHelper;

  /**
  * Overridden to check for selected employee settings
  */
  @Override
  protected IOpResponse handleSaveComplete(IXstEvent argEvent) {
    // Settings are checked for the employee that was edited, taken from the scope, not for the
    // operator.
    IEmployee editedEmp = getScopedValue(ValueKeys.SELECTED_EMPLOYEE);
    _settingsHelper.checkEmployeeSettings(editedEmp, true);
    // The check runs before the base save completion.
    return super.handleSaveComplete(argEvent);
  }
}
