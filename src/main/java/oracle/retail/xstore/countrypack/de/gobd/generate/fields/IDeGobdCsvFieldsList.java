/*
 * Contract for anything that supplies an ordered list of export field descriptions.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import java.util.List;

public interface IDeGobdCsvFieldsList {

    public List<IDeGobdFieldAttributes> getFields();

}
