/*
 * Wraps JDOM for reading provider answers and writing files. A string is parsed into a root
 * element, and its elements and attributes are then read with helpers that turn absence into an
 * empty string or zero, or into a ZenlatroException for mandatory elements. Elements are written
 * back as text or as pretty-printed files. Parse and lookup failures become a ZenlatroException
 * with the title "XML", so callers handle one exception type.
 */
package de.zenlatro.core.helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.filter.ElementFilter;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Reads and writes XML with JDOM. Missing attributes read as "" or 0, never null.
 */
public class XmlHelper
{
	/**
	 * The text is parsed as characters, so its umlauts survive whatever encoding its declaration
	 * names; charset is the one the provider declares for this answer.
	 */
	public Element GetRootElementFromXmlString(String xml, String charset) throws ZenlatroException
	{
		try
		{
			// A null answer becomes "" through GetText, which SAXBuilder rejects as having no root
			// element, so it reaches the catch like any other broken XML.
			return new SAXBuilder().build(new StringReader(StringHelper.GetText(xml))).getRootElement();
		}
		catch (Exception e)
		{
			// The charset appears only in the message, because the text is already decoded.
			throw new ZenlatroException("XML", String.format("Die Antwort (%s) ist kein gültiges XML: %s", charset, e.getLocalizedMessage()));
		}
	}
//------------------------------------------------------------------------
	public Element GetElement(Element parent, String name) throws ZenlatroException
	{
		Element element = GetElementMitNull(parent, name);
		if (element == null)
			throw new ZenlatroException("XML", String.format("Das Element '%s' fehlt in '%s'.", name, parent.getName()));
		return element;
	}
//------------------------------------------------------------------------
	public Element GetElementMitNull(Element parent, String name)
	{
		// getChild returns the first direct child with that name, matched without namespace, and
		// null when there is none.
		return parent.getChild(name);
	}
//------------------------------------------------------------------------
	public String GetAttribute(Element element, String name)
	{
		return StringHelper.GetText(element.getAttributeValue(name));
	}
//------------------------------------------------------------------------
	public int GetIntAttribute(Element element, String name)
	{
		return StringHelper.IntExt(GetAttribute(element, name));
	}
//------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public List<Element> GetChildListe(Element parent, String name)
	{
		// Copies the live JDOM child list, so callers can change the returned list without
		// touching the document.
		return new LinkedList<Element>(parent.getChildren(name));
	}
//------------------------------------------------------------------------
	/**
	 * All descendants of that name, in document order.
	 */
	public List<Element> GetElementList(Element parent, String name)
	{
		List<Element> element_list = new LinkedList<Element>();
		// getDescendants walks the whole subtree, not only direct children, so matches at any
		// depth are included.
		parent.getDescendants(new ElementFilter(name)).forEachRemaining(element -> element_list.add((Element) element));
		return element_list;
	}
//------------------------------------------------------------------------
	public String GetText(Element parent, String name, boolean mandatory) throws ZenlatroException
	{
		Element element = mandatory ? GetElement(parent, name) : GetElementMitNull(parent, name);
		// getText returns the text as stored, without trimming.
		return (element == null) ? "" : element.getText();
	}
//------------------------------------------------------------------------
	public void SaveXmlFile(String filename, Element element) throws Exception
	{
		try (OutputStream stream = new FileOutputStream(filename))
		{
			new XMLOutputter(Format.getPrettyFormat()).output(element, stream);
		}
	}
//------------------------------------------------------------------------
	public String GetStringFromElement(Element element)
	{
		return new XMLOutputter().outputString(element);
	}
//------------------------------------------------------------------------
	public String GetStringFromElementList(List<Element> element_list)
	{
		return new XMLOutputter().outputString(element_list);
	}
//------------------------------------------------------------------------
	/**
	 * Escapes a text for an attribute value; null gives "".
	 */
	public static String GetZalranoXmlString(String text)
	{
		// The ampersand is replaced first so the entities added afterwards are not escaped twice;
		// "a<b & 'c'" becomes "a&lt;b &amp; &apos;c&apos;".
		return StringHelper.GetText(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
//------------------------------------------------------------------------
	/**
	 * Re-indents the XML file in place.
	 */
	public static void SavePrettyXml(String filename) throws Exception
	{
		// The whole document is parsed before the FileOutputStream opens, because opening it
		// truncates the file being read.
		Document document = new SAXBuilder().build(new File(filename));
		try (OutputStream stream = new FileOutputStream(filename))
		{
			new XMLOutputter(Format.getPrettyFormat()).output(document, stream);
		}
	}
}
