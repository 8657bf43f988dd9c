package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Adresse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Adresse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Land" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Ort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Postfach" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Postleitzahl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Strasse" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Adresse", propOrder = {
    "land",
    "ort",
    "postfach",
    "postleitzahl",
    "strasse"
})
public class Adresse {

    // All five fields are JAXBElement wrappers, so three states stay apart. A null field leaves
    // the element out. A wrapper marked nil is written with xsi:nil. Otherwise the string is
    // written. The reference is resolved by the qualified name, so each wrapper must carry the
    // element name and the DataTransferObjects namespace given here.
    @XmlElementRef(name = "Land", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> land;
    @XmlElementRef(name = "Ort", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> ort;
    @XmlElementRef(name = "Postfach", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> postfach;
    // Postleitzahl is an xs:string, not a number, so leading zeros survive: "01067" stays "01067"
    // and does not become 1067.
    @XmlElementRef(name = "Postleitzahl", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> postleitzahl;
    // Field names must stay equal to the propOrder entries, which fix the output order Land, Ort,
    // Postfach, Postleitzahl, Strasse.
    @XmlElementRef(name = "Strasse", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> strasse;

    /**
     * Gets the value of the land property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLand() {
        // Returns null when the element was absent. A non-null wrapper can still be nil, so check
        // it before calling getValue.
        return land;
    }

    /**
     * Sets the value of the land property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLand(JAXBElement<String> value) {
        // Stores the given wrapper as is. Passing null drops the element from the output instead
        // of sending it empty.
        this.land = value;
    }

    /**
     * Gets the value of the ort property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOrt() {
        return ort;
    }

    /**
     * Sets the value of the ort property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOrt(JAXBElement<String> value) {
        this.ort = value;
    }

    /**
     * Gets the value of the postfach property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPostfach() {
        return postfach;
    }

    /**
     * Sets the value of the postfach property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPostfach(JAXBElement<String> value) {
        this.postfach = value;
    }

    /**
     * Gets the value of the postleitzahl property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPostleitzahl() {
        return postleitzahl;
    }

    /**
     * Sets the value of the postleitzahl property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPostleitzahl(JAXBElement<String> value) {
        this.postleitzahl = value;
    }

    /**
     * Gets the value of the strasse property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStrasse() {
        return strasse;
    }

    /**
     * Sets the value of the strasse property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStrasse(JAXBElement<String> value) {
        this.strasse = value;
    }

}
