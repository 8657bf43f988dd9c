package de.zenlatro.jpa.jms.services;

import de.zenlatro.config.file.CloseHelper;
import de.zenlatro.config.local.LogHelper;
import de.zenlatro.jpa.jms.XDienstSessionHelper;
import de.zenlatro.jpa.selftest.SelfTestParam;

import java.util.concurrent.CountDownLatch;

import jakarta.jms.Connection;
import jakarta.jms.JMSException;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

/**
 * The frame of a service on the message broker: it waits for the broker, starts, and runs until
 * a stop message on the system topic, an out of memory error or the end of the JVM stops it.
 */
public abstract class XZenlatroBasicService
{
	/**
	 * A TextMessage "STOP" on this topic stops every service of the broker.
	 */
	public static final String TOPIC_SYSTEM = "zenlatro.system";
	public static final String STOP = "STOP";
	private static final long WAIT_MSEK = 2000;

	private final CountDownLatch m_stopped = new CountDownLatch(1);
	private Connection m_connection = null;
//------------------------------------------------------------------------
	/**
	 * An optional first argument is the broker's URL, in place of -Dzenlatro.broker.
	 */
	public static void CheckParams(String[] args)
	{
		XDienstSessionHelper.SetBrokerUrl((args.length > 0) ? args[0] : null);
	}
//------------------------------------------------------------------------
	/**
	 * The name under which this installation uses the queue.
	 */
	public static String GetSession(String queue)
	{
		return queue;
	}
//------------------------------------------------------------------------
	/**
	 * Waits until the broker answers, then calls Init.
	 */
	public void WaitServerDelay() throws Exception
	{
		while (m_connection == null)
		{
			try
			{
				m_connection = XDienstSessionHelper.CreateConnection();
			}
			catch (JMSException e)
			{
				LogHelper.Log("waiting for the broker: " + e.getLocalizedMessage());
				Thread.sleep(WAIT_MSEK);
			}
		}
		Init();
	}
//------------------------------------------------------------------------
	public void Init() throws Exception
	{
		LogHelper.Log("init " + GetServiceName());
	}
//------------------------------------------------------------------------
	public void StartSystemMessageListener() throws JMSException
	{
		Session session = m_connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		session.createConsumer(session.createTopic(TOPIC_SYSTEM)).setMessageListener(message ->
		{
			try
			{
				if (message instanceof TextMessage && STOP.equals(((TextMessage) message).getText()))
				{
					LogHelper.Log("stop message: " + GetServiceName());
					m_stopped.countDown();
				}
			}
			catch (JMSException e)
			{
				LogHelper.Error(e);
			}
		});
	}
//------------------------------------------------------------------------
	/**
	 * Returns once the service is stopped, by a stop message or by the end of the JVM.
	 */
	public void WaitUntilStopped() throws InterruptedException
	{
		Runtime.getRuntime().addShutdownHook(new Thread(m_stopped::countDown));
		m_stopped.await();
	}
//------------------------------------------------------------------------
	public void Exit()
	{
		CloseHelper.Close(m_connection);
		m_connection = null;
	}
//------------------------------------------------------------------------
	/**
	 * The service's errors go to its Protokoll.
	 */
	public void AddErrorList(String error)
	{
		LogHelper.LogError(error);
	}
//------------------------------------------------------------------------
	/**
	 * A service out of memory can no longer be trusted: it stops.
	 */
	public void CheckOutOfMemory(Throwable e)
	{
		if (e instanceof OutOfMemoryError)
		{
			LogHelper.LogError("out of memory: " + GetServiceName() + " stops");
			m_stopped.countDown();
		}
	}
//------------------------------------------------------------------------
	protected abstract SelfTestParam GetSelfTest();

	protected abstract String GetQueue();

	public abstract String GetServiceName();

	public abstract String GetService();
}
