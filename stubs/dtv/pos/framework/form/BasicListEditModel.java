// Stand-in for the absent host: a form model that shows a list, with the list's elements and selection (the station's
// current list, as a combined list model).
package dtv.pos.framework.form;

import java.util.ArrayList;
import java.util.List;

public class BasicListEditModel extends BasicEditModel implements dtv.ui.model.ICombinedListModel<Object> {
    private final ListModel _model = new ListModel();
    private final SelectionModel _selection = new SelectionModel();

    @Override
    public ListModel getModel() {
        return _model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E> List<E> getSelectedElements() {
        return _selection.isSelectionEmpty() ? new ArrayList<>() : (List<E>) List.of(_selection.getSelected());
    }

    public SelectionModel getSelectionModel() {
        return _selection;
    }

    /** The elements of the list. */
    public class ListModel implements dtv.ui.model.ICombinedListModel.ListModel<Object> {
        private final List<Object> _elements = new ArrayList<>();

        @Override
        public List<Object> getElements() {
            return _elements;
        }

        @Override
        public void setElements(List<?> argElements) {
            _elements.clear();
            _elements.addAll(argElements);
            _selection.clear();
        }

        @Override
        public void clear() {
            setElements(new ArrayList<>());
        }
    }

    /** The selected element's index, -1 for none. */
    public class SelectionModel {
        private int _index = -1;

        public boolean isSelectionEmpty() {
            return _index < 0;
        }

        public void selectFirst() {
            _index = _model.getElements().isEmpty() ? -1 : 0;
        }

        public void clear() {
            _index = -1;
        }

        public Object getSelected() {
            return (_index < 0) ? null : _model.getElements().get(_index);
        }
    }
}
