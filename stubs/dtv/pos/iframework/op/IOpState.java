// Stand-in for the absent host: a named state an op keeps between the events it is run with.
package dtv.pos.iframework.op;

public interface IOpState {
    String getName();
}
