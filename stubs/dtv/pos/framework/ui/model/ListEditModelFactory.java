// Stand-in for the absent host: list edit model factory.
package dtv.pos.framework.ui.model;

public class ListEditModelFactory {
}
