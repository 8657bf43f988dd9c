/*
 * Base type of every result from ISOAPService.handle. It carries an optional error message and
 * lists the response subtypes, so JAXB can bind whichever one the server sends.
 */
package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseBase", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses", propOrder = {
    "errorMessage"
})
@XmlSeeAlso({
    GetVuListeResp.class,
    GetRisikoartResp.class,
    GetHTMLFormResp.class,
    SendFormResp.class,
    SetReadResp.class,
    GetNewDocumentsResp.class,
    CreateNewCustomerResp.class,
    WebAkteResp.class
})
public class ResponseBase {

    // A null field means the ErrorMessage element was absent; callers read the text with getValue
    // after checking for null.
    @XmlElementRef(name = "ErrorMessage", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses", type = JAXBElement.class, required = false)
    protected JAXBElement<String> errorMessage;

    public JAXBElement<String> getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(JAXBElement<String> value) {
        this.errorMessage = ((JAXBElement<String> ) value);
    }

}
