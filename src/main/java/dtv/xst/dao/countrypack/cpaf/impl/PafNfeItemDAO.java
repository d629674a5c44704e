package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implementation DAO class for entity PafNfeItem.
 */
public class PafNfeItemDAO extends AbstractDAOImpl {
              
    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -1166025685L;

    private static final Logger _logger = Logger.getLogger(PafNfeItemDAO.class);

    /**
     * Field variable representing the state of the organizationId property
     */
    private Long _organizationId;

    /**
     * Field variable representing the state of the retailLocationId property
     */
    private Long _retailLocationId;

    /**
     * Field variable representing the state of the environmentId property
     */
    private Integer _environmentId;

    /**
     * Field variable representing the state of the tpNf property
     */
    private Integer _tpNf;

    /**
     * Field variable representing the state of the seriesId property
     */
    private Integer _seriesId;

    /**
     * Field variable representing the state of the nnf property
     */
    private Integer _nnf;

    /**
     * Field variable representing the state of the model property
     */
    private String _model;

    /**
     * Field variable representing the state of the sequence property
     */
    private Integer _sequence;

    /**
     * Field variable representing the state of the createDate property
     */
    private DtvDate _createDate;

    /**
     * Field variable representing the state of the createUserId property
     */
    private String _createUserId;

    /**
     * Field variable representing the state of the updateDate property
     */
    private DtvDate _updateDate;

    /**
     * Field variable representing the state of the updateUserId property
     */
    private String _updateUserId;

    /**
     * Field variable representing the state of the itemId property
     */
    private String _itemId;

    /**
     * Field variable representing the state of the itemDescription property
     */
    private String _itemDescription;

    /**
     * Field variable representing the state of the ean property
     */
    private String _ean;

    /**
     * Field variable representing the state of the ncm property
     */
    private String _ncm;

    /**
     * Field variable representing the state of the cest property
     */
    private String _cest;

    /**
     * Field variable representing the state of the exTipi property
     */
    private String _exTipi;

    /**
     * Field variable representing the state of the quantity property
     */
    private BigDecimal _quantity;

    /**
     * Field variable representing the state of the unitOfMeasureCode property
     */
    private String _unitOfMeasureCode;

    /**
     * Field variable representing the state of the taxableEan property
     */
    private String _taxableEan;

    /**
     * Field variable representing the state of the taxableUnitOfMeasureCode property
     */
    private String _taxableUnitOfMeasureCode;

    /**
     * Field variable representing the state of the iat property
     */
    private String _iat;

    /**
     * Field variable representing the state of the ippt property
     */
    private String _ippt;

    /**
     * Field variable representing the state of the unitPrice property
     */
    private BigDecimal _unitPrice;

    /**
     * Field variable representing the state of the extendedAmount property
     */
    private BigDecimal _extendedAmount;

    /**
     * Field variable representing the state of the taxableQuantity property
     */
    private BigDecimal _taxableQuantity;

    /**
     * Field variable representing the state of the unitTaxableAmount property
     */
    private BigDecimal _unitTaxableAmount;

    /**
     * Field variable representing the state of the freightAmount property
     */
    private BigDecimal _freightAmount;

    /**
     * Field variable representing the state of the insuranceAmount property
     */
    private BigDecimal _insuranceAmount;

    /**
     * Field variable representing the state of the discountAmount property
     */
    private BigDecimal _discountAmount;

    /**
     * Field variable representing the state of the otherAmount property
     */
    private BigDecimal _otherAmount;

    /**
     * Field variable representing the state of the cfop property
     */
    private String _cfop;

    /**
     * Field variable representing the state of the infAdProd property
     */
    private String _infAdProd;

    /**
     * Field variable representing the state of the icmsCst property
     */
    private String _icmsCst;

    /**
     * Field variable representing the state of the icmsBasis property
     */
    private BigDecimal _icmsBasis;

    /**
     * Field variable representing the state of the icmsAmount property
     */
    private BigDecimal _icmsAmount;

    /**
     * Field variable representing the state of the icmsRate property
     */
    private BigDecimal _icmsRate;

    /**
     * Field variable representing the state of the icmsStBasis property
     */
    private BigDecimal _icmsStBasis;

    /**
     * Field variable representing the state of the icmsStAmount property
     */
    private BigDecimal _icmsStAmount;

    /**
     * Field variable representing the state of the icmsStRate property
     */
    private BigDecimal _icmsStRate;

    /**
     * Field variable representing the state of the issBasis property
     */
    private BigDecimal _issBasis;

    /**
     * Field variable representing the state of the issAmount property
     */
    private BigDecimal _issAmount;

    /**
     * Field variable representing the state of the issRate property
     */
    private BigDecimal _issRate;

    /**
     * Field variable representing the state of the ipiAmount property
     */
    private BigDecimal _ipiAmount;

    /**
     * Field variable representing the state of the ipiRate property
     */
    private BigDecimal _ipiRate;

    /**
     * Field variable representing the state of the iiAmount property
     */
    private BigDecimal _iiAmount;

    /**
     * Field variable representing the state of the pisBasis property
     */
    private BigDecimal _pisBasis;

    /**
     * Field variable representing the state of the pisAmount property
     */
    private BigDecimal _pisAmount;

    /**
     * Field variable representing the state of the pisRate property
     */
    private BigDecimal _pisRate;

    /**
     * Field variable representing the state of the cofinsBasis property
     */
    private BigDecimal _cofinsBasis;

    /**
     * Field variable representing the state of the cofinsAmount property
     */
    private BigDecimal _cofinsAmount;

    /**
     * Field variable representing the state of the cofinsRate property
     */
    private BigDecimal _cofinsRate;

    /**
     * Field variable representing the state of the taxSituationCode property
     */
    private String _taxSituationCode;

    /**
     * Field variable representing the state of the taxGroupId property
     */
    private String _taxGroupId;

    /**
     * Field variable representing the state of the logSequence property
     */
    private Integer _logSequence;

    /**
     * Field variable representing the state of the refNfe property
     */
    private String _refNfe;

    /**
     * Field variable representing the state of the issCityCode property
     */
    private String _issCityCode;

    /**
     * Field variable representing the state of the issServiceCode property
     */
    private String _issServiceCode;

    /**
     * Field variable representing the state of the issEligibleIndicator property
     */
    private String _issEligibleIndicator;

    /**
     * Field variable representing the state of the issIncentiveIndicator property
     */
    private String _issIncentiveIndicator;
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
     * Retrieves the value of the organizationId property.
     * @return The organizationId
     */
    public Long getOrganizationId() {
        return _organizationId;
    }

   
    /**
     * Sets the value of the organizationId property
     * @param argOrganizationId The organizationId to set
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The field is assigned only when changed(...) returns true for the new and current
        // values, with the property name passed along. Assigning the field directly skips that
        // call. Organization id is one of the eight properties getObjectId copies into the key.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }
  
    /**
     * Retrieves the value of the retailLocationId property.
     * @return The retailLocationId
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

   
    /**
     * Sets the value of the retailLocationId property
     * @param argRetailLocationId The retailLocationId to set
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        // This is one of the key properties that getObjectId copies and setObjectId sets.
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }
  
    /**
     * Retrieves the value of the environmentId property.
     * @return The environmentId
     */
    public Integer getEnvironmentId() {
        return _environmentId;
    }

   
    /**
     * Sets the value of the environmentId property
     * @param argEnvironmentId The environmentId to set
     */
    public void setEnvironmentId(Integer argEnvironmentId) {
        // This is one of the key properties that getObjectId copies and setObjectId sets.
        if (changed(argEnvironmentId, _environmentId, "environmentId")) {
            _environmentId = argEnvironmentId;
        }
    }
  
    /**
     * Retrieves the value of the tpNf property.
     * @return The tpNf
     */
    public Integer getTpNf() {
        return _tpNf;
    }

   
    /**
     * Sets the value of the tpNf property
     * @param argTpNf The tpNf to set
     */
    public void setTpNf(Integer argTpNf) {
        // This is one of the key properties that getObjectId copies and setObjectId sets.
        if (changed(argTpNf, _tpNf, "tpNf")) {
            _tpNf = argTpNf;
        }
    }
  
    /**
     * Retrieves the value of the seriesId property.
     * @return The seriesId
     */
    public Integer getSeriesId() {
        return _seriesId;
    }

   
    /**
     * Sets the value of the seriesId property
     * @param argSeriesId The seriesId to set
     */
    public void setSeriesId(Integer argSeriesId) {
        // This is one of the key properties that getObjectId copies and setObjectId sets.
        if (changed(argSeriesId, _seriesId, "seriesId")) {
            _seriesId = argSeriesId;
        }
    }
  
    /**
     * Retrieves the value of the nnf property.
     * @return The nnf
     */
    public Integer getNnf() {
        return _nnf;
    }

   
    /**
     * Sets the value of the nnf property
     * @param argNnf The nnf to set
     */
    public void setNnf(Integer argNnf) {
        // This is one of the key properties that getObjectId copies and setObjectId sets.
        if (changed(argNnf, _nnf, "nnf")) {
            _nnf = argNnf;
        }
    }
  
    /**
     * Retrieves the value of the model property.
     * @return The model
     */
    public String getModel() {
        return _model;
    }

   
    /**
     * Sets the value of the model property
     * @param argModel The model to set
     */
    public void setModel(String argModel) {
        if (changed(argModel, _model, "model")) {
            
            // Model is one of the object id properties, so when MANAGE_CASE holds, the id carries
            // the upper-cased form. changed() receives the argument as passed, before
            // upper-casing, while the stored value may already be upper-cased.
            _model =  argModel != null && MANAGE_CASE ? argModel.toUpperCase() : argModel;
        }
    }
  
    /**
     * Retrieves the value of the sequence property.
     * @return The sequence
     */
    public Integer getSequence() {
        return _sequence;
    }

   
    /**
     * Sets the value of the sequence property
     * @param argSequence The sequence to set
     */
    public void setSequence(Integer argSequence) {
        // Sequence is the last of the eight key properties that getObjectId copies and setObjectId
        // sets.
        if (changed(argSequence, _sequence, "sequence")) {
            _sequence = argSequence;
        }
    }
  
    /**
     * Retrieves the value of the createDate property.
     * @return The createDate
     */
    public Date getCreateDate() {
        // This returns the stored instance itself. Changing it in place alters this DAO without
        // going through changed().
        return _createDate;
    }

   
    /**
     * Sets the value of the createDate property
     * @param argCreateDate The createDate to set
     */
    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // The field is typed DtvDate, so a plain Date is wrapped in a new DtvDate. A DtvDate
            // argument is stored as the same instance without a copy, and null is stored as null.
            _createDate = (argCreateDate != null && !(argCreateDate instanceof DtvDate)) ? new DtvDate(argCreateDate) : (DtvDate)argCreateDate;
        }
    }
  
    /**
     * Retrieves the value of the createUserId property.
     * @return The createUserId
     */
    public String getCreateUserId() {
        return _createUserId;
    }

   
    /**
     * Sets the value of the createUserId property
     * @param argCreateUserId The createUserId to set
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }
  
    /**
     * Retrieves the value of the updateDate property.
     * @return The updateDate
     */
    public Date getUpdateDate() {
        // This returns the stored instance, so changing it in place bypasses changed().
        return _updateDate;
    }

   
    /**
     * Sets the value of the updateDate property
     * @param argUpdateDate The updateDate to set
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // A plain Date is wrapped the same way as in setCreateDate. A DtvDate argument is
            // stored as that instance, and null stays null.
            _updateDate = (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) ? new DtvDate(argUpdateDate) : (DtvDate)argUpdateDate;
        }
    }
  
    /**
     * Retrieves the value of the updateUserId property.
     * @return The updateUserId
     */
    public String getUpdateUserId() {
        return _updateUserId;
    }

   
    /**
     * Sets the value of the updateUserId property
     * @param argUpdateUserId The updateUserId to set
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }
  
    /**
     * Retrieves the value of the itemId property.
     * @return The itemId
     */
    public String getItemId() {
        return _itemId;
    }

   
    /**
     * Sets the value of the itemId property
     * @param argItemId The itemId to set
     */
    public void setItemId(String argItemId) {
        if (changed(argItemId, _itemId, "itemId")) {
            _itemId = argItemId;
        }
    }
  
    /**
     * Retrieves the value of the itemDescription property.
     * @return The itemDescription
     */
    public String getItemDescription() {
        return _itemDescription;
    }

   
    /**
     * Sets the value of the itemDescription property
     * @param argItemDescription The itemDescription to set
     */
    public void setItemDescription(String argItemDescription) {
        if (changed(argItemDescription, _itemDescription, "itemDescription")) {
            _itemDescription = argItemDescription;
        }
    }
  
    /**
     * Retrieves the value of the ean property.
     * @return The ean
     */
    public String getEan() {
        return _ean;
    }

   
    /**
     * Sets the value of the ean property
     * @param argEan The ean to set
     */
    public void setEan(String argEan) {
        if (changed(argEan, _ean, "ean")) {
            _ean = argEan;
        }
    }
  
    /**
     * Retrieves the value of the ncm property.
     * @return The ncm
     */
    public String getNcm() {
        return _ncm;
    }

   
    /**
     * Sets the value of the ncm property
     * @param argNcm The ncm to set
     */
    public void setNcm(String argNcm) {
        if (changed(argNcm, _ncm, "ncm")) {
            _ncm = argNcm;
        }
    }
  
    /**
     * Retrieves the value of the cest property.
     * @return The cest
     */
    public String getCest() {
        return _cest;
    }

   
    /**
     * Sets the value of the cest property
     * @param argCest The cest to set
     */
    public void setCest(String argCest) {
        if (changed(argCest, _cest, "cest")) {
            _cest = argCest;
        }
    }
  
    /**
     * Retrieves the value of the exTipi property.
     * @return The exTipi
     */
    public String getExTipi() {
        return _exTipi;
    }

   
    /**
     * Sets the value of the exTipi property
     * @param argExTipi The exTipi to set
     */
    public void setExTipi(String argExTipi) {
        if (changed(argExTipi, _exTipi, "exTipi")) {
            _exTipi = argExTipi;
        }
    }
  
    /**
     * Retrieves the value of the quantity property.
     * @return The quantity
     */
    public BigDecimal getQuantity() {
        return _quantity;
    }

   
    /**
     * Sets the value of the quantity property
     * @param argQuantity The quantity to set
     */
    public void setQuantity(BigDecimal argQuantity) {
        if (changed(argQuantity, _quantity, "quantity")) {
            _quantity = argQuantity;
        }
    }
  
    /**
     * Retrieves the value of the unitOfMeasureCode property.
     * @return The unitOfMeasureCode
     */
    public String getUnitOfMeasureCode() {
        return _unitOfMeasureCode;
    }

   
    /**
     * Sets the value of the unitOfMeasureCode property
     * @param argUnitOfMeasureCode The unitOfMeasureCode to set
     */
    public void setUnitOfMeasureCode(String argUnitOfMeasureCode) {
        if (changed(argUnitOfMeasureCode, _unitOfMeasureCode, "unitOfMeasureCode")) {
            _unitOfMeasureCode = argUnitOfMeasureCode;
        }
    }
  
    /**
     * Retrieves the value of the taxableEan property.
     * @return The taxableEan
     */
    public String getTaxableEan() {
        return _taxableEan;
    }

   
    /**
     * Sets the value of the taxableEan property
     * @param argTaxableEan The taxableEan to set
     */
    public void setTaxableEan(String argTaxableEan) {
        if (changed(argTaxableEan, _taxableEan, "taxableEan")) {
            _taxableEan = argTaxableEan;
        }
    }
  
    /**
     * Retrieves the value of the taxableUnitOfMeasureCode property.
     * @return The taxableUnitOfMeasureCode
     */
    public String getTaxableUnitOfMeasureCode() {
        return _taxableUnitOfMeasureCode;
    }

   
    /**
     * Sets the value of the taxableUnitOfMeasureCode property
     * @param argTaxableUnitOfMeasureCode The taxableUnitOfMeasureCode to set
     */
    public void setTaxableUnitOfMeasureCode(String argTaxableUnitOfMeasureCode) {
        if (changed(argTaxableUnitOfMeasureCode, _taxableUnitOfMeasureCode, "taxableUnitOfMeasureCode")) {
            _taxableUnitOfMeasureCode = argTaxableUnitOfMeasureCode;
        }
    }
  
    /**
     * Retrieves the value of the iat property.
     * @return The iat
     */
    public String getIat() {
        return _iat;
    }

   
    /**
     * Sets the value of the iat property
     * @param argIat The iat to set
     */
    public void setIat(String argIat) {
        if (changed(argIat, _iat, "iat")) {
            _iat = argIat;
        }
    }
  
    /**
     * Retrieves the value of the ippt property.
     * @return The ippt
     */
    public String getIppt() {
        return _ippt;
    }

   
    /**
     * Sets the value of the ippt property
     * @param argIppt The ippt to set
     */
    public void setIppt(String argIppt) {
        if (changed(argIppt, _ippt, "ippt")) {
            _ippt = argIppt;
        }
    }
  
    /**
     * Retrieves the value of the unitPrice property.
     * @return The unitPrice
     */
    public BigDecimal getUnitPrice() {
        return _unitPrice;
    }

   
    /**
     * Sets the value of the unitPrice property
     * @param argUnitPrice The unitPrice to set
     */
    public void setUnitPrice(BigDecimal argUnitPrice) {
        if (changed(argUnitPrice, _unitPrice, "unitPrice")) {
            _unitPrice = argUnitPrice;
        }
    }
  
    /**
     * Retrieves the value of the extendedAmount property.
     * @return The extendedAmount
     */
    public BigDecimal getExtendedAmount() {
        return _extendedAmount;
    }

   
    /**
     * Sets the value of the extendedAmount property
     * @param argExtendedAmount The extendedAmount to set
     */
    public void setExtendedAmount(BigDecimal argExtendedAmount) {
        if (changed(argExtendedAmount, _extendedAmount, "extendedAmount")) {
            _extendedAmount = argExtendedAmount;
        }
    }
  
    /**
     * Retrieves the value of the taxableQuantity property.
     * @return The taxableQuantity
     */
    public BigDecimal getTaxableQuantity() {
        return _taxableQuantity;
    }

   
    /**
     * Sets the value of the taxableQuantity property
     * @param argTaxableQuantity The taxableQuantity to set
     */
    public void setTaxableQuantity(BigDecimal argTaxableQuantity) {
        if (changed(argTaxableQuantity, _taxableQuantity, "taxableQuantity")) {
            _taxableQuantity = argTaxableQuantity;
        }
    }
  
    /**
     * Retrieves the value of the unitTaxableAmount property.
     * @return The unitTaxableAmount
     */
    public BigDecimal getUnitTaxableAmount() {
        return _unitTaxableAmount;
    }

   
    /**
     * Sets the value of the unitTaxableAmount property
     * @param argUnitTaxableAmount The unitTaxableAmount to set
     */
    public void setUnitTaxableAmount(BigDecimal argUnitTaxableAmount) {
        if (changed(argUnitTaxableAmount, _unitTaxableAmount, "unitTaxableAmount")) {
            _unitTaxableAmount = argUnitTaxableAmount;
        }
    }
  
    /**
     * Retrieves the value of the freightAmount property.
     * @return The freightAmount
     */
    public BigDecimal getFreightAmount() {
        return _freightAmount;
    }

   
    /**
     * Sets the value of the freightAmount property
     * @param argFreightAmount The freightAmount to set
     */
    public void setFreightAmount(BigDecimal argFreightAmount) {
        if (changed(argFreightAmount, _freightAmount, "freightAmount")) {
            _freightAmount = argFreightAmount;
        }
    }
  
    /**
     * Retrieves the value of the insuranceAmount property.
     * @return The insuranceAmount
     */
    public BigDecimal getInsuranceAmount() {
        return _insuranceAmount;
    }

   
    /**
     * Sets the value of the insuranceAmount property
     * @param argInsuranceAmount The insuranceAmount to set
     */
    public void setInsuranceAmount(BigDecimal argInsuranceAmount) {
        if (changed(argInsuranceAmount, _insuranceAmount, "insuranceAmount")) {
            _insuranceAmount = argInsuranceAmount;
        }
    }
  
    /**
     * Retrieves the value of the discountAmount property.
     * @return The discountAmount
     */
    public BigDecimal getDiscountAmount() {
        return _discountAmount;
    }

   
    /**
     * Sets the value of the discountAmount property
     * @param argDiscountAmount The discountAmount to set
     */
    public void setDiscountAmount(BigDecimal argDiscountAmount) {
        if (changed(argDiscountAmount, _discountAmount, "discountAmount")) {
            _discountAmount = argDiscountAmount;
        }
    }
  
    /**
     * Retrieves the value of the otherAmount property.
     * @return The otherAmount
     */
    public BigDecimal getOtherAmount() {
        return _otherAmount;
    }

   
    /**
     * Sets the value of the otherAmount property
     * @param argOtherAmount The otherAmount to set
     */
    public void setOtherAmount(BigDecimal argOtherAmount) {
        if (changed(argOtherAmount, _otherAmount, "otherAmount")) {
            _otherAmount = argOtherAmount;
        }
    }
  
    /**
     * Retrieves the value of the cfop property.
     * @return The cfop
     */
    public String getCfop() {
        return _cfop;
    }

   
    /**
     * Sets the value of the cfop property
     * @param argCfop The cfop to set
     */
    public void setCfop(String argCfop) {
        if (changed(argCfop, _cfop, "cfop")) {
            _cfop = argCfop;
        }
    }
  
    /**
     * Retrieves the value of the infAdProd property.
     * @return The infAdProd
     */
    public String getInfAdProd() {
        return _infAdProd;
    }

   
    /**
     * Sets the value of the infAdProd property
     * @param argInfAdProd The infAdProd to set
     */
    public void setInfAdProd(String argInfAdProd) {
        if (changed(argInfAdProd, _infAdProd, "infAdProd")) {
            _infAdProd = argInfAdProd;
        }
    }
  
    /**
     * Retrieves the value of the icmsCst property.
     * @return The icmsCst
     */
    public String getIcmsCst() {
        return _icmsCst;
    }

   
    /**
     * Sets the value of the icmsCst property
     * @param argIcmsCst The icmsCst to set
     */
    public void setIcmsCst(String argIcmsCst) {
        if (changed(argIcmsCst, _icmsCst, "icmsCst")) {
            _icmsCst = argIcmsCst;
        }
    }
  
    /**
     * Retrieves the value of the icmsBasis property.
     * @return The icmsBasis
     */
    public BigDecimal getIcmsBasis() {
        return _icmsBasis;
    }

   
    /**
     * Sets the value of the icmsBasis property
     * @param argIcmsBasis The icmsBasis to set
     */
    public void setIcmsBasis(BigDecimal argIcmsBasis) {
        if (changed(argIcmsBasis, _icmsBasis, "icmsBasis")) {
            _icmsBasis = argIcmsBasis;
        }
    }
  
    /**
     * Retrieves the value of the icmsAmount property.
     * @return The icmsAmount
     */
    public BigDecimal getIcmsAmount() {
        return _icmsAmount;
    }

   
    /**
     * Sets the value of the icmsAmount property
     * @param argIcmsAmount The icmsAmount to set
     */
    public void setIcmsAmount(BigDecimal argIcmsAmount) {
        if (changed(argIcmsAmount, _icmsAmount, "icmsAmount")) {
            _icmsAmount = argIcmsAmount;
        }
    }
  
    /**
     * Retrieves the value of the icmsRate property.
     * @return The icmsRate
     */
    public BigDecimal getIcmsRate() {
        return _icmsRate;
    }

   
    /**
     * Sets the value of the icmsRate property
     * @param argIcmsRate The icmsRate to set
     */
    public void setIcmsRate(BigDecimal argIcmsRate) {
        if (changed(argIcmsRate, _icmsRate, "icmsRate")) {
            _icmsRate = argIcmsRate;
        }
    }
  
    /**
     * Retrieves the value of the icmsStBasis property.
     * @return The icmsStBasis
     */
    public BigDecimal getIcmsStBasis() {
        return _icmsStBasis;
    }

   
    /**
     * Sets the value of the icmsStBasis property
     * @param argIcmsStBasis The icmsStBasis to set
     */
    public void setIcmsStBasis(BigDecimal argIcmsStBasis) {
        if (changed(argIcmsStBasis, _icmsStBasis, "icmsStBasis")) {
            _icmsStBasis = argIcmsStBasis;
        }
    }
  
    /**
     * Retrieves the value of the icmsStAmount property.
     * @return The icmsStAmount
     */
    public BigDecimal getIcmsStAmount() {
        return _icmsStAmount;
    }

   
    /**
     * Sets the value of the icmsStAmount property
     * @param argIcmsStAmount The icmsStAmount to set
     */
    public void setIcmsStAmount(BigDecimal argIcmsStAmount) {
        if (changed(argIcmsStAmount, _icmsStAmount, "icmsStAmount")) {
            _icmsStAmount = argIcmsStAmount;
        }
    }
  
    /**
     * Retrieves the value of the icmsStRate property.
     * @return The icmsStRate
     */
    public BigDecimal getIcmsStRate() {
        return _icmsStRate;
    }

   
    /**
     * Sets the value of the icmsStRate property
     * @param argIcmsStRate The icmsStRate to set
     */
    public void setIcmsStRate(BigDecimal argIcmsStRate) {
        if (changed(argIcmsStRate, _icmsStRate, "icmsStRate")) {
            _icmsStRate = argIcmsStRate;
        }
    }
  
    /**
     * Retrieves the value of the issBasis property.
     * @return The issBasis
     */
    public BigDecimal getIssBasis() {
        return _issBasis;
    }

   
    /**
     * Sets the value of the issBasis property
     * @param argIssBasis The issBasis to set
     */
    public void setIssBasis(BigDecimal argIssBasis) {
        if (changed(argIssBasis, _issBasis, "issBasis")) {
            _issBasis = argIssBasis;
        }
    }
  
    /**
     * Retrieves the value of the issAmount property.
     * @return The issAmount
     */
    public BigDecimal getIssAmount() {
        return _issAmount;
    }

   
    /**
     * Sets the value of the issAmount property
     * @param argIssAmount The issAmount to set
     */
    public void setIssAmount(BigDecimal argIssAmount) {
        if (changed(argIssAmount, _issAmount, "issAmount")) {
            _issAmount = argIssAmount;
        }
    }
  
    /**
     * Retrieves the value of the issRate property.
     * @return The issRate
     */
    public BigDecimal getIssRate() {
        return _issRate;
    }

   
    /**
     * Sets the value of the issRate property
     * @param argIssRate The issRate to set
     */
    public void setIssRate(BigDecimal argIssRate) {
        if (changed(argIssRate, _issRate, "issRate")) {
            _issRate = argIssRate;
        }
    }
  
    /**
     * Retrieves the value of the ipiAmount property.
     * @return The ipiAmount
     */
    public BigDecimal getIpiAmount() {
        return _ipiAmount;
    }

   
    /**
     * Sets the value of the ipiAmount property
     * @param argIpiAmount The ipiAmount to set
     */
    public void setIpiAmount(BigDecimal argIpiAmount) {
        if (changed(argIpiAmount, _ipiAmount, "ipiAmount")) {
            _ipiAmount = argIpiAmount;
        }
    }
  
    /**
     * Retrieves the value of the ipiRate property.
     * @return The ipiRate
     */
    public BigDecimal getIpiRate() {
        return _ipiRate;
    }

   
    /**
     * Sets the value of the ipiRate property
     * @param argIpiRate The ipiRate to set
     */
    public void setIpiRate(BigDecimal argIpiRate) {
        if (changed(argIpiRate, _ipiRate, "ipiRate")) {
            _ipiRate = argIpiRate;
        }
    }
  
    /**
     * Retrieves the value of the iiAmount property.
     * @return The iiAmount
     */
    public BigDecimal getIiAmount() {
        return _iiAmount;
    }

   
    /**
     * Sets the value of the iiAmount property
     * @param argIiAmount The iiAmount to set
     */
    public void setIiAmount(BigDecimal argIiAmount) {
        if (changed(argIiAmount, _iiAmount, "iiAmount")) {
            _iiAmount = argIiAmount;
        }
    }
  
    /**
     * Retrieves the value of the pisBasis property.
     * @return The pisBasis
     */
    public BigDecimal getPisBasis() {
        return _pisBasis;
    }

   
    /**
     * Sets the value of the pisBasis property
     * @param argPisBasis The pisBasis to set
     */
    public void setPisBasis(BigDecimal argPisBasis) {
        if (changed(argPisBasis, _pisBasis, "pisBasis")) {
            _pisBasis = argPisBasis;
        }
    }
  
    /**
     * Retrieves the value of the pisAmount property.
     * @return The pisAmount
     */
    public BigDecimal getPisAmount() {
        return _pisAmount;
    }

   
    /**
     * Sets the value of the pisAmount property
     * @param argPisAmount The pisAmount to set
     */
    public void setPisAmount(BigDecimal argPisAmount) {
        if (changed(argPisAmount, _pisAmount, "pisAmount")) {
            _pisAmount = argPisAmount;
        }
    }
  
    /**
     * Retrieves the value of the pisRate property.
     * @return The pisRate
     */
    public BigDecimal getPisRate() {
        return _pisRate;
    }

   
    /**
     * Sets the value of the pisRate property
     * @param argPisRate The pisRate to set
     */
    public void setPisRate(BigDecimal argPisRate) {
        if (changed(argPisRate, _pisRate, "pisRate")) {
            _pisRate = argPisRate;
        }
    }
  
    /**
     * Retrieves the value of the cofinsBasis property.
     * @return The cofinsBasis
     */
    public BigDecimal getCofinsBasis() {
        return _cofinsBasis;
    }

   
    /**
     * Sets the value of the cofinsBasis property
     * @param argCofinsBasis The cofinsBasis to set
     */
    public void setCofinsBasis(BigDecimal argCofinsBasis) {
        if (changed(argCofinsBasis, _cofinsBasis, "cofinsBasis")) {
            _cofinsBasis = argCofinsBasis;
        }
    }
  
    /**
     * Retrieves the value of the cofinsAmount property.
     * @return The cofinsAmount
     */
    public BigDecimal getCofinsAmount() {
        return _cofinsAmount;
    }

   
    /**
     * Sets the value of the cofinsAmount property
     * @param argCofinsAmount The cofinsAmount to set
     */
    public void setCofinsAmount(BigDecimal argCofinsAmount) {
        if (changed(argCofinsAmount, _cofinsAmount, "cofinsAmount")) {
            _cofinsAmount = argCofinsAmount;
        }
    }
  
    /**
     * Retrieves the value of the cofinsRate property.
     * @return The cofinsRate
     */
    public BigDecimal getCofinsRate() {
        return _cofinsRate;
    }

   
    /**
     * Sets the value of the cofinsRate property
     * @param argCofinsRate The cofinsRate to set
     */
    public void setCofinsRate(BigDecimal argCofinsRate) {
        if (changed(argCofinsRate, _cofinsRate, "cofinsRate")) {
            _cofinsRate = argCofinsRate;
        }
    }
  
    /**
     * Retrieves the value of the taxSituationCode property.
     * @return The taxSituationCode
     */
    public String getTaxSituationCode() {
        return _taxSituationCode;
    }

   
    /**
     * Sets the value of the taxSituationCode property
     * @param argTaxSituationCode The taxSituationCode to set
     */
    public void setTaxSituationCode(String argTaxSituationCode) {
        if (changed(argTaxSituationCode, _taxSituationCode, "taxSituationCode")) {
            _taxSituationCode = argTaxSituationCode;
        }
    }
  
    /**
     * Retrieves the value of the taxGroupId property.
     * @return The taxGroupId
     */
    public String getTaxGroupId() {
        return _taxGroupId;
    }

   
    /**
     * Sets the value of the taxGroupId property
     * @param argTaxGroupId The taxGroupId to set
     */
    public void setTaxGroupId(String argTaxGroupId) {
        if (changed(argTaxGroupId, _taxGroupId, "taxGroupId")) {
            _taxGroupId = argTaxGroupId;
        }
    }
  
    /**
     * Retrieves the value of the logSequence property.
     * @return The logSequence
     */
    public Integer getLogSequence() {
        return _logSequence;
    }

   
    /**
     * Sets the value of the logSequence property
     * @param argLogSequence The logSequence to set
     */
    public void setLogSequence(Integer argLogSequence) {
        if (changed(argLogSequence, _logSequence, "logSequence")) {
            _logSequence = argLogSequence;
        }
    }
  
    /**
     * Retrieves the value of the refNfe property.
     * @return The refNfe
     */
    public String getRefNfe() {
        return _refNfe;
    }

   
    /**
     * Sets the value of the refNfe property
     * @param argRefNfe The refNfe to set
     */
    public void setRefNfe(String argRefNfe) {
        if (changed(argRefNfe, _refNfe, "refNfe")) {
            _refNfe = argRefNfe;
        }
    }
  
    /**
     * Retrieves the value of the issCityCode property.
     * @return The issCityCode
     */
    public String getIssCityCode() {
        return _issCityCode;
    }

   
    /**
     * Sets the value of the issCityCode property
     * @param argIssCityCode The issCityCode to set
     */
    public void setIssCityCode(String argIssCityCode) {
        if (changed(argIssCityCode, _issCityCode, "issCityCode")) {
            _issCityCode = argIssCityCode;
        }
    }
  
    /**
     * Retrieves the value of the issServiceCode property.
     * @return The issServiceCode
     */
    public String getIssServiceCode() {
        return _issServiceCode;
    }

   
    /**
     * Sets the value of the issServiceCode property
     * @param argIssServiceCode The issServiceCode to set
     */
    public void setIssServiceCode(String argIssServiceCode) {
        if (changed(argIssServiceCode, _issServiceCode, "issServiceCode")) {
            _issServiceCode = argIssServiceCode;
        }
    }
  
    /**
     * Retrieves the value of the issEligibleIndicator property.
     * @return The issEligibleIndicator
     */
    public String getIssEligibleIndicator() {
        return _issEligibleIndicator;
    }

   
    /**
     * Sets the value of the issEligibleIndicator property
     * @param argIssEligibleIndicator The issEligibleIndicator to set
     */
    public void setIssEligibleIndicator(String argIssEligibleIndicator) {
        if (changed(argIssEligibleIndicator, _issEligibleIndicator, "issEligibleIndicator")) {
            _issEligibleIndicator = argIssEligibleIndicator;
        }
    }
  
    /**
     * Retrieves the value of the issIncentiveIndicator property.
     * @return The issIncentiveIndicator
     */
    public String getIssIncentiveIndicator() {
        return _issIncentiveIndicator;
    }

   
    /**
     * Sets the value of the issIncentiveIndicator property
     * @param argIssIncentiveIndicator The issIncentiveIndicator to set
     */
    public void setIssIncentiveIndicator(String argIssIncentiveIndicator) {
        if (changed(argIssIncentiveIndicator, _issIncentiveIndicator, "issIncentiveIndicator")) {
            _issIncentiveIndicator = argIssIncentiveIndicator;
        }
    }
  
    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#toString()
     */  
    @Override
    public String toString() {
        // 512 is only a starting capacity, and the builder grows as needed.
        StringBuilder buf = new StringBuilder(512);
            
        // getObjectId builds a new id on each call, so every toString call allocates one as well.
        buf.append(super.toString())
        .append(" Id: ")
        .append(getObjectId())
        .append(" Values: ");    
                
        // Only non-null properties appear, each written as name=value followed by a space, in
        // field declaration order. A DAO with every property null prints nothing after " Values:
        // ".
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }
                
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
        }
                
        if (getEnvironmentId() != null) {
            buf.append("environmentId").append("=").append(getEnvironmentId()).append(" ");
        }
                
        if (getTpNf() != null) {
            buf.append("tpNf").append("=").append(getTpNf()).append(" ");
        }
                
        if (getSeriesId() != null) {
            buf.append("seriesId").append("=").append(getSeriesId()).append(" ");
        }
                
        if (getNnf() != null) {
            buf.append("nnf").append("=").append(getNnf()).append(" ");
        }
                
        if (getModel() != null) {
            buf.append("model").append("=").append(getModel()).append(" ");
        }
                
        if (getSequence() != null) {
            buf.append("sequence").append("=").append(getSequence()).append(" ");
        }
                
        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        }
                
        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        }
                
        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        }
                
        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        }
                
        if (getItemId() != null) {
            buf.append("itemId").append("=").append(getItemId()).append(" ");
        }
                
        if (getItemDescription() != null) {
            buf.append("itemDescription").append("=").append(getItemDescription()).append(" ");
        }
                
        if (getEan() != null) {
            buf.append("ean").append("=").append(getEan()).append(" ");
        }
                
        if (getNcm() != null) {
            buf.append("ncm").append("=").append(getNcm()).append(" ");
        }
                
        if (getCest() != null) {
            buf.append("cest").append("=").append(getCest()).append(" ");
        }
                
        if (getExTipi() != null) {
            buf.append("exTipi").append("=").append(getExTipi()).append(" ");
        }
                
        if (getQuantity() != null) {
            buf.append("quantity").append("=").append(getQuantity()).append(" ");
        }
                
        if (getUnitOfMeasureCode() != null) {
            buf.append("unitOfMeasureCode").append("=").append(getUnitOfMeasureCode()).append(" ");
        }
                
        if (getTaxableEan() != null) {
            buf.append("taxableEan").append("=").append(getTaxableEan()).append(" ");
        }
                
        if (getTaxableUnitOfMeasureCode() != null) {
            buf.append("taxableUnitOfMeasureCode").append("=").append(getTaxableUnitOfMeasureCode()).append(" ");
        }
                
        if (getIat() != null) {
            buf.append("iat").append("=").append(getIat()).append(" ");
        }
                
        if (getIppt() != null) {
            buf.append("ippt").append("=").append(getIppt()).append(" ");
        }
                
        if (getUnitPrice() != null) {
            buf.append("unitPrice").append("=").append(getUnitPrice()).append(" ");
        }
                
        if (getExtendedAmount() != null) {
            buf.append("extendedAmount").append("=").append(getExtendedAmount()).append(" ");
        }
                
        if (getTaxableQuantity() != null) {
            buf.append("taxableQuantity").append("=").append(getTaxableQuantity()).append(" ");
        }
                
        if (getUnitTaxableAmount() != null) {
            buf.append("unitTaxableAmount").append("=").append(getUnitTaxableAmount()).append(" ");
        }
                
        if (getFreightAmount() != null) {
            buf.append("freightAmount").append("=").append(getFreightAmount()).append(" ");
        }
                
        if (getInsuranceAmount() != null) {
            buf.append("insuranceAmount").append("=").append(getInsuranceAmount()).append(" ");
        }
                
        if (getDiscountAmount() != null) {
            buf.append("discountAmount").append("=").append(getDiscountAmount()).append(" ");
        }
                
        if (getOtherAmount() != null) {
            buf.append("otherAmount").append("=").append(getOtherAmount()).append(" ");
        }
                
        if (getCfop() != null) {
            buf.append("cfop").append("=").append(getCfop()).append(" ");
        }
                
        if (getInfAdProd() != null) {
            buf.append("infAdProd").append("=").append(getInfAdProd()).append(" ");
        }
                
        if (getIcmsCst() != null) {
            buf.append("icmsCst").append("=").append(getIcmsCst()).append(" ");
        }
                
        if (getIcmsBasis() != null) {
            buf.append("icmsBasis").append("=").append(getIcmsBasis()).append(" ");
        }
                
        if (getIcmsAmount() != null) {
            buf.append("icmsAmount").append("=").append(getIcmsAmount()).append(" ");
        }
                
        if (getIcmsRate() != null) {
            buf.append("icmsRate").append("=").append(getIcmsRate()).append(" ");
        }
                
        if (getIcmsStBasis() != null) {
            buf.append("icmsStBasis").append("=").append(getIcmsStBasis()).append(" ");
        }
                
        if (getIcmsStAmount() != null) {
            buf.append("icmsStAmount").append("=").append(getIcmsStAmount()).append(" ");
        }
                
        if (getIcmsStRate() != null) {
            buf.append("icmsStRate").append("=").append(getIcmsStRate()).append(" ");
        }
                
        if (getIssBasis() != null) {
            buf.append("issBasis").append("=").append(getIssBasis()).append(" ");
        }
                
        if (getIssAmount() != null) {
            buf.append("issAmount").append("=").append(getIssAmount()).append(" ");
        }
                
        if (getIssRate() != null) {
            buf.append("issRate").append("=").append(getIssRate()).append(" ");
        }
                
        if (getIpiAmount() != null) {
            buf.append("ipiAmount").append("=").append(getIpiAmount()).append(" ");
        }
                
        if (getIpiRate() != null) {
            buf.append("ipiRate").append("=").append(getIpiRate()).append(" ");
        }
                
        if (getIiAmount() != null) {
            buf.append("iiAmount").append("=").append(getIiAmount()).append(" ");
        }
                
        if (getPisBasis() != null) {
            buf.append("pisBasis").append("=").append(getPisBasis()).append(" ");
        }
                
        if (getPisAmount() != null) {
            buf.append("pisAmount").append("=").append(getPisAmount()).append(" ");
        }
                
        if (getPisRate() != null) {
            buf.append("pisRate").append("=").append(getPisRate()).append(" ");
        }
                
        if (getCofinsBasis() != null) {
            buf.append("cofinsBasis").append("=").append(getCofinsBasis()).append(" ");
        }
                
        if (getCofinsAmount() != null) {
            buf.append("cofinsAmount").append("=").append(getCofinsAmount()).append(" ");
        }
                
        if (getCofinsRate() != null) {
            buf.append("cofinsRate").append("=").append(getCofinsRate()).append(" ");
        }
                
        if (getTaxSituationCode() != null) {
            buf.append("taxSituationCode").append("=").append(getTaxSituationCode()).append(" ");
        }
                
        if (getTaxGroupId() != null) {
            buf.append("taxGroupId").append("=").append(getTaxGroupId()).append(" ");
        }
                
        if (getLogSequence() != null) {
            buf.append("logSequence").append("=").append(getLogSequence()).append(" ");
        }
                
        if (getRefNfe() != null) {
            buf.append("refNfe").append("=").append(getRefNfe()).append(" ");
        }
                
        if (getIssCityCode() != null) {
            buf.append("issCityCode").append("=").append(getIssCityCode()).append(" ");
        }
                
        if (getIssServiceCode() != null) {
            buf.append("issServiceCode").append("=").append(getIssServiceCode()).append(" ");
        }
                
        if (getIssEligibleIndicator() != null) {
            buf.append("issEligibleIndicator").append("=").append(getIssEligibleIndicator()).append(" ");
        }
                
        if (getIssIncentiveIndicator() != null) {
            buf.append("issIncentiveIndicator").append("=").append(getIssIncentiveIndicator()).append(" ");
        }
                
        return buf.toString();
    }

    /**
     * Builds the object id from the primary key properties.
     * @return The object id
     */
    public IObjectId getObjectId() {
        // A new id is built on every call from the eight key properties, so changes to the
        // returned id never reach this DAO. Null key properties are copied as null.
        PafNfeItemId id = new PafNfeItemId();
        
        id.setOrganizationId(getOrganizationId());
                
        id.setRetailLocationId(getRetailLocationId());
                
        id.setEnvironmentId(getEnvironmentId());
                
        id.setTpNf(getTpNf());
                
        id.setSeriesId(getSeriesId());
                
        id.setNnf(getNnf());
                
        id.setModel(getModel());
                
        id.setSequence(getSequence());
                
        return id;
    }

    /**
     * Copies the primary key properties from the given object id.
     * @param argObjectId The object id, expected to be a PafNfeItemId
     */
    public void setObjectId(IObjectId argObjectId) {
        // The argument must be a PafNfeItemId. Any other IObjectId type fails with a
        // ClassCastException, and null fails with a NullPointerException. The values go through
        // the setters, so change tracking and the model's case handling both apply.
        setOrganizationId(((PafNfeItemId) argObjectId).getOrganizationId());
                
        setRetailLocationId(((PafNfeItemId) argObjectId).getRetailLocationId());
                
        setEnvironmentId(((PafNfeItemId) argObjectId).getEnvironmentId());
                
        setTpNf(((PafNfeItemId) argObjectId).getTpNf());
                
        setSeriesId(((PafNfeItemId) argObjectId).getSeriesId());
                
        setNnf(((PafNfeItemId) argObjectId).getNnf());
                
        setModel(((PafNfeItemId) argObjectId).getModel());
                
        setSequence(((PafNfeItemId) argObjectId).getSequence());
                
    }

    public String getImplementingClass() {     
        return null;
    }

    /**
     * Renders this DAO and its fields as an XML fragment.
     * @return The XML string
     */
    public String toXmlString() {
    
        // 3050 is only an initial capacity, and the builder grows if the output is longer.
        StringBuilder buf = new StringBuilder(3050);

        // The root element is named dao, with the entity name fixed as PafNfeItem. The cmd
        // attribute is taken from getObjectStateString().
        buf.append("<").append("dao").append(" name=\"PafNfeItem\" cmd=\""
            + getObjectStateString() + "\">");
        // Field elements go into the same builder between the opening and closing tags, so this
        // call has to stay between the two appends.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    @Override
    public Map<String, String> getValues() {
        
        // Entries are added to the map the superclass returns. Each key is the property name with
        // a leading capital, and it must stay identical to the matching case label in setValues,
        // or the value is never read back.
        Map<String, String> values = super.getValues();
        // A null property gets no entry at all, so a reader of the map cannot tell null from never
        // present. The type code used for each key here must match the one used for the same key
        // in setValues.
        if (_organizationId != null) {
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
 
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
 
        if (_environmentId != null) {
            values.put("EnvironmentId", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _environmentId));
        }
 
        if (_tpNf != null) {
            values.put("TpNf", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _tpNf));
        }
 
        if (_seriesId != null) {
            values.put("SeriesId", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _seriesId));
        }
 
        if (_nnf != null) {
            values.put("Nnf", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _nnf));
        }
 
        if (_model != null) {
            values.put("Model", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _model));
        }
 
        if (_sequence != null) {
            values.put("Sequence", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _sequence));
        }
 
        if (_createDate != null) {
            // Create and update dates are written with the DATE type code, passing the DtvDate
            // field as it is.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
        }
 
        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
        }
 
        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
        }
 
        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
        }
 
        if (_itemId != null) {
            values.put("ItemId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _itemId));
        }
 
        if (_itemDescription != null) {
            values.put("ItemDescription", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _itemDescription));
        }
 
        if (_ean != null) {
            values.put("Ean", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _ean));
        }
 
        if (_ncm != null) {
            values.put("Ncm", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _ncm));
        }
 
        if (_cest != null) {
            values.put("Cest", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cest));
        }
 
        if (_exTipi != null) {
            values.put("ExTipi", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _exTipi));
        }
 
        if (_quantity != null) {
            values.put("Quantity", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _quantity));
        }
 
        if (_unitOfMeasureCode != null) {
            values.put("UnitOfMeasureCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _unitOfMeasureCode));
        }
 
        if (_taxableEan != null) {
            values.put("TaxableEan", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _taxableEan));
        }
 
        if (_taxableUnitOfMeasureCode != null) {
            values.put("TaxableUnitOfMeasureCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _taxableUnitOfMeasureCode));
        }
 
        if (_iat != null) {
            values.put("Iat", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _iat));
        }
 
        if (_ippt != null) {
            values.put("Ippt", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _ippt));
        }
 
        if (_unitPrice != null) {
            values.put("UnitPrice", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _unitPrice));
        }
 
        if (_extendedAmount != null) {
            values.put("ExtendedAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _extendedAmount));
        }
 
        if (_taxableQuantity != null) {
            values.put("TaxableQuantity", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _taxableQuantity));
        }
 
        if (_unitTaxableAmount != null) {
            values.put("UnitTaxableAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _unitTaxableAmount));
        }
 
        if (_freightAmount != null) {
            values.put("FreightAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _freightAmount));
        }
 
        if (_insuranceAmount != null) {
            values.put("InsuranceAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _insuranceAmount));
        }
 
        if (_discountAmount != null) {
            values.put("DiscountAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _discountAmount));
        }
 
        if (_otherAmount != null) {
            values.put("OtherAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _otherAmount));
        }
 
        if (_cfop != null) {
            values.put("Cfop", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cfop));
        }
 
        if (_infAdProd != null) {
            values.put("InfAdProd", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _infAdProd));
        }
 
        if (_icmsCst != null) {
            values.put("IcmsCst", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _icmsCst));
        }
 
        if (_icmsBasis != null) {
            values.put("IcmsBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsBasis));
        }
 
        if (_icmsAmount != null) {
            values.put("IcmsAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsAmount));
        }
 
        if (_icmsRate != null) {
            values.put("IcmsRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsRate));
        }
 
        if (_icmsStBasis != null) {
            values.put("IcmsStBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsStBasis));
        }
 
        if (_icmsStAmount != null) {
            values.put("IcmsStAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsStAmount));
        }
 
        if (_icmsStRate != null) {
            values.put("IcmsStRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsStRate));
        }
 
        if (_issBasis != null) {
            values.put("IssBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _issBasis));
        }
 
        if (_issAmount != null) {
            values.put("IssAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _issAmount));
        }
 
        if (_issRate != null) {
            values.put("IssRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _issRate));
        }
 
        if (_ipiAmount != null) {
            values.put("IpiAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _ipiAmount));
        }
 
        if (_ipiRate != null) {
            values.put("IpiRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _ipiRate));
        }
 
        if (_iiAmount != null) {
            values.put("IiAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _iiAmount));
        }
 
        if (_pisBasis != null) {
            values.put("PisBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _pisBasis));
        }
 
        if (_pisAmount != null) {
            values.put("PisAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _pisAmount));
        }
 
        if (_pisRate != null) {
            values.put("PisRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _pisRate));
        }
 
        if (_cofinsBasis != null) {
            values.put("CofinsBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _cofinsBasis));
        }
 
        if (_cofinsAmount != null) {
            values.put("CofinsAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _cofinsAmount));
        }
 
        if (_cofinsRate != null) {
            values.put("CofinsRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _cofinsRate));
        }
 
        if (_taxSituationCode != null) {
            values.put("TaxSituationCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _taxSituationCode));
        }
 
        if (_taxGroupId != null) {
            values.put("TaxGroupId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _taxGroupId));
        }
 
        if (_logSequence != null) {
            values.put("LogSequence", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _logSequence));
        }
 
        if (_refNfe != null) {
            values.put("RefNfe", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _refNfe));
        }
 
        if (_issCityCode != null) {
            values.put("IssCityCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _issCityCode));
        }
 
        if (_issServiceCode != null) {
            values.put("IssServiceCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _issServiceCode));
        }
 
        if (_issEligibleIndicator != null) {
            values.put("IssEligibleIndicator", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _issEligibleIndicator));
        }
 
        if (_issIncentiveIndicator != null) {
            values.put("IssIncentiveIndicator", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _issIncentiveIndicator));
        }
 
        if (_fcpBasis != null) {
            values.put("FcpBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpBasis));
        }
 
        if (_fcpRate != null) {
            values.put("FcpRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpRate));
        }
 
        if (_fcpAmount != null) {
            values.put("FcpAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpAmount));
        }
 
        if (_fcpSTBasis != null) {
            values.put("FcpSTBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpSTBasis));
        }
 
        if (_fcpSTRate != null) {
            values.put("FcpSTRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpSTRate));
        }
 
        if (_fcpSTAmount != null) {
            values.put("FcpSTAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpSTAmount));
        }
 
        if (_fcpSTRetBasis != null) {
            values.put("FcpSTRetBasis", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpSTRetBasis));
        }
 
        if (_fcpSTRetRate != null) {
            values.put("FcpSTRetRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpSTRetRate));
        }
 
        if (_fcpSTRetAmount != null) {
            values.put("FcpSTRetAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _fcpSTRetAmount));
        }
 
        if (_stRate != null) {
            values.put("StRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _stRate));
        }
 
        if (_redBcEfetRate != null) {
            values.put("RedBcEfetRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _redBcEfetRate));
        }
 
        if (_bcEfetAmount != null) {
            values.put("BcEfetAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _bcEfetAmount));
        }
 
        if (_icmsEfetRate != null) {
            values.put("IcmsEfetRate", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsEfetRate));
        }
 
        if (_icmsEfetAmount != null) {
            values.put("IcmsEfetAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _icmsEfetAmount));
        }
 
        return values;
        
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // Superclass values are applied before this class's fields. Keys that have no case here
        // are skipped by the switch below.
        super.setValues(argValues);
        // Fields are applied in the map's own iteration order, not the order of the cases below.
        // Each setter touches only its own field, so no case may depend on another having run
        // first.
        Set<String> fieldNames = argValues.keySet();
        
        // A key with no matching case falls through the switch and is ignored. A property whose
        // key is absent keeps its current value; it is not reset to null. Because getValues leaves
        // out null properties, a getValues/setValues round trip cannot clear a field that already
        // holds a value.
        for (String fieldName : fieldNames) {
          switch (fieldName){

         // Each case converts the string using the field's SQL type code and then calls the
         // setter. That way change tracking and any conversion inside the setter apply when
         // loading as well.
         case "ItemId":
                try {
            // The type code passed here must match the cast on the next line. VARCHAR gives a
            // String, DECIMAL a BigDecimal, INTEGER an Integer, BIGINT a Long and DATE a Date. A
            // mismatch shows up as a ClassCastException, which the catch wraps in a DtxException.
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setItemId((String) (value));
        } catch (Exception ee) {
            // Setters that ran for earlier keys keep their new values when a later key fails,
            // since nothing is rolled back. The message includes this object's toString, so it
            // shows that partly applied state.
            throw new DtxException("An exception occurred while calling setItemId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "ItemDescription":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setItemDescription((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setItemDescription() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Ean":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setEan((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setEan() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Ncm":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setNcm((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setNcm() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Cest":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setCest((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCest() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "ExTipi":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setExTipi((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setExTipi() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         // DECIMAL values come back as BigDecimal and are stored as given, with no rounding or
         // scaling here.
         case "Quantity":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setQuantity((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setQuantity() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "UnitOfMeasureCode":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setUnitOfMeasureCode((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUnitOfMeasureCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "TaxableEan":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setTaxableEan((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setTaxableEan() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "TaxableUnitOfMeasureCode":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setTaxableUnitOfMeasureCode((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setTaxableUnitOfMeasureCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Iat":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setIat((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIat() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Ippt":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setIppt((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIppt() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "UnitPrice":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setUnitPrice((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUnitPrice() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "ExtendedAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setExtendedAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setExtendedAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "TaxableQuantity":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setTaxableQuantity((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setTaxableQuantity() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "UnitTaxableAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setUnitTaxableAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUnitTaxableAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FreightAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFreightAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFreightAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "InsuranceAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setInsuranceAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setInsuranceAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "DiscountAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setDiscountAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setDiscountAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "OtherAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setOtherAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setOtherAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Cfop":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setCfop((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCfop() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "InfAdProd":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setInfAdProd((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setInfAdProd() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsCst":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setIcmsCst((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsCst() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsStBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsStBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsStBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsStAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsStAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsStAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsStRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsStRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsStRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IssBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIssBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIssBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IssAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIssAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIssAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IssRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIssRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIssRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IpiAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIpiAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIpiAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IpiRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIpiRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIpiRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IiAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIiAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIiAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "PisBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setPisBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setPisBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "PisAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setPisAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setPisAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "PisRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setPisRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setPisRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "CofinsBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setCofinsBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCofinsBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "CofinsAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setCofinsAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCofinsAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "CofinsRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setCofinsRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCofinsRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "TaxSituationCode":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setTaxSituationCode((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setTaxSituationCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "TaxGroupId":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setTaxGroupId((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setTaxGroupId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "LogSequence":
                try {
            // LogSequence uses INTEGER, matching both its Integer field and the type code
            // getValues writes for it.
            Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
            setLogSequence((Integer) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setLogSequence() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "RefNfe":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setRefNfe((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setRefNfe() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IssCityCode":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setIssCityCode((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIssCityCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IssServiceCode":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setIssServiceCode((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIssServiceCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IssEligibleIndicator":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setIssEligibleIndicator((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIssEligibleIndicator() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IssIncentiveIndicator":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setIssIncentiveIndicator((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIssIncentiveIndicator() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         // The key fields come last in this switch, but that does not decide when they are set;
         // the map's iteration order does.
         case "OrganizationId":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
            setOrganizationId((Long) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setOrganizationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "RetailLocationId":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
            setRetailLocationId((Long) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setRetailLocationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "EnvironmentId":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
            setEnvironmentId((Integer) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setEnvironmentId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "TpNf":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
            setTpNf((Integer) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setTpNf() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "SeriesId":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
            setSeriesId((Integer) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setSeriesId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Nnf":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
            setNnf((Integer) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setNnf() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Model":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            // Loading through setModel means the model is upper-cased when MANAGE_CASE holds, just
            // like any other assignment.
            setModel((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setModel() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "Sequence":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
            setSequence((Integer) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setSequence() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "CreateDate":
                try {
            // The DATE conversion is cast to Date, and setCreateDate then wraps it in a DtvDate if
            // it is not one already.
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            setCreateDate((Date) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCreateDate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "CreateUserId":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setCreateUserId((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCreateUserId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "UpdateDate":
                try {
            // Like CreateDate, the value is cast to Date and setUpdateDate wraps it in a DtvDate
            // if needed.
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            setUpdateDate((Date) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUpdateDate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "UpdateUserId":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setUpdateUserId((String) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpSTBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpSTBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpSTBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpSTRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpSTRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpSTRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpSTAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpSTAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpSTAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpSTRetBasis":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpSTRetBasis((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpSTRetBasis() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpSTRetRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpSTRetRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpSTRetRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "FcpSTRetAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setFcpSTRetAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setFcpSTRetAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "StRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setStRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setStRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "RedBcEfetRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setRedBcEfetRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setRedBcEfetRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "BcEfetAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setBcEfetAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setBcEfetAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsEfetRate":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsEfetRate((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsEfetRate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
        
         case "IcmsEfetAmount":
                try {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
            setIcmsEfetAmount((BigDecimal) (value));
        } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIcmsEfetAmount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);  
        }
       break;
                
          }
        }        
    }


    public java.math.BigDecimal getFcpBasis() {
        return _fcpBasis;
    }

    public void setFcpBasis(java.math.BigDecimal argFcpBasis) {
        if (changed(argFcpBasis, _fcpBasis, "fcpBasis")) {
            _fcpBasis = argFcpBasis;
        }
    }

    public java.math.BigDecimal getFcpRate() {
        return _fcpRate;
    }

    public void setFcpRate(java.math.BigDecimal argFcpRate) {
        if (changed(argFcpRate, _fcpRate, "fcpRate")) {
            _fcpRate = argFcpRate;
        }
    }

    public java.math.BigDecimal getFcpAmount() {
        return _fcpAmount;
    }

    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        if (changed(argFcpAmount, _fcpAmount, "fcpAmount")) {
            _fcpAmount = argFcpAmount;
        }
    }

    public java.math.BigDecimal getFcpSTBasis() {
        return _fcpSTBasis;
    }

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

    public void setStRate(java.math.BigDecimal argStRate) {
        if (changed(argStRate, _stRate, "stRate")) {
            _stRate = argStRate;
        }
    }

    public java.math.BigDecimal getRedBcEfetRate() {
        return _redBcEfetRate;
    }

    public void setRedBcEfetRate(java.math.BigDecimal argRedBcEfetRate) {
        if (changed(argRedBcEfetRate, _redBcEfetRate, "redBcEfetRate")) {
            _redBcEfetRate = argRedBcEfetRate;
        }
    }

    public java.math.BigDecimal getBcEfetAmount() {
        return _bcEfetAmount;
    }

    public void setBcEfetAmount(java.math.BigDecimal argBcEfetAmount) {
        if (changed(argBcEfetAmount, _bcEfetAmount, "bcEfetAmount")) {
            _bcEfetAmount = argBcEfetAmount;
        }
    }

    public java.math.BigDecimal getIcmsEfetRate() {
        return _icmsEfetRate;
    }

    public void setIcmsEfetRate(java.math.BigDecimal argIcmsEfetRate) {
        if (changed(argIcmsEfetRate, _icmsEfetRate, "icmsEfetRate")) {
            _icmsEfetRate = argIcmsEfetRate;
        }
    }

    public java.math.BigDecimal getIcmsEfetAmount() {
        return _icmsEfetAmount;
    }

    public void setIcmsEfetAmount(java.math.BigDecimal argIcmsEfetAmount) {
        if (changed(argIcmsEfetAmount, _icmsEfetAmount, "icmsEfetAmount")) {
            _icmsEfetAmount = argIcmsEfetAmount;
        }
    }
}
