/*
 * Identifies a record by its numeric m_id. NullID returns an instance at 0, and equality and
 * hashing use m_id alone.
 */
package de.zenlatro.core.network.helper;

import java.io.Serializable;

/**
 * The id of a record. 0 stands for no record.
 */
public class ZenlatroUID implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Because hashCode depends on m_id, it must not change while the object is a key in a hash set
	 * or map.
	 */
	public long m_id = 0;

	public static ZenlatroUID NullID()
	{
		return new ZenlatroUID();
	}

	@Override
	public boolean equals(Object obj)
	{
		return (obj instanceof ZenlatroUID) && (((ZenlatroUID) obj).m_id == m_id);
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(m_id);
	}
}
