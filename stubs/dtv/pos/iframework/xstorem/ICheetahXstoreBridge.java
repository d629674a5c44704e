// Stand-in for the absent host: cheetah xstore bridge.
package dtv.pos.iframework.xstorem;

public interface ICheetahXstoreBridge {
}
