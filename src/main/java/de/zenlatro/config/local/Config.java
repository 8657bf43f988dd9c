/*
 * Resolves the installation's work directory once and derives the temp directory from it.
 * GetWorkDir fills the shared static m_work_dir lazily through ConfigAppServiceDirs, so the system
 * property is read on first use unless ConfigAppServiceDirs is called again. CheckWorkDir then
 * creates both folders.
 */
package de.zenlatro.config.local;

import de.zenlatro.config.file.BasicFileHelper;

import java.io.File;

/**
 * Version and directories of this installation. The work dir comes from -Dzenlatro.workdir,
 * default &lt;user.home&gt;/zenlatro; the temp dir lies inside it.
 */
public class Config
{
	private static final String VERSION = "1.0.0";
	private static String m_work_dir = null;
//------------------------------------------------------------------------
	public static String GetVersion()
	{
		return VERSION;
	}
//------------------------------------------------------------------------
	public static void ConfigAppServiceDirs()
	{
		// With no property set and user.home /home/a on Unix, the work dir becomes
		// /home/a/zenlatro.
		m_work_dir = System.getProperty("zenlatro.workdir", System.getProperty("user.home") + File.separator + "zenlatro");
	}
//------------------------------------------------------------------------
	public static void CheckWorkDir()
	{
		BasicFileHelper.MakeDir(GetWorkDir());
		BasicFileHelper.MakeDir(GetTempDir());
	}
//------------------------------------------------------------------------
	public static String GetWorkDir()
	{
		if (m_work_dir == null)
			ConfigAppServiceDirs();
		return m_work_dir;
	}
//------------------------------------------------------------------------
	public static String GetTempDir()
	{
		return GetWorkDir() + File.separator + "temp";
	}
}
