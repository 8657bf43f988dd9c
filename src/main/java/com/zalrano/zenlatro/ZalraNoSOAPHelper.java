/*
 * Builds XML command strings for a remote Webakte service and sends them as WebAkteReq objects
 * through ZalraNoWebAkteCache.Handle. Each public operation creates a fresh ObjectFactory, gets a
 * request carrying the login data from GetWebAkteReq, attaches one command built by a private
 * builder, sends it, and passes the response to CheckForError, which turns service errors into a
 * ZenlatroException. Each builder wraps its command in XML_FRAME together with the partner id and
 * version. CommitUsers drives user syncing: it creates new and removed users, then updates changed
 * ones. Each of these steps ends in SetAktenBerechtigung, which adds and removes room rights.
 * Failures there are counted per user rather than thrown.
 */
package com.zalrano.zenlatro;

import com.zalrano.service.ArrayOfFile;
import com.zalrano.service.ObjectFactory;
import com.zalrano.service.WebAkteData;
import com.zalrano.service.WebAkteReq;
import com.zalrano.service.WebAkteResp;

import de.zenlatro.config.local.Config;
import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.core.helper.StringHelper;
import de.zenlatro.core.helper.XmlHelper;
import de.zenlatro.zalrano.webakte.ZalraNoClientHelper;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenPersistParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.jpa.network.Network;
import de.zenlatro.jpa.update.param.ProxyHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

import persistent.IObjectInfo;

public class ZalraNoSOAPHelper 
{
	/**
	 * The three placeholders take, in order, the partner id, the version and the inner command
	 * markup. The declared encoding is iso-8859-1 and arbeitsplatz is fixed at 04.
	 */
	public final static String XML_FRAME = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><xml partnerid=\"%s\" version=\"%s\" arbeitsplatz=\"04\"> %s</xml>";
	/**
	 * Same layout as XML_FRAME, but declares UTF-8.
	 */
	public final static String XML_UTF_FRAME = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xml partnerid=\"%s\" version=\"%s\" arbeitsplatz=\"04\"> %s</xml>";
	/**
	 * Placeholders in order: roomid, nodeid, header, forcemail, body text and attachment filename.
	 * AddDocumentXml builds the same markup from its own local literal.
	 */
	private final static String DOC_ATTACHMENT_XML = "<addDocument roomid=\"%s\" nodeid=\"%s\" header=\"%s\" forcemail=\"%s\"> <body>%s</body><attachment filename=\"%s\"/> </addDocument>";
	
	public static String GetUserListXml()
	{
		// Public because it has no arguments to prepare; GetUserListReq sends it with a cache
		// time.
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), "<getUserList/>");
	}
    
	private static String GetAkteListXml()
	{
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), "<getAkteList/>");
	}
	
	/**
	 * Result: the frame with a single createAkte element whose header attribute is the given name.
	 */
	private static String CreateAkteXml(String bezeichnung)
	{
		// The name goes into the header attribute, so it is passed through GetZalranoXmlString
		// first.
		bezeichnung = XmlHelper.GetZalranoXmlString(bezeichnung);
		String create_akte_xml = "<createAkte header=\"%s\"/>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(create_akte_xml, bezeichnung));
	}
	
	private static String DeleteAkteXml(String ident)
	{
		// An Akte ident carries both ids. The room id is used as roomid and the root id as nodeid,
		// so the deleteAkte command targets the Akte's root node.
		String room_id = ZalraNoClientHelper.GetRoomIdFromIdent(ident);
		String root_id = ZalraNoClientHelper.GetRootIdFromIdent(ident);
		String delete_akte_xml = "<deleteAkte roomid=\"%s\" nodeid=\"%s\"/>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(delete_akte_xml, room_id, root_id));
	}
	
	private static String GetAkteOverviewXml(String ident)
	{
		String room_id = ZalraNoClientHelper.GetRoomIdFromIdent(ident);
		String root_id = ZalraNoClientHelper.GetRootIdFromIdent(ident);
		String get_akte_overview_xml = "<getAkteOverview roomid=\"%s\" nodeid=\"%s\"/>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(get_akte_overview_xml, room_id, root_id));
	}
	
	/**
	 * The room comes from the Akte ident, but doc_ident is passed through as the nodeid unchanged.
	 * keep_unread is sent as a number, so true gives keepunread="1" and false gives
	 * keepunread="0".
	 */
	private static String GetDocumentXml(String akte_ident, String doc_ident, boolean keep_unread)
	{		
		int keep_unread_int = 0;
		
		if(keep_unread)
			keep_unread_int = 1;
				
		String akte_room_id = ZalraNoClientHelper.GetRoomIdFromIdent(akte_ident);
		String get_document_xml = "<getDocument roomid=\"%s\" nodeid=\"%s\" keepunread=\"%s\"/>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), 
							 String.format(get_document_xml, 
							 			   akte_room_id,
									       doc_ident,
									       keep_unread_int));
	}
	
	private static String GetNewDocumentsXml()
	{
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), "<getNewDocuments/>");
	}
	
	private static String GetDeleteUserXml(String userid)
	{
		// deleteUser userid
		String delete_user_xml = "<deleteUser userid=\"%s\"/>";
		// userid is placed into the attribute as given, without the GetZalranoXmlString step used
		// for names.
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(delete_user_xml, userid));
	}
	
	private static String GetAddRightXml(String userid,
										String roomid)
	{
		// addRight roomid userid
		String add_right_xml = "<addRight roomid=\"%s\" userid=\"%s\"/>";
		// The format arguments are roomid first and userid second, matching the template, which is
		// the reverse of the parameter order of this method.
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(add_right_xml, roomid, userid));
	}
	
	private static String GetRemoveRightXml(String userid,
										String roomid)
	{
		// removeRight roomid userid
		String remove_right_xml = "<removeRight roomid=\"%s\" userid=\"%s\"/>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(remove_right_xml, roomid, userid));
	}
	
	/**
	 * Every text value is passed through GetZalranoXmlString before it goes into an attribute.
	 * usertype and mailoptiontext are formatted as numbers. mailoptionfoko and passwordbymail are
	 * fixed at 0 and 1.
	 */
	public static String GetCreateUserXml(String title,
										  String firstname,
										  String lastname,
										  String name,
										  String login,
										  String mail,
										  int usertype,
										  int mailoptiontext)
	{
		title = XmlHelper.GetZalranoXmlString(title);
		firstname = XmlHelper.GetZalranoXmlString(firstname);
		lastname = XmlHelper.GetZalranoXmlString(lastname);
		name = XmlHelper.GetZalranoXmlString(name);
		login = XmlHelper.GetZalranoXmlString(login);
		mail = XmlHelper.GetZalranoXmlString(mail);
		// The int values fill %s placeholders, so usertype 2 and mailoptiontext 1 appear as
		// usertype="2" and mailoptiontext="1".
		String create_user_xml = "<createUser title=\"%s\" firstname=\"%s\" lastname=\"%s\" name=\"%s\" login=\"%s\" email=\"%s\" usertype=\"%s\" mailoptiontext=\"%s\" mailoptionfoko=\"0\" passwordbymail=\"1\"/>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(create_user_xml, title, firstname, lastname, name, login, mail, usertype, mailoptiontext));
	}
	
	public static String GetChangeUserXml(String user_id,
										  String title,
										  String firstname,
										  String lastname,
										  String name,
										  String mail,
										  int mailoptiontext)
	{
		// change_user xml:
		//<xml partnerid="...." version="...">
			//<setUser>
				//<user userid="..." title="..." firstname="..." lastname="..." name="..." email="..." mailoptiontext="1" />
			//</setUser> 
		//</xml>
		title = XmlHelper.GetZalranoXmlString(title);
		// user_id is not passed through GetZalranoXmlString; only the free-text fields are.
		firstname = XmlHelper.GetZalranoXmlString(firstname);
		lastname = XmlHelper.GetZalranoXmlString(lastname);
		name = XmlHelper.GetZalranoXmlString(name);
		mail = XmlHelper.GetZalranoXmlString(mail);
		// Unlike createUser, the data sits in a nested user element inside setUser. There is no
		// login or usertype, so only these fields are sent.
		String change_user_xml = "<setUser><user userid=\"%s\" title=\"%s\" firstname=\"%s\" lastname=\"%s\" name=\"%s\" email=\"%s\" mailoptiontext=\"%s\"  /></setUser>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), 
				String.format(change_user_xml, user_id, title, firstname, lastname, name, mail, mailoptiontext));
	}
	
	private static String AddDocumentXml(String akte_ident,
										 String dok_bezeichnung,
										 String dok_bemerkung,
										 String filename,
										 Boolean force_mail)
	{
		// The new document is placed under the Akte's root node: roomid and nodeid both come from
		// the Akte ident.
		String akte_room_id = ZalraNoClientHelper.GetRoomIdFromIdent(akte_ident);
		String root_id = ZalraNoClientHelper.GetRootIdFromIdent(akte_ident);
		dok_bezeichnung = XmlHelper.GetZalranoXmlString(dok_bezeichnung);
		dok_bemerkung = XmlHelper.GetZalranoXmlString(dok_bemerkung);
		// The escaped filename is used in the XML attachment element. The upload built in
		// AddDocument names the file with the unescaped value.
		filename = XmlHelper.GetZalranoXmlString(filename);
		String add_document_xml = "<addDocument roomid=\"%s\" nodeid=\"%s\" header=\"%s\" forcemail=\"%s\"> <body>%s</body><attachment filename=\"%s\"/> </addDocument>";
		// force_mail goes in via toString, so the attribute reads "true" or "false", not 0 or 1 as
		// in getDocument. A null argument would throw here.
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(add_document_xml, 
				akte_room_id, root_id, dok_bezeichnung, force_mail.toString(), dok_bemerkung, filename));
	}
	
	private static String DeleteDocumentXml(String akte_ident,
										    String dok_ident)
	{
		String akte_room_id = ZalraNoClientHelper.GetRoomIdFromIdent(akte_ident);
		// force is fixed at 1, and dok_ident is used directly as the nodeid within the Akte's
		// room.
		String delete_document_xml = "<deleteDocument roomid=\"%s\" nodeid=\"%s\" force=\"1\"/>";
		return String.format(XML_FRAME, ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), String.format(delete_document_xml, 
										    akte_room_id, dok_ident));
	}

	public static WebAkteReq GetWebAkteReq(ZalraNoZugangParam zugang_param,
										   ObjectFactory fact)
	{
		// Every public operation goes through this method, so the proxy settings are read again
		// before each request is built.
		ProxyHelper.ReadProxyConnection(); // neu lesen bei neuem Zugang
		// Login name and password are wrapped as factory-created elements, while the office id is
		// set directly. The filled data object is then wrapped once more before it is attached to
		// the request.
		WebAkteData data = fact.createWebAkteData();				
		data.setImportUserName(fact.createWebAkteDataImportUserName(zugang_param.m_anmelde_name));
		data.setKanzleiId(zugang_param.m_kanzlei_id); 
		data.setPasswort(fact.createWebAkteDataPasswort(zugang_param.m_passwort));
		
		WebAkteReq request = fact.createWebAkteReq();				
		request.setWebAkteData(fact.createWebAkteData(data));
		
		return request;
	}
	
	/**
	 * Checks in two stages. A non-empty transport error message means the service could not be
	 * reached: it is logged and a generic connection error is thrown before the XML body is looked
	 * at. Otherwise the error tag is taken from the XML response, and ZalraNoClientHelper decides
	 * whether it counts as an error. If so, its text is embedded in the exception message.
	 */
	public static void CheckForError(WebAkteResp response) throws Exception
	{		
		String response_error_value = StringHelper.GetText(response.getErrorMessage().getValue());
		if(!response_error_value.isEmpty())
		{
			LogHelper.LogError("Verbindungsfehler");			
			LogHelper.LogError(response_error_value);
			throw new ZenlatroException("E-Consult Webakte", "<p>Verbindungsfehler: </p><p>Die Verbindung zu E-Consult konnte nicht hergestellt werden. Bitte überprüfen Sie Ihre Internetverbindung oder versuchen Sie es zu einem späteren Zeitpunkt.</p>");
		}
		
		String content_error_value = StringHelper.GetText(response.getXmlResponse().getValue());
		String error = StringHelper.GetTag(content_error_value, "error");
		
		if(ZalraNoClientHelper.CheckForError(error))			
			throw new ZenlatroException("E-Consult Webakte", "<p>Fehler bei der Abfrage: </p><p>" + error + "</p>");		
	}
	
	public static WebAkteResp GetAkteListReq(ZalraNoZugangParam zugang_param) throws Exception
	{
		// AkteListXml
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		// The account list is sent through the one-argument Handle, without the cache time used
		// for the user list and new documents.
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetAkteListXml()));		
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
		
		return response;
	}
	
	public static WebAkteResp GetUserListReq(ZalraNoZugangParam zugang_param) throws Exception
	{
		// UserListXml
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetUserListXml()));		
		// Passes 60 seconds as the cache time; the other operations use the one-argument Handle.
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request, 60L); // Cache sekunden
		
		CheckForError(response);
		
		return response;
	}
	
	public static WebAkteResp CreateAkte(ZalraNoZugangParam zugang_param, 
										 String bezeichnung) throws Exception
	{
		// CreateAkteXml
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		// The response is returned unparsed; callers read the new Akte data from its XML.
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(CreateAkteXml(bezeichnung)));		
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
				
		return response;
	}
	
	public static WebAkteResp DeleteAkte(ZalraNoZugangParam zugang_param, 
										 String ident) throws Exception
	{
		// DeleteAkteXml
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(DeleteAkteXml(ident)));		
		// CheckForError only rejects a response that reports an error. A successful deletion
		// returns the raw response.
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
		
		return response;
	}
	
	public static WebAkteResp GetAkteOverview(ZalraNoZugangParam zugang_param,
											  String ident) throws Exception
	{
		// AkteOverviewXml
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetAkteOverviewXml(ident)));		
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
		
		return response;
	}
	
	public static WebAkteResp GetDocument(ZalraNoZugangParam zugang_param, String akte_ident, String doc_ident, boolean keep_unread) throws Exception
	{
		// GetDocument
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		// Whether the document stays unread is decided on the service side, from the keepunread
		// flag built into the request.
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetDocumentXml(akte_ident, doc_ident, keep_unread)));				
		WebAkteResp result = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(result);
		
		return result;
	}
	
	public static WebAkteResp GetNewDocuments(ZalraNoZugangParam zugang_param) throws Exception
	{
		// NewDocuments
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetNewDocumentsXml()));				
		// Like the user list, this query passes a 60-second cache time to Handle.
		WebAkteResp result = ZalraNoWebAkteCache.Handle(request, 60L); // Cache Sekunden

		CheckForError(result);
		
		return result;
	}
	
	public static WebAkteResp AddDocument(ZalraNoZugangParam zugang_param, 
										  String akte_ident,
										  String dok_bezeichnung,
										  String dok_bemerkung,
										  String filename,
										  File file) throws Exception
	{
		// AddDocumentXml
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		// force_mail is always false for documents added here.
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(AddDocumentXml(akte_ident, dok_bezeichnung, dok_bemerkung, filename, false)));
		
		// file
		ArrayOfFile files = fact.createArrayOfFile();
		// The request carries exactly one upload. Its content is read from the file's absolute
		// path, while its name is the separate filename argument, so the stored name need not
		// match the local file name.
		com.zalrano.service.File zalrano_file = new com.zalrano.service.File();
		
		zalrano_file.setData(fact.createFileData(ZalraNoClientHelper.GetFileData(file.getAbsolutePath())));
		zalrano_file.setName(fact.createFileName(filename));
				
		files.getFile().add(zalrano_file);
		
		// The XML command and the upload travel in the same request. The attachment element refers
		// to the upload by filename.
		request.setUploads(fact.createWebAkteReqUploads(files));
		
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
		
		return response;		
	}
	
	public static WebAkteResp DeleteDocument(ZalraNoZugangParam zugang_param,
											 String akte_ident,
											 String doc_ident) throws Exception
	{
		// Delete Document
		ObjectFactory fact = new ObjectFactory();		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(DeleteDocumentXml(akte_ident, doc_ident)));			
		
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
		
		return response;
	}
	
	public static void RemoveUser(ZalraNoZugangParam zugang_param, 
								  ZalraNoKundenPersistParam delete_user) throws Exception
	{
		// Remove User
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		// The user is addressed by m_userid, read straight from the parameter object.
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetDeleteUserXml(delete_user.m_userid)));
				
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
	}
	
	public static void CreateUser(ZalraNoZugangParam zugang_param,
								  ZalraNoKundenPersistParam new_user) throws Exception
	{
		// Locks the parameter object, so creates on the same instance run one after another. The
		// user id is written and the rights are set under that same lock.
		synchronized(new_user)
		{
			// Create User
			ObjectFactory fact = new ObjectFactory();
			
			WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
			request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetCreateUserXml(new_user.GetTitle(),
					new_user.GetFirstName(), new_user.GetLastName(), new_user.GetAnzeigeName(), new_user.GetLogin(),
					new_user.GetEmail(), new_user.GetUserTyp(), new_user.GetNachrichtTyp())));
			
			WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
			
			CheckForError(response);
			
			XmlHelper helper = new XmlHelper(); 
			// Parsed as ISO-8859-1, the encoding the request frame declares. The new id is read
			// from the userid attribute of xml, then createUser, then user.
			Element xml_root = helper.GetRootElementFromXmlString(response.getXmlResponse().getValue(), "ISO-8859-1");
			Element xml_create_user = helper.GetElement(xml_root, "createUser");
			Element xml_user = helper.GetElement(xml_create_user, "user");
			
			String userid = helper.GetAttribute(xml_user, "userid");
					
			// The id is stored before the rights step, because SetAktenBerechtigung reads
			// user.m_userid for every addRight and removeRight request.
			new_user.SetUserID(userid);
			
			// werte Raumberechtigungen neu setzen
			SetAktenBerechtigung(zugang_param, new_user);
		}
	}
	
	/**
	 * Does not stop at the first failure: each user is tried, and failures are logged and counted.
	 * For three users where only the second fails, all three are attempted and 1 is returned.
	 */
	public static int DeleteUsers(ZalraNoZugangParam zugang_param,
			 					  List<ZalraNoKundenPersistParam> user_ident_list)
	{
		int error_count = 0;
		
		Iterator<ZalraNoKundenPersistParam> delete_user_it = user_ident_list.iterator();
		
		while(delete_user_it.hasNext())
		{
			ZalraNoKundenPersistParam delete_user = delete_user_it.next();
			
			try
			{
				// Remove User
				RemoveUser(zugang_param, delete_user);
			}
			catch(Exception e)
			{
				LogError(e, delete_user, "Lösche");								
				error_count++;
			}
		}

		return error_count;
	}
	
	/**
	 * Makes three passes in order: new users, removed users, changed users. The result is the
	 * total number of users whose step threw. Since CreateUser and ChangeUser both end by setting
	 * room rights, a rights failure also counts for that user.
	 */
	public static int CommitUsers(ZalraNoZugangParam zugang_param)
	{
		int error_count = 0;

		// Create
		List<ZalraNoKundenPersistParam> new_user_ident_list = zugang_param.GetNewKundenZugang();
		Iterator<ZalraNoKundenPersistParam> new_user_it = new_user_ident_list.iterator();
				
		while(new_user_it.hasNext())
		{
			ZalraNoKundenPersistParam neu_user = new_user_it.next();
			
			try
			{
				// Create User
				CreateUser(zugang_param, neu_user);
			}
			catch(Exception e)
			{
				LogError(e, neu_user, "Erstelle");
				error_count++;
			}
		}
		
		// spez. submit evtl. gelöschter user -> werden neu angelegt
		List<ZalraNoKundenPersistParam> geloeschte_user_ident_list = zugang_param.GetRemovedKundenZugang();
		// Users in the removed list are sent through CreateUser as well, so they are created again
		// with their current rights.
		Iterator<ZalraNoKundenPersistParam> geloeschte_user_it = geloeschte_user_ident_list.iterator();
		
		while(geloeschte_user_it.hasNext())
		{
			ZalraNoKundenPersistParam geloescht_user = geloeschte_user_it.next();
			
			try
			{
				// Create User
				CreateUser(zugang_param, geloescht_user);
			}
			catch(Exception e)
			{
				LogError(e, geloescht_user, "Erstelle");
				error_count++;
			}
		}		
		
		// Berechtigungen
		List<ZalraNoKundenPersistParam> change_user_ident_list = zugang_param.GetChangedKundenZugang();
		Iterator<ZalraNoKundenPersistParam> change_user_it = change_user_ident_list.iterator();
				
		// Changed users must already have a service user id, because ChangeUser sends GetUserID as
		// the userid attribute.
		while(change_user_it.hasNext())
		{
			ZalraNoKundenPersistParam change_user = change_user_it.next();
			
			try
			{
				// ChangeUser
				ChangeUser(zugang_param, change_user);
			}
			catch(Exception e)
			{
				LogError(e, change_user, "Aktualisiere");
				error_count++;
			}
		}
		
		return error_count;
	}
	
	/**
	 * Logs two lines: the activity word with the person's name, then the exception message. If no
	 * object info is found for the person UID, the name stays unbekannt.
	 */
	private static void LogError(Exception e, ZalraNoKundenPersistParam user, String tätigkeit)
	{
		IObjectInfo personinfo = Network.GetClientManager().GetObjectInfoFromZenlatroUID(user.GetPersonUID());			
		String name = "unbekannt";
		
		if(personinfo != null)
			name = personinfo.GetItemText(22602);
		
		LogHelper.LogError(String.format("%s %s", tätigkeit, name));
		LogHelper.LogError(e.getLocalizedMessage());
	}	
	
	/**
	 * Sends one addRight request per user ident. The room id depends only on akteident, so it is
	 * the same in every iteration. The first rejected request throws.
	 */
	public static void SetAktenBerechtigung(ZalraNoZugangParam zugang_param,
											String akteident,
											List<String> user_ident_list) throws Exception
	{
		Iterator<String> userident_it = user_ident_list.iterator();		
		
		while(userident_it.hasNext())
		{
			String userident = userident_it.next();
			
			// get Right
			String roomid = ZalraNoClientHelper.GetRoomIdFromIdent(akteident);
			
			// add Right
			ObjectFactory fact = new ObjectFactory();
			
			// Each user ident gets its own factory, request and response check. Rights added
			// before a failure stay in place.
			WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
			request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetAddRightXml(userident, roomid)));
			
			CheckForError(ZalraNoWebAkteCache.Handle(request));			
		}		
	}
	
	/**
	 * Mirror of the list version of SetAktenBerechtigung, using removeRight. The first rejected
	 * request throws, and removals already done are not undone.
	 */
	public static void RemoveAktenBerechtigung(ZalraNoZugangParam zugang_param,
											   String akteident,
											   List<String> user_ident_list) throws Exception
	{
		Iterator<String> userident_it = user_ident_list.iterator();		
		
		while(userident_it.hasNext())
		{
			String userident = userident_it.next();
			
			// get Right
			String roomid = ZalraNoClientHelper.GetRoomIdFromIdent(akteident);
			
			// remove Right
			ObjectFactory fact = new ObjectFactory();
			
			WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
			request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetRemoveRightXml(userident, roomid)));			
			CheckForError(ZalraNoWebAkteCache.Handle(request));			
		}		
	}
	
	/**
	 * First grants every room in the allowed list, then revokes every room in the denied list. An
	 * ident in both lists therefore ends revoked. A failure while granting throws before any
	 * revocation is sent.
	 */
	public static void SetAktenBerechtigung(ZalraNoZugangParam zugang_param,
											ZalraNoKundenPersistParam user) throws Exception
	{
		// Berechtigungen holen
		List<String> berechtigung_list = user.get_berechtigung_ident_list();
		List<String> keine_berechtigung_list = user.get_keine_berechtigung_ident_list();
		
		Iterator<String> akteident_it = berechtigung_list.iterator();		
		
		while(akteident_it.hasNext())
		{
			String akteident = akteident_it.next();
			
			// get Right
			String roomid = ZalraNoClientHelper.GetRoomIdFromIdent(akteident);
			String userident = user.m_userid;
			
			// add Right
			ObjectFactory fact = new ObjectFactory();
			
			WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
			request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetAddRightXml(userident, roomid)));			
			CheckForError(ZalraNoWebAkteCache.Handle(request));				
		}
		
		// entziehe berechtigung
		akteident_it = keine_berechtigung_list.iterator();		
		
		while(akteident_it.hasNext())
		{
			String akteident = akteident_it.next();
			
			// get Right
			String roomid = ZalraNoClientHelper.GetRoomIdFromIdent(akteident);
			String userident = user.m_userid;
			
			// remove Right
			ObjectFactory fact = new ObjectFactory();
			
			WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
			request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetRemoveRightXml(userident, roomid)));			
			CheckForError(ZalraNoWebAkteCache.Handle(request));							
		}
	}
	
	/**
	 * Sends the profile update first. Room rights are set only after CheckForError passes, so a
	 * rejected update leaves the rights as they were.
	 */
	public static void ChangeUser(ZalraNoZugangParam zugang_param,
								  ZalraNoKundenPersistParam change_user) throws Exception
	{
		// Change User
		ObjectFactory fact = new ObjectFactory();
		
		WebAkteReq request = GetWebAkteReq(zugang_param, fact);								
		request.setXmlRequest(fact.createWebAkteReqXmlRequest(GetChangeUserXml(change_user.GetUserID(), change_user.GetTitle(),
				change_user.GetFirstName(), change_user.GetLastName(), change_user.GetAnzeigeName(), change_user.GetEmail(),
				change_user.GetNachrichtTyp())));
		
		WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
		
		CheckForError(response);
		
		// aktualisiere ebenso die Berechtigungen
		SetAktenBerechtigung(zugang_param, change_user);
	}
}
