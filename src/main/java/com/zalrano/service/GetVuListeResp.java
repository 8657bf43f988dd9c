package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetVuListeResp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetVuListeResp">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses}ResponseBase">
 *       &lt;sequence>
 *         &lt;element name="Versicherungen" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses}ArrayOfVersicherung" minOccurs="0"/>
 *         &lt;element name="XmlResponse" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetVuListeResp", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses", propOrder = {
    "versicherungen",
    "xmlResponse"
})
public class GetVuListeResp
    extends ResponseBase
{

    // Versicherungen and XmlResponse are independent optional elements. Nothing here makes them
    // agree or requires either one to be present.
    @XmlElementRef(name = "Versicherungen", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfVersicherung> versicherungen;
    // Carried as a single string, so any XML inside it arrives as escaped text and is not parsed
    // into objects by this class.
    @XmlElementRef(name = "XmlResponse", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<String> xmlResponse;

    /**
     * Gets the value of the versicherungen property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfVersicherung }{@code >}
     *     
     */
    public JAXBElement<ArrayOfVersicherung> getVersicherungen() {
        // Null when absent. A present wrapper may be nil, and the list inside may hold null
        // entries, so check each level.
        return versicherungen;
    }

    /**
     * Sets the value of the versicherungen property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfVersicherung }{@code >}
     *     
     */
    public void setVersicherungen(JAXBElement<ArrayOfVersicherung> value) {
        // Stores the wrapper as given; null drops Versicherungen from the output.
        this.versicherungen = value;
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
        // Null when XmlResponse was absent. A nil wrapper means it was sent empty.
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
        this.xmlResponse = value;
    }

}
