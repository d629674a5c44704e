// Stand-in for the absent host: the model class of a transaction property row (the stand-in's rows are property bags).
package dtv.xst.dao.trn.impl;

import dtv.xst.dao.trn.IPosTransactionProperty;

public abstract class PosTransactionPropertyModel implements IPosTransactionProperty {
}
