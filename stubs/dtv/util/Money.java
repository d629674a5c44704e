// Stand-in for the absent host: money.
package dtv.util;

public class Money {
}
