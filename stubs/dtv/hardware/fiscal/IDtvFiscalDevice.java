// Stand-in for the absent host: a fiscal printer device.
package dtv.hardware.fiscal;

public interface IDtvFiscalDevice {
}
