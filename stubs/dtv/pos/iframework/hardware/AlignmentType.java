// Stand-in for the absent host: where a printed element sits on the paper.
package dtv.pos.iframework.hardware;

public enum AlignmentType {
    LEFT, CENTER, RIGHT;
}
