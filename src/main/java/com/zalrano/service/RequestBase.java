/*
 * Base type of every request sent through ISOAPService.handle, carrying the WebAkteData that all
 * requests share. The subtypes listed in XmlSeeAlso are bound with it, so a subtype instance can
 * be marshalled where the base is declared. Equality and hashing compare only the unwrapped
 * WebAkteData, and the getClass check keeps different request types apart.
 */
package com.zalrano.service;

import java.util.Objects;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestBase", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Requests", propOrder = {
    "webAkteData"
})
@XmlSeeAlso({
    GetHTMLFormReq.class,
    SendFormReq.class,
    GetNewDocumentsReq.class,
    SetReadReq.class,
    CreateNewCustomerReq.class,
    WebAkteReq.class,
    GetVuListeReq.class,
    GetRisikoartReq.class
})
public class RequestBase {

    @XmlElementRef(name = "WebAkteData", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Requests", type = JAXBElement.class, required = false)
    protected JAXBElement<WebAkteData> webAkteData;

    public JAXBElement<WebAkteData> getWebAkteData() {
        return webAkteData;
    }

    public void setWebAkteData(JAXBElement<WebAkteData> value) {
        this.webAkteData = ((JAXBElement<WebAkteData> ) value);
    }

    // Requests are equal by the values inside their elements, so that the caches find an equal
    // request.
    @Override
    public boolean equals(Object obj) {
        // Two instances of the same class whose webAkteData are both null are equal, and a
        // SetReadReq never equals a SendFormReq, even when their data is equal.
        return (obj != null) && (getClass() == obj.getClass()) && Objects.equals(value(webAkteData), value(((RequestBase) obj).webAkteData));
    }

    @Override
    public int hashCode() {
        // Hashes the same unwrapped value that equals compares, so equal requests hash alike; a
        // missing element hashes to 0.
        return Objects.hashCode(value(webAkteData));
    }

    // Unwraps an element for comparison and maps an absent element to null.
    static Object value(JAXBElement<?> element) {
        return (element == null) ? null : element.getValue();
    }

}
