/*
 * Holds one PafNfceTender row in memory, backed by a PafNfceTenderDAO, together with its list of
 * child property records, an optional extension model and a parent link. Each getter reads
 * straight from the DAO, and numeric getters turn a null boxed value into 0. Each public setter
 * hands off to its `_noev` twin, which writes the DAO only when the value really changes. The
 * setter then posts a change event, but only if an eventor exists and `postEventsForChanges()`
 * allows it. Changes to key fields are pushed down into every loaded child. `startTransaction`,
 * `commitTransaction` and `rollbackChanges` snapshot, keep or restore the child list and recurse
 * into each child, and `setDependencies` wires in the event manager they all rely on.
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
import dtv.xst.dao.countrypack.cpaf.IPafNfceTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfceTenderProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.PafNfceTenderPropertyId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Model class PafNfceTender.
 */
public class PafNfceTenderModel extends PafNfceTenderBaseModel implements IPafNfceTender, IPafNfeTender {

    private static final long serialVersionUID = -402049565L;

    /**
     * Owning record, set and read only through `setParent` and `getParent`. The transaction
     * methods and `setDependencies` never touch it.
     */
    private IPafNfe _parent;

    /**
     * Transient re-entry guard for `startTransaction`. While a pass is running, a second call on
     * this same object returns at once instead of snapshotting and recursing again. The flag is
     * cleared when the pass finishes.
     */
    private transient boolean _alreadyInStart = false;
    /**
     * Same re-entry guard, used by `commitTransaction`.
     */
    private transient boolean _alreadyInCommit = false;

    /**
     * Extension model, reachable through `getPafNfceTenderExt`/`setPafNfceTenderExt` and through
     * `getValue`/`setValue` under the id "PafNfceTenderExtension". It takes no part in the
     * transaction or dependency handling.
     */
    private IDataModel _myExtension;
    /**
     * Child property records, created lazily on first access. The key setters and `setProperties`
     * cast every element to PafNfceTenderPropertyModel, so an element of any other class fails
     * there with a ClassCastException.
     */
    private HistoricalList<IPafNfceTenderProperty> _properties;
    /**
     * Copy of the child list taken by `startTransaction` and put back by `rollbackChanges`. It is
     * transient, so it is not serialized.
     */
    private transient HistoricalList<IPafNfceTenderProperty> _propertiesSavepoint;

    @Override
    public String toString() {
        // Adds the object id to the inherited text so log lines can tell instances apart.
        return super.toString() + " Id: " + getObjectId();
    }

    public void initDAO() {
        // Must run before any accessor, because `getDAO_` casts `_daoImpl` to PafNfceTenderDAO and
        // every getter and setter goes through it.
        setDAO(new PafNfceTenderDAO());
    }

    private PafNfceTenderDAO getDAO_() {
        return (PafNfceTenderDAO)_daoImpl;
    }

    @Override
    public long getOrganizationId() {
        // The DAO keeps a boxed Long, where null means the value was never set. That case is
        // reported as 0, so callers cannot tell unset from an explicit 0.
        if (getDAO_().getOrganizationId() != null) {
            return getDAO_().getOrganizationId();
        }
        return 0;
    }

    @Override
    public void setOrganizationId(long argOrganizationId) {
        // Event posting is separate from the change check: calling `setOrganizationId(5)` twice
        // writes and posts SET_ORGANIZATIONID only on the first call. With no eventor yet (before
        // `setDependencies`), the value is still stored but nothing is posted.
        if (setOrganizationId_noev(argOrganizationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_ORGANIZATIONID, argOrganizationId);
            }
        }
    }

    public boolean setOrganizationId_noev(long argOrganizationId) {
        boolean ev_postable = false;
        // `Long.valueOf` never returns null, so the first clause means simply "the DAO value is
        // unset". Example: stored null with arg 0 counts as a change and stores 0. Stored 7L with
        // arg 7 autoboxes to an equal Long, so nothing is written.
        if (
            (getDAO_().getOrganizationId() == null && Long.valueOf(argOrganizationId) != null) ||
            (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(argOrganizationId))
        ) {
            getDAO_().setOrganizationId(argOrganizationId);
            ev_postable = true;
            // The new key is copied into every loaded child through its `_noev` setter, so
            // children change silently and only this model posts an event. If the list was never
            // created, there is nothing to push.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setOrganizationId_noev(argOrganizationId);
                }
            }
        }
        // True only when the DAO was actually written. The public setter uses this to decide
        // whether to post.
        return ev_postable;
    }

    @Override
    public long getRetailLocationId() {
        // Same unset-to-0 mapping as the organization id.
        if (getDAO_().getRetailLocationId() != null) {
            return getDAO_().getRetailLocationId();
        }
        return 0;
    }

    @Override
    public void setRetailLocationId(long argRetailLocationId) {
        if (setRetailLocationId_noev(argRetailLocationId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
            }
        }
    }

    public boolean setRetailLocationId_noev(long argRetailLocationId) {
        boolean ev_postable = false;
        // Same change test as the organization id. A new value is also pushed into each loaded
        // child so their keys stay in step with this model.
        if (
            (getDAO_().getRetailLocationId() == null && Long.valueOf(argRetailLocationId) != null) ||
            (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(argRetailLocationId))
        ) {
            getDAO_().setRetailLocationId(argRetailLocationId);
            ev_postable = true;
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setRetailLocationId_noev(argRetailLocationId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getEnvironmentId() {
        // An unset environment id reads as 0.
        if (getDAO_().getEnvironmentId() != null) {
            return getDAO_().getEnvironmentId();
        }
        return 0;
    }

    @Override
    public void setEnvironmentId(int argEnvironmentId) {
        if (setEnvironmentId_noev(argEnvironmentId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_ENVIRONMENTID, argEnvironmentId);
            }
        }
    }

    public boolean setEnvironmentId_noev(int argEnvironmentId) {
        boolean ev_postable = false;
        // `Integer.valueOf(int)` is never null, so this clause is true exactly when no environment
        // id is stored yet.
        if (
            (getDAO_().getEnvironmentId() == null && Integer.valueOf(argEnvironmentId) != null) ||
            (getDAO_().getEnvironmentId() != null && !getDAO_().getEnvironmentId().equals(argEnvironmentId))
        ) {
            getDAO_().setEnvironmentId(argEnvironmentId);
            ev_postable = true;
            // Children take the new environment id without posting events of their own.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setEnvironmentId_noev(argEnvironmentId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getTpNf() {
        // An unset TpNf reads as 0.
        if (getDAO_().getTpNf() != null) {
            return getDAO_().getTpNf();
        }
        return 0;
    }

    @Override
    public void setTpNf(int argTpNf) {
        if (setTpNf_noev(argTpNf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_TPNF, argTpNf);
            }
        }
    }

    public boolean setTpNf_noev(int argTpNf) {
        boolean ev_postable = false;
        // Compares the stored Integer with the autoboxed argument. Stored 55 with arg 55 is no
        // change, while stored null with arg 55 is a change.
        if (
            (getDAO_().getTpNf() == null && Integer.valueOf(argTpNf) != null) ||
            (getDAO_().getTpNf() != null && !getDAO_().getTpNf().equals(argTpNf))
        ) {
            getDAO_().setTpNf(argTpNf);
            ev_postable = true;
            // The TpNf key is propagated to each loaded child.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setTpNf_noev(argTpNf);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getSeriesId() {
        // An unset series id reads as 0.
        if (getDAO_().getSeriesId() != null) {
            return getDAO_().getSeriesId();
        }
        return 0;
    }

    @Override
    public void setSeriesId(int argSeriesId) {
        if (setSeriesId_noev(argSeriesId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_SERIESID, argSeriesId);
            }
        }
    }

    public boolean setSeriesId_noev(int argSeriesId) {
        boolean ev_postable = false;
        // Same null-or-different test used by the other integer keys.
        if (
            (getDAO_().getSeriesId() == null && Integer.valueOf(argSeriesId) != null) ||
            (getDAO_().getSeriesId() != null && !getDAO_().getSeriesId().equals(argSeriesId))
        ) {
            getDAO_().setSeriesId(argSeriesId);
            ev_postable = true;
            // The series id is propagated to each loaded child.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setSeriesId_noev(argSeriesId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getNnf() {
        // An unset Nnf reads as 0.
        if (getDAO_().getNnf() != null) {
            return getDAO_().getNnf();
        }
        return 0;
    }

    @Override
    public void setNnf(int argNnf) {
        if (setNnf_noev(argNnf)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_NNF, argNnf);
            }
        }
    }

    public boolean setNnf_noev(int argNnf) {
        boolean ev_postable = false;
        // Writes only when no Nnf is stored yet or the stored value differs from the argument.
        if (
            (getDAO_().getNnf() == null && Integer.valueOf(argNnf) != null) ||
            (getDAO_().getNnf() != null && !getDAO_().getNnf().equals(argNnf))
        ) {
            getDAO_().setNnf(argNnf);
            ev_postable = true;
            // The Nnf key is propagated to each loaded child.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setNnf_noev(argNnf);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public String getModel() {

        // String keys get no default, so a null from the DAO is returned as null.
        return getDAO_().getModel();
    }

    @Override
    public void setModel(String argModel) {
        if (setModel_noev(argModel)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_MODEL, argModel);
            }
        }
    }

    public boolean setModel_noev(String argModel) {
        boolean ev_postable = false;
        // Null is a legal new value. Stored "A" with arg null makes `equals` false, so null is
        // written and true is returned. Stored null with arg null counts as no change.
        if (
            (getDAO_().getModel() == null && argModel != null) ||
            (getDAO_().getModel() != null && !getDAO_().getModel().equals(argModel))
        ) {
            getDAO_().setModel(argModel);
            ev_postable = true;
            // The model key is propagated to each loaded child, including a null value.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setModel_noev(argModel);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public int getSequence() {
        // An unset sequence reads as 0.
        if (getDAO_().getSequence() != null) {
            return getDAO_().getSequence();
        }
        return 0;
    }

    @Override
    public void setSequence(int argSequence) {
        if (setSequence_noev(argSequence)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_SEQUENCE, argSequence);
            }
        }
    }

    public boolean setSequence_noev(int argSequence) {
        boolean ev_postable = false;
        // Writes only when no sequence is stored yet or the stored value differs from the
        // argument.
        if (
            (getDAO_().getSequence() == null && Integer.valueOf(argSequence) != null) ||
            (getDAO_().getSequence() != null && !getDAO_().getSequence().equals(argSequence))
        ) {
            getDAO_().setSequence(argSequence);
            ev_postable = true;
            // The sequence key is propagated to each loaded child.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setSequence_noev(argSequence);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public String getTenderId() {

        // Returns null when no tender id has been stored.
        return getDAO_().getTenderId();
    }

    @Override
    public void setTenderId(String argTenderId) {
        if (setTenderId_noev(argTenderId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_TENDERID, argTenderId);
            }
        }
    }

    public boolean setTenderId_noev(String argTenderId) {
        boolean ev_postable = false;
        // Same null-aware string comparison as `setModel_noev`, so the tender id can be cleared to
        // null.
        if (
            (getDAO_().getTenderId() == null && argTenderId != null) ||
            (getDAO_().getTenderId() != null && !getDAO_().getTenderId().equals(argTenderId))
        ) {
            getDAO_().setTenderId(argTenderId);
            ev_postable = true;
            // The tender id is the last key pushed into children. From here on, fields affect this
            // row only.
            if (_properties != null) {
                for (Iterator it = _properties.iterator(); it.hasNext();) {
                    PafNfceTenderPropertyModel el = (PafNfceTenderPropertyModel)it.next();
                    el.setTenderId_noev(argTenderId);
                }
            }
        }
        return ev_postable;
    }

    @Override
    public Date getCreateDate() {

        return getDAO_().getCreateDate();
    }

    @Override
    public void setCreateDate(Date argCreateDate) {
        if (setCreateDate_noev(argCreateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CREATEDATE, argCreateDate);
            }
        }
    }

    public boolean setCreateDate_noev(Date argCreateDate) {
        boolean ev_postable = false;
        // `Date.equals` compares the millisecond instant, so two Date objects for the same moment
        // count as no change. Unlike the key fields above, the date is not copied to children.
        if (
            (getDAO_().getCreateDate() == null && argCreateDate != null) ||
            (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))
        ) {
            getDAO_().setCreateDate(argCreateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCreateUserId() {

        return getDAO_().getCreateUserId();
    }

    @Override
    public void setCreateUserId(String argCreateUserId) {
        if (setCreateUserId_noev(argCreateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CREATEUSERID, argCreateUserId);
            }
        }
    }

    public boolean setCreateUserId_noev(String argCreateUserId) {
        boolean ev_postable = false;
        // A plain field of this row, not copied to children. Null is accepted and recorded as a
        // change when a value was stored.
        if (
            (getDAO_().getCreateUserId() == null && argCreateUserId != null) ||
            (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))
        ) {
            getDAO_().setCreateUserId(argCreateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public Date getUpdateDate() {

        return getDAO_().getUpdateDate();
    }

    @Override
    public void setUpdateDate(Date argUpdateDate) {
        if (setUpdateDate_noev(argUpdateDate)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_UPDATEDATE, argUpdateDate);
            }
        }
    }

    public boolean setUpdateDate_noev(Date argUpdateDate) {
        boolean ev_postable = false;
        // Same millisecond comparison as the create date, with no propagation to children.
        if (
            (getDAO_().getUpdateDate() == null && argUpdateDate != null) ||
            (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))
        ) {
            getDAO_().setUpdateDate(argUpdateDate);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getUpdateUserId() {

        return getDAO_().getUpdateUserId();
    }

    @Override
    public void setUpdateUserId(String argUpdateUserId) {
        if (setUpdateUserId_noev(argUpdateUserId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_UPDATEUSERID, argUpdateUserId);
            }
        }
    }

    public boolean setUpdateUserId_noev(String argUpdateUserId) {
        boolean ev_postable = false;
        // Null-aware comparison, and the value stays on this row only.
        if (
            (getDAO_().getUpdateUserId() == null && argUpdateUserId != null) ||
            (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))
        ) {
            getDAO_().setUpdateUserId(argUpdateUserId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public BigDecimal getAmount() {

        return getDAO_().getAmount();
    }

    @Override
    public void setAmount(BigDecimal argAmount) {
        if (setAmount_noev(argAmount)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_AMOUNT, argAmount);
            }
        }
    }

    public boolean setAmount_noev(BigDecimal argAmount) {
        boolean ev_postable = false;
        // `BigDecimal.equals` also compares scale. A stored 1.0 and an argument of 1.00 count as
        // different, so the DAO is rewritten and SET_AMOUNT is posted even though the amounts are
        // numerically equal.
        if (
            (getDAO_().getAmount() == null && argAmount != null) ||
            (getDAO_().getAmount() != null && !getDAO_().getAmount().equals(argAmount))
        ) {
            getDAO_().setAmount(argAmount);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getFiscalTenderId() {

        return getDAO_().getFiscalTenderId();
    }

    @Override
    public void setFiscalTenderId(String argFiscalTenderId) {
        if (setFiscalTenderId_noev(argFiscalTenderId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_FISCALTENDERID, argFiscalTenderId);
            }
        }
    }

    public boolean setFiscalTenderId_noev(String argFiscalTenderId) {
        boolean ev_postable = false;
        // Null-aware string comparison, and the value stays on this row only.
        if (
            (getDAO_().getFiscalTenderId() == null && argFiscalTenderId != null) ||
            (getDAO_().getFiscalTenderId() != null && !getDAO_().getFiscalTenderId().equals(argFiscalTenderId))
        ) {
            getDAO_().setFiscalTenderId(argFiscalTenderId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardNetworkId() {

        return getDAO_().getCardNetworkId();
    }

    @Override
    public void setCardNetworkId(String argCardNetworkId) {
        if (setCardNetworkId_noev(argCardNetworkId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CARDNETWORKID, argCardNetworkId);
            }
        }
    }

    public boolean setCardNetworkId_noev(String argCardNetworkId) {
        boolean ev_postable = false;
        // A stored value is replaced, and an event is reported, whenever the new string differs,
        // including a change to null.
        if (
            (getDAO_().getCardNetworkId() == null && argCardNetworkId != null) ||
            (getDAO_().getCardNetworkId() != null && !getDAO_().getCardNetworkId().equals(argCardNetworkId))
        ) {
            getDAO_().setCardNetworkId(argCardNetworkId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardTaxId() {

        return getDAO_().getCardTaxId();
    }

    @Override
    public void setCardTaxId(String argCardTaxId) {
        if (setCardTaxId_noev(argCardTaxId)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CARDTAXID, argCardTaxId);
            }
        }
    }

    public boolean setCardTaxId_noev(String argCardTaxId) {
        boolean ev_postable = false;
        // Same null-aware test, and the value is not pushed to children.
        if (
            (getDAO_().getCardTaxId() == null && argCardTaxId != null) ||
            (getDAO_().getCardTaxId() != null && !getDAO_().getCardTaxId().equals(argCardTaxId))
        ) {
            getDAO_().setCardTaxId(argCardTaxId);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardAuthNumber() {

        return getDAO_().getCardAuthNumber();
    }

    @Override
    public void setCardAuthNumber(String argCardAuthNumber) {
        if (setCardAuthNumber_noev(argCardAuthNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CARDAUTHNUMBER, argCardAuthNumber);
            }
        }
    }

    public boolean setCardAuthNumber_noev(String argCardAuthNumber) {
        boolean ev_postable = false;
        // Same null-aware test, and the value is not pushed to children.
        if (
            (getDAO_().getCardAuthNumber() == null && argCardAuthNumber != null) ||
            (getDAO_().getCardAuthNumber() != null && !getDAO_().getCardAuthNumber().equals(argCardAuthNumber))
        ) {
            getDAO_().setCardAuthNumber(argCardAuthNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardType() {

        return getDAO_().getCardType();
    }

    @Override
    public void setCardType(String argCardType) {
        if (setCardType_noev(argCardType)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CARDTYPE, argCardType);
            }
        }
    }

    public boolean setCardType_noev(String argCardType) {
        boolean ev_postable = false;
        // Same null-aware test, and the value is not pushed to children.
        if (
            (getDAO_().getCardType() == null && argCardType != null) ||
            (getDAO_().getCardType() != null && !getDAO_().getCardType().equals(argCardType))
        ) {
            getDAO_().setCardType(argCardType);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardTraceNumber() {

        return getDAO_().getCardTraceNumber();
    }

    @Override
    public void setCardTraceNumber(String argCardTraceNumber) {
        if (setCardTraceNumber_noev(argCardTraceNumber)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CARDTRACENUMBER, argCardTraceNumber);
            }
        }
    }

    public boolean setCardTraceNumber_noev(String argCardTraceNumber) {
        boolean ev_postable = false;
        // Same null-aware test, and the value is not pushed to children.
        if (
            (getDAO_().getCardTraceNumber() == null && argCardTraceNumber != null) ||
            (getDAO_().getCardTraceNumber() != null && !getDAO_().getCardTraceNumber().equals(argCardTraceNumber))
        ) {
            getDAO_().setCardTraceNumber(argCardTraceNumber);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public String getCardIntegrationMode() {

        return getDAO_().getCardIntegrationMode();
    }

    @Override
    public void setCardIntegrationMode(String argCardIntegrationMode) {
        if (setCardIntegrationMode_noev(argCardIntegrationMode)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CARDINTEGRATIONMODE, argCardIntegrationMode);
            }
        }
    }

    public boolean setCardIntegrationMode_noev(String argCardIntegrationMode) {
        boolean ev_postable = false;
        // Same null-aware test, and the value is not pushed to children.
        if (
            (getDAO_().getCardIntegrationMode() == null && argCardIntegrationMode != null) ||
            (getDAO_().getCardIntegrationMode() != null && !getDAO_().getCardIntegrationMode().equals(argCardIntegrationMode))
        ) {
            getDAO_().setCardIntegrationMode(argCardIntegrationMode);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    public int getCardInstallments() {
        // An unset installment count reads as 0.
        if (getDAO_().getCardInstallments() != null) {
            return getDAO_().getCardInstallments();
        }
        return 0;
    }

    @Override
    public void setCardInstallments(int argCardInstallments) {
        if (setCardInstallments_noev(argCardInstallments)) {
            if (_events != null && postEventsForChanges()) {
                _events.post(SET_CARDINSTALLMENTS, argCardInstallments);
            }
        }
    }

    public boolean setCardInstallments_noev(int argCardInstallments) {
        boolean ev_postable = false;
        // Integer comparison as for the key fields. Installments are not copied to children
        // because they are not part of a child's key.
        if (
            (getDAO_().getCardInstallments() == null && Integer.valueOf(argCardInstallments) != null) ||
            (getDAO_().getCardInstallments() != null && !getDAO_().getCardInstallments().equals(argCardInstallments))
        ) {
            getDAO_().setCardInstallments(argCardInstallments);
            ev_postable = true;
        }
        return ev_postable;
    }

    @Override
    protected IPafNfceTenderProperty newProperty(String argPropertyName) {
        // The child id is built from this model's getters, so unset numeric keys go in as 0 and
        // unset string keys as null. The eight keys set below plus the property code are the only
        // id fields filled here.
        PafNfceTenderPropertyId id = new PafNfceTenderPropertyId();
        id.setRetailLocationId(getRetailLocationId());
        id.setEnvironmentId(getEnvironmentId());
        id.setTpNf(getTpNf());
        id.setSeriesId(getSeriesId());
        id.setNnf(getNnf());
        id.setModel(getModel());
        id.setSequence(getSequence());
        id.setTenderId(getTenderId());
        id.setPropertyCode(argPropertyName);
        // The child is created through the shared DataFactory from that id. It is returned
        // unattached; adding it to the list is up to the caller.
        IPafNfceTenderProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfceTenderProperty.class);
        return prop;
    }

    @Override
    @Relationship(name = "Properties")
    public List<IPafNfceTenderProperty> getProperties() {
        // Lazily creates an empty list so callers never get null. The live list is returned, so
        // adding to it directly skips the key copying, handler registration and ADD_PROPERTIES
        // event that `addPafNfceTenderProperty` performs.
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }
        return _properties;    
    }

    @Override
    public void setProperties(List<IPafNfceTenderProperty> argProperties) {
        // On first use the argument becomes the list's starting contents. After that,
        // `setCurrentList` swaps the contents while keeping the same HistoricalList object.
        if (_properties == null) {
            _properties = new HistoricalList(argProperties);
        } else {
            _properties.setCurrentList(argProperties);
        }
        // Every child is forced onto this model's nine key values through the silent `_noev`
        // setters. With them unchanged, each `_noev` call returns false and writes nothing.
        for (IPafNfceTenderProperty child : _properties) {
            PafNfceTenderPropertyModel model = ((PafNfceTenderPropertyModel)child);
            model.setOrganizationId_noev(getOrganizationId());
            model.setRetailLocationId_noev(getRetailLocationId());
            model.setEnvironmentId_noev(getEnvironmentId());
            model.setTpNf_noev(getTpNf());
            model.setSeriesId_noev(getSeriesId());
            model.setNnf_noev(getNnf());
            model.setModel_noev(getModel());
            model.setSequence_noev(getSequence());
            model.setTenderId_noev(getTenderId());
            if (child instanceof IDataModelImpl) {
                IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
                // A child without an origin data source inherits this model's non-empty one. A
                // child that already has one keeps it.
                if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                    childDao.setOriginDataSource(getDAO().getOriginDataSource());
                }
            }
            // The cascade handler is registered only when change events are enabled, so a child's
            // events reach this model only in that case.
            if (postEventsForChanges()) {
                _eventManager.registerEventHandler(_eventCascade, child);
            }
        }
    }

    @Override
    public void addPafNfceTenderProperty(IPafNfceTenderProperty argPafNfceTenderProperty) {
        if (_properties == null) {
            _properties = new HistoricalList(null);
        }

        // Public setters are used here, so the new child posts its own SET_ events for any key
        // that actually changes, if it has an eventor.
        argPafNfceTenderProperty.setOrganizationId(getOrganizationId());
        argPafNfceTenderProperty.setRetailLocationId(getRetailLocationId());
        argPafNfceTenderProperty.setEnvironmentId(getEnvironmentId());
        argPafNfceTenderProperty.setTpNf(getTpNf());
        argPafNfceTenderProperty.setSeriesId(getSeriesId());
        argPafNfceTenderProperty.setNnf(getNnf());
        argPafNfceTenderProperty.setModel(getModel());
        argPafNfceTenderProperty.setSequence(getSequence());
        argPafNfceTenderProperty.setTenderId(getTenderId());
        // The child inherits the origin data source under the same rule as in `setProperties`.
        if (argPafNfceTenderProperty instanceof IDataModelImpl) {
            IDataAccessObject childDao = ((IDataModelImpl)argPafNfceTenderProperty).getDAO();
            if (StringUtils.isEmpty(childDao.getOriginDataSource()) && !StringUtils.isEmpty(getDAO().getOriginDataSource())) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
        // The cascade handler is registered before the child enters the list, and ADD_PROPERTIES
        // is posted after, so listeners already see the child in the list.
        if (postEventsForChanges()) {
            _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfceTenderProperty));
        }
        _properties.add(argPafNfceTenderProperty);
        if (postEventsForChanges()) {
            _events.post(ADD_PROPERTIES, argPafNfceTenderProperty);
        }
    }

    @Override
    public void removePafNfceTenderProperty(IPafNfceTenderProperty argPafNfceTenderProperty) {
        // Does nothing when the list was never created. Otherwise the handler is deregistered, the
        // child removed, and REMOVE_PROPERTIES posted if events are enabled.
        if (_properties != null) {
            if (postEventsForChanges()) {
                _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfceTenderProperty));
            }
            _properties.remove(argPafNfceTenderProperty);
            if (postEventsForChanges()) {
                _events.post(REMOVE_PROPERTIES, argPafNfceTenderProperty);
            }
        }
    }

    @Override
    public void setParent(IPafNfe argParent) {
        // Only stores the reference. No keys are copied from the parent.
        _parent = argParent;
    }

    @Override
    public IPafNfe getParent() {
        return _parent;
    }

    @Override
    public Object getValue(String argFieldId) {
        // Both relationship ids are answered here before falling back to the inherited lookup.
        // "Properties" goes through `getProperties`, so it creates an empty list if none exists.
        if ("Properties".equals(argFieldId)) {
            return getProperties();
        }
        if ("PafNfceTenderExtension".equals(argFieldId)) {
            return _myExtension;
        }
        return super.getValue(argFieldId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(String argFieldId, Object argValue) {
        if ("Properties".equals(argFieldId)) {
            // Routing through `setProperties` means generic assignment also forces the children's
            // keys, origin data source and event handlers into line.
            setProperties(changeToList(argValue, IPafNfceTenderProperty.class));
        } else if ("PafNfceTenderExtension".equals(argFieldId)) {
            // The value is cast directly, so anything that is not an IDataModel throws
            // ClassCastException. Null clears the extension.
            _myExtension = (IDataModel)argValue;
        } else {
            super.setValue(argFieldId, argValue);
        }
    }

    public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
        // `initDAO` must have run first, since the DAO receives the defaults. This also builds the
        // eventor and cascade handler that the setters and list methods need for posting events.
        _persistenceDefaults = argPD;
        _daoImpl.setPersistenceDefaults(argPD);
        _eventManager = argEM;
        _events = new ModelEventor(this, argEM);
        _eventCascade  = new CascadingHandler(this);
        if (_properties != null) {
            // Passes the same defaults and event manager to each loaded child, which must be an
            // IDataModelImpl. Children added later only get handlers, not dependencies, from this
            // method.
            for (IPafNfceTenderProperty relationship : _properties) {
                ((IDataModelImpl)relationship).setDependencies(argPD, argEM);
            }
        }
    }

    @Override
    public IDataModel getPafNfceTenderExt() {
        return _myExtension;
    }

    @Override
    public void setPafNfceTenderExt(IDataModel argExt) {
        _myExtension = argExt;
    }

    @Override
    public void startTransaction() {
        // Skips a nested call on this object while a pass is still running.
        if (_alreadyInStart) {
            return;
        }
        _alreadyInStart = true;
        // The inherited snapshot is taken before the children's, so this row and its list share
        // the same savepoint moment.
        super.startTransaction();
        // The snapshot stays null when the list was never created. Rollback then restores null
        // rather than an empty list.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            // A separate copy is needed so that children added after this point do not appear in
            // the savepoint. Example: with [A] at start, adding B leaves the savepoint as [A].
            _propertiesSavepoint = new HistoricalList(_properties);
            for (Iterator it = _properties.iterator(); it.hasNext();) {
                ((IDataModel)it.next()).startTransaction();
            }
        }
        _alreadyInStart = false;
    }

    @Override
    public void rollbackChanges() {
        // Stops a repeated rollback from applying twice. The inherited flag decides whether this
        // model was already rolled back.
        if (isAlreadyRolledBack()) {
            return;
        }
        super.rollbackChanges();
        // The list reference itself is restored. Continuing the example, the list goes back to
        // [A], and B drops out without any REMOVE_PROPERTIES event.
        _properties = _propertiesSavepoint;
        _propertiesSavepoint = null;
        if (_properties != null) {
            // Only children in the restored list are rolled back, so A is reverted and a child
            // added during the transaction is left as it was.
            for (Iterator it = _properties.iterator(); it.hasNext();) {
                ((IDataModel)it.next()).rollbackChanges();
            }
        }
    }

    @Override
    public void commitTransaction() {
        // Skips a nested commit on this object while one is already running.
        if (_alreadyInCommit) {
            return;
        }
        _alreadyInCommit = true;
        super.commitTransaction();
        // The committed list becomes the savepoint, so a later rollback without a new
        // `startTransaction` returns to these contents.
        _propertiesSavepoint = _properties;
        if (_properties != null) {
            // Each child commits before the list is re-wrapped below.
            for (Iterator it = _properties.iterator(); it.hasNext();) {
                ((IDataModel)it.next()).commitTransaction();
            }
            // A fresh HistoricalList is started from the committed contents. The live list and the
            // savepoint are then separate objects, so later edits leave the savepoint untouched.
            _properties = new HistoricalList(_properties);
        }
        _alreadyInCommit = false;
    }
}
