package oracle.retail.xstore.countrypack.de.tse.config;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.device.mock.MockDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.DeEpsonTseDevice;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates a new TSE device object of the type a device configuration names: "EPSON" for the Epson
 * network TSE, "MOCK" for the mock device. An unknown type gives null.
 */
public class TseFactory implements ITseFactory {

    private static final Logger LOG = LogManager.getLogger(TseFactory.class);

    @Inject
    private Provider<DeEpsonTseDevice> _epsonDevices;
    @Inject
    private Provider<MockDeTseDevice> _mockDevices;

    @Override
    public IDeTseDevice getTse(String argTseId) {
        if ("EPSON".equalsIgnoreCase(argTseId)) {
            return _epsonDevices.get();
        }
        if ("MOCK".equalsIgnoreCase(argTseId)) {
            return _mockDevices.get();
        }
        LOG.warn("No TSE device of type {}", argTseId);
        return null;
    }
}
