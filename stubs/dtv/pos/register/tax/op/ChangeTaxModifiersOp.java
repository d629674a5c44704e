// Stand-in for the absent host: the host's later name of the op that overrides the tax of the sale lines.
package dtv.pos.register.tax.op;

public class ChangeTaxModifiersOp extends ChangeTaxModifiers {
}
