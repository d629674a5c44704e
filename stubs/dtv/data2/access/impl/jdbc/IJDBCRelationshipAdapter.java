// Stand-in for the absent host: the SELECT of a parent's child rows.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;

import java.util.List;

public interface IJDBCRelationshipAdapter {
    /** Child rows, in the column order of the child's table adapter. */
    String getSelect();

    /** Collects the SELECT's parameters from the parent. */
    void setParent(IDataAccessObject argParentDao);

    List getParameterList();

    boolean isOrgHierarchyJoinRequired();

    IObjectId getChildObjectId();
}
