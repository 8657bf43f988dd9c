/*
 * Exercises ZalraNoWebAkteRSVHelper against the SOAP service that TestStandIn.Get starts. The
 * tests cover reading the insurer list, listing the risk forms of one insurer, reading a form
 * preset from a caller record, and sending it with attachments. Rsv builds the caller record that
 * forms are filled from. ReadFormular takes an insurer's first Deckungsanfrage form and reads it
 * against that record, and Param finds one field of a read form by key. The service's request
 * counter and its last filed RSV request show the tests what reached it.
 */
package com.zalrano.zenlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zenlatro.config.local.Config;
import de.zenlatro.jpa.document.TestConverter;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService.DokWebContent;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.zalrano.webakte.ZalraNoDataParam;
import de.zenlatro.zalrano.webakte.ZalraNoWebAkteRSVClientHelper;
import de.zenlatro.zalrano.webakte.ZalraNoWebAkteRSVClientHelper.FormularParam;
import de.zenlatro.zalrano.webakte.ZalraNoWebAkteServiceImpl;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import econsult.EConsultStandIn;
import econsult.TestStandIn;
import persistent.TestObjectInfo;

class ZalraNoWebAkteRSVHelperTest
{
	/**
	 * Insurer ids used by the form tests; 5826 is expected first in the insurer list and 4711
	 * second.
	 */
	private static final int ADAC = 5826;
	private static final int CONCORDIA = 4711;
	private static EConsultStandIn s_stand_in;
	/**
	 * A new account for each test method, because JUnit builds a new instance per method by
	 * default, so the partner id set in RisikoFormulareOfAnInsurer does not leak into other tests.
	 */
	private final ZalraNoZugangParam m_zugang = TestStandIn.Zugang();

	@BeforeAll
	static void Start() throws Exception
	{
		// Started once for the class; TestStandIn.Get returns the same service on later calls and
		// sets the zalrano.soap.url system property to its address.
		s_stand_in = TestStandIn.Get();
	}

	/**
	 * The caller's RSV record with its Akte, Mandant and opponent.
	 */
	private static TestObjectInfo Rsv()
	{
		// The Mandant record with name and address items; the form tests expect its first-name
		// item in VORNAME and its surname item in MITGLIED.
		TestObjectInfo mandant = new TestObjectInfo().Item(22611, "Müller").Item(22607, "Jörg").Item(22618, "Hauptstraße 1").Item(22619, "10115").Item(22620, "Berlin");
		TestObjectInfo gegner = new TestObjectInfo().Item(22602, "Meier GmbH");
		// The Akte holds its file number and title as items and reaches Mandant and opponent each
		// through an intermediate record under 21201; the send test expects the filed document to
		// be named from these two items.
		TestObjectInfo akte = new TestObjectInfo().Item(18400, "12/34").Item(18436, "Müller ./. Meier")
				.Object(9627, new TestObjectInfo().Object(21201, mandant)).Object(9628, new TestObjectInfo().Object(21201, gegner));
		// The top-level record carries the values expected in SCHADENNR and VSNR and links the
		// Akte under 21204.
		return new TestObjectInfo().Item(6212, "4711").Item(6213, "VS-99").Object(21204, akte);
	}

	private FormularParam ReadFormular(int versicherung) throws Exception
	{
		// get(0) throws IndexOutOfBoundsException when the insurer offers no form in this mode,
		// which fails the calling test.
		FormularParam formular = ZalraNoWebAkteRSVHelper.GetRisikoFormulare(m_zugang, versicherung, ZalraNoWebAkteRSVClientHelper.MODE_DECKUNGSANFRAGE, 0).get(0);
		return ZalraNoWebAkteRSVHelper.ReadFormular(m_zugang, formular, Rsv());
	}

	private static ZalraNoDataParam Param(FormularParam formular, String key)
	{
		// Calling equals on the key rather than on the field tolerates fields whose key is null;
		// get() throws NoSuchElementException when no field has the key.
		return formular.GetParamList().stream().filter(param -> key.equals(param.get_key())).findFirst().get();
	}

	@Test
	void VersicherungListeIsReadOnce() throws Exception
	{
		List<ZalraNoWebAkteRSVHelper.VersicherungParam> liste = ZalraNoWebAkteRSVHelper.GetVersicherungListe(m_zugang);
		// Counted after the first call, so the comparison below sees only requests made by the
		// second call; no extra request means the answer came from the cache.
		int count = s_stand_in.GetRequestCount();
		assertEquals(liste.size(), ZalraNoWebAkteRSVHelper.GetVersicherungListe(m_zugang).size());
		assertEquals(count, s_stand_in.GetRequestCount(), "the second call is answered from the permanent cache");

		ZalraNoWebAkteRSVHelper.VersicherungParam adac = liste.get(0);
		assertEquals(ADAC, adac.m_id);
		assertEquals("ADAC Rechtsschutz", adac.toString());
		assertTrue(adac.m_gdv_schadennetz && adac.m_rsv_versicherung);
		assertFalse(adac.m_kfz_versicherung || adac.m_quick_bearbeitung);
		assertEquals(10, adac.m_rsv_filesize);
		ZalraNoWebAkteRSVHelper.VersicherungParam concordia = liste.get(1);
		assertTrue(concordia.m_kfz_versicherung && concordia.m_quick_bearbeitung);
		assertEquals(5, concordia.m_kfz_filesize);
	}

	@Test
	void RisikoFormulareOfAnInsurer() throws Exception
	{
		// Set before the forms are read, so the test can check that the account's partner id is
		// copied onto the returned form.
		m_zugang.m_adac_partner_id = 77;
		List<FormularParam> formulare = ZalraNoWebAkteRSVHelper.GetRisikoFormulare(m_zugang, CONCORDIA, ZalraNoWebAkteRSVClientHelper.MODE_RECHNUNG, 0);
		assertEquals(1, formulare.size());
		assertEquals(2, formulare.get(0).GetFormularID());
		assertEquals("Arbeits-Rechtsschutz", formulare.get(0).toString());
		assertEquals(CONCORDIA, formulare.get(0).m_rsv_id);
		assertEquals(77, formulare.get(0).m_adac_partner_id);
	}

	@Test
	void FormularIsSortedAndPreset() throws Exception
	{
		FormularParam formular = ReadFormular(CONCORDIA);
		assertTrue(formular.IsRead());
		List<Integer> priorities = formular.GetParamList().stream().map(param -> param.m_priority).collect(Collectors.toList());
		// The fields must already arrive in ascending priority: the list is compared with its own
		// sorted copy.
		assertEquals(priorities.stream().sorted().collect(Collectors.toList()), priorities);
		assertEquals("12/34", Param(formular, "AKTENZEICHEN").GetDataInput());
		assertEquals("4711", Param(formular, "SCHADENNR").GetDataInput());
		assertEquals("VS-99", Param(formular, "VSNR").GetDataInput());
		assertEquals("Jörg", Param(formular, "VORNAME").GetDataInput());
		assertEquals("Meier GmbH", Param(formular, "GEGNER").GetDataInput());
		// This selection field is expected to start with no current choice.
		assertEquals("", Param(formular, "NEUALTSCHADEN").GetCurrentAuswahlData(), "500209 counts as mandatory");
		assertEquals("textarea", formular.GetTextAreaParam().m_feld_typ);
		// Relies on the key order of the attachment map: the third choice of the form is checked.
		assertEquals("Arbeitsvertrag", new ArrayList<>(formular.GetAnhangAuswahlMap().keySet()).get(2));
	}

	@Test
	void AdacFormularGetsTheWorkaround() throws Exception
	{
		FormularParam formular = ReadFormular(ADAC);
		ZalraNoDataParam schaden = Param(formular, "NEUALTSCHADEN");
		ZalraNoDataParam laufende_nummer = Param(formular, "LFDSCHADENNR");
		// For insurer 5826, MITGLIED is expected to carry the Mandant's surname item.
		assertEquals("Müller", Param(formular, "MITGLIED").GetDataInput());

		// Index 0 and index 1 select the first and second choice of NEUALTSCHADEN.
		// GetMeldungParamList is read again after each change because the expected result follows
		// the current choice.
		schaden.SetCurrentAuswahlIndex(0);
		assertFalse(formular.GetMeldungParamList().contains(laufende_nummer), "hidden for a Neuschaden");
		schaden.SetCurrentAuswahlIndex(1);
		assertTrue(formular.GetMeldungParamList().contains(laufende_nummer), "shown for an Altschaden");
	}

	private static List<Path> TempFiles() throws Exception
	{
		try (Stream<Path> files = Files.walk(Path.of(Config.GetTempDir())))
		{
			// Counts regular files under the temp directory, leaving out every path that contains
			// soffice_profile.
			return files.filter(Files::isRegularFile).filter(file -> !file.toString().contains("soffice_profile")).collect(Collectors.toList());
		}
	}

	@Test
	void SentFormularIsFiledWithItsAttachments() throws Exception
	{
		// Starts the converter service because the text attachment is expected to arrive as a PDF.
		TestConverter.Start();
		ZalraNoWebAkteServiceImpl service = new ZalraNoWebAkteServiceImpl();
		for (int versicherung : new int[] { CONCORDIA, ADAC })
		{
			// A new Akte for each insurer, so the document read back at index 0 is the one this
			// pass filed.
			String akte_ident = service.CreateAkte(m_zugang.SaveToString(false), "RSV " + versicherung);
			FormularParam formular = ReadFormular(versicherung);
			formular.SetVersicherungNummer(versicherung);
			// A text attachment that is expected as Kündigung.pdf, and a jpg attachment whose
			// ampersand must appear escaped in the request XML.
			TestObjectInfo brief = new TestObjectInfo().Item(18707, "Kündigung").Item(18737, "txt");
			brief.m_files.put(18732, "Sehr geehrte Damen und Herren".getBytes(StandardCharsets.UTF_8));
			TestObjectInfo foto = new TestObjectInfo().Item(18707, "Foto & Plan").Item(18737, "jpg");
			foto.m_files.put(18732, new byte[] { (byte) 0xff, (byte) 0xd8, 1, 2 });
			formular.m_anhang_document_list.addAll(List.of(brief, foto));
			// Snapshot taken before sending; after removeAll, only files the send left behind
			// remain.
			List<Path> temp_files = TempFiles();

			ZalraNoWebAkteRSVHelper.SendRSVFormular(m_zugang, akte_ident, formular, Rsv());

			List<Path> left = TempFiles();
			left.removeAll(temp_files);
			assertTrue(left.stream().noneMatch(file -> file.toString().endsWith(".pdf") || file.toString().endsWith(".jpg")), "the sent files are deleted");
			String request = s_stand_in.GetLastRSVRequest();
			assertTrue(request.contains("<attachment filename=\"Kündigung.pdf\" />"));
			// The Aktenzeichen row is expected only for insurer 4711 and the inline file element
			// only for 5826. Comparing the two booleans with == fails the test if either appears
			// for the wrong insurer.
			assertTrue(request.contains("<zeile bezeichnung=\"Aktenzeichen\"") == (versicherung == CONCORDIA));
			assertTrue(request.contains("<attachment filename=\"Foto &amp; Plan.jpg\" />"));
			assertTrue(request.contains("<file filename=\"Foto &amp; Plan.jpg\">/9gBAg==</file>") == (versicherung == ADAC));

			// The filed document is expected among the new documents, and it is the only document
			// in this Akte.
			DokWebContent dok = service.GetAkteContent(m_zugang.SaveToString(false), akte_ident).m_akte_neu_doclist.get(0);
			assertEquals("Rechtsschutzanfrage 12/34 Müller ./. Meier", dok.m_dok_bezeichnung);
			// Fills m_doc_rsv_id and m_file_map from the service.
			service.DownloadDokument(m_zugang.SaveToString(false), akte_ident, dok, false, true);
			assertEquals(String.valueOf(versicherung), dok.m_doc_rsv_id);
			assertEquals(List.of("Kündigung.pdf", "Foto & Plan.jpg"), new ArrayList<>(dok.m_file_map.values()));
			// Reads the first entry of m_file_map, so this relies on the map keeping the order
			// checked above, with the converted text first.
			assertEquals("%PDF", new String(Files.readAllBytes(dok.m_file_map.keySet().iterator().next().toPath()), 0, 4));
		}
	}
}
