/*
 * Binds the print data of a cheque through JAXB as a list of Var elements, each holding its name
 * in a Name attribute and its value as the element text. Pairs keep their document order in the
 * list, and a repeated name gives two entries; the list does not merge them.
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
 * The print data of an issued cheque, as name and value pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintListType", propOrder = {
        "var"
})
public class PrintListType {

    @XmlElement(name = "Var")
    protected List<PrintListType.Var> var;

    /** The live list; an element added to it is written. */
    public List<PrintListType.Var> getVar() {
        // Built on the first call, so a caller gets an empty list rather than null when no Var was
        // read.
        if (var == null) {
            var = new ArrayList<>();
        }
        return this.var;
    }

    /**
     * One print value.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Var {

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
