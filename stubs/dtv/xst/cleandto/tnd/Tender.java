// Stand-in for the absent host: a tender (a way to pay) as the tender helper hands it out.
package dtv.xst.cleandto.tnd;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.common.ConfigurationMgr;

public class Tender {
    private String _tenderId;
    private String _description;
    private String _tenderTypecode;
    private List<TenderOptions> _tenderOptions = new ArrayList<>();
    private TenderType _tenderType;

    public TenderType getTenderType() {
        return _tenderType;
    }

    public void setTenderType(TenderType argTenderType) {
        _tenderType = argTenderType;
    }

    /** A property of the tender: its tender type's property of that code. */
    public String getStringProperty(String argPropertyCode) {
        return (_tenderType == null) ? null : _tenderType.getStringProperty(argPropertyCode);
    }

    private String _currencyId;

    public String getCurrencyId() {
        return _currencyId;
    }

    public void setCurrencyId(String argCurrencyId) {
        _currencyId = argCurrencyId;
    }

    public String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(String argTenderId) {
        _tenderId = argTenderId;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String argDescription) {
        _description = argDescription;
    }

    /** The tender's category (a TenderCategory name). */
    public String getTenderTypecode() {
        return _tenderTypecode;
    }

    public void setTenderTypecode(String argTenderTypecode) {
        _tenderTypecode = argTenderTypecode;
    }

    public List<TenderOptions> getTenderOptions() {
        return _tenderOptions;
    }

    public void setTenderOptions(List<TenderOptions> argTenderOptions) {
        _tenderOptions = argTenderOptions;
    }

    /** Tenders are the same when their ids are. */
    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof Tender && java.util.Objects.equals(_tenderId, ((Tender) argOther)._tenderId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(_tenderId);
    }

    /** The key's string form: "org::tenderId". */
    public String getObjectIdAsString() {
        return ConfigurationMgr.getOrganizationId() + "::" + _tenderId;
    }
}
