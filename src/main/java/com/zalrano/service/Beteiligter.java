package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Beteiligter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Beteiligter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Adresse" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects}Adresse" minOccurs="0"/>
 *         &lt;element name="EMail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Fax" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Geburtsdatum" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Telefon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Titel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Vorname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Beteiligter", propOrder = {
    "adresse",
    "eMail",
    "fax",
    "geburtsdatum",
    "name",
    "telefon",
    "titel",
    "vorname"
})
public class Beteiligter {

    // Adresse is wrapped like the string fields, so an explicit nil address stays distinct from an
    // absent one. The Adresse inside has its own wrapped fields, so reaching a postal code takes
    // null checks at both levels.
    @XmlElementRef(name = "Adresse", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<Adresse> adresse;
    // EMail, Fax, Telefon, Titel and Vorname are plain xs:string with no format check here, so any
    // text, including an empty string, passes through. propOrder names the field eMail, not the
    // getter, so renaming the field breaks that list.
    @XmlElementRef(name = "EMail", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> eMail;
    @XmlElementRef(name = "Fax", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fax;
    // Unlike the other fields, this one is not wrapped: null omits the element and there is no way
    // to send it as nil. The schema type is dateTime, so the value is expected to hold a date and
    // a time, as in 1980-05-17T00:00:00, not a bare date.
    @XmlElement(name = "Geburtsdatum")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar geburtsdatum;
    @XmlElementRef(name = "Name", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> name;
    @XmlElementRef(name = "Telefon", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> telefon;
    @XmlElementRef(name = "Titel", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> titel;
    @XmlElementRef(name = "Vorname", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vorname;

    /**
     * Gets the value of the adresse property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Adresse }{@code >}
     *     
     */
    public JAXBElement<Adresse> getAdresse() {
        // Null means the element was absent. A non-null wrapper may still be nil, so check it
        // before reading the address.
        return adresse;
    }

    /**
     * Sets the value of the adresse property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Adresse }{@code >}
     *     
     */
    public void setAdresse(JAXBElement<Adresse> value) {
        this.adresse = value;
    }

    /**
     * Gets the value of the eMail property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEMail() {
        // The getter is named getEMail while the field is eMail. Access type is FIELD, so only the
        // field and its annotation shape the XML.
        return eMail;
    }

    /**
     * Sets the value of the eMail property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEMail(JAXBElement<String> value) {
        this.eMail = value;
    }

    /**
     * Gets the value of the fax property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFax() {
        return fax;
    }

    /**
     * Sets the value of the fax property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFax(JAXBElement<String> value) {
        this.fax = value;
    }

    /**
     * Gets the value of the geburtsdatum property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getGeburtsdatum() {
        // Returns null when no birth date was sent; there is no nil state to test for.
        return geburtsdatum;
    }

    /**
     * Sets the value of the geburtsdatum property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setGeburtsdatum(XMLGregorianCalendar value) {
        // The calendar object itself is stored, so changing it afterwards changes this object's
        // value too.
        this.geburtsdatum = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getName() {
        // Null when the element was absent. Callers reading the text must check both the wrapper
        // and its value.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setName(JAXBElement<String> value) {
        this.name = value;
    }

    /**
     * Gets the value of the telefon property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTelefon(JAXBElement<String> value) {
        this.telefon = value;
    }

    /**
     * Gets the value of the titel property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTitel() {
        return titel;
    }

    /**
     * Sets the value of the titel property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTitel(JAXBElement<String> value) {
        this.titel = value;
    }

    /**
     * Gets the value of the vorname property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getVorname() {
        return vorname;
    }

    /**
     * Sets the value of the vorname property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setVorname(JAXBElement<String> value) {
        // Stores the wrapper as given; null removes the element from the output.
        this.vorname = value;
    }

}
