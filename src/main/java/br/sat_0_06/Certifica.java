package br.sat_0_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type Certifica: the fields the mappers fill, in schema order; fields drive the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Certifica", propOrder = {  })
public class Certifica {

}
