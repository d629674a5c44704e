// Stand-in for the absent host: the postal codes of the address service, read as stored IAddressPostalCode records.
package dtv.xst.address;

import dtv.data2.access.DataFactory;
import dtv.util.address.IPostalCode;
import dtv.util.address.PostalCode;
import dtv.util.address.datasource.AddressDataSourceException;
import dtv.xst.dao.com.AddressPostalCodeId;
import dtv.xst.dao.com.IAddressPostalCode;

public class DtxAddressDataSource {
    /** The record of the postal code in the country and address mode, or null. */
    public IPostalCode getPostalCode(String argPostalCode, String argCountryId, String argAddressMode) throws AddressDataSourceException {
        AddressPostalCodeId id = new AddressPostalCodeId();
        id.setPostalCodeId(argPostalCode);
        id.setCountryId(argCountryId);
        id.setAddressMode(argAddressMode);
        IAddressPostalCode record = DataFactory.getObjectByIdNoThrow(id);
        return (record == null) ? null : new PostalCode(record.getCountryId(), record.getPostalCodeId(), record.getStateId(), record.getCityName());
    }
}
