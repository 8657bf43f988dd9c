/*
 * Round-trips a ZalraNoZugangParam through SaveToString and LoadFromXml, with a password that
 * needs XML escaping and one person entry with a rights list, and expects every value back. An
 * unclosed root element makes LoadFromXml throw ZenlatroException, unless its second argument is
 * true, in which case it returns null.
 */
package de.zenlatro.jpa.jms.services.webakte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.zenlatro.core.helper.ZenlatroException;

import org.junit.jupiter.api.Test;

class ZalraNoZugangParamTest
{
	@Test
	void SavedStringLoadsTheSameValues() throws Exception
	{
		ZalraNoZugangParam param = new ZalraNoZugangParam();
		param.m_aktenkreis = 2;
		param.m_kanzlei_id = 749319;
		param.m_adac_partner_id = 17;
		param.m_anmelde_name = "Jonas Weber";
		// The umlauts, ampersand and angle brackets show that the saved string escapes these
		// characters and that loading restores them.
		param.m_passwort = "Grüße & <Passwort>";
		ZalraNoKundenPersistParam person = new ZalraNoKundenPersistParam();
		person.m_userid = "707646";
		person.m_person_uid.m_id = 42;
		person.m_email = "paul@mail.example";
		person.m_berechtigung_ident_list.add("7XECX12");
		param.m_person_zugang_map.add(person);

		ZalraNoZugangParam loaded = ZalraNoZugangParam.LoadFromXml(param.SaveToString(false), false);

		assertEquals(2, loaded.m_aktenkreis);
		assertEquals(749319, loaded.m_kanzlei_id);
		assertEquals(17, loaded.m_adac_partner_id);
		assertEquals("Jonas Weber", loaded.m_anmelde_name);
		assertEquals("Grüße & <Passwort>", loaded.m_passwort);
		ZalraNoKundenPersistParam loaded_person = loaded.m_person_zugang_map.get(0);
		// equals is expected to hold between the saved person and the loaded one; the checks that
		// follow pin down single fields.
		assertEquals(person, loaded_person);
		assertEquals("707646", loaded_person.m_userid);
		assertEquals("paul@mail.example", loaded_person.GetEmail());
		assertEquals("7XECX12", loaded_person.get_berechtigung_ident_list().get(0));
	}

	@Test
	void BrokenStringThrowsUnlessSilent() throws Exception
	{
		assertThrows(ZenlatroException.class, () -> ZalraNoZugangParam.LoadFromXml("<ZalraNoZugangParam>", false));
		assertNull(ZalraNoZugangParam.LoadFromXml("<ZalraNoZugangParam>", true));
	}
}
