/*
 * A JAXB data-transfer type holding an optional Adresse, an Anrede value and twelve optional
 * string elements, among them names, phone numbers, bank fields and Zentralruf login values.
 * Because the accessor type is FIELD, JAXB reads and writes the fields directly, and each getter
 * and setter only returns or stores a reference. Apart from anrede, a missing element shows up as
 * a null JAXBElement, so callers check for null before calling getValue.
 */
package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists all fourteen fields alphabetically and fixes the order in which the elements are
 * written. JAXB rejects the class if a mapped field is missing from the list, so any new field
 * must be added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kanzleistammdaten", propOrder = {
    "adresse",
    "anrede",
    "ansprechpartnerName",
    "ansprechpartnerVorname",
    "blz",
    "eMail",
    "fax",
    "kanzleiname",
    "kontonummer",
    "mobilfunk",
    "telefon",
    "titel",
    "zentralruflogin",
    "zentralrufpassword"
})
public class Kanzleistammdaten {

    // The XML element names are capitalised, as in Adresse, while the Java fields are not; the
    // annotation sets the wire name, so renaming a field alone leaves the XML unchanged.
    @XmlElementRef(name = "Adresse", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<Adresse> adresse;
    // Anrede is a plain field, not a JAXBElement: it is written as its string value, a null leaves
    // the element out, and it can never be sent as nil.
    @XmlElement(name = "Anrede")
    @XmlSchemaType(name = "string")
    protected Anrede anrede;
    @XmlElementRef(name = "AnsprechpartnerName", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> ansprechpartnerName;
    @XmlElementRef(name = "AnsprechpartnerVorname", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> ansprechpartnerVorname;
    // The element is BLZ in upper case while the field is blz, and the accessors keep the
    // upper-case form as getBLZ and setBLZ.
    @XmlElementRef(name = "BLZ", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> blz;
    // The field is eMail and the element EMail, and the accessors are getEMail and setEMail.
    @XmlElementRef(name = "EMail", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> eMail;
    @XmlElementRef(name = "Fax", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fax;
    @XmlElementRef(name = "Kanzleiname", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> kanzleiname;
    // It is kept as a string, so no numeric parsing takes place and leading zeros survive.
    @XmlElementRef(name = "Kontonummer", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> kontonummer;
    @XmlElementRef(name = "Mobilfunk", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> mobilfunk;
    @XmlElementRef(name = "Telefon", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> telefon;
    @XmlElementRef(name = "Titel", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> titel;
    @XmlElementRef(name = "Zentralruflogin", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> zentralruflogin;
    @XmlElementRef(name = "Zentralrufpassword", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
    protected JAXBElement<String> zentralrufpassword;

    // Returns the wrapper held in the field, which is null when the Adresse element was absent;
    // the Adresse itself is reached with getValue.
    public JAXBElement<Adresse> getAdresse() {
        return adresse;
    }

    // Stores the given element as it is, so passing null drops Adresse from the next marshalled
    // message.
    public void setAdresse(JAXBElement<Adresse> value) {
        this.adresse = ((JAXBElement<Adresse> ) value);
    }

    // Unlike the other getters, this one returns the value directly, so a null here means there
    // was no Anrede element.
    public Anrede getAnrede() {
        return anrede;
    }

    public void setAnrede(Anrede value) {
        this.anrede = value;
    }

    // Each String getter from here on returns the JAXBElement, whose getValue gives the text; a
    // null result means the element was absent.
    public JAXBElement<String> getAnsprechpartnerName() {
        return ansprechpartnerName;
    }

    // Each setter stores the reference it is given, with no copy or check, so later changes to
    // that element show up in this object.
    public void setAnsprechpartnerName(JAXBElement<String> value) {
        this.ansprechpartnerName = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getAnsprechpartnerVorname() {
        return ansprechpartnerVorname;
    }

    public void setAnsprechpartnerVorname(JAXBElement<String> value) {
        this.ansprechpartnerVorname = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getBLZ() {
        return blz;
    }

    public void setBLZ(JAXBElement<String> value) {
        this.blz = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getEMail() {
        return eMail;
    }

    public void setEMail(JAXBElement<String> value) {
        this.eMail = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getFax() {
        return fax;
    }

    public void setFax(JAXBElement<String> value) {
        this.fax = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getKanzleiname() {
        return kanzleiname;
    }

    public void setKanzleiname(JAXBElement<String> value) {
        this.kanzleiname = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getKontonummer() {
        return kontonummer;
    }

    public void setKontonummer(JAXBElement<String> value) {
        this.kontonummer = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getMobilfunk() {
        return mobilfunk;
    }

    public void setMobilfunk(JAXBElement<String> value) {
        this.mobilfunk = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getTelefon() {
        return telefon;
    }

    public void setTelefon(JAXBElement<String> value) {
        this.telefon = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getTitel() {
        return titel;
    }

    public void setTitel(JAXBElement<String> value) {
        this.titel = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getZentralruflogin() {
        return zentralruflogin;
    }

    public void setZentralruflogin(JAXBElement<String> value) {
        this.zentralruflogin = ((JAXBElement<String> ) value);
    }

    public JAXBElement<String> getZentralrufpassword() {
        return zentralrufpassword;
    }

    public void setZentralrufpassword(JAXBElement<String> value) {
        this.zentralrufpassword = ((JAXBElement<String> ) value);
    }

}
