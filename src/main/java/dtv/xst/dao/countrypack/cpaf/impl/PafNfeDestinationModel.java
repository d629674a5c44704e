/*
 * Holds one destination record as an editable data model whose field values live in a
 * PafNfeDestinationDAO. Each field has a getter, a public setter and a `_noev` setter. The `_noev`
 * setter writes to the DAO only when the value differs and reports whether it did; the public
 * setter then posts a change event. The seven key fields (organization, retail location,
 * environment, TpNf, series, Nnf, model) are also pushed down into every child property model, so
 * children keep the parent's key. Child properties sit in a HistoricalList that startTransaction,
 * commitTransaction and rollbackChanges save, replace or restore, passing each call on to every
 * child.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.ModelEventor;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.event.EventDescriptor;
import dtv.event.EventManager;
import dtv.event.handler.CascadingHandler;
import dtv.util.HistoricalList;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PafNfeDestinationModel
        extends AbstractDataModelWithPropertyImpl<IPafNfeDestinationProperty>
        implements IPafNfeDestination {
    /**
     * Fixed serial version so instances written by this class definition stay readable while the
     * field layout is unchanged.
     */
    private static final long serialVersionUID = 1809119222L;
    /**
     * Re-entry guard for startTransaction; it is transient, so after deserialization it starts out
     * false.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Re-entry guard for commitTransaction, set only while a commit is running; it is also reset
     * to false by deserialization.
     */
    private transient boolean _alreadyInCommit = false;
    /**
     * Extension model held as a plain reference; it is read and written through getValue/setValue
     * under "PafNfeDestinationExtension" and the Ext accessors, and no transaction method touches
     * it.
     */
    private IDataModel _myExtension;
    /**
     * Child property list, null until getProperties, setProperties or addPafNfeDestinationProperty
     * creates it; while it is null, key changes have no children to cascade to and removal does
     * nothing.
     */
    private HistoricalList<IPafNfeDestinationProperty> _properties;
    /**
     * Snapshot of the child list taken by startTransaction (and reset by commitTransaction) that
     * rollbackChanges puts back; it is transient, so it is null after deserialization.
     */
    private transient HistoricalList<IPafNfeDestinationProperty> _propertiesSavepoint;

    /**
     * Adds the object id to the inherited text so log lines can tell records apart.
     */
    public String toString() {
        return super.toString() + " Id: " + getObjectId();
    }

    /**
     * Installs the concrete DAO that getDAO_ casts to; every getter and setter below reads or
     * writes through it.
     */
    public void initDAO() {
        setDAO(new PafNfeDestinationDAO());
    }

    /**
     * Casts the inherited DAO field to this model's DAO type; the cast fails if a DAO of another
     * type has been set.
     */
    private PafNfeDestinationDAO getDAO_() {
        return (PafNfeDestinationDAO) _daoImpl;
    }

    /**
     * The DAO stores a nullable Long, so an unset organization id reads as 0 here and cannot be
     * told apart from a stored 0.
     */
    public long getOrganizationId() {
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId().longValue();
        }
        return 0L;
    }

    /**
     * Posts SET_ORGANIZATIONID only when the `_noev` call reports a real change, events have been
     * wired by setDependencies and postEventsForChanges allows it; setting the same value twice
     * posts nothing the second time.
     */
    public void setOrganizationId(long argOrganizationId) {
        if (setOrganizationId_noev(argOrganizationId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_ORGANIZATIONID, Long.valueOf(argOrganizationId));
        }
    }

    /**
     * Writes the value and cascades it to the children without posting any event, and returns true
     * only when the stored value changed.
     */
    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;

        // Long.valueOf never returns null, so the first clause is true whenever the DAO holds
        // null; example: stored null, argument 5 gives a change, while stored 5 and argument 5
        // gives none and skips the cascade.
        if (((getDAO_().getOrganizationId() == null) && (Long
                .valueOf(argOrganizationId) != null))
                || ((getDAO_().getOrganizationId() != null)
                        && !getDAO_().getOrganizationId().equals(Long
                                .valueOf(argOrganizationId)))) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;

            // Pushes the new id into each child through its own `_noev` setter, so children do not
            // post events for it; every element must be a PafNfeDestinationPropertyModel or the
            // cast throws.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    ((PafNfeDestinationPropertyModel) it.next())
                            .setOrganizationId_noev(Long
                                    .valueOf(argOrganizationId));
                }
            }

        }
        return ev_postable;
    }

    /**
     * Returns 0 when the DAO has no retail location id, the same default newProperty then copies
     * into a new property's id.
     */
    public long getRetailLocationId() {
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId().longValue();
        }
        return 0L;
    }

    /**
     * Event is posted with the boxed new value only after the `_noev` call confirms the stored
     * value changed.
     */
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_RETAILLOCATIONID,
                    Long.valueOf(argRetailLocationId));
        }
    }

    /**
     * Same null-or-unequal change test as the organization id, against the retail location id; a
     * change is copied into every child already in the list.
     */
    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;

        if (((getDAO_().getRetailLocationId() == null) && (Long
                .valueOf(argRetailLocationId) != null))
                || ((getDAO_().getRetailLocationId() != null)
                        && !getDAO_().getRetailLocationId().equals(Long
                                .valueOf(argRetailLocationId)))) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;

            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    ((PafNfeDestinationPropertyModel) it.next())
                            .setRetailLocationId_noev(Long
                                    .valueOf(argRetailLocationId));
                }
            }

        }
        return ev_postable;
    }

    /**
     * Unboxes the DAO's Integer and falls back to 0 when it is null.
     */
    public int getEnvironmentId() {
        if (getDAO_().getEnvironmentId() != null) {
            return getDAO_().getEnvironmentId().intValue();
        }
        return 0;
    }

    /**
     * A repeated value returns false from the `_noev` call, so no SET_ENVIRONMENTID event is
     * posted.
     */
    public void setEnvironmentId(int argEnvironmentId) {
        if (setEnvironmentId_noev(argEnvironmentId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_ENVIRONMENTID, Integer.valueOf(argEnvironmentId));
        }
    }

    /**
     * Key field: on a change, each child model also gets the new environment id through its
     * event-free setter.
     */
    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable = false;

        if (((getDAO_().getEnvironmentId() == null) && (Integer
                .valueOf(argEnvironmentId) != null))
                || ((getDAO_().getEnvironmentId() != null)
                        && !getDAO_().getEnvironmentId().equals(Integer
                                .valueOf(argEnvironmentId)))) {
            getDAO_().setEnvironmentId(argEnvironmentId);
            ev_postable = true;

            // Skipped while the child list has never been created; children added later get the
            // key from setProperties or addPafNfeDestinationProperty instead.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    ((PafNfeDestinationPropertyModel) it.next())
                            .setEnvironmentId_noev(Integer
                                    .valueOf(argEnvironmentId));
                }
            }

        }
        return ev_postable;
    }

    /**
     * Null in the DAO reads as 0.
     */
    public int getTpNf() {
        if (getDAO_().getTpNf() != null) {
            return getDAO_().getTpNf().intValue();
        }
        return 0;
    }

    /**
     * Posts SET_TPNF with the boxed value only for an actual change.
     */
    public void setTpNf(int argTpNf) {
        if (setTpNf_noev(argTpNf) && _events != null && postEventsForChanges()) {
            _events.post(SET_TPNF, Integer.valueOf(argTpNf));
        }
    }

    /**
     * Key field cascaded to children; example: stored 1, argument 2 gives a DAO write, a child
     * update and a true result.
     */
    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable = false;

        if (((getDAO_().getTpNf() == null) && (Integer.valueOf(argTpNf) != null))
                || ((getDAO_().getTpNf() != null) && !getDAO_().getTpNf()
                        .equals(Integer.valueOf(argTpNf)))) {
            getDAO_().setTpNf(argTpNf);
            ev_postable = true;

            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    ((PafNfeDestinationPropertyModel) it.next())
                            .setTpNf_noev(Integer.valueOf(argTpNf));
                }
            }

        }
        return ev_postable;
    }

    /**
     * Null in the DAO reads as 0.
     */
    public int getSeriesId() {
        if (getDAO_().getSeriesId() != null) {
            return getDAO_().getSeriesId().intValue();
        }
        return 0;
    }

    /**
     * Same event rule as the other setters: change, wired events, and postEventsForChanges all
     * required.
     */
    public void setSeriesId(int argSeriesId) {
        if (setSeriesId_noev(argSeriesId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_SERIESID, Integer.valueOf(argSeriesId));
        }
    }

    /**
     * Key field: a changed series id is written to the DAO and then to every child model in the
     * list.
     */
    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable = false;

        if (((getDAO_().getSeriesId() == null) && (Integer
                .valueOf(argSeriesId) != null))
                || ((getDAO_().getSeriesId() != null)
                        && !getDAO_().getSeriesId().equals(Integer
                                .valueOf(argSeriesId)))) {
            getDAO_().setSeriesId(argSeriesId);
            ev_postable = true;

            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    ((PafNfeDestinationPropertyModel) it.next())
                            .setSeriesId_noev(Integer.valueOf(argSeriesId));
                }
            }

        }
        return ev_postable;
    }

    /**
     * Null in the DAO reads as 0.
     */
    public int getNnf() {
        if (getDAO_().getNnf() != null) {
            return getDAO_().getNnf().intValue();
        }
        return 0;
    }

    /**
     * Posts SET_NNF only when the stored value changed.
     */
    public void setNnf(int argNnf) {
        if (setNnf_noev(argNnf) && _events != null && postEventsForChanges()) {
            _events.post(SET_NNF, Integer.valueOf(argNnf));
        }
    }

    /**
     * Last numeric key field; the cascade keeps children's Nnf equal to the parent's after any
     * change.
     */
    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable = false;

        if (((getDAO_().getNnf() == null) && (Integer.valueOf(argNnf) != null))
                || ((getDAO_().getNnf() != null) && !getDAO_().getNnf().equals(
                        Integer.valueOf(argNnf)))) {
            getDAO_().setNnf(argNnf);
            ev_postable = true;

            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    ((PafNfeDestinationPropertyModel) it.next())
                            .setNnf_noev(Integer.valueOf(argNnf));
                }
            }

        }
        return ev_postable;
    }

    /**
     * Unlike the numeric getters, this returns the DAO's value as is, which may be null.
     */
    public String getModel() {
        return getDAO_().getModel();
    }

    /**
     * The event carries the new value, which may be null when the model is cleared.
     */
    public void setModel(String argModel) {
        if (setModel_noev(argModel) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_MODEL, argModel);
        }
    }

    /**
     * Change test for a nullable string key: stored null and argument "A" changes; stored "A" and
     * argument null also changes, since "A".equals(null) is false; stored null and argument null
     * does not.
     */
    public boolean setModel_noev(String argModel) {
        boolean ev_postable = false;

        if (((getDAO_().getModel() == null) && (argModel != null))
                || ((getDAO_().getModel() != null) && !getDAO_().getModel()
                        .equals(argModel))) {
            getDAO_().setModel(argModel);
            ev_postable = true;

            // The model is part of the child key, so it is cascaded like the numeric key fields.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    ((PafNfeDestinationPropertyModel) it.next())
                            .setModel_noev(argModel);
                }
            }

        }
        return ev_postable;
    }

    /**
     * Returns the DAO's Date reference directly; null when unset.
     */
    public Date getCreateDate() {
        return getDAO_().getCreateDate();
    }

    /**
     * Posts SET_CREATEDATE only for a real change; audit and address fields from here on are not
     * cascaded to children.
     */
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_CREATEDATE, argCreateDate);
        }
    }

    /**
     * Compares with Date.equals, so an argument with the same millisecond value as the stored date
     * counts as no change.
     */
    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;

        if (((getDAO_().getCreateDate() == null) && (argCreateDate != null))
                || ((getDAO_().getCreateDate() != null) && !getDAO_()
                        .getCreateDate().equals(argCreateDate))) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the stored creating user id as held in the DAO.
     */
    public String getCreateUserId() {
        return getDAO_().getCreateUserId();
    }

    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_CREATEUSERID, argCreateUserId);
        }
    }

    /**
     * Plain non-key field: DAO write on change, no child cascade.
     */
    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;

        if (((getDAO_().getCreateUserId() == null) && (argCreateUserId != null))
                || ((getDAO_().getCreateUserId() != null) && !getDAO_()
                        .getCreateUserId().equals(argCreateUserId))) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the DAO's Date reference directly; null when unset.
     */
    public Date getUpdateDate() {
        return getDAO_().getUpdateDate();
    }

    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_UPDATEDATE, argUpdateDate);
        }
    }

    /**
     * Same Date.equals comparison as the create date: only a different instant or a switch to or
     * from null counts as a change.
     */
    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;

        if (((getDAO_().getUpdateDate() == null) && (argUpdateDate != null))
                || ((getDAO_().getUpdateDate() != null) && !getDAO_()
                        .getUpdateDate().equals(argUpdateDate))) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the stored updating user id.
     */
    public String getUpdateUserId() {
        return getDAO_().getUpdateUserId();
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_UPDATEUSERID, argUpdateUserId);
        }
    }

    /**
     * Non-key field; true is returned only when the DAO value was actually replaced.
     */
    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;

        if (((getDAO_().getUpdateUserId() == null) && (argUpdateUserId != null))
                || ((getDAO_().getUpdateUserId() != null) && !getDAO_()
                        .getUpdateUserId().equals(argUpdateUserId))) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the destination name as stored, null if never set.
     */
    public String getName() {
        return getDAO_().getName();
    }

    public void setName(String argName) {
        if (setName_noev(argName) && _events != null && postEventsForChanges()) {
            _events.post(SET_NAME, argName);
        }
    }

    /**
     * String change test with no cascade; example: stored "X", argument "X" returns false and
     * posts nothing.
     */
    public boolean setName_noev(String argName) {
        boolean ev_postable = false;

        if (((getDAO_().getName() == null) && (argName != null))
                || ((getDAO_().getName() != null) && !getDAO_().getName()
                        .equals(argName))) {
            getDAO_().setName(argName);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the federal tax id as stored, with no formatting.
     */
    public String getFederalTaxId() {
        return getDAO_().getFederalTaxId();
    }

    public void setFederalTaxId(String argFederalTaxId) {
        if (setFederalTaxId_noev(argFederalTaxId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_FEDERALTAXID, argFederalTaxId);
        }
    }

    /**
     * Exact, case-sensitive String.equals comparison, so values that differ only in case or
     * spacing count as changes.
     */
    public boolean setFederalTaxId_noev(String argFederalTaxId) {
        boolean ev_postable = false;

        if (((getDAO_().getFederalTaxId() == null) && (argFederalTaxId != null))
                || ((getDAO_().getFederalTaxId() != null) && !getDAO_()
                        .getFederalTaxId().equals(argFederalTaxId))) {
            getDAO_().setFederalTaxId(argFederalTaxId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the state tax id as stored.
     */
    public String getStateTaxId() {
        return getDAO_().getStateTaxId();
    }

    public void setStateTaxId(String argStateTaxId) {
        if (setStateTaxId_noev(argStateTaxId) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_STATETAXID, argStateTaxId);
        }
    }

    /**
     * Non-key field written to the DAO only on a change.
     */
    public boolean setStateTaxId_noev(String argStateTaxId) {
        boolean ev_postable = false;

        if (((getDAO_().getStateTaxId() == null) && (argStateTaxId != null))
                || ((getDAO_().getStateTaxId() != null) && !getDAO_()
                        .getStateTaxId().equals(argStateTaxId))) {
            getDAO_().setStateTaxId(argStateTaxId);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the street name as stored.
     */
    public String getStreetName() {
        return getDAO_().getStreetName();
    }

    public void setStreetName(String argStreetName) {
        if (setStreetName_noev(argStreetName) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_STREETNAME, argStreetName);
        }
    }

    /**
     * Address field: change-detected DAO write, no child cascade.
     */
    public boolean setStreetName_noev(String argStreetName) {
        boolean ev_postable = false;

        if (((getDAO_().getStreetName() == null) && (argStreetName != null))
                || ((getDAO_().getStreetName() != null) && !getDAO_()
                        .getStreetName().equals(argStreetName))) {
            getDAO_().setStreetName(argStreetName);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Kept as a string, so it is returned exactly as stored.
     */
    public String getStreetNumber() {
        return getDAO_().getStreetNumber();
    }

    public void setStreetNumber(String argStreetNumber) {
        if (setStreetNumber_noev(argStreetNumber) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_STREETNUMBER, argStreetNumber);
        }
    }

    /**
     * Compared as text; "10" and "010" differ and both trigger a write.
     */
    public boolean setStreetNumber_noev(String argStreetNumber) {
        boolean ev_postable = false;

        if (((getDAO_().getStreetNumber() == null) && (argStreetNumber != null))
                || ((getDAO_().getStreetNumber() != null) && !getDAO_()
                        .getStreetNumber().equals(argStreetNumber))) {
            getDAO_().setStreetNumber(argStreetNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the stored complemento value.
     */
    public String getComplemento() {
        return getDAO_().getComplemento();
    }

    public void setComplemento(String argComplemento) {
        if (setComplemento_noev(argComplemento) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_COMPLEMENTO, argComplemento);
        }
    }

    /**
     * Nullable string field with the same change test as the other address fields.
     */
    public boolean setComplemento_noev(String argComplemento) {
        boolean ev_postable = false;

        if (((getDAO_().getComplemento() == null) && (argComplemento != null))
                || ((getDAO_().getComplemento() != null) && !getDAO_()
                        .getComplemento().equals(argComplemento))) {
            getDAO_().setComplemento(argComplemento);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the stored neighborhood.
     */
    public String getNeighborhood() {
        return getDAO_().getNeighborhood();
    }

    public void setNeighborhood(String argNeighborhood) {
        if (setNeighborhood_noev(argNeighborhood) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_NEIGHBORHOOD, argNeighborhood);
        }
    }

    /**
     * Written to the DAO only when it differs from the stored value.
     */
    public boolean setNeighborhood_noev(String argNeighborhood) {
        boolean ev_postable = false;

        if (((getDAO_().getNeighborhood() == null) && (argNeighborhood != null))
                || ((getDAO_().getNeighborhood() != null) && !getDAO_()
                        .getNeighborhood().equals(argNeighborhood))) {
            getDAO_().setNeighborhood(argNeighborhood);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the city code string as stored.
     */
    public String getCityCode() {
        return getDAO_().getCityCode();
    }

    public void setCityCode(String argCityCode) {
        if (setCityCode_noev(argCityCode) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_CITYCODE, argCityCode);
        }
    }

    /**
     * Stored independently of the city name; setting one does not change the other.
     */
    public boolean setCityCode_noev(String argCityCode) {
        boolean ev_postable = false;

        if (((getDAO_().getCityCode() == null) && (argCityCode != null))
                || ((getDAO_().getCityCode() != null) && !getDAO_()
                        .getCityCode().equals(argCityCode))) {
            getDAO_().setCityCode(argCityCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the city name as stored.
     */
    public String getCity() {
        return getDAO_().getCity();
    }

    public void setCity(String argCity) {
        if (setCity_noev(argCity) && _events != null && postEventsForChanges()) {
            _events.post(SET_CITY, argCity);
        }
    }

    /**
     * Non-key field; a change returns true so setCity can post SET_CITY.
     */
    public boolean setCity_noev(String argCity) {
        boolean ev_postable = false;

        if (((getDAO_().getCity() == null) && (argCity != null))
                || ((getDAO_().getCity() != null) && !getDAO_().getCity()
                        .equals(argCity))) {
            getDAO_().setCity(argCity);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the stored state value.
     */
    public String getState() {
        return getDAO_().getState();
    }

    public void setState(String argState) {
        if (setState_noev(argState) && _events != null && postEventsForChanges()) {
            _events.post(SET_STATE, argState);
        }
    }

    /**
     * Change-detected DAO write with no cascade.
     */
    public boolean setState_noev(String argState) {
        boolean ev_postable = false;

        if (((getDAO_().getState() == null) && (argState != null))
                || ((getDAO_().getState() != null) && !getDAO_().getState()
                        .equals(argState))) {
            getDAO_().setState(argState);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the postal code as stored text.
     */
    public String getPostalCode() {
        return getDAO_().getPostalCode();
    }

    public void setPostalCode(String argPostalCode) {
        if (setPostalCode_noev(argPostalCode) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_POSTALCODE, argPostalCode);
        }
    }

    /**
     * Compared with String.equals, so formatting differences count as changes.
     */
    public boolean setPostalCode_noev(String argPostalCode) {
        boolean ev_postable = false;

        if (((getDAO_().getPostalCode() == null) && (argPostalCode != null))
                || ((getDAO_().getPostalCode() != null) && !getDAO_()
                        .getPostalCode().equals(argPostalCode))) {
            getDAO_().setPostalCode(argPostalCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the stored country code.
     */
    public String getCountryCode() {
        return getDAO_().getCountryCode();
    }

    public void setCountryCode(String argCountryCode) {
        if (setCountryCode_noev(argCountryCode) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_COUNTRYCODE, argCountryCode);
        }
    }

    /**
     * Stored independently of the country name.
     */
    public boolean setCountryCode_noev(String argCountryCode) {
        boolean ev_postable = false;

        if (((getDAO_().getCountryCode() == null) && (argCountryCode != null))
                || ((getDAO_().getCountryCode() != null) && !getDAO_()
                        .getCountryCode().equals(argCountryCode))) {
            getDAO_().setCountryCode(argCountryCode);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the stored country name.
     */
    public String getCountryName() {
        return getDAO_().getCountryName();
    }

    public void setCountryName(String argCountryName) {
        if (setCountryName_noev(argCountryName) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_COUNTRYNAME, argCountryName);
        }
    }

    /**
     * Non-key field written only on change.
     */
    public boolean setCountryName_noev(String argCountryName) {
        boolean ev_postable = false;

        if (((getDAO_().getCountryName() == null) && (argCountryName != null))
                || ((getDAO_().getCountryName() != null) && !getDAO_()
                        .getCountryName().equals(argCountryName))) {
            getDAO_().setCountryName(argCountryName);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the telephone as stored text.
     */
    public String getTelephone() {
        return getDAO_().getTelephone();
    }

    public void setTelephone(String argTelephone) {
        if (setTelephone_noev(argTelephone) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_TELEPHONE, argTelephone);
        }
    }

    /**
     * Change-detected write; no child cascade.
     */
    public boolean setTelephone_noev(String argTelephone) {
        boolean ev_postable = false;

        if (((getDAO_().getTelephone() == null) && (argTelephone != null))
                || ((getDAO_().getTelephone() != null) && !getDAO_()
                        .getTelephone().equals(argTelephone))) {
            getDAO_().setTelephone(argTelephone);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Returns the e-mail address as stored.
     */
    public String getEmailAddress() {
        return getDAO_().getEmailAddress();
    }

    public void setEmailAddress(String argEmailAddress) {
        if (setEmailAddress_noev(argEmailAddress) && _events != null
                && postEventsForChanges()) {
            _events.post(SET_EMAILADDRESS, argEmailAddress);
        }
    }

    /**
     * Last field; same change test and no cascade.
     */
    public boolean setEmailAddress_noev(String argEmailAddress) {
        boolean ev_postable = false;

        if (((getDAO_().getEmailAddress() == null) && (argEmailAddress != null))
                || ((getDAO_().getEmailAddress() != null) && !getDAO_()
                        .getEmailAddress().equals(argEmailAddress))) {
            getDAO_().setEmailAddress(argEmailAddress);
            ev_postable = true;
        }
        return ev_postable;
    }

    /**
     * Builds a property for this record by filling a new property id with the retail location,
     * environment, TpNf, series, Nnf and model read from this model plus the given name, then
     * asking DataFactory for an object with that id; the result is not added to the child list
     * here.
     */
    protected IPafNfeDestinationProperty newProperty(String argPropertyName) {

        PafNfeDestinationPropertyId id =
                new PafNfeDestinationPropertyId();

        // Numeric keys are read through the getters, so unset values go into the id as 0.
        id.setRetailLocationId(this.getRetailLocationId());

        id.setEnvironmentId(this.getEnvironmentId());

        id.setTpNf(this.getTpNf());

        id.setSeriesId(this.getSeriesId());

        id.setNnf(this.getNnf());

        id.setModel(this.getModel());

        // The caller's name becomes the property code.
        id.setPropertyCode(argPropertyName);

        // Object creation is left to the DataFactory singleton, typed to the property interface.
        IPafNfeDestinationProperty prop =
                DataFactory.getInstance()
                        .createNewObject(id, IPafNfeDestinationProperty.class);

        return prop;
    }

    /**
     * Creates an empty list on first access, so this never returns null; the live field is
     * returned, so editing it directly skips the key copy and the events done by
     * addPafNfeDestinationProperty.
     */
    @Relationship(name = "Properties")
    public List<IPafNfeDestinationProperty> getProperties() {
        if (_properties == null)
            _properties = new HistoricalList(null);
        return _properties;
    }

    /**
     * Replaces the children, then makes each one follow this record: key fields copied through the
     * event-free setters, origin data source inherited, and the cascade handler registered.
     */
    public void setProperties(List<IPafNfeDestinationProperty> argProperties) {
        // The first call wraps the given list; later calls keep the same HistoricalList and swap
        // its current contents.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }
        // Every element is cast to PafNfeDestinationPropertyModel, so the list must hold only that
        // class.
        for (Iterator iter = _properties.iterator(); iter.hasNext();) {
            IPafNfeDestinationProperty child =
                    (IPafNfeDestinationProperty) iter.next();
            PafNfeDestinationPropertyModel model =
                    (PafNfeDestinationPropertyModel) child;
            model.setOrganizationId_noev(this.getOrganizationId());
            model.setRetailLocationId_noev(this.getRetailLocationId());
            model.setEnvironmentId_noev(this.getEnvironmentId());
            model.setTpNf_noev(this.getTpNf());
            model.setSeriesId_noev(this.getSeriesId());
            model.setNnf_noev(this.getNnf());
            model.setModel_noev(this.getModel());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao =
                        ((IDataModelImpl) child).getDAO();
                // The child inherits the parent's origin data source only when its own is empty
                // and the parent's is not; a child that already has a source keeps it.
                if (StringUtils.isEmpty(childDao.getOriginDataSource())
                        && !StringUtils.isEmpty(getDAO().getOriginDataSource()))
                    childDao.setOriginDataSource(getDAO()
                            .getOriginDataSource());
            }
            // Registers with the child itself as the event source, so this model's cascading
            // handler receives events the child posts.
            if (postEventsForChanges())
                _eventManager.registerEventHandler(_eventCascade, child);
        }
    }

    /**
     * Adds one child after stamping it with this record's key through the child's public setters,
     * which may post events on the child, unlike setProperties.
     */
    public void addPafNfeDestinationProperty(
            IPafNfeDestinationProperty argPafNfeDestinationProperty) {
        // Creates the list on first add so the method works on a fresh model.
        if (_properties == null)
            _properties = new HistoricalList(null);
        argPafNfeDestinationProperty.setOrganizationId(this.getOrganizationId());
        argPafNfeDestinationProperty.setRetailLocationId(this.getRetailLocationId());
        argPafNfeDestinationProperty.setEnvironmentId(this.getEnvironmentId());
        argPafNfeDestinationProperty.setTpNf(this.getTpNf());
        argPafNfeDestinationProperty.setSeriesId(this.getSeriesId());
        argPafNfeDestinationProperty.setNnf(this.getNnf());
        argPafNfeDestinationProperty.setModel(this.getModel());
        // Same origin data source inheritance as setProperties: it is filled only when the child's
        // is empty and the parent's is not.
        if (argPafNfeDestinationProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao =
                    ((IDataModelImpl) argPafNfeDestinationProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()))
                if (!StringUtils.isEmpty(this.getDAO().getOriginDataSource()))
                    childDao.setOriginDataSource(this.getDAO()
                            .getOriginDataSource());
        }
        // The handler is registered before the child enters the list, and ADD_PROPERTIES is posted
        // after, so listeners see the child already present.
        if (postEventsForChanges())
            _eventManager.registerEventHandler(_eventCascade,
                    new EventDescriptor(argPafNfeDestinationProperty));
        _properties.add(argPafNfeDestinationProperty);
        if (postEventsForChanges())
            _events.post(ADD_PROPERTIES, argPafNfeDestinationProperty);
    }

    /**
     * Does nothing when the list was never created; otherwise deregisters the cascade handler,
     * removes the child and posts REMOVE_PROPERTIES, with the event calls gated by
     * postEventsForChanges.
     */
    public void removePafNfeDestinationProperty(
            IPafNfeDestinationProperty argPafNfeDestinationProperty) {
        if (_properties != null) {
            if (postEventsForChanges())
                _eventManager.deregisterEventHandler(_eventCascade,
                        new EventDescriptor(argPafNfeDestinationProperty));
            _properties.remove(argPafNfeDestinationProperty);
            if (postEventsForChanges())
                _events.post(REMOVE_PROPERTIES, argPafNfeDestinationProperty);
        }
    }

    /**
     * Generic field lookup: "Properties" goes through getProperties, so it creates an empty list
     * instead of returning null; the extension is returned directly; other ids go to the
     * superclass.
     */
    public Object getValue(String argFieldId) {
        if ("Properties".equals(argFieldId))
            return getProperties();
        if ("PafNfeDestinationExtension".equals(argFieldId))
            return _myExtension;
        return super.getValue(argFieldId);
    }

    /**
     * Generic field write: a "Properties" value is first converted by changeToList and then goes
     * through setProperties, so children get the key copy; the extension value must be an
     * IDataModel or the cast throws.
     */
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId))
            setProperties((List) changeToList(argValue,
                    IPafNfeDestinationProperty.class));
        else if ("PafNfeDestinationExtension".equals(argFieldId))
            _myExtension = (IDataModel) argValue;
        else {
            super.setValue(argFieldId, argValue);
        }
    }

    /**
     * Wires persistence defaults and event handling; until this runs, _events is null and the
     * setters post nothing. The ModelEventor and CascadingHandler created here are what add,
     * remove and setProperties register with. Children already in the list get the same
     * dependencies.
     */
    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade = new CascadingHandler(this);
        if (_properties != null)
            for (Iterator i = _properties.iterator(); i.hasNext();)
                ((IDataModelImpl) i.next()).setDependencies(argPD, argEM);
    }

    /**
     * Returns the extension model, null if none was set.
     */
    public IDataModel getPafNfeDestinationExt() {
        return _myExtension;
    }

    /**
     * Plain assignment; no event is posted and no transaction snapshot covers it.
     */
    public void setPafNfeDestinationExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    /**
     * Opens a transaction on this model and its children; the flag makes a nested call return at
     * once while this one is running.
     */
    public void startTransaction() {
        if (_alreadyInStart)
            return;
        _alreadyInStart = true;
        super.startTransaction();
        // Leaves the savepoint null when there is no child list, so a rollback puts the list back
        // to null.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            // The savepoint is a separate HistoricalList built from the current one, so later adds
            // and removes on _properties happen on a different list object.
            _propertiesSavepoint = new HistoricalList(_properties);
            // Each child opens its own transaction so it can later be rolled back on its own
            // fields.
            for (Iterator it = _properties.iterator(); it.hasNext();) {
                ((IDataModel) it.next()).startTransaction();
            }
        }
        _alreadyInStart = false;
    }

    /**
     * Returns at once if this model is already rolled back; otherwise restores its own fields,
     * then the saved list, then each restored child.
     */
    public void rollbackChanges() {
        if (this.isAlreadyRolledBack())
            return;
        super.rollbackChanges();
        // Puts back the list held at the last startTransaction or commitTransaction, and clears
        // the savepoint so it is not used again.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            // Children of the restored list, not of the discarded one, are the ones rolled back.
            for (Iterator it = _properties.iterator(); it.hasNext();) {
                ((IDataModel) it.next()).rollbackChanges();
            }
        }
    }

    /**
     * Commits this model and each child; the flag stops re-entry while a commit is running.
     */
    public void commitTransaction() {
        if (_alreadyInCommit)
            return;
        _alreadyInCommit = true;
        super.commitTransaction();
        // The committed list object becomes the savepoint, so a rollback after a commit returns to
        // the list as committed.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            for (Iterator it = _properties.iterator(); it.hasNext();) {
                ((IDataModel) it.next()).commitTransaction();
            }

            // A new HistoricalList built from the committed one becomes the working list, leaving
            // the savepoint object separate from later edits.
            _properties =
                    new HistoricalList(_properties);
        }
        _alreadyInCommit = false;
    }

    /**
     * Uses default deserialization only; transient fields come back as false or null, so the
     * guards are cleared and no savepoint exists until startTransaction runs again.
     */
    private void readObject(ObjectInputStream argStream)
            throws IOException, ClassNotFoundException {
        argStream.defaultReadObject();
    }
}
