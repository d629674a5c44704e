// Stand-in for the absent host: document condition on a voucher line's activity.
package dtv.pos.docbuilding.conditions;

public class VoucherActivityCondition {
}
