/*
 * Builds the XML text of an RSV response from a template file by placeholder substitution.
 * GetRSVResponseXml picks one of two classpath templates, wraps it in an xml root element carrying
 * partner id and version, then replaces every key of the attribute map with its value;
 * GetLeereSendenAttributeMap supplies a map of those placeholder keys set to empty strings.
 */
package com.zalrano.zenlatro;

import de.zenlatro.config.local.Config;
import de.zenlatro.core.helper.FileHelper;
import de.zenlatro.zalrano.webakte.ZalraNoClientHelper;
import de.zenlatro.zalrano.webakte.ZalraNoWebAkteRSVClientHelper;

import java.util.HashMap;
import java.util.Iterator;

public class ZalraNoRSVResponseHelper {
	
	/**
	 * Placeholder names that appear literally in the template files and are replaced as plain text
	 * by GetRSVResponseXml.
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
	 * Template locations with a classpath: prefix, read through FileHelper.ReadFileText.
	 */
	public static String RSV_RESPONSE_XML_FILE = "classpath:xml/zalrano_rsv_formular.xml";
	public static String RSV_RESPONSE_XML_ADAC_FILE = "classpath:xml/zalrano_rsv_adac_formular.xml";
	
	
	/**
	 * The template choice depends only on whether the formular's insurer number equals the special
	 * id constant of the client helper. Substitution uses String.replace, so every occurrence of a
	 * key is replaced literally with no regex, keys are applied in the map's unspecified order,
	 * and a null value throws NullPointerException. Keys missing from the map stay in the output
	 * as they are.
	 */
	public static String GetRSVResponseXml (ZalraNoWebAkteRSVClientHelper.FormularParam formular, HashMap<String, String> attribute_map){
		String rsv_xml_content = "";
		if (formular.GetVersicherungNummer() == ZalraNoWebAkteRSVClientHelper.ADAC_ID) //ADAC spezial xml 
			rsv_xml_content = FileHelper.ReadFileText(RSV_RESPONSE_XML_ADAC_FILE);
		else
			rsv_xml_content = FileHelper.ReadFileText(RSV_RESPONSE_XML_FILE);
		
		// Wrapping happens first, so the partner id and version text are also scanned by the
		// replacements below.
		rsv_xml_content = String.format("<?xml version=\"1.0\" encoding=\"UTF-8\"?><xml partnerid=\"%s\" version=\"%s\" arbeitsplatz=\"04\"> %s</xml>", 
				ZalraNoClientHelper.GetPartnerId(), Config.GetVersion(), rsv_xml_content);
		
		Iterator<String> attribute_it = attribute_map.keySet().iterator();
		while (attribute_it.hasNext()){
			String attribute = attribute_it.next();
			String value = attribute_map.get(attribute);
			rsv_xml_content = rsv_xml_content.replace(attribute, value);
		}
		
		return rsv_xml_content;
	}

	/**
	 * Returns a new map with every placeholder key except ADAC_XML_FILE_ENTRY set to the empty
	 * string; passed unchanged to GetRSVResponseXml, it removes those placeholders from the
	 * template, and a caller can overwrite single entries before building the response.
	 */
	public static HashMap<String,String> GetLeereSendenAttributeMap(){
		HashMap<String,String> leer_map = new HashMap<String,String>();
	
		leer_map.put(AKTE_AKTENZEICHEN_INSACHEN, "");
		leer_map.put(AKTE_ROOM_ID, "");
		leer_map.put(AKTE_ROOT_ID, "");
		leer_map.put(ANWALTNAME, "");
		leer_map.put(ANWALTVORNAME, "");
		leer_map.put(ADAC_XML_CONTENT, "");
		leer_map.put(ATTACHMENT_ELEMENTE, "");
		leer_map.put(BODY_KOMMENTAR, "");
		leer_map.put(FORMULAR_ID, "");
		leer_map.put(KANZLEIBLZ, "");
		leer_map.put(KANZLEIEMAIL, "");
		leer_map.put(KANZLEIFAX, "");
		leer_map.put(KANZLEIKONTONUMMER, "");
		leer_map.put(KANZLEINAME, "");
		leer_map.put(KANZLEIORT, "");
		leer_map.put(KANZLEIPLZ, "");
		leer_map.put(KANZLEISTRASSE, "");
		leer_map.put(KANZLEITELEFON, "");
		leer_map.put(KANZLEI_AKTENZEICHEN, "");
		leer_map.put(KANZLEI_IDENT, "");
		leer_map.put(MANDANT_NAME, "");
		leer_map.put(MANDANT_ORT, "");
		leer_map.put(MANDANT_PLZ, "");
		leer_map.put(MANDANT_STRASSE, "");
		leer_map.put(MANDANT_VORNAME, "");
		leer_map.put(NEUSCHADEN_ODER_ALTSCHADEN, "");
		leer_map.put(RECHTSCHUTZ_FORM_ELEMENT, "");
		leer_map.put(RECHTSCHUTZ_MELDUNG_ELEMENT, "");
		leer_map.put(WORKFLOW_ATTRIBUT, "");
		leer_map.put(VERSICHERUNG_NUMMER, "");
		leer_map.put(VERS_SCHADENDATUM, "");
		leer_map.put(VERS_SCHADENNUMMER, "");
		leer_map.put(VERS_SCHEINNUMMER, "");
		
		return leer_map;
	}
	
}
