// Stand-in for the absent host: the test harness.
package dtv.test;

public interface ITestHarness {
}
