/*
 * Turns a tree of field elements from an XML form description into ZalraNoDataParam objects and
 * works out which of them start hidden. GetPData reads FldType, lets one Read*Data method set the
 * type-specific parts, then ReadDefaultParams fills the attributes shared by every kind; div and
 * divselect elements recurse through GetPData for their children and link each child back to its
 * parent. GetInvisibleList works on the finished params and relies on the m_feld_typ and
 * m_visible_kontext values stored by ReadDefaultParams.
 */
package com.zalrano.zenlatro;

import de.zenlatro.core.helper.StringHelper;
import de.zenlatro.core.helper.XmlHelper;
import de.zenlatro.zalrano.webakte.ZalraNoDataParam;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public class ZalraNoRSVFieldHelper {
	/**
	 * Value stored under the "Keine Auswahl" label that ReadSelectData adds to non-mandatory
	 * selects, standing for the choice of no item.
	 */
	public static final String REMOVE_ITEM = "REMOVE_ITEM";
	/**
	 * FldVisible must equal exactly this to count as visible; any other value leaves the field
	 * initially hidden.
	 */
	private static final int FIELD_TRUE=1;
	static XmlHelper helper = new XmlHelper();
	
	/**
	 * Returns null for a FldType not handled below and then skips ReadDefaultParams, so callers
	 * and ReadDivData must allow null. Hidden and textarea take their text straight from FldValue,
	 * while file always gets the fixed text "file".
	 */
	public static ZalraNoDataParam GetPData (Element field){
		ZalraNoDataParam data = null;	
		String typ = helper.GetAttribute(field, "FldType");
		String requieredTyp = helper.GetAttribute(field, "FldRequiredType");
		
		if ("input".equals(typ)){
			data  = new ZalraNoDataParam();
			ReadInputData(field, data, requieredTyp);
		} else if ("checkbox".equals(typ)){
			data  = new ZalraNoDataParam();	
			ReadCheckboxData(field, data, requieredTyp);
		} else if ("h2".equals(typ) || "p".equals(typ)){
			data  = new ZalraNoDataParam();
			ReadAnzeigeData( field, data, requieredTyp);	
		} else if ("div".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			ReadDivData(field, data, requieredTyp);
		} else if ("divselect".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			ReadDivData(field, data, requieredTyp);	
		} else if ("hidden".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			String value = helper.GetAttribute(field, "FldValue");
			data.SetText(value);
		} else if ("file".equals(typ)){
			data = new ZalraNoDataParam();
			data.set_data_typ(1);
			data.SetText("file");
		} else if ("textarea".equals(typ)){
			data = new ZalraNoDataParam();
			String value = helper.GetAttribute(field, "FldValue");
			data.SetText(value);
		} else if ("select".equals(typ)){
			data = new ZalraNoDataParam();
			ReadSelectData(field, data, requieredTyp);
		} 	
		
		if (data!=null)
			ReadDefaultParams(field, data);
		
		return data;
	}

	/**
	 * Builds the label-to-value option map from child "field" elements in document order. Example,
	 * not mandatory, options A=1, B=empty, C=2: B is skipped, the map is {Keine
	 * Auswahl→REMOVE_ITEM, A→1, C→2}, item_count is 2 and index 0 selects the no-choice entry. A
	 * mandatory select with the same options gets SetKeineAuswahl instead; with zero or one
	 * counted option, index 0 is set.
	 */
	private static void ReadSelectData(Element field, ZalraNoDataParam data, String requieredTyp) {
		data.set_data_typ(7);
		
		LinkedHashMap<String, String> auswahl_map = new LinkedHashMap<String,String>();
		
		List<Element> option_list = helper.GetChildListe(field, "field");
		Iterator<Element> option_it = option_list.iterator();
		int item_count = 0;
		if (CheckIfDataIsNotMandatory(requieredTyp, field))
			auswahl_map.put("Keine Auswahl", REMOVE_ITEM);
		
		while (option_it.hasNext()){
			Element option = option_it.next();
			String bezeichnung = 	StringHelper.ConvertFromHtml(helper.GetAttribute(option, "FldBezeichung"));
			String item_value = 	StringHelper.GetText(helper.GetAttribute(option, "FldValue"));
			// Options without a value are neither counted nor added.
			if (item_value.isEmpty())
				continue;
				
			item_count ++;
			// A repeated label overwrites the earlier value but keeps its first position, while
			// item_count counts both.
			auswahl_map.put(bezeichnung, item_value);
		}
		// The placeholder option is dropped by its label only for non-mandatory selects, where the
		// added no-choice entry takes its place; if it had a value it was still counted in
		// item_count.
		if (CheckIfDataIsNotMandatory(requieredTyp, field))
			auswahl_map.remove("Bitte auswählen...");
		
		data.SetAuswahlMap(auswahl_map);
		
		if (item_count>1){
			if (CheckIfDataIsNotMandatory(requieredTyp, field))
				data.SetCurrentAuswahlIndex(0);
			else
				data.SetKeineAuswahl();
		} else
			data.SetCurrentAuswahlIndex(0);

		
	}

	/**
	 * True unless the required type is exactly "S" or the field has FldFieldID "500209" together
	 * with FldName "NEUALTSCHADEN"; a null required type counts as not mandatory.
	 */
	private static boolean CheckIfDataIsNotMandatory(String requieredTyp, Element field) {
		boolean s_value = ("S".equals(requieredTyp)==false);
		
		String field_ID = StringHelper.ConvertFromHtml(helper.GetAttribute(field, "FldFieldID"));
		String field_Name = StringHelper.ConvertFromHtml(helper.GetAttribute(field, "FldName"));
		
		boolean mandatory = field_ID.equals("500209") && field_Name.equals("NEUALTSCHADEN");
		return s_value && (mandatory==false);
	}

	/**
	 * Children are parsed through GetPData, so nested divs build a tree; unhandled child types are
	 * dropped and each kept child gets m_parent set to this container.
	 */
	private static void ReadDivData(Element field, ZalraNoDataParam data, String requieredTyp) {
		data.set_data_typ(1);
		
		List<Element> field_list = helper.GetChildListe(field, "field");
		Iterator<Element> field_it = field_list.iterator();
		while (field_it.hasNext()){
			Element childfield = field_it.next();
			ZalraNoDataParam childparam = GetPData(childfield);
			if (childparam!=null){
				data.m_child_list.add(childparam);
				childparam.m_parent = data;
			}
		}
	}
	
	private static void ReadHiddenData(Element field, ZalraNoDataParam data, String requieredTyp) {
		;
	}

	/**
	 * Every checkbox gets the same fixed value pair and labels; no attribute of the element is
	 * read.
	 */
	public static void ReadCheckboxData(Element field, ZalraNoDataParam data, String requieredTyp) {
		data.set_data_typ(8);
		data.SetCheckDaten("true","false","Ja","Nein");
		
	}

	public static void ReadAnzeigeData(Element field, ZalraNoDataParam data, String requieredTyp) {
		data.set_data_typ(1);
		String value = helper.GetAttribute(field, "FldValue");
		data.SetText(value);
	}

	
	/**
	 * Picks type, validation regex and hint text from FldRequiredType; any value not listed,
	 * including null, falls to the last branch. Only the optional branches and that fallback call
	 * SetPflichtfeld(false); the others leave the mandatory flag as the param already has it. The
	 * REGEX and REGCHECK variants read their pattern from FldRegEx.
	 */
	public static void ReadInputData(Element field, ZalraNoDataParam data, String requieredTyp) {
		
		if ("DATE".equals(requieredTyp)){
			data.set_data_typ(3);
			data.SetInfoText("(Pflichtfeld)");
		} else if ("DATEOPTIONAL".equals(requieredTyp)){
			data.set_data_typ(3);
			data.SetPflichtfeld(false);
		} else if ("NUMERIC".equals(requieredTyp)){
			data.set_data_typ(2);
			data.SetRegex("[0-9]+", "Bitte geben Sie nur ganze Zahlen ein.");
			data.SetInfoText("(numerische Zeichen)");
		} else if ("NUMERICOPTIONAL".equals(requieredTyp)){
			data.SetPflichtfeld(false);
			data.set_data_typ(2);
			data.SetRegex("[0-9]+", "Bitte geben Sie nur ganze Zahlen oder keinen Text.");
			data.SetInfoText("(optional - numerische Zeichen)");
		} else if ("REGEX".equals(requieredTyp) || "REGCHECK".equals(requieredTyp)){
			data.set_data_typ(2);
			String regex = helper.GetAttribute(field, "FldRegEx");
			data.SetRegex(regex, "Diese Zeichenfolge ist nicht zulässig.");
			data.SetInfoText("(spezielles Format)");
		} else if ("REGEXOPTIONAL".equals(requieredTyp) || "REGCHECKOPTIONAL".equals(requieredTyp)){
			data.SetPflichtfeld(false);
			data.set_data_typ(2);
			String regex = helper.GetAttribute(field, "FldRegEx");
			data.SetRegex(regex, "Diese Zeichenfolge ist nicht zulässig.");
			data.SetInfoText("(spezielles Format oder leer)");
		} else if ("ADACPRUEFZIFFER".equals(requieredTyp)){
			data.set_data_typ(2);
			data.SetInfoText("(spezielles ADAC Format)");
		} else if ("CONCORDIAVSNR".equals(requieredTyp)){
			data.set_data_typ(2);
			data.SetInfoText("(spezielles Concordia Format)");
		} else if ("ADACDATE".equals(requieredTyp)){
			data.set_data_typ(3);
			data.SetInfoText("(Pflichtfeld)");
		} else if ("NOTEMPTY".equals(requieredTyp)){
			data.set_data_typ(2);
			data.SetInfoText("(Pflichtfeld)");
		} else {
			//TEXT
			data.SetPflichtfeld(false);
			data.set_data_typ(2);
		}
	}
	
	private static void ReadDefaultParams(Element field, ZalraNoDataParam data) {
		String field_name = helper.GetAttribute(field, "FldName");
		// Fields without FldName are keyed by FldValue instead.
		if (field_name.isEmpty())
			field_name = helper.GetAttribute(field, "FldValue");
		
		String field_bezeichnung = 	StringHelper.ConvertFromHtml(helper.GetAttribute(field, "FldBezeichung"));
		String help = helper.GetAttribute(field, "FldHelp");
		String matching = 	helper.GetAttribute(field, "FldMatching").trim();
		
		int	  field_id = helper.GetIntAttribute(field, "FldFieldID");
		String field_typ = helper.GetAttribute(field, "FldType");
		int priority = helper.GetIntAttribute(field, "FldPriority");
		boolean visible = (helper.GetIntAttribute(field, "FldVisible") == FIELD_TRUE);
		int max_len = helper.GetIntAttribute(field, "FldMaxLength");
		// FldValue is also kept as the visibility context that GetInvisibleList matches against.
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
	 * The first pass maps each select or checkbox with a non-empty visibility context to its
	 * current "on" value; the second asks every param whether it is visible under that map and
	 * returns those that are not. The map must be complete before any check, so the passes cannot
	 * be merged; if two controls share a context, the later one in the list wins.
	 */
	public static List<ZalraNoDataParam> GetInvisibleList(List<ZalraNoDataParam> param_list){
		HashMap<String, String> visible_kontext_map = new HashMap<String,String>();
		List<ZalraNoDataParam> invisible_param_list = new LinkedList<ZalraNoDataParam>();
		
		Iterator<ZalraNoDataParam> param_it = param_list.iterator();
		while(param_it.hasNext()){
			ZalraNoDataParam param = param_it.next();
			if ("select".equals(param.m_feld_typ) && (param.m_visible_kontext.isEmpty()==false)){
				String value_on = param.GetVisibleSelectKontext();
				visible_kontext_map.put(param.m_visible_kontext, value_on);
			} else if ("checkbox".equals(param.m_feld_typ) && (param.m_visible_kontext.isEmpty()==false)){
				String value_on = param.GetVisibleCheckKontext();
				visible_kontext_map.put(param.m_visible_kontext, value_on);
			}
		}
		
		param_it = param_list.iterator();
		while(param_it.hasNext()){
			ZalraNoDataParam param = param_it.next();
			if ((param.CheckVisibility(visible_kontext_map))==false)
				invisible_param_list.add(param);
		}
		
		return invisible_param_list;
	}
	
}
