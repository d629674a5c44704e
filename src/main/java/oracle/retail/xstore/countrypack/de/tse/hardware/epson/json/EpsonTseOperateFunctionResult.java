/*
 * Result holder whose success depends only on the result string.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import java.util.Hashtable;

public class EpsonTseOperateFunctionResult {
	public String function;
	public Hashtable<String, Object> output;
	public String result;
	public Error error;

	/**
	 * The match ignores case, and a null result yields false instead of an exception.
	 */
	public boolean isSuccess() {
		return "EXECUTION_OK".equalsIgnoreCase(result);
	}

	public class Error {
		public String fact;
		public String errorinfo;
	}
}
