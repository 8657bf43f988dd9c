package com.zalrano.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfFormularInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfFormularInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FormularInput" type="{http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects}FormularInput" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFormularInput", propOrder = {
    "formularInput"
})
public class ArrayOfFormularInput {

    // Items are nillable, so the list may hold null entries, each written as a nil element; code
    // walking the list must allow for them. Without a JAXBElement, an empty list and a missing
    // list read back the same.
    @XmlElement(name = "FormularInput", nillable = true)
    protected List<FormularInput> formularInput;

    /**
     * Gets the value of the formularInput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the formularInput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFormularInput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FormularInput }
     * 
     * 
     */
    public List<FormularInput> getFormularInput() {
        // Created on first access, so this never returns null. Later calls return the same list,
        // and its contents are what gets marshalled.
        if (formularInput == null) {
            formularInput = new ArrayList<FormularInput>();
        }
        return this.formularInput;
    }

}
