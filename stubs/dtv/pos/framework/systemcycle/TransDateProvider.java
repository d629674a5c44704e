// Stand-in for the absent host: gives the date a transaction is booked on.
package dtv.pos.framework.systemcycle;

import java.util.Date;

import dtv.util.IDateTimeProvider;

@FunctionalInterface
public interface TransDateProvider extends IDateTimeProvider {
    @Override
    Date getDate();
}
