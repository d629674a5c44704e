// Stand-in for the absent host: the journal's detail view of a transaction: its header and its detail lines, as text.
package dtv.pos.ejournal.component;

import javax.swing.JComponent;
import javax.swing.JTextArea;

import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.trn.IPosTransaction;

public class DefaultEJRenderer implements IEJDetailRenderer {
    private final JTextArea _text = new JTextArea();
    private String _name;
    private String _header = "";

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public void setName(String argName) {
        _name = argName;
    }

    @Override
    public JComponent getDisplayComponent() {
        return _text;
    }

    @Override
    public JComponent getFocusComponent() {
        return _text;
    }

    @Override
    public void transactionChanged(IPosTransaction argTransaction) {
        _header = (argTransaction == null) ? "" : argTransaction.getTransactionTypeCode() + " " + argTransaction.getTransactionSequence()
            + " register " + argTransaction.getWorkstationId() + " total " + argTransaction.getTotal();
        _text.setText(_header);
    }

    @Override
    public void listChanged(ICombinedListModel<?> argList) {
        StringBuilder text = new StringBuilder(_header);
        if (argList != null) {
            argList.getModel().getElements().forEach(e -> text.append('\n').append(e));
        }
        _text.setText(text.toString());
    }
}
