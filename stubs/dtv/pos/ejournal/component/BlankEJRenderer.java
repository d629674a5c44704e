// Stand-in for the absent host: the journal's empty detail view.
package dtv.pos.ejournal.component;

public class BlankEJRenderer extends DefaultEJRenderer {
    public BlankEJRenderer() {
    }

    /** argFocusable: whether the view takes the focus (the stand-in keeps none). */
    public BlankEJRenderer(boolean argFocusable) {
    }

    @Override
    public void transactionChanged(dtv.xst.dao.trn.IPosTransaction argTransaction) {
    }

    @Override
    public void listChanged(dtv.ui.model.ICombinedListModel<?> argList) {
    }
}
