package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHTMLFormReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetHTMLFormReq">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests}RequestBase">
 *       &lt;sequence>
 *         &lt;element name="Gegner" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects}Beteiligter" minOccurs="0"/>
 *         &lt;element name="Kanzleistammdaten" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects}Kanzleistammdaten" minOccurs="0"/>
 *         &lt;element name="Mandant" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects}Beteiligter" minOccurs="0"/>
 *         &lt;element name="RisikoartId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Vorgangsdaten" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects}Vorgangsdaten" minOccurs="0"/>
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
@XmlType(name = "GetHTMLFormReq", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", propOrder = {
    "gegner",
    "kanzleistammdaten",
    "mandant",
    "risikoartId",
    "vorgangsdaten",
    "vuNummer"
})
public class GetHTMLFormReq
    extends RequestBase
{

    // All six elements are qualified with the Requests namespace, even where their type belongs to
    // DataTransferObjects. A wrapper must be built with the Requests name to bind. Gegner and
    // Mandant share the type Beteiligter but are distinct elements, so a wrapper made for one
    // cannot stand in for the other.
    @XmlElementRef(name = "Gegner", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<Beteiligter> gegner;
    // Kanzleistammdaten is wrapped, so it can be left out, sent nil or sent with content. Each of
    // these three states reaches the service differently.
    @XmlElementRef(name = "Kanzleistammdaten", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<Kanzleistammdaten> kanzleistammdaten;
    @XmlElementRef(name = "Mandant", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<Beteiligter> mandant;
    // RisikoartId and VuNummer are plain strings. Nothing in this class checks them against the
    // values returned by GetRisikoartResp or GetVuListeResp.
    @XmlElementRef(name = "RisikoartId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> risikoartId;
    // Vorgangsdaten is qualified with the Requests namespace like the other elements here, not
    // with the namespace of its type.
    @XmlElementRef(name = "Vorgangsdaten", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<Vorgangsdaten> vorgangsdaten;
    @XmlElementRef(name = "VuNummer", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vuNummer;

    /**
     * Gets the value of the gegner property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Beteiligter }{@code >}
     *     
     */
    public JAXBElement<Beteiligter> getGegner() {
        // Null when Gegner was absent. A nil wrapper still needs checking before reading the
        // Beteiligter inside.
        return gegner;
    }

    /**
     * Sets the value of the gegner property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Beteiligter }{@code >}
     *     
     */
    public void setGegner(JAXBElement<Beteiligter> value) {
        // Stores the wrapper as given. It must carry the element name Gegner, not Mandant, even
        // though both wrap a Beteiligter.
        this.gegner = value;
    }

    /**
     * Gets the value of the kanzleistammdaten property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Kanzleistammdaten }{@code >}
     *     
     */
    public JAXBElement<Kanzleistammdaten> getKanzleistammdaten() {
        return kanzleistammdaten;
    }

    /**
     * Sets the value of the kanzleistammdaten property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Kanzleistammdaten }{@code >}
     *     
     */
    public void setKanzleistammdaten(JAXBElement<Kanzleistammdaten> value) {
        this.kanzleistammdaten = value;
    }

    /**
     * Gets the value of the mandant property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Beteiligter }{@code >}
     *     
     */
    public JAXBElement<Beteiligter> getMandant() {
        // Null when Mandant was absent. A present wrapper may still be nil.
        return mandant;
    }

    /**
     * Sets the value of the mandant property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Beteiligter }{@code >}
     *     
     */
    public void setMandant(JAXBElement<Beteiligter> value) {
        // The wrapper must carry the element name Mandant in the Requests namespace. A wrapper
        // built for Gegner has the wrong name.
        this.mandant = value;
    }

    /**
     * Gets the value of the risikoartId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRisikoartId() {
        // Null when absent. The value is free text here, with no format enforced by this class.
        return risikoartId;
    }

    /**
     * Sets the value of the risikoartId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRisikoartId(JAXBElement<String> value) {
        this.risikoartId = value;
    }

    /**
     * Gets the value of the vorgangsdaten property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Vorgangsdaten }{@code >}
     *     
     */
    public JAXBElement<Vorgangsdaten> getVorgangsdaten() {
        return vorgangsdaten;
    }

    /**
     * Sets the value of the vorgangsdaten property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Vorgangsdaten }{@code >}
     *     
     */
    public void setVorgangsdaten(JAXBElement<Vorgangsdaten> value) {
        this.vorgangsdaten = value;
    }

    /**
     * Gets the value of the vuNummer property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getVuNummer() {
        // Null when VuNummer was absent. A nil wrapper is a separate case from an empty string.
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
