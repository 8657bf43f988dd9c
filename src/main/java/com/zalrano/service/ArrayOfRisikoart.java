package com.zalrano.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfRisikoart complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfRisikoart">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Risikoart" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.DataTransferObjects}Risikoart" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRisikoart", propOrder = {
    "risikoart"
})
public class ArrayOfRisikoart {

    // Items are nillable, so the list may contain null entries, written as nil elements. An empty
    // list and an absent one cannot be told apart after reading.
    @XmlElement(name = "Risikoart", nillable = true)
    protected List<Risikoart> risikoart;

    /**
     * Gets the value of the risikoart property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the risikoart property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRisikoart().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Risikoart }
     * 
     * 
     */
    public List<Risikoart> getRisikoart() {
        // Created lazily, so callers never see null. Every call returns the same live list, and
        // additions to it are marshalled.
        if (risikoart == null) {
            risikoart = new ArrayList<Risikoart>();
        }
        return this.risikoart;
    }

}
