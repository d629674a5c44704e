// Stand-in for the absent host: the host's test harness; config key TestHarnessRunning (false by default).
package standin;

import dtv.test.ITestHarness;

public class HostTestHarness implements ITestHarness {
    @Override
    public boolean isRunning() {
        return Boolean.parseBoolean(HostConfig.get("TestHarnessRunning"));
    }
}
