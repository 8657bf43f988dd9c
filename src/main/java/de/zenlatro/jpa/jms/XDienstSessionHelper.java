package de.zenlatro.jpa.jms;

import java.io.Serializable;
import java.util.Arrays;

import jakarta.jms.Connection;
import jakarta.jms.Destination;
import jakarta.jms.JMSException;
import jakarta.jms.Message;
import jakarta.jms.MessageListener;
import jakarta.jms.MessageProducer;
import jakarta.jms.ObjectMessage;
import jakarta.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * The JMS session of a service on its queue: it receives the requests and sends each answer to
 * the request's JMSReplyTo.
 */
public class XDienstSessionHelper
{
	private static String s_broker_url = System.getProperty("zenlatro.broker", "tcp://localhost:61616");

	private final String m_queue;
	private Connection m_connection = null;
	private Session m_session = null;

	public XDienstSessionHelper(String queue)
	{
		m_queue = queue;
	}
//------------------------------------------------------------------------
	/**
	 * The broker: -Dzenlatro.broker, default tcp://localhost:61616; a given URL takes its place.
	 */
	public static void SetBrokerUrl(String broker_url)
	{
		if (broker_url != null)
			s_broker_url = broker_url;
	}
//------------------------------------------------------------------------
	/**
	 * A started connection to the broker. ObjectMessages may carry this project's classes and
	 * those of java.util, java.io and java.lang.
	 */
	public static Connection CreateConnection() throws JMSException
	{
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(s_broker_url);
		factory.setTrustedPackages(Arrays.asList("de.zenlatro", "java.util", "java.io", "java.lang"));
		Connection connection = factory.createConnection();
		connection.start();
		return connection;
	}
//------------------------------------------------------------------------
	public void StartQueueListener(MessageListener listener) throws JMSException
	{
		m_connection = CreateConnection();
		m_session = m_connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		m_session.createConsumer(m_session.createQueue(m_queue)).setMessageListener(listener);
	}
//------------------------------------------------------------------------
	/**
	 * Sends the response to the request's JMSReplyTo, correlated by the request's message id. A
	 * request without JMSReplyTo wants no answer.
	 */
	public void SetObjectResponse(Message request, Serializable response) throws JMSException
	{
		Destination reply_to = request.getJMSReplyTo();
		if (reply_to == null)
			return;
		ObjectMessage message = m_session.createObjectMessage(response);
		message.setJMSCorrelationID(request.getJMSMessageID());
		try (MessageProducer producer = m_session.createProducer(reply_to))
		{
			producer.send(message);
		}
	}
}
