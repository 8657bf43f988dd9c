/*
 * Holds two integer timeouts, each 60 unless set, and stores them in an XML file through JAXB.
 * Field access binds the two public fields directly to elements of the same name, so the getters
 * and setters play no part in the XML. equals and hashCode compare both numbers. LoadFromXml and
 * Save handle errors the same way: they always log, and they throw ZenlatroException only when
 * silent is false.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.core.helper.FileHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ZalraNoTimeoutParam")
public class ZalraNoTimeoutParam {

	@XmlElement(name="m_session_timeout")
	public int    m_session_timeout = 60;

	@XmlElement(name="m_connection_timeout")
	public int    m_connection_timeout = 60;

	public int GetSessionTimeout(){
		return m_session_timeout;
	}

	public void SetSessionTimeout(int m_session_timeout){
		this.m_session_timeout = m_session_timeout;
	}

	public int GetConnectionTimeout(){
		return m_connection_timeout;
	}

	public void SetConnectionTimeout(int m_connection_timeout){
		this.m_connection_timeout = m_connection_timeout;
	}



	@Override
	public int hashCode() {
		// With both defaults of 60, the hash is 31 * (31 * 1 + 60) + 60 = 2881.
		final int prime = 31;
		int result = 1;
		result = prime * result + m_connection_timeout;
		result = prime * result + m_session_timeout;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals this one.
		if (getClass() != obj.getClass())
			return false;
		ZalraNoTimeoutParam other = (ZalraNoTimeoutParam) obj;
		if (m_connection_timeout != other.m_connection_timeout)
			return false;
		if (m_session_timeout != other.m_session_timeout)
			return false;
		return true;
	}

	/**
	 * Returns null without logging when the file is missing or blank. A parse error is logged,
	 * then returns null if silent and throws ZenlatroException otherwise. The file is read once as
	 * text for the blank check and again by the unmarshaller.
	 */
	public static ZalraNoTimeoutParam LoadFromXml(File file, boolean silent) throws ZenlatroException {
		if(!file.exists())
			return null;

		String content = FileHelper.ReadFileText(file,"UTF-8").trim();

		if(content.isEmpty())
			return null;

		// try-with-resources closes the reader whether unmarshalling succeeds or throws.
		try(InputStreamReader reader = new InputStreamReader(new BufferedInputStream( new FileInputStream(file)),StandardCharsets.UTF_8)){

			JAXBContext context = JAXBContext.newInstance(ZalraNoTimeoutParam.class);
			Unmarshaller um = context.createUnmarshaller();
			// JAXB builds the object through the no-argument constructor, so an element missing
			// from the file keeps its initial 60.
			return (ZalraNoTimeoutParam) um.unmarshal(reader);

		} catch (Exception e) {
			LogHelper.LogError("ZalraNoTimeoutParam.LoadFromXml: " + e.getLocalizedMessage());

			if(!silent)
				throw new ZenlatroException(String.format("Fehler beim Lesen der Xml-Struktur: %s",e.getLocalizedMessage()));
		}
		return null;
	}

	/**
	 * Returns true after writing. It returns false only when writing fails with silent set;
	 * otherwise the exception is thrown.
	 */
	public boolean Save(File file, boolean silent) throws ZenlatroException {
		try{
			JAXBContext context = JAXBContext.newInstance(ZalraNoTimeoutParam.class);

			Marshaller marshaler = context.createMarshaller();
			// marshal writes the whole file anew, replacing any earlier content, with indented
			// output.
			marshaler.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaler.marshal(this, file);

			return true;
		} catch (Exception e) {
			LogHelper.LogError("ZalraNoTimeoutParam.SaveXml: " + e.getLocalizedMessage());

			if(!silent)
				throw new ZenlatroException(String.format("Fehler beim Schreiben der Xml-Struktur der ZalraNoTimeoutParam: %s",e.getLocalizedMessage()));
		}
		return false;
	}


}
