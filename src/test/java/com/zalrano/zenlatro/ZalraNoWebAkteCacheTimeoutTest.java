/*
 * Checks that ZalraNoWebAkteCache reports 60 for the session and connection timeout while no
 * zalrano_timeout.xml exists in the work directory. After SaveTimeoutFile, both getters and
 * GetTimeoutFile on that path are expected to give the saved values.
 */
package com.zalrano.zenlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.zenlatro.config.local.Config;
import de.zenlatro.zalrano.webakte.ZalraNoTimeoutParam;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ZalraNoWebAkteCacheTimeoutTest
{
	private final Path m_timeout_file = Path.of(Config.GetWorkDir(), "zalrano_timeout.xml");

	@AfterEach
	void DeleteTimeoutFile() throws Exception
	{
		Files.deleteIfExists(m_timeout_file);
	}

	@Test
	void SavedTimeoutsAreReadAndDefaultIsSixty() throws Exception
	{
		// Deleted before the first check as well, since a file left by an earlier run would hide
		// the default.
		Files.deleteIfExists(m_timeout_file);
		assertEquals(60, ZalraNoWebAkteCache.GetSessionTimeout());
		assertEquals(60, ZalraNoWebAkteCache.GetConnectionTimeout());

		ZalraNoTimeoutParam param = new ZalraNoTimeoutParam();
		param.SetSessionTimeout(30);
		param.SetConnectionTimeout(10);
		ZalraNoWebAkteCache.SaveTimeoutFile(param);

		assertEquals(30, ZalraNoWebAkteCache.GetSessionTimeout());
		assertEquals(10, ZalraNoWebAkteCache.GetConnectionTimeout());
		assertEquals(param, ZalraNoWebAkteCache.GetTimeoutFile(m_timeout_file.toFile()));
	}
}
