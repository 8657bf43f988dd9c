/*
 * Sends a document's bytes to the conversion queue and writes the PDF bytes that come back to the
 * target path. It uses one connection and session, which the first Convert opens and close
 * releases. Each call uses its own temporary reply queue and waits up to three minutes, turning
 * silence into a ZenlatroException. A failure the service sends back is rethrown as it arrives.
 */
package de.zenlatro.jpa.document;

import de.zenlatro.config.file.CloseHelper;
import de.zenlatro.core.helper.FileHelper;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.jpa.jms.MessageParam;
import de.zenlatro.jpa.jms.XDienstSessionHelper;
import de.zenlatro.jpa.jms.services.XZenlatroBasicService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import jakarta.jms.Connection;
import jakarta.jms.Message;
import jakarta.jms.MessageConsumer;
import jakarta.jms.MessageProducer;
import jakarta.jms.ObjectMessage;
import jakarta.jms.Session;
import jakarta.jms.TemporaryQueue;

/**
 * Client of XDocConverterService: sends a document to the converter queue and writes the PDF it
 * answers. It connects to the broker on the first Convert.
 */
public class DocConvertHelper implements AutoCloseable
{
	/**
	 * The property of a request that names the document's type.
	 */
	public static final String PROPERTY_SUFFIX = "suffix";
	/**
	 * Compared against the lower-cased suffix, so "Brief.DOCX" qualifies.
	 */
	private static final List<String> SOFFICE_SUFFIX_LIST = Arrays.asList("doc", "docx", "dot", "dotx", "odt", "ott", "rtf", "txt", "htm", "html",
			"xls", "xlsx", "ods", "csv", "ppt", "pptx", "odp");
	/**
	 * Longer than the service's 120-second soffice limit, so a timed-out conversion still gets its
	 * error reply here.
	 */
	private static final long ANTWORT_MSEK = 180000;

	private Connection m_connection = null;
	private Session m_session = null;
//------------------------------------------------------------------------
	/**
	 * True when target is a PDF and source a type that LibreOffice turns into one.
	 */
	public static boolean CanConvert(String source, String target)
	{
		return "pdf".equalsIgnoreCase(FileHelper.GetSuffix(target)) && SOFFICE_SUFFIX_LIST.contains(FileHelper.GetSuffix(source).toLowerCase());
	}
//------------------------------------------------------------------------
	public void Convert(String source, String target) throws Exception
	{
		// Sets up the connection on first use; after close, the next Convert connects again.
		if (m_connection == null)
		{
			m_connection = XDienstSessionHelper.CreateConnection();
			m_session = m_connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		}
		// A private reply queue per request means a late answer to an earlier call cannot be taken
		// for this one's.
		TemporaryQueue reply_queue = m_session.createTemporaryQueue();
		ObjectMessage request = m_session.createObjectMessage(Files.readAllBytes(Path.of(source)));
		request.setStringProperty(PROPERTY_SUFFIX, FileHelper.GetSuffix(source));
		request.setJMSReplyTo(reply_queue);
		Message reply;
		try (MessageProducer producer = m_session.createProducer(m_session.createQueue(XZenlatroBasicService.GetSession(MessageParam.QueueDocConvert())));
			 MessageConsumer consumer = m_session.createConsumer(reply_queue))
		{
			producer.send(request);
			reply = consumer.receive(ANTWORT_MSEK);
		}
		reply_queue.delete();
		// A timeout makes receive return null, which fails this check and becomes the "not
		// answering" error.
		if (!(reply instanceof ObjectMessage))
			throw new ZenlatroException("Dokumentkonvertierung", "Der Konvertierungsdienst antwortet nicht.");
		Object answer = ((ObjectMessage) reply).getObject();
		if (answer instanceof ZenlatroException)
			throw (ZenlatroException) answer;
		// Files.write creates or overwrites the target.
		Files.write(Path.of(target), (byte[]) answer);
	}
//------------------------------------------------------------------------
	@Override
	public void close()
	{
		CloseHelper.Close(m_connection);
		m_connection = null;
	}
}
