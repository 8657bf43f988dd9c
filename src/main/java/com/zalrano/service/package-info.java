/**
 * Puts every element in this package into the DataTransferObjects namespace and qualifies local
 * elements with it.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects", elementFormDefault = XmlNsForm.QUALIFIED)
package com.zalrano.service;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
