// Stand-in for the absent host: xst action factory.
package dtv.pos.framework.action;

public interface IXstActionFactory {
}
