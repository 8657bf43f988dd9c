/*
 * Runs ZalraNoSOAPHelper, its user and rights calls and its caches against the provider from
 * TestStandIn, using s_stand_in's request count to see which calls reach it. s_stand_in is shared
 * by all tests, so each count is read just before the step it measures. m_zugang is an instance
 * field, and JUnit's default per-method lifecycle gives each test a fresh one.
 */
package com.zalrano.zenlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrano.service.ObjectFactory;
import com.zalrano.service.WebAkteReq;

import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenPersistParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.zalrano.webakte.ZalraNoClientHelper;
import de.zenlatro.zalrano.webakte.ZalraNoWebAkteServiceImpl;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import econsult.EConsultStandIn;
import econsult.TestStandIn;

class ZalraNoSOAPHelperTest
{
	private static final String KEINE_AKTE = "1XECX999999";
	private static EConsultStandIn s_stand_in;
	private final ZalraNoZugangParam m_zugang = TestStandIn.Zugang();

	@BeforeAll
	static void StartStandIn() throws Exception
	{
		s_stand_in = TestStandIn.Get();
	}

	private static ZalraNoKundenPersistParam User(String login, String userid)
	{
		ZalraNoKundenPersistParam user = new ZalraNoKundenPersistParam();
		user.m_anmeldename = login;
		user.m_userid = userid;
		user.m_email = login + "@mail.example";
		return user;
	}

	@Test
	void CommitUsersCountsTheFailingUserAndGoesOn() throws Exception
	{
		String akte = new ZalraNoWebAkteServiceImpl().CreateAkte(m_zugang.SaveToString(false), "Akte Commit");
		// s_stand_in keeps rights per room id, not per Akte ident.
		String roomid = ZalraNoClientHelper.GetRoomIdFromIdent(akte);
		ZalraNoKundenPersistParam neu = User("commit.neu", "");
		neu.m_berechtigung_ident_list.add(akte);
		ZalraNoKundenPersistParam geloescht = User("commit.geloescht", "");
		ZalraNoKundenPersistParam ohne_login = User("", "");
		ZalraNoKundenPersistParam ohne_akte = User("commit.ohne_akte", "");
		ohne_akte.m_berechtigung_ident_list.add(KEINE_AKTE);
		// ohne_login has an empty login, neu gets a right on the new Akte, and ohne_akte asks for
		// one on KEINE_AKTE; geloescht is removed while it still has no user id.
		m_zugang.GetNewKundenZugang().addAll(List.of(ohne_login, neu, ohne_akte));
		m_zugang.GetRemovedKundenZugang().add(geloescht);

		// Failures are counted, not thrown, and the users after a failure are still handled, so
		// neu gets its right.
		assertEquals(2, ZalraNoSOAPHelper.CommitUsers(m_zugang), "the user without login, and the right the provider refuses");
		assertTrue(s_stand_in.HasRight(roomid, neu.m_userid));
		// Even the removed user now has a provider user id, which the rights calls below use.
		assertFalse(geloescht.m_userid.isEmpty());

		m_zugang.GetNewKundenZugang().clear();
		m_zugang.GetRemovedKundenZugang().clear();
		neu.m_berechtigung_ident_list.clear();
		neu.m_keine_berechtigung_ident_list.add(akte);
		// Listing the Akte under keine_berechtigung removes neu's right; the unknown id 999999 is
		// the one failure.
		m_zugang.GetChangedKundenZugang().addAll(List.of(neu, User("commit.unbekannt", "999999")));
		assertEquals(1, ZalraNoSOAPHelper.CommitUsers(m_zugang));
		assertFalse(s_stand_in.HasRight(roomid, neu.m_userid));

		ZalraNoSOAPHelper.SetAktenBerechtigung(m_zugang, akte, List.of(neu.m_userid, geloescht.m_userid));
		assertTrue(s_stand_in.HasRight(roomid, neu.m_userid) && s_stand_in.HasRight(roomid, geloescht.m_userid));
		ZalraNoSOAPHelper.RemoveAktenBerechtigung(m_zugang, akte, List.of(neu.m_userid, geloescht.m_userid));
		assertFalse(s_stand_in.HasRight(roomid, neu.m_userid) || s_stand_in.HasRight(roomid, geloescht.m_userid));
		// Unlike CommitUsers, the per-Akte rights calls throw for KEINE_AKTE instead of counting
		// the failure.
		assertThrows(ZenlatroException.class, () -> ZalraNoSOAPHelper.SetAktenBerechtigung(m_zugang, KEINE_AKTE, List.of(neu.m_userid)));
		assertThrows(ZenlatroException.class, () -> ZalraNoSOAPHelper.RemoveAktenBerechtigung(m_zugang, KEINE_AKTE, List.of(neu.m_userid)));

		// Only the unknown id fails; neu is deleted, and its e-mail drops off the provider's list.
		assertEquals(1, ZalraNoSOAPHelper.DeleteUsers(m_zugang, List.of(User("x", "999999"), neu, geloescht)));
		assertFalse(ZalraNoClientHelper.GetWebakteUserEmailList(m_zugang).contains(neu.m_email));
	}

	@Test
	void ProviderErrorReachesTheCaller() throws Exception
	{
		ZalraNoZugangParam falsch = TestStandIn.Zugang();
		falsch.m_passwort = "falsch";
		// The provider's login error text reaches the caller inside the ZenlatroException.
		ZenlatroException e = assertThrows(ZenlatroException.class, () -> ZalraNoSOAPHelper.GetAkteListReq(falsch));
		assertTrue(e.getMessage().contains("Anmeldung fehlgeschlagen"));

		// Both failing calls reach the provider, so the count rises by exactly 2.
		int count = s_stand_in.GetRequestCount();
		for (int i = 0; i < 2; i++)
			assertThrows(ZenlatroException.class, () -> ZalraNoWebAkteRSVHelper.GetVersicherungListe(falsch));
		assertEquals(count + 2, s_stand_in.GetRequestCount(), "an error answer is not kept in the permanent cache");
	}

	@Test
	void EqualRequestsAreAnsweredFromTheCaches() throws Exception
	{
		ZalraNoSOAPHelper.GetUserListReq(m_zugang);
		int count = s_stand_in.GetRequestCount();
		ZalraNoSOAPHelper.GetUserListReq(m_zugang);
		// The second equal user-list request is answered from the 60 s cache, while GetAkteListReq
		// always asks the provider.
		assertEquals(count, s_stand_in.GetRequestCount(), "an equal request within 60 s");
		ZalraNoSOAPHelper.GetAkteListReq(m_zugang);
		assertEquals(count + 1, s_stand_in.GetRequestCount(), "no cache");

		ObjectFactory fact = new ObjectFactory();
		// Two equal requests through HandlePermanent, with ClearCache after each one, add only one
		// provider request.
		for (int i = 0; i < 2; i++)
		{
			WebAkteReq request = ZalraNoSOAPHelper.GetWebAkteReq(m_zugang, fact);
			request.setXmlRequest(fact.createWebAkteReqXmlRequest(ZalraNoSOAPHelper.GetUserListXml()));
			ZalraNoWebAkteCache.HandlePermanent(request);
			ZalraNoWebAkteCache.ClearCache();
		}
		assertEquals(count + 2, s_stand_in.GetRequestCount(), "the permanent cache");
	}
}
