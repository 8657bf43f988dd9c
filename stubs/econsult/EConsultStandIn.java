package econsult;

import com.zalrano.service.ArrayOfFile;
import com.zalrano.service.File;
import com.zalrano.service.ISOAPService;
import com.zalrano.service.ObjectFactory;
import com.zalrano.service.RequestBase;
import com.zalrano.service.ResponseBase;
import com.zalrano.service.WebAkteData;
import com.zalrano.service.WebAkteReq;
import com.zalrano.service.WebAkteResp;

import java.io.InputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jws.WebService;
import javax.xml.bind.JAXBElement;
import javax.xml.ws.Endpoint;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * STAND-IN for the E-Consult web-Akte SOAP service, which cannot be had here. A CXF JAX-WS
 * endpoint of the project's ISOAPService, published under the names SOAPService asks its WSDL
 * for, on a port of this machine. It keeps users, Akten (rooms with a root node), documents with
 * their files, rights and read marks in memory, per Kanzlei, and answers the XML commands that
 * the project writes. The accounts it accepts are in econsult.xml beside this file. Start it
 * alone with the README's command.
 */
@WebService(serviceName = "SOAPService", portName = "BasicHttpBinding_ISOAPService", targetNamespace = "http://tempuri.org/", endpointInterface = "com.zalrano.service.ISOAPService")
public class EConsultStandIn implements ISOAPService
{
	public static final String PATH = "/soapinterface/SOAPService.svc";

	private final ObjectFactory m_fact = new ObjectFactory();
	private final Element m_data;
	private final Map<Integer, Kanzlei> m_kanzlei_map = new HashMap<>();
	private final AtomicInteger m_next_id = new AtomicInteger(1000);
	private final AtomicInteger m_request_count = new AtomicInteger();
	private String m_last_rsv_request = "";

	/**
	 * The command of the project's RSV templates: filed as a document of its Akte.
	 */
	private static final String RSV_COMMAND = "rechtsschutzAnfrage";

	public EConsultStandIn() throws Exception
	{
		try (InputStream stream = EConsultStandIn.class.getResourceAsStream("econsult.xml"))
		{
			m_data = new SAXBuilder().build(stream).getRootElement();
		}
	}
//------------------------------------------------------------------------
	public static void main(String[] args) throws Exception
	{
		Start(Integer.parseInt(args.length > 0 ? args[0] : "8089"));
		Thread.currentThread().join();
	}
//------------------------------------------------------------------------
	/**
	 * Publishes a new stand-in at http://localhost:port/soapinterface/SOAPService.svc.
	 */
	public static EConsultStandIn Start(int port) throws Exception
	{
		EConsultStandIn stand_in = new EConsultStandIn();
		String address = "http://localhost:" + port + PATH;
		Endpoint.publish(address, stand_in);
		System.out.println("E-Consult stand-in: " + address);
		return stand_in;
	}
//------------------------------------------------------------------------
	/**
	 * How many requests reached the stand-in.
	 */
	public int GetRequestCount()
	{
		return m_request_count.get();
	}
//------------------------------------------------------------------------
	/**
	 * The XmlRequest of the last RSV command that was filed.
	 */
	public synchronized String GetLastRSVRequest()
	{
		return m_last_rsv_request;
	}
//------------------------------------------------------------------------
	/**
	 * Whether the user may see the room, in whichever Kanzlei holds the room.
	 */
	public synchronized boolean HasRight(String roomid, String userid)
	{
		return m_kanzlei_map.values().stream().anyMatch(kanzlei -> kanzlei.m_akten.containsKey(roomid) && kanzlei.m_akten.get(roomid).m_rights.contains(userid));
	}
//------------------------------------------------------------------------
	@Override
	public synchronized ResponseBase handle(RequestBase request)
	{
		m_request_count.incrementAndGet();
		WebAkteResp response = new WebAkteResp();
		ArrayOfFile downloads = m_fact.createArrayOfFile();
		String error_message = "";
		Element xml = new Element("xml");
		try
		{
			if (!(request instanceof WebAkteReq))
			{
				error_message = "Der Dienst beantwortet nur WebAkteReq.";
				throw new IllegalStateException(error_message);
			}
			WebAkteReq web_akte_req = (WebAkteReq) request;
			Kanzlei kanzlei = Login(web_akte_req.getWebAkteData());
			Element root = new SAXBuilder().build(new StringReader(web_akte_req.getXmlRequest().getValue())).getRootElement();
			Element command = (Element) root.getChildren().get(0);
			Element answer = new Element(command.getName());
			xml.addContent(answer);
			Compute(kanzlei, command, answer, web_akte_req.getUploads() == null ? null : web_akte_req.getUploads().getValue(), downloads);
			if (command.getName().equals(RSV_COMMAND))
				m_last_rsv_request = web_akte_req.getXmlRequest().getValue();
		}
		catch (Exception e)
		{
			xml.removeContent();
			xml.addContent(new Element("error").setText(String.valueOf(e.getMessage())));
		}
		response.setErrorMessage(m_fact.createResponseBaseErrorMessage(error_message));
		response.setXmlResponse(m_fact.createWebAkteRespXmlResponse(new XMLOutputter().outputString(new Document(xml))));
		if (!downloads.getFile().isEmpty())
			response.setDownloads(m_fact.createWebAkteRespDownloads(downloads));
		return response;
	}
//------------------------------------------------------------------------
	private Kanzlei Login(JAXBElement<WebAkteData> element)
	{
		WebAkteData data = (element == null) ? new WebAkteData() : element.getValue();
		for (Element konto : Children(m_data, "konto"))
		{
			if (konto.getAttributeValue("kanzlei").equals(String.valueOf(data.getKanzleiId()))
					&& konto.getAttributeValue("login").equals(Value(data.getImportUserName()))
					&& konto.getAttributeValue("passwort").equals(Value(data.getPasswort())))
				return m_kanzlei_map.computeIfAbsent(data.getKanzleiId(), id -> new Kanzlei());
		}
		throw new IllegalStateException("Anmeldung fehlgeschlagen: Kanzlei, Benutzer oder Passwort ist falsch.");
	}
//------------------------------------------------------------------------
	private void Compute(Kanzlei kanzlei, Element command, Element answer, ArrayOfFile uploads, ArrayOfFile downloads) throws Exception
	{
		switch (command.getName())
		{
		case "getUserList" ->
		{
			for (Element user : kanzlei.m_users.values())
				answer.addContent((Element) user.clone());
		}
		case "createUser" ->
		{
			String login = Attribute(command, "login");
			if (login.isEmpty() || kanzlei.m_users.values().stream().anyMatch(user -> login.equals(user.getAttributeValue("login"))))
				throw new IllegalStateException("Der Login ist leer oder vergeben: " + login);
			Element user = new Element("user").setAttribute("userid", NewId()).setAttribute("login", login)
					.setAttribute("type", Attribute(command, "usertype"));
			SetUser(user, command);
			kanzlei.m_users.put(user.getAttributeValue("userid"), user);
			answer.addContent(new Element("user").setAttribute("userid", user.getAttributeValue("userid")));
		}
		case "setUser" ->
		{
			Element changed = command.getChild("user");
			SetUser(GetUser(kanzlei, Attribute(changed, "userid")), changed);
			answer.setAttribute("success", "1");
		}
		case "deleteUser" ->
		{
			String userid = GetUser(kanzlei, Attribute(command, "userid")).getAttributeValue("userid");
			kanzlei.m_users.remove(userid);
			kanzlei.m_akten.values().forEach(akte -> akte.m_rights.remove(userid));
			answer.setAttribute("success", "1");
		}
		case "addRight", "removeRight" ->
		{
			Set<String> rights = GetAkte(kanzlei, Attribute(command, "roomid")).m_rights;
			String userid = GetUser(kanzlei, Attribute(command, "userid")).getAttributeValue("userid");
			if ("addRight".equals(command.getName()))
				rights.add(userid);
			else
				rights.remove(userid);
			answer.setAttribute("success", "1");
		}
		case "getAkteList" ->
		{
			for (Akte akte : kanzlei.m_akten.values())
				answer.addContent(akte.Element());
		}
		case "createAkte" ->
		{
			Akte akte = new Akte(NewId(), NewId(), Attribute(command, "header"));
			kanzlei.m_akten.put(akte.m_roomid, akte);
			answer.addContent(akte.Element());
		}
		case "deleteAkte" ->
		{
			Akte akte = kanzlei.m_akten.get(Attribute(command, "roomid"));
			boolean success = (akte != null) && akte.m_rootnodeid.equals(Attribute(command, "nodeid"));
			if (success)
				kanzlei.m_akten.remove(akte.m_roomid);
			answer.addContent(new Element("deleteAkte").setAttribute("success", success ? "1" : "0"));
		}
		case "getAkteOverview" ->
		{
			Akte akte = GetAkte(kanzlei, Attribute(command, "roomid"));
			Element root = new Element("document").setAttribute("nodeid", akte.m_rootnodeid).setAttribute("header", akte.m_header);
			for (Dokument dokument : akte.m_dokumente.values())
				root.addContent(dokument.Element().setAttribute("createdate", Format("dd.MM.yyyy", dokument.m_date))
						.setAttribute("createtime", Format("HH:mm:ss", dokument.m_date)).setAttribute("isnew", dokument.m_neu ? "1" : "0"));
			answer.addContent(root);
		}
		case "addDocument", RSV_COMMAND ->
		{
			boolean rsv = command.getName().equals(RSV_COMMAND);
			Akte akte = GetAkte(kanzlei, Attribute(command, "roomid"));
			Dokument dokument = new Dokument(NewId(), rsv ? "Rechtsschutzanfrage " + command.getChildText("betreff") : Attribute(command, "header"), command.getChildText("body"));
			if (rsv)
				dokument.m_versicherung = Attribute(command, "versicherung");
			if (uploads != null)
				for (File file : uploads.getFile())
					dokument.m_files.put(Value(file.getName()), file.getData().getValue());
			akte.m_dokumente.put(dokument.m_nodeid, dokument);
			answer.addContent(new Element("document").setAttribute("nodeid", dokument.m_nodeid));
		}
		case "deleteDocument" ->
		{
			if (GetAkte(kanzlei, Attribute(command, "roomid")).m_dokumente.remove(Attribute(command, "nodeid")) == null)
				throw new IllegalStateException("Knoten / Dokument existiert nicht");
			answer.setAttribute("success", "1");
		}
		case "getDocument" ->
		{
			Akte akte = GetAkte(kanzlei, Attribute(command, "roomid"));
			Dokument dokument = akte.m_dokumente.get(Attribute(command, "nodeid"));
			if (dokument == null)
				throw new IllegalStateException("Knoten / Dokument existiert nicht");
			Element element = dokument.Element().addContent(new Element("body").setText(dokument.m_body));
			if (!dokument.m_versicherung.isEmpty())
				element.addContent(new Element("info").setAttribute("versicherung", dokument.m_versicherung));
			answer.addContent(element);
			dokument.m_files.forEach((name, data) ->
			{
				File file = new File();
				file.setName(m_fact.createFileName(name));
				file.setData(m_fact.createFileData(data));
				downloads.getFile().add(file);
			});
			if (!"1".equals(Attribute(command, "keepunread")))
				dokument.m_neu = false;
		}
		case "getNewDocuments" ->
		{
			for (Akte akte : kanzlei.m_akten.values())
				for (Dokument dokument : akte.m_dokumente.values())
					if (dokument.m_neu)
						answer.addContent(dokument.Element().setAttribute("roomid", akte.m_roomid).setAttribute("rootid", akte.m_rootnodeid)
								.setAttribute("date", Format("dd.MM.yyyy HH:mm:ss", dokument.m_date)));
		}
		case "getVersicherungsListe" ->
		{
			Element liste = new Element("Versicherungsliste");
			for (Element versicherung : Children(m_data, "versicherung"))
				liste.addContent(Attributes(versicherung));
			answer.addContent(liste);
		}
		case "getRisikoListeRS" ->
		{
			Element liste = new Element("risikoliste");
			for (Element risiko : Children(GetVersicherung(Attribute(command, "vuid")), "risiko"))
				liste.addContent(Attributes(risiko));
			answer.addContent(liste);
		}
		case "getForm" ->
		{
			for (Element risiko : Children(GetVersicherung(Attribute(command, "vuid")), "risiko"))
				if (risiko.getAttributeValue("id").equals(Attribute(command, "risiko")))
					for (Element field : Children(risiko, "field"))
						answer.getParentElement().addContent((Element) field.clone());
			if (answer.getParentElement().getChildren("field").isEmpty())
				throw new IllegalStateException("Formular existiert nicht: " + Attribute(command, "risiko"));
		}
		default -> throw new IllegalStateException("Unbekannter Befehl: " + command.getName());
		}
	}
//------------------------------------------------------------------------
	private static void SetUser(Element user, Element command)
	{
		for (String name : new String[] { "title", "firstname", "lastname", "name", "email" })
			user.setAttribute(name, Attribute(command, name));
		user.setAttribute("flags", Attribute(command, "mailoptiontext"));
	}
//------------------------------------------------------------------------
	private static Element GetUser(Kanzlei kanzlei, String userid)
	{
		Element user = kanzlei.m_users.get(userid);
		if (user == null)
			throw new IllegalStateException("Benutzer existiert nicht: " + userid);
		return user;
	}
//------------------------------------------------------------------------
	private Element GetVersicherung(String vuid)
	{
		for (Element versicherung : Children(m_data, "versicherung"))
			if (versicherung.getAttributeValue("id").equals(vuid))
				return versicherung;
		throw new IllegalStateException("Versicherung existiert nicht: " + vuid);
	}
//------------------------------------------------------------------------
	private static Akte GetAkte(Kanzlei kanzlei, String roomid)
	{
		Akte akte = kanzlei.m_akten.get(roomid);
		if (akte == null)
			throw new IllegalStateException("Akte existiert nicht: " + roomid);
		return akte;
	}
//------------------------------------------------------------------------
	private String NewId()
	{
		return String.valueOf(m_next_id.incrementAndGet());
	}

	/**
	 * A copy of the element with its attributes and without its children.
	 */
	private static Element Attributes(Element element)
	{
		Element copy = (Element) element.clone();
		copy.removeContent();
		return copy;
	}

	private static String Attribute(Element element, String name)
	{
		String value = element.getAttributeValue(name);
		return (value == null) ? "" : value;
	}

	@SuppressWarnings("unchecked")
	private static List<Element> Children(Element element, String name)
	{
		return element.getChildren(name);
	}

	private static String Value(JAXBElement<String> element)
	{
		return (element == null) ? null : element.getValue();
	}

	private static String Format(String pattern, Date date)
	{
		return new SimpleDateFormat(pattern).format(date);
	}
//------------------------------------------------------------------------
	private static class Kanzlei
	{
		final Map<String, Element> m_users = new LinkedHashMap<>();
		final Map<String, Akte> m_akten = new LinkedHashMap<>();
	}

	private static class Akte
	{
		final String m_roomid;
		final String m_rootnodeid;
		final String m_header;
		final Set<String> m_rights = new HashSet<>();
		final Map<String, Dokument> m_dokumente = new LinkedHashMap<>();

		Akte(String roomid, String rootnodeid, String header)
		{
			m_roomid = roomid;
			m_rootnodeid = rootnodeid;
			m_header = header;
		}

		Element Element()
		{
			return new Element("akte").setAttribute("roomid", m_roomid).setAttribute("rootnodeid", m_rootnodeid).setAttribute("header", m_header);
		}
	}

	private static class Dokument
	{
		final String m_nodeid;
		final String m_header;
		final String m_body;
		final Date m_date = new Date();
		final Map<String, byte[]> m_files = new LinkedHashMap<>();
		String m_versicherung = "";
		boolean m_neu = true;

		Dokument(String nodeid, String header, String body)
		{
			m_nodeid = nodeid;
			m_header = header;
			m_body = (body == null) ? "" : body;
		}

		/**
		 * The document with its header and one attachment element a file.
		 */
		Element Element()
		{
			Element element = new Element("document").setAttribute("nodeid", m_nodeid).setAttribute("header", m_header);
			m_files.keySet().forEach(name -> element.addContent(new Element("attachment").setAttribute("filename", name)));
			return element;
		}
	}
}
