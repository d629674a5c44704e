// Stand-in for the absent host: the rule of a tax group at a tax location, with its rates.
package dtv.xst.cleandto.tax;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.common.ConfigurationMgr;

public class TaxGroupRule implements dtv.xst.dao.tax.ITaxGroupRule {
    private String _taxGroupId;
    private String _taxLocationId;
    private Integer _taxRuleSequence;
    private String _taxTypeCode;
    private String _fiscalTaxId;
    private String _name;
    private String _description;
    private String _taxAuthorityId;
    private List<TaxRateRule> _taxRateRules = new ArrayList<>();

    public String getTaxGroupId() {
        return _taxGroupId;
    }

    public void setTaxGroupId(String argTaxGroupId) {
        _taxGroupId = argTaxGroupId;
    }

    public String getTaxLocationId() {
        return _taxLocationId;
    }

    public void setTaxLocationId(String argTaxLocationId) {
        _taxLocationId = argTaxLocationId;
    }

    public Integer getTaxRuleSequence() {
        return _taxRuleSequence;
    }

    public void setTaxRuleSequence(Integer argTaxRuleSequence) {
        _taxRuleSequence = argTaxRuleSequence;
    }

    /** VAT, SALES... */
    public String getTaxTypeCode() {
        return _taxTypeCode;
    }

    public void setTaxTypeCode(String argTaxTypeCode) {
        _taxTypeCode = argTaxTypeCode;
    }

    /** The tax authority's code of this rule. */
    /** The tax group's name. */
    public String getName() {
        return _name;
    }

    public void setName(String argName) {
        _name = argName;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String argDescription) {
        _description = argDescription;
    }

    public String getFiscalTaxId() {
        return _fiscalTaxId;
    }

    public void setFiscalTaxId(String argFiscalTaxId) {
        _fiscalTaxId = argFiscalTaxId;
    }

    /** The tax authority that levies this rule's tax. */
    public String getTaxAuthorityId() {
        return _taxAuthorityId;
    }

    public void setTaxAuthorityId(String argTaxAuthorityId) {
        _taxAuthorityId = argTaxAuthorityId;
    }

    public List<TaxRateRule> getTaxRateRules() {
        return _taxRateRules;
    }

    public void setTaxRateRules(List<TaxRateRule> argTaxRateRules) {
        _taxRateRules = argTaxRateRules;
    }

    /** The key's string form: "org::taxLocationId::taxGroupId::taxRuleSequence". */
    public String getObjectIdAsString() {
        return ConfigurationMgr.getOrganizationId() + "::" + _taxLocationId + "::" + _taxGroupId + "::" + _taxRuleSequence;
    }
}
