// Stand-in for the absent host: the rule of a tax group at a tax location, as its rate rules name it.
package dtv.xst.dao.tax;

public interface ITaxGroupRule {
    String getTaxGroupId();

    String getTaxAuthorityId();
}
