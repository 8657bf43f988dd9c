/*
 * Holds one entry with a Beschreibung and an Id, both optional strings that JAXB reads and writes
 * as elements in the order given by propOrder.
 */
package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Risikoart", propOrder = {
    "beschreibung",
    "id"
})
public class Risikoart {

    @XmlElementRef(name = "Beschreibung", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> beschreibung;
    // The id is kept as a string exactly as sent, with no numeric parsing, and a null field means
    // the Id element was absent.
    @XmlElementRef(name = "Id", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> id;

    // Returns the wrapper itself, not its text, so callers unwrap it with getValue.
    public JAXBElement<String> getBeschreibung() {
        return beschreibung;
    }

    public void setBeschreibung(JAXBElement<String> value) {
        this.beschreibung = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getId() {
        return id;
    }

    public void setId(JAXBElement<String> value) {
        this.id = ((JAXBElement<String> ) value);
    }

}
