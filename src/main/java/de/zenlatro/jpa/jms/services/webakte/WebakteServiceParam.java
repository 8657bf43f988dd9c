package de.zenlatro.jpa.jms.services.webakte;

import java.io.Serializable;

/**
 * A request to WebAkteService on the webakte queue: the task and what it needs. The sender fills
 * the fields; the answer comes as an ObjectMessage on the request's JMSReplyTo.
 */
public class WebakteServiceParam implements Serializable
{
	private static final long serialVersionUID = 1L;

	public enum Task
	{
		GetUserList, GetWebakteList, CreateAkte, DeleteAkte, GetAkteContent, GetAnzahlUngeleseneDokumente, GetUngeleseneDokumente,
		UploadDokument, DeleteDokument, DownloadDokument, CreateUser, ChangeUser
	}

	public Task m_task = null;
	public ZalraNoZugangParam m_zugang_param = null;
	/** Name of a new Akte. */
	public String m_bezeichnung = "";
	/** Ident of the Akte for DeleteAkte and GetAkteContent. */
	public String m_ident_string = "";
	/** Ident of the Akte for the document tasks. */
	public String m_akte_ident_string = "";
	public String m_dok_ident_string = "";
	public IWebAkteService.DokWebContent m_dok_web_content = null;
	public boolean m_keep_unread = false;
	public boolean m_mit_anhang = true;
	public ZalraNoKundenPersistParam m_kunden_persist_param = null;

	public Task GetTask()											{ return m_task; }
	public ZalraNoZugangParam GetZugangParam()						{ return m_zugang_param; }
	public String GetBezeichnung()									{ return m_bezeichnung; }
	public String GetIdentString()									{ return m_ident_string; }
	public String GetAkteIdentString()								{ return m_akte_ident_string; }
	public String GetDokIdentString()								{ return m_dok_ident_string; }
	public IWebAkteService.DokWebContent GetDokWebContent()			{ return m_dok_web_content; }
	public boolean GetKeepUnread()									{ return m_keep_unread; }
	public boolean GetMitAnhang()									{ return m_mit_anhang; }
	public ZalraNoKundenPersistParam GetZalraNoKundenPersistParam()	{ return m_kunden_persist_param; }
}
