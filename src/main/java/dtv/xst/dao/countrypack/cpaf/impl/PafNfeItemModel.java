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
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItemProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemPropertyId;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Model for a PafNfeItem record. It keeps scalar fields in a PafNfeItemDAO, a Properties child
 * list with transaction savepoints, an optional extension model and a parent IPafNfe.
 */
public class PafNfeItemModel extends AbstractDataModelWithPropertyImpl<IPafNfeItemProperty>
    implements IPafNfeItem {
  /** Serial UID */
  private static final long serialVersionUID = -1166025685L;

  /** Parent of this PafNfeItem */
  private IPafNfe _parent;
  /** Flag for transaction start cycle */
  private transient boolean _alreadyInStart = false;
  /** Flag for transaction commit cycle */
  private transient boolean _alreadyInCommit = false;

  /** Relationship field and working set for PafNfeItemExtension */
  private IDataModel _myExtension;
  /** Relationship field and working set for Properties */
  private HistoricalList<IPafNfeItemProperty> _properties;

  /** Holds savepoint for Properties relationship */
  private transient HistoricalList<IPafNfeItemProperty> _propertiesSavepoint;

  /**
   * toString override
   * 
   * @return String
   */

  @Override
  public String toString() {
    // The object id is appended so that the log output of different items can be told apart.
    return super.toString() + " Id: " + getObjectId();
  }

  /**
   * Initializes the PafNfeItemDAO
   */
  public void initDAO() {
    // This must run before any getter or setter, because all field access goes through the DAO
    // created here.
    setDAO(new PafNfeItemDAO());
  }

  /**
   * This method is used to get a type cast reference to the requested data access object
   * 
   * @return PafNfeItemDAO
   */

  private PafNfeItemDAO getDAO_() {
    // _daoImpl must be the PafNfeItemDAO set by initDAO. Every field accessor goes through this
    // cast, so any other DAO type fails with ClassCastException on first access.
    return (PafNfeItemDAO) _daoImpl;
  }

  /**
   * Getter for the OrganizationId field
   * 
   * @return long
   */
  public long getOrganizationId() {
    // A null stored id reads as 0, so callers cannot tell an unset id from a real 0. The other int
    // and long getters follow the same rule.
    if (getDAO_().getOrganizationId() != null) {
      return getDAO_().getOrganizationId().longValue();
    } else {
      return 0L;
    }
  }

  /**
   * Setter for the OrganizationId field
   * 
   * @param argOrganizationId
   */
  public void setOrganizationId(long argOrganizationId) {

    if (setOrganizationId_noev(argOrganizationId)) {
      // An event is posted only for a real change, and only once setDependencies has created
      // _events and postEventsForChanges allows it.
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ORGANIZATIONID, argOrganizationId);
      }
    }
  }

  /**
   * Supressed-event setter for the OrganizationId field
   */
  public boolean setOrganizationId_noev(long argOrganizationId) {
    // The result tells the public setter whether to post an event, and it is true only when the
    // DAO value changed.
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getOrganizationId() == null) && Long.valueOf(argOrganizationId) != null
        ||
        getDAO_().getOrganizationId() != null
            && !getDAO_().getOrganizationId().equals(argOrganizationId) //$NON-NLS-1$
    ) {
      getDAO_().setOrganizationId(Long.valueOf(argOrganizationId));
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setOrganizationId_noev(argOrganizationId);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the RetailLocationId field
   * 
   * @return long
   */
  public long getRetailLocationId() {
    if (getDAO_().getRetailLocationId() != null) {
      return getDAO_().getRetailLocationId().longValue();
    } else {
      return 0L;
    }
  }

  /**
   * Setter for the RetailLocationId field
   * 
   * @param argRetailLocationId
   */
  public void setRetailLocationId(long argRetailLocationId) {

    if (setRetailLocationId_noev(argRetailLocationId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_RETAILLOCATIONID, argRetailLocationId);
      }
    }
  }

  /**
   * Supressed-event setter for the RetailLocationId field
   */
  public boolean setRetailLocationId_noev(long argRetailLocationId) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getRetailLocationId() == null) && Long.valueOf(argRetailLocationId) != null ||
        getDAO_().getRetailLocationId() != null &&
            !getDAO_().getRetailLocationId().equals(argRetailLocationId) //$NON-NLS-1$
    ) {
      getDAO_().setRetailLocationId(Long.valueOf(argRetailLocationId));
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setRetailLocationId_noev(argRetailLocationId);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the EnvironmentId field
   * 
   * @return int
   */
  public int getEnvironmentId() {
    if (getDAO_().getEnvironmentId() != null) {
      return getDAO_().getEnvironmentId().intValue();
    } else {
      return 0;
    }
  }

  /**
   * Setter for the EnvironmentId field
   * 
   * @param argEnvironmentId
   */
  public void setEnvironmentId(int argEnvironmentId) {

    if (setEnvironmentId_noev(argEnvironmentId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ENVIRONMENTID, argEnvironmentId);
      }
    }
  }

  /**
   * Supressed-event setter for the EnvironmentId field
   */
  public boolean setEnvironmentId_noev(int argEnvironmentId) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getEnvironmentId() == null) && Integer.valueOf(argEnvironmentId) != null ||
        getDAO_().getEnvironmentId() != null &&
            !getDAO_().getEnvironmentId().equals(argEnvironmentId) //$NON-NLS-1$
    ) {
      getDAO_().setEnvironmentId(Integer.valueOf(argEnvironmentId));
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setEnvironmentId_noev(argEnvironmentId);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the TpNf field
   * 
   * @return int
   */
  public int getTpNf() {
    if (getDAO_().getTpNf() != null) {
      return getDAO_().getTpNf().intValue();
    } else {
      return 0;
    }
  }

  /**
   * Setter for the TpNf field
   * 
   * @param argTpNf
   */
  public void setTpNf(int argTpNf) {

    if (setTpNf_noev(argTpNf)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TPNF, argTpNf);
      }
    }
  }

  /**
   * Supressed-event setter for the TpNf field
   */
  public boolean setTpNf_noev(int argTpNf) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getTpNf() == null) && Integer.valueOf(argTpNf) != null ||
        getDAO_().getTpNf() != null &&
            !getDAO_().getTpNf().equals(argTpNf) //$NON-NLS-1$
    ) {
      getDAO_().setTpNf(Integer.valueOf(argTpNf));
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setTpNf_noev(argTpNf);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the SeriesId field
   * 
   * @return int
   */
  public int getSeriesId() {
    if (getDAO_().getSeriesId() != null) {
      return getDAO_().getSeriesId().intValue();
    } else {
      return 0;
    }
  }

  /**
   * Setter for the SeriesId field
   * 
   * @param argSeriesId
   */
  public void setSeriesId(int argSeriesId) {

    if (setSeriesId_noev(argSeriesId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_SERIESID, argSeriesId);
      }
    }
  }

  /**
   * Supressed-event setter for the SeriesId field
   */
  public boolean setSeriesId_noev(int argSeriesId) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getSeriesId() == null) && Integer.valueOf(argSeriesId) != null ||
        getDAO_().getSeriesId() != null &&
            !getDAO_().getSeriesId().equals(argSeriesId) //$NON-NLS-1$
    ) {
      getDAO_().setSeriesId(Integer.valueOf(argSeriesId));
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setSeriesId_noev(argSeriesId);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the Nnf field
   * 
   * @return int
   */
  public int getNnf() {
    if (getDAO_().getNnf() != null) {
      return getDAO_().getNnf().intValue();
    } else {
      return 0;
    }
  }

  /**
   * Setter for the Nnf field
   * 
   * @param argNnf
   */
  public void setNnf(int argNnf) {

    if (setNnf_noev(argNnf)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_NNF, argNnf);
      }
    }
  }

  /**
   * Supressed-event setter for the Nnf field
   */
  public boolean setNnf_noev(int argNnf) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getNnf() == null) && Integer.valueOf(argNnf) != null ||
        getDAO_().getNnf() != null &&
            !getDAO_().getNnf().equals(argNnf) //$NON-NLS-1$
    ) {
      getDAO_().setNnf(Integer.valueOf(argNnf));
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setNnf_noev(argNnf);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the Model field
   * 
   * @return String
   */
  public String getModel() {
    return getDAO_().getModel();
  }

  /**
   * Setter for the Model field
   * 
   * @param argModel
   */
  public void setModel(String argModel) {

    if (setModel_noev(argModel)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_MODEL, argModel);
      }
    }
  }

  /**
   * Supressed-event setter for the Model field
   */
  public boolean setModel_noev(String argModel) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getModel() == null) && argModel != null ||
        getDAO_().getModel() != null &&
            !getDAO_().getModel().equals(argModel) //$NON-NLS-1$
    ) {
      getDAO_().setModel(argModel);
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setModel_noev(argModel);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the Sequence field
   * 
   * @return int
   */
  public int getSequence() {
    if (getDAO_().getSequence() != null) {
      return getDAO_().getSequence().intValue();
    } else {
      return 0;
    }
  }

  /**
   * Setter for the Sequence field
   * 
   * @param argSequence
   */
  public void setSequence(int argSequence) {

    if (setSequence_noev(argSequence)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_SEQUENCE, argSequence);
      }
    }
  }

  /**
   * Supressed-event setter for the Sequence field
   */
  public boolean setSequence_noev(int argSequence) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getSequence() == null) && Integer.valueOf(argSequence) != null ||
        getDAO_().getSequence() != null &&
            !getDAO_().getSequence().equals(argSequence) //$NON-NLS-1$
    ) {
      getDAO_().setSequence(Integer.valueOf(argSequence));
      ev_postable = true;
      // push down to any properties

      if (_properties != null) {
        Iterator it = _properties.iterator();

        while (it.hasNext()) {
          ((PafNfeItemPropertyModel) it.next()).setSequence_noev(argSequence);
        }
      }
    }

    return ev_postable;
  }

  /**
   * Getter for the CreateDate field
   * 
   * @return Date
   */
  public Date getCreateDate() {
    return getDAO_().getCreateDate();
  }

  /**
   * Setter for the CreateDate field
   * 
   * @param argCreateDate
   */
  public void setCreateDate(Date argCreateDate) {

    if (setCreateDate_noev(argCreateDate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CREATEDATE, argCreateDate);
      }
    }
  }

  /**
   * Supressed-event setter for the CreateDate field
   */
  public boolean setCreateDate_noev(Date argCreateDate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getCreateDate() == null) && argCreateDate != null ||
        getDAO_().getCreateDate() != null &&
            !getDAO_().getCreateDate().equals(argCreateDate) //$NON-NLS-1$
    ) {
      getDAO_().setCreateDate(argCreateDate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the CreateUserId field
   * 
   * @return String
   */
  public String getCreateUserId() {
    return getDAO_().getCreateUserId();
  }

  /**
   * Setter for the CreateUserId field
   * 
   * @param argCreateUserId
   */
  public void setCreateUserId(String argCreateUserId) {

    if (setCreateUserId_noev(argCreateUserId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CREATEUSERID, argCreateUserId);
      }
    }
  }

  /**
   * Supressed-event setter for the CreateUserId field
   */
  public boolean setCreateUserId_noev(String argCreateUserId) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getCreateUserId() == null) && argCreateUserId != null ||
        getDAO_().getCreateUserId() != null &&
            !getDAO_().getCreateUserId().equals(argCreateUserId) //$NON-NLS-1$
    ) {
      getDAO_().setCreateUserId(argCreateUserId);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the UpdateDate field
   * 
   * @return Date
   */
  public Date getUpdateDate() {
    return getDAO_().getUpdateDate();
  }

  /**
   * Setter for the UpdateDate field
   * 
   * @param argUpdateDate
   */
  public void setUpdateDate(Date argUpdateDate) {

    if (setUpdateDate_noev(argUpdateDate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UPDATEDATE, argUpdateDate);
      }
    }
  }

  /**
   * Supressed-event setter for the UpdateDate field
   */
  public boolean setUpdateDate_noev(Date argUpdateDate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getUpdateDate() == null) && argUpdateDate != null ||
        getDAO_().getUpdateDate() != null &&
            !getDAO_().getUpdateDate().equals(argUpdateDate) //$NON-NLS-1$
    ) {
      getDAO_().setUpdateDate(argUpdateDate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the UpdateUserId field
   * 
   * @return String
   */
  public String getUpdateUserId() {
    return getDAO_().getUpdateUserId();
  }

  /**
   * Setter for the UpdateUserId field
   * 
   * @param argUpdateUserId
   */
  public void setUpdateUserId(String argUpdateUserId) {

    if (setUpdateUserId_noev(argUpdateUserId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UPDATEUSERID, argUpdateUserId);
      }
    }
  }

  /**
   * Supressed-event setter for the UpdateUserId field
   */
  public boolean setUpdateUserId_noev(String argUpdateUserId) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getUpdateUserId() == null) && argUpdateUserId != null ||
        getDAO_().getUpdateUserId() != null &&
            !getDAO_().getUpdateUserId().equals(argUpdateUserId) //$NON-NLS-1$
    ) {
      getDAO_().setUpdateUserId(argUpdateUserId);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the ItemId field
   * 
   * @return String
   */
  public String getItemId() {
    return getDAO_().getItemId();
  }

  /**
   * Setter for the ItemId field
   * 
   * @param argItemId
   */
  public void setItemId(String argItemId) {

    if (setItemId_noev(argItemId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ITEMID, argItemId);
      }
    }
  }

  /**
   * Supressed-event setter for the ItemId field
   */
  public boolean setItemId_noev(String argItemId) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getItemId() == null) && argItemId != null ||
        getDAO_().getItemId() != null &&
            !getDAO_().getItemId().equals(argItemId) //$NON-NLS-1$
    ) {
      getDAO_().setItemId(argItemId);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the ItemDescription field
   * 
   * @return String
   */
  public String getItemDescription() {
    return getDAO_().getItemDescription();
  }

  /**
   * Setter for the ItemDescription field
   * 
   * @param argItemDescription
   */
  public void setItemDescription(String argItemDescription) {

    if (setItemDescription_noev(argItemDescription)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ITEMDESCRIPTION, argItemDescription);
      }
    }
  }

  /**
   * Supressed-event setter for the ItemDescription field
   */
  public boolean setItemDescription_noev(String argItemDescription) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getItemDescription() == null) && argItemDescription != null ||
        getDAO_().getItemDescription() != null &&
            !getDAO_().getItemDescription().equals(argItemDescription) //$NON-NLS-1$
    ) {
      getDAO_().setItemDescription(argItemDescription);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the Ean field
   * 
   * @return String
   */
  public String getEan() {
    return getDAO_().getEan();
  }

  /**
   * Setter for the Ean field
   * 
   * @param argEan
   */
  public void setEan(String argEan) {

    if (setEan_noev(argEan)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_EAN, argEan);
      }
    }
  }

  /**
   * Supressed-event setter for the Ean field
   */
  public boolean setEan_noev(String argEan) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getEan() == null) && argEan != null ||
        getDAO_().getEan() != null &&
            !getDAO_().getEan().equals(argEan) //$NON-NLS-1$
    ) {
      getDAO_().setEan(argEan);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the Ncm field
   * 
   * @return String
   */
  public String getNcm() {
    return getDAO_().getNcm();
  }

  /**
   * Setter for the Ncm field
   * 
   * @param argNcm
   */
  public void setNcm(String argNcm) {

    if (setNcm_noev(argNcm)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_NCM, argNcm);
      }
    }
  }

  /**
   * Supressed-event setter for the Ncm field
   */
  public boolean setNcm_noev(String argNcm) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getNcm() == null) && argNcm != null ||
        getDAO_().getNcm() != null &&
            !getDAO_().getNcm().equals(argNcm) //$NON-NLS-1$
    ) {
      getDAO_().setNcm(argNcm);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the Cest field
   * 
   * @return String
   */
  public String getCest() {
    return getDAO_().getCest();
  }

  /**
   * Setter for the Cest field
   * 
   * @param argCest
   */
  public void setCest(String argCest) {

    if (setCest_noev(argCest)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CEST, argCest);
      }
    }
  }

  /**
   * Supressed-event setter for the Cest field
   */
  public boolean setCest_noev(String argCest) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getCest() == null) && argCest != null ||
        getDAO_().getCest() != null &&
            !getDAO_().getCest().equals(argCest) //$NON-NLS-1$
    ) {
      getDAO_().setCest(argCest);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the ExTipi field
   * 
   * @return String
   */
  public String getExTipi() {
    return getDAO_().getExTipi();
  }

  /**
   * Setter for the ExTipi field
   * 
   * @param argExTipi
   */
  public void setExTipi(String argExTipi) {

    if (setExTipi_noev(argExTipi)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_EXTIPI, argExTipi);
      }
    }
  }

  /**
   * Supressed-event setter for the ExTipi field
   */
  public boolean setExTipi_noev(String argExTipi) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getExTipi() == null) && argExTipi != null ||
        getDAO_().getExTipi() != null &&
            !getDAO_().getExTipi().equals(argExTipi) //$NON-NLS-1$
    ) {
      getDAO_().setExTipi(argExTipi);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the Quantity field
   * 
   * @return BigDecimal
   */
  public BigDecimal getQuantity() {
    return getDAO_().getQuantity();
  }

  /**
   * Setter for the Quantity field
   * 
   * @param argQuantity
   */
  public void setQuantity(BigDecimal argQuantity) {

    if (setQuantity_noev(argQuantity)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_QUANTITY, argQuantity);
      }
    }
  }

  /**
   * Supressed-event setter for the Quantity field
   */
  public boolean setQuantity_noev(BigDecimal argQuantity) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getQuantity() == null) && argQuantity != null ||
        getDAO_().getQuantity() != null &&
            !getDAO_().getQuantity().equals(argQuantity) //$NON-NLS-1$
    ) {
      getDAO_().setQuantity(argQuantity);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the UnitOfMeasureCode field
   * 
   * @return String
   */
  public String getUnitOfMeasureCode() {
    return getDAO_().getUnitOfMeasureCode();
  }

  /**
   * Setter for the UnitOfMeasureCode field
   * 
   * @param argUnitOfMeasureCode
   */
  public void setUnitOfMeasureCode(String argUnitOfMeasureCode) {

    if (setUnitOfMeasureCode_noev(argUnitOfMeasureCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UNITOFMEASURECODE, argUnitOfMeasureCode);
      }
    }
  }

  /**
   * Supressed-event setter for the UnitOfMeasureCode field
   */
  public boolean setUnitOfMeasureCode_noev(String argUnitOfMeasureCode) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getUnitOfMeasureCode() == null) && argUnitOfMeasureCode != null ||
        getDAO_().getUnitOfMeasureCode() != null &&
            !getDAO_().getUnitOfMeasureCode().equals(argUnitOfMeasureCode) //$NON-NLS-1$
    ) {
      getDAO_().setUnitOfMeasureCode(argUnitOfMeasureCode);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the TaxableEan field
   * 
   * @return String
   */
  public String getTaxableEan() {
    return getDAO_().getTaxableEan();
  }

  /**
   * Setter for the TaxableEan field
   * 
   * @param argTaxableEan
   */
  public void setTaxableEan(String argTaxableEan) {

    if (setTaxableEan_noev(argTaxableEan)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXABLEEAN, argTaxableEan);
      }
    }
  }

  /**
   * Supressed-event setter for the TaxableEan field
   */
  public boolean setTaxableEan_noev(String argTaxableEan) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getTaxableEan() == null) && argTaxableEan != null ||
        getDAO_().getTaxableEan() != null &&
            !getDAO_().getTaxableEan().equals(argTaxableEan) //$NON-NLS-1$
    ) {
      getDAO_().setTaxableEan(argTaxableEan);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the TaxableUnitOfMeasureCode field
   * 
   * @return String
   */
  public String getTaxableUnitOfMeasureCode() {
    return getDAO_().getTaxableUnitOfMeasureCode();
  }

  /**
   * Setter for the TaxableUnitOfMeasureCode field
   * 
   * @param argTaxableUnitOfMeasureCode
   */
  public void setTaxableUnitOfMeasureCode(String argTaxableUnitOfMeasureCode) {

    if (setTaxableUnitOfMeasureCode_noev(argTaxableUnitOfMeasureCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXABLEUNITOFMEASURECODE, argTaxableUnitOfMeasureCode);
      }
    }
  }

  /**
   * Supressed-event setter for the TaxableUnitOfMeasureCode field
   */
  public boolean setTaxableUnitOfMeasureCode_noev(String argTaxableUnitOfMeasureCode) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getTaxableUnitOfMeasureCode() == null) && argTaxableUnitOfMeasureCode != null ||
        getDAO_().getTaxableUnitOfMeasureCode() != null &&
            !getDAO_().getTaxableUnitOfMeasureCode().equals(argTaxableUnitOfMeasureCode) //$NON-NLS-1$
    ) {
      getDAO_().setTaxableUnitOfMeasureCode(argTaxableUnitOfMeasureCode);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the Iat field
   * 
   * @return String
   */
  public String getIat() {
    return getDAO_().getIat();
  }

  /**
   * Setter for the Iat field
   * 
   * @param argIat
   */
  public void setIat(String argIat) {

    if (setIat_noev(argIat)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_IAT, argIat);
      }
    }
  }

  /**
   * Supressed-event setter for the Iat field
   */
  public boolean setIat_noev(String argIat) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIat() == null) && argIat != null ||
        getDAO_().getIat() != null &&
            !getDAO_().getIat().equals(argIat) //$NON-NLS-1$
    ) {
      getDAO_().setIat(argIat);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the Ippt field
   * 
   * @return String
   */
  public String getIppt() {
    return getDAO_().getIppt();
  }

  /**
   * Setter for the Ippt field
   * 
   * @param argIppt
   */
  public void setIppt(String argIppt) {

    if (setIppt_noev(argIppt)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_IPPT, argIppt);
      }
    }
  }

  /**
   * Supressed-event setter for the Ippt field
   */
  public boolean setIppt_noev(String argIppt) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIppt() == null) && argIppt != null ||
        getDAO_().getIppt() != null &&
            !getDAO_().getIppt().equals(argIppt) //$NON-NLS-1$
    ) {
      getDAO_().setIppt(argIppt);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the UnitPrice field
   * 
   * @return BigDecimal
   */
  public BigDecimal getUnitPrice() {
    return getDAO_().getUnitPrice();
  }

  /**
   * Setter for the UnitPrice field
   * 
   * @param argUnitPrice
   */
  public void setUnitPrice(BigDecimal argUnitPrice) {

    if (setUnitPrice_noev(argUnitPrice)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UNITPRICE, argUnitPrice);
      }
    }
  }

  /**
   * Supressed-event setter for the UnitPrice field
   */
  public boolean setUnitPrice_noev(BigDecimal argUnitPrice) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getUnitPrice() == null) && argUnitPrice != null ||
        getDAO_().getUnitPrice() != null &&
            !getDAO_().getUnitPrice().equals(argUnitPrice) //$NON-NLS-1$
    ) {
      getDAO_().setUnitPrice(argUnitPrice);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the ExtendedAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getExtendedAmount() {
    return getDAO_().getExtendedAmount();
  }

  /**
   * Setter for the ExtendedAmount field
   * 
   * @param argExtendedAmount
   */
  public void setExtendedAmount(BigDecimal argExtendedAmount) {

    if (setExtendedAmount_noev(argExtendedAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_EXTENDEDAMOUNT, argExtendedAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the ExtendedAmount field
   */
  public boolean setExtendedAmount_noev(BigDecimal argExtendedAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getExtendedAmount() == null) && argExtendedAmount != null ||
        getDAO_().getExtendedAmount() != null &&
            !getDAO_().getExtendedAmount().equals(argExtendedAmount) //$NON-NLS-1$
    ) {
      getDAO_().setExtendedAmount(argExtendedAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the TaxableQuantity field
   * 
   * @return BigDecimal
   */
  public BigDecimal getTaxableQuantity() {
    return getDAO_().getTaxableQuantity();
  }

  /**
   * Setter for the TaxableQuantity field
   * 
   * @param argTaxableQuantity
   */
  public void setTaxableQuantity(BigDecimal argTaxableQuantity) {

    if (setTaxableQuantity_noev(argTaxableQuantity)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXABLEQUANTITY, argTaxableQuantity);
      }
    }
  }

  /**
   * Supressed-event setter for the TaxableQuantity field
   */
  public boolean setTaxableQuantity_noev(BigDecimal argTaxableQuantity) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getTaxableQuantity() == null) && argTaxableQuantity != null ||
        getDAO_().getTaxableQuantity() != null &&
            !getDAO_().getTaxableQuantity().equals(argTaxableQuantity) //$NON-NLS-1$
    ) {
      getDAO_().setTaxableQuantity(argTaxableQuantity);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the UnitTaxableAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getUnitTaxableAmount()  {
    return getDAO_().getUnitTaxableAmount();
  }

  /**
   * Setter for the UnitTaxableAmount field
   * 
   * @param argUnitTaxableAmount
   */
  public void setUnitTaxableAmount(BigDecimal argUnitTaxableAmount) {

    if (setUnitTaxableAmount_noev(argUnitTaxableAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_UNITTAXABLEAMOUNT, argUnitTaxableAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the UnitTaxableAmount field
   */
  public boolean setUnitTaxableAmount_noev(BigDecimal argUnitTaxableAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getUnitTaxableAmount() == null) && argUnitTaxableAmount != null ||
        getDAO_().getUnitTaxableAmount() != null &&
            !getDAO_().getUnitTaxableAmount().equals(argUnitTaxableAmount) //$NON-NLS-1$
    ) {
      getDAO_().setUnitTaxableAmount(argUnitTaxableAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the FreightAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getFreightAmount()  {
    return getDAO_().getFreightAmount();
  }

  /**
   * Setter for the FreightAmount field
   * 
   * @param argFreightAmount
   */
  public void setFreightAmount(BigDecimal argFreightAmount) {

    if (setFreightAmount_noev(argFreightAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_FREIGHTAMOUNT, argFreightAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the FreightAmount field
   */
  public boolean setFreightAmount_noev(BigDecimal argFreightAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getFreightAmount() == null) && argFreightAmount != null ||
        getDAO_().getFreightAmount() != null &&
            !getDAO_().getFreightAmount().equals(argFreightAmount) //$NON-NLS-1$
    ) {
      getDAO_().setFreightAmount(argFreightAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the InsuranceAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getInsuranceAmount()  {
    return getDAO_().getInsuranceAmount();
  }

  /**
   * Setter for the InsuranceAmount field
   * 
   * @param argInsuranceAmount
   */
  public void setInsuranceAmount(BigDecimal argInsuranceAmount) {

    if (setInsuranceAmount_noev(argInsuranceAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_INSURANCEAMOUNT, argInsuranceAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the InsuranceAmount field
   */
  public boolean setInsuranceAmount_noev(BigDecimal argInsuranceAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getInsuranceAmount() == null) && argInsuranceAmount != null ||
        getDAO_().getInsuranceAmount() != null &&
            !getDAO_().getInsuranceAmount().equals(argInsuranceAmount) //$NON-NLS-1$
    ) {
      getDAO_().setInsuranceAmount(argInsuranceAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the DiscountAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getDiscountAmount()  {
    return getDAO_().getDiscountAmount();
  }

  /**
   * Setter for the DiscountAmount field
   * 
   * @param argDiscountAmount
   */
  public void setDiscountAmount(BigDecimal argDiscountAmount) {

    if (setDiscountAmount_noev(argDiscountAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_DISCOUNTAMOUNT, argDiscountAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the DiscountAmount field
   */
  public boolean setDiscountAmount_noev(BigDecimal argDiscountAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getDiscountAmount() == null) && argDiscountAmount != null ||
        getDAO_().getDiscountAmount() != null &&
            !getDAO_().getDiscountAmount().equals(argDiscountAmount) //$NON-NLS-1$
    ) {
      getDAO_().setDiscountAmount(argDiscountAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the OtherAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getOtherAmount()  {
    return getDAO_().getOtherAmount();
  }

  /**
   * Setter for the OtherAmount field
   * 
   * @param argOtherAmount
   */
  public void setOtherAmount(BigDecimal argOtherAmount) {

    if (setOtherAmount_noev(argOtherAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_OTHERAMOUNT, argOtherAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the OtherAmount field
   */
  public boolean setOtherAmount_noev(BigDecimal argOtherAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getOtherAmount() == null) && argOtherAmount != null ||
        getDAO_().getOtherAmount() != null &&
            !getDAO_().getOtherAmount().equals(argOtherAmount) //$NON-NLS-1$
    ) {
      getDAO_().setOtherAmount(argOtherAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the Cfop field
   * 
   * @return String
   */
  public String getCfop() {
    return getDAO_().getCfop();
  }

  /**
   * Setter for the Cfop field
   * 
   * @param argCfop
   */
  public void setCfop(String argCfop) {

    if (setCfop_noev(argCfop)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_CFOP, argCfop);
      }
    }
  }

  /**
   * Supressed-event setter for the Cfop field
   */
  public boolean setCfop_noev(String argCfop) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getCfop() == null) && argCfop != null ||
        getDAO_().getCfop() != null &&
            !getDAO_().getCfop().equals(argCfop) //$NON-NLS-1$
    ) {
      getDAO_().setCfop(argCfop);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the InfAdProd field
   * 
   * @return String
   */
  public String getInfAdProd() {
    return getDAO_().getInfAdProd();
  }

  /**
   * Setter for the InfAdProd field
   * 
   * @param argInfAdProd
   */
  public void setInfAdProd(String argInfAdProd) {

    if (setInfAdProd_noev(argInfAdProd)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_INFADPROD, argInfAdProd);
      }
    }
  }

  /**
   * Supressed-event setter for the InfAdProd field
   */
  public boolean setInfAdProd_noev(String argInfAdProd) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getInfAdProd() == null) && argInfAdProd != null ||
        getDAO_().getInfAdProd() != null &&
            !getDAO_().getInfAdProd().equals(argInfAdProd) //$NON-NLS-1$
    ) {
      getDAO_().setInfAdProd(argInfAdProd);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IcmsCst field
   * 
   * @return String
   */
  public String getIcmsCst() {
    return getDAO_().getIcmsCst();
  }

  /**
   * Setter for the IcmsCst field
   * 
   * @param argIcmsCst
   */
  public void setIcmsCst(String argIcmsCst) {

    if (setIcmsCst_noev(argIcmsCst)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ICMSCST, argIcmsCst);
      }
    }
  }

  /**
   * Supressed-event setter for the IcmsCst field
   */
  public boolean setIcmsCst_noev(String argIcmsCst) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIcmsCst() == null) && argIcmsCst != null ||
        getDAO_().getIcmsCst() != null &&
            !getDAO_().getIcmsCst().equals(argIcmsCst) //$NON-NLS-1$
    ) {
      getDAO_().setIcmsCst(argIcmsCst);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IcmsBasis field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIcmsBasis()  {
    return getDAO_().getIcmsBasis();
  }

  /**
   * Setter for the IcmsBasis field
   * 
   * @param argIcmsBasis
   */
  public void setIcmsBasis(BigDecimal argIcmsBasis) {

    if (setIcmsBasis_noev(argIcmsBasis)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ICMSBASIS, argIcmsBasis);
      }
    }
  }

  /**
   * Supressed-event setter for the IcmsBasis field
   */
  public boolean setIcmsBasis_noev(BigDecimal argIcmsBasis) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIcmsBasis() == null) && argIcmsBasis != null ||
        getDAO_().getIcmsBasis() != null &&
            !getDAO_().getIcmsBasis().equals(argIcmsBasis) //$NON-NLS-1$
    ) {
      getDAO_().setIcmsBasis(argIcmsBasis);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IcmsAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIcmsAmount()  {
    return getDAO_().getIcmsAmount();
  }

  /**
   * Setter for the IcmsAmount field
   * 
   * @param argIcmsAmount
   */
  public void setIcmsAmount(BigDecimal argIcmsAmount) {

    if (setIcmsAmount_noev(argIcmsAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ICMSAMOUNT, argIcmsAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the IcmsAmount field
   */
  public boolean setIcmsAmount_noev(BigDecimal argIcmsAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIcmsAmount() == null) && argIcmsAmount != null ||
        getDAO_().getIcmsAmount() != null &&
            !getDAO_().getIcmsAmount().equals(argIcmsAmount) //$NON-NLS-1$
    ) {
      getDAO_().setIcmsAmount(argIcmsAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IcmsRate field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIcmsRate()  {
    return getDAO_().getIcmsRate();
  }

  /**
   * Setter for the IcmsRate field
   * 
   * @param argIcmsRate
   */
  public void setIcmsRate(BigDecimal argIcmsRate) {

    if (setIcmsRate_noev(argIcmsRate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ICMSRATE, argIcmsRate);
      }
    }
  }

  /**
   * Supressed-event setter for the IcmsRate field
   */
  public boolean setIcmsRate_noev(BigDecimal argIcmsRate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIcmsRate() == null) && argIcmsRate != null ||
        getDAO_().getIcmsRate() != null &&
            !getDAO_().getIcmsRate().equals(argIcmsRate) //$NON-NLS-1$
    ) {
      getDAO_().setIcmsRate(argIcmsRate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IcmsStBasis field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIcmsStBasis()  {
    return getDAO_().getIcmsStBasis();
  }

  /**
   * Setter for the IcmsStBasis field
   * 
   * @param argIcmsStBasis
   */
  public void setIcmsStBasis(BigDecimal argIcmsStBasis) {

    if (setIcmsStBasis_noev(argIcmsStBasis)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ICMSSTBASIS, argIcmsStBasis);
      }
    }
  }

  /**
   * Supressed-event setter for the IcmsStBasis field
   */
  public boolean setIcmsStBasis_noev(BigDecimal argIcmsStBasis) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIcmsStBasis() == null) && argIcmsStBasis != null ||
        getDAO_().getIcmsStBasis() != null &&
            !getDAO_().getIcmsStBasis().equals(argIcmsStBasis) //$NON-NLS-1$
    ) {
      getDAO_().setIcmsStBasis(argIcmsStBasis);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IcmsStAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIcmsStAmount()  {
    return getDAO_().getIcmsStAmount();
  }

  /**
   * Setter for the IcmsStAmount field
   * 
   * @param argIcmsStAmount
   */
  public void setIcmsStAmount(BigDecimal argIcmsStAmount) {

    if (setIcmsStAmount_noev(argIcmsStAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ICMSSTAMOUNT, argIcmsStAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the IcmsStAmount field
   */
  public boolean setIcmsStAmount_noev(BigDecimal argIcmsStAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIcmsStAmount() == null) && argIcmsStAmount != null ||
        getDAO_().getIcmsStAmount() != null &&
            !getDAO_().getIcmsStAmount().equals(argIcmsStAmount) //$NON-NLS-1$
    ) {
      getDAO_().setIcmsStAmount(argIcmsStAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IcmsStRate field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIcmsStRate()  {
    return getDAO_().getIcmsStRate();
  }

  /**
   * Setter for the IcmsStRate field
   * 
   * @param argIcmsStRate
   */
  public void setIcmsStRate(BigDecimal argIcmsStRate) {

    if (setIcmsStRate_noev(argIcmsStRate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ICMSSTRATE, argIcmsStRate);
      }
    }
  }

  /**
   * Supressed-event setter for the IcmsStRate field
   */
  public boolean setIcmsStRate_noev(BigDecimal argIcmsStRate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIcmsStRate() == null) && argIcmsStRate != null ||
        getDAO_().getIcmsStRate() != null &&
            !getDAO_().getIcmsStRate().equals(argIcmsStRate) //$NON-NLS-1$
    ) {
      getDAO_().setIcmsStRate(argIcmsStRate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IssBasis field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIssBasis()  {
    return getDAO_().getIssBasis();
  }

  /**
   * Setter for the IssBasis field
   * 
   * @param argIssBasis
   */
  public void setIssBasis(BigDecimal argIssBasis) {

    if (setIssBasis_noev(argIssBasis)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ISSBASIS, argIssBasis);
      }
    }
  }

  /**
   * Supressed-event setter for the IssBasis field
   */
  public boolean setIssBasis_noev(BigDecimal argIssBasis) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIssBasis() == null) && argIssBasis != null ||
        getDAO_().getIssBasis() != null &&
            !getDAO_().getIssBasis().equals(argIssBasis) //$NON-NLS-1$
    ) {
      getDAO_().setIssBasis(argIssBasis);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IssAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIssAmount()  {
    return getDAO_().getIssAmount();
  }

  /**
   * Setter for the IssAmount field
   * 
   * @param argIssAmount
   */
  public void setIssAmount(BigDecimal argIssAmount) {

    if (setIssAmount_noev(argIssAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ISSAMOUNT, argIssAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the IssAmount field
   */
  public boolean setIssAmount_noev(BigDecimal argIssAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIssAmount() == null) && argIssAmount != null ||
        getDAO_().getIssAmount() != null &&
            !getDAO_().getIssAmount().equals(argIssAmount) //$NON-NLS-1$
    ) {
      getDAO_().setIssAmount(argIssAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IssRate field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIssRate()  {
    return getDAO_().getIssRate();
  }

  /**
   * Setter for the IssRate field
   * 
   * @param argIssRate
   */
  public void setIssRate(BigDecimal argIssRate) {

    if (setIssRate_noev(argIssRate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ISSRATE, argIssRate);
      }
    }
  }

  /**
   * Supressed-event setter for the IssRate field
   */
  public boolean setIssRate_noev(BigDecimal argIssRate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIssRate() == null) && argIssRate != null ||
        getDAO_().getIssRate() != null &&
            !getDAO_().getIssRate().equals(argIssRate) //$NON-NLS-1$
    ) {
      getDAO_().setIssRate(argIssRate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IpiAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIpiAmount()  {
    return getDAO_().getIpiAmount();
  }

  /**
   * Setter for the IpiAmount field
   * 
   * @param argIpiAmount
   */
  public void setIpiAmount(BigDecimal argIpiAmount) {

    if (setIpiAmount_noev(argIpiAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_IPIAMOUNT, argIpiAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the IpiAmount field
   */
  public boolean setIpiAmount_noev(BigDecimal argIpiAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIpiAmount() == null) && argIpiAmount != null ||
        getDAO_().getIpiAmount() != null &&
            !getDAO_().getIpiAmount().equals(argIpiAmount) //$NON-NLS-1$
    ) {
      getDAO_().setIpiAmount(argIpiAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IpiRate field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIpiRate()  {
    return getDAO_().getIpiRate();
  }

  /**
   * Setter for the IpiRate field
   * 
   * @param argIpiRate
   */
  public void setIpiRate(BigDecimal argIpiRate) {

    if (setIpiRate_noev(argIpiRate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_IPIRATE, argIpiRate);
      }
    }
  }

  /**
   * Supressed-event setter for the IpiRate field
   */
  public boolean setIpiRate_noev(BigDecimal argIpiRate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIpiRate() == null) && argIpiRate != null ||
        getDAO_().getIpiRate() != null &&
            !getDAO_().getIpiRate().equals(argIpiRate) //$NON-NLS-1$
    ) {
      getDAO_().setIpiRate(argIpiRate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IiAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getIiAmount()  {
    return getDAO_().getIiAmount();
  }

  /**
   * Setter for the IiAmount field
   * 
   * @param argIiAmount
   */
  public void setIiAmount(BigDecimal argIiAmount) {

    if (setIiAmount_noev(argIiAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_IIAMOUNT, argIiAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the IiAmount field
   */
  public boolean setIiAmount_noev(BigDecimal argIiAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIiAmount() == null) && argIiAmount != null ||
        getDAO_().getIiAmount() != null &&
            !getDAO_().getIiAmount().equals(argIiAmount) //$NON-NLS-1$
    ) {
      getDAO_().setIiAmount(argIiAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the PisBasis field
   * 
   * @return BigDecimal
   */
  public BigDecimal getPisBasis()  {
    return getDAO_().getPisBasis();
  }

  /**
   * Setter for the PisBasis field
   * 
   * @param argPisBasis
   */
  public void setPisBasis(BigDecimal argPisBasis) {

    if (setPisBasis_noev(argPisBasis)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_PISBASIS, argPisBasis);
      }
    }
  }

  /**
   * Supressed-event setter for the PisBasis field
   */
  public boolean setPisBasis_noev(BigDecimal argPisBasis) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getPisBasis() == null) && argPisBasis != null ||
        getDAO_().getPisBasis() != null &&
            !getDAO_().getPisBasis().equals(argPisBasis) //$NON-NLS-1$
    ) {
      getDAO_().setPisBasis(argPisBasis);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the PisAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getPisAmount()  {
    return getDAO_().getPisAmount();
  }

  /**
   * Setter for the PisAmount field
   * 
   * @param argPisAmount
   */
  public void setPisAmount(BigDecimal argPisAmount) {

    if (setPisAmount_noev(argPisAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_PISAMOUNT, argPisAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the PisAmount field
   */
  public boolean setPisAmount_noev(BigDecimal argPisAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getPisAmount() == null) && argPisAmount != null ||
        getDAO_().getPisAmount() != null &&
            !getDAO_().getPisAmount().equals(argPisAmount) //$NON-NLS-1$
    ) {
      getDAO_().setPisAmount(argPisAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the PisRate field
   * 
   * @return BigDecimal
   */
  public BigDecimal getPisRate()  {
    return getDAO_().getPisRate();
  }

  /**
   * Setter for the PisRate field
   * 
   * @param argPisRate
   */
  public void setPisRate(BigDecimal argPisRate) {

    if (setPisRate_noev(argPisRate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_PISRATE, argPisRate);
      }
    }
  }

  /**
   * Supressed-event setter for the PisRate field
   */
  public boolean setPisRate_noev(BigDecimal argPisRate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getPisRate() == null) && argPisRate != null ||
        getDAO_().getPisRate() != null &&
            !getDAO_().getPisRate().equals(argPisRate) //$NON-NLS-1$
    ) {
      getDAO_().setPisRate(argPisRate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the CofinsBasis field
   * 
   * @return BigDecimal
   */
  public BigDecimal getCofinsBasis()  {
    return getDAO_().getCofinsBasis();
  }

  /**
   * Setter for the CofinsBasis field
   * 
   * @param argCofinsBasis
   */
  public void setCofinsBasis(BigDecimal argCofinsBasis) {

    if (setCofinsBasis_noev(argCofinsBasis)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_COFINSBASIS, argCofinsBasis);
      }
    }
  }

  /**
   * Supressed-event setter for the CofinsBasis field
   */
  public boolean setCofinsBasis_noev(BigDecimal argCofinsBasis) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getCofinsBasis() == null) && argCofinsBasis != null ||
        getDAO_().getCofinsBasis() != null &&
            !getDAO_().getCofinsBasis().equals(argCofinsBasis) //$NON-NLS-1$
    ) {
      getDAO_().setCofinsBasis(argCofinsBasis);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the CofinsAmount field
   * 
   * @return BigDecimal
   */
  public BigDecimal getCofinsAmount()  {
    return getDAO_().getCofinsAmount();
  }

  /**
   * Setter for the CofinsAmount field
   * 
   * @param argCofinsAmount
   */
  public void setCofinsAmount(BigDecimal argCofinsAmount) {

    if (setCofinsAmount_noev(argCofinsAmount)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_COFINSAMOUNT, argCofinsAmount);
      }
    }
  }

  /**
   * Supressed-event setter for the CofinsAmount field
   */
  public boolean setCofinsAmount_noev(BigDecimal argCofinsAmount) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getCofinsAmount() == null) && argCofinsAmount != null ||
        getDAO_().getCofinsAmount() != null &&
            !getDAO_().getCofinsAmount().equals(argCofinsAmount) //$NON-NLS-1$
    ) {
      getDAO_().setCofinsAmount(argCofinsAmount);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the CofinsRate field
   * 
   * @return BigDecimal
   */
  public BigDecimal getCofinsRate()  {
    return getDAO_().getCofinsRate();
  }

  /**
   * Setter for the CofinsRate field
   * 
   * @param argCofinsRate
   */
  public void setCofinsRate(BigDecimal argCofinsRate) {

    if (setCofinsRate_noev(argCofinsRate)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_COFINSRATE, argCofinsRate);
      }
    }
  }

  /**
   * Supressed-event setter for the CofinsRate field
   */
  public boolean setCofinsRate_noev(BigDecimal argCofinsRate) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getCofinsRate() == null) && argCofinsRate != null ||
        getDAO_().getCofinsRate() != null &&
            !getDAO_().getCofinsRate().equals(argCofinsRate) //$NON-NLS-1$
    ) {
      getDAO_().setCofinsRate(argCofinsRate);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the TaxSituationCode field
   * 
   * @return String
   */
  public String getTaxSituationCode() {
    return getDAO_().getTaxSituationCode();
  }

  /**
   * Setter for the TaxSituationCode field
   * 
   * @param argTaxSituationCode
   */
  public void setTaxSituationCode(String argTaxSituationCode) {

    if (setTaxSituationCode_noev(argTaxSituationCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXSITUATIONCODE, argTaxSituationCode);
      }
    }
  }

  /**
   * Supressed-event setter for the TaxSituationCode field
   */
  public boolean setTaxSituationCode_noev(String argTaxSituationCode) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getTaxSituationCode() == null) && argTaxSituationCode != null ||
        getDAO_().getTaxSituationCode() != null &&
            !getDAO_().getTaxSituationCode().equals(argTaxSituationCode) //$NON-NLS-1$
    ) {
      getDAO_().setTaxSituationCode(argTaxSituationCode);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the TaxGroupId field
   * 
   * @return String
   */
  public String getTaxGroupId() {
    return getDAO_().getTaxGroupId();
  }

  /**
   * Setter for the TaxGroupId field
   * 
   * @param argTaxGroupId
   */
  public void setTaxGroupId(String argTaxGroupId) {

    if (setTaxGroupId_noev(argTaxGroupId)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_TAXGROUPID, argTaxGroupId);
      }
    }
  }

  /**
   * Supressed-event setter for the TaxGroupId field
   */
  public boolean setTaxGroupId_noev(String argTaxGroupId) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getTaxGroupId() == null) && argTaxGroupId != null ||
        getDAO_().getTaxGroupId() != null &&
            !getDAO_().getTaxGroupId().equals(argTaxGroupId) //$NON-NLS-1$
    ) {
      getDAO_().setTaxGroupId(argTaxGroupId);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the LogSequence field
   * 
   * @return int
   */
  public int getLogSequence() {
    if (getDAO_().getLogSequence() != null) {
      return getDAO_().getLogSequence().intValue();
    } else {
      return 0;
    }
  }

  /**
   * Setter for the LogSequence field
   * 
   * @param argLogSequence
   */
  public void setLogSequence(int argLogSequence) {

    if (setLogSequence_noev(argLogSequence)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_LOGSEQUENCE, argLogSequence);
      }
    }
  }

  /**
   * Supressed-event setter for the LogSequence field
   */
  public boolean setLogSequence_noev(int argLogSequence) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getLogSequence() == null) && Integer.valueOf(argLogSequence) != null ||
        getDAO_().getLogSequence() != null &&
            !getDAO_().getLogSequence().equals(argLogSequence) //$NON-NLS-1$
    ) {
      getDAO_().setLogSequence(Integer.valueOf(argLogSequence));
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the RefNfe field
   * 
   * @return String
   */
  public String getRefNfe() {
    return getDAO_().getRefNfe();
  }

  /**
   * Setter for the RefNfe field
   * 
   * @param argRefNfe
   */
  public void setRefNfe(String argRefNfe) {

    if (setRefNfe_noev(argRefNfe)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_REFNFE, argRefNfe);
      }
    }
  }

  /**
   * Supressed-event setter for the RefNfe field
   */
  public boolean setRefNfe_noev(String argRefNfe) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getRefNfe() == null) && argRefNfe != null ||
        getDAO_().getRefNfe() != null &&
            !getDAO_().getRefNfe().equals(argRefNfe) //$NON-NLS-1$
    ) {
      getDAO_().setRefNfe(argRefNfe);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IssCityCode field
   * 
   * @return String
   */
  public String getIssCityCode() {
    return getDAO_().getIssCityCode();
  }

  /**
   * Setter for the IssCityCode field
   * 
   * @param argIssCityCode
   */
  public void setIssCityCode(String argIssCityCode) {

    if (setIssCityCode_noev(argIssCityCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ISSCITYCODE, argIssCityCode);
      }
    }
  }

  /**
   * Supressed-event setter for the IssCityCode field
   */
  public boolean setIssCityCode_noev(String argIssCityCode) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIssCityCode() == null) && argIssCityCode != null ||
        getDAO_().getIssCityCode() != null &&
            !getDAO_().getIssCityCode().equals(argIssCityCode) //$NON-NLS-1$
    ) {
      getDAO_().setIssCityCode(argIssCityCode);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IssServiceCode field
   * 
   * @return String
   */
  public String getIssServiceCode() {
    return getDAO_().getIssServiceCode();
  }

  /**
   * Setter for the IssServiceCode field
   * 
   * @param argIssServiceCode
   */
  public void setIssServiceCode(String argIssServiceCode) {

    if (setIssServiceCode_noev(argIssServiceCode)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ISSSERVICECODE, argIssServiceCode);
      }
    }
  }

  /**
   * Supressed-event setter for the IssServiceCode field
   */
  public boolean setIssServiceCode_noev(String argIssServiceCode) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIssServiceCode() == null) && argIssServiceCode != null ||
        getDAO_().getIssServiceCode() != null &&
            !getDAO_().getIssServiceCode().equals(argIssServiceCode) //$NON-NLS-1$
    ) {
      getDAO_().setIssServiceCode(argIssServiceCode);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IssEligibleIndicator field
   * 
   * @return String
   */
  public String getIssEligibleIndicator() {
    return getDAO_().getIssEligibleIndicator();
  }

  /**
   * Setter for the IssEligibleIndicator field
   * 
   * @param argIssEligibleIndicator
   */
  public void setIssEligibleIndicator(String argIssEligibleIndicator) {

    if (setIssEligibleIndicator_noev(argIssEligibleIndicator)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ISSELIGIBLEINDICATOR, argIssEligibleIndicator);
      }
    }
  }

  /**
   * Supressed-event setter for the IssEligibleIndicator field
   */
  public boolean setIssEligibleIndicator_noev(String argIssEligibleIndicator) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIssEligibleIndicator() == null) && argIssEligibleIndicator != null ||
        getDAO_().getIssEligibleIndicator() != null &&
            !getDAO_().getIssEligibleIndicator().equals(argIssEligibleIndicator) //$NON-NLS-1$
    ) {
      getDAO_().setIssEligibleIndicator(argIssEligibleIndicator);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Getter for the IssIncentiveIndicator field
   * 
   * @return String
   */
  public String getIssIncentiveIndicator() {
    return getDAO_().getIssIncentiveIndicator();
  }

  /**
   * Setter for the IssIncentiveIndicator field
   * 
   * @param argIssIncentiveIndicator
   */
  public void setIssIncentiveIndicator(String argIssIncentiveIndicator) {

    if (setIssIncentiveIndicator_noev(argIssIncentiveIndicator)) {
      if (_events != null && postEventsForChanges()) {
        _events.post(SET_ISSINCENTIVEINDICATOR, argIssIncentiveIndicator);
      }
    }
  }

  /**
   * Supressed-event setter for the IssIncentiveIndicator field
   */
  public boolean setIssIncentiveIndicator_noev(String argIssIncentiveIndicator) {
    boolean ev_postable = false;
    // check and set the field if they are not the same
    if ((getDAO_().getIssIncentiveIndicator() == null) && argIssIncentiveIndicator != null ||
        getDAO_().getIssIncentiveIndicator() != null &&
            !getDAO_().getIssIncentiveIndicator().equals(argIssIncentiveIndicator) //$NON-NLS-1$
    ) {
      getDAO_().setIssIncentiveIndicator(argIssIncentiveIndicator);
      ev_postable = true;
    }

    return ev_postable;
  }

  /**
   * Creates a new property object for a specified property code
   */
  protected IPafNfeItemProperty newProperty(String argPropertyName) {
      // The property id copies retail location, environment, TpNf, series, Nnf, model and sequence
      // from this item, plus the given property code. Read any of these before it is set and the
      // id gets 0 or null.
      PafNfeItemPropertyId id = new PafNfeItemPropertyId();
      id.setRetailLocationId(this.getRetailLocationId());
      id.setEnvironmentId(this.getEnvironmentId());
      id.setTpNf(this.getTpNf());
      id.setSeriesId(this.getSeriesId());
      id.setNnf(this.getNnf());
      id.setModel(this.getModel());
      id.setSequence(this.getSequence());
      id.setPropertyCode( argPropertyName);
      // The new property is created by DataFactory and returned without being added to the
      // Properties list.
      IPafNfeItemProperty prop = DataFactory.getInstance().createNewObject(id, IPafNfeItemProperty.class);
      return prop;
  }


  /**
   * Accessor for relationship Properties
   * 
   * @return List
   */

  @Relationship(name = "Properties")
  public List<IPafNfeItemProperty> getProperties() {
    // The list is created lazily, so this never returns null. Callers receive the live working
    // list, not a copy.
    if (_properties == null)
      _properties = new HistoricalList<IPafNfeItemProperty>(null);
    return _properties;
  }

  /**
   * Mutator for relationship Properties
   * 
   * @param argProperties
   */
  public void setProperties(List<IPafNfeItemProperty> argProperties) {
    // The first call wraps the given list, which may be null, in a new HistoricalList.
    if (_properties == null) {
      _properties = new HistoricalList<IPafNfeItemProperty>(argProperties);
    } else {
      // Once the list exists it is never replaced. Only its current contents change, which keeps
      // the history that HistoricalList holds across repeated calls.
      _properties.setCurrentList(argProperties);
    }

    PafNfeItemPropertyModel model;

    for (IPafNfeItemProperty child : _properties) {
      model = (PafNfeItemPropertyModel) child;
      // The children take this item's key values through the _noev setters, so no per-field events
      // are posted. Each child whose key already matches reports no change.
      model.setOrganizationId_noev(getOrganizationId());
      model.setRetailLocationId_noev(getRetailLocationId());
      model.setEnvironmentId_noev(getEnvironmentId());
      model.setTpNf_noev(getTpNf());
      model.setSeriesId_noev(getSeriesId());
      model.setNnf_noev(getNnf());
      model.setModel_noev(getModel());
      model.setSequence_noev(getSequence());

      if (child instanceof IDataModelImpl) {
          IDataAccessObject childDao = ((IDataModelImpl)child).getDAO();
          // A child that has no origin data source inherits this item's, but only when this item
          // has a non-empty one. A child's own value is never overwritten.
          if (StringUtils.isEmpty(childDao.getOriginDataSource())) {
              if (StringUtils.isEmpty(getDAO().getOriginDataSource()) == false) {
                  childDao.setOriginDataSource(getDAO().getOriginDataSource());
              }
          }
      }
      // A cascading handler is registered for each child only when change events are enabled. It
      // has to be registered again each time the list is set.
      if (postEventsForChanges()) {
        _eventManager.registerEventHandler(_eventCascade, child);
      }
    }
  }

  /**
   * Adds an object to the Properties relationship list
   * 
   * @param argPafNfeItemProperty
   */
  public void addPafNfeItemProperty(IPafNfeItemProperty argPafNfeItemProperty) {
    if (_properties == null) {
      _properties = new HistoricalList<IPafNfeItemProperty>(null);
    }
    // Unlike setProperties, this uses the event-posting setters, so each key field that differs on
    // the child posts an event from the child.
    argPafNfeItemProperty.setOrganizationId(this.getOrganizationId());
    argPafNfeItemProperty.setRetailLocationId(this.getRetailLocationId());
    argPafNfeItemProperty.setEnvironmentId(this.getEnvironmentId());
    argPafNfeItemProperty.setTpNf(this.getTpNf());
    argPafNfeItemProperty.setSeriesId(this.getSeriesId());
    argPafNfeItemProperty.setNnf(this.getNnf());
    argPafNfeItemProperty.setModel(this.getModel());
    argPafNfeItemProperty.setSequence(this.getSequence());
    
    if (argPafNfeItemProperty instanceof IDataModelImpl) {
        IDataAccessObject childDao = ((IDataModelImpl)argPafNfeItemProperty).getDAO();
        if (StringUtils.isEmpty(childDao.getOriginDataSource())) {
            if (StringUtils.isEmpty(getDAO().getOriginDataSource()) == false) {
                childDao.setOriginDataSource(getDAO().getOriginDataSource());
            }
        }
    }
    if (postEventsForChanges()) {
      // The cascade handler is registered before the child is added, so events the child posts
      // afterwards already reach this model. ADD_PROPERTIES is posted only after the list has
      // changed.
      _eventManager.registerEventHandler(_eventCascade, new EventDescriptor(argPafNfeItemProperty));
    }
    // The list is created on first add when needed, so adding never fails because the list was
    // null.
    _properties.add(argPafNfeItemProperty);
    if (postEventsForChanges()) {
      _events.post(ADD_PROPERTIES, argPafNfeItemProperty);
    }
  }

  /**
   * Removes an object from the Properties relationship list
   * 
   * @param argPafNfeItemProperty
   */
  public void removePafNfeItemProperty(IPafNfeItemProperty argPafNfeItemProperty) {
    // If the list was never created, this does nothing and posts no event. The handler is
    // deregistered before removal, so the removed child's later events are not cascaded.
    if (_properties != null) {
      if (postEventsForChanges()) {
        _eventManager.deregisterEventHandler(_eventCascade, new EventDescriptor(argPafNfeItemProperty));
      }
      _properties.remove(argPafNfeItemProperty);
      if (postEventsForChanges()) {
        _events.post(REMOVE_PROPERTIES, argPafNfeItemProperty);
      }
    }
  }

  /**
   * Sets the parent of this child PafNfeItem.
   * 
   * @param argParent
   */
  public void setParent(IPafNfe argParent) {
    // The parent is stored as given, with no check and no change to this item's key fields.
    _parent = argParent;
  }

  /**
   * Returns the parent of PafNfeItem
   * 
   * @return IPafNfe
   */
  public IPafNfe getParent() {
    return _parent;
  }

  /**
   * Returns the value of a field by String name
   * 
   * @param argFieldId
   * @return Object
   */
  @Override
  public Object getValue(String argFieldId) {
    // Relationship names are matched here, case-sensitively. Every other field id goes to the
    // superclass.
    if ("Properties".equals(argFieldId)) {
      return getProperties();
    }

    if ("PafNfeItemExtension".equals(argFieldId)) {
      return _myExtension;
    }

    return super.getValue(argFieldId);
  }

  /**
   * Sets the value of a field by String name
   * 
   * @param argFieldId
   * @param argValue
   */
  @Override
  public void setValue(String argFieldId, Object argValue) {
    if ("Properties".equals(argFieldId)) {
      // The incoming value is converted to a list of IPafNfeItemProperty and applied through
      // setProperties, so children get their keys and handlers.
      setProperties(changeToList(argValue, IPafNfeItemProperty.class));

    } else if ("PafNfeItemExtension".equals(argFieldId)) {
      // The extension is stored as given, without the key push-down or event registration that
      // Properties gets.
      _myExtension = (IDataModel) argValue;

    } else {
      super.setValue(argFieldId, argValue);
    }
  }

  /**
   * This method allows the setting of objects within the model/dao
   * 
   * @param argPD
   * @param argEM
   */
  @Override
  public void setDependencies(IPersistenceDefaults argPD, EventManager argEM) {
    this._persistenceDefaults = argPD;
    this._daoImpl.setPersistenceDefaults(argPD);
    this._eventManager = argEM;
    // Until this runs, _events is null and the public setters change the DAO without posting
    // anything. _eventCascade is also created here, and add, remove and setProperties use it once
    // events are enabled.
    this._events = new ModelEventor(this, argEM);
    this._eventCascade = new CascadingHandler(this);

    if (_properties != null) {
      // Every property must be an IDataModelImpl, or this cast throws ClassCastException.
      // Properties added after this call do not receive the dependencies here.
      for (IPafNfeItemProperty relationship : _properties) {
        ((IDataModelImpl) relationship).setDependencies(argPD, argEM);
      }
    }
  }

  /**
   * Convenience method for 1:1/Composition relationships
   * 
   * @return IDataModel
   */
  @Override
  public IDataModel getPafNfeItemExt() {
    return _myExtension;
  }

  /**
   * Convenience method for 1:1/Composition relationships
   * 
   * @param argExt
   */
  @Override
  public void setPafNfeItemExt(IDataModel argExt) {
    // The extension is held only by this field. getValue and setValue on "PafNfeItemExtension"
    // read and write the same reference.
    _myExtension = argExt;
  }

  @Override
  /**
   * Establishes a transactional savepoint
   */
  public void startTransaction() {
      // This guard ends re-entrant calls that cascade back into this model while its children are
      // being started. The flag is cleared only on normal exit.
      if (_alreadyInStart) {
          return;
      }
      _alreadyInStart = true;
      super.startTransaction();
      // When there are no properties, the savepoint stays null, so a rollback restores null rather
      // than an empty list.
      _propertiesSavepoint = _properties;
      
      if (_properties != null) {
          // The savepoint is a separate list, so adds and removes made after this point do not
          // reach it and rollback can restore the earlier membership.
          _propertiesSavepoint = new HistoricalList<IPafNfeItemProperty>(_properties);
          for (IDataModel relationship : _properties) {
              relationship.startTransaction();
          }
      }
      // The flag is cleared only after all children have been started, so a cascaded call back
      // into this model returns early.
      _alreadyInStart = false;
  }

  @Override
  /**
   * Rolls back to the transactional savepoint
   */
  public void rollbackChanges() {
      // Once the superclass reports this model as already rolled back, a repeated call from a
      // cascading parent or child returns before the list is touched again.
      if (isAlreadyRolledBack()) {
          return;
      }
      super.rollbackChanges();
      // This restores the list reference saved by startTransaction or by the last commit. If
      // neither has run, the savepoint is null and the list becomes null. getProperties then
      // recreates it empty.
      _properties = _propertiesSavepoint;
      _propertiesSavepoint = null;

      if (_properties != null) {
          // Only the children in the restored list are rolled back. A child added after the
          // savepoint is no longer in the list and is not rolled back here.
          for (IDataModel relationship : _properties) {
              relationship.rollbackChanges();
          }
      }
  }

  @Override
  /**
   * Commits the pending changes of this model and its properties
   */
  public void commitTransaction() {
      // This guard ends re-entrant commits triggered through the children. Like the start flag, it
      // is reset only when the method completes normally.
      if (_alreadyInCommit) {
          return;
      }
      _alreadyInCommit = true;
      super.commitTransaction();
      // The committed list becomes the savepoint, and the working list below is a fresh copy of
      // it. Later edits then change the copy only, and a rollback returns to this committed state.
      _propertiesSavepoint = _properties;
      if (_properties != null) {
          for (IDataModel relationship : _properties) {
              relationship.commitTransaction();
          }
          _properties = new HistoricalList<IPafNfeItemProperty>(_properties);
      }
      // The flag is cleared only after all children and the list copy are done.
      _alreadyInCommit = false;
  }

  /**
   * Custom deserialization hook; performs the default deserialization.
   * 
   * @param argStream
   * @throws IOException
   * @throws ClassNotFoundException
   */

  private void readObject(ObjectInputStream argStream)
  throws IOException, ClassNotFoundException {
    // Perform the default deserialization first
    argStream.defaultReadObject();
  }

    public java.math.BigDecimal getFcpBasis() {
        return getDAO_().getFcpBasis();
    }

    public void setFcpBasis(java.math.BigDecimal argFcpBasis) {
        getDAO_().setFcpBasis(argFcpBasis);
    }

    public java.math.BigDecimal getFcpRate() {
        return getDAO_().getFcpRate();
    }

    public void setFcpRate(java.math.BigDecimal argFcpRate) {
        getDAO_().setFcpRate(argFcpRate);
    }

    public java.math.BigDecimal getFcpAmount() {
        return getDAO_().getFcpAmount();
    }

    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        getDAO_().setFcpAmount(argFcpAmount);
    }

    public java.math.BigDecimal getFcpSTBasis() {
        return getDAO_().getFcpSTBasis();
    }

    public void setFcpSTBasis(java.math.BigDecimal argFcpSTBasis) {
        getDAO_().setFcpSTBasis(argFcpSTBasis);
    }

    public java.math.BigDecimal getFcpSTRate() {
        return getDAO_().getFcpSTRate();
    }

    public void setFcpSTRate(java.math.BigDecimal argFcpSTRate) {
        getDAO_().setFcpSTRate(argFcpSTRate);
    }

    public java.math.BigDecimal getFcpSTAmount() {
        return getDAO_().getFcpSTAmount();
    }

    public void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount) {
        getDAO_().setFcpSTAmount(argFcpSTAmount);
    }

    public java.math.BigDecimal getFcpSTRetBasis() {
        return getDAO_().getFcpSTRetBasis();
    }

    public void setFcpSTRetBasis(java.math.BigDecimal argFcpSTRetBasis) {
        getDAO_().setFcpSTRetBasis(argFcpSTRetBasis);
    }

    public java.math.BigDecimal getFcpSTRetRate() {
        return getDAO_().getFcpSTRetRate();
    }

    public void setFcpSTRetRate(java.math.BigDecimal argFcpSTRetRate) {
        getDAO_().setFcpSTRetRate(argFcpSTRetRate);
    }

    public java.math.BigDecimal getFcpSTRetAmount() {
        return getDAO_().getFcpSTRetAmount();
    }

    public void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount) {
        getDAO_().setFcpSTRetAmount(argFcpSTRetAmount);
    }

    public java.math.BigDecimal getStRate() {
        return getDAO_().getStRate();
    }

    public void setStRate(java.math.BigDecimal argStRate) {
        getDAO_().setStRate(argStRate);
    }

    public java.math.BigDecimal getRedBcEfetRate() {
        return getDAO_().getRedBcEfetRate();
    }

    public void setRedBcEfetRate(java.math.BigDecimal argRedBcEfetRate) {
        getDAO_().setRedBcEfetRate(argRedBcEfetRate);
    }

    public java.math.BigDecimal getBcEfetAmount() {
        return getDAO_().getBcEfetAmount();
    }

    public void setBcEfetAmount(java.math.BigDecimal argBcEfetAmount) {
        getDAO_().setBcEfetAmount(argBcEfetAmount);
    }

    public java.math.BigDecimal getIcmsEfetRate() {
        return getDAO_().getIcmsEfetRate();
    }

    public void setIcmsEfetRate(java.math.BigDecimal argIcmsEfetRate) {
        getDAO_().setIcmsEfetRate(argIcmsEfetRate);
    }

    public java.math.BigDecimal getIcmsEfetAmount() {
        return getDAO_().getIcmsEfetAmount();
    }

    public void setIcmsEfetAmount(java.math.BigDecimal argIcmsEfetAmount) {
        getDAO_().setIcmsEfetAmount(argIcmsEfetAmount);
    }
}
