/*
 * Replaces the layaway helper's payment scheduling with no-ops. Both schedule methods ignore their
 * inputs and return a new empty list that rejects elements which are not `SuggestedPayment`.
 * Schedule creation does nothing, so callers never receive suggested payments.
 */
package oracle.retail.xstore.countrypack.in.register.layaway;

import dtv.pos.register.layaway.common.LayawayHelper;
import dtv.pos.register.layaway.payment.schedule.SuggestedPayment;
import dtv.util.IDateProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class InLayawayHelper extends LayawayHelper
{
    public List<SuggestedPayment> buildPaymentSchedule(Date argBeginDate, int argPayPeriods, int argPeriodLength, BigDecimal argTotal)
    {
        // A fresh list is built on every call, so anything a caller adds is not seen by later
        // calls.
        return Collections.checkedList(new ArrayList<SuggestedPayment>(), SuggestedPayment.class);
    }

    public void createLayawayPaymentSchedule(IDateProvider argDateProvider)
    {
    }

    public List<SuggestedPayment> getPaymentSchedule()
    {
        return Collections.checkedList(new ArrayList<SuggestedPayment>(), SuggestedPayment.class);
    }
}
