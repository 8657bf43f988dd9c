package de.zenlatro.zalrano.webakte;

import de.zenlatro.config.local.Config;
import de.zenlatro.core.helper.FileHelper;
import de.zenlatro.core.helper.MyCalendar;
import de.zenlatro.core.helper.XmlHelper;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenWebParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jdom.Element;

/**
 * Answers every IWebAkteService call with fixed or locally generated data and prints the method
 * name instead of contacting the provider.
 */
public class DummyZalraNoWebAkteServiceImpl implements IWebAkteService {
	/**
	 * The static maps are shared by all instances for the life of the JVM. ConcurrentHashMap
	 * allows concurrent calls but rejects null keys and values.
	 */
	private static ConcurrentHashMap<String, IWebAkteService.AkteWebContent> m_akte_map = new ConcurrentHashMap<String, IWebAkteService.AkteWebContent>();
	private static ConcurrentHashMap<String, IWebAkteService.DokWebContent> m_dok_map = new ConcurrentHashMap<String, IWebAkteService.DokWebContent>();

	private static ZalraNoZugangParam GetZalraNoZugangParam() {
		ZalraNoZugangParam zugang_param = new ZalraNoZugangParam();
		zugang_param.m_aktenkreis = 0;
		zugang_param.m_kanzlei_id = 749319;
		zugang_param.m_adac_partner_id = 0;
		zugang_param.m_anmelde_name = "Jonas Weber";
		zugang_param.m_passwort = "PASSWORD_PLACEHOLDER";
		return zugang_param;
	}
	
	/**
	 * The same content is stored under both the ident and the Bezeichnung, so either finds it. A
	 * Bezeichnung equal to an existing key overwrites that entry.
	 */
	private static void GetAkteWebContent(String bezeichnung, String akte_ident) {
		IWebAkteService.AkteWebContent akte_web_content = new IWebAkteService.AkteWebContent();
		akte_web_content.m_akte_ident = akte_ident;
		akte_web_content.m_akte_bezeichnung = bezeichnung;
		m_akte_map.put(akte_ident, akte_web_content);
		m_akte_map.put(bezeichnung, akte_web_content);
	}
	
	/**
	 * auth_string is ignored. Only the ident key is removed, so the Bezeichnung key from
	 * GetAkteWebContent stays in the map.
	 */
	private static void GetAkteDeleteWebContent(String auth_string, String ident_string) {
		m_akte_map.remove(ident_string);
	}

	/**
	 * The entry is stored under three keys: ident, the date string and the filename. A later
	 * document sharing any of these replaces the earlier entry under that key.
	 */
	private static IWebAkteService.DokWebContent GetDokWebContent(String ident_string, Date doc_date, String filename) {
		IWebAkteService.DokWebContent dok_content = new IWebAkteService.DokWebContent();
		dok_content.m_akte_ident = ident_string;
		dok_content.m_doc_date = new MyCalendar(doc_date);
		dok_content.m_dok_dateiname = filename;
		m_dok_map.put(ident_string, dok_content);
		m_dok_map.put(String.valueOf(new MyCalendar(doc_date)), dok_content);
		m_dok_map.put(filename, dok_content);
		return dok_content;
	}
	
	/**
	 * The root id comes first. For example, room "12" and root "34" give "34XECX12".
	 */
	public static String GetAkteIdentString(String attr_room_id, String attr_root_id) {
		return String.format("%sXECX%s", attr_root_id, attr_room_id);
	}

	public String GetAnbieterName() {
		return "E-Consult";
	}

	public int GetAnbieterID() {
		return 1;
	}

	/**
	 * Fordere von einem Webakteanbieter die Liste aller E-Webakten an. E-Webakten sind Akten, die vom Anwalt beim Anbieter angelegt wurden und in Honis selbst nicht als Akte
	 * geführt werden.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @return Liste mit Akten Identity Strings als String.
	 * @throws Exception
	 */
	public List<String> GetWebakteList(String auth_string) throws Exception {
		// This always returns null, so callers must handle a null list.
		return null;
	}

	@Override
	public List<ZalraNoKundenWebParam> GetUserList(ZalraNoZugangParam zugang_param) throws Exception {
		
		// zugang_param is ignored. The result always holds the same two users, in this order.
		System.out.println("Dummy implementation for GetUserList()");
		
		List<ZalraNoKundenWebParam> user_list = new LinkedList<>();
		
		// first User
		
		String userid_1 = "707646";
		String anmeldename_1 = "59fea620-3105-4ec8-ac6b-4f8b30a4db92";
		String firstname_1 = "Hoffmann";
		String lastname_1 = "Paul";
		String mail_1 = "mailtest@mail.example";
		int typ_1 = 0;
		int mailoptiontext_1 = 0;
		
		if(anmeldename_1 != "") {
				ZalraNoKundenWebParam kunden_zugang_1 = new ZalraNoKundenWebParam();
				kunden_zugang_1.m_userid = userid_1;
				kunden_zugang_1.m_anmeldename = anmeldename_1;
				kunden_zugang_1.m_first_name = firstname_1;
				kunden_zugang_1.m_last_name = lastname_1;
				kunden_zugang_1.m_email = mail_1;
				kunden_zugang_1.m_nachricht_typ = mailoptiontext_1;
				kunden_zugang_1.m_user_typ = typ_1;
				user_list.add(kunden_zugang_1);
		}
		
		// Second User
		
		String userid_2 = "149889";
		String anmeldename_2 = "Jonas Weber";
		String firstname_2 = "Hoffmann";
		String lastname_2 = "Test Kanzlei";
		String mail_2 = "jonas.weber@mail.example";
		int typ_2 = 1;
		int mailoptiontext_2 = 4;
		
		if(anmeldename_2 != "") {
				ZalraNoKundenWebParam kunden_zugang_2 = new ZalraNoKundenWebParam();
				kunden_zugang_2.m_userid = userid_2;
				kunden_zugang_2.m_anmeldename = anmeldename_2;
				kunden_zugang_2.m_first_name = firstname_2;
				kunden_zugang_2.m_last_name = lastname_2;
				kunden_zugang_2.m_email = mail_2;
				kunden_zugang_2.m_nachricht_typ = mailoptiontext_2;
				kunden_zugang_2.m_user_typ = typ_2;
				user_list.add(kunden_zugang_2);
		}

		return user_list;
	}

	public List<String> GetWebakteList(ZalraNoZugangParam zugang_param) throws Exception {
		// zugang_param is ignored, and the list always contains one fixed room id.
		System.out.println("Dummy implementation for GetWebakteList()");
		List<String> akte_roomid_list = new LinkedList<String>();
		String roomid = "166963540";
		akte_roomid_list.add(roomid);
		return akte_roomid_list;
	}

	/**
	 * Lege eine leere Webakte am Anbieter an.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param bezeichnung Name / Bezeichnung der Webakte
	 * @return Gibt den Identity-String der neuen Akte zurück
	 * @throws Exception
	 */
	public String CreateAkte(String auth_string, String bezeichnung) throws Exception {
		System.out.println("Dummy implementation for CreateAkte()");
		// A fresh UUID per call means creating twice with the same Bezeichnung gives two idents,
		// and the second overwrites the Bezeichnung key.
		String akte_ident = UUID.randomUUID().toString();
		GetAkteWebContent(bezeichnung, akte_ident);
		return akte_ident;
	}

	/**
	 * Lösche eine Webakte am Anbieter.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @throws Exception
	 */
	public void DeleteAkte(String auth_string, String ident_string) throws Exception {
		System.out.println("Dummy implementation for DeleteAkte()");
		GetAkteDeleteWebContent(auth_string, ident_string);
	}

	/**
	 * Fordere alle Informationen einer Webakte am Anbieter an.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @return Objekt mit allen Infos der Webakte.
	 * @throws Exception
	 */
	public IWebAkteService.AkteWebContent GetAkteContent(String auth_string, String ident_string) throws Exception {
		System.out.println("Dummy implementation for GetAkteContent()");
		GetZalraNoZugangParam();
		// ident_string is not looked up. Each call registers a new ident, and only the single
		// document is keyed by ident_string.
		String akte_ident = UUID.randomUUID().toString();
		IWebAkteService.AkteWebContent akte_content = GetAkteWebContent(akte_ident);
		
		Date doc_date = new Date();
		boolean neu = false;
		
		String filename = "";
		IWebAkteService.DokWebContent dok_content = GetDokWebContent(ident_string, doc_date, filename);
		// Because neu is false, the document always lands in m_akte_doclist.
		if(neu)
			akte_content.m_akte_neu_doclist.add(dok_content);
		else
			akte_content.m_akte_doclist.add(dok_content);

		return akte_content;
	}
	
	/**
	 * This overload registers under the ident only and leaves the Bezeichnung unset.
	 */
	private IWebAkteService.AkteWebContent GetAkteWebContent(String akte_ident) {
		
		IWebAkteService.AkteWebContent akte_web_content = new IWebAkteService.AkteWebContent();
		akte_web_content.m_akte_ident = akte_ident;
		m_akte_map.put(akte_ident, akte_web_content);
		return akte_web_content;
	}

	/**
	 * Frage den Anbieter ab, wieviele ungelesene Dokumente in der Inbox beinhaltet sind.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @return <AnzahlDokumente>
	 * @throws Exception
	 */
	public int GetAnzahlUngeleseneDokumente(String auth_string) throws Exception {
		System.out.println("Dummy implementation for GetAnzahlUngeleseneDokumente()");

		CreateDummyDocumentList();
		
		// The count is fixed at 2, matching the two documents (doc3, doc5) that
		// GetUngeleseneDokumente returns.
		return 2;
	}

	/**
	 * Only m_dok_beschreibung is set on the five documents. All other fields keep their defaults.
	 */
	private List<IWebAkteService.DokWebContent> CreateDummyDocumentList() {
	    // Erzeuge dummy DocumentList für testing
	    List<IWebAkteService.DokWebContent> documentList = new ArrayList<>();

	    IWebAkteService.DokWebContent doc1 = new IWebAkteService.DokWebContent();
	    doc1.m_dok_beschreibung = "doc1";
	    documentList.add(doc1);

	    IWebAkteService.DokWebContent doc2 = new IWebAkteService.DokWebContent();
	    doc2.m_dok_beschreibung = "doc2";
	    documentList.add(doc2);

	    IWebAkteService.DokWebContent doc3 = new IWebAkteService.DokWebContent();
	    doc3.m_dok_beschreibung = "doc3";
	    documentList.add(doc3);

	    IWebAkteService.DokWebContent doc4 = new IWebAkteService.DokWebContent();
	    doc4.m_dok_beschreibung = "doc4";
	    documentList.add(doc4);

	    IWebAkteService.DokWebContent doc5 = new IWebAkteService.DokWebContent();
	    doc5.m_dok_beschreibung = "doc5";
	    documentList.add(doc5);
		return documentList;
	}

	/**
	 * Fordere alle ungelesene Dokumente von der Inbox des Anbieters an.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @return Liste von ungelesenen Dokumente in der Inbox. Wenn über einen Anhang verfügt, wird der Dateiname in den Attributen aufgelistet.
	 * @throws Exception
	 */
	public List<IWebAkteService.DokWebContent> GetUngeleseneDokumente(String auth_string) throws Exception {
		System.out.println("Dummy implementation for GetUngeleseneDokumente()");
		List<IWebAkteService.DokWebContent> unreadDocuments = new ArrayList<>();
		List<IWebAkteService.DokWebContent> documentList = CreateDummyDocumentList();
	    // wähle die Dokumente entsprechend unseren Präferenz
		for (IWebAkteService.DokWebContent doc : documentList) {
		    // Every document from CreateDummyDocumentList has a description, so equals is never
		    // called on null here.
		    if (doc.m_dok_beschreibung.equals("doc3") || doc.m_dok_beschreibung.equals("doc5")) {
		        unreadDocuments.add(doc);
		    }
		}
		
		return unreadDocuments;
	}

	private IWebAkteService.DokWebContent GetNewWebDokContent(Element xml_document) {
		IWebAkteService.DokWebContent dok_content = new IWebAkteService.DokWebContent();
		return GetDokWebContent(dok_content.m_akte_ident, new Date(), dok_content.get_dok_dateiname());
	}

	/**
	 * Mitteilen, dass gelesene Dokumente als gelesen markiert werden sollen - ohne Dateiinhalte zu übertragen.
	 * 
	 * @param auth_string Authentifizierungsstring
	 * @param dok_liste   Liste von Dokumenten, die als gelesen markiert werden sollen.
	 * @throws Exception
	 */
	public void SetGeleseneDokumente(String auth_string, List<IWebAkteService.DokWebContent> dok_liste) throws Exception {
	}

	/**
	 * Lade ein Dokument in eine Webakte am Anbieter hoch.
	 * 
	 * @param auth_string   Authentifizierungsstring
	 * @param akte_ident    String, um die Webakte am Anbieter zu identifizieren.
	 * @param doc_content   Objekte, da alle Informationen über das hochzuladende Dokument enthält.
	 * @throws Exception
	 */
	public void UploadDokument(String auth_string, String akte_ident, IWebAkteService.DokWebContent doc_content) throws Exception {
		// TODO m_upload_doc_file get PDF and upload
		m_dok_map.getOrDefault(akte_ident, doc_content);
		m_dok_map.getOrDefault(auth_string, doc_content);
		m_dok_map.getOrDefault(doc_content.m_dok_bezeichnung, doc_content);
		m_dok_map.getOrDefault(doc_content.m_dok_beschreibung, doc_content);
		m_dok_map.getOrDefault(doc_content.m_dok_dateiname, doc_content);
		m_dok_map.getOrDefault(doc_content.m_upload_doc_file, doc_content);
	}

	/**
	 * Lösche ein Dokument in einer Webakte am Anbieter.
	 * 
	 * @param auth_string       Authentifizierungsstring
	 * @param akte_ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @param dok_ident_string  String, um das Dokument in der Akte am Anbieter zu identifizieren.
	 * @throws Exception
	 */
	public void DeleteDokument(String auth_string, String akte_ident_string, String dok_ident_string) throws Exception {
		if (dok_ident_string.isEmpty()) {
			// An empty document ident leaves everything unchanged. Otherwise the document entry
			// under dok_ident_string is removed.
			return;
		}
		m_dok_map.remove(dok_ident_string);
	}
	
	/**
	 * Lade mehrere Dokumente auf einmal in eine Webakte am Anbieter hoch.
	 * 
	 * @param auth_string       Authentifizierungsstring
	 * @param akte_ident_string String, um die Webakte am Anbieter zu identifizieren.
	 * @param doc_content_list  Liste von Dokumenten, die hochgeladen werden sollen
	 * @throws Exception
	 */
	public void UploadDokumente(String auth_string, String akte_ident_string, List<IWebAkteService.DokWebContent> doc_content_list) throws Exception {
		// Documents are handled in list order. An exception stops the loop, and earlier documents
		// stay handled.
		Iterator<IWebAkteService.DokWebContent> dokcontent_it = doc_content_list.iterator();
		while (dokcontent_it.hasNext()) {
			IWebAkteService.DokWebContent dokcontent = dokcontent_it.next();
			UploadDokument(auth_string, akte_ident_string, dokcontent);
		}
	}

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
	public void DownloadDokument(String auth_string, String akte_ident, IWebAkteService.DokWebContent dok_content, boolean keep_unread, boolean mit_anhang)
			throws Exception {

		// This call replaces any entries already stored under akte_ident, the current date string
		// or "testfile". The caller's dok_content receives the description and the files.
		GetDokWebContent(akte_ident, new Date(), "testfile");	
		String beschreibung =  "";
		dok_content.m_dok_beschreibung = beschreibung;
		String versicherung_nr = "";
		// With versicherung_nr empty, only the "Rechtsschutz" check on m_dok_bezeichnung decides
		// m_doc_rsv_id.
		if (!versicherung_nr.isEmpty())
			dok_content.m_doc_rsv_id = versicherung_nr;
		else if (dok_content.m_dok_bezeichnung.contains("Rechtsschutz"))
			dok_content.m_doc_rsv_id = "sende_bestätigung";

		DownloadFileMitAnhang(dok_content, beschreibung);
	}

	/**
	 * Each attachment's filename attribute is rebuilt from its FileHelper name and suffix, in
	 * element order. An attachment without a suffix still gets a trailing dot.
	 */
	private List<String> GetFilenameList(Element xml_document) {
		XmlHelper helper = new XmlHelper();
		List<Element> attachment_list = helper.GetChildListe(xml_document, "attachment");
		List<String> filename_list = new LinkedList<String>();
		Iterator<Element> element_it = attachment_list.iterator();
		while (element_it.hasNext()) {
			Element element = element_it.next();
			String filename = element.getAttributeValue("filename");
			String suffix = FileHelper.GetSuffix(filename);
			String pure_filename = FileHelper.GetPureFileName(filename);
			filename_list.add(pure_filename + "." + suffix);
		}
		return filename_list;
	}
	

	public void DownloadFileMitAnhang(IWebAkteService.DokWebContent dok_content, String beschreibung) throws IOException {
		
		// The flag is cleared before attachments are added, so the document counts as having file
		// content.
		dok_content.m_doc_nur_anmerkung = false;
		DownloadAnhänge(dok_content);
	}
	
	 /**
     * Test method for downloading attachments associated with a document.
     *
     * @param dok_content   Document content for which attachments are to be downloaded
     * @throws IOException
     */
    public void DownloadAnhänge(IWebAkteService.DokWebContent dok_content) throws IOException {

        // Beispiel hinzufügen 1 Anhang

    	String file_name_1 = "test_1.txt";
		// createTempFile needs a prefix of at least three characters, which "test_1" meets. It
		// creates an empty .pdf file in Config.GetTempDir() on every call, while the attached name
		// keeps ".txt".
		File temp_file_1 = new File(File.createTempFile(file_name_1.replace(".txt", ""), ".pdf", new File(Config.GetTempDir())).getAbsolutePath());
		dok_content.AddFile(temp_file_1, file_name_1);

				
		String file_name_2 = "test_2.txt";
		File temp_file_2 = new File(File.createTempFile(file_name_2.replace(".txt", ""), ".pdf", new File(Config.GetTempDir())).getAbsolutePath());
		dok_content.AddFile(temp_file_2, file_name_2);
		
		String file_name_3 = "test_3.txt";
		File temp_file_3 = new File(File.createTempFile(file_name_2.replace(".txt", ""), ".pdf", new File(Config.GetTempDir())).getAbsolutePath());
		dok_content.AddFile(temp_file_3, file_name_3);
        
    }

	/**
	 * An index at or past the end returns a fixed name, "Datei ohne Name". A negative index
	 * throws.
	 */
	private String GetFilenameVonListe(List<String> filename_list, int index) {
		if (index < filename_list.size())
			return filename_list.get(index);
		return "Datei ohne Name";
	}
	
	
}
