package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormularInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FormularInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Schluessel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Wert" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormularInput", propOrder = {
    "schluessel",
    "wert"
})
public class FormularInput {

    // Schluessel and Wert are both optional and wrapped, so an entry may arrive with either one
    // absent or nil. Nothing in this class ties entries together, so a list of them may repeat the
    // same Schluessel.
    @XmlElementRef(name = "Schluessel", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> schluessel;
    @XmlElementRef(name = "Wert", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> wert;

    /**
     * Gets the value of the schluessel property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSchluessel() {
        // Null when Schluessel was absent. A nil wrapper is a separate case, so check both before
        // using the text as a lookup.
        return schluessel;
    }

    /**
     * Sets the value of the schluessel property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSchluessel(JAXBElement<String> value) {
        // Stores the wrapper as given; null drops the element.
        this.schluessel = value;
    }

    /**
     * Gets the value of the wert property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWert() {
        // Null when Wert was absent. A wrapper holding an empty string is different from a nil
        // one.
        return wert;
    }

    /**
     * Sets the value of the wert property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWert(JAXBElement<String> value) {
        // Stores the given wrapper; null leaves Wert out of the output.
        this.wert = value;
    }

}
