package de.zenlatro.config.file;

import java.io.Closeable;
import java.io.File;

public class BasicFileHelper
{
	public static void MakeDir(String dir)
	{
		new File(dir).mkdirs();
	}
//------------------------------------------------------------------------
	/**
	 * Null-safe and quiet: a failing close is of no interest to the caller.
	 */
	public static void Close(Closeable closeable)
	{
		try
		{
			if (closeable != null)
				closeable.close();
		}
		catch (Exception e)
		{
			// nichts zu tun
		}
	}
}
