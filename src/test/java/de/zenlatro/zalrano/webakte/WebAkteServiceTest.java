/*
 * Runs WebAkteService in a child JVM whose embedded broker listens on a free TCP port, then talks
 * to it over JMS. Send puts a task object on the zenlatro.webakte queue and waits for the answer
 * on a temporary reply queue. The test creates an Akte, uploads a text file into it, and asks for
 * the user list with a wrong password to get the exception back as the answer. Finally it stops
 * the service with a STOP text on the system topic and expects exit code 0. The child's output
 * goes to service.log in the work directory.
 */
package de.zenlatro.zalrano.webakte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zenlatro.config.local.Config;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.jpa.jms.services.XZenlatroBasicService;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService.DokWebContent;
import de.zenlatro.jpa.jms.services.webakte.WebakteServiceParam;
import de.zenlatro.jpa.jms.services.webakte.WebakteServiceParam.Task;

import java.io.File;
import java.io.Serializable;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jakarta.jms.Connection;
import jakarta.jms.JMSException;
import jakarta.jms.ObjectMessage;
import jakarta.jms.Session;
import jakarta.jms.TemporaryQueue;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.Test;

import econsult.TestStandIn;

/**
 * WebAkteService as the README starts it: its own JVM with the broker inside, against the
 * stand-in; a sender on tcp://localhost puts tasks on the webakte queue.
 */
class WebAkteServiceTest
{
	private static Serializable Send(Session session, WebakteServiceParam param) throws JMSException
	{
		// A separate temporary queue for each call, so an answer cannot be taken for the answer to
		// an earlier request.
		TemporaryQueue reply_queue = session.createTemporaryQueue();
		ObjectMessage request = session.createObjectMessage(param);
		request.setJMSReplyTo(reply_queue);
		session.createProducer(session.createQueue("zenlatro.webakte")).send(request);
		// Waits at most 60 seconds; on timeout receive returns null, and the next line fails with
		// NullPointerException.
		ObjectMessage reply = (ObjectMessage) session.createConsumer(reply_queue).receive(60000);
		// The service is expected to copy the request's message id into the correlation id of its
		// answer.
		assertEquals(request.getJMSMessageID(), reply.getJMSCorrelationID());
		return reply.getObject();
	}

	@Test
	void TasksOnTheQueueAreAnsweredUntilTheStop() throws Exception
	{
		TestStandIn.Get();
		int port;
		// Finds a free port and closes the socket again, so the child's broker can bind that port.
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		// Passes on the SOAP address set by TestStandIn.Get, a work directory of its own below the
		// test's, and the test class path. The broker URL goes to WebAkteService as its only
		// program argument.
		Process service = new ProcessBuilder(Path("java"), "-Dzalrano.soap.url=" + System.getProperty("zalrano.soap.url"),
				"-Dzenlatro.workdir=" + Config.GetWorkDir() + File.separator + "service", "-cp", System.getProperty("java.class.path"),
				WebAkteService.class.getName(), "vm:(broker:(tcp://localhost:" + port + ")?persistent=false&useJmx=false)")
				.redirectErrorStream(true).redirectOutput(new File(Config.GetWorkDir(), "service.log")).start();
		try
		{
			// Failover with up to 60 reconnect attempts covers the time the child JVM needs to
			// open its broker port.
			ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("failover:(tcp://localhost:" + port + ")?maxReconnectAttempts=60");
			// ActiveMQ deserializes ObjectMessage bodies only from these packages, which cover the
			// task, the answers and the returned exception.
			factory.setTrustedPackages(List.of("de.zenlatro", "java.util", "java.io", "java.lang"));
			try (Connection connection = factory.createConnection())
			{
				connection.start();
				Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
				WebakteServiceParam param = new WebakteServiceParam();
				param.m_zugang_param = TestStandIn.Zugang();
				param.m_task = Task.CreateAkte;
				param.m_bezeichnung = "Akte über die Queue";
				String akte_ident = (String) Send(session, param);

				// The same param object is reused; each step changes only the fields its task
				// needs.
				param.m_task = Task.UploadDokument;
				param.m_akte_ident_string = akte_ident;
				param.m_dok_web_content = new DokWebContent();
				param.m_dok_web_content.m_dok_bezeichnung = "Schreiben";
				param.m_dok_web_content.m_dok_dateiname = "schreiben.txt";
				param.m_dok_web_content.m_upload_doc_file = File.createTempFile("schreiben", ".txt");
				Files.writeString(param.m_dok_web_content.m_upload_doc_file.toPath(), "Inhalt");
				DokWebContent uploaded = (DokWebContent) Send(session, param);
				assertFalse(uploaded.m_dok_ident.isEmpty(), "the answer carries the new node id");

				param.m_task = Task.GetUserList;
				// A wrong password makes the login fail, and the answer is the exception object
				// instead of a user list.
				param.m_zugang_param.m_passwort = "falsch";
				ZenlatroException error = assertInstanceOf(ZenlatroException.class, Send(session, param));
				assertTrue(error.getMessage().contains("Anmeldung fehlgeschlagen"));

				// Sent while the connection is still open; once the try block closes it, the test
				// only waits for the process to end.
				session.createProducer(session.createTopic(XZenlatroBasicService.TOPIC_SYSTEM)).send(session.createTextMessage(XZenlatroBasicService.STOP));
			}
			assertTrue(service.waitFor(60, TimeUnit.SECONDS), "the stop message ends the service");
			assertEquals(0, service.exitValue());
		}
		finally
		{
			// Has no effect after a normal exit, and kills the child if any step above failed.
			service.destroyForcibly();
		}
	}

	private static String Path(String program)
	{
		// The java launcher of the JVM running the tests, so the child runs on the same Java.
		return System.getProperty("java.home") + File.separator + "bin" + File.separator + program;
	}
}
