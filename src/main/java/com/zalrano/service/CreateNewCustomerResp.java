package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateNewCustomerResp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateNewCustomerResp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses}ResponseBase">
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
@XmlType(name = "CreateNewCustomerResp", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", propOrder = {
    "xmlRequestString"
})
public class CreateNewCustomerResp
    extends ResponseBase
{

    // Same local name as in CreateNewCustomerReq, XmlRequestString, but in the Responses
    // namespace. A wrapper cannot be passed from request to response unchanged.
    @XmlElementRef(name = "XmlRequestString", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", type = JAXBElement.class, required = false)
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
        // Null when the element was absent. A nil wrapper means it was sent empty, so check both
        // before using the text.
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
