/*
 * Binds a repeated Cp element through JAXB, each Cp a name held as an attribute and a value held
 * as text, such as <Cp Name="a">b</Cp>. The list has no setter; callers add pairs to the list that
 * getCp returns.
 */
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
 * Free name and value pairs a shop adds to a cheque.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomParameterListType", propOrder = {
        "cp"
})
public class CustomParameterListType {

    @XmlElement(name = "Cp")
    protected List<CustomParameterListType.Cp> cp;

    /** The live list; an element added to it is written. */
    public List<CustomParameterListType.Cp> getCp() {
        // Made on first call, so getCp never returns null, even when the XML read held no Cp
        // element.
        if (cp == null) {
            cp = new ArrayList<>();
        }
        return this.cp;
    }

    /**
     * One custom parameter.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Cp {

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
