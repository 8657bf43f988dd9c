package de.zenlatro.jpa.jms.services.webakte;

import de.zenlatro.core.network.helper.ZenlatroUID;
import de.zenlatro.zalrano.webakte.ZalraNoKundenZugangParam;

import java.util.LinkedList;
import java.util.List;

/**
 * A user as the office keeps it: its data for the provider and the Akten (idents) whose room it
 * may or may no longer see.
 */
public class ZalraNoKundenPersistParam extends ZalraNoKundenZugangParam
{
	private static final long serialVersionUID = 1L;

	public String m_title = "";
	public String m_first_name = "";
	public String m_last_name = "";
	public int m_nachricht_typ = 0;
	public List<String> m_berechtigung_ident_list = new LinkedList<String>();
	public List<String> m_keine_berechtigung_ident_list = new LinkedList<String>();

	public String GetTitle()			{ return m_title; }
	public String GetFirstName()		{ return m_first_name; }
	public String GetLastName()			{ return m_last_name; }
	public String GetLogin()			{ return m_anmeldename; }
	public String GetEmail()			{ return m_email; }
	public int GetUserTyp()				{ return m_user_typ; }
	public int GetNachrichtTyp()		{ return m_nachricht_typ; }
	public String GetUserID()			{ return m_userid; }
	public void SetUserID(String userid)	{ m_userid = userid; }
	public ZenlatroUID GetPersonUID()	{ return m_person_uid; }

	/**
	 * The name shown for the user: first and last name.
	 */
	public String GetAnzeigeName()
	{
		return (m_first_name + " " + m_last_name).trim();
	}

	public List<String> get_berechtigung_ident_list()			{ return m_berechtigung_ident_list; }
	public List<String> get_keine_berechtigung_ident_list()		{ return m_keine_berechtigung_ident_list; }
}
