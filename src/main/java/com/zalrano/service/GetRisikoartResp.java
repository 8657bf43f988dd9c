package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetRisikoartResp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetRisikoartResp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses}ResponseBase">
 *       &lt;sequence>
 *         &lt;element name="Risikoarten" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses}ArrayOfRisikoart" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRisikoartResp", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses", propOrder = {
    "risikoarten"
})
public class GetRisikoartResp
    extends ResponseBase
{

    // This can be empty at two levels. The wrapper may be null or nil, and the ArrayOfRisikoart
    // inside may hold no entries or null entries. The element uses the
    // Interface.Contracts.Responses namespace.
    @XmlElementRef(name = "Risikoarten", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfRisikoart> risikoarten;

    /**
     * Gets the value of the risikoarten property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfRisikoart }{@code >}
     *     
     */
    public JAXBElement<ArrayOfRisikoart> getRisikoarten() {
        // Null when absent. Check the wrapper's value before calling getRisikoart on it.
        return risikoarten;
    }

    /**
     * Sets the value of the risikoarten property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfRisikoart }{@code >}
     *     
     */
    public void setRisikoarten(JAXBElement<ArrayOfRisikoart> value) {
        this.risikoarten = value;
    }

}
