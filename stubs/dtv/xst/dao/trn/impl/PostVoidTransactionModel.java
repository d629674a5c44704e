// Stand-in for the absent host: base of the model of a post-void transaction; the stand-in's transactions are property bags, never of this class.
package dtv.xst.dao.trn.impl;

import dtv.xst.dao.trn.IPostVoidTransaction;

public abstract class PostVoidTransactionModel implements IPostVoidTransaction {
    private static final long serialVersionUID = 1L;
}
