// Stand-in for the absent host: combined list model.
package dtv.ui.model;

public interface ICombinedListModel {
}
