/*
 * Wraps the single request argument of the Handle operation in its own root element, which the web
 * service runtime reads and writes around each call to ISOAPService.handle.
 */
package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request"
})
@XmlRootElement(name = "Handle", namespace = "http://tempuri.org/")
public class Handle {

    // A null field leaves the request element out, while a JAXBElement, unlike a plain RequestBase
    // field, can also mark the element as nil.
    @XmlElementRef(name = "request", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<RequestBase> request;

    public JAXBElement<RequestBase> getRequest() {
        return request;
    }

    public void setRequest(JAXBElement<RequestBase> value) {
        this.request = ((JAXBElement<RequestBase> ) value);
    }

}
