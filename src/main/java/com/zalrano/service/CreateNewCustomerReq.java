package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateNewCustomerReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateNewCustomerReq">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests}RequestBase">
 *       &lt;sequence>
 *         &lt;element name="XmlRequestString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNewCustomerReq", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", propOrder = {
    "xmlRequestString"
})
public class CreateNewCustomerReq
    extends RequestBase
{

    // The element sits in the Requests namespace, not DataTransferObjects. A wrapper built with
    // the response's XmlRequestString name in the Responses namespace will not bind here. The
    // value is one string, so any XML it carries travels as escaped text.
    @XmlElementRef(name = "XmlRequestString", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> xmlRequestString;

    /**
     * Gets the value of the xmlRequestString property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getXmlRequestString() {
        // Null when absent. A wrapper marked nil means the element was sent explicitly empty.
        return xmlRequestString;
    }

    /**
     * Sets the value of the xmlRequestString property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setXmlRequestString(JAXBElement<String> value) {
        this.xmlRequestString = value;
    }

}
