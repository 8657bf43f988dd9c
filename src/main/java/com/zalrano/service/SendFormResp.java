package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds NodeId and RootNodeId to the inherited ErrorMessage. ErrorMessage is written first because
 * base-class elements precede subclass ones.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendFormResp", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", propOrder = {
    "nodeId",
    "rootNodeId"
})
public class SendFormResp
    extends ResponseBase
{

    // Either field is null when the reply lacks that element. Check the wrapper before calling
    // getValue().
    @XmlElementRef(name = "NodeId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nodeId;
    @XmlElementRef(name = "RootNodeId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<String> rootNodeId;

    /**
     * Gets the value of the nodeId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getNodeId() {
        return nodeId;
    }

    /**
     * Sets the value of the nodeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setNodeId(JAXBElement<String> value) {
        this.nodeId = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the rootNodeId property.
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
     * Sets the value of the rootNodeId property.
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
