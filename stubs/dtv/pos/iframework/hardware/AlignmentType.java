// Stand-in for the absent host: alignment type.
package dtv.pos.iframework.hardware;

public class AlignmentType {
}
