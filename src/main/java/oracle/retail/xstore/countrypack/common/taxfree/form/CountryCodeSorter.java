/*
 * Orders tax-free country records for form lists by comparing their names with String.compareTo,
 * so the order is case-sensitive: "Zambia" sorts before "austria".
 */
package oracle.retail.xstore.countrypack.common.taxfree.form;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import java.util.Comparator;

/**
 * Form comparator that sorts instances of <code>ITaxFreeCountry</code> by name.
 */
public class CountryCodeSorter implements Comparator<IDataModel> {
    @Override
    public int compare(IDataModel argO1, IDataModel argO2) {
        if (argO1 instanceof ITaxFreeCountry && argO2 instanceof ITaxFreeCountry) {
            return ((ITaxFreeCountry)argO1).getName().compareTo(((ITaxFreeCountry)argO2).getName());
        }
        // Any pair that is not two country records compares as equal, so the sort keeps such items
        // where they are.
        return 0;
    }
}
