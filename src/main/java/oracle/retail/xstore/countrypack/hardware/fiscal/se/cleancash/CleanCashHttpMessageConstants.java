/*
 * Names the XML elements for one exchange with the CleanCash server: the request type and the
 * element wrapping request data, then the expected response type and the element holding response
 * data. Three shared instances cover identity, sign and fault. The fault instance has no request
 * side, because it only serves to recognise error replies. Values cannot change after
 * construction, since there are no setters.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.se.cleancash;

public class CleanCashHttpMessageConstants {
    public static final CleanCashHttpMessageConstants IDENTITY_MSG = new CleanCashHttpMessageConstants(
            "RequestIdentity",   "IdentityRequest", "IdentityResponse", "Identity");
    public static final CleanCashHttpMessageConstants SIGN_MSG = new CleanCashHttpMessageConstants(
            "RegisterReceipt",   "Receipt",  "RegisterReceiptResponse",  "RegisterResult");
    public static final CleanCashHttpMessageConstants FAULT_MSG = new CleanCashHttpMessageConstants(
            null,                   null,  "fault",  "FaultInfo");

    private String requestType_, requestData_, responseType_, responseData_;

    public CleanCashHttpMessageConstants(String argRequestType, String argRequestData, String argResponseType, String argResponseData) {
        requestType_ = argRequestType;
        requestData_ = argRequestData;
        responseType_= argResponseType;
        responseData_= argResponseData;
    }

    public String getRequestData() {
        return requestData_;
    }

    public String getRequestType() {
        return requestType_;
    }

    public String getResponseData() {
        return responseData_;
    }

    public String getResponseType() {
        return responseType_;
    }
}
