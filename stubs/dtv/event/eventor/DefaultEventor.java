// Stand-in for the absent host: the plain eventor.
package dtv.event.eventor;

import dtv.event.EventDescriptor;
import dtv.event.Eventor;

public class DefaultEventor extends Eventor {
    public DefaultEventor(EventDescriptor argDescriptor) {
        super(argDescriptor);
    }
}
