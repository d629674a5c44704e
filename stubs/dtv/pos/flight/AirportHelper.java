// Stand-in for the absent host: airport customer types.
package dtv.pos.flight;

public class AirportHelper {
}
