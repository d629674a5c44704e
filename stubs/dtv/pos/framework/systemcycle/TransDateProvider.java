// Stand-in for the absent host: the date a transaction is booked on.
package dtv.pos.framework.systemcycle;

public class TransDateProvider {
}
