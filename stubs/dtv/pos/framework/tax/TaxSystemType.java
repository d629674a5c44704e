// Stand-in for the absent host: where taxes are computed: by the register itself (XSTORE) or by an outside tax engine.
package dtv.pos.framework.tax;

public enum TaxSystemType {
    XSTORE, EXTERNAL;
}
