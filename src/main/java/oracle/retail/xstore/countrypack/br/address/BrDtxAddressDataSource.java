/*
 * Reads a postal code row from the data store, keyed by postal code, country and address mode. The
 * row comes back as a BrPostalCode that also carries the row's property list. A missing row yields
 * null, and any other failure is rethrown as an AddressDataSourceException.
 */
package oracle.retail.xstore.countrypack.br.address;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.util.StringUtils;
import dtv.util.address.IPostalCode;
import dtv.util.address.datasource.AddressDataSourceException;
import dtv.xst.address.DtxAddressDataSource;
import dtv.xst.dao.com.AddressPostalCodeId;
import dtv.xst.dao.com.IAddressPostalCode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * BR specific implementation of a PostalCodeDataSource
 */
public class BrDtxAddressDataSource extends DtxAddressDataSource
{
    // The default log4j logger.
    private static final Logger logger_ = LogManager.getLogger(BrDtxAddressDataSource.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public IPostalCode getPostalCode(String argPostalCode, String argCountryId, String argAddressMode)
            throws AddressDataSourceException
    {
        BrPostalCode postalCode = null;

        AddressPostalCodeId postalId = new AddressPostalCodeId();
        // The postal code is upper-cased for the key, and nonNull keeps a null argument from
        // failing here; the address mode is used as given.
        postalId.setPostalCodeId(StringUtils.nonNull(argPostalCode).toUpperCase());
        postalId.setCountryId(StringUtils.nonNull(argCountryId));
        postalId.setAddressMode(argAddressMode);

        try
        {
            // A missing row surfaces as ObjectNotFoundException, which the first catch below
            // handles.
            IAddressPostalCode postalCodeModel = (IAddressPostalCode) DataFactory.getObjectById(postalId);
            postalCode = new BrPostalCode(postalCodeModel.getCountryId(), postalCodeModel.getPostalCodeId(),
                    postalCodeModel.getStateId(), postalCodeModel.getCityName(), postalCodeModel.getProperties());
        }
        catch (ObjectNotFoundException ex)
        {
            // Not finding the row is not an error, so postalCode stays null and null is returned.
            logger_.debug("Couldn't find postal code with id " + postalId);
        }
        catch (Exception ex)
        {
            // Any other failure is wrapped so callers only need to handle
            // AddressDataSourceException.
            throw new AddressDataSourceException(ex);
        }

        return postalCode;
    }

}
