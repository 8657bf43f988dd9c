/*
 * Runs as a queue listener. Each incoming message's bytes are written to a fresh temp folder and
 * converted by an external soffice process, and the PDF bytes or an error go back to the request's
 * reply queue. Init, reached through the base class, must run before requests are taken, since it
 * starts the listener. The temp files are removed after every request, successful or not.
 */
package de.zenlatro.jpa.document.service;

import de.zenlatro.config.local.Config;
import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.helper.ExHelper;
import de.zenlatro.core.helper.FileHelper;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.jpa.document.DocConvertHelper;
import de.zenlatro.jpa.jms.XDienstSessionHelper;
import de.zenlatro.jpa.jms.services.XZenlatroBasicService;
import de.zenlatro.jpa.selftest.SelfTestParam;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import jakarta.jms.Message;
import jakarta.jms.ObjectMessage;

/**
 * Converts documents to PDF with LibreOffice (soffice --headless --convert-to pdf). A request is
 * an ObjectMessage with the document's bytes and its type in the property "suffix"; the answer
 * is the PDF's bytes, or the ZenlatroException of a failure.
 */
public class XDocConverterService extends XZenlatroBasicService
{
	private static final long SOFFICE_SEK = 120;

	private final String m_queue;
	private final XDienstSessionHelper m_session;

	public XDocConverterService(String queue)
	{
		m_queue = queue;
		m_session = new XDienstSessionHelper(queue);
	}
//------------------------------------------------------------------------
	@Override
	public void Init() throws Exception
	{
		super.Init();
		m_session.StartQueueListener(this::ComputeMessage);
	}
//------------------------------------------------------------------------
	private void ComputeMessage(Message message)
	{
		Serializable response;
		try
		{
			// Cast and property errors land in the catch too, so a malformed request still gets an
			// error answer.
			response = Convert((byte[]) ((ObjectMessage) message).getObject(), message.getStringProperty(DocConvertHelper.PROPERTY_SUFFIX));
		}
		catch (Exception e)
		{
			LogHelper.Error(e);
			response = new ZenlatroException("Dokumentkonvertierung", "Das Dokument konnte nicht in PDF umgewandelt werden: " + e.getLocalizedMessage());
		}
		// Copied into a final local because the lambda below may capture only effectively final
		// variables, and response is assigned twice.
		Serializable answer = response;
		ExHelper.Execute(() -> m_session.SetObjectResponse(message, answer));
	}
//------------------------------------------------------------------------
	private byte[] Convert(byte[] data, String suffix) throws Exception
	{
		// soffice names its output after the input's base name, so "dokument.docx" yields the
		// "dokument.pdf" that pdf points to.
		File source = new File(FileHelper.GetUniqueTempFile("dokument." + suffix));
		File folder = source.getParentFile();
		File pdf = new File(folder, "dokument.pdf");
		File log = new File(folder, "soffice.log");
		try
		{
			Files.write(source.toPath(), data);
			// One shared profile folder under the temp dir keeps soffice off the user's own
			// profile; -env:UserInstallation takes it as a file URL.
			String profile = new File(Config.GetTempDir(), "soffice_profile").toURI().toString();
			Process process = new ProcessBuilder("soffice", "-env:UserInstallation=" + profile, "--headless", "--convert-to", "pdf", "--outdir", folder.getPath(), source.getPath())
					.redirectErrorStream(true).redirectOutput(log).start();
			// After 120 seconds the process is killed and the request fails; destroyForcibly does
			// not wait for it to end.
			if (!process.waitFor(SOFFICE_SEK, TimeUnit.SECONDS))
			{
				process.destroyForcibly();
				throw new ZenlatroException("Dokumentkonvertierung", "soffice hat nicht rechtzeitig geantwortet.");
			}
			// soffice can exit without writing a PDF, so its presence is checked, and the combined
			// output log is quoted in the error.
			if (!pdf.exists())
				throw new ZenlatroException("Dokumentkonvertierung", "soffice hat kein PDF erzeugt: " + FileHelper.ReadFileText(log, "UTF-8"));
			return Files.readAllBytes(pdf.toPath());
		}
		finally
		{
			// Deletes the three files whether or not they exist, then their shared folder once it
			// is empty.
			FileHelper.DeleteFileList(Arrays.asList(source, pdf, log));
		}
	}
//------------------------------------------------------------------------
	@Override
	protected SelfTestParam GetSelfTest()
	{
		return null;
	}
//------------------------------------------------------------------------
	@Override
	protected String GetQueue()
	{
		return m_queue;
	}
//------------------------------------------------------------------------
	@Override
	public String GetServiceName()
	{
		return "Zenlatro DocConverter Service";
	}
//------------------------------------------------------------------------
	@Override
	public String GetService()
	{
		return "SERVICE_DOCCONVERT";
	}
}
