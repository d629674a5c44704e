/*
 * Service exception for critical errors that only passes its message to ServiceException.
 */
package oracle.retail.xstore.countrypack.mx.services.exception;

import dtv.service.ServiceException;

public class CriticalErrorException extends ServiceException
{
	private static final long serialVersionUID = 4026778788809279955L;

	public CriticalErrorException(String argMessage)
	{
		super(argMessage);
	}

}
