/*
 * Wraps a Date for display and serialization. Epoch zero, shared as UNDEFINED with StringHelper's
 * date parser, marks a missing date and prints as an empty string.
 */
package de.zenlatro.core.helper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCalendar implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The date that stands for "no date".
	 */
	static final Date UNDEFINED = new Date(0);

	private final Date m_date;

	public MyCalendar(Date date)
	{
		m_date = date;
	}
//------------------------------------------------------------------------
	public static MyCalendar currentDateTime()
	{
		return new MyCalendar(new Date());
	}
//------------------------------------------------------------------------
	public static boolean IsUndefined(Date date)
	{
		// Compares by millisecond value rather than identity, so null and any Date at epoch zero
		// count as undefined.
		return (date == null) || (date.getTime() == UNDEFINED.getTime());
	}
//------------------------------------------------------------------------
	/**
	 * The date as dd.MM.yyyy HH:mm:ss; "" for the undefined date.
	 */
	public String GetDatum()
	{
		// Formats in the JVM's default time zone. A new formatter per call means no formatter is
		// shared between threads.
		return IsUndefined(m_date) ? "" : new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(m_date);
	}
//------------------------------------------------------------------------
	@Override
	public String toString()
	{
		return GetDatum();
	}
}
