// Stand-in for the absent host: fills the @Inject members of an object the container did not make.
package dtv.util.temp;

import standin.HostBeans;

public final class InjectionHammer {
    private InjectionHammer() {
    }

    public static void forceAtInjectProcessing(Object argObject) {
        HostBeans.inject(argObject);
    }
}
