/*
 * Binds the sender's name and value pairs of a request header through JAXB as repeated Parameter
 * elements, each with a Name attribute and the value as text, for example <Parameter
 * Name="k">v</Parameter>. Callers add pairs to the list from getParameter; there is no setter for
 * it.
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
 * The sender's own name and value pairs sent in the request header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecificDataListType", propOrder = {
        "parameter"
})
public class SpecificDataListType {

    @XmlElement(name = "Parameter")
    protected List<SpecificDataListType.Parameter> parameter;

    /** The live list; an element added to it is written. */
    public List<SpecificDataListType.Parameter> getParameter() {
        // Lazy creation means getParameter never returns null, and the first call fixes the list
        // that later calls return.
        if (parameter == null) {
            parameter = new ArrayList<>();
        }
        return this.parameter;
    }

    /**
     * One name and value pair.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parameter {

        /**
         * A null name leaves the Name attribute out of the written element.
         */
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
