// Stand-in for the absent host: the register's mode controller and its station model: the forms shown (each kept
// under its form key with its edit model, the last one shown the active one) and the lists the screen shows.
package standin;

import java.util.HashMap;
import java.util.Map;

import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.iframework.ui.model.IFormModel;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.ui.model.ICombinedListModel;

public class HostStationModel implements IModeController, IStationModel {
    private final Map<String, IFormModel> _forms = new HashMap<>();
    private final Map<Object, Object> _models = new HashMap<>();
    private String _activeFormKey;
    private String _primaryFormModelKey;
    private ModelKey<?> _currentListKey;

    private final Map<String, java.util.List<dtv.pos.iframework.event.IXstEventListener>> _listeners = new HashMap<>();

    @Override
    public IStationModel getStationModel() {
        return this;
    }

    /** The router of the register's events: an event goes to the listeners of its type (a payment-terminal message, an auth response). */
    @Override
    public dtv.pos.iframework.event.IXstEventRouter getEventRouter() {
        return new dtv.pos.iframework.event.IXstEventRouter() {
            @Override
            public void addListener(dtv.pos.iframework.event.IXstEventListener argListener, dtv.pos.iframework.event.IXstEventType argType) {
                _listeners.computeIfAbsent(argType.getName(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(argListener);
            }

            @Override
            public void removeListener(dtv.pos.iframework.event.IXstEventListener argListener, dtv.pos.iframework.event.IXstEventType argType) {
                _listeners.getOrDefault(argType.getName(), new java.util.ArrayList<>()).remove(argListener);
            }

            @Override
            public void fireEvent(dtv.pos.iframework.event.IXstEvent argEvent) {
                String type = (argEvent instanceof dtv.pos.framework.event.XstEvent) ? ((dtv.pos.framework.event.XstEvent)argEvent).getType().getName()
                    : (argEvent instanceof dtv.tenderauth.event.IAuthResponse) ? "RESPONSE" : "ALTERNATIVE_REQUEST_MESSAGE";
                _listeners.getOrDefault(type, new java.util.ArrayList<>()).forEach(l -> l.handleXstEvent(argEvent));
            }
        };
    }

    /** The form of that key is shown over that edit model (the flow does it for a form op's form). */
    public void showForm(String argFormKey, IEditModel argEditModel) {
        _forms.put(argFormKey, new IFormModel() {
            @Override
            public String getFormKey() {
                return argFormKey;
            }

            @Override
            public IEditModel getEditModel() {
                return argEditModel;
            }
        });
        _activeFormKey = argFormKey;
        _primaryFormModelKey = argFormKey;
    }

    @Override
    public String getActiveFormKey() {
        return _activeFormKey;
    }

    @Override
    public void setCurrentListModel(ModelKey<?> argKey) {
        _currentListKey = argKey;
    }

    @Override
    public void setPrimaryFormModelKey(String argKey) {
        _primaryFormModelKey = argKey;
    }

    @Override
    public String getPrimaryFormModelKey() {
        return _primaryFormModelKey;
    }

    @Override
    public ICombinedListModel<?> getCurrentListModel() {
        return (ICombinedListModel<?>) _models.get(_currentListKey);
    }

    @Override
    public void setListModel(ModelKey argKey, Object argModel) {
        _models.put(argKey, argModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getModel(ModelKey<T> argKey) {
        return (T) _models.get(argKey);
    }

    @Override
    public IFormModel getFormModel(String argFormKey) {
        return _forms.get(argFormKey);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getEditModel(String argFormKey) {
        IFormModel form = _forms.get(argFormKey);
        return (form == null) ? null : (T) form.getEditModel();
    }
}
