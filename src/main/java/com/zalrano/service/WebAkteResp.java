package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This type sits in the Responses namespace, not the package default. Properties inherited from
 * ResponseBase are read before Downloads and XmlResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebAkteResp", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", propOrder = {
    "downloads",
    "xmlResponse"
})
public class WebAkteResp
    extends ResponseBase
{

    // Downloads takes its namespace from this annotation. An absent element leaves the field null,
    // so callers check for null before unwrapping.
    @XmlElementRef(name = "Downloads", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfFile> downloads;
    // XmlResponse arrives as escaped text and has to be parsed separately to get its XML
    // structure.
    @XmlElementRef(name = "XmlResponse", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<String> xmlResponse;

    /**
     * Gets the value of the downloads property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFile }{@code >}
     *     
     */
    public JAXBElement<ArrayOfFile> getDownloads() {
        return downloads;
    }

    /**
     * Sets the value of the downloads property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFile }{@code >}
     *     
     */
    public void setDownloads(JAXBElement<ArrayOfFile> value) {
        this.downloads = ((JAXBElement<ArrayOfFile> ) value);
    }

    /**
     * Gets the value of the xmlResponse property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getXmlResponse() {
        return xmlResponse;
    }

    /**
     * Sets the value of the xmlResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setXmlResponse(JAXBElement<String> value) {
        this.xmlResponse = ((JAXBElement<String> ) value);
    }

}
