/*
 * Base edit model over one NFe queue record. The constructor registers two derived display fields,
 * lets the subclass add its own fields, and keeps the first DAO as the record that getNfe returns.
 * The derived fields join the record's CFOP and nature of operation, and pass its additional
 * information text through NfeInfCplHelper.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.data2.access.IDataModel;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.form.BasicAddressDaoEditModel;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.form.ICountryEditModel;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeInfCplHelper;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

public abstract class AbstractNfeDaoEditModel extends BasicAddressDaoEditModel implements ICountryEditModel,
        INfeEditModel {
    private static final String NFE_CFOP_NATOP = "nfeCfopNatop";
    private static final String NFE_INF_CPL_FILTERED = "nfeInfCplFiltered";

    private final IPafNfeQueue nfe_;

    @Inject
    protected NfeInfCplHelper _nfeInfCplHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    public AbstractNfeDaoEditModel(IDataModel[] argDaos, IDaoEditMappingConfig argConfig, Boolean argIsNew) {
        super(argDaos, argConfig, argIsNew);

        addField(NFE_CFOP_NATOP, String.class, 4);
        addField(NFE_INF_CPL_FILTERED, String.class, 4);

        // This runs before nfe_ is assigned, so a subclass's defineFields must not call getNfe. It
        // also runs before the subclass's own field initializers.
        defineFields();

        // The caller must put the NFe queue record at index 0 of argDaos.
        nfe_ = (IPafNfeQueue) argDaos[0];
    }

    @Override
    public IPafNfeQueue getNfe(TransactionScope argTransScope) {
        return nfe_;
    }

    public String getNfeCfopNatop() {
        String cfop = "";

        // The CFOP comes from the record for NFe models and from system config for NFCe or SAT,
        // and it stays empty otherwise. For example, CFOP "A" with natop "B" gives "A - B", and an
        // unknown model gives " - B".
        if (NfceHelper.isNfe(getNfe().getModel())) {
            cfop = getNfe().getCfopToUse();
        } else if (NfceHelper.isNfce(getNfe().getModel()) || SatHelper.isSat(getNfe().getModel())) {
            cfop = _sysConfig.getBrNfceCfop();
        }

        String natop = getNfe().getNatop();

        return cfop + " - " + natop;
    }

    public String getNfeInfCplFiltered() {
        return _nfeInfCplHelper.replaceFromInfCpl(getNfe().getInfCpl(), "; ").toString();
    }

    protected abstract void defineFields();

    protected IPafNfeQueue getNfe() {
        return getNfe(null);
    }
}
