// Stand-in for the absent host: finds items.
package dtv.pos.register;

public class ItemLocator {
}
