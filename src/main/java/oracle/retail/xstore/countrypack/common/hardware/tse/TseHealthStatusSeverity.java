/*
 * Names the three severities a TSE health status message can carry.
 */
package oracle.retail.xstore.countrypack.common.hardware.tse;

public enum TseHealthStatusSeverity {
    ERROR,
    WARNING,
    INFO
}
