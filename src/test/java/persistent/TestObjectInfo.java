/*
 * Implements IObjectInfo over four hash maps that tests fill directly or through the chaining Item
 * and Object builders. Item text and Daten text share one map, and a missing number reads as the
 * empty string. A missing linked object gives null, and DownloadFile writes the bytes stored under
 * the number to the given file.
 */
package persistent;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A record of the caller, as the tests hand it in: items, data, linked records, files and
 * parameters by their numbers and names.
 */
public class TestObjectInfo implements IObjectInfo
{
	public final Map<Integer, String> m_items = new HashMap<>();
	public final Map<Integer, IObjectInfo> m_objects = new HashMap<>();
	public final Map<Integer, byte[]> m_files = new HashMap<>();
	public final Map<String, Long> m_params = new HashMap<>();

	public TestObjectInfo Item(int item, String text)
	{
		m_items.put(item, text);
		return this;
	}

	public TestObjectInfo Object(int daten, IObjectInfo object)
	{
		m_objects.put(daten, object);
		return this;
	}

	@Override
	public String GetItemText(int item)
	{
		return m_items.getOrDefault(item, "");
	}

	@Override
	public String GetDatenText(int daten)
	{
		return GetItemText(daten);
	}

	@Override
	public IObjectInfo GetDatenObject(int daten)
	{
		return m_objects.get(daten);
	}

	@Override
	public void DownloadFile(int daten, File file) throws Exception
	{
		// A number without stored bytes passes null to Files.write, which throws
		// NullPointerException.
		Files.write(file.toPath(), m_files.get(daten));
	}

	@Override
	public boolean IsParam(String param)
	{
		return m_params.containsKey(param);
	}

	@Override
	public long GetParamZahl(String param)
	{
		// Unboxing a missing entry throws NullPointerException, so check IsParam first.
		return m_params.get(param);
	}

	@Override
	public void SetParamZahl(String param, long zahl)
	{
		m_params.put(param, zahl);
	}
}
