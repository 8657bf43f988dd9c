package de.zenlatro.jpa.jms.services.webakte;

import de.zenlatro.zalrano.webakte.ZalraNoKundenZugangParam;

/**
 * A user as the provider lists it.
 */
public class ZalraNoKundenWebParam extends ZalraNoKundenZugangParam
{
	private static final long serialVersionUID = 1L;

	public String m_first_name = "";
	public String m_last_name = "";
	public int m_nachricht_typ = 0;
}
