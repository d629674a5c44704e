// Stand-in for the absent host: copies the values of one service object into another.
package dtv.servicex;

public interface IAdapter {
    void adapt(Object argSource, Object argTarget);
}
