/*
 * Static helpers that build a duplicate e-mail warning, choose a partner id from the license
 * check, read and write whole files as byte arrays, join and split a combined root/room
 * identifier, and filter error strings. They also compare the person list held in a
 * ZalraNoZugangParam with the user list the web service returns. Those service lookups fetch the
 * service from ZalraNoWebAkteServiceFactory and store it in the shared static field, replacing the
 * previous one on each call. Apart from that field the class holds no state.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.config.file.BasicFileHelper;
import de.zenlatro.core.message.MessageInfo;
import de.zenlatro.core.message.Modus;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenPersistParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoKundenWebParam;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService;
import de.zenlatro.jpa.verwaltung.LizenzVerwaltungCore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class ZalraNoClientHelper
{
	private static final String IGNORE_ERRORMESSAGE_KNOTEN_DOKUMENT_EXISTIERT_NICHT = "Knoten / Dokument existiert nicht";
	/**
	 * Shared by all callers and overwritten with a freshly fetched service at the start of
	 * GetExistingUserIDInWebAkte and GetWebakteUserEmailList, so it only holds the service fetched
	 * last.
	 */
	static IWebAkteService service;

	protected static MessageInfo me_zugang_email_existiert(String name)
	{
		// The name is set in blue inside an HTML fragment between line breaks, so the message text
		// carries HTML tags.
		String hinweis = String.format("E-Mail-Adresse schon vorhanden.  <br><font color=blue>%s</font><br>Wenn Sie die Person dennoch hinzufügen möchten, müssen Sie vorher eine andere Mailadresse zuordnen.", name);
		return new MessageInfo("E-Mail-Adresse schon vorhanden", hinweis, "OK", Modus.Warnung, "Weiter mit zum Programm");

	}

	public static String GetPartnerId()
	{
		// Returns one of two fixed id strings, chosen only by the license check.
		if (LizenzVerwaltungCore.IsHaufe())
			return "43";
		else
			return "41";
	}

	public static void SaveFileData(String filename, byte[] bytes) throws IOException
	{
		ZalraNoClientHelper.SaveFile(new File(filename), bytes);
	}

	public static byte[] GetFileData(String filename) throws IOException
	{
		File file = new File(filename);
		return ZalraNoClientHelper.LoadFile(file);
	}

	public static byte[] LoadFile(File file) throws IOException
	{
		// Allocates an array of the file's current length and loops because read may return fewer
		// bytes than asked; offset grows by each count until the array is full or read returns -1.
		InputStream is = new FileInputStream(file);
		long length = file.length();
		byte[] bytes = new byte[(int) length];
		int offset = 0;
		int numRead = 0;
		while ((offset < bytes.length) && ((numRead = is.read(bytes, offset, bytes.length - offset)) >= 0))
		{
			offset += numRead;
		}
		// The file ended before the array was filled, for example because it shrank after length()
		// was taken; the stream is closed before throwing, while a file that grew is simply cut at
		// the original length.
		if (offset < bytes.length)
		{
			BasicFileHelper.Close(is);
			throw new IOException("Could not completely read file " + file.getName());
		}
		is.close();
		return bytes;
	}

	public static void SaveFile(File file, byte[] bytes) throws IOException
	{

		// The finally block closes the stream even when write throws; an existing file is
		// overwritten from the start.
		FileOutputStream stream = new FileOutputStream(file);
		try
		{
			stream.write(bytes);
		}
		finally
		{
			stream.close();
		}
	}

	public static String GetAkteIdentString(String attr_room_id, String attr_root_id)
	{
		// The root id comes first: root "A7" and room "R1" give "A7XECXR1", which the two getters
		// below split on the same separator.
		return String.format("%sXECX%s", attr_root_id, attr_room_id);
	}

	public static String GetRoomIdFromIdent(String ident)
	{
		// split drops trailing empty strings, so both "A7XECX" and an ident without the separator
		// yield room "".
		String[] split = ident.split("XECX");
		if (split.length > 1)
			return split[1];
		else
			return "";
	}

	public static String GetRootIdFromIdent(String ident)
	{
		String[] split = ident.split("XECX");
		// For an ident without the separator the whole string is returned as the root id.
		if (split.length > 0)
			return split[0];
		else
			return "";
	}

	public static boolean CheckForError(String error)
	{
		// Blank text means no error, and text starting with the "node/document does not exist"
		// message is not treated as one either, so "Knoten / Dokument existiert nicht: 12" gives
		// false; a null argument throws NullPointerException.
		if (error.trim().isEmpty())
			return false;
		return !error.startsWith(IGNORE_ERRORMESSAGE_KNOTEN_DOKUMENT_EXISTIERT_NICHT);
	}

	public static List<String> GetZenlatroUserEmailList(ZalraNoZugangParam zugang_param, ZalraNoKundenPersistParam user)
	{
		List<String> all_users_email_list = new LinkedList<String>();
		// The copy is taken before the removal below so the loop still sees the original order,
		// including the user.
		List<ZalraNoKundenPersistParam> all_users_list = new LinkedList<ZalraNoKundenPersistParam>(zugang_param.m_person_zugang_map);
		// Side effect: a user with an empty login is removed from the caller's zugang_param list.
		if (HasNoLogin(user))
		{
			zugang_param.m_person_zugang_map.remove(user);
		}
		// Collects the e-mails of the persons listed before the user and stops at the first entry
		// with the same person uid; for A, B, user, C the result holds A's and B's e-mail, and if
		// the uid is absent every e-mail is returned.
		for (ZalraNoKundenPersistParam zalraNoKundenPersistParam : all_users_list)
		{
			if (user.m_person_uid.equals(zalraNoKundenPersistParam.m_person_uid))
				return all_users_email_list;
			all_users_email_list.add(zalraNoKundenPersistParam.GetEmail());
		}
		return all_users_email_list;
	}

	private static boolean HasNoLogin(ZalraNoKundenPersistParam user)
	{
		return user.GetLogin().isEmpty();
	}

	public static String GetExistingUserIDInWebAkte(ZalraNoZugangParam zugang_param, String new_user_email) throws Exception
	{
		String user_id = "";
		service = ZalraNoWebAkteServiceFactory.GetService();
		List<ZalraNoKundenWebParam> web_user_list = service.GetUserList(zugang_param);
		for (ZalraNoKundenWebParam econsultwebparam : web_user_list)
		{
			// There is no break, so with several matching e-mails the last user id wins; no match
			// leaves "".
			if (new_user_email.equals(econsultwebparam.m_email))
			{
				user_id = econsultwebparam.m_userid;
			}
		}
		return user_id;
	}

	public static String GetExistingUserIDInZenlatro(ZalraNoZugangParam zugang_param, String new_user_email) throws Exception
	{
		String user_id = "";

		List<ZalraNoKundenPersistParam> zenlatro_user_list = zugang_param.m_person_zugang_map;
		for (ZalraNoKundenPersistParam zenlatro_user : zenlatro_user_list)
		{
			// Same rule as the web lookup: the last e-mail match wins, and "" is returned when
			// none matches.
			if (new_user_email.equals(zenlatro_user.GetEmail()))
			{
				user_id = zenlatro_user.m_userid;
			}
		}
		return user_id;
	}

	public static List<String> GetWebakteUserEmailList(ZalraNoZugangParam zugang_param) throws Exception
	{

		service = ZalraNoWebAkteServiceFactory.GetService();
		List<ZalraNoKundenWebParam> web_user_list = service.GetUserList(zugang_param);
		List<String> user_email_list = new LinkedList<String>();
		// E-mails keep the order of the service's user list and are added without filtering.
		for (ZalraNoKundenWebParam econsultwebparam : web_user_list)
		{
			String mail = econsultwebparam.m_email;
			user_email_list.add(mail);
		}
		return user_email_list;
	}

}
