package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Three identifiers follow the inherited WebAkteData. The base element is written first, then
 * NodeId, RoomId and RootNodeId in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetReadReq", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", propOrder = {
    "nodeId",
    "roomId",
    "rootNodeId"
})
public class SetReadReq
    extends RequestBase
{

    // All three identifiers are strings, and each may be left null, which omits its element.
    // Nothing here checks that any of them is set.
    @XmlElementRef(name = "NodeId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nodeId;
    @XmlElementRef(name = "RoomId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<String> roomId;
    @XmlElementRef(name = "RootNodeId", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests", type = JAXBElement.class, required = false)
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
        // The passed wrapper is kept as is. It must carry the NodeId element name in the requests
        // namespace, which the ObjectFactory builders provide.
        this.nodeId = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the roomId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRoomId() {
        return roomId;
    }

    /**
     * Sets the value of the roomId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRoomId(JAXBElement<String> value) {
        this.roomId = ((JAXBElement<String> ) value);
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
