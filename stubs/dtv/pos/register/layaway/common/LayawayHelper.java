// Stand-in for the absent host: the layaway's payment schedule (none unless a subclass builds one).
package dtv.pos.register.layaway.common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dtv.pos.register.layaway.payment.schedule.SuggestedPayment;
import dtv.util.IDateProvider;

public class LayawayHelper {
    public List<SuggestedPayment> buildPaymentSchedule(Date argBeginDate, int argPayPeriods, int argPeriodLength, BigDecimal argTotal) {
        return new ArrayList<>();
    }

    public void createLayawayPaymentSchedule(IDateProvider argDateProvider) {
    }

    public List<SuggestedPayment> getPaymentSchedule() {
        return new ArrayList<>();
    }
}
