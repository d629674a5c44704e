package oracle.retail.xstore.countrypack.br.sat.mapping;

import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;

/**
 * An XmlMapper whose type is already known and which doesn't require a source
 * object.
 */
public abstract class AbstractStandaloneSatXmlMapper
        extends AbstractXmlMapper {

    @Inject
    protected StationState _stationState;
    @Inject
    protected ILocationFactory _locationFactory;

    protected AbstractStandaloneSatXmlMapper(String argPrefix) {
        super(argPrefix);
    }

    /**
     * Retrieves the CNPJ of the current store, or the test device CNPJ if one is
     * set as a system property.
     */
    protected String getCnpj() {
        // Any failure reading the property is caught and leaves the value empty.
        String testDeviceCnpj = "";
        try {
            testDeviceCnpj = System.getProperty(
                    "oracle.retail.xstore.countrypack.br.sat.testdevicecnpj");
        } catch (Throwable e) {
            //Swallow it.
        }

        // When the property yields no value, the store's CNPJ is used. A test value is returned
        // exactly as set.
        if (!StringUtils.isEmpty(testDeviceCnpj)) {
            return testDeviceCnpj;
        }

        // The store's BR::CNPJ property has its separators removed before use.
        return TaxIdUtils
                .removeSeparators(getMyLocation().getStringProperty("BR::CNPJ"));
    }

    /**
     * Get the retail location at which this P.O.S. is located.
     *
     * @return the retail-location {@code RetailLocation}
     */
    protected IRetailLocation getMyLocation() {
        // Resolves the store from the station's retail location id on every call.
        return _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }
}
