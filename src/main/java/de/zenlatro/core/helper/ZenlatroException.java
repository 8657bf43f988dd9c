package de.zenlatro.core.helper;

/**
 * An error shown to the user, with a title and a text. It travels as a JMS reply, so it keeps the
 * text of a cause but not the cause itself.
 */
public class ZenlatroException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final String m_titel;
	private final String m_text;

	public ZenlatroException(String titel, String text)
	{
		super(text);
		m_titel = titel;
		m_text = text;
	}

	public ZenlatroException(String text)
	{
		this("Fehler", text);
	}

	public ZenlatroException(Throwable e)
	{
		this((e instanceof ZenlatroException) ? ((ZenlatroException) e).m_titel : "Fehler", (e.getLocalizedMessage() == null) ? e.toString() : e.getLocalizedMessage());
		setStackTrace(e.getStackTrace());
	}

	@Override
	public String getMessage()
	{
		return m_text;
	}
}
