// Stand-in for the absent host: the security groups are the stored IGroup records, by rank.
package dtv.pos.employee;

import java.util.Comparator;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.sec.IGroup;

public class EmployeeHelper implements IEmployeeHelper {
    @Override
    public IGroup[] getSortedSecurityGroups() {
        return DataFactory.getHostObjects(IGroup.class).stream().sorted(Comparator.comparingInt(IGroup::getGroupRank))
            .toArray(IGroup[]::new);
    }
}
