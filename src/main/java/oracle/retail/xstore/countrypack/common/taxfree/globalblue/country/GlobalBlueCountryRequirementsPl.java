/*
 * Builds the extra key/value parameters sent with a Polish Global Blue request. These are the
 * sales assistant's first and last name when the operator is an employee, and a cash register
 * number taken from the first transaction's device id. Entries whose value is null or empty are
 * left out, so the map may be empty but is never null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.country;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.daocommon.ISystemUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;

import org.apache.commons.lang3.StringUtils;

/**
 * Global Blue tax free country requirements for Poland (PL).
 *
 */
@SuppressWarnings("serial")
public class GlobalBlueCountryRequirementsPl extends GlobalBlueCountryRequirements
{
    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.country.GlobalBlueCountryRequirements#getAdditionalParameters(java.util.List, dtv.xst.daocommon.ISystemUser) */
    @Override
    public Map<String, String> getAdditionalParameters(List<ITaxFreeRetailTransactionWrapper> argTransList,
            ISystemUser argOperator)
    {
        Map<String, String> res = new HashMap<>();

        // Any other operator type adds no name entries; for an employee, the operator party is
        // read directly and so must be present.
        if (argOperator instanceof IEmployee)
        {
            IParty emp = ((IEmployee)argOperator).getOperatorParty();
            if (!StringUtils.isEmpty(emp.getFirstName()))
            {
                res.put("SalesAssistantFirstName", emp.getFirstName());
            }
            if (!StringUtils.isEmpty(emp.getLastName()))
            {
                res.put("SalesAssistantLastName", emp.getLastName());
            }
        }

        if (!argTransList.isEmpty())
        {
            // Only the first transaction in the list supplies the register number; the others are
            // not consulted.
            String cashRegisterNumber = argTransList.get(0).getDeviceId();
            if (!StringUtils.isEmpty(cashRegisterNumber))
            {
                res.put("CashRegisterNumber", cashRegisterNumber);
            }
        }

        return res;
    }
}
