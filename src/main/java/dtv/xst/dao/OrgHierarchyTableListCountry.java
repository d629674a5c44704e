/*
 * Declares a subtype of OrgHierarchyTableList that adds no members of its own.
 */
package dtv.xst.dao;

public class OrgHierarchyTableListCountry extends OrgHierarchyTableList {
}
