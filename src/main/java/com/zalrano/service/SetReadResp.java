/*
 * Declares no elements beyond those of ResponseBase, so its only content is the inherited optional
 * error message.
 */
package com.zalrano.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetReadResp", namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses")
public class SetReadResp
    extends ResponseBase
{


}
