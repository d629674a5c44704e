/*
 * Sends a CFDI to the Konesh stamping service and turns the reply into an ICFDIResponse.
 * handleService builds a JSON request from decrypted credentials, the issuer's legal entity and
 * the Base64 XML of the CFDI. In training mode no call is made: mockInvoiceCFDIMethod puts a
 * placeholder stamp on the CFDI instead. Otherwise the request is posted and the reply is read as
 * a KoneshResponseHolder. adaptResponse then maps an error, an INVALID result or a stamped XML
 * into the response. JAXB and web service failures are logged and rethrown through
 * translateException.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.iframework.security.StationState;
import dtv.service.ServiceException;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;
import dtv.servicex.impl.ServiceCredentialProvider;
import dtv.servicex.impl.config.req.ConfigHelper;
import dtv.servicex.impl.config.req.ServiceConfig;
import dtv.servicex.impl.config.req.ServicesConfig;
import dtv.util.Base64;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.security.ICredentialProvider;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.client.konesh.request.Credentials;
import oracle.retail.xstore.countrypack.mx.services.client.konesh.request.Document;
import oracle.retail.xstore.countrypack.mx.services.client.konesh.request.Issuer;
import oracle.retail.xstore.countrypack.mx.services.client.konesh.request.KoneshRequest;
import oracle.retail.xstore.countrypack.mx.services.client.konesh.response.KoneshResponseHolder;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.CFDIResponse;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;
import oracle.retail.xstore.countrypack.mx.tfd.v11.ObjectFactory;
import oracle.retail.xstore.countrypack.mx.tfd.v11.TimbreFiscalDigital;

public class KoneshTimbradorIntegradoresHandler extends
        AbstractJaxRsHandler<ICFDIRequest, ICFDIResponse>
{

    @Inject
    private CFDIHelper _cfdiHelper;

    @Inject
    private CountryHelperMX _countryHelper;

    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    @Inject
    private ConfigHelper _serviceConfigHelper;

    @Inject
    private ServiceCredentialProvider _credentialProvider;

    @Inject
    private StationState _stationState;

    @Override
    public ICFDIResponse handleService(final ICFDIRequest argServiceRequest,
            final ServiceType<ICFDIRequest, ICFDIResponse> argServiceType)
    {
        // Created up front so adaptResponse can fill it in place; it is given the request's list
        // of error codes that need confirmation.
        ICFDIResponse response = new CFDIResponse(argServiceRequest.getRequireConfirmationErrorCodes());
        KoneshRequest koneshRequest = new KoneshRequest();
        Credentials credentials = new Credentials();
        Issuer issuer = new Issuer();
        Document document = new Document();
        // The same service id selects both the config entry that holds the account and token
        // parameters and the credential entry that holds the user name and password.
        ServiceConfig koneshService = ((ServicesConfig)_serviceConfigHelper
                .getRootConfig()).getServiceConfig("MX_CFDI_KONESH_WS");
        ICredentialProvider.ServiceCredentials credentialsProvider = _credentialProvider
                .getCredentials("MX_CFDI_KONESH_WS");
        // All four credential values are passed through CFDIHelper.decrypt before they are put in
        // the request.
        credentials.setCuenta(_cfdiHelper.decrypt(koneshService
                .getParameterValue("KoneshAccount").toString()));
        credentials.setToken(_cfdiHelper.decrypt(koneshService
                .getParameterValue("KoneshToken").toString()));
        credentials.setUsuario(_cfdiHelper.decrypt(credentialsProvider
                .getUserName()));
        credentials.setPassword(_cfdiHelper.decrypt(credentialsProvider
                .getPassword()));
        // The issuer's business name and RFC come from the legal entity of the station's retail
        // location.
        IRetailLocation rtlLoc = _countryHelper.getRetailLocation(_stationState
                .getRetailLocationId());
        issuer.setBusiness(rtlLoc.getLegalEntity().getDescription());
        issuer.setRfc(rtlLoc.getLegalEntity().getTaxId());
        document.setFormat("xml");
        document.setType("cfdiv4");
        document.setOperation("stamping");
        try
        {
            // The XML comes from getComprobante, so a retry sends the stored CFDI rather than the
            // one built from the transaction. A JAXB failure here happens before anything is sent.
            String cfdiXml = _cfdiHelper.getObjectAsXMLString(
                    getComprobante(argServiceRequest),
                    Comprobante.class);
            CFDIHelper.cfdiLogger.debug("CFDI as XML: " + cfdiXml);
            // The XML string is turned into bytes and then Base64 encoded, so the document content
            // is plain ASCII inside the JSON body.
            document.setContent(Base64.byteArrayToBase64(StringUtils.getBytes(cfdiXml)));
            CFDIHelper.cfdiLogger.debug("CFDI as Base64: " + document.getContent());
        }
        catch (JAXBException ex)
        {
            CFDIHelper.cfdiLogger.error("CFDI transformation error");
            throw translateException(ex);
        }
        koneshRequest.setCredentials(credentials);
        koneshRequest.setIssuer(issuer);
        koneshRequest.setDocument(document);

        try
        {
            // In training mode the service is never called. The reply is built locally from the
            // same CFDI and adapted just like a real one.
            if (_trainingModeHelper.isTrainingMode())
            {
                KoneshResponseHolder koneshResponse = mockInvoiceCFDIMethod(
                        getComprobante(argServiceRequest),
                        argServiceRequest.getRequireConfirmationErrorCodes());
                response = adaptResponse(koneshResponse, response);
            }
            else
            {
                WebTarget target = getBaseWebTarget();
                Response rawResponse = target.request(getAcceptMediaType())
                        .post(Entity.json(koneshRequest));
                try
                {
                    checkForExceptions(rawResponse);
                    KoneshResponseHolder koneshResponse = rawResponse.readEntity(KoneshResponseHolder.class);
                    if (koneshResponse != null)
                    {
                        response = adaptResponse(koneshResponse, response);
                    }
                    else
                    {
                        // This is thrown inside the outer try, so the catch below logs it and
                        // passes it through translateException a second time.
                        throw translateException(new ServiceException(
                                "Error reading the response in to a xstore Entity"));
                    }
                }
                finally
                {
                    // Runs on success and on every failure path, so the raw response is closed
                    // even when the status check or the entity read throws.
                    if (rawResponse != null)
                    {
                        rawResponse.close();
                    }
                }
            }
        }
        catch (Exception ex)
        {
            CFDIHelper.cfdiLogger.error("Web service error", ex);
            throw translateException(ex);
        }
        // The CFDI that was sent is attached only when confirmation is required. In every other
        // case the response holds only the Comprobante that adaptResponse parsed from a successful
        // reply.
        if (response.getResponseStatus() == ICFDIResponse.CFDIResponseStatus.ConfirmationRequired)
        {
            response.setComprobante(getComprobante(argServiceRequest));
        }
        // The request's CFDI type is copied onto every response that is returned.
        response.setCFDIType(argServiceRequest.getCFDIType());
        return response;
    }

    /** The CFDI to send: on a retry the one stored (signed again), else the one made from the transaction. */
    private Comprobante getComprobante(ICFDIRequest argServiceRequest)
    {
        return argServiceRequest.isRetryOnlyRequest() ? argServiceRequest.getRetryComprobante()
                : argServiceRequest.getCFDIDocument().getComprobanteObj();
    }

    /**
     * The cases are checked in order: error details first, then an INVALID result, and anything
     * else counts as success. For error details, only the first entry supplies the code and
     * description.
     */
    private ICFDIResponse adaptResponse(KoneshResponseHolder argKoneshResponse,
            final ICFDIResponse argResponse)
    {
        //Error response
        if (argKoneshResponse.getErrorDetails() != null)
        {
            argResponse.setErrorCode(argKoneshResponse.getErrorDetails().get(0)
                    .getCode());
            argResponse.setErrorDescription(argKoneshResponse.getErrorDetails()
                    .get(0).getMessage());
        }
        //Invalid response
        else if ("INVALID".equalsIgnoreCase(argKoneshResponse
                .getResult()))
        {
            // The split pattern escapes the pipe because split takes a regular expression. Content
            // such as "E01|Bad data" gives the code "E01" and the description "Bad data", so the
            // content needs at least one pipe.
            String[] response = argKoneshResponse.getContent().split(
                    "\\|");
            argResponse.setErrorCode(response[0]);
            argResponse.setErrorDescription(response[1]);
        }
        else
        {
            //Successful response
            try
            {
                // On success the content is the stamped XML in Base64. It is decoded to text,
                // parsed into the response's Comprobante and also kept as the raw response string.
                String base64Xml = argKoneshResponse.getContent();
                String xml = StringUtils.getString(Base64
                        .base64ToByteArray(base64Xml));
                argResponse.setComprobante(_countryHelper
                        .getComprobanteFromXMLString(xml));
                argResponse.setResponseString(xml);
            }
            catch (JAXBException ex)
            {
                // A successful response that cannot be parsed is logged and rethrown through
                // translateException.
                CFDIHelper.cfdiLogger.error(ex);
                throw translateException(ex);
            }
        }

        return argResponse;
    }

    /**
     * Fake method to generate an invalid CFDI in training mode.
     * 
     * @param argAdaptedRequest The original CFDI request object.
     * @param argRequireConfirmationErrorCodes The list of error codes requiring confirmation.
     * @return The mocked CFDI response.
     * @throws JAXBException
     */
    private KoneshResponseHolder mockInvoiceCFDIMethod(Comprobante argAdaptedRequest,
            List<String> argRequireConfirmationErrorCodes) throws JAXBException
    {
        // Builds a stamp for the current date in which every text field holds a placeholder and
        // the UUID is random.
        try
        {
            TimbreFiscalDigital tfd = new ObjectFactory().createTimbreFiscalDigital();
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(DateUtils.getNewDate());
            cal.clear(GregorianCalendar.ZONE_OFFSET);
            XMLGregorianCalendar xmlDate = null;
            try
            {
                xmlDate = DatatypeFactory
                        .newInstance().newXMLGregorianCalendar(cal);
            }
            catch (DatatypeConfigurationException ex)
            {
                // If no DatatypeFactory is available, the error is logged and the stamp is built
                // with a null date.
                CFDIHelper.cfdiLogger.catching(ex);
            }

            tfd.setFechaTimbrado(xmlDate);
            tfd.setLeyenda("INVALIDO MODO ENTRENAMIENTO");
            tfd.setNoCertificadoSAT("INVALIDO MODO ENTRENAMIENTO");
            tfd.setRfcProvCertif("INVALIDO MODO ENTRENAMIENTO");
            tfd.setSelloCFD("INVALIDO MODO ENTRENAMIENTO");
            tfd.setSelloSAT("INVALIDO MODO ENTRENAMIENTO");
            tfd.setUUID(UUID.randomUUID().toString());
            tfd.setVersion("INVALIDO MODO ENTRENAMIENTO");
            Comprobante.Complemento complemento;
            complemento =
                    new oracle.retail.xstore.countrypack.mx.cfdi.v40.ObjectFactory().createComprobanteComplemento();
            // The stamp goes into the complement's untyped list, and the complement plus a
            // placeholder certificate are set on the CFDI passed in.
            complemento.getAny().add(tfd);

            argAdaptedRequest.setComplemento(complemento);
            argAdaptedRequest.setCertificado("1234567890");

        }
        catch (Exception ex)
        {
            // Any failure while building the stamp is only logged. The CFDI is still serialised
            // below, with whatever was set before the failure.
            CFDIHelper.cfdiLogger.catching(ex);
        }

        KoneshResponseHolder koneshResponseHolder = new KoneshResponseHolder();
        // Both classes are passed because the stamp sits in the complement's untyped list. A
        // JAXBException here propagates to handleService, where it is logged and translated.
        String xml = _cfdiHelper
                .getObjectAsXMLString(argAdaptedRequest, Comprobante.class, TimbreFiscalDigital.class);
        // The content is Base64 encoded in the same way as a real reply, so adaptResponse decodes
        // it the same way.
        koneshResponseHolder.setContent(Base64
                .byteArrayToBase64(StringUtils.getBytes(xml)));
        return koneshResponseHolder;
    }

}
