// Stand-in for the absent host: an object a receipt is built from (a marker; the receipt builder reads its getters).
package dtv.util;

public interface IReceiptSource {
}
