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
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuerProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Data model for PafNfeIssuer records and their properties.
 */
public class PafNfeIssuerModel
        extends AbstractDataModelWithPropertyImpl<IPafNfeIssuerProperty>
        implements IPafNfeIssuer {

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 435285457L;


  /**
   * Flag to prevent infinite recursion on startTransaction
   */
  private transient boolean _alreadyInStart = false;

  /**
   * Flag to prevent infinite recursion on commitTransaction
   */
  private transient boolean _alreadyInCommit = false;

  /**
   * Holds extension class or model
   */
  private IDataModel _myExtension;

  /**
   * Related PafNfeIssuerProperty objects.
   */
  private HistoricalList<IPafNfeIssuerProperty> _properties;

  /**
   * Saved state of the properties, used for rollback.
   */
  private transient HistoricalList<IPafNfeIssuerProperty> _propertiesSavepoint;


  /**
   *  This is the toString implementation.
   */
  @Override
  public String toString() {
    // getObjectId supplies the key part of the text.
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   *  Initialize DAO to a specific impl.
   */
  public void initDAO() {
    // initDAO must run before any getter or setter, because they all read through getDAO_.
    setDAO(new PafNfeIssuerDAO());
  }
  /**
   *  Provide access to the DataAccessObject.
   *  @return the DAO.
   */
  private PafNfeIssuerDAO getDAO_() {
    // This throws a ClassCastException if _daoImpl holds any DAO other than a PafNfeIssuerDAO.
    return (PafNfeIssuerDAO)_daoImpl;
  }
  /**
   *  Property OrganizationId. (This is a property within the Primary Key.)
   *  @return a long.
   */
  @Override
  public long getOrganizationId() {
    // A null key in the DAO reads as 0, so an unset organization id and an id of 0 look the same
    // to callers. The other numeric key getters do the same.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    } else {
      return 0;
    }
  }

  /**
   *  Set OrganizationId. (This is a property within the Primary Key.)
   *  @param argOrganizationId a long.
   */
  @Override
  public void setOrganizationId(long argOrganizationId) {
    // An event is posted only when the value really changed, _events exists, and
    // postEventsForChanges allows it. The DAO is updated whether or not an event is posted.
    if (setOrganizationId_noev(argOrganizationId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_ORGANIZATIONID,
          new Long(argOrganizationId));
      }
    }
  }

  /**
   *  Set OrganizationId. (This is a property within the Primary Key.)
   *  This method does not post non-transient events.
   *  @param argOrganizationId a long.
   *  @return true if value actually changed
   */
  public boolean setOrganizationId_noev(long argOrganizationId) {
    // A stored null counts as a change for any argument, because a boxed primitive is never null.
    // Otherwise Long.equals decides. Example: stored 7 with argument 7 returns false and leaves
    // the DAO and the children untouched. Stored null with argument 0 returns true.
    boolean ev_postable = false;
    if ((getDAO_().getOrganizationId() == null && new Long(argOrganizationId) != null) ||
        (getDAO_().getOrganizationId() != null && !getDAO_().getOrganizationId().equals(new Long(argOrganizationId)))) {
      getDAO_().setOrganizationId(new Long(argOrganizationId));
      ev_postable = true;

      // propagate the key to the related properties
      if (_properties != null) {
        // The children are updated only when this issuer's value changed. Each element must be a
        // PafNfeIssuerPropertyModel for the cast, and its _noev setter posts no events.
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeIssuerPropertyModel)it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }
    }
    return ev_postable;
  }
  /**
   *  Property RetailLocationId. (This is a property within the Primary Key.)
   *  @return a long.
   */
  @Override
  public long getRetailLocationId() {
    if (getDAO_().getRetailLocationId() != null) {
      return getDAO_().getRetailLocationId().longValue();
    } else {
      return 0;
    }
  }

  /**
   *  Set RetailLocationId. (This is a property within the Primary Key.)
   *  @param argRetailLocationId a long.
   */
  @Override
  public void setRetailLocationId(long argRetailLocationId) {
    if (setRetailLocationId_noev(argRetailLocationId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_RETAILLOCATIONID,
          new Long(argRetailLocationId));
      }
    }
  }

  /**
   *  Set RetailLocationId. (This is a property within the Primary Key.)
   *  This method does not post non-transient events.
   *  @param argRetailLocationId a long.
   *  @return true if value actually changed
   */
  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    // This uses the same change test and child propagation as setOrganizationId_noev, with Long
    // equality.
    if ((getDAO_().getRetailLocationId() == null && new Long(argRetailLocationId) != null) ||
        (getDAO_().getRetailLocationId() != null && !getDAO_().getRetailLocationId().equals(new Long(argRetailLocationId)))) {
      getDAO_().setRetailLocationId(new Long(argRetailLocationId));
      ev_postable = true;

      // propagate the key to the related properties
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeIssuerPropertyModel)it.next()).setRetailLocationId_noev(argRetailLocationId);
        }
      }
    }
    return ev_postable;
  }
  /**
   *  Property EnvironmentId. (This is a property within the Primary Key.)
   *  @return a int.
   */
  @Override
  public int getEnvironmentId() {
    if (getDAO_().getEnvironmentId() != null) {
      return getDAO_().getEnvironmentId().intValue();
    } else {
      return 0;
    }
  }

  /**
   *  Set EnvironmentId. (This is a property within the Primary Key.)
   *  @param argEnvironmentId a int.
   */
  @Override
  public void setEnvironmentId(int argEnvironmentId) {
    if (setEnvironmentId_noev(argEnvironmentId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_ENVIRONMENTID,
          new Integer(argEnvironmentId));
      }
    }
  }

  /**
   *  Set EnvironmentId. (This is a property within the Primary Key.)
   *  This method does not post non-transient events.
   *  @param argEnvironmentId a int.
   *  @return true if value actually changed
   */
  public boolean setEnvironmentId_noev(int argEnvironmentId) {
    boolean ev_postable = false;
    // This uses the same change test and child propagation as setOrganizationId_noev, with Integer
    // equality.
    if ((getDAO_().getEnvironmentId() == null && new Integer(argEnvironmentId) != null) ||
        (getDAO_().getEnvironmentId() != null && !getDAO_().getEnvironmentId().equals(new Integer(argEnvironmentId)))) {
      getDAO_().setEnvironmentId(new Integer(argEnvironmentId));
      ev_postable = true;

      // propagate the key to the related properties
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeIssuerPropertyModel)it.next()).setEnvironmentId_noev(argEnvironmentId);
        }
      }
    }
    return ev_postable;
  }
  /**
   *  Property TpNf. (This is a property within the Primary Key.)
   *  @return a int.
   */
  @Override
  public int getTpNf() {
    if (getDAO_().getTpNf() != null) {
      return getDAO_().getTpNf().intValue();
    } else {
      return 0;
    }
  }

  /**
   *  Set TpNf. (This is a property within the Primary Key.)
   *  @param argTpNf a int.
   */
  @Override
  public void setTpNf(int argTpNf) {
    if (setTpNf_noev(argTpNf) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_TPNF, new Integer(argTpNf));
      }
    }
  }

  /**
   *  Set TpNf. (This is a property within the Primary Key.)
   *  This method does not post non-transient events.
   *  @param argTpNf a int.
   *  @return true if value actually changed
   */
  public boolean setTpNf_noev(int argTpNf) {
    boolean ev_postable = false;
    // This uses the same change test and child propagation as setEnvironmentId_noev.
    if ((getDAO_().getTpNf() == null && new Integer(argTpNf) != null) ||
        (getDAO_().getTpNf() != null && !getDAO_().getTpNf().equals(new Integer(argTpNf)))) {
      getDAO_().setTpNf(new Integer(argTpNf));
      ev_postable = true;

      // propagate the key to the related properties
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeIssuerPropertyModel)it.next()).setTpNf_noev(argTpNf);
        }
      }
    }
    return ev_postable;
  }
  /**
   *  Property SeriesId. (This is a property within the Primary Key.)
   *  @return a int.
   */
  @Override
  public int getSeriesId() {
    if (getDAO_().getSeriesId() != null) {
      return getDAO_().getSeriesId().intValue();
    } else {
      return 0;
    }
  }

  /**
   *  Set SeriesId. (This is a property within the Primary Key.)
   *  @param argSeriesId a int.
   */
  @Override
  public void setSeriesId(int argSeriesId) {
    if (setSeriesId_noev(argSeriesId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_SERIESID,
          new Integer(argSeriesId));
      }
    }
  }

  /**
   *  Set SeriesId. (This is a property within the Primary Key.)
   *  This method does not post non-transient events.
   *  @param argSeriesId a int.
   *  @return true if value actually changed
   */
  public boolean setSeriesId_noev(int argSeriesId) {
    boolean ev_postable = false;
    // This uses the same change test and child propagation as setEnvironmentId_noev.
    if ((getDAO_().getSeriesId() == null && new Integer(argSeriesId) != null) ||
        (getDAO_().getSeriesId() != null && !getDAO_().getSeriesId().equals(new Integer(argSeriesId)))) {
      getDAO_().setSeriesId(new Integer(argSeriesId));
      ev_postable = true;

      // propagate the key to the related properties
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeIssuerPropertyModel)it.next()).setSeriesId_noev(argSeriesId);
        }
      }
    }
    return ev_postable;
  }
  /**
   *  Property Nnf. (This is a property within the Primary Key.)
   *  @return a int.
   */
  @Override
  public int getNnf() {
    if (getDAO_().getNnf() != null) {
      return getDAO_().getNnf().intValue();
    } else {
      return 0;
    }
  }

  /**
   *  Set Nnf. (This is a property within the Primary Key.)
   *  @param argNnf a int.
   */
  @Override
  public void setNnf(int argNnf) {
    if (setNnf_noev(argNnf) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_NNF, new Integer(argNnf));
      }
    }
  }

  /**
   *  Set Nnf. (This is a property within the Primary Key.)
   *  This method does not post non-transient events.
   *  @param argNnf a int.
   *  @return true if value actually changed
   */
  public boolean setNnf_noev(int argNnf) {
    boolean ev_postable = false;
    // This uses the same change test and child propagation as setEnvironmentId_noev.
    if ((getDAO_().getNnf() == null && new Integer(argNnf) != null) ||
        (getDAO_().getNnf() != null && !getDAO_().getNnf().equals(new Integer(argNnf)))) {
      getDAO_().setNnf(new Integer(argNnf));
      ev_postable = true;

      // propagate the key to the related properties
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeIssuerPropertyModel)it.next()).setNnf_noev(argNnf);
        }
      }
    }
    return ev_postable;
  }
  /**
   *  Property Model. (This is a property within the Primary Key.)
   *  @return a String.
   */
  @Override
  public String getModel() {
    return getDAO_().getModel();
  }

  /**
   *  Set Model. (This is a property within the Primary Key.)
   *  @param argModel a String.
   */
  @Override
  public void setModel(String argModel) {
    // A null model is posted as the event value when it replaces a stored model.
    if (setModel_noev(argModel) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_MODEL, argModel);
      }
    }
  }

  /**
   *  Set Model. (This is a property within the Primary Key.)
   *  This method does not post non-transient events.
   *  @param argModel a String.
   *  @return true if value actually changed
   */
  public boolean setModel_noev(String argModel) {
    boolean ev_postable = false;
    // String key: going from null to non-null counts as a change, and so does setting null over a
    // stored value, because equals(null) is false. Setting null when the value is already null
    // returns false, and the children are left alone.
    if ((getDAO_().getModel() == null && argModel != null) ||
        (getDAO_().getModel() != null && !getDAO_().getModel().equals(argModel))) {
      getDAO_().setModel(argModel);
      ev_postable = true;

      // propagate the key to the related properties
      if (_properties != null) {
        Iterator it = _properties.iterator();
        while (it.hasNext()) {
          ((PafNfeIssuerPropertyModel)it.next()).setModel_noev(argModel);
        }
      }
    }
    return ev_postable;
  }
  /**
   *  Property CreateDate.
   *  @return a Date.
   */
  @Override
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  /**
   *  Set CreateDate.
   *  @param argCreateDate a Date.
   */
  @Override
  public void setCreateDate(Date argCreateDate) {
    if (setCreateDate_noev(argCreateDate) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_CREATEDATE, argCreateDate);
      }
    }
  }

  /**
   *  Set CreateDate.
   *  This method does not post non-transient events.
   *  @param argCreateDate a Date.
   *  @return true if value actually changed
   */
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // Dates compare by their millisecond instant, so a different Date object holding the same time
    // is not a change. This field is not part of the key, so nothing is pushed to the properties.
    if ((getDAO_().getCreateDate() == null && argCreateDate != null) ||
        (getDAO_().getCreateDate() != null && !getDAO_().getCreateDate().equals(argCreateDate))) {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property CreateUserId.
   *  @return a String.
   */
  @Override
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  /**
   *  Set CreateUserId.
   *  @param argCreateUserId a String.
   */
  @Override
  public void setCreateUserId(String argCreateUserId) {
    if (setCreateUserId_noev(argCreateUserId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_CREATEUSERID, argCreateUserId);
      }
    }
  }

  /**
   *  Set CreateUserId.
   *  This method does not post non-transient events.
   *  @param argCreateUserId a String.
   *  @return true if value actually changed
   */
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // This is not a key field, so a change stays on this issuer and the properties are left alone.
    // All the non-key setters below follow the same rule.
    if ((getDAO_().getCreateUserId() == null && argCreateUserId != null) ||
        (getDAO_().getCreateUserId() != null && !getDAO_().getCreateUserId().equals(argCreateUserId))) {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property UpdateDate.
   *  @return a Date.
   */
  @Override
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  /**
   *  Set UpdateDate.
   *  @param argUpdateDate a Date.
   */
  @Override
  public void setUpdateDate(Date argUpdateDate) {
    if (setUpdateDate_noev(argUpdateDate) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_UPDATEDATE, argUpdateDate);
      }
    }
  }

  /**
   *  Set UpdateDate.
   *  This method does not post non-transient events.
   *  @param argUpdateDate a Date.
   *  @return true if value actually changed
   */
  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateDate() == null && argUpdateDate != null) ||
        (getDAO_().getUpdateDate() != null && !getDAO_().getUpdateDate().equals(argUpdateDate))) {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property UpdateUserId.
   *  @return a String.
   */
  @Override
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  /**
   *  Set UpdateUserId.
   *  @param argUpdateUserId a String.
   */
  @Override
  public void setUpdateUserId(String argUpdateUserId) {
    if (setUpdateUserId_noev(argUpdateUserId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }

  /**
   *  Set UpdateUserId.
   *  This method does not post non-transient events.
   *  @param argUpdateUserId a String.
   *  @return true if value actually changed
   */
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    if ((getDAO_().getUpdateUserId() == null && argUpdateUserId != null) ||
        (getDAO_().getUpdateUserId() != null && !getDAO_().getUpdateUserId().equals(argUpdateUserId))) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property Name.
   *  @return a String.
   */
  @Override
  public String getName() {
    return getDAO_().getName();
  }

  /**
   *  Set Name.
   *  @param argName a String.
   */
  @Override
  public void setName(String argName) {
    if (setName_noev(argName) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_NAME, argName);
      }
    }
  }

  /**
   *  Set Name.
   *  This method does not post non-transient events.
   *  @param argName a String.
   *  @return true if value actually changed
   */
  public boolean setName_noev(String argName) {
    boolean ev_postable = false;
    if ((getDAO_().getName() == null && argName != null) ||
        (getDAO_().getName() != null && !getDAO_().getName().equals(argName))) {
      getDAO_().setName(argName);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property FantasyName.
   *  @return a String.
   */
  @Override
  public String getFantasyName() {
    return getDAO_().getFantasyName();
  }

  /**
   *  Set FantasyName.
   *  @param argFantasyName a String.
   */
  @Override
  public void setFantasyName(String argFantasyName) {
    if (setFantasyName_noev(argFantasyName) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_FANTASYNAME, argFantasyName);
      }
    }
  }

  /**
   *  Set FantasyName.
   *  This method does not post non-transient events.
   *  @param argFantasyName a String.
   *  @return true if value actually changed
   */
  public boolean setFantasyName_noev(String argFantasyName) {
    boolean ev_postable = false;
    if ((getDAO_().getFantasyName() == null && argFantasyName != null) ||
        (getDAO_().getFantasyName() != null && !getDAO_().getFantasyName().equals(argFantasyName))) {
      getDAO_().setFantasyName(argFantasyName);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property FederalTaxId.
   *  @return a String.
   */
  @Override
  public String getFederalTaxId() {
    return getDAO_().getFederalTaxId();
  }

  /**
   *  Set FederalTaxId.
   *  @param argFederalTaxId a String.
   */
  @Override
  public void setFederalTaxId(String argFederalTaxId) {
    if (setFederalTaxId_noev(argFederalTaxId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_FEDERALTAXID, argFederalTaxId);
      }
    }
  }

  /**
   *  Set FederalTaxId.
   *  This method does not post non-transient events.
   *  @param argFederalTaxId a String.
   *  @return true if value actually changed
   */
  public boolean setFederalTaxId_noev(String argFederalTaxId) {
    boolean ev_postable = false;
    if ((getDAO_().getFederalTaxId() == null && argFederalTaxId != null) ||
        (getDAO_().getFederalTaxId() != null && !getDAO_().getFederalTaxId().equals(argFederalTaxId))) {
      getDAO_().setFederalTaxId(argFederalTaxId);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property StateTaxId.
   *  @return a String.
   */
  @Override
  public String getStateTaxId() {
    return getDAO_().getStateTaxId();
  }

  /**
   *  Set StateTaxId.
   *  @param argStateTaxId a String.
   */
  @Override
  public void setStateTaxId(String argStateTaxId) {
    if (setStateTaxId_noev(argStateTaxId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_STATETAXID, argStateTaxId);
      }
    }
  }

  /**
   *  Set StateTaxId.
   *  This method does not post non-transient events.
   *  @param argStateTaxId a String.
   *  @return true if value actually changed
   */
  public boolean setStateTaxId_noev(String argStateTaxId) {
    boolean ev_postable = false;
    if ((getDAO_().getStateTaxId() == null && argStateTaxId != null) ||
        (getDAO_().getStateTaxId() != null && !getDAO_().getStateTaxId().equals(argStateTaxId))) {
      getDAO_().setStateTaxId(argStateTaxId);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property CityTaxId.
   *  @return a String.
   */
  @Override
  public String getCityTaxId() {
    return getDAO_().getCityTaxId();
  }

  /**
   *  Set CityTaxId.
   *  @param argCityTaxId a String.
   */
  @Override
  public void setCityTaxId(String argCityTaxId) {
    if (setCityTaxId_noev(argCityTaxId) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_CITYTAXID, argCityTaxId);
      }
    }
  }

  /**
   *  Set CityTaxId.
   *  This method does not post non-transient events.
   *  @param argCityTaxId a String.
   *  @return true if value actually changed
   */
  public boolean setCityTaxId_noev(String argCityTaxId) {
    boolean ev_postable = false;
    if ((getDAO_().getCityTaxId() == null && argCityTaxId != null) ||
        (getDAO_().getCityTaxId() != null && !getDAO_().getCityTaxId().equals(argCityTaxId))) {
      getDAO_().setCityTaxId(argCityTaxId);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property Crt.
   *  @return a String.
   */
  @Override
  public String getCrt() {
    return getDAO_().getCrt();
  }

  /**
   *  Set Crt.
   *  @param argCrt a String.
   */
  @Override
  public void setCrt(String argCrt) {
    if (setCrt_noev(argCrt) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_CRT, argCrt);
      }
    }
  }

  /**
   *  Set Crt.
   *  This method does not post non-transient events.
   *  @param argCrt a String.
   *  @return true if value actually changed
   */
  public boolean setCrt_noev(String argCrt) {
    boolean ev_postable = false;
    if ((getDAO_().getCrt() == null && argCrt != null) ||
        (getDAO_().getCrt() != null && !getDAO_().getCrt().equals(argCrt))) {
      getDAO_().setCrt(argCrt);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property StreetName.
   *  @return a String.
   */
  @Override
  public String getStreetName() {
    return getDAO_().getStreetName();
  }

  /**
   *  Set StreetName.
   *  @param argStreetName a String.
   */
  @Override
  public void setStreetName(String argStreetName) {
    if (setStreetName_noev(argStreetName) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_STREETNAME, argStreetName);
      }
    }
  }

  /**
   *  Set StreetName.
   *  This method does not post non-transient events.
   *  @param argStreetName a String.
   *  @return true if value actually changed
   */
  public boolean setStreetName_noev(String argStreetName) {
    boolean ev_postable = false;
    if ((getDAO_().getStreetName() == null && argStreetName != null) ||
        (getDAO_().getStreetName() != null && !getDAO_().getStreetName().equals(argStreetName))) {
      getDAO_().setStreetName(argStreetName);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property StreetNumber.
   *  @return a String.
   */
  @Override
  public String getStreetNumber() {
    return getDAO_().getStreetNumber();
  }

  /**
   *  Set StreetNumber.
   *  @param argStreetNumber a String.
   */
  @Override
  public void setStreetNumber(String argStreetNumber) {
    if (setStreetNumber_noev(argStreetNumber) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_STREETNUMBER, argStreetNumber);
      }
    }
  }

  /**
   *  Set StreetNumber.
   *  This method does not post non-transient events.
   *  @param argStreetNumber a String.
   *  @return true if value actually changed
   */
  public boolean setStreetNumber_noev(String argStreetNumber) {
    boolean ev_postable = false;
    if ((getDAO_().getStreetNumber() == null && argStreetNumber != null) ||
        (getDAO_().getStreetNumber() != null && !getDAO_().getStreetNumber().equals(argStreetNumber))) {
      getDAO_().setStreetNumber(argStreetNumber);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property Complemento.
   *  @return a String.
   */
  @Override
  public String getComplemento() {
    return getDAO_().getComplemento();
  }

  /**
   *  Set Complemento.
   *  @param argComplemento a String.
   */
  @Override
  public void setComplemento(String argComplemento) {
    if (setComplemento_noev(argComplemento) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_COMPLEMENTO, argComplemento);
      }
    }
  }

  /**
   *  Set Complemento.
   *  This method does not post non-transient events.
   *  @param argComplemento a String.
   *  @return true if value actually changed
   */
  public boolean setComplemento_noev(String argComplemento) {
    boolean ev_postable = false;
    if ((getDAO_().getComplemento() == null && argComplemento != null) ||
        (getDAO_().getComplemento() != null && !getDAO_().getComplemento().equals(argComplemento))) {
      getDAO_().setComplemento(argComplemento);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property Neighborhood.
   *  @return a String.
   */
  @Override
  public String getNeighborhood() {
    return getDAO_().getNeighborhood();
  }

  /**
   *  Set Neighborhood.
   *  @param argNeighborhood a String.
   */
  @Override
  public void setNeighborhood(String argNeighborhood) {
    if (setNeighborhood_noev(argNeighborhood) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_NEIGHBORHOOD, argNeighborhood);
      }
    }
  }

  /**
   *  Set Neighborhood.
   *  This method does not post non-transient events.
   *  @param argNeighborhood a String.
   *  @return true if value actually changed
   */
  public boolean setNeighborhood_noev(String argNeighborhood) {
    boolean ev_postable = false;
    if ((getDAO_().getNeighborhood() == null && argNeighborhood != null) ||
        (getDAO_().getNeighborhood() != null && !getDAO_().getNeighborhood().equals(argNeighborhood))) {
      getDAO_().setNeighborhood(argNeighborhood);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property CityCode.
   *  @return a String.
   */
  @Override
  public String getCityCode() {
    return getDAO_().getCityCode();
  }

  /**
   *  Set CityCode.
   *  @param argCityCode a String.
   */
  @Override
  public void setCityCode(String argCityCode) {
    if (setCityCode_noev(argCityCode) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_CITYCODE, argCityCode);
      }
    }
  }

  /**
   *  Set CityCode.
   *  This method does not post non-transient events.
   *  @param argCityCode a String.
   *  @return true if value actually changed
   */
  public boolean setCityCode_noev(String argCityCode) {
    boolean ev_postable = false;
    if ((getDAO_().getCityCode() == null && argCityCode != null) ||
        (getDAO_().getCityCode() != null && !getDAO_().getCityCode().equals(argCityCode))) {
      getDAO_().setCityCode(argCityCode);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property City.
   *  @return a String.
   */
  @Override
  public String getCity() {
    return getDAO_().getCity();
  }

  /**
   *  Set City.
   *  @param argCity a String.
   */
  @Override
  public void setCity(String argCity) {
    if (setCity_noev(argCity) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_CITY, argCity);
      }
    }
  }

  /**
   *  Set City.
   *  This method does not post non-transient events.
   *  @param argCity a String.
   *  @return true if value actually changed
   */
  public boolean setCity_noev(String argCity) {
    boolean ev_postable = false;
    if ((getDAO_().getCity() == null && argCity != null) ||
        (getDAO_().getCity() != null && !getDAO_().getCity().equals(argCity))) {
      getDAO_().setCity(argCity);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property State.
   *  @return a String.
   */
  @Override
  public String getState() {
    return getDAO_().getState();
  }

  /**
   *  Set State.
   *  @param argState a String.
   */
  @Override
  public void setState(String argState) {
    if (setState_noev(argState) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_STATE, argState);
      }
    }
  }

  /**
   *  Set State.
   *  This method does not post non-transient events.
   *  @param argState a String.
   *  @return true if value actually changed
   */
  public boolean setState_noev(String argState) {
    boolean ev_postable = false;
    if ((getDAO_().getState() == null && argState != null) ||
        (getDAO_().getState() != null && !getDAO_().getState().equals(argState))) {
      getDAO_().setState(argState);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property PostalCode.
   *  @return a String.
   */
  @Override
  public String getPostalCode() {
    return getDAO_().getPostalCode();
  }

  /**
   *  Set PostalCode.
   *  @param argPostalCode a String.
   */
  @Override
  public void setPostalCode(String argPostalCode) {
    if (setPostalCode_noev(argPostalCode) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_POSTALCODE, argPostalCode);
      }
    }
  }

  /**
   *  Set PostalCode.
   *  This method does not post non-transient events.
   *  @param argPostalCode a String.
   *  @return true if value actually changed
   */
  public boolean setPostalCode_noev(String argPostalCode) {
    boolean ev_postable = false;
    if ((getDAO_().getPostalCode() == null && argPostalCode != null) ||
        (getDAO_().getPostalCode() != null && !getDAO_().getPostalCode().equals(argPostalCode))) {
      getDAO_().setPostalCode(argPostalCode);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property CountryCode.
   *  @return a String.
   */
  @Override
  public String getCountryCode() {
    return getDAO_().getCountryCode();
  }

  /**
   *  Set CountryCode.
   *  @param argCountryCode a String.
   */
  @Override
  public void setCountryCode(String argCountryCode) {
    if (setCountryCode_noev(argCountryCode) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_COUNTRYCODE, argCountryCode);
      }
    }
  }

  /**
   *  Set CountryCode.
   *  This method does not post non-transient events.
   *  @param argCountryCode a String.
   *  @return true if value actually changed
   */
  public boolean setCountryCode_noev(String argCountryCode) {
    boolean ev_postable = false;
    if ((getDAO_().getCountryCode() == null && argCountryCode != null) ||
        (getDAO_().getCountryCode() != null && !getDAO_().getCountryCode().equals(argCountryCode))) {
      getDAO_().setCountryCode(argCountryCode);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property CountryName.
   *  @return a String.
   */
  @Override
  public String getCountryName() {
    return getDAO_().getCountryName();
  }

  /**
   *  Set CountryName.
   *  @param argCountryName a String.
   */
  @Override
  public void setCountryName(String argCountryName) {
    if (setCountryName_noev(argCountryName) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_COUNTRYNAME, argCountryName);
      }
    }
  }

  /**
   *  Set CountryName.
   *  This method does not post non-transient events.
   *  @param argCountryName a String.
   *  @return true if value actually changed
   */
  public boolean setCountryName_noev(String argCountryName) {
    boolean ev_postable = false;
    if ((getDAO_().getCountryName() == null && argCountryName != null) ||
        (getDAO_().getCountryName() != null && !getDAO_().getCountryName().equals(argCountryName))) {
      getDAO_().setCountryName(argCountryName);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Property Telephone.
   *  @return a String.
   */
  @Override
  public String getTelephone() {
    return getDAO_().getTelephone();
  }

  /**
   *  Set Telephone.
   *  @param argTelephone a String.
   */
  @Override
  public void setTelephone(String argTelephone) {
    if (setTelephone_noev(argTelephone) && _events != null) {
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.SET_TELEPHONE, argTelephone);
      }
    }
  }

  /**
   *  Set Telephone.
   *  This method does not post non-transient events.
   *  @param argTelephone a String.
   *  @return true if value actually changed
   */
  public boolean setTelephone_noev(String argTelephone) {
    boolean ev_postable = false;
    if ((getDAO_().getTelephone() == null && argTelephone != null) ||
        (getDAO_().getTelephone() != null && !getDAO_().getTelephone().equals(argTelephone))) {
      getDAO_().setTelephone(argTelephone);
      ev_postable = true;
    }
    return ev_postable;
  }
  /**
   *  Create a new PafNfeIssuerProperty and return it.
   *  @param argPropertyName a String.
   *  @return the new property.
   */
  @Override
  protected IPafNfeIssuerProperty newProperty(String argPropertyName) {
    // The key values are read once, at creation. A later key change on this issuer does not reach
    // this id object.
    PafNfeIssuerPropertyId id = new PafNfeIssuerPropertyId();
    id.setRetailLocationId(getRetailLocationId());
    id.setEnvironmentId(getEnvironmentId());
    id.setTpNf(getTpNf());
    id.setSeriesId(getSeriesId());
    id.setNnf(getNnf());
    id.setModel(getModel());
    // The property code comes only from argPropertyName.
    id.setPropertyCode(argPropertyName);
    // The new property is created through DataFactory and is not added to _properties here.
    IPafNfeIssuerProperty prop =
        DataFactory.getInstance().createNewObject(id, IPafNfeIssuerProperty.class);
    return prop;
  }
  /**
   *  Get the current list of related PafNfeIssuerProperty to this PafNfeIssuer.
   *  @return the current list of PafNfeIssuerProperty to this PafNfeIssuer
   *  never null.
   */
  @Override
  @Relationship(name = "Properties")
  public List<IPafNfeIssuerProperty> getProperties() {
    // This getter never returns null. The first call creates an empty list and stores it, so even
    // a read leaves _properties non-null.
    if (_properties == null) {
      _properties = new HistoricalList(null);
    }
    return _properties;
  }
  /**
   *  Set the current list of related PafNfeIssuerProperty to this PafNfeIssuer.
   *  @param argProperties a List.
   */
  @Override
  public void setProperties(List<IPafNfeIssuerProperty> argProperties) {
    // The first call wraps argProperties in a new HistoricalList. Later calls keep the same
    // HistoricalList object and replace its current contents through setCurrentList.
    if (_properties == null) {
      _properties = new HistoricalList(argProperties);
    } else {
      _properties.setCurrentList(argProperties);
    }
    // Every child, old or newly supplied, is then brought into line with this issuer.
    Iterator iter = _properties.iterator();
    while (iter.hasNext()) {
      PafNfeIssuerPropertyModel child = (PafNfeIssuerPropertyModel)iter.next();
      // The seven key values overwrite whatever keys each child arrived with. The _noev setters
      // are used, so the children post no change events for this.
      child.setOrganizationId_noev(getOrganizationId());
      child.setRetailLocationId_noev(getRetailLocationId());
      child.setEnvironmentId_noev(getEnvironmentId());
      child.setTpNf_noev(getTpNf());
      child.setSeriesId_noev(getSeriesId());
      child.setNnf_noev(getNnf());
      child.setModel_noev(getModel());

      // Set the OriginDataSource
      if ( child instanceof IDataModelImpl ) {
        // A child that already has an origin data source keeps it. An empty one is filled only
        // when the parent's own value is non-empty.
        IDataAccessObject childDao =  ((IDataModelImpl)child).getDAO();
        if ( StringUtils.isEmpty(childDao.getOriginDataSource()) ) {
          // child doesn't have an OriginDataSource
          if ( !StringUtils.isEmpty(getDAO().getOriginDataSource()) ) {
            // so copy parent's OriginDataSource
            childDao.setOriginDataSource(getDAO().getOriginDataSource());
          }
        }
      }

      // The child is registered for cascading only when postEventsForChanges is true. Here the
      // child itself is passed as the source; add and remove use an EventDescriptor.
      if (postEventsForChanges()) {
        _eventManager.registerEventHandler(_eventCascade,  child);
      }
    }
  }
  /**
   *  Add a PafNfeIssuerProperty to the current list of PafNfeIssuerProperty objects.
   *  @param argPafNfeIssuerProperty a IPafNfeIssuerProperty.
   */
  @Override
  public void addPafNfeIssuerProperty(IPafNfeIssuerProperty argPafNfeIssuerProperty) {
    // The list is created on first use, so adding works even when no list was set.
    if (_properties == null) {
      _properties = new HistoricalList(null);
    }

    // copy the key values to the new property
    argPafNfeIssuerProperty.setOrganizationId(getOrganizationId());
    // These key setters post events on the child, unlike the _noev calls in setProperties.
    argPafNfeIssuerProperty.setRetailLocationId(getRetailLocationId());
    argPafNfeIssuerProperty.setEnvironmentId(getEnvironmentId());
    argPafNfeIssuerProperty.setTpNf(getTpNf());
    argPafNfeIssuerProperty.setSeriesId(getSeriesId());
    argPafNfeIssuerProperty.setNnf(getNnf());
    argPafNfeIssuerProperty.setModel(getModel());

    // Set the OriginDataSource
    if ( argPafNfeIssuerProperty instanceof IDataModelImpl ) {
      // The origin data source is copied the same way as in setProperties, and only when the child
      // has none.
      IDataAccessObject childDao =  ((IDataModelImpl)argPafNfeIssuerProperty).getDAO();
      if ( StringUtils.isEmpty(childDao.getOriginDataSource()) ) {
        // child doesn't have an OriginDataSource
        if ( !StringUtils.isEmpty(getDAO().getOriginDataSource()) ) {
          // so copy parent's OriginDataSource
          childDao.setOriginDataSource(getDAO().getOriginDataSource());
        }
      }
    }

    // The cascade handler is registered before the add, and ADD_PROPERTIES is posted after it, so
    // listeners see the property already in the list.
    if (postEventsForChanges()) {
      _eventManager.registerEventHandler(_eventCascade,  new EventDescriptor(argPafNfeIssuerProperty));
    }
    _properties.add(argPafNfeIssuerProperty);
    if (postEventsForChanges()) {
      _events.post(IPafNfeIssuer.ADD_PROPERTIES, argPafNfeIssuerProperty);
    }

  }
  /**
   *  Remove a PafNfeIssuerProperty from the current list of PafNfeIssuerProperty objects.
   *  @param argPafNfeIssuerProperty a IPafNfeIssuerProperty.
   */
  @Override
  public void removePafNfeIssuerProperty(IPafNfeIssuerProperty argPafNfeIssuerProperty) {
    // When no list exists, nothing is removed, nothing is deregistered and no event is posted.
    if (_properties != null) {
      if (postEventsForChanges()) {
        // The handler is deregistered before the removal, in the reverse order of the add.
        _eventManager.deregisterEventHandler(_eventCascade,  new EventDescriptor(argPafNfeIssuerProperty));
      }
      _properties.remove(argPafNfeIssuerProperty);
      if (postEventsForChanges()) {
        _events.post(IPafNfeIssuer.REMOVE_PROPERTIES, argPafNfeIssuerProperty);
      }
    }
  }
  /**
   *  Get the value of the field specified; unknown fields are passed to the superclass.
   *  @param argFieldId the name of the field
   *  @return the value of the field
   */
  @Override
  public Object getValue(String argFieldId) {
    // These two field names are handled here. Every other name goes to the superclass.
    if ("Properties".equals(argFieldId)) {
      return (Object)getProperties();
    } else if ("PafNfeIssuerExtension".equals(argFieldId)) {
      return (Object)_myExtension;
    } else {
      return super.getValue(argFieldId);
    }
  }
  /**
   *  Set the value of the field specified; unknown fields are passed to the superclass.
   *  @param argFieldId the name of the field
   *  @param argValue the value of the field
   */
  @Override
  public void setValue(String argFieldId, Object argValue) {
    if ("Properties".equals(argFieldId)) {
      // The value is routed through setProperties, so the new children get this issuer's keys and
      // origin data source.
      setProperties(changeToList(argValue, IPafNfeIssuerProperty.class));
    } else if ("PafNfeIssuerExtension".equals(argFieldId)) {
      // The value must be an IDataModel or the cast throws a ClassCastException. Nothing is
      // cascaded to it.
      _myExtension = (IDataModel)argValue;
    } else {
      super.setValue(argFieldId, argValue);
    }
  }
  /**
   *  Set the dependencies for base work.
   *  @param argPD the persistence defaults.
   *  @param argEM the EventManager to which events are posted.
   */
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    // _daoImpl is used directly, so initDAO must have run before this.
    _persistenceDefaults = argPD;
    _daoImpl.setPersistenceDefaults(argPD);
    _eventManager = argEM;
    // _events is created here. Until this runs, the public setters still update the DAO but post
    // nothing.
    _events = new ModelEventor(this, argEM);
    _eventCascade = new CascadingHandler(this);

    // Set dependencies for each relationship object
    if (_properties != null) {
      IDataModelImpl _relationship;
      // Every related property receives the same defaults and event manager. The cast requires
      // each one to be an IDataModelImpl.
      for (IPafNfeIssuerProperty relationship : _properties) {
          _relationship = (IDataModelImpl)relationship;
          _relationship.setDependencies(argPD, argEM);
      }
    }
  }
  /**
   *  Get the Extension IPafNfeIssuerExt
   */
  @Override
  public IDataModel getPafNfeIssuerExt() {
    return _myExtension;
  }
  /**
   *  Set the Extension IPafNfeIssuerExt
   *  @param argExt
   */
  @Override
  public void setPafNfeIssuerExt(IDataModel argExt) {
    _myExtension = argExt;
  }

  /**
   * Called when a unit of work starts. The model will remember it's
   * state in order to be able to rollback to the remembered state
   * if a rollback is being called.
   */
  @Override
  public void startTransaction() {
    // Re-entrancy guard: a child's startTransaction can call back into this parent, and the nested
    // call returns without taking a second snapshot.
    if (_alreadyInStart) {
        return;
    }

    _alreadyInStart = true;

    // The base state is saved first, then the list and the children.
    super.startTransaction();

    // When there is no list, the savepoint is null, and a rollback will set _properties back to
    // null.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      // The savepoint is a separate HistoricalList, so adds and removes on _properties after this
      // point do not change it.
      _propertiesSavepoint = new HistoricalList(_properties);
      // Each child present now takes its own snapshot. Children added later are not in the
      // savepoint.
      Iterator iter = _properties.iterator();
      while (iter.hasNext()) {
        ((IDataModel)iter.next()).startTransaction();
      }
    }

    _alreadyInStart = false;
  }
  /**
   * Resets state to old values when startTransaction was called.
   */
  @Override
  public void rollbackChanges() {
    // A repeated rollback returns here, so the savepoint, which is cleared below, is not applied
    // twice.
    if (isAlreadyRolledBack()) {
        return;
    }

    super.rollbackChanges();

    // The list is restored to the object saved at start or commit, and the savepoint is dropped.
    // If that savepoint was null, _properties becomes null and getProperties will build an empty
    // list on its next call.
    _properties = _propertiesSavepoint;
    _propertiesSavepoint = null;
    if (_properties != null) {
      // Only children in the restored list are rolled back. A property added after the savepoint
      // is not in it and keeps its changes.
      Iterator iter = _properties.iterator();
      while (iter.hasNext()) {
        ((IDataModel)iter.next()).rollbackChanges();
      }
    }

  }

  /**
   * Sets state to the current values in an illusion of having been
   * persisted. Note: this does not perform a rollback().
   */
  @Override
  public void commitTransaction() {
    // Re-entrancy guard: committing a child can cascade back to this parent, and the second call
    // returns at once instead of looping.
    if ( _alreadyInCommit ) return;
    _alreadyInCommit = true;
    
    // The base state is committed before the list, so the field values and the property list
    // settle in the same call.
    super.commitTransaction ();
    // The list as it stands now becomes the rollback point, replacing whatever startTransaction
    // saved.
    _propertiesSavepoint = _properties;
    if (_properties != null) {
      Iterator iter = _properties.iterator();
      // Children are committed while _properties still refers to the same list object that the
      // savepoint now holds.
      while (iter.hasNext()) {
        ((IDataModel)iter.next()).commitTransaction();
      }
      // A fresh copy is made after the children are committed, so later adds and removes change
      // only the copy and leave the savepoint as it was at commit. When no list exists, the
      // savepoint stays null and no copy is made.
      _properties = new HistoricalList(_properties);
    }

    // The flag is reset only on normal return, so the next commit is processed again.
    _alreadyInCommit = false;
  }

  /**
   *  Called by Java serialization to restore this object's state.
   */
	private void readObject(ObjectInputStream argStream) throws IOException, ClassNotFoundException {
    // Transient fields are not in the stream, so after reading, both recursion flags are false and
    // _propertiesSavepoint is null until the next startTransaction.
    argStream.defaultReadObject();
  }
}
