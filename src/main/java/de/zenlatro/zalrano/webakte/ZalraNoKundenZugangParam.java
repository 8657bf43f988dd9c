/*
 * Serializable record of one person's access data: login name, password, e-mail, notification
 * flags and user type. Identity rests only on m_person_uid.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.core.network.helper.ZenlatroUID;

import java.io.Serializable;

public class ZalraNoKundenZugangParam implements Serializable
{
	public static final int USER_TYP_MANDANT = 0;
	public static final int USER_TYP_GEGNER = 1;
	public static final int USER_TYP_SONSTIGER = 2;
	public static final int USER_TYP_ANWALT = 3;
	public static final int USER_TYP_ADMIN = 4;

	public String m_userid = "";
	
	public ZenlatroUID m_person_uid = ZenlatroUID.NullID();

	public String m_anmeldename = "";

	public String m_passwort = "";

	public String m_email = "";

	public boolean m_benachrichtigen = false;

	public boolean m_passwort_by_mail = true;

	/**
	 * Defaults to USER_TYP_SONSTIGER (2) unless it is set.
	 */
	public int m_user_typ = USER_TYP_SONSTIGER;

	public ZalraNoKundenZugangParam()
	{

	}

	public ZalraNoKundenZugangParam(ZenlatroUID person_uid)
	{
		m_person_uid = person_uid;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((m_person_uid == null) ? 0 : m_person_uid.hashCode());
		return result;
	}

	/**
	 * Only m_person_uid is compared, so two accesses for the same person with different e-mails or
	 * passwords are equal, and a null uid equals only another null uid. hashCode uses the same
	 * field, so hash-based collections stay consistent. Because of the getClass check, a subclass
	 * instance never equals a base instance.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ZalraNoKundenZugangParam other = (ZalraNoKundenZugangParam) obj;
		if (m_person_uid == null)
			return (other.m_person_uid == null);
		return m_person_uid.equals(other.m_person_uid);
	}
}
