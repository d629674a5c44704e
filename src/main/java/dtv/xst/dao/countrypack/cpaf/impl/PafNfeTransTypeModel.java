/*
 * Wraps one row held in a PafNfeTransTypeDAO and adds change detection, event posting and a child
 * list of PafNfeTransTypeProperty records. Each getter reads the DAO. Each public setter calls its
 * _noev twin, which writes the DAO only when the value differs and reports whether it did. The
 * public setter then posts an event, but only if setDependencies has supplied an eventor and
 * postEventsForChanges allows it. The organization id and trans type code are copied into every
 * loaded child, so parent and children keep the same key values. startTransaction,
 * commitTransaction and rollbackChanges each call the base class, then keep a savepoint of the
 * child list and cascade the same call to each child.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypePropertyId;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Business object model for PAF_NFE_TRANS_TYPE
 *
 */
public class PafNfeTransTypeModel extends PafNfeTransTypeBaseModel
    implements IPafNfeTransType {

    private static final long serialVersionUID = 1949364202;

    /**
     *   Guards startTransaction against re-entrant processing.
     */
    private transient boolean _alreadyInStart = false;

    /**
     *   Guards commitTransaction against re-entrant processing.
     */
    private transient boolean _alreadyInCommit = false;

    /**
     *   Variable supporting DataExtension manyToOne relationship.
     */
    private IDataModel _myExtension;

    /**
     *   Variable supporting multiple relationship.
     */
    private HistoricalList<IPafNfeTransTypeProperty> _properties;

    /**
     *   Variable supporting multiple relationship.
     */
    private transient HistoricalList<IPafNfeTransTypeProperty> _propertiesSavepoint;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Creates the DataAccessObject for this model.
     */
    public void initDAO() {
        // getDAO_ casts _daoImpl to PafNfeTransTypeDAO, so every accessor below depends on the DAO
        // installed here being of that type.
        setDAO(new PafNfeTransTypeDAO());
    }

    private PafNfeTransTypeDAO getDAO_() {
        // If _daoImpl holds any other DAO type, this cast throws ClassCastException on the first
        // field access.
        return (PafNfeTransTypeDAO) _daoImpl;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public long getOrganizationId() {
        // A null organization id in the DAO reads as 0, so an unset id cannot be told apart from a
        // stored 0 through this getter.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setOrganizationId(long argOrganizationId) {
        // Two gates apply: nothing is posted when the value was unchanged, and nothing is posted
        // before setDependencies has created _events.
        if (setOrganizationId_noev(argOrganizationId) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // Long.valueOf never returns null, so the first branch fires whenever the stored id is
        // null. For example, stored null with argument 0 writes 0 and returns true, stored 5 with
        // argument 5 returns false, and stored 5 with argument 7 writes 7.
        if ((getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) || (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // The new id is pushed into each loaded child through its _noev setter, so children
            // change silently without posting their own events. When the list was never loaded, no
            // child is touched.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                    ((PafNfeTransTypePropertyModel) it.next()).setOrganizationId_noev(argOrganizationId);
                }
            }
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getTransTypeCode() {
        return getDAO_().getTransTypeCode();
    }

    /**
     * {@inheritDoc}
     */
    public void setTransTypeCode(String argTransTypeCode) {
        if (setTransTypeCode_noev(argTransTypeCode) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_TRANSTYPECODE, argTransTypeCode);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setTransTypeCode_noev(String argTransTypeCode) {
        boolean ev_postable = false;
        // The comparison is null-safe. Stored null with argument null is no change. Stored "A"
        // with argument null fails equals, so null is written and the method returns true.
        if ((getDAO_().getTransTypeCode() == null && argTransTypeCode != null) || (getDAO_().getTransTypeCode() != null && !getDAO_().getTransTypeCode().equals(argTransTypeCode))) {
            getDAO_().setTransTypeCode(argTransTypeCode);
            ev_postable = true;
            // The trans type code is part of each child's key, so it is cascaded the same way as
            // the organization id.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                    ((PafNfeTransTypePropertyModel) it.next()).setTransTypeCode_noev(argTransTypeCode);
                }
            }
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    /**
     * {@inheritDoc}
     */
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_CREATEDATE, argCreateDate);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // Date.equals compares millisecond values, so a different Date object holding the same
        // instant counts as unchanged.
        if ((getDAO_().getCreateDate() == null && argCreateDate != null) || (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    /**
     * {@inheritDoc}
     */
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) || (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    /**
     * {@inheritDoc}
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) || (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    /**
     * {@inheritDoc}
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) || (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getDescription() {
        return getDAO_().getDescription();
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(String argDescription) {
        if (setDescription_noev(argDescription) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_DESCRIPTION, argDescription);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setDescription_noev(String argDescription) {
        boolean ev_postable = false;
        if ((getDAO_().getDescription() == null && argDescription != null) || (getDAO_().getDescription() != null && !getDAO_().getDescription().equals(argDescription))) {
            getDAO_().setDescription(argDescription);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getNotes() {
        return getDAO_().getNotes();
    }

    /**
     * {@inheritDoc}
     */
    public void setNotes(String argNotes) {
        if (setNotes_noev(argNotes) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_NOTES, argNotes);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setNotes_noev(String argNotes) {
        boolean ev_postable = false;
        if ((getDAO_().getNotes() == null && argNotes != null) || (getDAO_().getNotes() != null && !getDAO_().getNotes().equals(argNotes))) {
            getDAO_().setNotes(argNotes);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getCfopSameUf() {
        return getDAO_().getCfopSameUf();
    }

    /**
     * {@inheritDoc}
     */
    public void setCfopSameUf(String argCfopSameUf) {
        if (setCfopSameUf_noev(argCfopSameUf) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_CFOPSAMEUF, argCfopSameUf);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setCfopSameUf_noev(String argCfopSameUf) {
        boolean ev_postable = false;
        if ((getDAO_().getCfopSameUf() == null && argCfopSameUf != null) || (getDAO_().getCfopSameUf() != null && !getDAO_().getCfopSameUf().equals(argCfopSameUf))) {
            getDAO_().setCfopSameUf(argCfopSameUf);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getCfopOtherUf() {
        return getDAO_().getCfopOtherUf();
    }

    /**
     * {@inheritDoc}
     */
    public void setCfopOtherUf(String argCfopOtherUf) {
        if (setCfopOtherUf_noev(argCfopOtherUf) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_CFOPOTHERUF, argCfopOtherUf);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setCfopOtherUf_noev(String argCfopOtherUf) {
        boolean ev_postable = false;
        if ((getDAO_().getCfopOtherUf() == null && argCfopOtherUf != null) || (getDAO_().getCfopOtherUf() != null && !getDAO_().getCfopOtherUf().equals(argCfopOtherUf))) {
            getDAO_().setCfopOtherUf(argCfopOtherUf);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getCfopForeign() {
        return getDAO_().getCfopForeign();
    }

    /**
     * {@inheritDoc}
     */
    public void setCfopForeign(String argCfopForeign) {
        if (setCfopForeign_noev(argCfopForeign) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_CFOPFOREIGN, argCfopForeign);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setCfopForeign_noev(String argCfopForeign) {
        boolean ev_postable = false;
        if ((getDAO_().getCfopForeign() == null && argCfopForeign != null) || (getDAO_().getCfopForeign() != null && !getDAO_().getCfopForeign().equals(argCfopForeign))) {
            getDAO_().setCfopForeign(argCfopForeign);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public int getFinNfe() {
        // A null value in the DAO reads as 0 here, so callers never see a missing FinNfe.
        if (getDAO_().getFinNfe() != null) {
            return getDAO_().getFinNfe();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setFinNfe(int argFinNfe) {
        if (setFinNfe_noev(argFinNfe) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_FINNFE, argFinNfe);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setFinNfe_noev(int argFinNfe) {
        boolean ev_postable = false;
        // Integer.valueOf is never null, so a stored null is always overwritten. A stored 2 with
        // argument 2 returns false.
        if ((getDAO_().getFinNfe() == null && Integer.valueOf(argFinNfe) != null) || (getDAO_().getFinNfe() != null && !getDAO_().getFinNfe().equals(argFinNfe))) {
            getDAO_().setFinNfe(argFinNfe);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public int getDisplayOrder() {
        // A null display order reads as 0.
        if (getDAO_().getDisplayOrder() != null) {
            return getDAO_().getDisplayOrder();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setDisplayOrder(int argDisplayOrder) {
        if (setDisplayOrder_noev(argDisplayOrder) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_DISPLAYORDER, argDisplayOrder);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setDisplayOrder_noev(int argDisplayOrder) {
        boolean ev_postable = false;
        if ((getDAO_().getDisplayOrder() == null && Integer.valueOf(argDisplayOrder) != null) || (getDAO_().getDisplayOrder() != null && !getDAO_().getDisplayOrder().equals(argDisplayOrder))) {
            getDAO_().setDisplayOrder(argDisplayOrder);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public boolean getCommentRequiredFlag() {
        // A null flag reads as false, so an unset flag and a stored false look the same to
        // callers.
        if (getDAO_().getCommentRequiredFlag() != null) {
            return getDAO_().getCommentRequiredFlag();
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setCommentRequiredFlag(boolean argCommentRequiredFlag) {
        if (setCommentRequiredFlag_noev(argCommentRequiredFlag) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_COMMENTREQUIREDFLAG, argCommentRequiredFlag);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setCommentRequiredFlag_noev(boolean argCommentRequiredFlag) {
        boolean ev_postable = false;
        // Boolean.valueOf is never null, so a stored null is always replaced. A stored TRUE with
        // argument true is no change.
        if ((getDAO_().getCommentRequiredFlag() == null && Boolean.valueOf(argCommentRequiredFlag) != null) || (getDAO_().getCommentRequiredFlag() != null && !getDAO_().getCommentRequiredFlag().equals(argCommentRequiredFlag))) {
            getDAO_().setCommentRequiredFlag(argCommentRequiredFlag);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getRuleType() {
        return getDAO_().getRuleType();
    }

    /**
     * {@inheritDoc}
     */
    public void setRuleType(String argRuleType) {
        if (setRuleType_noev(argRuleType) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_RULETYPE, argRuleType);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setRuleType_noev(String argRuleType) {
        boolean ev_postable = false;
        if ((getDAO_().getRuleType() == null && argRuleType != null) || (getDAO_().getRuleType() != null && !getDAO_().getRuleType().equals(argRuleType))) {
            getDAO_().setRuleType(argRuleType);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public boolean getDisallowCancelFlag() {
        // A null DisallowCancelFlag reads as false.
        if (getDAO_().getDisallowCancelFlag() != null) {
            return getDAO_().getDisallowCancelFlag();
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setDisallowCancelFlag(boolean argDisallowCancelFlag) {
        if (setDisallowCancelFlag_noev(argDisallowCancelFlag) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_DISALLOWCANCELFLAG, argDisallowCancelFlag);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setDisallowCancelFlag_noev(boolean argDisallowCancelFlag) {
        boolean ev_postable = false;
        if ((getDAO_().getDisallowCancelFlag() == null && Boolean.valueOf(argDisallowCancelFlag) != null) || (getDAO_().getDisallowCancelFlag() != null && !getDAO_().getDisallowCancelFlag().equals(argDisallowCancelFlag))) {
            getDAO_().setDisallowCancelFlag(argDisallowCancelFlag);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getPricingType() {
        return getDAO_().getPricingType();
    }

    /**
     * {@inheritDoc}
     */
    public void setPricingType(String argPricingType) {
        if (setPricingType_noev(argPricingType) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_PRICINGTYPE, argPricingType);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setPricingType_noev(String argPricingType) {
        boolean ev_postable = false;
        if ((getDAO_().getPricingType() == null && argPricingType != null) || (getDAO_().getPricingType() != null && !getDAO_().getPricingType().equals(argPricingType))) {
            getDAO_().setPricingType(argPricingType);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public String getInitialComment() {
        return getDAO_().getInitialComment();
    }

    /**
     * {@inheritDoc}
     */
    public void setInitialComment(String argInitialComment) {
        if (setInitialComment_noev(argInitialComment) && (_events != null)) {
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.SET_INITIALCOMMENT, argInitialComment);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean setInitialComment_noev(String argInitialComment) {
        boolean ev_postable = false;
        if ((getDAO_().getInitialComment() == null && argInitialComment != null) || (getDAO_().getInitialComment() != null && !getDAO_().getInitialComment().equals(argInitialComment))) {
            getDAO_().setInitialComment(argInitialComment);
            ev_postable = true;
        }
        return ev_postable;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected IPafNfeTransTypeProperty newProperty(String argPropertyName) {
        // The key is built from this record's trans type code and the given name. The organization
        // id is not set on the id here.
        PafNfeTransTypePropertyId id = new PafNfeTransTypePropertyId();
        id.setTransTypeCode(this.getTransTypeCode());
        id.setPropertyCode(argPropertyName);
        // The new property is created through DataFactory but is not added to _properties. A
        // caller must still pass it to addPafNfeTransTypeProperty to attach it.
        IPafNfeTransTypeProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfeTransTypeProperty.class);
        return prop;
    }


    /**
     * Gets the HistoricalList of PafNfeTransTypeProperty objects, creating an empty one if none exists.
     * <p>
     * {@inheritDoc}
     */
    @Relationship(name = "Properties")

    @Override
    public List<IPafNfeTransTypeProperty> getProperties() {
        // The list is created lazily, so callers never receive null. After this call, the start,
        // commit and rollback methods iterate over a list, even if it is empty.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        return _properties;
    }

    /**
     * Setter for property 'properties'.
     *
     * @param      argProperties The properties to set.
     */
    public void setProperties(List<IPafNfeTransTypeProperty> argProperties) {
        // On the first call the argument list is wrapped in a new HistoricalList. On later calls
        // the existing HistoricalList object is kept and only its current contents are replaced.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }
        // Every child gets the parent's key values through _noev setters, so no child events are
        // posted. The cast fails for any child that is not a PafNfeTransTypePropertyModel.
        for (IPafNfeTransTypeProperty child : _properties) {
            PafNfeTransTypePropertyModel model = (PafNfeTransTypePropertyModel) child;
            model.setOrganizationId_noev(this.getOrganizationId());

            model.setTransTypeCode_noev(this.getTransTypeCode());

            // Push my dataSourceId down if the child's dataSourceId==null
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl) child).getDAO();
                // The parent's origin data source is copied only when the child has none and the
                // parent has one. A child's own non-empty value is always kept.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) &&
                        !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            // The cascade handler is registered for each child so that the child's events are
            // forwarded through this model. This only happens when change events are enabled.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addPafNfeTransTypeProperty(IPafNfeTransTypeProperty argPafNfeTransTypeProperty) {
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        // Unlike setProperties, the public setters are used here, so the child may post its own
        // change events.
        argPafNfeTransTypeProperty.setOrganizationId(this.getOrganizationId());
        argPafNfeTransTypeProperty.setTransTypeCode(this.getTransTypeCode());

        // Push my dataSourceId down if the child's dataSourceId==null
        if (argPafNfeTransTypeProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl) argPafNfeTransTypeProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) &&
                    !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        // The handler is registered before the child enters the list, and ADD_PROPERTIES is posted
        // only after the add succeeds.
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransTypeProperty));
        }
        _properties.add(argPafNfeTransTypeProperty);
        if (postEventsForChanges()) {
            _events.post(IPafNfeTransType.ADD_PROPERTIES, argPafNfeTransTypeProperty);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removePafNfeTransTypeProperty(IPafNfeTransTypeProperty argPafNfeTransTypeProperty) {
        // When the list was never created, removal does nothing and posts no event.
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeTransTypeProperty));
            }
            // Removal goes by the list's equality check. The REMOVE_PROPERTIES event below is
            // posted whether or not the argument was actually in the list.
            _properties.remove(argPafNfeTransTypeProperty);
            if (postEventsForChanges()) {
                _events.post(IPafNfeTransType.REMOVE_PROPERTIES, argPafNfeTransTypeProperty);
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Object getValue(String argFieldId) {
        // Generic field access by name. "Properties" goes through getProperties, so it creates an
        // empty list if none exists. Unknown ids fall through to the base model.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        } else if ("PafNfeTransTypeExtension".equals(argFieldId)) {
            return _myExtension;
        } else {
            return super.getValue(argFieldId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // The incoming value is converted to a typed list, and setProperties then syncs each
            // child's keys and data source.
            setProperties(changeToList(argValue, IPafNfeTransTypeProperty.class));
        } else if ("PafNfeTransTypeExtension".equals(argFieldId)) {
            _myExtension = (IDataModel) argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // Persistence defaults, the event manager, the eventor and the cascade handler are all set
        // before the children receive the same dependencies. Until this runs, _events is null and
        // the setters post nothing.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events  = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        // Push dependencies down to all property relationships
        if (_properties != null) {
            for (IPafNfeTransTypeProperty relationship : _properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDataModel getPafNfeTransTypeExt() {
        // Returns whatever extension object was last set, here or through setValue with
        // "PafNfeTransTypeExtension".
        return _myExtension;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPafNfeTransTypeExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    /**
     * {@inheritDoc}
     */
    public void startTransaction() {
        // This guard stops a second startTransaction call from running while one is already in
        // progress on this model, for example if a cascade reaches this parent again.
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;

        super.startTransaction();

        // A null list leaves the savepoint null. Otherwise the savepoint becomes a new
        // HistoricalList built from the current one, a separate list object, so later adds and
        // removes on _properties do not change it.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            _propertiesSavepoint = new HistoricalList(_properties);
            // Each child starts its own transaction so that it can roll back its own field values.
            for (Iterator it = _properties.iterator(); it.hasNext(); ) {
                ((IDataModel) it.next()).startTransaction();
            }
        }

        _alreadyInStart = false;
    }

    /**
     * {@inheritDoc}
     */
    public void rollbackChanges() {
        // The base class records that a rollback has already happened, so repeated calls return at
        // once.
        if (isAlreadyRolledBack()) {
            return;
        }

        super.rollbackChanges();

        // The list saved at start is restored and the savepoint is cleared. Only the children in
        // that restored list are rolled back, so children added after start are dropped without
        // being rolled back.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            for (Iterator it = _properties.iterator(); it.hasNext(); ){
                ((IDataModel) it.next()).rollbackChanges();
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    public void commitTransaction() {
        // This guard stops a second commitTransaction call from running while one is already in
        // progress on this model.
        if (_alreadyInCommit) {
            return;
        }
        _alreadyInCommit = true;

        super.commitTransaction();

        // The list being committed becomes the savepoint, so a rollback without a new start
        // returns to this committed state.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            for (Iterator it = _properties.iterator(); it.hasNext(); ){
                ((IDataModel) it.next()).commitTransaction();
            }
            // After each child commits, the live list is rebuilt as a new object, so later edits
            // do not alter the savepoint list just committed.
            _properties = new HistoricalList(_properties);
        }

        _alreadyInCommit = false;
    }
}
