/*
 * Response adapter for CFDI exceptions that adds nothing to its base class.
 */
package oracle.retail.xstore.countrypack.mx.services.exception;

import dtv.servicex.impl.resp.ExceptionResponseAdapter;

public class CFDIResponseException extends ExceptionResponseAdapter
{

}
