/*
 * Checks how ZalraNoRSVFieldHelper.GetPData turns the field elements of a form into
 * ZalraNoDataParam objects, and how FormularParam picks the ones that go into a report. ReadForm
 * parses FORM anew on each call, so a test may change choices without affecting the other.
 */
package com.zalrano.zenlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zenlatro.core.helper.XmlHelper;
import de.zenlatro.zalrano.webakte.ZalraNoDataParam;
import de.zenlatro.zalrano.webakte.ZalraNoWebAkteRSVClientHelper.FormularParam;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

class ZalraNoRSVFieldHelperTest
{
	/**
	 * Eight top-level fields in a fixed order, whose indices the asserts use; index 7, the unknown
	 * type, is the only one that gives no param.
	 */
	private static final String FORM = "<form>"
			+ "<field FldType=\"input\" FldRequiredType=\"NUMERIC\" FldName=\"SCHADENNR\" FldBezeichung=\"Schaden&amp;nummer\" FldFieldID=\"11\" FldPriority=\"3\" FldVisible=\"1\" FldMatching=\" schadennummer \"/>"
			+ "<field FldType=\"input\" FldRequiredType=\"DATE\" FldName=\"DATUM\" FldPriority=\"1\"/>"
			+ "<field FldType=\"select\" FldValue=\"ART\" FldBezeichung=\"Art\">"
			+ "<field FldBezeichung=\"Bitte auswählen...\" FldValue=\"0\"/><field FldBezeichung=\"Leer\" FldValue=\"\"/>"
			+ "<field FldBezeichung=\"Verkehr\" FldValue=\"1\"/><field FldBezeichung=\"Miete\" FldValue=\"2\"/></field>"
			+ "<field FldType=\"select\" FldRequiredType=\"S\" FldName=\"PFLICHT\"><field FldBezeichung=\"A\" FldValue=\"a\"/><field FldBezeichung=\"B\" FldValue=\"b\"/></field>"
			+ "<field FldType=\"select\" FldFieldID=\"500209\" FldName=\"NEUALTSCHADEN\"><field FldBezeichung=\"Neu\" FldValue=\"N\"/><field FldBezeichung=\"Alt\" FldValue=\"A\"/></field>"
			+ "<field FldType=\"checkbox\" FldName=\"VORSTEUER\"/>"
			+ "<field FldType=\"div\" FldValue=\"ART_2\"><field FldType=\"input\" FldName=\"VERMIETER\"/><field FldType=\"unbekannt\"/></field>"
			+ "<field FldType=\"unbekannt\"/>"
			+ "</form>";

	private static List<ZalraNoDataParam> ReadForm() throws Exception
	{
		XmlHelper helper = new XmlHelper();
		List<ZalraNoDataParam> param_list = new ArrayList<>();
		for (Element field : helper.GetChildListe(helper.GetRootElementFromXmlString(FORM, "UTF-8"), "field"))
			param_list.add(ZalraNoRSVFieldHelper.GetPData(field));
		return param_list;
	}

	@Test
	void ReadsInputSelectCheckboxAndDivFields() throws Exception
	{
		List<ZalraNoDataParam> params = ReadForm();
		assertNull(params.get(7), "an unknown field type gives no param");

		ZalraNoDataParam numeric = params.get(0);
		assertEquals("SCHADENNR", numeric.get_key());
		// The XML parser has already turned &amp; into &.
		assertEquals("Schaden&nummer", numeric.get_anzeige_name());
		assertEquals(11, numeric.m_field_id);
		assertEquals(3, numeric.m_priority);
		assertTrue(numeric.m_initial_visible);
		// FldMatching is kept trimmed; without FldVisible, as for DATUM, a field starts hidden.
		assertEquals("schadennummer", numeric.m_vorbelegung_match);
		assertEquals("input", params.get(1).m_feld_typ);
		assertFalse(params.get(1).m_initial_visible);

		ZalraNoDataParam optional = params.get(2);
		assertEquals("ART", optional.get_key(), "without FldName the key is FldValue");
		// The placeholders Bitte auswählen... (value 0) and Leer (empty value) are dropped, and
		// Keine Auswahl goes first.
		assertEquals(List.of("Keine Auswahl", "Verkehr", "Miete"), new ArrayList<>(optional.GetAuswahlMap().keySet()));
		// An optional select starts on Keine Auswahl, whose value is REMOVE_ITEM, not empty.
		assertEquals(ZalraNoRSVFieldHelper.REMOVE_ITEM, optional.GetCurrentAuswahlData());
		assertEquals("Keine Auswahl", optional.GetDataAnzeigeText());

		// PFLICHT has required type S; NEUALTSCHADEN has no required type yet follows the same
		// rules.
		for (ZalraNoDataParam mandatory : List.of(params.get(3), params.get(4)))
		{
			assertFalse(mandatory.GetAuswahlMap().containsKey("Keine Auswahl"));
			assertEquals("", mandatory.GetCurrentAuswahlData(), "a mandatory select starts without a choice");
		}

		ZalraNoDataParam checkbox = params.get(5);
		// An untouched checkbox is unchecked; entering its true value flips both the document text
		// and the shown text.
		assertEquals("false", checkbox.GetDataDocText());
		assertEquals("Nein", checkbox.GetDataAnzeigeText());
		checkbox.SetEditText("true");
		assertEquals("true", checkbox.GetDataDocText());
		assertEquals("Ja", checkbox.GetDataAnzeigeText());

		ZalraNoDataParam div = params.get(6);
		assertEquals(1, div.m_child_list.size(), "the unknown child is dropped");
		assertSame(div, div.m_child_list.get(0).m_parent);
	}

	@Test
	void MeldungLeavesOutWhatTheSelectHides() throws Exception
	{
		FormularParam formular = new FormularParam();
		for (ZalraNoDataParam param : ReadForm())
			if (param != null)
				formular.AddParam(param);
		// The only null is the last field, so skipping it keeps ART at index 2 and the div at 6.
		ZalraNoDataParam art = formular.GetParamList().get(2);
		ZalraNoDataParam vermieter = formular.GetParamList().get(6).m_child_list.get(0);

		// Index 1 is Verkehr, value 1, because Keine Auswahl holds index 0; the div carries ART_2,
		// so VERMIETER stays out of the report while ART is in.
		art.SetCurrentAuswahlIndex(1);
		assertFalse(formular.GetMeldungParamList().contains(vermieter));
		assertTrue(formular.GetMeldungParamList().contains(art));

		// Index 2 is Miete, value 2, and the div's child is now reported.
		art.SetCurrentAuswahlIndex(2);
		assertTrue(formular.GetMeldungParamList().contains(vermieter));
	}
}
