/*
 * Holds one queued item record as a persistable data object: five key values, audit stamps, item
 * data and tax figures. Each value sits in a nullable field whose setter writes only when the
 * inherited changed check returns true. getObjectId and setObjectId move the five key values into
 * and out of a PafNfeQueueItemId. getValues flattens the non-null fields into a string map through
 * DaoUtils. setValues reads such a map back, choosing a setter by each key's hash code and passing
 * unmatched keys to setExtendedTaxValue, which matches the fourteen extended tax fields by exact
 * name. toString and toXmlString render the state as text.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Extends AbstractDAOImpl and keeps its whole state in the private fields below. changed,
 * getObjectStateString, getFieldsAsXml and the base versions of toString, getValues and setValues
 * are inherited and called from the methods here, so their behaviour shapes every setter and both
 * map methods.
 */
public class PafNfeQueueItemDAO extends AbstractDAOImpl {
    private static final long serialVersionUID = -842553940L;
    /**
     * A single log4j logger named after this class and shared by every instance, since the field
     * is static.
     */
    private static final Logger _logger = Logger.getLogger(PafNfeQueueItemDAO.class);

    /**
     * Identity fields: _organizationId through _sequence are the only values getObjectId copies
     * into the id and setObjectId writes back, so together these five name one record.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private Integer _sequence;
    /**
     * The two audit dates are held as DtvDate. The fields are private and are assigned only in
     * their setters, which turn any other Date into a DtvDate, so these fields never hold a plain
     * Date.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    /**
     * Item text fields are plain Strings; getValues encodes each of them with type code 12 and
     * setValues decodes them with the same code, so the text round-trips through the map.
     */
    private String _itemId;
    private String _itemDescription;
    private String _ean;
    private String _ncm;
    private String _cest;
    private String _exTipi;
    /**
     * Quantities, prices and amounts are BigDecimal and are encoded and decoded with type code 3,
     * the code every BigDecimal field in this class uses in both getValues and setValues.
     */
    private BigDecimal _quantity;
    private String _unitOfMeasureCode;
    private String _taxableEan;
    private String _taxableUnitOfMeasureCode;
    private String _iat;
    private String _ippt;
    private BigDecimal _unitPrice;
    private BigDecimal _extendedAmount;
    private BigDecimal _taxableQuantity;
    private BigDecimal _unitTaxableAmount;
    private BigDecimal _freightAmount;
    private BigDecimal _insuranceAmount;
    private BigDecimal _discountAmount;
    private BigDecimal _otherAmount;
    private String _cfop;
    private String _infAdProd;
    /**
     * From here to _cofinsRate the fields hold per-tax figures, mostly basis, amount or rate
     * values. _icmsCst is the only String among them; all the others are BigDecimal.
     */
    private String _icmsCst;
    private BigDecimal _icmsBasis;
    private BigDecimal _icmsAmount;
    private BigDecimal _icmsRate;
    private BigDecimal _icmsStBasis;
    private BigDecimal _icmsStAmount;
    private BigDecimal _icmsStRate;
    private BigDecimal _issBasis;
    private BigDecimal _issAmount;
    private BigDecimal _issRate;
    private BigDecimal _ipiAmount;
    private BigDecimal _ipiRate;
    private BigDecimal _iiAmount;
    private BigDecimal _pisBasis;
    private BigDecimal _pisAmount;
    private BigDecimal _pisRate;
    private BigDecimal _cofinsBasis;
    private BigDecimal _cofinsAmount;
    private BigDecimal _cofinsRate;
    /**
     * The String fields from here to _issIncentiveIndicator follow the same code 12 round trip.
     * _logSequence, which sits among them, is an Integer and uses code 4, like _sequence.
     */
    private String _taxSituationCode;
    private String _taxGroupId;
    private Integer _logSequence;
    private String _refNfe;
    private String _issCityCode;
    private String _issServiceCode;
    private String _issEligibleIndicator;
    private String _issIncentiveIndicator;
    /**
     * These fourteen extended fields are typed with the fully qualified java.math.BigDecimal,
     * which is the same class as the imported one. getValues writes them, setValues reaches them
     * only through setExtendedTaxValue, and toString does not list them.
     */
    private java.math.BigDecimal _fcpBasis;
    private java.math.BigDecimal _fcpRate;
    private java.math.BigDecimal _fcpAmount;
    private java.math.BigDecimal _fcpSTBasis;
    private java.math.BigDecimal _fcpSTRate;
    private java.math.BigDecimal _fcpSTAmount;
    private java.math.BigDecimal _fcpSTRetBasis;
    private java.math.BigDecimal _fcpSTRetRate;
    private java.math.BigDecimal _fcpSTRetAmount;
    private java.math.BigDecimal _stRate;
    private java.math.BigDecimal _redBcEfetRate;
    private java.math.BigDecimal _bcEfetAmount;
    private java.math.BigDecimal _icmsEfetRate;
    private java.math.BigDecimal _icmsEfetAmount;

    /**
     * Returns the stored value as is. That value is null until a setter runs, because none of the
     * fields in this class has an initializer.
     */
    public Long getOrganizationId() {
        return this._organizationId;
    }

    /**
     * The field changes only when the inherited changed check returns true for the new value, the
     * current value and the lower camel property name. When it returns false the call leaves the
     * field untouched. Every setter in this class follows this pattern, each passing its own name.
     */
    public void setOrganizationId(Long argOrganizationId) {
        if (this.changed(argOrganizationId, this._organizationId, "organizationId")) {
            this._organizationId = argOrganizationId;
        }

    }

    /**
     * Key field read by getObjectId each time an id is built.
     */
    public Long getRetailLocationId() {
        return this._retailLocationId;
    }

    /**
     * A new value here changes the id that getObjectId returns afterwards, since that method
     * rebuilds the id from the current fields on each call instead of keeping one.
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        if (this.changed(argRetailLocationId, this._retailLocationId, "retailLocationId")) {
            this._retailLocationId = argRetailLocationId;
        }

    }

    public Long getWorkstationId() {
        return this._workstationId;
    }

    /**
     * setObjectId also reaches this setter, so restoring an id goes through the same changed check
     * as a direct call from outside.
     */
    public void setWorkstationId(Long argWorkstationId) {
        if (this.changed(argWorkstationId, this._workstationId, "workstationId")) {
            this._workstationId = argWorkstationId;
        }

    }

    public Long getQueueSequence() {
        return this._queueSequence;
    }

    /**
     * setValues fills this from the key QueueSequence, decoding with code -5 and casting to Long,
     * in the same way as the other three Long key fields.
     */
    public void setQueueSequence(Long argQueueSequence) {
        if (this.changed(argQueueSequence, this._queueSequence, "queueSequence")) {
            this._queueSequence = argQueueSequence;
        }

    }

    public Integer getSequence() {
        return this._sequence;
    }

    /**
     * This is the one Integer among the key fields. setValues casts its decoded value to Integer,
     * so a decoder result of any other type fails that cast and is rethrown as DtxException.
     */
    public void setSequence(Integer argSequence) {
        if (this.changed(argSequence, this._sequence, "sequence")) {
            this._sequence = argSequence;
        }

    }

    /**
     * Returns the stored DtvDate object itself, typed as Date, rather than a copy of it.
     */
    public Date getCreateDate() {
        return this._createDate;
    }

    /**
     * The changed check compares the raw argument with the stored DtvDate before any wrapping
     * takes place.
     */
    public void setCreateDate(Date argCreateDate) {
        if (this.changed(argCreateDate, this._createDate, "createDate")) {
            // There are three outcomes: null stays null, a DtvDate is stored as that same object,
            // and any other Date is wrapped in a new DtvDate. The cast in the last branch does not
            // throw for null, because null passes any reference cast.
            this._createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(argCreateDate) : (DtvDate)argCreateDate;
        }

    }

    public String getCreateUserId() {
        return this._createUserId;
    }

    /**
     * Stored exactly as passed, with no trimming, case change or length check on this side.
     */
    public void setCreateUserId(String argCreateUserId) {
        if (this.changed(argCreateUserId, this._createUserId, "createUserId")) {
            this._createUserId = argCreateUserId;
        }

    }

    /**
     * Like getCreateDate, this hands back the stored object rather than a copy.
     */
    public Date getUpdateDate() {
        return this._updateDate;
    }

    /**
     * Follows setCreateDate. For example, passing new java.util.Date() stores a DtvDate built from
     * it, while passing an existing DtvDate stores that very object.
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (this.changed(argUpdateDate, this._updateDate, "updateDate")) {
            this._updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(argUpdateDate) : (DtvDate)argUpdateDate;
        }

    }

    public String getUpdateUserId() {
        return this._updateUserId;
    }

    /**
     * setValues fills this from the key UpdateUserId, decoded with code 12 and cast to String.
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (this.changed(argUpdateUserId, this._updateUserId, "updateUserId")) {
            this._updateUserId = argUpdateUserId;
        }

    }

    public String getItemId() {
        return this._itemId;
    }

    /**
     * setValues fills this from the key ItemId. Neither the getter nor the setter checks the text,
     * so an empty or blank id is stored like any other.
     */
    public void setItemId(String argItemId) {
        if (this.changed(argItemId, this._itemId, "itemId")) {
            this._itemId = argItemId;
        }

    }

    public String getItemDescription() {
        return this._itemDescription;
    }

    /**
     * getValues writes this under the key ItemDescription only when it is non-null.
     */
    public void setItemDescription(String argItemDescription) {
        if (this.changed(argItemDescription, this._itemDescription, "itemDescription")) {
            this._itemDescription = argItemDescription;
        }

    }

    public String getEan() {
        return this._ean;
    }

    /**
     * Kept apart from _taxableEan. Each has its own map key, Ean and TaxableEan, and its own
     * switch case in setValues.
     */
    public void setEan(String argEan) {
        if (this.changed(argEan, this._ean, "ean")) {
            this._ean = argEan;
        }

    }

    public String getNcm() {
        return this._ncm;
    }

    public void setNcm(String argNcm) {
        if (this.changed(argNcm, this._ncm, "ncm")) {
            this._ncm = argNcm;
        }

    }

    public String getCest() {
        return this._cest;
    }

    public void setCest(String argCest) {
        if (this.changed(argCest, this._cest, "cest")) {
            this._cest = argCest;
        }

    }

    public String getExTipi() {
        return this._exTipi;
    }

    public void setExTipi(String argExTipi) {
        if (this.changed(argExTipi, this._exTipi, "exTipi")) {
            this._exTipi = argExTipi;
        }

    }

    /**
     * Returns the stored BigDecimal directly; BigDecimal is immutable, so a caller holding it
     * cannot alter this field through it.
     */
    public BigDecimal getQuantity() {
        return this._quantity;
    }

    /**
     * The argument is stored by reference. Because BigDecimal is immutable, the caller keeping its
     * own reference cannot later change this field.
     */
    public void setQuantity(BigDecimal argQuantity) {
        if (this.changed(argQuantity, this._quantity, "quantity")) {
            this._quantity = argQuantity;
        }

    }

    public String getUnitOfMeasureCode() {
        return this._unitOfMeasureCode;
    }

    public void setUnitOfMeasureCode(String argUnitOfMeasureCode) {
        if (this.changed(argUnitOfMeasureCode, this._unitOfMeasureCode, "unitOfMeasureCode")) {
            this._unitOfMeasureCode = argUnitOfMeasureCode;
        }

    }

    public String getTaxableEan() {
        return this._taxableEan;
    }

    /**
     * Set independently of _ean; nothing in this class keeps the two in step.
     */
    public void setTaxableEan(String argTaxableEan) {
        if (this.changed(argTaxableEan, this._taxableEan, "taxableEan")) {
            this._taxableEan = argTaxableEan;
        }

    }

    public String getTaxableUnitOfMeasureCode() {
        return this._taxableUnitOfMeasureCode;
    }

    /**
     * Independent of _unitOfMeasureCode; no code here derives one from the other or checks that
     * they agree.
     */
    public void setTaxableUnitOfMeasureCode(String argTaxableUnitOfMeasureCode) {
        if (this.changed(argTaxableUnitOfMeasureCode, this._taxableUnitOfMeasureCode, "taxableUnitOfMeasureCode")) {
            this._taxableUnitOfMeasureCode = argTaxableUnitOfMeasureCode;
        }

    }

    public String getIat() {
        return this._iat;
    }

    public void setIat(String argIat) {
        if (this.changed(argIat, this._iat, "iat")) {
            this._iat = argIat;
        }

    }

    public String getIppt() {
        return this._ippt;
    }

    public void setIppt(String argIppt) {
        if (this.changed(argIppt, this._ippt, "ippt")) {
            this._ippt = argIppt;
        }

    }

    public BigDecimal getUnitPrice() {
        return this._unitPrice;
    }

    /**
     * No link between _unitPrice, _quantity and _extendedAmount is computed or checked here; each
     * of the three is stored as given.
     */
    public void setUnitPrice(BigDecimal argUnitPrice) {
        if (this.changed(argUnitPrice, this._unitPrice, "unitPrice")) {
            this._unitPrice = argUnitPrice;
        }

    }

    public BigDecimal getExtendedAmount() {
        return this._extendedAmount;
    }

    /**
     * Stored as given, not derived. A unit price of 2.50 and a quantity of 4 leave this field as
     * it was unless 10.00 is set here explicitly.
     */
    public void setExtendedAmount(BigDecimal argExtendedAmount) {
        if (this.changed(argExtendedAmount, this._extendedAmount, "extendedAmount")) {
            this._extendedAmount = argExtendedAmount;
        }

    }

    public BigDecimal getTaxableQuantity() {
        return this._taxableQuantity;
    }

    /**
     * Stored as given; no relation to _quantity is enforced, so the two may differ freely.
     */
    public void setTaxableQuantity(BigDecimal argTaxableQuantity) {
        if (this.changed(argTaxableQuantity, this._taxableQuantity, "taxableQuantity")) {
            this._taxableQuantity = argTaxableQuantity;
        }

    }

    public BigDecimal getUnitTaxableAmount() {
        return this._unitTaxableAmount;
    }

    public void setUnitTaxableAmount(BigDecimal argUnitTaxableAmount) {
        if (this.changed(argUnitTaxableAmount, this._unitTaxableAmount, "unitTaxableAmount")) {
            this._unitTaxableAmount = argUnitTaxableAmount;
        }

    }

    public BigDecimal getFreightAmount() {
        return this._freightAmount;
    }

    public void setFreightAmount(BigDecimal argFreightAmount) {
        if (this.changed(argFreightAmount, this._freightAmount, "freightAmount")) {
            this._freightAmount = argFreightAmount;
        }

    }

    public BigDecimal getInsuranceAmount() {
        return this._insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal argInsuranceAmount) {
        if (this.changed(argInsuranceAmount, this._insuranceAmount, "insuranceAmount")) {
            this._insuranceAmount = argInsuranceAmount;
        }

    }

    public BigDecimal getDiscountAmount() {
        return this._discountAmount;
    }

    /**
     * The freight, insurance, discount and other amounts are each stored as given. No total is
     * recomputed when any of them changes.
     */
    public void setDiscountAmount(BigDecimal argDiscountAmount) {
        if (this.changed(argDiscountAmount, this._discountAmount, "discountAmount")) {
            this._discountAmount = argDiscountAmount;
        }

    }

    public BigDecimal getOtherAmount() {
        return this._otherAmount;
    }

    public void setOtherAmount(BigDecimal argOtherAmount) {
        if (this.changed(argOtherAmount, this._otherAmount, "otherAmount")) {
            this._otherAmount = argOtherAmount;
        }

    }

    public String getCfop() {
        return this._cfop;
    }

    public void setCfop(String argCfop) {
        if (this.changed(argCfop, this._cfop, "cfop")) {
            this._cfop = argCfop;
        }

    }

    public String getInfAdProd() {
        return this._infAdProd;
    }

    public void setInfAdProd(String argInfAdProd) {
        if (this.changed(argInfAdProd, this._infAdProd, "infAdProd")) {
            this._infAdProd = argInfAdProd;
        }

    }

    public String getIcmsCst() {
        return this._icmsCst;
    }

    /**
     * The only String among the ICMS fields; setValues decodes its key IcmsCst with code 12
     * instead of 3.
     */
    public void setIcmsCst(String argIcmsCst) {
        if (this.changed(argIcmsCst, this._icmsCst, "icmsCst")) {
            this._icmsCst = argIcmsCst;
        }

    }

    public BigDecimal getIcmsBasis() {
        return this._icmsBasis;
    }

    /**
     * Basis, amount and rate are set separately, and the amount is not computed from basis times
     * rate. A basis of 100 with a rate of 18 leaves _icmsAmount at whatever was last set.
     */
    public void setIcmsBasis(BigDecimal argIcmsBasis) {
        if (this.changed(argIcmsBasis, this._icmsBasis, "icmsBasis")) {
            this._icmsBasis = argIcmsBasis;
        }

    }

    public BigDecimal getIcmsAmount() {
        return this._icmsAmount;
    }

    public void setIcmsAmount(BigDecimal argIcmsAmount) {
        if (this.changed(argIcmsAmount, this._icmsAmount, "icmsAmount")) {
            this._icmsAmount = argIcmsAmount;
        }

    }

    public BigDecimal getIcmsRate() {
        return this._icmsRate;
    }

    public void setIcmsRate(BigDecimal argIcmsRate) {
        if (this.changed(argIcmsRate, this._icmsRate, "icmsRate")) {
            this._icmsRate = argIcmsRate;
        }

    }

    public BigDecimal getIcmsStBasis() {
        return this._icmsStBasis;
    }

    /**
     * The ICMS ST group has the same basis, amount and rate shape as the plain ICMS group and is
     * just as independent of it.
     */
    public void setIcmsStBasis(BigDecimal argIcmsStBasis) {
        if (this.changed(argIcmsStBasis, this._icmsStBasis, "icmsStBasis")) {
            this._icmsStBasis = argIcmsStBasis;
        }

    }

    public BigDecimal getIcmsStAmount() {
        return this._icmsStAmount;
    }

    public void setIcmsStAmount(BigDecimal argIcmsStAmount) {
        if (this.changed(argIcmsStAmount, this._icmsStAmount, "icmsStAmount")) {
            this._icmsStAmount = argIcmsStAmount;
        }

    }

    public BigDecimal getIcmsStRate() {
        return this._icmsStRate;
    }

    public void setIcmsStRate(BigDecimal argIcmsStRate) {
        if (this.changed(argIcmsStRate, this._icmsStRate, "icmsStRate")) {
            this._icmsStRate = argIcmsStRate;
        }

    }

    public BigDecimal getIssBasis() {
        return this._issBasis;
    }

    public void setIssBasis(BigDecimal argIssBasis) {
        if (this.changed(argIssBasis, this._issBasis, "issBasis")) {
            this._issBasis = argIssBasis;
        }

    }

    public BigDecimal getIssAmount() {
        return this._issAmount;
    }

    public void setIssAmount(BigDecimal argIssAmount) {
        if (this.changed(argIssAmount, this._issAmount, "issAmount")) {
            this._issAmount = argIssAmount;
        }

    }

    public BigDecimal getIssRate() {
        return this._issRate;
    }

    public void setIssRate(BigDecimal argIssRate) {
        if (this.changed(argIssRate, this._issRate, "issRate")) {
            this._issRate = argIssRate;
        }

    }

    public BigDecimal getIpiAmount() {
        return this._ipiAmount;
    }

    public void setIpiAmount(BigDecimal argIpiAmount) {
        if (this.changed(argIpiAmount, this._ipiAmount, "ipiAmount")) {
            this._ipiAmount = argIpiAmount;
        }

    }

    public BigDecimal getIpiRate() {
        return this._ipiRate;
    }

    /**
     * IPI has an amount and a rate in this class but no basis field.
     */
    public void setIpiRate(BigDecimal argIpiRate) {
        if (this.changed(argIpiRate, this._ipiRate, "ipiRate")) {
            this._ipiRate = argIpiRate;
        }

    }

    public BigDecimal getIiAmount() {
        return this._iiAmount;
    }

    /**
     * II has only an amount field here, with no basis or rate beside it.
     */
    public void setIiAmount(BigDecimal argIiAmount) {
        if (this.changed(argIiAmount, this._iiAmount, "iiAmount")) {
            this._iiAmount = argIiAmount;
        }

    }

    public BigDecimal getPisBasis() {
        return this._pisBasis;
    }

    public void setPisBasis(BigDecimal argPisBasis) {
        if (this.changed(argPisBasis, this._pisBasis, "pisBasis")) {
            this._pisBasis = argPisBasis;
        }

    }

    public BigDecimal getPisAmount() {
        return this._pisAmount;
    }

    public void setPisAmount(BigDecimal argPisAmount) {
        if (this.changed(argPisAmount, this._pisAmount, "pisAmount")) {
            this._pisAmount = argPisAmount;
        }

    }

    public BigDecimal getPisRate() {
        return this._pisRate;
    }

    public void setPisRate(BigDecimal argPisRate) {
        if (this.changed(argPisRate, this._pisRate, "pisRate")) {
            this._pisRate = argPisRate;
        }

    }

    public BigDecimal getCofinsBasis() {
        return this._cofinsBasis;
    }

    public void setCofinsBasis(BigDecimal argCofinsBasis) {
        if (this.changed(argCofinsBasis, this._cofinsBasis, "cofinsBasis")) {
            this._cofinsBasis = argCofinsBasis;
        }

    }

    public BigDecimal getCofinsAmount() {
        return this._cofinsAmount;
    }

    public void setCofinsAmount(BigDecimal argCofinsAmount) {
        if (this.changed(argCofinsAmount, this._cofinsAmount, "cofinsAmount")) {
            this._cofinsAmount = argCofinsAmount;
        }

    }

    public BigDecimal getCofinsRate() {
        return this._cofinsRate;
    }

    public void setCofinsRate(BigDecimal argCofinsRate) {
        if (this.changed(argCofinsRate, this._cofinsRate, "cofinsRate")) {
            this._cofinsRate = argCofinsRate;
        }

    }

    public String getTaxSituationCode() {
        return this._taxSituationCode;
    }

    /**
     * Stored as given, with no check against a list of known codes.
     */
    public void setTaxSituationCode(String argTaxSituationCode) {
        if (this.changed(argTaxSituationCode, this._taxSituationCode, "taxSituationCode")) {
            this._taxSituationCode = argTaxSituationCode;
        }

    }

    public String getTaxGroupId() {
        return this._taxGroupId;
    }

    public void setTaxGroupId(String argTaxGroupId) {
        if (this.changed(argTaxGroupId, this._taxGroupId, "taxGroupId")) {
            this._taxGroupId = argTaxGroupId;
        }

    }

    public Integer getLogSequence() {
        return this._logSequence;
    }

    /**
     * An Integer like _sequence. setValues decodes its key LogSequence with code 4 and casts the
     * result to Integer.
     */
    public void setLogSequence(Integer argLogSequence) {
        if (this.changed(argLogSequence, this._logSequence, "logSequence")) {
            this._logSequence = argLogSequence;
        }

    }

    public String getRefNfe() {
        return this._refNfe;
    }

    /**
     * Read back in setValues under the key RefNfe as a String decoded with code 12.
     */
    public void setRefNfe(String argRefNfe) {
        if (this.changed(argRefNfe, this._refNfe, "refNfe")) {
            this._refNfe = argRefNfe;
        }

    }

    public String getIssCityCode() {
        return this._issCityCode;
    }

    public void setIssCityCode(String argIssCityCode) {
        if (this.changed(argIssCityCode, this._issCityCode, "issCityCode")) {
            this._issCityCode = argIssCityCode;
        }

    }

    public String getIssServiceCode() {
        return this._issServiceCode;
    }

    public void setIssServiceCode(String argIssServiceCode) {
        if (this.changed(argIssServiceCode, this._issServiceCode, "issServiceCode")) {
            this._issServiceCode = argIssServiceCode;
        }

    }

    public String getIssEligibleIndicator() {
        return this._issEligibleIndicator;
    }

    /**
     * The two ISS indicator fields are Strings, not booleans, so any text is accepted and stored
     * as given.
     */
    public void setIssEligibleIndicator(String argIssEligibleIndicator) {
        if (this.changed(argIssEligibleIndicator, this._issEligibleIndicator, "issEligibleIndicator")) {
            this._issEligibleIndicator = argIssEligibleIndicator;
        }

    }

    public String getIssIncentiveIndicator() {
        return this._issIncentiveIndicator;
    }

    public void setIssIncentiveIndicator(String argIssIncentiveIndicator) {
        if (this.changed(argIssIncentiveIndicator, this._issIncentiveIndicator, "issIncentiveIndicator")) {
            this._issIncentiveIndicator = argIssIncentiveIndicator;
        }

    }

    /**
     * Builds a space-separated list of name=value pairs that follows the base toString and the
     * object id, skipping null fields. With organizationId 1 and sequence 2 set and every other
     * field null, the text after Values: reads organizationId=1 sequence=2 followed by a trailing
     * space.
     */
    @Override
    public String toString() {
        // The 512 capacity only sets the starting size; StringBuilder grows as needed, so longer
        // output is not cut off.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new PafNfeQueueItemId here, so the printed id reflects the key
        // fields at the moment toString runs.
        buf.append(super.toString()).append(" Id: ").append(this.getObjectId()).append(" Values: ");
        // Each block appends only when its getter returns non-null. The labels are lower camel
        // names matching those given to changed, unlike the upper camel keys used by getValues.
        if(this.getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(this.getOrganizationId()).append(" ");
        }

        if(this.getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(this.getRetailLocationId()).append(" ");
        }

        if(this.getWorkstationId() != null) {
            buf.append("workstationId").append("=").append(this.getWorkstationId()).append(" ");
        }

        if(this.getQueueSequence() != null) {
            buf.append("queueSequence").append("=").append(this.getQueueSequence()).append(" ");
        }

        if(this.getSequence() != null) {
            buf.append("sequence").append("=").append(this.getSequence()).append(" ");
        }

        // Dates go through StringBuilder.append(Object), so their text comes from the stored
        // DtvDate's own toString.
        if(this.getCreateDate() != null) {
            buf.append("createDate").append("=").append(this.getCreateDate()).append(" ");
        }

        if(this.getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(this.getCreateUserId()).append(" ");
        }

        if(this.getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(this.getUpdateDate()).append(" ");
        }

        if(this.getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(this.getUpdateUserId()).append(" ");
        }

        if(this.getItemId() != null) {
            buf.append("itemId").append("=").append(this.getItemId()).append(" ");
        }

        if(this.getItemDescription() != null) {
            buf.append("itemDescription").append("=").append(this.getItemDescription()).append(" ");
        }

        if(this.getEan() != null) {
            buf.append("ean").append("=").append(this.getEan()).append(" ");
        }

        if(this.getNcm() != null) {
            buf.append("ncm").append("=").append(this.getNcm()).append(" ");
        }

        if(this.getCest() != null) {
            buf.append("cest").append("=").append(this.getCest()).append(" ");
        }

        if(this.getExTipi() != null) {
            buf.append("exTipi").append("=").append(this.getExTipi()).append(" ");
        }

        // Numbers are appended through append(Object), so a BigDecimal shows its own toString
        // form, for example 1.500 keeps its scale.
        if(this.getQuantity() != null) {
            buf.append("quantity").append("=").append(this.getQuantity()).append(" ");
        }

        if(this.getUnitOfMeasureCode() != null) {
            buf.append("unitOfMeasureCode").append("=").append(this.getUnitOfMeasureCode()).append(" ");
        }

        if(this.getTaxableEan() != null) {
            buf.append("taxableEan").append("=").append(this.getTaxableEan()).append(" ");
        }

        if(this.getTaxableUnitOfMeasureCode() != null) {
            buf.append("taxableUnitOfMeasureCode").append("=").append(this.getTaxableUnitOfMeasureCode()).append(" ");
        }

        if(this.getIat() != null) {
            buf.append("iat").append("=").append(this.getIat()).append(" ");
        }

        if(this.getIppt() != null) {
            buf.append("ippt").append("=").append(this.getIppt()).append(" ");
        }

        if(this.getUnitPrice() != null) {
            buf.append("unitPrice").append("=").append(this.getUnitPrice()).append(" ");
        }

        if(this.getExtendedAmount() != null) {
            buf.append("extendedAmount").append("=").append(this.getExtendedAmount()).append(" ");
        }

        if(this.getTaxableQuantity() != null) {
            buf.append("taxableQuantity").append("=").append(this.getTaxableQuantity()).append(" ");
        }

        if(this.getUnitTaxableAmount() != null) {
            buf.append("unitTaxableAmount").append("=").append(this.getUnitTaxableAmount()).append(" ");
        }

        if(this.getFreightAmount() != null) {
            buf.append("freightAmount").append("=").append(this.getFreightAmount()).append(" ");
        }

        if(this.getInsuranceAmount() != null) {
            buf.append("insuranceAmount").append("=").append(this.getInsuranceAmount()).append(" ");
        }

        if(this.getDiscountAmount() != null) {
            buf.append("discountAmount").append("=").append(this.getDiscountAmount()).append(" ");
        }

        if(this.getOtherAmount() != null) {
            buf.append("otherAmount").append("=").append(this.getOtherAmount()).append(" ");
        }

        if(this.getCfop() != null) {
            buf.append("cfop").append("=").append(this.getCfop()).append(" ");
        }

        if(this.getInfAdProd() != null) {
            buf.append("infAdProd").append("=").append(this.getInfAdProd()).append(" ");
        }

        if(this.getIcmsCst() != null) {
            buf.append("icmsCst").append("=").append(this.getIcmsCst()).append(" ");
        }

        if(this.getIcmsBasis() != null) {
            buf.append("icmsBasis").append("=").append(this.getIcmsBasis()).append(" ");
        }

        if(this.getIcmsAmount() != null) {
            buf.append("icmsAmount").append("=").append(this.getIcmsAmount()).append(" ");
        }

        if(this.getIcmsRate() != null) {
            buf.append("icmsRate").append("=").append(this.getIcmsRate()).append(" ");
        }

        if(this.getIcmsStBasis() != null) {
            buf.append("icmsStBasis").append("=").append(this.getIcmsStBasis()).append(" ");
        }

        if(this.getIcmsStAmount() != null) {
            buf.append("icmsStAmount").append("=").append(this.getIcmsStAmount()).append(" ");
        }

        if(this.getIcmsStRate() != null) {
            buf.append("icmsStRate").append("=").append(this.getIcmsStRate()).append(" ");
        }

        if(this.getIssBasis() != null) {
            buf.append("issBasis").append("=").append(this.getIssBasis()).append(" ");
        }

        if(this.getIssAmount() != null) {
            buf.append("issAmount").append("=").append(this.getIssAmount()).append(" ");
        }

        if(this.getIssRate() != null) {
            buf.append("issRate").append("=").append(this.getIssRate()).append(" ");
        }

        if(this.getIpiAmount() != null) {
            buf.append("ipiAmount").append("=").append(this.getIpiAmount()).append(" ");
        }

        if(this.getIpiRate() != null) {
            buf.append("ipiRate").append("=").append(this.getIpiRate()).append(" ");
        }

        if(this.getIiAmount() != null) {
            buf.append("iiAmount").append("=").append(this.getIiAmount()).append(" ");
        }

        if(this.getPisBasis() != null) {
            buf.append("pisBasis").append("=").append(this.getPisBasis()).append(" ");
        }

        if(this.getPisAmount() != null) {
            buf.append("pisAmount").append("=").append(this.getPisAmount()).append(" ");
        }

        if(this.getPisRate() != null) {
            buf.append("pisRate").append("=").append(this.getPisRate()).append(" ");
        }

        if(this.getCofinsBasis() != null) {
            buf.append("cofinsBasis").append("=").append(this.getCofinsBasis()).append(" ");
        }

        if(this.getCofinsAmount() != null) {
            buf.append("cofinsAmount").append("=").append(this.getCofinsAmount()).append(" ");
        }

        if(this.getCofinsRate() != null) {
            buf.append("cofinsRate").append("=").append(this.getCofinsRate()).append(" ");
        }

        if(this.getTaxSituationCode() != null) {
            buf.append("taxSituationCode").append("=").append(this.getTaxSituationCode()).append(" ");
        }

        if(this.getTaxGroupId() != null) {
            buf.append("taxGroupId").append("=").append(this.getTaxGroupId()).append(" ");
        }

        if(this.getLogSequence() != null) {
            buf.append("logSequence").append("=").append(this.getLogSequence()).append(" ");
        }

        if(this.getRefNfe() != null) {
            buf.append("refNfe").append("=").append(this.getRefNfe()).append(" ");
        }

        if(this.getIssCityCode() != null) {
            buf.append("issCityCode").append("=").append(this.getIssCityCode()).append(" ");
        }

        if(this.getIssServiceCode() != null) {
            buf.append("issServiceCode").append("=").append(this.getIssServiceCode()).append(" ");
        }

        if(this.getIssEligibleIndicator() != null) {
            buf.append("issEligibleIndicator").append("=").append(this.getIssEligibleIndicator()).append(" ");
        }

        // This is the last field printed; the fourteen extended tax fields that getValues writes
        // after this one have no entry in this method.
        if(this.getIssIncentiveIndicator() != null) {
            buf.append("issIncentiveIndicator").append("=").append(this.getIssIncentiveIndicator()).append(" ");
        }

        // The result always ends with a space when at least one field was non-null, because each
        // pair is followed by one.
        return buf.toString();
    }

    /**
     * Builds a new PafNfeQueueItemId on every call from the five key fields as they are now, null
     * ones included, so each call returns a separate object.
     */
    public IObjectId getObjectId() {
        PafNfeQueueItemId id = new PafNfeQueueItemId();
        id.setOrganizationId(this.getOrganizationId());
        id.setRetailLocationId(this.getRetailLocationId());
        id.setWorkstationId(this.getWorkstationId());
        id.setQueueSequence(this.getQueueSequence());
        // These five setters mirror, in the same order, the five getters that setObjectId calls.
        id.setSequence(this.getSequence());
        return id;
    }

    /**
     * Casts the argument to PafNfeQueueItemId for each read. Another IObjectId type throws
     * ClassCastException at the first cast, and null throws NullPointerException on the first
     * getter call; in both cases this happens before any field is touched.
     */
    public void setObjectId(IObjectId argObjectId) {
        // The key fields are applied through their setters, so each one passes the changed check,
        // and in the same order that getObjectId reads them.
        this.setOrganizationId(((PafNfeQueueItemId)argObjectId).getOrganizationId());
        this.setRetailLocationId(((PafNfeQueueItemId)argObjectId).getRetailLocationId());
        this.setWorkstationId(((PafNfeQueueItemId)argObjectId).getWorkstationId());
        this.setQueueSequence(((PafNfeQueueItemId)argObjectId).getQueueSequence());
        this.setSequence(((PafNfeQueueItemId)argObjectId).getSequence());
    }

    /**
     * Returns null for every instance of this class.
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * Wraps the base class's field XML in a dao element named PafNfeQueueItem whose cmd attribute
     * is the inherited object state string. The 2900 capacity only sizes the buffer and does not
     * cap the output.
     */
    public String toXmlString() {
        StringBuilder buf = new StringBuilder(2900);
        buf.append("<").append("dao").append(" name=\"PafNfeQueueItem\" cmd=\"" + this.getObjectStateString() + "\">");
        // getFieldsAsXml appends into the same buffer, so this call must sit between the opening
        // tag above and the closing tag below.
        this.getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the map the base class returns and adds this class's entries to it, so base
        // keys and these keys share one map. A key written here with the same name as a base key
        // would replace the base entry.
        Map<String, String> values = super.getValues();
        // Null fields get no entry at all. When the map is fed back to setValues, the matching
        // setter is then not called, so the receiving object keeps its old value rather than being
        // set to null.
        if(this._organizationId != null) {
            // The first argument to getXmlSafeFieldValue is a type code. Long fields use -5,
            // Integer fields 4, dates 91, Strings 12 and BigDecimal fields 3, and setValues
            // decodes each key with the same code.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5, this._organizationId));
        }

        if(this._retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(-5, this._retailLocationId));
        }

        if(this._workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(-5, this._workstationId));
        }

        if(this._queueSequence != null) {
            values.put("QueueSequence", DaoUtils.getXmlSafeFieldValue(-5, this._queueSequence));
        }

        if(this._sequence != null) {
            // Sequence is an Integer and is written with code 4, the code setValues uses to read
            // it back before casting to Integer.
            values.put("Sequence", DaoUtils.getXmlSafeFieldValue(4, this._sequence));
        }

        if(this._createDate != null) {
            // Both dates use code 91; the stored DtvDate is what gets encoded.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91, this._createDate));
        }

        if(this._createUserId != null) {
            // From here the String fields use code 12, in keys spelled in upper camel case.
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12, this._createUserId));
        }

        if(this._updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91, this._updateDate));
        }

        if(this._updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12, this._updateUserId));
        }

        if(this._itemId != null) {
            values.put("ItemId", DaoUtils.getXmlSafeFieldValue(12, this._itemId));
        }

        if(this._itemDescription != null) {
            values.put("ItemDescription", DaoUtils.getXmlSafeFieldValue(12, this._itemDescription));
        }

        if(this._ean != null) {
            values.put("Ean", DaoUtils.getXmlSafeFieldValue(12, this._ean));
        }

        if(this._ncm != null) {
            values.put("Ncm", DaoUtils.getXmlSafeFieldValue(12, this._ncm));
        }

        if(this._cest != null) {
            values.put("Cest", DaoUtils.getXmlSafeFieldValue(12, this._cest));
        }

        if(this._exTipi != null) {
            values.put("ExTipi", DaoUtils.getXmlSafeFieldValue(12, this._exTipi));
        }

        if(this._quantity != null) {
            // BigDecimal fields use code 3 from here on, including every tax figure below.
            values.put("Quantity", DaoUtils.getXmlSafeFieldValue(3, this._quantity));
        }

        if(this._unitOfMeasureCode != null) {
            values.put("UnitOfMeasureCode", DaoUtils.getXmlSafeFieldValue(12, this._unitOfMeasureCode));
        }

        if(this._taxableEan != null) {
            values.put("TaxableEan", DaoUtils.getXmlSafeFieldValue(12, this._taxableEan));
        }

        if(this._taxableUnitOfMeasureCode != null) {
            values.put("TaxableUnitOfMeasureCode", DaoUtils.getXmlSafeFieldValue(12, this._taxableUnitOfMeasureCode));
        }

        if(this._iat != null) {
            values.put("Iat", DaoUtils.getXmlSafeFieldValue(12, this._iat));
        }

        if(this._ippt != null) {
            values.put("Ippt", DaoUtils.getXmlSafeFieldValue(12, this._ippt));
        }

        if(this._unitPrice != null) {
            values.put("UnitPrice", DaoUtils.getXmlSafeFieldValue(3, this._unitPrice));
        }

        if(this._extendedAmount != null) {
            values.put("ExtendedAmount", DaoUtils.getXmlSafeFieldValue(3, this._extendedAmount));
        }

        if(this._taxableQuantity != null) {
            values.put("TaxableQuantity", DaoUtils.getXmlSafeFieldValue(3, this._taxableQuantity));
        }

        if(this._unitTaxableAmount != null) {
            values.put("UnitTaxableAmount", DaoUtils.getXmlSafeFieldValue(3, this._unitTaxableAmount));
        }

        if(this._freightAmount != null) {
            values.put("FreightAmount", DaoUtils.getXmlSafeFieldValue(3, this._freightAmount));
        }

        if(this._insuranceAmount != null) {
            values.put("InsuranceAmount", DaoUtils.getXmlSafeFieldValue(3, this._insuranceAmount));
        }

        if(this._discountAmount != null) {
            values.put("DiscountAmount", DaoUtils.getXmlSafeFieldValue(3, this._discountAmount));
        }

        if(this._otherAmount != null) {
            values.put("OtherAmount", DaoUtils.getXmlSafeFieldValue(3, this._otherAmount));
        }

        if(this._cfop != null) {
            values.put("Cfop", DaoUtils.getXmlSafeFieldValue(12, this._cfop));
        }

        if(this._infAdProd != null) {
            values.put("InfAdProd", DaoUtils.getXmlSafeFieldValue(12, this._infAdProd));
        }

        if(this._icmsCst != null) {
            values.put("IcmsCst", DaoUtils.getXmlSafeFieldValue(12, this._icmsCst));
        }

        if(this._icmsBasis != null) {
            values.put("IcmsBasis", DaoUtils.getXmlSafeFieldValue(3, this._icmsBasis));
        }

        if(this._icmsAmount != null) {
            values.put("IcmsAmount", DaoUtils.getXmlSafeFieldValue(3, this._icmsAmount));
        }

        if(this._icmsRate != null) {
            values.put("IcmsRate", DaoUtils.getXmlSafeFieldValue(3, this._icmsRate));
        }

        if(this._icmsStBasis != null) {
            values.put("IcmsStBasis", DaoUtils.getXmlSafeFieldValue(3, this._icmsStBasis));
        }

        if(this._icmsStAmount != null) {
            values.put("IcmsStAmount", DaoUtils.getXmlSafeFieldValue(3, this._icmsStAmount));
        }

        if(this._icmsStRate != null) {
            values.put("IcmsStRate", DaoUtils.getXmlSafeFieldValue(3, this._icmsStRate));
        }

        if(this._issBasis != null) {
            values.put("IssBasis", DaoUtils.getXmlSafeFieldValue(3, this._issBasis));
        }

        if(this._issAmount != null) {
            values.put("IssAmount", DaoUtils.getXmlSafeFieldValue(3, this._issAmount));
        }

        if(this._issRate != null) {
            values.put("IssRate", DaoUtils.getXmlSafeFieldValue(3, this._issRate));
        }

        if(this._ipiAmount != null) {
            values.put("IpiAmount", DaoUtils.getXmlSafeFieldValue(3, this._ipiAmount));
        }

        if(this._ipiRate != null) {
            values.put("IpiRate", DaoUtils.getXmlSafeFieldValue(3, this._ipiRate));
        }

        if(this._iiAmount != null) {
            values.put("IiAmount", DaoUtils.getXmlSafeFieldValue(3, this._iiAmount));
        }

        if(this._pisBasis != null) {
            values.put("PisBasis", DaoUtils.getXmlSafeFieldValue(3, this._pisBasis));
        }

        if(this._pisAmount != null) {
            values.put("PisAmount", DaoUtils.getXmlSafeFieldValue(3, this._pisAmount));
        }

        if(this._pisRate != null) {
            values.put("PisRate", DaoUtils.getXmlSafeFieldValue(3, this._pisRate));
        }

        if(this._cofinsBasis != null) {
            values.put("CofinsBasis", DaoUtils.getXmlSafeFieldValue(3, this._cofinsBasis));
        }

        if(this._cofinsAmount != null) {
            values.put("CofinsAmount", DaoUtils.getXmlSafeFieldValue(3, this._cofinsAmount));
        }

        if(this._cofinsRate != null) {
            values.put("CofinsRate", DaoUtils.getXmlSafeFieldValue(3, this._cofinsRate));
        }

        if(this._taxSituationCode != null) {
            values.put("TaxSituationCode", DaoUtils.getXmlSafeFieldValue(12, this._taxSituationCode));
        }

        if(this._taxGroupId != null) {
            values.put("TaxGroupId", DaoUtils.getXmlSafeFieldValue(12, this._taxGroupId));
        }

        if(this._logSequence != null) {
            // LogSequence is the other Integer field and is also written with code 4.
            values.put("LogSequence", DaoUtils.getXmlSafeFieldValue(4, this._logSequence));
        }

        if(this._refNfe != null) {
            values.put("RefNfe", DaoUtils.getXmlSafeFieldValue(12, this._refNfe));
        }

        if(this._issCityCode != null) {
            values.put("IssCityCode", DaoUtils.getXmlSafeFieldValue(12, this._issCityCode));
        }

        if(this._issServiceCode != null) {
            values.put("IssServiceCode", DaoUtils.getXmlSafeFieldValue(12, this._issServiceCode));
        }

        if(this._issEligibleIndicator != null) {
            values.put("IssEligibleIndicator", DaoUtils.getXmlSafeFieldValue(12, this._issEligibleIndicator));
        }

        if(this._issIncentiveIndicator != null) {
            values.put("IssIncentiveIndicator", DaoUtils.getXmlSafeFieldValue(12, this._issIncentiveIndicator));
        }

        // The extended tax entries are written like the rest. Reading them back relies on the
        // default branch of setValues and on the exact names in setExtendedTaxValue.
        if(this._fcpBasis != null) {
            values.put("FcpBasis", DaoUtils.getXmlSafeFieldValue(3, this._fcpBasis));
        }

        if(this._fcpRate != null) {
            values.put("FcpRate", DaoUtils.getXmlSafeFieldValue(3, this._fcpRate));
        }

        if(this._fcpAmount != null) {
            values.put("FcpAmount", DaoUtils.getXmlSafeFieldValue(3, this._fcpAmount));
        }

        if(this._fcpSTBasis != null) {
            values.put("FcpSTBasis", DaoUtils.getXmlSafeFieldValue(3, this._fcpSTBasis));
        }

        if(this._fcpSTRate != null) {
            values.put("FcpSTRate", DaoUtils.getXmlSafeFieldValue(3, this._fcpSTRate));
        }

        if(this._fcpSTAmount != null) {
            values.put("FcpSTAmount", DaoUtils.getXmlSafeFieldValue(3, this._fcpSTAmount));
        }

        if(this._fcpSTRetBasis != null) {
            values.put("FcpSTRetBasis", DaoUtils.getXmlSafeFieldValue(3, this._fcpSTRetBasis));
        }

        if(this._fcpSTRetRate != null) {
            values.put("FcpSTRetRate", DaoUtils.getXmlSafeFieldValue(3, this._fcpSTRetRate));
        }

        if(this._fcpSTRetAmount != null) {
            values.put("FcpSTRetAmount", DaoUtils.getXmlSafeFieldValue(3, this._fcpSTRetAmount));
        }

        if(this._stRate != null) {
            values.put("StRate", DaoUtils.getXmlSafeFieldValue(3, this._stRate));
        }

        if(this._redBcEfetRate != null) {
            values.put("RedBcEfetRate", DaoUtils.getXmlSafeFieldValue(3, this._redBcEfetRate));
        }

        if(this._bcEfetAmount != null) {
            values.put("BcEfetAmount", DaoUtils.getXmlSafeFieldValue(3, this._bcEfetAmount));
        }

        if(this._icmsEfetRate != null) {
            values.put("IcmsEfetRate", DaoUtils.getXmlSafeFieldValue(3, this._icmsEfetRate));
        }

        // This is the last entry written; every key this method adds has its own null check, so
        // the order of the blocks has no effect on the map.
        if(this._icmsEfetAmount != null) {
            values.put("IcmsEfetAmount", DaoUtils.getXmlSafeFieldValue(3, this._icmsEfetAmount));
        }

        // Returns the very map the base class supplied, now extended with this class's entries.
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // The base class reads the map first. Every key, including those the base class already
        // used, then still goes through the switch below.
        super.setValues(argValues);
        // keySet is a view of the argument map. The loop only reads from the map, so the set is
        // not changed while it is being iterated.
        Set<String> fieldNames = argValues.keySet();

        // Dispatches on the hash code of each field name.
        for(String fieldName : fieldNames) {
            // The case constants are String.hashCode() values of the accepted keys. To round-trip
            // a map from getValues, every key it writes must hash to one of these constants or be
            // handled by the default branch. A key that matches neither is skipped without error,
            // including keys meant only for the
            // base class. Renaming a key means recomputing its constant here.
            switch(fieldName.hashCode()) {
            // Key ItemId. Each case decodes the raw string with the type code getValues used for
            // that field, casts the result to the setter's parameter type and calls the setter.
            // Any exception from those steps is rethrown as DtxException carrying the raw value.
            case -2094794834: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    // The cast has to match what the decoder returns for code 12. A mismatch
                    // throws ClassCastException, which the catch below wraps like any other
                    // failure.
                    this.setItemId((String)value);
                } catch (Exception ee) {
                    // Building this message calls toString on this object. It therefore reports
                    // every field set so far, including ones set earlier in this same loop before
                    // the failing key.
                    throw new DtxException("An exception occurred while calling setItemId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                // Without this break, control would fall into the next case and also pass the
                // ItemId text to setUnitOfMeasureCode.
                break;
            // Key UnitOfMeasureCode. The cases are sorted by ascending hash constant rather than
            // by field order; a switch jumps straight to its matching case, so the order has no
            // effect.
            case -1961725232: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setUnitOfMeasureCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setUnitOfMeasureCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key OrganizationId, decoded with code -5 and cast to Long. Setting a key field here
            // also changes the id that any later error message in this loop prints.
            case -1929035314: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                    this.setOrganizationId((Long)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key RefNfe, decoded with code 12.
            case -1850984390: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setRefNfe((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setRefNfe() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key IcmsStRate, decoded with code 3 and cast to BigDecimal, as every BigDecimal key
            // is.
            case -1847555231: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIcmsStRate((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIcmsStRate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -1823898164: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setCofinsAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setCofinsAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key DiscountAmount; the decoded value replaces the field only if changed reports a
            // difference.
            case -1690842855: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setDiscountAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setDiscountAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key IssEligibleIndicator, a String like the other indicator, so no boolean parsing
            // happens here.
            case -1527012209: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setIssEligibleIndicator((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIssEligibleIndicator() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -1454414371: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIcmsStBasis((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIcmsStBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Quantity. A value the decoder cannot read fails here and ends the whole
            // setValues call, while keys handled earlier stay applied; which keys came earlier
            // depends on the map's iteration order.
            case -1220360021: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setQuantity((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setQuantity() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key TaxableEan. Its constant differs from the one for Ean, so the two keys reach
            // separate setters.
            case -1070827091: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setTaxableEan((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setTaxableEan() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -1045663810: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIcmsBasis((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIcmsBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key IcmsCst, decoded with code 12, unlike the other ICMS keys, which use code 3.
            case -993264252: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setIcmsCst((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIcmsCst() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -960277064: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIiAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIiAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key CreateDate, decoded with code 91 and cast to Date. setCreateDate then wraps the
            // result in a DtvDate unless it already is one.
            case -932773142: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                    this.setCreateDate((Date)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -725991072: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIcmsRate((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIcmsRate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key UpdateUserId, decoded with code 12.
            case -719967089: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setUpdateUserId((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -625733630: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIpiRate((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIpiRate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -574729893: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setFreightAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setFreightAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -551299224: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setOtherAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setOtherAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -530610967: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIssRate((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIssRate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -510340358: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIpiAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIpiAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -434444527: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setExtendedAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setExtendedAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -254179612: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setPisBasis((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setPisBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case -229055975: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setIssServiceCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIssServiceCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Ean. As a worked check of the constants, "Ean".hashCode() is 69*31*31 + 97*31 +
            // 110 = 66309 + 3007 + 110 = 69426, which is this case.
            case 69426: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setEan((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setEan() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Iat: 73*961 + 97*31 + 116 = 70153 + 3007 + 116 = 73276.
            case 73276: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setIat((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIat() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Ncm: 78*961 + 99*31 + 109 = 74958 + 3069 + 109 = 78136.
            case 78136: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setNcm((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setNcm() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Cest: ((67*31 + 101)*31 + 115)*31 + 116 = 2096739. Each extra character adds one
            // more multiply by 31, which is why four-letter keys land in the millions.
            case 2096739: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setCest((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setCest() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Cfop: ((67*31 + 102)*31 + 111)*31 + 112 = 2097572, close to the constant for
            // Cest because both keys start with C.
            case 2097572: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setCfop((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setCfop() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Ippt: ((73*31 + 112)*31 + 112)*31 + 116 = 2285963.
            case 2285963: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setIppt((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIppt() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 106569005: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setIssIncentiveIndicator((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIssIncentiveIndicator() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 227390224: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setTaxableQuantity((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setTaxableQuantity() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 289099604: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setCofinsRate((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setCofinsRate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 357376074: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setCofinsBasis((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setCofinsBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key LogSequence, decoded with code 4 and cast to Integer.
            case 462463749: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
                    this.setLogSequence((Integer)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setLogSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 692712050: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setPisAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setPisAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 708225569: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIssAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIssAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 711485963: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setTaxableUnitOfMeasureCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setTaxableUnitOfMeasureCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 716152149: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIssBasis((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIssBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key QueueSequence, one of the four Long key fields, decoded with code -5.
            case 851149778: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                    this.setQueueSequence((Long)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setQueueSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key RetailLocationId, decoded with code -5 and cast to Long.
            case 931100979: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                    this.setRetailLocationId((Long)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1065160512: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setTaxSituationCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setTaxSituationCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1100655994: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setPisRate((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setPisRate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key WorkstationId, decoded with code -5 and cast to Long.
            case 1359501662: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                    this.setWorkstationId((Long)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key Sequence, decoded with code 4 and cast to Integer; it is the only key field that
            // is not a Long.
            case 1414192097: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
                    this.setSequence((Integer)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1426378441: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setItemDescription((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setItemDescription() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1510832377: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setUnitTaxableAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setUnitTaxableAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1517771269: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setUnitPrice((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setUnitPrice() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key UpdateDate, decoded with code 91. setUpdateDate wraps a plain Date result in a
            // DtvDate.
            case 1697049655: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                    this.setUpdateDate((Date)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1756062338: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setCreateUserId((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1762037682: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setInsuranceAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setInsuranceAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1922224443: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setInfAdProd((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setInfAdProd() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 1926505688: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIcmsAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIcmsAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 2081102209: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setIssCityCode((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIssCityCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            case 2085235183: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setTaxGroupId((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setTaxGroupId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Key ExTipi, decoded with code 12.
            case 2088840865: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                    this.setExTipi((String)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setExTipi() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // This case ends with a break, so it does not run on into the default branch below.
            case 2140140185: 
                try {
                    Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
                    this.setIcmsStAmount((BigDecimal)value);
                } catch (Exception ee) {
                    throw new DtxException("An exception occurred while calling setIcmsStAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                }
                break;
            // Any key whose hash matches no case lands here, including the extended tax keys and
            // keys used only by the base class. setExtendedTaxValue then sets the matching
            // extended field or ignores the key.
            default:
                // Unlike the cases above, this call has no try block here; setExtendedTaxValue
                // does its own wrapping into DtxException.
                this.setExtendedTaxValue(fieldName, argValues.get(fieldName));
            }
        }

    }


    /**
     * Returns null until set; getValues skips this field while it is null.
     */
    public java.math.BigDecimal getFcpBasis() {
        return _fcpBasis;
    }

    /**
     * Calls the unqualified changed, the same inherited method the other setters reach through
     * this. setValues reaches it only through setExtendedTaxValue, under the key FcpBasis.
     */
    public void setFcpBasis(java.math.BigDecimal argFcpBasis) {
        if (changed(argFcpBasis, _fcpBasis, "fcpBasis")) {
            _fcpBasis = argFcpBasis;
        }
    }

    public java.math.BigDecimal getFcpRate() {
        return _fcpRate;
    }

    /**
     * Stored as given. No amount is derived from basis and rate, so setting a rate alone leaves
     * _fcpAmount unchanged.
     */
    public void setFcpRate(java.math.BigDecimal argFcpRate) {
        if (changed(argFcpRate, _fcpRate, "fcpRate")) {
            _fcpRate = argFcpRate;
        }
    }

    public java.math.BigDecimal getFcpAmount() {
        return _fcpAmount;
    }

    /**
     * Written by getValues under the key FcpAmount and read back through setExtendedTaxValue under
     * the same name.
     */
    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        if (changed(argFcpAmount, _fcpAmount, "fcpAmount")) {
            _fcpAmount = argFcpAmount;
        }
    }

    public java.math.BigDecimal getFcpSTBasis() {
        return _fcpSTBasis;
    }

    /**
     * The ST variants are fields separate from the plain FCP ones, with keys FcpSTBasis, FcpSTRate
     * and FcpSTAmount.
     */
    public void setFcpSTBasis(java.math.BigDecimal argFcpSTBasis) {
        if (changed(argFcpSTBasis, _fcpSTBasis, "fcpSTBasis")) {
            _fcpSTBasis = argFcpSTBasis;
        }
    }

    public java.math.BigDecimal getFcpSTRate() {
        return _fcpSTRate;
    }

    public void setFcpSTRate(java.math.BigDecimal argFcpSTRate) {
        if (changed(argFcpSTRate, _fcpSTRate, "fcpSTRate")) {
            _fcpSTRate = argFcpSTRate;
        }
    }

    public java.math.BigDecimal getFcpSTAmount() {
        return _fcpSTAmount;
    }

    public void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount) {
        if (changed(argFcpSTAmount, _fcpSTAmount, "fcpSTAmount")) {
            _fcpSTAmount = argFcpSTAmount;
        }
    }

    public java.math.BigDecimal getFcpSTRetBasis() {
        return _fcpSTRetBasis;
    }

    /**
     * The retained ST group uses the keys FcpSTRetBasis, FcpSTRetRate and FcpSTRetAmount. Case
     * matters, since setExtendedTaxValue compares names exactly.
     */
    public void setFcpSTRetBasis(java.math.BigDecimal argFcpSTRetBasis) {
        if (changed(argFcpSTRetBasis, _fcpSTRetBasis, "fcpSTRetBasis")) {
            _fcpSTRetBasis = argFcpSTRetBasis;
        }
    }

    public java.math.BigDecimal getFcpSTRetRate() {
        return _fcpSTRetRate;
    }

    public void setFcpSTRetRate(java.math.BigDecimal argFcpSTRetRate) {
        if (changed(argFcpSTRetRate, _fcpSTRetRate, "fcpSTRetRate")) {
            _fcpSTRetRate = argFcpSTRetRate;
        }
    }

    public java.math.BigDecimal getFcpSTRetAmount() {
        return _fcpSTRetAmount;
    }

    public void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount) {
        if (changed(argFcpSTRetAmount, _fcpSTRetAmount, "fcpSTRetAmount")) {
            _fcpSTRetAmount = argFcpSTRetAmount;
        }
    }

    public java.math.BigDecimal getStRate() {
        return _stRate;
    }

    /**
     * Written under the key StRate and read back under that exact name.
     */
    public void setStRate(java.math.BigDecimal argStRate) {
        if (changed(argStRate, _stRate, "stRate")) {
            _stRate = argStRate;
        }
    }

    public java.math.BigDecimal getRedBcEfetRate() {
        return _redBcEfetRate;
    }

    /**
     * Written under the key RedBcEfetRate; like the other extended fields, it does not appear in
     * toString output.
     */
    public void setRedBcEfetRate(java.math.BigDecimal argRedBcEfetRate) {
        if (changed(argRedBcEfetRate, _redBcEfetRate, "redBcEfetRate")) {
            _redBcEfetRate = argRedBcEfetRate;
        }
    }

    public java.math.BigDecimal getBcEfetAmount() {
        return _bcEfetAmount;
    }

    /**
     * Written under the key BcEfetAmount and stored as given, not computed from _redBcEfetRate.
     */
    public void setBcEfetAmount(java.math.BigDecimal argBcEfetAmount) {
        if (changed(argBcEfetAmount, _bcEfetAmount, "bcEfetAmount")) {
            _bcEfetAmount = argBcEfetAmount;
        }
    }

    public java.math.BigDecimal getIcmsEfetRate() {
        return _icmsEfetRate;
    }

    /**
     * Written under the key IcmsEfetRate; kept apart from _icmsRate with no link between them.
     */
    public void setIcmsEfetRate(java.math.BigDecimal argIcmsEfetRate) {
        if (changed(argIcmsEfetRate, _icmsEfetRate, "icmsEfetRate")) {
            _icmsEfetRate = argIcmsEfetRate;
        }
    }

    public java.math.BigDecimal getIcmsEfetAmount() {
        return _icmsEfetAmount;
    }

    /**
     * Written under the key IcmsEfetAmount, the last extended key getValues adds.
     */
    public void setIcmsEfetAmount(java.math.BigDecimal argIcmsEfetAmount) {
        if (changed(argIcmsEfetAmount, _icmsEfetAmount, "icmsEfetAmount")) {
            _icmsEfetAmount = argIcmsEfetAmount;
        }
    }

    /**
     * Handles the keys that no hash case in setValues matched. Fourteen exact names are each
     * decoded with code 3 and cast to BigDecimal; any other name, such as a key meant only for the
     * base class, is ignored.
     */
    private void setExtendedTaxValue(String argFieldName, String argValue) {
        try {
            // A switch on a String checks the full text, not just its hash, so a key must match
            // one of these names exactly, including case; fcpBasis in lower camel case would be
            // ignored.
            switch(argFieldName) {
            // The decoded value is cast to BigDecimal, the type getValues encoded it from with the
            // same code 3.
            case "FcpBasis": this.setFcpBasis((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpRate": this.setFcpRate((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpAmount": this.setFcpAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpSTBasis": this.setFcpSTBasis((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpSTRate": this.setFcpSTRate((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpSTAmount": this.setFcpSTAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpSTRetBasis": this.setFcpSTRetBasis((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpSTRetRate": this.setFcpSTRetRate((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "FcpSTRetAmount": this.setFcpSTRetAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "StRate": this.setStRate((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "RedBcEfetRate": this.setRedBcEfetRate((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "BcEfetAmount": this.setBcEfetAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "IcmsEfetRate": this.setIcmsEfetRate((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            case "IcmsEfetAmount": this.setIcmsEfetAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValue)); break;
            // Unknown names end here without error or any change to the object.
            default: break;
            }
        } catch (Exception ee) {
            // The key is spliced into the method name, so the key FcpRate with an unreadable value
            // gives a message naming setFcpRate(). The message also embeds this object's toString.
            throw new DtxException("An exception occurred while calling set" + argFieldName + "() with " + argValue + " on: " + this + " " + ee.toString(), ee);
        }
    }
}
