// Stand-in for the absent host: a form model over data objects that holds an address, with its country.
package dtv.pos.framework.form;

import dtv.data2.access.IDataModel;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;

public class BasicAddressDaoEditModel extends DaoEditModel {
    private String _country;

    public BasicAddressDaoEditModel(IDataModel[] argDaos, IDaoEditMappingConfig argConfig, Boolean argIsNew) {
        super(argDaos, argConfig, argIsNew);
        addField("country", String.class, 0);
    }

    public String getCountry() {
        return _country;
    }

    public void setCountry(String argCountry) {
        _country = argCountry;
    }
}
