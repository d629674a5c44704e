/*
 * Contract for the result of a CFDI request. It exposes the returned Comprobante, its
 * TimbreFiscalDigital stamp, error details and a status, plus setters for filling them in.
 */
package oracle.retail.xstore.countrypack.mx.services.response;

import dtv.service.req.IServiceResponse;

import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.tfd.v11.TimbreFiscalDigital;

public interface ICFDIResponse extends IServiceResponse
{
    /**
     * CFDIResponse starts at Unauthorized and moves to Authorized or ConfirmationRequired;
     * isAuthorized is true only for Authorized.
     */
    public enum CFDIResponseStatus
    {
        Authorized, ConfirmationRequired, ConfirmationProvided, Unauthorized;
    }

    ICFDIRequest.CFDIType getCFDIType();

    Comprobante getComprobante();

    String getConfirmationCode();

    String getErrorCode();

    String getErrorDescription();

    CFDIResponseStatus getResponseStatus();

    String getResponseString();

    TimbreFiscalDigital getTimbreFiscalDigital();

    boolean isAuthorized();

    void setCFDIType(ICFDIRequest.CFDIType argCFDIType);

    void setComprobante(Comprobante argComprobante);

    void setConfirmationCode(String argConfirmationCode);

    void setErrorCode(String argErrorCode);

    void setErrorDescription(String argErrorDescription);

    void setResponseString(String argStringCFDI);
}
