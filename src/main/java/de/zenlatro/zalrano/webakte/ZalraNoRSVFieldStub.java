/*
 * Turns the field elements of a form description into a tree of ZalraNoDataParam objects and then
 * works out which parameters start hidden. GetPData picks a reader from the FldType attribute and
 * lets it set the data type and content. It always finishes with ReadDefaultParams, which copies
 * the attributes that every field shares. The div types recurse through GetPData for their child
 * elements and link each child back to its parent. GetInvisibleList works on the finished list: it
 * gathers what GetVisibleSelectKontext and GetVisibleCheckKontext return under each control's
 * m_visible_kontext, then asks every parameter whether it is visible against that map.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.core.helper.StringHelper;
import de.zenlatro.core.helper.XmlHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

/**
 * Builds ZalraNoDataParam entries from the field elements of a form description, choosing the
 * reader by the FldType attribute.
 */
public class ZalraNoRSVFieldStub {

	/**
	 * Value stored for the extra "Keine Auswahl" entry that ReadSelectData puts first in optional
	 * selects.
	 */
	public static final String REMOVE_ITEM = "REMOVE_ITEM";

	/**
	 * FldVisible must equal exactly this number for a field to start visible; 0 or any other
	 * number means hidden.
	 */
	private static final int FIELD_TRUE = 1;

	/**
	 * One XmlHelper shared by every static method here for all attribute and child lookups.
	 */
	static XmlHelper helper = new XmlHelper();

	/**
	 * Returns null for a missing or unknown FldType, and that is how ReadDivData drops children it
	 * cannot read. For example, FldType "hidden" gives data type 1 with FldValue as its text, and
	 * ReadDefaultParams then adds the key, label and other shared attributes.
	 */
	public static ZalraNoDataParam GetPData(Element field){
		ZalraNoDataParam data = null;

		String typ = helper.GetAttribute(field,"FldType");
		String requieredTyp = helper.GetAttribute(field,"FldRequiredType");

		if("input".equals(typ)){
			data = new ZalraNoDataParam();
			ReadInputData(field, data, requieredTyp);
		}
		else if("checkbox".equals(typ)){
			data = new ZalraNoDataParam();
			ReadCheckboxData(field, data, requieredTyp);
		}
		else if("h2".equals(typ) || "p".equals(typ)){
			data = new ZalraNoDataParam();
			ReadAnzeigeData(field, data, requieredTyp);
		}
		else if("div".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			ReadDivData(field, data, requieredTyp);

		}
		else if("divselect".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			ReadDivData(field, data, requieredTyp);
		}
		else if("hidden".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			String value = helper.GetAttribute(field, "FldValue");
			data.SetText(value);
		}
		else if("file".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			// A file field carries only the fixed text "file"; no value is read from the element.
			data.SetText("file");
		}
		else if("textarea".equals(typ)){
			// The data type is not set here, so a textarea keeps whatever ZalraNoDataParam starts
			// with.
			data = new ZalraNoDataParam();
			String value = helper.GetAttribute(field, "FldValue");
			data.SetText(value);
		}
		else if("select".equals(typ)){
			data = new ZalraNoDataParam();
			ReadSelectData(field, data, requieredTyp);
		}


		// Runs after the type reader, so the shared attributes go on top of what the reader wrote;
		// for divs, each child has already received its own defaults during the recursion.
		if(data!=null)
			ReadDefaultParams(field,data);

		return data;
	}

	/**
	 * Builds an ordered label-to-value map from the child option elements and picks the first
	 * selection. Optional example: options A=1 and B=2 give {Keine Auswahl=REMOVE_ITEM, A=1, B=2};
	 * two real options count, so index 0, the Keine Auswahl entry, is selected. The same field
	 * with required type S gets {A=1, B=2} and no selection at all.
	 */
	private static void ReadSelectData(Element field,
			ZalraNoDataParam data, String requieredTyp) {

		data.set_data_typ(7);
		// LinkedHashMap keeps insertion order, which makes Keine Auswahl index 0; a repeated label
		// overwrites the earlier value but keeps the earlier position.
		LinkedHashMap<String, String> auswahl_map = new LinkedHashMap<String,String>();
		List<Element> option_list = helper.GetChildListe(field, "field");

		Iterator<Element> option_it = option_list.iterator();

		int item_count = 0;

		if(CheckIfDataIsNotMandatory(requieredTyp, field))
			auswahl_map.put("Keine Auswahl", REMOVE_ITEM);

		while(option_it.hasNext()){
			Element option = option_it.next();
			String bezeichnung = StringHelper.ConvertFromHtml(helper.GetAttribute(option, "FldBezeichung"));
			String item_value = StringHelper.GetText(helper.GetAttribute(option, "FldValue"));

			// Options with an empty value are skipped and are not counted.
			if(item_value.isEmpty())
				continue;

			item_count++;
			auswahl_map.put(bezeichnung, item_value);
		}

		// For optional selects the placeholder label is dropped, leaving Keine Auswahl as the only
		// no-choice entry.
		if(CheckIfDataIsNotMandatory(requieredTyp, field))
			auswahl_map.remove("Bitte auswählen...");

		data.SetAuswahlMap(auswahl_map);

		// With one real option or none, the first entry is selected whatever the required type.
		if(item_count > 1)
		{
			if(CheckIfDataIsNotMandatory(requieredTyp, field))
				data.SetCurrentAuswahlIndex(0);
			else
				data.SetKeineAuswahl();
		}
		else
			data.SetCurrentAuswahlIndex(0);
	}

	/**
	 * A field is optional unless FldRequiredType is exactly S or the field is the fixed one below.
	 * A null required type counts as optional, because equals on the constant returns false.
	 */
	private static boolean CheckIfDataIsNotMandatory(String requieredTyp, Element field) {
		boolean s_value = !"S".equals(requieredTyp);

		String field_ID = StringHelper.ConvertFromHtml(helper.GetAttribute(field, "FldFieldID"));
		String field_Name = StringHelper.ConvertFromHtml(helper.GetAttribute(field, "FldName"));

		// field 500209 / NEUALTSCHADEN always requires a choice
		boolean mandatory = field_ID.equals("500209") && field_Name.equals("NEUALTSCHADEN");

		return s_value && !mandatory;
	}

	/**
	 * Each child element named field is read through GetPData, so nested divs recurse to any
	 * depth. A child gets its parent reference only after it is fully built.
	 */
	private static void ReadDivData(Element field,
			ZalraNoDataParam data, String requieredTyp) {
		data.set_data_typ(1);
		List<Element> field_list = helper.GetChildListe(field, "field");
		Iterator<Element> field_it = field_list.iterator();

		while(field_it.hasNext()){
			Element childfield = field_it.next();
			ZalraNoDataParam childparam = ZalraNoRSVFieldStub.GetPData(childfield);

			if(childparam != null)
			{
				data.m_child_list.add(childparam);
				childparam.m_parent = data;
			}
		}
	}

	private static void ReadHiddenData(Element field,
			ZalraNoDataParam data, String requieredTyp) {
	}

	public static void ReadCheckboxData(Element field,
			ZalraNoDataParam data, String requieredTyp)
	{
		data.set_data_typ(8);
		data.SetCheckDaten("true", "false", "Ja", "Nein");
	}

	public static void ReadAnzeigeData(Element field,
			ZalraNoDataParam data, String requieredTyp) {
		data.set_data_typ(1);

		String value = helper.GetAttribute(field, "FldValue");
		data.SetText(value);
	}

	/**
	 * Maps FldRequiredType to a data type, 3 for dates and 2 for text, plus validation and info
	 * text. OPTIONAL variants and unknown types clear Pflichtfeld; the others leave it as
	 * ZalraNoDataParam holds it.
	 */
	public static void ReadInputData(Element field,
			ZalraNoDataParam data, String requieredTyp)
	{
		if("DATE".equals(requieredTyp)){
			data.set_data_typ(3);
			data.SetInfoText("(Pflichtfeld)");
		}
		else if("DATEOPTIONAL".equals(requieredTyp))
		{
			data.set_data_typ(3);
			data.SetPflichtfeld(false);
		}
		else if("NUMERIC".equals(requieredTyp))
		{
			data.set_data_typ(2);
			data.SetRegex("[0-9]+", "Bitte geben Sie nur ganze Zahlen ein.");
			data.SetInfoText("(numerische Zeichen)");
		}
		else if("NUMERICOPTIONAL".equals(requieredTyp))
		{
			data.SetPflichtfeld(false);
			data.set_data_typ(2);
			data.SetRegex("[0-9]+", "Bitte geben Sie nur ganze Zahlen oder keinen Text.");
			data.SetInfoText("(optional - numerische Zeichen)");
		}
		else if("REGEX".equals(requieredTyp) || "REGCHECK".equals(requieredTyp))
		{
			data.set_data_typ(2);
			String regex = helper.GetAttribute(field, "FldRegEx");
			data.SetRegex(regex, "Diese Zeichenfolge ist nicht zulässig.");
			data.SetInfoText("(spezielles Format)");
		}
		else if("REGEXOPTIONAL".equals(requieredTyp) || "REGCHECKOPTIONAL".equals(requieredTyp))
		{
			data.SetPflichtfeld(false);
			data.set_data_typ(2);
			String regex = helper.GetAttribute(field, "FldRegEx");
			data.SetRegex(regex, "Diese Zeichenfolge ist nicht zulässig.");
			data.SetInfoText("(spezielles Format oder leer)");
		}
		else if("ADACPRUEFZIFFER".equals(requieredTyp))
		{
			data.set_data_typ(2);
			data.SetInfoText("(spezielles ADAC Format)");
		}
		else if("CONCORDIAVSNR".equals(requieredTyp))
		{
			data.set_data_typ(2);
			data.SetInfoText("(spezielles Concordia Format)");
		}
		else if("ADACDATE".equals(requieredTyp))
		{
			data.set_data_typ(3);
			data.SetInfoText("(Pflichtfeld)");
		}
		else if("NOTEMPTY".equals(requieredTyp))
		{
			data.set_data_typ(2);
			data.SetInfoText("(Pflichtfeld)");
		}
		else{
			data.SetPflichtfeld(false);
			data.set_data_typ(2);
		}
	}

	private static void ReadDefaultParams(Element field, ZalraNoDataParam data)
	{
		// The key falls back to FldValue when FldName is empty, so FldValue can serve both as key
		// and as the visibility context below.
		String field_name = helper.GetAttribute(field, "FldName");
		if(field_name.isEmpty())
			field_name = helper.GetAttribute(field, "FldValue");

		String field_bezeichnung = StringHelper.ConvertFromHtml(helper.GetAttribute(field, "FldBezeichung"));
		String help = helper.GetAttribute(field, "FldHelp");
		String matching = helper.GetAttribute(field, "FldMatching").trim();
		int field_id = helper.GetIntAttribute(field, "FldFieldID");
		String field_typ = helper.GetAttribute(field, "FldType");
		int priority = helper.GetIntAttribute(field, "FldPriority");
		boolean visible = helper.GetIntAttribute(field, "FldVisible") == FIELD_TRUE;
		int max_len = helper.GetIntAttribute(field, "FldMaxLength");

		// FldValue is kept again as the visibility context that GetInvisibleList keys on.
		String visible_value = helper.GetAttribute(field, "FldValue");

		data.set_anzeige_name(field_bezeichnung);
		data.set_key(field_name);
		data.set_tool_tip(help);
		data.m_field_id = field_id;
		data.m_feld_typ = field_typ;
		data.m_vorbelegung_match = matching;
		data.m_priority = priority;
		data.m_initial_visible = visible;
		data.m_max_len = max_len;
		data.m_visible_kontext = visible_value;
	}

	/**
	 * Works in two passes. The first pass fills the context map from every select and checkbox
	 * with a non-empty m_visible_kontext. The second pass checks each parameter with
	 * CheckVisibility against the full map, so list order does not matter. If two controls share a
	 * context, the later one in the list wins. Only the given list is walked; m_child_list entries
	 * are not visited.
	 */
	public static List<ZalraNoDataParam> GetInvisibleList(List<ZalraNoDataParam> param_list) {
		HashMap<String,String> visible_kontext_map = new HashMap<String,String>();
		List<ZalraNoDataParam> invisible_param_list = new LinkedList<ZalraNoDataParam>();

		Iterator<ZalraNoDataParam> param_it = param_list.iterator();
		while(param_it.hasNext()){
			ZalraNoDataParam param = param_it.next();

			if("select".equals(param.m_feld_typ) && !param.m_visible_kontext.isEmpty()){
				String value_on = param.GetVisibleSelectKontext();
				visible_kontext_map.put(param.m_visible_kontext, value_on);
			}
			else

			if("checkbox".equals(param.m_feld_typ) && !param.m_visible_kontext.isEmpty()){
				String value_on = param.GetVisibleCheckKontext();
				visible_kontext_map.put(param.m_visible_kontext, value_on);
			}
		}

		param_it = param_list.iterator();
		while(param_it.hasNext()){
			ZalraNoDataParam param = param_it.next();
			if(!param.CheckVisibility(visible_kontext_map))
				invisible_param_list.add(param);
		}

		return invisible_param_list;
	}



}
