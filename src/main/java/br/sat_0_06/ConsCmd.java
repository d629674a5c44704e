package br.sat_0_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type ConsCmd: the fields the mappers fill, in schema order; fields drive the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsCmd", propOrder = {  })
public class ConsCmd {


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {  })
    public static class Comando {

    }
}
