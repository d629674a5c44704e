package dtv.test;

import dtv.servicex.impl.config.req.ServiceConfig;

/**
 * Takes the payloads of a generic e-document service in place of the web service, for tests.
 */
public interface IGenericEDocumentPayload {
    /**
     * Receives the id and configuration of the service before each payload.
     */
    void initConfigs(String argServiceId, ServiceConfig argServiceConfig);

    /**
     * @return the answer to the payload, as the web service would give it
     */
    String sendPayload(String argPayload) throws Exception;
}
