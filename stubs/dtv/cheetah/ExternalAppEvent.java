// Stand-in for the absent host: the call back of an outside application into the register, by the URL it launched.
package dtv.cheetah;

import dtv.pos.iframework.event.IXstEvent;

public class ExternalAppEvent implements IXstEvent {
    private final String _launchUrl;

    public ExternalAppEvent(String argLaunchUrl) {
        _launchUrl = argLaunchUrl;
    }

    public String getLaunchURL() {
        return _launchUrl;
    }

    @Override
    public Object getData() {
        return _launchUrl;
    }
}
