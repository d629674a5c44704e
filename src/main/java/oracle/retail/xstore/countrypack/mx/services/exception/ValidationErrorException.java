/*
 * Service exception for validation errors that only passes its message to ServiceException.
 */
package oracle.retail.xstore.countrypack.mx.services.exception;

import dtv.service.ServiceException;

public class ValidationErrorException extends ServiceException
{

	private static final long serialVersionUID = -1202059043537572584L;

	public ValidationErrorException(String argMessage)
	{
		super(argMessage);
	}

}
