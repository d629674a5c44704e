// Stand-in for the absent host: show form request (a form the flow shows with an op's response).
package dtv.pos.framework.op.req;

import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.req.IOpRequest;

public class ShowFormRequest implements IOpRequest {
    private final String _formKey;
    private final IEditModel _model;

    public ShowFormRequest(String argFormKey, IEditModel argModel) {
        _formKey = argFormKey;
        _model = argModel;
    }

    public String getFormKey() {
        return _formKey;
    }

    public IEditModel getModel() {
        return _model;
    }

    public ShowFormRequest(String argFormKey, IEditModel argModel, DataActionGroupKey argActionGroup, boolean argModal) {
        this(argFormKey, argModel);
    }

    @Override
    public String toString() {
        return "show form " + _formKey;
    }
}
