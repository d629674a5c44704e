// Stand-in for the absent host: item locator.
package dtv.pos.register;

public interface IItemLocator {
}
