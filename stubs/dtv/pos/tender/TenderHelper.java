// Stand-in for the absent host: tender look-ups among the tenders (ITender) the data factory holds; a tender's fiscalTenderId and currencyId are its values of those names.
package dtv.pos.tender;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.ttr.ITenderLineItem;

public class TenderHelper {
    /** The tender of that id, or null; argWorkstationId and argCaller don't change the answer here. */
    public Tender getTender(String argTenderId, long argWorkstationId, Object argCaller) {
        ITender source = find(argTenderId);
        if (source == null) {
            return null;
        }
        Tender tender = new Tender();
        tender.setTenderId(source.getTenderId());
        tender.setDescription(source.getDescription());
        TenderOptions options = new TenderOptions();
        options.setFiscalTenderId((String) source.getValue("fiscalTenderId"));
        tender.getTenderOptions().add(options);
        return tender;
    }

    /** The tender of the line. */
    public Tender getTenderByLine(ITenderLineItem argLine, long argWorkstationId, Object argCaller) {
        return getTender(argLine.getTenderId(), argWorkstationId, argCaller);
    }

    /** The currency of the tender, or null. */
    public String getCurrencyId(Tender argTender) {
        ITender source = (argTender == null) ? null : find(argTender.getTenderId());
        return (source == null) ? null : (String) source.getValue("currencyId");
    }

    private static ITender find(String argTenderId) {
        TenderId id = new TenderId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setTenderId(argTenderId);
        return DataFactory.getObjectByIdNoThrow(id);
    }
}
