/*
 * Holds the composite key of a PafNfeTrans record. The key is the inherited organization id plus a
 * retail location, four Integer parts, a model code, a business date, and the transaction
 * workstation and sequence. toString writes the parts in that order separated by "::", with the
 * date as its serialized time. setValue splits such a string and parses each token back through
 * the matching setter, so both methods must keep the same order and encodings. equals and hashCode
 * cover all ten parts, and validate requires the nine declared in this class.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

/**
 * Primary key class for persistent type PafNfeTrans
 */
@SuppressWarnings("all")
public class PafNfeTransId extends AbstractObjectId {
    private static final long serialVersionUID = -1776962416;

    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    /**
     * Declared as DtvDate so toString and setValue can use its serialized time form;
     * setBusinessDate converts any other Date.
     */
    private DtvDate _businessDate;
    private Long _transactionWorkstationId;
    private Long _transactionSequence;

    /**
     * Default constructor.
     */
    public PafNfeTransId() {
        // default
    }

    /**
     * Constructor initializing the composite id.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public PafNfeTransId(String argObjectIdValue) {
        // Parses at once; any malformed token makes construction fail with the DtxException from
        // setValue.
        setValue(argObjectIdValue);
    }

    /**
     * Gets the retailLocationId attribute.
     * @return Returns the retailLocationId.
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the retailLocationId attribute.
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Gets the environmentId attribute.
     * @return Returns the environmentId.
     */
    public Integer getEnvironmentId() {
        return _environmentId;
    }

    /**
     * Sets the environmentId attribute.
     */
    public void setEnvironmentId(Integer argEnvironmentId) {
        _environmentId = argEnvironmentId;
    }

    /**
     * Gets the tpNf attribute.
     * @return Returns the tpNf.
     */
    public Integer getTpNf() {
        return _tpNf;
    }

    /**
     * Sets the tpNf attribute.
     */
    public void setTpNf(Integer argTpNf) {
        _tpNf = argTpNf;
    }

    /**
     * Gets the seriesId attribute.
     * @return Returns the seriesId.
     */
    public Integer getSeriesId() {
        return _seriesId;
    }

    /**
     * Sets the seriesId attribute.
     */
    public void setSeriesId(Integer argSeriesId) {
        _seriesId = argSeriesId;
    }

    /**
     * Gets the nnf attribute.
     * @return Returns the nnf.
     */
    public Integer getNnf() {
        return _nnf;
    }

    /**
     * Sets the nnf attribute.
     */
    public void setNnf(Integer argNnf) {
        _nnf = argNnf;
    }

    /**
     * Gets the model attribute.
     * @return Returns the model.
     */
    public String getModel() {
        return _model;
    }

    /**
     * Sets the model attribute.
     */
    public void setModel(String argModel) {
        // Upper-cased only when the inherited MANAGE_CASE is on, since equals compares the model
        // case-sensitively.
        if (argModel != null && MANAGE_CASE) {
            argModel = argModel.toUpperCase();
        }
        _model = argModel;
    }

    /**
     * Gets the businessDate attribute.
     * @return Returns the businessDate.
     */
    public Date getBusinessDate() {
        // Returns the stored DtvDate itself, so changing the returned Date changes this key's
        // business date.
        return _businessDate;
    }

    /**
     * Sets the businessDate attribute.
     */
    public void setBusinessDate(Date argBusinessDate) {
        // Null and DtvDate instances are stored as passed, and any other Date is wrapped in a new
        // DtvDate. The cast runs only after that null-or-instanceof test.
        _businessDate = argBusinessDate == null || argBusinessDate instanceof DtvDate ? (DtvDate)argBusinessDate : new DtvDate(argBusinessDate);
    }

    /**
     * Gets the transactionWorkstationId attribute.
     * @return Returns the transactionWorkstationId.
     */
    public Long getTransactionWorkstationId() {
        return _transactionWorkstationId;
    }

    /**
     * Sets the transactionWorkstationId attribute.
     */
    public void setTransactionWorkstationId(Long argTransactionWorkstationId) {
        _transactionWorkstationId = argTransactionWorkstationId;
    }

    /**
     * Gets the transactionSequence attribute.
     * @return Returns the transactionSequence.
     */
    public Long getTransactionSequence() {
        return _transactionSequence;
    }

    /**
     * Sets the transactionSequence attribute.
     */
    public void setTransactionSequence(Long argTransactionSequence) {
        _transactionSequence = argTransactionSequence;
    }

    /**
     * Sets value of current object for compound id properties.
     * The argument must have apropriate format.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // For "1::101::1::0::2::345::AB::null::3::77" the parts are org 1, location 101,
            // environment 1, tpNf 0, series 2, nnf 345, model "AB", no business date, workstation
            // 3 and sequence 77. Trailing empty tokens vanish, so a missing last part throws at
            // its index.
            String[] tokens = str.split("::");

            str = tokens[0];
            setOrganizationId(Long.valueOf(str));

            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));

            str = tokens[2];
            // The four Integer parts go through Integer.valueOf, so a token beyond int range, such
            // as 3000000000, raises NumberFormatException and ends in DtxException.
            setEnvironmentId(Integer.valueOf(str));

            str = tokens[3];
            setTpNf(Integer.valueOf(str));

            str = tokens[4];
            setSeriesId(Integer.valueOf(str));

            str = tokens[5];
            setNnf(Integer.valueOf(str));

            str = tokens[6];
            // "null" maps back to a null model, which matches toString appending a null string as
            // "null".
            if ("null".equals(str)) {
                setModel(null);
            } else {setModel(str);}

            str = tokens[7];
            // The date token is the number written by getTimeSerializable in toString. A fresh
            // DtvDate must be set first so that _businessDate is non-null before
            // setTimeFromSerialization is called on it.
            if ("null".equals(str)) {
                setBusinessDate(null);
            } else {setBusinessDate(new DtvDate()); _businessDate.setTimeFromSerialization(Long.parseLong(str));}

            str = tokens[8];
            // The last two parts are Long; unlike the model and the date, a "null" token here
            // cannot be parsed and fails.
            setTransactionWorkstationId(Long.valueOf(str));

            str = tokens[9];
            setTransactionSequence(Long.valueOf(str));

        } catch(Exception ee) {
            // Any failure is rethrown with the input and its cause; parts set before the failing
            // token, including a freshly created date, are left in place.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) return true;
        if (!(ob instanceof PafNfeTransId)) return false;
        PafNfeTransId other = (PafNfeTransId)ob;
        // The business date compares through DtvDate.equals; every other part compares by value,
        // with null matching only null.
        return
            (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
            && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId))
            && (_environmentId == null && other._environmentId == null || _environmentId != null && _environmentId.equals(other._environmentId))
            && (_tpNf == null && other._tpNf == null || _tpNf != null && _tpNf.equals(other._tpNf))
            && (_seriesId == null && other._seriesId == null || _seriesId != null && _seriesId.equals(other._seriesId))
            && (_nnf == null && other._nnf == null || _nnf != null && _nnf.equals(other._nnf))
            && (_model == null && other._model == null || _model != null && _model.equals(other._model))
            && (_businessDate == null && other._businessDate == null || _businessDate != null && _businessDate.equals(other._businessDate))
            && (_transactionWorkstationId == null && other._transactionWorkstationId == null || _transactionWorkstationId != null && _transactionWorkstationId.equals(other._transactionWorkstationId))
            && (_transactionSequence == null && other._transactionSequence == null || _transactionSequence != null && _transactionSequence.equals(other._transactionSequence));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Sum of the ten part hashes with nulls as 0, and int addition wraps on overflow without
        // error. Integer hashes equal their values, so environment 1 with tpNf 2 adds the same 3
        // as environment 2 with tpNf 1.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) + (_environmentId == null ? 0 : _environmentId.hashCode()) + (_tpNf == null ? 0 : _tpNf.hashCode()) + (_seriesId == null ? 0 : _seriesId.hashCode()) + (_nnf == null ? 0 : _nnf.hashCode()) + (_model == null ? 0 : _model.hashCode()) + (_businessDate == null ? 0 : _businessDate.hashCode()) + (_transactionWorkstationId == null ? 0 : _transactionWorkstationId.hashCode()) + (_transactionSequence == null ? 0 : _transactionSequence.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    public String getDtxTypeName() {
        return "PafNfeTrans";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows as needed.
        StringBuilder buff = new StringBuilder(120);
        // Numeric parts pass through String.valueOf, so a null one prints "null", which setValue
        // cannot parse back. Only the model and the date have a "null" form that round-trips.
        return buff.append(String.valueOf(_organizationId)).append("::")
            .append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_environmentId)).append("::")
            .append(String.valueOf(_tpNf)).append("::")
            .append(String.valueOf(_seriesId)).append("::")
            .append(String.valueOf(_nnf)).append("::")
            .append(_model).append("::")
            .append(_businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable())).append("::")
            .append(String.valueOf(_transactionWorkstationId)).append("::")
            .append(String.valueOf(_transactionSequence)).toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean validate() {
        // Returns false at the first null among the nine parts declared here; the inherited
        // organization id is not tested.
        if (_retailLocationId == null) {
            return false;
        }
        if (_environmentId == null) {
            return false;
        }
        if (_tpNf == null) {
            return false;
        }
        if (_seriesId == null) {
            return false;
        }
        if (_nnf == null) {
            return false;
        }
        if (_model == null) {
            return false;
        }
        if (_businessDate == null) {
            return false;
        }
        if (_transactionWorkstationId == null) {
            return false;
        }
        if (_transactionSequence == null) {
            return false;
        }
        return true;
    }

}
