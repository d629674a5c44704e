package br.sat_0_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type ConsParam: the fields the mappers fill, in schema order; fields drive the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsParam", propOrder = {  })
public class ConsParam {

}
