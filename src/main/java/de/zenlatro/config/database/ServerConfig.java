package de.zenlatro.config.database;

import de.zenlatro.config.local.Config;
import de.zenlatro.config.local.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The server settings of this installation: &lt;work dir&gt;/server.properties, read anew by each
 * GetConfig.
 */
public class ServerConfig
{
	private final Properties m_properties = new Properties();

	private ServerConfig()
	{
		File file = new File(Config.GetWorkDir(), "server.properties");
		if (!file.exists())
			return;
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
		{
			m_properties.load(reader);
		}
		catch (Exception e)
		{
			LogHelper.Error(e);
		}
	}
//------------------------------------------------------------------------
	public static ServerConfig GetConfig()
	{
		return new ServerConfig();
	}
//------------------------------------------------------------------------
	/**
	 * The value of key, trimmed; "" when the key is absent.
	 */
	public String GetKeyText(String key)
	{
		return m_properties.getProperty(key, "").trim();
	}
}
