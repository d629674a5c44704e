// Stand-in for the absent host: default list input model.
package dtv.pos.framework.ui.model;

public class DefaultListInputModel {
}
