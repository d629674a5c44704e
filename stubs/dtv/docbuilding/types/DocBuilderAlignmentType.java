// Stand-in for the absent host: where a document field's text sits on its line.
package dtv.docbuilding.types;

public enum DocBuilderAlignmentType {
    LEFT, CENTER, RIGHT, CENTERED, DEFAULT;
}
