// Stand-in for the absent host: the host's transaction date provider, the current date and time (config TransDate,
// yyyy-MM-dd: that day, for a run that must not depend on the clock).
package standin;

import java.util.Date;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.util.DateUtils;

public class HostTransDateProvider implements TransDateProvider {
    @Override
    public Date getDate() {
        String day = HostConfig.get("TransDate");
        return (day == null) ? DateUtils.getNewDate() : DateUtils.parseIso(day);
    }
}
