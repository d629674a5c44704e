package oracle.retail.xstore.countrypack.de.register.sequence;

import dtv.util.StringUtils;

import java.util.Map;

/**
 * This pre flight checks checks if Session number record is not bigger than max sequence value stored in database.
 */
public class DeTseFiscalSessionNumberSequencePreFlightCheck
    extends DeTseFiscalNumberSequencePreFlightCheck
{

    @Override
    protected String getMaxFound(Object argResult)
    {
        String retval = super.getMaxFound(argResult);
        if (StringUtils.isNumber(retval))
        {
            // The stored maximum is lowered by one ("42" becomes "41"). A non-numeric value is
            // returned unchanged.
            retval = String.valueOf(Long.valueOf(retval) - 1);
        }
        return retval;
    }

    @Override
    protected Map<String, Object> getQueryParameters()
    {
        Map<String, Object> map = super.getQueryParameters();
        Object nextValue = map.get("argNextSequence");
        if (nextValue instanceof Long)
        {
            // The next value is raised by one (41 becomes 42), but only when it is a Long. Session
            // numbers are stored as peeked, not yet consumed, values.
            map.put("argNextSequence", (Long)nextValue + 1L);
        }
        return map;
    }

}
