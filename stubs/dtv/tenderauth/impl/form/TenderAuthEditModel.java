// Stand-in for the absent host: the form model that shows an authorization's result.
package dtv.tenderauth.impl.form;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.tenderauth.event.IAuthResponse;

public class TenderAuthEditModel extends BasicEditModel {
    private final IAuthResponse _response;

    public TenderAuthEditModel(IFormattable argTitle, IAuthResponse argResponse) {
        super(argTitle, argResponse.getMessage());
        _response = argResponse;
    }

    public IAuthResponse getResponse() {
        return _response;
    }
}
