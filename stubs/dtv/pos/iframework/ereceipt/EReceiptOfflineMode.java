// Stand-in for the absent host: what the register does when the e-receipt service cannot be reached (show an error, or queue the receipt).
package dtv.pos.iframework.ereceipt;

public enum EReceiptOfflineMode {
    ERROR, QUEUE;
}
