package oracle.retail.xstore.countrypack.de.tse.model;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.DefaultEditModelSetFieldFilterFactory;
import dtv.pos.framework.form.IEditModelSetFieldFilterFactory;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Edit model for the DE TSE Client Registration search
 */
public class DeTseClientRegistrationSearchModel extends BasicEditModel
{
    /**
     * Field keys match the accessor names below without get or set. They are public so forms and
     * filters can name them.
     */
    public static final String REGISTER_ID_START_FIELD = "registerIdStart";
    public static final String REGISTER_ID_END_FIELD = "registerIdEnd";
    public static final String TSE_DEVICE_ID_START_FIELD = "tseDeviceIdStart";
    public static final String TSE_DEVICE_ID_END_FIELD = "tseDeviceIdEnd";
    public static final String TSE_UNASSIGNED_DEVICE_FIELD = "tseUnassignedDevice";
    /**
     * Filled by injection after construction, so getSetFieldFilterFactory returns null while the
     * model is built without it.
     */
    @Inject
    @Named("tseClientRegistrationSearchModelSetFieldFilterFactory")
    private DefaultEditModelSetFieldFilterFactory _setFieldFilterFactory;

    /**
     * Range bounds are Long, so an empty bound stays null. The unassigned flag is primitive and
     * defaults to false.
     */
    private Long registerIdStart_;
    private Long registerIdEnd_;
    private Long tseDeviceIdStart_;
    private Long tseDeviceIdEnd_;
    private boolean tseUnassignedDevice_;

    /**
     * Constructor
     */
    public DeTseClientRegistrationSearchModel()
    {
        // Title and message come from fixed translation keys. The second constructor takes the
        // keys as arguments.
        super(FF.getTranslatable("_countrypack.de.tse.associationSearchTitle"),
              FF.getTranslatable("_countrypack.de.tse.associationSearchMessage"));
        addFields();
    }

    /**
     * Constructor
     * @param argTitle The name of the model
     * @param argDesc The description of the model
     */
    public DeTseClientRegistrationSearchModel(String argTitle, String argDesc)
    {
        super(FF.getTranslatable(argTitle), FF.getTranslatable(argDesc));
        addFields();
    }

    /**
     * @return the registerIdEnd
     */
    public Long getRegisterIdEnd()
    {
        return registerIdEnd_;
    }

    /**
     * @return the registerIdStart
     */
    public Long getRegisterIdStart()
    {
        return registerIdStart_;
    }

    /**
     * @return the tseDeviceIdEnd
     */
    public Long getTseDeviceIdEnd()
    {
        return tseDeviceIdEnd_;
    }

    /**
     * @return the tseDeviceIdStart
     */
    public Long getTseDeviceIdStart()
    {
        return tseDeviceIdStart_;
    }

    /**
     * @return the tseUnassignedDevice
     */
    public boolean getTseUnassignedDevice()
    {
        return tseUnassignedDevice_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAvailable(String argFieldKey)
    {
        return super.isAvailable(argFieldKey);
    }

    /**
     * @param argRegisterIdEnd the registerIdEnd to set
     */
    public void setRegisterIdEnd(Long argRegisterIdEnd)
    {
        registerIdEnd_ = argRegisterIdEnd;
    }

    /**
     * @param argRegisterIdStart the registerIdStart to set
     */
    public void setRegisterIdStart(Long argRegisterIdStart)
    {
        registerIdStart_ = argRegisterIdStart;
    }

    /**
     * @param argTseDeviceIdEnd the tseDeviceIdEnd to set
     */
    public void setTseDeviceIdEnd(Long argTseDeviceIdEnd)
    {
        tseDeviceIdEnd_ = argTseDeviceIdEnd;
    }

    /**
     * @param argTseDeviceIdStart the tseDeviceIdStart to set
     */
    public void setTseDeviceIdStart(Long argTseDeviceIdStart)
    {
        tseDeviceIdStart_ = argTseDeviceIdStart;
    }

    /**
     * @param argTseUnassignedDevice the tseUnassignedDevice to set
     */
    public void setTseUnassignedDevice(boolean argTseUnassignedDevice)
    {
        tseUnassignedDevice_ = argTseUnassignedDevice;
    }

    /**
     * Method to add the fields to be used to this model
     */
    protected void addFields()
    {
        // Called from the constructors, so a subclass override runs before that subclass's own
        // field initializers.
        addField(REGISTER_ID_START_FIELD, Long.class);
        addField(REGISTER_ID_END_FIELD, Long.class);
        addField(TSE_DEVICE_ID_START_FIELD, Long.class);
        addField(TSE_DEVICE_ID_END_FIELD, Long.class);
        // Boolean.TYPE matches the primitive boolean getter and setter pair.
        addField(TSE_UNASSIGNED_DEVICE_FIELD, Boolean.TYPE);
        // Runs after all five fields are added.
        initializeFieldState();

    }

    /**
     * {@inheritDoc}
     */
    protected IEditModelSetFieldFilterFactory getSetFieldFilterFactory()
    {
        return _setFieldFilterFactory;
    }

}
