package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This subclass uses the Contracts.Requests namespace, while the inherited WebAkteData element
 * sits in Interface.Contracts.Requests. Both appear in one message, so keep each namespace as
 * declared. Base-class elements are written before these four.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendFormReq", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", propOrder = {
    "dateiAnhaenge",
    "formId",
    "formularInput",
    "rootNodeId"
})
public class SendFormReq
    extends RequestBase
{

    // DateiAnhaenge and FormularInput wrap list types. A null field omits the element, whereas a
    // wrapper holding an empty list still writes an empty element.
    @XmlElementRef(name = "DateiAnhaenge", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfFile> dateiAnhaenge;
    // required = false lets FormId be left out. Nothing here enforces that it is set before
    // sending.
    @XmlElementRef(name = "FormId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> formId;
    @XmlElementRef(name = "FormularInput", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfFormularInput> formularInput;
    // RootNodeId is also returned in SendFormResp, under the responses namespace there.
    @XmlElementRef(name = "RootNodeId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> rootNodeId;

    /**
     * Ruft den Wert der dateiAnhaenge-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFile }{@code >}
     *     
     */
    public JAXBElement<ArrayOfFile> getDateiAnhaenge() {
        return dateiAnhaenge;
    }

    /**
     * Legt den Wert der dateiAnhaenge-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFile }{@code >}
     *     
     */
    public void setDateiAnhaenge(JAXBElement<ArrayOfFile> value) {
        this.dateiAnhaenge = ((JAXBElement<ArrayOfFile> ) value);
    }

    /**
     * Ruft den Wert der formId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFormId() {
        return formId;
    }

    /**
     * Legt den Wert der formId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFormId(JAXBElement<String> value) {
        this.formId = ((JAXBElement<String> ) value);
    }

    /**
     * Ruft den Wert der formularInput-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFormularInput }{@code >}
     *     
     */
    public JAXBElement<ArrayOfFormularInput> getFormularInput() {
        return formularInput;
    }

    /**
     * Legt den Wert der formularInput-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfFormularInput }{@code >}
     *     
     */
    public void setFormularInput(JAXBElement<ArrayOfFormularInput> value) {
        // The wrapper is stored as passed. Null drops the element from the request.
        this.formularInput = ((JAXBElement<ArrayOfFormularInput> ) value);
    }

    /**
     * Ruft den Wert der rootNodeId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRootNodeId() {
        return rootNodeId;
    }

    /**
     * Legt den Wert der rootNodeId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRootNodeId(JAXBElement<String> value) {
        this.rootNodeId = ((JAXBElement<String> ) value);
    }

}
