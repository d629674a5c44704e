package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.List;

/**
 * Interface with list of names for fields of a CSV file.
 *
 */
public interface IDeDsfinvkCsvFieldsList {
	/**
	 * Shared leading columns. Every list here starts its headers with these three and its getters
	 * with getRegisterId, getCreationDate, getNumber.
	 */
	public static final String Z_KASSE_ID = "Z_KASSE_ID";
	public static final String Z_ERSTELLUNG = "Z_ERSTELLUNG";
	public static final String Z_NR = "Z_NR";
	
	/**
	 * Method-Names for getting the data from datafaces
	 * Retrieves the values for the CSV-file in the same order the headers are.
	 */
	public List<IDeDsfinvkFieldAttributes> getFields();

	/**
	 * Headers of the CSV-File.
	 */
	public List<String> getHeaderFields();
}
