/*
 * Base view model for the NFe maintenance search screen. It registers ten search-criteria fields,
 * then the subclass's fields, and answers every INfeSearchCriteria getter by forwarding to a
 * separately held NfeSearchModel. getNfe(TransactionScope) is left to subclasses through
 * INfeEditModel, and init is a hook that runs last in construction.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.pos.framework.form.BasicEditModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.Date;

import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

public abstract class AbstractNfeMaintenanceViewModel extends BasicEditModel implements INfeEditModel, INfeSearchCriteria {

    public static final String NFE_USAGE_TYPE = "nfeUsageType";
    public static final String NFE_USAGE_TYPE_NAME = "nfeUsageTypeName";
    public static final String QUEUE_STATUS = "queueStatus";
    public static final String SAI_ENT_DATE_TIME_START = "saiEntDateTimeStart";
    public static final String SAI_ENT_DATE_TIME_END = "saiEntDateTimeEnd";
    public static final String REG_START = "registerIdStart";
    public static final String REG_END = "registerIdEnd";
    public static final String QUEUE_SEQ_START = "queueSequenceStart";
    public static final String QUEUE_SEQ_END = "queueSequenceEnd";
    public static final String CHAVE = "chave";

    /**
     * This starts null and is set only through setSearchModel. Every criteria getter dereferences
     * it, so a search model must be set before any of them is called.
     */
    private NfeSearchModel searchModel_ = null;

    public AbstractNfeMaintenanceViewModel() {
        super(FF.getTranslatable("_countrypack.br.nfe.maintenance.search.title"),
                FF.getTranslatable("_countrypack.br.nfe.maintenance.search.description"));

        // Search fields are added before the subclass's fields, then field state is initialized
        // and committed before the init hook runs. Subclass overrides of defineFields and init run
        // before the subclass's own field initializers.
        defineSearchFields();
        defineFields();
        initializeFieldState();
        commitChanges();
        init();
    }

    @Override
    public String getChave() {
        return searchModel_.getChave();
    }

    @Override
    public NfeUsageType getNfeUsageType() {
        return searchModel_.getNfeUsageType();
    }

    @Override
    public String getNfeUsageTypeName() {
        return searchModel_.getNfeUsageTypeName();
    }

    @Override
    public Long getQueueSequenceEnd() {
        return searchModel_.getQueueSequenceEnd();
    }

    @Override
    public Long getQueueSequenceStart() {
        return searchModel_.getQueueSequenceStart();
    }

    @Override
    public NfeQueueStatusCode getQueueStatus() {
        return searchModel_.getQueueStatus();
    }

    @Override
    public Long getRegisterIdEnd() {
        return searchModel_.getRegisterIdEnd();
    }

    @Override
    public Long getRegisterIdStart() {
        return searchModel_.getRegisterIdStart();
    }

    @Override
    public Date getSaiEntDateTimeEnd() {
        // The date bounds are named saiEntDateEnd and saiEntDateStart on the search model and are
        // exposed here under the DateTime names of INfeSearchCriteria.
        return searchModel_.getSaiEntDateEnd();
    }

    @Override
    public Date getSaiEntDateTimeStart() {
        return searchModel_.getSaiEntDateStart();
    }

    public NfeSearchModel getSearchModel() {
        return searchModel_;
    }

    public void setSearchModel(NfeSearchModel argSearchModel) {
        searchModel_ = argSearchModel;
    }

    protected abstract void defineFields();

    /**
     * The NFe queue record of the model, as getNfe(TransactionScope) gives it without a scope.
     */
    protected IPafNfeQueue getNfe() {
        return getNfe(null);
    }

    /**
     * This is an empty hook that subclasses can override, and it runs at the end of the
     * constructor.
     */
    protected void init() {}

    /**
     * The keys are the public constants above, so callers can address these fields by name. The
     * register and queue sequence pairs are Long ranges, and the date pair is a Date range.
     */
    private void defineSearchFields() {
        addField(NFE_USAGE_TYPE, NfeUsageType.class, 4);
        addField(NFE_USAGE_TYPE_NAME, String.class, 4);
        addField(QUEUE_STATUS, NfeQueueStatusCode.class, 4);
        addField(SAI_ENT_DATE_TIME_START, Date.class, 4);
        addField(SAI_ENT_DATE_TIME_END, Date.class, 4);

        addField(REG_START, Long.class, 4);
        addField(REG_END, Long.class, 4);
        addField(QUEUE_SEQ_START, Long.class, 4);
        addField(QUEUE_SEQ_END, Long.class, 4);

        addField(CHAVE, String.class, 4);
    }

}
