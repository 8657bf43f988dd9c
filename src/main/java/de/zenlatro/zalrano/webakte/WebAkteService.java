/*
 * Runs a standalone JMS service that listens on the webakte queue, dispatches each
 * WebakteServiceParam request by its task to the webakte service implementation, and replies
 * through the same session with the result or a wrapped exception. main prepares logging, the work
 * and protokoll directories and the thread pool, then builds the service, starts the system and
 * webakte listeners and blocks until the service is stopped. The session helper created in the
 * constructor is shared by the listener and every reply. Init also starts a document converter
 * service on its own queue.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.config.file.BasicFileHelper;
import de.zenlatro.config.local.Config;
import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.config.LocalConfig;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.core.helper.ZenlatroThreadPoolHelper;
import de.zenlatro.core.helper.ExHelper;
import de.zenlatro.core.helper.MyCalendar;
import de.zenlatro.jpa.document.service.XDocConverterService;
import de.zenlatro.jpa.jms.MessageParam;
import de.zenlatro.jpa.jms.MessageServiceHelper;
import de.zenlatro.jpa.jms.XDienstSessionHelper;
import de.zenlatro.jpa.jms.services.XZenlatroBasicService;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.jpa.jms.services.webakte.WebakteServiceParam;
import de.zenlatro.jpa.selftest.SelfTestParam;

import jakarta.jms.Message;
import jakarta.jms.ObjectMessage;

import java.io.Serializable;

public class WebAkteService extends XZenlatroBasicService
{
	/**
	 * Session bound to the webakte queue; both the listener and the replies use it, so it must
	 * exist before StartWebakteMessageListener runs, which the constructor guarantees.
	 */
	XDienstSessionHelper m_request_session = null;
	
	static
	{
		Config.ConfigAppServiceDirs();
	}
//------------------------------------------------------------------------
	public static void main(String[] args) throws Exception
	{
		CheckParams(args);
		LogHelper.Log("start webakte service");
		LogHelper.Log("local queue: '" + GetSession(MessageParam.QueueWebakte()) + "'");
		LogHelper.Init();
		
		Config.CheckWorkDir();
		LogHelper.Log("webakte work dir: " + Config.GetWorkDir());
		BasicFileHelper.MakeDir(LocalConfig.GetProtokollDir());
		LogHelper.Log("protokoll dir: " + LocalConfig.GetProtokollDir());
		ZenlatroThreadPoolHelper.Init();
		WebAkteService receiver = null;
		try
		{
			receiver = new WebAkteService();

			receiver.WaitServerDelay();
			
			//Einfache Dienste
			receiver.StartSystemMessageListener();
			receiver.StartWebakteMessageListener();			
						
			// Blocks until the service is stopped; only then does the finally block shut the
			// service down.
			receiver.WaitUntilStopped();
		}
		catch (Exception e)
		{
			LogHelper.Log("cancel: " + e.getLocalizedMessage());
			LogHelper.Error(e);
		}
		finally
		{
			// receiver stays null if the constructor throws, so Exit only runs on a service that
			// was actually built.
			if (receiver != null)
				receiver.Exit();
		}
		ZenlatroThreadPoolHelper.Exit();

		LogHelper.Log("end webakte service");
		// Ends the process with status 0 even when an exception was caught and logged above.
		System.exit(0);
	}		
//------------------------------------------------------------------------	
	public WebAkteService() throws Exception
	{
		m_request_session = new XDienstSessionHelper(GetSession(MessageParam.QueueWebakte()));
	}
//------------------------------------------------------------------------	
	private void StartWebakteMessageListener() throws Exception
	{
		m_request_session.StartQueueListener((message) -> ComputeMessage(message));
	}
//------------------------------------------------------------------------
	public void ComputeMessage(Message message)
	{
		try
		{
			ComputeMessageEx(message);
		}
		catch (Throwable e)
		{
			CheckOutOfMemory(e);
			LogHelper.Error(e);
			 AddErrorList(MyCalendar.currentDateTime().GetDatum() + " Message Error: " + e.getLocalizedMessage());
		}
	}	
//------------------------------------------------------------------------	
	protected void ComputeMessageEx(Message message) 
	{		
		try
		{	
			// Messages that are not ObjectMessages, or whose payload is not a WebakteServiceParam,
			// are ignored and get no response at all.
			if (message instanceof ObjectMessage)
			{
				ObjectMessage object_message = (ObjectMessage) message;
				Object object = object_message.getObject();
				if (object instanceof WebakteServiceParam)
				{
					WebakteServiceParam param = (WebakteServiceParam) object;
					Serializable response_param = ComputeWebakteServiceParam(param);
					m_request_session.SetObjectResponse(message, response_param);
				}
			}
		}
		catch (Exception e)
		{
			AddErrorList(MyCalendar.currentDateTime().GetDatum() + " ComputeMessage Error: " + e.getLocalizedMessage());
			// On failure the exception is wrapped and sent back as the response, so the requester
			// receives the error instead of a result; the reply itself runs through
			// ExHelper.Execute.
			ZenlatroException zenlatroException = new ZenlatroException(e);
			ExHelper.Execute(() -> m_request_session.SetObjectResponse(message, zenlatroException));
			LogHelper.Error(e);
		}
	}
//------------------------------------------------------------------------
	private Serializable ComputeWebakteServiceParam(WebakteServiceParam param) throws Exception
	{		
		// Each arrow case runs alone without fall-through; DeleteAkte, DeleteDokument, CreateUser,
		// ChangeUser and any unlisted task return nothing here and so answer with the empty string
		// at the end. GetUserList, GetWebakteList, CreateUser and ChangeUser pass the access
		// parameters directly, all other tasks pass the string built by GetAuthString.
		switch (param.GetTask())
		{		
			case GetUserList ->
			{
				// The cast is checked at runtime; if the returned list is not Serializable the
				// ClassCastException reaches ComputeMessageEx and is sent back as an error
				// response.
				return (Serializable) ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().GetUserList(param.GetZugangParam());
			}		
			case GetWebakteList ->
			{
				return (Serializable) ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().GetWebakteList(param.GetZugangParam());
			}		
			case CreateAkte ->
			{			
				return ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().CreateAkte(GetAuthString(param.GetZugangParam()), param.GetBezeichnung());
			}		
			case DeleteAkte ->
			{			
				ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().DeleteAkte(GetAuthString(param.GetZugangParam()), param.GetIdentString());
			}		
			case GetAkteContent ->
			{
				return ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().GetAkteContent(GetAuthString(param.GetZugangParam()), param.GetIdentString());
			}		
			case GetAnzahlUngeleseneDokumente ->
			{
				return ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().GetAnzahlUngeleseneDokumente(GetAuthString(param.GetZugangParam()));
			}		
			case GetUngeleseneDokumente ->
			{
				return (Serializable) ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().GetUngeleseneDokumente(GetAuthString(param.GetZugangParam()));
			}		
			case UploadDokument ->
			{			
				ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().UploadDokument(GetAuthString(param.GetZugangParam()), param.GetAkteIdentString(), param.GetDokWebContent());
				// The response is the document content object taken from the request, read again
				// after the upload call.
				return param.GetDokWebContent();
			}		
			case DeleteDokument ->
			{			
				ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().DeleteDokument(GetAuthString(param.GetZugangParam()), param.GetAkteIdentString(), param.GetDokIdentString());
			}		
			case DownloadDokument ->
			{			
				ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().DownloadDokument(GetAuthString(param.GetZugangParam()), param.GetAkteIdentString(), param.GetDokWebContent(), param.GetKeepUnread(), param.GetMitAnhang());
				// As with the upload, the reply carries the request's document content object,
				// read after DownloadDokument has run with the unread and attachment flags.
				return param.GetDokWebContent();
			}		
			case CreateUser ->
			{			
				ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().CreateUser(param.GetZugangParam(), param.GetZalraNoKundenPersistParam());
			}		
			case ChangeUser ->
			{			
				ZalraNoWebAkteServiceImpl.GetZalraNoWebAkteService().ChangeUser(param.GetZugangParam(), param.GetZalraNoKundenPersistParam());
			}		
			default ->
			{
			}
		};
		return "";
	}
//------------------------------------------------------------------------
	private String GetAuthString(ZalraNoZugangParam zalraNoZugangParam) throws ZenlatroException
	{
		try
		{
			// Serialises the access parameters into the string form the implementation expects for
			// authentication.
			return zalraNoZugangParam.SaveToString(false);
		}
		catch (ZenlatroException e)
		{
			// The checked exception is rethrown unchecked; ComputeMessageEx catches Exception, so
			// it still ends up as an error response.
			throw new RuntimeException(e);
		}
	}
//------------------------------------------------------------------------
	@Override
	public void Init() throws Exception
	{
		super.Init();
		// After the base initialisation, the document converter service is started on the
		// doc-convert queue.
		MessageServiceHelper.StartService(XDocConverterService.class, MessageParam.QueueDocConvert());
	}
//------------------------------------------------------------------------
	@Override
	public void Exit()
	{
		super.Exit();
		LogHelper.Out("exit webakte service.");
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
		return "";
	}
//------------------------------------------------------------------------	
	@Override
	public String GetServiceName()
	{	
		return "Zenlatro Webakte Service";
	}
//------------------------------------------------------------------------
	@Override
	public String GetService()
	{
		return "SERVICE_WEBAKTE";
	}
}
