// Stand-in for the absent host: document condition on a non-physical line's type.
package dtv.pos.docbuilding.conditions;

public class NonPhysicalLineItemTypeCondition {
}
