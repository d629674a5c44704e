// Stand-in for the absent host: gives the current date and time (the register's, which may differ from the machine's).
package dtv.util;

import java.util.Date;

public interface IDateTimeProvider {
    Date getDate();
}
