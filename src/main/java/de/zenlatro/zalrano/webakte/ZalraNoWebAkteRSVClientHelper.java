/*
 * Builds the XML requests and field values that a client sends to an insurer-facing web service
 * about a case. The static helpers cover several jobs. They wrap small request payloads in a
 * common envelope and read or write a numeric ID parameter on a person object. They download
 * attached documents to temp files, converting them to PDF where possible, and gather office,
 * user, record and client data into a string map for the request template. The nested
 * FormularParam holds a form's parameter tree, attachments, mode and insurer number, and its mode
 * sets the workflow and new/old-claim values written into that map. For insurer number 5826,
 * GetSendenAttributeMap appends a file marker to the extra content, and AddFileInformationForADAC
 * later replaces that same marker with the file data. That method therefore has to run on XML that
 * already contains the map's values.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.config.file.CloseHelper;
import de.zenlatro.config.local.Config;
import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.helper.FileHelper;
import de.zenlatro.core.helper.IProgressHandler;
import de.zenlatro.core.helper.QC;
import de.zenlatro.core.helper.StringHelper;
import de.zenlatro.core.helper.XmlHelper;
import de.zenlatro.jpa.document.DocConvertHelper;
import de.zenlatro.jpa.helper.KanzleiDaten;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.jpa.network.Network;
import de.zenlatro.jpa.param.PDataParam;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

import persistent.IObjectInfo;

public class ZalraNoWebAkteRSVClientHelper
{
	// Konstanten:
	private static final String PARAM_ZALRANO_RSV_ID = "PARAM_ZALRANO_RSV_ID";
	/**
	 * GetWorkflow sends only mode 0 to workflow 0; modes 1 and 2 both end up in workflow 1.
	 */
	public static final int MODE_DECKUNGSANFRAGE = 0;
	public static final int MODE_FOLGEKORRESPONDENZ = 1;
	public static final int MODE_RECHNUNG = 2;
	
	// Workflow- und ADAC-Konstanten
	public static final int WORKFLOW_DECKUNGSANFRAGE = 0;
	public static final int WORKFLOW_SONSTIGE = 1;
	/**
	 * Compared with FormularParam.GetVersicherungNummer() in GetSendenAttributeMap to decide
	 * whether the extra ADAC content and file marker are added.
	 */
	public static final int ADAC_ID = 5826;
	/**
	 * CorrectADACFormular changes a response only when it contains this exact text.
	 */
	public static final String ADAC_FORMULAR_FIELD = "FldFieldID=\"1811\" FldBezeichung=\"ADAC2\"";
	/**
	 * Each "without" string is a prefix of its "with" partner, so replacing it inserts one
	 * attribute and leaves the rest of the tag as it was. A second pass over the same text would
	 * insert the attribute again.
	 */
	public static final String ADAC_FORMULAR_LFD_SCHADENNUMMER_OHNE_VALUE = "<field FldFieldID=\"1817\" FldBezeichung=\"Laufende Schadennummer\"";
	public static final String ADAC_FORMULAR_LFD_SCHADENNUMMER_MIT_VALUE = "<field FldFieldID=\"1817\" FldBezeichung=\"Laufende Schadennummer\" FldValue=\"NEUALTSCHADEN_A\"";
	public static final String ADAC_FORMULAR_NEU_ALTSCHADEN_OHNE_BEZEICHNUNG = "<field FldFieldID=\"2050\" FldBezeichung=\"Neu-/Altschaden\"";
	public static final String ADAC_FORMULAR_NEU_ALTSCHADEN_MIT_BEZEICHNUNG = "<field FldFieldID=\"2050\" FldBezeichung=\"Neu-/Altschaden\" FldName=\"NEUALTSCHADEN\"";
	/**
	 * The quotes are part of the token, so only the exact quoted value "ADACDATE" becomes "DATE";
	 * ADACDATE inside a longer quoted value stays unchanged.
	 */
	public static final String ADAC_REQUIRE_ADACDATE = "\"ADACDATE\"";
	public static final String ADAC_REQUIRE_DATE = "\"DATE\"";	

	// Statische Hilfsmethoden:
	public static int GetWorkflow(int anfrage_modus)
	{
		// Any mode other than MODE_DECKUNGSANFRAGE, including unknown values, falls to the default
		// branch.
		switch(anfrage_modus)
		{
		case MODE_DECKUNGSANFRAGE: return WORKFLOW_DECKUNGSANFRAGE;
		default: return WORKFLOW_SONSTIGE;
		}
	}
	
	public static String GetVersicherungListeXml()
	{
		// This envelope (ISO-8859-1 header, partner id, config version, workplace "04", then the
		// payload after a space) is repeated in GetRisikoArtenXml and GetFormularXml, so a change
		// must be made in all three.
		return String.format("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><xml partnerid=\"%s\" version=\"%s\" arbeitsplatz=\"04\"> %s</xml>", 
							 ZalraNoClientHelper.GetPartnerId(),
							 Config.GetVersion(),
							 "<getVersicherungsListe/>");
	}
	
	public static String GetRisikoArtenXml(int mode, long vuid, long adac_partner_nr)
	{
		// The caller's mode goes into vorgangsart, while the mode attribute is always 1. For
		// example, mode 2, vuid 7 and partner 0 give mode="1" vuid="7" adac_partner_nr="0"
		// vorgangsart="2".
		return String.format("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><xml partnerid=\"%s\" version=\"%s\" arbeitsplatz=\"04\"> %s</xml>", 
				 			ZalraNoClientHelper.GetPartnerId(),
				 			Config.GetVersion(),
				 			String.format("<getRisikoListeRS mode=\"%s\"  vuid=\"%s\" adac_partner_nr=\"%s\" vorgangsart=\"%s\" />",
				 						  1,
				 						  vuid, adac_partner_nr, mode));
	}
	
	/**
	 * Returns 0 when no ID is stored, so a stored 0 cannot be told apart from none; use
	 * HasZalraNoRSV_ID for that.
	 */
	public static long GetZalranoRSV_ID(IObjectInfo person)
	{
		// The presence check comes first, so a person without the parameter yields 0 and no read
		// is attempted.
		if(person.IsParam(PARAM_ZALRANO_RSV_ID) == true)
		{
			return person.GetParamZahl(PARAM_ZALRANO_RSV_ID);
		}
		return 0;
	}
	
	public static boolean HasZalraNoRSV_ID(IObjectInfo person)
	{
		return person.IsParam(PARAM_ZALRANO_RSV_ID);
	}
	
	
	/**
	 * Writes under the same key that GetZalranoRSV_ID and HasZalraNoRSV_ID read.
	 */
	public static void SetRSV_ID(IObjectInfo person, long ausgewählte_id) throws Exception
	{
		person.SetParamZahl(PARAM_ZALRANO_RSV_ID, ausgewählte_id);
	}
	
	public static String GetFormularXml(long risikoart, long vuid, long adac_partner_nr)
	{
		// The three numbers are inserted as plain decimal text with no escaping, which numbers do
		// not need.
		return String.format("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><xml partnerid=\"%s\" version=\"%s\" arbeitsplatz=\"04\"> %s</xml>", 
							 ZalraNoClientHelper.GetPartnerId(),
							 Config.GetVersion(),
							 String.format("<getForm risiko=\"%s\"  vuid=\"%s\" adac_partner_nr=\"%s\"  />", risikoart, vuid, adac_partner_nr));
	}
	
	public static String CorrectADACFormular(String response)
	{
		// A null response is returned as null at the end, and so is any response without the ADAC
		// marker field; both come back unchanged.
		if((response != null) &&
		   (response.contains(ZalraNoWebAkteRSVClientHelper.ADAC_FORMULAR_FIELD) == true))
		{
			// Three chained replaces each act on every occurrence. The date token swap is
			// independent of the two field rewrites before it.
			return response.replace(ZalraNoWebAkteRSVClientHelper.ADAC_FORMULAR_LFD_SCHADENNUMMER_OHNE_VALUE,
									ZalraNoWebAkteRSVClientHelper.ADAC_FORMULAR_LFD_SCHADENNUMMER_MIT_VALUE)
						   .replace(ZalraNoWebAkteRSVClientHelper.ADAC_FORMULAR_NEU_ALTSCHADEN_OHNE_BEZEICHNUNG,
								    ZalraNoWebAkteRSVClientHelper.ADAC_FORMULAR_NEU_ALTSCHADEN_MIT_BEZEICHNUNG)
						   .replace(ZalraNoWebAkteRSVClientHelper.ADAC_REQUIRE_ADACDATE,
								    ZalraNoWebAkteRSVClientHelper.ADAC_REQUIRE_DATE);
		}
		return response;
	}
	
	public static String AddFileInformationForADAC(String rsv_response_xml, HashMap<File, String> sende_file_list)
	{
		// With no files, the marker is removed so that no placeholder text reaches the request.
		if(sende_file_list.isEmpty() == true)
		{
			return rsv_response_xml.replace(ZalraNoRSVResponseStub.ADAC_XML_FILE_ENTRY, "");
		}
				
		// The initial capacity is 100000 characters; the buffer grows beyond that for large files.
		StringBuffer buffer = new StringBuffer(100000);
		// Files are written in the map's iteration order, which is insertion order for the
		// LinkedHashMap from GetSortedFileNameMap.
		Iterator<File> file_it = sende_file_list.keySet().iterator();
		while(file_it.hasNext() == true)
		{
			File file = file_it.next();
			String filename = file.getName();
			byte[] b64data = null;
			String b64string = null;
			try
			{
				// Both conversions happen before any append, so an IOException here leaves no
				// half-written file element. The file is logged and skipped, and the loop goes on
				// with the rest.
				b64data = ZalraNoClientHelper.GetFileData(file.getAbsolutePath());
				b64string = QC.Base64ToString(b64data);
				// Only the filename is passed through GetZalranoXmlString; the converted data
				// string is appended as returned.
				buffer.append(String.format("<file filename=\"%s\">", XmlHelper.GetZalranoXmlString(filename)));
				buffer.append(b64string);
				buffer.append("</file>");
				// Manuelles Garbage Collecting
				b64string = null;
				b64data = null;
			}
			catch (IOException e)
			{
				LogHelper.Error(e);
			}	
		}
		// Every occurrence of the marker gets the complete set of file elements.
		rsv_response_xml = rsv_response_xml.replace(ZalraNoRSVResponseStub.ADAC_XML_FILE_ENTRY, buffer.toString());
		buffer.setLength(0);
		buffer = null;
		
		return rsv_response_xml;
	}
	
	public static HashMap<File, String> GetSortedFileNameMap(FormularParam formular, IProgressHandler handler) throws Exception
	{	
		// The helper is declared before the try so that the finally block can close it after all
		// documents are processed or when one fails.
		DocConvertHelper doc_convert_helper = null;
		try {
			doc_convert_helper = new DocConvertHelper();
			// Insertion order follows the document list, so later attachment and file elements
			// keep the document order.
			LinkedHashMap<File, String> senden_file_list = new LinkedHashMap<File, String>();
			
			List<IObjectInfo> senden_document_list = formular.m_anhang_document_list;
			Iterator<IObjectInfo> doc_it = senden_document_list.iterator();
			while(doc_it.hasNext() == true)
			{
				IObjectInfo doc = doc_it.next();
				String docname = doc.GetDatenText(18707);
				String suffix = doc.GetDatenText(18737);
				// Name and suffix come from two data fields joined by a dot; for example, "Brief"
				// and "docx" give "Brief.docx". An empty suffix still leaves a trailing dot.
				String docname_mit_suffix = docname + "." + suffix;
				// The temp path comes from a sanitized, made-unique name, while the map value
				// keeps the unsanitized name that is later shown in the XML.
				String filename = FileHelper.GetUniqueTempFile(FileHelper.GetAllowedFilename(docname_mit_suffix));
				File file = new File(filename);
				// The original is always downloaded first because the converter reads it from this
				// temp path.
				doc.DownloadFile(18732, file);
				// For convertible documents only the PDF goes into the map, named with ".pdf" in
				// place of the suffix. For example, "Brief.docx" is sent as "Brief.pdf" and the
				// downloaded original is not listed.
				if(DocConvertHelper.CanConvert(docname_mit_suffix, "test.pdf") == true)
				{
					String docname_mit_pdf = docname + ".pdf";
					String pdf_filename = FileHelper.GetUniqueTempFile(FileHelper.GetAllowedFilename(docname_mit_pdf));
					doc_convert_helper.Convert(filename, pdf_filename);
					senden_file_list.put(new File(pdf_filename), docname_mit_pdf);
				}
				else
				{
					senden_file_list.put(file, docname_mit_suffix);		
				}
			}
			// The return runs inside the try, so the converter is closed after the map is
			// complete.
			return senden_file_list;
		}
		finally
		{
			CloseHelper.Close(doc_convert_helper);
		}
	}
	
	/**
	 * Starts from the template map so every key exists even when rsv, akte or mandant are missing;
	 * those keys then keep their template values. Free text from the office, user and records goes
	 * through GetZalranoXmlString before it is stored.
	 */
	public static HashMap<String, String> GetSendenAttributeMap(ZalraNoZugangParam zugang_param, String akte_ident, FormularParam formular, IObjectInfo rsv, HashMap<File, String> file_name_map)
	{
		HashMap<String, String> attribute_map = ZalraNoRSVResponseStub.GetLeereSendenAttributeMap();
		// Room and root IDs are both taken from the record ident string.
		String akte_room_id = ZalraNoClientHelper.GetRoomIdFromIdent(akte_ident);
		String akte_root_id = ZalraNoClientHelper.GetRootIdFromIdent(akte_ident);
		String kanzlei_id = StringHelper.Int(zugang_param.m_kanzlei_id);
		
		//1. Eintragen der Standard-Parameter
		attribute_map.put(ZalraNoRSVResponseStub.AKTE_ROOM_ID, akte_room_id);
		attribute_map.put(ZalraNoRSVResponseStub.AKTE_ROOT_ID, akte_root_id);
		attribute_map.put(ZalraNoRSVResponseStub.KANZLEI_IDENT, kanzlei_id);
		
	    String kanzlei_bezeichnung = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiBezeichnung());
	    String kanzlei_strasse = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiStrasse());
	    String kanzlei_ort = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiOrt());
	    String kanzlei_plz = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiPlz());
	    String kanzlei_tel = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiTelefon());
	    String kanzlei_fax = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiTelefax());
	    String kanzlei_blz = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiBlz());
	    String kanzlei_kontonummer = XmlHelper.GetZalranoXmlString(KanzleiDaten.GetKanzleiKontonummer());
		
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEINAME, kanzlei_bezeichnung);
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEISTRASSE, kanzlei_strasse);
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEIORT, kanzlei_ort);
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEIPLZ, kanzlei_plz);
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEITELEFON, kanzlei_tel);
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEIFAX, kanzlei_fax);
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEIBLZ, kanzlei_blz);
	    attribute_map.put(ZalraNoRSVResponseStub.KANZLEIKONTONUMMER, kanzlei_kontonummer);
		
		// The lawyer name is the current login name; the first name and body comment are always
		// empty.
		String anwaltname = XmlHelper.GetZalranoXmlString(Network.GetClientManager().GetAnmeldeName());
		String anwaltvorname = "";
		String body_kommentar = "";
		String formular_id = StringHelper.Long(formular.GetFormularID());
		
		attribute_map.put(ZalraNoRSVResponseStub.ANWALTNAME, anwaltname);
		attribute_map.put(ZalraNoRSVResponseStub.ANWALTVORNAME, anwaltvorname);
		attribute_map.put(ZalraNoRSVResponseStub.BODY_KOMMENTAR, body_kommentar);
		attribute_map.put(ZalraNoRSVResponseStub.FORMULAR_ID, formular_id);

		// Mode 0 gives "Neuschaden" with workflow 0, and every other mode gives "Altschaden" with
		// workflow 1.
		String alt_oder_neuschaden = formular.GetAltOderNeuschaden();
		String workflow_attribut = formular.GetWorkflowAttribut();
		String versicherung_nummer = StringHelper.Int(formular.GetVersicherungNummer());
		
		
	    attribute_map.put(ZalraNoRSVResponseStub.NEUSCHADEN_ODER_ALTSCHADEN, alt_oder_neuschaden);
	    attribute_map.put(ZalraNoRSVResponseStub.WORKFLOW_ATTRIBUT, workflow_attribut);
	    attribute_map.put(ZalraNoRSVResponseStub.VERSICHERUNG_NUMMER, versicherung_nummer);
	    
	    
		IObjectInfo akte = null;
		IObjectInfo mandant_beteiligung = null;
		// Without rsv, both akte and mandant_beteiligung stay null, so the record and client
		// blocks below are skipped and their template values remain.
		if(rsv != null)
		{
		    String schadennummer = XmlHelper.GetZalranoXmlString(rsv.GetItemText(6212));
		    String versicherungnummer = XmlHelper.GetZalranoXmlString(rsv.GetItemText(6213));
		    String schadendatum = "";  // Das Schadendatum wird noch nicht mitgeschickt

		    // The record and the client participation are followed from rsv through its data
		    // links.
		    akte = rsv.GetDatenObject(21204);
			mandant_beteiligung = rsv.GetDatenObject(21217);
		    
		    attribute_map.put(ZalraNoRSVResponseStub.VERS_SCHADENDATUM, schadendatum);
		    attribute_map.put(ZalraNoRSVResponseStub.VERS_SCHEINNUMMER, versicherungnummer);
		    attribute_map.put(ZalraNoRSVResponseStub.VERS_SCHADENNUMMER, schadennummer);
		}
		
		if(akte != null)
		{
			// If rsv has no client participation of its own, the record's link is used instead.
			if(mandant_beteiligung == null)
			{
				mandant_beteiligung = akte.GetDatenObject(9627);
			}
			String aktenzeichen = XmlHelper.GetZalranoXmlString(akte.GetItemText(18400));
			String insachen = XmlHelper.GetZalranoXmlString(akte.GetItemText(18436));

			attribute_map.put(ZalraNoRSVResponseStub.KANZLEI_AKTENZEICHEN, aktenzeichen);
			// The file number is joined to the matter text with one space; for example, "12/24"
			// and "Kaufvertrag" give "12/24 Kaufvertrag". An empty matter text leaves a trailing
			// space.
			attribute_map.put(ZalraNoRSVResponseStub.AKTE_AKTENZEICHEN_INSACHEN, String.format("%s %s", aktenzeichen, insachen));
		}
		
		if(mandant_beteiligung != null)
		{
			// The participation must also link to a client object; otherwise all client keys keep
			// their template values.
			IObjectInfo mandant = mandant_beteiligung.GetDatenObject(21201);
			if(mandant != null)
			{
				String mandant_name = XmlHelper.GetZalranoXmlString(mandant.GetItemText(22611));
				String mandant_vorname = XmlHelper.GetZalranoXmlString(mandant.GetItemText(22607));
				String mandant_strasse = XmlHelper.GetZalranoXmlString(mandant.GetItemText(22618));
				String mandant_plz = XmlHelper.GetZalranoXmlString(mandant.GetItemText(22619));
				String mandant_ort = XmlHelper.GetZalranoXmlString(mandant.GetItemText(22620));
								
				attribute_map.put(ZalraNoRSVResponseStub.MANDANT_NAME, mandant_name);
				attribute_map.put(ZalraNoRSVResponseStub.MANDANT_ORT, mandant_ort);
				attribute_map.put(ZalraNoRSVResponseStub.MANDANT_PLZ, mandant_plz);
				attribute_map.put(ZalraNoRSVResponseStub.MANDANT_STRASSE, mandant_strasse);
				attribute_map.put(ZalraNoRSVResponseStub.MANDANT_VORNAME, mandant_vorname);
			}
		}
		
		//3. Eintragen der dynamischen Parameter der Rechtschutz-Formanfrage
		Element rechtschutz_form_element = GetRechtschutzFormElement(formular);
		// Each element is serialized to a string here and stored as one map value, so the template
		// receives ready-made XML.
		String rechtschutz_form_string = new XmlHelper().GetStringFromElement(rechtschutz_form_element);
		attribute_map.put(ZalraNoRSVResponseStub.RECHTSCHUTZ_FORM_ELEMENT, rechtschutz_form_string);
		
		//4. Eintragen der dynamischen Parameter der Rechtschutz-Meldung
		Element rechtschutz_meldung_element = GetRechtschutzMeldungElement(formular);
		String rechtschutz_meldung_string = new XmlHelper().GetStringFromElement(rechtschutz_meldung_element);
		attribute_map.put(ZalraNoRSVResponseStub.RECHTSCHUTZ_MELDUNG_ELEMENT, rechtschutz_meldung_string);
		
		//5. Sonderfall ADAC - Eintragen der dynamischen ADAC-XML Parameter
		if(formular.GetVersicherungNummer() == ADAC_ID)
		{
			List<Element> adac_content_element_list = GetADACContentElementList(formular);
			// The file marker is appended after the field elements so that
			// AddFileInformationForADAC can later put the file data at the end of this content.
			String adac_content_string = new XmlHelper().GetStringFromElementList(adac_content_element_list) + 
										 ZalraNoRSVResponseStub.ADAC_XML_FILE_ENTRY;
			attribute_map.put(ZalraNoRSVResponseStub.ADAC_XML_CONTENT, adac_content_string);
		}
		
		//6. Eintragen der Anhänge
		String anhang_xml_text = "";
		Iterator<File> file_it = file_name_map.keySet().iterator();
		while(file_it.hasNext() == true)
		{
			File file = file_it.next();
			String name = file_name_map.get(file);
			// For example, the value "Brief.pdf" gives <attachment filename="Brief.pdf" />
			// followed by a newline.
			String attachment_entry = String.format("<attachment filename=\"%s\" />\n", XmlHelper.GetZalranoXmlString(name));
			anhang_xml_text += attachment_entry;
		}
		attribute_map.put(ZalraNoRSVResponseStub.ATTACHMENT_ELEMENTE, anhang_xml_text);

		//7. Root-ID der Akte
		attribute_map.put(ZalraNoRSVResponseStub.AKTE_ROOT_ID, akte_root_id);
		return attribute_map;
	}
		
	// Erzeugt ein Element, das die RechtschutzXML Felder enthält
	private static Element GetRechtschutzFormElement(FormularParam formular)
	{
		// Only form parameters left after the invisible ones are removed are considered here.
		Element rechtschutz_form_element = new Element("rechtsschutzForm");		//Erstellt ein neues Element
		Iterator<ZalraNoDataParam> param_it = formular.GetFormParamList().iterator();
		while(param_it.hasNext() == true)
		{
			ZalraNoDataParam param = param_it.next();
			String bezeichnung = param.get_anzeige_name();
			String anzeigewert = param.GetAnzeigeInput();						// Der Wert der im Formular/Eingabefeld steht
			String value = param.GetCurrentAuswahlData();						// Wert des Parameters
			
			// Parameters whose current selection is the text REMOVE_ITEM are left out of the form
			// element.
			if(value.equals("REMOVE_ITEM") == false)
			{
				String key = param.get_key();
				String id = StringHelper.Int(param.m_field_id);
				String typ = param.m_feld_typ;
				String matching = param.m_vorbelegung_match;
				// A select field with an empty key uses its visible context as the name, both here
				// and in the message element.
				if("select".equals(typ) && key.isEmpty())
				{
					key = param.m_visible_kontext;
				}
				
				Element field = new Element("field");
				field.setAttribute("description", bezeichnung);
				field.setAttribute("value", anzeigewert);
				field.setAttribute("name",	key);
				field.setAttribute("matching", matching);
				field.setAttribute("id", id);
				field.setAttribute("type", typ);

				rechtschutz_form_element.addContent(field);
			}
		}
		
		return rechtschutz_form_element;
	}
	
	/**
	 * Collects raw values (not escaped) under fixed lower-case keys, used as preset values for
	 * form fields. Unlike the send map there is no template, so a missing rsv, record,
	 * participation or client leaves its keys out entirely.
	 */
	public static HashMap<String, String> GetVoreinstellungMap(IObjectInfo rsv)
	{
		//1. Eintragen der Standard-Parameter
		HashMap<String, String> voreinstellung_map = new HashMap<String, String>();
		IObjectInfo akte = null;
		IObjectInfo mandant_beteiligung = null;
		IObjectInfo gegner_beteiligung = null;
		if(rsv != null)
		{
		    // Claim and policy numbers are read from the same two fields the send map uses.
		    String schadennummer = rsv.GetItemText(6212);
		    String versicherungnummer = rsv.GetItemText(6213);

		    akte = rsv.GetDatenObject(21204);
			mandant_beteiligung = rsv.GetDatenObject(21217);
		    
		    voreinstellung_map.put("schadennummer", schadennummer);
		    voreinstellung_map.put("versicherungsscheinnummer", versicherungnummer);
		}
		
		if(akte != null)
		{
			// The opposing party is reached only through the record, so it is absent whenever rsv
			// or its record is null.
			gegner_beteiligung = akte.GetDatenObject(9628);
			if(mandant_beteiligung == null)
			{
				mandant_beteiligung = akte.GetDatenObject(9627);
			}
			String aktenzeichen = akte.GetItemText(18400);
			voreinstellung_map.put("aktenzeichen", aktenzeichen);
		}
		
		if(mandant_beteiligung != null)
		{
			IObjectInfo mandant = mandant_beteiligung.GetDatenObject(21201);
			if(mandant != null)
			{
				String mandant_name = mandant.GetItemText(22611);
				String mandant_vorname = mandant.GetItemText(22607);
				String mandant_strasse = mandant.GetItemText(22618);
				String mandant_plz = mandant.GetItemText(22619);
				String mandant_ort = mandant.GetItemText(22620);
								
				voreinstellung_map.put("mandant_name", mandant_name);
				voreinstellung_map.put("mandant_vorname", mandant_vorname);
				voreinstellung_map.put("mandant_vorname", mandant_vorname);
				voreinstellung_map.put("mandant_strasse", mandant_strasse);
				voreinstellung_map.put("mandant_plz", mandant_plz);
				voreinstellung_map.put("mandant_ort", mandant_ort);
			}
		}
		
		if(gegner_beteiligung != null)
		{
			IObjectInfo gegner = gegner_beteiligung.GetDatenObject(21201);
			if(gegner != null)
			{
				// The opposing party's name comes from a different field than the client's name
				// field.
				String gegner_name = gegner.GetItemText(22602);					
				voreinstellung_map.put("gegner_name", gegner_name);
			}
		}
	
		return voreinstellung_map;
	}
	
	// Erzeugt das Meldungs-Element mit einer Zeile je Parameter
	private static Element GetRechtschutzMeldungElement(FormularParam formular)
	{
		// Unlike the form element, this one has no REMOVE_ITEM filter; every visible message
		// parameter becomes a row.
		Element rechtschutz_meldung_element = new Element("rechtsschutzmeldung");
		Iterator<ZalraNoDataParam> param_it = formular.GetMeldungParamList().iterator();
		while(param_it.hasNext() == true)
		{
			ZalraNoDataParam param = param_it.next();
			String bezeichnung = param.get_anzeige_name();
			String anzeigewert = param.GetAnzeigeInput();
			String datawert = param.GetDataInput();
			String key = param.get_key();
			String id = StringHelper.Int(param.m_field_id);
			String typ = param.m_feld_typ;
			if("select".equals(typ) && key.isEmpty())
			{
				key = param.m_visible_kontext;
			}
			
			Element field = new Element("zeile");
			field.setAttribute("bezeichnung", bezeichnung);
			field.setAttribute("wert", anzeigewert);
			// Rows carry both the displayed text and the raw data value.
			field.setAttribute("raw", datawert);
			field.setAttribute("field", key);
			field.setAttribute("id", id);
			field.setAttribute("type", typ);
			// Only checkbox rows get isCheckbox; all other rows have no such attribute.
			if("checkbox".equals(typ))
			{
				field.setAttribute("isCheckbox", "true");
			}
	
			rechtschutz_meldung_element.addContent(field);
		}
		
		return rechtschutz_meldung_element;
	}
	
	private static List<Element> GetADACContentElementList(FormularParam formular)
	{
		// Each visible message parameter becomes an element named "_" plus its key, holding the
		// data value as text. For example, key "abc" with value "true" gives <_abc>1</_abc>.
		List<Element> adac_element_list = new LinkedList<Element>();
		Iterator<ZalraNoDataParam> param_it = formular.GetMeldungParamList().iterator();
		while(param_it.hasNext() == true)
		{
			ZalraNoDataParam param = param_it.next();
			String fieldname = param.get_key();
			String datawert = param.GetDataInput();
			// Only the exact lower-case texts "true" and "false" are mapped to 1 and 0; every
			// other value is kept as it is.
			if("true".equals(datawert) == true)
			{
				datawert = "1";
			}
			else if("false".equals(datawert) == true)
			{
				datawert = "0";
			}
					
			// The underscore prefix keeps the name legal in XML even when the key is empty or
			// starts with a digit.
			Element field = new Element("_" + fieldname);
			field.addContent(datawert);
			adac_element_list.add(field);
		}
		return adac_element_list;
	}
	
	
	/**
	 * Holds a form's top-level parameters; each list getter flattens them by asking every
	 * top-level parameter for its own sub-list, in m_param_list order.
	 */
	public static class FormularParam
	{
		public long m_rsv_id = 0;
		public long m_adac_partner_id;
		public long m_risiko_id = 0;
		public String m_formular_bezeichnung = "";
		public List<ZalraNoDataParam> m_param_list = new LinkedList<ZalraNoDataParam>();
		public List<IObjectInfo> m_anhang_document_list = new LinkedList<IObjectInfo>(); 
		/**
		 * Set only by SetRead and reported by IsRead.
		 */
		private boolean m_read = false;
		/**
		 * Defaults to mode 0, so an unset form is sent as "Neuschaden" with workflow 0.
		 */
		private int m_modus = MODE_DECKUNGSANFRAGE;
		private int m_versicherung_id = 0; 
		/**
		 * The risk ID given here is what GetFormularID returns.
		 */
		public FormularParam(long id, String bezeichnung)
		{
			m_risiko_id = id;
			m_formular_bezeichnung = bezeichnung;
		}
		
		
		public FormularParam()
		{
			m_risiko_id = 0;
			m_formular_bezeichnung = "";
		}
		
		public void AddParam(ZalraNoDataParam dataparam)
		{
			m_param_list.add(dataparam);
		}
		
		public List<ZalraNoDataParam> GetParamList()
		{
			return m_param_list;
		}
		
		public List<ZalraNoDataParam> GetDisplayParamList()
		{
			List<ZalraNoDataParam> display_param_list = new LinkedList<ZalraNoDataParam>();
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				display_param_list.addAll(param.GetDisplayList());
			}
			return display_param_list;
		}
		
		public List<ZalraNoDataParam> GetAnhangFileList()
		{
			List<ZalraNoDataParam> anhang_list = new LinkedList<ZalraNoDataParam>();
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				anhang_list.addAll(param.GetAnhangFileList());
			}
			return anhang_list;
		}
		
		public List<ZalraNoDataParam> GetAnhangAuswahlList()
		{
			List<ZalraNoDataParam> anhang_list = new LinkedList<ZalraNoDataParam>();
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				anhang_list.addAll(param.GetAnhangAuswahlList());
			}
			return anhang_list;
		}
		
		public List<ZalraNoDataParam> GetMeldungParamList()
		{	
			List<ZalraNoDataParam> meldung_param_list = new LinkedList<ZalraNoDataParam>();
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				meldung_param_list.addAll(param.GetMeldungParamList());
			}
			// The invisible list is worked out over all parameters on each call, and removeAll
			// drops every message parameter equal to one of them.
			meldung_param_list.removeAll(GetInvisibleParamList());
			return meldung_param_list;
		}
		
		public List<ZalraNoDataParam> GetFormParamList()
		{	
			List<ZalraNoDataParam> form_param_list = new LinkedList<ZalraNoDataParam>();
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				form_param_list.addAll(param.GetFormParamList());
			}
			// Filtered the same way as the message list, so hidden fields appear in neither XML
			// element.
			form_param_list.removeAll(GetInvisibleParamList());
			return form_param_list;
		}
		
		/**
		 * The first top-level parameter with a non-null map wins and later ones are ignored. When
		 * none has a map, a new empty map is returned.
		 */
		public HashMap<String, String> GetAnhangAuswahlMap()
		{
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				HashMap<String, String> auswahl_map = param.GetAnhangAuswahlMap();
				if(auswahl_map != null)
				{
					return auswahl_map;
				}	
			}
			return new HashMap<String, String>();		// wird als Dummy zurückgegeben
		}
		
		private List<ZalraNoDataParam> GetAllParamList()
		{
			List<ZalraNoDataParam> all_param_list = new LinkedList<ZalraNoDataParam>();
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				all_param_list.addAll(param.GetAllParamList());
			}
			return all_param_list;
		}
		
		/**
		 * Returns the first textarea in flattened order, or null when the form has none.
		 */
		public ZalraNoDataParam GetTextAreaParam()
		{
			List<ZalraNoDataParam> all_param_list = GetAllParamList();
			Iterator<ZalraNoDataParam> param_it = all_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				if("textarea".equals(param.m_feld_typ) == true)
				{
					return param;
				}
			}
			return null;
		}
		
		/**
		 * Every element must be an ZalraNoDataParam, otherwise the cast throws
		 * ClassCastException.
		 */
		public List<PDataParam> GetInvisibleParamList(List<PDataParam> param_list)
		{
			List<ZalraNoDataParam> input_param_list = new LinkedList<ZalraNoDataParam>();
			List<PDataParam> output_param_list = new LinkedList<PDataParam>();
			
			Iterator<PDataParam> param_it = param_list.iterator();
			while(param_it.hasNext() == true)
			{
				PDataParam param = param_it.next();
				input_param_list.add((ZalraNoDataParam)param);
			}
			output_param_list.addAll(ZalraNoRSVFieldStub.GetInvisibleList(input_param_list));
			return output_param_list;
		}
		
		/**
		 * All parameters are copied into a PDataParam list and then handed to the overload, which
		 * casts them back.
		 */
		public List<PDataParam> GetInvisibleParamList()
		{
			List<PDataParam> input_param_list = new LinkedList<PDataParam>();
			input_param_list.addAll(GetAllParamList());
			return GetInvisibleParamList(input_param_list);
		}
		
		public void SetRead() 	{ m_read = true; }
		
		public long GetFormularID() 		{ return m_risiko_id; }
		public String GetFormularName() 	{ return m_formular_bezeichnung; }
		
		@Override
		public String toString()
		{
			return m_formular_bezeichnung;
		}
		
		public boolean IsRead()
		{
			return m_read;
		}
		
		/**
		 * Sorting changes the flattening order, and with it the field order in the form, message
		 * and ADAC XML.
		 */
		public void SortParam()
		{
			Collections.sort(m_param_list, new ZalraNoDataParamComparator());
		}
		
		/**
		 * Every top-level parameter receives the same map, for example the one from
		 * GetVoreinstellungMap.
		 */
		public void SetVoreinstellung(HashMap<String, String> voreinstellung_map)
		{
			Iterator<ZalraNoDataParam> param_it = m_param_list.iterator();
			while(param_it.hasNext() == true)
			{
				ZalraNoDataParam param = param_it.next();
				param.SetVoreinstellung(voreinstellung_map);
			}
		}
		
		/**
		 * Mode 1 and any unknown mode both give "Altschaden".
		 */
		public String GetAltOderNeuschaden() 
		{
			switch(m_modus)
			{
			case MODE_DECKUNGSANFRAGE:    	return "Neuschaden";
			case MODE_FOLGEKORRESPONDENZ: 	return "Altschaden";
			default:                       	return "Altschaden";
			}
		}
		
		public void SetModus(int mode)
		{
			m_modus = mode;
		}
		
		public int GetVersicherungNummer()
		{
			return m_versicherung_id; 
		}
		
		public void SetVersicherungNummer(int versicherung_id) 
		{
			m_versicherung_id = versicherung_id;
		}
	    
	    public String GetWorkflowAttribut()
	    {
	    	// Derived from m_modus on each call, so a later SetModus changes the value written
	    	// into the send map.
	    	return StringHelper.Int(ZalraNoWebAkteRSVClientHelper.GetWorkflow(m_modus));
	    }
	}
}
