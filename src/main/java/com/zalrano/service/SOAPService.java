/*
 * Builds client proxies for ISOAPService. The endpoint address is read once, when the class loads,
 * and the WSDL location is that address with ?wsdl appended. One factory method builds an Apache
 * CXF proxy aimed straight at the address, with message logging and the given timeouts; the other
 * asks the JAX-WS Service for a port described by the WSDL.
 */
package com.zalrano.service;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.feature.LoggingFeature;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

@WebServiceClient(name = "SOAPService", 
wsdlLocation = "https://portal.example/soapinterface/SOAPService.svc?wsdl",
targetNamespace = "http://tempuri.org/") 
public class SOAPService
    extends Service
{

    // The endpoint: -Dzalrano.soap.url, default the provider's address; its WSDL is that plus ?wsdl.
    private final static String SOAPSERVICE_ADDRESS = System.getProperty("zalrano.soap.url", "https://portal.example/soapinterface/SOAPService.svc");
    /**
     * This is null when the address plus ?wsdl is not a valid URL, and the constructor then passes
     * null on to Service.
     */
    private final static URL SOAPSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(SOAPService.class.getName());
    public final static QName SERVICE = new QName("http://tempuri.org/", "SOAPService");
    public final static QName BasicHttpBindingISOAPService = new QName("http://tempuri.org/", "BasicHttpBinding_ISOAPService");

    static {
        URL url = null;
        try {
            // Because the property is read in a static initializer, changing zalrano.soap.url
            // after this class has loaded has no effect.
            url = new URL(SOAPSERVICE_ADDRESS + "?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Can not initialize the default wsdl from {0}: " + SOAPSERVICE_ADDRESS + "?wsdl");
            logger.warning(e.getMessage());
        }
        SOAPSERVICE_WSDL_LOCATION = url;
    }

    /**
     * The Service superclass keeps this WSDL location and service name for the ports that getPort
     * creates.
     */
    public SOAPService() {
        super(SOAPSERVICE_WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns ISOAPService
     */
    @WebEndpoint(name = "BasicHttpBinding_ISOAPService")
    public ISOAPService getBasicHttpBindingISOAPService(int session_timeout, int connection_timeout) {

        // Builds the proxy directly against the endpoint address, bypassing the WSDL this
        // Service holds.
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(ISOAPService.class);
        factory.setAddress(SOAPSERVICE_ADDRESS);

        // Pretty logging makes CXF log each inbound and outbound SOAP message in indented form.
        LoggingFeature logging_feature = new LoggingFeature();
        logging_feature.setPrettyLogging(true);
        factory.getFeatures().add(logging_feature);
        ISOAPService service = (ISOAPService)factory.create();
        
        // The timeouts can only be set after create, because the HTTP conduit belongs to the
        // client behind the proxy.
        Client client = ClientProxy.getClient(service);
        HTTPConduit httpConduit = (HTTPConduit) client.getConduit();
        HTTPClientPolicy policy = httpConduit.getClient();
        // CXF takes both values in milliseconds: session_timeout bounds the wait for a response
        // and connection_timeout the wait to connect, so 30000 means 30 seconds.
        policy.setReceiveTimeout(session_timeout);
        policy.setConnectionTimeout(connection_timeout);
        
        return service;
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ISOAPService
     */
    @WebEndpoint(name = "BasicHttpBinding_ISOAPService")
    public ISOAPService getBasicHttpBindingISOAPService(WebServiceFeature... features) {
        // Unlike the other overload, this one relies on the WSDL loaded by the constructor and
        // sets neither logging nor timeouts.
        return super.getPort(BasicHttpBindingISOAPService, ISOAPService.class, features);
    }

}
