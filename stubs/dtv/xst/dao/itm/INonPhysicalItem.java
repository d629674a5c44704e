// Stand-in for the absent host: a non-physical item (voucher, service, fee).
package dtv.xst.dao.itm;

public interface INonPhysicalItem extends IItem {
    String getNonPhysicalItemTypeCode();

    String getNonPhysicalItemSubtype();
}
