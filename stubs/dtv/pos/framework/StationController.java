// Stand-in for the absent host: station controller.
package dtv.pos.framework;

public class StationController {
}
