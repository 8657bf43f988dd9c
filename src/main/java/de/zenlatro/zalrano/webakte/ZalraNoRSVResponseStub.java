/*
 * Produces outgoing XML for a form by filling a text template. GetRSVResponseXml chooses the
 * template by GetVersicherungNummer, wraps it in a root element carrying the partner id and
 * version, and then replaces each attribute-map key with its value as plain text. The string
 * constants serve both as map keys and as the literal text searched for in the templates.
 * GetLeereSendenAttributeMap supplies a map with those placeholders set to empty strings as a
 * starting point.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.config.local.Config;
import de.zenlatro.core.helper.FileHelper;

import java.util.HashMap;
import java.util.Iterator;

public class ZalraNoRSVResponseStub {

	/**
	 * Each name is both a key of the attribute map and the exact text replaced in the template, so
	 * changing a constant's value changes which template text is matched.
	 */
	public static String AKTE_AKTENZEICHEN_INSACHEN = "AKTE_AKTENZEICHEN_INSACHEN";
	public static String AKTE_ROOM_ID = "AKTE_ROOM_ID";
	public static String AKTE_ROOT_ID = "AKTE_ROOT_ID";
	public static String ANWALTNAME = "ANWALTNAME";
	public static String ANWALTVORNAME = "ANWALTVORNAME";
	public static String ADAC_XML_CONTENT = "ADAC_XML_CONTENT";
	public static String ADAC_XML_FILE_ENTRY = "ADAC_XML_FILE_ENTRY";
	public static String ATTACHMENT_ELEMENTE = "ATTACHMENT_ELEMENTE";
	public static String BODY_KOMMENTAR = "BODY_KOMMENTAR";
	public static String FORMULAR_ID = "FORMULAR_ID";
	public static String KANZLEIBLZ = "KANZLEIBLZ";
	public static String KANZLEIEMAIL = "KANZLEIEMAIL";
	public static String KANZLEIFAX = "KANZLEIFAX";
	public static String KANZLEIKONTONUMMER = "KANZLEIKONTONUMMER";
	public static String KANZLEINAME = "KANZLEINAME";
	public static String KANZLEIORT = "KANZLEIORT";
	public static String KANZLEIPLZ = "KANZLEIPLZ";
	public static String KANZLEISTRASSE = "KANZLEISTRASSE";
	public static String KANZLEITELEFON = "KANZLEITELEFON";
	public static String KANZLEI_AKTENZEICHEN = "KANZLEI_AKTENZEICHEN";
	public static String KANZLEI_IDENT = "KANZLEI_IDENT";
	public static String MANDANT_NAME = "MANDANT_NAME";
	public static String MANDANT_ORT = "MANDANT_ORT";
	public static String MANDANT_PLZ = "MANDANT_PLZ";
	public static String MANDANT_STRASSE = "MANDANT_STRASSE";
	public static String MANDANT_VORNAME = "MANDANT_VORNAME";
	public static String NEUSCHADEN_ODER_ALTSCHADEN = "NEUSCHADEN_ODER_ALTSCHADEN";
	public static String RECHTSCHUTZ_FORM_ELEMENT = "RECHTSCHUTZ_FORM_ELEMENT";
	public static String RECHTSCHUTZ_MELDUNG_ELEMENT = "RECHTSCHUTZ_MELDUNG_ELEMENT";
	public static String VERSICHERUNG_NUMMER = "VERSICHERUNG_NUMMER";

	public static String VERS_SCHADENDATUM = "VERS_SCHADENDATUM";
	public static String VERS_SCHADENNUMMER = "VERS_SCHADENNUMMER";
	public static String VERS_SCHEINNUMMER = "VERS_SCHEINNUMMER";

	public static String WORKFLOW_ATTRIBUT = "WORKFLOW_ATTRIBUT";

	/**
	 * Template locations handed to FileHelper.ReadFileText; the ADAC one is used only when the
	 * number equals ADAC_ID.
	 */
	public static String RSV_RESPONSE_XML_FILE = "classpath:xml/zalrano_rsv_formular.xml";
	public static String RSV_RESPONSE_XML_ADAC_FILE = "classpath:xml/zalrano_rsv_adac_formular.xml";


	/**
	 * Returns the finished document as one string. Every map value must be non-null, because
	 * String.replace throws NullPointerException for a null replacement.
	 */
	public static String GetRSVResponseXml(ZalraNoWebAkteRSVClientHelper.FormularParam formular, HashMap<String,String> attribute_map){
		String rsv_xml_content = "";

		// The ADAC_ID selects the ADAC template; every other number uses the general
		// one.
		if(formular.GetVersicherungNummer() == ZalraNoWebAkteRSVClientHelper.ADAC_ID){
			rsv_xml_content = FileHelper.ReadFileText(RSV_RESPONSE_XML_ADAC_FILE);
		}
		else
			rsv_xml_content = FileHelper.ReadFileText(RSV_RESPONSE_XML_FILE);

		// The template goes inside the root element after a single space. arbeitsplatz is always
		// 04, while partnerid and version are read from ZalraNoClientHelper and Config at call
		// time.
		rsv_xml_content = String.format("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<xml partnerid=\"%s\" version=\"%s\" arbeitsplatz=\"04\"> %s</xml>",
				ZalraNoClientHelper.GetPartnerId(),
				Config.GetVersion(),
				rsv_xml_content);

		// HashMap iteration order is unspecified, and replace rewrites every occurrence anywhere
		// in the text, including the header just built, not only marked spots. For example, key
		// AKTE_ROOM_ID with value 42 turns each AKTE_ROOM_ID in the template into 42.
		Iterator<String> attribute_it = attribute_map.keySet().iterator();

		while(attribute_it.hasNext()){
			String attribute = attribute_it.next();
			String value = attribute_map.get(attribute);

			rsv_xml_content = rsv_xml_content.replace(attribute, value);
		}

		return rsv_xml_content;
	}

	/**
	 * Maps the placeholder constants to empty strings, so applying the map unchanged removes them
	 * from the template. ADAC_XML_FILE_ENTRY and the two template paths have no entry. A new map
	 * is built on each call, so callers can overwrite entries freely.
	 */
	public static HashMap<String,String> GetLeereSendenAttributeMap() {
		HashMap<String,String> leer_map = new HashMap<String,String>();

		leer_map.put(AKTE_AKTENZEICHEN_INSACHEN, "");

		leer_map.put(ZalraNoRSVResponseStub.AKTE_ROOM_ID, "");
		leer_map.put(ZalraNoRSVResponseStub.AKTE_ROOT_ID, "");
		leer_map.put(ZalraNoRSVResponseStub.ANWALTNAME, "");
		leer_map.put(ZalraNoRSVResponseStub.ANWALTVORNAME, "");
		leer_map.put(ZalraNoRSVResponseStub.ADAC_XML_CONTENT, "");

		leer_map.put(ZalraNoRSVResponseStub.ATTACHMENT_ELEMENTE, "");
		leer_map.put(ZalraNoRSVResponseStub.BODY_KOMMENTAR, "");
		leer_map.put(ZalraNoRSVResponseStub.FORMULAR_ID, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEIBLZ, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEIEMAIL, "");

		leer_map.put(ZalraNoRSVResponseStub.KANZLEIFAX, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEIKONTONUMMER, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEINAME, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEIORT, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEIPLZ, "");

		leer_map.put(ZalraNoRSVResponseStub.KANZLEISTRASSE, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEITELEFON, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEI_AKTENZEICHEN, "");
		leer_map.put(ZalraNoRSVResponseStub.KANZLEI_IDENT, "");
		leer_map.put(ZalraNoRSVResponseStub.MANDANT_NAME, "");

		leer_map.put(ZalraNoRSVResponseStub.MANDANT_ORT, "");
		leer_map.put(ZalraNoRSVResponseStub.MANDANT_PLZ, "");
		leer_map.put(ZalraNoRSVResponseStub.MANDANT_STRASSE, "");
		leer_map.put(ZalraNoRSVResponseStub.MANDANT_VORNAME, "");

		leer_map.put(ZalraNoRSVResponseStub.NEUSCHADEN_ODER_ALTSCHADEN, "");
		leer_map.put(ZalraNoRSVResponseStub.RECHTSCHUTZ_FORM_ELEMENT, "");
		leer_map.put(ZalraNoRSVResponseStub.RECHTSCHUTZ_MELDUNG_ELEMENT, "");
		leer_map.put(ZalraNoRSVResponseStub.WORKFLOW_ATTRIBUT, "");

		leer_map.put(ZalraNoRSVResponseStub.VERSICHERUNG_NUMMER, "");

		leer_map.put(ZalraNoRSVResponseStub.VERS_SCHADENDATUM, "");
		leer_map.put(ZalraNoRSVResponseStub.VERS_SCHADENNUMMER, "");
		leer_map.put(ZalraNoRSVResponseStub.VERS_SCHEINNUMMER, "");

		return leer_map;
	}

}
