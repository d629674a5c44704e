/*
 * Maps rows of the cpaf_nfe_dest table to and from a PafNfeDestinationDAO; each row is keyed by
 * seven columns: organization, retail location, environment, tp_nf, series, nnf and model. The
 * instance fields are a staging buffer that every method shares. A row reaches them from a JDBC
 * result set through the nested filler, or from a DAO through fill(IDataAccessObject). It leaves
 * them through loadDAO, the insert and update parameter arrays, the where parameters and
 * getObjectId. The SQL strings and type arrays are static and positional, so reading runs select,
 * then filler, then loadDAO, and writing calls fill(dao) before the parameter getters.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Destination of the nfe
 * 
 */

public  class PafNfeDestinationDBA implements IJDBCTableAdapter {
   private static final long serialVersionUID = 1809119222L;

   /**
    * Column for the organization_id_column
    */
   private Long _organizationId;
   /**
    * Column for the rtl_loc_id_column
    */
   private Long _retailLocationId;
   /**
    * Column for the environment_id_column
    */
   private Integer _environmentId;
   /**
    * Column for the tp_nf_column
    */
   private Integer _tpNf;
   /**
    * Column for the series_id_column
    */
   private Integer _seriesId;
   /**
    * Column for the nnf_column
    */
   private Integer _nnf;
   /**
    * Column for the model_column
    */
   private String _model;
   /**
    * Column for the create_date_column
    */
   private Date _createDate;
   /**
    * Column for the create_user_id_column
    */
   private String _createUserId;
   /**
    * Column for the update_date_column
    */
   private Date _updateDate;
   /**
    * Column for the update_user_id_column
    */
   private String _updateUserId;
   /**
    * Column for the name_column
    */
   private String _name;
   /**
    * Column for the federal_tax_id_column
    */
   private String _federalTaxId;
   /**
    * Column for the state_tax_id_column
    */
   private String _stateTaxId;
   /**
    * Column for the street_name_column
    */
   private String _streetName;
   /**
    * Column for the street_num_column
    */
   private String _streetNumber;
   /**
    * Column for the complemento_column
    */
   private String _complemento;
   /**
    * Column for the neighborhood_column
    */
   private String _neighborhood;
   /**
    * Column for the city_code_column
    */
   private String _cityCode;
   /**
    * Column for the city_column
    */
   private String _city;
   /**
    * Column for the state_column
    */
   private String _state;
   /**
    * Column for the postal_code_column
    */
   private String _postalCode;
   /**
    * Column for the country_code_column
    */
   private String _countryCode;
   /**
    * Column for the country_name_column
    */
   private String _countryName;
   /**
    * Column for the telephone_column
    */
   private String _telephone;
   /**
    * Column for the email_column
    */
   private String _emailAddress;

   /**
    * The select clause for this DBA
    */
   private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.name, t.federal_tax_id, t.state_tax_id, t.street_name, t.street_num, t.complemento, t.neighborhood, t.city_code, t.city, t.state, t.postal_code, t.country_code, t.country_name, t.telephone, t.email FROM cpaf_nfe_dest t";
   /**
    * The configured portion of the select clause
    */
   private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  ";

   /**
    * Returns the column list and table with no WHERE clause; getSelectWhere supplies the key
    * filter separately.
    */
   @Override
   public String getSelect() {
       return getSelectImpl();
   }

   /**
    * Gets the select for the object.
    * @return  Select String.
    */
   private String getSelectImpl() {
       return SELECT_OBJECT;
   }

   /**
    * The seven placeholders follow the key order organization, location, environment, tp_nf,
    * series, nnf, model, which is the same order writeObjectId binds them in.
    */
   @Override
   public String getSelectWhere() {
       return SELECT_WHERE_OBJECT;
   }

   /**
    * Insert statement
    */
   private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_dest(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, create_date, create_user_id, update_date, update_user_id, name, federal_tax_id, state_tax_id, street_name, street_num, complemento, neighborhood, city_code, city, state, postal_code, country_code, country_name, telephone, email) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

   /**
    * A one-element array holding a single statement that writes all 26 columns, keys included.
    */
   @Override
   public String[] getInsert() {
       return INSERT_OBJECT;
   }

   @Override
   public Object[][] getInsertParameters() {
       // The values follow the INSERT column list one for one, and the array is built from the
       // buffer fields at call time. If fill(dao) has not run first, every entry is whatever the
       // last load left, or null.
       Object[][] insertParameterObject = {{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _createDate, _createUserId, _updateDate, _updateUserId, _name, _federalTaxId, _stateTaxId, _streetName, _streetNumber, _complemento, _neighborhood, _cityCode, _city, _state, _postalCode, _countryCode, _countryName, _telephone, _emailAddress }};
       return insertParameterObject;
   }

   /**
    * Insert parameter types
    */
   private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{ Types.BIGINT,  Types.BIGINT,  Types.INTEGER,  Types.INTEGER,  Types.INTEGER,  Types.INTEGER,  Types.VARCHAR,  Types.TIMESTAMP,  Types.VARCHAR,  Types.TIMESTAMP,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR }};

   /**
    * The types are positional, so an added or moved column must change the statement, the values
    * and this array together. Both date columns are declared as TIMESTAMP here.
    */
   @Override
   public int[][] getInsertParameterTypes() {
       return INSERT_PARAMETER_TYPES_OBJECT;
   }

   /**
    * Update statement
    */
   private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe_dest SET update_date = ?, update_user_id = ?, name = ?, federal_tax_id = ?, state_tax_id = ?, street_name = ?, street_num = ?, complemento = ?, neighborhood = ?, city_code = ?, city = ?, state = ?, postal_code = ?, country_code = ?, country_name = ?, telephone = ?, email = ?"};

   /**
    * The SET list leaves out the seven key columns and the two create columns, so an update never
    * rewrites a row's identity or creation stamp.
    */
   @Override
   public String[] getUpdate() {
       return UPDATE_OBJECT;
   }

   @Override
   public Object[][] getUpdateParameters() {
       // Holds 17 values in the order of the SET list: the two update stamps, then the fifteen
       // descriptive columns from name to email. This array and UPDATE_PARAMETER_TYPE_OBJECT must
       // stay in step with that list.
       Object[][] updateParameterObject = {{_updateDate, _updateUserId, _name, _federalTaxId, _stateTaxId, _streetName, _streetNumber, _complemento, _neighborhood, _cityCode, _city, _state, _postalCode, _countryCode, _countryName, _telephone, _emailAddress }};
       return updateParameterObject;
   }

   /**
    * Update parameter types
    */
   private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{ Types.TIMESTAMP,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR,  Types.VARCHAR }};

   /**
    * The only TIMESTAMP is the first entry, update_date, and the other sixteen entries are
    * VARCHAR.
    */
   @Override
   public int[][] getUpdateParameterTypes() {
       return UPDATE_PARAMETER_TYPE_OBJECT;
   }

   /**
    * Delete statement
    */
   private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_dest"};
   /**
    * Where clause for delete
    */
   private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  ";

   /**
    * The delete statement carries no condition of its own; the key condition comes from getWhere
    * and its parameters.
    */
   @Override
   public String[] getDelete() {
       return DELETE_OBJECT;
   }

   @Override
   public String getWhere() {
       return WHERE_OBJECT;
   }

   /**
    * Builds a new array each call from the current key fields, in the same order as the
    * placeholders in WHERE_OBJECT.
    */
   @Override
   public Object[] getWhereParameters() {
       return new Object[]{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model};
   }

   /**
    * Where parameter types
    */
   private static final int[] WHERE_PARAMETER_OBJECT = {Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR};

   /**
    * Pairs by position with getWhereParameters: two BIGINT for the Long keys, four INTEGER for the
    * Integer keys and VARCHAR for model.
    */
   @Override
   public int[] getWhereParameterTypes() {
       return WHERE_PARAMETER_OBJECT;
   }

   @Override
   public String getTableName() {
       return "cpaf_nfe_dest";
   }

   /**
    * Each call hands back a fresh filler tied to this adapter, so rows it reads land in this
    * instance's fields.
    */
   @Override
   public IFiller getFiller() {
       return getFillerImpl();
   }

   /**
    * Gets the filler for the object.
    * @return  IFiller.
    */
   private IFiller getFillerImpl() {
       return new PafNfeDestinationFiller(this);
   }

   /**
    * Filler class is responsible for filling the data access object from a jdbc result set
    *
    * @see IFiller
    */
   private static class PafNfeDestinationFiller implements IFiller {
       /**
        * Reference to the outer class PafNfeDestinationDBA
        */
       private PafNfeDestinationDBA _parent;

       /**
        * Constructor requires parent class
        */
       public PafNfeDestinationFiller(PafNfeDestinationDBA parent) {
           // The filler keeps no copy of the data; it writes straight into the parent's private
           // fields.
           _parent = parent;
       }

       /**
        * Columns are read by index 1 to 26, matching the order in SELECT_OBJECT, so a reordered
        * select would shift every field.
        */
       @Override
       public void fill(ResultSet resultSet) throws SQLException {
           // getLong returns 0 for SQL NULL, so getObject is checked to tell a real zero from
           // NULL. For example, a stored 0 gives getObject non-null and the field becomes 0. A
           // NULL gives 0 and null, and the field keeps its earlier value instead of becoming
           // null.
           long organizationId = resultSet.getLong(1);
           if (organizationId != 0 || resultSet.getObject(1) != null) {
               _parent._organizationId = organizationId;
           }
           long retailLocationId = resultSet.getLong(2);
           if (retailLocationId != 0 || resultSet.getObject(2) != null) {
               _parent._retailLocationId = retailLocationId;
           }
           int environmentId = resultSet.getInt(3);
           if (environmentId != 0 || resultSet.getObject(3) != null) {
               _parent._environmentId = environmentId;
           }
           int tpNf = resultSet.getInt(4);
           if (tpNf != 0 || resultSet.getObject(4) != null) {
               _parent._tpNf = tpNf;
           }
           int seriesId = resultSet.getInt(5);
           if (seriesId != 0 || resultSet.getObject(5) != null) {
               _parent._seriesId = seriesId;
           }
           int nnf = resultSet.getInt(6);
           if (nnf != 0 || resultSet.getObject(6) != null) {
               _parent._nnf = nnf;
           }
           // String columns come back as null for SQL NULL, so these fields are always
           // overwritten, unlike the numeric keys above.
           _parent._model = resultSet.getString(7);
           // A NULL timestamp clears the field. Otherwise its epoch milliseconds are rewrapped as
           // a DtvDate, so the DAO receives a DtvDate rather than a java.sql.Timestamp.
           Timestamp createDateTimestamp = resultSet.getTimestamp(8);
           if (null != createDateTimestamp) {
                  _parent._createDate = new DtvDate(createDateTimestamp.getTime());
           } else {
                  _parent._createDate = null;
           }
           _parent._createUserId = resultSet.getString(9);
           Timestamp updateDateTimestamp = resultSet.getTimestamp(10);
           if (null != updateDateTimestamp) {
                  _parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
           } else {
                  _parent._updateDate = null;
           }
           _parent._updateUserId = resultSet.getString(11);
           _parent._name = resultSet.getString(12);
           _parent._federalTaxId = resultSet.getString(13);
           _parent._stateTaxId = resultSet.getString(14);
           _parent._streetName = resultSet.getString(15);
           _parent._streetNumber = resultSet.getString(16);
           _parent._complemento = resultSet.getString(17);
           _parent._neighborhood = resultSet.getString(18);
           _parent._cityCode = resultSet.getString(19);
           _parent._city = resultSet.getString(20);
           _parent._state = resultSet.getString(21);
           _parent._postalCode = resultSet.getString(22);
           _parent._countryCode = resultSet.getString(23);
           _parent._countryName = resultSet.getString(24);
           _parent._telephone = resultSet.getString(25);
           _parent._emailAddress = resultSet.getString(26);
       }
   }

   /**
    * Copies every buffer field onto the given DAO, which must be a PafNfeDestinationDAO or the
    * cast throws ClassCastException. The same object is returned.
    */
   @Override
   public IDataAccessObject loadDAO(IDataAccessObject dao) {
       // Turns off state-change tracking for the setters below; the call that turns it back on
       // comes only after the last setter.
       dao.suppressStateChanges(true);
       PafNfeDestinationDAO pafNfeDestination = (PafNfeDestinationDAO)dao;
       pafNfeDestination.setOrganizationId(_organizationId);
       pafNfeDestination.setRetailLocationId(_retailLocationId);
       pafNfeDestination.setEnvironmentId(_environmentId);
       pafNfeDestination.setTpNf(_tpNf);
       pafNfeDestination.setSeriesId(_seriesId);
       pafNfeDestination.setNnf(_nnf);
       pafNfeDestination.setModel(_model);
       pafNfeDestination.setCreateDate(_createDate);
       pafNfeDestination.setCreateUserId(_createUserId);
       pafNfeDestination.setUpdateDate(_updateDate);
       pafNfeDestination.setUpdateUserId(_updateUserId);
       pafNfeDestination.setName(_name);
       pafNfeDestination.setFederalTaxId(_federalTaxId);
       pafNfeDestination.setStateTaxId(_stateTaxId);
       pafNfeDestination.setStreetName(_streetName);
       pafNfeDestination.setStreetNumber(_streetNumber);
       pafNfeDestination.setComplemento(_complemento);
       pafNfeDestination.setNeighborhood(_neighborhood);
       pafNfeDestination.setCityCode(_cityCode);
       pafNfeDestination.setCity(_city);
       pafNfeDestination.setState(_state);
       pafNfeDestination.setPostalCode(_postalCode);
       pafNfeDestination.setCountryCode(_countryCode);
       pafNfeDestination.setCountryName(_countryName);
       pafNfeDestination.setTelephone(_telephone);
       pafNfeDestination.setEmailAddress(_emailAddress);
       dao.suppressStateChanges(false);
       return pafNfeDestination;
   }

   /**
    * Reads nothing itself: it populates a new DAO from whatever the fields hold now, all nulls on
    * a fresh adapter.
    */
   @Override
   public IDataAccessObject loadDefaultDAO() {
       return loadDAO(new PafNfeDestinationDAO());
   }

   /**
    * The reverse of loadDAO: pulls all 26 values from the DAO into the buffer so the insert,
    * update and where getters reflect it.
    */
   @Override
   public void fill(IDataAccessObject dao) {
       PafNfeDestinationDAO pafNfeDestination = (PafNfeDestinationDAO)dao;
       _organizationId = pafNfeDestination.getOrganizationId();
       _retailLocationId = pafNfeDestination.getRetailLocationId();
       _environmentId = pafNfeDestination.getEnvironmentId();
       _tpNf = pafNfeDestination.getTpNf();
       _seriesId = pafNfeDestination.getSeriesId();
       _nnf = pafNfeDestination.getNnf();
       _model = pafNfeDestination.getModel();
       _createDate = pafNfeDestination.getCreateDate();
       _createUserId = pafNfeDestination.getCreateUserId();
       _updateDate = pafNfeDestination.getUpdateDate();
       _updateUserId = pafNfeDestination.getUpdateUserId();
       _name = pafNfeDestination.getName();
       _federalTaxId = pafNfeDestination.getFederalTaxId();
       _stateTaxId = pafNfeDestination.getStateTaxId();
       _streetName = pafNfeDestination.getStreetName();
       _streetNumber = pafNfeDestination.getStreetNumber();
       _complemento = pafNfeDestination.getComplemento();
       _neighborhood = pafNfeDestination.getNeighborhood();
       _cityCode = pafNfeDestination.getCityCode();
       _city = pafNfeDestination.getCity();
       _state = pafNfeDestination.getState();
       _postalCode = pafNfeDestination.getPostalCode();
       _countryCode = pafNfeDestination.getCountryCode();
       _countryName = pafNfeDestination.getCountryName();
       _telephone = pafNfeDestination.getTelephone();
       _emailAddress = pafNfeDestination.getEmailAddress();
   }

   @Override
   public void fill(IJDBCTableAdapter jdbcTableAdapter) {
   }

   /**
    * Binds the key from an id object rather than from the buffer fields, in placeholder order 1 to
    * 7. The id must be a PafNfeDestinationId.
    */
   @Override
   public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement preparedStatement) throws SQLException {
       PafNfeDestinationId pafNfeDestinationId = (PafNfeDestinationId) objectId;
       // The setLong and setInt calls take primitives, so each Long or Integer from the id is
       // unboxed here.
       preparedStatement.setLong(1, pafNfeDestinationId.getOrganizationId());
       preparedStatement.setLong(2, pafNfeDestinationId.getRetailLocationId());
       preparedStatement.setInt(3, pafNfeDestinationId.getEnvironmentId());
       preparedStatement.setInt(4, pafNfeDestinationId.getTpNf());
       preparedStatement.setInt(5, pafNfeDestinationId.getSeriesId());
       preparedStatement.setInt(6, pafNfeDestinationId.getNnf());
       preparedStatement.setString(7, pafNfeDestinationId.getModel());
       return preparedStatement;
   }

   @Override
   public boolean isExtensible() {
       return false;
   }

   /**
    * Gets the fully qualified name of the implementing class.
    * @return  String.
    */
   @Override
   public String getImplementingClass() {
       return null;
   }

   /**
    * Builds a new id from the seven key fields as they stand, so it is meaningful only after the
    * filler or fill(dao) has set them.
    */
   @Override
   public IObjectId getObjectId() {
       PafNfeDestinationId objectId = new PafNfeDestinationId();
         objectId.setOrganizationId(_organizationId);
       objectId.setRetailLocationId(_retailLocationId);
       objectId.setEnvironmentId(_environmentId);
       objectId.setTpNf(_tpNf);
       objectId.setSeriesId(_seriesId);
       objectId.setNnf(_nnf);
       objectId.setModel(_model);
       return objectId;
   }
}
