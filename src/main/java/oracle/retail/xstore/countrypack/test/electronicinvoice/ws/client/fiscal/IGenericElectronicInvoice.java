/*
 * Declares a JAX-WS SOAP service contract with a single operation, TestOne, which takes a TestOne
 * request element and returns a TestOneResponse element, both in the EInvoiceWS namespace.
 */
package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the TestOne element the whole SOAP body, with no wrapper element, and
 * XmlSeeAlso registers ObjectFactory with JAXB.
 */
@WebService(name = "IGenericElectronicInvoice",
            targetNamespace = "http://www.oracle.com/EInvoiceWS")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(ObjectFactory.class)
public interface IGenericElectronicInvoice
{
    /**
     * Test electronic invoice
     */
    @WebMethod(operationName = "TestOne",
               action = "http://www.oracle.com/invoice/TestOne")
    @WebResult(name = "TestOneResponse",
               targetNamespace = "http://www.oracle.com/EInvoiceWS",
               partName = "par")
    TestOneResponse testOne(
        @WebParam(partName = "par",
                  name = "TestOne",
                  targetNamespace = "http://www.oracle.com/EInvoiceWS") TestOne input);
}
