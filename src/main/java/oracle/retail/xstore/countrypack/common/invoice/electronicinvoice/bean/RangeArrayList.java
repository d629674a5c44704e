/*
 * Empty subclass that keeps the RangeArrayList name available in this invoice package.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean;

/**
 * Hold a list of integers.
 */
@Deprecated
public class RangeArrayList extends oracle.retail.xstore.countrypack.common.edocument.bean.RangeArrayList {

    private static final long serialVersionUID = 1L;
}
