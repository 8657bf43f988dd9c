/*
 * Node in a tree of form fields: m_feld_typ decides whether the node is a container (div,
 * divselect) whose m_child_list is walked, or a leaf. Each Get...List method flattens the tree by
 * its own rule, for display, for message data, for form data or for attachments. Select fields
 * whose visible context is one of the BESCHREIBUNG names are set apart as attachment description
 * choices. Visibility is checked upward through m_parent against a map of context keys, and input
 * fields can be prefilled from a map keyed by m_vorbelegung_match.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.core.network.helper.ZenlatroUID;
import de.zenlatro.jpa.param.PDataParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ZalraNoDataParam extends PDataParam
{
	public static final String FIELD_TYPE_FILE = "file";
	public static final String FIELD_TYPE_DIV = "div";
	public static final String FIELD_TYPE_DIVSELECT = "divselect";
	public static final String FIELD_TYPE_SELECT = "select";
	public static final String FIELD_TYPE_OPTION = "div";
	public static final String FIELD_TYPE_INPUT = "input";
	public static final String FIELD_TYPE_CHECKBOX = "checkbox";
	public static final String FIELD_TYPE_HIDDEN = "hidden";
	public static final String FIELD_TYPE_TEXTAEREA = "textarea";
	public static final String FIELD_TYPE_P = "p";

	public static final String MATCHING_AKTENZEICHEN = "aktenzeichen";
	public static final String MATCHING_SCHADENSNUMMER = "schadennummer";
	public static final String MATCHING_VERSICHERUNGSCHEINNUMMER = "versicherungsscheinnummer";
	public static final String MATCHING_GEGNER_NAME = "gegner_name";
	public static final String MATCHING_MANDANT_NAME = "mandant_name";
	public static final String MATCHING_MANDANT_ORT = "mandant_ort";
	public static final String MATCHING_MANDANT_PLZ = "mandant_plz";
	public static final String MATCHING_MANDANT_STRASSE = "mandant_strasse";
	public static final String MATCHING_MANDANT_VORNAME = "mandant_vorname";
	public static final String MATCHING_SCHADENSDATUM = "schadensdatum";

	/**
	 * Visible-context values that mark a select field as an attachment description choice;
	 * GetDisplayList leaves such selects out, while GetAnhangAuswahlList and GetAnhangAuswahlMap
	 * take only them.
	 */
	private static final String[] BESCHREIBUNG_ARRAY = { "BESCHREIBUNG1", "BESCHREIBUNG2", "BESCHREIBUNG3", "BESCHREIBUNG4", "BESCHREIBUNG5", "BESCHREIBUNG6", "BESCHREIBUNG7", "BESCHREIBUNG8",
			"BESCHREIBUNG9", "BESCHREIBUNG10" };

	private static final List<String> BESCHREIBUNG_LIST = Arrays.asList(BESCHREIBUNG_ARRAY);
	private static final long serialVersionUID = 1L;

	public int m_field_id = 0;

	public String m_feld_typ = "";

	/**
	 * Key looked up in the map given to SetVoreinstellung; only input fields use it.
	 */
	public String m_vorbelegung_match = "";

	public String m_enabled_kontext = "";

	/**
	 * Compared with context keys in CheckVisibility, used as the prefix in
	 * GetVisibleSelectKontext, and matched against BESCHREIBUNG_LIST for selects.
	 */
	public String m_visible_kontext = "";

	public int m_max_len = Integer.MAX_VALUE;

	/**
	 * Sort key for ZalraNoDataParamComparator, where lower values come first.
	 */
	public int m_priority = 0;

	public boolean m_initial_visible = true;

	/**
	 * Null on a root node; CheckVisibility walks upward through it.
	 */
	public ZalraNoDataParam m_parent = null;

	/**
	 * Walked only when m_feld_typ is div or divselect, and only through div when collecting
	 * attachment files.
	 */
	public List<ZalraNoDataParam> m_child_list = new LinkedList<ZalraNoDataParam>();

	public ZenlatroUID m_dok_uid = ZenlatroUID.NullID();

	public List<ZalraNoDataParam> GetDisplayList()
	{
		List<ZalraNoDataParam> display_children_list = new LinkedList<ZalraNoDataParam>();

		// Div children are flattened by this same display rule, but a divselect adds every
		// descendant through GetAllParamList, containers and hidden fields included; the container
		// node itself is never added.
		if (FIELD_TYPE_DIV.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				display_children_list.addAll(child_param.GetDisplayList());
			}
		}
		else if (FIELD_TYPE_DIVSELECT.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				display_children_list.addAll(child_param.GetAllParamList());
			}
		}
		else if (FIELD_TYPE_FILE.equals(m_feld_typ) || FIELD_TYPE_TEXTAEREA.equals(m_feld_typ) || FIELD_TYPE_HIDDEN.equals(m_feld_typ) || FIELD_TYPE_P.equals(m_feld_typ))
		{
			// these field types are not displayed
		}
		else if (FIELD_TYPE_SELECT.equals(m_feld_typ))
		{
			// Description selects are left out here and are reached through the attachment methods
			// instead.
			if (!BESCHREIBUNG_LIST.contains(m_visible_kontext))
				display_children_list.add(this);
		}
		else
		{
			// Covers input, checkbox and any type not named above.
			display_children_list.add(this);
		}
		return display_children_list;
	}

	public List<ZalraNoDataParam> GetMeldungParamList()
	{
		List<ZalraNoDataParam> meldung_param_list = new LinkedList<ZalraNoDataParam>();

		// Both div and divselect recurse with this same method, so unlike the display and form
		// lists, a divselect adds no container nodes or file fields; only input, hidden, checkbox,
		// select and textarea leaves are collected.
		if (FIELD_TYPE_DIV.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				meldung_param_list.addAll(child_param.GetMeldungParamList());
			}
		}
		if (FIELD_TYPE_DIVSELECT.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				meldung_param_list.addAll(child_param.GetMeldungParamList());
			}
		}
		else if (FIELD_TYPE_INPUT.equals(m_feld_typ))
		{
			meldung_param_list.add(this);
		}
		else if (FIELD_TYPE_HIDDEN.equals(m_feld_typ))
		{
			meldung_param_list.add(this);
		}
		else if (FIELD_TYPE_CHECKBOX.equals(m_feld_typ))
		{
			meldung_param_list.add(this);
		}
		else if (FIELD_TYPE_SELECT.equals(m_feld_typ))
		{
			meldung_param_list.add(this);
		}
		else if (FIELD_TYPE_TEXTAEREA.equals(m_feld_typ))
		{
			meldung_param_list.add(this);
		}
		return meldung_param_list;
	}

	public List<ZalraNoDataParam> GetFormParamList()
	{
		List<ZalraNoDataParam> form_param_list = new LinkedList<ZalraNoDataParam>();

		if (FIELD_TYPE_DIV.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				form_param_list.addAll(child_param.GetFormParamList());
			}
		}
		else if (FIELD_TYPE_DIVSELECT.equals(m_feld_typ))
		{
			// A divselect adds all descendants unfiltered through GetAllParamList, so file and p
			// fields under it do appear here, unlike under a div.
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				form_param_list.addAll(child_param.GetAllParamList());
			}
		}

		else if (FIELD_TYPE_INPUT.equals(m_feld_typ))
		{
			form_param_list.add(this);
		}
		else if (FIELD_TYPE_CHECKBOX.equals(m_feld_typ))
		{
			form_param_list.add(this);
		}
		else if (FIELD_TYPE_HIDDEN.equals(m_feld_typ))
		{
			form_param_list.add(this);
		}
		else if (FIELD_TYPE_SELECT.equals(m_feld_typ))
		{
			form_param_list.add(this);
		}
		else if (FIELD_TYPE_TEXTAEREA.equals(m_feld_typ))
		{
			form_param_list.add(this);
		}
		return form_param_list;
	}

	public HashMap<String, String> GetAnhangAuswahlMap()
	{
		// Returns null, not an empty map, for any node that is not a description select, so
		// callers must check the result.
		if (FIELD_TYPE_SELECT.equals(m_feld_typ) && BESCHREIBUNG_LIST.contains(m_visible_kontext))
		{
			return GetAuswahlMap();
		}
		return null;
	}

	public List<ZalraNoDataParam> GetAnhangFileList()
	{
		List<ZalraNoDataParam> anhang_file_list = new LinkedList<ZalraNoDataParam>();

		// Recurses only through div containers, so file fields under a divselect are not found.
		if (FIELD_TYPE_FILE.equals(m_feld_typ))
		{
			anhang_file_list.add(this);
		}
		else if (FIELD_TYPE_DIV.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_it = m_child_list.iterator();
			while (child_it.hasNext())
			{
				ZalraNoDataParam child = child_it.next();
				anhang_file_list.addAll(child.GetAnhangFileList());
			}
		}
		return anhang_file_list;
	}

	public List<ZalraNoDataParam> GetAnhangAuswahlList()
	{
		List<ZalraNoDataParam> anhang_children_list = new LinkedList<ZalraNoDataParam>();
		// No recursion: the result holds this node or nothing, so callers walk the tree
		// themselves.
		if (FIELD_TYPE_SELECT.equals(m_feld_typ) && BESCHREIBUNG_LIST.contains(m_visible_kontext))
			anhang_children_list.add(this);
		return anhang_children_list;
	}

	public List<ZalraNoDataParam> GetAllParamList()
	{
		List<ZalraNoDataParam> all_param_list = new LinkedList<ZalraNoDataParam>();
		// Pre-order: the node precedes its descendants, and a leaf returns a one-element list.
		all_param_list.add(this);

		if (FIELD_TYPE_DIV.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				all_param_list.addAll(child_param.GetAllParamList());
			}
		}
		else if (FIELD_TYPE_DIVSELECT.equals(m_feld_typ))
		{
			Iterator<ZalraNoDataParam> child_param_it = m_child_list.iterator();
			while (child_param_it.hasNext())
			{
				ZalraNoDataParam child_param = child_param_it.next();
				all_param_list.addAll(child_param.GetAllParamList());
			}
		}
		return all_param_list;
	}

	public void SetVoreinstellung(HashMap<String, String> voreinstellung_map)
	{
		// Only input fields are prefilled, and only when the key exists; an absent key leaves the
		// current text untouched.
		if (FIELD_TYPE_INPUT.equals(m_feld_typ))
		{
			if (voreinstellung_map.containsKey(m_vorbelegung_match))
			{
				SetEditText(voreinstellung_map.get(m_vorbelegung_match));
			}
		}
	}

	public String GetVisibleSelectKontext()
	{
		// Context "art" with value "2" gives "art_2", the form that CheckVisibility compares
		// against; an empty value gives "".
		String value = GetDataDocText();
		if (!value.isEmpty())
			return m_visible_kontext + "_" + GetDataDocText();
		else
			return "";
	}

	public String GetVisibleCheckKontext()
	{
		return "";
	}

	public boolean CheckVisibility(HashMap<String, String> visible_kontext_map)
	{
		// A hidden parent hides the whole subtree, so the parent is checked first.
		if (m_parent != null)
		{
			if (!m_parent.CheckVisibility(visible_kontext_map))
				return false;
		}
		Iterator<String> kontext_key_it = visible_kontext_map.keySet().iterator();
		while (kontext_key_it.hasNext())
		{
			String kontext_key = kontext_key_it.next();
			// The key must be a non-empty proper prefix of this field's context, and the first
			// such key decides; HashMap order is unspecified, so when several keys match, which
			// one decides is not fixed. With {"art" -> "art_2"}, a field with context "art_2" is
			// visible, "art_3" is hidden, and "sonst" is visible because no key matches.
			if (!kontext_key.isEmpty() && m_visible_kontext.startsWith(kontext_key) && !m_visible_kontext.equals(kontext_key))
			{
				String kontext_visible_value = visible_kontext_map.get(kontext_key);
				return m_visible_kontext.equals(kontext_visible_value);
			}
		}
		return true;
	}

	public String GetAnzeigeInput()
	{
		return GetDataAnzeigeText();
	}

	public String GetDataInput()
	{
		return this.GetDataDocText();
	}

}
