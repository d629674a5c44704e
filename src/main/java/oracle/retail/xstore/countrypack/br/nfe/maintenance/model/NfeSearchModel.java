/*
 * Holds the criteria for searching the NFe queue and exposes them through INfeSearchCriteria. The
 * constructor first registers three drop-down fields (usage type, queue status, mode), each with a
 * sorted list of allowed strings. It then registers the plain date, time, Long and String fields,
 * calls initializeFieldState, and finally calls init, which seeds the default values. The
 * interface getters turn the stored display strings into search values: an "All ..." label becomes
 * null, and the separate date and time parts are joined into start and end instants. The mode
 * options depend on the current queue entry and on system configuration, which are consulted
 * through the helper fields.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

/**
 * The NFe Search Model.
 */
public class NfeSearchModel extends BasicEditModel implements INfeSearchCriteria {

    /**
     * Each "All ..." label is translated once, when the class loads. The same string is added as a
     * drop-down option and later compared with equals in the getters, so the option and the "no
     * filter" check always use the same text.
     */
    public static final String ALL_NFE_USAGE_TYPES =
            FF.getTranslatable("_countrypack.br.nfe.maintenance.search.AllNFeUsageTypes").toString(OutputContextType.VIEW);
    public static final String ALL_QUEUE_STATUSES =
            FF.getTranslatable("_countrypack.br.nfe.maintenance.search.AllQueueStatuses").toString(OutputContextType.VIEW);
    public static final String ALL_NFE_MODES =
            FF.getTranslatable("_countrypack.br.nfe.maintenance.search.AllNFeModes").toString(OutputContextType.VIEW);

    /**
     * Each key matches the property name of a getter/setter pair below, for example
     * "nfeUsageTypeStr" with getNfeUsageTypeStr/setNfeUsageTypeStr and "registerIdStart" with
     * getRegisterIdStart/setRegisterIdStart.
     */
    public static final String NFE_USAGE_TYPE = "nfeUsageTypeStr";
    public static final String QUEUE_STATUS = "queueStatusStr";
    public static final String SAI_ENT_DATE_START = "saiEntDateStart";
    public static final String SAI_ENT_DATE_END = "saiEntDateEnd";
    public static final String SAI_ENT_TIME_START = "saiEntTimeStart";
    public static final String SAI_ENT_TIME_END = "saiEntTimeEnd";
    public static final String REG_START = "registerIdStart";
    public static final String REG_END = "registerIdEnd";
    public static final String QUEUE_SEQ_START = "queueSequenceStart";
    public static final String QUEUE_SEQ_END = "queueSequenceEnd";
    public static final String CHAVE = "chave";
    public static final String MODE = "mode";

    /**
     * Stores the selected display string, which is either ALL_NFE_USAGE_TYPES or a usage type
     * name; getNfeUsageType converts it.
     */
    private String nfeUsageType_;

    private String queueStatus_;

    /**
     * When set through the setters, the date fields keep only the day (the time is cleared) and
     * the time fields keep only the time of day (the date is cleared), so the two parts can be
     * combined later.
     */
    private Date saiEntDateStart_;

    private Date saiEntDateEnd_;

    private Date saiEntTimeStart_;

    private Date saiEntTimeEnd_;

    private Long registerIdStart_;

    private Long registerIdEnd_;

    private Long queueSequenceStart_;

    private Long queueSequenceEnd_;

    private String chave_;

    /**
     * Stores the selected label ("NFe", "NFCe", "SAT" or ALL_NFE_MODES), not the model code that
     * getMode returns.
     */
    private String mode_;

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected NfceHelper _nfceHelper;

    @Inject
    protected SatHelper _satHelper;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Constructor for the NfeSearchModel. Creates the field definitions for the edit model.
     */
    public NfeSearchModel(TransactionScope argTransScope) {
        this(argTransScope,
                FF.getTranslatable("_countrypack.br.nfe.maintenance.search.nfeSearchTitle"),
                FF.getTranslatable("_countrypack.br.nfe.maintenance.search.nfeSearchDescription"));
    }

    /**
     * Constructor for the NfeSearchModel. Creates the field definitions for the edit model.
     *
     * @param argTranslatable -- the bean title
     * @param argTranslatable2 -- the bean description
     */
    public NfeSearchModel(TransactionScope argTransScope, IFormattable argTranslatable, IFormattable argTranslatable2) {
        // The drop-down fields are added before the plain fields. addNfeModeField needs the
        // transaction scope to look up the queue entry that decides which modes are offered.
        super(argTranslatable, argTranslatable2);
        addNfeUsageTypeField();
        addQueueStatusField();
        addNfeModeField(argTransScope);
        addField(SAI_ENT_DATE_START, Date.class);
        addField(SAI_ENT_DATE_END, Date.class);
        addField(SAI_ENT_TIME_START, Date.class);
        addField(SAI_ENT_TIME_END, Date.class);
        addField(REG_START, Long.class);
        addField(REG_END, Long.class);
        addField(QUEUE_SEQ_START, Long.class);
        addField(QUEUE_SEQ_END, Long.class);
        addField(CHAVE, String.class);
        // initializeFieldState runs only after every field has been added. init then overwrites
        // the criteria with their defaults.
        initializeFieldState();
        init();
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getChave()
     */
    @Override
    public String getChave() {
        return chave_;
    }

    /** Method to get the model code of the selected mode to be searched
     * @return the model code, or null if no specific mode is selected
     */
    public String getMode(){
        // Parâmetros de modelo
        // NFE - 55
        // NFCE - 65
        // SAT - 59
        if (mode_ != null) {
            // Maps the display label to its model code. The ALL_NFE_MODES label, or any other
            // unmatched string, reaches default and yields null, meaning no model filter.
            switch (mode_) {
                case "NFe":
                    return "55";
                case "NFCe":
                    return "65";
                case "SAT":
                    return "59";
                default:
                    return null;
            }
        }else{
            return null;
        }
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getNfeUsageType()
     */
    @Override
    public NfeUsageType getNfeUsageType() {
        String nfeUsageTypeStr = getNfeUsageTypeStr();
        // The "All" label means no usage-type filter. Any other string goes to Enum.valueOf, so it
        // must exactly match the name of an NfeUsageType constant.
        if (ALL_NFE_USAGE_TYPES.equals(nfeUsageTypeStr)) {
            return null;
        }
        else {
            return NfeUsageType.valueOf(nfeUsageTypeStr);
        }
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getNfeUsageTypeName()
     */
    @Override
    public String getNfeUsageTypeName() {
        // Returns an empty string, not null, when every usage type is selected.
        return getNfeUsageType() != null ? getNfeUsageType().getName() : "";
    }


    /** Method to get the usage string to be searched
     * @return the usage string
     */
    public String getNfeUsageTypeStr(){
        return nfeUsageType_;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getQueueSequenceEnd()
     */
    @Override
    public Long getQueueSequenceEnd() {
        return queueSequenceEnd_;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getQueueSequenceStart()
     */
    @Override
    public Long getQueueSequenceStart() {
        return queueSequenceStart_;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getQueueStatus()
     */
    @Override
    public NfeQueueStatusCode getQueueStatus() {
        String queueStatusStr = getQueueStatusStr();
        // Same pattern as the usage type: the "All" label gives null, and any other label is
        // resolved by name through NfeQueueStatusCode.forName.
        if (ALL_QUEUE_STATUSES.equals(queueStatusStr)) {
            return null;
        }
        else {
            return NfeQueueStatusCode.forName(queueStatusStr);
        }
    }

    /** Method to get the status of the queue to be searched
     * @return the queue status string
     */
    public String getQueueStatusStr(){
        return queueStatus_;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getRegisterIdEnd()
     */
    @Override
    public Long getRegisterIdEnd() {
        return registerIdEnd_;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getRegisterIdStart()
     */
    @Override
    public Long getRegisterIdStart() {
        return registerIdStart_;
    }

    /**
     * @return the saiEntDateEnd_
     */
    public Date getSaiEntDateEnd() {
        return saiEntDateEnd_;
    }

    /**
     * @return the saiEntDateStart_
     */
    public Date getSaiEntDateStart() {
        return saiEntDateStart_;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getSaiEntDateTimeEnd()
     */
    @Override
    public Date getSaiEntDateTimeEnd() {
        // The result is null whenever no end date is set, even if an end time is set. A date with
        // no time is returned as is, at the midnight the setter left it at. When both are present,
        // DateUtils.add joins the day and the time of day, so an end time of 23:59:59 on a given
        // day gives that day's last second.
        Date saiEntDateTimeEnd = null;
        if (getSaiEntDateEnd() != null) {
            saiEntDateTimeEnd = getSaiEntDateEnd();
            if (getSaiEntTimeEnd() != null) {
                saiEntDateTimeEnd = DateUtils.add(getSaiEntDateEnd(), getSaiEntTimeEnd());
            }
        }
        return saiEntDateTimeEnd;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.maintenance.model.INfeSearchCriteria#getSaiEntDateTimeStart()
     */
    @Override
    public Date getSaiEntDateTimeStart() {
        // Mirrors getSaiEntDateTimeEnd: a start time alone is ignored, a start date alone stands
        // at midnight, and both together are joined with DateUtils.add.
        Date saiEntDateTimeStart = null;
        if (getSaiEntDateStart() != null) {
            saiEntDateTimeStart = getSaiEntDateStart();
            if (getSaiEntTimeStart() != null) {
                saiEntDateTimeStart = DateUtils.add(getSaiEntDateStart(), getSaiEntTimeStart());
            }
        }
        return saiEntDateTimeStart;
    }

    /**
     * @return the saiEntTimeEnd_
     */
    public Date getSaiEntTimeEnd() {
        return saiEntTimeEnd_;
    }

    /**
     * @return the saiEntTimeStart_
     */
    public Date getSaiEntTimeStart() {
        return saiEntTimeStart_;
    }

    /**
     * Method <code>init</code> Called in the constructor. Should be used for initializing any non-field methods of the
     * edit model.
     */
    public void init() {
        // commitChanges runs before the fields below are assigned directly. These assignments
        // bypass the setters, so the setters' clearTime/clearDate normalising is applied here only
        // where it is called explicitly.
        commitChanges();

        // SAI_ENT_DATE_START
        Date todaysDate = DateUtils.clearTime(_transDateProvider.getDate());
        // The default start day comes from the transaction date provider, while the default end
        // day below comes from DateUtils.getNewDate. The two sources can disagree, so the default
        // range is not necessarily a single day.
        saiEntDateStart_ = todaysDate;

        // SAI_ENT_DATE_END
        saiEntDateEnd_ = DateUtils.clearTime(DateUtils.getNewDate());

        // SAI_ENT_TIME_START
        saiEntTimeStart_ = DateUtils.getStartOfDay();

        // SAI_ENT_TIME_END
        saiEntTimeEnd_ = DateUtils.getEndOfDay();

        // REG_START
        registerIdStart_ = (long) _stationState.getWorkstationId();

        // REG_END
        registerIdEnd_ = (long) _stationState.getWorkstationId();

        // QUEUE_SEQ_START
        queueSequenceStart_ = null;

        // QUEUE_SEQ_END
        queueSequenceEnd_ = null;

        // CHAVE
        chave_ = null;

    }

    /** Set the chave for search
     * @param argChave
     */
    public void setChave(String argChave) {
        chave_ = argChave;
    }

    /**Method to set the mode to be searched
     * @param argMode
     */
    public void setMode(String argMode) {
        mode_ = argMode;// Ex: SAT
    }

    /**
     * Method <code>setNfeUsageTypeStr</code> Sets the usage string to be searched
     * @param argNfeUsageType
     */
    public void setNfeUsageTypeStr(String argNfeUsageType) {
        nfeUsageType_ = argNfeUsageType;
    }

    /** Method to set the queue sequence end to be searched
     * @param argQueueSequenceEnd
     */
    public void setQueueSequenceEnd(Long argQueueSequenceEnd) {
        queueSequenceEnd_ = argQueueSequenceEnd;
    }

    /** Method to set the queue sequence start to be searched
     * @param argQueueSequenceStart
     */
    public void setQueueSequenceStart(Long argQueueSequenceStart) {
        queueSequenceStart_ = argQueueSequenceStart;
    }

    /**
     * Method setQueueStatusStr
     *
     * @param nfeQueueStatusCode
     */
    public void setQueueStatusStr(String nfeQueueStatusCode) {
        queueStatus_ = nfeQueueStatusCode;
    }

    /** Method to set the register ID to end to be searched
     * @param argRegisterIdEnd
     */
    public void setRegisterIdEnd(Long argRegisterIdEnd) {
        registerIdEnd_ = argRegisterIdEnd;
    }

    /** Method to set the register ID to start to be searched
     * @param argRegisterIdStart
     */
    public void setRegisterIdStart(Long argRegisterIdStart) {
        registerIdStart_ = argRegisterIdStart;
    }

    /**
     * @param argSaiEntDateEnd the saiEntDateEnd to set
     */
    public void setSaiEntDateEnd(Date argSaiEntDateEnd) {
        // Clearing the time keeps the date field to a whole day, so the time part can be added
        // separately in getSaiEntDateTimeEnd. A null argument stays null.
        saiEntDateEnd_ = argSaiEntDateEnd != null ? DateUtils.clearTime(argSaiEntDateEnd) : null;
    }

    /**
     * @param argSaiEntDateStart the saiEntDateStart to set
     */
    public void setSaiEntDateStart(Date argSaiEntDateStart) {
        saiEntDateStart_ = argSaiEntDateStart != null ? DateUtils.clearTime(argSaiEntDateStart) : null;
    }

    /**
     * @param argSaiEntTimeEnd the saiEntTimeEnd to set
     */
    public void setSaiEntTimeEnd(Date argSaiEntTimeEnd) {
        // The date part is cleared so that only the time of day remains. makeEndOfSecond then
        // moves it to the end of its second, so an end time entered to the second still covers
        // records later within that same second.
        saiEntTimeEnd_ = argSaiEntTimeEnd != null ? DateUtils.makeEndOfSecond(DateUtils.clearDate(argSaiEntTimeEnd)) : null;
    }

    /**
     * @param argSaiEntTimeStart the saiEntTimeStart to set
     */
    public void setSaiEntTimeStart(Date argSaiEntTimeStart) {
        // Only the time of day is kept. Unlike the end time, it is not moved within its second.
        saiEntTimeStart_ = argSaiEntTimeStart != null ? DateUtils.clearDate(argSaiEntTimeStart) : null;
    }

    /**
     * Returns whether the given queue entry is an NFCe or NFCe is enabled in the system configuration.
     * @return boolean
     */
    protected boolean isNfceOrConfiguredNfce(IPafNfeQueue argNFe) {
        // NFCe is offered when the configuration enables it, or when the given queue entry's model
        // is "65". With a null entry, only the configuration decides.
        boolean configuredNfce  = _sysConfig.getBrNfceEnabled();
        boolean IsNfce          = false;

        if (argNFe != null) {
            IsNfce = "65".equals(argNFe.getModel());
        }

        return IsNfce || configuredNfce;
    }

    /**
     * Add mode field
     */
    private void addNfeModeField(TransactionScope argTransScope) {
        // The TreeSet removes duplicates and orders the options by their string values. Where the
        // translated "All" label appears in the list therefore depends on its text.
        Set<String> values = new TreeSet<>();
        values.add(ALL_NFE_MODES);
        values.add("NFe");
        // The queue entry is looked up once and the same object is passed to both the NFCe check
        // and the SAT check.
        IPafNfeQueue q = _nfeQueueHelper.getQueue(argTransScope, _sysConfig);
        if (this.isNfceOrConfiguredNfce(q)) {
            values.add("NFCe");
        }

        // Whether SAT is offered is left entirely to _satHelper.isSatOrConfiguredSat for the same
        // queue entry.
        if (_satHelper.isSatOrConfiguredSat(q)) {
            values.add("SAT");
        }

        List<String> possibleModes = new LinkedList<>(values);
        Collections.sort(possibleModes);

        // OPTIONAL cardinality allows the field to be left empty, and possibleModes restricts the
        // values that can be chosen.
        IEditModelField<String> field = EditModelField.makeFieldDef(
                this,
                MODE,
                String.class,
                2,
                null,
                ICardinality.OPTIONAL,
                possibleModes,
                null,
                null,
                null);
        addField(field);
    }

    /**
     * Add nfeUsageType field
     */
    private void addNfeUsageTypeField() {
        // The options are the "All" label plus the getName values of RETURN and SALE. A chosen
        // value is later passed to NfeUsageType.valueOf by getNfeUsageType.
        Set<String> values = new TreeSet<>();
        values.add(ALL_NFE_USAGE_TYPES);
        values.add(NfeUsageType.RETURN.getName());
        values.add(NfeUsageType.SALE.getName());

        List<String> possibleUsageTypes = new LinkedList<>(values);
        Collections.sort(possibleUsageTypes);

        IEditModelField<String> field = EditModelField.makeFieldDef(
                this,
                NFE_USAGE_TYPE,
                String.class,
                2,
                null,
                ICardinality.OPTIONAL,
                possibleUsageTypes,
                null,
                null,
                null);
        addField(field);
    }

    /**
     * Add queueStatus field
     */
    private void addQueueStatusField() {
        // A HashSet has no defined order, so the sort at the list step is what makes the statuses
        // appear alphabetically, with the "All" label placed by its own text.
        Set<String> values = new HashSet<>();
        values.add(ALL_QUEUE_STATUSES);
        values.add(NfeQueueStatusCode.APPROVED.getName());
        values.add(NfeQueueStatusCode.ASSIGN.getName());
        values.add(NfeQueueStatusCode.CANCEL_FAILED.getName());
        values.add(NfeQueueStatusCode.CANCEL_REQUEST.getName());
        values.add(NfeQueueStatusCode.CANCELLED.getName());
        values.add(NfeQueueStatusCode.CANCELLING.getName());
        values.add(NfeQueueStatusCode.CONTING.getName());
        values.add(NfeQueueStatusCode.CONTING_CANCEL.getName());
        values.add(NfeQueueStatusCode.DENIED.getName());
        values.add(NfeQueueStatusCode.ERROR.getName());
        values.add(NfeQueueStatusCode.NEW.getName());
        values.add(NfeQueueStatusCode.OPEN.getName());
        values.add(NfeQueueStatusCode.REJECTED.getName());
        values.add(NfeQueueStatusCode.SENT.getName());
        values.add(NfeQueueStatusCode.SKIP_FAILED.getName());
        values.add(NfeQueueStatusCode.SKIP_REQUEST.getName());
        values.add(NfeQueueStatusCode.SKIPPED.getName());
        values.add(NfeQueueStatusCode.SKIPPING.getName());
        values.add(NfeQueueStatusCode.SUBMITTED.getName());

        // Copying into a list and sorting it fixes the display order that is handed to
        // makeFieldDef.
        List<String> possibleQueueStatus = new LinkedList<>(values);
        Collections.sort(possibleQueueStatus);

        IEditModelField<String> field = EditModelField.makeFieldDef(
                this,
                QUEUE_STATUS,
                String.class,
                2,
                null,
                ICardinality.OPTIONAL,
                possibleQueueStatus,
                null,
                null,
                null);
        addField(field);
    }
}
