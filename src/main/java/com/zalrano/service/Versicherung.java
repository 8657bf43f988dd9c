/*
 * Holds a Name and a VuNummer, two optional string elements of one data-transfer type, which JAXB
 * maps field by field in propOrder sequence.
 */
package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Versicherung", propOrder = {
    "name",
    "vuNummer"
})
public class Versicherung {

    @XmlElementRef(name = "Name", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> name;
    // It is kept as a string as received, so any leading zeros or letters survive.
    @XmlElementRef(name = "VuNummer", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vuNummer;

    // Each getter returns the stored wrapper, which is null when the element was absent, so check
    // for null before calling getValue.
    public JAXBElement<String> getName() {
        return name;
    }

    public void setName(JAXBElement<String> value) {
        this.name = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getVuNummer() {
        return vuNummer;
    }

    public void setVuNummer(JAXBElement<String> value) {
        this.vuNummer = ((JAXBElement<String> ) value);
    }

}
