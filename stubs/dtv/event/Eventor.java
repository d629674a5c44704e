// Stand-in for the absent host: eventor.
package dtv.event;

public class Eventor {
}
