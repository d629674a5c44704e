// Stand-in for the absent host: the list a form field offers.
package dtv.pos.framework.ui.model;

import java.util.ArrayList;
import java.util.List;

import dtv.ui.model.ICombinedListModel;

public class DefaultListInputModel implements ICombinedListModel<Object> {
    private final List<Object> _elements = new ArrayList<>();

    private final ListModel<Object> _model = new ListModel<Object>() {
        @Override
        public List<Object> getElements() {
            return _elements;
        }

        @Override
        public void setElements(List<? extends Object> argElements) {
            // the list handed in may be this one's own elements (sorted in place)
            List<Object> elements = new ArrayList<>(argElements);
            _elements.clear();
            _selected.clear();
            _elements.addAll(elements);
        }

        @Override
        public void clear() {
            _elements.clear();
        }
    };

    private final List<Object> _selected = new ArrayList<>();

    /** All choices are picked until the user picks some. */
    @Override
    @SuppressWarnings("unchecked")
    public <E> List<E> getSelectedElements() {
        return (List<E>) (_selected.isEmpty() ? _elements : _selected);
    }

    /** Empties the list. */
    public void clearModel() {
        _model.clear();
        _selected.clear();
    }

    /** The choices picked by the user. */
    public SelectionModel getSelectionModel() {
        return _selectionModel;
    }

    private final SelectionModel _selectionModel = new SelectionModel();

    /** Which choices the user picked. */
    public class SelectionModel {
        /** One (0) or several choices at a time, as javax.swing.ListSelectionModel's modes. */
        public void setSelectionMode(int argMode) {
        }

        /** Picks the first choice, if any. */
        public void selectFirst() {
            _selected.clear();
            if (!_elements.isEmpty()) {
                _selected.add(_elements.get(0));
            }
        }

        /** Picks the choice of that index alone. */
        public void setSelectedIndex(int argIndex) {
            _selected.clear();
            _selected.add(_elements.get(argIndex));
        }

        public boolean isSelectionEmpty() {
            return _selected.isEmpty();
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public ListModel getModel() {
        return _model;
    }

    @Override
    public String toString() {
        return _elements.toString();
    }
}
