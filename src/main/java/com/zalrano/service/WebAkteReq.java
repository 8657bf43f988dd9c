package com.zalrano.service;

import java.util.Objects;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This type sits in the Requests namespace, not the package default. Properties inherited from
 * RequestBase are marshalled before Uploads and XmlRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebAkteReq", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", propOrder = {
    "uploads",
    "xmlRequest"
})
public class WebAkteReq
    extends RequestBase
{

    // Uploads takes its namespace from this annotation, not from the package-level default. A null
    // field omits the element.
    @XmlElementRef(name = "Uploads", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfFile> uploads;
    // XmlRequest holds XML as a string. The marshaller escapes it as text, so it is not embedded
    // as child elements.
    @XmlElementRef(name = "XmlRequest", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> xmlRequest;

    /**
     * Gets the value of the uploads property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFile }{@code >}
     *     
     */
    public JAXBElement<ArrayOfFile> getUploads() {
        return uploads;
    }

    /**
     * Sets the value of the uploads property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFile }{@code >}
     *     
     */
    public void setUploads(JAXBElement<ArrayOfFile> value) {
        this.uploads = ((JAXBElement<ArrayOfFile> ) value);
    }

    /**
     * Gets the value of the xmlRequest property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getXmlRequest() {
        return xmlRequest;
    }

    /**
     * Sets the value of the xmlRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setXmlRequest(JAXBElement<String> value) {
        // The cast has no runtime effect because the parameter already has this type.
        this.xmlRequest = ((JAXBElement<String> ) value);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && Objects.equals(value(uploads), value(((WebAkteReq) obj).uploads)) && Objects.equals(value(xmlRequest), value(((WebAkteReq) obj).xmlRequest));
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), value(xmlRequest));
    }

}
