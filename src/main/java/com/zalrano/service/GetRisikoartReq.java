package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetRisikoartReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetRisikoartReq">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Requests}RequestBase">
 *       &lt;sequence>
 *         &lt;element name="VuNummer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRisikoartReq", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Requests", propOrder = {
    "vuNummer"
})
public class GetRisikoartReq
    extends RequestBase
{

    // Qualified with the Interface.Contracts.Requests namespace, which differs from the
    // Contracts.Requests namespace GetHTMLFormReq uses for its own VuNummer. A wrapper cannot be
    // shared between the two.
    @XmlElementRef(name = "VuNummer", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vuNummer;

    /**
     * Gets the value of the vuNummer property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getVuNummer() {
        // Null when VuNummer was absent. A nil wrapper is a separate case to check before reading
        // the text.
        return vuNummer;
    }

    /**
     * Sets the value of the vuNummer property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setVuNummer(JAXBElement<String> value) {
        this.vuNummer = value;
    }

}
