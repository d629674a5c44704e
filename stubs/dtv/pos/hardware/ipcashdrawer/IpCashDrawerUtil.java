// Stand-in for the absent host: finds the store's network cash drawers (host objects a job saves).
package dtv.pos.hardware.ipcashdrawer;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.ctl.IIpCashDrawerDevice;

public final class IpCashDrawerUtil {
    private IpCashDrawerUtil() {
    }

    /** The drawer of that id, or null; the store and organization don't narrow the search here. */
    public static IIpCashDrawerDevice retrieveDrawer(String argDrawerId, int argRetailLocationId, long argOrganizationId) {
        return DataFactory.getHostObjects(IIpCashDrawerDevice.class).stream().filter(d -> argDrawerId.equals(d.getCashDrawerId()))
            .findFirst().orElse(null);
    }
}
