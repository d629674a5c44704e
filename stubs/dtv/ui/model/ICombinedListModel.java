// Stand-in for the absent host: a list a form field offers, with the choices shown.
package dtv.ui.model;

import java.util.List;

public interface ICombinedListModel<T> {
    /** The choices. */
    ListModel<T> getModel();

    /** The choices the user picked, as the caller's element type. */
    <E> List<E> getSelectedElements();

    /** The choices of a list. */
    interface ListModel<T> {
        List<T> getElements();

        void setElements(List<? extends T> argElements);

        void clear();

        /** Adds the choices after those there. */
        default void addElements(List<? extends T> argElements) {
            java.util.List<T> elements = new java.util.ArrayList<>(getElements());
            elements.addAll(argElements);
            setElements(elements);
        }

        /** The number of choices. */
        default int getSize() {
            return getElements().size();
        }
    }
}
