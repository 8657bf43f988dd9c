package de.zenlatro.jpa.jms.services.webakte;

import de.zenlatro.core.helper.MyCalendar;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * A provider of web Akten: Akten, their documents and the users who may see them.
 */
public interface IWebAkteService
{
	String GetAnbieterName();

	int GetAnbieterID();

	/**
	 * Fordere von einem Webakteanbieter die Liste aller E-Webakten an. E-Webakten sind Akten, die vom Anwalt beim Anbieter angelegt wurden und in Honis selbst nicht als Akte
	 * geführt werden.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @return Liste mit Akten Identity Strings als String.
	 * @throws Exception
	 */
	List<String> GetWebakteList(String auth_string) throws Exception;

	List<ZalraNoKundenWebParam> GetUserList(ZalraNoZugangParam zugang_param) throws Exception;

	List<String> GetWebakteList(ZalraNoZugangParam zugang_param) throws Exception;

	/**
	 * Lege eine leere Webakte am Anbieter an.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param bezeichnung Name / Bezeichnung der Webakte
	 * @return Gibt den Identity-String der neuen Akte zurück
	 * @throws Exception
	 */
	String CreateAkte(String auth_string, String bezeichnung) throws Exception;

	/**
	 * Lösche eine Webakte am Anbieter.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @throws Exception
	 */
	void DeleteAkte(String auth_string, String ident_string) throws Exception;

	/**
	 * Fordere alle Informationen einer Webakte am Anbieter an.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @return Objekt mit allen Infos der Webakte.
	 * @throws Exception
	 */
	AkteWebContent GetAkteContent(String auth_string, String ident_string) throws Exception;

	/**
	 * Frage den Anbieter ab, wieviele ungelesene Dokumente in der Inbox beinhaltet sind.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @return <AnzahlDokumente>
	 * @throws Exception
	 */
	int GetAnzahlUngeleseneDokumente(String auth_string) throws Exception;

	/**
	 * Fordere alle ungelesene Dokumente von der Inbox des Anbieters an.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @return Liste von ungelesenen Dokumente in der Inbox. Wenn über einen Anhang verfügt, wird der Dateiname in den Attributen aufgelistet.
	 * @throws Exception
	 */
	List<DokWebContent> GetUngeleseneDokumente(String auth_string) throws Exception;

	/**
	 * Mitteilen, dass gelesene Dokumente als gelesen markiert werden sollen - ohne Dateiinhalte zu übertragen.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param dok_liste   Liste von Dokumenten, die als gelesen markiert werden sollen.
	 * @throws Exception
	 */
	void SetGeleseneDokumente(String auth_string, List<DokWebContent> dok_liste) throws Exception;

	/**
	 * Lade ein Dokument in eine Webakte am Anbieter hoch.
	 * 
	 * @param auth_string   Authentifizierungsstring
	 * @param akte_ident    String, um die Webakte am Anbieter zu identifizieren.
	 * @param doc_content   Objekte, da alle Informationen über das hochzuladende Dokument enthält.
	 * @throws Exception
	 */
	void UploadDokument(String auth_string, String akte_ident, DokWebContent doc_content) throws Exception;

	/**
	 * Lösche ein Dokument in einer Webakte am Anbieter.
	 * 
	 * @param auth_string       Authentifizierungsstring
	 * @param akte_ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @param dok_ident_string  String, um das Dokument in der Akte am Anbieter zu identifizieren.
	 * @throws Exception
	 */
	void DeleteDokument(String auth_string, String akte_ident_string, String dok_ident_string) throws Exception;

	/**
	 * Lade mehrere Dokumente auf einmal in eine Webakte am Anbieter hoch.
	 * 
	 * @param auth_string       Authentifizierungsstring
	 * @param akte_ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @param doc_content_list  Liste von Dokumenten, die hochgeladen werden sollen
	 * @throws Exception
	 */
	void UploadDokumente(String auth_string, String akte_ident_string, List<DokWebContent> doc_content_list) throws Exception;

	/**
	 * Lade ein Dokument von einer Webakte am Anbieter herunter.
	 * 
	 * @param auth_string   Authentifizierungsstring
	 * @param akte_ident    String, um die Webakte am Anbieter zu identifizieren.
	 * @param dok_content   Objekt, das das gewünschte Dokument desribiert
	 * @param keep_unread   true, falls das Dokument ungelesen bleiben soll.
	 * @param mit_anhang    true, falls auch Anhänge heruntergeladen werden sollen
	 * @throws Exception
	 */
	void DownloadDokument(String auth_string, String akte_ident, DokWebContent dok_content, boolean keep_unread, boolean mit_anhang) throws Exception;

	/**
	 * An Akte of the provider with its documents, the new ones apart.
	 */
	public static class AkteWebContent implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public String m_akte_ident = "";
		public String m_akte_bezeichnung = "";
		public List<DokWebContent> m_akte_doclist = new LinkedList<DokWebContent>();
		public List<DokWebContent> m_akte_neu_doclist = new LinkedList<DokWebContent>();
	}

	/**
	 * A document of an Akte: its header data, the file to upload, and the files that a download
	 * brought, in their order, with their names.
	 */
	public static class DokWebContent implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public String m_akte_ident = "";
		public MyCalendar m_doc_date = null;
		public String m_dok_dateiname = "";
		public String m_dok_bezeichnung = "";
		public String m_dok_beschreibung = "";
		public String m_dok_ident = "";
		public File m_upload_doc_file = null;
		public String m_doc_rsv_id = "";
		public boolean m_doc_nur_anmerkung = false;
		public LinkedHashMap<File, String> m_file_map = new LinkedHashMap<File, String>();

		public void AddFile(File file, String name)
		{
			m_file_map.put(file, name);
		}

		public String get_dok_dateiname()		{ return m_dok_dateiname; }
		public String get_dok_bezeichnung()		{ return m_dok_bezeichnung; }
		public String get_dok_beschreibung()	{ return m_dok_beschreibung; }
	}
}
