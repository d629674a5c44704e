// Stand-in for the absent host: hardware type.
package dtv.pos.iframework.hardware;

public interface IHardwareType {
    /** The kind of device (MSR, SCANNER...). */
    String getFamily();
}
