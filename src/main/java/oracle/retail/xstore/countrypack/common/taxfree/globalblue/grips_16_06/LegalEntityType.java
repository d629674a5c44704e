package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The legal entity of a shop, as name and value pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegalEntityType", propOrder = {
        "var"
})
public class LegalEntityType {

    @XmlElement(name = "Var")
    protected List<LegalEntityType.Var> var;

    /** The live list; an element added to it is written. */
    public List<LegalEntityType.Var> getVar() {
        if (var == null) {
            var = new ArrayList<>();
        }
        return this.var;
    }

    /**
     * One value of the legal entity.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Var {

        @XmlAttribute(name = "Name")
        protected String name;
        @XmlValue
        protected String value;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
