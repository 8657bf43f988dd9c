package de.zenlatro.jpa.update.param;

import de.zenlatro.config.database.ServerConfig;

/**
 * Applies the proxy of server.properties (PROXY_HOST, PROXY_PORT) to the JVM's http and https
 * connections, or clears it when none is set.
 */
public class ProxyHelper
{
	public static void ReadProxyConnection()
	{
		ServerConfig config = ServerConfig.GetConfig();
		String host = config.GetKeyText("PROXY_HOST");
		String port = config.GetKeyText("PROXY_PORT");
		for (String protocol : new String[] { "http", "https" })
		{
			if (host.isEmpty())
			{
				System.clearProperty(protocol + ".proxyHost");
				System.clearProperty(protocol + ".proxyPort");
			}
			else
			{
				System.setProperty(protocol + ".proxyHost", host);
				System.setProperty(protocol + ".proxyPort", port.isEmpty() ? "8080" : port);
			}
		}
	}
}
