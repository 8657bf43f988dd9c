package de.zenlatro.jpa.jms.services.webakte;

import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.helper.ZenlatroException;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The office's access to the provider. As XML (SaveToString) it is the auth string of the
 * IWebAkteService calls. The three user lists are the caller's work for CommitUsers and are not
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ZalraNoZugangParam")
public class ZalraNoZugangParam implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int m_aktenkreis = 0;
	public int m_kanzlei_id = 0;
	public int m_adac_partner_id = 0;
	public String m_anmelde_name = "";
	public String m_passwort = "";
	public List<ZalraNoKundenPersistParam> m_person_zugang_map = new LinkedList<ZalraNoKundenPersistParam>();

	@XmlTransient
	private List<ZalraNoKundenPersistParam> m_new_kunden_zugang = new LinkedList<ZalraNoKundenPersistParam>();
	@XmlTransient
	private List<ZalraNoKundenPersistParam> m_removed_kunden_zugang = new LinkedList<ZalraNoKundenPersistParam>();
	@XmlTransient
	private List<ZalraNoKundenPersistParam> m_changed_kunden_zugang = new LinkedList<ZalraNoKundenPersistParam>();

	public List<ZalraNoKundenPersistParam> GetNewKundenZugang()		{ return m_new_kunden_zugang; }
	public List<ZalraNoKundenPersistParam> GetRemovedKundenZugang()	{ return m_removed_kunden_zugang; }
	public List<ZalraNoKundenPersistParam> GetChangedKundenZugang()	{ return m_changed_kunden_zugang; }

	/**
	 * On failure it logs, then returns "" if silent and throws otherwise.
	 */
	public String SaveToString(boolean silent) throws ZenlatroException
	{
		try
		{
			StringWriter writer = new StringWriter();
			JAXBContext.newInstance(ZalraNoZugangParam.class).createMarshaller().marshal(this, writer);
			return writer.toString();
		}
		catch (Exception e)
		{
			LogHelper.LogError("ZalraNoZugangParam.SaveToString: " + e);
			if (!silent)
				throw new ZenlatroException(String.format("Fehler beim Schreiben der Xml-Struktur der ZalraNoZugangParam: %s", e));
		}
		return "";
	}

	/**
	 * Returns null for a blank text. A parse error is logged, then returns null if silent and
	 * throws ZenlatroException otherwise.
	 */
	public static ZalraNoZugangParam LoadFromXml(String xml, boolean silent) throws ZenlatroException
	{
		if (xml == null || xml.trim().isEmpty())
			return null;
		try
		{
			return (ZalraNoZugangParam) JAXBContext.newInstance(ZalraNoZugangParam.class).createUnmarshaller().unmarshal(new StringReader(xml));
		}
		catch (Exception e)
		{
			LogHelper.LogError("ZalraNoZugangParam.LoadFromXml: " + e);
			if (!silent)
				throw new ZenlatroException(String.format("Fehler beim Lesen der Xml-Struktur: %s", e));
		}
		return null;
	}
}
