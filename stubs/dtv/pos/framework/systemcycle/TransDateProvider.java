// Stand-in for the absent host: gives the date a transaction is booked on.
package dtv.pos.framework.systemcycle;

import java.util.Date;

@FunctionalInterface
public interface TransDateProvider {
    Date getDate();
}
