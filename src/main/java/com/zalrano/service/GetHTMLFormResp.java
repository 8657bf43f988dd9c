package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHTMLFormResp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetHTMLFormResp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses}ResponseBase">
 *       &lt;sequence>
 *         &lt;element name="FormId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="HtmlForm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHTMLFormResp", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", propOrder = {
    "formId",
    "htmlForm"
})
public class GetHTMLFormResp
    extends ResponseBase
{

    // FormId and HtmlForm are separate optional elements. A response may carry one without the
    // other, so check each wrapper on its own.
    @XmlElementRef(name = "FormId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<String> formId;
    // The form arrives as a single string. Its markup travels escaped as text, and getValue
    // returns it as plain HTML text.
    @XmlElementRef(name = "HtmlForm", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<String> htmlForm;

    /**
     * Gets the value of the formId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFormId() {
        // Null when FormId was absent. A nil wrapper means it was sent empty.
        return formId;
    }

    /**
     * Sets the value of the formId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFormId(JAXBElement<String> value) {
        this.formId = value;
    }

    /**
     * Gets the value of the htmlForm property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getHtmlForm() {
        // Null when HtmlForm was absent. Check the wrapper and its nil state before using the
        // text.
        return htmlForm;
    }

    /**
     * Sets the value of the htmlForm property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setHtmlForm(JAXBElement<String> value) {
        this.htmlForm = value;
    }

}
