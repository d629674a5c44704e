// Stand-in for the absent host: value keys.
package dtv.pos.spring;

public class ValueKeys {
    public static final dtv.pos.framework.scope.ValueKey<dtv.xst.dao.trn.IPosTransaction> SELECTED_TRANSACTION = dtv.pos.common.ValueKeys.SELECTED_TRANSACTION;
    public static final dtv.pos.framework.scope.ValueKey<dtv.xst.dao.crm.IParty> SELECTED_CUSTOMER = dtv.pos.common.ValueKeys.SELECTED_CUSTOMER;
    public static final dtv.pos.framework.scope.ValueKey<String> RECEIPT_EMAIL_ADDRESS = dtv.pos.common.ValueKeys.RECEIPT_EMAIL_ADDRESS;
    public static final dtv.pos.framework.scope.ValueKey<dtv.pos.framework.reporting.ReportInfo> REPORT_INFO = dtv.pos.common.ValueKeys.REPORT_INFO;
    public static final dtv.pos.framework.scope.ValueKey<dtv.xst.dao.inv.IInventoryDocument> CURRENT_INV_DOC = dtv.pos.common.ValueKeys.CURRENT_INV_DOC;
}
