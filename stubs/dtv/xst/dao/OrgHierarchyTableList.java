// Stand-in for the absent host: the host's list of org-hierarchy tables, which a country pack may extend; it lists none here.
package dtv.xst.dao;

public class OrgHierarchyTableList {
}
