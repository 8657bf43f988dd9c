/*
 * Hands out one shared IWebAkteService, created on first request; the DEBUG_WEBSERVICE server
 * setting picks the dummy or the real implementation.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.config.database.ServerConfig;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService;

public class ZalraNoWebAkteServiceFactory {

	public static final String DEBUG_WEBSERVICE = "DEBUG_WEBSERVICE";

	static IWebAkteService service = null;

	public static IWebAkteService GetService()
	{
		InitService();
		return service;
	}

	private static synchronized void InitService()
	{
		if(service == null)
		{
			// Only the exact text JA selects the dummy, and the choice is made once and kept for
			// the process.
			if(ServerConfig.GetConfig().GetKeyText(DEBUG_WEBSERVICE).equals("JA"))
				service = new DummyZalraNoWebAkteServiceImpl();
			else
				service = new ZalraNoWebAkteServiceImpl();
		}
	}

}
