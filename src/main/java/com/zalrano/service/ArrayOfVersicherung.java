package com.zalrano.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfVersicherung complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfVersicherung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Versicherung" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.DataTransferObjects}Versicherung" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVersicherung", propOrder = {
    "versicherung"
})
public class ArrayOfVersicherung {

    // Items are nillable, so null entries may appear and are written as nil elements; loops over
    // the list must allow for them. An empty list and a missing one look the same after reading.
    @XmlElement(name = "Versicherung", nillable = true)
    protected List<Versicherung> versicherung;

    /**
     * Gets the value of the versicherung property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the versicherung property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVersicherung().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Versicherung }
     * 
     * 
     */
    public List<Versicherung> getVersicherung() {
        // Created on first access, so this never returns null. The same list is returned each
        // time, and changes to it are what gets marshalled.
        if (versicherung == null) {
            versicherung = new ArrayList<Versicherung>();
        }
        return this.versicherung;
    }

}
