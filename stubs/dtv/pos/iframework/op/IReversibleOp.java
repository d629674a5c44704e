// Stand-in for the absent host: an op the chain runs backwards when the user backs out past it.
package dtv.pos.iframework.op;

import dtv.pos.iframework.event.IXstEvent;

public interface IReversibleOp {
    IOpResponse handleOpReverse(IXstEvent argEvent);
}
