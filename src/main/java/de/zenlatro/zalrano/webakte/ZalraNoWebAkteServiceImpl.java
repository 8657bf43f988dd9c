/*
 * Implements the web file service by sending one SOAP request per operation through
 * ZalraNoSOAPHelper and reading the XML string in the response with XmlHelper. Most public methods
 * first turn the auth string into a ZalraNoZugangParam through GetZugangParam. They then parse
 * getXmlResponse() into a JDOM tree and walk down to the element named after the operation, such
 * as getUserList or createAkte. Downloads take a longer path: DownloadDokument gets the attachment
 * names from GetFilenameList, then DownloadFileMitAnhang and DownloadAnhänge pair those names with
 * the returned file data by position. The only shared state is the static instance, and in debug
 * mode several responses are written to temp files and opened on the desktop.
 */
package de.zenlatro.zalrano.webakte;

import com.zalrano.zenlatro.ZalraNoSOAPHelper;
import com.zalrano.service.ArrayOfFile;
import com.zalrano.service.WebAkteResp;

import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.config.LocalConfig;
import de.zenlatro.core.helper.ZenlatroDesktopHelper;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.core.helper.FileHelper;
import de.zenlatro.core.helper.MyCalendar;
import de.zenlatro.core.helper.StringHelper;
import de.zenlatro.core.helper.XmlHelper;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenPersistParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenWebParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.jdom.Element;

/**
 * A lazily created single instance is held in s_webakte_helper, and the class declares no instance
 * fields, so each method depends only on its arguments and on the remote responses.
 */
public class ZalraNoWebAkteServiceImpl implements IWebAkteService,Serializable{
	private static ZalraNoWebAkteServiceImpl s_webakte_helper = null;

	/**
	 * Creates the shared instance up front, so later calls to GetZalraNoWebAkteService return the
	 * same object.
	 */
	public static void Init() throws Exception
	{
		GetZalraNoWebAkteService();
	}
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static ZalraNoWebAkteServiceImpl GetZalraNoWebAkteService() throws Exception
	{
		if(s_webakte_helper == null)
		{
			s_webakte_helper = new ZalraNoWebAkteServiceImpl();
		}
		return s_webakte_helper;
	}
	/**
	 * Fixed provider name and id; neither makes a request.
	 */
	public String GetAnbieterName() {
		return "E-Consult";
	}
	public int GetAnbieterID() {
		return 1;
	}
	public List<String> GetWebakteList(String auth_string) throws Exception {
		return null;
	}
	
	@Override
	public List<ZalraNoKundenWebParam> GetUserList(ZalraNoZugangParam zugang_param) throws Exception {
		List<ZalraNoKundenWebParam> user_list = new LinkedList<ZalraNoKundenWebParam>();

		WebAkteResp resp = ZalraNoSOAPHelper.GetUserListReq(zugang_param);
		
		XmlHelper helper = new XmlHelper();
		// This response is parsed with ISO-8859-1, as in GetWebakteList, CreateAkte, DeleteAkte
		// and UploadDokument, while the overview, new-document and download responses are parsed
		// as UTF-8.
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"ISO-8859-1");
		
		Element xml_get_user_list = helper.GetElement(xml_root, "getUserList");
		List<Element> xml_user_list = helper.GetChildListe(xml_get_user_list, "user");
		
		Iterator<Element> user_it = xml_user_list.iterator();
		while (user_it.hasNext())
		{
			Element xml_user = user_it.next();
			String userid = helper.GetAttribute(xml_user, "userid");
			String anmeldename = helper.GetAttribute(xml_user, "login");
			String firstname = helper.GetAttribute(xml_user, "firstname");
			String lastname = helper.GetAttribute(xml_user, "lastname");
			String mail = helper.GetAttribute(xml_user, "email");
			// type and flags are converted with StringHelper.IntExt; flags ends up in
			// m_nachricht_typ and type in m_user_typ.
			int typ = StringHelper.IntExt(helper.GetAttribute(xml_user, "type"));
			int mailoptiontext = StringHelper.IntExt(helper.GetAttribute(xml_user, "flags"));
			// Users with an empty login are dropped, so the result can be shorter than the number
			// of user elements, and a response with no users gives an empty list rather than null.
			if (!"".equals(anmeldename))
			{
				ZalraNoKundenWebParam kunden_zugang = new ZalraNoKundenWebParam();
				
				kunden_zugang.m_userid = userid;
				kunden_zugang.m_anmeldename = anmeldename;
				kunden_zugang.m_first_name = firstname;
				kunden_zugang.m_last_name = lastname;
				kunden_zugang.m_email = mail;
				
				kunden_zugang.m_nachricht_typ = mailoptiontext;
				kunden_zugang.m_user_typ = typ;
				
				user_list.add(kunden_zugang);
			}
		}

		return user_list;
	}
	
	/**
	 * Returns the roomid of every akte under getAkteList, in response order, and
	 * GetAnzahlUngeleseneDokumente uses this list to decide which rooms belong to the account.
	 */
	public List<String> GetWebakteList(ZalraNoZugangParam zugang_param) throws Exception {
		List<String> akte_roomid_list = new LinkedList<String>();
		WebAkteResp resp = ZalraNoSOAPHelper.GetAkteListReq(zugang_param);
		XmlHelper helper = new XmlHelper();
		// In debug mode the raw response is saved to a unique temp file, reformatted and opened
		// before parsing, which does not change the returned list.
		if (LocalConfig.IsDebug())
		{
			String temp_xml = FileHelper.GetUniqueTempFile("get_AkteList.xml");
			FileHelper.SaveFileText(resp.getXmlResponse().getValue(),temp_xml);
			XmlHelper.SavePrettyXml(temp_xml);
			ZenlatroDesktopHelper.Open(new File(temp_xml));
		}

		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"ISO-8859-1");
		
		Element xml_get_akte_list = helper.GetElement(xml_root, "getAkteList");
		List<Element> xml_akte_list = helper.GetChildListe(xml_get_akte_list, "akte");
		
		Iterator<Element> akte_it = xml_akte_list.iterator();
		while (akte_it.hasNext())
		{
			Element xml_akte = akte_it.next();
			String roomid = helper.GetAttribute(xml_akte, "roomid");
			akte_roomid_list.add(roomid);
		}

		return akte_roomid_list;
	}
	
	/**
	 * Creates a file with the given label and returns an ident string built by
	 * ZalraNoClientHelper.GetAkteIdentString from the new roomid and rootnodeid; the other methods
	 * here take that string back as their akte ident.
	 */
	public String CreateAkte(String auth_string, String bezeichnung) throws Exception {
		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		
		WebAkteResp resp = ZalraNoSOAPHelper.CreateAkte(zugang_param, bezeichnung);
		
		XmlHelper helper = new XmlHelper();
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"ISO-8859-1");
		
		Element xml_create_akte = helper.GetElement(xml_root, "createAkte");
		Element xml_akte = helper.GetElement(xml_create_akte, "akte");
		
		String attr_room_id = helper.GetAttribute(xml_akte, "roomid");
		String attr_root_id = helper.GetAttribute(xml_akte, "rootnodeid");
		
		return ZalraNoClientHelper.GetAkteIdentString(attr_room_id, attr_root_id);

	}
	public void DeleteAkte(String auth_string, String ident_string) throws Exception {
		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		
		WebAkteResp resp = ZalraNoSOAPHelper.DeleteAkte(zugang_param, ident_string);
		
		XmlHelper helper = new XmlHelper();
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"ISO-8859-1");
		
		Element xml_delete_akte = helper.GetElement(xml_root, "deleteAkte");
		// The success flag sits on a second deleteAkte element nested inside the first, so both
		// lookups use the same name.
		Element xml_akte = helper.GetElement(xml_delete_akte, "deleteAkte");
		
		String success_attr = helper.GetAttribute(xml_akte, "success");
		// Any value other than exactly "1" counts as failure and raises a ZenlatroException.
		if( "1".equals(success_attr) == false)
			throw new ZenlatroException("Webakte löschen","Die Webakte konnte nicht erfolgreich gelöscht werden. ");

	}
	/**
	 * Lists the documents of one file and sorts each into m_akte_neu_doclist when its isnew
	 * attribute is "1", or into m_akte_doclist otherwise.
	 */
	public AkteWebContent GetAkteContent(String auth_string, String ident_string) throws Exception {
		
		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		WebAkteResp resp = ZalraNoSOAPHelper.GetAkteOverview(zugang_param, ident_string);
			
		AkteWebContent akte_content = new IWebAkteService.AkteWebContent();
	
		XmlHelper helper = new XmlHelper();
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"UTF-8");
		
		Element xml_akte_overview = helper.GetElement(xml_root, "getAkteOverview");
		Element xml_akte_document = helper.GetElement(xml_akte_overview, "document");
		// The documents are read with GetElementList below the document element of
		// getAkteOverview, whereas the user and file lists use GetChildListe.
		List<Element> xml_document_list = helper.GetElementList(xml_akte_document, "document");
		
		Iterator<Element> xml_doc_it = xml_document_list.iterator();
		while (xml_doc_it.hasNext())
		{
			Element xml_doc = xml_doc_it.next();
			String doc_ident = helper.GetAttribute(xml_doc, "nodeid");
			String bezeichnung = helper.GetAttribute(xml_doc, "header");
			String beschreibung = helper.GetAttribute(xml_doc, ""); // Die ist nicht sinnvoll.
			// The createdate and createtime attributes are joined with a single space before
			// StringHelper.datumExt parses them into one Date.
			Date doc_date = StringHelper.datumExt(helper.GetAttribute(xml_doc, "createdate") + " " + helper.GetAttribute(xml_doc, "createtime"));
			boolean neu = "1".equals(helper.GetAttribute(xml_doc, "isnew"));
			
		
			Element xml_attachment = helper.GetElementMitNull(xml_doc,"attachment"); // Es ist in Ordnung, das dieses Element nicht existiert.
			// Without an attachment element the file name stays empty rather than null.
			String filename = "";
			if(xml_attachment != null)
			{
				filename = helper.GetAttribute(xml_attachment, "filename");
			}
			
			DokWebContent dok_content = new DokWebContent();
			// Here the akte ident is the string passed in, whereas GetNewWebDokContent builds it
			// from each document's own roomid and rootid.
			dok_content.m_akte_ident = ident_string;
			dok_content.m_doc_date = new MyCalendar(doc_date);
			dok_content.m_dok_dateiname = filename;
			dok_content.m_dok_bezeichnung = bezeichnung;
			dok_content.m_dok_beschreibung = beschreibung;
			dok_content.m_dok_ident = doc_ident;
			
			if (neu)
				akte_content.m_akte_neu_doclist.add(dok_content);
			else
				akte_content.m_akte_doclist.add(dok_content);
		}
		
		return akte_content;
	}		
	public int GetAnzahlUngeleseneDokumente(String auth_string) throws Exception
	{
		
		// Counts new documents using two requests, the new-document list and the file list, and
		// checks each document's roomid against the room ids of the files.
		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		
		WebAkteResp resp = ZalraNoSOAPHelper.GetNewDocuments(zugang_param);
		
		List<String> zenlatro_dokument_room_id_list = GetWebakteList(zugang_param);
		int non_zenlatro_doc_count = 0;
		
		XmlHelper helper = new XmlHelper();
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"UTF-8");
		
		Element xml_get_new_documments = helper.GetElement(xml_root, "getNewDocuments");
		List<Element> xml_document_list = helper.GetElementList(xml_get_new_documments, "document");
		
		for(Element document : xml_document_list){
			String dokument_roomid = helper.GetAttribute(document, "roomid");
			// Documents are walked in response order. At the first one whose room is not in the
			// list, the method returns size minus one without looking further, so five new
			// documents with the first unknown room in third place give 4. If every room matches,
			// it returns the full size, which is 0 when there are no documents.
			if(zenlatro_dokument_room_id_list.contains(dokument_roomid) == false){
				non_zenlatro_doc_count++;
				// Wir brechen ab, wenn das erste Dokument nicht in den Räumen gefunden wird.
				return xml_document_list.size() - non_zenlatro_doc_count;
			}
		}
		return xml_document_list.size();
	}
	/**
	 * Returns one DokWebContent per document under getNewDocuments, in response order, each built
	 * by GetNewWebDokContent; nothing is marked as read here.
	 */
	public List<DokWebContent> GetUngeleseneDokumente(String auth_string) throws Exception{
		
		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		
		WebAkteResp resp = ZalraNoSOAPHelper.GetNewDocuments(zugang_param);
		List<DokWebContent> ungelesene_dok_content_list = new LinkedList<DokWebContent>();
		
		XmlHelper helper = new XmlHelper();
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"UTF-8"); 
		// In debug mode the parsed tree is saved to a unique temp file and opened, without
		// affecting the result.
		if (LocalConfig.IsDebug())
		{
			String temp_xml = FileHelper.GetUniqueTempFile("neue_dokumente.xml");
			helper.SaveXmlFile(temp_xml, xml_root);
			ZenlatroDesktopHelper.Open(new File(temp_xml));
		}
		
		Element xml_get_new_documments = helper.GetElement(xml_root, "getNewDocuments");
		List<Element> xml_document_list = helper.GetElementList(xml_get_new_documments, "document");
		
		Iterator<Element> xml_document_it = xml_document_list.iterator();
		while (xml_document_it.hasNext())
		{
			Element xml_document = xml_document_it.next();
			DokWebContent web_dok_content = GetNewWebDokContent(xml_document);
			ungelesene_dok_content_list.add(web_dok_content);
		}
		return ungelesene_dok_content_list;
	}
	
	/**
	 * Builds an entry from one new-document element, and its file ident comes from the element's
	 * roomid and rootid, so each entry points to its own file.
	 */
	private DokWebContent GetNewWebDokContent(Element xml_document){
		XmlHelper helper = new XmlHelper();
		String doc_ident = helper.GetAttribute(xml_document, "nodeid");
		
		String akte_room_id = helper.GetAttribute(xml_document, "roomid");
		String akte_root_id = helper.GetAttribute(xml_document, "rootid");
		
		String bezeichnung = helper.GetAttribute(xml_document, "header");
		Date doc_date = StringHelper.datumExt(helper.GetAttribute(xml_document, "date"));
		// A date that MyCalendar reports as undefined is replaced by the current time, so every
		// entry carries a usable date.
		if(MyCalendar.IsUndefined(doc_date)){
			doc_date = new Date();
		}
				
		Element xml_attachment = helper.GetElementMitNull(xml_document,"attachment");
		String filename = "";
		if(xml_attachment != null)
		{
			filename = helper.GetAttribute(xml_attachment, "filename");
		}
		
		DokWebContent dok_content = new DokWebContent();
		dok_content.m_akte_ident = ZalraNoClientHelper.GetAkteIdentString(akte_room_id,akte_root_id);
		dok_content.m_doc_date = new MyCalendar(doc_date);
		dok_content.m_dok_dateiname = filename;
		dok_content.m_dok_bezeichnung = bezeichnung;
		// New-document entries start without a description, which DownloadDokument later fills
		// from the document body.
		dok_content.m_dok_beschreibung = "";
		dok_content.m_dok_ident = doc_ident;
		
		return dok_content;
	}
	
	public void SetGeleseneDokumente(String auth_string, List<DokWebContent> dok_liste) throws Exception {
	}
		
	/**
	 * Adds one document to a file. If the content already carries a document ident, that document
	 * is deleted first; after the upload, the new nodeid is written back into doc_content.
	 */
	public void UploadDokument(String auth_string, String akte_ident,
								DokWebContent doc_content) throws Exception {
		
		// m_dok_ident must not be null, and an empty ident means a new document. A failed delete
		// is only logged, and the upload still runs.
		if(doc_content.m_dok_ident.isEmpty() == false){
			try{
				DeleteDokument(auth_string, akte_ident, doc_content.m_dok_ident);
			} catch(Exception e){
				LogHelper.Error1(e);
			}
		}
		
		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		
		WebAkteResp resp = ZalraNoSOAPHelper.AddDocument(zugang_param, akte_ident, 
						doc_content.get_dok_bezeichnung(), doc_content.get_dok_beschreibung(),
						doc_content.get_dok_dateiname(), doc_content.m_upload_doc_file);

		XmlHelper helper = new XmlHelper();
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"ISO-8859-1"); 
		
		Element xml_add_documment = helper.GetElement(xml_root, "addDocument");
		Element xml_document = helper.GetElement(xml_add_documment, "document");
		String doc_ident = helper.GetAttribute(xml_document, "nodeid");
		
		// Writing the returned nodeid back lets a later upload of the same content delete this
		// version first.
		doc_content.m_dok_ident = doc_ident;
	}
	
	public void DeleteDokument(String auth_string, String akte_ident_string,	String dok_ident_string) throws Exception
	{
		// An empty document ident returns without any request, and the delete response is not
		// inspected.
		if (dok_ident_string.isEmpty())
			return;

		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		
		ZalraNoSOAPHelper.DeleteDocument(zugang_param, akte_ident_string, dok_ident_string);
	}	

	public void UploadDokumente(String auth_string, String akte_ident_string, List<DokWebContent> doc_content_list) throws Exception
	{
		// Uploads run one after another in list order, and an exception stops the loop while
		// leaving earlier uploads in place.
		Iterator<DokWebContent> dokcontent_it = doc_content_list.iterator();
		while(dokcontent_it.hasNext())
		{
			DokWebContent dokcontent = dokcontent_it.next();
			UploadDokument(auth_string, akte_ident_string, dokcontent);
		}
	}	
		
	public void DownloadDokument (String auth_string, String akte_ident, DokWebContent dok_content, boolean keep_unread, boolean mit_anhang) throws Exception {
		// Fetches one document with keep_unread passed on to the request, copies the body text
		// into m_dok_beschreibung, sets the insurance id and saves the attached files as temp
		// files on dok_content.
		ZalraNoZugangParam zugang_param = GetZugangParam(auth_string);
		
		WebAkteResp resp = ZalraNoSOAPHelper.GetDocument(zugang_param, akte_ident, dok_content.m_dok_ident, keep_unread);
		JAXBElement<ArrayOfFile> downloads = resp.getDownloads();
		// A null ArrayOfFile here makes DownloadAnhänge return 0, which leaves the document marked
		// as note-only.
		ArrayOfFile array_of_files = downloads.getValue();		
		
		XmlHelper helper = new XmlHelper();
		
		Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(),"UTF-8");
			
		Element xml_get_documment = helper.GetElement(xml_root, "getDocument");
		Element xml_document = helper.GetElement(xml_get_documment, "document");
		// getChild returns null when there is no info element, and that null selects the fallback
		// below.
		Element xml_info = xml_document.getChild("info");
		String beschreibung = helper.GetText(xml_document, "body", false);
		dok_content.m_dok_beschreibung = beschreibung;
		
		if (LocalConfig.IsDebug())
		{
			String temp_xml = FileHelper.GetUniqueTempFile("dok_download.xml");
			helper.SaveXmlFile(temp_xml, xml_root);
			ZenlatroDesktopHelper.Open(new File(temp_xml));
		}
		
		List<String> filename_list = GetFilenameList(xml_document);
		
		// An info element with a non-empty versicherung attribute sets m_doc_rsv_id. Without info,
		// a label containing "Rechtsschutz" sets the marker "sende_bestätigung" instead. In every
		// other case, including info without a usable attribute, m_doc_rsv_id keeps its previous
		// value.
		if(xml_info != null)
		{
			String versicherung_nr = xml_info.getAttributeValue("versicherung");
			if (versicherung_nr != null && versicherung_nr.isEmpty() == false)
				dok_content.m_doc_rsv_id = versicherung_nr;
		}
		else if(dok_content.m_dok_bezeichnung.contains("Rechtsschutz")){
			dok_content.m_doc_rsv_id = "sende_bestätigung";
		}
		
		DownloadFileMitAnhang(dok_content, array_of_files, filename_list, beschreibung);
	}	
	
	/**
	 * Collects one name per attachment child in document order, and DownloadAnhänge pairs names
	 * with downloaded data by that position.
	 */
	private List<String> GetFilenameList(Element xml_document){
		XmlHelper helper = new XmlHelper();
		List<Element> attachment_list = helper.GetChildListe(xml_document, "attachment");
		List<String> filename_list = new LinkedList<String>();
		
		Iterator<Element> element_it= attachment_list.iterator(); 
		while(element_it.hasNext())
		{
			Element element = element_it.next();
			String filename = element.getAttributeValue("filename");
			// Dateiname aus reinem Namen und Endung neu zusammensetzen.
			String suffix = FileHelper.GetSuffix(filename);
			String pure_filename  = FileHelper.GetPureFileName(filename);
			filename_list.add(pure_filename + "." + suffix);
		}

		return filename_list;
	}
	
	public void DownloadFileMitAnhang(IWebAkteService.DokWebContent dok_content, ArrayOfFile array_of_files, List<String> filename_list, String beschreibung) throws IOException
	{
		// The document is marked note-only first, and the flag is cleared only when at least one
		// file was saved, so a document whose entries are all null or empty stays note-only.
		dok_content.m_doc_nur_anmerkung = true;
		int file_count = DownloadAnhänge( dok_content,  array_of_files,  filename_list); 
		
		if (file_count > 0)
			dok_content.m_doc_nur_anmerkung = false;
	}
	
	/**
	 * Saves each non-null file with non-null data to a unique temp file, adds it to dok_content
	 * and returns how many were saved. index advances for every entry, skipped ones included, so
	 * names stay aligned with attachment positions: with files [null, A, B] and names [x, y, z], A
	 * gets y and B gets z.
	 */
	public int DownloadAnhänge(IWebAkteService.DokWebContent dok_content, ArrayOfFile array_of_files, List<String> filename_list) throws IOException
	{
		if (array_of_files == null)
			return 0;
		
		List<com.zalrano.service.File> file_list = array_of_files.getFile();
		Iterator<com.zalrano.service.File> file_it = file_list.iterator();
		int index = 0;
		int file_count = 0;
		while(file_it.hasNext())
		{
			com.zalrano.service.File file = file_it.next();
		
			if (file == null)
			{
				index++;
				continue;
			}
			else
			{
				JAXBElement<byte[]> jaxdata = file.getData();
				if ((jaxdata == null) || (jaxdata.getValue() == null))
				{
					index++;
					continue;
				}
				
				// Positions beyond the end of the name list fall back to the fixed placeholder
				// name from GetFilenameVonListe.
				String file_name = GetFilenameVonListe(filename_list,index);
				File temp_file = new File(FileHelper.GetUniqueTempFile(GetFilenameVonListe(filename_list,index)));
				ZalraNoClientHelper.SaveFileData(temp_file.getAbsolutePath(), jaxdata.getValue());
				
				dok_content.AddFile(temp_file,file_name);
				
				index++;
				file_count++;
			}
		}
		return file_count;
	}
	
	private String GetFilenameVonListe(List<String> filename_list, int index){
		if (index < filename_list.size())
			return filename_list.get(index);
		return "Datei ohne Name";
	}
	
	/**
	 * Every operation that takes an auth string turns it into access parameters here, by loading
	 * them from XML.
	 */
	public ZalraNoZugangParam GetZugangParam(String auth_string) throws ZenlatroException{
		// Es ist in Ordnung, wenn der eigentliche Zugangsparameter nicht ermittelt werden kann.
		return ZalraNoZugangParam.LoadFromXml(auth_string, false);
	}

	/**
	 * CreateUser and ChangeUser pass straight through to the SOAP helper, and neither inspects a
	 * response.
	 */
	public void CreateUser(ZalraNoZugangParam zugang_param, ZalraNoKundenPersistParam kundenPersistParam) throws Exception {
		ZalraNoSOAPHelper.CreateUser(zugang_param, kundenPersistParam);		
	}

	public void ChangeUser(ZalraNoZugangParam zugang_param, ZalraNoKundenPersistParam kundenPersistParam) throws Exception {
		ZalraNoSOAPHelper.ChangeUser(zugang_param, kundenPersistParam);		
	}


}
