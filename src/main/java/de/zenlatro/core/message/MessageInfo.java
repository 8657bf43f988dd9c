package de.zenlatro.core.message;

/**
 * A message for the user: title, hint, the button's text, its kind and the text to go on.
 */
public class MessageInfo
{
	public final String m_titel;
	public final String m_hinweis;
	public final String m_button;
	public final Modus m_modus;
	public final String m_weiter;

	public MessageInfo(String titel, String hinweis, String button, Modus modus, String weiter)
	{
		m_titel = titel;
		m_hinweis = hinweis;
		m_button = button;
		m_modus = modus;
		m_weiter = weiter;
	}
}
