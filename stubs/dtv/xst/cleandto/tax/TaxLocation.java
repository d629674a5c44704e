// Stand-in for the absent host: a tax location (the place whose tax rules apply) as the tax helper hands it out.
package dtv.xst.cleandto.tax;

public class TaxLocation implements dtv.xst.dao.tax.ITaxLocation {
    private String _taxLocationId;

    public String getTaxLocationId() {
        return _taxLocationId;
    }

    public void setTaxLocationId(String argTaxLocationId) {
        _taxLocationId = argTaxLocationId;
    }
}
