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
            _elements.clear();
            _elements.addAll(argElements);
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
    }

    @Override
    public ListModel<Object> getModel() {
        return _model;
    }

    @Override
    public String toString() {
        return _elements.toString();
    }
}
