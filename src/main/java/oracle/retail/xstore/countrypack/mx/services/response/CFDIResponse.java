/*
 * Holds the outcome of a CFDI service call and works out its authorization status from the
 * returned Comprobante. The status starts as Unauthorized. setErrorCode moves it to
 * ConfirmationRequired when the code is in the constructor's list. Otherwise setComprobante
 * unmarshals the TimbreFiscalDigital element from the Complemento and marks the response
 * Authorized only if that stamp has a non-empty UUID. Call order matters: an error code set before
 * the Comprobante stops stamp parsing, and one set after it overrides the status taken from the
 * stamp.
 */
package oracle.retail.xstore.countrypack.mx.services.response;

import dtv.util.StringUtils;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;

import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.tfd.v11.TimbreFiscalDigital;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Node;

public class CFDIResponse implements ICFDIResponse
{
    private static final Logger _logger = LogManager.getLogger(CFDIResponse.class);

    private static final String errorSeparator = " - ";
    /**
     * Error codes that turn a response into ConfirmationRequired; List.contains matches them
     * exactly, case included.
     */
    private final List<String> _requireConfirmationErrorCodes;
    private String _responseString;
    private String _errorDescription;
    private Comprobante _comprobante;
    private ICFDIRequest.CFDIType _cfdiType;
    private TimbreFiscalDigital _tfd;
    private String _errorCode;
    /**
     * Default status until setErrorCode or setComprobante changes it, so a response that is never
     * filled reads as not authorized.
     */
    private CFDIResponseStatus _status = CFDIResponseStatus.Unauthorized;
    private String _confirmationCode;

    public CFDIResponse(List<String> argRequireConfirmationErrorCodes)
    {
        _requireConfirmationErrorCodes = argRequireConfirmationErrorCodes;
    }

    @Override
    public ICFDIRequest.CFDIType getCFDIType()
    {
        return _cfdiType;
    }

    @Override
    public Comprobante getComprobante()
    {
        return _comprobante;
    }

    @Override
    public String getConfirmationCode()
    {
        return _confirmationCode;
    }

    @Override
    public String getErrorCode()
    {
        return _errorCode;
    }

    /**
     * gets the error description, prefixed by the error code when there is one
     */
    @Override
    public String getErrorDescription()
    {
        // For example, code E1 with description Bad seal gives E1 - Bad seal; with no code, only
        // the description is returned.
        return StringUtils.isEmpty(_errorCode)
                ? StringUtils.nonNull(_errorDescription)
                : _errorCode.concat(errorSeparator).concat(StringUtils.nonNull(_errorDescription));
    }

    @Override
    public CFDIResponseStatus getResponseStatus()
    {
        return _status;
    }

    @Override
    public String getResponseString()
    {
        return _responseString;
    }

    @Override
    public TimbreFiscalDigital getTimbreFiscalDigital()
    {
        return _tfd;
    }

    @Override
    public boolean isAuthorized()
    {
        return _status == CFDIResponseStatus.Authorized;
    }

    @Override
    public void setCFDIType(ICFDIRequest.CFDIType argCFDIType)
    {
        _cfdiType = argCFDIType;
    }

    @Override
    public void setComprobante(Comprobante argComprobante)
    {
        _comprobante = argComprobante;
        // A pending confirmation skips stamp parsing, so the ConfirmationRequired status set by
        // setErrorCode survives; any other status is worked out again.
        if (_status != CFDIResponseStatus.ConfirmationRequired)
        {
            try
            {
                setFiscalDigitalStamp();
            }
            catch (JAXBException ex)
            {
                // A JAXB failure is only logged; the status was already reset to Unauthorized.
                _logger.error(ex);
            }
        }
    }

    @Override
    public void setConfirmationCode(String argConfirmationCode)
    {
        _confirmationCode = argConfirmationCode;
        // Also writes the code into the held Comprobante, so setComprobante must have been called
        // first.
        _comprobante.setConfirmacion(argConfirmationCode);
    }

    @Override
    public void setErrorCode(String argErrorCode)
    {
        _errorCode = argErrorCode;
        // This can only raise the status to ConfirmationRequired; a code outside the list leaves
        // the current status as it is.
        if (_requireConfirmationErrorCodes.contains(_errorCode))
        {
            _status = CFDIResponseStatus.ConfirmationRequired;
        }
    }

    @Override
    public void setErrorDescription(String argErrorDescription)
    {
        _errorDescription = argErrorDescription;
    }

    @Override
    public void setResponseString(String argStringCFDI)
    {
        _responseString = argStringCFDI;
    }

    private void setFiscalDigitalStamp() throws JAXBException
    {
        // Reset first, so that a missing Complemento, a missing stamp or a stamp without a UUID
        // ends Unauthorized, even after an earlier Authorized result.
        _status = CFDIResponseStatus.Unauthorized;

        Node impl = null;
        if (_comprobante != null && _comprobante.getComplemento() != null)
        {
            Comprobante.Complemento complemento = _comprobante.getComplemento();
            // find node that is a TimbreFiscalDigital element
            for (Object element : complemento.getAny())
            {
                // Entries that are not DOM nodes are skipped; the loop stops at the first node
                // whose local name is TimbreFiscalDigital, ignoring case and prefix.
                if (!(element instanceof Node))
                {
                    continue;
                }
                impl = (Node) element;
                if ("TimbreFiscalDigital".equalsIgnoreCase(impl.getLocalName()))
                {
                    break;
                }
            }
            // Unmarshall the TFD into an object
            if (impl != null)
            {
                Source xmlSource = new DOMSource(impl);
                JAXBContext jaxbContext = JAXBContext.newInstance(TimbreFiscalDigital.class);
                Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
                _tfd = (TimbreFiscalDigital) unmarshaller.unmarshal(xmlSource);
                if (_tfd != null && !StringUtils.isEmpty(_tfd.getUUID()))
                {
                    _status = CFDIResponseStatus.Authorized;
                }
            }
        }
    }
}
