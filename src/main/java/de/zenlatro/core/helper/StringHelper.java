package de.zenlatro.core.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.text.StringEscapeUtils;

public class StringHelper
{
	private static final String[] DATUM_FORMATE = { "dd.MM.yyyy HH:mm:ss", "dd.MM.yyyy HH:mm", "dd.MM.yyyy" };
//------------------------------------------------------------------------
	public static String GetText(String text)
	{
		return (text == null) ? "" : text;
	}
//------------------------------------------------------------------------
	/**
	 * The text between the first &lt;tag&gt; and the following &lt;/tag&gt;; "" when there is none.
	 */
	public static String GetTag(String xml, String tag)
	{
		int start = xml.indexOf("<" + tag + ">");
		if (start < 0)
			return "";
		start += tag.length() + 2;
		int end = xml.indexOf("</" + tag + ">", start);
		return (end < 0) ? "" : xml.substring(start, end);
	}
//------------------------------------------------------------------------
	public static String ConvertFromHtml(String html)
	{
		return StringEscapeUtils.unescapeHtml4(GetText(html));
	}
//------------------------------------------------------------------------
	/**
	 * Lenient: 0 for anything that is not a whole number.
	 */
	public static int IntExt(String text)
	{
		try
		{
			return Integer.parseInt(GetText(text).trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
//------------------------------------------------------------------------
	public static String Int(int value)
	{
		return Integer.toString(value);
	}
//------------------------------------------------------------------------
	public static String Long(long value)
	{
		return java.lang.Long.toString(value);
	}
//------------------------------------------------------------------------
	/**
	 * Reads dd.MM.yyyy with an optional HH:mm or HH:mm:ss; anything else gives the undefined date
	 * of MyCalendar.
	 */
	public static Date datumExt(String text)
	{
		for (String format : DATUM_FORMATE)
		{
			try
			{
				return new SimpleDateFormat(format).parse(GetText(text).trim());
			}
			catch (Exception e)
			{
				// naechstes Format
			}
		}
		return MyCalendar.UNDEFINED;
	}
}
