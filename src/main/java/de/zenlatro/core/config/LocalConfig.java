/*
 * Answers the debug switch from a JVM system property and places the Protokoll folder inside the
 * work dir of Config, so that folder follows zenlatro.workdir.
 */
package de.zenlatro.core.config;

import de.zenlatro.config.local.Config;

import java.io.File;

public class LocalConfig
{
	/**
	 * Debug mode is set with -Dzenlatro.debug=true.
	 */
	public static boolean IsDebug()
	{
		return Boolean.getBoolean("zenlatro.debug");
	}
//------------------------------------------------------------------------
	public static String GetProtokollDir()
	{
		return Config.GetWorkDir() + File.separator + "protokoll";
	}
}
