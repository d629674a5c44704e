/*
 * Request holder with public fields. storage and compress start as empty objects, and input is a
 * Hashtable, which throws NullPointerException on a null key or value.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import java.util.Hashtable;

public class EpsonTseOperateFunction {
	public String function;
	/**
	 * (object) storage information.
	 */
	public Storage storage = new Storage();
	/**
	 * (object) input information.
	 */
	public Hashtable<String, Object> input = new Hashtable<String, Object>();
	/**
	 * (object) compression settings.
	 */
	public Compress compress = new Compress();

	public class Storage {
		public String type;
		public String vendor;
	}

	public class Compress {
		public String type;
		public boolean required;
	}
}
