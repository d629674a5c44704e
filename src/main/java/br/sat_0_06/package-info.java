/**
 * Places every JAXB type in this package in one XML namespace and qualifies local elements with
 * it.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.portalfiscal.inf.br/cfe", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package br.sat_0_06;
