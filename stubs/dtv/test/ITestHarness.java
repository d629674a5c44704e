// Stand-in for the absent host: the test harness that drives the register in automated tests.
package dtv.test;

public interface ITestHarness {
    boolean isRunning();
}
