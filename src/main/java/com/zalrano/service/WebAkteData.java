package com.zalrano.service;

import java.util.Objects;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order importUserName, KanzleiId, Passwort, as propOrder gives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebAkteData", propOrder = {
    "importUserName",
    "kanzleiId",
    "passwort"
})
public class WebAkteData {

    // As a JAXBElement, ImportUserName can be omitted when null or sent as nil.
    @XmlElementRef(name = "ImportUserName", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> importUserName;
    // KanzleiId is a boxed Integer, so null omits the element instead of sending 0.
    @XmlElement(name = "KanzleiId")
    protected Integer kanzleiId;
    // Passwort is sent as plain element text; nothing in this type masks or encodes it.
    @XmlElementRef(name = "Passwort", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> passwort;

    /**
     * Gets the value of the importUserName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImportUserName() {
        return importUserName;
    }

    /**
     * Sets the value of the importUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImportUserName(JAXBElement<String> value) {
        // The cast has no runtime effect because the parameter already has this type.
        this.importUserName = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the kanzleiId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getKanzleiId() {
        return kanzleiId;
    }

    /**
     * Sets the value of the kanzleiId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setKanzleiId(Integer value) {
        this.kanzleiId = value;
    }

    /**
     * Gets the value of the passwort property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPasswort() {
        return passwort;
    }

    /**
     * Sets the value of the passwort property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPasswort(JAXBElement<String> value) {
        this.passwort = ((JAXBElement<String> ) value);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WebAkteData)) {
            return false;
        }
        WebAkteData other = (WebAkteData) obj;
        return Objects.equals(RequestBase.value(importUserName), RequestBase.value(other.importUserName)) && Objects.equals(kanzleiId, other.kanzleiId)
            && Objects.equals(RequestBase.value(passwort), RequestBase.value(other.passwort));
    }

    @Override
    public int hashCode() {
        return Objects.hash(RequestBase.value(importUserName), kanzleiId, RequestBase.value(passwort));
    }

}
