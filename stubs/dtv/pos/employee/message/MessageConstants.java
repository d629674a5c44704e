// Stand-in for the absent host: the source and event of the employees' messages.
package dtv.pos.employee.message;

import dtv.event.EventDescriptor;
import dtv.event.EventEnum;

public final class MessageConstants {
    public static final EventDescriptor MESSAGE_EVENTOR_DESCRIPTOR = new EventDescriptor("EMPLOYEE_MESSAGES");
    /** The employees' messages changed and are to be shown again. */
    public static final EventEnum MESSAGES_REFRESH_EVENT = new EventEnum("MESSAGES_REFRESH");

    private MessageConstants() {
    }
}
