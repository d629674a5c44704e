package oracle.retail.xstore.countrypack.at;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

/**
 * This class provides all the data from the database or other storage areas
 * required by the country layer.
 * <p>
 * All methods accessing storage areas should be implemented in this class even
 * if they only require objects/values that are already available in another
 * object. If another class is accessing data required from another object it
 * should be implemented in this class.
 * <p>
 * The consolidation of data access in this class is to create a central place
 * for inclusion of custom DB models and to speed up any changes to existing DB
 * models.
 */
public class DataAccessorAT extends DefaultCountryDataAccessor {

	/**
	 * Reads the QR content from the transaction property AT_QR_INFORMATION rather than building
	 * it, so that property must be stored on the transaction before this is called.
	 */
	@Override
	public String getQRCode(IPosTransaction argTrans) {
		return argTrans.getStringProperty(ATConstants.AT_QR_INFORMATION);
	}

}
