/*
 * Drives ZalraNoWebAkteServiceImpl and ZalraNoClientHelper against the SOAP service that
 * TestStandIn.Get starts. Each service call passes the test account as the string SaveToString
 * gives. The tests cover Akten that are created, listed and deleted, and a document that is
 * uploaded twice, downloaded with and without keeping it unread, and deleted. They also cover a
 * user created with a right on one Akte and then moved to another, and office users found by email
 * in an access param.
 */
package de.zenlatro.zalrano.webakte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zenlatro.jpa.jms.services.webakte.IWebAkteService.AkteWebContent;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService.DokWebContent;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenPersistParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenWebParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import econsult.EConsultStandIn;
import econsult.TestStandIn;

class ZalraNoWebAkteServiceImplTest
{
	private static EConsultStandIn s_stand_in;
	/**
	 * New for each test method, because JUnit builds a new instance per method.
	 */
	private final ZalraNoWebAkteServiceImpl m_service = new ZalraNoWebAkteServiceImpl();
	private final ZalraNoZugangParam m_zugang = TestStandIn.Zugang();

	@BeforeAll
	static void StartStandIn() throws Exception
	{
		s_stand_in = TestStandIn.Get();
	}

	private String Auth() throws Exception
	{
		return m_zugang.SaveToString(false);
	}

	private static DokWebContent Dokument(String header, String filename, String text) throws Exception
	{
		DokWebContent dok = new DokWebContent();
		dok.m_dok_bezeichnung = header;
		// A description with a less-than sign, so the download shows it comes back unescaped.
		dok.m_dok_beschreibung = "Frist < 2 Wochen";
		dok.m_dok_dateiname = filename;
		// A new temp file for each document; the document test rewrites this same file before the
		// second upload.
		dok.m_upload_doc_file = File.createTempFile("upload", ".txt");
		Files.writeString(dok.m_upload_doc_file.toPath(), text);
		return dok;
	}

	@Test
	void AktenAreCreatedListedAndDeleted() throws Exception
	{
		String ident = m_service.CreateAkte(Auth(), "Müller ./. Meier");
		// GetWebakteList holds room ids, so the ident is reduced to its room id before the check.
		String roomid = ZalraNoClientHelper.GetRoomIdFromIdent(ident);
		assertTrue(m_service.GetWebakteList(m_zugang).contains(roomid));

		m_service.DeleteAkte(Auth(), ident);
		assertFalse(m_service.GetWebakteList(m_zugang).contains(roomid));
		// Deleting an Akte that no longer exists is expected to throw.
		assertThrows(Exception.class, () -> m_service.DeleteAkte(Auth(), ident));
	}

	@Test
	void DocumentsAreUploadedReadAndDeleted() throws Exception
	{
		String ident = m_service.CreateAkte(Auth(), "Akte Dokumente");
		DokWebContent dok = Dokument("Grüße von Müller & Co", "brief & anlage.txt", "erste Fassung");
		m_service.UploadDokument(Auth(), ident, dok);
		// UploadDokument writes the new node id back into dok; it is kept to compare with the id
		// after the second upload.
		String first_ident = dok.m_dok_ident;
		Files.writeString(dok.m_upload_doc_file.toPath(), "zweite Fassung");
		m_service.UploadDokument(Auth(), ident, dok);
		// Re-uploading the same DokWebContent gives a new node id, and the checks below expect one
		// new document afterwards, so the first upload is replaced.
		assertNotEquals(first_ident, dok.m_dok_ident);

		AkteWebContent content = m_service.GetAkteContent(Auth(), ident);
		// m_akte_doclist holds read documents and m_akte_neu_doclist unread ones; a fresh upload
		// is expected to be unread.
		assertEquals(0, content.m_akte_doclist.size());
		assertEquals(1, content.m_akte_neu_doclist.size(), "the second upload replaces the first");
		assertEquals("Grüße von Müller & Co", content.m_akte_neu_doclist.get(0).m_dok_bezeichnung);
		assertEquals("brief & anlage.txt", content.m_akte_neu_doclist.get(0).m_dok_dateiname);

		// The count covers every unread document of the account, so it is compared with the size
		// of the list and later expected to drop by exactly one.
		int ungelesen = m_service.GetAnzahlUngeleseneDokumente(Auth());
		List<DokWebContent> neu = m_service.GetUngeleseneDokumente(Auth());
		assertEquals(ungelesen, neu.size());
		assertTrue(neu.stream().anyMatch(d -> d.m_dok_ident.equals(dok.m_dok_ident) && d.m_akte_ident.equals(ident)));

		DokWebContent download = new DokWebContent();
		download.m_dok_ident = dok.m_dok_ident;
		download.m_dok_bezeichnung = "Grüße von Müller & Co";
		// keep_unread is true here, so the document is expected to stay among the new ones.
		m_service.DownloadDokument(Auth(), ident, download, true, true);
		assertEquals(1, m_service.GetAkteContent(Auth(), ident).m_akte_neu_doclist.size(), "keep_unread leaves it new");

		// A new object carrying only the node id; the download is expected to fill in the
		// description, the file map and the flags.
		download = new DokWebContent();
		download.m_dok_ident = dok.m_dok_ident;
		m_service.DownloadDokument(Auth(), ident, download, false, true);
		assertEquals("Frist < 2 Wochen", download.m_dok_beschreibung);
		assertEquals(List.of("brief & anlage.txt"), new ArrayList<>(download.m_file_map.values()));
		// The file holds the second version, which confirms the replacement.
		assertEquals("zweite Fassung", Files.readString(download.m_file_map.keySet().iterator().next().toPath()));
		assertFalse(download.m_doc_nur_anmerkung);
		// An ordinary upload carries no insurer id, so the field is expected to be the empty
		// string.
		assertEquals("", download.m_doc_rsv_id);
		content = m_service.GetAkteContent(Auth(), ident);
		assertEquals(1, content.m_akte_doclist.size(), "read after the download");
		assertEquals(ungelesen - 1, m_service.GetAnzahlUngeleseneDokumente(Auth()));

		m_service.DeleteDokument(Auth(), ident, dok.m_dok_ident);
		assertTrue(m_service.GetAkteContent(Auth(), ident).m_akte_doclist.isEmpty());
		// The test fails if this throws, so deleting an already deleted document must pass
		// quietly.
		m_service.DeleteDokument(Auth(), ident, dok.m_dok_ident);
	}

	@Test
	void UsersAreCreatedWithRightsAndChanged() throws Exception
	{
		String akte_a = m_service.CreateAkte(Auth(), "Akte A");
		String akte_b = m_service.CreateAkte(Auth(), "Akte B");
		ZalraNoKundenPersistParam user = new ZalraNoKundenPersistParam();
		user.m_anmeldename = "gruesse.mueller";
		user.m_first_name = "Jörg";
		user.m_last_name = "Müller";
		user.m_email = "mueller@mail.example";
		user.m_berechtigung_ident_list.add(akte_a);
		// CreateUser is expected to write the new user id into user.m_userid and to grant a right
		// on each Akte in m_berechtigung_ident_list.
		m_service.CreateUser(m_zugang, user);
		assertFalse(user.m_userid.isEmpty());
		assertTrue(s_stand_in.HasRight(ZalraNoClientHelper.GetRoomIdFromIdent(akte_a), user.m_userid));

		user.m_last_name = "Müller-Lüdenscheidt";
		user.m_berechtigung_ident_list = List.of(akte_b);
		user.m_keine_berechtigung_ident_list = List.of(akte_a);
		// ChangeUser is expected to grant the rights in m_berechtigung_ident_list and to revoke
		// those in m_keine_berechtigung_ident_list; List.of gives immutable lists, so it can only
		// read them.
		m_service.ChangeUser(m_zugang, user);
		assertFalse(s_stand_in.HasRight(ZalraNoClientHelper.GetRoomIdFromIdent(akte_a), user.m_userid));
		assertTrue(s_stand_in.HasRight(ZalraNoClientHelper.GetRoomIdFromIdent(akte_b), user.m_userid));

		// get() throws NoSuchElementException if the user is missing from the list.
		ZalraNoKundenWebParam web_user = m_service.GetUserList(m_zugang).stream().filter(u -> u.m_userid.equals(user.m_userid)).findFirst().get();
		assertEquals("gruesse.mueller", web_user.m_anmeldename);
		assertEquals("Jörg", web_user.m_first_name);
		assertEquals("Müller-Lüdenscheidt", web_user.m_last_name);

		assertTrue(ZalraNoClientHelper.GetWebakteUserEmailList(m_zugang).contains("mueller@mail.example"));
		assertEquals(user.m_userid, ZalraNoClientHelper.GetExistingUserIDInWebAkte(m_zugang, "mueller@mail.example"));
		// An unknown email gives the empty string, not null.
		assertEquals("", ZalraNoClientHelper.GetExistingUserIDInWebAkte(m_zugang, "niemand@mail.example"));
	}

	@Test
	void OfficeUsersAreFoundByEmail() throws Exception
	{
		ZalraNoZugangParam zugang = new ZalraNoZugangParam();
		for (int i = 1; i <= 3; i++)
		{
			ZalraNoKundenPersistParam user = new ZalraNoKundenPersistParam();
			user.m_person_uid.m_id = i;
			user.m_userid = "u" + i;
			// User 2 gets an empty login so the final check can show that users without one are
			// taken out.
			user.m_anmeldename = (i == 2) ? "" : "login" + i;
			user.m_email = "person" + i + "@mail.example";
			zugang.m_person_zugang_map.add(user);
		}
		// Checked before the email-list call, which removes user 2 from the map.
		assertEquals("u2", ZalraNoClientHelper.GetExistingUserIDInZenlatro(zugang, "person2@mail.example"));
		assertEquals("", ZalraNoClientHelper.GetExistingUserIDInZenlatro(zugang, "niemand@mail.example"));
		// With user 2 passed as the person, only person1's address is expected back, and the call
		// leaves two entries in the map.
		assertEquals(List.of("person1@mail.example"), ZalraNoClientHelper.GetZenlatroUserEmailList(zugang, zugang.m_person_zugang_map.get(1)));
		assertEquals(2, zugang.m_person_zugang_map.size(), "the user without login is taken out");
	}
}
