package de.zenlatro.jpa.param;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One field of a form: its type, key, label and value. Types: 1 display, 2 text, 3 date,
 * 7 selection, 8 checkbox.
 */
public class PDataParam implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final int TYP_ANZEIGE = 1;
	private static final int TYP_TEXT = 2;
	private static final int TYP_DATUM = 3;
	private static final int TYP_AUSWAHL = 7;
	private static final int TYP_CHECKBOX = 8;

	private int m_data_typ = TYP_TEXT;
	private String m_key = "";
	private String m_anzeige_name = "";
	private String m_tool_tip = "";
	private String m_text = "";
	private String m_info_text = "";
	private boolean m_pflichtfeld = true;
	private String m_regex = "";
	private String m_regex_fehler = "";
	private LinkedHashMap<String, String> m_auswahl_map = new LinkedHashMap<String, String>();
	private int m_auswahl_index = -1;
	private String[] m_check_daten = { "true", "false", "Ja", "Nein" };

	public void set_data_typ(int data_typ)			{ m_data_typ = data_typ; }
	public void set_key(String key)					{ m_key = key; }
	public String get_key()							{ return m_key; }
	public void set_anzeige_name(String name)		{ m_anzeige_name = name; }
	public String get_anzeige_name()				{ return m_anzeige_name; }
	public void set_tool_tip(String tool_tip)		{ m_tool_tip = tool_tip; }
	public void SetText(String text)				{ m_text = text; }
	public void SetInfoText(String info_text)		{ m_info_text = info_text; }
	public void SetPflichtfeld(boolean pflichtfeld)	{ m_pflichtfeld = pflichtfeld; }

	/**
	 * The text that the user entered; a checkbox is checked when it equals its true value.
	 */
	public void SetEditText(String text)
	{
		m_text = text;
	}

	public void SetRegex(String regex, String fehler_text)
	{
		m_regex = regex;
		m_regex_fehler = fehler_text;
	}

	/**
	 * Labels to values, in the order they are offered.
	 */
	public void SetAuswahlMap(LinkedHashMap<String, String> auswahl_map)
	{
		m_auswahl_map = auswahl_map;
	}

	public HashMap<String, String> GetAuswahlMap()
	{
		return m_auswahl_map;
	}

	public void SetCurrentAuswahlIndex(int index)
	{
		m_auswahl_index = index;
	}

	public void SetKeineAuswahl()
	{
		m_auswahl_index = -1;
	}

	/**
	 * The value of the chosen entry; "" when nothing is chosen.
	 */
	public String GetCurrentAuswahlData()
	{
		return GetAuswahl(new ArrayList<String>(m_auswahl_map.values()));
	}

	private String GetAuswahl(List<String> list)
	{
		return (m_auswahl_index >= 0 && m_auswahl_index < list.size()) ? list.get(m_auswahl_index) : "";
	}

	public void SetCheckDaten(String true_value, String false_value, String true_label, String false_label)
	{
		m_check_daten = new String[] { true_value, false_value, true_label, false_label };
	}

	private boolean IsChecked()
	{
		return m_check_daten[0].equals(m_text);
	}

	/**
	 * The value that goes into the document: the chosen value, the checkbox's value, or the text.
	 */
	public String GetDataDocText()
	{
		switch (m_data_typ)
		{
		case TYP_AUSWAHL:	return GetCurrentAuswahlData();
		case TYP_CHECKBOX:	return IsChecked() ? m_check_daten[0] : m_check_daten[1];
		default:			return m_text;
		}
	}

	/**
	 * What the user sees: the chosen label, the checkbox's label, or the text.
	 */
	public String GetDataAnzeigeText()
	{
		switch (m_data_typ)
		{
		case TYP_AUSWAHL:	return GetAuswahl(new ArrayList<String>(m_auswahl_map.keySet()));
		case TYP_CHECKBOX:	return IsChecked() ? m_check_daten[2] : m_check_daten[3];
		default:			return m_text;
		}
	}
}
