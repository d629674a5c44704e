// Stand-in for the absent host: base of the rules that show or hide an action of the e-journal's view for the
// transaction it shows.
package dtv.pos.ejournal.giftrcpt;

import dtv.pos.common.ValueKeys;
import dtv.pos.ejournal.EjournalEditModel;
import dtv.pos.ejournal.IEjournalEditModel;
import dtv.pos.framework.action.access.AbstractVisibilityRule;

public abstract class EjournalTranAccessCheck extends AbstractVisibilityRule {
    /** The model of the e-journal's view shown, or null. */
    protected EjournalEditModel getEjournalEditModel() {
        IEjournalEditModel model = getScopedValue(ValueKeys.EJOURNAL_EDIT_MODEL);
        return (model instanceof EjournalEditModel) ? (EjournalEditModel) model : null;
    }
}
