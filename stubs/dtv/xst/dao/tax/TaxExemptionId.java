// Stand-in for the absent host: the key of a tax exemption.
package dtv.xst.dao.tax;

import standin.HostObjectId;

public class TaxExemptionId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _taxExemptionId;

    public String getTaxExemptionId() {
        return _taxExemptionId;
    }

    public void setTaxExemptionId(String argTaxExemptionId) {
        _taxExemptionId = argTaxExemptionId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_taxExemptionId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _taxExemptionId = argParts[0];
    }
}
