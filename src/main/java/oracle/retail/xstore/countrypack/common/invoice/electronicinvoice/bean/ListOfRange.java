/*
 * Keeps the ListOfRange name in this invoice package as an empty subclass of the e-document class.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean;

/**
 * Hold a list of integers.
 */
@Deprecated
public class ListOfRange extends oracle.retail.xstore.countrypack.common.edocument.bean.ListOfRange {

    private static final long serialVersionUID = -2439210931614731565L;
}
