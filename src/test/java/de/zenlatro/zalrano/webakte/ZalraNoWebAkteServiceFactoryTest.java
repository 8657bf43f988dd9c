/*
 * Checks that ZalraNoWebAkteServiceFactory.GetService returns a DummyZalraNoWebAkteServiceImpl
 * when server.properties in the work directory sets DEBUG_WEBSERVICE to JA. The dummy is expected
 * to list a created Akte under its ident and to hand back three text files on download. The
 * factory's static service field is cleared before the call so GetService decides afresh, and
 * again afterwards so later tests do not get the dummy.
 */
package de.zenlatro.zalrano.webakte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import de.zenlatro.config.local.Config;
import de.zenlatro.jpa.jms.services.webakte.IWebAkteService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ZalraNoWebAkteServiceFactoryTest
{
	private final Path m_server_properties = Path.of(Config.GetWorkDir(), "server.properties");

	@AfterEach
	void Reset() throws Exception
	{
		Files.deleteIfExists(m_server_properties);
		ZalraNoWebAkteServiceFactory.service = null;
	}

	@Test
	void DebugSettingSelectsTheDummy() throws Exception
	{
		Config.CheckWorkDir();
		Files.writeString(m_server_properties, ZalraNoWebAkteServiceFactory.DEBUG_WEBSERVICE + "=JA\n");
		ZalraNoWebAkteServiceFactory.service = null;

		IWebAkteService service = ZalraNoWebAkteServiceFactory.GetService();
		assertInstanceOf(DummyZalraNoWebAkteServiceImpl.class, service);
		String akte_ident = service.CreateAkte("", "Müller ./. Meier");
		IWebAkteService.AkteWebContent content = service.GetAkteContent("", akte_ident);
		assertEquals(akte_ident, content.m_akte_doclist.get(0).m_akte_ident);

		IWebAkteService.DokWebContent dok = new IWebAkteService.DokWebContent();
		service.DownloadDokument("", akte_ident, dok, false, true);
		assertEquals(List.of("test_1.txt", "test_2.txt", "test_3.txt"), new ArrayList<>(dok.m_file_map.values()));
	}
}
