// Stand-in for the absent host: default eventor.
package dtv.event.eventor;

public class DefaultEventor {
}
