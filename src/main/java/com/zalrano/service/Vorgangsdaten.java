/*
 * Maps seven optional values to and from XML with JAXB. Marshalling writes them as child elements
 * in the order given by propOrder, and unmarshalling fills the fields directly. Six string values
 * are wrapped in JAXBElement, while the date is a plain XMLGregorianCalendar. The accessors only
 * store and return the references they are given.
 */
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
 * Field access means JAXB reads and writes the fields themselves, so any logic added to the
 * getters or setters is skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vorgangsdaten", propOrder = {
		"aktenzeichen",
		"risikoart",
		"rubrum",
		"schadendatum",
		"schadennummer",
		"versicherungsscheinnummer",
		"vuNummer"
})
public class Vorgangsdaten {

	// Because required is false, a null wrapper leaves Aktenzeichen out of the output, and a
	// wrapper marked nil is written as a nil element.
	@XmlElementRef(name = "Aktenzeichen", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
	protected JAXBElement<String> aktenzeichen;
	@XmlElementRef(name = "Risikoart", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
	protected JAXBElement<String> risikoart;
	@XmlElementRef(name = "Rubrum", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
	protected JAXBElement<String> rubrum;
	// Unlike the wrapped fields, this one is mapped directly, so null is the only way to leave it
	// out; a set value is written in xsd:dateTime lexical form.
	@XmlElement(name = "Schadendatum")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar schadendatum;
	@XmlElementRef(name = "Schadennummer", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
	protected JAXBElement<String> schadennummer;
	@XmlElementRef(name = "Versicherungsscheinnummer", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
	protected JAXBElement<String> versicherungsscheinnummer;
	@XmlElementRef(name = "VuNummer", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", type = JAXBElement.class, required = false)
	protected JAXBElement<String> vuNummer;

	// Returns the wrapper itself, which may be null, so check it before calling getValue().
	public JAXBElement<String> getAktenzeichen() {
		return aktenzeichen;
	}

	public void setAktenzeichen(JAXBElement<String> value) {
		this.aktenzeichen = value;
	}

	public JAXBElement<String> getRisikoart() {
		return risikoart;
	}

	public void setRisikoart(JAXBElement<String> value) {
		this.risikoart = value;
	}

	public JAXBElement<String> getRubrum() {
		return rubrum;
	}

	public void setRubrum(JAXBElement<String> value) {
		this.rubrum = value;
	}

	public XMLGregorianCalendar getSchadendatum() {
		return schadendatum;
	}

	public void setSchadendatum(XMLGregorianCalendar value) {
		this.schadendatum = value;
	}

	public JAXBElement<String> getSchadennummer() {
		return schadennummer;
	}

	public void setSchadennummer(JAXBElement<String> value) {
		this.schadennummer = value;
	}

	public JAXBElement<String> getVersicherungsscheinnummer() {
		return versicherungsscheinnummer;
	}

	public void setVersicherungsscheinnummer(JAXBElement<String> value) {
		this.versicherungsscheinnummer = value;
	}

	public JAXBElement<String> getVuNummer() {
		return vuNummer;
	}

	public void setVuNummer(JAXBElement<String> value) {
		this.vuNummer = value;
	}

}
