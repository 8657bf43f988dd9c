/*
 * Wraps the HandleResult element returned by the Handle operation; the runtime unwraps it, so
 * ISOAPService.handle hands back the ResponseBase inside.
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
    "handleResult"
})
@XmlRootElement(name = "HandleResponse", namespace = "http://tempuri.org/")
public class HandleResponse {

    // The field name and the element name HandleResult differ in case, and the annotation, not the
    // field name, sets the XML name.
    @XmlElementRef(name = "HandleResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ResponseBase> handleResult;

    public JAXBElement<ResponseBase> getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(JAXBElement<ResponseBase> value) {
        this.handleResult = ((JAXBElement<ResponseBase> ) value);
    }

}
