// Stand-in for the absent host: the host's transaction date provider, the current date and time.
package standin;

import java.util.Date;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.util.DateUtils;

public class HostTransDateProvider implements TransDateProvider {
    @Override
    public Date getDate() {
        return DateUtils.getNewDate();
    }
}
