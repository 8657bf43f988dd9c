/*
 * Declares the one remote operation, Handle, that carries every request type. The caller passes
 * some RequestBase subtype, the runtime wraps it in a Handle element, and the call returns
 * whatever ResponseBase subtype arrives inside HandleResponse.
 */
package com.zalrano.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://tempuri.org/", name = "ISOAPService")
@XmlSeeAlso({
    // Listing ObjectFactory adds it to the JAXB context built for this interface.
    ObjectFactory.class
})
public interface ISOAPService {


    @WebMethod(operationName = "Handle", action = "http://tempuri.org/ISOAPService/Handle")
    @Action(input = "http://tempuri.org/ISOAPService/Handle", output = "http://tempuri.org/ISOAPService/HandleResponse")
    @WebResult(name = "HandleResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "Handle", targetNamespace = "http://tempuri.org/", className = "com.zalrano.service.Handle")
    @ResponseWrapper(localName = "HandleResponse", targetNamespace = "http://tempuri.org/", className = "com.zalrano.service.HandleResponse")
    public ResponseBase handle(
        @WebParam(name = "request", targetNamespace = "http://tempuri.org/")
        RequestBase request);

}
