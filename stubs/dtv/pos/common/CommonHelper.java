// Stand-in for the absent host: common helpers; config keys RoundingMethod (a java.math.RoundingMode name, HALF_UP by default) and LocalCurrencyScale (2 by default).
package dtv.pos.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

import standin.HostConfig;

public class CommonHelper {
    /** How amounts are rounded. */
    public RoundingMode getRoundingMethod() {
        return RoundingMode.valueOf(HostConfig.get("RoundingMethod", RoundingMode.HALF_UP.name()));
    }

    /** The decimals of the local currency. */
    public int getCurrencyScale() {
        return Integer.parseInt(HostConfig.get("LocalCurrencyScale", "2"));
    }

    /**
     * The query parameters of a form's fields: each field key as "arg" and the key capitalized; a
     * code choice gives its code.
     */
    public java.util.Map<String, Object> makeParamMap(java.util.Collection<dtv.util.IKeyedValue<String, ?>> argFields) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        for (dtv.util.IKeyedValue<String, ?> field : argFields) {
            Object value = field.getValue();
            params.put("arg" + Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1),
                (value instanceof dtv.util.ICodeInterface) ? ((dtv.util.ICodeInterface) value).getCode() : value);
        }
        return params;
    }

    /** The amount rounded to the local currency's decimals; null stays null. */
    public BigDecimal roundCurrency(BigDecimal argAmount) {
        return (argAmount == null) ? null : argAmount.setScale(getCurrencyScale(), getRoundingMethod());
    }
}
