// Stand-in for the absent host: gives the date to use.
package dtv.util;

import java.util.Date;

public interface IDateProvider {
    Date getDate();
}
