/*
 * Flattens a configured set of string lists into this single list: setRanges must be called before
 * init, which appends every element of each inner list.
 */
package oracle.retail.xstore.countrypack.common.edocument.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class ListOfRange extends ArrayList<String>{
    private static final long serialVersionUID = -2439210931614731565L;

    private Set<ArrayList<String>> _ranges;
    /**
     * used to init object
     */
    public void init() {
        // E.g. a set holding ["$start=1", "$end=5"] leaves this list as those two strings, the
        // form posibleRangeValues reads; a second init call appends them again.
        for (Iterator<ArrayList<String>> rangeIter = _ranges.iterator(); rangeIter.hasNext();) {
            ArrayList<String> range = rangeIter.next();
            for (Iterator<String> integerIter = range.iterator(); integerIter.hasNext();){
                String integer = integerIter.next();
                add(integer);
            }
        }
    }

    /**
     * @param argRanges the ranges to set
     */
    public void setRanges(Set<ArrayList<String>>  argRanges) {
        this._ranges = argRanges;
    }

}
