// Stand-in for the absent host: makes the source and the empty target object of an adaptation.
package dtv.servicex.impl;

public abstract class AbstractPreparer {
    public abstract void prepare(Object argPreparerCandidate);

    /** The object the adapters read. */
    public abstract Object getPreparedObject();

    /** The object the adapters fill. */
    public abstract Object getTargetObject();
}
