/*
 * Loads and saves the provider timeouts as a ZalraNoTimeoutParam in zalrano_timeout.xml under the
 * work dir. Both getters reread the file on each call, so a value written by SaveTimeoutFile
 * counts from the next call on without a restart.
 */
package de.zenlatro.jpa.jms.services.webakte;

import de.zenlatro.config.local.Config;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.zalrano.webakte.ZalraNoTimeoutParam;

import java.io.File;

/**
 * The timeouts of the provider's service, in seconds, kept in &lt;work dir&gt;/zalrano_timeout.xml;
 * 60 each without that file.
 */
public class ZalraNoTimeoutHelper
{
	private static File GetFile()
	{
		return new File(Config.GetWorkDir(), "zalrano_timeout.xml");
	}
//------------------------------------------------------------------------
	/**
	 * Null when the file is missing or cannot be read.
	 */
	public static ZalraNoTimeoutParam GetTimeoutFile(File load_file)
	{
		try
		{
			return ZalraNoTimeoutParam.LoadFromXml(load_file, true);
		}
		catch (ZenlatroException e)
		{
			// Any load error yields null, which GetTimeoutParam turns into defaults instead of
			// failing the caller.
			return null;
		}
	}
//------------------------------------------------------------------------
	public static void SaveTimeoutFile(ZalraNoTimeoutParam zalrano_timeout_param) throws ZenlatroException
	{
		Config.CheckWorkDir();
		// Writes to the same path that GetTimeoutParam reads.
		zalrano_timeout_param.Save(GetFile(), false);
	}
//------------------------------------------------------------------------
	private static ZalraNoTimeoutParam GetTimeoutParam()
	{
		ZalraNoTimeoutParam param = GetTimeoutFile(GetFile());
		return (param == null) ? new ZalraNoTimeoutParam() : param;
	}
//------------------------------------------------------------------------
	public static int GetSessionTimeout()
	{
		// Each call reads the file once, so fetching both timeouts reads it twice.
		return GetTimeoutParam().GetSessionTimeout();
	}
//------------------------------------------------------------------------
	public static int GetConnectionTimeout()
	{
		return GetTimeoutParam().GetConnectionTimeout();
	}
}
