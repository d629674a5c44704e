/*
 * Maps rows of the civc_taxfree_country_p table to and from a TaxFreeCountryPropertyDAO over JDBC,
 * keeping one row's thirteen column values in its fields. On a read, the SELECT plus the key WHERE
 * fetches a row, the nested filler copies that ResultSet row into the fields, and loadDAO pushes
 * the fields into a DAO. On a write, fill(IDataAccessObject) copies a DAO into the fields, and the
 * insert, update and where parameter getters hand them out in the order their SQL placeholders
 * expect. The five key columns (organization, retail location, workstation, iso3num code, property
 * code) appear in the same order in the where strings, getWhereParameters, writeObjectId and
 * getObjectId.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class TaxFreeCountryPropertyDBA implements IJDBCTableAdapter {

   private static final long serialVersionUID = -168450572L;
   /**
    * The three numeric key columns are held as Long rather than long, so a key that was never read
    * or filled stays null instead of 0.
    */
   private Long _organizationId;
   private Long _retailLocationId;
   private Long _workstationId;
   private String _iso3NumCode;
   private String _propertyCode;
   private String _type;
   private String _stringValue;
   private Date _dateValue;
   private BigDecimal _decimalValue;
   private Date _createDate;
   private String _createUserId;
   private Date _updateDate;
   private String _updateUserId;

   public TaxFreeCountryPropertyDBA() {
      super();
   }

   /**
    * The column order here fixes the ResultSet indexes 1 to 13 that the filler reads, so
    * reordering or adding a column means changing fill(ResultSet) to match.
    */
   private static final String SELECT_OBJECT =
      "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.iso3num_code, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM civc_taxfree_country_p t";

   public String getSelect() {
      return getSelectImpl();
   }

   private String getSelectImpl() {
      return SELECT_OBJECT;
   }

   /**
    * Appended to SELECT_OBJECT to fetch one row by its key; writeObjectId binds the five
    * placeholders in this same order.
    */
   private static final String SELECT_WHERE_OBJECT =
      " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND iso3num_code = ?  AND property_code = ?  ";

   public String getSelectWhere() {
      return SELECT_WHERE_OBJECT;
   }

   private static final String[] INSERT_OBJECT =
      {
         "INSERT INTO civc_taxfree_country_p(organization_id, rtl_loc_id, wkstn_id, iso3num_code, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

   public String[] getInsert() {
      return INSERT_OBJECT;
   }

   /**
    * Builds a new one-row array on each call from whatever the last fill stored. Each value's
    * position must match the column list in INSERT_OBJECT and the type at the same index in
    * INSERT_PARAMETER_TYPES_OBJECT.
    */
   public Object[][] getInsertParameters() {
      Object[][] insertParameterObject =
         {
            {
               _organizationId,
               _retailLocationId,
               _workstationId,
               _iso3NumCode,
               _propertyCode,
               _type,
               _stringValue,
               _dateValue,
               _decimalValue,
               _createDate,
               _createUserId,
               _updateDate,
               _updateUserId } };
      return insertParameterObject;
   }

   /**
    * The outer array has one entry per statement in INSERT_OBJECT, and the inner array gives the
    * JDBC type of each placeholder; for example, index 7 is DATE for date_value and index 8 is
    * DECIMAL for decimal_value.
    */
   private static final int[][] INSERT_PARAMETER_TYPES_OBJECT =
      {
         {
            java.sql.Types.BIGINT,
            java.sql.Types.BIGINT,
            java.sql.Types.BIGINT,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.DECIMAL,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR } };

   public int[][] getInsertParameterTypes() {
      return INSERT_PARAMETER_TYPES_OBJECT;
   }

   /**
    * The SET list covers only the six non-key, non-create columns, so the key columns, create_date
    * and create_user_id are not written by an update.
    */
   private static final String[] UPDATE_OBJECT =
      {
         "UPDATE civc_taxfree_country_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?" };

   public String[] getUpdate() {
      return UPDATE_OBJECT;
   }

   /**
    * The order follows the SET list: type, string_value, date_value, decimal_value, update_date,
    * update_user_id.
    */
   public Object[][] getUpdateParameters() {
      Object[][] updateParameterObject =
         { { _type, _stringValue, _dateValue, _decimalValue, _updateDate,
            _updateUserId } };
      return updateParameterObject;
   }

   private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT =
      {
         {
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.DECIMAL,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR } };

   public int[][] getUpdateParameterTypes() {
      return UPDATE_PARAMETER_TYPE_OBJECT;
   }

   private static final String[] DELETE_OBJECT =
      { "DELETE FROM civc_taxfree_country_p" };

   public String[] getDelete() {
      return DELETE_OBJECT;
   }

   /**
    * The key predicate whose placeholders line up with getWhereParameters and
    * WHERE_PARAMETER_OBJECT by position.
    */
   private static final String WHERE_OBJECT =
      " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND iso3num_code = ?  AND property_code = ?  ";

   public String getWhere() {
      return WHERE_OBJECT;
   }

   /**
    * Takes the key from the fields, so it names the row that was last filled or read; a null Long
    * is passed on as null.
    */
   public Object[] getWhereParameters() {
      Object[] pseudoWhere =
         {
            _organizationId,
            _retailLocationId,
            _workstationId,
            _iso3NumCode,
            _propertyCode };
      return pseudoWhere;
   }

   private static final int[] WHERE_PARAMETER_OBJECT =
      {
         java.sql.Types.BIGINT,
         java.sql.Types.BIGINT,
         java.sql.Types.BIGINT,
         java.sql.Types.VARCHAR,
         java.sql.Types.VARCHAR };

   public int[] getWhereParameterTypes() {
      return WHERE_PARAMETER_OBJECT;
   }

   public String getTableName() {
      return "civc_taxfree_country_p";
   }

   public IFiller getFiller() {
      return getFillerImpl();
   }

   private IFiller getFillerImpl() {
      return new TaxFreeCountryPropertyFiller(this);
   }

   /**
    * Writes straight into the private fields of the adapter it was created with, so reading a row
    * overwrites that adapter's current values.
    */
   private static class TaxFreeCountryPropertyFiller implements IFiller {

      /**
       * Reference to the enclosing DBA
       */
      private TaxFreeCountryPropertyDBA _parent;

      /**
       * Constructor taking parent as an argument
       */
      public TaxFreeCountryPropertyFiller(
         TaxFreeCountryPropertyDBA argParent) {
         this._parent = argParent;
      }

      public void fill(ResultSet argResultSet) throws SQLException {
         // getLong returns 0 for SQL NULL, so a 0 is checked again with getObject. For a NULL
         // column, getLong gives 0 and getObject gives null, so the field is left as it was; a
         // stored 0 gives a non-null getObject, so 0 is kept.
         long organizationId = argResultSet.getLong(1);
         if ((organizationId != 0) || (argResultSet.getObject(1) != null)) {
            _parent._organizationId = organizationId;
         }
         long retailLocationId = argResultSet.getLong(2);
         if ((retailLocationId != 0) || (argResultSet.getObject(2) != null)) {
            _parent._retailLocationId = retailLocationId;
         }
         long workstationId = argResultSet.getLong(3);
         if ((workstationId != 0) || (argResultSet.getObject(3) != null)) {
            _parent._workstationId = workstationId;
         }
         _parent._iso3NumCode = argResultSet.getString(4);
         _parent._propertyCode = argResultSet.getString(5);
         _parent._type = argResultSet.getString(6);
         _parent._stringValue = argResultSet.getString(7);
         // convert the timestamp to a DtvDate
         Timestamp dateValue = argResultSet.getTimestamp(8);
         // Each timestamp is rebuilt as a DtvDate from its epoch milliseconds. A NULL column sets
         // the field to null rather than leaving an earlier row's value in place.
         if (dateValue != null) {
            _parent._dateValue = new DtvDate(dateValue.getTime());
         } else {
            _parent._dateValue = null;
         }
         _parent._decimalValue = argResultSet.getBigDecimal(9);
         // convert the timestamp to a DtvDate
         Timestamp createDate = argResultSet.getTimestamp(10);
         if (createDate != null) {
            _parent._createDate = new DtvDate(createDate.getTime());
         } else {
            _parent._createDate = null;
         }
         _parent._createUserId = argResultSet.getString(11);
         // convert the timestamp to a DtvDate
         Timestamp updateDate = argResultSet.getTimestamp(12);
         if (updateDate != null) {
            _parent._updateDate = new DtvDate(updateDate.getTime());
         } else {
            _parent._updateDate = null;
         }
         _parent._updateUserId = argResultSet.getString(13);
      }
   }

   public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
      // State changes are suppressed before the cast and the thirteen setters, and are turned back
      // on only after the last setter returns.
      argDAO.suppressStateChanges(true);
      // Throws ClassCastException if the caller passes a DAO of another class.
      TaxFreeCountryPropertyDAO dao = (TaxFreeCountryPropertyDAO)argDAO;
      dao.setOrganizationId(_organizationId);
      dao.setRetailLocationId(_retailLocationId);
      dao.setWorkstationId(_workstationId);
      dao.setIso3NumCode(_iso3NumCode);
      dao.setPropertyCode(_propertyCode);
      dao.setType(_type);
      dao.setStringValue(_stringValue);
      dao.setDateValue(_dateValue);
      dao.setDecimalValue(_decimalValue);
      dao.setCreateDate(_createDate);
      dao.setCreateUserId(_createUserId);
      dao.setUpdateDate(_updateDate);
      dao.setUpdateUserId(_updateUserId);
      argDAO.suppressStateChanges(false);
      return dao;
   }

   /**
    * Fills a new, empty DAO from the adapter's current field values.
    */
   public IDataAccessObject loadDefaultDAO() {
      return loadDAO(new TaxFreeCountryPropertyDAO());
   }

   /**
    * The reverse of loadDAO: it copies the DAO's values into the fields, which the insert, update
    * and where parameter getters then read.
    */
   public void fill(IDataAccessObject argDAO) {
      TaxFreeCountryPropertyDAO dao = (TaxFreeCountryPropertyDAO)argDAO;
      _organizationId = dao.getOrganizationId();
      _retailLocationId = dao.getRetailLocationId();
      _workstationId = dao.getWorkstationId();
      _iso3NumCode = dao.getIso3NumCode();
      _propertyCode = dao.getPropertyCode();
      _type = dao.getType();
      _stringValue = dao.getStringValue();
      _dateValue = dao.getDateValue();
      _decimalValue = dao.getDecimalValue();
      _createDate = dao.getCreateDate();
      _createUserId = dao.getCreateUserId();
      _updateDate = dao.getUpdateDate();
      _updateUserId = dao.getUpdateUserId();
   }

   /**
    * Binds the five key placeholders from the given id rather than from this adapter's fields;
    * positions 1 to 5 must follow the WHERE column order.
    */
   public PreparedStatement writeObjectId(
      IObjectId argId,
      PreparedStatement argStatement) throws SQLException {
      TaxFreeCountryPropertyId id = (TaxFreeCountryPropertyId)argId;
      argStatement.setLong(1, id.getOrganizationId());
      argStatement.setLong(2, id.getRetailLocationId());
      argStatement.setLong(3, id.getWorkstationId());
      argStatement.setString(4, id.getIso3NumCode());
      argStatement.setString(5, id.getPropertyCode());
      return argStatement;
   }

   /**
    * Builds a new id on each call from the key fields as they stand now.
    */
   public IObjectId getObjectId() {
      TaxFreeCountryPropertyId id = new TaxFreeCountryPropertyId();
      id.setOrganizationId(_organizationId);
      id.setRetailLocationId(_retailLocationId);
      id.setWorkstationId(_workstationId);
      id.setIso3NumCode(_iso3NumCode);
      id.setPropertyCode(_propertyCode);
      return id;
   }

   /**
    * The empty body means that copying from another adapter leaves this one unchanged.
    */
   public void fill(IJDBCTableAdapter argAdapter) {
   }

   /**
    * Returning false, together with the null implementing class below, gives this table no
    * extension class.
    */
   public boolean isExtensible() {
      return false;
   }

   public String getImplementingClass() {
      return null;
   }
}
