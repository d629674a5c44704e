/*
 * Turns the rule-type string from getRuleType into a CfopRuleType constant, and reports a dynamic
 * CFOP as used whenever that constant is not NULL.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeProperty;

public abstract class PafNfeTransTypeBaseModel extends
        AbstractDataModelWithPropertyImpl<IPafNfeTransTypeProperty> implements IPafNfeTransTypeModel,
        IPafNfeTransType {

    private static final long serialVersionUID = 1L;

    @Override
    public CfopRuleType getRuleTypeEnum() {
        String ruleType = getRuleType();
        if (ruleType == null) {
            return CfopRuleType.NULL;
        }
        else {
            // Upper-casing lets stored text in any letter case match a constant name; text
            // matching no constant makes valueOf throw IllegalArgumentException.
            return CfopRuleType.valueOf(ruleType.toUpperCase());
        }
    }

    @Override
    public boolean getUseDynamicCfop() {
        if (CfopRuleType.NULL == getRuleTypeEnum()) {
            return false;
        }
        return true;
    }    
}
